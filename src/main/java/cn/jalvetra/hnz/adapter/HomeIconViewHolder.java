/*
 * Holds the icon image and label of one home-icon row, looked up once per inflated view so
 * recycled rows skip the search.
 */
package cn.jalvetra.hnz.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

class HomeIconViewHolder {
    ImageView iv_icon;
    TextView tv_icon;

    public HomeIconViewHolder(View itemView) {
        iv_icon = (ImageView) itemView.findViewById(R.id.iv_home_icon);
        tv_icon = (TextView) itemView.findViewById(R.id.tv_home_icon);
    }
}
