/*
 * Keeps a message row's content and date text views; the content view is found under the id
 * list_item_mer_info and the date under list_item_trans_date.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class MessageItemViewHolder extends RecyclerView.ViewHolder {
    TextView tv_tran_info;
    TextView tv_trans_date;
    public MessageItemViewHolder(View itemView) {
        super(itemView);
        tv_tran_info = (TextView) itemView.findViewById(R.id.list_item_mer_info);
        tv_trans_date = (TextView) itemView.findViewById(R.id.list_item_trans_date);
    }
}
