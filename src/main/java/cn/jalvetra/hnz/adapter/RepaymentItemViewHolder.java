/*
 * Caches the four text views of one repayment row. They are looked up once when the row view is
 * created, so each bind in RepaymentListAdapter only sets their text.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class RepaymentItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so the adapter in this package writes to them directly.
     */
    TextView tv_time;
    TextView tv_amount;
    TextView tv_bank;
    TextView tv_status;

    public RepaymentItemViewHolder(View itemView) {
        super(itemView);
        tv_time = (TextView) itemView.findViewById(R.id.repay_item_time);
        tv_amount = (TextView) itemView.findViewById(R.id.repay_item_amount);
        tv_bank = (TextView) itemView.findViewById(R.id.repay_item_bank);
        tv_status = (TextView) itemView.findViewById(R.id.repay_item_status);
    }
}
