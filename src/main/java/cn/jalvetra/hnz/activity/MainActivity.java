/*
 * Hosts the app's main screen: a four-tab bottom bar above one container, where fragments are
 * swapped by hiding the current one and then adding or showing the next. On setup it asks the page
 * image service for a "window" image and opens a full-screen ad activity if one comes back. It
 * also starts the storage service, registers with EventBus, and offers an update dialog when the
 * stored version name differs from the installed one. Tabs 1 to 3 need a stored tokenId and
 * otherwise open LoginActivity. String events from EventBus switch fragments or rebuild the bar,
 * and every switch goes through current_fragment.
 */
package cn.jalvetra.hnz.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.appservice.StorageService;
import cn.jalvetra.hnz.appupdate.DownLoadService;
import cn.jalvetra.hnz.base.BaseApplications;
import cn.jalvetra.hnz.base.BasicFragmentActivity;
import cn.jalvetra.hnz.fragment.Bill_Fragment;
import cn.jalvetra.hnz.fragment.Home_Fragment;
import cn.jalvetra.hnz.fragment.Mine_Fragment;
import cn.jalvetra.hnz.fragment.Share_Fragment;
import cn.jalvetra.hnz.fragment.StyleHome_Fragment;
import cn.jalvetra.hnz.http.OkGoUtils;
import cn.jalvetra.hnz.http.Requst;
import cn.jalvetra.hnz.model.AppImageModel;
import cn.jalvetra.hnz.model.SpAppDetailsModel;
import cn.jalvetra.hnz.utils.LogTools;
import cn.jalvetra.hnz.utils.NewGsonUtils;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BasicFragmentActivity implements BottomNavigationBar.OnTabSelectedListener {



    @BindView(R.id.bottomNavigationBar)
    BottomNavigationBar bottomNavigationBar;
    /**
     * Each fragment is created once in initView and reused by every switch, so it keeps its state
     * while hidden.
     */
    StyleHome_Fragment msStyleHome_fragment;
    Home_Fragment mHome_fragment;
    Bill_Fragment mBill_fragment;
    Share_Fragment mShare_fragment;
    Mine_Fragment mMine_fragment;
    /**
     * The fragment now visible in main_viewArea. It stays null until the first startFragmentAdd
     * call, which uses that null to add without hiding anything.
     */
    Fragment current_fragment;

    private Requst mRequst;

    /**
     * Time in milliseconds of the last back press that showed the exit hint. Starting at zero
     * makes the first press always show the hint.
     */
    private long exitTime=0;
    private String version_up;
    private int tag = 0;

    @Override
    public void initView() {
        mRequst = new Requst<>();
        String appId = mRequst.appId;
        // The image lookup is asynchronous, so initView carries on without waiting for it.
        getPicFun("window",appId);
        StorageService storageService= new StorageService();
        storageService.startStorageService(this);
        // Without this registration onEvent would receive none of the posted strings.
        EventBus.getDefault().register(this);

        String appandversion= SpAppDetailsModel.getInsatance(mContext).getAppandversion();
        version_up=appandversion;
        String appandurl=SpAppDetailsModel.getInsatance(mContext).getAppandurl();
        String version = getVersion();
        // Any difference triggers the prompt, not only a newer stored version. With an empty
        // download URL only a debug log is written.
        if (!appandversion.equals(version)){
            if (!appandurl.equals("")){showUpdateDialog(appandurl);}else {
                LogTools.LogDebug(LogTools.sTAG,"app下载地址为空");
            }

        }


        msStyleHome_fragment = new StyleHome_Fragment();
        mHome_fragment = new Home_Fragment();
        mBill_fragment = new Bill_Fragment();
        mShare_fragment = new Share_Fragment();
        mMine_fragment = new Mine_Fragment();

        startFragmentAdd(msStyleHome_fragment);
        init();

    }

    /**
     * Builds the four bar items, each with its own inactive icon, selects position 0 and registers
     * this activity as the listener. onEvent calls it again after clearAll to rebuild the bar from
     * scratch.
     */
    private void init() {
        bottomNavigationBar
                .addItem(new BottomNavigationItem(R.mipmap.home, "首页").setInactiveIconResource(R.mipmap.home_s))
                .addItem(new BottomNavigationItem(R.mipmap.credit, "收银台").setInactiveIconResource(R.mipmap.credit_s))
                .addItem(new BottomNavigationItem(R.mipmap.share, "分享").setInactiveIconResource(R.mipmap.share_s))
                .addItem(new BottomNavigationItem(R.mipmap.mine, "我的").setInactiveIconResource(R.mipmap.mine_s))
                .setFirstSelectedPosition(0)
                .initialise();
        bottomNavigationBar.setTabSelectedListener(this);
        showLog("android测试");

    }


    @Override
    public int getResourceId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean translucentStatusBar() {
        return false;
    }

    /**
     * On the very first call the fragment is added and recorded as current, so the second check
     * finds them equal and stops. Later calls with a different fragment hide the current one, then
     * add the new one if it was never added or show it if it was. A call with the current fragment
     * commits nothing.
     */
    private void startFragmentAdd(Fragment fragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (current_fragment == null) {
            transaction.add(R.id.main_viewArea, fragment).commit();
            current_fragment = fragment;
        }
        if (current_fragment != fragment) {
            if (!fragment.isAdded()) {
                transaction.hide(current_fragment).add(R.id.main_viewArea, fragment).commit();
            } else {
                transaction.hide(current_fragment).show(fragment).commit();
            }
            current_fragment = fragment;
        }
    }

    /**
     * Both the login-success string and the back string return to the style home fragment and
     * rebuild the bar, which resets its selection to position 0. "credit" and "shareFragment" show
     * the bill or share fragment and move the bar to tab 1 or 2.
     */
    @Subscribe
    public void onEvent(String Return) {
        if (Return.equals("登录成功")){

            startFragmentAdd(msStyleHome_fragment);
            bottomNavigationBar.clearAll();
            init();
        }
        if (Return.equals("返回")){

            startFragmentAdd(msStyleHome_fragment);
            bottomNavigationBar.clearAll();
            init();
        }

        if (Return.equals("credit")){

            startFragmentAdd(mBill_fragment);
            bottomNavigationBar.selectTab(1);
        }
        if (Return.equals("shareFragment")){

            startFragmentAdd(mShare_fragment);
            bottomNavigationBar.selectTab(2);
        }

    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onTabSelected(int position) {
        // The login intent is started only when tab 1, 2 or 3 is chosen and the stored tokenId is
        // empty.
        Intent i = new Intent(mContext, LoginActivity.class);
        switch (position) {
            case 0:
                startFragmentAdd(msStyleHome_fragment);
                break;
            case 1:
                // tokenId is read again from preferences on every selection, so a login completed
                // elsewhere takes effect on the next tap.
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (TextUtils.isEmpty(tokenId)){

                    startActivity(i);
                }else {
                    startFragmentAdd(mBill_fragment);
                }
                break;
            case 2:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");
                if (TextUtils.isEmpty(tokenId)){

                    startActivity(i);
                }else {

                    startFragmentAdd(mShare_fragment);
                }
                break;
            case 3:
                tokenId = BaseApplications.mSpUtils.getString("tokenId");

                if (TextUtils.isEmpty(tokenId)){

                    startActivity(i);
                }else {
                    EventBus.getDefault().post("刷新个人信息");
                    startFragmentAdd(mMine_fragment);
                }
                break;
        }

    }
    private String tokenId;
    @Override
    public void onTabUnselected(int position) {
    }

    /**
     * Reselecting tab 0 stores a fixed string under the "bill" preference key; reselecting any
     * other position does nothing.
     */
    @Override
    public void onTabReselected(int position) {
        switch (position) {
            case 0:
                BaseApplications.mSpUtils.putString("bill", "首页111");
                break;
        }

    }

    @Override
    public void doOnClickListener(View v) {

    }

    /**
     * 获得版本名
     */
    public String getVersion() {
        try {
            PackageManager manager = this.getPackageManager();
            PackageInfo info = manager.getPackageInfo(this.getPackageName(), 0);
            // String concatenation turns a null versionName into the text "null".
            return info.versionName + "";
        } catch (Exception e) {
            e.printStackTrace();
            // On any failure a resource string is returned instead. It will differ from the stored
            // version, so initView then offers the update.
            return this.getString(R.string.can_not_find_version_name);
        }
    }

    /**
     * Builds a dialog with no title that shows version_up and a fixed message. Touches outside do
     * not close it, so one of its two buttons must be used: update-now dismisses it and starts
     * DownLoadService with newrul, while later only dismisses it.
     */
    protected void showUpdateDialog(String newrul) {
        String UpdateContent = "亲，有版本更新了请更新！";
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = View.inflate(this, R.layout.dialog_new_app_updata, null);
        TextView bt_banben=(TextView)view.findViewById(R.id.tv_update_title_new) ;
        /**
         * 本地儲存的参数
         */
        TextView bt_banben_vs=(TextView)view.findViewById(R.id.bt_banben) ;
        bt_banben_vs.setText(version_up);
        /**
         * 更新版本
         */
        bt_banben.setText("发现新版本");
        /**
         * 提示更新的文字
         */
        TextView tv_updateContent = (TextView) view.findViewById(R.id.tv_update_content_new);
        tv_updateContent.setText(UpdateContent);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        /**
         * 点击更新
         */
        Button bt_update_now = (Button) view.findViewById(R.id.bt_update_now_new);
        bt_update_now.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                DownLoadService downLoadService=new DownLoadService();
                downLoadService.startDownload(MainActivity.this,newrul);
                    showToast("新版本正在后台下载，下载完毕将会提示您安装！");
                }


        });
        /**
         * 稍后更新
         */
        Button bt_next = (Button) view.findViewById(R.id.bt_update_next_new);
        bt_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
    /**
     * 实现双击返回
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: with exitTime at 0 the first press shows the hint and stores the current
            // time, say T. A second press at T+1500 is under 2000 ms, so it posts the service
            // shutdown event and exits. A press at T+2500 shows the hint again and starts a new
            // two-second window.
            if (System.currentTimeMillis() - exitTime >= 2000) {
                showToast("再按一次退出程序!");
                exitTime = System.currentTimeMillis();
            } else {
                //销毁服务
                EventBus.getDefault().post("销毁服务");
                BaseApplications.getIns().exitApp(mContext);
            }
            // Back is always consumed here, so the default handling that would finish the activity
            // never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    /**
     * Posts pagecode and appid and parses the JSON reply into AppImageModel. Only the first data
     * entry is used: an empty list or an empty pageimg is only logged, and otherwise
     * AdvertisingPageActivity opens with the image URL as "imgurl".
     */
    public  void getPicFun(final String pagecode,String appid){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("pagecode",pagecode);
        params.put("appid",appid);
        OkGoUtils.sendPost(" https://api.pageimg.example/v1/app/pageimg", params, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                new NewGsonUtils<AppImageModel>(MainActivity.this,response, AppImageModel.class) {

                    @Override
                    protected void returnData(AppImageModel st) {

                        int size = st.getData().size();
                        if (size==0){
                            LogTools.LogDebug(LogTools.sTAG, "广告图片====" + size);
                        }else {
                            String pageimg = st.getData().get(0).getPageimg();
                            LogTools.LogDebug(LogTools.sTAG, "广告图片====" + pageimg);
                            if (TextUtils.isEmpty(pageimg)){
                                LogTools.LogDebug(LogTools.sTAG,"广告图片====" + pageimg);
                            }else {
                                Intent si = new Intent(MainActivity.this.mBaseActivity,AdvertisingPageActivity.class);
                                si.putExtra("imgurl",pageimg);
                                MainActivity.this.startActivity(si);
                            }
                        }
                    }
                };
            }

            @Override
            public void onError(Response<String> response) {
                super.onError(response);
            }
        });

    }
}
