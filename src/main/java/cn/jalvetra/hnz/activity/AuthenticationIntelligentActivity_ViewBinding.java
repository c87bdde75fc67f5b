/*
 * Binds AuthenticationIntelligentActivity's back button, two title texts and the recognition
 * image. Clicks on the back button and the image go through debounced listeners to
 * doOnClickListener, which tells them apart by id. Those two views are kept in view2131689722 and
 * view2131689614 so unbind can remove their listeners after the four activity fields are nulled. A
 * second unbind throws IllegalStateException.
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

public class AuthenticationIntelligentActivity_ViewBinding implements Unbinder {
  private AuthenticationIntelligentActivity target;

  private View view2131689722;

  private View view2131689614;

  @UiThread
  public AuthenticationIntelligentActivity_ViewBinding(AuthenticationIntelligentActivity target) {
    // Searches from the window's decor view, so all four ids have to be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationIntelligentActivity_ViewBinding(final AuthenticationIntelligentActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689722 = view;
    // The debounced listener drops rapid repeat clicks before calling the shared handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // The view is cast to ImageView. A different widget type at iv_new_recognition makes binding
    // fail with an error that names ivNewRecognition.
    view = Utils.findRequiredView(source, R.id.iv_new_recognition, "field 'ivNewRecognition' and method 'doOnClickListener'");
    target.ivNewRecognition = Utils.castView(view, R.id.iv_new_recognition, "field 'ivNewRecognition'", ImageView.class);
    view2131689614 = view;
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
    AuthenticationIntelligentActivity target = this.target;
    // Stops a second unbind from running after target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivNewRecognition = null;

    // Listeners are removed through the saved views because the activity's fields were nulled just
    // above.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689614.setOnClickListener(null);
    view2131689614 = null;
  }
}
