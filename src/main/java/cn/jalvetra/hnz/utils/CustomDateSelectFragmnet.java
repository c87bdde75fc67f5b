/*
 * Shows a list of years or months for CustomDateSelectActivity and hands the tapped label back to
 * its host. The "tag" argument chooses the list: 0 gives 2017年 to 2046年, and anything else gives
 * 1月 to 12月. The pick travels through the CallBackValue interface, which the host activity must
 * implement.
 */
package cn.jalvetra.hnz.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import cn.jalvetra.hnz.R;

import java.util.ArrayList;

@SuppressLint("NewApi")
public class CustomDateSelectFragmnet extends Fragment {
    private CustomDateSelectActivity.CustomeDateSelectAdapter mCustomeDateSelectAdapter;
    private ListView mLv_cds;
    private ArrayList<String> mYears;
    private int tags;
    CallBackValue callBackValue;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException if the host activity does not implement
        // CallBackValue.
        callBackValue = (CallBackValue) getActivity();
    }

    public interface CallBackValue {
        void SendMessageValue(String strValue);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.custom_date_select, container, false);
        mLv_cds = (ListView) view.findViewById(R.id.lv_cds);
        mYears = new ArrayList<String>();
        // Arguments must have been set before the view is created, as GetYearMonths does;
        // otherwise getArguments() is null and this line throws.
        tags = getArguments().getInt("tag");
        if (tags == 0) {
            // Thirty entries from 2017: i=0 gives 2017年 and i=29 gives 2046年.
            for (int i = 0; i < 30; i++) {
                int y = i + 2017;
                mYears.add(y + "年");
            }
        } else {
            for (int i = 0; i < 12; i++) {
                int y = i + 1;
                mYears.add(y + "月");
            }
        }

        mCustomeDateSelectAdapter = new CustomDateSelectActivity.CustomeDateSelectAdapter(getActivity(), mYears);
        mLv_cds.setAdapter(mCustomeDateSelectAdapter);
        mLv_cds.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String strValue = mYears.get(position);
                // Sends the label, for example "3月", to the host, which removes this fragment and
                // finishes.
                callBackValue.SendMessageValue(strValue);
            }
        });
        return view;
    }
}
