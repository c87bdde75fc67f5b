/*
 * Binds CreditCardManageActivity's view fields to views under a root view. Clicks on the time
 * button, the back button and the right title are routed to doOnClickListener. The constructor
 * fills the fields and attaches the listeners; unbind, allowed once, sets every field to null and
 * detaches each listener.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class CreditCardManageActivity_ViewBinding implements Unbinder {
  private CreditCardManageActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  private View btTimeView;
  private View btnBackView;
  private View tvRightTitleView;

  @UiThread
  public CreditCardManageActivity_ViewBinding(CreditCardManageActivity target) {
    // Defaults the lookup root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreditCardManageActivity_ViewBinding(final CreditCardManageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.bt_time, "field 'mBtTime' and method 'doOnClickListener'");
    target.mBtTime = Utils.castView(view, R.id.bt_time, "field 'mBtTime'", Button.class);
    btTimeView = view;
    // The debouncing listener drops clicks that follow an accepted one too quickly, then forwards
    // the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Views without handlers are found and cast to the field's type in one call.
    target.mLvTestlistview = Utils.findRequiredViewAsType(source, R.id.lv_testlistview, "field 'mLvTestlistview'", ListView.class);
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
    target.mIvRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'mIvRightIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'mTvRightTitle' and method 'doOnClickListener'");
    target.mTvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'mTvRightTitle'", TextView.class);
    tvRightTitleView = view;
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
    CreditCardManageActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtTime = null;
    target.mLvTestlistview = null;
    target.mBtnBack = null;
    target.mTvTitle = null;
    target.mIvRightIcon = null;
    target.mTvRightTitle = null;

    // Clearing the listeners stops the views from keeping the activity reachable.
    btTimeView.setOnClickListener(null);
    btTimeView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
