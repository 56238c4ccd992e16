/*
 * Loads a list of priced customization options from the server, shows them in a three-column grid
 * and keeps the price and code of the chosen option. onCreate reads uid and level from the
 * launching intent, sets up the adapter and starts the request. The response is decrypted and
 * parsed, and its first entry becomes the default choice. Tapping an item replaces the stored
 * price and code, and the submit button passes those values to the order screen together with uid
 * and level.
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
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter5;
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

/**
 * 花间筑-个性化定制
 */
public class HjzCustomizeActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize;
    }

    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.call_phone_tv)
    TextView callTv;
    @Bind(R.id.btn_see_house)
    TextView submitTv;


    private HjzHobbiesAdapter5 adapter;
    /**
     * The adapter is built with this list, but the success callback replaces it with entity.result
     * and passes that list through setData, so item clicks read the loaded list.
     */
    private List<HjzAmendEntity.ResultDTO> list = new ArrayList<>();
    /**
     * businessTypes and price stay empty until data arrives or an item is tapped, and submit sends
     * whatever they hold at that moment.
     */
    private String businessTypes = "";
    private String price = "";
    private String uid = "";
    private String level = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid and level are not used on this screen and are passed unchanged to the order screen.
        // Either is null if the extra is missing.
        uid = getIntent().getStringExtra("uid");
        level = getIntent().getStringExtra("level");
        adapter = new HjzHobbiesAdapter5(HjzCustomizeActivity.this, list);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
        getData();

        adapter.setOnDeviceItemClickListener(new HjzHobbiesAdapter5.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String code) {
                // The position indexes the activity's list. The result and code arguments from the
                // adapter are ignored here, and price and code come from the list entry instead.
                price = list.get(position).getPrice();
                businessTypes = list.get(position).getCode();
                price_tv.setText(price);

            }
        });
    }


    @OnClick({R.id.finish_back_img,
            R.id.call_phone_tv,
            R.id.btn_see_house
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.call_phone_tv:
                AppHelper.callPhone();
                break;
            case R.id.btn_see_house:
                // The order screen gets the last selected price and code, or empty strings if
                // nothing has loaded yet.
                Intent intent = new Intent(HjzCustomizeActivity.this, HjzCustomizeOrderActivity.class);
                intent.putExtra("level", level);
                intent.putExtra("uid", uid);
                intent.putExtra("price", price);
                intent.putExtra("businessTypes", businessTypes);
                startActivity(intent);
                break;
        }
    }


    /**
     * 请求数据
     */
    private void getData() {

        HashMap<String, String> params = new HashMap<>();
        // The request carries a single fixed type value, and the query covers only the options for
        // that type.
        params.put("type", "44970005");
        APIService request = new APIFactory2().create(APIService.class);

        // The parameters are encoded before sending, and the device and app values go along as
        // separate arguments. The call runs on the IO scheduler, and both callbacks run on the
        // main thread so they can update views.
        request.hjzselectPrice(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the status code is checked,
                        // so this also runs for failure responses.
                        String source = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", source);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzAmendEntity entity = new Gson().fromJson(source, HjzAmendEntity.class);
                            list = entity.result;
                            adapter.setData(list);
                            // The first returned option is selected by default. Its price is
                            // shown, and its code is given to the adapter through setResult.
                            price = list.get(0).getPrice();
                            businessTypes = list.get(0).getCode();
                            price_tv.setText(price);

                            adapter.setResult(businessTypes);

                        } else {
                            // On a non-success code the server's own message is shown, and the
                            // list and selection keep their earlier values.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parsing error only shows a generic retry message and leaves
                        // any earlier selection unchanged.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

}
