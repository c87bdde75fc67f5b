/**
 * Stand-in for the face-verification SDK's title bar: a title between a left and a right button,
 * each an image and a text, set from the WbcfTitleBarAttr attributes.
 */
package com.webank.faceaction.ui.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.webank.faceaction.R;

public class TitleBar extends LinearLayout implements View.OnClickListener {

    private final TextView titleText;
    private final View leftButton;
    private final View rightButton;
    private ClickListener clickListener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.wbcfmid_title_bar_layout, this, true);
        titleText = (TextView) findViewById(R.id.mid_bar_title);
        leftButton = findViewById(R.id.mid_left_button);
        rightButton = findViewById(R.id.mid_right_button);
        ImageView leftImage = (ImageView) findViewById(R.id.mid_left_image);
        TextView leftText = (TextView) findViewById(R.id.mid_left_text);
        ImageView rightImage = (ImageView) findViewById(R.id.mid_right_image);
        TextView rightText = (TextView) findViewById(R.id.mid_right_text);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.WbcfTitleBarAttr);
        titleText.setText(a.getString(R.styleable.WbcfTitleBarAttr_wbcf_bar_title));
        leftText.setText(a.getString(R.styleable.WbcfTitleBarAttr_wbcf_left_text));
        rightText.setText(a.getString(R.styleable.WbcfTitleBarAttr_wbcf_right_text));
        leftImage.setImageDrawable(a.getDrawable(R.styleable.WbcfTitleBarAttr_wbcf_left_image));
        leftImage.setVisibility(a.getBoolean(R.styleable.WbcfTitleBarAttr_wbcf_left_image_visible, true) ? VISIBLE : GONE);
        rightImage.setVisibility(a.getBoolean(R.styleable.WbcfTitleBarAttr_wbcf_right_image_visible, false) ? VISIBLE : GONE);
        a.recycle();

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    /** Shows the title alone: the side buttons are hidden (their space kept, so the title stays centred). */
    public void setTitleOnly(String title) {
        titleText.setText(title);
        leftButton.setVisibility(INVISIBLE);
        rightButton.setVisibility(INVISIBLE);
    }

    @Override
    public void onClick(View v) {
        if (clickListener == null) {
            return;
        }
        if (v == leftButton) {
            clickListener.onLeftClick();
        } else if (v == rightButton) {
            clickListener.onRightClick();
        }
    }

    public interface ClickListener {
        void onLeftClick();

        void onRightClick();
    }
}
