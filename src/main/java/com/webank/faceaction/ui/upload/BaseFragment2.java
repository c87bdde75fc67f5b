/*
 * Abstract base for fragments that share one layout holding a title bar and a content container.
 * onCreateView inflates that layout, keeps the inflater and container, and then calls the
 * subclass's initViews, where subclasses add their own layout with addContentView and look up
 * their views. findView, findClickableView and the title methods use fields set in onCreateView,
 * so they work only from initViews onward.
 */
package com.webank.faceaction.ui.upload;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.webank.faceaction.R;
import com.webank.faceaction.ui.component.TitleBar;

public abstract class BaseFragment2 extends Fragment implements View.OnClickListener {

    private TitleBar titleBar;

    private LinearLayout contentLayout;

    private LayoutInflater layoutInflater;

    public abstract void initViews();

    public <T> T findView(int id) {
        // Unchecked cast: if the caller's expected type does not match the view, a
        // ClassCastException surfaces at the caller's assignment.
        return (T) contentLayout.findViewById(id);
    }

    /**
     * 点击事件响应
     */
    @Override
    public void onClick(View v) {
    }

    public void setTitleClickListener(TitleBar.ClickListener listener) {
        if (listener != null) {
            titleBar.setClickListener(listener);
        }
    }

    public void setTitle(String title) {
        titleBar.setTitle(title);
    }

    public <T extends View> T findClickableView(int id) {
        View view = contentLayout.findViewById(id);
        // Clicks go to this fragment's onClick, which does nothing unless a subclass overrides it;
        // an id that is not found gives null and throws here.
        view.setOnClickListener(this);
        return (T) view;
    }

    public void setTitleOnly(String title) {
        titleBar.setTitleOnly(title);
    }

    public View addContentView(int layoutId) {
        View view = layoutInflater.inflate(layoutId, null);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        contentLayout.addView(view);
        // Returns the container, not the newly inflated view.
        return contentLayout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutInflater = inflater;
        View resultView = inflater.inflate(R.layout.wbcfmid_base_fragment_layout, container, false);
        this.contentLayout = (LinearLayout) resultView.findViewById(R.id.wbcf_mid_contain);
        // The title bar is looked up through findView, which searches contentLayout, so
        // contentLayout must be assigned first.
        titleBar = findView(R.id.wbcf_mid_title_bar);
        initViews();
        return resultView;
    }

}
