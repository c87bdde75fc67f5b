/*
 * ButterKnife binding for IncomeDetailActivity. The constructor looks up each bound view, assigns
 * it to the activity's fields, and routes clicks on the search icon and back button to
 * doOnClickListener. unbind undoes all of this once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class IncomeDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind, where null marks the binding as already released.
   */
  private IncomeDetailActivity target;

  /**
   * Kept only so unbind can remove the click listeners set below.
   */
  private View ivRightIconView;
  private View btnBackView;

  @UiThread
  public IncomeDetailActivity_ViewBinding(IncomeDetailActivity target) {
    // With no source given, views are searched for in the window's decor view, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailActivity_ViewBinding(final IncomeDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong type throws, with the field
    // name in the message.
    target.re_income = Utils.findRequiredViewAsType(source, R.id.re_income, "field 're_income'", RecyclerView.class);
    target.sm_income = Utils.findRequiredViewAsType(source, R.id.sm_income, "field 'sm_income'", SmartRefreshLayout.class);
    target.tv_income_Date = Utils.findRequiredViewAsType(source, R.id.tv_income_Date, "field 'tv_income_Date'", TextView.class);
    target.tv_income_Survey = Utils.findRequiredViewAsType(source, R.id.tv_income_Survey, "field 'tv_income_Survey'", TextView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'iv_right_icon' and method 'doOnClickListener'");
    target.iv_right_icon = Utils.castView(view, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    ivRightIconView = view;
    // The debouncing listener ignores a click arriving right after one it has just handled, until
    // the main thread re-enables it. A quick double tap therefore reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_income = null;
    target.sm_income = null;
    target.tv_income_Date = null;
    target.tv_income_Survey = null;
    target.tv_right_title = null;
    target.iv_right_icon = null;
    target.btn_back = null;
    target.tv_title = null;

    // Listeners are removed so the views no longer reach the activity through these callbacks.
    ivRightIconView.setOnClickListener(null);
    ivRightIconView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
