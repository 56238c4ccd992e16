package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.widget.EditText;

import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Edits one profile text: "value1" is the page title, "value" the current text. Saving broadcasts
 * the new text (BROADCAST_RECEIVER_CHANGE_NICK_NAME, extra "value"), which PersonalInfoActivity
 * checks and sends to the server.
 */
public class ChangePersonalInfoActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_change_personal_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText(getIntent().getStringExtra("value1"));
        EditText value = (EditText) findViewById(R.id.et_value);
        value.setText(getIntent().getStringExtra("value"));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            Intent intent = new Intent(Constants.BROADCAST_KEY.BROADCAST_RECEIVER_CHANGE_NICK_NAME);
            intent.putExtra("value", value.getText().toString().trim());
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
            finish();
        });
    }
}
