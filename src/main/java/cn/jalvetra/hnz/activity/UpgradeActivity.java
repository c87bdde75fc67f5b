/*
 * Shows the merchant types a user can upgrade to as a carousel of image cards, with the current
 * type preselected and its remark rendered below. initView asks UpgradePresenter for the list, and
 * the UpgradePresenter method takes the response. It copies each type's name and image into mDatas
 * by index, keeps the whole model for remarks and sets up the ViewPager. The adapter reads mDatas
 * while onPageSelected reads mUpgradeModel, so both rely on the same list order. The next button
 * opens UpgradeMoneyActivity.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.UpgradeModel;
import cn.jalvetra.hnz.presenter.UpgradePresenter;
import cn.jalvetra.hnz.utils.FixedSpeedScroller;
import cn.jalvetra.hnz.utils.ZoomOutPageTransformer;
import cn.jalvetra.hnz.view.CustomViewPager;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;

public class UpgradeActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

    @BindView(R.id.vp)
    CustomViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.btn_back)
    Button btnBack;
    private UpgradePresenter upgradePresenter;
    private int mPosition;
    /**
     * Keyed by list position 0..n-1, so SparseArray.get(position) in the adapter finds the card
     * for each page.
     */
    private SparseArray<UpgradeModel.DataBean.MerchantTypeEntityBean> mDatas = new SparseArray<>();
    private FixedSpeedScroller scroller;
    @BindView(R.id.ry_container)
    RelativeLayout ryContainer;
    @BindView(R.id.tv_type_name)
    TextView tv_type_name;
    @BindView(R.id.btn_upgrade_next)
    Button btn_upgrade;
    /**
     * Null until the UpgradePresenter callback runs. onPageSelected reads it, and this activity is
     * added as the page listener only inside that callback, after the field is set.
     */
    private UpgradeModel mUpgradeModel;
    @BindView(R.id.tv_typeremark)
    TextView tv_typeremark;

    @Override
    public int getResourceId() {
        return R.layout.activity_upgrade;
    }

    @Override
    public void initView() {
        tvTitle.setText("付费升级");
        tvRightTitle.setVisibility(View.GONE);
        upgradePresenter = new UpgradePresenter<>();
        upgradePresenter.setAct(this, 0);
        upgradePresenter.UpgradeList();


        // Passing touches from the surrounding container to the pager lets swipes that start
        // anywhere in the container, not only inside the pager's bounds, move the pager.
        ryContainer.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return viewPager.dispatchTouchEvent(event);
            }
        });

    }


    /**
     * Page views are built on demand. The inflated view itself serves as the page key, and
     * isViewFromObject checks that key by identity.
     */
    class ViewpagerAdapter extends PagerAdapter {
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            UpgradeModel.DataBean.MerchantTypeEntityBean merchantTypeEntityBean = mDatas.get(position);
            View view = LayoutInflater.from(UpgradeActivity.this).inflate(R.layout.viewpager_layout, null);
            final ImageView ivPortrait = (ImageView) view.findViewById(R.id.iv);//头像
            ImageView ivSex = (ImageView) view.findViewById(R.id.iv_sex);//性别
            TextView tvName = (TextView) view.findViewById(R.id.tv_name);//姓名
            TextView tvDistance = (TextView) view.findViewById(R.id.tv_distance);//距离
            // Only the image is bound from the entry; the card's other views keep their layout
            // defaults.
            Glide.with(UpgradeActivity.this).load(merchantTypeEntityBean.getTypeimg()).into(ivPortrait);

            ivPortrait.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
            // The page has to be attached to the container here, because ViewPager does not add it
            // itself.
            container.addView(view);
            return view;
        }

        @Override
        public int getCount() {
            return mDatas.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            View view = (View) object;
            container.removeView(view);
        }

    }

    /**
     * Replaces ViewPager's private mScroller, through reflection, with a FixedSpeedScroller that
     * uses an accelerating interpolator and the given duration. This changes how long page changes
     * animate. If the field lookup or the assignment fails, the pager keeps its own scroller and
     * the stack trace is printed.
     */
    private void setViewPagerSpeed(int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new FixedSpeedScroller(this, new AccelerateInterpolator());
            field.set(viewPager, scroller);
            scroller.setmDuration(duration);
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // position indexes the full response list, which matches the mDatas keys because both come
        // from the same loop.
        String typeremark = mUpgradeModel.getData().getMerchantTypeEntity().get(position).getTyperemark();
        // A null or empty remark clears the text rather than leaving the previous card's remark
        // showing.
        if (TextUtils.isEmpty(typeremark)) {
            tv_typeremark.setText("");
        } else {
            tv_typeremark.setText(Html.fromHtml(typeremark));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @OnClick({R.id.btn_back,R.id.btn_upgrade_next})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_upgrade_next:
                startActivity(new Intent(this,UpgradeMoneyActivity.class));
                break;

        }
    }


    /**
     * Example: for types with levels 1, 2 and 3 where the user's typeId matches the level-2 entry,
     * currentLevel becomes 2 and page 1 is shown. With no match it stays 1 and page 0 is shown.
     * The page index comes from typelevel, not from the loop index.
     */
    public void UpgradePresenter(UpgradeModel upgradeModel) {
        mUpgradeModel = upgradeModel;
        int currentLevel = 1;
        for (int i = 0; i < upgradeModel.getData().getMerchantTypeEntity().size(); i++) {
            // The new beans hold only the name and the image, so the adapter never sees remarks or
            // ids.
            UpgradeModel.DataBean.MerchantTypeEntityBean info = new UpgradeModel.DataBean.MerchantTypeEntityBean();
            info.setTypename(upgradeModel.getData().getMerchantTypeEntity().get(i).getTypename());
            info.setTypeimg(upgradeModel.getData().getMerchantTypeEntity().get(i).getTypeimg());
            mDatas.put(i, info);
            if (upgradeModel.getData().getMerchantTypeEntity().get(i).getTypeid() == upgradeModel.getData().getTypeId()) {//当前类型
                currentLevel = upgradeModel.getData().getMerchantTypeEntity().get(i).getTypelevel();
            }
        }
        ViewpagerAdapter mAdapter = new ViewpagerAdapter();
        viewPager.setAdapter(mAdapter);
        // An offscreen limit equal to the list size keeps every card built, so the zoom
        // transformer can act on all of them without inflating them again.
        viewPager.setOffscreenPageLimit(upgradeModel.getData().getMerchantTypeEntity().size());
        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_margin));
        viewPager.setPageTransformer(true, new ZoomOutPageTransformer());
        viewPager.addOnPageChangeListener(this);
        // Installed after the adapter and before setCurrentItem; the value 250 is passed to
        // FixedSpeedScroller as its duration.
        setViewPagerSpeed(250);
        viewPager.setCurrentItem(currentLevel - 1);
        // Set directly, because setCurrentItem(0) on a new adapter may not call onPageSelected; an
        // empty list has no page to describe.
        if (!upgradeModel.getData().getMerchantTypeEntity().isEmpty()) {
            onPageSelected(viewPager.getCurrentItem());
        }
        // The user's current type name comes from the response's top-level field, not from a list
        // entry.
        tv_type_name.setText(upgradeModel.getData().getTypeName());
    }


}
