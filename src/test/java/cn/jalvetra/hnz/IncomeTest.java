/*
 * Robolectric tests drive the incentive-money and repayment-money screens against an in-process
 * StubServer, checking both what the screens show and what the server recorded. setUp starts the
 * stub and logs in one seeded user. It also writes the merId and transaction-password flag into
 * shared preferences, so each test begins logged in with a password set. Each test starts an
 * activity and uses AppTestSupport helpers to poll until asynchronous responses reach the views.
 * It then acts through clicks, dialogs and refresh layouts, and checks balances, stored
 * withdrawals and request parameters on the server. Private helpers wrap the repeated screen
 * openings and their ready checks.
 */
package cn.jalvetra.hnz;

import static cn.jalvetra.hnz.AppTestSupport.awaitRows;
import static cn.jalvetra.hnz.AppTestSupport.awaitToast;
import static cn.jalvetra.hnz.AppTestSupport.click;
import static cn.jalvetra.hnz.AppTestSupport.next;
import static cn.jalvetra.hnz.AppTestSupport.start;
import static cn.jalvetra.hnz.AppTestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.jalvetra.hnz.activity.CustomRepaymentActivity;
import cn.jalvetra.hnz.activity.IncomeDetailActivity;
import cn.jalvetra.hnz.activity.MainActivity;
import cn.jalvetra.hnz.activity.MyIncomeActivity;
import cn.jalvetra.hnz.activity.ProfitCashActivity;
import cn.jalvetra.hnz.activity.ProfitCashListActivity;
import cn.jalvetra.hnz.activity.ProfitCashXiangQingActivity;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.RepaymentListActivity;
import cn.jalvetra.hnz.activity.ReservationAlsoMoneyActivity;
import cn.jalvetra.hnz.activity.ShareUser__List_Activity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.server.StubServer;
import cn.jalvetra.hnz.server.Store;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/** Incentive money, its detail, withdrawals and their records, repayment money, scheduled repayment. */
@RunWith(RobolectricTestRunner.class)
public class IncomeTest {

    /**
     * Phone of the seeded user every test logs in as; the server lookups for balance and
     * withdrawals are keyed by it.
     */
    private static final String PHONE = "13800000001";
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The returned stub holds the seeded data; tests read its request log and store after
        // acting on a screen.
        server = AppTestSupport.setUp();
        AppTestSupport.loginAs(PHONE);
        // What the profile refresh (StorageService) keeps for this user.
        BaseApplications.mSpUtils.putString("merId", server.user(PHONE).merId);
        // "1" lets withdrawal and repayment go ahead; the password-missing test overwrites it with
        // "0" before opening its screen.
        BaseApplications.mSpUtils.putString("hasPayPass", "1");
    }

    /**
     * Polls until the view's text contains want, using want itself as the wait description, so a
     * screen filled by an asynchronous response is read only once the value has arrived.
     */
    private static void awaitText(final Activity a, final int id, final String want) throws Exception {
        AppTestSupport.await(want, new AppTestSupport.Condition() {
            @Override
            public boolean holds() {
                return text(a, id).contains(want);
            }
        });
    }

    @Test
    public void incentiveShowsBalanceAndReferralsAndOpensItsLinks() throws Exception {
        MyIncomeActivity a = start(MyIncomeActivity.class);
        // Balance and one referral count are awaited because they come from the server; the other
        // two counts are read directly once the third has shown up.
        awaitText(a, R.id.tv_cash, "1288.50");
        awaitText(a, R.id.tv_person2no3, "3人");
        assertEquals("1人", text(a, R.id.tv_person2no1));
        assertEquals("2人", text(a, R.id.tv_person2no2));

        click(a, R.id.tv_income_withdraw);
        // next gives the intent the activity started last; the withdraw button hands the shown
        // balance to the next screen as the money extra.
        Intent i = next(a);
        assertEquals(ProfitCashActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("1288.50", i.getStringExtra("money"));
        click(a, R.id.tv_right_title);
        // The records link passes the current month in yyyy-MM form, the same format the detail
        // screen receives in its date extra below.
        assertEquals(new SimpleDateFormat("yyyy-MM").format(new java.util.Date()), next(a).getStringExtra("date"));
        click(a, R.id.rl_already_authen2);
        i = next(a);
        assertEquals(ShareUser__List_Activity.class.getName(), i.getComponent().getClassName());
        // The referral row opens the shared-users list with type "0".
        assertEquals("0", i.getStringExtra("type"));
    }

    @Test
    public void incentiveDetailListsTheMonthAndStartsAPickedMonthFromItsFirstPage() throws Exception {
        Calendar c = Calendar.getInstance();
        // The detail screen is opened for the current month, the way the records link opens it.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailActivity.class);
        in.putExtra("date", new SimpleDateFormat("yyyy-MM").format(c.getTime()));
        IncomeDetailActivity a = start(in);
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.re_income);
        awaitRows(rv, 5);
        // The summary line counts the five rows and totals their bonus.
        assertEquals("共5笔交易、总奖金14.56元", text(a, R.id.tv_income_Survey));

        // Past the last page: told so, the rows stay.
        ((SmartRefreshLayout) a.findViewById(R.id.sm_income)).autoLoadmore();
        awaitToast("暂无更多数据");
        assertEquals(5, rv.getAdapter().getItemCount());

        // A month picked in the month picker is asked for from page 1, up to its last day (the 31st).
        click(a, R.id.iv_right_icon);
        // The month icon opens a DatePickerDialog, taken here as the latest dialog Robolectric
        // recorded.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        c.set(2025, Calendar.OCTOBER, 1);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), 1);
        // The day is set to 1; the checks below read only the picked year and month.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The summary for the picked month replaces the current one only when the new response
        // arrives, so the test polls for its exact text.
        AppTestSupport.await("the picked month", new AppTestSupport.Condition() {
            @Override
            public boolean holds() {
                return text(a, R.id.tv_income_Survey).equals("共1笔交易、总奖金3.10元");
            }
        });
        awaitRows(rv, 1);
        List<com.google.gson.JsonObject> asked = server.requests("merchant/getmerreb");
        // The newest getmerreb request carries page 1, although the earlier load-more had moved
        // the list past its first page.
        assertEquals(1, asked.get(asked.size() - 1).get("page").getAsInt());
        // The header shows the picked month in year-month form, formatted from the same Calendar.
        assertEquals(new SimpleDateFormat("yyyy年MM月").format(c.getTime()), text(a, R.id.tv_income_Date));
    }

    /**
     * Opens the withdrawal screen with the balance as its money extra and returns once the default
     * card and the withdrawal note have loaded.
     */
    private ProfitCashActivity withdrawScreen() throws Exception {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), ProfitCashActivity.class);
        in.putExtra("money", "1288.50");
        ProfitCashActivity a = start(in);
        awaitText(a, R.id.profit_tv_card_info, "中国工商银行(尾号:3445)");
        awaitText(a, R.id.tv_tx_notes, "激励金提现T+1到账");
        return a;
    }

    /**
     * Types the amount and transaction password into the two given fields; it submits nothing.
     */
    private static void fill(Activity a, int amountId, String amount, int pwdId, String pwd) {
        ((EditText) a.findViewById(amountId)).setText(amount);
        ((EditText) a.findViewById(pwdId)).setText(pwd);
    }

    @Test
    public void withdrawIncentiveToThePickedCard() throws Exception {
        ProfitCashActivity a = withdrawScreen();
        click(a, R.id.profit_tv_genghuan);
        AlertDialog cards = ShadowAlertDialog.getLatestAlertDialog();
        // The card chooser lists two cards; clicking position 1 selects the second and updates the
        // card line at once.
        assertEquals(2, cards.getListView().getCount());
        shadowOf(cards).clickOnItem(1);
        assertEquals("中国农业银行(尾号:7665)", text(a, R.id.profit_tv_card_info));

        fill(a, R.id.profit_et_tixianjine, "100", R.id.profit_et_jiaoyi_pwd, "123456");
        click(a, R.id.profit_tv_lijitixian);
        // Success is shown in a custom dialog, recognised by its message view, once the server
        // answers.
        AppTestSupport.await("success dialog", new AppTestSupport.Condition() {
            @Override
            public boolean holds() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.isShowing() && d.findViewById(R.id.custom_dialog_message) != null;
            }
        });
        Dialog done = ShadowDialog.getLatestDialog();
        assertEquals("提现成功", ((TextView) done.findViewById(R.id.custom_dialog_message)).getText().toString());
        // 1288.50 minus the 100 withdrawn leaves 1188.50 in account 0, the incentive balance.
        assertEquals("1188.50", server.balance(PHONE, 0));
        List<Store.Withdrawal> ws = server.withdrawals(PHONE);
        Store.Withdrawal w = ws.get(ws.size() - 1);
        // The newest stored withdrawal is checked: accType 0 matches the account index the balance
        // is read from, and cardid 2 is the card picked in the chooser.
        assertEquals(0, w.accType);
        assertEquals(2, w.cardid);
        assertEquals("100.00", w.amount.toPlainString());
        // No request of this flow may go over plain HTTP; the collected list becomes the failure
        // message if any did.
        assertTrue(AppTestSupport.plainHttp.toString(), AppTestSupport.plainHttp.isEmpty());
        done.findViewById(R.id.custom_dialog_positive).performClick();
        // Confirming the dialog returns to MainActivity and finishes this screen.
        assertEquals(MainActivity.class.getName(), next(a).getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void withdrawalRefusalsShowTheServersMessageAndMoveNoMoney() throws Exception {
        ProfitCashActivity a = withdrawScreen();
        // 111111 is not the user's password, so the server refuses with its own message, shown as
        // a toast.
        fill(a, R.id.profit_et_tixianjine, "100", R.id.profit_et_jiaoyi_pwd, "111111");
        click(a, R.id.profit_tv_lijitixian);
        awaitToast("交易密码错误");

        // "全部提现" puts the whole balance in; one cent more is too much.
        click(a, R.id.profit_tv_tixian);
        // The field now holds exactly the balance passed in the money extra.
        assertEquals("1288.50", ((EditText) a.findViewById(R.id.profit_et_tixianjine)).getText().toString());
        fill(a, R.id.profit_et_tixianjine, "1288.51", R.id.profit_et_jiaoyi_pwd, "123456");
        click(a, R.id.profit_tv_lijitixian);
        awaitToast("余额不足");

        // Balance and the count of 6 withdrawals are unchanged, so neither refused request was
        // stored.
        assertEquals("1288.50", server.balance(PHONE, 0));
        assertEquals(6, server.withdrawals(PHONE).size());
    }

    @Test
    public void withdrawalRecordsPageFromOneAndOpenARecord() throws Exception {
        ProfitCashListActivity a = start(ProfitCashListActivity.class);
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.profit_list_rv);
        awaitRows(rv, 3);
        // The first list request asks for pageNo "1", sent as a string.
        assertEquals("1", server.requests("commissioncash/getlist").get(0).get("pageNo").getAsString());

        ((SmartRefreshLayout) a.findViewById(R.id.profit_list_srl)).autoLoadmore();
        awaitToast("暂无更多数据");
        // Loading more asks for page 2, which is empty, so the toast appears and the three rows
        // stay.
        assertEquals("2", server.requests("commissioncash/getlist").get(1).get("pageNo").getAsString());
        assertEquals(3, rv.getAdapter().getItemCount());

        // The second newest is the failed 150.00 to the farm bank card.
        rv.measure(0, 0);
        // Layout at a fixed size gives the RecyclerView its view holders; without it
        // findViewHolderForAdapterPosition returns null.
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent i = next(a);
        assertEquals(ProfitCashXiangQingActivity.class.getName(), i.getComponent().getClassName());
        // The detail screen is started from the very intent the row produced, so it shows what the
        // list passed on.
        ProfitCashXiangQingActivity d = start(i);
        assertEquals("150.00", text(d, R.id.xiangqing_text_jine));
        assertEquals("中国农业银行", text(d, R.id.xiangqing_text_yinhang));
        assertEquals("提现失败", text(d, R.id.xiangqing_text_zhuangtai));
        // Only the TX prefix of the order number is checked.
        assertTrue(text(d, R.id.xiangqing_text_danhao).startsWith("TX"));
    }

    /**
     * Opens the repayment screen and waits until the repayment balance, default credit card and
     * note have loaded.
     */
    private RepaymentActivity repaymentScreen() throws Exception {
        RepaymentActivity a = start(RepaymentActivity.class);
        awaitText(a, R.id.repayment_tv_huankuanjin, "560.00");
        awaitText(a, R.id.repayment_tv_card_info, "招商银行(尾号:3344)");
        awaitText(a, R.id.tv_tx_notes, "还款金只能用于信用卡还款");
        return a;
    }

    @Test
    public void repayACreditCardFromRepaymentMoney() throws Exception {
        RepaymentActivity a = repaymentScreen();
        click(a, R.id.repayment_tv_genghuan);
        // Picking position 1 in the chooser switches to the second credit card.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("中国银行(尾号:3355)", text(a, R.id.repayment_tv_card_info));

        fill(a, R.id.repayment_et_shiyongjine, "60", R.id.repayment_et_jiaoyi_pwd, "123456");
        click(a, R.id.repayment_tv_lijiehuankuan);
        // The wait requires the dialog's message to read the success text, not merely a dialog to
        // exist.
        AppTestSupport.await("repaid", new AppTestSupport.Condition() {
            @Override
            public boolean holds() {
                Dialog d = ShadowDialog.getLatestDialog();
                return d != null && d.findViewById(R.id.custom_dialog_message) != null
                        && "还款成功".equals(((TextView) d.findViewById(R.id.custom_dialog_message)).getText().toString());
            }
        });
        // 560.00 minus the 60 used leaves 500.00 in account 1, the repayment balance.
        assertEquals("500.00", server.balance(PHONE, 1));
        List<Store.Withdrawal> ws = server.withdrawals(PHONE);
        // The repayment is stored as a withdrawal with accType 1 and the chosen card's id 4.
        assertEquals(1, ws.get(ws.size() - 1).accType);
        assertEquals(4, ws.get(ws.size() - 1).cardid);
    }

    @Test
    public void repaymentNeedsATransactionPasswordSetFirst() throws Exception {
        // Overrides the flag from setUp before the screen reads it.
        BaseApplications.mSpUtils.putString("hasPayPass", "0");
        RepaymentActivity a = repaymentScreen();
        fill(a, R.id.repayment_et_shiyongjine, "60", R.id.repayment_et_jiaoyi_pwd, "123456");
        click(a, R.id.repayment_tv_lijiehuankuan);
        // The refusal toast is read straight after the click, without waiting for any server
        // response.
        assertEquals("您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", ShadowToast.getTextOfLatestToast());
        // Idling gives any request the click might have queued time to reach the server before the
        // log is checked for withdrawal/save.
        AppTestSupport.idleFor(300);
        assertTrue(server.requests("withdrawal/save").isEmpty());
        assertEquals("560.00", server.balance(PHONE, 1));
    }

    @Test
    public void repaymentRecordsListTheRepayments() throws Exception {
        RepaymentActivity r = repaymentScreen();
        // The title-bar link opens the repayment records.
        click(r, R.id.tv_right_title);
        Intent i = next(r);
        assertEquals(RepaymentListActivity.class.getName(), i.getComponent().getClassName());
        RepaymentListActivity a = start(i);
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.repay_list_rv);
        awaitRows(rv, 3);
        // The records list requests page "1" first.
        assertEquals("1", server.requests("payback/paybacklist").get(0).get("page").getAsString());
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        // After layout the second row's holder exists; its status view shows the in-progress text.
        TextView status = (TextView) rv.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.repay_item_status);
        assertEquals("还款中", status.getText().toString());
    }

    @Test
    public void scheduledRepaymentAddsPlanRows() throws Exception {
        ReservationAlsoMoneyActivity r = start(ReservationAlsoMoneyActivity.class);
        click(r, R.id.bt_customize);
        Intent i = next(r);
        assertEquals(CustomRepaymentActivity.class.getName(), i.getComponent().getClassName());
        // A second tap within a second is refused.
        click(r, R.id.bt_customize);
        assertEquals("多次点击事件", ShadowToast.getTextOfLatestToast());
        // next returns null, so the refused tap started no second screen.
        assertNull(next(r));

        CustomRepaymentActivity a = start(i);
        ListView lv = (ListView) a.findViewById(R.id.lv_consume_repayment);
        // The custom plan screen starts with two plan rows; adding a plan appends a third, and
        // building that row's view must succeed.
        assertEquals(2, lv.getAdapter().getCount());
        click(a, R.id.tv_add_plan);
        assertEquals(3, lv.getAdapter().getCount());
        assertNotNull(lv.getAdapter().getView(2, null, lv));
    }
}
