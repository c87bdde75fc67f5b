/*
 * Feeds a RecyclerView with billing rows from a BillingListDataModel, with an optional header view
 * first and an optional footer view last. getItemCount adds one slot for each view that is
 * present, and getItemViewType picks header, footer or normal by position. onBindViewHolder shifts
 * the position back by one when a header exists, so it reaches the matching row. Header and footer
 * holders wrap the given views unchanged. Only normal rows are inflated from billing_list_itme and
 * filled with time, card number, amount, bill type and status.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.BillingListDataModel;
import cn.jalvetra.hnz.utils.LogTools;

public class AddHeaderBillingListAdapter extends RecyclerView.Adapter<AddHeaderBillingListAdapter.ListHolder> {

    private View mHeaderView;
    private View mFooterView;
    private Context thisContext;
    private boolean isRefresh;
    private BillingListDataModel noticeModel;
    private String num1;
    /**
     * These view types come from getItemViewType. onCreateViewHolder uses the header and footer
     * types only while the matching view is set.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_FOOTER = 1;
    public static final int TYPE_NORMAL = 2;

    public AddHeaderBillingListAdapter(BillingListDataModel noticeModel, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.noticeModel = noticeModel;
    }

    public View getHeaderView() {
        return mHeaderView;
    }

    public void setHeaderView(View headerView) {
        mHeaderView = headerView;
        // The header always takes position 0, so adding it inserts there.
        notifyItemInserted(0);
    }

    public View getFooterView() {
        return mFooterView;
    }

    public void setFooterView(View footerView) {
        mFooterView = footerView;
        // getItemCount already counts the new footer, so getItemCount() - 1 is its position. With
        // 3 rows and a header, it notifies position 4.
        notifyItemInserted(getItemCount() - 1);
    }

    @Override
    public int getItemViewType(int position) {
        // The header test runs first. With no rows and both views the count is 2: position 0 is
        // the header and position 1 is the footer. With only a footer and no rows, position 0 is
        // the footer.
        if (position == 0 && mHeaderView != null) {
            return TYPE_HEADER;
        } else if (position == getItemCount() - 1 && mFooterView != null) {
            return TYPE_FOOTER;
        } else {
            return TYPE_NORMAL;
        }
    }

    @Override
    public ListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mHeaderView != null && viewType == TYPE_HEADER) {
            return new ListHolder(mHeaderView);
        }
        if (mFooterView != null && viewType == TYPE_FOOTER) {
            return new ListHolder(mFooterView);
        }
        View layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_list_itme, parent, false);
        return new ListHolder(layout);
    }

    @Override
    public void onBindViewHolder(ListHolder holder, final int position) {
        if (getItemViewType(position) == TYPE_NORMAL) {
            {
                if (holder instanceof ListHolder) {
                    LogTools.LogDebug(LogTools.sTAG, "getItemViewType(position) == TYPE_NORMAL");
                    // Example: with a header and 5 rows, positions 1 to 5 map to rows 0 to 4.
                    // Without a header, positions map to rows directly.
                    int row = mHeaderView == null ? position : position - 1;
                    String pchdactualtime = noticeModel.getData().getArrayList().getRows().get(row).getPchdactualtime();
                    String pchdamount = noticeModel.getData().getArrayList().getRows().get(row).getPchdamount();
                    int pchdstatus = noticeModel.getData().getArrayList().getRows().get(row).getPchdstatus();
                    int plantype = noticeModel.getData().getArrayList().getRows().get(row).getPlantype();
                    String evacardid = noticeModel.getData().getArrayList().getRows().get(row).getCardAcctId();
                    holder.mTV_ListTme.setText(pchdactualtime);
                    // The card number is shown in full here, without the replaceStar masking that
                    // BillingListAdapter applies.
                    holder.mTV_CkH.setText("信用卡卡号: " + evacardid);
                    // plantype 0 gets the 消费账单 label, a minus sign and its icon. Every other value
                    // is shown as 还款账单 with a plus sign.
                    if (plantype == 0) {
                        holder.mTV_ListName.setText("消费账单");
                        holder.mTV_ListMoney.setText("-" + pchdamount);
                        holder.mIV_Type.setImageResource(R.mipmap.xiaofeizhangdan);
                    } else {
                        holder.mTV_ListName.setText("还款账单");
                        holder.mTV_ListMoney.setText("+" + pchdamount);
                        holder.mIV_Type.setImageResource(R.mipmap.haikuanzhangdan);
                    }

                    // Statuses 0 to 3 each get their own label and text color; other values set
                    // nothing here.
                    if (pchdstatus == 0) {
                        holder.mTV_ListType.setText("执行失败");
                        holder.mTV_ListType.setTextColor(Color.parseColor("#fd5439"));
                    } else if (pchdstatus == 1) {
                        holder.mTV_ListType.setText("等待执行");
                        holder.mTV_ListType.setTextColor(Color.parseColor("#ffa10c"));
                    } else if (pchdstatus == 2) {
                        holder.mTV_ListType.setText("执行中");
                        holder.mTV_ListType.setTextColor(Color.parseColor("#1bcdff"));
                    } else if (pchdstatus == 3) {
                        holder.mTV_ListType.setText("执行成功");
                        holder.mTV_ListType.setTextColor(Color.parseColor("#38b700"));
                    }
                }
            }

        }else if (getItemViewType(position) == TYPE_HEADER) {
            LogTools.LogDebug(LogTools.sTAG, "getItemViewType(position) == TYPE_HEADER");
        }
    }

    /**
     * Replaces the characters from startIndex to endIndex inclusive with '*', one at a time.
     * Reversed or out-of-range bounds return the input unchanged. Example: "1234567890" with 2 and
     * 5 gives "12****7890".
     */
    private String replaceStar(String oldStr, int startIndex, int endIndex) {
        String newPwd = "";
        if (startIndex >= 0 && endIndex >= 0 && startIndex <= endIndex && endIndex <= (oldStr.length() - 1)) {
            StringBuilder builder = new StringBuilder(oldStr.trim());
            int cardLen = (endIndex - startIndex + 1);
            for (int i = 0; i < cardLen; i++) {
                builder.replace(startIndex + i, startIndex + i + 1, "*");
            }
            newPwd = builder.toString();
        } else {
            newPwd = oldStr;
        }
        return newPwd;
    }

    @Override
    public int getItemCount() {
        // Returns the row count plus one for each header or footer view that is present. The two
        // middle branches give the same result, because either view adds one slot.
        if (mHeaderView == null && mFooterView == null) {
            return noticeModel.getData().getArrayList().getRows().size();
        } else if (mHeaderView == null && mFooterView != null) {
            return 1 + noticeModel.getData().getArrayList().getRows().size();
        } else if (mHeaderView != null && mFooterView == null) {
            return 1 + noticeModel.getData().getArrayList().getRows().size();
        }
        return 2 + noticeModel.getData().getArrayList().getRows().size();
    }

    class ListHolder extends RecyclerView.ViewHolder {
        TextView mTV_ListTme;
        TextView mTV_ListName;
        TextView mTV_ListMoney;
        TextView mTV_ListType;
        ImageView mIV_Type;
        TextView mTV_CkH;
        public ListHolder(View itemView) {
            super(itemView);
            // Header and footer views are wrapped without looking up the row views, so their text
            // and image fields stay null. onBindViewHolder touches those fields only for normal
            // rows.
            if (itemView == mHeaderView) {
                return;
            }
            if (itemView == mFooterView) {
                return;
            }
            mIV_Type = (ImageView) itemView.findViewById(R.id.iv_type);
            mTV_ListName = (TextView) itemView.findViewById(R.id.tv_billing_list_name);
            mTV_ListTme = (TextView) itemView.findViewById(R.id.tv_billing_list_time);
            mTV_ListMoney = (TextView) itemView.findViewById(R.id.tv_billing_list_money);
            mTV_ListType = (TextView) itemView.findViewById(R.id.tv_billing_list_type);
            mTV_CkH = (TextView) itemView.findViewById(R.id.tv_billing_kahao);
        }
    }

}
