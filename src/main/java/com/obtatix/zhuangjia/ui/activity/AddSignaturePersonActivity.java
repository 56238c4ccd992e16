/*
 * Shows a form for a person's name, ID card number and phone. The back image closes the screen,
 * and the submit text calls submitData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class AddSignaturePersonActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.add_signature_person_back_img)
    ImageView backImg;
    @Bind(R.id.input_name_et)
    EditText nameEt;
    @Bind(R.id.input_id_card_et)
    EditText idCardEt;
    @Bind(R.id.input_phone_et)
    EditText phoneEt;
    @Bind(R.id.add_signature_person_submit_tv)
    TextView submitTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_signature_person;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Back closes the screen without setting a result.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

    }

    /**
     * 提交
     */
    private void submitData() {
        // Reads the three inputs exactly as typed, with no trimming or checks.
        String name = nameEt.getText().toString();
        String idcard = idCardEt.getText().toString();
        String phone = phoneEt.getText().toString();

    }

}
