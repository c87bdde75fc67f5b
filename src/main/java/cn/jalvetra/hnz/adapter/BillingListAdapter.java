/*
 * Shows billing rows from a BillingListDataModel in a RecyclerView, one billing_list_itme row per
 * entry. There is no header or footer, so adapter positions equal row indexes. Each bind reads the
 * entry's time, amount, status, plan type and card number, masks the card number with replaceStar
 * and fills a BillingItemViewHolder.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.BillingListDataModel;

public class BillingListAdapter extends RecyclerView.Adapter<BillingItemViewHolder> {

    private Context thisContext;
    private boolean isRefresh;
    private BillingListDataModel noticeModel;
    private String num1;

    public BillingListAdapter(BillingListDataModel noticeModel, boolean isRefresh) {
        this.isRefresh = isRefresh;
        this.noticeModel = noticeModel;
    }

    @Override
    public BillingItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        thisContext = parent.getContext();
        return new BillingItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.billing_list_itme, parent, false));
    }

    @Override
    public void onBindViewHolder(BillingItemViewHolder holder, final int position) {
        String pchdactualtime = noticeModel.getData().getArrayList().getRows().get(position).getPchdactualtime();
        String pchdamount = noticeModel.getData().getArrayList().getRows().get(position).getPchdamount();
        int pchdstatus = noticeModel.getData().getArrayList().getRows().get(position).getPchdstatus();
        int plantype = noticeModel.getData().getArrayList().getRows().get(position).getPlantype();
        String evacardid = noticeModel.getData().getArrayList().getRows().get(position).getCardAcctId();
        holder.mTV_ListTme.setText(pchdactualtime);
        // 只保留卡号前四位和后四位
        if (evacardid != null) {
            // Masks from index 4 through length minus 5. A 16-character number becomes 4 digits, 8
            // stars and 4 digits. With 8 or fewer characters the end index falls below 4, so the
            // number is shown unchanged.
            evacardid = replaceStar(evacardid, 4, (evacardid.length() - 4 - 1));
        }
        holder.mTV_CkH.setText("信用卡卡号: " + evacardid);
        // plantype 0 shows a minus amount, the 消费账单 label and its icon. Every other value is shown
        // as 还款账单 with a plus sign.
        if (plantype == 0) {
            holder.mTV_ListName.setText("消费账单");
            holder.mTV_ListMoney.setText("-" + pchdamount);
            holder.mIV_Type.setImageResource(R.mipmap.xiaofeizhangdan);
        } else {
            holder.mTV_ListName.setText("还款账单");
            holder.mTV_ListMoney.setText("+" + pchdamount);
            holder.mIV_Type.setImageResource(R.mipmap.haikuanzhangdan);
        }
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

    private String replaceStar(String oldStr, int startIndex, int endIndex) {
        String newPwd = "";
        // Bounds are checked before any masking. Reversed or out-of-range indexes return the
        // string as given, and this is how short card numbers stay unmasked.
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
        // A null rows list counts as empty and gives 0 items, so onBindViewHolder is never called
        // for it.
        return noticeModel.getData().getArrayList().getRows() == null ? 0 : noticeModel.getData().getArrayList().getRows().size();
    }

}
