/*
 * Second screen of publishing a source listing. It receives the SourceMasterAddVO that the first
 * step built and lets the user fill in the traffic, surroundings and detailed-introduction text.
 * The user also picks labels, use, facilities and a data source, and the result is submitted as a
 * multipart request. A seven-slot strList holds one headed line per topic, and every edit rewrites
 * its slot and re-renders the HTML preview through createHtmlStr. Sensitive words fetched at
 * startup are highlighted while the user types and block submit. Submitting runs setDataBase, then
 * addMap, then addSource or updateSource depending on isEdit, and on success the app moves on to
 * PublishFarmMore.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjia.javabean.EditorBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SensitiveWordsEntity;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布房源添加详细信息
 */
public class PublishFarmStep2 extends SwipeRefreshBaseActivity   {
    /**
     * Although the id is called et_label, this view is a TextView. It displays the chosen labels,
     * and it is written by initView and by onActivityResult for request 1.
     */
    @Bind(R.id.et_label)
    TextView tvLabel;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.et_traffic)
    EditText etTraffic;
    @Bind(R.id.et_periphery)
    EditText etPeriphery;
    @Bind(R.id.tv_html_introduct)
    TextView tvHtmlIntroduct;
    @Bind(R.id.et_data_sources)
    TextView tvDataSources;
    @Bind(R.id.tv_use)
    TextView tvUse;
    @Bind(R.id.tv_facility)
    TextView tvFacility;
    /**
     * Character counter for etIntroduce, written on every change as "length/200".
     */
    @Bind(R.id.tv_num)
    TextView tvNum;

    /**
     * Read once in onCreate from the locally stored user. It is sent with the sensitive-word query
     * and as the userCode submit parameter.
     */
    private String userCode;
    private String exchanageProperty,exchangageProperty; // 流转方式
    private String useCondition; // 适合用途
    private String deviceCodes; // 配套设施
    private boolean isAddDetail;
    private String certificatesCondition; // 证书情况
    private String detailCondition; // 详细情况

    private String sellType = "";
    private String sourceType = "";
    /**
     * Holds the labels with ',' separators. initView turns the stored '|' form into ',', and
     * setDataBase turns it back into '|'.
     */
    private String lables = ""; // 房源优势
    private String address = "";
    private Intent intent;
    private String chooseType;
    private String intro;

    private String trafficCondition; // 交通情况
    private String surroundCondition; // 周边环境
    private String[] style;
    private String[] styleStr;
    private String html;
    private String htmlIntroduce;
    private String useYear;
    /**
     * This stays null until the query reply succeeds. Every scan and the submit check test for
     * null, so until then nothing is highlighted and nothing is blocked.
     */
    private String[] sensitiveWordsArr;
    private String mainPic;
    private SourceMasterAddVO publishData;
    /**
     * Each watcher sets its own flag just before calling setText on its own field. That setText
     * re-enters afterTextChanged, and the flag makes the nested call clear itself and skip the
     * scan instead of colouring again.
     */
    private boolean isRed;
    private boolean isRedIntroduce;
    private boolean isRedPer;
    private String houseArea;
    private String huxing;
    /**
     * Taken from the "value2" extra. When true, onCreate fills the whole form through initView and
     * addMap sends the update request.
     */
    private boolean isEdit;
    /**
     * Starts as the "value" extra and is replaced by publishData's source code when editing. Only
     * updateSource sends it.
     */
    private String sourceCode;
    // 基础设施名称
    public static final String[] FACILITIES = {
            "餐厅","医院","超市","活动场所","无线网络","暖气","景点","山水","独立开阔","电力","绿地","燃气","菜市场"
    };
    // 基础设施的设备代码
    public static final String[] DEVICECODES = {
            "DC161116100001","DC161116100002","DC161116100003","DC161116100004","DC161116100005","DC161116100006","DC161116100007"
            ,"DC161116100008","DC161116100009","DC161116100010","DC161116100011","DC161116100012","DC180808100001"
    };
    /**
     * Facilities as comma-joined display names. initView builds it by matching each stored code to
     * DEVICECODES and taking the FACILITIES name at the same index, so those two arrays must stay
     * the same length and in the same order. Request 3 replaces it with the names the picker
     * returns.
     */
    private String deviceStr = "";

    private LabelAdapter mAdapter;

    private String[] HuXingArr = {
            "<3房", "3-5房", "5-10房", ">10房"
    };
    /**
     * DataSourceCodes and DataSourceArray are parallel. The same index gives a code and its label,
     * both in initView and in the chooser dialog.
     */
    private String[] DataSourceCodes = {
            "449700780001", "449700780002", "449700780003", "449700780004", "449700780005",  "449700780006"
    };
    private String[] DataSourceArray = {
            "房主自传", "外部经纪人", "网络收集", "电话来访", "实地收集", "其他"
    };
    /**
     * When publishData.getIsMyself() equals this value, addMap also sends the owner's account
     * name, ID card number, owner phone and the current user as agentCode.
     */
    private String signContractByCompany ="449700420002" ;

    String[] aryUsePro = new String[]{"宅基地", "建设用地", "公益用地", "农用地" ,"未利用地", "城镇用地", "其他"};

    private List<EditorBean> editorList = new CopyOnWriteArrayList<>();
    /**
     * Exactly seven entries in the order fixed by creatIntroduce: 0 traffic, 1 certificates, 2
     * land property, 3 years of use, 4 exchange method, 5 detailed introduction, 6 surroundings.
     * set(i) only works after creatIntroduce has added the entries.
     */
    private List<String> strList = new ArrayList<>();
    /**
     * 图片
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();  // 周边环境
    /**
     * Each TImage's compressPath is either an http URL already stored on the server or a local
     * file path. Edit mode sends the URLs as text, and the upload methods send the local files as
     * parts.
     */
    private ArrayList<TImage> mInsidePic = new ArrayList<>();     //室内
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();    //室外
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();     // 产权



    /**
     * Set by the data-source dialog, or by initView from a known stored code. setDataBase copies
     * it into publishData on every submit, so "" is sent unless a source was picked or loaded.
     */
    private String dataSources = ""; //数据来源

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_step2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes a logged-in user is stored locally.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        style = getResources().getStringArray(R.array.decoration_code);
        styleStr = getResources().getStringArray(R.array.decoration_style);
        isEdit = getIntent().getBooleanExtra("value2",false);
        sourceCode = getIntent().getStringExtra("value");
        isAddDetail=getIntent().getBooleanExtra("isAddDetail",false);
        // publishData is needed by both branches below and by every later step, so the first step
        // must always pass it.
        publishData = (SourceMasterAddVO) getIntent().getSerializableExtra("publishData");// 接收第一步的数据
        // The query is asynchronous. The watchers attached later work without the word list and
        // start checking once it arrives.
        queerySensitiveWords();
        // This must run before any strList.set below, because it creates the seven slots. It also
        // renders the empty preview once.
        creatIntroduce();
        // When editing with a known source code, that code replaces the "value" extra. Both
        // branches then load the four stored '|'-joined picture strings into their lists, skipping
        // any that are null.
        if(isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())){
            sourceCode = publishData.getSourceCode();
            String sourcePics = publishData.getPics();
            LogUtils.i("sourcePics=="+sourcePics);
            if (sourcePics != null) {
                addPic(sourcePics,mInsidePic);
            }
            String ownerShip = publishData.getOwnerShip();
            if (ownerShip != null) {
                addPic(ownerShip,mOwnerPic);
            }
            String outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics,mOutsidePic);
            }
            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== "+roundPics);
            if (roundPics != null) {
                addPic(roundPics,mPerimeterPic);
            }
        } else {
            String sourcePics = publishData.getPics();
            LogUtils.i("sourcePics=="+sourcePics);
            if (sourcePics != null) {
                addPic(sourcePics,mInsidePic);
            }
            String ownerShip = publishData.getOwnerShip();
            if (ownerShip != null) {
                addPic(ownerShip,mOwnerPic);
            }
            String outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics,mOutsidePic);
            }
            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== "+roundPics);
            if (roundPics != null) {
                addPic(roundPics,mPerimeterPic);
            }
        }
        // Editing restores every field and all seven slots through initView. A new listing copies
        // only slots 1–4 from the first step and leaves slots 0, 5 and 6 to the watchers.
        if(isEdit) {
            initView();
        }else {
            if(TextUtils.isEmpty(publishData.getCertificatesCondition())){
                strList.set(1, "【证书情况】 ");
            }else {
                strList.set(1,"【证书情况】 "+publishData.getCertificatesCondition());
            }
            if(TextUtils.isEmpty(publishData.getUseProperty())){
                strList.set(2,"【土地性质】 ");
            }else{
                strList.set(2,"【土地性质】 "+publishData.getUseProperty());
            }
            if(TextUtils.isEmpty(publishData.getUseYear())) {
                strList.set(3,"【使用年限】 ");
            }else{
                strList.set(3,"【使用年限】 "+publishData.getUseYear());
            }
            if(TextUtils.isEmpty(publishData.getExchanageProperty())) {
                strList.set(4, "【流转方式】 ");
            }else{
                strList.set(4,"【流转方式】 "+publishData.getExchanageProperty());
            }
            tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
        }

        // The watchers are attached after initView's setText calls. Loading stored text therefore
        // does not trigger the sensitive-word scan or rewrite slots 0, 5 and 6 a second time.
        initEditText();

    }

    /**
     * Loads the sensitive-word list once per screen. The response data is AES-decrypted, parsed
     * with Gson, and the words are split on '|', so "ab|c" gives ["ab", "c"].
     */
    private void queerySensitiveWords() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sends an empty parameter map encoded the same way as other requests, together with the
        // device id, version name, phone type and userCode.
        api.queerySensitiveWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if(rbResponse.code == Constants.SUCCESS){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("敏感词库 == "+s);
                            SensitiveWordsEntity swEntity = new Gson().fromJson(s,SensitiveWordsEntity.class);
                            if(swEntity != null && swEntity.getResult() != null){
                                sensitiveWordsArr = swEntity.getResult().getSensitiveWords().split("\\|");
                            }
                        }else {
                            // A non-success code only shows the server message, and the list stays
                            // null. A network error reaches the empty handler below and has the
                            // same result.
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
     * All three watchers follow the same steps. Each writes its strList slot, re-renders the
     * preview, then colours the first sensitive word it finds and returns the cursor to the end.
     */
    private void initEditText() {
        etTraffic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            @Override
            public void afterTextChanged(Editable s) {

                // Slot 0 takes the heading followed by the whole current text of the traffic
                // field.
                strList.set(0,"【交通状况】 "+s);
                LogUtils.i("填充完 == ");
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));

                // The nested call caused by the setText below lands here. It only clears the flag,
                // so each edit colours one match and never recurses again.
                if(isRed){
                    isRed = false;
                }else{
                    String trafficStr = etTraffic.getText().toString();
                    if(sensitiveWordsArr != null) {
                        // Only the first word in list order that occurs is coloured, and only at
                        // its first occurrence. With words ["x", "ab"] and text "cab x", the word
                        // "x" is found first at index 4, so the range 4..5 is coloured, not "ab".
                        for (int i = 0; i < sensitiveWordsArr.length; i++) {
                            if (trafficStr.contains(sensitiveWordsArr[i])) {
                                int index = trafficStr.indexOf(sensitiveWordsArr[i]);
                                if (index != -1) {
                                    isRed = true;
                                    // The colour range runs from index to index plus the word's
                                    // length. setText moves the cursor, so it is put back at the
                                    // end of the text.
                                    etTraffic.setText(AppHelper.setTextColor(trafficStr,R.color.colorPYellow,index,index+sensitiveWordsArr[i].length()));
                                    etTraffic.setSelection(trafficStr.length());
                                    return;
                                }

                            }
                        }
                    }

                }

            }
        });


        etPeriphery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            @Override
            public void afterTextChanged(Editable s) {
                // Slot 6 takes the surroundings text.
                strList.set(6,"【周边环境】 "+s);
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
                if(isRedPer){
                    isRedPer = false;
                }else{
                    String str = etPeriphery.getText().toString();
                    if(sensitiveWordsArr != null) {
                        for (int i = 0; i < sensitiveWordsArr.length; i++) {
                            if (str.contains(sensitiveWordsArr[i])) {
                                int index = str.indexOf(sensitiveWordsArr[i]);
                                if (index != -1) {
                                    isRedPer = true;
                                    etPeriphery.setText(AppHelper.setTextColor(str,R.color.colorPYellow,index,index+sensitiveWordsArr[i].length()));
                                    etPeriphery.setSelection(str.length());
                                    return;
                                }

                            }
                        }
                    }

                }
            }
        });


        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }


            @Override
            public void afterTextChanged(Editable s) {
                // Shows, for example, "57/200". The colour changes only when the length is exactly
                // 200 and goes back at any other length.
                tvNum.setText(s.length()+"/200");
                if(s.length() == 200){
                    tvNum.setTextColor(getResources().getColor(R.color.color_f57129));
                }else{
                    tvNum.setTextColor(getResources().getColor(R.color.color_666666));
                }

                // Slot 5 takes the introduction text. initView also fills this slot from the
                // stored detail text.
                strList.set(5,"【详细介绍】 "+s);
                tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
                if(isRedIntroduce){
                    isRedIntroduce = false;
                }else{
                    String str = etIntroduce.getText().toString();
                    if(sensitiveWordsArr != null){

                        // Breaking the labelled loop ends the scan after the first match, just as
                        // the return does in the other two watchers.
                        loop: for(int i = 0; i < sensitiveWordsArr.length ; i++){
                            if(str.contains(sensitiveWordsArr[i])){
                                int index = str.indexOf(sensitiveWordsArr[i]);
                                if(index != -1){
                                    isRedIntroduce = true;
                                    etIntroduce.setText(AppHelper.setTextColor(str,R.color.colorPYellow,index,index+sensitiveWordsArr[i].length()));
                                    etIntroduce.setSelection(str.length());
                                    break  loop;
                                }

                            }
                        }
                    }

                }

            }
        });
    }

    /**
     * Clears strList and adds the seven headings, each with empty content, in fixed slot order.
     * Every strList.set elsewhere in the class depends on these positions.
     */
    private void creatIntroduce(){
        strList.clear();
        strList.add("【交通状况】 ");
        strList.add("【证书情况】 ");
        strList.add("【土地性质】 ");
        strList.add("【使用年限】 ");
        strList.add("【流转方式】 ");
        strList.add("【详细介绍】 ");
        strList.add("【周边环境】 ");
        tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
    }

    private void initView() {
        if(!TextUtils.isEmpty(publishData.getLables())) {
            // Stored labels use '|', and lables keeps them with ','. setDataBase splits on ',' and
            // joins with '|' again, so "a|b" becomes "a,b" here and "a|b" on submit. The view
            // shows the stored '|' form.
            lables = publishData.getLables().replace("|", ",");
            tvLabel.setText(publishData.getLables());
        }
        if(!TextUtils.isEmpty(publishData.getUseCondition())) {
            tvUse.setText(publishData.getUseCondition());
        }
        if(!TextUtils.isEmpty(publishData.getDeviceCodes())) {
            deviceCodes = publishData.getDeviceCodes();
            // Each stored code that matches a DEVICECODES entry adds the FACILITIES name at that
            // index plus a comma. Codes at indices 0 and 2 produce "餐厅,超市,". Codes not in the
            // table add nothing.
            String[] deviceCodeArr = publishData.getDeviceCodes().split(",");
            for (String s : deviceCodeArr) {
                for (int i = 0; i < DEVICECODES.length; i++) {
                    if (DEVICECODES[i].equals(s)) {
                        deviceStr = deviceStr + FACILITIES[i] + ",";
                    }
                }
            }
            // Removes the trailing comma. When no code matched, deviceStr stays "" and the guard
            // keeps it from being cut.
            if (deviceStr.length() > 1) {
                deviceStr = deviceStr.substring(0, deviceStr.length() - 1);
            }
            tvFacility.setText(deviceStr);
        }

        // dataSources and the label are set only when the stored value equals one of the six known
        // codes. Otherwise dataSources stays "" and the view keeps its layout text.
        String laiyuan = publishData.getDataSources();
        for (int i=0;i<DataSourceCodes.length;i++){
            if(DataSourceCodes[i].equals(laiyuan)){
                tvDataSources.setText(DataSourceArray[i]);
                dataSources = laiyuan;
            }

        }

        sourceType = publishData.getSourceType();
        if ("449700280005".equals(sourceType)) {
            sellType = "长租";
        } else {
            sellType = "短租";
        }
        // For these two province names the city name is left out. All other provinces concatenate
        // province, city, district and town.
        if ("北京市".equals(publishData.getProvinceName()) || "天津市".equals(publishData.getProvinceName())) {
            address = publishData.getProvinceName() + publishData.getDistrictName()+ publishData.getTownName();
        } else {
            address = publishData.getProvinceName() + publishData.getCityName() + publishData.getDistrictName()+ publishData.getTownName();
        }

        trafficCondition = publishData.getTrafficCondition();
        surroundCondition = publishData.getSurroundCondition();
        useCondition = publishData.getUseCondition();
        etTraffic.setText(trafficCondition);
        etPeriphery.setText(surroundCondition);
        etIntroduce.setText(publishData.getDetailCondition());
        // Slots 0–6 are refilled from the stored fields. A null or empty value leaves only the
        // heading.
        if(TextUtils.isEmpty(publishData.getTrafficCondition())){
            strList.set(0,"【交通状况】 ");
        }else {
            strList.set(0, "【交通状况】 " + publishData.getTrafficCondition());
        }
        if(TextUtils.isEmpty(publishData.getCertificatesCondition())){
            strList.set(1, "【证书情况】 ");
        }else {
            strList.set(1,"【证书情况】 "+publishData.getCertificatesCondition());
        }
         if(TextUtils.isEmpty(publishData.getUseProperty())){
            strList.set(2,"【土地性质】 ");
        }else{
             strList.set(2,"【土地性质】 "+publishData.getUseProperty());
         }
         if(TextUtils.isEmpty(publishData.getUseYear())) {
             strList.set(3,"【使用年限】 ");
         }else{
             strList.set(3,"【使用年限】 "+publishData.getUseYear());
         }
         if(TextUtils.isEmpty(publishData.getExchanageProperty())) {
             strList.set(4, "【流转方式】 ");
         }else{
             strList.set(4,"【流转方式】 "+publishData.getExchanageProperty());
         }
        if(TextUtils.isEmpty(publishData.getDetailCondition())){
            strList.set(5,"【详细介绍】 ");
        }else{
            strList.set(5,"【详细介绍】 "+publishData.getDetailCondition());
        }
        if(TextUtils.isEmpty(publishData.getSurroundCondition())){
            strList.set(6,"【周边环境】 ");
        }else{
            strList.set(6,"【周边环境】 "+publishData.getSurroundCondition());
        }
        tvHtmlIntroduct.setText(Html.fromHtml(createHtmlStr(), null, null));
    }

    @OnClick({R.id.rl_back, R.id.rl_label, R.id.iv_call, R.id.btn_submit, R.id.rl_use, R.id.rl_facility, R.id.rl_data_sources})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back: //返回
                finish();
                break;
            case R.id.rl_label: //房源优势
                // Request codes 1, 2 and 3, together with the chooseType extra, tell PublishLabel
                // which list to offer. onActivityResult maps the code back to labels, use or
                // facilities.
                intent = new Intent(this, PublishLabel.class);
                intent.putExtra("chooseType", "fangYuanYouShi");
                startActivityForResult(intent, 1);
                break;
            case R.id.iv_call:
                intent = new Intent(this,ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_use:
                intent = new Intent(this, PublishLabel.class);
                intent.putExtra("chooseType", "shiHeYongTu");
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_facility: // 配套设施
                intent = new Intent(this, PublishLabel.class);
                intent.putExtra("chooseType", "peiTaoSheShi");
                startActivityForResult(intent, 3);
                break;
            case R.id.btn_submit: // 提交事件

                String traffic = etTraffic.getText().toString();
                String periphery = etPeriphery.getText().toString();
                String introduce = etIntroduce.getText().toString();

                    // The first word found in any of the three fields cancels the submit and shows
                    // a toast naming it. Before the list loads there is no check at all.
                    if(sensitiveWordsArr != null) {
                        for (int i = 0; i < sensitiveWordsArr.length; i++) {
                            if (traffic.contains(sensitiveWordsArr[i]) || periphery.contains(sensitiveWordsArr[i]) || introduce.contains(sensitiveWordsArr[i])) {
                                ToastUtil.show("抱歉,内容中不能出现" + sensitiveWordsArr[i]);
                                return;
                            }
                        }
                    }

                // "btn_submit" is the value that makes setDataBase go on to addMap.
                chooseType = "btn_submit";
                setDataBase(chooseType);
                break;
            case R.id.rl_data_sources://数据来源

                // Pre-selects the dialog row whose label matches the current text. Text that is
                // not one of the six labels, such as the layout's initial text, maps to 6, which
                // lies outside the item positions 0–5.
                int huXingPos = 0;
                if ("房主自传".equals(tvDataSources.getText().toString())) {
                    huXingPos = 0;
                } else if ("外部经纪人".equals(tvDataSources.getText().toString())) {
                    huXingPos = 1;
                } else if ("网络收集".equals(tvDataSources.getText().toString())) {
                    huXingPos = 2;
                } else if ("电话来访".equals(tvDataSources.getText().toString())) {
                    huXingPos = 3;
                }else if("实地收集".equals(tvDataSources.getText().toString())){
                    huXingPos = 4;
                }else if("其他".equals(tvDataSources.getText().toString())){
                    huXingPos = 5;
                }else {
                    huXingPos = 6;
                }

                new NDialog(PublishFarmStep2.this)
                        .setTitle("数据来源")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(DataSourceArray)
                        .setChoosePos(huXingPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // which indexes both parallel arrays. The code is kept for the
                                // submit, and the label is shown.
                                dataSources = DataSourceCodes[which];
                                tvDataSources.setText(DataSourceArray[which]);
                            }
                        }).create(300).show();
                break;
            default:
                break;
        }
    }

    /**
     * Splits a '|'-joined path string and appends one TImage per entry in reverse order, with the
     * path set as compressPath, so "a|b|c" appends c, b, a. An empty string adds nothing, and
     * callers must filter out null first, as onCreate does.
     */
    public void addPic(String pic,ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    private void setDataBase(String clickStr) {
        String labelStr = "";
        // Turns ',' into '|' by appending '|' after each piece and then cutting the last
        // character, so "a,b" becomes "a|b|" and then "a|b". An empty lables splits to [""], which
        // gives "|" and then "".
        String[] labelAry = lables.split(",");
        for (String se :labelAry){
            labelStr = labelStr+se+"|";
        }
        labelStr = labelStr.substring(0,labelStr.length()-1);

        // Reads the three fields again at submit time so the values sent match what is on screen,
        // including text typed after a picker result.
        intro = etIntroduce.getText().toString();
        trafficCondition = etTraffic.getText().toString();
        surroundCondition = etPeriphery.getText().toString();
        // The preview HTML built from the current slots is sent as sourceIntroduce.
        htmlIntroduce = createHtmlStr();
        // deviceCodes and useCondition are null unless initView or a picker result has set them,
        // and they are copied as they stand.
        publishData.setDeviceCodes(deviceCodes);
        publishData.setTrafficCondition(trafficCondition);
        publishData.setSurroundCondition(surroundCondition);
        publishData.setUseCondition(useCondition);
        publishData.setDetailCondition(intro);
        publishData.setLables(labelStr);// 房源优势
        publishData.setSourceIntroduce(htmlIntroduce);
        publishData.setDataSources(dataSources);

        // 标记已添加详细信息
        publishData.setAddDetail(true);
        // Only the submit value uploads anything. Any other value would stop after updating
        // publishData.
        if ("btn_submit".equals(clickStr)) { // 提交
            addMap();
        }
    }


    /**
     * Request 1 returns labels and 2 returns the use; 3 returns device
     * codes in "value" and display names in "value2".
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The labels are stored unchanged in both lables and publishData. setDataBase later splits
        // lables on ',' and overwrites publishData's labels with the '|'-joined result.
        if (resultCode == RESULT_OK && requestCode == 1) {
            String label = data.getStringExtra("value");
            lables = label;
            sourceType = publishData.getSourceType();
            if ("449700280005".equals(sourceType)) {
                sellType = "长租";
            } else {
                sellType = "短租";
            }

            if ("北京市".equals(publishData.getProvinceName()) || "天津市".equals(publishData.getProvinceName())) {
                address = publishData.getProvinceName() + publishData.getDistrictName()+ publishData.getTownName();
            } else {
                address = publishData.getProvinceName() + publishData.getCityName() + publishData.getDistrictName()+ publishData.getTownName();
            }
            publishData.setLables(label);
            LogUtils.i("房源优势 == "+publishData.getLables());
            tvLabel.setText(label);
        } else if (resultCode == RESULT_OK && requestCode == 2) {
            useCondition = data.getStringExtra("value");
            publishData.setUseCondition(useCondition);
            tvUse.setText(useCondition);
        } else if (resultCode == RESULT_OK && requestCode == 3) {
            // The codes go to the submit, and the names from the second extra are only displayed.
            deviceCodes = data.getStringExtra("value");
            deviceStr = data.getStringExtra("value2");
            publishData.setDeviceCodes(deviceCodes);
            tvFacility.setText(deviceStr);
        }
    }

    /**
     * 拼成可显示的html字符串
     */
    public String createHtmlStr() {
        // Wraps each strList entry in its own paragraph with a fixed font span, in slot order. Two
        // entries A and B give "<p><span …>A</span></p><p><span …>B</span></p>". The result is
        // also kept in the field html.
        html = new String();
        for (int i = 0; i < strList.size(); i++) {
            html = html + "<p><span style=\"font-family: 宋体; font-size: 14px;\">" + strList.get(i) + "</span></p>";
        }
        return html;
    }

    private void addMap() {
        // The text parameters come from publishData. Fields that are not strings are concatenated
        // with "" to turn them into strings.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("sourceName", publishData.getSourceName());
        param.put("detailAddress", publishData.getDetailAddress());
        param.put("linkMan", publishData.getLinkMan());
        param.put("phone", publishData.getPhone());
        param.put("houseArea", ""+publishData.getHouseArea());
        param.put("wholeArea",""+publishData.getWholeArea() );
        param.put("sourceType", publishData.getSourceType());
        param.put("price", ""+publishData.getPrice());
        param.put("payStyle", publishData.getPayStyle());
        param.put("provinceName", publishData.getProvinceName());
        param.put("cityName", publishData.getCityName());
        param.put("cityCode", publishData.getCityCode());
        param.put("districtName", publishData.getDistrictName());
        param.put("provinceCode", publishData.getProvinceCode());
        param.put("districtCode", publishData.getDistrictCode());
        param.put("townCode",publishData.getTownCode());
        param.put("townName",publishData.getTownName());
        LogUtils.i("townName == "+publishData.getTownName());
        param.put("countryName",publishData.getCountryName());
        param.put("countryCode",publishData.getCountryCode());
        param.put("exchanageProperty", publishData.getExchanageProperty());
        param.put("longitude", publishData.getLongitude());
        param.put("latitude", publishData.getLatitude());
        param.put("isMyself", publishData.getIsMyself());
        // The owner and agent fields are added only for this isMyself value. Otherwise those keys
        // are left out of the map entirely.
        if (signContractByCompany.equals(publishData.getIsMyself())) {
            param.put("accountName", publishData.getAccountName());
            param.put("idCardNo", publishData.getIdCardNo());
            param.put("ownerPhone", publishData.getOwnerPhone());
            param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
        }

        param.put("allowPayType", "449700290001");
        param.put("lables", publishData.getLables());
        param.put("sourceHuxing", publishData.getSourceHuxing());
        param.put("useProperty", publishData.getUseProperty());
        param.put("construcStatus", publishData.getConstrucStatus());
        param.put("useYear",publishData.getUseYear());
        param.put("dataSources",publishData.getDataSources());
        param.put("sourceIntroduce", publishData.getSourceIntroduce());
        param.put("trafficCondition", publishData.getTrafficCondition());
        param.put("certificatesCondition",publishData.getCertificatesCondition());
        param.put("surroundCondition", publishData.getSurroundCondition());
        param.put("useCondition", publishData.getUseCondition());
        param.put("detailCondition", publishData.getDetailCondition());
        param.put("deviceCodes", publishData.getDeviceCodes());

        /**
         * 区分图片是否把本地图片和网络图片区分
         */
        String holdPerimeterPic ="";
        String holdInsidePic ="";
        String holdOutsidePic ="";
        String holdOwnerPic ="";
        String holdEffectPic ="";
        // mainPic is read here, and the upload methods use it to decide whether to send it as a
        // file part.
        mainPic = publishData.getMainPic();
        // In edit mode, each category sends only the pictures already on the server, as '|'-joined
        // URLs, while local paths are left for the file parts. A list of URL1, a local path and
        // URL2 gives "URL1|URL2".
        if (isEdit) {

            param.put("sourceDetailUid", publishData.getSourceDetailUid());

            if (mInsidePic != null) {
                for (int i = 0; i < mInsidePic.size(); i++) { // 室内
                    if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        holdInsidePic = holdInsidePic + mInsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }
            if (mOutsidePic != null) {
                for (int i = 0; i < mOutsidePic.size(); i++) {
                    if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        holdOutsidePic = holdOutsidePic + mOutsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }
            if (mOwnerPic != null) {
                for (int i = 0; i < mOwnerPic.size(); i++) {
                    if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        holdOwnerPic = holdOwnerPic + mOwnerPic.get(i).getCompressPath() + "|";
                    }
                }
            }
            if (mPerimeterPic != null) {
                for (int i = 0; i < mPerimeterPic.size(); i++) {
                    if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        holdPerimeterPic = holdPerimeterPic + mPerimeterPic.get(i).getCompressPath() + "|";
                    }
                }
            }

            // Removes the trailing separator. A category with no URLs stays "" and is still sent.
            if (holdInsidePic.endsWith("|")) {
                holdInsidePic = holdInsidePic.substring(0, holdInsidePic.length() - 1);
            }
            if (holdOutsidePic.endsWith("|")) {
                holdOutsidePic = holdOutsidePic.substring(0, holdOutsidePic.length() - 1);
            }
            if (holdOwnerPic.endsWith("|")) {
                holdOwnerPic = holdOwnerPic.substring(0, holdOwnerPic.length() - 1);
            }
            if (holdPerimeterPic.endsWith("|")) {
                holdPerimeterPic = holdPerimeterPic.substring(0, holdPerimeterPic.length() - 1);
            }
            if (holdEffectPic.endsWith("|")) {
                holdEffectPic.substring(0, holdEffectPic.length() - 1);
            }

            // mainPic is sent as text only when it is a URL. A local main picture goes as a file
            // part instead.
            if(!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")){
                param.put("mainPic",publishData.getMainPic());
            }

            param.put("sourcePics",holdInsidePic);// 室内
            param.put("outSidePics",holdOutsidePic);// 室外
            param.put("ownerShip",holdOwnerPic);// 产权
            param.put("roundPics",holdPerimeterPic);// 周边环境
            // New listings skip the kept-URL parameters and sourceDetailUid and go straight to the
            // multipart upload.
            updateSource(param);
        } else {
            addSource(param);
        }
    }

    private void addSource(HashMap<String, String> param){
        // The progress view is dismissed in both the success and the error callback.
        showProgress();
        setLoadingTip("正在提交中...",false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // All text parameters travel together in one encoded "data" part, with deviceToken and
        // version as separate plain-text parts.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        //主图
        if(!TextUtils.isEmpty(mainPic) && !(mainPic.startsWith("http"))){
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // With a Retrofit part map the key becomes the part name, which Retrofit writes as
            // name="KEY". Putting the quote and a filename inside the key makes the header read
            // name="mainPicfiles"; filename="main.png".
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }
        //室内
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if(!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !(mInsidePic.get(i).getCompressPath().startsWith("http"))){
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The list index in the filename keeps keys unique within a category, since
                    // two entries with the same HashMap key would overwrite each other. Skipped
                    // URL entries leave gaps, so pictures 0 and 2 become "0.png" and "2.png".
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody2);
                }

            }
        }

        //室外
        if(mOutsidePic != null){
            for(int i = 0 ; i < mOutsidePic.size() ; i ++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !(mOutsidePic.get(i).getCompressPath().startsWith("http"))) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        //周边环境
        if(mPerimeterPic != null){
            for(int i = 0 ; i < mPerimeterPic.size() ; i ++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !(mPerimeterPic.get(i).getCompressPath().startsWith("http"))) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        //产权
        if(mOwnerPic != null){
            for(int i = 0 ; i < mOwnerPic.size() ; i ++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !(mOwnerPic.get(i).getCompressPath().startsWith("http"))) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Success requires both the success code and a non-empty source code in
                        // the decrypted result. An empty code leaves the screen open with no
                        // message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 =="+s);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);

                            SourceMasterAddVO sMAVo = sw.obj;
                            if (!sMAVo.getSourceCode().equals("")) {
                                // The analytics event is chosen by comparing sourceType with the
                                // same fixed code that initView uses.
                                if(!sourceType.equals("449700280005")){
                                    StatService.onEvent(PublishFarmStep2.this,"zj-020001001","出租发布成功");
                                }else {
                                    StatService.onEvent(PublishFarmStep2.this,"zj-020002001","出售发布成功");
                                }
                                // Clears the stored SourceMasterAddVO data, then opens the next
                                // step with the new source code, price and area.
                                App.sDB.deleteAll(SourceMasterAddVO.class);// 清除数据
                                Intent intent = new Intent(PublishFarmStep2.this,PublishFarmMore.class);
                                intent.putExtra("sourceCode",sMAVo.getSourceCode());
                                intent.putExtra("price",sMAVo.getPrice());
                                intent.putExtra("houseArea",sMAVo.getHouseArea());
                                startActivity(intent);
                                App.deleteActivity();
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A network or parsing failure hides the progress view and passes the error to
                    // loadError together with the toolbar title.
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }



    private void updateSource(HashMap<String, String> param){
        // sourceCode is added here, so only the update request carries it.
        param.put("sourceCode",sourceCode);
        showProgress();
        setLoadingTip("正在提交更新中...",false);
        APIService api = new APIFactory().create(APIService.class);
        // The multipart layout and the file-part rules are the same as in addSource.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        //主图
        if(!TextUtils.isEmpty(mainPic) && !(mainPic.startsWith("http"))){
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }
        //室内
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if(!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !(mInsidePic.get(i).getCompressPath().startsWith("http"))){
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody2);
                }

            }
        }

        //室外
        if(mOutsidePic != null){
            for(int i = 0 ; i < mOutsidePic.size() ; i ++){
                if(!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !(mOutsidePic.get(i).getCompressPath().startsWith("http"))){
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        //周边环境
        if(mPerimeterPic != null){
            for(int i = 0 ; i < mPerimeterPic.size() ; i ++){
                if(!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !(mPerimeterPic.get(i).getCompressPath().startsWith("http"))){
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        //产权
        if(mOwnerPic != null){
            for(int i = 0 ; i < mOwnerPic.size() ; i ++){
                if(!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !(mOwnerPic.get(i).getCompressPath().startsWith("http"))){
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        // The same endpoint as a new listing is called. What marks this request as an update is
        // the sourceCode, sourceDetailUid and kept-URL parameters inside data.
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code =="+rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;
                            // Unlike addSource, no analytics event is logged, and
                            // App.deleteActivity runs before startActivity.
                            if (!sMAVo.getSourceCode().equals("")) {
                                App.sDB.deleteAll(SourceMasterAddVO.class);// 清除数据
                                Intent intent = new Intent(PublishFarmStep2.this,PublishFarmMore.class);
                                intent.putExtra("sourceCode",sMAVo.getSourceCode());
                                intent.putExtra("price",sMAVo.getPrice());
                                intent.putExtra("houseArea",sMAVo.getHouseArea());
                                App.deleteActivity();
                                startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page start and end calls use the same page name, so changing the name in one place
        // means changing it in the other.
        StatService.onPageStart(this,"发布房源详细信息");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"发布房源详细信息");
    }
}
