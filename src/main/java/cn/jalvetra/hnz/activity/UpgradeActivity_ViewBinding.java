/*
 * Connects UpgradeActivity's fields to views in its layout, searched in the decor view when no
 * root is given, and routes taps on btn_back and btn_upgrade_next to doOnClickListener through
 * debouncing listeners. Every lookup is required, so a missing or wrongly typed view fails during
 * binding. The two clickable views are kept in fields so unbind can take their listeners off;
 * unbind also nulls every bound field and refuses a second call.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.view.CustomViewPager;

public class UpgradeActivity_ViewBinding implements Unbinder {
  private UpgradeActivity target;

  /**
   * Kept so unbind can remove this view's click listener.
   */
  private View btnBackView;

  private View btnUpgradeNextView;

  @UiThread
  public UpgradeActivity_ViewBinding(UpgradeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeActivity_ViewBinding(final UpgradeActivity target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'viewPager'", CustomViewPager.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // One lookup serves both the btnBack field and the click listener.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps; an accepted tap reaches
    // doOnClickListener with the tapped view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.ryContainer = Utils.findRequiredViewAsType(source, R.id.ry_container, "field 'ryContainer'", RelativeLayout.class);
    target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
    // The btn_upgrade field is bound to the view with id btn_upgrade_next.
    view = Utils.findRequiredView(source, R.id.btn_upgrade_next, "field 'btn_upgrade' and method 'doOnClickListener'");
    target.btn_upgrade = Utils.castView(view, R.id.btn_upgrade_next, "field 'btn_upgrade'", Button.class);
    btnUpgradeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_typeremark = Utils.findRequiredViewAsType(source, R.id.tv_typeremark, "field 'tv_typeremark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeActivity target = this.target;
    // Clearing target first makes a second call fail here instead of reaching already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.btnBack = null;
    target.ryContainer = null;
    target.tv_type_name = null;
    target.btn_upgrade = null;
    target.tv_typeremark = null;

    // Removing the listeners drops their references to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnUpgradeNextView.setOnClickListener(null);
    btnUpgradeNextView = null;
  }
}
