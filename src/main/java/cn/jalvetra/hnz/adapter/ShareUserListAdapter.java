/*
 * Turns the rows of a UserShareListModel into tappable list entries. onCreateViewHolder remembers
 * the parent's context, and each row's tap later uses it to open ShareUser__List_Activity. That
 * screen gets the row's merId, flag false and a title built from the row's name. Both the binds
 * and the count read rows through getData().getRows(), so the model needs a non-null data object;
 * a null rows list only yields zero items.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.ShareUser__List_Activity;
import cn.jalvetra.hnz.model.UserShareListModel;

/**
 * Users a merchant has shared the app with. A tap on a user opens the list of the users that user
 * has shared with in turn.
 */
public class ShareUserListAdapter extends RecyclerView.Adapter<ShareUserItemViewHolder> {

    private UserShareListModel userShareListModel;
    /**
     * Set in onCreateViewHolder and read by the click handlers. A row can only be tapped after
     * some holder has been created, so it is set by then.
     */
    private Context thisContext;

    public ShareUserListAdapter(UserShareListModel userShareListModel, boolean isRefresh) {
        this.userShareListModel = userShareListModel;
    }

    @Override
    public ShareUserItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        thisContext = parent.getContext();
        return new ShareUserItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.share_user_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ShareUserItemViewHolder holder, int position) {
        // Declared final so the click listener below can capture this row.
        final UserShareListModel.DataBean.RowsBean row = userShareListModel.getData().getRows().get(position);
        holder.tv_name.setText(row.getMerName());
        holder.tv_mobile.setText(row.getMerMobile());
        holder.tv_time.setText(row.getMerTime());
        // merReal: 1 verified, 2 under review, anything else not verified
        if (row.getMerReal() == 1) {
            holder.tv_real.setText("已实名");
        } else if (row.getMerReal() == 2) {
            holder.tv_real.setText("审核中");
        } else {
            holder.tv_real.setText("未实名");
        }
        // Binding sets a new listener, which replaces the one left on a recycled holder, so a tap
        // always opens the row that is currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(thisContext, ShareUser__List_Activity.class);
                intent.putExtra("flag", false);
                intent.putExtra("merId", row.getMerId());
                // For a row whose name is "A", the next screen's title becomes "A的分享用户".
                intent.putExtra("title", row.getMerName() + "的分享用户");
                thisContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return userShareListModel.getData().getRows() == null ? 0 : userShareListModel.getData().getRows().size();
    }
}
