/*
 * Lets the user pick a year, month or day and returns the choice to the calling activity as a
 * string extra under key "100". The "tag" extra chooses the mode: below 2 adds
 * CustomDateSelectFragmnet to frame_time for a year or month list, and 2 or more shows a day grid
 * in this activity. The fragment reports its pick through SendMessageValue, which removes the
 * fragment and finishes. Every exit sets RESULT_OK; a cancel from the exit area or the back key is
 * marked by a value starting with "err--".
 */
package cn.jalvetra.hnz.utils;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: CustomDateSelectActivity
 * @Description: 自定义时间选择框（年，月，日）
 */
public class CustomDateSelectActivity extends Activity implements CustomDateSelectFragmnet.CallBackValue {
    private GridView mGridView;
    private CustomeDateSelectAdapter mCustomeDateSelectAdapter;
    private int mTag;
    private LinearLayout mLl_v_custom, mLl_exit;

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.custom_date_select_activity);
        mGridView = (GridView) findViewById(R.id.grid_v_custom);
        mLl_v_custom = (LinearLayout) findViewById(R.id.ll_v_custom);
        mLl_exit = (LinearLayout) findViewById(R.id.ll_exit);
        // A missing extra defaults to 0, which is the year list. Any value below 2, negatives
        // included, goes to the fragment, where only 0 means years.
        mTag = getIntent().getIntExtra("tag", 0);
        if (mTag < 2) {
            GetYearMonths(mTag);
        } else {
            // Days always run from 1日 to 31日, whatever month was chosen. The grid container is
            // made visible only in this mode.
            final ArrayList<String> days = new ArrayList<String>();
            for (int i = 0; i < 31; i++) {
                int y = i + 1;
                days.add(y + "日");
            }
            mLl_v_custom.setVisibility(View.VISIBLE);
            mCustomeDateSelectAdapter = new CustomeDateSelectAdapter(this, days);
            mGridView.setAdapter(mCustomeDateSelectAdapter);
            mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes the same list the adapter shows, so position 0 returns
                    // "1日".
                    String day = days.get(position);
                    Intent data = new Intent();
                    data.putExtra("100", day);
                    setResult(RESULT_OK, data);
                    finish();
                }

            });
        }

        // A cancel still returns RESULT_OK, so only the value, not the result code, tells a cancel
        // from a pick.
        mLl_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent data = new Intent();
                data.putExtra("100", "err--请重新选择");
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    /**
     * Passes the mode to the fragment through its arguments bundle, which the fragment reads in
     * onCreateView.
     */
    private void GetYearMonths(int tag) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        CustomDateSelectFragmnet customDateSelect = new CustomDateSelectFragmnet();
        Bundle bundle = new Bundle();
        bundle.putInt("tag", tag);
        customDateSelect.setArguments(bundle);
        transaction.add(R.id.frame_time, customDateSelect);
        transaction.commit();
    }

    @Override
    public void SendMessageValue(String strValue) {
        RemoveFragment(R.id.frame_time, strValue);
    }

    //移除fragment的方法
    private void RemoveFragment(int frameId, String value) {
        FragmentManager fgManager = getFragmentManager();
        FragmentTransaction fragmentTransaction = fgManager.beginTransaction();
        // Removes whatever fragment occupies frameId, then returns the picked value as the "100"
        // extra.
        Fragment fragment = fgManager.findFragmentById(frameId);
        fragmentTransaction.remove(fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
        Intent data = new Intent();
        data.putExtra("100", value);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back returns the same err marker as the exit area. true is returned for every key code,
        // so no key, back included, reaches the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent data = new Intent();
            data.putExtra("100", "err--请重新选择");
            setResult(RESULT_OK, data);
            finish();
        }
        return true;
    }

    /**
     * Shared list adapter that shows one custom_date_select_itme row per string. Both this
     * activity's day grid and the fragment's year/month list use it.
     */
    public static class CustomeDateSelectAdapter extends BaseAdapter {

        private Context mContext;
        private List<String> mList;
        private LayoutInflater mLayoutInflater;

        public CustomeDateSelectAdapter(Context context, List<String> list) {
            mContext = context;
            mList = list;
            mLayoutInflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            int index = 0;
            // An empty list gives a count of 0, so the view shows no rows.
            if (mList.size() > 0) {
                index = mList.size();
            }
            return index;

        }

        @Override
        public Object getItem(int position) {
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // Each row is inflated once and then recycled; the ViewHolder kept in the tag saves
            // the findViewById lookup on reuse.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = mLayoutInflater.inflate(R.layout.custom_date_select_itme, null);
                mViewHolder.mTv_cds = (TextView) convertView.findViewById(R.id.tv_cds);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }
            mViewHolder.mTv_cds.setText(mList.get(position));
            return convertView;
        }

        class ViewHolder {
            private TextView mTv_cds;

        }

    }

}
