package cn.jalvetra.hnz.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.model.CustomRepaymentModel;

import java.util.List;

/**
 * Rows of the booked-repayment plan: the type 0 row heads the columns, each type 1 row is a plan
 * entry the user fills in (date, repayment amount, consumption amount).
 */
public class CustomRepaymentAdapter extends BaseAdapter {

    private Context thisContext;
    private List<CustomRepaymentModel> models;

    /**
     * The list is held by reference, not copied. Callers change it and then call UPData.
     */
    public CustomRepaymentAdapter(Context context, List<CustomRepaymentModel> models) {
        this.thisContext = context;
        this.models = models;
    }

    /** Shows rows added to the list since the last refresh. */
    public void UPData() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models == null ? 0 : models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two row kinds, so ListView recycles header views and entry views separately.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than 0 gets the entry layout.
        return models.get(position).getType() == 0 ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Nothing is bound to the views, so a recycled view is returned as is. ListView only
        // passes back a view of the same type.
        if (convertView == null) {
            int layout = getItemViewType(position) == 0
                    ? R.layout.custom_repayment_item_title : R.layout.custom_repayment_item;
            convertView = LayoutInflater.from(thisContext).inflate(layout, parent, false);
        }
        return convertView;
    }
}
