/*
 * Connects HomeMoreIcon's annotated view fields to its layout and sends btn_back clicks to
 * doOnClickListener. The constructor looks up each required id under the source view, which
 * defaults to the window's decor view, and casts it. unbind nulls those fields and removes the
 * listener, and a second call throws.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.view.MyGridView;

public class HomeMoreIcon_ViewBinding implements Unbinder {
    private HomeMoreIcon target;
    /**
     * Kept so unbind can detach the click listener.
     */
    private View viewBtnBack;

    @UiThread
    public HomeMoreIcon_ViewBinding(HomeMoreIcon target) {
        // Searches the decor view, so the activity's content view must be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HomeMoreIcon_ViewBinding(final HomeMoreIcon target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing, with a message naming the field and method.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        viewBtnBack = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so repeated back
        // taps call doOnClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doOnClickListener(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.gvHomeMoreIcon = Utils.findRequiredViewAsType(source, R.id.gv_home_more_icon, "field 'gvHomeMoreIcon'", MyGridView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMoreIcon target = this.target;
        // target is nulled below, so a repeated unbind fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.ivRightIcon = null;
        target.gvHomeMoreIcon = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
    }
}
