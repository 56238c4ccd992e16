package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;

/**
 * Tells the user that the drawings of an order were sent to the e-mail address given; it can
 * only be left.
 */
public class HjzSendSuccessfullyActivity extends HjzSendActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText("发送成功");
        contentTv.setText("图纸已发送至您的邮箱，请注意查收");
    }
}
