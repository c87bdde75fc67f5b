/*
 * Builds an app dialog from values gathered by chained Builder setters: create inflates the dialog
 * layout, fills in the title and message, wires each button and applies the cancel setting. Each
 * setter only stores its value, so the setters can be called in any order before create, and
 * changes made after create do not reach a dialog already built.
 */
package cn.jalvetra.hnz.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

/**
 * Alert dialog of the app: a title, a message and up to two buttons, built with {@link Builder}.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private String positiveButtonText;
        private String negativeButtonText;
        private DialogInterface.OnClickListener positiveButtonClickListener;
        private DialogInterface.OnClickListener negativeButtonClickListener;
        /** false: the dialog closes only through its buttons. */
        private boolean isfalse = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setIsfalse(boolean isfalse) {
            this.isfalse = isfalse;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener listener) {
            this.positiveButtonText = positiveButtonText;
            this.positiveButtonClickListener = listener;
            return this;
        }

        public Builder setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener listener) {
            this.negativeButtonText = negativeButtonText;
            this.negativeButtonClickListener = listener;
            return this;
        }

        public CustomDialog create() {
            // Each create call makes a new dialog and a new layout, so one Builder can produce
            // several separate dialogs.
            final CustomDialog dialog = new CustomDialog(context, R.style.CustomDialog);
            View layout = LayoutInflater.from(context).inflate(R.layout.view_custom_dialog, null);
            TextView tvTitle = (TextView) layout.findViewById(R.id.custom_dialog_title);
            TextView tvMessage = (TextView) layout.findViewById(R.id.custom_dialog_message);
            Button btnPositive = (Button) layout.findViewById(R.id.custom_dialog_positive);
            Button btnNegative = (Button) layout.findViewById(R.id.custom_dialog_negative);
            // A null title hides the title view rather than leaving an empty line; the message is
            // set as given.
            if (title != null) {
                tvTitle.setText(title);
            } else {
                tvTitle.setVisibility(View.GONE);
            }
            tvMessage.setText(message);
            // Both buttons are bound the same way, each tagged with its DialogInterface constant
            // so that a shared listener can tell them apart.
            bindButton(dialog, btnPositive, positiveButtonText, positiveButtonClickListener, DialogInterface.BUTTON_POSITIVE);
            bindButton(dialog, btnNegative, negativeButtonText, negativeButtonClickListener, DialogInterface.BUTTON_NEGATIVE);
            dialog.setContentView(layout);
            // One flag drives both the back button and outside touches, so the two cannot be set
            // apart.
            dialog.setCancelable(isfalse);
            dialog.setCanceledOnTouchOutside(isfalse);
            return dialog;
        }

        private void bindButton(final CustomDialog dialog, Button button, String text,
                                final DialogInterface.OnClickListener listener, final int which) {
            // A button whose text was never set is hidden, so a dialog can have zero, one or two
            // buttons.
            if (text == null) {
                button.setVisibility(View.GONE);
                return;
            }
            button.setText(text);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a listener the dialog stays open until the listener dismisses it; with
                    // no listener, a click just dismisses it.
                    if (listener != null) {
                        listener.onClick(dialog, which);
                    } else {
                        dialog.dismiss();
                    }
                }
            });
        }
    }
}
