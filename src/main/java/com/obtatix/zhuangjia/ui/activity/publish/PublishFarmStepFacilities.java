/*
 * Final step of publishing a listing. It shows a four-column grid of facility labels and restores
 * the chosen labels and saved pictures from the single local draft row; on confirm it saves the
 * chosen facility codes back to the draft and submits everything to the server. onCreate loads the
 * draft into publishData and the five picture lists. setDataBase turns the selections into
 * deviceCodes and saves the draft, then addMap builds the string parameters and picks updateSource
 * or addSource by isEdit. Both submit methods upload local picture files as multipart parts and
 * skip paths starting with http; a reply carrying a source code clears the draft and opens
 * PublishFarmMore.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectEntity;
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布源-周边设施
 */
public class PublishFarmStepFacilities extends SwipeRefreshBaseActivity {

    /**
     * Labels shown in the grid; index i pairs with DEVICECODES[i], so both arrays must keep the
     * same length (13) and the same order.
     */
    public static final String[] FACILITIES = {"餐厅", "医院", "超市", "活动场所", "无线网络", "暖气", "景点", "山水", "独立开阔",
            "电力", "绿地", "燃气", "菜市场"};

    /**
     * Code sent for the facility at the same index; a selected item at position i contributes
     * DEVICECODES[i].
     */
    public static final String[] DEVICECODES = {"DC161116100001", "DC161116100002", "DC161116100003", "DC161116100004",
            "DC161116100005", "DC161116100006", "DC161116100007", "DC161116100008", "DC161116100009", "DC161116100010",
            "DC161116100011", "DC161116100012", "DC180808100001"};

    @Bind(R.id.rv)
    RecyclerView rv;
    @Bind(R.id.btn_confirm)
    Button btnConfirm;

    /**
     * One SelectEntity per facility, in FACILITIES order; its isSelect flag is the only selection
     * state the submit path reads.
     */
    private ArrayList<SelectEntity> data;
    private LabelAdapter mAdapter;

    /**
     * Set in onCreate; addMap reads the user code again into its own local instead of using this
     * field.
     */
    private String userCode;
    private SourceMasterAddVO publishData;
    /**
     * Main picture from the draft: a local file path is uploaded, while a value starting with http
     * is treated as already on the server.
     */
    private String mainPic;

    /**
     * Each entry's compress path is either a server URL (starting with http) or a local file path.
     * Perimeter maps to roundPics, inside to pics and sourcePics, outside to outSidePics, effect
     * to effectsPics, and owner to ownerShip and ownerDesc.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();

    /**
     * Comma-joined names of the selected facilities, rebuilt on each item click.
     */
    private String deviceStr;
    /**
     * Comma-joined selected codes, built by setDataBase and read by addMap, so setDataBase must
     * run first.
     */
    private String deviceCodes;
    /**
     * Intent extra "value"; only updateSource sends it, as the code of the listing being edited.
     */
    private String sourceCode;
    private boolean isEdit;//是否是编辑状态

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_facilities;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("value");
        // Defaults to false, so a caller that passes no "value2" extra gets the new-listing path.
        isEdit = getIntent().getBooleanExtra("value2", false);
        // The whole draft table is read but only its first row is used; with no rows a blank
        // SourceMasterAddVO is used, which setDataBase later inserts.
        ArrayList<SourceMasterAddVO> list = App.sDB.query(new QueryBuilder<SourceMasterAddVO>(SourceMasterAddVO.class));
        if (list.size() > 0) {
            publishData = list.get(0);
            mainPic = publishData.getMainPic();
            String sourcePics = publishData.getPics();
            LogUtils.i("sourcePics== " + sourcePics);
            if (sourcePics != null) {
                // Each stored field is a '|'-separated list of paths; a null field leaves its list
                // empty.
                addPic(sourcePics, mInsidePic);
            }
            String ownerShip = publishData.getOwnerShip();
            LogUtils.i("ownerShip== " + ownerShip);
            if (ownerShip != null) {
                addPic(ownerShip, mOwnerPic);
            }
            String outSidePics = publishData.getOutSidePics();
            LogUtils.i("outSidePics== " + outSidePics);
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }
            String effectsPics = publishData.getEffectsPics();
            LogUtils.i("effectsPics== " + effectsPics);
            if (effectsPics != null) {
                addPic(effectsPics, mEffectPic);
            }
            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }
        } else {
            publishData = new SourceMasterAddVO();
        }

        LogUtils.i("主图===" + publishData.getMainPic());

        // rv is used directly here, so it must already be bound by the time super.onCreate
        // returns.
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        data = new ArrayList<>();
        // Builds one unselected entry per label, with positions matching the DEVICECODES indices.
        for (String s : FACILITIES) {
            SelectEntity se = new SelectEntity();
            se.name = s;
            data.add(se);
        }

        if (!TextUtils.isEmpty(publishData.getDeviceCodes())) {

            // Example: a stored "DC161116100001,DC161116100003" marks items 0 and 2 as selected;
            // codes not in DEVICECODES are ignored.
            String[] label = publishData.getDeviceCodes().split(",");
            for (String s : label) {
                for (int i = 0; i < DEVICECODES.length; i++) {
                    if (DEVICECODES[i].equals(s)) {
                        // Indexing data with a DEVICECODES index relies on FACILITIES being at
                        // least as long as DEVICECODES.
                        data.get(i).isSelect = true;
                    }
                }
            }

        }

        // The adapter also receives the code count, 13.
        mAdapter = new LabelAdapter(this, data, DEVICECODES.length);
        rv.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new LabelAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type) {

                // Recomputed from scratch on every click. Example: with items 0 and 2 selected it
                // becomes "餐厅,超市," and then "餐厅,超市"; with nothing selected it stays empty.
                deviceStr = "";
                for (SelectEntity se : data) {
                    if (se.isSelect)
                        deviceStr += se.name + ",";
                }
                // The length check trims the trailing comma only when at least one name was added.
                if (deviceStr.length() > 1)
                    deviceStr = deviceStr.substring(0, deviceStr.length() - 1);

            }
        });

    }

    //添加已有的图片
    public void addPic(String pic, ArrayList<TImage> picList) {
        // An empty string adds nothing. The pipe is escaped because a bare | would be a regex
        // alternation. The loop walks backward, so "a|b|c" is appended as c, b, a after any
        // entries already in the list.
        if (!pic.equals("")) {
            LogUtils.i("添加图片");

            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                // The original path is left empty; only the compress path holds the stored value,
                // and that is the field the submit code reads.
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }

        }
    }

    /**
     * One handler serves all three views and dispatches by id.
     */
    @OnClick({R.id.btn_confirm, R.id.rl_back, R.id.iv_call})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                // Confirm saves the draft first, then submits.
                setDataBase();
                break;
            case R.id.iv_call:
                // The call icon opens ReleaseSecretBooksActivity without passing any data.
                Intent intent = new Intent(PublishFarmStepFacilities.this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }

    private void setDataBase() {
        // Codes follow grid order, not tap order. Example: items 0 and 12 selected give
        // "DC161116100001,DC180808100001"; nothing selected gives an empty string.
        deviceCodes = "";
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect)
                deviceCodes += DEVICECODES[i] + ",";
        }
        if (deviceCodes.length() > 1)
            deviceCodes = deviceCodes.substring(0, deviceCodes.length() - 1);
        // Stored on the draft before submitting, so the selection survives in the database if the
        // submit fails.
        publishData.setDeviceCodes(deviceCodes);
        // This local list shadows the field data for the rest of the method. An existing row means
        // update; an empty table means insert.
        ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder<SourceMasterAddVO>(SourceMasterAddVO.class));
        if (data.size() > 0) {
            App.sDB.update(publishData);
        } else {
            App.sDB.insert(publishData);
        }
        addMap();
    }

    private void addMap() {
        // Every value is passed as a String; numeric getters are turned into text by appending "".
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("sourceName", publishData.getSourceName());
        param.put("detailAddress", publishData.getDetailAddress());
        param.put("linkMan", publishData.getLinkMan());
        param.put("phone", publishData.getPhone());
        param.put("houseArea", publishData.getHouseArea() + "");
        param.put("wholeArea", publishData.getWholeArea() + "");

        param.put("sourceType", publishData.getSourceType());
        param.put("price", publishData.getPrice() + "");
        param.put("payStyle", publishData.getPayStyle());
        param.put("provinceName", publishData.getProvinceName());
        param.put("cityName", publishData.getCityName());
        param.put("cityCode", publishData.getCityCode());
        param.put("districtName", publishData.getDistrictName());
        param.put("provinceCode", publishData.getProvinceCode());
        param.put("districtCode", publishData.getDistrictCode());
        param.put("townCode", publishData.getTownCode());
        param.put("townName", publishData.getTownName());
        param.put("countryName", publishData.getCountryName());
        param.put("countryCode", publishData.getCountryCode());
        param.put("exchanageProperty", publishData.getExchanageProperty());
        // A fixed value, whatever the draft holds.
        param.put("allowPayType", "449700290001");
        param.put("longitude", publishData.getLongitude());
        param.put("latitude", publishData.getLatitude());
        param.put("lables", publishData.getLables());
        param.put("sourceHuxing", publishData.getSourceHuxing());
        param.put("useProperty", publishData.getUseProperty());
        param.put("decorationStyle", publishData.getStyleCode());
        param.put("construcStatus", publishData.getConstrucStatus());
        param.put("useYear", publishData.getUseYear());
        param.put("dataSources", publishData.getDataSources());
        param.put("sourceIntroduce", publishData.getSourceIntroduce());
        param.put("signContractByCompany", publishData.getSignContractByCompany());
        param.put("trafficCondition", publishData.getTrafficCondition());
        param.put("certificatesCondition", publishData.getCertificatesCondition());
        param.put("surroundCondition", publishData.getSurroundCondition());
        param.put("useCondition", publishData.getUseCondition());
        param.put("detailCondition", publishData.getDetailCondition());
        param.put("deviceCodes", publishData.getDeviceCodes());
        param.put("isMyself", publishData.getIsMyself());
        // Owner details, plus the current user as agentCode, are sent only when isMyself equals
        // this code; otherwise those keys are absent.
        if ("449700420002".equals(publishData.getIsMyself())) {
            param.put("accountName", publishData.getAccountName());
            param.put("idCardNo", publishData.getIdCardNo());
            param.put("ownerPhone", publishData.getOwnerPhone());
            param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
        }
        // Replaces the earlier deviceCodes entry with the string setDataBase just computed, which
        // is the same value it stored on the draft.
        param.put("deviceCodes", deviceCodes);

        String holdPerimeterPic = "";
        String holdInsidePic = "";
        String holdOutsidePic = "";
        String holdOwnerPic = "";
        String holdEffectPic = "";
        // Only edits send the lists of pictures kept from the server; a new listing carries its
        // pictures only as uploaded files.
        if (isEdit) {
            // Each loop keeps only server URLs, joined by '|'. Example: entries p1 (http), p2
            // (local path) and p3 (http) give "p1|p3|", which is trimmed below to "p1|p3".
            for (int i = 0; i < mInsidePic.size(); i++) {
                LogUtils.i("insidePic == " + i + "   " + mInsidePic.get(i).getCompressPath());
                if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdInsidePic += mInsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOutsidePic.size(); i++) {
                LogUtils.i("mOutsidePic == " + i + "   " + mOutsidePic.get(i).getCompressPath());
                if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdOutsidePic += mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOwnerPic.size(); i++) {
                LogUtils.i("mOwnerPic == " + i + "   " + mOwnerPic.get(i).getCompressPath());
                if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    holdOwnerPic += mOwnerPic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                LogUtils.i("mPerimeterPic == " + i + "   " + mPerimeterPic.get(i).getCompressPath());
                if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    holdPerimeterPic += mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mEffectPic.size(); i++) {
                LogUtils.i("mEffectPic == " + i + "   " + mEffectPic.get(i).getCompressPath());
                if (mEffectPic.get(i).getCompressPath().startsWith("http")) {
                    holdEffectPic += mEffectPic.get(i).getCompressPath() + "|";
                }
            }
            // The trailing separator is removed only when at least one URL was kept; otherwise the
            // value stays empty.
            if (holdInsidePic.endsWith("|")) {
                holdInsidePic = holdInsidePic.substring(0, holdInsidePic.length() - 1);
                LogUtils.i("deleteInsidePic==" + holdInsidePic);
            }
            if (holdOutsidePic.endsWith("|")) {
                holdOutsidePic = holdOutsidePic.substring(0, holdOutsidePic.length() - 1);
                LogUtils.i("deleteOutsidePic==" + holdOutsidePic);
            }
            if (holdOwnerPic.endsWith("|")) {
                holdOwnerPic = holdOwnerPic.substring(0, holdOwnerPic.length() - 1);
                LogUtils.i("deleteOwnerPic==" + holdOwnerPic);
            }
            if (holdPerimeterPic.endsWith("|")) {
                holdPerimeterPic = holdPerimeterPic.substring(0, holdPerimeterPic.length() - 1);
                LogUtils.i("deletePerimeterPic==" + holdPerimeterPic);
            }
            if (holdEffectPic.endsWith("|")) {
                holdEffectPic = holdEffectPic.substring(0, holdEffectPic.length() - 1);
                LogUtils.i("deleteEffectPic==" + holdEffectPic);
            }

            // The main picture key is sent only when it is empty or a local path; a main picture
            // that is a server URL is left out of the parameters.
            if (TextUtils.isEmpty(mainPic) || !mainPic.startsWith("http")) {
                param.put("mainPic", publishData.getMainPic());
            }

            // These keys differ from the draft getters: inside pictures go as sourcePics and owner
            // pictures as ownerDesc.
            param.put("sourcePics", holdInsidePic);
            param.put("outSidePics", holdOutsidePic);
            param.put("ownerDesc", holdOwnerPic);
            param.put("roundPics", holdPerimeterPic);
            param.put("effectsPics", holdEffectPic);

            LogUtils.i("updateSource == ");

            updateSource(param);
        } else {
            LogUtils.i("addSource == ");

            addSource(param);
        }

    }

    /**
     * Sends a new listing. The parameters go as one encoded text part, alongside the device token
     * and app version, plus one file part for each local picture. The request runs on the io
     * scheduler and its reply is handled on the main thread.
     */
    private void addSource(HashMap<String, String> param) {
        // The progress stays up until dismiss runs in either the success callback or the error
        // callback.
        showProgress();
        setLoadingTip("正在提交中...", false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // AppHelper.enCodeParamForRetrofit packs all text parameters into the single data part.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        // Uploaded only when it is a non-empty local path; a value starting with http is never
        // sent as a file.
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            // The file is referenced by path and read when the body is written, so it must still
            // exist at send time.
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // The key holds the part name followed by a quoted filename, so one string supplies
            // both in the part's header.
            map.put("mainPicfiles\"; filename=\"main.png", fileBody);
        }

        if (mInsidePic != null) {//内部设施图
            // Empty and http paths are skipped, but i still counts them, so file names can skip
            // numbers (0.png, 2.png). The index keeps keys unique within a list, and the prefix
            // keeps them apart across lists.
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) || mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    continue;
                }
                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                map.put("picsfiles\"; filename=\"" + i + ".png", fileBody);
            }
        }

        //外部设施图
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                // Same rule as the inside pictures, written as a positive test: only non-empty
                // local paths become file parts.
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        //效果图
        if (mEffectPic != null) {
            for (int i = 0; i < mEffectPic.size(); i++) {
                if (!TextUtils.isEmpty(mEffectPic.get(i).getCompressPath()) && !mEffectPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mEffectPic.get(i).getCompressPath()));
                    map.put("effectsPicsfiles\"; filename=\"" + i + ".png", fileBody);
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
                        // Only a SUCCESS code is decoded; any other code just shows the server
                        // message and leaves both the screen and the draft in place.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            // The payload is decrypted and then parsed; obj holds the saved
                            // listing.
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;

                            // An empty source code ends the callback with no message, and the
                            // progress has already been dismissed.
                            if (!sMAVo.getSourceCode().equals("")) {

                                // Any sourceType other than this code logs the first event; that
                                // code logs the second.
                                if (!publishData.getSourceType().equals("449700280005")) {
                                    StatService.onEvent(PublishFarmStepFacilities.this, "zj-020001001", "出租发布成功");
                                } else {
                                    StatService.onEvent(PublishFarmStepFacilities.this, "zj-020002001", "出售发布成功");
                                }

                                // The draft is cleared only after the server returns a source
                                // code, so a failed submit leaves it stored for a retry.
                                App.sDB.deleteAll(SourceMasterAddVO.class);

                                Intent intent = new Intent(PublishFarmStepFacilities.this, PublishFarmMore.class);

                                // The next screen gets the code, price and house area from the
                                // server's reply, not from the draft.
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());

                                App.deleteActivity();

                                startActivity(intent);

                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // Errors also dismiss the progress, then loadError handles the throwable along
                    // with the toolbar title.
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /**
     * Submits edits to an existing listing. It adds sourceCode from the intent and builds the same
     * multipart map as addSource; addMap has already put the kept server pictures into param.
     */
    private void updateSource(HashMap<String, String> param) {
        param.put("sourceCode", sourceCode);

        showProgress();
        setLoadingTip("正在提交更新中...", false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            map.put("mainPicfiles\"; filename=\"main.png", fileBody);
        }

        if (mInsidePic != null) {//内部设施图
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) || mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    continue;
                }

                RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                map.put("picsfiles\"; filename=\"" + i + ".png", fileBody);
            }
        }

        //外部设施图
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        //效果图
        if (mEffectPic != null) {
            for (int i = 0; i < mEffectPic.size(); i++) {
                if (!TextUtils.isEmpty(mEffectPic.get(i).getCompressPath()) && !mEffectPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mEffectPic.get(i).getCompressPath()));
                    map.put("effectsPicsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }


        // Sent through the same api.addSource call as a new listing. The reply is handled as in
        // addSource, except that no statistics event is logged.
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;

                            if (!sMAVo.getSourceCode().equals("")) {


                                // As in addSource, the draft is removed only after a non-empty
                                // source code comes back.
                                App.sDB.deleteAll(SourceMasterAddVO.class);

                                Intent intent = new Intent(PublishFarmStepFacilities.this, PublishFarmMore.class);

                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());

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
        // Page start and page end use the same page name, so the statistics service can pair them.
        StatService.onPageStart(PublishFarmStepFacilities.this, "发布房源周边设施");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(PublishFarmStepFacilities.this, "发布房源周边设施");
    }
}
