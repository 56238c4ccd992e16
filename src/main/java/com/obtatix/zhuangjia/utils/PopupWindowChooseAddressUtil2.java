/*
 * Shows a three-level address picker in a popup, with province, city and district lists, a
 * located-city entry and a grid of hot areas. showMyDialog builds a new popup on each call but
 * reuses the adapters and data lists kept in fields, so loaded rows and highlights carry over
 * between shows. List clicks call findAreaByParentCode, whose asynchronous reply fills the level
 * named by clickLVPosition; findHotCityByProvinceCode fills the hot grid. Every final choice goes
 * through toPwdDismis, which stores it for getData, closes the popup and hands it to the host
 * activity when that activity is one of four known types.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.HotAddressEntity;
import com.obtatix.zhuangjia.javabean.LocationEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalListActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalPayActivity;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress2Adapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PopupWindowChooseAddressUtil2 {
    /**
     * Rows of the province, city and district lists. findAreaByParentCode replaces these fields
     * with the reply's own list objects rather than copying into them, and each adapter is then
     * given the new list.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mAddress3Data = new ArrayList<>();
    /**
     * Starts as BaseDataUtil's hot-city list and is refilled in place by each non-empty hot-area
     * reply. After a reply it lines up with hotCityArray index by index.
     */
    private final List<BaseCityBean> mHotList;       // 热门城市数据
    private ChooseAddress2Adapter caAdapter1;
    private ChooseAddress2Adapter caAdapter2;
    private ChooseAddress2Adapter caAdapter3;
    private GridView hot_gv;
    private FilterAreaAdapter hotCityAdapter;
    private LinearLayout ll_hot_area;
    /**
     * Chooses which list the next findAreaByParentCode reply fills. 1 means the city list and is
     * set by a province click. 2 means the district list and is set by a city click or by the
     * located default. Any other value means the province list.
     */
    private int clickLVPosition = 0;
    /**
     * The last committed choice, which getData returns. Until something is chosen it is the empty
     * bean made here.
     */
    private BaseCityBean isChooseBean = new BaseCityBean(); //存储点击选择的实体
    /**
     * mCurCityBean holds the located default, and mCurChooseBean is the pick that list clicks
     * build up.
     */
    private BaseCityBean mCurCityBean = new BaseCityBean();
    private BaseCityBean mCurChooseBean = new BaseCityBean();

    /**
     * Names shown in the hot grid. It is null until the first reply and after any empty reply,
     * which keeps the section hidden on the next show.
     */
    private String[] hotCityArray; //热门地区
    private TextView tv_loaction;

    private Activity mActivity;
    /**
     * Sent as sourceType with the hot-area request, and only when it is non-empty.
     */
    private String sourceTypes;
    private int fromYDelta;
    private LocationClient mLocationClient;
    private boolean isLocation;

    private String province;
    private String city;
    private String district;
    private String addressNames;
    private String allCityName;
    private String provinceCode;
    private String cityCode;
    /**
     * Stays false until a city row is clicked. While it is false, every show resets the pick to
     * the located city and reloads that city's districts.
     */
    private boolean isClickTwoLv;

    public PopupWindowChooseAddressUtil2(Activity mActivity, String type, LocationClient mLocationClient) {
        this.mActivity = mActivity;
        this.sourceTypes = type;

        mHotList = BaseDataUtil.getHotCityList();
    }

    public void showMyDialog(View top, final TextView tvAddress, ImageView ivAddress) {

        // A fresh window and content view are made on every call, so view fields such as
        // tv_loaction, hot_gv and ll_hot_area are rebound to the newest popup.
        final MyPopupWindow popWnd = new MyPopupWindow(mActivity);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }

        // 设置弹窗内容
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_address, null);
        popWnd.setContentView(contentView);

        TextView tv_cancel = (TextView) contentView.findViewById(R.id.tv_cancel); //取消
        TextView tv_choose_address = (TextView) contentView.findViewById(R.id.tv_choose_address); //默认显示已选择的地区
        tv_loaction = (TextView) contentView.findViewById(R.id.tv_loaction); //定位城市
        ll_hot_area = (LinearLayout) contentView.findViewById(R.id.ll_hot_area); //热门地区
        hot_gv = (GridView) contentView.findViewById(R.id.hot_gv); //热门地区

        final ListView mOneLv = (ListView) contentView.findViewById(R.id.mOneLv); //省
        final ListView mTowLv = (ListView) contentView.findViewById(R.id.mTowLv);  //市
        ListView mThreeLv = (ListView) contentView.findViewById(R.id.mThreeLv);  //县

        // A null or empty located name leaves this label blank, while the defaults below fall back
        // to Beijing names.
        tv_loaction.setText(App.locationCity);
        // 默认显示定位地址
        if (!isClickTwoLv) {
            // With no located city the names default to Beijing, but the codes still come from
            // App.provinceCode and App.cityCode. Other located cities take the located city's
            // name for both levels, as the located-city entry does.
            if (TextUtils.isEmpty(App.locationCity)) { //定位城市为空时默认北京
                allCityName = "北京市,北京市";
                mCurCityBean.setName1("北京市");
                mCurCityBean.setCode1(App.provinceCode);
                mCurCityBean.setName2("北京市");
                mCurCityBean.setCode2(App.cityCode);
            } else {
                // The string "其他地区" gets the same Beijing names as an empty location.
                if (App.locationCity.equals("北京市") || App.locationCity.equals("其他地区")) {
                    allCityName = "北京市,北京市";
                    mCurCityBean.setName1("北京市");
                    mCurCityBean.setCode1(App.provinceCode);
                    mCurCityBean.setName2("北京市");
                    mCurCityBean.setCode2(App.cityCode);
                } else if (App.locationCity.equals("重庆市")) {
                    // Chongqing's second level is named 市辖区 rather than repeating the city name.
                    allCityName = "重庆市,市辖区";
                    mCurCityBean.setName1("重庆市");
                    mCurCityBean.setCode1(App.provinceCode);
                    mCurCityBean.setName2("市辖区");
                    mCurCityBean.setCode2(App.cityCode);
                } else {
                    mCurCityBean.setName1(App.locationCity);
                    mCurCityBean.setCode1(App.provinceCode);
                    mCurCityBean.setName2(App.locationCity);
                    mCurCityBean.setCode2(App.cityCode);
                }
            }
            //界面进入需要加载的地区，省市因为没有手动选择过所以使用定位的地址
            mCurChooseBean = mCurCityBean;

            // With the province and city lists hidden, only the located city's district list is
            // visible.
            mTowLv.setVisibility(View.GONE);
            mOneLv.setVisibility(View.GONE);

            // Setting 2 before the request sends the reply to the district list. The reply arrives
            // through the main thread's queue, so it runs after this method has created caAdapter3
            // further down.
            clickLVPosition = 2;
            findAreaByParentCode(App.cityCode);
            //这个是没有点击过二级列表时的默认城市定位
            isClickTwoLv = false;//只有手动选择过二级列表才为true
        }

        // Asked on every show with the located codes, not with the user's picked ones.
        findHotCityByProvinceCode(App.provinceCode, App.cityCode);
        // On the first show the request above has not answered yet, so this is null and the reply
        // handler shows the section and sets the adapter itself. On later shows the array from the
        // previous reply lets the new grid take the existing adapter at once.
        if (hotCityArray != null) {
            ll_hot_area.setVisibility(View.VISIBLE);
            // 显示热门地区
            hot_gv.setAdapter(hotCityAdapter);
        }

        //定位城市
        tv_loaction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Green marks the located entry as the current choice, and the list clicks turn it
                // back to gray.
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.green));
                // The three adapters are created further down in this method before the popup is
                // shown, so no click can find them null.
                caAdapter1.setClickPos(-1);
                caAdapter2.setClickPos(-1);
                caAdapter3.setClickPos(-1);
                if (hotCityAdapter != null) {
                    hotCityAdapter.setChoosePosition(-1);
                }

                //选择定位城市存入
                isChooseBean = new BaseCityBean();
                // Same name at levels 1 and 2, as in the generic default above. Level 3 is set to
                // empty strings, not null.
                isChooseBean.setName1(App.locationCity);
                isChooseBean.setCode1(App.provinceCode);
                isChooseBean.setName2(App.locationCity);
                isChooseBean.setCode2(App.cityCode);
                isChooseBean.setName3("");
                isChooseBean.setCode3("");
                tvAddress.setText(App.locationCity);
                toPwdDismis(popWnd, isChooseBean);
            }
        });

        //热门地区
        hot_gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (hotCityAdapter != null) {
                    hotCityAdapter.setChoosePosition(position);
                }
                caAdapter1.setClickPos(-1);
                caAdapter2.setClickPos(-1);
                caAdapter3.setClickPos(-1);
                // Hot entries carry the located city's name and only level 3's code. The grid
                // position indexes mHotList because both are filled with the same index.
                tvAddress.setText(mHotList.get(position).getName3());
                toPwdDismis(popWnd, mHotList.get(position));
            }
        });

        // Each adapter is built once per instance and holds a field list. Rows and highlights from
        // an earlier popup therefore reappear when it is shown again.
        if (caAdapter1 == null) {
            caAdapter1 = new ChooseAddress2Adapter(mActivity, mAddress1Data);
        }
        if (caAdapter2 == null) {
            caAdapter2 = new ChooseAddress2Adapter(mActivity, mAddress2Data);
        }
        if (caAdapter3 == null) {
            caAdapter3 = new ChooseAddress2Adapter(mActivity, mAddress3Data);
        }

        mOneLv.setAdapter(caAdapter1);
        mTowLv.setAdapter(caAdapter2);
        mThreeLv.setAdapter(caAdapter3);

        // 首次加载时先加载一级区域列表
        if (clickLVPosition == 0) {
            findAreaByParentCode("0");
        }

        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //省
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any list click clears the located and hot highlights, so only one kind of choice
                // looks selected.
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                if (hotCityAdapter != null)
                    hotCityAdapter.setChoosePosition(-1);
                // Sends the coming reply to the city list.
                clickLVPosition = 1;

                // The position indexes mAddress1Data, the same list caAdapter1 is showing.
                String provinceName = mAddress1Data.get(position).getName();
                String provinceCode = mAddress1Data.get(position).getCode();
                province = provinceName;
                mCurChooseBean.setName1(provinceName);
                mCurChooseBean.setCode1(provinceCode);
                // A new province blanks the lower levels, so the pick never mixes a new province
                // with an old city or district.
                mCurChooseBean.setName2("");
                mCurChooseBean.setCode2("");
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");
                caAdapter1.setClickPos(position);//选中省份

                // Emptying both lower lists before the request stops the old cities and districts
                // showing while the new cities load.
                mAddress2Data.clear();
                caAdapter2.setData(mAddress2Data);
                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);
                findAreaByParentCode(provinceCode);
            }
        });

        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            //city
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // From now on, showMyDialog keeps the user's lists instead of resetting to the
                // located city.
                isClickTwoLv = true;
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                if (hotCityAdapter != null)
                    hotCityAdapter.setChoosePosition(-1);
                // Sends the coming reply to the district list.
                clickLVPosition = 2;
                String cityName = mAddress2Data.get(position).getName();
                String cityCode = mAddress2Data.get(position).getCode();

                // Level 1 stays as set by the province click, or by the located default when the
                // province list was hidden.
                mCurChooseBean.setName2(cityName);
                mCurChooseBean.setCode2(cityCode);
                mCurChooseBean.setName3("");
                mCurChooseBean.setCode3("");

                caAdapter2.setClickPos(position);//选中城市
                // The old districts are cleared at once, so none of them can be clicked against
                // the new city.
                mAddress3Data.clear();
                caAdapter3.setData(mAddress3Data);
                findAreaByParentCode(cityCode);
            }
        });

        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A district click ends the pick without a new request, so clickLVPosition stays
                // at 2.
                tv_loaction.setTextColor(mActivity.getResources().getColor(R.color.text_gray));
                if (hotCityAdapter != null)
                    hotCityAdapter.setChoosePosition(-1);

                String districtName = mAddress3Data.get(position).getName();
                String districtCode = mAddress3Data.get(position).getCode();

                // A copy of mCurChooseBean is passed, so later list clicks do not change what
                // getData returns.
                mCurChooseBean.setName3(districtName);
                mCurChooseBean.setCode3(districtCode);

                // tv_choose_address belongs to the popup being closed, while tvAddress is the
                // caller's label that keeps the name.
                tv_choose_address.setText(districtName);
                caAdapter3.setClickPos(position);
                tvAddress.setText(districtName);
                toPwdDismis(popWnd, new BaseCityBean(mCurChooseBean.getName1(), mCurChooseBean.getName2(), districtName,
                        mCurChooseBean.getCode1(), mCurChooseBean.getCode2(), districtCode));
            }
        });

        // 取消
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popWnd.isShowing()) {
                    popWnd.dismiss();
                }
            }
        });

        popWnd.setFocusable(true);
        popWnd.setHeight((int) mActivity.getResources().getDimension(R.dimen.base400dp)); // 高
        popWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // A background drawable is what lets a PopupWindow close on an outside touch or the back
        // key.
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWnd.update();
        popWnd.showAsDropDown(popWnd, top);
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity instanceof InvestmentAppraisalListActivity) {
                } else if (mActivity instanceof InvestmentAppraisalActivity) {
                }
            }
        });
    }


    /**
     * Loads the child areas of parentCode and hands them to one of the three lists. Passing a
     * province code gives its cities, and passing a city code gives its districts.
     */
    private void findAreaByParentCode(String parentCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // The parameters are encoded by AppHelper and sent with the device id, app version and
        // phone type. The last argument is passed empty here.
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            // The data field is decrypted with AESUtils before Gson parses it.
                            // Gson builds List fields as ArrayList, which the casts below depend
                            // on.
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);

                            // The branch reads clickLVPosition when the reply comes in, not when
                            // the request went out.
                            if (clickLVPosition == 2) {
                                mAddress3Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter3.setData(mAddress3Data);
                            } else if (clickLVPosition == 1) {
                                // A new city list also empties the district list, since no city is
                                // picked yet.
                                mAddress2Data.clear();
                                mAddress2Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter2.setData(mAddress2Data, -1);

                                mAddress3Data.clear();
                                caAdapter3.setData(mAddress3Data, -1);
                            } else {
                                mAddress1Data.clear();
                                mAddress1Data = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                caAdapter1.setData(mAddress1Data);
                            }
                        } else {
                            // On a non-success code the server's message is toasted and all three
                            // lists stay as they were.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    //热门地区
    private void findHotCityByProvinceCode(String provinceCode, String cityCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sourceTypes))
            param.put("sourceType", sourceTypes);
        param.put("provinceCode", provinceCode);
        param.put("cityCode", cityCode);
        api.findHotCityByProvinceCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("查询热门地区 " + AESUtils.desAESCode(rbResponse.data));
                            HotAddressEntity haEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotAddressEntity.class);

                            // An empty reply nulls hotCityArray and hides the section instead of
                            // leaving the old entries on screen.
                            if (haEntity != null && haEntity.getList().size() > 0) {
                                mHotList.clear();
                                ll_hot_area.setVisibility(View.VISIBLE);
                                int j = haEntity.getList().size();
                                hotCityArray = new String[j];
                                for (int i = 0; i < j; i++) {
                                    // For a reply with areas A and B, mHotList gets the beans
                                    // (located, located, A, null, null, code of A) and (located,
                                    // located, B, null, null, code of B), and hotCityArray becomes
                                    // {A, B}. Grid cell 1 then maps to B's bean.
                                    mHotList.add(new BaseCityBean(App.locationCity, App.locationCity,
                                            haEntity.getList().get(i).getName(), null, null, haEntity.getList().get(i).getCode()));
                                    hotCityArray[i] = haEntity.getList().get(i).getName();
                                }
                                // The adapter is created once and later replies only swap its
                                // data. hot_gv here is the grid of the newest popup.
                                if (hotCityAdapter == null) {
                                    hotCityAdapter = new FilterAreaAdapter(mActivity, hotCityArray);
                                    hot_gv.setAdapter(hotCityAdapter);
                                } else {
                                    hotCityAdapter.setData(hotCityArray);
                                }

                            } else {
                                hotCityArray = null;
                                ll_hot_area.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    private void findAreaByNames(String cityName) {
        LogUtils.i(" 查询 = " + cityName);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("addressNames", cityName);
        api.findAreaByNames(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("获取地区code" + AESUtils.desAESCode(rbResponse.data));

                            LocationEntity aLEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LocationEntity.class);

                            province = aLEntity.getObj().getProvinceArea().getName();
                            mCurCityBean.setName1(aLEntity.getObj().getProvinceArea().getName());
                            mCurCityBean.setCode1(aLEntity.getObj().getProvinceArea().getCode());
                            mCurCityBean.setName2(aLEntity.getObj().getCityArea().getName());
                            mCurCityBean.setCode2(aLEntity.getObj().getCityArea().getCode());
                            cityCode = aLEntity.getObj().getCityArea().getCode();
                            findAreaByParentCode(cityCode);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }


    /**
     * Returns the bean from the latest toPwdDismis call. If nothing has been chosen yet, it
     * returns the empty bean made with the instance.
     */
    public BaseCityBean getData() {
        LQLogUtil.i("getdata " + isChooseBean.toString());
        return isChooseBean;
    }

    // 弹窗消失,更新选择的地址。
    private void toPwdDismis(MyPopupWindow popWnd, BaseCityBean bean) {
        // The choice is stored before the host is called, so getData already returns it inside
        // toRequest. Hosts of any other type get no callback and have to read getData themselves.
        isChooseBean = bean;
        LQLogUtil.i("dismiss " + isChooseBean.toString());
        popWnd.dismiss();
        if (mActivity instanceof InvestmentAppraisalListActivity) {
            ((InvestmentAppraisalListActivity) mActivity).toRequest(isChooseBean);
        } else if (mActivity instanceof InvestmentAppraisalActivity) {
            ((InvestmentAppraisalActivity) mActivity).toRequest(isChooseBean);
        } else if (mActivity instanceof InvestmentAppraisalPayActivity) {
            ((InvestmentAppraisalPayActivity) mActivity).toRequest(isChooseBean);
        } else if (mActivity instanceof BuyOrRentListActivity) {
            ((BuyOrRentListActivity) mActivity).toRequest(isChooseBean);
        }
    }

}
