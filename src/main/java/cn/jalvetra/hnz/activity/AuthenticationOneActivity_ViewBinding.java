/*
 * Connects AuthenticationOneActivity's annotated fields to the views in its layout, and sends
 * clicks on the back button, card image and next button to doOnClickListener. The constructor
 * looks up each view by id and casts it to the field's type; the lookup helpers throw if a view is
 * missing or of the wrong type. unbind undoes this: it nulls every field and removes the three
 * click listeners. unbind may run only once, because a second call throws.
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

public class AuthenticationOneActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  private AuthenticationOneActivity target;

  /**
   * The clickable views are kept so that unbind can remove their listeners.
   */
  private View btnBackView;
  private View ivFacadeView;
  private View btnCardnextView;

  @UiThread
  public AuthenticationOneActivity_ViewBinding(AuthenticationOneActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationOneActivity_ViewBinding(final AuthenticationOneActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener ignores further clicks until the main thread resets it, so a fast
    // double tap reaches doOnClickListener only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.imgSmsfzJdt = Utils.findRequiredViewAsType(source, R.id.img_smsfz_jdt, "field 'imgSmsfzJdt'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_facade, "field 'ivFacade' and method 'doOnClickListener'");
    target.ivFacade = Utils.castView(view, R.id.iv_facade, "field 'ivFacade'", ImageView.class);
    ivFacadeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.imgNames = Utils.findRequiredViewAsType(source, R.id.img_name, "field 'imgNames'", ImageView.class);
    target.tvNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_number_label, "field 'tvNumberLabel'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cardnext, "field 'btnCardnext' and method 'doOnClickListener'");
    target.btnCardnext = Utils.castView(view, R.id.btn_cardnext, "field 'btnCardnext'", ImageView.class);
    btnCardnextView = view;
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
    AuthenticationOneActivity target = this.target;
    // Guards against a second unbind, which would otherwise clear already-null fields and
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.imgSmsfzJdt = null;
    target.ivFacade = null;
    target.tvNameLabel = null;
    target.tvName = null;
    target.imgNames = null;
    target.tvNumberLabel = null;
    target.tvNumber = null;
    target.btnCardnext = null;

    // Removing the listeners stops the views from calling into the activity after the fields have
    // been released.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    ivFacadeView.setOnClickListener(null);
    ivFacadeView = null;
    btnCardnextView.setOnClickListener(null);
    btnCardnextView = null;
  }
}
