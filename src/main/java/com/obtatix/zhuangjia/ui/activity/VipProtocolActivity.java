/*
 * Shows either the membership privileges explanation or the membership service agreement on one
 * screen, chosen by the integer showType extra of the launching intent, and offers a back button
 * and a call button. The view fields are read only after super.onCreate returns, so they must be
 * bound by then.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/*
 *   会员协议
 */
public class VipProtocolActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.iv_protocol)
    ImageView ivProtocol;
    @Bind(R.id.ll_shuoming)
    LinearLayout llShuoming;

    private int showType;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_vip_protocol;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra yields -1, which matches neither branch, so the title and both sections
        // keep the visibility the layout declares.
        showType = getIntent().getIntExtra("showType", -1);
        if(showType == 0) {
            tvTitle.setText("会员特权说明");
            ivProtocol.setVisibility(View.GONE);
            llShuoming.setVisibility(View.VISIBLE);
        }else if(showType == 1) {
            tvTitle.setText("会员服务协议");
            ivProtocol.setVisibility(View.VISIBLE);
            llShuoming.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_call:
                com.obtatix.zhuangjia.utils.AppHelper.callPhone();
                break;
        }

    }
}
