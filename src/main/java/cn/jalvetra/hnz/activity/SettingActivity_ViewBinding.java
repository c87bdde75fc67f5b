/*
 * Wires SettingActivity's views to its fields and its click handling, in the shape ButterKnife
 * binders use. The two-argument constructor looks up each required view by id under the root,
 * casts it to the field type and assigns it on the target. Eight of the ten bound views, all but
 * tvTitle and tvVersion, also get a DebouncingOnClickListener that forwards to
 * target.doOnClickListener, and each of those eight is kept in its own field. unbind() nulls all
 * ten fields on the target, then detaches and drops the eight listeners, and throws if run a
 * second time.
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

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null here is how a repeated unbind() is
     * detected.
     */
    private SettingActivity target;

    /**
     * Each stored view is one that received a click listener; unbind() needs these references to
     * remove the listeners again.
     */
    private View view2131689722;
    private View view2131689989;
    private View view2131689765;
    private View view2131689767;
    private View view2131689769;
    private View view2131689771;
    private View view2131689773;
    private View view2131689774;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // The decor view serves as the search root, so the activity's layout must already be
        // attached to its window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        View view;
        // A missing id makes findRequiredView fail with this description, which names both the
        // field and the method, so binding stops at the first absent view.
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
        view2131689722 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // tvRightTitle is both a bound field and a click target; its taps go to doOnClickListener,
        // which then checks notificationEnabled.
        view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'doOnClickListener'");
        target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
        view2131689989 = view;
        // Every listener passes the clicked view through unchanged, so the activity tells its
        // buttons apart only by getId().
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting_huankuan_date_switch, "field 'huankuan_date_switch' and method 'doOnClickListener'");
        target.huankuan_date_switch = Utils.castView(view, R.id.img_setting_huankuan_date_switch, "field 'huankuan_date_switch'", ImageView.class);
        view2131689765 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting_jihua_shibai_switch, "field 'jihua_shibai_switch' and method 'doOnClickListener'");
        target.jihua_shibai_switch = Utils.castView(view, R.id.img_setting_jihua_shibai_switch, "field 'jihua_shibai_switch'", ImageView.class);
        view2131689767 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting_jiaoyi_switch, "field 'jiaoyi_switch' and method 'doOnClickListener'");
        target.jiaoyi_switch = Utils.castView(view, R.id.img_setting_jiaoyi_switch, "field 'jiaoyi_switch'", ImageView.class);
        view2131689769 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting_tixian_switch, "field 'tixian_switch' and method 'doOnClickListener'");
        target.tixian_switch = Utils.castView(view, R.id.img_setting_tixian_switch, "field 'tixian_switch'", ImageView.class);
        view2131689771 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_setting_huankuan_switch, "field 'huankuan_switch' and method 'doOnClickListener'");
        target.huankuan_switch = Utils.castView(view, R.id.img_setting_huankuan_switch, "field 'huankuan_switch'", ImageView.class);
        view2131689773 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.setting_tv_exit, "field 'tv_exit' and method 'doOnClickListener'");
        target.tv_exit = Utils.castView(view, R.id.setting_tv_exit, "field 'tv_exit'", TextView.class);
        view2131689774 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doOnClickListener(p0);
            }
        });
        // tvVersion has no click handler, so only its field is bound and unbind() has no
        // listener to remove for it.
        target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_mdtversion, "field 'tvVersion'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingActivity target = this.target;
        // Throws instead of returning quietly, so a second unbind() is reported rather than
        // ignored.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvTitle = null;
        target.tvRightTitle = null;
        target.huankuan_date_switch = null;
        target.jihua_shibai_switch = null;
        target.jiaoyi_switch = null;
        target.tixian_switch = null;
        target.huankuan_switch = null;
        target.tv_exit = null;
        target.tvVersion = null;

        // Removing each listener before dropping the view reference keeps the anonymous listeners,
        // which capture target, from staying attached to the views.
        view2131689722.setOnClickListener(null);
        view2131689722 = null;
        view2131689989.setOnClickListener(null);
        view2131689989 = null;
        view2131689765.setOnClickListener(null);
        view2131689765 = null;
        view2131689767.setOnClickListener(null);
        view2131689767 = null;
        view2131689769.setOnClickListener(null);
        view2131689769 = null;
        view2131689771.setOnClickListener(null);
        view2131689771 = null;
        view2131689773.setOnClickListener(null);
        view2131689773 = null;
        view2131689774.setOnClickListener(null);
        view2131689774 = null;
    }
}
