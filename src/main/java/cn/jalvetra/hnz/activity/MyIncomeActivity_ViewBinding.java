/*
 * Connects MyIncomeActivity's views to its fields and routes taps on six views to its
 * doOnClickListener, then undoes all of it on unbind. The constructor looks up each id under the
 * given root view and stores the typed view in the activity's field. For each clickable id it also
 * keeps its own reference so unbind can detach the listener later. The three rl_already_authen
 * rows have no activity field and are held only here. unbind may run once: a second call finds
 * target null and throws.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class MyIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that the bindings were already cleared.
   */
  private MyIncomeActivity target;

  /**
   * Views held only so unbind can remove their click listeners; each is assigned once in the
   * constructor.
   */
  private View tvRightTitleView;
  private View btnBackView;
  private View tvIncomeWithdrawView;
  private View rlAlreadyAuthen3View;
  private View rlAlreadyAuthen1View;
  private View rlAlreadyAuthen2View;

  @UiThread
  public MyIncomeActivity_ViewBinding(MyIncomeActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's current content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyIncomeActivity_ViewBinding(final MyIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source, so a layout lacking any of these
    // twelve ids fails here instead of leaving a null field.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'doOnClickListener'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    tvRightTitleView = view;
    // The listener forwards the tapped view to doOnClickListener, which tells the views apart by
    // id; taps arriving before the debouncing listener re-enables after a previous one are
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_cash = Utils.findRequiredViewAsType(source, R.id.tv_cash, "field 'tv_cash'", TextView.class);
    target.tv_Accumulated_bonus = Utils.findRequiredViewAsType(source, R.id.tv_Accumulated_bonus, "field 'tv_Accumulated_bonus'", TextView.class);
    target.tv_person2no3 = Utils.findRequiredViewAsType(source, R.id.tv_person2no3, "field 'tv_person2no3'", TextView.class);
    target.tv_person2no2 = Utils.findRequiredViewAsType(source, R.id.tv_person2no2, "field 'tv_person2no2'", TextView.class);
    target.tv_person2no1 = Utils.findRequiredViewAsType(source, R.id.tv_person2no1, "field 'tv_person2no1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_income_withdraw, "field 'tv_income_withdraw' and method 'doOnClickListener'");
    target.tv_income_withdraw = Utils.castView(view, R.id.tv_income_withdraw, "field 'tv_income_withdraw'", TextView.class);
    tvIncomeWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // This row gets no activity field, as the description string names only the method, so
    // rlAlreadyAuthen3View and its two siblings are the only references to these views.
    view = Utils.findRequiredView(source, R.id.rl_already_authen3, "method 'doOnClickListener'");
    rlAlreadyAuthen3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_authen1, "method 'doOnClickListener'");
    rlAlreadyAuthen1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_already_authen2, "method 'doOnClickListener'");
    rlAlreadyAuthen2View = view;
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
    // Copying into a local before clearing the field lets the method keep using the activity after
    // marking itself cleared.
    MyIncomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views once the bindings are
    // released.
    target.tv_title = null;
    target.tv_right_title = null;
    target.tv_cash = null;
    target.tv_Accumulated_bonus = null;
    target.tv_person2no3 = null;
    target.tv_person2no2 = null;
    target.tv_person2no1 = null;
    target.btn_back = null;
    target.tv_income_withdraw = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // captures target and would otherwise keep the activity reachable from the view.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvIncomeWithdrawView.setOnClickListener(null);
    tvIncomeWithdrawView = null;
    rlAlreadyAuthen3View.setOnClickListener(null);
    rlAlreadyAuthen3View = null;
    rlAlreadyAuthen1View.setOnClickListener(null);
    rlAlreadyAuthen1View = null;
    rlAlreadyAuthen2View.setOnClickListener(null);
    rlAlreadyAuthen2View = null;
  }
}
