/*
 * Connects ShareActivity's annotated fields to views in its layout and sends clicks on the share
 * icon and the back button to its doOnClickListener. The one-argument constructor looks views up
 * under the window's decor view. The two-argument constructor does the lookups and keeps the two
 * clickable views in fields so unbind can detach their listeners. unbind nulls every field on the
 * target and the listeners, and it can run only once.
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

public class ShareActivity_ViewBinding implements Unbinder {
  private ShareActivity target;

  private View view2131689990;

  private View view2131689722;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binding to the decor view needs setContentView to have run already, or the required lookups
    // fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call throws IllegalStateException naming the quoted field when the id is
    // missing from the layout, so a layout change shows up at bind time.
    target.webView_share = Utils.findRequiredViewAsType(source, R.id.share_webview, "field 'webView_share'", WebView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right_icon, "field 'iv_right_icon' and method 'doOnClickListener'");
    target.iv_right_icon = Utils.castView(view, R.id.iv_right_icon, "field 'iv_right_icon'", ImageView.class);
    view2131689990 = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on one it has just handled,
    // so rapid taps give a single doOnClickListener call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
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
    ShareActivity target = this.target;
    // A second unbind finds target null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView_share = null;
    target.tv_right_title = null;
    target.tv_title = null;
    target.iv_right_icon = null;
    target.btn_back = null;

    // Clearing the listeners drops the anonymous classes' references to the activity.
    view2131689990.setOnClickListener(null);
    view2131689990 = null;
    view2131689722.setOnClickListener(null);
    view2131689722 = null;
  }
}
