/*
 * Butter Knife view binding for ForgetLoginPswActivity. The constructor finds each required view
 * inside the source view, writes it into the activity's matching field and attaches a debounced
 * click listener to the four clickable views, each of which calls doOnClickListener. It keeps
 * those four views so that unbind can detach their listeners. unbind clears the activity's fields
 * and its own references, so a second call throws.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class ForgetLoginPswActivity_ViewBinding implements Unbinder {
  /**
   * This is set to null by unbind, which is how a repeated unbind is detected.
   */
  private ForgetLoginPswActivity target;

  /**
   * These four views carry listeners and are kept only so unbind can remove them.
   */
  private View viewBtnBack;

  private View viewImgImportVerify;

  private View viewTvImportMgsCode;

  private View viewTvNext;

  @UiThread
  public ForgetLoginPswActivity_ViewBinding(ForgetLoginPswActivity target) {
    // Uses the window's decor view as the root, so every id below is searched in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetLoginPswActivity_ViewBinding(final ForgetLoginPswActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'doOnClickListener'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    // DebouncingOnClickListener filters quick repeat taps before handing the view to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRightTitle = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tvRightTitle'", TextView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.etImportPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_import_phone_number, "field 'etImportPhoneNumber'", EditText.class);
    target.etImportVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_import_verification_code, "field 'etImportVerificationCode'", EditText.class);
    // The image-code view is bound both as a field and as a click source, so tapping the image
    // asks for a new image code.
    view = Utils.findRequiredView(source, R.id.et_import_img_verify, "field 'imgImportVerify' and method 'doOnClickListener'");
    target.imgImportVerify = Utils.castView(view, R.id.et_import_img_verify, "field 'imgImportVerify'", ImageView.class);
    viewImgImportVerify = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.etImportMgsCode = Utils.findRequiredViewAsType(source, R.id.et_import_mgs_code, "field 'etImportMgsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_import_mgs_code, "field 'tvImportMgsCode' and method 'doOnClickListener'");
    target.tvImportMgsCode = Utils.castView(view, R.id.tv_import_mgs_code, "field 'tvImportMgsCode'", TextView.class);
    viewTvImportMgsCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bill_registe_tv_next, "field 'tv_next' and method 'doOnClickListener'");
    target.tv_next = Utils.castView(view, R.id.bill_registe_tv_next, "field 'tv_next'", TextView.class);
    viewTvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The phone label has no listener; initView shows it in place of the edit text when a tokenId
    // is stored.
    target.tv_phone_number = Utils.findRequiredViewAsType(source, R.id.tv_import_phone_number, "field 'tv_phone_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetLoginPswActivity target = this.target;
    // Bindings can be cleared once only; this guard enforces that.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's view references; using them after unbind throws
    // NullPointerException.
    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.etImportPhoneNumber = null;
    target.etImportVerificationCode = null;
    target.imgImportVerify = null;
    target.etImportMgsCode = null;
    target.tvImportMgsCode = null;
    target.tv_next = null;
    target.tv_phone_number = null;

    // The listeners are detached from the kept views, so their anonymous classes no longer point
    // at the activity.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewImgImportVerify.setOnClickListener(null);
    viewImgImportVerify = null;
    viewTvImportMgsCode.setOnClickListener(null);
    viewTvImportMgsCode = null;
    viewTvNext.setOnClickListener(null);
    viewTvNext = null;
  }
}
