/*
 * Binds BillingListActivity's view fields to views found under a root view. Clicks on the back
 * button and the right title are routed to doOnClickListener. The constructor fills the fields and
 * attaches the listeners, and unbind clears both, so the order is bind once, then unbind once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BillingListActivity_ViewBinding implements Unbinder {
  private BillingListActivity target;

  /**
   * The two clickable views are kept so that unbind can detach their listeners.
   */
  private View btnBackView;
  private View tvRightTitleView;

  @UiThread
  public BillingListActivity_ViewBinding(BillingListActivity target) {
    // Without an explicit root, the views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BillingListActivity_ViewBinding(final BillingListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops clicks that follow an accepted one in quick succession before
    // passing the view on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Views without click handlers are looked up and cast to the field's type in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tvRightTitle' and method 'doOnClickListener'");
    target.tvRightTitle = Utils.castView(view, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.billingReShareUser = Utils.findRequiredViewAsType(source, R.id.billing_re_share_user, "field 'billingReShareUser'", RecyclerView.class);
    target.billingShareUser = Utils.findRequiredViewAsType(source, R.id.billing_share_user, "field 'billingShareUser'", SmartRefreshLayout.class);
    target.vp = Utils.findRequiredViewAsType(source, R.id.customCurveChart_viewpg, "field 'vp'", ViewPager.class);
    target.tv_left_right = Utils.findRequiredViewAsType(source, R.id.tv_left_right, "field 'tv_left_right'", TextView.class);
    target.ll_bk = Utils.findRequiredViewAsType(source, R.id.ll_bk, "field 'll_bk'", LinearLayout.class);
    target.tv_ll_no = Utils.findRequiredViewAsType(source, R.id.tv_ll_no, "field 'tv_ll_no'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillingListActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.billingReShareUser = null;
    target.billingShareUser = null;
    target.vp = null;
    target.tv_left_right = null;
    target.ll_bk = null;
    target.tv_ll_no = null;

    // Detaching the listeners stops the views from holding references back to the activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
  }
}
