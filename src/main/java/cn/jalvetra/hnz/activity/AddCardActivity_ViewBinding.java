/*
 * Binds the add-card screen's views to the fields of AddCardActivity and sends clicks on the back
 * button, the card-list text and the submit button to its doOnClickListener. The constructor finds
 * each view by id under the source view and casts it to the field's type. For each of the three
 * clickable views it also keeps a reference in a private field. unbind should run once after
 * binding: it nulls every target field and removes the three listeners, and a second call throws
 * because target is already null.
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

public class AddCardActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views. It is set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private AddCardActivity target;

  /**
   * Kept so unbind can remove the back button's listener after the activity field has been nulled.
   */
  private View view2131689722;

  /**
   * Kept so unbind can remove the card-list text's listener.
   */
  private View view2131689660;

  /**
   * Kept so unbind can remove the submit button's listener.
   */
  private View view2131689663;

  @UiThread
  public AddCardActivity_ViewBinding(AddCardActivity target) {
    // Searches from the window's decor view, so every id has to exist somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddCardActivity_ViewBinding(final AddCardActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not found. The quoted text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689722 = view;
    // The debounced listener drops rapid repeat clicks and then calls the activity's shared
    // handler, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_list, "field 'tvCardList' and method 'doOnClickListener'");
    target.tvCardList = Utils.castView(view, R.id.tv_card_list, "field 'tvCardList'", TextView.class);
    view2131689660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // ed_user_name is bound as a TextView, so the edUserName field must be declared as TextView or
    // a supertype of it.
    target.edUserName = Utils.findRequiredViewAsType(source, R.id.ed_user_name, "field 'edUserName'", TextView.class);
    target.edCardNumber = Utils.findRequiredViewAsType(source, R.id.ed_card_number, "field 'edCardNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add_submit, "field 'btn_add_submit' and method 'doOnClickListener'");
    target.btn_add_submit = Utils.castView(view, R.id.btn_add_submit, "field 'btn_add_submit'", Button.class);
    view2131689663 = view;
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
    AddCardActivity target = this.target;
    // Stops a second unbind from running on cleared bindings.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.tvCardList = null;
    target.edUserName = null;
    target.edCardNumber = null;
    target.btn_add_submit = null;

    // Listeners are removed through the saved views because the activity's fields were already
    // nulled above.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689660.setOnClickListener(null);
    view2131689660 = null;
    view2131689663.setOnClickListener(null);
    view2131689663 = null;
  }
}
