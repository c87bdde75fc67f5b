/*
 * Connects BillingViewPgFragment to its inflated layout: the constructor finds the chart container
 * by R.id.custom_bl_vp and stores it in customBlVp, and unbind sets that field back to null.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class BillingViewPgFragment_ViewBinding implements Unbinder {
  private BillingViewPgFragment target;

  @UiThread
  public BillingViewPgFragment_ViewBinding(BillingViewPgFragment target, View source) {
    this.target = target;

    target.customBlVp = Utils.findRequiredViewAsType(source, R.id.custom_bl_vp, "field 'customBlVp'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingViewPgFragment target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customBlVp = null;
  }
}
