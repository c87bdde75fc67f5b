/*
 * Looks up DepositCardManagerActivity's five bound views by id from a root view and sends
 * back-button clicks to its doOnClickListener. The constructor fills every field at once. unbind
 * nulls them, detaches the back-button listener, and throws if it runs a second time.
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

public class DepositCardManagerActivity_ViewBinding implements Unbinder {
  private DepositCardManagerActivity target;

  /**
   * Held only so unbind can remove the back button's listener.
   */
  private View view2131689722;

  @UiThread
  public DepositCardManagerActivity_ViewBinding(DepositCardManagerActivity target) {
    // Searches from the window's decor view, so every id must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositCardManagerActivity_ViewBinding(final DepositCardManagerActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws at bind time with this description in the message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689722 = view;
    // Debounced, so rapid repeat taps are dropped before they reach doOnClickListener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    // Only the RecyclerView itself is bound here; the activity attaches row and footer listeners
    // on its own.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DepositCardManagerActivity target = this.target;
    // target also serves as the released flag, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.mRecyclerView = null;

    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
