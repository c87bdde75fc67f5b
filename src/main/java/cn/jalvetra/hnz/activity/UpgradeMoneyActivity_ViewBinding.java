/*
 * Connects UpgradeMoneyActivity's fields to the views of its layout, searched in the decor view
 * when no root is given, and routes taps on btn_back, btn_upgrade_pay and btn_ext_use to the
 * activity's doOnClickListener through debouncing listeners. Every lookup is required, so a
 * missing view or one of the wrong type fails while binding rather than later. The three clickable
 * views are kept in fields so unbind can take their listeners off; unbind also nulls every bound
 * field and throws if called a second time.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class UpgradeMoneyActivity_ViewBinding implements Unbinder {
  private UpgradeMoneyActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the next two
   * fields.
   */
  private View btnBackView;

  private View btnUpgradePayView;

  private View btnExtUseView;

  /**
   * Binds against the whole window via the decor view, which the activity has once its layout is
   * set.
   */
  @UiThread
  public UpgradeMoneyActivity_ViewBinding(UpgradeMoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpgradeMoneyActivity_ViewBinding(final UpgradeMoneyActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the btnBack field and its click listener; the message names both so a
    // failure says which binding needed the view.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener filters rapid repeat taps; an accepted tap reaches
    // doOnClickListener, which tells the three buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.rgGoup = Utils.findRequiredViewAsType(source, R.id.rg_goup, "field 'rgGoup'", RadioGroup.class);
    target.rbGoupOne = Utils.findRequiredViewAsType(source, R.id.rb_goup_one, "field 'rbGoupOne'", RadioButton.class);
    target.rbGoupTow = Utils.findRequiredViewAsType(source, R.id.rb_goup_tow, "field 'rbGoupTow'", RadioButton.class);
    target.rbGoupThree = Utils.findRequiredViewAsType(source, R.id.rb_goup_three, "field 'rbGoupThree'", RadioButton.class);
    target.tvGoupRemark = Utils.findRequiredViewAsType(source, R.id.tv_goup_remark, "field 'tvGoupRemark'", TextView.class);
    // The pay button is bound the same way, as field and click target.
    view = Utils.findRequiredView(source, R.id.btn_upgrade_pay, "field 'btnUpgradePay' and method 'doOnClickListener'");
    target.btnUpgradePay = Utils.castView(view, R.id.btn_upgrade_pay, "field 'btnUpgradePay'", Button.class);
    btnUpgradePayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The code input has no listener; its text is read when btn_ext_use is tapped.
    target.etExtCode = Utils.findRequiredViewAsType(source, R.id.et_ext_code, "field 'etExtCode'", EditText.class);
    // The code button is bound the same way, as field and click target.
    view = Utils.findRequiredView(source, R.id.btn_ext_use, "field 'btnExtUse' and method 'doOnClickListener'");
    target.btnExtUse = Utils.castView(view, R.id.btn_ext_use, "field 'btnExtUse'", Button.class);
    btnExtUseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpgradeMoneyActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of reaching already nulled
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.rgGoup = null;
    target.rbGoupOne = null;
    target.rbGoupTow = null;
    target.rbGoupThree = null;
    target.tvGoupRemark = null;
    target.btnUpgradePay = null;
    target.etExtCode = null;
    target.btnExtUse = null;

    // Removing the listeners drops their references to the activity, which they hold through the
    // captured target.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnUpgradePayView.setOnClickListener(null);
    btnUpgradePayView = null;
    btnExtUseView.setOnClickListener(null);
    btnExtUseView = null;
  }
}
