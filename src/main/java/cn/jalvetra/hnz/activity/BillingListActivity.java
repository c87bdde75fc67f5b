/*
 * Shows a paged list of bills with a totals header and, below it, a two-page pager. initView
 * queries the last month; pull-to-refresh asks again from page 1, and load-more asks for the next
 * page. The filter screen's result replaces the date range, bank type and plan type, then asks
 * again from page 1. Every query is built from the same fields: pagNo, mNumberArticles,
 * startDateTime, endDateTime, bankType and plantype. Each response arrives in
 * mBillingListData(bldm, isRefresh), which rebuilds or extends the list. The activity registers
 * with EventBus in initView and unregisters in onDestroy, and a matching String event swaps the
 * list for a notice.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.AddHeaderBillingListAdapter;
import cn.jalvetra.hnz.base.BasicFragmentActivity;
import cn.jalvetra.hnz.fragment.BillingViewPgFragment;
import cn.jalvetra.hnz.fragment.BillingViewPgFragmentA;
import cn.jalvetra.hnz.model.BillingListDataModel;
import cn.jalvetra.hnz.model.FilterReturnData;
import cn.jalvetra.hnz.presenter.BillingListData;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingListActivity extends BasicFragmentActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.billing_re_share_user)
    RecyclerView billingReShareUser;
    @BindView(R.id.billing_share_user)
    SmartRefreshLayout billingShareUser;
    @BindView(R.id.customCurveChart_viewpg)
    ViewPager vp;
    @BindView(R.id.tv_left_right)
    TextView tv_left_right;

    @BindView(R.id.ll_bk)
    LinearLayout ll_bk;
    @BindView(R.id.tv_ll_no)
    TextView tv_ll_no;

    private BillingViewPgFragmentA mBillingViewPgFragmentA;

    private BillingViewPgFragment mBillingViewPgFragment;

    private BillingListData mBillingListData;
    /**
     * Model handed to the list adapter. A refresh replaces it with the new page, and load-more
     * appends the new rows to its row list before notifying the adapter.
     */
    private BillingListDataModel Q_bldm = new BillingListDataModel();

    private String endDateTime;
    /**
     * Start of the query range; endDateTime is its end.
     */
    private String startDateTime;

    /**
     * Page size, sent as a string ("10") with every query.
     */
    private int mNumberArticles = 10;
    /**
     * Plan filter sent with every query. It is set from the filter tag: 0 gives "", 1 gives "1"
     * and 2 gives "0".
     */
    private String plantype = "";
    /**
     * Bank filter sent with every query; it stays empty until the filter screen returns a value.
     */
    private String bankType = "";

    /**
     * Page number starting at 1. It is reset to 1 by a refresh or a new filter, raised by
     * load-more, and compared with totalNo to detect the end of the list.
     */
    private int pagNo = 1;


    private AddHeaderBillingListAdapter messageAdapter = null;

    /**
     * Taken from each response's getTotalPage and compared against pagNo.
     */
    private int totalNo = 0;//总页数
    private boolean nolayout = false;


    @Override
    public void initView() {

        tvTitle.setText("账单");
        tvRightTitle.setText("筛选");

        //注册EventBus
        EventBus.getDefault().register(this);


        billingReShareUser.setLayoutManager(new LinearLayoutManager(this));

        mBillingListData = new BillingListData(BillingListActivity.this);


        //返回的最近一个月的时间就是筛选开始结束时间默认
        SimpleDateFormat sDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:ss");
        //当前时间
        endDateTime = sDateFormat.format(new Date());


        // If parsing throws, the stack trace is printed and startDateTime keeps its previous
        // value, which is null on first start.
        try {
            //推算一个月之前时间
            startDateTime = ConversionTime(sDateFormat);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // First load: page 1, last month, empty filters, and isRefresh true so the list and header
        // are built from scratch.
        mBillingListData.mBillingList(pagNo + "", mNumberArticles + "", startDateTime, endDateTime, bankType, plantype, true);


        billingShareUser.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {


                pagNo = 1;//分页数


                mBillingListData = new BillingListData(BillingListActivity.this);

                // Re-queries with the current range and filters, so a refresh after filtering
                // keeps the filter.
                mBillingListData.mBillingList(pagNo + "", mNumberArticles + "", startDateTime, endDateTime, bankType, plantype, true);
                refreshlayout.finishRefresh();
            }
        });

        billingShareUser.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request: from 1 to 2, the query asks for the second group of
                // 10 rows.
                pagNo++;

                mBillingListData = new BillingListData(BillingListActivity.this);

                // isRefresh false makes the response append to Q_bldm instead of replacing it.
                mBillingListData.mBillingList(pagNo + "", mNumberArticles + "", startDateTime, endDateTime, bankType, plantype, false);

                refreshlayout.finishLoadmore();
            }
        });
    }


    /**
     * Returns the time one month before endDateTime by reparsing it in the same format it was
     * written in.
     */
    private String ConversionTime(SimpleDateFormat sDateFormat) throws ParseException {
        //回退一个月时间
        Date date = sDateFormat.parse(endDateTime);
        return Utils.getMonthAgo(date);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus would keep delivering
        // events to this destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getResourceId() {
        return R.layout.billing_list_activity;
    }


    @OnClick({R.id.btn_back, R.id.tv_right_title})
    @Override
    public void doOnClickListener(View view) {

        switch (view.getId()) {

            case R.id.btn_back:
                this.finish();
                break;
            case R.id.tv_right_title:


                Intent intent = new Intent(BillingListActivity.this, BillingFilterActivity.class);
                // Request code 0. onActivityResult checks neither the request code nor the result
                // code, only whether data is null.
                startActivityForResult(intent, 0);
                break;

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Backing out of the filter screen without a result leaves data null: nothing changes.
        if (data == null) {
            return;
        }
        // The filter screen is expected to put a FilterReturnData under the "result" key.
        FilterReturnData filterData = (FilterReturnData) data.getSerializableExtra("result");

        String startingTime = filterData.getStartingTime();
        String entTime = filterData.getEntTime();
        // bankType and plantype are replaced even when the check below skips the query, so they
        // apply to the next refresh or load-more.
        bankType = filterData.getBankType();
        int tag = filterData.getTag();

        if (tag == 0) {
            plantype = "";
        } else if (tag == 1) {
            plantype = "1";
        } else if (tag == 2) {
            plantype = "0";
        }


        // An empty start date sends no new query and keeps the old date range.
        if (!startingTime.equals("")) {
            if (pagNo != 1) {
                pagNo = 1;
            }
            totalNo = 0;
            nolayout = true;
            pagNo = this.pagNo;
            mNumberArticles = this.mNumberArticles;

            // The filter returns day strings; the appended times widen them to whole days, from
            // 00:00:01 on the start day to 23:59:59 on the end day. Storing them lets later
            // refresh and load-more calls reuse the range.
            startDateTime = startingTime + " 00:00:01";
            endDateTime = entTime + " 23:59:59";
            this.bankType = bankType;
            this.plantype = plantype;
            // Page 1 with isRefresh true, so the filtered result replaces the current list.
            mBillingListData.mBillingList(pagNo + "", mNumberArticles + "", startingTime + " 00:00:01", entTime + " 23:59:59", bankType, plantype, true);
        }
    }


    /**
     * Handles one page of results. The chain getData().getArrayList().getRows() must be non-null,
     * because size is read from it unchecked. isRefresh true rebuilds the adapter and header from
     * bldm; false appends bldm's rows to Q_bldm.
     */
    public void mBillingListData(BillingListDataModel bldm, boolean isRefresh) {

        int size = bldm.getData().getArrayList().getRows().size();

        totalNo = bldm.getData().getArrayList().getTotalPage();

        String totalPay = bldm.getData().getTotalPay();
        String totalconsume = bldm.getData().getTotalconsume();

        LogTools.LogDebug(LogTools.sTAG, size + "  账单条数");


        // A requested page beyond totalNo means the list is exhausted; the list and the pager are
        // left as they are, unless a first page finds nothing: then the placeholder shows.
        if (totalNo < pagNo) {
            // Example: totalNo 3 and pagNo 4 after a fourth load-more shows the toast and leaves
            // the rows already shown.
            showToast("暂无更多数据");
            if (isRefresh) {
                ll_bk.setVisibility(View.GONE);
                tv_ll_no.setVisibility(View.VISIBLE);
            }

        } else {
            if (isRefresh) {
                // An empty first page inside the page count leaves the visibility of the list and
                // placeholder unchanged.
                if (size > 0) {
                    ll_bk.setVisibility(View.VISIBLE);
                    tv_ll_no.setVisibility(View.GONE);
                }
                Q_bldm = bldm;
                // A new adapter each refresh, so no rows from the previous query remain.
                messageAdapter = new AddHeaderBillingListAdapter(Q_bldm, true);


                View header = LayoutInflater.from(this)
                        .inflate(R.layout.billing_list_item_title, billingReShareUser,
                                false);

                TextView mRepayments = (TextView) header.findViewById(R.id.tv_repayment_as);
                TextView mConsumptions = (TextView) header.findViewById(R.id.tv_repayment_bs);

                // An empty or null total from the server is shown as "0.00"; the consumption total
                // below follows the same rule.
                if (TextUtils.isEmpty(totalPay)) {
                    mRepayments.setText("0.00");
                } else {
                    mRepayments.setText(totalPay);
                }
                if (TextUtils.isEmpty(totalconsume)) {
                    mConsumptions.setText("0.00");
                } else {
                    mConsumptions.setText(totalconsume);
                }
                messageAdapter.setHeaderView(header);
                billingReShareUser.setAdapter(messageAdapter);

            } else {
                // Load-more inflates a new header and sets it on the adapter, so the totals show
                // the latest response.
                View header = LayoutInflater.from(this)
                        .inflate(R.layout.billing_list_item_title, billingReShareUser,
                                false);

                messageAdapter.setHeaderView(header);


                TextView mRepayments = (TextView) header.findViewById(R.id.tv_repayment_as);
                TextView mConsumptions = (TextView) header.findViewById(R.id.tv_repayment_bs);

                if (TextUtils.isEmpty(totalPay)) {
                    mRepayments.setText("0.00");
                } else {
                    mRepayments.setText(totalPay);
                }
                if (TextUtils.isEmpty(totalconsume)) {
                    mConsumptions.setText("0.00");
                } else {
                    mConsumptions.setText(totalconsume);
                }
                // Appends to the row list of the model the adapter already holds, then notifies
                // the adapter to redraw.
                Q_bldm.getData().getArrayList().getRows().addAll(bldm.getData().getArrayList().getRows());
                messageAdapter.notifyDataSetChanged();
            }

            // The pager is rebuilt with two new fragments on every accepted page, refresh or
            // load-more.
            List<Fragment> fragments = new ArrayList<>();
            mBillingViewPgFragment = new BillingViewPgFragment();
            mBillingViewPgFragmentA = new BillingViewPgFragmentA();
            //注册事件发送数据
            EventBus.getDefault().postSticky(bldm);
            fragments.add(mBillingViewPgFragment);
            fragments.add(mBillingViewPgFragmentA);
            FragAdapter adapter = new FragAdapter(getSupportFragmentManager(), fragments);
            vp.setAdapter(adapter);
            // Keeps the swipe hint in step with the page. Page 0 points right to consumption and
            // page 1 points left to repayment.
            vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    if (position == 0) {
                        tv_left_right.setText("向右滑动查看消费→");
                    } else {
                        tv_left_right.setText("←向左滑动查看还款");
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }


    /**
     * Serves the fixed fragment list by index; the count is the list size, two as built above.
     */
    private class FragAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public FragAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }


        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }


    /**
     * Reacts to only one exact message; it hides the list and shows the placeholder with a notice
     * text. Any other String event is ignored.
     */
    @Subscribe
    public void onEvent(String ss) {
        if (ss.equals("后台返回-1")) {
            ll_bk.setVisibility(View.GONE);
            tv_ll_no.setText("程序员加班赶工中！！！！！！");
            tv_ll_no.setVisibility(View.VISIBLE);
        }
    }

}
