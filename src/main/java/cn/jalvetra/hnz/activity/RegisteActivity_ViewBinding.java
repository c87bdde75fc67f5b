/*
 * Binds RegisteActivity's views to its annotated fields and sends clicks from six of them to
 * doOnClickListener. Each clickable view is looked up once, cast into its field, kept in one of
 * the view fields below, and given a DebouncingOnClickListener that forwards the tapped view.
 * unbind undoes this: it clears target, nulls the ten bound fields, then detaches and drops each
 * listener.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class RegisteActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null as already cleared.
   */
  private RegisteActivity target;

  /**
   * These six fields keep the clickable views so unbind can still remove their listeners after the
   * target's fields are nulled.
   */
  private View view2131689730;
  private View view2131689732;
  private View view2131689733;
  private View view2131689734;
  private View view2131689728;
  private View view2131689695;

  @UiThread
  public RegisteActivity_ViewBinding(RegisteActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisteActivity_ViewBinding(final RegisteActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field, when the id is absent or the view has
    // another type, so a mismatched layout fails at bind time.
    target.et_tel = Utils.findRequiredViewAsType(source, R.id.bill_registe_et_tel, "field 'et_tel'", EditText.class);
    target.et_yanzhengma = Utils.findRequiredViewAsType(source, R.id.bill_registe_et_yanzhengma, "field 'et_yanzhengma'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bill_registe_tv_yanzhengma, "field 'tv_yanzhengma' and method 'doOnClickListener'");
    target.tv_yanzhengma = Utils.castView(view, R.id.bill_registe_tv_yanzhengma, "field 'tv_yanzhengma'", TextView.class);
    view2131689730 = view;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous click has been
    // handled. It then passes the view on, and doOnClickListener branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // Typed as TextView, so any TextView subclass at this id, including an EditText, passes the
    // cast.
    target.tv_Img_yanzhengma = Utils.findRequiredViewAsType(source, R.id.bill_registe_et_img_yanzhengma, "field 'tv_Img_yanzhengma'", TextView.class);
    target.cb_box = Utils.findRequiredViewAsType(source, R.id.bill_registe_cb_cbox, "field 'cb_box'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.bill_registe_tv_agreement, "field 'tv_agreement' and method 'doOnClickListener'");
    target.tv_agreement = Utils.castView(view, R.id.bill_registe_tv_agreement, "field 'tv_agreement'", TextView.class);
    view2131689732 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_registe_tv_next, "field 'tv_next' and method 'doOnClickListener'");
    target.tv_next = Utils.castView(view, R.id.bill_registe_tv_next, "field 'tv_next'", TextView.class);
    view2131689733 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_registe_tv_login, "field 'tv_login' and method 'doOnClickListener'");
    target.tv_login = Utils.castView(view, R.id.bill_registe_tv_login, "field 'tv_login'", TextView.class);
    view2131689734 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_verify, "field 'imgVerify' and method 'doOnClickListener'");
    target.imgVerify = Utils.castView(view, R.id.img_verify, "field 'imgVerify'", ImageView.class);
    view2131689728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_consumer_hotline, "field 'tv_ConsumerHotline' and method 'doOnClickListener'");
    target.tv_ConsumerHotline = Utils.castView(view, R.id.tv_consumer_hotline, "field 'tv_ConsumerHotline'", TextView.class);
    view2131689695 = view;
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
    RegisteActivity target = this.target;
    // A second call throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_tel = null;
    target.et_yanzhengma = null;
    target.tv_yanzhengma = null;
    target.tv_Img_yanzhengma = null;
    target.cb_box = null;
    target.tv_agreement = null;
    target.tv_next = null;
    target.tv_login = null;
    target.imgVerify = null;
    target.tv_ConsumerHotline = null;

    // Listeners are removed after the target's fields are cleared, using the references kept
    // above.
    view2131689730.setOnClickListener(null);
    view2131689730 = null;
    view2131689732.setOnClickListener(null);
    view2131689732 = null;
    view2131689733.setOnClickListener(null);
    view2131689733 = null;
    view2131689734.setOnClickListener(null);
    view2131689734 = null;
    view2131689728.setOnClickListener(null);
    view2131689728 = null;
    view2131689695.setOnClickListener(null);
    view2131689695 = null;
  }
}
