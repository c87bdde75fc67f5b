/*
 * Shows the merchant's profile screen and routes its entries to other activities. initView fills
 * the phone, level name, avatar and real-name status from BaseApplications.mSpUtils, and
 * onEventMainThread does the same again when the matching EventBus string arrives. ButterKnife
 * routes taps on bound views to doOnClickListener. Several entries there check the cached
 * real-name status first, and the avatar and customer-service dialogs send their buttons to
 * onClick. A picked avatar goes through onActivityResult and mUploadAvatar to
 * onePresenter.AllImage. MineSuccess then hands the returned URL to touXiangPresenter, and
 * mTouXiangPresenter reports the outcome by posting an EventBus string or showing a toast.
 */
package cn.jalvetra.hnz.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.AcctInfoActivity;
import cn.jalvetra.hnz.activity.AcctManageActivity;
import cn.jalvetra.hnz.activity.AuthenticationOneActivity;
import cn.jalvetra.hnz.activity.DepositCardManagerActivity;
import cn.jalvetra.hnz.activity.MyX5WebView;
import cn.jalvetra.hnz.activity.RepaymentActivity;
import cn.jalvetra.hnz.activity.SettingActivity;
import cn.jalvetra.hnz.activity.UpgradeActivity;
import cn.jalvetra.hnz.activity.WebViewActivity;
import cn.jalvetra.hnz.appupdate.DownLoadService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.model.AllImageModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.model.TouXiangModel;
import cn.jalvetra.hnz.presenter.AuthenticationOnePresenter;
import cn.jalvetra.hnz.presenter.PersonalMsg;
import cn.jalvetra.hnz.presenter.TouXiangPresenter;
import cn.jalvetra.hnz.utils.BitmapBase64Utils;
import cn.jalvetra.hnz.utils.ConditionJudgmentUtil;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.OpenActManager;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.view.CircleImageView;
import cn.jalvetra.hnz.view.CustomDialog;
import cn.jalvetra.hnz.view.Loading_view_text;

import com.bumptech.glide.Glide;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class Mine_Fragment extends BaseFragment implements View.OnClickListener {
    @BindView(R.id.mine_tv_shengji)
    ImageView mineTvShengji;
    @BindView(R.id.mine_iv_touxiang)
    CircleImageView mineIvTouxiang;
    @BindView(R.id.mine_tv_shiming)
    ImageView mineTvShiming;
    @BindView(R.id.mine_tv_tel)
    TextView mineTvTel;
    @BindView(R.id.mine_tv_dengji)
    TextView mineTvDengji;
    @BindView(R.id.mine_tv_ziliao)
    TextView mineTvZiliao;
    @BindView(R.id.mine_tv_kefu)
    TextView mineTvKefu;
    @BindView(R.id.mine_tv_zhangdan)
    TextView mineTvZhangdan;
    @BindView(R.id.mine_tv_dailishang)
    TextView mineTvDailishang;
    @BindView(R.id.mine_tv_shezhi)
    TextView mineTvShezhi;
    @BindView(R.id.mine_tv_jiesuanka)
    TextView mineTvJiesuanka;
    @BindView(R.id.mine_lin_guanli)
    LinearLayout mineLinGuanli;
    @BindView(R.id.mine_lin_banben)
    LinearLayout mineLinBanben;
    @BindView(R.id.mine_lin_huankuanjin)
    LinearLayout mineLinHuankuanjin;
    @BindView(R.id.mine_lin_xieyi)
    LinearLayout mineLinXieyi;
    private View view;
    private Dialog touxiangdialog;
    private TextView tv_paizhao, tv_xiangce, tv_quxiao;
    private final int PIC_FROM_SHOW = 0;
    /**
     * Used as the request code for the camera option; the album option passes a literal 0 instead.
     */
    private final int PIC_FROM_CAMERA = 1;
    private final int PIC_FROM_LOCALPHOTO = 2;
    /**
     * Cached level name and mobile number, read from preferences in initView and again in
     * onEventMainThread.
     */
    private String dengji, tel;
    private PersonalMsg mPersonalMsg;
    /**
     * String form of the stored merReal int: "1" means verified, "2" means the check is under
     * review, and any other value means not verified. Every status-gated click compares against
     * these strings.
     */
    private String shiming;
    private String touxiang;
    private ConditionJudgmentUtil CjUtil;
    /**
     * Base64 text of the compressed avatar bitmap, built in mUploadAvatar.
     */
    private String imgPath;
    AuthenticationOnePresenter onePresenter;
    /**
     * Fixed upload file name "touxiang.jpg", sent with every avatar upload.
     */
    private String imgurl;
    private TouXiangPresenter touXiangPresenter;
    /**
     * Server version string saved by the version check, then shown as the version label in
     * showUpdateDialog.
     */
    private String version_up;
    private TextView tv_tel, tv_zaixian;
    private ImageView iv_guanbi;
    /**
     * Rebuilt on every customer-service click; the three kefu branches of onClick dismiss
     * whichever instance was created last.
     */
    private Dialog kefudialog;

    @Override
    public void initView() {
        // Must be balanced by the unregister in onDestroy, otherwise the bus keeps a reference to
        // a destroyed fragment.
        EventBus.getDefault().register(this);
        CjUtil = new ConditionJudgmentUtil(getActivity());
        onePresenter = new AuthenticationOnePresenter();
        // Links the presenter to this fragment; the 3 is passed through unchanged.
        onePresenter.setAct(this, 3);
        touXiangPresenter = new TouXiangPresenter(this);
        //个人信息
        dengji = BaseApplications.mSpUtils.getString("typeName");
        tel = BaseApplications.mSpUtils.getString("merMobile");
        mineTvTel.setText(tel);
        mineTvDengji.setText(dengji);
        //头像
        touxiang = BaseApplications.mSpUtils.getString("merImg");
        // Falls back to the default avatar drawable when the stored URL fails to load.
        Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(mineIvTouxiang);
        //是否实名
        shiming = String.valueOf(BaseApplications.mSpUtils.getInt("merReal"));
        LogTools.LogDebug(LogTools.sTAG, shiming);
        if ("1".equals(shiming)) {
            mineTvShiming.setImageResource(R.drawable.mine_yishiming);
        } else if ("2".equals(shiming)) {
            mineTvShiming.setImageResource(R.drawable.shimingzhong);
        } else {
            mineTvShiming.setImageResource(R.drawable.mine_shiming);
        }
    }

    @Override
    public int getResourceId() {
        return R.layout.mine_fragment;
    }

    @Override
    @OnClick({R.id.mine_tv_shengji, R.id.mine_iv_touxiang, R.id.mine_tv_shiming, R.id.mine_tv_dailishang, R.id.mine_tv_jiesuanka, R.id.mine_tv_zhangdan, R.id.mine_tv_kefu, R.id.mine_tv_shezhi, R.id.mine_lin_guanli, R.id.mine_lin_huankuanjin, R.id.mine_lin_banben, R.id.mine_lin_xieyi, R.id.mine_tv_ziliao})
    public void doOnClickListener(View view) {
        // Each case handles one of the view ids listed in @OnClick; an id not listed there never
        // reaches this switch.
        switch (view.getId()) {
            case R.id.mine_tv_shengji:
                // The upgrade page opens only for a verified merchant. Under review shows a toast,
                // and any other status asks for verification first.
                if ("1".equals(shiming)) {
                    OpenActManager.get().goActivity(getActivity(), UpgradeActivity.class);
                } else if ("2".equals(shiming)) {
                    Toast.makeText(getActivity(), "实名审核中", Toast.LENGTH_SHORT).show();
                } else {
                    showToast("请先实名");
                }
                break;
            case R.id.mine_iv_touxiang:
                // The dialog layout is inflated again on each tap. Its three buttons use this
                // fragment as their listener, so the choices are handled in onClick.
                View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_touxiang, null);
                tv_xiangce = (TextView) view1.findViewById(R.id.touxiang_tv_xiangce);
                tv_paizhao = (TextView) view1.findViewById(R.id.touxiang_tv_paizhao);
                tv_quxiao = (TextView) view1.findViewById(R.id.touxiang_tv_quxiao);
                tv_xiangce.setOnClickListener(this);
                tv_paizhao.setOnClickListener(this);
                tv_quxiao.setOnClickListener(this);
                // Replaces the previous touxiangdialog reference; the cancel button and
                // mUploadAvatar dismiss this latest instance.
                touxiangdialog = new Dialog(getActivity(), R.style.PZDialog);
                touxiangdialog.setContentView(view1);
                touxiangdialog.show();
                break;
            case R.id.mine_tv_shiming:
                // For an already verified merchant the icon is only set again and no page opens;
                // not-verified merchants go to the first verification screen.
                if ("1".equals(shiming)) {
                    mineTvShiming.setImageResource(R.drawable.mine_yishiming);
                } else if ("2".equals(shiming)) {
                    Toast.makeText(getActivity(), "实名审核中", Toast.LENGTH_SHORT).show();
                } else {
                    OpenActManager.get().goActivity(getActivity(), AuthenticationOneActivity.class);
                }
                break;
            case R.id.mine_tv_ziliao:
                OpenActManager.get().goActivity(getActivity(), AcctInfoActivity.class);
                break;
            case R.id.mine_tv_dailishang://代理商
                int merAgent = BaseApplications.mSpUtils.getInt("merAgent");
                LogTools.LogDebug(LogTools.sTAG, "merAgent==" + merAgent);
                // A stored merAgent of 0 means the merchant is not an agent; any other value,
                // including negatives, opens the agent page.
                if (merAgent == 0) {
                    showToast("对不起,您不是代理商");
                } else {
                    String creditCheck = "https://203.0.113.10//page/agent/agent.html?";
                    String appType = "1";
                    int appId = BaseApplications.mSpUtils.getInt("appid");
                    String key = "sdsdsjkkluiui";
                    String appSign = Utils.getDeviceId();//设备号
                    int plaId = SpAppDetailsModel.getInsatance(mContext).getPlaid();
                    String tokenId = BaseApplications.mSpUtils.getString("tokenId");
                    Intent intentss = new Intent(getActivity(), MyX5WebView.class);

                    // The query is built from the app type, the stored app id, the device id, the
                    // platform id and the token. It is handed to MyX5WebView through the "url"
                    // extra.
                    String url = creditCheck +
                            "appType=" + appType + "&" +
                            "appId=" + appId + "&" +
                            "appSign=" + appSign +
                            key + "&" +
                            "plaId=" + plaId + "&" +
                            "tokenId=" + tokenId;


                    intentss.putExtra("url", url);
                    startActivity(intentss);
                }
                break;
            case R.id.mine_tv_jiesuanka:
                if ("1".equals(shiming)) {
                    OpenActManager.get().goActivity(getActivity(), DepositCardManagerActivity.class);
                } else if ("2".equals(shiming)) {
                    Toast.makeText(getActivity(), "实名审核中", Toast.LENGTH_SHORT).show();
                } else {
                    showAuthdialog(getActivity());
                }
                break;
            case R.id.mine_tv_zhangdan:
                // The bill/manual link comes from SpAppDetailsModel. An empty or null value shows
                // a retry toast instead of opening an empty page.
                String appmanual = SpAppDetailsModel.getInsatance(mContext).getAppmanual();
                if (TextUtils.isEmpty(appmanual)) {
                    showToast("暂未获取链接，请稍后重试！");
                } else {
                    Intent intent = new Intent(getActivity(), MyX5WebView.class);
                    intent.putExtra("url", appmanual);
                    startActivity(intent);
                }

                break;
            case R.id.mine_tv_kefu:
                // Service hours and hotline are read when the dialog opens and shown with fixed
                // prefixes; the dial branch in onClick reads the phone number again.
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                String appcustime = SpAppDetailsModel.getInsatance(mContext).getAppcustime();
                View view2 = LayoutInflater.from(getActivity()).inflate(R.layout.kefu_dialog, null);
                iv_guanbi = (ImageView) view2.findViewById(R.id.kefu_iv_guanbi);
                TextView tv_appcustime = (TextView) view2.findViewById(R.id.tv_appcustime);
                tv_appcustime.setText("服务时间:" + appcustime);
                tv_tel = (TextView) view2.findViewById(R.id.kefu_tv_tel);
                tv_tel.setText("热线电话:" + apptelephone);
                tv_zaixian = (TextView) view2.findViewById(R.id.kefu_tv_zaixian);
                iv_guanbi.setOnClickListener(this);
                tv_tel.setOnClickListener(this);
                tv_zaixian.setOnClickListener(this);
                kefudialog = new Dialog(getActivity(), R.style.PZDialog);
                kefudialog.setContentView(view2);
                kefudialog.show();
                break;
            case R.id.mine_tv_shezhi:
                OpenActManager.get().goActivity(getActivity(), SettingActivity.class);
                break;
            case R.id.mine_lin_guanli:
                OpenActManager.get().goActivity(getActivity(), AcctManageActivity.class);
                break;
            case R.id.mine_lin_huankuanjin:
                // Uses the same three-way gate as the settlement-card entry: open, toast, or the
                // verification prompt dialog.
                if ("1".equals(shiming)) {
                    OpenActManager.get().goActivity(getActivity(), RepaymentActivity.class);
                } else if ("2".equals(shiming)) {
                    Toast.makeText(getActivity(), "实名审核中", Toast.LENGTH_SHORT).show();
                } else {
                    showAuthdialog(getActivity());
                }

                break;
            case R.id.mine_lin_banben:
                // The loading dialog is dismissed on both branches in the same click, because the
                // check compares stored values and makes no network call.
                final Loading_view_text loadingDialog1 = new Loading_view_text(mActivity, R.style.CustomDialog, "检测中……");
                loadingDialog1.show();
                String appandversion = SpAppDetailsModel.getInsatance(mContext).getAppandversion();
                // Saved so showUpdateDialog can display the server version.
                version_up = appandversion;
                String version = getVersion();
                // This is a plain string inequality, so any difference prompts an update,
                // whichever version is newer. For example, stored "1.2.0" against installed
                // "1.1.0" differs, so the download URL is checked next.
                if (!appandversion.equals(version)) {
                    loadingDialog1.dismiss();
                    String appandurl = SpAppDetailsModel.getInsatance(mContext).getAppandurl();
                    // With an empty download URL the mismatch is only logged and no dialog
                    // appears.
                    if (!appandurl.equals("")) {
                        //提示 更新
                        showUpdateDialog(appandurl);
                    } else {
                        LogTools.LogDebug(LogTools.sTAG, "app下载地址为空");
                    }
                } else {
                    loadingDialog1.dismiss();
                    Toast.makeText(mActivity, "当前已是最新版本", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.mine_lin_xieyi:
                OpenActManager.get().goActivity(getActivity(), WebViewActivity.class);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.touxiang_tv_xiangce:
                // Album pick with request code 0. The camera option below uses the same picker
                // with the "TAKE" extra and request code 1, and both results end up in
                // mUploadAvatar.
                Intent intent = new Intent(getActivity(), ImageGridActivity.class);
                startActivityForResult(intent, 0);
                break;
            case R.id.touxiang_tv_paizhao:
                Intent intent1 = new Intent(getActivity(), ImageGridActivity.class);
                intent1.putExtra("TAKE", true);
                startActivityForResult(intent1, PIC_FROM_CAMERA);
                break;
            case R.id.touxiang_tv_quxiao:
                // touxiangdialog is assigned when the avatar is tapped, so these three buttons
                // only exist while that dialog is open.
                touxiangdialog.dismiss();
                break;
            case R.id.kefu_iv_guanbi://关闭客服电话dialog
                kefudialog.dismiss();
                break;
            case R.id.kefu_tv_tel://拨打客服电话
                kefudialog.dismiss();
                // ACTION_DIAL opens the dialer with the hotline already filled in; it does not
                // place the call.
                String apptelephone = SpAppDetailsModel.getInsatance(mContext).getApptelephone();
                Uri uri = Uri.parse("tel:" + apptelephone);
                Intent intent2 = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent2);
                break;
            case R.id.kefu_tv_zaixian:
                kefudialog.dismiss();
                // The merchant's mobile number becomes the chat's customized id, and the stored
                // name is attached as client info for the Meiqia chat screen.
                String name = BaseApplications.mSpUtils.getString("merName");
                String tel = BaseApplications.mSpUtils.getString("merMobile");
                //客户信息绑定
                HashMap<String, String> info = new HashMap<>();
                info.put("name", name);
                Intent kefu = new MQIntentBuilder(getActivity()).setCustomizedId(tel).setClientInfo(info).build();
                startActivity(kefu);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1004 is handled, and other codes are ignored silently. With that code,
        // either request code uploads the image, while missing data or any other request code
        // shows a "no data" toast.
        if (resultCode == 1004) {
            if (data != null && requestCode == PIC_FROM_CAMERA) {
                mUploadAvatar(data);
            } else if (data != null && requestCode == 0) {
                mUploadAvatar(data);
            } else {
                Toast.makeText(getActivity(), "没有数据", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Expects the picker result list under "extra_result_items" and uses only the first item, so
     * an empty list would fail at get(0). It needs touxiangdialog to have been created by the
     * avatar click.
     */
    private void mUploadAvatar(Intent data) {
        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
        // The local image is shown at once, before the upload result is known.
        Glide.with(getActivity()).load(images.get(0).path).into(mineIvTouxiang);
        imgurl = "touxiang" + ".jpg";
        File file = new File(images.get(0).path);
        // Compressed twice: first by Compressor from the file, then by BitmapBase64Utils before
        // Base64 encoding.
        Bitmap bitmap = Compressor.getDefault(mActivity).compressToBitmap(file);
        imgPath = BitmapBase64Utils.bitmapToBase64(BitmapBase64Utils.compressImage(bitmap));
        /**
         * 用户头像上传
         */
        onePresenter.AllImage(imgurl, imgPath);
        // The picker dialog stays open until an image has been processed; the cancel button is the
        // other way it closes.
        touxiangdialog.dismiss();
    }

    private void showAuthdialog(Context thisContext) {
        // Prompts verification when the merchant is not verified; it is used by the
        // settlement-card and repayment entries.
        CustomDialog.Builder builder = new CustomDialog.Builder(thisContext);
        builder.setTitle("温馨提示");
        builder.setMessage("请先进行实名认证");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // Starts the verification screen from the context passed in rather than from the
                // fragment.
                Intent intent = new Intent(thisContext, AuthenticationOneActivity.class);
                thisContext.startActivity(intent);
                dialogInterface.dismiss();
            }
        });
        builder.create().show();
    }

    /**
     * 头像上传
     */
    public void MineSuccess(AllImageModel imageModel) {
        // Second step of the avatar change: the URL from the image model is passed to
        // touXiangPresenter, and its reply arrives in mTouXiangPresenter.
        String touxiangUrl = imageModel.getUrl();
        touXiangPresenter.mTouXiangPresenter(touxiangUrl);
    }

    /**
     * 获取版本号
     *
     * @return 当前应用的版本号
     */
    public String getVersion() {
        try {
            PackageManager manager = mActivity.getPackageManager();
            PackageInfo info = manager.getPackageInfo(mActivity.getPackageName(), 0);
            // versionName from the installed package. The concatenation below turns a null into
            // the text "null", which then never equals a real server version.
            String version = info.versionName;
            return "" + version;
        } catch (Exception e) {
            e.printStackTrace();
            // Any lookup failure returns a resource string, so the version comparison treats it as
            // a mismatch.
            return getString(R.string.can_not_find_version_name);
        }
    }

    /**
     * 显示更新提示框
     */
    protected void showUpdateDialog(final String newUrl) {
        String UpdateContent = "亲，有版本更新了请更新！";
        // Untitled dialog that a tap outside cannot dismiss; only its two buttons close it.
        final Dialog dialog = new Dialog(mActivity, R.style.UpgradeCustomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(mActivity, R.layout.dialog_new_app_updata, null);
        TextView bt_banben = (TextView) view.findViewById(R.id.tv_update_title_new);//版本更新
        TextView bt_banben_vs = (TextView) view.findViewById(R.id.bt_banben);//版本号
        bt_banben_vs.setText(version_up);
        bt_banben.setText("发现新版本");
        TextView tv_updateContent = (TextView) view.findViewById(R.id.tv_update_content_new);
        tv_updateContent.setText(UpdateContent);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        Button bt_update_now = (Button) view.findViewById(R.id.bt_update_now_new);
        bt_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Creates a new DownLoadService object and starts the download for the URL
                // captured when the dialog was built.
                DownLoadService service = new DownLoadService();
                service.startDownload(mActivity, newUrl);
                showToast("新版本正在后台下载，下载完毕将会提示您安装！");
            }

        });
        Button bt_next = (Button) view.findViewById(R.id.bt_update_next_new);
        bt_next.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        // Any String posted on the default bus reaches this method, but only this exact message
        // triggers a refresh. The refresh repeats initView's reads, so a changed status also
        // changes which click branches run.
        if (msg.equals("个人信息请求完成")) {
            //个人信息
            tel = BaseApplications.mSpUtils.getString("merMobile");
            dengji = BaseApplications.mSpUtils.getString("typeName");
            mineTvTel.setText(tel);
            mineTvDengji.setText(dengji);
            //是否实名
            shiming = String.valueOf(BaseApplications.mSpUtils.getInt("merReal"));
            if ("1".equals(shiming)) {
                mineTvShiming.setImageResource(R.drawable.mine_yishiming);
            } else if ("2".equals(shiming)) {
                mineTvShiming.setImageResource(R.drawable.shimingzhong);
            } else {
                mineTvShiming.setImageResource(R.drawable.mine_shiming);
            }
            //头像
            touxiang = BaseApplications.mSpUtils.getString("merImg");
            Glide.with(this).load(touxiang).error(R.drawable.mine_touxiang).into(mineIvTouxiang);
        }
    }

    public void mTouXiangPresenter(TouXiangModel st) {
        // "0000" is treated as success and posts a string that this fragment's own subscriber does
        // not match. Any other code shows the server's message.
        if (st.getCode().equals("0000")) {
            EventBus.getDefault().post("修改头像成功");
        } else {
            showToast(st.getMsg());
        }

    }
}
