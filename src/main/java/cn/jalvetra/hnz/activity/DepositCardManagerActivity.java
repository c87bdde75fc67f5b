/*
 * Shows the user's saved bank cards in a list and lets them make a card the default, delete it, or
 * open the add-card screen. initView registers with EventBus, creates three presenters and
 * requests the card list. CardInfoPresenter(CardInfoModel) then builds a new adapter with an
 * add-card footer and wires each row's buttons. Setting or deleting a card first asks for
 * confirmation in show_Dialog, then calls the matching presenter. The delete and set-default
 * result handlers, and an "addCard" string event, each request the list again through a fresh
 * CardInfoPresenter, so the whole list is rebuilt. EventBus registration runs from initView until
 * onDestroy.
 */
package cn.jalvetra.hnz.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jalvetra.hnz.R;
import cn.jalvetra.hnz.base.BaseActivity;
import cn.jalvetra.hnz.model.CardInfoModel;
import cn.jalvetra.hnz.model.CodeAndMsg;
import cn.jalvetra.hnz.presenter.CardInfoPresenter;
import cn.jalvetra.hnz.presenter.DeleteCardPresenter;
import cn.jalvetra.hnz.presenter.SettingDefultCardPresenter;
import cn.jalvetra.hnz.utils.CommUtil;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DepositCardManagerActivity extends BaseActivity {

    /**
     * The fields with BindView are filled by DepositCardManagerActivity_ViewBinding from the
     * layout returned by getResourceId.
     */
    @BindView(R.id.btn_back)
    Button btnBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right_title)
    TextView tvRightTitle;
    @BindView(R.id.iv_right_icon)
    ImageView ivRightIcon;
    @BindView(R.id.rv_list)
    RecyclerView mRecyclerView;

    /**
     * Replaced with a new instance on each reload rather than reused, and setAct(this, 2) is
     * applied every time.
     */
    private CardInfoPresenter cardInfoPresenter;
    private DeleteCardPresenter deleteCardPresenter;
    private SettingDefultCardPresenter settingDefultCardPresenter;
    /**
     * Recreated and set on the RecyclerView in every CardInfoPresenter(CardInfoModel) call, so it
     * always shows the last list received.
     */
    BaseItemDraggableAdapter cardlistadapter;//卡列表适配
    @Override
    public int getResourceId() {
        return R.layout.activity_depositcard_manager;
    }

    @Override
    public void initView() {

        // Paired with the unregister in onDestroy; without it onEventMainThread never receives the
        // "addCard" event.
        EventBus.getDefault().register(this);
        cardInfoPresenter = new CardInfoPresenter<>();
        cardInfoPresenter.setAct(DepositCardManagerActivity.this, 2);
        // Starts the first load; cards appear only when CardInfoPresenter(CardInfoModel) runs with
        // the result.
        cardInfoPresenter.CardInfoList("0");

        deleteCardPresenter = new DeleteCardPresenter<>();
        deleteCardPresenter.setAct(DepositCardManagerActivity.this, 0);

        settingDefultCardPresenter = new SettingDefultCardPresenter<>();
        settingDefultCardPresenter.setAct(DepositCardManagerActivity.this, 0);

        tvTitle.setText("银行卡管理");
        tvRightTitle.setVisibility(View.GONE);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // A zero change duration skips the cross-fade RecyclerView's default item animator plays
        // when a row is rebound after notifyItemChanged.
        mRecyclerView.getItemAnimator().setChangeDuration(0);//防止闪烁
    }

    @OnClick({R.id.btn_back})
    @Override
    public void doOnClickListener(View view) {
        // Only the back button is handled here; the footer and row icons use their own listeners.
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private View getFooterView(View.OnClickListener mListener){
        // Passing the RecyclerView's parent lets the inflater apply layout params, while
        // attachToRoot false leaves the view unattached so the adapter can add it as a footer.
        View line= getLayoutInflater().inflate(R.layout.list_foot_button, (ViewGroup)mRecyclerView.getParent(), false);
        Button btnCard=(Button)line.findViewById(R.id.btn_card_add);
        btnCard.setOnClickListener(mListener);
        return line;
    }

    /**
     * Rebuilds the list from cardInfoModel.getData(). It creates a new adapter, a new footer whose
     * button opens AddCardActivity, and a child click listener that looks up cards by position in
     * this same model. Each call replaces the previous adapter completely.
     */
    public void CardInfoPresenter(final CardInfoModel cardInfoModel){
        View footView = getFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(DepositCardManagerActivity.this,AddCardActivity.class));
            }
        });//添加foot

        //绑定adapter
        cardlistadapter= new CardListAdapter(R.layout.depositcard_manager_item,cardInfoModel.getData());
        // The second call replaces the default animation with a scale-in, and isFirstOnly(false)
        // replays it every time a row comes into view, not only the first time.
        cardlistadapter.openLoadAnimation();
        cardlistadapter.openLoadAnimation(BaseQuickAdapter.SCALEIN);
        cardlistadapter.isFirstOnly(false);
        // The footer is placed after the last card, so the add button ends the list.
        cardlistadapter.addFooterView(footView);
        mRecyclerView.setAdapter(cardlistadapter);
        cardlistadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the same data list that the adapter displays.
                switch (view.getId()){
                    case  R.id.iv_setting_card://设置为默认卡
                        // Only a card with carddefault 0 opens the confirm dialog; tapping the
                        // icon on the default card (value 1) does nothing.
                        switch (cardInfoModel.getData().get(position).getCarddefault()){
                            case 0:
                                show_Dialog(1,"是否设置此卡为默认卡？",String.valueOf(cardInfoModel.getData().get(position).getCardid()));
                                break;
                        }

                        break;
                    case  R.id.iv_delete_card://删除卡
                        // No default check is needed here because convert hides the delete icon on
                        // the default card.
                        show_Dialog(2,"是否删除此卡？",String.valueOf(cardInfoModel.getData().get(position).getCardid()));
                        break;
                }
            }
        });
    }

    /**
     * type picks the action on confirm: 1 makes cardid the default and 2 deletes it, while any
     * other value just closes the dialog. Cancel closes the dialog and sends no request.
     */
    private void show_Dialog(final int type, String title, final String cardid){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示");
        builder.setMessage(title);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {//取消
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                switch (type){
                    case 1:
                        // The list does not change here; it reloads only when
                        // SettingDefultCardPresenter(CodeAndMsg) runs.
                        settingDefultCardPresenter.AllInformation(cardid);
                        break;
                    case 2:
                        // The second argument is the same "0" that is passed to CardInfoList.
                        deleteCardPresenter.AllInformation(cardid,"0");
                        break;
                }
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Ignores codeAndMsg and fetches the whole list again, which rebuilds the adapter without the
     * deleted card.
     */
    public void DeleteCardPresenter(final CodeAndMsg codeAndMsg){
        cardInfoPresenter = new CardInfoPresenter<>();
        cardInfoPresenter.setAct(DepositCardManagerActivity.this, 2);
        cardInfoPresenter.CardInfoList("0");

    }
    /**
     * Runs the same reload as after a delete, so the default icon and the delete visibility are
     * redrawn from fresh data.
     */
    public void SettingDefultCardPresenter(final CodeAndMsg codeAndMsg){
        cardInfoPresenter = new CardInfoPresenter<>();
        cardInfoPresenter.setAct(DepositCardManagerActivity.this, 2);
        cardInfoPresenter.CardInfoList("0");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the destroyed activity no longer receives String events.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Reloads only for the exact string "addCard"; any other String posted on the bus is ignored.
     */
    @Subscribe
    public void onEventMainThread (String addCard) {
        if ("addCard".equals(addCard)) {
            cardInfoPresenter = new CardInfoPresenter<>();
            cardInfoPresenter.setAct(DepositCardManagerActivity.this, 2);
            cardInfoPresenter.CardInfoList("0");
        }
    }

    /**
     * Each row shows the holder name and formatted account id, icons that depend on default state,
     * and a background chosen by bank abbreviation.
     */
    private class CardListAdapter extends BaseItemDraggableAdapter<CardInfoModel.DataBean ,BaseViewHolder>{

        private CardListAdapter( int layoutResId, List data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CardInfoModel.DataBean item) {
            // The holder name and the account id are joined with two spaces; the id is reformatted
            // by CommUtil.addBarTocertId before it is shown.
            helper.setText(R.id.tv_card_number,item.getCardacctname()+"  "+CommUtil.addBarTocertId(item.getCardacctid()));
            // Registers both icons as child-click targets so their taps reach the onItemChildClick
            // listener set in CardInfoPresenter(CardInfoModel).
            helper.addOnClickListener(R.id.iv_setting_card)
                    .addOnClickListener(R.id.iv_delete_card);
            // A value of 0 shows the set-default icon with delete visible. A value of 1 shows the
            // already-default icon and hides delete, so the default card cannot be deleted from
            // the list. Any other value sets neither view.
            switch (item.getCarddefault()){
              case 0:
                  helper.setBackgroundRes(R.id.iv_setting_card,R.drawable.card_szmrk);
                  helper.setVisible(R.id.iv_delete_card, true);
                  break;
              case 1:
                  helper.setBackgroundRes(R.id.iv_setting_card,R.drawable.card_yimoren);
                  helper.setVisible(R.id.iv_delete_card, false);
                  break;
          }
          // The empty check comes first because a switch on a null String throws
          // NullPointerException; TextUtils.isEmpty covers both null and "".
          if(!TextUtils.isEmpty(item.getBankAbbreviation())){
              // Matches exact lowercase keys; an unlisted abbreviation sets no background in this
              // call.
              switch (item.getBankAbbreviation()) {
                  case "abc": // 农业银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_nongye);
                      break;
                  case "boc": // 中国银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_zg);
                      break;
                  case "ccb": // 建设银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_jianshe);
                      break;
                  case "icbc": // 工商银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_gognshang);
                      break;
                  case "bankcomm": // 交通银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_jiaotong);
                      break;
                  case "cmb": // 招商银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_zhaoshang);
                      break;
                  case "psbc": // 邮政银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_youzheng);
                      break;
                  case "spdb": // 浦发银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_pufa);
                      break;
                  case "ecitic": // 中信银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_zhongxin);
                      break;
                  case "hxb": // 华夏银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_huaxia);
                      break;
                  case "cib": // 兴业银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_xingye);
                      break;
                  case "cmbc": // 民生银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_minsheng);
                      break;
                  case "pingan": // 平安银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_pinan);
                      break;
                  case "cebbank": // 光大银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_guangda);
                      break;
                  case "cgbchina":// 广发银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_guangfa);
                      break;
                  case "bankofbj":// 北京银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_beijing);
                      break;
                  case "bankofsh":// 上海银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_shyh);
                      break;
                  case "bsb":// 包商银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_bs);
                      break;
                  case "sdbc":// 深圳发展银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_sz);
                      break;
                  case "gzcb":// 广州银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_gzyh);
                      break;
                  case "hzbank":// 杭州银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_hangzhou);
                      break;
                  case "jsbchina":// 江苏银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_jsyh);
                      break;
                  case "nbcb":// 宁波银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_nbyh);
                      break;
                  case "wzcb":// 温州银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_wenz);
                      break;
                  case "njcb":// 南京银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_nj);
                      break;
                  case "srcb":// 上海农商银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_shns);
                      break;
                  case "citibank":// 花旗银行
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_hq);
                      break;
                  case "shanxinj":// 陕西农信社
                      helper.setBackgroundRes(R.id.lay_card_bg, R.drawable.bg_sxnxs);
                      break;
              }
          }
        }
    }
}
