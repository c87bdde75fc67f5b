/*
 * Third step of real-name verification: the user takes a photo with the image picker, and the
 * photo is compressed, Base64-encoded and uploaded through the image presenter. The returned URL
 * is saved under shouchiImg_url in shared preferences. The stored flag effectiveDate picks the
 * next path. When it is true, all collected details are forwarded to
 * AuthenticationIntelligentActivity. Otherwise the names, numbers and the three stored image URLs
 * are submitted through the all-information presenter. The submitReady field holds back a new
 * upload from a click until one of the reply callbacks reopens it.
 */
package cn.jalvetra.hnz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.model.AllImageModel;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.presenter.AuthenticationAllPresenter;
import cn.jalvetra.hnz.presenter.AuthenticationOnePresenter;
import cn.jalvetra.hnz.utils.BitmapBase64Utils;
import cn.jalvetra.hnz.view.NewLoadingView;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

//实名认证第三步
public class AuthenticationThreeActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.auth_manCardImage)
    ImageView authManCardImage;
    @BindView(R.id.btn_submit_authentiction)
    ImageView btnSubmitAuthentiction;

    /**
     * The image presenter handles the photo upload and the all-information presenter handles the
     * final submission on the manual path.
     */
    AuthenticationAllPresenter allPresenter;
    AuthenticationOnePresenter onePresenter;//实名认证图片
    /**
     * 调取相机请求码
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * File name sent with the upload; it is null until a photo returns in onActivityResult, which
     * sets it to shouchicard.jpg.
     */
    private String imgurl;

    /**
     * Upload URLs of the earlier steps, read from shared preferences in initView; shouchiimg is
     * read again after this step's upload replaces it.
     */
    String cardimg;
    String bankimg;
    String shouchiimg;//授权回执照
    String cardName;
    String cardNo;
    String bankName;
    String bankNo;
    String bankCode;
    NewLoadingView nlv;
    private String imgPath;


    /**
     * intelligent records which branch the last submit took so AuthenticationThreeSuccess knows
     * where to go; effectiveDate holds the preference value read on each submit.
     */
    boolean intelligent;
    boolean effectiveDate;
    /**
     * Local path of the picked photo; submit does nothing but prompt while it is empty.
     */
    private String mYNewImgPath;
    /**
     * 防止重复提交的开关
     */
    private boolean submitReady = true;

    private String errorMsg;


    @Override
    public void initView() {
        onePresenter = new AuthenticationOnePresenter();
        // Both presenters are tied to this activity with the argument 2; AuthenticationTwoActivity
        // passes 1 to the same image presenter.
        onePresenter.setAct(this, 2);
        allPresenter = new AuthenticationAllPresenter();
        allPresenter.setAct(this, 2);
        tvTitle.setText("提交资料");
        tvRightTitle.setVisibility(View.GONE);
        nlv = new NewLoadingView(this, 1);
        btnSubmitAuthentiction.setImageResource(R.mipmap.weiwancheng);
        // Card holder and bank details arrive as extras from AuthenticationTwoActivity and are
        // kept for either submission path.
        cardName = getIntent().getStringExtra("cardName");
        cardNo = getIntent().getStringExtra("cardNo");
        bankName = getIntent().getStringExtra("bankName");
        bankNo = getIntent().getStringExtra("bankNo");
        bankCode = getIntent().getStringExtra("bankCode");
        cardimg = BaseApplications.mSpUtils.getString("cardImg_url");
        bankimg = BaseApplications.mSpUtils.getString("bankImg_url");
        shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_three;
    }


    @OnClick({R.id.btn_submit_authentiction, R.id.auth_manCardImage, R.id.btn_back})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
            //图片
            case R.id.auth_manCardImage:
                openCamera();
                break;
            case R.id.btn_submit_authentiction:
                // The flag is read at click time, so the value stored when the button is pressed
                // decides the branch.
                effectiveDate = BaseApplications.mSpUtils.getBoolean("effectiveDate");
                if (!TextUtils.isEmpty(mYNewImgPath)) {
                    if (effectiveDate) {
                        intelligent = true;
                        nlv.show();
                        File file = new File(mYNewImgPath);
                        // Two compression passes: Compressor's defaults turn the file into a
                        // reduced bitmap, then BitmapBase64Utils shrinks it again before the
                        // Base64 encoding.
                        Bitmap bitmap = Compressor.getDefault(this).compressToBitmap(file);
                        //压缩图片
                        bitmap = BitmapBase64Utils.compressImage(bitmap);
                        imgPath = BitmapBase64Utils.bitmapToBase64(bitmap);
                        // An empty Base64 string means encoding produced nothing; the loading view
                        // is closed and the user is asked to take the photo again.
                        if (TextUtils.isEmpty(imgPath)) {
                            nlv.dismiss();
                            showToast("图片获取失败请从新获取");
                        } else {
                            // submitReady blocks a second upload until ReturnErrorMsg, a rejected
                            // submission or the confirmation dialog sets it back to true.
                            if (submitReady) {
                                submitReady = false;
                                nlv.show();
                                onePresenter.AllImage(imgurl, imgPath);
                            }
                        }

                    }else {
                        // Same compression, encoding and guarded upload as the branch above; here
                        // the loading view is shown only once the upload starts.
                        intelligent = false;
                        File file = new File(mYNewImgPath);
                        Bitmap bitmap = Compressor.getDefault(this).compressToBitmap(file);
                        //压缩图片
                        bitmap = BitmapBase64Utils.compressImage(bitmap);
                        imgPath = BitmapBase64Utils.bitmapToBase64(bitmap);
                        if (TextUtils.isEmpty(imgPath)) {
                            showToast("图片获取失败请从新获取");
                        } else {
                            if (submitReady) {
                                submitReady = false;
                                nlv.show();
                                onePresenter.AllImage(imgurl, imgPath);
                            }
                        }

                    }
                } else {
                    showToast("请拍照后，提交数据！");
                }

                break;
        }


    }


    /**
     * Manual path: the image argument joins three URLs with commas in the order ID card, bank
     * card, this step's photo, e.g. a.jpg,b.jpg,c.jpg. shouchiimg is read again because
     * AuthenticationThreeSuccess has just stored the new URL.
     */
    private void toAuth() {
        shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");
        allPresenter.AllInformation(cardName, "0", cardNo, bankCode, bankNo, cardimg + "," + bankimg + "," + shouchiimg);
    }

    /**
     * 打开相机*
     */
    private void openCamera() {
        // The picker is opened with TAKE set to true, and its result returns to onActivityResult
        // under REQUEST_CODE_SELECT.
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra("TAKE", true);
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }

    //返回拍照结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled; any other result code leaves the screen unchanged.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Only the first picked item is used: it is shown with Glide, its path is kept for
                // submit, and the submit image switches to its ready state.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                Glide.with(mBaseActivity).load(images.get(0).path).into(authManCardImage);
                imgurl = "shouchicard.jpg";
                mYNewImgPath = images.get(0).path;
                btnSubmitAuthentiction.setImageResource(R.mipmap.dianjiwancheng);
            } else {
                Toast.makeText(this, "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    //错误返回
    public void ReturnErrorMsg(String msg) {
        submitReady = true;
        errorMsg = msg;
        nlv.dismiss();
    }

    /**
     * Upload success: the new URL replaces shouchiImg_url before either branch reads it.
     */
    public void AuthenticationThreeSuccess(AllImageModel imageModel) {
        nlv.dismiss();
        BaseApplications.mSpUtils.putString("shouchiImg_url", imageModel.getUrl());
        //智能实名
        if (intelligent) {
            // The fields are reloaded from the intent and preferences so the forwarded extras
            // include the URL just stored.
            cardName = getIntent().getStringExtra("cardName");
            cardNo = getIntent().getStringExtra("cardNo");
            bankName = getIntent().getStringExtra("bankName");
            bankNo = getIntent().getStringExtra("bankNo");
            bankCode = getIntent().getStringExtra("bankCode");
            cardimg = BaseApplications.mSpUtils.getString("cardImg_url");
            bankimg = BaseApplications.mSpUtils.getString("bankImg_url");
            shouchiimg = BaseApplications.mSpUtils.getString("shouchiImg_url");

            Intent intent = new Intent(this, AuthenticationIntelligentActivity.class);
            intent.putExtra("cardName", getIntent().getStringExtra("cardName"));
            intent.putExtra("cardNo", getIntent().getStringExtra("cardNo"));
            intent.putExtra("bankName", bankName);
            intent.putExtra("bankNo", bankNo);
            intent.putExtra("cardimg", cardimg);
            intent.putExtra("bankimg", bankimg);
            intent.putExtra("bankCode", bankCode);
            intent.putExtra("shouchiimg", shouchiimg);
            startActivity(intent);

        } else {//人工实名
            toAuth();
        }


    }

    //认证
    public void AuthenticatioAllSuccess(final CodeAndMsg msg) {
        if (!msg.getCode().equals("0000")) {
            showToast("" + msg.getMsg());
            submitReady = true;
        } else {
            final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
            alertDialog.setTitle("提示");
            alertDialog.setCancelable(false);
            alertDialog.setMessage("实名认证已提交！");
            alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    submitReady = true;
                    EventBus.getDefault().post("实名中");
                    EventBus.getDefault().post("刷新个人信息");
                    BaseApplications.getIns().finishActivity(AuthenticationOneActivity.class);
                    BaseApplications.getIns().finishActivity(AuthenticationTwoActivity.class);
                    finish();
                }
            });
            alertDialog.show();
        }

    }


}
