/*
 * Lets the user withdraw an incentive-fund balance to a chosen savings card. initView sets the
 * titles, creates the presenters and asks for the withdrawal note and the card list. The public
 * methods mDepositsCardPresenter, showLatestNote and mProfitCashPresenter accept the card, note
 * and withdrawal models and update the screen. The card choice lives in parallel arrays plus
 * selLiqCardId and selectedCardId, shared by the card method, the picker dialog and tixian. tixian
 * validates the amount, password and card before showing loadingDialog and sending the request,
 * and mProfitCashPresenter dismisses it.
 */
package cn.jalvetra.hnz.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.DepositsCardModel;
import cn.jalvetra.hnz.model.NotesModel;
import cn.jalvetra.hnz.model.ProfitCashModle;
import cn.jalvetra.hnz.presenter.DepositsCardPresenter;
import cn.jalvetra.hnz.presenter.NotesPresenter;
import cn.jalvetra.hnz.presenter.ProfitCashPresenter;
import cn.jalvetra.hnz.utils.CommUtil;
import cn.jalvetra.hnz.utils.MD5Hash;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.view.Loading_view_text;

/**
 * 激励金提现
 */

public class ProfitCashActivity extends BaseActivity {
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.profit_tv_card_info)
    TextView profit_tv_cardInfo;//银行卡信息
    @BindView(R.id.profit_tv_shouyijine)
    TextView profit_tv_shouyijine;//可提现收益金额
    @BindView(R.id.profit_et_tixianjine)
    EditText profit_et_tixianjine;//提现金额
    @BindView(R.id.profit_et_jiaoyi_pwd)
    EditText profit_et_jiaoyi_pwd;//交易密码
    @BindView(R.id.profit_tv_lijitixian)
    TextView profit_tv_lijitixian;//立即提现
    @BindView(R.id.profit_tv_genghuan)
    TextView profit_tv_genghuan;
    @BindView(R.id.profit_tv_tixian)
    TextView profit_tv_tixian;
    @BindView(R.id.tv_tx_notes)
    TextView tvNotes;
    @BindView(R.id.tv_tx_nottitle)
    TextView tv_tx_nottitle;

    private Loading_view_text loadingDialog;
    private ProfitCashPresenter profitCashPresenter;
    private DepositsCardPresenter depositsCardPresenter;
    private NotesPresenter mNotesPresenter;
    /**
     * Read once in initView from stored preferences; the value "0" is treated here as no
     * transaction password set, and it triggers the same prompt from three places.
     */
    String hasPayPass;

    /**
     * Parallel arrays filled by mDepositsCardPresenter with one slot per card: index i in
     * creditCard is the label shown and in kaId the id sent on withdrawal. They stay null until
     * that method sees at least one card.
     */
    private String[] liqCardIdArr = null;
    private String[] creditCard = null;
    private String[] kaId = null;
    /**
     * Index of the checked item in the picker; starts at 0 to match the first card that
     * mDepositsCardPresenter preselects.
     */
    private int selLiqCardId = 0;
    private String selectedCardId;//提现储蓄卡id

    @Override
    public int getResourceId() {
        return R.layout.activity_profit_cash;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView reads the @BindView fields, so it relies on this bind having run first.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        tvTitle.setText("激励金提现");
        tvRightTitle.setText("提现记录");
        loadingDialog = new Loading_view_text(this, R.style.CustomDialog, "请稍后……");
        profitCashPresenter = new ProfitCashPresenter(this);
        depositsCardPresenter = new DepositsCardPresenter(this);
        mNotesPresenter = new NotesPresenter<>();
        mNotesPresenter.setAct(this,2);
        mNotesPresenter.mNotesPresenter();
        depositsCardPresenter.mDepositsCardPresenter(0x00);
        // The balance comes from the launching intent's "money" extra; without it the field is
        // blank, and the fill-all button then copies an empty amount.
        if(getIntent().getStringExtra("money")!=null){
            profit_tv_shouyijine.setText(getIntent().getStringExtra("money"));
        }else{
            profit_tv_shouyijine.setText("");
        }
        //得到用户是否设置交易密码信息
        hasPayPass = BaseApplications.mSpUtils.getString("hasPayPass");
        //提现判断用户是否设置交易密码
        profit_et_jiaoyi_pwd.addTextChangedListener(new MyTextWatcher());
    }


    /**
     * The password field is listed too, so merely tapping it shows the no-password prompt before
     * any typing.
     */
    @OnClick({R.id.btn_back, R.id.tv_right_title, R.id.profit_tv_tixian, R.id.profit_tv_genghuan, R.id.profit_tv_lijitixian, R.id.profit_et_jiaoyi_pwd})
    @Override
    public void doOnClickListener(View view) {

        switch (view.getId()) {
            case R.id.profit_tv_tixian:
                // Copies the full available balance text into the amount field unchanged, e.g. a
                // balance of 120.50 fills 120.50.
                String jine=profit_tv_shouyijine.getText().toString();
                profit_et_tixianjine.setText(jine);
                break;
            case R.id.profit_et_jiaoyi_pwd:
                //提现判断用户是否设置交易密码
                if ("0".equals(hasPayPass)) {
                    Toast.makeText(ProfitCashActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.profit_tv_lijitixian://提现
                tixian();
                break;
            case R.id.profit_tv_genghuan:
                showBankDialog();
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_right_title:
                OpenActManager.get().goActivity(this,ProfitCashListActivity.class);
                break;
        }
    }

    //提现结果回调
    public void mProfitCashPresenter(ProfitCashModle st) {
        // Dismisses the loading dialog that tixian showed before the request, on success and
        // failure alike.
        loadingDialog.dismiss();
        // Only code "0000" counts as success; any other code shows the returned message as a toast
        // and leaves the form as it is.
        if(st.getCode().equals("0000")){

            CustomDialog.Builder builder = new CustomDialog.Builder(ProfitCashActivity.this);
            builder.setTitle("提示");
            builder.setMessage(st.getMsg());
            builder.setPositiveButton("确定",
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming the dialog opens MainActivity and finishes this screen,
                            // so back does not return to the submitted form.
                            Intent intent=new Intent(ProfitCashActivity.this,MainActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    });
            builder.create().show();
        }else{
            showToast(st.getMsg());
        }
    }

    //激励金银行卡回调
    public void mDepositsCardPresenter(DepositsCardModel ccm) {
        // With zero cards nothing is set: the arrays stay null and the card label is not changed.
        int size = ccm.getData().size();
        if (size > 0) {
            liqCardIdArr = new String[size];
            creditCard = new String[size];
            kaId = new String[size];
            for (int i = 0; i < size; i++) {
                String cardid = ccm.getData().get(i).getCardacctid();
                String bankName = ccm.getData().get(i).getBankName();
                String chuxuka = String.valueOf(ccm.getData().get(i).getCardid());
                liqCardIdArr[i] = cardid;//激励金卡id
                kaId[i] = chuxuka;//储蓄卡的id(提现金用)
                // Each label is the bank name followed by the card account id run through
                // CommUtil.addBarToBankCardNo inside the bracket; the empty-string prefix turns
                // the id into a String first.
                creditCard[i] = bankName + "(尾号:" + CommUtil.addBarToBankCardNo("" + cardid) + ")";

            }
            // The first card is preselected, matching selLiqCardId's initial 0.
            profit_tv_cardInfo.setText(creditCard[0]);
            selectedCardId = kaId[0];
        }
    }

    //dialog选择银行卡
    private void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("请选储蓄卡");
        //    设置一个单选列表
        builder.setSingleChoiceItems(creditCard, selLiqCardId,
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        selLiqCardId = which;
                        profit_tv_cardInfo.setText(creditCard[which]);
                        selectedCardId = kaId[which];
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

            }
        });
        builder.show();
    }

    //立即提现
    private void tixian() {
        String chuxuka = selectedCardId;//储蓄卡id
        String jine = profit_et_tixianjine.getText().toString().trim();
        String transPwd = profit_et_jiaoyi_pwd.getText().toString().trim();
        String text = profit_tv_cardInfo.getText().toString().trim();
        // The amount is reformatted by CommUtil.getCurrencyFormt before every check, so the checks
        // and the request both see its result, not the raw text.
        jine = CommUtil.getCurrencyFormt(jine);
        //非空验证
        if (jine != null && !"".equals(jine)) {
            // Only the exact strings "0" and "00" are rejected here.
            if (jine.equals("0") || jine.equals("00")) {
                Toast.makeText(this, "输入的金额不能为0", Toast.LENGTH_LONG).show();
                return;
            }
            //输入的金额不是标准的金额格式
            boolean b = CommUtil.isNumberCanWithDot(jine);
            // A format failure only shows a toast and falls through to the end of the method, so
            // nothing is sent.
            if (!b) {
                Toast.makeText(ProfitCashActivity.this, "金额不是标准的金额格式！", Toast.LENGTH_SHORT).show();
                profit_et_tixianjine.setFocusable(true);
            } else {
                //非空验证
                if (transPwd != null && !"".equals(transPwd)) {
                    // A blank card label means no card is shown for the withdrawal, so the request
                    // is not sent.
                    if (TextUtils.isEmpty(text)) {
                        Toast.makeText(ProfitCashActivity.this, "请添加银行卡！", Toast.LENGTH_SHORT).show();
                    } else {
                        //提现判断用户是否设置交易密码
                        if ("0".equals(hasPayPass)) {
                            Toast.makeText(ProfitCashActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        loadingDialog.show();
                        MD5Hash md5Hash=new MD5Hash();
                        String pwd=md5Hash.getMD5ofStr(transPwd);
                        // The request carries getMD5ofStr's result rather than the raw field text,
                        // together with the formatted amount and selectedCardId.
                        profitCashPresenter.mProfitCashPresenter(jine, chuxuka, pwd,0x00);
                    }
                } else {
                    Toast.makeText(ProfitCashActivity.this, "请输入交易密码！", Toast.LENGTH_SHORT).show();
                    profit_et_jiaoyi_pwd.setFocusable(true);
                }
            }
        } else {
            Toast.makeText(ProfitCashActivity.this, "请输入金额！", Toast.LENGTH_SHORT).show();
            profit_et_tixianjine.setFocusable(true);
        }
    }

    //获取提现须知回调
    public void showLatestNote(NotesModel nm){
        // Shows only the last note in the list, e.g. with three notes the one at index 2; an empty
        // list leaves both views unchanged.
        int size=nm.getData().size();
        if(size!=0){
            tvNotes.setText(nm.getData().get(size-1).getNotcontent());
            tv_tx_nottitle.setText("提现须知：");
        }
    }

    /**
     * Only beforeTextChanged acts; the other two callbacks are empty.
     */
    private class MyTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            if ("0".equals(hasPayPass)) {
                Toast.makeText(ProfitCashActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }
}
