/*
 * Binds RegisteTwoActivity's view fields to views in its layout and routes clicks on the back
 * button, the eye icon and the register text to the activity's doOnClickListener. The constructor
 * finds each view by id, casts it to the field's type and stores it on the activity. unbind
 * reverses this by nulling those fields and detaching the three click listeners. The activity's
 * fields are usable only between construction and unbind, and unbind may run only once.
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

public class RegisteTwoActivity_ViewBinding implements Unbinder {
  private RegisteTwoActivity target;

  /**
   * Only views that got a click listener are kept here, so that unbind can still reach them after
   * the target's fields have been nulled.
   */
  private View btnBackView;
  private View ivEyeView;
  private View tvRegisteView;

  @UiThread
  public RegisteTwoActivity_ViewBinding(RegisteTwoActivity target) {
    // For an activity, the window's decor view is used as the search root, so any id in the
    // content layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteTwoActivity_ViewBinding(final RegisteTwoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException that names this field and method if the id
    // is not in the layout, so a missing view fails at bind time and not later as a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // These views take no listener, so they are just looked up, cast in one step and stored.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right'", TextView.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.bill_reg2_et_name, "field 'et_name'", EditText.class);
    target.et_denglu_pwd = Utils.findRequiredViewAsType(source, R.id.bill_reg2_et_denglu_pwd, "field 'et_denglu_pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bill_reg2_loginpwd_iv_eye, "field 'iv_eye' and method 'doOnClickListener'");
    target.iv_eye = Utils.castView(view, R.id.bill_reg2_loginpwd_iv_eye, "field 'iv_eye'", ImageView.class);
    ivEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.et_tuijiantel = Utils.findRequiredViewAsType(source, R.id.bill_reg2_et_tuijiantel, "field 'et_tuijiantel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bill_reg2_tv_registe, "field 'tv_registe' and method 'doOnClickListener'");
    target.tv_registe = Utils.castView(view, R.id.bill_reg2_tv_registe, "field 'tv_registe'", TextView.class);
    tvRegisteView = view;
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
    RegisteTwoActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tv_title = null;
    target.tv_right = null;
    target.et_name = null;
    target.et_denglu_pwd = null;
    target.iv_eye = null;
    target.et_tuijiantel = null;
    target.tv_registe = null;

    // Removing the listeners drops the anonymous classes, which capture the activity, from views
    // that may outlive this binding.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivEyeView.setOnClickListener(null);
    ivEyeView = null;
    tvRegisteView.setOnClickListener(null);
    tvRegisteView = null;
  }
}
