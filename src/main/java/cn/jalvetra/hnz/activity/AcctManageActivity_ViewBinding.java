/*
 * Wires AcctManageActivity's six annotated fields to its layout. Four of them get a debouncing
 * click listener that forwards to doOnClickListener: back, both password rows and the phone label.
 * Each clickable view is also stored in its own field, so unbind can remove exactly the listeners
 * attached here. unbind clears the target first, so it works only once, then nulls the six fields
 * and detaches the four listeners.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class AcctManageActivity_ViewBinding implements Unbinder {
  private AcctManageActivity target;

  /**
   * Each of these four fields holds one clickable view, kept solely so unbind can detach its
   * listener.
   */
  private View view2131689722;

  private View view2131689657;

  private View view2131689658;

  private View view2131689659;

  @UiThread
  public AcctManageActivity_ViewBinding(AcctManageActivity target) {
    // With only the activity given, the decor view is the lookup root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcctManageActivity_ViewBinding(final AcctManageActivity target, View source) {
    this.target = target;

    View view;
    // This is a required lookup: if the id is missing from the layout, binding throws instead of
    // leaving the field null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689722 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    // Follows the back button's pattern: look up, cast to LinearLayout, remember the view, attach
    // a listener that forwards to the shared handler.
    view = Utils.findRequiredView(source, R.id.acct_manage_set_jiaoyi_pwd, "field 'lin_jiaoyi_pwd' and method 'doOnClickListener'");
    target.lin_jiaoyi_pwd = Utils.castView(view, R.id.acct_manage_set_jiaoyi_pwd, "field 'lin_jiaoyi_pwd'", LinearLayout.class);
    view2131689657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acct_manage_set_denglu_pwd, "field 'lin_denglu_pwd' and method 'doOnClickListener'");
    target.lin_denglu_pwd = Utils.castView(view, R.id.acct_manage_set_denglu_pwd, "field 'lin_denglu_pwd'", LinearLayout.class);
    view2131689658 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // tv_tel is both a display label and a click target, so it gets a listener even though it is a
    // TextView.
    view = Utils.findRequiredView(source, R.id.acct_manage_tv_tel, "field 'tv_tel' and method 'doOnClickListener'");
    target.tv_tel = Utils.castView(view, R.id.acct_manage_tv_tel, "field 'tv_tel'", TextView.class);
    view2131689659 = view;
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
    AcctManageActivity target = this.target;
    // Guards against a second unbind. target is cleared immediately after, so every later call
    // hits this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.lin_jiaoyi_pwd = null;
    target.lin_denglu_pwd = null;
    target.tv_tel = null;

    // Each listener is removed through its own stored view, so this works even though the target's
    // fields were nulled just above.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
    view2131689657.setOnClickListener(null);
    view2131689657 = null;
    view2131689658.setOnClickListener(null);
    view2131689658 = null;
    view2131689659.setOnClickListener(null);
    view2131689659 = null;
  }
}
