/*
 * Menu screen of order categories: each row opens a list activity for one kind of order, usually
 * passing type or businessType and title extras that pick what the list shows. Most rows go
 * through the view binder into onViewClicked. rl_4, back and the holiday and lease rows get their
 * listeners directly in onCreate. onResume and onPause report the page to both Umeng and Baidu
 * statistics.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.ui.fragment.AllOrderFragment;

/**
 * 全部订单
 */
public class AllOrderActivity extends BaseActivity {


    @Bind(R.id.order_back_img)
    ImageView back;
    /**
     * Bound from the rl_4 id despite its name.
     */
    @Bind(R.id.rl_4)
    LinearLayout ly4;


    @Override
    public int setLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    public String setTitle() {
        return "我的订单";
    }

    /**
     * ly4 and back are dereferenced right after super.onCreate, so they must already be bound by
     * then or this throws.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Opens LookLandLordOrderFormActivity with no extras.
        ly4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                /**
                 * 二房东订单
                 */
                Intent intent2 = new Intent(mContext, LookLandLordOrderFormActivity.class);
                startActivity(intent2);
            }
        });

        // setOnClickListener replaces any listener already on the view, so after this a back tap
        // finishes the activity.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 度假订单: the hotel stays (list kind 1, shown as OrderListAboutAdapter's holiday rows).
        findViewById(R.id.rl_holiday).setOnClickListener(view -> {
            // Uses the same type and title extras as the AllOrderListActivity rows in
            // onViewClicked, here with type "1".
            Intent intent = new Intent(mContext, AllOrderListActivity.class);
            intent.putExtra("type", "1");
            intent.putExtra("title", "度假订单");
            startActivity(intent);
        });
        // 租约订单: the lease orders and their follow-up, the cash and points orders (AllOrderFragment).
        findViewById(R.id.rl_lease).setOnClickListener(view -> startActivity(new Intent(mContext, AllOrderFragment.class)));


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng and Baidu sessions are both paired with the matching calls in onPause.
        MobclickAgent.onResume(this);
        StatService.onPageStart(this, "所有订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "所有订单");
    }

    /**
     * The ids here must match the switch cases. order_back_img has no case, so a click routed here
     * only builds an unused intent.
     */
    @OnClick({R.id.rl_1, R.id.rl_9, R.id.rl_2, R.id.rl_3, R.id.rl_a, R.id.rl_b, R.id.rl_7, R.id.rl_8, R.id.rl_10, R.id.rl_11, R.id.rl_12, R.id.rl_13, R.id.rl_14, R.id.order_back_img})
    public void onViewClicked(View view) {
        // Built up front, but used only by rl_2, rl_3, rl_a and rl_b, which differ just in extras.
        // Example: rl_a sends type "8" with title 租农庄订单.
        Intent intent = new Intent(mContext, AllOrderListActivity.class);
        switch (view.getId()) {
            //预约看房订单
            case R.id.rl_1:
                // Opens a different list activity but still passes type "9" and a title.
                Intent intent2 = new Intent(mContext, OrderListSeeHouseActivity.class);
                intent2.putExtra("type", "9");
                intent2.putExtra("title", "预约看房订单");
                startActivity(intent2);
                break;
            //装饰订单
            case R.id.rl_9:
                Intent intent3 = new Intent(mContext, FitmentOrderListActivity.class);
                startActivity(intent3);
                break;
            //活动订单
            case R.id.rl_2:
                intent.putExtra("type", "6");
                intent.putExtra("title", "活动订单");
                startActivity(intent);
                break;
            //投资报告订单
            case R.id.rl_3:
                intent.putExtra("type", "5");
                intent.putExtra("title", "投资报告订单");
                startActivity(intent);
                break;
            //租农庄订单
            case R.id.rl_a:
                intent.putExtra("type", "8");
                intent.putExtra("title", "租农庄订单");
                startActivity(intent);
                break;
            //投农庄订单
            case R.id.rl_b:
                intent.putExtra("type", "7");
                intent.putExtra("title", "投农庄订单");
                startActivity(intent);
                break;
            //风控管理订单
            case R.id.rl_7:
                Intent intent7 = new Intent(mContext, RiskManagementOrderActivity.class);
                startActivity(intent7);
                break;
            // Opens ContractOrderActivity with no extras.
            case R.id.rl_8:
                Intent intent8 = new Intent(mContext, ContractOrderActivity.class);
                startActivity(intent8);
                break;
            //热房订单
            case R.id.rl_10:
                Intent intent9 = new Intent(mContext, OnAHotListActivity.class);
                startActivity(intent9);
                break;
            //求租订单
            case R.id.rl_11:
                Intent oreder = new Intent(mContext,BegRentOrderListActivity.class);
                startActivity(oreder);
                break;
            //试住一个月
            case R.id.rl_12:
                // rl_12, rl_13 and rl_14 all open OrderTryToLiveInActivity, differing only in
                // their businessType and title extras.
                Intent intent12 = new Intent(mContext, OrderTryToLiveInActivity.class);
                intent12.putExtra("businessType","449700210045");
                intent12.putExtra("title", "试住一月订单");
                startActivity(intent12);
                break;
            //限时降价
            case R.id.rl_13:
                Intent intent13 = new Intent(mContext, OrderTryToLiveInActivity.class);
                intent13.putExtra("businessType","449700210046");
                intent13.putExtra("title", "限时降价订单");
                startActivity(intent13);
                break;
            //在线佣金
            case R.id.rl_14:
                Intent intent14 = new Intent(mContext, OrderTryToLiveInActivity.class);
                intent14.putExtra("businessType","449700210047");
                intent14.putExtra("title", "在线佣金订单");
                startActivity(intent14);
                break;
        }


    }


}
