/*
 * Shows a paged list of share users in a RecyclerView wrapped in a SmartRefreshLayout. The "flag"
 * extra picks the source: true asks GetUserShareListPresenter by the "type" extra, and false asks
 * GetUserShareListPresenterMerid by the "merId" extra. initView requests page 1 at once.
 * Pull-to-refresh resets pageNo to 1 and load-more increments it, and each issues a new presenter
 * request carrying a replace-or-append boolean. setUserListModel takes a page of results and
 * either replaces the adapter or appends rows to the model the adapter already shows; pageNo,
 * totalNo and the held model are shared between requests and results.
 */
package cn.jalvetra.hnz.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.adapter.ShareUserListAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.UserShareListModel;
import cn.jalvetra.hnz.presenter.GetUserShareListPresenter;
import cn.jalvetra.hnz.presenter.GetUserShareListPresenterMerid;
import cn.jalvetra.hnz.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ShareUser__List_Activity extends BaseActivity{


    /**
     * When true, requests go by type; when false, by merId. It defaults to true and is overwritten
     * from the intent in initView.
     */
    private boolean flag=true;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.sm_share_user)
    SmartRefreshLayout sm_share_user;
    @BindView(R.id.re_share_user)
    RecyclerView re_share_user;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.btn_back)
    Button btn_back;
    private ShareUser__List_Activity thisActivity;
    private ShareUserListAdapter shareUserListAdapter;
    /**
     * After the first replace, this is the same object the adapter was built with, so rows
     * appended to it appear after notifyDataSetChanged.
     */
    private UserShareListModel userShareListModel=new UserShareListModel();
    private int pageNo = 1; //页出数
    /**
     * Thirteen rows are asked for per page, and every request passes this value unchanged.
     */
    private int pagesize = 13; //每页条目
    /**
     * Set from each response's total page count and compared with pageNo in setUserListModel.
     */
    private int totalNo = 1; //总页数
    private String type;

    @Override
    public void initView() {
        thisActivity=this;
        tv_right_title.setVisibility(View.GONE);
        tv_title.setText(getIntent().getStringExtra("title"));
        re_share_user.setLayoutManager(new LinearLayoutManager(this));
        flag=getIntent().getBooleanExtra("flag",true);
        re_share_user.setLayoutManager(new LinearLayoutManager(thisActivity));
        if (flag){
            type=getIntent().getStringExtra("type");
            GetUserShareListPresenter getUserShareListPresenter=new GetUserShareListPresenter(this);
            // Passing true marks this first load as a replace, so setUserListModel builds the
            // adapter.
            getUserShareListPresenter.getShareUserListpresenter(type,true,pageNo,pagesize);
        }else{
            String merid=getIntent().getStringExtra("merId");
            GetUserShareListPresenterMerid getUserShareListPresenterMerid=new GetUserShareListPresenterMerid(this);
            getUserShareListPresenterMerid.GetUserShareListPresenterMerid(merid,true,pageNo,pagesize);
        }
        sm_share_user.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (flag){
                    pageNo = 1;//设置页数为1
                    //刷新传入1,加载更多传入0
                    type=getIntent().getStringExtra("type");
                    GetUserShareListPresenter getUserShareListPresenter=new GetUserShareListPresenter(thisActivity);
                    getUserShareListPresenter.getShareUserListpresenter(type,true,pageNo,pagesize);
                }else {
                    pageNo = 1;//设置页数为1
                    String merid=getIntent().getStringExtra("merId");
                    //刷新传入1,加载更多传入0
                    GetUserShareListPresenterMerid getUserShareListPresenterMerid=new GetUserShareListPresenterMerid(thisActivity);
                    getUserShareListPresenterMerid.GetUserShareListPresenterMerid(merid,true,pageNo,pagesize);
                }
                // finishRefresh runs right after the request is issued, so the header closes
                // without waiting for the response.
                refreshlayout.finishRefresh();
            }
        });
        sm_share_user.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                if (flag){
                    // pageNo is raised before the request, so the call asks for the next page. For
                    // example, after pages 1 and 2 it asks for page 3, passing false to append.
                    pageNo++;
                    //刷新传入1,加载更多传入0
                    type=getIntent().getStringExtra("type");
                    GetUserShareListPresenter getUserShareListPresenter=new GetUserShareListPresenter(thisActivity);
                    getUserShareListPresenter.getShareUserListpresenter(type,false,pageNo,pagesize);
                }else{
                    pageNo++;
                    String merid=getIntent().getStringExtra("merId");
                    //刷新传入1,加载更多传入0
                    GetUserShareListPresenterMerid getUserShareListPresenterMerid=new GetUserShareListPresenterMerid(thisActivity);
                    getUserShareListPresenterMerid.GetUserShareListPresenterMerid(merid,false,pageNo,pagesize);
                }
                refreshlayout.finishLoadmore();
            }
        });
    }


    @Override
    public int getResourceId() {
        return R.layout.act_share_user_layout;
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }



    /**
     * The flag parameter hides the field of the same name and means replace (true) or append
     * (false), not the data source. Example: with totalPage 3 and pageNo at 4 after three
     * load-mores, 3 < 4 shows the no-more-data toast and leaves the list unchanged. Each further
     * load-more raises pageNo again and also ends in the toast.
     */
    public void setUserListModel(UserShareListModel shareListModel, boolean flag) {
        totalNo = shareListModel.getData().getTotalPage();
        if (totalNo<pageNo){
            ToastUtils.showShortToast("暂无更多数据");
        }else {
            // An append that arrives with no adapter yet falls back to replacing, so the first
            // page is still shown.
            if (flag || shareUserListAdapter == null){
                userShareListModel=shareListModel;
                shareUserListAdapter=new ShareUserListAdapter(userShareListModel,true);
                re_share_user.setAdapter(shareUserListAdapter);
            }else{
                // Appending to the adapter of an earlier page; without one, the branch above builds it.
                userShareListModel.getData().getRows().addAll(shareListModel.getData().getRows());
                shareUserListAdapter.notifyDataSetChanged();
            }
        }
    }
}
