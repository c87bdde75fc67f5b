/*
 * Shows a paged feed of posts in a ListView with pull-to-refresh and load-more, styled by intent
 * extras. initView reads title, colors, back icon and refresh-header type from the intent, applies
 * them, and asks ZxFriendCirclePresenter for page 1. The presenter later calls back SuccessFri,
 * which turns each row into a NineGridTestModel and appends it to mList. The listeners and
 * SuccessFri share the pageNum field: refresh resets it to 1, load-more raises it, and SuccessFri
 * reads its value when the reply arrives.
 */
package cn.jalvetra.hnz.friendcircl;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.friendcircl.adapter.NineGridTestAdapter;
import cn.jalvetra.hnz.friendcircl.adapter.NineGridTestModel;
import cn.jalvetra.hnz.model.DowloadnumModel;
import cn.jalvetra.hnz.model.FriendCircleModel;
import cn.jalvetra.hnz.presenter.ZxDowloadnumPresenter;
import cn.jalvetra.hnz.presenter.ZxFriendCirclePresenter;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.scwang.smartrefresh.header.CircleHeader;
import com.scwang.smartrefresh.header.WaterDropHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.BezierRadarHeader;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class FriendCircleActivity extends Activity {
    private ListView mListView;
    private NineGridTestAdapter mAdapter;
    /**
     * Collects the posts of every page loaded so far; only a refresh empties it.
     */
    private List<NineGridTestModel> mList = new ArrayList<NineGridTestModel>();
    ZxFriendCirclePresenter zFriendCirclePresenter;
    ZxDowloadnumPresenter zDowloadnumPresenter;
    private RefreshLayout refreshLayout;
    /**
     * Page counter starting at 1, read by SuccessFri to choose between building the adapter and
     * updating it.
     */
    private int pageNum = 1;
    private String pageSize = "10";
    private TextView tv_title_name;
    private ImageView back;
    /**
     * This default is overwritten in initView, with null when the intent has no "title" extra.
     */
    private String title = "营销圈";
    /**
     * ALLCOlOR, iv_back and title_color hold resource ids taken from the intent and stay 0 when an
     * extra is missing.
     */
    private int ALLCOlOR;
    private int iv_back;
    private int title_color;
    private String file_path;
    private View top;
    /**
     * The "1" default is overwritten by the intent extra in initView, so a missing extra leaves it
     * null.
     */
    private String refresh_type="1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recycler_view_example);
        // The disk cache keeps at most 500 files, named by the MD5 of their URI.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this.getApplicationContext())
                .diskCacheFileCount(500)//缓存的文件数量
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())//将保存的时候的URI名称用MD5 加密
                .build();
        // The ImageLoader singleton is configured before the views are built.
        ImageLoader.getInstance().init(config);
        initView();
    }

    private void initView() {
        Intent intent = getIntent();
        file_path = intent.getStringExtra("file_path");
        title = intent.getStringExtra("title");
        // getIntExtra falls back to the field's current value, which is 0 at this point.
        ALLCOlOR = intent.getIntExtra("ALLCOlOR", ALLCOlOR);
        refresh_type = intent.getStringExtra("refresh_type");
        title_color = intent.getIntExtra("title_color", title_color);
        iv_back = intent.getIntExtra("iv_back", iv_back);
        back = findViewById(R.id.btn_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_title_name = findViewById(R.id.tv_title);
        tv_title_name.setText(title);
        top = findViewById(R.id.top);
        top.setBackgroundResource(ALLCOlOR);
        back.setBackgroundResource(iv_back);
        // title_color must be a valid color resource; ContextCompat.getColor throws
        // Resources.NotFoundException for an id it cannot resolve, such as 0.
        tv_title_name.setTextColor(ContextCompat.getColor(this, title_color));
        mListView = findViewById(R.id.lv_listdate);
        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        // "1" gives the classic header, "2" a circle header tinted with ALLCOlOR, "3" a radar
        // header and "4" a water-drop header. A null, empty or other value keeps the layout's own
        // header.
        if (!TextUtils.isEmpty(refresh_type)&&refresh_type.equals("1")){
            refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        }else if (!TextUtils.isEmpty(refresh_type)&&refresh_type.equals("2")){
            refreshLayout.setRefreshHeader(new CircleHeader(this));
            refreshLayout.setPrimaryColorsId(ALLCOlOR);
        }else if (!TextUtils.isEmpty(refresh_type)&&refresh_type.equals("3")){
            refreshLayout.setRefreshHeader(new BezierRadarHeader(this));
        }else if (!TextUtils.isEmpty(refresh_type)&&refresh_type.equals("4")){
            refreshLayout.setRefreshHeader(new WaterDropHeader(this));
        }

        initData(pageNum);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // A refresh restarts at page 1, and mList is emptied so the reply does not follow
                // the old rows.
                pageNum = 1;
                initData(pageNum);
                mList.clear();
                // The spinner is closed at once, not when SuccessFri runs.
                refreshlayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The page is raised before the request, so a load from page 2 asks for page 3;
                // SuccessFri lowers it again if that page comes back empty.
                pageNum++;
                initData(pageNum);
                // The load-more footer is closed at once, not when the reply arrives.
                refreshlayout.finishLoadmore();
            }
        });
    }

    /**
     * The parameter hides the field, and each call builds new presenters. The page goes out as a
     * string, so pageNum 3 sends "3" and "10".
     */
    private void initData(int pageNum) {
        zFriendCirclePresenter = new ZxFriendCirclePresenter(this);
        zFriendCirclePresenter.friendcircle(String.valueOf(pageNum), pageSize);
        zDowloadnumPresenter = new ZxDowloadnumPresenter(this);

    }

    /**
     * Runs when the presenter delivers a page, and with pageNum at 1 its result replaces the list
     * on screen.
     */
    public void SuccessFri(FriendCircleModel result) {
        // An empty first page shows "暂无数据！"; an empty later page says the end is reached and
        // steps pageNum back, so the next load asks for that page again.
        if (result.getData().getRows() != null && result.getData().getRows().size() != 0) {
            for (int i = 0; i < result.getData().getRows().size(); i++) {
                NineGridTestModel model1 = new NineGridTestModel();
                // Image URLs come from getImgArr only when the row's imgurl is non-empty.
                if (result.getData().getRows().get(i).getImgurl() != null && !result.getData().getRows().get(i).getImgurl().equals("")) {
                    model1.urlList = result.getData().getRows().get(i).getImgArr();
                }
                if (result.getData().getRows().get(i).getVideourl() != null && !result.getData().getRows().get(i).getVideourl().equals("")) {
                    //取视频截帧作为预览图
                    String videourl = result.getData().getRows().get(i).getVideourl() + "?x-oss-process=video/snapshot,t_7000,f_jpg,w_720,h_1080,m_fast";
                    model1.urlList.add(videourl);
                }
                model1.setUuid(result.getData().getRows().get(i).getUuid());
                model1.setUrlContent(result.getData().getRows().get(i).getContent());
                model1.setDownloads(result.getData().getRows().get(i).getDownloads());
                //月 日 时间
                String sDate = result.getData().getRows().get(i).getCreatetime();
                // createtime must follow "yyyy-MM-dd HH:mm…", giving "MM", "dd" and "HH:mm" from
                // the offsets 5–7, 8–10 and 11–16. A string shorter than 16 characters throws
                // StringIndexOutOfBoundsException.
                String s1 = sDate.substring(5, 7);
                String s2 = sDate.substring(8, 10);
                String s3 = sDate.substring(11, 16);
                model1.setMonth(s1);
                model1.setDay(s2);
                model1.setTimes(s3);
                // Every model gets the same file_path taken from the intent.
                model1.file_path = file_path;
                mList.add(model1);
            }
            if (pageNum == 1) {
                // Page 1 builds a new adapter on mList; later pages reuse it and call
                // notifyDataSetChanged.
                mAdapter = new NineGridTestAdapter(this);
                mAdapter.setList(mList);
                mListView.setAdapter(mAdapter);
            } else {
                if (result.getData().getRows().size() == 0) {
                    Toast.makeText(this, "没有数据了~", Toast.LENGTH_LONG).show();
                } else {
                    mAdapter.setList(mList);
                    mAdapter.notifyDataSetChanged();
                }
            }
        } else if (pageNum > 1) {
            pageNum--;
            Toast.makeText(this, "没有数据了~", Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "暂无数据！", Toast.LENGTH_LONG).show();
        }
    }

    public void SuccessDow(DowloadnumModel result) {

    }

    @Subscribe
    public void onEventMainThread(String msg) {
        switch (msg) {
            case "download": {
                break;
            }
        }
    }
}
