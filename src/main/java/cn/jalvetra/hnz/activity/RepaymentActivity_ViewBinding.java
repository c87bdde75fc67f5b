/*
 * Binds RepaymentActivity's view fields to views in its layout and routes clicks on six views to
 * the activity's doOnClickListener. The six are the back button, the record title, the trade
 * password field, the repay button, the card label and the change-card text. The constructor finds
 * and casts each view and, for the clickable ones, also keeps the view and attaches a debouncing
 * listener. unbind nulls every field on the activity and then detaches all six listeners. It may
 * run only once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class RepaymentActivity_ViewBinding implements Unbinder {
  private RepaymentActivity target;

  /**
   * These keep the six clickable views so their listeners can be removed in unbind after the
   * activity's fields are nulled.
   */
  private View btnBackView;
  private View tvRightTitleView;
  private View etJiaoyiPwdView;
  private View tvLijihuankuanView;
  private View tvCardInfoView;
  private View tvGenghuanView;

  @UiThread
  public RepaymentActivity_ViewBinding(RepaymentActivity target) {
    // Using the decor view as the root makes every view in the activity's content layout reachable
    // by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RepaymentActivity_ViewBinding(final RepaymentActivity target, View source) {
    this.target = target;

    View view;
    // A missing id makes findRequiredView throw, with a message naming the field and the click
    // method, when the binding is created.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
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
    target.tv_huankuanjin = Utils.findRequiredViewAsType(source, R.id.repayment_tv_huankuanjin, "field 'tv_huankuanjin'", TextView.class);
    target.et_shiyongjin = Utils.findRequiredViewAsType(source, R.id.repayment_et_shiyongjine, "field 'et_shiyongjin'", EditText.class);
    // The password EditText also gets a click listener; the activity uses it only to warn when no
    // trade password has been set.
    view = Utils.findRequiredView(source, R.id.repayment_et_jiaoyi_pwd, "field 'et_jiaoyi_pwd' and method 'doOnClickListener'");
    target.et_jiaoyi_pwd = Utils.castView(view, R.id.repayment_et_jiaoyi_pwd, "field 'et_jiaoyi_pwd'", EditText.class);
    etJiaoyiPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repayment_tv_lijiehuankuan, "field 'tv_lijihuankuan' and method 'doOnClickListener'");
    target.tv_lijihuankuan = Utils.castView(view, R.id.repayment_tv_lijiehuankuan, "field 'tv_lijihuankuan'", TextView.class);
    tvLijihuankuanView = view;
    // The repay button is debounced like the others, so a fast double tap triggers at most one
    // submission from this listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repayment_tv_card_info, "field 'tv_card_info' and method 'doOnClickListener'");
    target.tv_card_info = Utils.castView(view, R.id.repayment_tv_card_info, "field 'tv_card_info'", TextView.class);
    tvCardInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.repayment_tv_genghuan, "field 'tv_genghuan' and method 'doOnClickListener'");
    target.tv_genghuan = Utils.castView(view, R.id.repayment_tv_genghuan, "field 'tv_genghuan'", TextView.class);
    tvGenghuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The notice views have no listener, so they are only assigned here and nulled in unbind.
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_tx_notes, "field 'tvNotes'", TextView.class);
    target.tv_tx_nottitle = Utils.findRequiredViewAsType(source, R.id.tv_tx_nottitle, "field 'tv_tx_nottitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentActivity target = this.target;
    // A second unbind finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.tv_huankuanjin = null;
    target.et_shiyongjin = null;
    target.et_jiaoyi_pwd = null;
    target.tv_lijihuankuan = null;
    target.tv_card_info = null;
    target.tv_genghuan = null;
    target.tvNotes = null;
    target.tv_tx_nottitle = null;

    // Detaching the listeners releases the anonymous classes, which capture the activity, from the
    // views.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    etJiaoyiPwdView.setOnClickListener(null);
    etJiaoyiPwdView = null;
    tvLijihuankuanView.setOnClickListener(null);
    tvLijihuankuanView = null;
    tvCardInfoView.setOnClickListener(null);
    tvCardInfoView = null;
    tvGenghuanView.setOnClickListener(null);
    tvGenghuanView = null;
  }
}
