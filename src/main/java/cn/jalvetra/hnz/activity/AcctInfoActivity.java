/*
 * Shows a read-only profile screen. initView reads each value from BaseApplications.mSpUtils and
 * writes it straight into a bound view, with no network call. Two rates are stored as fractions
 * and shown as two-decimal percentages. The real-name status code is mapped to one of three
 * labels. The only interaction is the back button, whose click reaches doOnClickListener through
 * the generated binding class.
 */
package cn.jalvetra.hnz.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.view.CircleImageView;

import com.bumptech.glide.Glide;

import java.text.DecimalFormat;

public class AcctInfoActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.acct_info_iv_touxiang)
    CircleImageView acctInfoIvTouxiang;
    @BindView(R.id.acct_info_tv_name)
    TextView acctInfoTvName;
    @BindView(R.id.acct_info_tel)
    TextView acctInfoTel;
    @BindView(R.id.acct_info_shanghunum)
    TextView acctInfoShanghunum;
    @BindView(R.id.acct_info_zhuce_date)
    TextView acctInfoZhuceDate;
    @BindView(R.id.acct_info_shiming_date)
    TextView acctInfoShimingDate;
    @BindView(R.id.acct_info_shiming_zhuangtai)
    TextView acctInfoShimingZhuangtai;
    @BindView(R.id.acct_info_huankuan)
    TextView acctInfoHuankuan;
    @BindView(R.id.acct_info_kuaisu_huankuan)
    TextView acctInfoKuaisuHuankuan;
    @BindView(R.id.acct_info_yuyue_huankuan)
    TextView acctInfoYuyueHuankuan;

    @Override
    public void initView() {
        tvTitle.setText("个人资料");
        tvRightTitle.setVisibility(View.GONE);
        //获取姓名
        String name = BaseApplications.mSpUtils.getString("merName");
        acctInfoTvName.setText(name);
        //获取手机号
        String tel = BaseApplications.mSpUtils.getString("merMobile");
        acctInfoTel.setText(tel);
        //商户号
        String shanghuhao = BaseApplications.mSpUtils.getString("merCode");
        acctInfoShanghunum.setText(shanghuhao);

        //注册时间
        String zhuce = BaseApplications.mSpUtils.getString("merTime");
        acctInfoZhuceDate.setText(zhuce);
        //实名时间
        String shimingshijian = BaseApplications.mSpUtils.getString("merRealTime");
        acctInfoShimingDate.setText(shimingshijian);
        //实名状态
        int shimingzhuangtai = BaseApplications.mSpUtils.getInt("merReal");
        // Codes 1 and 2 each get their own label. Any other value, including whatever getInt
        // returns for a missing key, falls to the third label.
        if (shimingzhuangtai == 1) {
            acctInfoShimingZhuangtai.setText("已实名");
        } else if (shimingzhuangtai == 2) {
            acctInfoShimingZhuangtai.setText("审核中");
        } else {
            acctInfoShimingZhuangtai.setText("未实名");
        }
        //还款费率
        String huankuan = BaseApplications.mSpUtils.getString("withdrawal");
        // This value is shown as stored, with only a per-transaction unit suffix added and no
        // number formatting.
        acctInfoHuankuan.setText(huankuan+"元/笔");
        //快速到账费率
        String kuaisu= BaseApplications.mSpUtils.getString("typeFastRate");
        // TextUtils.isEmpty covers both null and "", so either becomes "0" and the view shows
        // "0.00%".
        if (TextUtils.isEmpty(kuaisu)){
            kuaisu="0";
        }
        // Scales the stored fraction to a percent. For example, "0.006" gives 0.6 and is displayed
        // as "0.60%".
        double kuaisuss=Double.parseDouble(kuaisu)*100.0;
        // The pattern forces at least one integer digit and exactly two decimals, so 0 prints as
        // "0.00". The same formatter is reused for the second rate.
        DecimalFormat df=new DecimalFormat("######0.00");
        String format = df.format(kuaisuss);
        acctInfoKuaisuHuankuan.setText(format+"%");
        // Uses the same empty-to-"0" fallback and percent scaling as the first rate, applied to
        // the second stored rate.
        String yuyue= BaseApplications.mSpUtils.getString("typeRate");
        if (TextUtils.isEmpty(yuyue)){
            yuyue="0";
        }
        //预约到账费率
        double yuyuess=Double.parseDouble(yuyue)*100.0;
        String yuyuesss = df.format(yuyuess);
        acctInfoYuyueHuankuan.setText(yuyuesss+"%");
        //头像
        String touxiang=BaseApplications.mSpUtils.getString("merImg");
        // If loading the stored image fails, Glide shows the default avatar drawable instead.
        Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(acctInfoIvTouxiang);

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_acctinfo;
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        // Back is the only handled id. It finishes the activity without setting any result.
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }



}
