/*
 * Lists reward records from the rows of the income detail model's rebate list. Each bound row
 * shows the payer's name and mobile, the time, the reward amount labelled by business type, and
 * the consumed amount. Both amounts are formatted to two decimal places.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.IncomeDetailItem;

import java.text.DecimalFormat;

public class IncomeDatailAdapter extends RecyclerView.Adapter<IncomeItemViewHolder> {


    private IncomeDetailItem incomeDetailItem;
    private Context thisContext;
    private String name;
    private boolean isRefresh;

    public IncomeDatailAdapter(IncomeDetailItem incomeDetailItem, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.incomeDetailItem = incomeDetailItem;
    }

    @Override
    public IncomeItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        thisContext = parent.getContext();
        return new IncomeItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.income_detail_item, parent, false));
    }

    @Override
    public void onBindViewHolder(IncomeItemViewHolder holder, int position) {
        // Every field is read from the row at this position, and getItemCount sized the list from
        // these same rows.
        String realName = incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebname();
        holder.income_source.setText(realName+" "+ incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebmobile());
        holder.income_time.setText(incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebtime());
        String st_amount = "" + incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebamount();

        String rebbustype = incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebbustype();
        String rebconamount = incomeDetailItem.getData().getRebatelist().getRows().get(position).getRebconamount();

        // The pattern always keeps two decimals: 12.5 becomes "12.50" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("######0.00");
        // The amounts arrive as text; a null or non-numeric value throws here and the row is not
        // bound.
        double consumeAmount = Double.valueOf(rebconamount);
        double amount = Double.valueOf(st_amount);


        String consumeText = df.format(consumeAmount);
        String amountText = df.format(amount);
        // rebbustype 0 is an upgrade reward, any other type is shown as a transaction reward
        int busType = Integer.parseInt(rebbustype);
        if (busType == 0) {
            // Only the label is wrapped in a black font tag; the amount follows as plain text, for
            // example "+12.50".
            holder.tv_income_amount.setText(Html.fromHtml("<font color=\"#000000\">"+"升级激励金"+"</font>" + "+" + amountText));
        } else {
            holder.tv_income_amount.setText(Html.fromHtml("<font color=\"#000000\">"+"交易激励金"+"</font>" + "+" + amountText));
        }

        holder.tv_consume_amount.setText("消费" + consumeText + "元");
    }

    @Override
    public int getItemCount() {
        // A missing rebate list counts as zero rows.
        return incomeDetailItem.getData().getRebatelist() == null ? 0 : incomeDetailItem.getData().getRebatelist().getRows().size();
    }
}
