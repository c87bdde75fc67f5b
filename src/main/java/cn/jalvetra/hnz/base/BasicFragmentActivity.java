package cn.jalvetra.hnz.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jalvetra.hnz.utils.LogTools;

/**
 * Base of the screens that host support fragments: same flow as BaseActivity (content view,
 * binding, initView), with a translucent status bar unless translucentStatusBar() says no.
 */
public abstract class BasicFragmentActivity extends AppCompatActivity implements BasicMethod {

    /**
     * 上下文
     **/
    public Context mContext;
    /**
     * Typed as Activity, not as this class.
     */
    public Activity mBaseActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // translucentStatusBar() is called during onCreate, before the subclass's initView, so an
        // override must not rely on fields that initView sets.
        if (translucentStatusBar()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getResourceId());
        // 绑定到butterknife
        ButterKnife.bind(this);
        mContext = this;
        mBaseActivity = this;
        // Put on the application's screen stack here and taken off in onDestroy.
        BaseApplications.getIns().addActivity(this);
        showLog(" activity : " + getClass().getName());

        initView();
    }

    /**
     * Whether the status bar is drawn over the content.
     */
    protected boolean translucentStatusBar() {
        return true;
    }

    public void showLog(String msg) {
        LogTools.LogInfo(LogTools.sTAG, msg);
    }

    public void showToast(String tost) {
        // No toast once the screen is finishing.
        if (!isFinishing()) {
            Toast.makeText(this, tost, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplications.getIns().removeActivity(this);
    }
}
