/*
 * Connects MessageInfoActivity's annotated fields to views in its layout and routes back-button
 * clicks to doOnClickListener. The one-argument constructor looks the views up from the window's
 * decor view, and unbind undoes every assignment.
 */
package cn.jalvetra.hnz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MessageInfoActivity_ViewBinding implements Unbinder {
  private MessageInfoActivity target;

  private View btnBackView;

  @UiThread
  public MessageInfoActivity_ViewBinding(MessageInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageInfoActivity_ViewBinding(final MessageInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an error naming the field if the view is missing or has another
    // type.
    target.re_message = Utils.findRequiredViewAsType(source, R.id.re_message, "field 're_message'", RecyclerView.class);
    target.sm_message = Utils.findRequiredViewAsType(source, R.id.sm_message, "field 'sm_message'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'doOnClickListener'");
    target.btn_back = Utils.castView(view, R.id.btn_back, "field 'btn_back'", Button.class);
    btnBackView = view;
    // The debouncing listener drops a click that follows another too closely, so finish is not
    // triggered twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doOnClickListener(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_right_title = Utils.findRequiredViewAsType(source, R.id.tv_right_title, "field 'tv_right_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageInfoActivity target = this.target;
    // A second unbind call throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.re_message = null;
    target.sm_message = null;
    target.btn_back = null;
    target.tv_title = null;
    target.tv_right_title = null;

    // The kept button reference lets its listener be removed, so the view no longer holds the
    // activity.
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
