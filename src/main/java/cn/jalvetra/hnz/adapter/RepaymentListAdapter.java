/*
 * Shows repayment rows in a RecyclerView. Each row view is inflated from repayment_list_item and
 * its text views are cached in a holder. Each bind writes the row's time, the amount with its
 * unit, the bank name and a status word. The adapter keeps the caller's list itself, so later
 * changes show once the caller notifies it.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.RepaymentListModel;

import java.util.List;

/**
 * Repayment records: time, amount, card bank and status of each.
 */
public class RepaymentListAdapter extends RecyclerView.Adapter<RepaymentItemViewHolder> {

    private List<RepaymentListModel.DataBean.RowsBean> mRows;

    public RepaymentListAdapter(List<RepaymentListModel.DataBean.RowsBean> rows) {
        this.mRows = rows;
    }

    @Override
    public RepaymentItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RepaymentItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.repayment_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RepaymentItemViewHolder holder, int position) {
        RepaymentListModel.DataBean.RowsBean row = mRows.get(position);
        holder.tv_time.setText(row.getComtime());
        // The amount text gets the 元 unit appended, so an amount of "100.00" shows as "100.00元".
        holder.tv_amount.setText(row.getComamount() + "元");
        holder.tv_bank.setText(row.getBankName());
        // "0" in progress, "1" succeeded, "2" failed
        if ("1".equals(row.getComstatus())) {
            holder.tv_status.setText("还款成功");
        } else if ("2".equals(row.getComstatus())) {
            holder.tv_status.setText("还款失败");
        } else {
            holder.tv_status.setText("还款中");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be set before the data arrives.
        return mRows == null ? 0 : mRows.size();
    }
}
