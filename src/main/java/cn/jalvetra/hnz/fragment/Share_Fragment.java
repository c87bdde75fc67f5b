/*
 * Shows the share screen: a gallery of share images fetched through GetPicPresenter and a large
 * preview of the chosen one, plus the registration link that the title-bar action passes to
 * ShareActivity. initView sizes the crop, assembles the fixed part of the link, registers for
 * EventBus and starts the image request. setAdapter receives the list, fills the gallery and picks
 * a first preview, and gallery clicks change the preview and the link. A posted login-success
 * string repeats the request, and onDestroy unregisters from EventBus.
 */
package cn.jalvetra.hnz.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.activity.ShareActivity;
import cn.jalvetra.hnz.adapter.SimpleWgalleryAdapter;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BaseFragment;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.presenter.GetPicPresenter;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.Utils;
import cn.jalvetra.hnz.widgets.shareCustomView.EcoGalleryAdapterView;
import cn.jalvetra.hnz.widgets.shareCustomView.WGallery;

import com.bumptech.glide.Glide;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 分享fragment
 */
public class Share_Fragment extends BaseFragment {

    @BindView(R.id.wgallery)
    WGallery gallery;
    /**
     * Preview crop size in pixels, computed in initView and truncated to int only when written
     * into cutParams.
     */
    private double screenWidth = 0;
    private double screenHeight = 0;
    String i;
    @BindView(R.id.iv_selectToshare)
    ImageView iv_selectToshare;
    @BindView(R.id.rl_container)
    RelativeLayout rl_container;
    /**
     * OSS image-processing crop query appended to an image URL; empty until initView runs.
     */
    private String cutParams = "";
    /**
     * Link handed to ShareActivity; stays null until setAdapter gets a non-empty list or a gallery
     * item is clicked.
     */
    private String url;
    private String baseUrl = "http://203.0.113.10//page/share/shareRegistration.html?";
    /**
     * The whole link except the token and share number, fixed once in initView; the token is read
     * fresh from preferences each time url is rebuilt, so a later login is picked up.
     */
    private String shareUrlPrefix;
    private int plaId;
    @BindView(R.id.tv_right_title)
    TextView tv_right_title;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    Button btn_back;
    private int appId;
    private String appSign;
    private String appType;
    private String tokenId;
    private Requst requst;
    private GetPicPresenter getPicPresenter;
    /**
     * Images from the last setAdapter call, indexed by gallery position.
     */
    List<AppImageModel.DataBean> titles;


    @Override
    public void initView() {
        screenWidth = Utils.getScreenWidth(getActivity());
        // Worked example: a 1080-pixel-wide screen gives 993.6 wide and 1689.12 high, which
        // cutParams turns into w_993,h_1689.
        screenWidth = screenWidth * 0.92;
        screenHeight = screenWidth * 1.7;
        appType = "1";
        // Registered here and unregistered only in onDestroy, so the login event reaches this
        // fragment for as long as it exists.
        EventBus.getDefault().register(this);
        appId = BaseApplications.mSpUtils.getInt("appid");
        appSign = Utils.getDeviceId();
        plaId = SpAppDetailsModel.getInsatance(getActivity()).getPlaid();
        shareUrlPrefix = baseUrl + "appType=" + appType + "&appId=" + appId + "&appSign=" + appSign + "sdsdsjkkluiui&plaId=" + plaId + "&tokenId=";
        cutParams = "?x-oss-process=image/crop,w_" + (int) screenWidth + ",h_" + (int) screenHeight + ",jpg";
        tv_right_title.setText("下一步");
        tv_right_title.setTextSize(17);
        tv_title.setText("分享");
        tv_title.setTextSize(18);
        btn_back.setVisibility(View.GONE);
        iv_selectToshare.setVisibility(View.VISIBLE);

        //选择条目,改变图片
        gallery.setOnItemClickListener(new EcoGalleryAdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(EcoGalleryAdapterView<?> parent, View
                    view, int position, long l) {
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                // share is the 1-based position, so the first gallery item gives share=1; this
                // path loads the image without cutParams.
                url = shareUrlPrefix + tokenId + "&share=" + (position + 1);
                Glide.with(getContext()).load(titles.get(position).getPageimg()).
                        placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(iv_selectToshare);
            }
        });
        requst = new Requst();
        // This local String shadows the int field appId used in the link; the request uses the
        // Requst value instead.
        String appId = requst.appId;
        getPicPresenter = new GetPicPresenter(this);
        getPicPresenter.getPicFun("share", appId);


    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public int getResourceId() {
        return R.layout.share_fragment;
    }

    @OnClick({R.id.tv_right_title, R.id.rl_container})
    @Override
    public void doOnClickListener(View v) {
        switch (v.getId()) {
            // Only the title-bar action has a case; clicks on rl_container reach this method and
            // fall through with no effect, and a null url is passed on as is.
            case R.id.tv_right_title://分享
                Intent i = new Intent(getActivity(), ShareActivity.class);
                i.putExtra("url", url);
                LogTools.LogInfo(LogTools.sTAG, "分享：url" + url);
                startActivity(i);
                break;

        }
    }

    //接口加载完成调用
    @Override
    public void setAdapter(final List<AppImageModel.DataBean> titles) {
        //填充下面内容
        this.titles = titles;
        gallery.setAdapter(new SimpleWgalleryAdapter(titles));
        //初次将其中一张图片放进来
        if (titles.size() > 0 && titles.size() <= 2) {
            tokenId = BaseApplications.mSpUtils.getString("tokenId");
            url = shareUrlPrefix + tokenId + "&share=1";
            gallery.setSelection(0);
            Glide.with(getActivity()).load(titles.get(0).getPageimg() + cutParams)
                    .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(iv_selectToshare);

        }
        if (titles.size() > 2) {
            gallery.setSelection(1);
            tokenId = BaseApplications.mSpUtils.getString("tokenId");
            url = shareUrlPrefix + tokenId + "&share=2";
            Glide.with(getActivity()).load(titles.get(1).getPageimg() + cutParams)
                    .placeholder(R.mipmap.placeholder).error(R.mipmap.placeholder).into(iv_selectToshare);

        }
    }

    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            // After login the image list is requested again through a new presenter and the new
            // token is stored for the next link.
            case "登录成功": {
                String appId = requst.appId;
                getPicPresenter = new GetPicPresenter(this);
                getPicPresenter.getPicFun("share", appId);
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                break;
            }
            default:
                break;
        }
    }

    //销毁时注销EventBus
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
