/*
 * Binds the detail screen's back button and seven text views into a ProfitCashXiangQingActivity
 * and sends back-button clicks to its doOnClickListener through a debouncing listener. unbind
 * clears the fields and the listener.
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

public class ProfitCashXiangQingActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as released.
   */
  private ProfitCashXiangQingActivity target;

  /**
   * Kept apart from target.btnBack because unbind nulls that field before it detaches the
   * listener.
   */
  private View btnBackView;

  @UiThread
  public ProfitCashXiangQingActivity_ViewBinding(ProfitCashXiangQingActivity target) {
    // Lookups search the decor view, so the layout must already be in the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProfitCashXiangQingActivity_ViewBinding(final ProfitCashXiangQingActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id throws an IllegalStateException whose message includes this field and method
    // description.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's handler picks its action by the id of the clicked view.
        target.doOnClickListener(p0);
      }
    });
    // Text views get no listener, so unbind only has to clear their fields.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.xiangqingTextDate = Utils.findRequiredViewAsType(source, R.id.xiangqing_text_date, "field 'xiangqingTextDate'", TextView.class);
    target.xiangqingTextDanhao = Utils.findRequiredViewAsType(source, R.id.xiangqing_text_danhao, "field 'xiangqingTextDanhao'", TextView.class);
    target.xiangqingTextJine = Utils.findRequiredViewAsType(source, R.id.xiangqing_text_jine, "field 'xiangqingTextJine'", TextView.class);
    target.xiangqingTextYinhang = Utils.findRequiredViewAsType(source, R.id.xiangqing_text_yinhang, "field 'xiangqingTextYinhang'", TextView.class);
    target.xiangqingTextZhuangtai = Utils.findRequiredViewAsType(source, R.id.xiangqing_text_zhuangtai, "field 'xiangqingTextZhuangtai'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProfitCashXiangQingActivity target = this.target;
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.xiangqingTextDate = null;
    target.xiangqingTextDanhao = null;
    target.xiangqingTextJine = null;
    target.xiangqingTextYinhang = null;
    target.xiangqingTextZhuangtai = null;

    // Removing the listener ends the view's reference to the activity through the anonymous
    // listener.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
