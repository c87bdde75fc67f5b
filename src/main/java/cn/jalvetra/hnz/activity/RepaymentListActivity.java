/*
 * Shows a paged list of repayment records in a RecyclerView inside a SmartRefreshLayout. initView
 * requests page 1 with a page size of 10 through RepaymentListPresenter. Pull-to-refresh resets to
 * page 1, and load-more moves to the next page; each builds a fresh presenter before sending.
 * Responses come into the public RepaymentListPresenter(model, isRefresh) method. On a refresh it
 * replaces the list and adapter; on a load-more it appends rows to the shared list and notifies
 * the adapter.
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
import cn.jalvetra.hnz.adapter.RepaymentListAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.RepaymentListModel;
import cn.jalvetra.hnz.presenter.RepaymentListPresenter;
import cn.jalvetra.hnz.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * 还款记录Activity
 */
public class RepaymentListActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.repay_list_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.repay_list_srl)
    SmartRefreshLayout mRefreshLayout;
    private RepaymentListAdapter repaymentListAdapter;
    //分页查询页面
    private int  pageNum = 1;
    /**
     * Set from getPageNo() of the latest response and read only inside the callback.
     */
    private int  totalNo = 0;
    //查询列表Presenter
    private RepaymentListPresenter repaymentListPresenter;
    //查询列表全局变量
    private List<RepaymentListModel.DataBean.RowsBean> mRepaymentListModel;

    @Override
    public void initView() {
        tvTitle.setText("还款记录");
        tvRightTitle.setVisibility(View.GONE);
        repaymentListPresenter = new RepaymentListPresenter(this);
        // The first request asks for page 1 with refresh set to true, so the callback builds the
        // adapter; the literal "1" matches pageNum's starting value.
        repaymentListPresenter.RepaymentListPresenter("1","2","1","10",true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //重新请求
                pageNum = 1;
                repaymentListPresenter = new RepaymentListPresenter(RepaymentListActivity.this);
                repaymentListPresenter.RepaymentListPresenter("1","2",""+pageNum,"10",true);
                // finishRefresh runs right after the request is sent, so the refresh indicator
                // stops before the response arrives.
                refreshlayout.finishRefresh();
            }
        });
        mRefreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page advances before the request, so the first load-more after page 1 asks
                // for page 2.
                pageNum++;
                //加载
                repaymentListPresenter = new RepaymentListPresenter(RepaymentListActivity.this);
                repaymentListPresenter.RepaymentListPresenter("1","2",""+pageNum,"10",false);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_repayment_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * If the returned page value is below pageNum (for example 2 < 3), only a toast is shown and
     * the list is left alone. Otherwise a refresh swaps in a new list and adapter. A load-more
     * appends to mRepaymentListModel, so a refresh response must already have set it.
     */
    public void RepaymentListPresenter(RepaymentListModel st,boolean isRefresh){
        totalNo = st.getData().getPageNo();
        if (totalNo < pageNum){
            ToastUtils.showShortToast("暂无更多数据");
        }else{
            if (isRefresh){
                mRepaymentListModel = st.getData().getRows();
                repaymentListAdapter = new RepaymentListAdapter(mRepaymentListModel);
                mRecyclerView.setAdapter(repaymentListAdapter);
            }else{
                mRepaymentListModel.addAll(st.getData().getRows());
                repaymentListAdapter.notifyDataSetChanged();
            }
        }

    }

}
