/*
 * Feeds share-poster images to a gallery-style adapter view, one item per AppImageModel entry.
 * Each item reuses a simple_wgallery_item view when one is handed back. Glide loads the entry's
 * pageimg into that view, showing the placeholder while loading and on failure.
 */
package cn.jalvetra.hnz.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.AppImageModel;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * Share posters for the gallery of the share tab: one image per entry.
 */
public class SimpleWgalleryAdapter extends BaseAdapter {

    private List<AppImageModel.DataBean> mTitles;

    public SimpleWgalleryAdapter(List<AppImageModel.DataBean> titles) {
        this.mTitles = titles;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the gallery can be set up before the images arrive.
        return mTitles == null ? 0 : mTitles.size();
    }

    @Override
    public Object getItem(int position) {
        return mTitles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when entries before it are added
        // or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A view is inflated only when none is handed back for reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.simple_wgallery_item, parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_wgallery);
        // Glide's into() on a reused image view replaces that view's earlier request, so a
        // recycled item does not keep showing the previous poster.
        Glide.with(parent.getContext())
                .load(mTitles.get(position).getPageimg())
                .placeholder(R.mipmap.placeholder)
                .error(R.mipmap.placeholder)
                .into(imageView);
        return convertView;
    }
}
