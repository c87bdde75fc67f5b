/*
 * Caches the four text views of one income row, looked up by id when the holder is created.
 * IncomeDatailAdapter can then set the source, time, reward and consumed amount directly.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class IncomeItemViewHolder extends RecyclerView.ViewHolder {

    TextView income_time;
    TextView income_source;
    TextView tv_income_amount;
    TextView tv_consume_amount;

    public IncomeItemViewHolder(View itemView) {
        super(itemView);
        income_time = (TextView) itemView.findViewById(R.id.income_time);
        income_source = (TextView) itemView.findViewById(R.id.income_source);
        tv_income_amount = (TextView) itemView.findViewById(R.id.tv_income_amount);
        tv_consume_amount = (TextView) itemView.findViewById(R.id.tv_consume_amount);
    }


}
