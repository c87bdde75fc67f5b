/*
 * Connects Bill_Fragment to its inflated layout: the constructor looks up the title TextView and
 * the WebView by id and stores them in the fragment's fields, and unbind clears those fields. A
 * lookup throws if the view is missing or of another type.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

public class Bill_Fragment_ViewBinding implements Unbinder {
  private Bill_Fragment target;

  @UiThread
  public Bill_Fragment_ViewBinding(Bill_Fragment target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Bill_Fragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;
  }
}
