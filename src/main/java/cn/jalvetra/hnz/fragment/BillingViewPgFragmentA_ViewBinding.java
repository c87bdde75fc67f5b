/*
 * Connects BillingViewPgFragmentA to its inflated layout: the constructor finds the LinearLayout
 * custom_bl_vpa that holds the chart and stores it in the fragment, and unbind clears it. The
 * lookup throws if the view is missing or not a LinearLayout.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class BillingViewPgFragmentA_ViewBinding implements Unbinder {
  private BillingViewPgFragmentA target;

  @UiThread
  public BillingViewPgFragmentA_ViewBinding(BillingViewPgFragmentA target, View source) {
    this.target = target;

    target.custom_bl_vpa = Utils.findRequiredViewAsType(source, R.id.custom_bl_vpa, "field 'custom_bl_vpa'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingViewPgFragmentA target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.custom_bl_vpa = null;
  }
}
