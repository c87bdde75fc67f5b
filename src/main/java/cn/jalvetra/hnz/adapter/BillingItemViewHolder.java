/*
 * Holds the views of one billing_list_itme row. They are looked up once for each inflated row, so
 * BillingListAdapter can fill them on every bind without searching again.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class BillingItemViewHolder extends RecyclerView.ViewHolder {
    TextView mTV_ListTme;
    TextView mTV_ListName;
    TextView mTV_ListMoney;
    TextView mTV_ListType;
    ImageView mIV_Type;
    TextView mTV_CkH;

    /**
     * Each lookup returns null if the inflated layout lacks that id.
     */
    public BillingItemViewHolder(View itemView) {
        super(itemView);
        mIV_Type = (ImageView) itemView.findViewById(R.id.iv_type);
        mTV_ListName = (TextView) itemView.findViewById(R.id.tv_billing_list_name);
        mTV_ListTme = (TextView) itemView.findViewById(R.id.tv_billing_list_time);
        mTV_ListMoney = (TextView) itemView.findViewById(R.id.tv_billing_list_money);
        mTV_ListType = (TextView) itemView.findViewById(R.id.tv_billing_list_type);
        mTV_CkH = (TextView) itemView.findViewById(R.id.tv_billing_kahao);
    }
}
