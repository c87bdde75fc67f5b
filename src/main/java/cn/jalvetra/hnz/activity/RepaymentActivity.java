/*
 * Screen for submitting a credit card repayment: it shows an amount, lets the user pick one of
 * their credit cards, and sends an entered amount, the card id and a hashed trade password.
 * initView starts three presenter requests: the amount, the card list and the notices. Their
 * results are handled by mRepaymentPresenter, mCreditCardPresenter and showLatestNote, and the
 * submit result by mRepayPresenter. The card arrays filled by mCreditCardPresenter are shared with
 * showBankDialog, and the chosen id is passed to tixian through ka. The hasPayPass flag, read once
 * in initView, controls the warnings and whether submission is allowed.
 */
package cn.jalvetra.hnz.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import cn.jalvetra.hnz.model.CreditCardModel;
import cn.jalvetra.hnz.model.NotesModel;
import cn.jalvetra.hnz.model.ProfitCashModle;
import cn.jalvetra.hnz.model.RepaymentModel;
import cn.jalvetra.hnz.presenter.CreditCardPresenter;
import cn.jalvetra.hnz.presenter.NotesPresenter;
import cn.jalvetra.hnz.presenter.ProfitCashPresenter;
import cn.jalvetra.hnz.presenter.RepaymentPresenter;
import cn.jalvetra.hnz.utils.CommUtil;
import cn.jalvetra.hnz.utils.MD5Hash;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.view.Loading_view_text;

public class RepaymentActivity extends BaseActivity{
    @BindView(R.id.btn_back) Button btnBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.repayment_tv_huankuanjin) TextView tv_huankuanjin;//还款金额
    @BindView(R.id.repayment_et_shiyongjine) EditText et_shiyongjin;//输入的还款金额
    @BindView(R.id.repayment_et_jiaoyi_pwd) EditText et_jiaoyi_pwd;//交易密码
    @BindView(R.id.repayment_tv_lijiehuankuan) TextView tv_lijihuankuan;
    @BindView(R.id.tv_right_title) TextView tvRightTitle;//记录
    @BindView(R.id.repayment_tv_card_info) TextView tv_card_info;  //选择信用卡
    @BindView(R.id.repayment_tv_genghuan) TextView tv_genghuan;
    private Loading_view_text loadingDialog;

    private ProfitCashPresenter profitCashPresenter;
    private RepaymentPresenter repaymentPresenter;
    private CreditCardPresenter creditCardPresenter;
    /**
     * liqCardIdArr, kaId and creditCard are parallel arrays indexed by a card's position in the
     * last card list. They stay null until a non-empty list arrives.
     */
    private String[] liqCardIdArr = null; //真实信用卡的数据
    private String ka; //选择哪一张卡发送到服务器
    private String[] creditCard = null; //信用卡显示文字
    /**
     * Kept so that the chooser reopens with the previously picked card checked.
     */
    private int selLiqCardId = 0; //选中的卡位置
    private String[] kaId = null;
    @BindView(R.id.tv_tx_notes) TextView tvNotes;
    @BindView(R.id.tv_tx_nottitle) TextView tv_tx_nottitle;
    private NotesPresenter mNotesPresenter;
    String hasPayPass;  //交易密码状态
    @Override
    public void initView() {

        tvTitle.setText("还款金");
        tvRightTitle.setText("还款记录");
        loadingDialog = new Loading_view_text(this, R.style.CustomDialog, "请稍后……");
        repaymentPresenter = new RepaymentPresenter(this);
        repaymentPresenter.mRepaymentPresenter("merid",1);

        creditCardPresenter = new CreditCardPresenter();
        creditCardPresenter.setAct(this,0);
        creditCardPresenter.mCreditCardPresenter(1); //pageNum

        //最新通知
        mNotesPresenter = new NotesPresenter();
        mNotesPresenter.setAct(this,3);
        mNotesPresenter.mNotesPresenter();

        profitCashPresenter = new ProfitCashPresenter(this);
        // hasPayPass is read only here, so a password set elsewhere while this screen stays open
        // is not noticed.
        hasPayPass=  BaseApplications.mSpUtils.getString("hasPayPass"); //0 未设置交易密码

        //未设置交易密码时，输入交易密码会提示去设置
        et_jiaoyi_pwd.addTextChangedListener(new MyTextWatcher());

    }

    @Override
    public int getResourceId() {
        return R.layout.activity_repayment;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    @OnClick({R.id.btn_back,R.id.tv_right_title,R.id.repayment_tv_card_info,R.id.repayment_tv_genghuan,R.id.repayment_tv_lijiehuankuan,R.id.repayment_et_jiaoyi_pwd})
    public void doOnClickListener(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.repayment_et_jiaoyi_pwd: //在未设置交易密码前不能输入交易密码
                // Tapping the field only shows a warning; focus and typing are not blocked.
                if("0".equals(hasPayPass)){
                    Toast.makeText(RepaymentActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.repayment_tv_lijiehuankuan: //还款按钮
                tixian();
                break;
            case R.id.repayment_tv_card_info: //选择信用卡弹框
                showBankDialog();
                break;
            case R.id.repayment_tv_genghuan: //选择信用卡弹框
                showBankDialog();
                break;
            case R.id.tv_right_title: //还款记录
                OpenActManager.get().goActivity(RepaymentActivity.this,RepaymentListActivity.class);
                break;
        }
    }

    /**
     * 还款金额
     */
    public void mRepaymentPresenter(RepaymentModel st){
        // The value is shown exactly as received, with no formatting applied.
        String jine = st.getData().getAccamount();
        tv_huankuanjin.setText(""+jine);
        Log.i("aaa","jine"+jine);
    }


    /**
     * 还款结果
     */
    public void mRepayPresenter(ProfitCashModle st){
        // The loading dialog shown by tixian is closed first, whatever the outcome.
        loadingDialog.dismiss();
        // Only code "0000" counts as success. Any other code shows the server message as a toast
        // and leaves the form filled in.
        if(st.getCode().equals("0000")){
            CustomDialog.Builder builder = new CustomDialog.Builder(RepaymentActivity.this);
            builder.setTitle("提示");
            builder.setMessage(st.getMsg());
            builder.setPositiveButton("确定",new DialogInterface.OnClickListener() {
                @Override   // 提示框确定 跳转到首页
                public void onClick(DialogInterface dialog, int which) {
                    // On success, confirming opens MainActivity and finishes this screen, so Back
                    // does not return to the submitted form.
                    Intent itt = new Intent(RepaymentActivity.this,MainActivity.class);
                    startActivity(itt);
                    finish();
                }});
            builder.create().show();
        }else{
            showToast(st.getMsg());
        }
    }

    /**
     * 信用卡
     */
    public void mCreditCardPresenter(CreditCardModel ccm){
        // An empty list leaves the arrays, the label and ka untouched. For example, with three
        // cards each array has length 3 and index 0 is chosen by default.
        int size = ccm.getData().size();
        if (size>0) {
            liqCardIdArr = new String[size];
            creditCard = new String[size];
            kaId = new String[size];
            for (int i = 0; i < size; i++) {
                //信用卡账号
                String cardid = ccm.getData().get(i).getCardacctid();
                //银行名称
                String bankName = ccm.getData().get(i).getBankName();
                // kaId holds the id sent to the server, while the account number in liqCardIdArr
                // is used only to build the display text.
                String xinyongka  = String.valueOf(ccm.getData().get(i).getCardid());

                liqCardIdArr[i] = cardid;
                kaId[i] = xinyongka;
                creditCard[i] = bankName + "(尾号:" + CommUtil.addBarToBankCardNo(""+cardid)+ ")";
            }
            // Preselecting the first card lets the user submit without ever opening the chooser.
            tv_card_info.setText(creditCard[0]);
            ka = kaId[0];
        }
    }

    private void showBankDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        builder.setTitle("请选信用卡");
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the tapped row, so label, ka and selLiqCardId stay at the same index.
                // For example, tapping row 2 sends kaId[2].
                selLiqCardId = which;
                tv_card_info.setText(creditCard[which]);
                ka = kaId[which];
                dialog.dismiss();
            }
        };
        // Each choice commits at once and closes the dialog, so Cancel only dismisses it.
        builder.setSingleChoiceItems(creditCard, selLiqCardId, listener);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface arg0, int arg1) {
            }

        });
        builder.show();
    }

    /**
     * Checks run in this order: amount present, amount not zero, amount numeric, password present,
     * card label present, and trade password set. The first failure shows a toast and stops, and
     * only when all pass is the request sent.
     */
    private void tixian() {

        // 发送服务器的真实的卡号
        String xinyongka  =   ka;
        //还款金额
        String jine = et_shiyongjin.getText().toString().trim();
        String transPwd = et_jiaoyi_pwd.getText().toString().trim();
        String text = tv_card_info.getText().toString().trim();

        if (jine == null || "".equals(jine)) {
            Toast.makeText(RepaymentActivity.this, "请输入还款金额！", Toast.LENGTH_SHORT).show();
            tv_huankuanjin.setFocusable(true);
        } else if(jine.equals("0") || jine.equals("00")){
            Toast.makeText(RepaymentActivity.this, "输入的金额不能为0", Toast.LENGTH_LONG).show();
        }else if(!CommUtil.isNumberCanWithDot(jine)){
            Toast.makeText(RepaymentActivity.this, "还款金额不是标准的金额格式！", Toast.LENGTH_SHORT).show();
            tv_huankuanjin.setFocusable(true);
        }else {
            // The amount is reformatted by CommUtil before it is sent, so the server gets the
            // formatted string and not the raw input.
            jine = CommUtil.getCurrencyFormt(jine);
            if (transPwd != null && !"".equals(transPwd)) {
                // An empty card label is taken to mean that no card is available to repay.
                if (TextUtils.isEmpty(text)){
                    Toast.makeText(this, "请添加信用卡！", Toast.LENGTH_SHORT).show();
                }else if ("0".equals(hasPayPass)){
                    Toast.makeText(RepaymentActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
                } else{
                    // The dialog is dismissed in mRepayPresenter when the result arrives.
                    loadingDialog.show();
                    MD5Hash md5Hash = new MD5Hash();
                    // Only the MD5 hash of the password is passed to the presenter.
                    String pwd = md5Hash.getMD5ofStr(transPwd);
                    profitCashPresenter.mRepayPresenter(jine,  xinyongka, pwd,1);
                }
            } else {
                Toast.makeText(RepaymentActivity.this, "请输入交易密码！", Toast.LENGTH_SHORT).show();
                et_jiaoyi_pwd.setFocusable(true);
            }
        }
    }

    /**
     * 显示最新的通知
     * @param nm
     */
    public void showLatestNote(NotesModel nm){
        // An empty list leaves both the notice text and its title as laid out.
        int size = nm.getData().size();
        if(size!=0){
            //取最后一条作为还款须知
            tvNotes.setText(nm.getData().get(size-1).getNotcontent());
            tv_tx_nottitle.setText("还款须知：");

        }
    }

    //未设置交易密码时，输入交易密码会提示去设置
    private  class MyTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // This check runs before every edit, so each keystroke shows the toast again while no
            // password is set.
            if("0".equals(hasPayPass)){
                Toast.makeText(RepaymentActivity.this, "您尚未设置交易密码，请前往“我的”-“账户管理”进行设置！", Toast.LENGTH_SHORT).show();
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
