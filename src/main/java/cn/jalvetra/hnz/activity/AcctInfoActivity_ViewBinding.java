/*
 * Connects AcctInfoActivity's annotated fields to views from its layout and routes the back
 * button's clicks to doOnClickListener. The constructor looks up each id under a root view, casts
 * it to the field's type and stores it on the target. When only the activity is given, the root is
 * the window's decor view. The back button also keeps its own reference here so unbind can detach
 * its listener. unbind clears every field and that listener, and works only once per binding.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.view.CircleImageView;

public class AcctInfoActivity_ViewBinding implements Unbinder {
  private AcctInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set here. The target's btnBack field is
   * cleared separately.
   */
  private View view2131689722;

  @UiThread
  public AcctInfoActivity_ViewBinding(AcctInfoActivity target) {
    // The lookups use the decor view as root, so the activity's content must already be in place
    // or they fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AcctInfoActivity_ViewBinding(final AcctInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, when the id is absent. A layout
    // without the back button therefore fails at binding instead of leaving btnBack null.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    view2131689722 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been
    // processed, so a rapid double tap on back normally reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The remaining fields only display data, so each is looked up and cast in one call with no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.acctInfoIvTouxiang = Utils.findRequiredViewAsType(source, R.id.acct_info_iv_touxiang, "field 'acctInfoIvTouxiang'", CircleImageView.class);
    target.acctInfoTvName = Utils.findRequiredViewAsType(source, R.id.acct_info_tv_name, "field 'acctInfoTvName'", TextView.class);
    target.acctInfoTel = Utils.findRequiredViewAsType(source, R.id.acct_info_tel, "field 'acctInfoTel'", TextView.class);
    target.acctInfoShanghunum = Utils.findRequiredViewAsType(source, R.id.acct_info_shanghunum, "field 'acctInfoShanghunum'", TextView.class);
    target.acctInfoZhuceDate = Utils.findRequiredViewAsType(source, R.id.acct_info_zhuce_date, "field 'acctInfoZhuceDate'", TextView.class);
    target.acctInfoShimingDate = Utils.findRequiredViewAsType(source, R.id.acct_info_shiming_date, "field 'acctInfoShimingDate'", TextView.class);
    target.acctInfoShimingZhuangtai = Utils.findRequiredViewAsType(source, R.id.acct_info_shiming_zhuangtai, "field 'acctInfoShimingZhuangtai'", TextView.class);
    target.acctInfoHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_huankuan, "field 'acctInfoHuankuan'", TextView.class);
    target.acctInfoKuaisuHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_kuaisu_huankuan, "field 'acctInfoKuaisuHuankuan'", TextView.class);
    target.acctInfoYuyueHuankuan = Utils.findRequiredViewAsType(source, R.id.acct_info_yuyue_huankuan, "field 'acctInfoYuyueHuankuan'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AcctInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target straight after the check makes any second unbind throw the
    // IllegalStateException instead of repeating the work.
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.acctInfoIvTouxiang = null;
    target.acctInfoTvName = null;
    target.acctInfoTel = null;
    target.acctInfoShanghunum = null;
    target.acctInfoZhuceDate = null;
    target.acctInfoShimingDate = null;
    target.acctInfoShimingZhuangtai = null;
    target.acctInfoHuankuan = null;
    target.acctInfoKuaisuHuankuan = null;
    target.acctInfoYuyueHuankuan = null;

    // Detaching the listener drops its reference to the activity, so the view no longer calls into
    // a finished screen.
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
