/*
 * Connects a Mine_Fragment to the views of its inflated layout and routes their clicks back to it,
 * in the Butter Knife view-binding form. The constructor resolves fifteen views by resource id
 * into the fragment's fields. For thirteen of them it also keeps the View here and installs a
 * debouncing listener that forwards to doOnClickListener. unbind reverses this once: it nulls the
 * fragment's fields, detaches each stored listener and drops the stored views, so unbind may be
 * called at most once after construction.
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
import cn.jalvetra.hnz.view.CircleImageView;

public class Mine_Fragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; set in the constructor and nulled by the first unbind, which
   * is how a second unbind is detected.
   */
  private Mine_Fragment target;

  /**
   * Each of these View fields keeps one clickable view found in the constructor, only so unbind
   * can remove the listener it was given; the two text views bound without a listener have no such
   * field.
   */
  private View mineTvShengjiView;

  private View mineIvTouxiangView;

  private View mineTvShimingView;

  private View mineTvZiliaoView;

  private View mineTvDailishangView;

  private View mineTvJiesuankaView;

  private View mineTvZhangdanView;

  private View mineTvKefuView;

  private View mineTvShezhiView;

  private View mineLinGuanliView;

  private View mineLinHuankuanjinView;

  private View mineLinBanbenView;

  private View mineLinXieyiView;

  /**
   * Must run on the UI thread with source being a root that holds every id below. Each lookup
   * throws with a message naming the field if the id is absent or the view has another type, so a
   * layout change that removes or retypes one of these views fails here at bind time.
   */
  @UiThread
  public Mine_Fragment_ViewBinding(final Mine_Fragment target, View source) {
    this.target = target;

    // One local reused for every clickable view: it is found once, cast into the fragment field,
    // stored in its own field here, then given a listener.
    View view;
    // The description string only feeds the error message raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.mine_tv_shengji, "field 'mineTvShengji' and method 'doOnClickListener'");
    // castView checks the found view against ImageView, so the layout must hold an ImageView or a
    // subclass under this id.
    target.mineTvShengji = Utils.castView(view, R.id.mine_tv_shengji, "field 'mineTvShengji'", ImageView.class);
    mineTvShengjiView = view;
    // All thirteen listeners forward to the same doOnClickListener, which must tell them apart by
    // the clicked view's id; the debouncing base ignores a further click that arrives before the
    // previous one has been released on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_iv_touxiang, "field 'mineIvTouxiang' and method 'doOnClickListener'");
    // Bound as CircleImageView, the only custom view type in this binding.
    target.mineIvTouxiang = Utils.castView(view, R.id.mine_iv_touxiang, "field 'mineIvTouxiang'", CircleImageView.class);
    mineIvTouxiangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_shiming, "field 'mineTvShiming' and method 'doOnClickListener'");
    target.mineTvShiming = Utils.castView(view, R.id.mine_tv_shiming, "field 'mineTvShiming'", ImageView.class);
    mineTvShimingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // These two are looked up and cast in one step and get no click listener, so unbind only has
    // to null their fragment fields.
    target.mineTvTel = Utils.findRequiredViewAsType(source, R.id.mine_tv_tel, "field 'mineTvTel'", TextView.class);
    target.mineTvDengji = Utils.findRequiredViewAsType(source, R.id.mine_tv_dengji, "field 'mineTvDengji'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mine_tv_ziliao, "field 'mineTvZiliao' and method 'doOnClickListener'");
    target.mineTvZiliao = Utils.castView(view, R.id.mine_tv_ziliao, "field 'mineTvZiliao'", TextView.class);
    mineTvZiliaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_dailishang, "field 'mineTvDailishang' and method 'doOnClickListener'");
    target.mineTvDailishang = Utils.castView(view, R.id.mine_tv_dailishang, "field 'mineTvDailishang'", TextView.class);
    mineTvDailishangView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_jiesuanka, "field 'mineTvJiesuanka' and method 'doOnClickListener'");
    target.mineTvJiesuanka = Utils.castView(view, R.id.mine_tv_jiesuanka, "field 'mineTvJiesuanka'", TextView.class);
    mineTvJiesuankaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_zhangdan, "field 'mineTvZhangdan' and method 'doOnClickListener'");
    target.mineTvZhangdan = Utils.castView(view, R.id.mine_tv_zhangdan, "field 'mineTvZhangdan'", TextView.class);
    mineTvZhangdanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_kefu, "field 'mineTvKefu' and method 'doOnClickListener'");
    target.mineTvKefu = Utils.castView(view, R.id.mine_tv_kefu, "field 'mineTvKefu'", TextView.class);
    mineTvKefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_tv_shezhi, "field 'mineTvShezhi' and method 'doOnClickListener'");
    target.mineTvShezhi = Utils.castView(view, R.id.mine_tv_shezhi, "field 'mineTvShezhi'", TextView.class);
    mineTvShezhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    // From here the four remaining clickable views are LinearLayouts, cast and wired the same way.
    view = Utils.findRequiredView(source, R.id.mine_lin_guanli, "field 'mineLinGuanli' and method 'doOnClickListener'");
    target.mineLinGuanli = Utils.castView(view, R.id.mine_lin_guanli, "field 'mineLinGuanli'", LinearLayout.class);
    mineLinGuanliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_huankuanjin, "field 'mineLinHuankuanjin' and method 'doOnClickListener'");
    target.mineLinHuankuanjin = Utils.castView(view, R.id.mine_lin_huankuanjin, "field 'mineLinHuankuanjin'", LinearLayout.class);
    mineLinHuankuanjinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_banben, "field 'mineLinBanben' and method 'doOnClickListener'");
    target.mineLinBanben = Utils.castView(view, R.id.mine_lin_banben, "field 'mineLinBanben'", LinearLayout.class);
    mineLinBanbenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doOnClickListener(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mine_lin_xieyi, "field 'mineLinXieyi' and method 'doOnClickListener'");
    target.mineLinXieyi = Utils.castView(view, R.id.mine_lin_xieyi, "field 'mineLinXieyi'", LinearLayout.class);
    mineLinXieyiView = view;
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
    // Read into a local and clear the field before any other work, so a repeated call finds null
    // and throws instead of touching the views a second time.
    Mine_Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling all fifteen fragment fields stops the fragment from holding the view tree after its
    // view is destroyed.
    target.mineTvShengji = null;
    target.mineIvTouxiang = null;
    target.mineTvShiming = null;
    target.mineTvTel = null;
    target.mineTvDengji = null;
    target.mineTvZiliao = null;
    target.mineTvDailishang = null;
    target.mineTvJiesuanka = null;
    target.mineTvZhangdan = null;
    target.mineTvKefu = null;
    target.mineTvShezhi = null;
    target.mineLinGuanli = null;
    target.mineLinHuankuanjin = null;
    target.mineLinBanben = null;
    target.mineLinXieyi = null;

    // Each anonymous listener captures target, so removing it from the view breaks the
    // view-to-fragment reference before the stored View is dropped; these fields are set by the
    // constructor and reach here non-null because the check above rejects a second unbind.
    mineTvShengjiView.setOnClickListener(null);
    mineTvShengjiView = null;
    mineIvTouxiangView.setOnClickListener(null);
    mineIvTouxiangView = null;
    mineTvShimingView.setOnClickListener(null);
    mineTvShimingView = null;
    mineTvZiliaoView.setOnClickListener(null);
    mineTvZiliaoView = null;
    mineTvDailishangView.setOnClickListener(null);
    mineTvDailishangView = null;
    mineTvJiesuankaView.setOnClickListener(null);
    mineTvJiesuankaView = null;
    mineTvZhangdanView.setOnClickListener(null);
    mineTvZhangdanView = null;
    mineTvKefuView.setOnClickListener(null);
    mineTvKefuView = null;
    mineTvShezhiView.setOnClickListener(null);
    mineTvShezhiView = null;
    mineLinGuanliView.setOnClickListener(null);
    mineLinGuanliView = null;
    mineLinHuankuanjinView.setOnClickListener(null);
    mineLinHuankuanjinView = null;
    mineLinBanbenView.setOnClickListener(null);
    mineLinBanbenView = null;
    mineLinXieyiView.setOnClickListener(null);
    mineLinXieyiView = null;
  }
}
