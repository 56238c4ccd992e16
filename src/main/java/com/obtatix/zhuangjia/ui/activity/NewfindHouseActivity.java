/*
 * Collects a house-search request: district cells for the current city, one area range and one
 * price range from preset lists, free-text remarks and the stored phone. onCreate reads the stored
 * user, starts the district request and wires three grids whose click handlers write the chosen
 * codes, names and range bounds into fields. On submit, toRequestDingyue reads those fields. If
 * nothing is chosen, it opens RecommendForYouActivity directly. Otherwise it first sends them with
 * saveOrUpdateSubscribe and opens that screen on success. Both requests run on an io thread and
 * deliver results on the main thread, where the progress indicator is dismissed.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HobbiesAdapter1;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewfindHouseActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.top_center)
    TextView top_center;

    @Bind(R.id.money_rcl)
    ExpandableGridView gridView;

    @Bind(R.id.area_rcl)
    ExpandableGridView area_rcl;

    @Bind(R.id.et_extra)
    EditText eTremark;

    @Bind(R.id.phone_number_tv)
    TextView phone_number_tv;

    @Bind(R.id.btn_submit)
    TextView btn_submit;

    /**
     * Holds the districts returned for App.cityCode. Each successful response replaces the whole
     * list, which is then handed to hobbiesAdapter1.
     */
    private List<countyEntity.ListDTO> locationList = new ArrayList<>();

    private HobbiesAdapter1 hobbiesAdapter1;

    /**
     * Set by the district grid's click callback and empty until a district is picked. It is sent
     * as districtCode and forwarded as the features extra.
     */
    private String locationCodes = "";

    private String locationName = "";

    private String userCode = "";

    private String sorce = "";

    private HotSearchGridAdapter2 gridAdapter1;
    private HotSearchGridAdapter2 gridAdapter2;

    /**
     * Names of the chosen area and price entries. They are forwarded as extras and compared with
     * list names to preselect a cell.
     */
    private String areaName = "";

    private String pirceName = "";

    /**
     * Copied from getA and getB of the tapped area entry. While both are empty, no area counts as
     * chosen.
     */
    private String beginarea = "";
    private String endarea = "";

    private String beginPrice = "";
    private String endPrice = "";

    /**
     * Stays empty when no local user is stored. It is sent as the phone parameter.
     */
    private String phone = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_find_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no local user, userCode and phone stay empty and the phone label is not filled.
        // userCode is also sent with the district request.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            phone = SPUitl.getLocalUser().getUser().getPhone();
            phone_number_tv.setText(SPUitl.getLocalUser().getUser().getPhone());
        }

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toRequestDingyue();
            }
        });
        top_center.setText("输入您的需求，快速找院子");

        // The request starts before hobbiesAdapter1 is created. Its result is posted to the main
        // thread, which is busy running onCreate, so the callback cannot use the adapter before
        // the assignment below.
        findAreaByParentCode(App.cityCode);

        hobbiesAdapter1 = new HobbiesAdapter1(this, locationList, true);

        // Five columns with scrolling turned off in both directions, so the recycler never scrolls
        // its own content.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 5) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        recyclerView1.setLayoutManager(gridLayoutManager1);
        recyclerView1.setAdapter(hobbiesAdapter1);
        // The adapter reports the selected codes and names as single strings, which are kept for
        // submission.
        hobbiesAdapter1.setOnDeviceItemClickListener(new HobbiesAdapter1.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String namer) {
                locationCodes = result.replaceAll(",", ",");
                locationName = namer.replaceAll(",", ",");
            }
        });

        hobbiesAdapter1.setResult(locationCodes);

        // Marks the area cell whose name equals areaName. If several names match, the last one
        // wins. If none match, no cell is marked here.
        gridAdapter1 = new HotSearchGridAdapter2(mContext, BaseDataUtil.getList("院子面积"));
        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            if (areaName.equals(name)) {
                gridAdapter1.setClickPos(i);
            }
        }

        area_rcl.setAdapter(gridAdapter1);
        // A tap marks the cell and copies its name and A/B bounds. The preset list is looked up by
        // the same key on every access.
        area_rcl.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter1.setClickPos(position);
                areaName = BaseDataUtil.getList("院子面积").get(position).getName();
                beginarea = BaseDataUtil.getList("院子面积").get(position).getA();
                endarea = BaseDataUtil.getList("院子面积").get(position).getB();
                LogUtils.i("beginPrice=  " + beginarea + "   " + endarea);
            }
        });

        // Same setup for the price grid, using the price list key and pirceName.
        gridAdapter2 = new HotSearchGridAdapter2(mContext, BaseDataUtil.getList("推荐租房价格"));
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (pirceName.equals(name)) {
                gridAdapter2.setClickPos(i);
            }
        }

        gridView.setAdapter(gridAdapter2);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter2.setClickPos(position);
                pirceName = BaseDataUtil.getList("推荐租房价格").get(position).getName();
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(position).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(position).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

    }


    /**
     * Only top_left is handled; its click, delivered through the binder's debounced listener,
     * closes the screen.
     */
    @OnClick({R.id.top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }


    /**
     * 获取行政区域
     */
    private void findAreaByParentCode(String parentCode) {
        // Each exit of the request, success or error, calls dismiss to pair with this
        // showProgress.
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        // Asks for page 1 with up to 30 districts under the given parent. The map is encoded by
        // AppHelper.enCodeParamForRetrofit before sending.
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("type", "district");
        param.put("pageNo", "1");
        param.put("pageSize", "30");

        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // On success, data is decrypted with AESUtils.desAESCode and parsed as
                        // countyEntity. Any other code only logs msg and leaves the current list
                        // as it is.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("position---" + s);
                            countyEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), countyEntity.class);
                            locationList = aEntity.getList();
                            hobbiesAdapter1.setData(locationList);
                        } else
                            LogUtils.iFull(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors close the progress indicator and show a
                        // generic toast.
                        dismiss();
                        ToastUtil.show("数据异常，请联系管理员");
                    }
                });

    }


    private void toRequestDingyue() {
        String remarks = eTremark.getText().toString();
        // The save request is skipped only when all six selection fields are empty. The screen
        // then opens at once with empty extras. Remarks are not checked, so remarks alone still
        // take this branch. If any one field is set, for example a price but no area or district,
        // the request below runs with the rest empty.
        if (TextUtils.isEmpty(beginPrice) && TextUtils.isEmpty(endPrice) && TextUtils.isEmpty(beginarea) && TextUtils.isEmpty(endarea) && TextUtils.isEmpty(locationCodes) && TextUtils.isEmpty(locationName)) {
            Intent intent = new Intent(NewfindHouseActivity.this, RecommendForYouActivity.class);
            intent.putExtra("features", locationCodes);
            intent.putExtra("startArea", beginarea);
            intent.putExtra("endArea", endarea);
            intent.putExtra("beginPrice", beginPrice);
            intent.putExtra("endPrice", endPrice);
            intent.putExtra("areaName", areaName);
            intent.putExtra("pirceName", pirceName);
            startActivity(intent);
            return;
        }

        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("beginAcreage", beginarea);
        param.put("endAcreage", endarea);
        param.put("remarks", remarks);
        param.put("districtCode", locationCodes);
        param.put("districtName", locationName);
        param.put("cityCode", App.cityCode);
        // cityName is sent as an empty string, and cityCode comes from App.cityCode.
        param.put("cityName", "");
        param.put("phone", phone);

        APIService api = new APIFactory().create(APIService.class);

        api.saveOrUpdateSubscribe(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, "").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {

                dismiss();
                // Only a success code leads to navigation. finish is not called, so pressing back
                // returns to this form with its selections kept.
                if (rbResponse.code == Constants.SUCCESS) {

                    String s = AESUtils.desAESCode(rbResponse.data);
                    LQLogUtil.i("订阅信息的保存与更新===" + s);

                    Intent intent = new Intent(NewfindHouseActivity.this, RecommendForYouActivity.class);
                    intent.putExtra("features", locationCodes);
                    intent.putExtra("startArea", beginarea);
                    intent.putExtra("endArea", endarea);
                    intent.putExtra("beginPrice", beginPrice);
                    intent.putExtra("endPrice", endPrice);
                    intent.putExtra("areaName", areaName);
                    intent.putExtra("pirceName", pirceName);
                    startActivity(intent);

                } else {
                    // Any other code shows the server's msg, and the form stays as it is.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            // A network or parsing failure ends up here, where the indicator is closed and the
            // same generic toast as the district request is shown.
            dismiss();
            ToastUtil.show("数据异常，请联系管理员");
        });
    }

}
