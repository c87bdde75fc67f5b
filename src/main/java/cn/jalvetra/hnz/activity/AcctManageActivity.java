/*
 * Provides an account-management screen with three actions. Two rows open ForgetLoginPswActivity,
 * told apart only by the "act" extra, and a phone row opens the dialer with the customer-service
 * number. That number comes from the SpAppDetailsModel singleton, both when the label is drawn and
 * when the row is tapped. Clicks from all four bound views go to doOnClickListener, which switches
 * on the view id.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.SpAppDetailsModel;

public class AcctManageActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.acct_manage_set_jiaoyi_pwd)
    LinearLayout lin_jiaoyi_pwd;
    @BindView(R.id.acct_manage_set_denglu_pwd)
    LinearLayout lin_denglu_pwd;
    @BindView(R.id.acct_manage_tv_tel)
    TextView tv_tel;

    @Override
    public void initView() {
        tvTitle.setText("账户管理");
        tvRightTitle.setVisibility(View.GONE);
        String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
        // The label puts a prefix before the number. That is why the tap handler re-reads the raw
        // number instead of parsing this text.
        tv_tel.setText("客服电话:"+apptelephone);
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_acctmanage;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @OnClick({R.id.btn_back, R.id.acct_manage_set_jiaoyi_pwd, R.id.acct_manage_set_denglu_pwd, R.id.acct_manage_tv_tel})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;

            case R.id.acct_manage_set_jiaoyi_pwd:
                Intent login=new Intent(this,ForgetLoginPswActivity.class);
                // The two password rows differ only in this extra's value. Both call finish()
                // after starting, so going back from the next screen skips this one.
                login.putExtra("act","accManage");
                startActivity(login);
                finish();
                break;
            case R.id.acct_manage_set_denglu_pwd:
                Intent intent=new Intent(this,ForgetLoginPswActivity.class);
                intent.putExtra("act","loginaccManage");
                startActivity(intent);
                finish();
                break;

            case R.id.acct_manage_tv_tel:
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                Uri uri = Uri.parse("tel:"+apptelephone);
                // ACTION_DIAL opens the dialer with the number filled in and leaves placing the
                // call to the user, so no call permission is needed.
                Intent intent1 = new Intent(Intent.ACTION_DIAL,uri);
                startActivity(intent1);
                break;

        }
    }
}
