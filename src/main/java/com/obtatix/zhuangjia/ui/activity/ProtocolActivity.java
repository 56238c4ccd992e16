/*
 * Shows a fixed screen: the base class inflates activity_protocol and uses the returned text as
 * the title, and onCreate adds nothing beyond the base class.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;

public class ProtocolActivity extends BaseActivity implements IIgnoreAutoTrace {

    @Override
    public int setLayoutId() {
        return R.layout.activity_protocol;
    }

    @Override
    public String setTitle() {
        return "庄家协议";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
