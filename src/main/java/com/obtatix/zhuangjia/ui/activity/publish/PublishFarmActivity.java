/*
 * Shows the step overview for publishing or editing one farm listing, identified by the source
 * code passed in the launching intent. Each time the screen starts, it requests the listing's step
 * details and its score in parallel; both responses are decrypted, parsed with Gson and handled on
 * the main thread. The detail response is copied into one shared `SourceMasterAddVO`, and its
 * picture strings are split into image lists. The stars for base info, details and main picture
 * are set from which fields are filled, and the score response can fill the fifth star. Tapping a
 * step row opens that step's screen with the source code, the relevant flag and the shared model.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.SourceScoreEntity;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Extends the swipe-refresh base activity, which supplies the progress, refresh and error helpers
 * used by the two requests.
 */
public class PublishFarmActivity extends SwipeRefreshBaseActivity {

    /**
     * Set in `onCreate` from a new model's defaults and forwarded unchanged to the detail step
     * screen.
     */
    private boolean isAddDetail; //是否填写详细信息
    /**
     * Set in `onCreate` from a new model's defaults and forwarded to the picture step screen.
     */
    private boolean isPic; //是否上传图片
    private boolean isHouseOwer;

    /**
     * Star for the base-info step; set to filled whenever the detail request succeeds.
     */
    @Bind(R.id.iv_start_1)
    ImageView ivStart1;
    /**
     * Star for the detail step; filled when any of seven descriptive fields in the detail response
     * is non-empty.
     */
    @Bind(R.id.iv_start_2)
    ImageView ivStart2;
    /**
     * Star for the picture step; follows whether the response has a main picture.
     */
    @Bind(R.id.iv_start_3)
    ImageView ivStart3;
    /**
     * Star for the score step; only set to filled, from the score response.
     */
    @Bind(R.id.iv_start_5)
    ImageView ivStart5;
    /**
     * Reused for every navigation in `onClick`; each case overwrites it before starting the next
     * screen.
     */
    private Intent intent;
    private ArrayList<SourceMasterAddVO> list;
    /**
     * Created once in `onCreate` and refilled field by field on each successful detail load. It is
     * the object passed to the base, detail and picture screens.
     */
    private SourceMasterAddVO publishData; //上传数据模型类
    private StepSourceDetailEntity ssdEntity;
    /**
     * Read from the launching intent's "value" extra. Used as the request parameter in both calls
     * and forwarded to every step screen.
     */
    private String sourceCode; //房源编号

    private String accountName;
    private String bankAddress;
    private String bankCardNo;
    private String bankName;
    private String construcStatus;
    private String countryCode;
    private String countryName;
    private String detialAddress;
    private String exchanageProperty;
    private String houseArea;
    private String huxing;
    private String idCardNo;
    private String intro;
    private String labelStr;
    private String linkMan;
    private String mainPic;
    private String ownerPhone;
    private String payStyle;
    private String phone;
    private String price;
    private String priceUnit;
    private String sourceName;
    private String sourceType;
    private String styleCode;
    private String useYear;
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String sellType = "出租"; //出售方式,默认出租
    private String location = "";
    private String townName = "";
    private String fullAddress = "";
    private String longitude = "";
    private String latitude = "";
    private String wholeArea = "";
    private String tudixingzhi = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String useProperty = "";
    private boolean isAddBase = false; //是否填写基本信息
    private String isMyself;
    //图片
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>(); //外围照片
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>(); //外面照片
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>(); //产权照片

    private String holdPerimeterPic = ""; //已经存在的外围照片
    private String holdInsidePic = "";
    private String holdOutsidePic = "";
    private String holdOwnerPic = "";
    private String holdEffectPic = "";

    /**
     * Layout used for this screen, returned to the base activity through this hook.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_farm_main;
    }

    /**
     * The flags copy whatever defaults `SourceMasterAddVO` has, since the model is new here and
     * not yet filled from the server. `publishData` must exist before `onStart`, because the
     * detail callback writes into it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        App.addActivity(this);
        Intent i = getIntent();
        sourceCode = i.getStringExtra("value");

        publishData = new SourceMasterAddVO();
        isAddBase = publishData.isAddBase();
        isAddDetail = publishData.isAddDetail();
        isPic = publishData.isPic();
        isHouseOwer = publishData.isHouseOwer();

    }

    /**
     * `onStart` follows `onCreate`, so `sourceCode` and `publishData` are ready. The two requests
     * are independent and may complete in either order.
     */
    @Override
    protected void onStart() {
        super.onStart();
        findStepSourceDetail();
        // The score is fetched on every return to this screen as well.
        findScoreBySourceCode();
    }

    /**
     * The three edit screens all get the source code as "value", "value2" = true and the shared
     * model. Each also gets its own flag. If a row is tapped before the detail load finishes, the
     * model and `sourceType` still hold their earlier values.
     */
    @OnClick({R.id.rl_back, R.id.iv_call, R.id.rl_base, R.id.rl_detial, R.id.rl_pic, R.id.rl_score})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back: //返回上层页面
                finish();
                break;
            case R.id.iv_call:

                intent = new Intent(this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_base: //基本信息修改
                intent = new Intent(this, PublishFarmBase.class);
                intent.putExtra("value", sourceCode);
                intent.putExtra("value2", true);
                intent.putExtra("isAddBase", isAddBase);
                // `sourceType` comes from the last successful detail response and stays null until
                // one arrives.
                intent.putExtra("sourceType", sourceType);
                intent.putExtra("publishData", publishData);
                startActivity(intent);
                break;
            case R.id.rl_detial: //详细信息修改
                intent = new Intent(this, PublishFarmStep2.class);
                intent.putExtra("value", sourceCode);
                intent.putExtra("value2", true);
                intent.putExtra("isAddDetail", isAddDetail);
                intent.putExtra("publishData", publishData);
                startActivity(intent);
                break;
            case R.id.rl_pic: //房源照片
                intent = new Intent(this, PublishFarmPic.class);
                intent.putExtra("value", sourceCode);
                intent.putExtra("value2", true);
                intent.putExtra("publishData", publishData);
                intent.putExtra("isPic",isPic);
                startActivity(intent);
                break;
            case R.id.rl_score: //房源打分

                // The score screen takes the source code under a different key, "sourceCode".
                // Price and area are passed as strings built from the model.
                intent = new Intent(this, PublishFarmScore.class);
                intent.putExtra("sourceCode", sourceCode);
                // For the non-matching source types the model already holds the price divided by
                // 10000, e.g. "25.0" rather than 250000.
                intent.putExtra("price",""+publishData.getPrice());//房源价格
                intent.putExtra("houseArea",""+publishData.getHouseArea());
                startActivity(intent);
                break;
        }
    }

    /**
     * Only logs the model's main picture. The refresh itself happens in `onStart`, which runs
     * after `onRestart`.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        LogUtils.i("主图===" + publishData.getMainPic());
    }

    /**
     * On RESULT_OK this only logs. It changes no state, so the next `onStart` reload is what picks
     * up edits.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == RESULT_OK) {
            LogUtils.i("修改完毕");
        }
    }

    /**
     * Shows a progress indicator, then requests the listing's step detail. The request sends the
     * encoded source-code parameter plus device id, app version, phone type and the logged-in
     * user's code. Work runs on the IO scheduler and results come back on the main thread, so the
     * view updates in the callbacks are made on the UI thread.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Dismissed before the code check, so the indicator closes on server-side
                        // failures as well as on success.
                        dismiss();

                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is encrypted. It is decrypted first, then parsed into
                            // the detail entity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("查询发布=====" + s);
                            ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                            // Kept in a field as well as in the model because `onClick` forwards
                            // it to the base-info screen.
                            sourceType = ssdEntity.getObj().getSourceType();

                                publishData.setSourceCode(ssdEntity.getObj().getSourceCode());
                                publishData.setSourceName(ssdEntity.getObj().getSourceName());
                                publishData.setDetailAddress(ssdEntity.getObj().getDetailAddress());
                                publishData.setLinkMan(ssdEntity.getObj().getLinkMan());
                                publishData.setPhone(ssdEntity.getObj().getPhone());
                                publishData.setHouseArea(ssdEntity.getObj().getHouseArea() + "");
                                publishData.setWholeArea(ssdEntity.getObj().getWholeArea() + "");
                                publishData.setPriceUnit(ssdEntity.getObj().getPriceUnit());
                                LogUtils.i("sourceType = "+ssdEntity.getObj().getSourceType());
                                // Only this source-type code keeps the server price as is. Every
                                // other type is divided by 10000.0, so a price of 250000 becomes
                                // the string "25.0".
                                if (ssdEntity.getObj().getSourceType().equals("449700280001")) {
                                    publishData.setPrice(ssdEntity.getObj().getPrice() + "");
                                } else {
                                    //其他类型价格除以一万
                                    publishData.setPrice(ssdEntity.getObj().getPrice() / 10000.0 + "");
                                }


                                publishData.setSourceType(ssdEntity.getObj().getSourceType());
                                publishData.setPayStyle(ssdEntity.getObj().getPayStyle());
                                publishData.setUseProperty(ssdEntity.getObj().getUseProperty());
                                publishData.setProvinceName(ssdEntity.getObj().getProvinceName());
                                publishData.setCityName(ssdEntity.getObj().getCityName());
                                publishData.setDistrictName(ssdEntity.getObj().getDistrictName());
                                publishData.setTownName(ssdEntity.getObj().getTownName());
                                publishData.setCountryName(ssdEntity.getObj().getCountryName());
                                publishData.setSourceDetailUid(ssdEntity.getObj().getSourceDetailUid());
                                publishData.setProvinceCode(ssdEntity.getObj().getProvinceCode());
                                publishData.setDistrictCode(ssdEntity.getObj().getDistrictCode());
                                publishData.setCityCode(ssdEntity.getObj().getCityCode());
                                publishData.setTownCode(ssdEntity.getObj().getTownCode());
                                publishData.setSourceIntroduce(ssdEntity.getObj().getSourceIntroduce());
                                publishData.setIsMyself(ssdEntity.getObj().getIsMyself());
                                publishData.setAccountName(ssdEntity.getObj().getAccountName());
                                publishData.setIdCardNo(ssdEntity.getObj().getIdCardNo());
                                publishData.setOwnerPhone(ssdEntity.getObj().getOwnerPhone());
                                publishData.setAgentCode(ssdEntity.getObj().getAgentCode());
                                publishData.setLongitude(ssdEntity.getObj().getLongitude());
                                publishData.setLatitude(ssdEntity.getObj().getLatitude());
                                publishData.setLables(ssdEntity.getObj().getLables());
                                publishData.setConstrucStatus(ssdEntity.getObj().getConstrucStatus());

                                // Any one non-empty field among labels, use, device, traffic,
                                // surroundings, data sources and detail conditions is enough to
                                // fill the second star.
                                if (!TextUtils.isEmpty(ssdEntity.getObj().getLables()) || !TextUtils.isEmpty(ssdEntity.getObj().getUseCondition()) ||
                                        !TextUtils.isEmpty(ssdEntity.getObj().getDeviceCodes()) || !TextUtils.isEmpty(ssdEntity.getObj().getTrafficCondition()) ||
                                        !TextUtils.isEmpty(ssdEntity.getObj().getSurroundCondition()) || !TextUtils.isEmpty(ssdEntity.getObj().getDataSources()) ||
                                        !TextUtils.isEmpty(ssdEntity.getObj().getDetailCondition())) {

                                    ivStart2.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                                } else {
                                    ivStart2.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_n));
                                }


                                publishData.setUseYear(ssdEntity.getObj().getUseYear());
                                publishData.setDecorationStyle(ssdEntity.getObj().getDecorationStyle());
                                publishData.setExchanageProperty(ssdEntity.getObj().getExchanageProperty());
                                publishData.setSignContractByCompany(ssdEntity.getObj().getSignContractByCompany());
                                publishData.setTrafficCondition(ssdEntity.getObj().getTrafficCondition());
                                publishData.setCertificatesCondition(ssdEntity.getObj().getCertificatesCondition());
                                publishData.setSurroundCondition(ssdEntity.getObj().getSurroundCondition());
                                publishData.setUseCondition(ssdEntity.getObj().getUseCondition());
                                publishData.setDataSources(ssdEntity.getObj().getDataSources());
                                publishData.setDetailCondition(ssdEntity.getObj().getDetailCondition());
                                // String concatenation turns the numeric discount price into text
                                // for the model.
                                publishData.setDiscountPrice(ssdEntity.getObj().getDiscountPrice() + "");

                                publishData.setMainPic(ssdEntity.getObj().getMainPic());
                                // The third star is recomputed on every load: filled if a main
                                // picture is present, unfilled otherwise.
                                if (!TextUtils.isEmpty(ssdEntity.getObj().getMainPic())) {
                                    ivStart3.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                                } else {
                                    ivStart3.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_n));
                                }
                                //图片
                                publishData.setPics(ssdEntity.getObj().getSourcePics());
                                publishData.setRoundPics(ssdEntity.getObj().getRoundPics());
                                publishData.setOwnerShip(ssdEntity.getObj().getOwnerShip());
                                publishData.setOutSidePics(ssdEntity.getObj().getOutSidePics());
                                publishData.setEffectsPics(ssdEntity.getObj().getEffectsPics());
                                publishData.setSourceCode(ssdEntity.getObj().getSourceCode() + "");
                                publishData.setDeviceCodes(ssdEntity.getObj().getDeviceCodes());

                                // Each non-null picture string is split into the matching list.
                                // The null checks matter because `addPic` calls `equals` on its
                                // argument.
                                String sourcePics = ssdEntity.getObj().getSourcePics(); //内部
                                if (sourcePics != null) {
                                    addPic(sourcePics, mInsidePic);
                                }

                                String ownerShip = ssdEntity.getObj().getOwnerShip(); //产权
                                if (ownerShip != null) {
                                    addPic(ownerShip, mOwnerPic);
                                }

                                String outSidePics = ssdEntity.getObj().getOutSidePics(); //外面
                                if (outSidePics != null) {
                                    addPic(outSidePics, mOutsidePic);
                                }

                                String roundPics = ssdEntity.getObj().getRoundPics(); //周围
                                if (roundPics != null) {
                                    addPic(roundPics, mPerimeterPic);
                                }


                                // Reaching the success branch is what marks base info as done: the
                                // first star is filled and `isAddBase` set, and `isAddBase` is
                                // then forwarded to the base screen.
                                ivStart1.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                                isAddBase = true;


                        } else {
                            // On a non-success code the server's message is shown; the model,
                            // stars and flags keep their previous values.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // Network or parsing errors also close the progress indicator before the error
                    // is reported against the toolbar title view.
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /**
     * Requests the listing's score with the same parameter and headers as the detail call, but
     * without a progress indicator. Both outcomes call `setRefresh(false)`. The fifth star is
     * filled if any score field in the response is non-empty.
     */
    private void findScoreBySourceCode() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findScoreBySourceCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    // Holds the score object from the most recent response handled by this
                    // subscriber.
                    private SourceScoreEntity.ObjBean objBean;
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("查询打分" + s);
                            // Same decrypt-then-parse sequence as the detail call, but into the
                            // score entity.
                            SourceScoreEntity ssEntity = new Gson().fromJson(s, SourceScoreEntity.class);
                             objBean = ssEntity.getObj();

                            // A single non-empty answer among the score fields is enough to fill
                            // the fifth star. When all are empty the star is left as it was.
                            if (!TextUtils.isEmpty(objBean.getDangerousBuilding()) || !TextUtils.isEmpty(objBean.getDangerousBuilding()) ||
                                    !TextUtils.isEmpty(objBean.getDirectIn()) || !TextUtils.isEmpty(objBean.getNeedRebuild()) || !TextUtils.isEmpty(objBean.getNeedMajorRepair()) ||
                                    !TextUtils.isEmpty(objBean.getHouseLooks()) || !TextUtils.isEmpty(objBean.getOtherHourse()) || !TextUtils.isEmpty(objBean.getHasCompensation()) ||
                                    !TextUtils.isEmpty(objBean.getHasDispute()) || !TextUtils.isEmpty(objBean.getLivable()) || !TextUtils.isEmpty(objBean.getIsNorthtown()) ||
                                    !TextUtils.isEmpty(objBean.getMainStruct()) || !TextUtils.isEmpty(objBean.getExteriorWall()) || !TextUtils.isEmpty(objBean.getRoofingMaterials()) ||
                                    !TextUtils.isEmpty(objBean.getExteriorFloor()) || !TextUtils.isEmpty(objBean.getDoor()) || !TextUtils.isEmpty(objBean.getInnerRoof()) ||
                                    !TextUtils.isEmpty(objBean.getInnerWall()) || !TextUtils.isEmpty(objBean.getInnerFloor()) || !TextUtils.isEmpty(objBean.getValidSight()) ||
                                    !TextUtils.isEmpty(objBean.getHouseYear()) || !TextUtils.isEmpty(objBean.getPropertyRight()) || !TextUtils.isEmpty(objBean.getAdjoinEnvir()) ||
                                    !TextUtils.isEmpty(objBean.getNaturalEnvir()) || !TextUtils.isEmpty(objBean.getPeripheralEnvir()) || !TextUtils.isEmpty(objBean.getSupportFacilities())) {
                                ivStart5.setImageDrawable(getResources().getDrawable(R.drawable.ic_publish_star_f));
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        // Errors here are reported against the fifth star's view rather than the
                        // toolbar title.
                        loadError(ivStart5, throwable);

                    }
                });
    }

    /**
     * Turns a "|"-separated list of picture paths into TImage entries and appends them to
     * `picList` in reverse order. For "a|b|c" it adds c, then b, then a. An empty string adds
     * nothing. Java's `split` drops trailing empty pieces, so "a|b|" yields only two entries. Each
     * entry is created with an empty path and type OTHER, and the server path is stored as its
     * compress path.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            // The pipe is escaped because `split` takes a regular expression, in which an
            // unescaped "|" means alternation.
            String[] sourcePicsAry = pic.split("\\|");

            // Iterates from the last index down to 0, which produces the reversed order in the
            // list.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * Adds nothing beyond the superclass teardown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
