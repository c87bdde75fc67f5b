/*
 * Shows a paged list of notices in a RecyclerView inside a pull-to-refresh layout. Each request
 * goes through a new GetMessagePresenterActivit built on this activity, and results arrive through
 * setNoticeModel. A refresh result replaces the list and a load-more result appends to it. pagNo
 * is the page counter shared by both gestures.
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
import cn.jalvetra.hnz.adapter.MessageAdapter;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.NoticeModel;
import cn.jalvetra.hnz.presenter.GetMessagePresenterActivit;
import cn.jalvetra.hnz.utils.ToastUtils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MessageInfoActivity extends BaseActivity {

    @BindView(R.id.re_message)
    RecyclerView re_message;
    @BindView(R.id.sm_message)
    SmartRefreshLayout sm_message;
    @BindView(R.id.btn_back)
    Button btn_back;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    private NoticeModel noticeModel=new NoticeModel();
    private MessageAdapter messageAdapter=null;
    private GetMessagePresenterActivit getMessagePresenterActivit;
    /**
     * Starts at 1. A refresh resets it and a load-more increments it before its request is sent.
     */
    private int pagNo=1;
    private int pageTotal=0;
    @Override
    public void initView() {
        tv_title.setText("消息");
        tv_right_title.setVisibility(View.GONE);
        re_message.setLayoutManager(new LinearLayoutManager(this));
        getMessagePresenterActivit = new GetMessagePresenterActivit(this);
        getMessagePresenterActivit.getNoticeMessage("1",pagNo+"","13",true);
        sm_message.setOnRefreshListener(new OnRefreshListener(){
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pagNo=1;
                getMessagePresenterActivit = new GetMessagePresenterActivit(MessageInfoActivity.this);
                getMessagePresenterActivit.getNoticeMessage("1",pagNo+"","13",true);
                // The spinner closes right after the request is sent, not when its result arrives.
                refreshlayout.finishRefresh();

            }
        });
        //上拉加载
        sm_message.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pagNo++;
                getMessagePresenterActivit = new GetMessagePresenterActivit(MessageInfoActivity.this);
                getMessagePresenterActivit.getNoticeMessage("1",pagNo+"","13",false);
                refreshlayout.finishLoadmore();
            }
        });
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_messageinfo_layout;
    }

    @OnClick(R.id.btn_back)
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }
    /**
     * Example: with totalPage 3, a load-more that raised pagNo to 4 only shows the no-more toast
     * and leaves the list as it is. A refresh result keeps its model and builds a new adapter. A
     * load-more result appends its rows to the kept model, so it relies on a refresh result having
     * set messageAdapter first.
     */
    public void setNoticeModel(NoticeModel noticeModel,boolean isRefresh){
        pageTotal=noticeModel.getData().getTotalPage();
        if (pageTotal<pagNo){
            ToastUtils.showShortToast("暂无更多消息");
        }else {
            if (isRefresh){
                this.noticeModel=noticeModel;
                messageAdapter=new MessageAdapter(noticeModel,true);
                re_message.setAdapter(messageAdapter);
            }else {
                this.noticeModel.getData().getRows().addAll(noticeModel.getData().getRows());
                messageAdapter.notifyDataSetChanged();
            }
        }
    }
}
