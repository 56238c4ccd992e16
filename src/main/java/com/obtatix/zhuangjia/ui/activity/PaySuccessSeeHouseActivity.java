/*
 * Shows a fixed success layout under the title from setTitle. BaseActivity takes the layout id and
 * title from the two overrides. After super.onCreate, the toolbar's right icon becomes a visible
 * phone button whose tap calls AppHelper.callPhone.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

public class PaySuccessSeeHouseActivity extends BaseActivity implements IIgnoreAutoTrace{

    @Override
    public int setLayoutId() {
        return R.layout.activity_seehousesuccess;
    }

    @Override
    public String setTitle() {
        return "免费看房";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mTop_right.setVisibility(View.VISIBLE);
        mTop_right.setImageResource(R.drawable.ic_common_call_phone);
        mTop_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
    }
}
