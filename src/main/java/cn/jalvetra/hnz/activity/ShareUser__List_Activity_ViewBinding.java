/*
 * Connects ShareUser__List_Activity's title, refresh layout, list, right title and back button
 * fields to views in its layout, and sends back-button clicks to doOnClickListener. The
 * constructor does all lookups and keeps the back button in view2131689722 so unbind can detach
 * its listener. unbind nulls each field and works only once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShareUser__List_Activity_ViewBinding implements Unbinder {
  private ShareUser__List_Activity target;

  private View view2131689722;

  @UiThread
  public ShareUser__List_Activity_ViewBinding(ShareUser__List_Activity target) {
    // Using the decor view as the source means setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareUser__List_Activity_ViewBinding(final ShareUser__List_Activity target, View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    // A missing id, or a view of the wrong class, throws IllegalStateException naming the quoted
    // field, so layout mismatches fail at bind time.
    target.sm_share_user = Utils.findRequiredViewAsType(source, R.id.sm_share_user, "field 'sm_share_user'", SmartRefreshLayout.class);
    target.re_share_user = Utils.findRequiredViewAsType(source, R.id.re_share_user, "field 're_share_user'", RecyclerView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    view2131689722 = view;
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
    ShareUser__List_Activity target = this.target;
    // A repeated unbind throws because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.sm_share_user = null;
    target.re_share_user = null;
    target.tv_right_title = null;
    target.btn_back = null;

    // Removing the listener drops its reference to the activity.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
