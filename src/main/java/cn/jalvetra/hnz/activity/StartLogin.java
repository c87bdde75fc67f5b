package cn.jalvetra.hnz.activity;

import android.view.View;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.OpenActManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Sends the user to LoginActivity as soon as it starts. It does so again whenever the string
 * "跳转登录" is posted on the default EventBus, for as long as it is registered. That period runs from
 * registration in initView to unregistration in onDestroy.
 */
public class StartLogin extends BaseActivity {
/*
* 跳转登录*/

    @Override
    public void initView() {
        // Registering happens before navigating so an event posted during the switch is not
        // missed; onDestroy unregisters.
        EventBus.getDefault().register(this);
        OpenActManager.get().goActivityKill(this, LoginActivity.class);
    }

    /**
     * Receives every String event posted to the default bus and ignores any text other than
     * "跳转登录".
     */
    @Subscribe
    public void onEvent(String ReturnData) {
        switch (ReturnData) {
            case "跳转登录":
                OpenActManager.get().goActivityKill(this, LoginActivity.class);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops later string events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.start_login;
    }

    @Override
    public void doOnClickListener(View view) {

    }
}
