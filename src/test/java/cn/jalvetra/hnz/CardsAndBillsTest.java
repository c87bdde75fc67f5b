/*
 * Drives the card and bill screens in Robolectric and checks both the widgets and what the test
 * server ends up holding or receiving. Each test starts from AppTestSupport.setUp and a signed-in
 * user. It starts an activity and waits with await for asynchronous replies to fill the adapters.
 * It then lays out the window so RecyclerView rows exist and can be read or clicked. Activities
 * started for a result are built by hand from the recorded Intent, and their result is handed back
 * through shadowOf(list).receiveResult. The chart helpers read CustomCurveChart fields by
 * reflection and record its draw calls on a Canvas.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.await;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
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
import cn.jalvetra.hnz.fragment.BillingViewPgFragment;
import cn.jalvetra.hnz.fragment.BillingViewPgFragmentA;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.server.Store;
import cn.jalvetra.hnz.utils.CustomDateSelectActivity;
import cn.jalvetra.hnz.view.CustomCurveChart;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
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

    /**
     * Replaced in each setUp. Tests use it to read back the user's cards and the JSON bodies
     * recorded per request path.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = AppTestSupport.setUp();
        AppTestSupport.signIn(USER);
    }

    // ------------------------------------------------------------ debit cards

    @Test
    public void debitCardsListSetDefaultAndDelete() throws Exception {
        // The adapter count of 3 means the two cards plus the trailing add-card footer row.
        DepositCardManagerActivity cards = start(DepositCardManagerActivity.class);
        final RecyclerView rv = (RecyclerView) cards.findViewById(R.id.rv_list);
        await("two cards and the footer", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        // Without a measure and layout pass the RecyclerView has no child views, so getChildAt
        // would return null.
        layout(cards);
        assertTrue(rowText(rv, 0).contains("张三"));
        assertEquals(R.drawable.bg_gognshang, shadowOf(rv.getChildAt(0).findViewById(R.id.lay_card_bg).getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.bg_nongye, shadowOf(rv.getChildAt(1).findViewById(R.id.lay_card_bg).getBackground()).getCreatedFromResId());
        // Row 0 is the default card, whose delete icon is not offered.
        assertTrue(rv.getChildAt(0).findViewById(R.id.iv_delete_card).getVisibility() != View.VISIBLE);

        // the 农业 card becomes the default
        final RecyclerView.Adapter before = rv.getAdapter();
        // Making row 1 the default; confirm then taps the positive button of the dialog this click
        // opens.
        rv.getChildAt(1).findViewById(R.id.iv_setting_card).performClick();
        confirm();
        // A reload shows up as a new adapter instance, so the reference taken before the click is
        // the marker.
        await("reloaded", () -> rv.getAdapter() != before);
        assertEquals(1, server.cards(USER).get(1).carddefault);
        assertEquals(0, server.cards(USER).get(0).carddefault);

        // the 工商 card, no longer default, is deleted
        final RecyclerView.Adapter second = rv.getAdapter();
        // The new adapter's rows have to be laid out again before row 0 can be clicked.
        layout(cards);
        rv.getChildAt(0).findViewById(R.id.iv_delete_card).performClick();
        confirm();
        // After the delete, only one card and the footer remain.
        await("reloaded", () -> rv.getAdapter() != second && rv.getAdapter().getItemCount() == 2);
        assertEquals("6228480010998877665", server.cards(USER).get(0).cardacctid);
    }

    @Test
    public void addCardFromTheListChecksTheFormAndTheServerRefusesADuplicate() throws Exception {
        DepositCardManagerActivity cards = start(DepositCardManagerActivity.class);
        final RecyclerView rv = (RecyclerView) cards.findViewById(R.id.rv_list);
        await("list", () -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 3);
        layout(cards);
        // Row 2 is the footer, whose button starts AddCardActivity; that Intent is then used to
        // build the screen by hand.
        rv.getChildAt(2).findViewById(R.id.btn_card_add).performClick();
        Intent next = shadowOf(cards).getNextStartedActivity();
        assertEquals(AddCardActivity.class.getName(), next.getComponent().getClassName());
        final AddCardActivity add = Robolectric.buildActivity(AddCardActivity.class, next).setup().get();
        // The holder name comes prefilled from the signed-in account.
        assertEquals("张三", text(add, R.id.ed_user_name));

        // no bank chosen yet
        click(add, R.id.btn_add_submit);
        assertEquals("选择银行卡", ShadowToast.getTextOfLatestToast());

        // The bank list arrives asynchronously, so each poll reopens the dialog until it lists all
        // 12 banks.
        await("banks in the dialog", () -> {
            click(add, R.id.tv_card_list);
            return ShadowAlertDialog.getLatestAlertDialog().getListView().getCount() == 12;
        });
        AlertDialog banks = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("中国建设银行", banks.getListView().getAdapter().getItem(3).toString());
        // Choosing position 3 writes that bank's name into the picker row.
        shadowOf(banks).clickOnItem(3);
        assertEquals("中国建设银行", text(add, R.id.tv_card_list));

        // no number yet
        click(add, R.id.btn_add_submit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());

        // a number the server already holds
        ((EditText) add.findViewById(R.id.ed_card_number)).setText("6228480010998877665");
        click(add, R.id.btn_add_submit);
        awaitToast("该银行卡已绑定");
        // Four cards on the server, two debit and two credit, so the refused number added nothing.
        assertEquals(4, server.cards(USER).size());

        ((EditText) add.findViewById(R.id.ed_card_number)).setText("6217000010099887766");
        click(add, R.id.btn_add_submit);
        // Success is shown as a custom dialog; its positive button is the signal that the server
        // accepted the card.
        await("added", () -> ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive) != null);
        // The new card is appended after the four existing ones, so it is at index 4.
        Store.Card card = server.cards(USER).get(4);
        assertEquals("6217000010099887766", card.cardacctid);
        assertEquals(105, card.bankid);
        assertEquals("张三", card.cardacctname);
        // AppTestSupport.plainHttp must be empty; its contents become the failure message if not.
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_positive).performClick();
        assertTrue(add.isFinishing());
        // Three cards plus the footer once the list reloads after the add.
        await("list reloaded on addCard", () -> rv.getAdapter().getItemCount() == 4);
    }

    @Test
    public void creditCardManageOpens() throws Exception {
        CreditCardManageActivity a = start(CreditCardManageActivity.class);
        assertEquals("信用卡管理", text(a, R.id.tv_title));
    }

    // ------------------------------------------------------------ bills

    @Test
    public void billListShowsLastMonthWithTotalsChartsAndPages() throws Exception {
        // The first load asks the server for the last month of bills ending at the current minute.
        final BillingListActivity list = start(BillingListActivity.class);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.billing_re_share_user);
        await("bills", () -> rv.getAdapter() != null);
        // the range ends now (24-hour clock)
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
        // Only the first recorded request exists at this point. Its end time is compared to the
        // minute prefix, so the test only passes on the same minute as the request.
        String end = server.requests("bill/billtotalandlist").get(0).get("endpchdactualtime").getAsString();
        assertTrue(end, end.startsWith(now));
        layout(list);
        // The first page gives 11 adapter items.
        assertEquals(11, rv.getAdapter().getItemCount());
        assertEquals("4750.00", text(list, R.id.tv_repayment_as));
        assertEquals("1641.70", text(list, R.id.tv_repayment_bs));
        // Row 1's texts are joined with '|' by rowText; the pattern fixes type, card number,
        // amount and status and lets the time vary.
        assertTrue(rowText(rv, 1), rowText(rv, 1).matches("还款账单\\|信用卡卡号: 6225880211223344\\|.*\\|\\+500.00\\|等待执行\\|"));

        // the charts hold the 12 months up to this one, oldest first, each drawn at its value
        String[] months = chart(list, BillingViewPgFragment.class, "xLabel");
        // Walks backwards from this month; Calendar.MONTH is zero-based, hence the +1. With the
        // current month 3, months[11] is "3月", months[10] is "2月" and months[0] is "4月".
        Calendar month = Calendar.getInstance();
        for (int i = 11; i >= 0; i--, month.add(Calendar.MONTH, -1)) {
            assertEquals((month.get(Calendar.MONTH) + 1) + "月", months[i]);
        }
        assertDrawnAtTheirValues(list, BillingViewPgFragment.class);
        assertDrawnAtTheirValues(list, BillingViewPgFragmentA.class);

        // Each autoLoadmore fetches the next page. The second page adds two items (11 to 13), and
        // a third finds none and shows a toast.
        SmartRefreshLayout refresh = (SmartRefreshLayout) list.findViewById(R.id.billing_share_user);
        refresh.autoLoadmore();
        await("page 2", () -> rv.getAdapter().getItemCount() == 13);
        refresh.autoLoadmore();
        awaitToast("暂无更多数据");
        assertEquals(13, rv.getAdapter().getItemCount());
    }

    @Test
    public void billFilterPicksTypeDatesAndCardAndTheListAsksAgain() throws Exception {
        final BillingListActivity list = start(BillingListActivity.class);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.billing_re_share_user);
        await("bills", () -> rv.getAdapter() != null);
        // The first request was the initial load, so the filter's request is recorded at index 1.
        BillingFilterActivity filter = openFilter(list);
        // no dates yet
        click(filter, R.id.ll_fiter_determine);
        assertEquals("请选择开始日期", ShadowToast.getTextOfLatestToast());
        assertFalse(filter.isFinishing());

        // From the first day of the month eleven months back to today covers twelve calendar
        // months, the same span as the chart.
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -11);
        from.set(Calendar.DAY_OF_MONTH, 1);
        final RecyclerView.Adapter before = rv.getAdapter();
        // Position 1 in the filter's credit card list is the card the server knows as id 4.
        applyFilter(list, filter, R.id.ll_filter_repayment_type, from, Calendar.getInstance(), 1);
        await("filtered", () -> rv.getAdapter() != before);
        JsonObject sent = server.requests("bill/billtotalandlist").get(1);
        assertEquals("4", sent.get("cardid").getAsString());
        assertEquals("1", sent.get("plantype").getAsString());
        layout(list);
        // The filtered list holds 5 adapter items; only repayments are counted, so the second
        // total is zero.
        assertEquals(5, rv.getAdapter().getItemCount());
        assertEquals("3200.00", text(list, R.id.tv_repayment_as));
        assertEquals("0.00", text(list, R.id.tv_repayment_bs));
        // every repayment of the card in the twelve months
        assertEquals(3200, sum(chart(list, BillingViewPgFragment.class, "data")));
    }

    @Test
    public void leavingTheFilterWithBackChangesNothing() throws Exception {
        final BillingListActivity list = start(BillingListActivity.class);
        final RecyclerView rv = (RecyclerView) list.findViewById(R.id.billing_re_share_user);
        await("bills", () -> rv.getAdapter() != null);
        RecyclerView.Adapter before = rv.getAdapter();
        // Opening the filter records a start-for-result; getNext consumes it so it can be paired
        // with the cancelled result below.
        click(list, R.id.tv_right_title);
        Intent toFilter = shadowOf(list).getNextStartedActivityForResult().intent;
        ActivityController<BillingFilterActivity> filter = Robolectric.buildActivity(BillingFilterActivity.class, toFilter).setup();
        filter.get().onBackPressed();
        // Runs the filter through its full teardown so its EventBus registration can be checked
        // after destroy.
        filter.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(filter.get()));
        shadowOf(list).receiveResult(toFilter, Activity.RESULT_CANCELED, null);
        // Gives any reply a list reload would trigger time to arrive. The same adapter and a
        // single recorded request show that no reload happened.
        AppTestSupport.idleFor(200);
        assertSame(before, rv.getAdapter());
        assertEquals(1, server.requests("bill/billtotalandlist").size());
    }

    @Test
    public void aRangeWithoutBillsShowsThePlaceholder() throws Exception {
        final BillingListActivity list = start(BillingListActivity.class);
        await("bills", () -> ((RecyclerView) list.findViewById(R.id.billing_re_share_user)).getAdapter() != null);
        Calendar today = Calendar.getInstance();
        // A consumption filter over today alone on card 0 finds no bills, so the placeholder
        // replaces the bill area.
        applyFilter(list, openFilter(list), R.id.ll_filter_consumption_type, today, today, 0);
        await("placeholder", () -> list.findViewById(R.id.tv_ll_no).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.ll_bk).getVisibility());
        // a later filter that finds bills shows the list again
        Calendar from = Calendar.getInstance();
        from.add(Calendar.MONTH, -11);
        // The repayment filter on card 1 over about a year finds bills, and the visibilities swap
        // back.
        applyFilter(list, openFilter(list), R.id.ll_filter_repayment_type, from, today, 1);
        await("list again", () -> list.findViewById(R.id.ll_bk).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.findViewById(R.id.tv_ll_no).getVisibility());
    }

    @Test
    public void customDateSelectReturnsTheYearMonthOrDay() {
        // tag 0 opens the year list; the picked text comes back in the result Intent under the
        // extra key "100".
        CustomDateSelectActivity years = Robolectric.buildActivity(CustomDateSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomDateSelectActivity.class).putExtra("tag", 0)).setup().get();
        ListView lv = (ListView) years.findViewById(R.id.lv_cds);
        shadowOf(lv).performItemClick(2);
        assertEquals("2019年", shadowOf(years).getResultIntent().getStringExtra("100"));

        // tag 2 opens the day grid, where position 4 is the fifth cell and returns day 5.
        CustomDateSelectActivity days = Robolectric.buildActivity(CustomDateSelectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomDateSelectActivity.class).putExtra("tag", 2)).setup().get();
        GridView grid = (GridView) days.findViewById(R.id.grid_v_custom);
        shadowOf(grid).performItemClick(4);
        assertEquals("5日", shadowOf(days).getResultIntent().getStringExtra("100"));
    }

    // ------------------------------------------------------------ helpers

    private static void layout(Activity a) {
        // Measures the whole decor view at an exact 1080×1920 so every child, including
        // RecyclerView rows and the chart pager, gets a real size.
        View root = a.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }

    /**
     * Joins the texts of row i in depth-first order, each followed by '|'. A row with texts "a"
     * and "b" gives "a|b|".
     */
    private static String rowText(RecyclerView rv, int i) {
        StringBuilder sb = new StringBuilder();
        collect(rv.getChildAt(i), sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        // TextView is tested first, so text-bearing views are read and not descended into; other
        // non-group views add nothing.
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /**
     * Expects the latest dialog to be a support AlertDialog; any other dialog type fails here with
     * a ClassCastException.
     */
    private static void confirm() throws Exception {
        Dialog d = ShadowDialog.getLatestDialog();
        ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * Peeks rather than consumes the for-result Intent, so applyFilter can still take it with
     * getNext and deliver the result against it.
     */
    private static BillingFilterActivity openFilter(BillingListActivity list) throws Exception {
        click(list, R.id.tv_right_title);
        Intent toFilter = shadowOf(list).peekNextStartedActivityForResult().intent;
        BillingFilterActivity filter = Robolectric.buildActivity(BillingFilterActivity.class, toFilter).setup().get();
        final ListView cards = (ListView) filter.findViewById(R.id.lv_cds);
        // The filter's credit card list loads asynchronously, and applyFilter needs it filled.
        await("credit cards", () -> cards.getAdapter() != null);
        return filter;
    }

    /** Picks the tab, the dates and the credit card (by position) on the filter screen, and hands its result back. */
    private static void applyFilter(BillingListActivity list, BillingFilterActivity filter, int tab, Calendar from, Calendar to, int card)
            throws Exception {
        // Dates are set first; the earlier assertion shows that confirming without a start date is
        // refused with a toast.
        pickDate(filter, R.id.ll_fiter_starting_time, from);
        pickDate(filter, R.id.ll_fiter_ent_time, to);
        click(filter, tab);
        click(filter, R.id.ll_fiter_bank_type);
        ListView cards = (ListView) filter.findViewById(R.id.lv_cds);
        assertEquals(View.VISIBLE, cards.getVisibility());
        // The signed-in user has two credit cards, at positions 0 and 1.
        assertEquals(2, cards.getAdapter().getCount());
        shadowOf(cards).performItemClick(card);
        assertEquals(card == 0 ? "招商银行" : "中国银行", text(filter, R.id.tv_fiter_bank_type));
        click(filter, R.id.ll_fiter_determine);
        assertTrue(filter.isFinishing());
        // Delivers the filter's own result code and Intent to the list, as the system would after
        // the filter finishes.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
    }

    private static void pickDate(Activity a, int row, Calendar c) throws Exception {
        click(a, row);
        // Clicking the row opens a DatePickerDialog. updateDate takes the zero-based month,
        // matching Calendar.MONTH, and the positive button fires the screen's date listener.
        DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
        d.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        d.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static int sum(int[] values) {
        int s = 0;
        for (int v : values) {
            s += v;
        }
        return s;
    }

    /** The chart the given page shows. */
    private static CustomCurveChart chartView(BillingListActivity list, Class<? extends Fragment> page) {
        // Uses the first fragment of the requested class that has a view. Its chart is the last
        // child of that view's root group.
        for (Fragment f : list.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f) && f.getView() != null) {
                ViewGroup box = (ViewGroup) f.getView();
                return (CustomCurveChart) box.getChildAt(box.getChildCount() - 1);
            }
        }
        throw new AssertionError("no chart page " + page.getSimpleName());
    }

    /** A field ("data": its one series, "xLabel" or "yLabel") of the chart the given page shows. */
    @SuppressWarnings("unchecked")
    private static <T> T chart(BillingListActivity list, Class<? extends Fragment> page, String field) throws Exception {
        // Reads the private field by reflection. A List value (the series of "data") yields only
        // its first element, so "data" returns one int array.
        Field fd = CustomCurveChart.class.getDeclaredField(field);
        fd.setAccessible(true);
        Object v = fd.get(chartView(list, page));
        return (T) (v instanceof List ? ((List<?>) v).get(0) : v);
    }

    /**
     * The page's chart fits in the pager, and each month's point stands above the 0 line as far as
     * its value reaches on the scale of the y labels' grid lines.
     */
    private static void assertDrawnAtTheirValues(BillingListActivity list, Class<? extends Fragment> page) throws Exception {
        CustomCurveChart view = chartView(list, page);
        // The chart must have been laid out with a nonzero height no taller than the view pager
        // holding it.
        int pager = list.findViewById(R.id.customCurveChart_viewpg).getHeight();
        assertTrue(view.getHeight() + " in " + pager, view.getHeight() > 0 && view.getHeight() <= pager);
        final List<Float> grid = new ArrayList<>(), points = new ArrayList<>();
        // The overriding Canvas only records, not draws: each line's start Y goes to grid and each
        // circle's centre Y goes to points, in draw order.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawLine(float startX, float startY, float stopX, float stopY, Paint paint) {
                grid.add(startY);
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                points.add(cy);
            }
        });
        int[] values = chart(list, page, "data");
        String[] yLabel = chart(list, page, "yLabel");
        // Treats the first recorded line as the 0 line and the second as the first y label's grid
        // line. With lines at y 500 and 400 and yLabel[1] "1000", perUnit is 0.1 px per unit.
        float perUnit = (grid.get(0) - grid.get(1)) / Integer.parseInt(yLabel[1]);
        int max = 0;
        for (int i = 0; i < values.length; i++) {
            // With that scale a value of 2500 must sit 250 px above the 0 line, that is at y 250,
            // within 1 px. This assumes one circle per month in month order.
            assertEquals(page.getSimpleName() + " month " + i, values[i] * perUnit, grid.get(0) - points.get(i), 1f);
            max = Math.max(max, values[i]);
        }
        // At least one month must be nonzero, otherwise an all-flat chart would pass the loop
        // trivially.
        assertTrue(page.getSimpleName() + " max " + max, max > 0);
    }
}
