/*
 * Shows a form of eight option grids for a rental request, preloads it with the user's saved
 * entry, and submits the chosen codes. onCreate reads the local user code and the incoming uid and
 * wires each grid's adapter so that a tap writes a code into one String field. It then calls
 * getData. getData fetches the saved entry and, only on success, calls getSelectDefineList, which
 * fills the option lists by type code and copies the saved codes into the fields and into the
 * adapters as preselections. submitData checks the eight fields in a fixed order and, if all are
 * set, posts them and opens the success screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FindByEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ReleaseRentEntity;
import com.obtatix.zhuangjia.javabean.ReleaseRentalInformationBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ReleaseRentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The layout comes from providerLayoutId, and mActivity, showProgress and dismiss are not declared
 * here, so they come from SwipeRefreshBaseActivity.
 */
public class ReleaseRentActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_left)
    RelativeLayout back;

    @Bind(R.id.location_rcv)
    RecyclerView location_rcv;
    @Bind(R.id.area_rcv)
    RecyclerView area_rcv;
    @Bind(R.id.price_rcv)
    RecyclerView price_rcv;
    @Bind(R.id.year_rcv)
    RecyclerView year_rcv;
    @Bind(R.id.infrastructure_rcv)
    RecyclerView infrastructure_rcv;
    @Bind(R.id.rim_rcv)
    RecyclerView rim_rcv;
    @Bind(R.id.use_rcv)
    RecyclerView use_rcv;
    @Bind(R.id.room_number_rcv)
    RecyclerView room_number_rcv;

    @Bind(R.id.release_btn)
    Button release_btn;

    /**
     * The adapters are numbered in the order onCreate builds them: location, area, price, year,
     * infrastructure, surroundings, use and room number. Numbers 5 to 7 are built with true and
     * later receive setResult, while the other five are built with false and receive setResult2.
     */
    private ReleaseRentAdapter releaseRentAdapter1, releaseRentAdapter2, releaseRentAdapter3, releaseRentAdapter4, releaseRentAdapter5, releaseRentAdapter6, releaseRentAdapter7, releaseRentAdapter8;

    /**
     * userCode stays empty when no user is stored locally. Even then it goes into each request map
     * and is passed as the last argument of every API call.
     */
    private String userCode = "";
    /**
     * Each selection field starts empty, so submitData refuses the form until the field is set,
     * either by a tap in its grid or by the saved values copied in getSelectDefineList.
     */
    private String address = "";
    private String areaCode = "";
    private String priceCode = "";
    private String yearCode = "";
    private String roomCode = "";
    /**
     * These three fields hold several choices joined by '|'. The tap listeners turn the adapter's
     * comma list into that form, so "a,b" becomes "a|b".
     */
    private String courtyardMatching = "";
    private String surroundCondition = "";
    private String purpose = "";

    /**
     * getStringExtra gives null when the intent has no "uid" extra, and this value is put into the
     * submit map exactly as read.
     */
    private String uid = "";

    /**
     * The adapters are built on these initial empty instances. getSelectDefineList later replaces
     * the field references with the server's lists, so the adapters see the new items only through
     * setmData, not through these fields.
     */
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> locationList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> areaList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> priceList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> yearList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> infrastructureList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> surroundList = new ArrayList<>(); //周边环境
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> useList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> roomNumberList = new ArrayList<>();

    /**
     * Set only in getData's success branch and read in getSelectDefineList. Because
     * getSelectDefineList is called only from that branch, the entity is assigned before it is
     * read.
     */
    private FindByEntity findByEntity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_rent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user the request code is left empty. Otherwise it is read from the stored
        // user object.
        if (SPUitl.getLocalUser() == null) { //未登录
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        uid = getIntent().getStringExtra("uid");

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Tapping the button runs submitData, which validates every field before any request is
        // made.
        release_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

        // Each grid turns off scrolling in both directions, so the grid itself never scrolls. The
        // location grid uses 3 columns and the other seven use 4.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        location_rcv.setLayoutManager(gridLayoutManager1);
        // The adapter is built on the still-empty list and is filled later by setmData. It is
        // created with false, like the area, price, year and room grids.
        releaseRentAdapter1 = new ReleaseRentAdapter(mActivity, locationList, false);
        releaseRentAdapter1.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                // In the single-choice grids the tapped code is stored exactly as the adapter
                // passes it.
                address = code;
            }
        });
        location_rcv.setAdapter(releaseRentAdapter1);

        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        area_rcv.setLayoutManager(gridLayoutManager2);
        releaseRentAdapter2 = new ReleaseRentAdapter(mActivity, areaList, false);
        releaseRentAdapter2.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                areaCode = code;
            }
        });
        area_rcv.setAdapter(releaseRentAdapter2);

        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        price_rcv.setLayoutManager(gridLayoutManager3);
        releaseRentAdapter3 = new ReleaseRentAdapter(mActivity, priceList, false);
        releaseRentAdapter3.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                priceCode = code;
            }
        });
        price_rcv.setAdapter(releaseRentAdapter3);

        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        year_rcv.setLayoutManager(gridLayoutManager4);
        releaseRentAdapter4 = new ReleaseRentAdapter(mActivity, yearList, false);
        releaseRentAdapter4.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                yearCode = code;
            }
        });
        year_rcv.setAdapter(releaseRentAdapter4);

        GridLayoutManager gridLayoutManagerx = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        infrastructure_rcv.setLayoutManager(gridLayoutManagerx);
        // The infrastructure, surroundings and use grids are created with true, and their
        // listeners convert commas to '|'.
        releaseRentAdapter5 = new ReleaseRentAdapter(mActivity, infrastructureList, true);
        releaseRentAdapter5.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                // Worked case: a code of "x,y,z" is stored as "x|y|z". A code with no comma is
                // stored unchanged.
                courtyardMatching = code.replaceAll(",","|");
            }
        });
        infrastructure_rcv.setAdapter(releaseRentAdapter5);

        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        rim_rcv.setLayoutManager(gridLayoutManager5);
        releaseRentAdapter6 = new ReleaseRentAdapter(mActivity, surroundList, true);
        releaseRentAdapter6.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                // Same conversion as the infrastructure grid, stored in surroundCondition.
                surroundCondition = code.replaceAll(",","|");
            }
        });
        rim_rcv.setAdapter(releaseRentAdapter6);

        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        use_rcv.setLayoutManager(gridLayoutManager6);
        releaseRentAdapter7 = new ReleaseRentAdapter(mActivity, useList, true);
        releaseRentAdapter7.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                // Same conversion again, stored in purpose.
                purpose = code.replaceAll(",","|");
            }
        });
        use_rcv.setAdapter(releaseRentAdapter7);

        GridLayoutManager gridLayoutManager7 = new GridLayoutManager(mActivity, 4){
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        room_number_rcv.setLayoutManager(gridLayoutManager7);
        releaseRentAdapter8 = new ReleaseRentAdapter(mActivity, roomNumberList, false);
        releaseRentAdapter8.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int pos, String code) {
                roomCode = code;
            }
        });
        room_number_rcv.setAdapter(releaseRentAdapter8);

        // The loading chain starts only after all eight adapters exist, because
        // getSelectDefineList calls setmData and setResult on every one of them.
        getData();
    }

    /**
     * Sends the user code, encoded by AppHelper.enCodeParamForRetrofit, along with the device id,
     * version name and phone type. The request runs on the io scheduler and the callbacks run on
     * the main thread, so the UI calls inside them run on the main thread.
     */
    private void getData(){
        APIService APIService = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        APIService.sourceFindByUid(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // dismiss is called first in both callbacks, whatever the outcome.
                        dismiss();
                        // The payload in response.data is decrypted before it is logged and
                        // parsed, while the success test uses the plain response.code.
                        String responE = AESUtils.desAESCode(response.data);
                        LogUtils.iFull("获取求租数据 === " + responE);
                        // The option request is made only after a successful fetch, so the grids
                        // stay empty and nothing is preselected when this code is not SUCCESS. In
                        // that case the server's msg is shown instead.
                        if (response.code == Constants.SUCCESS) {
                            findByEntity = new Gson().fromJson(responE, FindByEntity.class);
                            getSelectDefineList();
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {// 异常时
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                        // On a request error, the stack trace is printed and a load-failure
                        // message is shown.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Requests the option groups for type "sourceFind", places each group in its list, and then
     * restores the saved selection from findByEntity.
     */
    private void getSelectDefineList() {
        APIService APIService = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "sourceFind");
        APIService.selectDefineList(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        dismiss();
                        String responE = AESUtils.desAESCode(response.data);
                        LogUtils.iFull("获取求租查询 === " + responE);
                        if (response.code == Constants.SUCCESS) {
                            ReleaseRentEntity bean = new Gson().fromJson(responE, ReleaseRentEntity.class);
                            // each option group is identified by its type code
                            if (bean != null && bean.getDefineList() != null && bean.getDefineList().size() > 0){
                                // Each group's type is compared with eight fixed codes, and a
                                // match replaces the matching list field. For example, a group of
                                // type "44970130" becomes areaList. A group with any other type is
                                // skipped, a later group with a repeated type wins, and a type
                                // that never appears leaves its list as it was, which is initially
                                // empty.
                                for (int i = 0; i < bean.getDefineList().size(); i++) {
                                    if (bean.getDefineList().get(i).getType().equals("44970134")){
                                        locationList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44970130")){
                                        areaList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44970131")){
                                        priceList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44970132")){
                                        yearList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44970133")){
                                        roomNumberList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44980001")){
                                        useList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44980002")){
                                        surroundList = bean.getDefineList().get(i).getDefineList();
                                    }else if (bean.getDefineList().get(i).getType().equals("44980003")){
                                        infrastructureList = bean.getDefineList().get(i).getDefineList();
                                    }
                                }
                            }

                            // The lists are handed to their adapters even when the response had no
                            // groups, in which case each adapter gets the list it already had.
                            releaseRentAdapter1.setmData(locationList);
                            releaseRentAdapter2.setmData(areaList);
                            releaseRentAdapter3.setmData(priceList);
                            releaseRentAdapter4.setmData(yearList);
                            releaseRentAdapter5.setmData(infrastructureList);
                            releaseRentAdapter6.setmData(surroundList);
                            releaseRentAdapter7.setmData(useList);
                            releaseRentAdapter8.setmData(roomNumberList);

                            // The saved codes overwrite the fields, including any taps made before
                            // this response arrived. The multi-choice fields take the stored
                            // strings as they are.
                            address = findByEntity.sourceFind.getAddress();
                            areaCode = findByEntity.sourceFind.getAreaCode();
                            priceCode = findByEntity.sourceFind.getPriceCode();
                            yearCode = findByEntity.sourceFind.getYearCode();
                            roomCode = findByEntity.sourceFind.getRoomCode();
                            courtyardMatching = findByEntity.sourceFind.getCourtyardMatching();
                            surroundCondition = findByEntity.sourceFind.getSurroundCondition();
                            purpose = findByEntity.sourceFind.getPurpose();

                            // Preselection runs after setmData, so it is applied once the adapters
                            // hold the new lists. The single-choice adapters get setResult2 with
                            // one code, and the three multi-choice adapters get setResult.
                            releaseRentAdapter1.setResult2(address);
                            releaseRentAdapter2.setResult2(areaCode);
                            releaseRentAdapter3.setResult2(priceCode);
                            releaseRentAdapter4.setResult2(yearCode);
                            releaseRentAdapter5.setResult(courtyardMatching);
                            releaseRentAdapter6.setResult(surroundCondition);
                            releaseRentAdapter7.setResult(purpose);
                            releaseRentAdapter8.setResult2(roomCode);
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }
                }, new Action1<Throwable>() {// 异常时
                    @Override
                    public void call(Throwable throwable) {
                        // A failure here only dismisses and prints the trace, with no message
                        // shown, so the grids keep their current contents.
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Checks the fields in a fixed order, which differs from the grid order because room number
     * comes last. The first null or empty field shows a long toast naming it, and the method
     * returns without sending. For example, if area and price are both empty, only the area
     * message appears.
     */
    private void submitData() {
        if (TextUtils.isEmpty(address)) {
            Toast.makeText(mActivity, "期望位置未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(areaCode)) {
            Toast.makeText(mActivity, "宅地基面积未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(priceCode)) {
            Toast.makeText(mActivity, "期望年租金未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(yearCode)) {
            Toast.makeText(mActivity, "期望租赁年限未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(courtyardMatching)) {
            Toast.makeText(mActivity, "基础设施未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(surroundCondition)) {
            Toast.makeText(mActivity, "周边环境未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(purpose)) {
            Toast.makeText(mActivity, "用途未选择", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(roomCode)) {
            Toast.makeText(mActivity, "房间数量未选择", Toast.LENGTH_LONG).show();
        } else {
            // The progress view opens before the request, and both callbacks below close it.
            showProgress();
            APIService APIService = new APIFactory().create(APIService.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("userCode", userCode);
            // The submit map carries the uid from the intent together with all eight codes. The
            // multi-choice values use '|' separators.
            map.put("uid", uid);
            map.put("areaCode", areaCode);
            map.put("address", address);
            map.put("priceCode", priceCode);
            map.put("yearCode", yearCode);
            map.put("roomCode", roomCode);
            map.put("courtyardMatching", courtyardMatching);
            map.put("surroundCondition", surroundCondition);
            map.put("purpose", purpose);
            Log.d("发布求租", "---" + map);
            // Encoded and sent the same way as the two loading requests, with the same header
            // values.
            APIService.publishSourceFind(AppHelper.enCodeParamForRetrofit(map),App.deviceId,AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            dismiss();
                            String responE = AESUtils.desAESCode(response.data);
                            LogUtils.iFull("发布求租 === " + responE);
                            // On success the returned sourceFindVO uid is passed to
                            // ReleaseSucceedActivity. This activity is then finished, so going
                            // back from the success screen does not return to the form.
                            if (response.code == Constants.SUCCESS) {
                                ReleaseRentalInformationBean bean = new Gson().fromJson(responE, ReleaseRentalInformationBean.class);
                                Intent intent = new Intent(mActivity, ReleaseSucceedActivity.class);
                                intent.putExtra("uid", bean.sourceFindVO.uid);
                                startActivity(intent);
                                finish();
                            } else {
                                // On a non-success code the server's message is shown and the form
                                // stays open with its selections.
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, new Action1<Throwable>() {// 异常时
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            throwable.printStackTrace();
                            // After a request error the form keeps every selection, so the user
                            // can tap the button again to resend.
                            ToastUtil.show("发布失败请重试!");
                        }
                    });
        }
    }
}
