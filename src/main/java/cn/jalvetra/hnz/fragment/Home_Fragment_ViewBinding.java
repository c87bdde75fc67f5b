/*
 * Attaches views from an inflated layout to a Home_Fragment's fields and sends clicks on thirteen
 * of them to the fragment's doOnClickListener. The constructor finds each view by resource id in
 * source and casts it to the type of the field it fills. For each clickable view it also keeps a
 * private reference, so unbind can later remove that view's listener. unbind reverses the work: it
 * nulls twenty fragment fields, detaches every listener and drops the held views; a second call on
 * the same binding throws.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.widgets.APHeaderView;
import cn.jalvetra.hnz.widgets.MarqueeTextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class Home_Fragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared at the start of unbind; a null value marks the binding as
   * already released.
   */
  private Home_Fragment target;

  /**
   * The thirteen views that get a click listener, kept so unbind can detach each one without
   * searching the view hierarchy again.
   */
  private View advanceRepaymentView;
  private View speedRepaymentView;
  private View marqueeView;
  private View creditCardProcessingView;
  private View ownLoanView;
  private View creditCardhandleView;
  private View speedRepaymentIconView;
  private View advanceRepaymentIconView;
  private View creditCardhandleIconView;
  private View ownLoanIconView;
  private View bill2View;
  private View creditCheckIconView;
  private View creditCardEvaluationIconView;

  /**
   * Must run on the UI thread. If any id is missing from source, or its view is not of the
   * expected class, the lookup throws, and the quoted field description appears in the error.
   */
  @UiThread
  public Home_Fragment_ViewBinding(Home_Fragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.home_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.home_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.mHeaderView = Utils.findRequiredViewAsType(source, R.id.home_header, "field 'mHeaderView'", APHeaderView.class);
    // This binding takes two steps, lookup and then cast, because the same view is needed as a
    // plain View for the listener and for the held reference, and as a TextView for the field.
    View view = Utils.findRequiredView(source, R.id.tv_advanceRepayment, "field 'mTvAdvanceRepayment' and method 'doOnClickListener'");
    target.mTvAdvanceRepayment = Utils.castView(view, R.id.tv_advanceRepayment, "field 'mTvAdvanceRepayment'", TextView.class);
    advanceRepaymentView = view;
    // With ButterKnife's debouncing listener, one click is accepted and later clicks on any
    // debounced view are ignored until a re-enable task posted to the main thread has run. This
    // stops a fast double tap from calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same fragment method with the clicked view, so the fragment
        // must tell the thirteen sources apart from the view it receives.
        target.doOnClickListener(p0);
      }
    });
    // The title image only fills a field and gets no click listener.
    target.iv_title = Utils.findRequiredViewAsType(source, R.id.iv_title, "field 'iv_title'", ImageView.class);
    // The local view variable is reused for each clickable binding; its current value is copied
    // into a dedicated field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.tv_speedRepayment, "field 'tvSpeedRepayment' and method 'doOnClickListener'");
    target.tvSpeedRepayment = Utils.castView(view, R.id.tv_speedRepayment, "field 'tvSpeedRepayment'", TextView.class);
    speedRepaymentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The cast targets the project's own MarqueeTextView, so a layout that declares a plain
    // TextView at this id fails here.
    view = Utils.findRequiredView(source, R.id.marqueeTextView, "field 'marqueeTextView' and method 'doOnClickListener'");
    target.marqueeTextView = Utils.castView(view, R.id.marqueeTextView, "field 'marqueeTextView'", MarqueeTextView.class);
    marqueeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Whole RelativeLayout containers are made clickable, not only their text or icon children.
    view = Utils.findRequiredView(source, R.id.rv_credit_card_processing, "field 'rvCreditCardProcessing' and method 'doOnClickListener'");
    target.rvCreditCardProcessing = Utils.castView(view, R.id.rv_credit_card_processing, "field 'rvCreditCardProcessing'", RelativeLayout.class);
    creditCardProcessingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rv_own_loan, "field 'rvOwnLoan' and method 'doOnClickListener'");
    target.rvOwnLoan = Utils.castView(view, R.id.rv_own_loan, "field 'rvOwnLoan'", RelativeLayout.class);
    ownLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_creditCardhandle, "field 'tv_creditCardhandle' and method 'doOnClickListener'");
    target.tv_creditCardhandle = Utils.castView(view, R.id.tv_creditCardhandle, "field 'tv_creditCardhandle'", TextView.class);
    creditCardhandleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The icon views from here on share the same handler as the matching text views above, so a
    // tap on an icon or its label reaches doOnClickListener the same way.
    view = Utils.findRequiredView(source, R.id.iv_speedRepayment, "field 'iv_speedRepayment' and method 'doOnClickListener'");
    target.iv_speedRepayment = Utils.castView(view, R.id.iv_speedRepayment, "field 'iv_speedRepayment'", ImageView.class);
    speedRepaymentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_advanceRepayment, "field 'iv_advanceRepayment' and method 'doOnClickListener'");
    target.iv_advanceRepayment = Utils.castView(view, R.id.iv_advanceRepayment, "field 'iv_advanceRepayment'", ImageView.class);
    advanceRepaymentIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCardhandle, "field 'iv_creditCardhandle' and method 'doOnClickListener'");
    target.iv_creditCardhandle = Utils.castView(view, R.id.iv_creditCardhandle, "field 'iv_creditCardhandle'", ImageView.class);
    creditCardhandleIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_ownLoan, "field 'iv_ownLoan' and method 'doOnClickListener'");
    target.iv_ownLoan = Utils.castView(view, R.id.iv_ownLoan, "field 'iv_ownLoan'", ImageView.class);
    ownLoanIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Only tv_bill2 of the two bill labels is clickable; tv_bill1 is bound for display alone.
    target.tv_bill1 = Utils.findRequiredViewAsType(source, R.id.tv_bill1, "field 'tv_bill1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bill2, "field 'tv_bill2' and method 'doOnClickListener'");
    target.tv_bill2 = Utils.castView(view, R.id.tv_bill2, "field 'tv_bill2'", TextView.class);
    bill2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCheck, "field 'iv_creditCheck' and method 'doOnClickListener'");
    target.iv_creditCheck = Utils.castView(view, R.id.iv_creditCheck, "field 'iv_creditCheck'", ImageView.class);
    creditCheckIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_creditCardEvaluation, "field 'iv_creditCardEvaluation' and method 'doOnClickListener'");
    target.iv_creditCardEvaluation = Utils.castView(view, R.id.iv_creditCardEvaluation, "field 'iv_creditCardEvaluation'", ImageView.class);
    creditCardEvaluationIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The two bars use different container types, RelativeLayout and LinearLayout, and each cast
    // must match the layout file.
    target.mhome_bar1 = Utils.findRequiredViewAsType(source, R.id.home_bar1, "field 'mhome_bar1'", RelativeLayout.class);
    target.mhome_bar2 = Utils.findRequiredViewAsType(source, R.id.home_bar2, "field 'mhome_bar2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Home_Fragment target = this.target;
    // A repeat call fails at once instead of calling setOnClickListener on held views that were
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other step, so even a run cut short by an exception counts
    // as released.
    this.target = null;

    // Nulling the fragment's fields lets it drop its references to the old view tree, which
    // matters if the fragment outlives its view.
    target.mRecyclerView = null;
    target.mRefreshLayout = null;
    target.mHeaderView = null;
    target.mTvAdvanceRepayment = null;
    target.iv_title = null;
    target.tvSpeedRepayment = null;
    target.marqueeTextView = null;
    target.rvCreditCardProcessing = null;
    target.rvOwnLoan = null;
    target.tv_creditCardhandle = null;
    target.iv_speedRepayment = null;
    target.iv_advanceRepayment = null;
    target.iv_creditCardhandle = null;
    target.iv_ownLoan = null;
    target.tv_bill1 = null;
    target.tv_bill2 = null;
    target.iv_creditCheck = null;
    target.iv_creditCardEvaluation = null;
    target.mhome_bar1 = null;
    target.mhome_bar2 = null;

    // Each listener's anonymous class holds the constructor's target parameter, not this.target,
    // so setting this.target to null does not release the fragment. Removing the listener from
    // each view is what breaks that link, and it must happen before the view reference is dropped.
    advanceRepaymentView.setOnClickListener(null);
    advanceRepaymentView = null;
    speedRepaymentView.setOnClickListener(null);
    speedRepaymentView = null;
    marqueeView.setOnClickListener(null);
    marqueeView = null;
    creditCardProcessingView.setOnClickListener(null);
    creditCardProcessingView = null;
    ownLoanView.setOnClickListener(null);
    ownLoanView = null;
    creditCardhandleView.setOnClickListener(null);
    creditCardhandleView = null;
    speedRepaymentIconView.setOnClickListener(null);
    speedRepaymentIconView = null;
    advanceRepaymentIconView.setOnClickListener(null);
    advanceRepaymentIconView = null;
    creditCardhandleIconView.setOnClickListener(null);
    creditCardhandleIconView = null;
    ownLoanIconView.setOnClickListener(null);
    ownLoanIconView = null;
    bill2View.setOnClickListener(null);
    bill2View = null;
    creditCheckIconView.setOnClickListener(null);
    creditCheckIconView = null;
    // This last pair leaves every held view field null; all thirteen listeners are removed,
    // matching the thirteen set in the constructor.
    creditCardEvaluationIconView.setOnClickListener(null);
    creditCardEvaluationIconView = null;
  }
}
