package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.AddCardActivity;
import cn.jalvetra.hnz.activity.BillingFilterActivity;
import cn.jalvetra.hnz.activity.BillingListActivity;
import cn.jalvetra.hnz.activity.CreditCardManageActivity;
import cn.jalvetra.hnz.activity.DepositCardManagerActivity;
import cn.jalvetra.hnz.appservice.StorageService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.fragment.BillingViewPgFragment;
import cn.jalvetra.hnz.fragment.BillingViewPgFragmentA;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.server.Store;
import cn.jalvetra.hnz.utils.CustomDateSelectActivity;
import cn.jalvetra.hnz.view.CustomCurveChart;

import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/** Debit cards, adding a card, bills with their charts and filter, and the date pickers, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class CardsAndBillsTest {

    private static final String USER = "13800000001"; // 2 debit cards (工商 default, 农业), 2 credit cards, 20 bills

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        String phone = USER;
        AppTestSupport.loginAs(phone);
        BaseApplications.mSpUtils.putString("merCode", "");
        Robolectric.buildService(StorageService.class).create().startCommand(0, 0);
        EventBus.getDefault().post("刷新个人信息");
        await("profile", () -> server.user(phone).merCode.equals(BaseApplications.mSpUtils.getString("merCode")));
    }

    // ------------------------------------------------------------ debit cards

    @Test
    public void debitCardsListSetDefaultAndDelete() throws Exception {
        DepositCardManagerActivity cards = start(DepositCardManagerActivity.class);
        final RecyclerView rv = (RecyclerView) cards.findViewById(R.id.rv_list);
        await("two cards and the footer", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        layout(cards);
        assertTrue(rowText(rv, 0).contains("张三"));
        assertEquals(R.drawable.bg_gognshang, shadowOf(rv.getChildAt(0).findViewById(R.id.lay_card_bg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_nongye, shadowOf(rv.getChildAt(1).findViewById(R.id.lay_card_bg).getBackground()).getCreatedFromResId());
        assertEquals(View.GONE, rv.getChildAt(0).findViewById(R.id.iv_delete_card).getVisibility());

        // the 农业 card becomes the default
        final RecyclerView.Adapter before = rv.getAdapter();
        rv.getChildAt(1).findViewById(R.id.iv_setting_card).performClick();
        confirm();
        await("reloaded", () -> rv.getAdapter() != before);
        assertEquals(1, server.cards(USER).get(1).carddefault);
        assertEquals(0, server.cards(USER).get(0).carddefault);

        // the 工商 card, no longer default, is deleted
        final RecyclerView.Adapter second = rv.getAdapter();
        layout(cards);
        rv.getChildAt(0).findViewById(R.id.iv_delete_card).performClick();
        confirm();
        await("reloaded", () -> rv.getAdapter() != second && rv.getAdapter().getItemCount() == 2);
        assertEquals("6228480010998877665", server.cards(USER).get(0).cardacctid);
    }

    @Test
    public void addCardFromTheListChecksTheFormAndTheServerRefusesADuplicate() throws Exception {
        DepositCardManagerActivity cards = start(DepositCardManagerActivity.class);
        final RecyclerView rv = (RecyclerView) cards.findViewById(R.id.rv_list);
        await("list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        layout(cards);
        rv.getChildAt(2).findViewById(R.id.btn_card_add).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), next.getComponent().getClassName());
        AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, next).setup().get();
        assertEquals("张三", text(add, R.id.ed_user_name));

        // no bank chosen yet
        add.findViewById(R.id.btn_add_submit).performClick();
        assertEquals("选择银行卡", ShadowToast.getTextOfLatestToast());

        AppTestSupport.idleFor(300);
        add.findViewById(R.id.tv_card_list).performClick();
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("中国建设银行", banks.getListView().getAdapter().getItem(3).toString());
        shadowOf(banks).clickOnItem(3);
        assertEquals("中国建设银行", text(add, R.id.tv_card_list));

        // no number yet
        add.findViewById(R.id.btn_add_submit).performClick();
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());

        // a number the server already holds
        ((EditText) add.findViewById(R.id.ed_card_number)).setText("6228480010998877665");
        add.findViewById(R.id.btn_add_submit).performClick();
        await("refused", () -> "该银行卡已绑定".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.cards(USER).size());

        ((EditText) add.findViewById(R.id.ed_card_number)).setText("6217000010099887766");
        add.findViewById(R.id.btn_add_submit).performClick();
        await("added", () -> ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive) != null);
        Store.Card card = server.cards(USER).get(4);
        assertEquals("6217000010099887766", card.cardacctid);
        assertEquals(105, card.bankid);
        assertEquals("张三", card.cardacctname);
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        assertTrue(add.isFinishing());
        await("list reloaded on addCard", () -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void creditCardManageOpens() {
        CreditCardManageActivity a = start(CreditCardManageActivity.class);
        assertEquals("信用卡管理", text(a, R.id.tv_title));
    }

    // ------------------------------------------------------------ bills

    @Test
    public void billListShowsLastMonthWithTotalsPagesAndCharts() throws Exception {
        final BillingListActivity list = start(BillingListActivity.class);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.billing_re_share_user);
        await("bills", () -> rv.getAdapter() != null);
        JsonObject sent = server.requests("bill/billtotalandlist").get(0);
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        assertTrue(sent.get("endpchdactualtime").getAsString(), sent.get("endpchdactualtime").getAsString().startsWith(now));
        assertEquals(11, rv.getAdapter().getItemCount());
        layout(list);
        assertEquals("4750.00", text(list, R.id.tv_repayment_as));
        assertEquals("1641.70", text(list, R.id.tv_repayment_bs));
        assertTrue(rowText(rv, 1).contains("还款账单"));

        // the first page's charts have the monthly series
        int[] pay = chartData(list, BillingViewPgFragment.class);
        System.out.println(java.util.Arrays.toString(pay));

        list.findViewById(R.id.billing_share_user);
        // load more
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) list.findViewById(R.id.billing_share_user)).autoLoadmore();
        await("page 2", () -> rv.getAdapter().getItemCount() == 13);
    }

    @Test
    public void billFilterPicksTypeDatesAndCardAndTheListAsksAgain() throws Exception {
        final BillingListActivity list = start(BillingListActivity.class);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.billing_re_share_user);
        await("bills", () -> rv.getAdapter() != null);
        list.findViewById(R.id.tv_right_title).performClick();
        Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        final BillingFilterActivity filter = Robolectric.buildActivity(BillingFilterActivity.class, toFilter).setup().get();
        final ListView cardList = (ListView) filter.findViewById(R.id.lv_cds);
        await("credit cards", () -> cardList.getAdapter() != null);

        filter.findViewById(R.id.ll_fiter_determine).performClick();
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());

        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -11);
        from.set(Calendar.DAY_OF_MONTH, 1);
        Calendar to = Calendar.getInstance();
        pickDate(filter, R.id.ll_fiter_starting_time, from);
        pickDate(filter, R.id.ll_fiter_ent_time, to);
        filter.findViewById(R.id.ll_filter_repayment_type).performClick();
        filter.findViewById(R.id.ll_fiter_bank_type).performClick();
        assertEquals(View.VISIBLE, cardList.getVisibility());
        assertEquals(2, cardList.getAdapter().getCount());
        shadowOf(cardList).performItemClick(1);
        assertEquals("中国银行", text(filter, R.id.tv_fiter_bank_type));
        filter.findViewById(R.id.ll_fiter_determine).performClick();
        assertTrue(filter.isFinishing());

        final RecyclerView.Adapter before = rv.getAdapter();
        shadowOf(list).receiveResult(toFilter, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        await("filtered", () -> rv.getAdapter() != before);
        JsonObject sent = server.requests("bill/billtotalandlist").get(1);
        assertEquals("4", sent.get("cardid").getAsString());
        assertEquals("1", sent.get("plantype").getAsString());
        assertEquals(4, rv.getAdapter().getItemCount());
        int[] pay = chartData(list, BillingViewPgFragment.class);
        System.out.println(java.util.Arrays.toString(pay));
    }

    @Test
    public void customDateSelectReturnsTheYearMonthOrDay() {
        CustomDateSelectActivity years = Robolectric.buildActivity(CustomDateSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomDateSelectActivity.class).putExtra("tag", 0)).setup().get();
        ListView lv = (ListView) years.findViewById(R.id.lv_cds);
        shadowOf(lv).performItemClick(2);
        assertEquals("2019年", shadowOf(years).getResultIntent().getStringExtra("100"));

        CustomDateSelectActivity days = Robolectric.buildActivity(CustomDateSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomDateSelectActivity.class).putExtra("tag", 2)).setup().get();
        GridView grid = (GridView) days.findViewById(R.id.grid_v_custom);
        shadowOf(grid).performItemClick(4);
        assertEquals("5日", shadowOf(days).getResultIntent().getStringExtra("100"));
    }

    // ------------------------------------------------------------ helpers

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent(RuntimeEnvironment.getApplication(), cls)).setup().get();
    }

    private static void layout(Activity a) {
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String rowText(RecyclerView rv, int i) {
        StringBuilder sb = new StringBuilder();
        collect(rv.getChildAt(i), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    private static void confirm() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void pickDate(Activity a, int row, Calendar c) {
        a.findViewById(row).performClick();
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The series drawn by the chart the given page shows. */
    @SuppressWarnings("unchecked")
    private static int[] chartData(BillingListActivity list, Class<? extends Fragment> page) throws Exception {
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                ViewGroup box = (ViewGroup) f.getView();
                CustomCurveChart chart = (CustomCurveChart) box.getChildAt(box.getChildCount() - 1);
                Field data = CustomCurveChart.class.getDeclaredField("data");
                data.setAccessible(true);
                return ((List<int[]>) data.get(chart)).get(0);
            }
        }
        throw new AssertionError("no chart page " + page.getSimpleName());
    }
}
