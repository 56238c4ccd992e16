/*
 * Shows the confirmation screen after a viewing payment with an accompanying guide. It reads
 * App.sourceType once in onCreate to choose which analytics event to start. It then wires the
 * top-right phone icon to AppHelper.callPhone and the confirm button to back navigation. The
 * layout and title come from the BaseActivity hooks, and mTop_right belongs to that base class, so
 * its setup has to run after super.onCreate.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;

/**
 * 看房付款成功
 */
public class PaySuccessSeeHouseTogetherActivity extends BaseActivity implements IIgnoreAutoTrace {


    /**
     * Copied from the app-wide App.sourceType at creation, so later changes to that global are not
     * seen here.
     */
    private String sourceType;

    @Override
    public int setLayoutId() {
        return R.layout.activity_seehousesuccess_together;
    }

    @Override
    public String setTitle() {
        return "庄家陪同";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceType = App.sourceType;
        //百度统计 租农庄
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            MobAnalySDKUtils.add009005002();
            StatService.onEventStart(this, "ZNZXQYFOK", "看房付款-租农庄");
        }
        //百度统计 买农庄
        else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            MobAnalySDKUtils.add012002();
            StatService.onEventStart(this, "MNZXQYFOK", "看房付款-买农庄");
        }
        mTop_right.setImageResource(R.drawable.ic_common_call_phone);//拨打电话
        mTop_right.setVisibility(View.VISIBLE);
        mTop_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
        findViewById(R.id.btn_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                onBackPressed();
            }
        });
    }

}
