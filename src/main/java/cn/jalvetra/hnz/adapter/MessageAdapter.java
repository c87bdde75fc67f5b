/*
 * Shows notices from a NoticeModel as a list, one row per entry in its data rows, each row showing
 * the send time and the notice content.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.NoticeModel;
import cn.jalvetra.hnz.utils.LogTools;

public class MessageAdapter extends RecyclerView.Adapter<MessageItemViewHolder> {


    private NoticeModel noticeModel;
    private Context thisContext;
    private String noticDate;
    private boolean isRefresh;

    public MessageAdapter(NoticeModel noticeModel, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.noticeModel = noticeModel;
    }

    @Override
    public MessageItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        thisContext = parent.getContext();
        return new MessageItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_message_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(MessageItemViewHolder holder, int position) {
        // noticDate is a field overwritten on every bind and used only within this call, where the
        // date is also logged.
        noticDate = noticeModel.getData().getRows().get(position).getNotsendtime();
        holder.tv_trans_date.setText(noticDate);
        LogTools.LogInfo(LogTools.sTAG, noticDate);
        holder.tv_tran_info.setText(noticeModel.getData().getRows().get(position).getNotcontent());
    }

    @Override
    public int getItemCount() {
        // A null row list gives zero items, so an empty notice response shows an empty list.
        return noticeModel.getData().getRows() == null ? 0 : noticeModel.getData().getRows().size();
    }

}
