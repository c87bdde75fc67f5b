/*
 * Launch screen: initView asks AppDetailsPresenter for the app details, and the presenter later
 * hands the reply to mAppDetailsPresenter. A reply with code "0000" and non-null data has its
 * fields copied into the SpAppDetailsModel instance and its effectiveDate flag into the shared
 * preference store, where later screens such as WebViewActivity and UpgradeMoneyActivity read
 * them. Any other reply is only logged.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.view.View;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.AppDetailsModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.presenter.AppDetailsPresenter;
import cn.jalvetra.hnz.utils.LogTools;

/**
 * 启动页：获取app详细信息后进入首页
 */
public class GuideActivity extends BaseActivity {

    /**
     * Created in initView; the request is sent as soon as the layout is set up, with no user
     * action.
     */
    private AppDetailsPresenter appDetailsPresenter;

    @Override
    public void initView() {
        appDetailsPresenter = new AppDetailsPresenter(this);
        appDetailsPresenter.mAppDetails();
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_guide;
    }

    @Override
    public void doOnClickListener(View v) {
    }

    /**
     * Presenter callback with the app details. On "0000" the ones the screens read are stored in
     * SpAppDetailsModel and effectiveDate in the preference store; either way the home screen opens.
     */
    public void mAppDetailsPresenter(AppDetailsModel appDetailsModel) {
        // Both checks must pass; a "0000" reply with null data takes the log branch and leaves
        // previously stored values as they were.
        if (appDetailsModel.getCode().equals("0000") && appDetailsModel.getData() != null) {
            AppDetailsModel.DataBean data = appDetailsModel.getData();
            SpAppDetailsModel sp = SpAppDetailsModel.getInsatance(mContext);
            sp.setAppagree(data.getAppagree());
            sp.setAppandurl(data.getAppandurl());
            sp.setAppandversion(data.getAppandversion());
            sp.setAppcontact(data.getAppcontact());
            sp.setAppcustime(data.getAppcustime());
            sp.setAppid(data.getAppid());
            sp.setApplogo(data.getApplogo());
            sp.setAppmanual(data.getAppmanual());
            sp.setApptelephone(data.getApptelephone());
            sp.setPlaid(data.getPlaid());
            // 实名认证第三步据此选择认证方式
            BaseApplications.mSpUtils.putBoolean("effectiveDate", Boolean.TRUE.equals(data.getEffectiveDate()));
        } else {
            LogTools.LogDebug(LogTools.sTAG, "app详细信息====" + appDetailsModel.getMsg());
        }
        startActivity(new Intent(this, MainActivity.class));
        // Finishing drops the launch screen, so Back from MainActivity does not come back here.
        finish();
    }
}
