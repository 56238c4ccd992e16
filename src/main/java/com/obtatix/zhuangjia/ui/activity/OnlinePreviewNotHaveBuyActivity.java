/*
 * Shows the name and price of a resource the user has not bought yet, with one control that opens
 * a preview and a button that starts payment. onCreate reads a HashMap extra named "map" holding
 * sourceName, sourceCode and sourcePrice into fields, then fills the two text views. The two click
 * handlers pass these values on: the preview control forwards the same map to
 * OnlinePreviewShowActivity, and the button passes the name, code and parsed price to the pay
 * screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;

import java.util.HashMap;

/**
 * 在线预览
 */
public class OnlinePreviewNotHaveBuyActivity extends BaseActivity implements IIgnoreAutoTrace {

    private String mSourceName = "";
    private String mSourceCode = "";
    private String mSourcePrice = "";
    /**
     * Kept as received so the preview screen can read the same keys from it.
     */
    private HashMap<String, String> map;

    @Override
    public int setLayoutId() {
        return R.layout.activity_online_preview_not_have_buy;
    }

    @Override
    public String setTitle() {
        return "在线预览";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Analytics event recorded on every creation of this screen.
        MobAnalySDKUtils.add018009();

        if (getIntent() != null) {
            // Unchecked cast: the caller must have put a HashMap<String, String> under "map".
            map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
            mSourceName = map.get("sourceName");
            mSourceCode = map.get("sourceCode");
            mSourcePrice = map.get("sourcePrice");
            LQLogUtil.i("sourceName = " + mSourceName + " sourceCode = " + mSourceCode + " sourcePrice = " + mSourcePrice);
        }else {
            LQLogUtil.i("上一个界面传递过来的信息为空，自查");
        }

        TextView tv_preview = (TextView) findViewById(R.id.tv_preview);
        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018001();
                Intent intent = new Intent(mActivity, OnlinePreviewShowActivity.class);
                // Unless the caller's map has a "seeAll" entry of "true", the preview screen
                // requests the free preview rather than the full report.
                intent.putExtra("map", map);
                mActivity.startActivity(intent);
            }
        });


        TextView tv_resourcename = (TextView) findViewById(R.id.tv_resourcename);
        tv_resourcename.setText(mSourceName);

        TextView tv_price = (TextView) findViewById(R.id.tv_price);
        // For example, a sourcePrice of "9.9" shows as "¥9.9".
        tv_price.setText("¥" + mSourcePrice);

        Button btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The price must be a decimal string, so "9.9" becomes 9.9; text parseDouble
                // cannot read throws inside this click.
                ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mActivity, mSourceName, mSourceCode, Double.parseDouble(mSourcePrice));
            }
        });
    }


}
