/*
 * Shows a four-column grid of price options loaded from the server, keeps the chosen option's
 * codes, price text and name, and passes them to the order screen. onCreate wires the listeners,
 * reads the uid extra, starts the request and then builds the grid and adapter. The request's
 * result, delivered on the main thread, replaces the list and preselects the first entry. Item
 * clicks overwrite the same three selection fields, and submit forwards whatever they hold
 * together with uid.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzAmendDrawingAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAmendEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzAmendDrawingActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backimg;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.call_phone_tv)
    TextView callPhone;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.btn_see_house)
    TextView submitTv;
    HjzAmendDrawingAdapter adapter;
    /**
     * The adapter is built on this empty list, and getData later swaps in the parsed result and
     * passes it to the adapter.
     */
    private List<HjzAmendEntity.ResultDTO> list = new ArrayList<>();
    /**
     * Holds the selected price text, not an item name; the item name goes into content.
     */
    private String name = "";
    private String content = "";
    /**
     * After a click, codes are joined with '|' instead of commas, so "a,b" becomes "a|b".
     */
    private String deviceCodes = "";
    private String uid="";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_amend_drawing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HjzAmendDrawingActivity.this.finish();
            }
        });
        callPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone();
            }
        });
        uid=getIntent().getStringExtra("uid");
        // This is called before the adapter exists, but the result is posted to the main thread
        // and so runs after onCreate returns, when the adapter is already set.
        getData();
        // The grid has four columns, with both scroll directions turned off, so every option is
        // laid out at once.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4) {
            //禁止垂直方向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        adapter = new HjzAmendDrawingAdapter(this, list, true);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // The callback gets comma-joined strings. For example, price "100,200" becomes "100 200"
        // for display, while codes "A,B" become "A|B".
        adapter.setOnDeviceItemClickListener(new HjzAmendDrawingAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View item, int position,
                                    String name,String price,String content) {
                deviceCodes = name.replaceAll(",","|");
                HjzAmendDrawingActivity.this.name=price.replaceAll(",", " ");
                HjzAmendDrawingActivity.this.content=content.replaceAll(",", " ");
                priceTv.setText(HjzAmendDrawingActivity.this.name);
            }
        });
        // At this point deviceCodes is still "", so the adapter starts with no result until the
        // response sets the first entry's code.
        adapter.setResult(deviceCodes);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current selection. If neither a response nor a click has arrived yet,
                // all three values are still "".
                Intent intent2 = new Intent(HjzAmendDrawingActivity.this, HjzAmendDrawingOrderActivity.class);
                intent2.putExtra("modelUid", uid);
                intent2.putExtra("price", name);
                intent2.putExtra("content", content);
                intent2.putExtra("businessTypes", deviceCodes);
                startActivity(intent2);
            }
        });
    }

    private void initView() {
    }
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        // The request is scoped by a fixed type value.
        param.put("type", "44972004");
        APIService api = new APIFactory2().create(APIService.class);
        // The encoded parameters are sent together with device, version, phone type, request type
        // and user code from App. The call runs on the io scheduler and its result is delivered on
        // the main thread.
        api.hjzselectPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The data is decrypted and logged before the response code is checked.
                String sourceDetail = AESUtils.desAESCode(rbResponse.data);
                Log.d("sourceDetail====", sourceDetail);
                if (rbResponse.code == Constants.SUCCESS) {
                    Gson g = new Gson();
                    HjzAmendEntity bean = g.fromJson(sourceDetail, HjzAmendEntity.class);
                    list = bean.result;
                    adapter.setData(list);
                    // Preselects the first entry in the same way a click would, so submitting
                    // without a click sends the first option.
                    name = list.get(0).getPrice();
                    deviceCodes = list.get(0).getCode();
                    content=list.get(0).getName();
                    priceTv.setText(name);
                    // The adapter gets the same first-entry code, price and name.
                    adapter.setResult(list.get(0).getCode());
                    adapter.setPrice(list.get(0).getPrice());
                    adapter.setName(list.get(0).getName());
                } else {
                    // On a non-success code, the server's message is shown and the list stays as
                    // it was.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            // A failed request leaves the list and the selection unchanged.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }
}
