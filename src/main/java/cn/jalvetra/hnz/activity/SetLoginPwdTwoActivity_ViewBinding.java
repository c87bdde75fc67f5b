/*
 * Binds the views of SetLoginPwdTwoActivity's layout to its fields and routes two of them back
 * into its click handler, in the shape ButterKnife binders use. The constructor looks up each
 * required view under the given root by id, casts it to the field's type and assigns it on the
 * target. The back button and setTvDetermine also get a DebouncingOnClickListener that forwards to
 * target.doOnClickListener, and those two views are kept in fields. unbind() nulls every bound
 * field, detaches both listeners and may run only once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class SetLoginPwdTwoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() treats null here as a sign it already
     * ran.
     */
    private SetLoginPwdTwoActivity target;

    private View view2131689722;

    private View view2131689763;

    @UiThread
    public SetLoginPwdTwoActivity_ViewBinding(SetLoginPwdTwoActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be attached or every required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetLoginPwdTwoActivity_ViewBinding(final SetLoginPwdTwoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        view2131689722 = view;
        // The debouncing listener drops repeat clicks until the main thread re-enables it, so a
        // quick double tap reaches doOnClickListener once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
        target.etImportTowPsw = Utils.findRequiredViewAsType(source, R.id.et_import_tow_psw, "field 'etImportTowPsw'", EditText.class);
        target.etImportTowDeterminePsw = Utils.findRequiredViewAsType(source, R.id.et_import_tow_determine_psw, "field 'etImportTowDeterminePsw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.set_tv_determine, "field 'setTvDetermine' and method 'doOnClickListener'");
        target.setTvDetermine = Utils.castView(view, R.id.set_tv_determine, "field 'setTvDetermine'", TextView.class);
        view2131689763 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        target.tv_introShow = Utils.findRequiredViewAsType(source, R.id.tv_introShow, "field 'tv_introShow'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SetLoginPwdTwoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.ivRightIcon = null;
        target.etImportTowPsw = null;
        target.etImportTowDeterminePsw = null;
        target.setTvDetermine = null;
        target.tv_introShow = null;

        // The stored views still hold the anonymous listeners, which capture target, until they
        // are set to null here.
        view2131689722.setOnClickListener(null);
        view2131689722 = null;

        view2131689763.setOnClickListener(null);
        view2131689763 = null;
    }
}
