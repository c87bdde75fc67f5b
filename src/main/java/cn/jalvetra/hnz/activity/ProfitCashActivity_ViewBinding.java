/*
 * Binds the cash-out screen's views into the fields of a ProfitCashActivity, sends clicks on six
 * of them to its doOnClickListener, and undoes all of it in unbind. The constructor looks up each
 * id under a root view and casts it to the field's type. It also keeps each clickable view in a
 * private View field so that unbind can detach its listener after the activity's fields are
 * nulled. The bound fields are usable between construction and the single unbind call the class
 * allows; a second call throws.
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

public class ProfitCashActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here marks the binding as already released.
   */
  private ProfitCashActivity target;

  /**
   * Kept only so unbind can remove the click listener after target.btnBack is nulled; the five
   * View fields below serve the same purpose for their views.
   */
  private View btnBackView;

  private View tvRightTitleView;

  private View profitTvTixianView;

  private View profitEtJiaoyiPwdView;

  private View profitTvLijitixianView;

  private View profitTvGenghuanView;

  @UiThread
  public ProfitCashActivity_ViewBinding(ProfitCashActivity target) {
    // Searches the window's decor view, so the layout must already be set on the activity, or the
    // required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitCashActivity_ViewBinding(final ProfitCashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an IllegalStateException naming the field and method from this
    // description when the id is absent, so a layout without btn_back fails here rather than later
    // with a null field.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    // castView checks the type as well: if btn_back is not a Button, it throws instead of storing
    // the wrong kind of object.
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    // The debouncing listener drops further clicks until the main thread re-enables it, so a quick
    // double tap reaches doOnClickListener once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six clickable views share this one handler, which has to tell them apart by the id
        // of p0.
        target.doOnClickListener(p0);
      }
    });
    // Display-only views are found and cast in one step and get no listener, so unbind only has to
    // null their fields.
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
    target.profit_tv_shouyijine = Utils.findRequiredViewAsType(source, R.id.profit_tv_shouyijine, "field 'profit_tv_shouyijine'", TextView.class);
    target.profit_et_tixianjine = Utils.findRequiredViewAsType(source, R.id.profit_et_tixianjine, "field 'profit_et_tixianjine'", EditText.class);
    view = Utils.findRequiredView(source, R.id.profit_tv_tixian, "field 'profit_tv_tixian' and method 'doOnClickListener'");
    target.profit_tv_tixian = Utils.castView(view, R.id.profit_tv_tixian, "field 'profit_tv_tixian'", TextView.class);
    profitTvTixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The password field also gets a click listener, so a tap on it goes to the same handler as
    // the buttons.
    view = Utils.findRequiredView(source, R.id.profit_et_jiaoyi_pwd, "field 'profit_et_jiaoyi_pwd' and method 'doOnClickListener'");
    target.profit_et_jiaoyi_pwd = Utils.castView(view, R.id.profit_et_jiaoyi_pwd, "field 'profit_et_jiaoyi_pwd'", EditText.class);
    profitEtJiaoyiPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.profit_tv_lijitixian, "field 'profit_tv_lijitixian' and method 'doOnClickListener'");
    target.profit_tv_lijitixian = Utils.castView(view, R.id.profit_tv_lijitixian, "field 'profit_tv_lijitixian'", TextView.class);
    profitTvLijitixianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.profit_tv_cardInfo = Utils.findRequiredViewAsType(source, R.id.profit_tv_card_info, "field 'profit_tv_cardInfo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profit_tv_genghuan, "field 'profit_tv_genghuan' and method 'doOnClickListener'");
    target.profit_tv_genghuan = Utils.castView(view, R.id.profit_tv_genghuan, "field 'profit_tv_genghuan'", TextView.class);
    profitTvGenghuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The field tvNotes is bound from the id tv_tx_notes, so a rename on either side has to keep
    // the other in step.
    target.tvNotes = Utils.findRequiredViewAsType(source, R.id.tv_tx_notes, "field 'tvNotes'", TextView.class);
    target.tv_tx_nottitle = Utils.findRequiredViewAsType(source, R.id.tv_tx_nottitle, "field 'tv_tx_nottitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitCashActivity target = this.target;
    // Once target is null, a further call throws here instead of touching views that were already
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so any use after unbind
    // shows up as a NullPointerException.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.profit_tv_shouyijine = null;
    target.profit_et_tixianjine = null;
    target.profit_tv_tixian = null;
    target.profit_et_jiaoyi_pwd = null;
    target.profit_tv_lijitixian = null;
    target.profit_tv_cardInfo = null;
    target.profit_tv_genghuan = null;
    target.tvNotes = null;
    target.tv_tx_nottitle = null;

    // Removing each listener ends the view's hold on the activity through the anonymous listener;
    // the saved View fields make this possible after the activity fields are gone.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    profitTvTixianView.setOnClickListener(null);
    profitTvTixianView = null;
    profitEtJiaoyiPwdView.setOnClickListener(null);
    profitEtJiaoyiPwdView = null;
    profitTvLijitixianView.setOnClickListener(null);
    profitTvLijitixianView = null;
    profitTvGenghuanView.setOnClickListener(null);
    profitTvGenghuanView = null;
  }
}
