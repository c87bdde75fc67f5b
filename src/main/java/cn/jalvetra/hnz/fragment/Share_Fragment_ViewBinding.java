/*
 * Binds Share_Fragment's layout views into its fields and sends clicks on the title-bar action and
 * the container back to doOnClickListener, in the Butter Knife binding form. The constructor finds
 * six views and keeps the two clickable ones here so that unbind can detach their listeners.
 * unbind nulls the fragment fields and may run only once.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.widgets.shareCustomView.WGallery;

public class Share_Fragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value makes a second unbind throw.
   */
  private Share_Fragment target;

  private View tvRightTitleView;

  private View rlContainerView;

  @UiThread
  public Share_Fragment_ViewBinding(final Share_Fragment target, View source) {
    this.target = target;

    View view;
    // Plain lookups such as this one get no listener; every lookup throws if the id is missing or
    // the view's type differs.
    target.gallery = Utils.findRequiredViewAsType(source, R.id.wgallery, "field 'gallery'", WGallery.class);
    view = Utils.findRequiredView(source, R.id.tv_right_title, "field 'tv_right_title' and method 'doOnClickListener'");
    target.tv_right_title = Utils.castView(view, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
    tvRightTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", Button.class);
    target.iv_selectToshare = Utils.findRequiredViewAsType(source, R.id.iv_selectToshare, "field 'iv_selectToshare'", ImageView.class);
    // rl_container gets the same forwarding listener although doOnClickListener has no case for
    // its id, so its clicks do nothing.
    view = Utils.findRequiredView(source, R.id.rl_container, "field 'rl_container' and method 'doOnClickListener'");
    target.rl_container = Utils.castView(view, R.id.rl_container, "field 'rl_container'", RelativeLayout.class);
    rlContainerView = view;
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
    // The field is cleared before the views so a repeated call fails at the check rather than on
    // already-nulled view fields.
    Share_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gallery = null;
    target.tv_right_title = null;
    target.tv_title = null;
    target.btn_back = null;
    target.iv_selectToshare = null;
    target.rl_container = null;

    // Removing the listeners drops their captured reference to the fragment.
    tvRightTitleView.setOnClickListener(null);
    tvRightTitleView = null;
    rlContainerView.setOnClickListener(null);
    rlContainerView = null;
  }
}
