/*
 * Holds the single ImageView of a home tile, looked up once by id so that binding need not search
 * the layout again.
 */
package cn.jalvetra.hnz.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import cn.jalvetra.hnz.R;

class HomeItemViewHolder extends RecyclerView.ViewHolder {

    ImageView iv_Item;

    public HomeItemViewHolder(View itemView) {
        super(itemView);
        iv_Item = (ImageView) itemView.findViewById(R.id.iv_Item);
    }


}
