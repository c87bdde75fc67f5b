/*
 * Scheduled repayment screen. It lists CustomRepaymentModel entries through
 * CustomRepaymentAdapter, starting with one type 0 entry and one type 1 entry. "Add plan" appends
 * another type 1 entry and calls the adapter's UPData; back closes the screen, and card evaluation
 * does nothing.
 */
package cn.jalvetra.hnz.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.CustomRepaymentAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.CustomRepaymentModel;

import java.util.ArrayList;
import java.util.List;

public class CustomRepaymentActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button mBtnBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_right_icon)
    ImageView mIvRightIcon;
    @BindView(R.id.tv_right_title)
    TextView mTvRightTitle;
    @BindView(R.id.tv_card_evaluation)
    TextView tvCardEvaluation;
    @BindView(R.id.tv_add_plan)
    TextView tvAddPlan;
    @BindView(R.id.lv_consume_repayment)
    ListView lvConsumeRepayment;

    /**
     * This list is passed to the adapter and appended to when a plan is added.
     */
    private List<CustomRepaymentModel> models;

    private CustomRepaymentAdapter mCustomRepaymentAdapter;

    @Override
    public void initView() {

        mTvTitle.setText("预约还款");
        mIvRightIcon.setVisibility(View.GONE);
        mTvRightTitle.setVisibility(View.GONE);

        models = new ArrayList<>();

        // Type 0 comes first and type 1 second; the adapter receives them in this order.
        CustomRepaymentModel crm = new CustomRepaymentModel();
        crm.setType(0);
        CustomRepaymentModel crms = new CustomRepaymentModel();
        crms.setType(1);

        models.add(crm);
        models.add(crms);


        mCustomRepaymentAdapter = new CustomRepaymentAdapter(this, models);

        lvConsumeRepayment.setAdapter(mCustomRepaymentAdapter);

    }

    @Override
    public int getResourceId() {
        return R.layout.custom_repayment_activity;
    }


    @OnClick({R.id.btn_back, R.id.tv_add_plan, R.id.tv_card_evaluation})
    @Override
    public void doOnClickListener(View view) {

        switch (view.getId()) {

            case R.id.btn_back:
                this.finish();
                break;
            case R.id.tv_add_plan:
                // Each tap adds one more type 1 entry: two taps after start leave four entries.
                CustomRepaymentModel crms = new CustomRepaymentModel();
                crms.setType(1);

                models.add(crms);
                // Called after the add so the adapter redraws with the grown list.
                mCustomRepaymentAdapter.UPData();
                break;
            case R.id.tv_card_evaluation:


                // No action is taken for this click.
                break;


        }

    }
}
