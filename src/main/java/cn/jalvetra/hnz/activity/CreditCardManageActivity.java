/*
 * Credit card management screen. It sets the title, hides the right title and registers with
 * EventBus. It then shows toasts based on Utils.isFastClick and network availability once, when
 * the view is set up. Clicks on its three bound views do nothing, and date events arriving through
 * EventBus are shown as a toast.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.TimeSelectUtils;
import cn.jalvetra.hnz.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//信用卡管理
public class CreditCardManageActivity extends BaseActivity {

    @BindView(R.id.bt_time)
    Button mBtTime;
    @BindView(R.id.lv_testlistview)
    ListView mLvTestlistview;
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    ImageView mIvRightIcon;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;



    @Override
    public void initView() {


        mTvTitle.setText("信用卡管理");
        mTvRightTitle.setVisibility(View.GONE);
        //注册EventBus
        EventBus.getDefault().register(this);

        // This runs once in initView, not on a click. When Utils.isFastClick returns true, the
        // same toast is requested five times.
        if (Utils.isFastClick()) {

            for (int i = 0; i < 5; i++) {

                showToast("单次点击事件");
            }


        } else {
            showToast("多次点击事件");
        }

        //判断网络是否可用
        if (Utils.isNetWork()) {
            showToast("网络可用");
        } else {
            showToast("网络不可用");

        }

    }





    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView so that no events reach the destroyed screen.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.credit_ard_manage_activity;
    }


    @OnClick({R.id.bt_time,R.id.btn_back, R.id.tv_right_title})
    @Override
    public void doOnClickListener(View view) {
        // Every case only breaks, so the back button, the time button and the right title have no
        // effect.
        switch (view.getId()) {
            case R.id.bt_time:
                break;
            case R.id.btn_back:
                break;
            case R.id.tv_right_title:
                break;
        }

    }


    //日期选择Ebus
    @Subscribe
    public void onEvent(TimeSelectUtils.eBusTime eBusTime) {

        String eBTime = eBusTime.geteBTime();

        // Both branches show the same text, so the tag does not change the result.
        if (eBusTime.getTag() == 1) {
            showToast(eBTime);

        } else {
            showToast(eBTime);

        }

    }


}
