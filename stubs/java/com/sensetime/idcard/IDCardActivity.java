/**
 * Stand-in for SenseTime's ID-card scanner screen: no camera or OCR; the user types the name and
 * ID number the scan would have read. It answers with result code 1 and the extras
 * "com.sensetime.card.scanResult" (an IDCard, front side) and, when asked for with
 * "com.sensetime.card.rectifiedImage", that extra holding a placeholder card picture (JPEG bytes).
 * Cancelling answers result code 0.
 */
package com.sensetime.idcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensetime.card.CardPicture;

import cn.jalvetra.hnz.R;

public class IDCardActivity extends Activity {

    private static final int RESULT_SCANNED = 1;

    private EditText nameInput;
    private EditText idInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_card_scan);
        String tips = getIntent().getStringExtra("com.sensetime.card.scanTips");
        ((TextView) findViewById(R.id.stub_card_tips)).setText(tips == null ? "请输入身份证信息" : tips);
        nameInput = (EditText) findViewById(R.id.stub_card_first);
        nameInput.setHint("姓名");
        idInput = (EditText) findViewById(R.id.stub_card_second);
        idInput.setHint("身份证号");
        idInput.setInputType(InputType.TYPE_CLASS_TEXT);
        findViewById(R.id.stub_card_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = nameInput.getText().toString().trim();
                String id = idInput.getText().toString().trim();
                Rect nameBounds = new Rect();
                byte[] picture = CardPicture.draw(Color.rgb(0xF2, 0xF5, 0xFA), nameBounds, name, id);
                Intent data = new Intent();
                data.putExtra("com.sensetime.card.scanResult",
                        new IDCard(IDCard.Side.FRONT, name, id, null, nameBounds));
                if (getIntent().getBooleanExtra("com.sensetime.card.rectifiedImage", false)) {
                    data.putExtra("com.sensetime.card.rectifiedImage", picture);
                }
                setResult(RESULT_SCANNED, data);
                finish();
            }
        });
        findViewById(R.id.stub_card_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
