/*
 * Shows a full-screen advertising page. Glide loads the image URL passed in the "imgurl" extra and
 * shows a built-in drawable if loading fails. Tapping the ll_te container closes the page.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;

import com.bumptech.glide.Glide;

/**
 * 广告
 */

public class AdvertisingPageActivity extends BaseActivity {
    @BindView(R.id.iv_advertising)
    ImageView ivAdvertising;
    @BindView(R.id.ll_te)
    LinearLayout llClose;

    @Override
    public void finish() {
        super.finish();
        // Plays the custom close animation when finishing. Passing 0 as the enter animation leaves
        // the screen underneath unanimated.
        overridePendingTransition(0, R.anim.new_activity_close);
    }

    @Override
    public void initView() {
        String imgurl = getIntent().getStringExtra("imgurl");
        // An image that fails to load is replaced by R.drawable.mine_touxiang.
        Glide.with(this).load(imgurl).error(R.drawable.mine_touxiang).into(ivAdvertising);
        ivAdvertising.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.advertising_activity;
    }

    @OnClick(R.id.ll_te)
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.ll_te:
                finish();
                // Also asks the application-wide activity list to finish mBaseActivity, in
                // addition to the finish() call above.
                BaseApplications.getIns().finishActivity(mBaseActivity);
                break;
        }
    }
}
