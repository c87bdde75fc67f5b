/*
 * Lets the user add a bank card. initView asks AllCardInfoPresenter for the bank list and prefills
 * the holder name from preferences. CardInfoPresenter turns a returned model into a name array for
 * a single-choice dialog, and picking an entry records that bank's id by the same index.
 * Submitting checks that a bank was chosen and a number entered, then sends merId, bank id, number
 * and name through AddCardPresenter. AddcardPresenter handles the reply: on success it posts an
 * "addCard" event and closes the screen after confirmation.
 */
package cn.jalvetra.hnz.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.AllCardInfoModel;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.presenter.AddCardPresenter;
import cn.jalvetra.hnz.presenter.AllCardInfoPresenter;
import cn.jalvetra.hnz.view.CustomDialog;

import org.greenrobot.eventbus.EventBus;

public class AddCardActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.tv_card_list)
    TextView tvCardList;
    @BindView(R.id.ed_user_name)
    TextView edUserName;
    @BindView(R.id.ed_card_number)
    EditText edCardNumber;
    @BindView(R.id.btn_add_submit)
    Button btn_add_submit;
    private  AddCardPresenter addCardPresenter;
    private AllCardInfoPresenter allCardInfoPresenter;
    /**
     * Kept so the dialog can map a chosen index back to a bank id. It must be the same model the
     * name arrays were built from.
     */
    private AllCardInfoModel mAllCardInfoModel;
    private String[] liqCardIdArr = null;
    private String[] bankNames = null;
    /**
     * Index of the last chosen bank, passed to the dialog so reopening it pre-checks that entry.
     * It starts at 0, so the first entry is pre-checked before any choice.
     */
    private int selLiqCardId = 0;
    /**
     * Bank id of the chosen entry as text. It stays null until a bank is picked in the dialog.
     */
    private String bankid;

    @Override
    public void initView() {
        tvTitle.setText("添加银行卡");
        tvRightTitle.setVisibility(View.GONE);
        allCardInfoPresenter = new AllCardInfoPresenter();
        allCardInfoPresenter.setAct(this, 0);
        // Only starts the bank-list request. bankNames stays null until CardInfoPresenter has
        // filled it.
        allCardInfoPresenter.CardInfoList();
        addCardPresenter = new AddCardPresenter();
        addCardPresenter.setAct(this, 0);
        // The holder name sent on submit is read back from this view, which is prefilled with the
        // stored merName.
        edUserName.setText(BaseApplications.mSpUtils.getString("merName"));
    }

    @Override
    public int getResourceId() {
        return R.layout.activity_add_card;
    }



    @OnClick({R.id.btn_back, R.id.tv_card_list, R.id.btn_add_submit})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {

            case R.id.btn_back:
                finish();
                break;
            //选择银行卡
            case R.id.tv_card_list:
                showListDialog();
                break;
            case R.id.btn_add_submit:
                addcard();
                break;

        }
    }
//添加银行卡
    private void addcard() {
        String bankname = tvCardList.getText().toString();
        String name = edUserName.getText().toString();
        String banknumber = edCardNumber.getText().toString();

        // A bank counts as unchosen only while the label still reads the placeholder text. A
        // missing bank is reported before a missing card number, and the number is checked only
        // for being non-empty.
        if (bankname.equals("选择银行卡")) {
            showToast("选择银行卡");
        } else if (TextUtils.isEmpty(banknumber)) {
            showToast("请输入银行卡号");
        } else {
            // The label leaves the placeholder only in the dialog handler, which sets bankid
            // first, so bankid is non-null on this path.
            addCardPresenter.addCard(BaseApplications.mSpUtils.getString("merId"),bankid,banknumber,name);
        }

    }
//选择银行卡dialog
    private void showListDialog() {
        // This local copy shadows the field. The click handler reads the field through
        // AddCardActivity.this, which is the same array unless CardInfoPresenter replaced it while
        // the dialog was open.
        String[] bankNames =
                this.bankNames;                  //创建要显示的选项数组

        AlertDialog.Builder builder = new AlertDialog.Builder(this, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);             //创建对话框建造类
        builder.setTitle("请选择银行卡").setSingleChoiceItems(bankNames, selLiqCardId, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {                  //设置单击监听
                // For example, tapping the third row gives i = 2. bankid becomes
                // getBankInfo().get(2)'s id as text, and the label shows bankNames[2], which names
                // that same entry because both come from one index-by-index loop.
                selLiqCardId = i;
                bankid=mAllCardInfoModel.getData().getBankInfo().get(i).getBankid()+"";
                tvCardList.setText(AddCardActivity.this.bankNames[i]);
                dialog.dismiss();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.show();                  //显示对话框
    }
//获取所有银行卡信息
    public void CardInfoPresenter(AllCardInfoModel allCardInfoModel) {
        mAllCardInfoModel = allCardInfoModel;
        // An empty bank list leaves both arrays as they were, which is null on first load.
        int size = allCardInfoModel.getData().getBankInfo().size();
        if (size > 0) {
            liqCardIdArr = new String[size];
            bankNames = new String[size];
            // Both arrays get the bank names in list order, so dialog index i and
            // getBankInfo().get(i) describe the same bank.
            for (int i = 0; i < size; i++) {
                String bankName = allCardInfoModel.getData().getBankInfo().get(i).getBankname();
                liqCardIdArr[i] = bankName;
                bankNames[i] = bankName;
            }
        }

    }
//添加银行卡
    public void AddcardPresenter(CodeAndMsg codeAndMsg) {
        // "0000" is the only code treated as success. Any other code shows the returned message
        // and keeps the screen open for another try.
        if(codeAndMsg.getCode().equals("0000")){
            CustomDialog.Builder builder=new CustomDialog.Builder(this);
            builder.setMessage("添加银行卡成功");
            builder.setIsfalse(false);
            builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The event is posted before finish, with the plain string "addCard" as its
                    // payload, so EventBus subscribers to String events receive it.
                    EventBus.getDefault().post("addCard");
                    dialog.dismiss();
                    finish();
                }
            });
            builder.create().show();
        }else {
            showToast(codeAndMsg.getMsg());
        }
    }


}
