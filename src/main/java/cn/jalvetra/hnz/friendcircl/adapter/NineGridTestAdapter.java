/*
 * Binds a list of NineGridTestModel posts to list rows. A row view is inflated once, and its child
 * views are cached in a ViewHolder kept as the view's tag. Each bind writes the texts and gives
 * the row's grid a new ImageAdapter over the post's URLs. A tapped URL that contains the snapshot
 * suffix has it cut off, and the remaining video URL is passed to VideoViewActivity. Taps on other
 * images do nothing.
 */
package cn.jalvetra.hnz.friendcircl.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.friendcircl.VideoViewActivity;
import cn.jalvetra.hnz.view.MyGridView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the post feed: day and month, time, text, download count and a grid of its
 * images loaded with the universal image loader. A video post shows the video's snapshot; a tap
 * on it plays the video in VideoViewActivity.
 */
public class NineGridTestAdapter extends BaseAdapter {

    /** FriendCircleActivity appends this to a video's URL to get its snapshot image. */
    private static final String SNAPSHOT = "?x-oss-process=video/snapshot";

    /**
     * Used to inflate both row and cell views and to start the video screen.
     */
    private Context mContext;
    /**
     * Null until setList is called; getCount treats null as zero rows.
     */
    private List<NineGridTestModel> mList;

    public NineGridTestAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * The caller's list is stored itself; the caller must notify the adapter for the list view to
     * redraw.
     */
    public void setList(List<NineGridTestModel> list) {
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public NineGridTestModel getItem(int position) {
        // This is reached only for positions below getCount, which is zero while the list is null.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Child views are looked up only when a row is first inflated; recycled rows get their
        // holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nine_grid, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NineGridTestModel model = mList.get(position);
        holder.tvDay.setText(model.getDay());
        // A month of "5" shows as "5月".
        holder.tvMonth.setText(model.getMonth() + "月");
        holder.tvTime.setText(model.getTimes());
        holder.tvContent.setText(model.getUrlContent());
        // A count of "12" shows as "下载 12".
        holder.tvDownloads.setText("下载 " + model.getDownloads());
        // A null URL list becomes an empty one, so the grid is hidden and the cell and click code
        // never see null.
        final List<String> urls = model.urlList == null ? new ArrayList<String>() : model.urlList;
        holder.gvImages.setVisibility(urls.isEmpty() ? View.GONE : View.VISIBLE);
        // A new ImageAdapter on each bind makes a recycled row's grid show this post's images
        // instead of the previous post's.
        holder.gvImages.setAdapter(new ImageAdapter(urls));
        holder.gvImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String url = urls.get(position);
                if (url.contains(SNAPSHOT)) {
                    Intent intent = new Intent(mContext, VideoViewActivity.class);
                    // Everything from the suffix onward is dropped, so "v.mp4" followed by the
                    // suffix yields "v.mp4".
                    intent.putExtra("url", url.substring(0, url.indexOf(SNAPSHOT)));
                    mContext.startActivity(intent);
                }
            }
        });
        return convertView;
    }

    /**
     * Holds one row's child views, found once when the row is inflated.
     */
    private static class ViewHolder {
        TextView tvDay;
        TextView tvMonth;
        TextView tvTime;
        TextView tvContent;
        TextView tvDownloads;
        MyGridView gvImages;

        ViewHolder(View itemView) {
            tvDay = (TextView) itemView.findViewById(R.id.nine_grid_day);
            tvMonth = (TextView) itemView.findViewById(R.id.nine_grid_month);
            tvTime = (TextView) itemView.findViewById(R.id.nine_grid_time);
            tvContent = (TextView) itemView.findViewById(R.id.nine_grid_content);
            tvDownloads = (TextView) itemView.findViewById(R.id.nine_grid_downloads);
            gvImages = (MyGridView) itemView.findViewById(R.id.nine_grid_images);
        }
    }

    /** The images of one post; a video snapshot is marked with "▶". */
    private class ImageAdapter extends BaseAdapter {
        /**
         * This is the same list the row's click listener reads, so a cell index maps to the same
         * URL in both places.
         */
        private List<String> urls;

        ImageAdapter(List<String> urls) {
            this.urls = urls;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public String getItem(int position) {
            return urls.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_nine_grid_image, parent, false);
            }
            ImageView imageView = (ImageView) convertView.findViewById(R.id.nine_grid_image);
            TextView play = (TextView) convertView.findViewById(R.id.nine_grid_play);
            String url = urls.get(position);
            // The play mark is set on every bind, so a recycled cell that showed it for a video
            // hides it again for a plain image.
            play.setVisibility(url.contains(SNAPSHOT) ? View.VISIBLE : View.GONE);
            ImageLoader.getInstance().displayImage(url, imageView);
            return convertView;
        }
    }
}
