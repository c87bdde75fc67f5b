/*
 * Fills ReservationAlsoMoneyActivity's six view fields from views looked up by id under a root
 * view. Clicks on the back, custom and template buttons go to its doOnClickListener through
 * debouncing listeners. Each clickable view is also kept in its own field so unbind can remove its
 * listener; the title, right-title and icon views are plain lookups. unbind clears the target's
 * fields and then the listeners, and may run only once per instance.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class ReservationAlsoMoneyActivity_ViewBinding implements Unbinder {
  private ReservationAlsoMoneyActivity target;

  private View btnBackView;

  private View btCustomizeView;

  private View btTemplateView;

  @UiThread
  public ReservationAlsoMoneyActivity_ViewBinding(ReservationAlsoMoneyActivity target) {
    // Uses the activity's window decor view as the search root, so the activity's layout must
    // already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReservationAlsoMoneyActivity_ViewBinding(final ReservationAlsoMoneyActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing, and names the
    // field and method that needed it.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'mBtnBack' and method 'doOnClickListener'");
    target.mBtnBack = Utils.castView(view, R.id.btn_back, "field 'mBtnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    // The single local view is reused for each clickable button, so its value is copied into a
    // dedicated field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.bt_customize, "field 'mBtCustomize' and method 'doOnClickListener'");
    target.mBtCustomize = Utils.castView(view, R.id.bt_customize, "field 'mBtCustomize'", Button.class);
    btCustomizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_template, "field 'mBtTemplate' and method 'doOnClickListener'");
    target.mBtTemplate = Utils.castView(view, R.id.bt_template, "field 'mBtTemplate'", Button.class);
    btTemplateView = view;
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
    ReservationAlsoMoneyActivity target = this.target;
    // Reads target into a local first, so its fields can still be cleared after this.target is set
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mTvRightTitle = null;
    target.mIvRightIcon = null;
    target.mBtCustomize = null;
    target.mBtTemplate = null;

    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btCustomizeView.setOnClickListener(null);
    btCustomizeView = null;
    btTemplateView.setOnClickListener(null);
    btTemplateView = null;
  }
}
