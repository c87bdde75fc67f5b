/*
 * Binds CustomRepaymentActivity's views by id from a root view into the activity's fields, and
 * sends clicks on the back button, tv_card_evaluation and tv_add_plan to the activity's one
 * doOnClickListener. The constructor does every lookup at once. unbind reverses it by nulling the
 * fields and detaching the three listeners, and it may run only once per binding.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class CustomRepaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind, so a null value means the binding was already released.
   */
  private CustomRepaymentActivity target;

  /**
   * Kept only so unbind can detach the back button's listener; the next two fields do the same for
   * their clickable views.
   */
  private View view2131689722;

  private View view2131689859;

  private View view2131689860;

  @UiThread
  public CustomRepaymentActivity_ViewBinding(CustomRepaymentActivity target) {
    // Searches from the window's decor view, so every bound id must exist in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomRepaymentActivity_ViewBinding(final CustomRepaymentActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, naming this field and method in the message, instead of leaving
    // a null field behind.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'doOnClickListener'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    view2131689722 = view;
    // Debounced so rapid repeat taps are dropped; the shared handler receives the tapped view and
    // must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_card_evaluation, "field 'tvCardEvaluation' and method 'doOnClickListener'");
    target.tvCardEvaluation = Utils.castView(view, R.id.tv_card_evaluation, "field 'tvCardEvaluation'", TextView.class);
    view2131689859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_plan, "field 'tvAddPlan' and method 'doOnClickListener'");
    target.tvAddPlan = Utils.castView(view, R.id.tv_add_plan, "field 'tvAddPlan'", TextView.class);
    view2131689860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.lvConsumeRepayment = Utils.findRequiredViewAsType(source, R.id.lv_consume_repayment, "field 'lvConsumeRepayment'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomRepaymentActivity target = this.target;
    // A second unbind fails here instead of working on fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvRightIcon = null;
    target.tvCardEvaluation = null;
    target.tvAddPlan = null;
    target.lvConsumeRepayment = null;

    // The clickable views are also held by this object, not only the activity, so their listeners
    // are removed here separately.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689859.setOnClickListener(null);
    view2131689859 = null;
    view2131689860.setOnClickListener(null);
    view2131689860 = null;
  }
}
