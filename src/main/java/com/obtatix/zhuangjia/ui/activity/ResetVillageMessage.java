/*
 * Edits one block of village text and hands it back to the caller. The caller passes a section
 * type and the current text as intent extras. The screen shows a matching title and a live
 * character counter. On confirm it returns the edited text under the key "value" with RESULT_OK.
 * The back view closes without setting a result, so the caller receives Android's default
 * cancelled result.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;

/**
 * 功能：重置村落信息
 */
public class ResetVillageMessage extends BaseActivity {
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.tv_num)
    TextView tvNum;


    @Override
    public int setLayoutId() {
        return R.layout.reset_village_message;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String chooseType = getIntent().getStringExtra("chooseType");
        String message = getIntent().getStringExtra("message");
        // The watcher is attached before setText(message), so filling in the initial text already
        // runs afterTextChanged and shows its count; for example, a 57-character message displays
        // 57/100.
        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                tvNum.setText(editable.length() + "/100");
                // The counter takes the highlight colour only at exactly 100 characters; every
                // other length uses the normal colour.
                if (editable.length() == 100) {
                    tvNum.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNum.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });

        // The two literal keys pick the first two titles, and any other chooseType value falls
        // through to the third title.
        if (chooseType.equals("xiangxixinxi")) {
            topCenter.setText("详细信息");
        } else if (chooseType.equals("hzoubianhuanjing")) {
            topCenter.setText("周边环境");
        } else {
            topCenter.setText("交通状况");
        }
        etIntroduce.setText(message);
    }


    @OnClick({R.id.top_left, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Dispatches by id because the binder wires both the back and confirm views to this one
        // method.
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.bt_confirm:
                Intent intent = new Intent();
                intent.putExtra("value",  etIntroduce.getText().toString());
                setResult(Activity.RESULT_OK, intent);
                finish();
                break;
        }
    }
}
