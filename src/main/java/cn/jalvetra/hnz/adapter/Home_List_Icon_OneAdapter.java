/*
 * Shows a list of HomeItmeIcon as rows with each entry's pagecontent as the label and its pageimg
 * loaded by Glide. The item layout comes from the constructor, so the package-level constructor
 * lets a subclass reuse the same binding with another layout.
 */
package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.HomeItmeIcon;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The first row of home icons (the first four entries): a large icon over its label.
 */
public class Home_List_Icon_OneAdapter extends BaseAdapter {

    private Context thisContext;
    private List<HomeItmeIcon> mIcons;
    /**
     * Layout inflated for each new row; the public constructor uses home_list_icon_one_item.
     */
    private int mItemLayout;

    public Home_List_Icon_OneAdapter(Context context, List<HomeItmeIcon> icons) {
        this(context, icons, R.layout.home_list_icon_one_item);
    }

    Home_List_Icon_OneAdapter(Context context, List<HomeItmeIcon> icons, int itemLayout) {
        this.thisContext = context;
        this.mIcons = icons;
        this.mItemLayout = itemLayout;
    }

    @Override
    public int getCount() {
        // A null list shows no rows.
        return mIcons == null ? 0 : mIcons.size();
    }

    @Override
    public Object getItem(int position) {
        return mIcons.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HomeIconViewHolder holder;
        // New rows get a HomeIconViewHolder stored as their tag and recycled rows reuse it, so any
        // layout passed in must contain the two ids the holder looks up.
        if (convertView == null) {
            convertView = LayoutInflater.from(thisContext).inflate(mItemLayout, parent, false);
            holder = new HomeIconViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HomeIconViewHolder) convertView.getTag();
        }
        HomeItmeIcon icon = mIcons.get(position);
        holder.tv_icon.setText(icon.getPagecontent());
        // The floorplan image shows while the icon loads and stays if loading fails.
        Glide.with(thisContext)
                .load(icon.getPageimg())
                .placeholder(R.mipmap.floorplan)
                .error(R.mipmap.floorplan)
                .into(holder.iv_icon);
        return convertView;
    }
}
