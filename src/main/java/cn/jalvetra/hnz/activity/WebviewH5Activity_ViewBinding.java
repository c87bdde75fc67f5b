/*
 * Connects a WebviewH5Activity to its layout. The back button, the title and right-side text
 * views, the right icon and the web view are looked up under the source view and stored in the
 * activity's fields, and debounced back-button clicks go to doOnClickListener. unbind clears every
 * field and the listener, and may run only once.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class WebviewH5Activity_ViewBinding implements Unbinder {
  private WebviewH5Activity target;

  /**
   * Kept so that unbind can remove the back button's click listener.
   */
  private View view2131689722;

  @UiThread
  public WebviewH5Activity_ViewBinding(WebviewH5Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebviewH5Activity_ViewBinding(final WebviewH5Activity target, View source) {
    this.target = target;

    View view;
    // The message strings name the field and the method in the exception thrown when the id is
    // missing from the layout.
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
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebviewH5Activity target = this.target;
    // target is set to null before the fields are cleared, so a repeated call fails here and does
    // not touch an activity that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvTitle = null;
    target.tvRightTitle = null;
    target.ivRightIcon = null;
    target.webView = null;

    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
