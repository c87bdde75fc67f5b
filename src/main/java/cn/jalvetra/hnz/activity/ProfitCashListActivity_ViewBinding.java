/*
 * Binds the list screen's back button, title views, RecyclerView and refresh layout into a
 * ProfitCashListActivity, sends back-button clicks to its doOnClickListener, and releases all of
 * them in unbind. Only the back button gets a listener, so it is the only view kept in a field of
 * its own for unbind.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ProfitCashListActivity_ViewBinding implements Unbinder {
  private ProfitCashListActivity target;

  private View btnBackView;

  @UiThread
  public ProfitCashListActivity_ViewBinding(ProfitCashListActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity or each
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitCashListActivity_ViewBinding(final ProfitCashListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops repeat taps until the main thread re-enables clicks, so a
    // double tap calls doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // Each required lookup throws if its id is missing or the view has a different type, so a
    // layout change that drops profit_list_srl fails at bind time.
    target.profitListRv = Utils.findRequiredViewAsType(source, R.id.profit_list_rv, "field 'profitListRv'", RecyclerView.class);
    target.profitListSrl = Utils.findRequiredViewAsType(source, R.id.profit_list_srl, "field 'profitListSrl'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitCashListActivity target = this.target;
    // A second unbind throws here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.profitListRv = null;
    target.profitListSrl = null;

    // Detaching the listener ends the anonymous class's hold on the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
