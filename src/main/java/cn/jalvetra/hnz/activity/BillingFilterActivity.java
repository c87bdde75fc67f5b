/*
 * A filter screen where the user picks a filter kind, a start and end date and optionally one
 * credit card, then returns the choice to its caller as a FilterReturnData extra named "result".
 * All choices build up in the shared fRD object. The three filter rows set its tag to 0, 1 or 2,
 * date events arriving over EventBus set its times, and a card tap sets its bank type to the card
 * id. The card list is filled by mCreditCardPresenter and shown or hidden by the bank row, guided
 * by cardListHidden and prompt. Every exit goes through mReturnFinish with RESULT_OK; back, reset
 * and the hardware back key send tag 0 and empty strings.
 */
package cn.jalvetra.hnz.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.CreditCardModel;
import cn.jalvetra.hnz.model.FilterReturnData;
import cn.jalvetra.hnz.presenter.CreditCardPresenter;
import cn.jalvetra.hnz.utils.TimeSelectUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingFilterActivity extends BaseActivity {

	@BindView(R.id.btn_back)
	Button btnBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.tv_right_title)
	TextView tvRightTitle;
	@BindView(R.id.iv_right_icon)
	ImageView ivRightIcon;
	@BindView(R.id.ll_filter_arr)
	LinearLayout llFilterArr;
	@BindView(R.id.ll_filter_repayment_type)
	LinearLayout llFilterRepaymentType;
	@BindView(R.id.ll_filter_consumption_type)
	LinearLayout llFilterConsumptionType;
	@BindView(R.id.textView)
	TextView textView;
	@BindView(R.id.ll_fiter_starting_time)
	LinearLayout llFiterStartingTime;
    @BindView(R.id.ll_fiter_ent_time)
    LinearLayout llFiterEntTime;
    @BindView(R.id.ll_fiter_bank_type)
    LinearLayout llFiterBankType;
    @BindView(R.id.ll_fiter_cancel)
    LinearLayout llFiterCancel;
    @BindView(R.id.ll_fiter_determine)
    LinearLayout llFiterDetermine;
    @BindView(R.id.tv_fiter_starting_time)
    TextView tvFiterStartingTime;
    @BindView(R.id.tv_fiter_ent_time)
    TextView tvFiterEntTime;
    @BindView(R.id.tv_fiter_bank_type)
    TextView tvFiterBankType;
    @BindView(R.id.tv_filter_arr)
    TextView tvFilterArr;
    @BindView(R.id.tv_filter_repayment_type)
    TextView tvFilterRepaymentType;
    @BindView(R.id.tv_filter_consumption_type)
    TextView tvFilterConsumptionType;
    @BindView(R.id.lv_cds)
    ListView mLvCDS;
    @BindView(R.id.tv_no_v_ka)
    TextView mNOVKa;


    /**
     * cardListHidden is true while the card list is closed; prompt is true while the card list is
     * empty.
     */
    private boolean cardListHidden = true;
    /**
     * Starts true, so opening the list before any card data has arrived shows the empty notice.
     */
    private boolean prompt = true;

	/**
	 * Holds the choices in progress; created in initView and reused as the returned extra, so
	 * every setter on it must run after initView.
	 */
	private FilterReturnData fRD;

    private CreditCardPresenter creditCardPresenter;


    /**
     * Registers for EventBus here and unregisters in onDestroy, so date events only arrive between
     * the two calls. The row styling below matches tag 0, the value fRD starts with.
     */
    @Override
	public void initView() {
		tvRightTitle.setVisibility(View.GONE);
        tvTitle.setText("筛选");
		EventBus.getDefault().register(this);
		fRD = new FilterReturnData();
		fRD.setTag(0);
        fRD.setTest(1);
		/*
		 * 把需要点击的地方改变字体颜色
		 */
		tvFilterArr.setBackgroundResource(R.color.color_eeeeee);
		tvFilterArr.setTextColor(Color.parseColor("#565656"));

		tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
		tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));

		tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
		tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
        creditCardPresenter = new CreditCardPresenter();
        creditCardPresenter.mCreditCardPresenter(1);

        creditCardPresenter.setAct(BillingFilterActivity.this,1);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		EventBus.getDefault().unregister(this);
	}

	@Override
	public int getResourceId() {
		return R.layout.billing_filter_activity;
	}

	@Override
	@OnClick({ R.id.btn_back, R.id.ll_filter_arr, R.id.ll_filter_repayment_type, R.id.ll_filter_consumption_type ,
            R.id.ll_fiter_starting_time,R.id.ll_fiter_ent_time,R.id.ll_fiter_bank_type,R.id.ll_fiter_cancel,R.id.ll_fiter_determine})
	public void doOnClickListener(View view) {
		// Each of the three filter rows sets fRD's tag and gives the chosen row color_eeeeee with
		// text #565656, resetting the other two to color_ffffff with #242424.
		switch (view.getId()) {
		case R.id.btn_back:
            // Back leaves with tag 0 and empty strings, the same result as reset, so the caller
            // still receives RESULT_OK.
            mReturnFinish(0, "", "", "");
            break;
		case R.id.ll_filter_arr:
			fRD.setTag(0);
			tvFilterArr.setBackgroundResource(R.color.color_eeeeee);
			tvFilterArr.setTextColor(Color.parseColor("#565656"));

			tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
			tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));

			tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
			tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
				break;
		case R.id.ll_filter_repayment_type:
			fRD.setTag(1);
			tvFilterArr.setBackgroundResource(R.color.color_ffffff);
			tvFilterArr.setTextColor(Color.parseColor("#242424"));

			tvFilterRepaymentType.setBackgroundResource(R.color.color_eeeeee);
			tvFilterRepaymentType.setTextColor(Color.parseColor("#565656"));

			tvFilterConsumptionType.setBackgroundResource(R.color.color_ffffff);
			tvFilterConsumptionType.setTextColor(Color.parseColor("#242424"));
			break;
		case R.id.ll_filter_consumption_type:
			fRD.setTag(2);
			tvFilterArr.setBackgroundResource(R.color.color_ffffff);
			tvFilterArr.setTextColor(Color.parseColor("#242424"));

			tvFilterRepaymentType.setBackgroundResource(R.color.color_ffffff);
			tvFilterRepaymentType.setTextColor(Color.parseColor("#242424"));

			tvFilterConsumptionType.setBackgroundResource(R.color.color_eeeeee);
			tvFilterConsumptionType.setTextColor(Color.parseColor("#565656"));
            break;
            case R.id.ll_fiter_starting_time://开始时间
                // A new picker is built on each tap; the chosen date comes back through onEvent,
                // not through a return value.
                TimeSelectUtils timeSelectUtils = new TimeSelectUtils(BillingFilterActivity.this ,true ,0);
                timeSelectUtils.pvTime.show();
                break;
            case R.id.ll_fiter_ent_time://结束时间
                TimeSelectUtils timeSelectUtilss = new TimeSelectUtils(BillingFilterActivity.this ,true ,1);
                timeSelectUtilss.pvTime.show();
                break;
            case R.id.ll_fiter_bank_type://信用卡
                // When the list is closed, a tap shows either the empty notice or the list,
                // depending on prompt; when it is open, a tap hides both. Example: with no cards
                // loaded, the first tap shows mNOVKa and the second hides it.
                if (cardListHidden){
                    if (prompt){
                        mNOVKa.setVisibility(View.VISIBLE);
                        mLvCDS.setVisibility(View.GONE);
                    }else {
                        mNOVKa.setVisibility(View.GONE);
                        mLvCDS.setVisibility(View.VISIBLE);
                    }
                    cardListHidden=false;
                }else {
                    // Hides the list and the empty notice.
                    mLvCDS.setVisibility(View.GONE);
                    mNOVKa.setVisibility(View.GONE);
                    cardListHidden=true;
                }
                break;
            case R.id.ll_fiter_cancel://重置
                mReturnFinish(0, "", "", "");
                break;
            case R.id.ll_fiter_determine://确认
                // Reads what fRD holds now; mReturnFinish writes these same values back before
                // returning them.
                int tag = fRD.getTag();
                String bankType = fRD.getBankType();
                String startingTime = fRD.getStartingTime();
                String entTime = fRD.getEntTime();
                String startLabel = tvFiterStartingTime.getText().toString();
                String endLabel = tvFiterEntTime.getText().toString();

                // A label still equal to "请选择日期" counts as no date picked. Start is checked before
                // end, so at most one toast shows per tap.
                if (startLabel.equals("请选择日期")){
                    showToast("请选择开始日期");
                }else if (endLabel.equals("请选择日期")){
                    showToast("请选择结束日期");
                }else {
                    mReturnFinish(tag, bankType, startingTime, entTime);
                }
                break;
		}
	}
    /**
     * Reformats the picked date for display: the characters at index 4 and 7 become "年" and "月",
     * and "日" is appended, while fRD keeps the raw string. A value shaped like YYYY-MM-DD
     * therefore shows as YYYY年MM月DD日. An mSt of 0 updates the start date; any other value updates
     * the end date.
     */
    @Subscribe
    public void onEvent(TimeSelectUtils.eBusTime eBusTime){

        String date = eBusTime.geteBTime();
        int mSt = eBusTime.getmSt();
        StringBuilder sb = new StringBuilder(date);
        sb.replace(4,5,"年");
        sb.replace(7,8 ,"月");
        String dateLabel = sb.toString();

        if(mSt==0){
            tvFiterStartingTime.setText(dateLabel+"日");
            fRD.setStartingTime(date);
        }else{
            tvFiterEntTime.setText(dateLabel+"日");
            fRD.setEntTime(date);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key returns true and is consumed, not only back; back finishes with the reset
        // result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {		//监控手机物理键--返回键
            mReturnFinish(0, "", "", "");
        }
        return true;
    }
    /*
    * 回传数据
    * 包含：筛选类型、信用卡的cardid（未选则为""）、开始时间和结束时间
     */
    private void mReturnFinish(int tag , String bank,String startime,String enttime){
        fRD.setTag(tag);
        fRD.setBankType(bank);
        fRD.setStartingTime(startime);
        fRD.setEntTime(enttime);
        Intent sintent = new Intent();
        sintent.putExtra("result",fRD);
        setResult(RESULT_OK,sintent);
        finish();
        // Clears the base class's mBaseActivity reference once the activity is finishing.
        mBaseActivity=null;
    }


    /**
     * Fills the card list from the response. A code other than "0000" shows the message as a
     * toast, but the list and prompt are still built from getData(). prompt becomes true only when
     * the list has no entries.
     */
    public void mCreditCardPresenter(CreditCardModel mCreditCardModel) {
        if(!mCreditCardModel.getCode().equals("0000"))showToast(mCreditCardModel.getMsg());

        int size = mCreditCardModel.getData().size();
        if (size==0)prompt=true;
        else prompt=false;
        final List<CreditCardModel.DataBean> data = mCreditCardModel.getData();
        mCustomeDateSelectAdapter = new CustomeDateSelectAdapter(BillingFilterActivity.this, data);
        mLvCDS.setAdapter(mCustomeDateSelectAdapter);
        /**
         * 信用卡选择点击事件
         */
        mLvCDS.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a card closes the list and sets cardListHidden back so the next tap
                // reopens it.
                mLvCDS.setVisibility(View.GONE);
                cardListHidden = true;
                // Reads from the same list the adapter shows, so position i maps straight to
                // data.get(i). The numeric cardid is stored as a string; for example, 12 becomes
                // "12".
                String bankName = data.get(i).getBankName();
                tvFiterBankType.setText(bankName);
                int cardid = data.get(i).getCardid();
                fRD.setBankType(cardid+"");
            }
        });
    }
    private CustomeDateSelectAdapter mCustomeDateSelectAdapter;
    /**
     * Shows one bank name per row from the given list. getItem and getItemId both return the
     * position, so callers read entries from the list directly, as the item click handler does.
     */
    public static class CustomeDateSelectAdapter extends BaseAdapter {
        private Context mContext;
        private List<CreditCardModel.DataBean> mList;
        private LayoutInflater mLayoutInflater;

        public CustomeDateSelectAdapter(Context context,List<CreditCardModel.DataBean> list){
            mContext = context;
            mList = list;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Same as mList.size(); an empty list yields 0 rows.
            return mList.size()>0?mList.size():0;
        }

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder mViewHolder;
            // Rows are recycled: a row is inflated and its text view cached in a ViewHolder tag
            // only when no old view is passed in.
            if(view==null){
                mViewHolder = new ViewHolder();
                view = mLayoutInflater.inflate(R.layout.custom_date_select_itme,null);
                mViewHolder.mTv_cds = (TextView) view.findViewById(R.id.tv_cds);
                view.setTag(mViewHolder);
            }else{
                mViewHolder = (ViewHolder) view.getTag();
            }
            mViewHolder.mTv_cds.setText(mList.get(i).getBankName());
            return view;
        }

        class ViewHolder{
            private TextView mTv_cds;
        }
    }
}
