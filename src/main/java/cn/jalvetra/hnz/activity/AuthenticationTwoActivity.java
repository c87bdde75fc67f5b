/*
 * Second step of real-name verification: a bank-card scanning SDK is launched, and its result
 * fills in the bank name, the card number and the card image. The card bitmap is kept as the
 * ImageView's tag. After each scan, the card-info presenter is asked for the supported banks, and
 * CardInfoPresenter picks the matching bank code or resets the scan. Tapping next validates the
 * fields and uploads the image as Base64. AuthenticationTwoSuccess then saves the returned URL
 * under bankImg_url and opens the third step with the collected details.
 */
package cn.jalvetra.hnz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.AllCardInfoModel;
import cn.jalvetra.hnz.model.AllImageModel;
import cn.jalvetra.hnz.presenter.AllCardInfoPresenter;
import cn.jalvetra.hnz.presenter.AuthenticationOnePresenter;
import cn.jalvetra.hnz.utils.BitmapBase64Utils;
import cn.jalvetra.hnz.view.NewLoadingView;

import com.sensetime.bankcard.BankCard;
import com.sensetime.bankcard.BankCardActivity;

//实名认证第二步
public class AuthenticationTwoActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.btn_bank_next)
    ImageView btnBankNext;
    @BindView(R.id.card_image)
    ImageView cardImage;
    @BindView(R.id.bank_name)
    TextView tv_bankName;
    @BindView(R.id.card_number)
    EditText card_Number;

    /**
     * Not assigned anywhere in this class, so the scan-frame offset sent to the scanner is 0.
     */
    private int scanRectOffset;
    private String cardName;
    /**
     * Fixed file name sent with every bank-card upload.
     */
    private String imgurl = "bankImage.jpg";
    private String bank_No;
    private String bank_Name;
    /**
     * Bank id set by CardInfoPresenter; it stays empty when the scanned bank has no match.
     */
    private String bankCode;


    private AllCardInfoPresenter cardInfoPresenter;
    private AuthenticationOnePresenter onePresenter;//实名认证图片
    NewLoadingView nlv;

    @Override
    public void initView() {
        onePresenter = new AuthenticationOnePresenter();
        // The image presenter is tied with argument 1 here; the third step passes 2.
        onePresenter.setAct(this, 1);
        tvTitle.setText("银行卡信息");
        tvRightTitle.setVisibility(View.GONE);
        nlv = new NewLoadingView(this, 1);
        btnBankNext.setImageResource(R.mipmap.weiwancheng);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_two;
    }


    @OnClick({R.id.btn_bank_next, R.id.card_image, R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.card_image:
                getImg(v);
                break;
            case R.id.btn_bank_next:
                IntoBank();
                break;
        }
    }

    /**
     * The extras set the scanner's background, request the rectified card photo and set the scan
     * tip. Orientation and offset are added when the tapped view is cardImage, the only view
     * routed here. onActivityResult does not check the request code 1.
     */
    private void getImg(View v) {
        Intent scanIntent = new Intent(AuthenticationTwoActivity.this, BankCardActivity.class);

        scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back); // 扫描页面背景图
        scanIntent.putExtra("com.sensetime.card.rectifiedImage", true); // 是否需要返回银行卡照片
        if (v == cardImage) {
            scanIntent.putExtra("com.sensetime.card.orientation", 1); // 竖屏扫描
            scanIntent.putExtra("com.sensetime.card.scanRectOffset",
                    scanRectOffset); // 扫描框偏移量
        }

        scanIntent.putExtra("com.sensetime.card.scanTips", "请将银行卡正面放入扫描框内"); // 扫描页面提示语
        // 启动扫描页面以获取银行卡信息
        startActivityForResult(scanIntent, 1);
    }

    //     获取银行卡位置
    private int getBankCodeIndex(String bankName) {

        String[] bankNameList = getResources().getStringArray(R.array.bank_name);
        int which = -1;
        for (int i = 0; i < bankNameList.length; i++) {
            String bname = bankNameList[i];
            if (bname.equals(bankName)) {
                which = i;
                break;
            }
        }
        return which;
    }

    /**
     * Checks run in order: a scanned bitmap in the card image's tag, a non-empty card number, then
     * at least 9 characters, e.g. 12345678 is rejected and 123456789 passes. The number is read
     * from the text field, so an edit made after scanning is what gets submitted.
     */
    private void IntoBank() {

        bank_Name = tv_bankName.getText().toString();
        bank_No = card_Number.getText().toString();
        Object bankImageTag = cardImage.getTag();
        Bitmap bitMap = null;
        if (bankImageTag == null) {
            bitMap = null;
        } else {
            bitMap = (Bitmap) bankImageTag;
        }
        if (bitMap == null) {

            Toast.makeText(this, "请扫描银行卡信息", Toast.LENGTH_SHORT).show();

        } else {
            //判断卡号是否为空
            if (null == bank_No || "".equals(bank_No)) {
                Toast.makeText(this, "银行卡号不能为空", Toast.LENGTH_SHORT).show();

            } else {
                if (bank_No.length() < 9) {

                    Toast.makeText(this, "银行卡号格式不正确", Toast.LENGTH_SHORT).show();
                } else {
                    // The loading view stays up until AuthenticationTwoSuccess or msGError closes
                    // it.
                    nlv.show();
                    onePresenter.AllImage(imgurl, BitmapBase64Utils.bitmapToBase64(bitMap));
                }

            }
        }


    }

    /**
     * 调用 SDK 识别银行卡时，返回的结果信息。
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is on resultCode alone: case 1 carries the recognised card, and cases 2 to 4
        // report camera, SDK start-up and account failures, as their toasts say.
        switch (resultCode) {
            case RESULT_OK:
                Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                break;

            case RESULT_CANCELED:
                Toast.makeText(this, "扫描被取消", Toast.LENGTH_LONG).show();
                break;

            case 1:
                BankCard result = data
                        .getParcelableExtra("com.sensetime.card.scanResult");
                byte[] rectifyImageData = data
                        .getByteArrayExtra("com.sensetime.card.rectifiedImage");
                // Both the recognised card and the rectified image are required; if either is
                // missing, the method returns without touching the fields.
                if (null == result || null == rectifyImageData) {
                    Toast.makeText(this, "银行卡识别结果出现异常", Toast.LENGTH_LONG).show();
                    return;
                }
                Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                // 显示银行名
                tv_bankName.setText(result.getBankName());
                cardName = result.getBankName();
                Bitmap bitmap = BitmapFactory.decodeByteArray(rectifyImageData, 0,
                        rectifyImageData.length);
                // A decoded bitmap may report a null config, so ARGB_8888 is used then; the copy
                // with true is a mutable bitmap.
                Bitmap.Config config = bitmap.getConfig();
                if (config == null)
                    config = Bitmap.Config.ARGB_8888;
                bitmap = bitmap.copy(config, true);
                // 显示银行卡图片
                cardImage.setImageBitmap(bitmap);
                // The tag is what IntoBank later reads as proof of a scan.
                cardImage.setTag(bitmap);
                //显示银行卡状态
                btnBankNext.setImageResource(R.mipmap.dianjiwancheng);
                // Splits the number into groups of four with a shorter last group: 19 digits give
                // 19/4+1 = 5 groups, groups 0 to 3 take four digits and the fifth takes digits 16
                // to 18. Groups are appended with no separator, so the field ends with the whole
                // number. An empty number gives 0 groups and leaves the field unchanged.
                StringBuffer temp = new StringBuffer();
                int howmuch = 0;

                if (result.getNumber().length() % 4 == 0) {
                    howmuch = result.getNumber().length() / 4;
                } else {
                    howmuch = result.getNumber().length() / 4 + 1;
                }

                for (int i = 0; i < howmuch; i++) {

                    if (i == howmuch - 1) {
                        temp.append(result.getNumber().substring(i * 4,
                                result.getNumber().length()));
                    } else {
                        temp.append(result.getNumber().substring(i * 4, i * 4 + 4));
                    }
                    // 显示卡号
                    card_Number.setText(temp.toString());
                }
                // A new presenter requests the bank list after every successful scan, and the list
                // is handled by CardInfoPresenter.
                cardInfoPresenter = new AllCardInfoPresenter();
                cardInfoPresenter.setAct(this, 1);
                cardInfoPresenter.CardInfoList();
                break;

            case 2:
                Toast.makeText(this, "摄像头不可用，或用户拒绝授权使用",
                        Toast.LENGTH_LONG).show();
                break;

            case 3:
                Toast.makeText(
                        this,
                        "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误",
                        Toast.LENGTH_LONG).show();
                break;

            case 4:
                Toast.makeText(this, "API账户验证错误：请检查网络以及您的API ID和API Secret信息",
                        Toast.LENGTH_LONG).show();
                break;

            default:
                Toast.makeText(AuthenticationTwoActivity.this, "未知结果", Toast.LENGTH_LONG)
                        .show();
        }

    }

    //银行卡填写
    public void AuthenticationTwoSuccess(AllImageModel imageModel) {
        nlv.dismiss();
        BaseApplications.mSpUtils.putString("bankImg_url", imageModel.getUrl());
        Intent intent = new Intent(this, AuthenticationThreeActivity.class);
        intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
        intent.putExtra("cardNo", getIntent().getStringExtra("cardNo"));
        intent.putExtra("bankName", bank_Name);
        intent.putExtra("bankNo", bank_No);
        intent.putExtra("bankCode", bankCode);
        startActivity(intent);
    }


    /**
     * Compares cardName, the bank name from the last scan, with each returned bank name by exact
     * string equality and stores the matching bank id as text.
     */
    public void CardInfoPresenter(AllCardInfoModel cardInfoModel) {
        // If several entries share a name, the last match wins. A code from an earlier scan is
        // cleared first, so an unsupported bank leaves it empty.
        bankCode = "";
        for (int i = 0; i < cardInfoModel.getData().getBankInfo().size(); i++) {
            if (cardInfoModel.getData().getBankInfo().get(i).getBankname().equals(cardName)) {
                bankCode = String.valueOf(cardInfoModel.getData().getBankInfo().get(i).getBankid());
            }
        }
        // Without a match, a dialog reports that the card is not supported, and the next step
        // stays blocked until a new scan.
        if (TextUtils.isEmpty(bankCode)) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("提示");
            builder.setMessage("暂不支持此卡");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // The display and the scanned bitmap are reset, so next asks for a new scan.
                    cardImage.setImageResource(R.drawable.icon_smyhk);
                    cardImage.setTag(null);
                    tv_bankName.setText("");
                    card_Number.setText("");
                    dialog.dismiss();
                }
            });
            builder.show();
        }

    }

    /**
     * Error callback: closes the loading view and shows the message as a toast.
     */
    public void msGError(String rt) {
        nlv.dismiss();
        showToast(rt);
    }

}
