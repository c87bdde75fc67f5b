/*
 * Shows the shared loading layout with the text given at construction in its text view, and keeps
 * an outside touch from closing the dialog.
 */
package cn.jalvetra.hnz.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

/**
 * Loading dialog with the caller's text under the spinner, e.g. "请稍后……".
 */
public class Loading_view_text extends Dialog {

    private String text;

    public Loading_view_text(Context context, int theme, String text) {
        super(context, theme);
        this.text = text;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before tv_loading_text is looked up, or the lookup finds nothing.
        setContentView(R.layout.view_loading);
        ((TextView) findViewById(R.id.tv_loading_text)).setText(text);
        setCanceledOnTouchOutside(false);
    }
}
