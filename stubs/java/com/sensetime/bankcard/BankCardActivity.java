/**
 * Stand-in for SenseTime's bank-card scanner screen: no camera or OCR; the user types the card
 * number and bank name the scan would have read. It answers with result code 1 and the extras
 * "com.sensetime.card.scanResult" (a BankCard) and, when asked for with
 * "com.sensetime.card.rectifiedImage", that extra holding a placeholder card picture (JPEG bytes).
 * Cancelling answers result code 0.
 */
package com.sensetime.bankcard;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.sensetime.card.CardPicture;

import cn.jalvetra.hnz.R;

public class BankCardActivity extends Activity {

    private static final int RESULT_SCANNED = 1;

    private EditText numberInput;
    private EditText bankInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_card_scan);
        String tips = getIntent().getStringExtra("com.sensetime.card.scanTips");
        ((TextView) findViewById(R.id.stub_card_tips)).setText(tips == null ? "请输入银行卡信息" : tips);
        numberInput = (EditText) findViewById(R.id.stub_card_first);
        numberInput.setHint("银行卡号");
        numberInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        bankInput = (EditText) findViewById(R.id.stub_card_second);
        bankInput.setHint("银行名称");
        findViewById(R.id.stub_card_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String number = numberInput.getText().toString().replaceAll("\\s", "");
                String bank = bankInput.getText().toString().trim();
                byte[] picture = CardPicture.draw(Color.rgb(0xE8, 0xEE, 0xF8), null, bank, number);
                Intent data = new Intent();
                data.putExtra("com.sensetime.card.scanResult", new BankCard(bank, number));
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
