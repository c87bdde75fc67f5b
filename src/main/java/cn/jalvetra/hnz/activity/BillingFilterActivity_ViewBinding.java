/*
 * Binds BillingFilterActivity's fields to the views of its layout. Taps on nine of them go to the
 * activity's single doOnClickListener, which tells them apart by view id: the back button, the
 * three filter rows, the two date rows, the bank row, reset and confirm. The constructor fills
 * each field from the root view and keeps each clickable view in its own field. unbind clears the
 * activity's fields and those listeners. The binding is single-use: unbind throws if called again.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class BillingFilterActivity_ViewBinding implements Unbinder {
  private BillingFilterActivity target;

  /**
   * Each view field here keeps a clickable view only so unbind can remove its listener; views
   * without a handler are not kept.
   */
  private View viewBtnBack;

  private View viewLlFilterArr;

  private View viewLlFilterRepaymentType;

  private View viewLlFilterConsumptionType;

  private View viewLlFiterStartingTime;

  private View viewLlFiterEntTime;

  private View viewLlFiterBankType;

  private View viewLlFiterCancel;

  private View viewLlFiterDetermine;

  /**
   * @param target
   *        目标绑定对象
   */
  @UiThread
  public BillingFilterActivity_ViewBinding(final BillingFilterActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingFilterActivity_ViewBinding(final BillingFilterActivity target, View source) {
    this.target = target;

    View view;
    // Throws when the id is absent from the layout; the quoted string names the field and handler
    // in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // Debounced, so a burst of taps calls doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // ivRightIcon is bound but gets no listener.
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_filter_arr, "field 'llFilterArr' and method 'doOnClickListener'");
    target.llFilterArr = Utils.castView(view, R.id.ll_filter_arr, "field 'llFilterArr'", LinearLayout.class);
    viewLlFilterArr = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_repayment_type, "field 'llFilterRepaymentType' and method 'doOnClickListener'");
    target.llFilterRepaymentType = Utils.castView(view, R.id.ll_filter_repayment_type, "field 'llFilterRepaymentType'", LinearLayout.class);
    viewLlFilterRepaymentType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_filter_consumption_type, "field 'llFilterConsumptionType' and method 'doOnClickListener'");
    target.llFilterConsumptionType = Utils.castView(view, R.id.ll_filter_consumption_type, "field 'llFilterConsumptionType'", LinearLayout.class);
    viewLlFilterConsumptionType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Bound without a click handler, like the title views.
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_fiter_starting_time, "field 'llFiterStartingTime' and method 'doOnClickListener'");
    target.llFiterStartingTime = Utils.castView(view, R.id.ll_fiter_starting_time, "field 'llFiterStartingTime'", LinearLayout.class);
    viewLlFiterStartingTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fiter_ent_time, "field 'llFiterEntTime' and method 'doOnClickListener'");
    target.llFiterEntTime = Utils.castView(view, R.id.ll_fiter_ent_time, "field 'llFiterEntTime'", LinearLayout.class);
    viewLlFiterEntTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Taps on the bank row reach the toggle in doOnClickListener that shows or hides the card
    // list.
    view = Utils.findRequiredView(source, R.id.ll_fiter_bank_type, "field 'llFiterBankType' and method 'doOnClickListener'");
    target.llFiterBankType = Utils.castView(view, R.id.ll_fiter_bank_type, "field 'llFiterBankType'", LinearLayout.class);
    viewLlFiterBankType = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fiter_cancel, "field 'llFiterCancel' and method 'doOnClickListener'");
    target.llFiterCancel = Utils.castView(view, R.id.ll_fiter_cancel, "field 'llFiterCancel'", LinearLayout.class);
    viewLlFiterCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Taps on the confirm row run the date checks in doOnClickListener before the result is
    // returned.
    view = Utils.findRequiredView(source, R.id.ll_fiter_determine, "field 'llFiterDetermine' and method 'doOnClickListener'");
    target.llFiterDetermine = Utils.castView(view, R.id.ll_fiter_determine, "field 'llFiterDetermine'", LinearLayout.class);
    viewLlFiterDetermine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvFiterStartingTime = Utils.findRequiredViewAsType(source, R.id.tv_fiter_starting_time, "field 'tvFiterStartingTime'", TextView.class);
    target.tvFiterEntTime = Utils.findRequiredViewAsType(source, R.id.tv_fiter_ent_time, "field 'tvFiterEntTime'", TextView.class);
    target.tvFiterBankType = Utils.findRequiredViewAsType(source, R.id.tv_fiter_bank_type, "field 'tvFiterBankType'", TextView.class);
    target.tvFilterArr = Utils.findRequiredViewAsType(source, R.id.tv_filter_arr, "field 'tvFilterArr'", TextView.class);
    target.tvFilterRepaymentType = Utils.findRequiredViewAsType(source, R.id.tv_filter_repayment_type, "field 'tvFilterRepaymentType'", TextView.class);
    target.tvFilterConsumptionType = Utils.findRequiredViewAsType(source, R.id.tv_filter_consumption_type, "field 'tvFilterConsumptionType'", TextView.class);
    // The activity's card toggle and card callback read mLvCDS and mNOVKa, so both must be bound
    // here.
    target.mLvCDS = Utils.findRequiredViewAsType(source, R.id.lv_cds, "field 'mLvCDS'", ListView.class);
    target.mNOVKa = Utils.findRequiredViewAsType(source, R.id.tv_no_v_ka, "field 'mNOVKa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target once, then nulls the field before clearing views, so a second unbind fails at
    // the null check.
    BillingFilterActivity target = this.target;
    if (target == null) {
		  throw new IllegalStateException("Bindings already cleared.");
	  }
    this.target = null;

    // After unbinding, the activity no longer references the views; any of these fields read
    // afterward is null.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.llFilterArr = null;
    target.llFilterRepaymentType = null;
    target.llFilterConsumptionType = null;
    target.textView = null;
    target.llFiterStartingTime = null;
    target.llFiterEntTime = null;
    target.llFiterBankType = null;
    target.llFiterCancel = null;
    target.llFiterDetermine = null;
    target.tvFiterStartingTime = null;
    target.tvFiterEntTime = null;
    target.tvFiterBankType = null;
    target.tvFilterArr = null;
    target.tvFilterRepaymentType = null;
    target.tvFilterConsumptionType = null;
    target.mLvCDS = null;
    target.mNOVKa = null;

    // Detaches each of the nine listeners, which reference target, before dropping the stored
    // view.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewLlFilterArr.setOnClickListener(null);
    viewLlFilterArr = null;
    viewLlFilterRepaymentType.setOnClickListener(null);
    viewLlFilterRepaymentType = null;
    viewLlFilterConsumptionType.setOnClickListener(null);
    viewLlFilterConsumptionType = null;
    viewLlFiterStartingTime.setOnClickListener(null);
    viewLlFiterStartingTime = null;
    viewLlFiterEntTime.setOnClickListener(null);
    viewLlFiterEntTime = null;
    viewLlFiterBankType.setOnClickListener(null);
    viewLlFiterBankType = null;
    viewLlFiterCancel.setOnClickListener(null);
    viewLlFiterCancel = null;
    viewLlFiterDetermine.setOnClickListener(null);
    viewLlFiterDetermine = null;
  }
}
