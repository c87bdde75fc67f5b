/*
 * Upgrade payment screen. initView requests the price list through UpgradeMoneyPresenter, whose
 * reply reaches UpgradeMoneyPresenter(UpgradeMoneyModel) and labels the three tier buttons and the
 * remark. The pay button opens MyX5WebView on an API.UPGRADEMONEY address built from stored ids,
 * the device id and tokenId; the code button sends the typed code with the chosen tier through
 * GocodePresenter, whose reply reaches gocodePresenter. A successful code posts an EventBus event
 * and closes UpgradeActivity and this screen.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.http.API;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.model.UpgradeMoneyModel;
import cn.jalvetra.hnz.presenter.GocodePresenter;
import cn.jalvetra.hnz.presenter.UpgradeMoneyPresenter;
import cn.jalvetra.hnz.utils.Utils;

import org.greenrobot.eventbus.EventBus;

/**
 * 付费升级：显示升级费用，在线支付（H5 选择区域页）或使用升级码
 */
public class UpgradeMoneyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rg_goup)
    RadioGroup rgGoup;
    @BindView(R.id.rb_goup_one)
    RadioButton rbGoupOne;
    @BindView(R.id.rb_goup_tow)
    RadioButton rbGoupTow;
    @BindView(R.id.rb_goup_three)
    RadioButton rbGoupThree;
    @BindView(R.id.tv_goup_remark)
    TextView tvGoupRemark;
    @BindView(R.id.btn_upgrade_pay)
    Button btnUpgradePay;
    @BindView(R.id.et_ext_code)
    EditText etExtCode;
    @BindView(R.id.btn_ext_use)
    Button btnExtUse;

    private UpgradeMoneyPresenter upgradeMoneyPresenter;
    private GocodePresenter gocodePresenter;

    @Override
    public int getResourceId() {
        return R.layout.activity_upgrade_money;
    }

    @Override
    public void initView() {
        tvTitle.setText("付费升级");
        tvRightTitle.setVisibility(View.GONE);
        ivRightIcon.setVisibility(View.GONE);
        // Each presenter gets this activity through setAct before its first request; the callbacks
        // below receive the replies.
        gocodePresenter = new GocodePresenter<>();
        gocodePresenter.setAct(this, 0);
        upgradeMoneyPresenter = new UpgradeMoneyPresenter<>();
        upgradeMoneyPresenter.setAct(this, 0);
        upgradeMoneyPresenter.UpgradeList();
    }

    @OnClick({R.id.btn_back, R.id.btn_upgrade_pay, R.id.btn_ext_use})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn_upgrade_pay://在线支付
                // tokenId comes from the preference store; app and platform ids come from the
                // details GuideActivity saved at launch.
                String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                int appId = SpAppDetailsModel.getInsatance(mContext).getAppid();
                int plaId = SpAppDetailsModel.getInsatance(mContext).getPlaid();
                // Parameters are joined straight onto API.UPGRADEMONEY without URL encoding;
                // tokenId comes last, so MyX5WebView's log cut at "&tokenId=" removes only it.
                String url = API.UPGRADEMONEY + "appType=0&appId=" + appId
                        + "&appSign=" + Utils.getDeviceId() + "sdsdsjkkluiui&plaId=" + plaId
                        + "&tokenId=" + tokenId;
                Intent intent = new Intent(this, MyX5WebView.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.btn_ext_use://使用升级码
                // Trimmed, so spaces alone count as empty and no request is sent.
                String extpass = etExtCode.getText().toString().trim();
                if (TextUtils.isEmpty(extpass)) {
                    showToast("请输入升级码");
                    break;
                }
                gocodePresenter.Gocode(extpass, selectedLevel());
                break;
        }
    }

    /**
     * The chosen tier as "1", "2" or "3" (goupone, gouptow, goupthree).
     */
    private String selectedLevel() {
        // Any other id, including -1 when no button is checked, falls through to "1".
        int checked = rgGoup.getCheckedRadioButtonId();
        if (checked == R.id.rb_goup_tow) {
            return "2";
        } else if (checked == R.id.rb_goup_three) {
            return "3";
        }
        return "1";
    }

    /**
     * Presenter callback with the upgrade prices.
     */
    public void UpgradeMoneyPresenter(UpgradeMoneyModel upgradeMoneyModel) {
        // A non-"0000" code, null data or an empty list shows the server message and leaves the
        // buttons with their layout text.
        if (!"0000".equals(upgradeMoneyModel.getCode())
                || upgradeMoneyModel.getData() == null || upgradeMoneyModel.getData().isEmpty()) {
            showToast(upgradeMoneyModel.getMsg());
            return;
        }
        // Only the first list entry is used; example: goupone 99 labels the first button "一级
        // ¥99".
        UpgradeMoneyModel.DataBean bean = upgradeMoneyModel.getData().get(0);
        rbGoupOne.setText("一级  ¥" + bean.getGoupone());
        rbGoupTow.setText("二级  ¥" + bean.getGouptow());
        rbGoupThree.setText("三级  ¥" + bean.getGoupthree());
        tvGoupRemark.setText(bean.getGoupremark());
    }

    /**
     * Presenter callback with the answer to an upgrade code.
     */
    public void gocodePresenter(CodeAndMsg codeAndMsg) {
        if (codeAndMsg.getCode().equals("0000")) {
            // The event is this plain String, not a typed object.
            EventBus.getDefault().post("升级成功刷新个人信息");
            showToast("升级成功");
            // The application object is asked to finish UpgradeActivity too, so neither upgrade
            // screen stays open after a successful code.
            BaseApplications.getIns().finishActivity(UpgradeActivity.class);
            finish();
        } else {
            showToast(codeAndMsg.getMsg());
        }
    }
}
