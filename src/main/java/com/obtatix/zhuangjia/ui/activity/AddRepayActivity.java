/*
 * Collects an amount and a description and returns them to the calling screen as result extras.
 * While the screen is visible, it reports page start and end to Baidu statistics.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.ToastUtil;

public class AddRepayActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    private String rePayPrice, rePayDescrip;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_repay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @OnClick(R.id.bt_save)
    public void onClick() {
        // Both values are trimmed, so input of only spaces fails the emptiness checks below. The
        // amount is passed on as text, with no numeric check.
        rePayPrice = etPrice.getText().toString().trim();
        rePayDescrip = etIntroduce.getText().toString().trim();


        if (TextUtils.isEmpty(rePayPrice)) {
            ToastUtil.show("请输入金额！");
            return;
        }
        if (TextUtils.isEmpty(rePayDescrip)) {
            ToastUtil.show("请输入描述！");
            return;
        }


        Intent intent = new Intent();
        intent.putExtra("rePayPrice", rePayPrice);
        intent.putExtra("rePayDescrip", rePayDescrip);

        // A caller that started this screen for a result receives the two extras with RESULT_OK.
        setResult(RESULT_OK, intent);
        finish();

    }

    /**
     * 百度统计
     */
    protected void onResume() {
        super.onResume();
        // onPageEnd receives the same page name, so the two calls pair up.
        StatService.onPageStart(this, "添加回报");
    }

    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "添加回报");
    }


}
