/*
 * Screen for booking a repayment. initView sets the title and hides the header's right icon and
 * text. One click handler serves the back, custom and template buttons, and back closes the
 * screen.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.Utils;

public class ReservationAlsoMoneyActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView mIvRightIcon;
    @BindView(R.id.bt_customize)
    Button mBtCustomize;
    @BindView(R.id.bt_template)
    Button mBtTemplate;

    @Override
    public void initView() {
        mTvTitle.setText("预约还款");
        mIvRightIcon.setVisibility(View.GONE);
        mTvRightTitle.setVisibility(View.GONE);
    }

    @Override
    public int getResourceId() {
        return R.layout.reservation_also_money_activity;
    }

    @OnClick({R.id.btn_back, R.id.bt_customize, R.id.bt_template})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.bt_customize:
                // CustomRepaymentActivity opens only when Utils.isFastClick returns true; a false
                // result keeps the user here and shows the repeated-click toast.
                if (Utils.isFastClick()) {
                    OpenActManager.get().goActivity(mBaseActivity, CustomRepaymentActivity.class);
                } else {
                    showToast("多次点击事件");
                }
                break;
            case R.id.bt_template:
                break;
            default:
                break;
        }
    }
}
