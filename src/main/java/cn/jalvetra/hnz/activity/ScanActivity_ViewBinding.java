/*
 * Attaches a click listener to the view with id tessxt_ceihis under ScanActivity's root and
 * forwards clicks to the activity's doOnClickListener. No field of the activity is set, and unbind
 * removes the listener and may run only once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class ScanActivity_ViewBinding implements Unbinder {
  private ScanActivity target;

  private View tessxtCeihisView;

  @UiThread
  public ScanActivity_ViewBinding(ScanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanActivity_ViewBinding(final ScanActivity target, View source) {
    this.target = target;

    View view;
    // Only the click method needs this view, so it is looked up but never cast or stored on the
    // target.
    view = Utils.findRequiredView(source, R.id.tessxt_ceihis, "method 'doOnClickListener'");
    tessxtCeihisView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // There are no target fields to clear here, so target is set to null directly, without a local
    // copy.
    target = null;

    tessxtCeihisView.setOnClickListener(null);
    tessxtCeihisView = null;
  }
}
