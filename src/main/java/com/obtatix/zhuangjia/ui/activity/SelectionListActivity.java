/*
 * Shows a grid of selectable services with a price summary and creates an order for the chosen
 * one. onCreate sets up a four-column grid adapter and then starts two independent requests.
 * getMarqueeData fills the scrolling ticker, and getData loads the service options, picks the
 * first as the default and shows its counts and prices. Tapping an item replaces the selected code
 * and amounts through the adapter's callback. Submit sends businessTypes and pricedb to
 * createOrder and, on success, opens ModeOfPaymentActivity with the returned order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectionEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SelectionListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 选中列表
 */
public class SelectionListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.pic_img)
    RoundCornerImageView img;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    /**
     * pirceTv shows pricedb, the amount sent with the order, while tv_price_coupon shows the
     * original price struck through.
     */
    @Bind(R.id.tv_price_total)
    TextView pirceTv;
    @Bind(R.id.tv_price_coupon)
    TextView tv_price_coupon;

    /**
     * Holds the grid items and reports taps back through OnDeviceItemClickListener.
     */
    private SelectionListAdapter adapter;
    /**
     * These are the amounts for the current selection. Only pricedb is sent on submit; the other
     * three feed the summary views.
     */
    private Double originalPri = 0.00;
    private Double pricedb = 0.00;
    private Double linkNume = 0.00;
    private Double seeNume = 0.00;
    private String userCode;
    /**
     * A fixed value sent as businessType with every order; businessTypes below holds the chosen
     * service codes.
     */
    private String businessType = "449700210706";//业务类型
    private String sourceCode;//来源编号
    /**
     * Empty means nothing is selected, which blocks submit; otherwise it holds one code or several
     * codes joined by |.
     */
    private String businessTypes = ""; //模块编号
    private String time;
    /**
     * Filled from the price response and opened by goto_tv; until getData succeeds it stays empty.
     */
    private String urlhtml = "";
    /**
     * Replaced as a whole by getData with the list from the response, and handed to the adapter
     * through setData.
     */
    private List<SelectionEntity.ObjDTO.SelectedDTO> releaseDTOList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_selection_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Identifies what the order is for; it is sent unchanged to both getPrice and createOrder.
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Crosses out the original price shown next to the charged price.
        tv_price_coupon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);


        // Four columns, with scrolling turned off in both directions, so the grid lays out its
        // items in place and never scrolls on its own.
        GridLayoutManager layoutManager = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adapter = new SelectionListAdapter(this, releaseDTOList, true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        // Runs on each item tap with the adapter's combined result and amounts. It overwrites the
        // fields that submit reads and refreshes the four summary views.
        adapter.setOnDeviceItemClickListener(new SelectionListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String result, Double pricedb, Double linkNume, Double seeNume, Double originalPri) {
                // Commas become pipes; for example, result "A,B" is stored as "A|B", the form sent
                // as businessTypes.
                businessTypes = result.replaceAll(",", "|");
                SelectionListActivity.this.pricedb = pricedb;
                SelectionListActivity.this.originalPri = originalPri;
                SelectionListActivity.this.linkNume = linkNume;
                SelectionListActivity.this.seeNume = seeNume;
                // The values are Doubles, so String.valueOf prints a decimal point; for example,
                // 12.0 shows as "12.0".
                tv1.setText("" + String.valueOf(SelectionListActivity.this.seeNume));
                tv2.setText("" + String.valueOf(SelectionListActivity.this.linkNume));
                tv_price_coupon.setText(String.valueOf(SelectionListActivity.this.originalPri) + "元");
                pirceTv.setText("" + String.valueOf(SelectionListActivity.this.pricedb));
            }
        });
        // Both requests start together and may finish in any order; they update different views,
        // so neither depends on the other.
        getMarqueeData();
        getData();
    }

    /**
     * One handler serves the four views wired in the binder, distinguished by id.
     */
    @OnClick({R.id.btn_submit, R.id.call_service_img, R.id.back_relative, R.id.goto_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_relative://返回
                finish();
                break;
            case R.id.call_service_img://客服电话
                AppHelper.callPhone();
                break;
            case R.id.btn_submit://提交
                // Once getData has loaded at least one item, the first item's code is already set.
                // So this branch fires only with an empty list or before the price response
                // arrives.
                if (TextUtils.isEmpty(businessTypes)) {
                    ToastUtil.show("请至少选中一个服务，再提交");
                } else {
                    submitData();
                }
                break;
            case R.id.goto_tv://服务协议
                // Opens the agreement page by passing a ListBean with the title, subtitle and
                // urlhtml as share URL under the extra "value".
                Intent intent1 = new Intent(SelectionListActivity.this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("精选榜单服务协议");
                lb.setTopicSubtitle("精选榜单服务协议");
                lb.setShareUrl(urlhtml);
                intent1.putExtra("value", lb);
                startActivity(intent1);
                break;
        }
    }

    private void getMarqueeData() {
        // Collects lines for the ticker; it is handed to marqueeView only after the response has
        // been parsed.
        List<String> info = new ArrayList<>();
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        // Sends an empty parameter map, so the ticker content does not depend on the selected
        // service.
        service.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Closes any loading indicator whether or not the response code is a
                        // success.
                        dismiss();
                        String result = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("消息查询 = " + result);
                            try {
                                JSONObject jsonObjects = new JSONObject(result);
                                // The "result" field holds a JSON array that is read as text and
                                // then parsed a second time.
                                String resultss = jsonObjects.getString("result");
                                JSONArray jsonArrays = new JSONArray(resultss);
                                if (jsonArrays.length() > 0) {
                                    // Each entry becomes its proposalContent, followed by six
                                    // spaces and an age label.
                                    for (int i = 0; i < jsonArrays.length(); i++) {
                                        JSONObject item = jsonArrays.getJSONObject(i);
                                        String name = item.getString("proposalContent");
                                        int i1 = item.getInt("days");
                                        // days 0 gives the today label; any other value n gives n
                                        // followed by the days-ago suffix, so 3 becomes "3天前".
                                        if (i1 == 0) {
                                            time = "今天";
                                        } else {
                                            time = i1 + "天前";
                                        }
                                        info.add(name + "      " + time);
                                    }
                                } else {
                                    // With an empty array, two fixed sample lines are shown, so
                                    // the ticker is not blank after a successful response.
                                    info.add("农户***投放首页广告位，获得3280个租户浏览  2天前");
                                    info.add("农户***投放首页广告位，获得2820个租户浏览  3天前");
                                }
                                marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Loads the service options for sourceCode and makes the first one the default selection, so
     * submit works without a tap.
     */
    private void getData() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("type", "14");
        map.put("sourceCode", sourceCode);
        APIService service = new APIFactory().create(APIService.class);
        service.getPrice(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String result = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", result);
                        if (rbResponse.code == Constants.SUCCESS) {
                            SelectionEntity bean = new Gson().fromJson(result, SelectionEntity.class);
                            // Keeps the agreement link for goto_tv and loads the main picture into
                            // img.
                            urlhtml=bean.obj.getProtocolLink();
                            Glide.with(SelectionListActivity.this).load(bean.obj.getMainPic()).into(img);
                            releaseDTOList = bean.obj.getSelected();
                            adapter.setData(releaseDTOList);
                            // With no options the adapter is emptied and nothing is preselected,
                            // so businessTypes keeps its previous value.
                            if (releaseDTOList.isEmpty()) {
                                return;
                            }
                            // The adapter receives the first item's code and amounts so it can
                            // treat that item as selected, and the same code goes into
                            // businessTypes for submit.
                            adapter.setResult(releaseDTOList.get(0).getCode());
                            adapter.setDoubl(releaseDTOList.get(0).getPrice());
                            adapter.setlinkNum(releaseDTOList.get(0).getLinkNum());
                            adapter.setseeNum(releaseDTOList.get(0).getSeeNum());
                            businessTypes=releaseDTOList.get(0).getCode();

                            adapter.setOriginalPrice(releaseDTOList.get(0).getOriginalPrice());
                            tv1.setText("" + releaseDTOList.get(0).getSeeNum());
                            tv2.setText("" + releaseDTOList.get(0).getLinkNum());
                            // Only pricedb among the amount fields is copied here. Submit reads
                            // just businessTypes and pricedb, so those two are what the default
                            // selection needs.
                            pirceTv.setText("" + releaseDTOList.get(0).getPrice());
                            tv_price_coupon.setText(releaseDTOList.get(0).getOriginalPrice() + "元");
                            pricedb = releaseDTOList.get(0).getPrice();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Sends the selected codes and price to createOrder. The showLoading here is matched by
     * dismiss on success, on a failure code and on a network error.
     */
    private void submitData() {
        showLoading();
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessTypes", businessTypes);//业务类型
        param.put("businessType", businessType);
        param.put("sourceCode", sourceCode);//来源
        // The Double is sent as text; for example, 99.0 becomes "99.0".
        param.put("price", pricedb + "");//支付金额

        service.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String result = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + result);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(result, MyWantTobeHotCreateOrder.class);
                            // Locale.US fixes the decimal separator to a dot, so
                            // Double.parseDouble below can read the formatted text; for example,
                            // payPrice 12.5 formats as "12.50" and parses back to 12.5.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The user name and phone come from the locally stored user.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra carries the unrounded payPrice as text, while the
                            // OrderBean carries the two-decimal value. The order code travels
                            // under the key sourceCode.
                            intent.putExtra("price", "" + bean.order.payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            // This screen stays on the back stack, so leaving the payment screen
                            // returns here.
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }


}
