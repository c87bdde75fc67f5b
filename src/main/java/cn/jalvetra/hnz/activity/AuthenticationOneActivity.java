/*
 * Lets the user scan the front of an identity card, fills the name and number fields from the
 * recognition result, and uploads the card image before moving to the next authentication step.
 * Tapping the card image starts a scan activity for a result. onActivityResult decodes the
 * returned image bytes into bitmaps and hands them to getResultIDCard, which shows the chosen side
 * and stores its bitmap as the image view's tag. Tapping next reads that tag, checks the name and
 * image, shows a loading view and passes a Base64 copy of the image to the presenter. The
 * presenter answers through AuthenticationOneSuccess or msGError, and each of these dismisses the
 * loading view.
 */
package cn.jalvetra.hnz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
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
import cn.jalvetra.hnz.bkid.IDCardBothActivity;
import cn.jalvetra.hnz.model.AllImageModel;
import cn.jalvetra.hnz.presenter.AuthenticationOnePresenter;
import cn.jalvetra.hnz.utils.BitmapBase64Utils;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.NewLoadingView;

import com.sensetime.idcard.IDCard;
import com.sensetime.idcard.IDCardActivity;
import com.sensetime.idcard.IDCardRecognizer;

/**
 * 第一步 读取信息
 */

public class AuthenticationOneActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.img_smsfz_jdt)
    ImageView imgSmsfzJdt;
    @BindView(R.id.iv_facade)
    ImageView ivFacade;
    @BindView(R.id.tv_name_label)
    TextView tvNameLabel;
    @BindView(R.id.tv_name)
    EditText tvName;
    @BindView(R.id.img_name)
    ImageView imgNames;
    @BindView(R.id.tv_number_label)
    TextView tvNumberLabel;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.btn_cardnext)
    ImageView btnCardnext;

    /**
     * Created and bound to this activity in initView; its upload outcome comes back through
     * AuthenticationOneSuccess or msGError.
     */
    AuthenticationOnePresenter onePresenter;

    /**
     * File name sent along with the Base64 image on upload.
     */
    private String imgurl = "cardImage.jpg";

    /**
     * When true, onActivityResult reads two images, front and back. initopen sets it to false
     * last, so the single-image branch runs after its scans.
     */
    private boolean doubleSide = false;
    /**
     * When true, a front result shows a cropped name image and fills only the name. initopen
     * always leaves it false.
     */
    private boolean only_name_id = false;
    private Bitmap imageFront = null;
    private Bitmap imageBack = null;
    private IDCard idcard;
    private TextView mTextShowFront;
    private TextView mTextShowBack;
    /**
     * Passed unchanged to the scan intent; nothing here assigns it, so it keeps the int default 0.
     */
    private int scanRectOffset;
    /**
     * The name and number are captured when the user submits and are forwarded to the next step on
     * success.
     */
    private String scanCardName;
    private String scanCcardNumber;
    NewLoadingView nlv;

    @Override
    public void initView() {
        onePresenter = new AuthenticationOnePresenter();
        onePresenter.setAct(this, 0);
        tvTitle.setText("身份证信息");
        tvRightTitle.setVisibility(View.GONE);

        Utils.setEditTextInputSpace(tvName);

        // Created once. It is shown in IntoCard and dismissed by both presenter callbacks.
        nlv = new NewLoadingView(this, 1);
        // The next button starts with its not-completed image; getResultIDCard switches it to the
        // completed image after a front scan.
        btnCardnext.setImageResource(R.mipmap.weiwancheng);
    }

    @Override
    public int getResourceId() {
        return R.layout.act_authentication_one;
    }

    @Override
    @OnClick({R.id.btn_cardnext, R.id.iv_facade, R.id.btn_back})
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            case R.id.btn_cardnext:
                IntoCard();
                break;
            case R.id.iv_facade:
                initopen(v);
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    /**
     * The checks run in order: empty name first, then a missing image. Either one stops before the
     * loading view appears. The number field is not checked.
     */
    private void IntoCard() {
        scanCardName = tvName.getText().toString();
        scanCcardNumber = tvNumber.getText().toString();
        // This is the bitmap that getResultIDCard stored as the tag, so it is null until a scan
        // has succeeded.
        Bitmap scanCardImage = (Bitmap) ivFacade.getTag();

        if (TextUtils.isEmpty(scanCardName)) {
            Toast.makeText(this, "姓名不能为空", Toast.LENGTH_SHORT).show();
            return;
        }

        if (scanCardImage == null) {
            Toast.makeText(this, "请扫描身份证信息", Toast.LENGTH_SHORT).show();
            return;
        }

        nlv.show();

        // The upload result arrives later through AuthenticationOneSuccess or msGError, which hide
        // the loading view again.
        onePresenter.AllImage(imgurl, BitmapBase64Utils.bitmapToBase64(scanCardImage));

    }

    /**
     * 初始化开启扫描方法
     *
     * @param v
     */
    private void initopen(View v) {
        // The extras on this first intent are dropped when scanIntent is reassigned below. Only
        // the single-side scan activity is started, and the flags keep the values set afterwards.
        Intent scanIntent = new Intent(this, IDCardBothActivity.class);
        doubleSide = true;
        scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);
        scanIntent.putExtra("com.sensetime.idcard.recognizeMode", IDCardRecognizer.Mode.FRONT);
        scanIntent.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
        scanIntent.putExtra("com.sensetime.card.rectifiedImageFront", true);
        only_name_id = false;

        scanIntent = new Intent(this, IDCardActivity.class);
        doubleSide = false;

        scanIntent.putExtra("com.sensetime.card.backDrawable", R.drawable.scan_back);

        // doOnClickListener calls initopen only for ivFacade, so this branch always requests a
        // front-side scan with the face image.
        if (v == ivFacade) {
            scanIntent.putExtra("com.sensetime.idcard.recognizeMode", IDCardRecognizer.Mode.FRONT);
            scanIntent.putExtra("com.sensetime.idcard.face", true);
            scanIntent.putExtra("com.sensetime.card.scanTips", "请将身份证正面放入扫描框内");
            only_name_id = false;
        }

        scanIntent.putExtra("com.sensetime.card.orientation", 1);

        // Start scan activity for result. If the result is fetched, onActivityResult will be called
        scanIntent.putExtra("com.sensetime.card.rectifiedImage", true);
        scanIntent.putExtra("com.sensetime.card.scanRectOffset",
                scanRectOffset);

        // The request code is 1; onActivityResult branches on the result code alone.
        startActivityForResult(scanIntent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code picks the outcome: 0 means cancelled, 1 success, 2 camera unavailable or
        // permission refused, 3 SDK initialisation failure, 4 API account check failure, and any
        // other value is unknown.
        switch (resultCode) {
            case 0:     // 扫描取消
                Toast.makeText(this, "扫描被取消", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                // The earlier bitmaps are cleared so that a missing or undecodable image cannot
                // leave a previous scan in place.
                imageFront = null;
                imageBack = null;
                byte[] imageBytesFront = null;
                byte[] imageBytesBack = null;
                // 扫描成功
                try {
                    idcard = data.getParcelableExtra("com.sensetime.card.scanResult");

                    // In the single-side case both sides arrive under the same key, so the
                    // recognised side decides which slot the bytes fill.
                    if (doubleSide) {
                        imageBytesFront = data
                                .getByteArrayExtra("com.sensetime.card.rectifiedImageFront");
                        imageBytesBack = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                    } else {
                        // 借用 idcard 的 Side 为了判断 图片是正面还是反面
                        if (idcard.getSide() == IDCard.Side.FRONT) {
                            imageBytesFront = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                        } else if (idcard.getSide() == IDCard.Side.BACK) {
                            imageBytesBack = data.getByteArrayExtra("com.sensetime.card.rectifiedImage");
                        }
                    }
                } catch (Exception e) {
                }

                // decodeByteArray returns null for data it cannot decode, and the bitmap then
                // stays null.
                if (imageBytesFront != null) {
                    imageFront = BitmapFactory.decodeByteArray(imageBytesFront, 0,
                            imageBytesFront.length);
                }
                if (imageBytesBack != null) {
                    imageBack = BitmapFactory.decodeByteArray(imageBytesBack, 0,
                            imageBytesBack.length);
                }

                if (idcard == null) {
                    Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    /**
                     * 根据标志位设置图片img_id
                     */
                    if (doubleSide) {
                        getResultIDCard(idcard, doubleSide, IDCard.Side.FRONT, imageFront, imageBack);
                        mTextShowFront.setTextColor(getResources().getColor(
                                R.color.gray_f5));
                        mTextShowBack.setTextColor(Color.BLACK);

                    } else {
                        // If the side is neither FRONT nor BACK, nothing is displayed.
                        if (idcard.getSide() == IDCard.Side.FRONT) {
                            getResultIDCard(idcard, false, IDCard.Side.FRONT, imageFront, imageBack);

                        } else if (idcard.getSide() == IDCard.Side.BACK) {

                            getResultIDCard(idcard, false, IDCard.Side.BACK, imageFront, imageBack);
                        }
                    }
                }
                break;
            case 2:
                Toast.makeText(this, "摄像头不可用，或用户拒绝授权使用", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(this, "算法SDK初始化失败：可能是模型路径错误，SDK权限过期，包名绑定错误", Toast.LENGTH_SHORT)
                        .show();
                break;
            case 4:
                Toast.makeText(this, "API账户验证错误：请检查网络以及您的API ID和API Secret信息", Toast.LENGTH_SHORT)
                        .show();
                break;
            default:
                Toast.makeText(this, "未知结果", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Picks the bitmap for the given side, shows it in ivFacade and fills the text fields. The
     * recognition fields are read from the field idcard, which onActivityResult sets before it
     * calls this method.
     */
    public void getResultIDCard(IDCard idCard, boolean isDouble, IDCard.Side side, Bitmap bitmapFront,
                                Bitmap bitmapBack) {
        // 显示正面和反面
        Bitmap picRes = null;

        if (side == IDCard.Side.FRONT) {
            picRes = bitmapFront;
        } else if (side == IDCard.Side.BACK) {
            picRes = bitmapBack;
        }
        if (ivFacade == null) {
            Toast.makeText(this, "身份证资料不能为空", Toast.LENGTH_SHORT).show();
        }
        ivFacade.setImageBitmap(picRes);
        // IntoCard uploads this tag, so whichever side was scanned last is the image that gets
        // sent.
        ivFacade.setTag(picRes);

        if (idcard == null) {
            Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
        } else {
            // A front result shows a toast, fills the name and number, and marks the next button
            // as completed.
            if (side == IDCard.Side.FRONT) {
                Toast.makeText(this, "扫描成功", Toast.LENGTH_LONG).show();
                if (only_name_id) {
                    imgNames.setVisibility(View.VISIBLE);
                    Rect imgNameRect = idcard.getImgName();
                    if (imgNameRect != null) {
                        // The crop happens only when the name rectangle's right and bottom edges
                        // lie inside the bitmap. For example, the rectangle (10,20,110,60) on a
                        // 400x250 image crops 100x40 pixels starting at (10,20).
                        if (imgNameRect.right < picRes.getWidth()
                                && imgNameRect.bottom < picRes.getHeight()) {
                            Bitmap imgName = Bitmap.createBitmap(picRes, imgNameRect.left,
                                    imgNameRect.top, imgNameRect.right - imgNameRect.left,
                                    imgNameRect.bottom - imgNameRect.top);
                            imgNames.setImageBitmap(imgName);
                        }
                    }
                    tvName.setText(idcard.getStrName());
                } else {
                    imgNames.setVisibility(View.GONE);
                    tvName.setText(idcard.getStrName());
                    tvNumber.setText(idcard.getStrID());
                    btnCardnext.setImageResource(R.mipmap.dianjiwancheng);
                }
            } else if (side == IDCard.Side.BACK) {
                imgNames.setVisibility(View.GONE);
                // A back-side result puts the issuing authority into the name field and leaves the
                // number field as it was.
                tvName.setText(idcard.getStrAuthority());

            } else {
                Toast.makeText(this, "身份证识别结果出现异常", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * On a successful upload, the returned URL is stored under "cardImg_url" and step two opens
     * with the name and number captured in IntoCard.
     */
    public void AuthenticationOneSuccess(AllImageModel imageModel) {
        nlv.dismiss();
        BaseApplications.mSpUtils.putString("cardImg_url", imageModel.getUrl());
        Intent intent = new Intent(this, AuthenticationTwoActivity.class);
        intent.putExtra("cardName", scanCardName);
        intent.putExtra("cardNo", scanCcardNumber);
        startActivity(intent);
    }

    /**
     * On failure, the presenter's message is shown and the user stays on this screen to retry.
     */
    public void msGError(String rt) {
        nlv.dismiss();
        showToast(rt);
    }
}
