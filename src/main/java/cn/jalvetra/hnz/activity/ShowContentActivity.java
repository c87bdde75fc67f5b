/*
 * Shows the alert text of a push message, read from the "cn.jpush.android.ALERT" intent extra,
 * under a fixed title. The right title is hidden and the back button closes the screen.
 */
package cn.jalvetra.hnz.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import cn.jalvetra.hnz.R;

public class ShowContentActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_main);
		// Views are looked up by hand because this class extends Activity directly, not
		// BaseActivity.
		TextView tv = (TextView)findViewById(R.id.tv);
		TextView tv_title=(TextView)findViewById(R.id.tv_title);
		tv_title.setText("极光推送");
		View btn_right=findViewById(R.id.tv_right_title);
		btn_right.setVisibility(View.GONE);
		//接受传递的值
		String content = getIntent().getExtras().getString("cn.jpush.android.ALERT");
		tv.setText(content);

		findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				finish();
			}
		});
	}
}
