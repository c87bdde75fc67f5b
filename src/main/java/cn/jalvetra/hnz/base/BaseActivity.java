package cn.jalvetra.hnz.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.view.Loading_view;

/**
 * Base of the screens: sets the content view from getResourceId(), binds the views, then calls
 * initView(). Keeps the screen on the application's activity stack while it lives.
 */
public abstract class BaseActivity extends AppCompatActivity implements BasicMethod {

    /**
     * 上下文
     **/
    public Context mContext;
    public BaseActivity mBaseActivity;
    public Loading_view loading_view;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up views in it.
        setContentView(getResourceId());
        // 绑定到butterknife
        ButterKnife.bind(this);
        mContext = this;
        mBaseActivity = this;
        // Each screen gets its own loading dialog, built with the CustomDialog style.
        loading_view = new Loading_view(this, R.style.CustomDialog);
        // Put on the application's screen stack here and taken off in onDestroy.
        BaseApplications.getIns().addActivity(this);
        LogTools.LogInfo(LogTools.sTAG, " activity : " + getClass().getName());

        // Called last, so subclasses see bound views, mContext and the dialog.
        initView();
    }

    public void showToast(String tost) {
        Toast.makeText(this, tost, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BaseApplications.getIns().removeActivity(this);
    }
}
