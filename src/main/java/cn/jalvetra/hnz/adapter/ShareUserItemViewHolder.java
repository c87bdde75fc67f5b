/*
 * Caches the name, mobile, time and verification-status text views of one shared-user row. They
 * are found once per row view, so the binds in ShareUserListAdapter only set their text.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class ShareUserItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * These fields are package-private so the adapter in this package sets them directly.
     */
    TextView tv_name;
    TextView tv_mobile;
    TextView tv_time;
    TextView tv_real;

    public ShareUserItemViewHolder(View itemView) {
        super(itemView);
        tv_name = (TextView) itemView.findViewById(R.id.share_user_name);
        tv_mobile = (TextView) itemView.findViewById(R.id.share_user_mobile);
        tv_time = (TextView) itemView.findViewById(R.id.share_user_time);
        tv_real = (TextView) itemView.findViewById(R.id.share_user_real);
    }
}
