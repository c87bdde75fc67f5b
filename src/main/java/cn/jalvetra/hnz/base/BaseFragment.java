/*
 * Abstract base for the app's support-library fragments: onCreateView inflates the layout from
 * getResourceId, fills the shared fields, binds views with ButterKnife and then calls initView, so
 * subclasses implement the BasicMethod callbacks and use the fields and helpers here.
 */
package cn.jalvetra.hnz.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.view.Loading_view;

import java.util.List;

public abstract class BaseFragment extends Fragment implements BasicMethod {

    /**
     * 当前Fragment渲染的视图View
     **/
    public View mView;
    /**
     * 依附的Activity
     **/
    public Activity mActivity;
    /**
     * Fragment管理者
     **/
    public FragmentManager mFragmentManager;
    /**
     * 上下文
     **/
    public Context mContext;
    public Loading_view mLoading_view;
    protected Unbinder unbinder_Butter;
    protected BaseActivity mBaseActivity;

    /**
     * 创建Fragment视图时被系统调用
     **/
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(getResourceId(), container, false);
        this.mActivity = getActivity();
        // mContext is the application context, not the activity; anything needing an activity
        // should use mActivity.
        this.mContext = getActivity().getApplicationContext();
        this.mFragmentManager = getChildFragmentManager();
        // 绑定到butterknife
        unbinder_Butter = ButterKnife.bind(this, mView);
        mLoading_view = new Loading_view(mActivity, R.style.CustomDialog);
        LogTools.LogInfo(LogTools.sTAG, " activity : " + getClass().getName());

        initView();
        return mView;
    }

    public void showToast(String tost) {
        // Skips the toast while the host activity is finishing.
        if (!mActivity.isFinishing()) {
            Toast.makeText(mActivity, tost, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Does nothing here; it is a hook for subclasses to override.
     */
    public void setAdapter(List<AppImageModel.DataBean> titles) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the bindings made in onCreateView.
        unbinder_Butter.unbind();
    }
}
