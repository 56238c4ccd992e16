/*
 * Shows the editable summary of one listing identified by the sourceCode extra. getData fetches
 * and decrypts its detail into bean, initView fills the views from it, and getDeviceAll then
 * fetches the facility catalogue to build the descriptive content line. The fetch runs in onCreate
 * and again in every onResume, so the page reloads each time the screen returns to the foreground.
 * Click handlers open the picture, preview, landlord, house and verification screens, each passing
 * sourceCode. bean, the two picture lists and the shared intent field are state that these
 * callbacks reuse across reloads.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter;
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

//编辑房源
public class CompileHouseActivity extends SwipeRefreshBaseActivity {
    /**
     * These fields are filled by the generated view binder, and the activity's methods assume they
     * are non-null.
     */
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.address_tv)
    TextView addressTv;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.landlard_name_tv)
    TextView landlordTv;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.house_type_tv)
    TextView houseTypeTv;
    @Bind(R.id.authentication_ly)
    LinearLayout authentication_ly;
    @Bind(R.id.authentication_tv)
    TextView authenticationTv;
    @Bind(R.id.house_number_tv)
    TextView houseNumberTv;

    @Bind(R.id.platform_authentication_ly)
    LinearLayout platform_authentication_ly;
    @Bind(R.id.platform_authentication_tv)
    TextView platform_authentication_tv;

    @Bind(R.id.user_name)
    TextView user_name;
    @Bind(R.id.card_number)
    TextView card_number;
    @Bind(R.id.is_authentication_tv)
    TextView is_authentication_tv;


    @Bind(R.id.ownership_type)
    TextView ownership_type;
    @Bind(R.id.is_authentication_tv2)
    TextView is_authentication_tv2;
    @Bind(R.id.img_lv)
    RecyclerView img_lv;
    @Bind(R.id.remark_tv)
    TextView remark_tv;

    /**
     * The two adapters are kept separate: the first shows the listing pictures in picLv, and the
     * second shows the ownership images in img_lv.
     */
    private PicListAdapter picListAdapter;
    private PicListAdapter picListAdapter2;
    /**
     * Holds the latest decoded detail from getData. It is replaced on every successful reload and
     * read by initView, getDeviceAll and the click listeners created from it.
     */
    private StepSourceDetailBean bean;
    /**
     * One Intent field is shared by the navigation handlers, and each handler builds a new Intent
     * before starting it.
     */
    private Intent intent;
    /**
     * Stays null when no local user is stored, in which case getData leaves userCode out of the
     * request.
     */
    private String userCode;//用户code
    /**
     * onCreate replaces this empty initial value with the intent extra, which is null if the
     * caller omitted it.
     */
    private String sourceCode = "";
    private String deviceInfo = "";//房屋情况
    /**
     * getDeviceAll builds this as facility names, each followed by a comma.
     */
    private String codName = "";//配套设施
    private String listpic = "";//轮播图
    private String CheckinNumber = "";//最多入住几人
    /**
     * Holds the certificate condition plus a construction-age label, built in getDeviceAll.
     */
    private String result = "";
    private String userYear  = "";

    private NewDeviceAllEntity newDeviceAllEntity;
    private List<NewDeviceAllEntity.ObjBean> objBeanList = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> arrayBeanList = new ArrayList<>();


    /**
     * These lists are reused across reloads, and initView clears each one before refilling it so
     * pictures do not accumulate on every onResume.
     */
    private ArrayList<String> list = new ArrayList<>();
    private ArrayList<String> list2 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_compile_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The stored user is read only when both the record and its user are present.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();//传参数userCode
        }
        sourceCode = getIntent().getStringExtra("sourceCode");

        // The first load starts here, and onResume then calls getData again.
        getData();

        // This is the default handler for the real-name row. initView attaches an equivalent
        // handler only for the unverified status code; for any other status this one stays in
        // effect.
        authentication_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(CompileHouseActivity.this, AuthenticationActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to this screen, so the page reflects the server state after the
        // screens opened below close.
        getData();
    }

    /**
     * A single handler serves the six ids wired by the binder, and clicks on ids not listed in the
     * switch do nothing.
     */
    @OnClick({R.id.back_relative, R.id.pic_ly, R.id.see_tv, R.id.landlord_ly, R.id.house_ly, R.id.call_service_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            //轮播图
            case R.id.pic_ly:
                // The picture, landlord and house editors all receive type "0" together with
                // sourceCode, while the preview screen receives only sourceCode.
                intent = new Intent(this, NewReleaseFarmPicActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                break;
            //预览房屋
            case R.id.see_tv:
                intent = new Intent(this, PreviewHouseDetailActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                break;
            //我是房东
            case R.id.landlord_ly:
                intent = new Intent(this, IssueHousingResourceOneActivity.class);
                intent.putExtra("type", "0");
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                break;
            //房屋情况
            case R.id.house_ly:
                intent = new Intent(this, IssueHousingResourceTwoActivitycopy.class);
                intent.putExtra("type", "0");
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                break;
            case R.id.call_service_img:
                // Dials through AppHelper with no arguments, so the number comes from that helper.
                AppHelper.callPhone();
                break;
        }
    }

    /**
     * 获取信息
     */
    private void getData() {
        // The progress indicator shown here is dismissed on a success code, on an error code and
        // on a throwable.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        // Parameters go into a map that AppHelper encodes before sending, together with the
        // device, version, phone type and user code values from App.
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        // The request runs on the io scheduler and the callback on the main thread, which the
        // callback needs because it writes to views.
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse res) {
                        dismiss();
                        if (res.code == Constants.SUCCESS) {
                            // res.data arrives encrypted; it is decrypted to JSON and parsed into
                            // StepSourceDetailBean.
                            String str = AESUtils.desAESCode(res.data);
                            LogUtils.iFull("详情 -- " + str.toString());
                            bean = new Gson().fromJson(str, StepSourceDetailBean.class);
                            // getDeviceAll is asynchronous, so initView below runs first with the
                            // new bean, and the content line is written later when the catalogue
                            // response arrives.
                            getDeviceAll();
                            initView();
                        } else {
                            dismiss();
                            // On a non-success code, the server message is shown and bean keeps
                            // its previous value.
                            ToastUtil.show(res.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                });

    }


    /**
     * 配套设施
     */
    private void getDeviceAll() {
        // The request sends an empty parameter map, so the catalogue request does not depend on
        // the listing.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((response) -> {
                    dismiss();
                    if (response.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(response.data);
                        LogUtils.iFull("配套设施All = " + str);
                        // The catalogue is a list of groups, each holding an array of entries with
                        // a code and a name.
                        newDeviceAllEntity = new Gson().fromJson(str, NewDeviceAllEntity.class);
                        objBeanList = newDeviceAllEntity.getObj();

                        // The content line is built only when the listing has device codes;
                        // otherwise contentTv keeps whatever it showed before.
                        if (!TextUtils.isEmpty(bean.obj.getDeviceCodes())) {
                            // codName is reset before each rebuild, because this runs on every
                            // reload and the loop below appends to it.
                            codName = "";
                            // The outer loop follows the listing's own code order, and each code
                            // is matched against every entry in every group. A code present in two
                            // groups therefore adds its name twice, and an unknown code adds
                            // nothing. Example: for codes "A,B" where only A maps to name X,
                            // codName becomes "X,".
                            String[] res = bean.obj.getDeviceCodes().split("\\,");
                            for (int i = 0; i < res.length; i++) {
                                for (int a = 0; a < objBeanList.size(); a++) {
                                    arrayBeanList = objBeanList.get(a).getArray();
                                    for (int b = 0; b < arrayBeanList.size(); b++) {
                                        if (res[i].equals(arrayBeanList.get(b).getCode())) {
                                            codName += arrayBeanList.get(b).getName() + ",";
                                        }
                                    }

                                }
                            }
                            Log.i("codName===", codName);


                            // result always begins with the certificate condition and a comma. It
                            // then gets at most one construction-age label chosen by exact match
                            // on the status code, and an empty or unmatched status adds nothing.
                            result = bean.obj.getCertificatesCondition() + ",";
                            if (TextUtils.isEmpty(bean.obj.getConstrucStatus())) {
                                result += "";
                            } else if ("DC210910100005".equals(bean.obj.getConstrucStatus())) {
                                result += " 旧房翻建";
                            } else if ("DC210910100001".equals(bean.obj.getConstrucStatus())) {
                                result += " 新房";
                            } else if ("DC210910100002".equals(bean.obj.getConstrucStatus())) {
                                result += " 5年内新房";

                            } else if ("DC210910100003".equals(bean.obj.getConstrucStatus())) {
                                result += " 10年内新房";
                            } else if ("DC220324100001".equals(bean.obj.getConstrucStatus())) {
                                result += " 20年及以上房屋";
                            }

                            // Each optional part starts with a space and is empty when its source
                            // value is empty, so missing values add no words.
                            if (TextUtils.isEmpty(bean.obj.getRoomNumber())) {
                                deviceInfo = "";
                            } else {
                                deviceInfo = " " + bean.obj.getRoomNumber() + "间房";
                            }
                            if (TextUtils.isEmpty(bean.obj.getCheckinNumber())) {
                                CheckinNumber = "";
                            } else {
                                CheckinNumber = " 适合" + bean.obj.getCheckinNumber() + "人住";
                            }

                            if (TextUtils.isEmpty(bean.obj.getUseYear())) {
                                userYear = "";
                            } else {
                                userYear = " 最长可租"+bean.obj.getUseYear()+"年";
                            }

                            // The area is appended to the rental-years part rather than kept
                            // separately, and it appears even when the years part is empty.
                            if (!TextUtils.isEmpty(bean.obj.getWholeArea())) {
                                userYear = userYear + " 房屋面积"+bean.obj.getWholeArea()+ "m²";
                            }

                            // The final order is years and area, the facilities marker, the
                            // facility names, result, a comma, the room count and then the
                            // occupancy. Example: codName "X,", certificate condition "C" and an
                            // empty status make the middle read "X,C,," before the room and
                            // occupancy parts.
                            contentTv.setText(userYear + " 有"+codName + result + "," + deviceInfo + CheckinNumber);
                        }
                    }
                }, throwable -> {
                    dismiss();
                });
    }


    /**
     * Fills every section from bean, and getData calls it only after a successful response.
     */
    private void initView() {

        //轮播图
        listpic = bean.obj.getMainPic()+"|"+bean.obj.getOutSidePics()+"|"+bean.obj.getOwnerShip()+"|"+bean.obj.getRoundPics()+"|"+bean.obj.getSourcePics();

        // listpic joins five picture fields with "|", and a null field becomes the text "null",
        // which the loop drops along with empty pieces. Example: main picture "a", outside
        // pictures null and the rest empty give "a|null|||". split discards the trailing empties
        // and yields a and null, so list ends up as [a].
        if (!TextUtils.isEmpty(listpic)) {
            list.clear();
            String[] res = listpic.split("\\|");
            for (int i = 0; i < res.length; i++) {
                if (!res[i].equals("") && !res[i].equals("null")) {
                    list.add(res[i]);
                }
            }
            // A fresh adapter and horizontal layout manager are built on each reload when at least
            // one picture remains.
            if (list.size() > 0) {
                picListAdapter = new PicListAdapter(this, list);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CompileHouseActivity.this);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                picListAdapter.setData(list);
                picLv.setLayoutManager(linearLayoutManager);
                picLv.setAdapter(picListAdapter);
                // Tapping any picture opens the same picture editor as the pictures row, whatever
                // its position.
                picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                    @Override
                    public void onClickItem(View view, int position) {
                        intent = new Intent(CompileHouseActivity.this, NewReleaseFarmPicActivity.class);
                        intent.putExtra("type", "0");
                        intent.putExtra("sourceCode", sourceCode);
                        startActivity(intent);
                    }
                });
            }
        }


        // Each basic field falls back to placeholder text when its value is empty.
        if (TextUtils.isEmpty(bean.obj.getSourceCode())) {
            houseNumberTv.setText("房源编号：无");
        } else {
            houseNumberTv.setText("房源编号：" + bean.obj.getSourceCode());
        }
        //地址
        if (TextUtils.isEmpty(bean.obj.getDetailAddress())) {
            addressTv.setText("无");
        } else {
            addressTv.setText(bean.obj.getDetailAddress());
        }
        //面积
        if (TextUtils.isEmpty(bean.obj.getWholeArea())) {
            areaTv.setText("无");
        } else {
            areaTv.setText(bean.obj.getWholeArea() + "m²");
        }
        //我是房东
        if (TextUtils.isEmpty(bean.obj.getPhone())) {
            String localPhone = SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null
                    ? SPUitl.getLocalUser().getUser().getPhone() : "";
            landlordTv.setText(bean.obj.getLinkMan() + localPhone);
        } else {
            landlordTv.setText(bean.obj.getLinkMan() + bean.obj.getPhone());
        }

        //人脸识别
        if(bean.obj.userAuthVO!=null){
            user_name.setText("姓名："+bean.obj.userAuthVO.getRealName());
            card_number.setText(bean.obj.userAuthVO.getIdCardNumber());
            if("true".equals(bean.obj.userAuthVO.getAuthResult())){
                is_authentication_tv.setText("发布认证成功");
                platform_authentication_ly.setVisibility(View.VISIBLE);
            }else{
                is_authentication_tv.setText("未认证");
                platform_authentication_ly.setVisibility(View.GONE);
            }

        }else{
            user_name.setText("姓名：");
            card_number.setText("身份证号：");
            is_authentication_tv.setText("未认证");
            platform_authentication_ly.setVisibility(View.GONE);
        }

        //平台认证
        if(bean.obj.tSourceAuthVO!=null){
                ownership_type.setText("权属类型："+bean.obj.tSourceAuthVO.getOwnershipTypeName());
                // The listener is cleared first so that a status change on reload does not leave
                // the handler from the previous status. Only the in-progress and failed statuses
                // attach a new one.
                platform_authentication_tv.setOnClickListener(null);
                if("449701280001".equals(bean.obj.tSourceAuthVO.getAuditStatus())){
                    is_authentication_tv2.setText("待认证");
                }else if("449701280002".equals(bean.obj.tSourceAuthVO.getAuditStatus())){
                    is_authentication_tv2.setText("认证中");
                    platform_authentication_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The verification screen receives sourceCode together with the real
                            // name and ID number from userAuthVO.
                            intent = new Intent(CompileHouseActivity.this, PlatformAuthenticationActivity.class);
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("IdCardNumber", bean.obj.userAuthVO.getIdCardNumber());
                            intent.putExtra("RealName", bean.obj.userAuthVO.getRealName());
                            startActivity(intent);
                        }
                    });

                }else if("449701280003".equals(bean.obj.tSourceAuthVO.getAuditStatus())){
                    is_authentication_tv2.setText("认证成功");
                }else if("449701280004".equals(bean.obj.tSourceAuthVO.getAuditStatus())){
                    is_authentication_tv2.setText("认证失败");
                    platform_authentication_tv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            intent = new Intent(CompileHouseActivity.this, PlatformAuthenticationActivity.class);
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("IdCardNumber", bean.obj.userAuthVO.getIdCardNumber());
                            intent.putExtra("RealName", bean.obj.userAuthVO.getRealName());
                            startActivity(intent);
                        }
                    });
                }

                // Ownership images are split on "|" and only empty pieces are dropped. Unlike the
                // listing pictures, the text "null" is kept here.
                if (!TextUtils.isEmpty(bean.obj.tSourceAuthVO.getOwnershipSrc())) {
                    list2.clear();
                    String[] res = bean.obj.tSourceAuthVO.getOwnershipSrc().split("\\|");
                    for (int i = 0; i < res.length; i++) {
                        if (!res[i].equals("")) {
                            list2.add(res[i]);
                        }
                    }
                    if (list2.size() > 0) {
                        picListAdapter2 = new PicListAdapter(this, list2);
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CompileHouseActivity.this);
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        picListAdapter2.setData(list2);
                        img_lv.setLayoutManager(linearLayoutManager);
                        img_lv.setAdapter(picListAdapter2);
                        // Item clicks on the ownership images do nothing.
                        picListAdapter2.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {
                            @Override
                            public void onClickItem(View view, int position) {

                            }
                        });
                    }
                }

                // The remarks come straight from the platform auth record.
                remark_tv.setText(bean.obj.tSourceAuthVO.getRemarks());

        }else{
            // With no platform auth record, the label prompts the user to start verification, and
            // tapping the row opens the verification screen.
            is_authentication_tv2.setText("去认证");
            platform_authentication_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    intent = new Intent(CompileHouseActivity.this, PlatformAuthenticationActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("IdCardNumber", bean.obj.userAuthVO.getIdCardNumber());
                    intent.putExtra("RealName", bean.obj.userAuthVO.getRealName());
                    startActivity(intent);
                }
            });
        }

        //实名认证
            if("449700420002".equals(bean.obj.getIsUserAuth())){
                // Only this exact code counts as unverified and reattaches the same handler that
                // onCreate set. Any other value, including null, shows the verified label and
                // leaves the existing listener in place.
                authenticationTv.setText("未认证");
                authentication_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent=new Intent(CompileHouseActivity.this, AuthenticationActivity.class);
                        intent.putExtra("sourceCode",sourceCode);
                        startActivity(intent);
                    }
                });
            }else{
                authenticationTv.setText("已人脸识别+公安认证");
            }

        //房屋介绍
        houseTypeTv.setText(bean.obj.getSourceIntroduce());

    }
}
