/*
 * Lets the user pick one of the support tiers passed in by the intent and forwards the chosen tier
 * to RaisePayActivity. onCreate reads the source code, name and tier list from the intent, fills
 * the list, and preselects the first tier's price, description and crowd code. A row tap
 * overwrites those same values and tells the adapter which row is selected. The confirm button
 * reads them, with the trimmed introduction text, to build the payment intent, so the price shown
 * in the label is the one sent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.ui.adapter.CrowdSupportRepayAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class CrowdSupportActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.mLv)
    MyListView mLv;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    private Activity mActivity;
    /**
     * Replaced in onCreate by the list from the "list" extra; the adapter and the item-click
     * handler both index into that replaced list.
     */
    private List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> listBeans = new ArrayList<>();
    private CrowdSupportRepayAdapter csrAdapter;
    private String intrduce;
    private String sourceCode;
    private String crowdCode;
    /**
     * Set only when the list has at least one entry, so with an empty list payPrice stays 0 and
     * crowdCode stays null when confirm is pressed.
     */
    private double payPrice;
    private String name;
    private boolean ischoose = false;
    private String descrip;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_support;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        initTop();
        sourceCode = getIntent().getStringExtra("sourceCode");
        name = getIntent().getStringExtra("name");
        listBeans = (List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean>) getIntent().getSerializableExtra("list");
        // The adapter gets the same list instance the click handler indexes, so a row position
        // maps straight to a tier.
        csrAdapter = new CrowdSupportRepayAdapter(CrowdSupportActivity.this, listBeans);
        mLv.setAdapter(csrAdapter);
        mLv.setDividerHeight(0);
        if (listBeans.size() > 0) {
            payPrice = listBeans.get(0).getPrice();
            descrip = listBeans.get(0).getDescribe();
            crowdCode = listBeans.get(0).getSourceCrowdCode();
            // The double is concatenated as is, so a price of 99.0 shows as "¥99.0".
            tvPayPrice.setText("¥" + payPrice);
        }

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MobAnalySDKUtils.add014003001();
                ischoose = true;
                // Passes the tapped position so the adapter can mark that row as the selected
                // tier.
                csrAdapter.setMPosition(position);
                payPrice = listBeans.get(position).getPrice();
                descrip = listBeans.get(position).getDescribe();
                crowdCode = listBeans.get(position).getSourceCrowdCode();
                tvPayPrice.setText("¥" + payPrice);
            }
        });
    }

    /**
     * Sets up the shared title bar: the left area closes the screen, the center shows a fixed
     * title, and the right icon is hidden but keeps its space.
     */
    private void initTop() {
        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView tvCenter = (TextView) findViewById(R.id.top_center);
        tvCenter.setText("我要支持");
        ImageView ivRight = (ImageView) findViewById(R.id.top_right);
        ivRight.setVisibility(View.INVISIBLE);
    }

    @OnClick(R.id.btn_confirm_order)
    public void onClick() {
        intrduce = etIntroduce.getText().toString().trim();
        // A blank or whitespace-only entry is replaced by a fixed default message, so the payment
        // screen always receives some text.
        if (TextUtils.isEmpty(intrduce)) {
            intrduce = "永远支持你";
        }
        MobAnalySDKUtils.add014003002();
        Intent in = new Intent(CrowdSupportActivity.this, RaisePayActivity.class);
        // Sent as a string built from the same double shown in the label, for example "99.0".
        in.putExtra("price", "" + payPrice);
        in.putExtra("intrduce", intrduce);
        in.putExtra("sourceCode", sourceCode);
        in.putExtra("crowdCode", crowdCode);
        in.putExtra("name", name);
        startActivity(in);
    }
}
