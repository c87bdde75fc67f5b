/*
 * Binds AdvertisingPageActivity's image view and its ll_te close container. Clicks on the
 * container go through a debounced listener to doOnClickListener. The container is kept in
 * view2131689802 so unbind can remove its listener after nulling both activity fields. A second
 * unbind throws IllegalStateException.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class AdvertisingPageActivity_ViewBinding implements Unbinder {
  private AdvertisingPageActivity target;

  private View view2131689802;

  @UiThread
  public AdvertisingPageActivity_ViewBinding(AdvertisingPageActivity target) {
    // Searches from the window's decor view, so both ids have to be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AdvertisingPageActivity_ViewBinding(final AdvertisingPageActivity target, View source) {
    this.target = target;

    View view;
    target.ivAdvertising = Utils.findRequiredViewAsType(source, R.id.iv_advertising, "field 'ivAdvertising'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_te, "field 'llClose' and method 'doOnClickListener'");
    // ll_te is cast to LinearLayout. If the layout has a different widget type at that id, binding
    // fails with an error that names llClose.
    target.llClose = Utils.castView(view, R.id.ll_te, "field 'llClose'", LinearLayout.class);
    view2131689802 = view;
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
    AdvertisingPageActivity target = this.target;
    // Stops a second unbind from touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdvertising = null;
    target.llClose = null;

    view2131689802.setOnClickListener(null);
    view2131689802 = null;
  }
}
