/*
 * Shows withdrawal records in a RecyclerView: each row lists time, amount with "元", bank name and
 * a status text, and a tap opens ProfitCashXiangQingActivity with the row's time, order, amount,
 * bank name and status as extras. The constructor takes no Context, so the one used for that
 * launch is saved from the parent when holders are created.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.ProfitCashXiangQingActivity;
import cn.jalvetra.hnz.model.ProfitCashListModel;

import java.util.List;

/**
 * Withdrawal records; a tap on a row opens its detail screen.
 */
public class ProfitCashListAdapter extends RecyclerView.Adapter<ProfitCashItemViewHolder> {

    private List<ProfitCashListModel.DataBean.RowsBean> mRows;
    private Context thisContext;

    public ProfitCashListAdapter(List<ProfitCashListModel.DataBean.RowsBean> rows) {
        this.mRows = rows;
    }

    @Override
    public ProfitCashItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Saved here for the click listeners, since the constructor gets no Context.
        thisContext = parent.getContext();
        return new ProfitCashItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.profit_cash_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ProfitCashItemViewHolder holder, int position) {
        // Final so the click listener below keeps this row's values as they were at bind time.
        final ProfitCashListModel.DataBean.RowsBean row = mRows.get(position);
        holder.tv_time.setText(row.getComtime());
        holder.tv_amount.setText(row.getComamount() + "元");
        holder.tv_bank.setText(row.getBankName());
        // "0" in progress, "1" succeeded, "2" failed
        if ("1".equals(row.getComstatus())) {
            holder.tv_status.setText("提现成功");
        } else if ("2".equals(row.getComstatus())) {
            holder.tv_status.setText("提现失败");
        } else {
            holder.tv_status.setText("提现中");
        }
        // Set anew on each bind, replacing the listener left from the row's previous position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(thisContext, ProfitCashXiangQingActivity.class);
                intent.putExtra("comtime", row.getComtime());
                intent.putExtra("comorder", row.getComorder());
                intent.putExtra("comamount", row.getComamount());
                intent.putExtra("bankName", row.getBankName());
                intent.putExtra("comstatus", row.getComstatus());
                thisContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mRows == null ? 0 : mRows.size();
    }
}
