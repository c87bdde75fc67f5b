/*
 * Wires AuthenticationTwoActivity's views to its fields and routes taps on the back button, the
 * card image and the next button to its single doOnClickListener. unbind undoes all of that. The
 * constructor looks up each view by id under the given root. The three clickable views are also
 * kept in fields of this object, so unbind can detach their listeners. The binding may be undone
 * once; a second unbind throws, because target has already been cleared.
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

public class AuthenticationTwoActivity_ViewBinding implements Unbinder {
  private AuthenticationTwoActivity target;

  private View viewBtnBack;

  private View viewCardImage;

  private View viewBtnBankNext;

  /**
   * @param target
   *        目标绑定对象
   */
  @UiThread
  public AuthenticationTwoActivity_ViewBinding(final AuthenticationTwoActivity target) {
    // With no root given, lookups search the activity window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationTwoActivity_ViewBinding(final AuthenticationTwoActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the quoted text names the field and method in
    // that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // The debouncing listener drops a repeated tap that arrives in the same burst, so the
    // activity's handler runs once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.card_image, "field 'cardImage' and method 'doOnClickListener'");
    target.cardImage = Utils.castView(view, R.id.card_image, "field 'cardImage'", ImageView.class);
    viewCardImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_bankName = Utils.findRequiredViewAsType(source, R.id.bank_name, "field 'tv_bankName'", TextView.class);
    target.card_Number = Utils.findRequiredViewAsType(source, R.id.card_number, "field 'card_Number'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bank_next, "field 'btnBankNext' and method 'doOnClickListener'");
    // Cast to ImageView, not Button, so the layout's btn_bank_next element must be an ImageView or
    // this cast fails.
    target.btnBankNext = Utils.castView(view, R.id.btn_bank_next, "field 'btnBankNext'", ImageView.class);
    viewBtnBankNext = view;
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
    AuthenticationTwoActivity target = this.target;
    if (target == null) {
		  throw new IllegalStateException("Bindings already cleared.");
	  }
    // Cleared before the field resets, so a repeated unbind hits the null check above instead of
    // clearing twice.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.cardImage = null;
    target.tv_bankName = null;
    target.card_Number = null;
    target.btnBankNext = null;

    // Listeners are removed so the views no longer hold this binding or, through it, the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewCardImage.setOnClickListener(null);
    viewCardImage = null;
    viewBtnBankNext.setOnClickListener(null);
    viewBtnBankNext = null;
  }
}
