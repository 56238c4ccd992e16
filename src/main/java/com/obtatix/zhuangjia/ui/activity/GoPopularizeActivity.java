/*
 * Menu screen that reads a "sourceCode" string extra once in onCreate and routes taps on six
 * views. Back finishes the screen, and the service icon calls AppHelper.callPhone. The other four
 * each start a different activity with the same sourceCode forwarded under the same extra key. The
 * view binder registers the click listeners for exactly the ids listed in @OnClick.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

public class GoPopularizeActivity extends SwipeRefreshBaseActivity {
    /**
     * Reused by every navigation tap and overwritten each time, so it only ever holds the most
     * recently built intent.
     */
    private Intent intent;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_go_popularize;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null when the extra is absent, and that null is then forwarded
        // unchanged to each launched screen.
        sourceCode = getIntent().getStringExtra("sourceCode");
    }

    /**
     * These ids must match the ones registered in the generated binder, which routes all six
     * clicks to this method.
     */
    @OnClick({R.id.back_relative, R.id.call_service_img,
            R.id.nonstop_ly, R.id.strict_selection_ly, R.id.my_go_hot_ly, R.id.selection_list_ly})
    public void onClick(View view) {
        // An id not matched by a case falls through without doing anything.
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
            case R.id.nonstop_ly:
                intent = new Intent(this, RentOutNonstopActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
                break;
            case R.id.strict_selection_ly:
                intent = new Intent(this, StrictSelectionActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
                break;
            case R.id.my_go_hot_ly:
                intent = new Intent(this, MyGoHotActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
                break;
            case R.id.selection_list_ly:
                intent = new Intent(this, SelectionListActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
                break;
        }
    }
}
