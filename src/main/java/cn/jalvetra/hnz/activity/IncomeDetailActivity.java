/*
 * Shows one calendar month of incentive records as a paged list under a line giving the trade
 * count and total amount. The month comes first from the "date" intent extra and later from
 * MonthSelectUtils.eBusTime events received over EventBus. Each time, it becomes first-day and
 * last-day date strings, and page 1 is requested from a new GetIncomeItemPresenter. Pull-down
 * refresh and pull-up load-more reuse the same bounds, either resetting pageNo to 1 or advancing
 * it. setIncomeModel takes each page of results: a refresh replaces the summary and adapter, and
 * any other page is appended to the rows already held.
 */
package cn.jalvetra.hnz.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.IncomeDatailAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.IncomeDetailItem;
import cn.jalvetra.hnz.presenter.GetIncomeItemPresenter;
import cn.jalvetra.hnz.utils.MonthSelectUtils;
import cn.jalvetra.hnz.utils.ToastUtils;
import cn.jalvetra.hnz.utils.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.DecimalFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class IncomeDetailActivity extends BaseActivity {

    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.iv_right_icon)
    ImageView iv_right_icon;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.re_income)
    RecyclerView re_income;
    @BindView(R.id.tv_income_Date)
    TextView tv_income_Date;
    @BindView(R.id.tv_income_Survey)
    TextView tv_income_Survey;
    @BindView(R.id.sm_income)
    SmartRefreshLayout sm_income;
    @BindView(R.id.tv_title)
    TextView tv_title;
    /**
     * Holds the response from the last refresh. Later pages add their rows to its row list, and
     * the adapter is built over this same object.
     */
    private IncomeDetailItem incomeDetailItem;

    private IncomeDatailAdapter incomeDatailAdapter;
    private String day;
    /**
     * Page to request next, counted from 1. Load-more raises it before asking, and both refresh
     * and a month change set it back to 1.
     */
    private int pageNo=1;
    private int pageSize=13;
    /**
     * Total page count from the latest response. setIncomeModel compares it with pageNo to decide
     * whether the requested page is past the end.
     */
    private int totalNo=0;
    /**
     * Kept so the anonymous listeners below can pass the activity, since this inside them refers
     * to the listener.
     */
    private IncomeDetailActivity thisActivity;
    /**
     * Bounds sent with every request, in "yyyy-MM-dd" form, and always replaced together.
     */
    private String startTime;
    private String endTime;


    @Override
    public void initView() {
        // Registered here and unregistered in onDestroy, so month events reach onEventMainThread
        // only while the screen exists.
        EventBus.getDefault().register(this);
        tv_title.setText("激励金明细");
        String date=getIntent().getStringExtra("date");
        sm_income.setEnableLoadmore(true);//是否启用上拉加载功能
        sm_income.setEnableRefresh(true);//是否启用下拉刷新功能
        tv_right_title.setVisibility(View.GONE);
        iv_right_icon.setVisibility(View.VISIBLE);
        iv_right_icon.setImageResource(R.mipmap.incomeseach);
        thisActivity=IncomeDetailActivity.this;
        // Without the extra the screen falls back to a fixed month, not the current one.
        if (date==null){
            date="2017-10";
        }
        // Both bounds are built by appending a day to "yyyy-MM", e.g. "2017-10" gives "2017-10-01"
        // to "2017-10-31", the month's last day.
        startTime=date+"-01";
        endTime=monthEnd(date);
        String dateString=Utils.dateStringToString(date,"yyyy-MM","yyyy年MM月");
        tv_income_Date.setText(dateString);
        re_income.setLayoutManager(new LinearLayoutManager(this));
        GetIncomeItemPresenter getIncomeItemPresenter = new GetIncomeItemPresenter(IncomeDetailActivity.this);
        // true marks a refresh, so setIncomeModel rebuilds the summary and adapter instead of
        // appending.
        getIncomeItemPresenter.getIncomeList(startTime,endTime,true,pageNo,pageSize);

        sm_income.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                try {
                    // pageNo is raised before the request, so the response is checked against the
                    // new value.
                    pageNo++;
                    GetIncomeItemPresenter getIncomeItemPresenter = new GetIncomeItemPresenter(thisActivity);
                    getIncomeItemPresenter.getIncomeList(startTime,endTime, false, pageNo, pageSize);
                    // The loading indicator is closed right after the request is issued, not when
                    // its result is applied.
                    sm_income.finishLoadmore();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        sm_income.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                try {
                    pageNo=1;
                    GetIncomeItemPresenter getIncomeItemPresenter = new GetIncomeItemPresenter(thisActivity);
                    getIncomeItemPresenter.getIncomeList(startTime,endTime, true, pageNo, pageSize);
                    sm_income.finishRefresh();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public int getResourceId() {
        return R.layout.act_incomedetail_layout;
    }

    @OnClick({R.id.btn_back,R.id.iv_right_icon})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()){
            case R.id.iv_right_icon:
                MonthSelectUtils timeSelectUtilss1 = new MonthSelectUtils(this,1);
                timeSelectUtilss1.pvTime.show();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    public void setIncomeModel(IncomeDetailItem incomeDetailItem,boolean isRefresh){
         // If the page asked for is beyond the total, e.g. totalPage 3 with pageNo 4, only a
         // no-more-data toast is shown. pageNo stays at 4, so the next pull asks for page 5.
         totalNo = incomeDetailItem.getData().getRebatelist().getTotalPage();
      if (totalNo < pageNo){
           ToastUtils.showShortToast("暂无更多数据");
       }else {
           if (isRefresh){
               this.incomeDetailItem =incomeDetailItem;
               String rebamount =incomeDetailItem.getData().getRebamount();
               // Always two decimals: a rebamount of "12.5" shows as 12.50. Double.valueOf throws
               // on null or non-numeric text.
               DecimalFormat df =new DecimalFormat("######0.00");
               double num = Double.valueOf(rebamount);
               String format =df.format(num);
               tv_income_Survey.setText("共"+incomeDetailItem.getData().getRebanuber()+"笔交易、总奖金"+format+"元");
               // A new adapter is built over the kept item on every refresh, so rows appended
               // earlier are dropped.
               incomeDatailAdapter = new IncomeDatailAdapter(this.incomeDetailItem,true);
               re_income.setAdapter(incomeDatailAdapter);
           }else {
               // New rows go into the list owned by the refresh response, which is the object the
               // adapter reads, so notifyDataSetChanged shows them. A refresh result must have
               // arrived before this branch runs.
               this.incomeDetailItem.getData().getRebatelist().getRows().addAll(incomeDetailItem.getData().getRebatelist().getRows());
               incomeDatailAdapter.notifyDataSetChanged();
           }
       }
    }
    @Subscribe
    public void onEventMainThread(MonthSelectUtils.eBusTime eBTime ){
        String dateString=Utils.dateStringToString(eBTime.geteBTime(),"yyyy-MM","yyyy年MM月");
        tv_income_Date.setText(dateString);
        startTime=eBTime.geteBTime()+"-01";
        endTime=monthEnd(eBTime.geteBTime());
        GetIncomeItemPresenter getIncomeItemPresenter = new GetIncomeItemPresenter(IncomeDetailActivity.this);
        // The new month starts again from page 1.
        getIncomeItemPresenter.getIncomeList(startTime,endTime,true,pageNo=1,pageSize);
    }
    /** "yyyy-MM" to the month's last day, "yyyy-MM-dd". */
    private static String monthEnd(String month) {
        // Year and month are read from fixed positions, so the input must be at least "yyyy-MM"
        // long. The month is lowered by 1 because Calendar months start at 0, and day 1 is set so
        // no leftover day rolls into the next month. Example: "2016-02" gives a maximum of 29 and
        // returns "2016-02-29".
        Calendar c = Calendar.getInstance();
        c.set(Integer.parseInt(month.substring(0, 4)), Integer.parseInt(month.substring(5, 7)) - 1, 1);
        return month + "-" + c.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep a reference to
        // the finished activity.
        EventBus.getDefault().unregister(this);
    }
}
