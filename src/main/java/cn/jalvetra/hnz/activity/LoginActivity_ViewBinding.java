/*
 * ButterKnife binding for LoginActivity. The constructor assigns three input views and five
 * clickable views to the activity's fields and sends clicks on all five to the one
 * doOnClickListener, which tells them apart by view id. Each clickable view is kept in its own
 * field so unbind can remove its listener after clearing the activity's fields.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where null means the binding was already released.
   */
  private LoginActivity target;

  private View forgetPwdView;
  private View loginView;
  private View registeView;
  private View consumerHotlineView;
  private View loginQuitView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view covers the whole window, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The three input views get no listeners. A missing id or a view of another type throws,
    // naming the field.
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.bill_login_et_tel, "field 'et_tel'", EditText.class);
    target.et_pwd = Utils.findRequiredViewAsType(source, R.id.bill_login_et_pwd, "field 'et_pwd'", EditText.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.bill_login_cb_checkBox, "field 'cb_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bill_login_tv_forget_pwd, "field 'tv_forget_pwd' and method 'doOnClickListener'");
    target.tv_forget_pwd = Utils.castView(view, R.id.bill_login_tv_forget_pwd, "field 'tv_forget_pwd'", TextView.class);
    forgetPwdView = view;
    // Debounced: a click arriving right after one just handled is ignored until the main thread
    // re-enables the listener. This keeps a quick double tap on login from calling userLogin
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_login_tv_login, "field 'tv_login' and method 'doOnClickListener'");
    target.tv_login = Utils.castView(view, R.id.bill_login_tv_login, "field 'tv_login'", TextView.class);
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_login_tv_registe, "field 'tv_registe' and method 'doOnClickListener'");
    target.tv_registe = Utils.castView(view, R.id.bill_login_tv_registe, "field 'tv_registe'", TextView.class);
    registeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consumer_hotline, "field 'tv_ConsumerHotline' and method 'doOnClickListener'");
    target.tv_ConsumerHotline = Utils.castView(view, R.id.tv_consumer_hotline, "field 'tv_ConsumerHotline'", TextView.class);
    consumerHotlineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_login_quit, "field 'IvLoginQuit' and method 'doOnClickListener'");
    target.IvLoginQuit = Utils.castView(view, R.id.iv_login_quit, "field 'IvLoginQuit'", RelativeLayout.class);
    loginQuitView = view;
    // The quit area is a RelativeLayout and is bound with that type. Its click finishes the
    // activity through doOnClickListener.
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
    LoginActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.et_pwd = null;
    target.cb_box = null;
    target.tv_forget_pwd = null;
    target.tv_login = null;
    target.tv_registe = null;
    target.tv_ConsumerHotline = null;
    target.IvLoginQuit = null;

    // Each of the five kept views loses its listener, so none still reaches the activity after
    // unbind.
    forgetPwdView.setOnClickListener(null);
    forgetPwdView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registeView.setOnClickListener(null);
    registeView = null;
    consumerHotlineView.setOnClickListener(null);
    consumerHotlineView = null;
    loginQuitView.setOnClickListener(null);
    loginQuitView = null;
  }
}
