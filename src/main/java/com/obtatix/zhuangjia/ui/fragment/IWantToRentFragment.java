/*
 * Runs a form for posting a homestead plot for rent. The user picks a five-level address in a
 * cascading dialog, picks an area preset or types one, enters a contact name and phone, and then
 * either saves a draft or publishes. On creation the fragment shows a first-run tip, reloads the
 * record named by the static sourceCode, or offers to resume the user's first draft. The address
 * pick fills the shared code and name fields, detailAddress and sourceName, and starts geocoding
 * that later fills longitude and latitude. deposit packs that state for saveOrUpdateStepSources;
 * publishing then chains addHousingClue and opens ReleaseSuccessActivity. Every request encodes
 * its parameters with AppHelper.enCodeParamForRetrofit, runs on the io scheduler and decodes
 * response data with AESUtils.desAESCode on the main thread before Gson parses it.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.StepSourceBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceTwoActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseSuccessActivity;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IWantToRentFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.rl_tip)
    RelativeLayout rl_tip;
    @Bind(R.id.top_right_tvimg)
    ImageView tvImg;
    @Bind(R.id.tv_location)
    TextView lacotionTv;
    @Bind(R.id.radiogroup_one)
    RadioGroup radioGroupOne;
    @Bind(R.id.radiogroup_two)
    RadioGroup radioGroupTwo;
    @Bind(R.id.rbt_one)
    RadioButton rbtOne;
    @Bind(R.id.rbt_two)
    RadioButton rbtTwo;
    @Bind(R.id.rbt_three)
    RadioButton rbtThree;
    @Bind(R.id.rbt_four)
    RadioButton rbtFour;
    @Bind(R.id.rbt_five)
    RadioButton rbtFive;
    @Bind(R.id.rbt_six)
    RadioButton rbtSix;
    @Bind(R.id.rbt_seven)
    RadioButton rbtSeven;
    @Bind(R.id.rbt_eight)
    RadioButton rbtEight;
    @Bind(R.id.square_et)
    EditText squareEt;
    @Bind(R.id.peasantname_tv)
    EditText peasantnameEt;
    @Bind(R.id.mobile_phone_et)
    EditText phoneEt;
    @Bind(R.id.call_tv)
    TextView callTv;
    @Bind(R.id.drafts_tv)
    TextView draftsTv;
    @Bind(R.id.immediately_issue_tv)
    TextView immediatelyIssueTv;

    /**上级地区编码*/
    private String parentCode;
    /**
     * Parent code saved at each dialog level, so that tapping that level's tab can reload its
     * list. selectCode1 is set to "0", the root code.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    /**地址编号*/
    private String provinceCode = "";
    /**
     * The *CodeNo fields hold codes picked in the dialog but not yet committed. They are copied
     * into provinceCode, cityCode and so on only when the fifth level is picked, so closing the
     * dialog midway leaves the committed address as it was.
     */
    private String provinceCodeNo;
    private String cityCode = "";
    private String cityCodeNo;
    /**
     * Set to district plus town when an address is committed; only ever assigned in the dialog.
     */
    private String titleStr = "";
    private String districtCode = "";
    private String districtCodeNo;
    private String townCode = "";
    private String townCodeNo;
    /**
     * Unlike the other code fields it has no "" default, so it stays null until an address is
     * committed or a record is loaded, and deposit sends it as null.
     */
    private String countryCode;
    /**地址名称*/
    private String provinceName = "";//省
    private String cityName = "";//市
    private String districtName = "";//区
    private String townName = "";//镇
    private String countryName;//乡
    /**
     * Spaced form of the address built in the dialog; location is this text with the spaces
     * removed.
     */
    private String locationStr;
    /**
     * Text shown in lacotionTv. initData fills it with spaces between parts, the dialog without.
     */
    private String location = "";
    /**
     * titleArea, exchanageProperty and usePropertyStr are appended to sourceName in the dialog.
     * None of them is reassigned in this class, so they keep their "" defaults there.
     */
    private String titleArea = "";
    private String longitude = "";
    private String latitude = "";
    private String exchanageProperty = "";
    /**基地性质*/
    private String usePropertyStr = "";
    /** 基地名称 */
    private String sourceName;
    /** 详细地址 */
    private String detailAddress;
    /** 基地面积 */
    private String area = "";
    /**联系人*/
    private String linkMan;
    /**联系人电话*/
    private String phone;
    /**用户编码*/
    private String userCode;
    private SelectAreaAdapter saAdapter;
    private MyDialog mChooseDialog;
    private TextView tv_title;//弹窗标题
    private RelativeLayout rl_area1,rl_area2,rl_area3,rl_area4,rl_area5;
    private TextView tv_area1,tv_area2,tv_area3,tv_area4,tv_area5;
    private View line1,line2,line3,line4,line5;
    /**
     * Current dialog level, from 0 (province) to 4 (last level). It decides which list a tapped
     * item is read from and what the tap commits.
     */
    private int selectPos;
    private ImageView iv_close;
    /**
     * The list currently loaded for the dialog. findAreaByParentCode replaces it on every
     * successful response.
     */
    private ArrayList<AddressEntity.ListBean> addressData=new ArrayList<>();
    /**
     * The root-level list, kept so tab 1 and a reopened dialog can show provinces again without a
     * request.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase=new ArrayList<>();
    /**
     * ssdEntity and mData hold the last record parsed from a detail or save response, and initData
     * reads from mData.
     */
    private StepSourceDetailBean ssdEntity;
    private StepSourceBean.ResultDTO stepSourceBean;
    private StepSourceDetailBean.ObjDTO mData;
    private ResultBean resultEntity;
    private StepSourceDetailEntity.ObjBean mDetailData;
    /**
     * Read from the ISFIRSTRUN preference; only while it is true is the tip shown in place of
     * loading any data.
     */
    private boolean isFirstRun;
    /**发布成功的资源编码*/
    private static String sourceCode;
    /**
     * Layout inflated by the base fragment; it must hold every id bound above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_iwant_to_rent;
    }

    /**
     * Geocoder for the committed address. getLonLat destroys the previous one before creating a
     * new one.
     */
    private GeoCoder mSearch;
    /**
     * Called by the base fragment once the views are bound, so the bound fields can be used here.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

         // With no stored user, userCode is "" and is still sent as a header to every request
         // below.
         if(SPUitl.getLocalUser()==null){
             userCode="";
         }else {
             userCode = SPUitl.getLocalUser().getUser().getUserCode();
         }

        // The preference defaults to true, so a fresh install shows the tip.
        isFirstRun= App.SP.getBoolean("ISFIRSTRUN",true);
        // Tapping the tip writes false at once with commit and hides it. It loads no data, so the
        // next createView is the first to take the load branch.
        rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.EDIT.putBoolean("ISFIRSTRUN", false).commit();
                rl_tip.setVisibility(View.GONE);
            }
        });
        // Picks up any text already in the area box, so area is not left at a stale value.
        area=squareEt.getText().toString();
        // On the first run only the tip is shown; neither the detail nor the drafts are requested.
        if (isFirstRun){
            rl_tip.setVisibility(View.VISIBLE);
        }else {
            rl_tip.setVisibility(View.GONE);
            // sourceCode is static, so a code left by another instance of this fragment makes it
            // reload that record instead of offering drafts. addHousingClue sets it back to null
            // after publishing.
            if(!TextUtils.isEmpty(sourceCode)){//已有sourceCode时先获取详情
                findStepSourceDetail();

            }else {
                //请求草稿箱中的数据
                sourceDraftsselectSourceByUserCode(1,2);

            }
        }
        rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                App.EDIT.putBoolean("ISFIRSTRUN", false).commit();
                rl_tip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the record named by sourceCode and shows it. On success it replaces ssdEntity and
     * mData and calls initData; any other code shows the server message.
     */
    private void findStepSourceDetail() {

        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode",sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The decoded text is logged before the result code is checked, so failed
                    // responses are logged too.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + s);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        ssdEntity = new Gson().fromJson(s1, StepSourceDetailBean.class);
                        mData = ssdEntity.obj;
                        initData();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    /**请求草稿箱中的数据*/
    public void sourceDraftsselectSourceByUserCode(Integer pageNo,Integer pageSize) {
        // Asks for one page of the user's drafts. createView asks for page 1 with size 2, but only
        // the first entry is ever used.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Uses the userCode resolved in createView.
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // The same auditStatus constant that deposit sends with each save.
        param.put("auditStatus", "449700270005");
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("我的草稿箱" + s);

                        if (rbResponse.code == Constants.SUCCESS) {
                            StepSourceListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceListEntity.class);
                            // A null or empty list shows nothing. Otherwise a dialog offers to
                            // resume the first draft.
                            if (sasEntity.getList() != null && sasEntity.getList().size()>0){
                                final MyDialog mDialog = new MyDialog(getActivity(), R.layout.dialog_new, Gravity.CENTER, true);
                                TextView pop_title=(TextView) mDialog.findView(R.id.pop_title);
                                RadiusRelativeLayout pop_back=(RadiusRelativeLayout)mDialog.findViewById(R.id.pop_back);
                                RadiusRelativeLayout pop_submit_bg=(RadiusRelativeLayout)mDialog.findViewById(R.id.pop_submit_bg);
                                RelativeLayout pop_cancle_bg=(RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);
                                pop_title.setText("温馨提示");
                                pop_submit_bg.setCornerRadius(50);
                                pop_submit_bg.setBackgroundResource(R.color.green);
                                pop_cancle_bg.setBackgroundResource(R.color.white);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }
                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                };
                                //  进入草稿箱点击
                                pop_submit_bg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Makes the first draft the current record by storing its
                                        // code in the static sourceCode, then loads its full
                                        // detail through findStepSourceDetail.
                                        mDetailData = sasEntity.getList().get(0);
                                        mDialog.dismiss();
                                        sourceCode=mDetailData.getSourceCode();
                                        findStepSourceDetail();
                                    }
                                });
                                //取消点击事件
                                pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        mDialog.dismiss();
                                    }
                                });
                                // The dialog is shown before its window width is changed, and the
                                // width becomes 80% of the display width, e.g. a 1080 px display
                                // gives 864 px.
                                mDialog.show();
                                mDialog.setCanceledOnTouchOutside(false);
                                //获得当前窗体对象
                                Window window = mDialog.getWindow();
                                //获取窗体的管理对象
                                WindowManager manager = window.getWindowManager();
                                //获取展示屏幕的对象
                                Display display = manager.getDefaultDisplay();
                                //更改草稿箱界面背景颜色等
                                pop_back.setBackgroundResource(R.color.white);
                                // These calls run after show and replace the colour and the 50
                                // corner radius set before it, so these are the values that
                                // remain.
                                pop_submit_bg.setBackgroundResource(R.color.color_4CC32C);
                                pop_submit_bg.setCornerRadius(60);
                                //得到对话框的布局参数,并按照属性进行修改
                                WindowManager.LayoutParams params = window.getAttributes();
                                //设置宽度
                                params.width = (int) (display.getWidth() * 0.8);
                                //设置窗体对象的属性
                                window.setAttributes(params);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures are only printed. No progress indicator was shown by this
                        // method, so there is nothing to dismiss.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Copies mData into the fields that deposit and addHousingClue send, and refills the form from
     * them.
     */
    private void initData() {

        sourceCode=mData.sourceCode;
        //基地名称
        sourceName=mData.sourceName;
        //基地占地面积
        area = mData.wholeArea + "";
        //联系人
        linkMan=mData.linkMan;
        //联系人电话
        phone=mData.phone;
        latitude=mData.latitude;
        longitude=mData.longitude;
        provinceName = mData.provinceName;
        provinceCode = mData.provinceCode;

        cityName = mData.cityName;
        cityCode = mData.cityCode;

        districtName = mData.districtName;
        districtCode = mData.districtCode;

        townName = mData.townName;
        townCode = mData.townCode;

        countryName = mData.countryName;
        countryCode = mData.countryCode;
//        判断是否是四大直辖市
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            location = cityName + " " + districtName + " " + townName;
            if (TextUtils.isEmpty(countryName)) {
                detailAddress = cityName + districtName + townName ;
            } else {
                detailAddress = cityName + districtName + townName + countryName ;
            }

        } else {
            location = provinceName + " " + cityName + " " + districtName+ " " + townName ;
            if (TextUtils.isEmpty(countryName)) {//非直辖市
                detailAddress = provinceName + cityName + districtName + townName;
            } else {
                detailAddress = provinceName + cityName + districtName + townName + countryName;
            }
        }
        // Unlike the dialog, this keeps the spaces between parts in the shown text.
        lacotionTv.setText(location);
        // Checking a button fires viewOnCheck, which clears the other radio group and writes the
        // same value back into squareEt. "666" is the value rbtEight stores, so it maps back to
        // that button.
        if ("150".equals(area)) {
            rbtOne.setChecked(true);
        } else if ("200".equals(area)) {
            rbtTwo.setChecked(true);
        } else if ("240".equals(area)) {
            rbtThree.setChecked(true);
        } else if ("300".equals(area)) {
            rbtFour.setChecked(true);
        } else if ("350".equals(area)) {
            rbtFive.setChecked(true);
        } else if ("400".equals(area)) {
            rbtSix.setChecked(true);
        } else if ("500".equals(area)) {
            rbtSeven.setChecked(true);
        } else if ("666".equals(area)) {
            rbtEight.setChecked(true);
        } else {
            // Values with no preset button go only into the text box, and no button is checked.
            squareEt.setText(area);
        }
        peasantnameEt.setText(linkMan);
        phoneEt.setText(phone);
    }


    /**
     * Each preset writes its value into both area and squareEt. Checking one of the first four
     * clears radioGroupTwo, and checking one of the last four clears radioGroupOne, so a choice in
     * one group clears the other.
     */
    @OnCheckedChanged({R.id.rbt_eight, R.id.rbt_seven, R.id.rbt_six, R.id.rbt_five, R.id.rbt_four, R.id.rbt_three, R.id.rbt_two, R.id.rbt_one})
    public void viewOnCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.rbt_one:
                //150亩
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "150";
                     squareEt.setText(area);
                }
                break;
            case R.id.rbt_two:
                //200亩
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "200";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_three://240亩
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "240";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_four:
                //300亩
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "300";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_five:
                //350亩
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "350";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_six:
                //400亩
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "400";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_seven:
                //500亩
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "500";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_eight:
                //大于500亩
                if (isChecked) {
                    radioGroupOne.check(-1);
                    // The value stored for this button. initData maps "666" back to rbtEight.
                    area = "666";
                    squareEt.setText(area);
                }
                break;
        }
    }


    /**
     * Shared handler for the five clickable views, dispatched by view id.
     */
    @OnClick({R.id.top_right_tvimg,R.id.tv_location, R.id.call_tv, R.id.drafts_tv, R.id.immediately_issue_tv})
    public void onViewClicked(View view) {
        Intent intent;
        // The text box wins over the last preset: whatever squareEt holds now, typed or written by
        // viewOnCheck, is what gets validated and saved.
        area = squareEt.getText().toString();
        switch (view.getId()) {
            case R.id.call_tv:
                // Opens the next activity without extras; nothing from this form is passed to it.
                intent = new Intent(getActivity(), IssueHousingResourceTwoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_location:
                showChooseAddressDialog();
                break;
            case R.id.top_right_tvimg:
                // Opens a fixed web page with an ACTION_VIEW intent, so the system picks the app
                // that shows it.
                Intent intents = new Intent();
                intents.setAction("android.intent.action.VIEW");
                Uri contentUrl = Uri.parse("https://mp.weixin.qq.com/s/dMPIHD5EpLHnwOeezJxAeQ");
                intents.setData(contentUrl);
                startActivity(intents);
                break;
            case R.id.drafts_tv:
                // The checks stop at the first failure, with a toast. sourceName stays empty until
                // an address is committed in the dialog or a record is loaded.
                if(TextUtils.isEmpty(sourceName)){
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                if(TextUtils.isEmpty(area)){
                    ToastUtil.show("宅基地面积不能为空!");
                    return;
                }
                linkMan = peasantnameEt.getText().toString();
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.show("联系人不能为空");
                    return;
                }
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                // After the empty check, the number must also pass AppHelper.isPhone.
                if(!AppHelper.isPhone(phone)){
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                // Both buttons run the same checks; only the flag differs: 1 saves a draft, 0
                // publishes.
                deposit(1);
                break;
            case R.id.immediately_issue_tv:
                if(TextUtils.isEmpty(sourceName)){
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                if(TextUtils.isEmpty(area)){
                    ToastUtil.show("宅基地面积不能为空!");
                    return;
                }
                linkMan = peasantnameEt.getText().toString();
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.show("联系人不能为空");
                    return;
                }
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if(!AppHelper.isPhone(phone)){
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                deposit(0);
                break;
        }
    }


    /**
     * 保存基地信息
     * intype==0 立即发布
     * intype==1 存入草稿箱
     */
    private void deposit(int intype){
        showProgress();
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("auditStatus","449700270005");
        // Here the user code is read straight from the stored user, not from the userCode field
        // that createView set.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("sourceName",sourceName);//基地名称
        param.put("detailAddress",detailAddress);//详细地址
        param.put("wholeArea",area);
        param.put("linkMan",linkMan);//联系人
        param.put("phone", phone);
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode", cityCode);
        param.put("cityName", cityName);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        // Coordinates come from the last geocode callback. If it has not arrived yet, the previous
        // values, or "" when there are none, are sent.
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("countryCode", countryCode);
        param.put("countryName", countryName);
        // Sends the current static sourceCode: null for a new form, or the code of the loaded
        // draft or record.
        param.put("sourceCode",sourceCode);
        if(intype == 0){
            // type is present only when publishing; a draft save sends no type.
            param.put("type","1");
        }
        // All picture arguments are null, so only the data, deviceToken and version parts are sent
        // from this form.
        saveOrUpdateStepSources(intype,param, null, null, null, null, null);
        Log.d("存入草稿箱param---",""+param);
    }

    /**
     * 保存草稿步骤 一
     * intype==0 保存后新增线索
     * intype==1 仅保存草稿
     */

    public void saveOrUpdateStepSources(int intype,HashMap<String, String> param, ArrayList<TImage> mPerimeterPic,
                                   ArrayList<TImage> mInsidePic, ArrayList<TImage> mOutsidePic, ArrayList<TImage> mOwnerPic,
                                   TImage mainPic) {
        // Sends the form as a map of multipart bodies: version, the encoded parameter map and
        // deviceToken as text, plus one image part per local picture. On success it either chains
        // into addHousingClue (intype 0) or reloads the form from the response (intype 1).
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // Pictures whose path is empty or starts with "http" are skipped, so only local files are
        // attached.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // The key closes the part name and appends a filename, giving mainPicfiles";
            // filename="main.png, so a multipart name header built from the key also carries a
            // filename.
            map.put("mainPic" + "files\"; filename=\"" + "main" + ".png", fileBody1);
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The file name is the list index, e.g. the third picture gives pics…2.png.
                    // Each list uses its own prefix, so keys from different lists never overwrite
                    // each other in the map.
                    map.put("pics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDesc" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        api.saveOrUpdateStepSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // Both branches take sourceCode from the save response. Publishing
                            // then moves on to addHousingClue; a draft save refreshes the form and
                            // reports success.
                            if (intype==0){
                                ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                                mData = ssdEntity.obj;
                                sourceCode= ssdEntity.obj.sourceCode;
                                //保存成功后新增线索
                                addHousingClue();
                                LogUtils.i("发布成功1步 ==" + s);
                            }else {
                                LogUtils.i("保存草稿箱1步 ==" + s);
                                ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                                mData = ssdEntity.obj;
                                sourceCode=ssdEntity.obj.sourceCode;
                                initData();
                                ToastUtil.show("保存成功！");
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                },  throwable -> dismiss());

    }

    /**
     * 走向下一步
     * 当点击跳转到下一步  新增线索
     */
    private void addHousingClue() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("createBy", SPUitl.getLocalUser().getUser().getUserCode());
        // The "area" parameter here carries the text address, detailAddress; the size goes in
        // wholeArea.
        param.put("area", detailAddress);
        param.put("userName", linkMan);
        param.put("phone", phone);
        param.put("wholeArea", area);
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode", cityCode);
        param.put("cityName", cityName);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("countryCode", countryCode);
        param.put("countryName", countryName);
        param.put("sourceCode",sourceCode);
        param.put("clueType","zjAPP");//线索来源
        Log.d("存入线索param---",""+param);
        api.addHousingClue(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("存入线索 = " + s);
                            stepSourceBean = new Gson().fromJson(s, StepSourceBean.ResultDTO.class);
                            // The code from this response replaces the one taken from the save
                            // response, and it is the one passed on to ReleaseSuccessActivity.
                            sourceCode=stepSourceBean.sourceCode;
                            // Refills the form from mData, which still holds the record parsed in
                            // saveOrUpdateStepSources.
                            initData();
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(getActivity(), ReleaseSuccessActivity.class);
                            bundle.putString("type","0");
                            bundle.putString("sourceCode",sourceCode);
                            bundle.putSerializable("objDTO", mData);
                            // The receiving activity must read the bundle under this exact key.
                            intent.putExtra("IssueHousingResourceOneActivity",bundle);
                            startActivity(intent);
                            // Cleared after the activity has started. The next createView then
                            // offers drafts instead of reloading the record just published.
                            sourceCode = null;
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                },  throwable -> dismiss());
    }

    /**
     * Shows a bottom dialog for picking five address levels in turn, each level loaded by the code
     * picked at the level above. The views are looked up only when the dialog is first created and
     * are reused after that. Every call resets the dialog to level 0 and reloads the root list.
     */
    private void showChooseAddressDialog() {
        if(mChooseDialog==null) {
            mChooseDialog = new MyDialog(getActivity(), R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close=(ImageView)mChooseDialog.findViewById(R.id.iv_close);
            tv_title=(TextView)mChooseDialog.findViewById(R.id.tv_title);
            rl_area1=(RelativeLayout)mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2=(RelativeLayout)mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3=(RelativeLayout)mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4=(RelativeLayout)mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5=(RelativeLayout)mChooseDialog.findViewById(R.id.rl_area5);
            tv_area1=(TextView)mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2=(TextView)mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3=(TextView)mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4=(TextView)mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5=(TextView)mChooseDialog.findViewById(R.id.tv_area5);
            line1=mChooseDialog.findViewById(R.id.view_line1);
            line2=mChooseDialog.findViewById(R.id.view_line2);
            line3=mChooseDialog.findViewById(R.id.view_line3);
            line4=mChooseDialog.findViewById(R.id.view_line4);
            line5=mChooseDialog.findViewById(R.id.view_line5);
        }
        selectPos=0;
        // Full width, with a fixed height taken from a dimension resource.
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.FILL_PARENT,(int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);
        // The adapter is created and attached only once, over addressData. On later opens it first
        // shows the cached root list while the fresh one loads.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(getActivity(), addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // "0" is the parent code of the root list. The response that arrives while selectPos is 0
        // is kept as mDataBase.
        parentCode="0";
        findAreaByParentCode(parentCode);
        // Set again on every call, replacing the previous listener.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Level 0 reads the tapped item from mDataBase, the list the adapter shows at that
                // level; deeper levels read from addressData.
                if(selectPos==0){
                    selectCode1="0";
                    parentCode=mDataBase.get(position).getCode();
                    provinceCodeNo=parentCode;
                    selectPos=1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                }else if (selectPos==1){
                    // Saves the code of the level above before descending. For example, picking
                    // province P and then city C leaves selectCode2 = P and parentCode = C, so tab
                    // 2 can reload the cities under P.
                    selectCode2=parentCode;
                    parentCode=addressData.get(position).getCode();
                    cityCodeNo=parentCode;
                    selectPos=2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                }else if (selectPos==2){
                    selectCode3=parentCode;
                    parentCode=addressData.get(position).getCode();
                    districtCodeNo=parentCode;
                    selectPos=3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                }else if (selectPos==3){
                    selectCode4=parentCode;
                    parentCode=addressData.get(position).getCode();
                    townCodeNo=parentCode;
                    selectPos=4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                }else if (selectPos==4){
                    // The last pick commits the pending codes, and the names shown on the four
                    // tabs, into the fields deposit sends.
                    provinceCode=provinceCodeNo;
                    cityCode=cityCodeNo;
                    districtCode=districtCodeNo;
                    townCode=townCodeNo;
                    countryCode=addressData.get(position).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName=addressData.get(position).getName();
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = cityName + districtName + townName ;
                        } else {
                            detailAddress = cityName + districtName + townName + countryName ;
                        }
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName ;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {//非直辖市
                            detailAddress = provinceName + cityName + districtName + townName;
                        } else {
                            detailAddress = provinceName + cityName + districtName + townName + countryName;
                        }
                    }
                    // Strips the spaces, e.g. "P C D T" becomes "PCDT", unlike initData, which
                    // keeps them.
                    location=locationStr.replace(" ","");
                    lacotionTv.setText(location);
                    // With the three appended fields still at "", sourceName equals location here.
                    sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                    //选定最后一级地址时获取经纬度
                    getLonLat();
                    // Stores the lookup result in resultEntity; both this lookup and the geocode
                    // run after the dialog closes.
                    findCountryCode();
                    mChooseDialog.dismiss();

                }
            }
        });


        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });

        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only a tab that already shows a choice reacts. Tab 1 goes back to level 0 with
                // the cached root list and sends no request.
                if(!tv_area1.getText().toString().equals("请选择")){
                    selectPos=0;
                    parentCode=selectCode1;
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.green));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area2.setVisibility(View.INVISIBLE);
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to level 1: reloads the list under the saved province code and clears
                // the tabs below.
                if(!tv_area2.getText().toString().equals("请选择")){
                    selectPos=1;
                    parentCode=selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);

                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }

            }
        });
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as tab 2, one level lower, using selectCode3.
                if(!tv_area3.getText().toString().equals("请选择")){
                    selectPos=2;
                    parentCode=selectCode3;
                    findAreaByParentCode(parentCode);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);

                }

            }
        });
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same again for level 3, using selectCode4.
                if(!tv_area4.getText().toString().equals("请选择")){
                    selectPos=3;
                    parentCode=selectCode4;
                    findAreaByParentCode(parentCode);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Animation, bottom gravity and tap-outside closing are applied on every call, before
        // show.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Loads the child areas of parentCode and sends App.province as locationName. On success
     * addressData is replaced and shown. selectPos is read when the response arrives, not when the
     * request is sent, to decide whether the list is also kept as mDataBase.
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode",parentCode);
        param.put("locationName", App.province);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        if(selectPos == 0){
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }
    /**
     * Looks up the committed countryCode and stores the parsed result in resultEntity. Nothing
     * else in this class reads it.
     */
    private void findCountryCode() {

                showProgress();
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("countryCode",countryCode);
                api.findCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(rbResponse -> {
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("是否有村落== " + s);
                                resultEntity = new Gson().fromJson(s, ResultBean.class);

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> dismiss());


    }



    /**
     * 地图经纬度
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        // Runs when the geocode started by getLonLat completes, possibly after deposit has already
        // sent older coordinates.
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }
            // Without a location the previous coordinates are kept.
            if (result.getLocation() != null) {
                // "#.######" keeps up to six decimals and drops trailing zeros, e.g. 39.9042137
                // gives "39.904214" and 116.4 gives "116.4".
                longitude= new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude=new DecimalFormat("#.######").format(result.getLocation().latitude);
            }


        }

        // Reverse geocoding is never started in this class; this callback only logs.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());

        }
    };
    /**
     * Builds the geocode query from district, town and country, skipping empty parts, and passes
     * cityName as the city. The result arrives later in listener.
     */
    public void getLonLat(){
        String address="";
        if(!TextUtils.isEmpty(districtName)){
            address = address + districtName;
        }
        if(!TextUtils.isEmpty(townName)){
            address = address + townName;
        }
        if(!TextUtils.isEmpty(countryName)){
            address = address + countryName;
        }

        // Destroys the previous geocoder before creating a new one, so only the newest query
        // reports to listener.
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(
                cityName).address(address));

    }

}
