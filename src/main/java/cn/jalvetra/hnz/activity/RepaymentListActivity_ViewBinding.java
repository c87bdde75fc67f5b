/*
 * Connects RepaymentListActivity's view fields to views found by id under a root view, and routes
 * back-button clicks to doOnClickListener; unbind undoes both. The one-argument constructor
 * searches from the window's decor view. A missing or wrongly typed view makes construction fail
 * through findRequiredView or castView.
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

public class RepaymentListActivity_ViewBinding implements Unbinder {
  private RepaymentListActivity target;

  /**
   * Kept so that unbind can remove the click listener after the target's btnBack field has been
   * cleared.
   */
  private View btnBackView;

  @UiThread
  public RepaymentListActivity_ViewBinding(RepaymentListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentListActivity_ViewBinding(final RepaymentListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending, so
    // rapid taps reach doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.repay_list_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.repay_list_srl, "field 'mRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentListActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.mRecyclerView = null;
    target.mRefreshLayout = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
