package cn.jalvetra.hnz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.jalvetra.hnz.R;

/**
 * Loading dialog: a spinner with the text "加载中…", shown while a request runs.
 */
public class Loading_view extends Dialog {

    public Loading_view(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading);
        // A touch outside does not close it, but Back still does because cancelable is left
        // unchanged.
        setCanceledOnTouchOutside(false);
    }
}
