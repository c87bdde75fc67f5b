/*
 * Connects the activity's annotated view fields to the views in its layout and routes clicks on
 * the back button, the photo image and the submit image to doOnClickListener. Each listener is a
 * DebouncingOnClickListener, which drops a click that arrives while an earlier one is still being
 * handled. unbind reverses all of this and may run only once per binding.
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

public class AuthenticationThreeActivity_ViewBinding implements Unbinder {
  private AuthenticationThreeActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View viewBtnSubmitAuthentiction;

  private View viewAuthManCardImage;

  private View viewBtnBack;

  @UiThread
  public AuthenticationThreeActivity_ViewBinding(AuthenticationThreeActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationThreeActivity_ViewBinding(final AuthenticationThreeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description names the
    // field and method for that message; the view is then cast to its field type and kept for
    // unbinding.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.auth_manCardImage, "field 'authManCardImage' and method 'doOnClickListener'");
    target.authManCardImage = Utils.castView(view, R.id.auth_manCardImage, "field 'authManCardImage'", ImageView.class);
    viewAuthManCardImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit_authentiction, "field 'btnSubmitAuthentiction' and method 'doOnClickListener'");
    target.btnSubmitAuthentiction = Utils.castView(view, R.id.btn_submit_authentiction, "field 'btnSubmitAuthentiction'", ImageView.class);
    viewBtnSubmitAuthentiction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
  }

  /**
   * A second call finds target null and throws; otherwise the fields are nulled and the three
   * click listeners removed, so the views no longer reference the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    AuthenticationThreeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.authManCardImage = null;
    target.btnSubmitAuthentiction = null;

    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewAuthManCardImage.setOnClickListener(null);
    viewAuthManCardImage = null;
    viewBtnSubmitAuthentiction.setOnClickListener(null);
    viewBtnSubmitAuthentiction = null;
  }
}
