/*
 * Shows the user's incentive balance and the counts of referred users by real-name status.
 * initView starts two presenters, one of them with the stored merId, and results come back through
 * setdata and setUsernumber. The stored balance is passed to the withdrawal screen, and the right
 * title opens the details for the current month. The three user rows open one list screen with
 * different type and title extras.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.MyIncomeModel;
import cn.jalvetra.hnz.model.UserShareModel;
import cn.jalvetra.hnz.presenter.GetMyincomepresenter;
import cn.jalvetra.hnz.presenter.GetUserShareStatePresenter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MyIncomeActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_cash)
    TextView tv_cash;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_income_withdraw)
    TextView tv_income_withdraw;
    @BindView(R.id.tv_person2no1)
    TextView tv_person2no1;
    @BindView(R.id.tv_person2no2)
    TextView tv_person2no2;
    @BindView(R.id.tv_person2no3)
    TextView tv_person2no3;
    @BindView(R.id.tv_Accumulated_bonus)
    TextView tv_Accumulated_bonus;
    /**
     * Balance text from the last setdata call, sent as the "money" extra on withdrawal. It is null
     * until setdata has run, and that null is what gets passed.
     */
    private String  st_incomeMoney;
    @Override
    public void initView() {
        tv_title.setText("我的激励金");
        tv_right_title.setText("激励金明细");
        GetMyincomepresenter myincomepresenter = new GetMyincomepresenter(this);
        String merid = BaseApplications.mSpUtils.getString("merId");
        myincomepresenter.mRepaymentPresenter(merid,0);

        GetUserShareStatePresenter getUserShareStatePresenter = new GetUserShareStatePresenter(this);
        getUserShareStatePresenter.getData();

    }

    @Override
    public int getResourceId() {
        return R.layout.myincome_activity_layout;
    }
    @OnClick({R.id.tv_income_withdraw,R.id.btn_back,R.id.rl_already_authen2,R.id.rl_already_authen3,R.id.rl_already_authen1,R.id.tv_right_title})
    @Override
    public void doOnClickListener(View v) {

        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                Date date=new Date();
                // Formats only year and month, so the detail screen receives a string in yyyy-MM
                // form with the month zero-padded.
                DateFormat format =new SimpleDateFormat("yyyy-MM");
                String tiem=format.format(date);
                Intent i=new Intent(mContext,IncomeDetailActivity.class);
                i.putExtra("date",tiem);
                startActivity(i);

                break;
            case R.id.tv_income_withdraw:
                Intent j=new Intent(mContext,ProfitCashActivity.class);
                j.putExtra("money",st_incomeMoney);
                startActivity(j);
                break;
            // All three rows open ShareUser__List_Activity with flag true and differ only in their
            // type and title extras.
            case R.id.rl_already_authen1:
                Intent m=new Intent(mContext,ShareUser__List_Activity.class);
                m.putExtra("flag",true);
                m.putExtra("type","1");
                m.putExtra("title","已实名用户");
                startActivity(m);
                break;
            case R.id.rl_already_authen2:
                Intent n=new Intent(mContext,ShareUser__List_Activity.class);
                n.putExtra("flag",true);
                n.putExtra("type","0");
                n.putExtra("title","未实名用户");
                startActivity(n);
                break;
            case R.id.rl_already_authen3:
                Intent o=new Intent(mContext,ShareUser__List_Activity.class);
                o.putExtra("flag",true);
                o.putExtra("title","全部用户");//0:未实名 1：已实名 2：所有
                o.putExtra("type","2");
                startActivity(o);
                break;
        }
    }
    /**
     * The same balance string is both stored and displayed unchanged, so the screen and the
     * withdrawal extra always match.
     */
    public void setdata(MyIncomeModel myIncomeModel) {
        st_incomeMoney=myIncomeModel.getData().getAccamount();
        tv_cash.setText(myIncomeModel.getData().getAccamount());
    }
    /**
     * Each count is shown with a person suffix appended.
     */
    public  void setUsernumber(UserShareModel userShareModel){
        tv_person2no1.setText(userShareModel.getData().getHasReal()+"人");//已实名
        tv_person2no2.setText(userShareModel.getData().getNotReal()+"人");//未实名
        tv_person2no3.setText(userShareModel.getData().getCountAll()+"人");//总人数

    }

}
