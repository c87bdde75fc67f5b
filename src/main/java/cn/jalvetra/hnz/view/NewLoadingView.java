package cn.jalvetra.hnz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import cn.jalvetra.hnz.R;

/**
 * Loading dialog of the real-name screens, which cannot be cancelled by the user. Every caller
 * passes type 1, the only kind there is.
 */
public class NewLoadingView extends Dialog {

    /**
     * type is ignored. The style is always CustomDialog.
     */
    public NewLoadingView(Context context, int type) {
        super(context, R.style.CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_loading);
        // Neither Back nor a touch outside closes it, so the caller must dismiss it.
        setCancelable(false);
    }
}
