/*
 * Shows a paged list of past cash-out records in a RecyclerView inside a pull-to-refresh layout.
 * initView requests a page of ten rows through ProfitCashListPresenter, and the refresh and
 * load-more listeners do the same for other pages. mProfitCashListPresenter takes a parsed
 * response and a flag that says whether its rows replace the list or are added to it. pageNum is
 * the state that the listeners and that method share.
 */
package cn.jalvetra.hnz.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.ProfitCashListAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.ProfitCashListModel;
import cn.jalvetra.hnz.presenter.ProfitCashListPresenter;
import cn.jalvetra.hnz.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ProfitCashListActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.profit_list_rv)
    RecyclerView profitListRv;
    @BindView(R.id.profit_list_srl)
    SmartRefreshLayout profitListSrl;
    /**
     * Holds the page number read from the latest response; it is compared with pageNum to decide
     * whether the rows are used.
     */
    private int totalNo = 0;
    /**
     * Next page to request: refresh resets it to 1, and load more adds one before each request.
     */
    private int pageNum = 1;
    private ProfitCashListPresenter profitCashListPresenter;
    /**
     * The list the adapter shows. Load more appends to this same list object, so
     * notifyDataSetChanged is enough for the new rows to appear.
     */
    private List<ProfitCashListModel.DataBean.RowsBean> mProfitCashListModel;
    private ProfitCashListAdapter profitCashListAdapter;

    @Override
    public void initView() {
        tvTitle.setText("提现记录");
        tvRightTitle.setVisibility(View.GONE);
        profitCashListPresenter = new ProfitCashListPresenter(ProfitCashListActivity.this);
        // The first load asks for page 1, as refresh does; load more goes on from 2.
        profitCashListPresenter.ProfitCashListPresenter("1", "10", true);
        profitListRv.setLayoutManager(new LinearLayoutManager(this));
        profitListSrl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNum = 1;
                // A new presenter is built for each request; the third argument is true here and
                // false in load more.
                profitCashListPresenter = new ProfitCashListPresenter(ProfitCashListActivity.this);
                profitCashListPresenter.ProfitCashListPresenter("" + pageNum, "10", true);
                refreshlayout.finishRefresh();
            }
        });
        profitListSrl.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Advances before the request, so the first load more asks for page 2 and each
                // later one asks for the next page.
                pageNum++;
                profitCashListPresenter = new ProfitCashListPresenter(ProfitCashListActivity.this);
                profitCashListPresenter.ProfitCashListPresenter("" + pageNum, "10", false);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_profit_cash_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    @OnClick(R.id.btn_back)
    public void doOnClickListener(View view) {
        // Only btn_back is handled; any other id falls through and does nothing.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    public void mProfitCashListPresenter(ProfitCashListModel mProfitCashListModel, boolean isRefresh) {
        // The response's page number is treated as the last available page. For example, with
        // pageNo 3 and pageNum 4, the short toast shows and the list stays as it is.
        totalNo= mProfitCashListModel.getData().getPageNo();
        if (totalNo< pageNum){
            ToastUtils.showShortToast("暂无更多数据");
        }else{
            // A refresh, or the first response of all, builds a new adapter around the new rows.
            // For example, a refresh with pageNum 1 and pageNo at least 1 drops the old rows.
            if (isRefresh || this.mProfitCashListModel == null){
                this.mProfitCashListModel = mProfitCashListModel.getData().getRows();
                profitCashListAdapter = new ProfitCashListAdapter(this.mProfitCashListModel);
                profitListRv.setAdapter(profitCashListAdapter);
            }else{
                // Appending to the list of a prior result; without one, the branch above builds it.
                this.mProfitCashListModel.addAll(mProfitCashListModel.getData().getRows());
                profitCashListAdapter.notifyDataSetChanged();
            }

        }
    }
}
