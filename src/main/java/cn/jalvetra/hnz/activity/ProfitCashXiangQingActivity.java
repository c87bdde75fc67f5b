/*
 * Shows one cash-out record. It reads the time, order number, amount, bank and status from string
 * extras of the starting intent and writes them into text views. The status code is turned into a
 * label, and the back button closes the screen.
 */
package cn.jalvetra.hnz.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;

public class ProfitCashXiangQingActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.xiangqing_text_date)
    TextView xiangqingTextDate;
    @BindView(R.id.xiangqing_text_danhao)
    TextView xiangqingTextDanhao;
    @BindView(R.id.xiangqing_text_jine)
    TextView xiangqingTextJine;
    @BindView(R.id.xiangqing_text_yinhang)
    TextView xiangqingTextYinhang;
    @BindView(R.id.xiangqing_text_zhuangtai)
    TextView xiangqingTextZhuangtai;

    @Override
    public void initView() {
        tvTitle.setText("提现记录");
        tvRightTitle.setVisibility(View.GONE);

        // A missing extra gives null, which TextView.setText shows as empty text.
        String comtime = getIntent().getStringExtra("comtime");
        xiangqingTextDate.setText(comtime);
        String comorder = getIntent().getStringExtra("comorder");
         xiangqingTextDanhao.setText(comorder);
        String comamount = getIntent().getStringExtra("comamount");
        xiangqingTextJine.setText(comamount);
        String bankName = getIntent().getStringExtra("bankName");
        xiangqingTextYinhang.setText(bankName);
        String comstatus = getIntent().getStringExtra("comstatus");
        // The codes "2", "1" and "0" map to failed, succeeded and in progress. equals is called on
        // the literal, so a null status raises no exception; null or any other value leaves the
        // layout's own text in place.
        if ("2".equals(comstatus)) {
            xiangqingTextZhuangtai.setText("提现失败");
        } else if ("1".equals(comstatus)) {
            xiangqingTextZhuangtai.setText("提现成功");
        } else if ("0".equals(comstatus)) {
            xiangqingTextZhuangtai.setText("提现中");
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_profit_cash_xiangqing;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    @OnClick(R.id.btn_back)
    public void doOnClickListener(View v) {
        // Only btn_back is handled; any other id does nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }
}
