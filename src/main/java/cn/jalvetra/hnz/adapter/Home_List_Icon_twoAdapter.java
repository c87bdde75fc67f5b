package cn.jalvetra.hnz.adapter;

import android.content.Context;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.HomeItmeIcon;

import java.util.List;

/**
 * The grid of the other home icons (from the fifth entry on, and the "more" screen): the same rows
 * as {@link Home_List_Icon_OneAdapter} with a smaller icon and label.
 */
public class Home_List_Icon_twoAdapter extends Home_List_Icon_OneAdapter {

    /**
     * Same binding as the parent; only the item layout differs.
     */
    public Home_List_Icon_twoAdapter(Context context, List<HomeItmeIcon> icons) {
        super(context, icons, R.layout.home_list_icon_two_item);
    }
}
