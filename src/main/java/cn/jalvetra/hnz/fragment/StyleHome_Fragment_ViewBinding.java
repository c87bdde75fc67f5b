/*
 * Binds the views of StyleHome_Fragment's layout to its fields and routes their clicks to the
 * fragment's doOnClickListener. The constructor looks up eighteen views by id under source: eleven
 * are clickable and also stored here, and seven are only assigned to the fragment. unbind reverses
 * all of it and may be called once. The constructor must run after the fragment's layout exists,
 * and unbind before that layout is thrown away, so the fragment does not keep stale views.
 */
package cn.jalvetra.hnz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.view.MyGridView;

import com.paradoxie.autoscrolltextview.VerticalTextview;

public class StyleHome_Fragment_ViewBinding implements Unbinder {
  /**
   * Doubles as the bound flag: unbind sets it to null, so a second unbind finds null and throws.
   */
  private StyleHome_Fragment target;

  /**
   * Each slot keeps a view that got a click listener, so unbind can detach the listener without
   * searching the layout again; views bound only to fields need no slot here.
   */
  private View titleBjView;
  private View lvyouView;
  private View yysView;
  private View tjView;
  private View rebateDetailsView;
  private View xxOncView;
  private View moreView;
  private View ivOneView;
  private View ivTwoView;
  private View ivThreeView;
  private View bottomIconView;

  /**
   * Views are looked up and listeners attached in a fixed order, and the first failed lookup or
   * cast throws, leaving any later field of target unset.
   */
  @UiThread
  public StyleHome_Fragment_ViewBinding(final StyleHome_Fragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source; the
    // description string only serves to name the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_title_bj, "field 'mTitle_bj' and method 'doOnClickListener'");
    // castView throws if the found view is not an ImageView, so changing the widget type in the
    // layout means changing the field type too.
    target.mTitle_bj = Utils.castView(view, R.id.tv_title_bj, "field 'mTitle_bj'", ImageView.class);
    titleBjView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so rapid taps reach doOnClickListener once. Every clickable view shares that one
    // handler and passes itself in as p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_lvyou, "field 'mIvLyou' and method 'doOnClickListener'");
    target.mIvLyou = Utils.castView(view, R.id.iv_lvyou, "field 'mIvLyou'", ImageView.class);
    lvyouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_yys, "field 'mIvYys' and method 'doOnClickListener'");
    target.mIvYys = Utils.castView(view, R.id.iv_yys, "field 'mIvYys'", ImageView.class);
    yysView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_tj, "field 'mIvTj' and method 'doOnClickListener'");
    target.mIvTj = Utils.castView(view, R.id.iv_tj, "field 'mIvTj'", ImageView.class);
    tjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call and is used for views that
    // have no click handler, so nothing of them is stored in this class.
    target.tvRebateAmount = Utils.findRequiredViewAsType(source, R.id.tv_rebate_amount, "field 'tvRebateAmount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_title_je, "field 'llRebateDetails' and method 'doOnClickListener'");
    target.llRebateDetails = Utils.castView(view, R.id.ll_title_je, "field 'llRebateDetails'", LinearLayout.class);
    rebateDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xx_onc, "field 'll_xx_onc' and method 'doOnClickListener'");
    target.ll_xx_onc = Utils.castView(view, R.id.ll_xx_onc, "field 'll_xx_onc'", LinearLayout.class);
    xxOncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    target.lvTitleOne = Utils.findRequiredViewAsType(source, R.id.lv_title_one, "field 'lvTitleOne'", MyGridView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'doOnClickListener'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The field myListTwo is filled from the view with id my_list_one; a rename on either side has
    // to keep this pairing.
    target.myListTwo = Utils.findRequiredViewAsType(source, R.id.my_list_one, "field 'myListTwo'", MyGridView.class);
    target.llAtTimeView = Utils.findRequiredViewAsType(source, R.id.ll_at_time_view, "field 'llAtTimeView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_iv_one, "field 'ivIvOne' and method 'doOnClickListener'");
    target.ivIvOne = Utils.castView(view, R.id.iv_iv_one, "field 'ivIvOne'", ImageView.class);
    ivOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iv_two, "field 'ivIvTwo' and method 'doOnClickListener'");
    target.ivIvTwo = Utils.castView(view, R.id.iv_iv_two, "field 'ivIvTwo'", ImageView.class);
    ivTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iv_three, "field 'ivIvThree' and method 'doOnClickListener'");
    target.ivIvThree = Utils.castView(view, R.id.iv_iv_three, "field 'ivIvThree'", ImageView.class);
    ivThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottom_icon, "field 'ivBottomIcon' and method 'doOnClickListener'");
    target.ivBottomIcon = Utils.castView(view, R.id.iv_bottom_icon, "field 'ivBottomIcon'", ImageView.class);
    bottomIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // The view with id tv_textad must be a VerticalTextview, not a plain TextView, or the cast
    // fails when the fragment is bound.
    target.mTvTextad = Utils.findRequiredViewAsType(source, R.id.tv_textad, "field 'mTvTextad'", VerticalTextview.class);
    target.mTvTextadb = Utils.findRequiredViewAsType(source, R.id.tv_textadb, "field 'mTvTextadb'", TextView.class);
    target.tvLivingArea = Utils.findRequiredViewAsType(source, R.id.tv_living_area, "field 'tvLivingArea'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StyleHome_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the work below, so a second unbind throws even if this one fails
    // partway.
    this.target = null;

    // Clearing every bound field stops the fragment from keeping views that belong to a layout
    // that is gone.
    target.mTitle_bj = null;
    target.mIvLyou = null;
    target.mIvYys = null;
    target.mIvTj = null;
    target.tvRebateAmount = null;
    target.llRebateDetails = null;
    target.ll_xx_onc = null;
    target.lvTitleOne = null;
    target.ivMore = null;
    target.myListTwo = null;
    target.llAtTimeView = null;
    target.ivIvOne = null;
    target.ivIvTwo = null;
    target.ivIvThree = null;
    target.ivBottomIcon = null;
    target.mTvTextad = null;
    target.mTvTextadb = null;
    target.tvLivingArea = null;

    // Each listener captured target, so removing it from its view drops the last link from the
    // view back to the fragment.
    titleBjView.setOnClickListener(null);
    titleBjView = null;
    lvyouView.setOnClickListener(null);
    lvyouView = null;
    yysView.setOnClickListener(null);
    yysView = null;
    tjView.setOnClickListener(null);
    tjView = null;
    rebateDetailsView.setOnClickListener(null);
    rebateDetailsView = null;
    xxOncView.setOnClickListener(null);
    xxOncView = null;
    moreView.setOnClickListener(null);
    moreView = null;
    ivOneView.setOnClickListener(null);
    ivOneView = null;
    ivTwoView.setOnClickListener(null);
    ivTwoView = null;
    ivThreeView.setOnClickListener(null);
    ivThreeView = null;
    bottomIconView.setOnClickListener(null);
    bottomIconView = null;
  }
}
