/*
 * Draws a twelve-month line chart of repayment totals. initView registers with EventBus, which
 * delivers a sticky BillingListDataModel into bldm, then Polyline turns it into twelve totals and
 * twelve month labels, picks a y-axis scale and adds a CustomCurveChart to the container.
 * Registration must come before Polyline, and the event must have been posted beforehand, since
 * bldm is otherwise null when read.
 */
package cn.jalvetra.hnz.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.model.BillingListDataModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.view.CustomCurveChart;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BillingViewPgFragment extends BaseFragment {
    BillingListDataModel bldm;
    @BindView(R.id.custom_bl_vp)
    LinearLayout customBlVp;


    @Subscribe(sticky = true)
    public void onEvent(BillingListDataModel ReturnData) {
        this.bldm = ReturnData;
    }
    @Override
    public void initView() {
        // The guard keeps EventBus from throwing when initView runs again on this instance; a
        // sticky event already posted is delivered inside register, before Polyline reads bldm.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        Polyline(bldm);
    }

    @Override
    public int getResourceId() {
        return R.layout.billing_vp;
    }

    @Override
    public void doOnClickListener(View v) {

    }
    private void Polyline(BillingListDataModel bldm) {
        /*
         * yData1  纵坐标数据
         * xLabel  横坐标
         * */
        int[] yData1;
        String[] xLabel;
        yData1 = getRepaymentTotals(bldm);
        xLabel = getMonthLabels(bldm);
        int i;
        //记录比较的Y值
        int mTotal = getMax(yData1);
        //最大值
        String mSTotal = "" + Math.max(mTotal, 1100);
        String mFirst = mSTotal.substring(0, 1);
        int mFirstInt = Integer.valueOf(mFirst);
        String mSecond = mSTotal.substring(1, 2);
        int mSecondInt = Integer.valueOf(mSecond);
        //补齐位数的0
        String mZeros = mSTotal.substring(2).replaceAll("\\d", "0");
        //临时的匹配数组
        String[] dataList = new String[12];
        // Raises the ceiling by one at the second digit, carrying into the first: 3456 becomes
        // 3500, 1101 becomes 1200, 9950 becomes 10000.
        if (mTotal > 1100) {
            if (mFirstInt == 9) {
                if (mSecondInt == 9) {
                    mFirstInt++;
                    mSecondInt = 0;
                    mSTotal = "" + mFirstInt + mSecondInt + mZeros;
                } else {
                    mSecondInt++;
                    mSTotal = "" + mFirstInt + mSecondInt + mZeros;
                }
            } else {
                if (mSecondInt == 9) {
                    mFirstInt++;
                    mSecondInt = 0;
                    mSTotal = "" + mFirstInt + mSecondInt + mZeros;
                } else {
                    mSecondInt++;
                    mSTotal = "" + mFirstInt + mSecondInt + mZeros;
                }
            }
        } else {
            // Filled here but overwritten by the loop below; for totals up to 1100 the chart gets
            // yLabel instead of dataList.
            for (i = 0; i < 12; i++) {
                if (i == 0) {
                    dataList[i] = "" + i;
                } else {
                    dataList[i] = i + "00";
                }
            }
        }
        int mSTotalNew = Integer.valueOf(mSTotal);
        // Integer division gives twelve evenly spaced labels from 0: a 3500 ceiling gives step 291
        // and labels 0, 291 … 3201, so the top label sits below the ceiling.
        int stepValue = mSTotalNew / 12;
        for (i = 0; i < dataList.length; i++) {
            int yValue = stepValue * i;
            dataList[i] = "" + yValue;
        }
        String[] yLabel = {"0", "100", "200", "300", "400", "500", "600",
                "700", "800", "900", "1000", "1100"};
        //临时线条数组


        List<int[]> data = new ArrayList<>();
        List<Integer> color = new ArrayList<>();
        data.add(yData1);
        color.add(R.color.color14);
        if (mTotal > 1100) {
            customBlVp.addView(new CustomCurveChart(getActivity(), xLabel, dataList, data, color, true));
        } else {
            customBlVp.addView(new CustomCurveChart(getActivity(), xLabel, yLabel, data, color, true));
        }
    }
    /**
     * Copies into a zeroed twelve-slot array, so the result is never below 0 (all-negative data
     * yields 0) and more than twelve inputs would throw; the callers pass twelve.
     */
    private int getMax(int[] data1) {
        int[] mData1 = new int[12];
        int mTemp = mData1[0];
        int i;
        for (i = 0; i < data1.length; i++) {
            mData1[i] = data1[i];
        }
        for (i = 0; i < mData1.length; i++) {
            if (mData1[i] > mTemp) {
                mTemp = mData1[i];
            }
        }
        return mTemp;
    }
    private String[] getMonthLabels(BillingListDataModel bldm) {
        String[] xLabel = {"1月", "2月", "3月", "4月","5月", "6月", "7月", "8月","9月", "10月", "11月", "12月"};
        List<BillingListDataModel.DataBean.BilltotalpayBean> billtotalpay = bldm.getData().getBilltotalpay();
        int paySize = billtotalpay.size();
        //重新装一个list
        List<BillingListDataModel.DataBean.BilltotalpayBean> ls=new ArrayList<>();
        int i;
        for(i=0;i<12;i++){
            BillingListDataModel.DataBean.BilltotalpayBean bb=new BillingListDataModel.DataBean.BilltotalpayBean();
            bb.setMontimen(xLabel[i]);
            ls.add(i,bb);
        }
        // Twelve default labels go in front, the server entries are appended, and as many are
        // removed from the front as were appended, leaving the last twelve. With three entries the
        // result is 4月…12月 followed by the three server labels.
        ls.addAll(billtotalpay);
        for(i=0;i<paySize;i++){
            ls.remove(0);
        }
        int size = ls.size();
        LogTools.LogDebug(LogTools.sTAG,size+"");

        String[] data1;
        data1 = new String[12];
        for(i=0;i<12;i++){
            data1[i] = ls.get(i).getMontimen();
        }
        return data1;
    }

    private int[] getRepaymentTotals(BillingListDataModel bldm) {
        //总条数
        List<BillingListDataModel.DataBean.BilltotalpayBean> billtotalpay = bldm.getData().getBilltotalpay();
        int paySize = billtotalpay.size();
        //重新装一个list
        List<BillingListDataModel.DataBean.BilltotalpayBean> ls=new ArrayList<>();
        int i;
        for(i=0;i<12;i++){
            BillingListDataModel.DataBean.BilltotalpayBean bb=new BillingListDataModel.DataBean.BilltotalpayBean();
            bb.setTotalamount("0");
            ls.add(i,bb);
        }
        // Same padding as getMonthLabels, so totals and labels line up slot by slot.
        ls.addAll(billtotalpay);
        for(i=0;i<paySize;i++){
            ls.remove(0);
        }

        int[] data1;
        data1 = new int[12];
        for(i=0;i<12;i++){
            try {
                // A total that is not a whole number, such as "12.5", or is null, is printed and
                // leaves 0 in that slot.
                int ds = Integer.parseInt(ls.get(i).getTotalamount());
                data1[i] = ds;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return data1;
    }
}
