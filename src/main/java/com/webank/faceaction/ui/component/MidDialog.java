/*
 * A centred confirmation dialog set up through chained setters before it is shown. onCreate copies
 * the title, tip and button texts into its layout, hides each button whose text is null, and sets
 * the root width to the screen width minus 30 dp on each side. A click on either button goes to
 * the ButtonClickListener, and then the dialog closes. The texts are read only in onCreate, so
 * setters called after the first show have no effect on the views.
 */
package com.webank.faceaction.ui.component;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.faceaction.R;
import com.webank.faceaction.tools.DensityUtil;

public class MidDialog extends Dialog implements View.OnClickListener {
    private String yesText;
    private String noText;
    private String title;
    private String tip;
    private ButtonClickListener listener;

    public void setListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    public MidDialog setTip(String tip) {
        this.tip = tip;
        return this;
    }

    public MidDialog setYesText(String yesText) {
        this.yesText = yesText;
        return this;
    }

    public MidDialog setNoText(String noText) {
        this.noText = noText;
        return this;
    }

    public MidDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MidDialog(Context context) {
        super(context);
    }

    /**
     * The listener is called without a null check, so setListener must be called before a visible
     * button can be clicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.wbcf_mid_button_yes){
            listener.onYesClick();
        }else if (v.getId()==R.id.wbcf_mid_button_no){
            listener.onNoClick();
        }
        // Runs after every click, including ids that match neither button, so the dialog always
        // closes after the callback.
        dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.wbcfmid_dialog_layout);
        LinearLayout lly_root = (LinearLayout) findViewById(R.id.wbcf_mid_root_view);
        WindowManager manager = getWindow().getWindowManager();
        FrameLayout.LayoutParams lp =(FrameLayout.LayoutParams)lly_root.getLayoutParams();
        // For a 1080 px wide display at density 3, 30 dp is 90 px and the width becomes 1080 - 180
        // = 900 px.
        lp.width = manager.getDefaultDisplay().getWidth()-2*(DensityUtil.dip2px(getContext(),30));
        lly_root.setLayoutParams(lp);
        TextView tv_title = (TextView) findViewById(R.id.wbcf_mid_dialog_title);
        tv_title.setText(title);
        TextView tv_tip = (TextView) findViewById(R.id.wbcf_mid_dialog_tip);
        tv_tip.setText(tip);

        TextView btn_yes = (TextView) findViewById(R.id.wbcf_mid_button_yes);
        btn_yes.setText(yesText);
        // Both labels are measured with the yes button's paint, so the no label is sized as if it
        // had the same text style.
        TextPaint paint = btn_yes.getPaint();
        float yesW = 0;
        if (yesText!=null) {
            yesW = paint.measureText(yesText);
        }
        TextView btn_no = (TextView) findViewById(R.id.wbcf_mid_button_no);
        btn_no.setText(noText);
        float noW = 0;
        if (noText!=null) {
            noW = paint.measureText(noText);
        }
        float btnPadding = 2*(DensityUtil.dip2px(getContext(),30));
        float btnContentWidth = btnPadding+ (yesW > noW ? yesW : noW);
        LinearLayout.LayoutParams lp2 = (LinearLayout.LayoutParams)btn_yes.getLayoutParams();
        btn_yes.setLayoutParams(lp2);
        LinearLayout.LayoutParams lp3 = (LinearLayout.LayoutParams)btn_no.getLayoutParams();
        btn_no.setLayoutParams(lp3);
        btn_no.setOnClickListener(this);
        btn_yes.setOnClickListener(this);
        // Both buttons start hidden, so a dialog given only yesText shows a single button and one
        // with neither text shows none.
        btn_yes.setVisibility(View.GONE);
        btn_no.setVisibility(View.GONE);
        if (yesText!=null){
            btn_yes.setVisibility(View.VISIBLE);
        }
        if (noText!=null){
            btn_no.setVisibility(View.VISIBLE);
        }
        // A touch outside the dialog does not close it, so the user has to use the buttons to
        // close it.
        setCanceledOnTouchOutside(false);
    }

    /**
     * Callbacks for the two buttons, each run before the dialog is dismissed.
     */
    public interface ButtonClickListener{
        void onYesClick();
        void onNoClick();
    }
}
