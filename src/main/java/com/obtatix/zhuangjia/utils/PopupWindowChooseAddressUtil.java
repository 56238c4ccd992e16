/*
 * Shows a full-screen address picker and reports the chosen province, city and district back to
 * the host list activity. Each call to showMyDialog builds a fresh popup but reuses the three
 * cascading adapters, their backing lists and clickLVPosition kept in fields, so a reopened picker
 * keeps the earlier drill-down. Taps on one level clear the deeper levels and call
 * findAreaByParentCode, whose answer fills the level after the one last tapped. A location row, a
 * hot-city grid and a district tap each end in toPwdDismis, which stores the result for getData
 * and asks the host activity to request again.
 */
package com.obtatix.zhuangjia.utils;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.LocationEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ForYouRecommendListActivity;
import com.obtatix.zhuangjia.ui.activity.ForYouRecommendListActivityFromMainActivity;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress2Adapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * All state lives in instance fields, so one instance should stay with its activity for as long as
 * the picker may be reopened.
 */
public class PopupWindowChooseAddressUtil {

    private SwipeRefreshBaseActivity mActivity;
    private final List<BaseCityBean> mHotList;
    private FilterAreaAdapter hotCityAdapter;

    /**
     * The hot-city list is read once here; the grid labels and the beans passed on a grid tap both
     * index this same list, so they stay aligned.
     */
    public PopupWindowChooseAddressUtil(SwipeRefreshBaseActivity mActivity) {
        this.mActivity = mActivity;
        mHotList = BaseDataUtil.getHotCityList();
    }

    /**
     * Created on the first showing only and reused afterwards, so selections and loaded rows
     * survive closing and reopening the popup.
     */
    private ChooseAddress2Adapter caAdapter1;
    private ChooseAddress2Adapter caAdapter2;
    private ChooseAddress2Adapter caAdapter3;

    /**
     * Backing rows for the province, city and district lists; the response handler may replace
     * these references, so each replacement is pushed to its adapter with setData.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();

    /**
     * Which level was tapped last: 0 before any tap, 1 after a province, 2 after a city; it
     * decides which level an area response fills.
     */
    private int clickLVPosition = 0;
    /**
     * Raised on each findAreaByParentCode call so that only the newest response is applied.
     */
    private int mAreaRequestSeq = 0;
    /**
     * Set when the name lookup for the located city fails; it blocks the location row even if App
     * reports a successful fix.
     */
    private boolean mCurCityFailed = false;
    /**
     * The last result passed to toPwdDismis and returned by getData.
     */
    private BaseCityBean isChooseBean = new BaseCityBean();
    /**
     * Province and city of the device location, filled by findAreaByNames; its third level stays
     * unset.
     */
    private BaseCityBean mCurCityBean = new BaseCityBean();
    /**
     * Holds the partial drill-down; each tap on a level overwrites that level and blanks every
     * deeper one.
     */
    private BaseCityBean mCurChooseBean = new BaseCityBean();
    /**
     * The tvAddress label receives the chosen name; ivAddress is not used here.
     */
    public void showMyDialog(View top, final TextView tvAddress, ImageView ivAddress) {
        // 一个自定义的布局，作为显示的内容
         final MyPopupWindow popWnd=new MyPopupWindow(mActivity);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_address, null);

        final TextView tv_choose_address= contentView.findViewById(R.id.tv_choose_address);
        final TextView tv_loaction= contentView.findViewById(R.id.tv_loaction);
        GridView hot_gv= contentView.findViewById(R.id.hot_gv);
        TextView tv_cancel= contentView.findViewById(R.id.tv_cancel);

        final ListView mOneLv = (ListView) contentView.findViewById(R.id.mOneLv);
        final ListView mTowLv = (ListView) contentView.findViewById(R.id.mTowLv);
        final ListView mThreeLv = (ListView) contentView.findViewById(R.id.mThreeLv);


        // The grid adapter is built once from the second-level names, so later changes to the
        // hot-city list would not reach it.
        if (hotCityAdapter==null){
            int j=mHotList.size();
            String[] HotCityArray = new String[j];
            for (int i = 0; i < j; i++) {
                HotCityArray[i] = mHotList.get(i).getName2();
            }
            hotCityAdapter = new FilterAreaAdapter(mActivity, HotCityArray);
        }
        hot_gv.setAdapter(hotCityAdapter);


        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popWnd.dismiss();
            }
        });

        tv_loaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the App fix and the name lookup must have succeeded, otherwise mCurCityBean
                // may still be empty or outdated.
                if (App.isLocationSuccess && !mCurCityFailed){
                    tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.green));
                    // Clearing every list and grid highlight leaves the location row as the only
                    // marked choice.
                    caAdapter1.setClickPos(-1);
                    caAdapter2.setClickPos(-1);
                    caAdapter3.setClickPos(-1);
                    hotCityAdapter.setChoosePosition(-1);
                    tvAddress.setText(mCurCityBean.getName2());
                    toPwdDismis(popWnd, mCurCityBean);

                }else {
                    ToastUtil.show("定位未成功,请手动筛选!");
                }
            }
        });
        hot_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Marks the tapped cell and clears the list highlights, so only one source of
                // choice appears selected.
                hotCityAdapter.setChoosePosition(position);
                caAdapter1.setClickPos(-1);
                caAdapter2.setClickPos(-1);
                caAdapter3.setClickPos(-1);
                tvAddress.setText( mHotList.get(position).getName2());
                toPwdDismis(popWnd, mHotList.get(position));
            }
        });

        // Adapters start over the field lists; the lists may be empty until the first area
        // response arrives.
        if (caAdapter1==null){
            caAdapter1 = new ChooseAddress2Adapter(mActivity,mAddress1Data);
        }
        if (caAdapter2==null){
            caAdapter2 = new ChooseAddress2Adapter(mActivity,mAddress2Data);
        }
        if (caAdapter3==null){
            caAdapter3 = new ChooseAddress2Adapter(mActivity,mAddress3Data);
        }
        mOneLv.setAdapter(caAdapter1);
        mTowLv.setAdapter(caAdapter2);
        mThreeLv.setAdapter(caAdapter3);


        // Only a picker that has never been drilled into loads the first level; after a tap, the
        // loaded rows are kept as they are.
        if (clickLVPosition==0){
            findAreaByParentCode(App.cityCode);
        }
        // On a fix, the province and city names are resolved to codes in the background, so that a
        // tap on the location row can pass a full bean.
        if (!App.isLocationSuccess) {
            tv_loaction.setText("定位失败!");
        }else{
            tv_loaction.setText(App.city);
            findAreaByNames(App.province+","+App.city);
        }





        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                hotCityAdapter.setChoosePosition(-1);
                // Tapping province at position 3 sets the level to 1, so the answer for that
                // province code fills the city list.
                clickLVPosition=1;
                String provinceName = mAddress1Data.get(position).getName();
                String provinceCode = mAddress1Data.get(position).getCode();
                mCurChooseBean.setName1(provinceName);
                mCurChooseBean.setCode1(provinceCode);
                mCurChooseBean.setName2("");
                mCurChooseBean.setCode2("");
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");
                caAdapter1.setClickPos(position);

                // Deeper levels are emptied at once, so rows from the previous province do not
                // stay visible while the request is pending.
                mAddress2Data.clear();
                caAdapter2.setData(mAddress2Data);
                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);
                findAreaByParentCode(provinceCode);
            }
        });


        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                hotCityAdapter.setChoosePosition(-1);
                // Setting level 2 sends the coming answer to the district list; a pending province
                // answer is then dropped by the sequence check.
                clickLVPosition=2;
                String cityName = mAddress2Data.get(position).getName();
                String cityCode = mAddress2Data.get(position).getCode();
                mCurChooseBean.setName2(cityName);
                mCurChooseBean.setCode2(cityCode);
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");

                caAdapter2.setClickPos(position);

                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);

                findAreaByParentCode(cityCode);
            }
        });


        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                hotCityAdapter.setChoosePosition(-1);
                String districtName = mAddress3Data.get(position).getName();
                String districtCode = mAddress3Data.get(position).getCode();
                // A copy of mCurChooseBean is handed to toPwdDismis, so later taps do not change
                // what getData returns after an earlier choice.
                mCurChooseBean.setName3(districtName);
                mCurChooseBean.setCode3(districtCode);
                // Picking a district finishes the choice; the popup closes inside toPwdDismis.
                tv_choose_address.setText(districtName);
                caAdapter3.setClickPos(position);

                 tvAddress.setText(districtName);
                 toPwdDismis(popWnd, new BaseCityBean(mCurChooseBean.getName1(), mCurChooseBean.getName2(), districtName,
                         mCurChooseBean.getCode1(), mCurChooseBean.getCode2(), districtCode));
            }
        });



        // The popup fills the window and is focusable, so the transparent background lets taps
        // outside it close it.
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);

        popWnd.update();
        // 给这个PopupWindow一个实例化的大小
        popWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // 点击其他地方消失
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 显示PopupWindow对话框
        popWnd.showAsDropDown(popWnd,top);
        // Runs on every close, by cancel, outside tap or a finished choice, and resets the host's
        // filter indicators.
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //这里是 用户 关闭 PopupWindow 的回调
                LQLogUtil.i("dismiss " + isChooseBean.toString());
                if (mActivity instanceof ForYouRecommendListActivity){
                    ((ForYouRecommendListActivity)mActivity).initConditionState();
                }else if (mActivity instanceof ForYouRecommendListActivityFromMainActivity){
                    ((ForYouRecommendListActivityFromMainActivity)mActivity).initConditionState();
                }


            }
        });
    }

    /**
     * Shows progress, asks the server for the children of parentCode, then decrypts and parses the
     * reply into AddressEntity on the main thread.
     */
    private void findAreaByParentCode(String parentCode) {
        mActivity.showProgress();
        // Example: a province tap makes seq 5, then a city tap makes it 6 before the first reply;
        // reply 5 is ignored and only reply 6 hides progress and fills districts.
        final int seq = ++mAreaRequestSeq;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("parentCode",parentCode);

        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A stale reply returns before dismissing progress, which leaves hiding it
                        // to the newest request.
                        if (seq != mAreaRequestSeq) {
                            return;
                        }
                        mActivity.dismiss();
                        // Only a success code is decrypted; any other code shows the server
                        // message and leaves the lists unchanged.
                        if (rbResponse.code==Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("s" + s);
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);

                            //聚焦在哪一级，就更新数据源
                            if (clickLVPosition == 2) {
                                // The adapter is handed the new list, so the field and the adapter
                                // stay the same object for later clear calls.
                                mAddress3Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter3.setData(mAddress3Data);
                            } else if (clickLVPosition == 1) {
                                // Clearing first empties the list the adapter still holds before
                                // the field points to the parsed one.
                                mAddress2Data.clear();
                                mAddress2Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter2.setData(mAddress2Data, -1);//更新数据源，list会记录原显示的位置，为了
                                // 区别点击位置，重置全部刷新布局，不将上次的记录显示出来
                                mAddress3Data.clear();
                                caAdapter3.setData(mAddress3Data, -1);//同上
                            } else {
                                // The level-0 reply fills provinces; it also runs on reopen while
                                // no level has been tapped.
                                mAddress1Data.clear();
                                mAddress1Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter1.setData(mAddress1Data);
                            }
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures of stale requests are ignored too; only the newest one hides
                        // progress and shows the error.
                        if (seq != mAreaRequestSeq) {
                            return;
                        }
                        mActivity.dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Takes "province,city" as one string and stores the matching names and codes into
     * mCurCityBean.
     */
    private void findAreaByNames(String cityName) {
        // Reset before each lookup, so a later success lifts an earlier block on the location row.
        mCurCityFailed = false;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("addressNames",cityName);

        api.findAreaByNames(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code==Constants.SUCCESS) {

                            // Only the first two levels are copied; mCurCityBean keeps its earlier
                            // third-level values.
                            LocationEntity aLEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LocationEntity.class);
                            mCurCityBean.setName1(aLEntity.getObj().getProvinceArea().getName());
                            mCurCityBean.setCode1(aLEntity.getObj().getProvinceArea().getCode());
                            mCurCityBean.setName2(aLEntity.getObj().getCityArea().getName());
                            mCurCityBean.setCode2(aLEntity.getObj().getCityArea().getCode());
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    // A failure keeps mCurCityBean's earlier values but blocks the location choice.
                    @Override
                    public void call(Throwable throwable) {
                        mCurCityFailed = true;
                    }
                });
    }

    /**
     * Before any choice this is the empty bean created with the field. After a list choice it is
     * a copy of mCurChooseBean.
     */
    public BaseCityBean getData() {
        LQLogUtil.i("getdata " + isChooseBean.toString());

        return  isChooseBean;
    }

    /**
     * Closes the popup and then hands the bean to the host activity, for the two host types that
     * accept it.
     */
    private void toPwdDismis(MyPopupWindow popWnd, BaseCityBean bean) {

        // Stored by reference, so a location choice shares mCurCityBean and a hot-city choice
        // shares the list element.
        isChooseBean=bean;
        LQLogUtil.i("dismiss " + isChooseBean.toString());
        popWnd.dismiss();
        if (mActivity instanceof ForYouRecommendListActivity){
            ((ForYouRecommendListActivity)mActivity).toRequest(isChooseBean);
        }else if (mActivity instanceof ForYouRecommendListActivityFromMainActivity){
            ((ForYouRecommendListActivityFromMainActivity)mActivity).toRequest(isChooseBean);
        }
    }
}
