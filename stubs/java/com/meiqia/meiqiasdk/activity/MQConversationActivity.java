/**
 * Stand-in for Meiqia's chat screen: no chat service; it names the customer from the client info
 * and id it was given and lists the messages the user sends.
 */
package com.meiqia.meiqiasdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;

import cn.jalvetra.hnz.R;

public class MQConversationActivity extends Activity {

    public static final String CUSTOMIZED_ID = "customizedId";
    public static final String CLIENT_INFO = "clientInfo";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_chat);
        HashMap<?, ?> info = (HashMap<?, ?>) getIntent().getSerializableExtra(CLIENT_INFO);
        Object name = info == null ? null : info.get("name");
        String id = getIntent().getStringExtra(CUSTOMIZED_ID);
        ((TextView) findViewById(R.id.stub_chat_title)).setText("在线客服 " + (name == null ? "" : name)
                + (id == null ? "" : " " + id));
        final TextView log = (TextView) findViewById(R.id.stub_chat_log);
        final EditText input = (EditText) findViewById(R.id.stub_chat_input);
        findViewById(R.id.stub_chat_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    // Messages are only appended to this local log: the stub sends nothing and
                    // shows no replies, unlike Meiqia's screen, which talks to its chat service.
                    log.append("我: " + text + "\n");
                    input.setText("");
                }
            }
        });
        findViewById(R.id.stub_chat_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
