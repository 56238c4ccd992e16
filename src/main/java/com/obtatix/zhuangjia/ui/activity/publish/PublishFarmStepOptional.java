/*
 * Collects the optional part of a listing and submits it. onCreate reloads the draft
 * SourceMasterAddVO stored in the local database. The user then picks a main picture, up to three
 * gallery pictures, a decoration style and a company-signing flag, and btn_next validates these
 * before submitting. Pictures are chosen through showCardDialog, and the shared isMainPic flag
 * tells takeSuccess whether a result replaces the main picture or joins mDataPic. addMap copies
 * the draft into a flat parameter map and passes it to addSource or updateSource depending on
 * isEdit. Both build the same multipart body, and on success both clear the stored draft and open
 * PublishFarmMore.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布_农村_选填
 */
public class PublishFarmStepOptional extends SwipeRefreshBaseActivity {

    /**
     * The draft being published: the first stored row if one exists, otherwise a fresh object.
     * addMap reads almost every request field from it.
     */
    private SourceMasterAddVO publishData;//发布参数

    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.et_type)
    TextView etType;
    /**
     * Recreated on every showCardDialog call; the field lets the selection lambda dismiss the
     * dialog that is currently shown.
     */
    private CardDialog cardDialog;
    @Bind(R.id.iv_main_pic)
    ImageView mMainPic;
    /**
     * Gallery pictures, followed by one empty placeholder entry while fewer than DEFAULT_NUM
     * pictures are held. New picks are inserted at index 0, so the placeholder stays last, and a
     * non-empty path in the last slot means the grid is full.
     */
    private ArrayList<TImage> mDataPic = new ArrayList<>();
    /**
     * Set by the click that opens the picker and read in takeSuccess to route the result: true
     * sends it to the main picture, false to the gallery.
     */
    private boolean isMainPic = true;
    @Bind(R.id.rv)
    RecyclerView mRv;
    private PublishOptionalAdapter mAdapter;
    private TImage mainPic;
    /**
     * Serves both as the grid's column count and as the maximum number of gallery pictures.
     */
    private static final int DEFAULT_NUM = 3;
    @Bind(R.id.iv_step)
    ImageView ivStep;
    @Bind(R.id.iv_is_company)
    ImageView ivIsCompany;
    private boolean isMain;//是否有主图片
    /**
     * Code sent as decorationStyle. It keeps this default unless a stored draft matches a code or
     * the user picks one from the style dialog.
     */
    private String styleCode = "449700060001";
    /**
     * style holds codes and styleStr their display labels, as parallel arrays: index i of one
     * matches index i of the other, and every lookup in either direction relies on this.
     */
    private String[] style;
    private String[] styleStr;

    /**
     * Read from the launching intent. It relaxes the gallery check in btn_next and selects
     * updateSource over addSource.
     */
    private boolean isEdit;
    private int position;

    //签署者
    private String signContractByCompany = "449700420002";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both arrays are loaded before the draft is examined, because restoring the style label
        // indexes into them.
        style = getResources().getStringArray(R.array.decoration_code);
        styleStr = getResources().getStringArray(R.array.decoration_style);

        isEdit = getIntent().getBooleanExtra("isEdit",false);
        LogUtils.i("isEdit 444==  == "+isEdit);
        // Only the first stored row is used as the draft.
        ArrayList<SourceMasterAddVO> list = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
        if (list.size() > 0) {
            publishData = list.get(0);
            // Style and company flag are restored only in edit mode; otherwise the field defaults
            // stay.
            if(isEdit){
                String zhuangxiufengge = publishData.getDecorationStyle();
                // There is no break, so if a code appeared twice the last match would win. With no
                // match, etType keeps its layout text and styleCode keeps its default.
                for (int i = 0; i < style.length; i++) {
                    if(style[i].equals(zhuangxiufengge)){
                        etType.setText(styleStr[i]);
                        styleCode = style[i];
                    }
                }
                // This local shadows the field of the same name, which is why the next assignment
                // writes this.signContractByCompany explicitly.
                String signContractByCompany = publishData.getSignContractByCompany();

                // Only this code is copied into the field and shown as ic_true. Any other stored
                // value, including null, leaves the field at its default and shows ic_false.
                if ("449700420001".equals(signContractByCompany)) {
                    this.signContractByCompany = signContractByCompany;
                    ivIsCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
                } else {
                    ivIsCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
                }
            }
        } else {
            // With no stored draft a new object is used. Its style label is shown only if the
            // object already carries one, and styleCode is not changed here.
            publishData = new SourceMasterAddVO();
            if(!TextUtils.isEmpty(publishData.decorationStyle)){
                for (int i = 0; i < style.length; i++) {
                    if(style[i].equals(publishData.decorationStyle)){
                        etType.setText(styleStr[i]);
                        break;
                    }
                }
            }
        }
        // The sale label is highlighted only for this sourceType code; every other type highlights
        // the rent label.
        if (!publishData.sourceType.equals("449700280005")) {
            tvRent.setTextColor(getResources().getColor(R.color.black));
            tvSale.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            tvRent.setTextColor(getResources().getColor(R.color.text_gray));
            tvSale.setTextColor(getResources().getColor(R.color.black));
        }
        mRv.setLayoutManager(new GridLayoutManager(this, DEFAULT_NUM));
        // The placeholder entry has empty paths. It is the tile that opens the picker, and it is
        // never uploaded because the upload loops skip empty paths.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        mDataPic.add(timage);
        mAdapter = new PublishOptionalAdapter(mDataPic);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                isMainPic = false;
                // The limit is the free slots plus the placeholder. With only the placeholder it
                // is 3 - 1 + 1 = 3; with two pictures and the placeholder it is 3 - 3 + 1 = 1.
                showCardDialog(DEFAULT_NUM - mDataPic.size() + 1);
            }
        });
        mRv.setAdapter(mAdapter);

        getAddress();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_step_optional;
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Main picture: each new result replaces the previous one and is shown from its compressed
        // path.
        if (isMainPic) {
            isMain = true;
            mainPic = result.getImage();
            Glide.with(this)
                    .load(mainPic.getCompressPath())
                    .into(mMainPic);
        } else {
            // A path in the last entry means the placeholder was already removed and three
            // pictures are held, so further results are dropped.
            if (!TextUtils.isEmpty(mDataPic.get(mDataPic.size() - 1).getCompressPath())) {
                return;
            }
            // Inserting at the front keeps the placeholder last. Example: [p] plus two picks gives
            // [a, b, p], size 3, which is kept. One more pick gives [c, a, b, p], size 4, so the
            // placeholder is removed, leaving [c, a, b].
            mDataPic.addAll(0, result.getImages());
            if (mDataPic.size() == 4) {
                mDataPic.remove(mDataPic.size() - 1);
            }
            mAdapter.setData(mDataPic);
        }

    }


    /**
     * One handler serves every clickable view and tells them apart by id; clicks arrive through
     * the debouncing listeners set by the binder.
     */
    @OnClick({R.id.iv_main_pic, R.id.rl_back, R.id.iv_is_company, R.id.btn_previous, R.id.iv_call, R.id.btn_next, R.id.rl_type, R.id.rv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_main_pic:
                isMainPic = true;
                showCardDialog(null);
                break;
            case R.id.btn_next:
                // Checks run in order and stop at the first failure. The main picture comes first.
                // Unless editing, index 0 of the gallery must hold a real path, which means at
                // least one picture precedes the placeholder. The style code is checked last.
                if (mainPic == null || mainPic.equals("")) {
                    ToastUtil.show("请添加主图");
                } else if (!isEdit && (mDataPic == null || mDataPic.equals("") || mDataPic.size() == 0
                        || TextUtils.isEmpty(mDataPic.get(0).getCompressPath()))) {
                    ToastUtil.show("请添加图片");
                } else if (TextUtils.isEmpty(styleCode)) {
                    ToastUtil.show("请选择装修风格");
                } else {
                    // The chosen code is written into the draft before addMap runs, because addMap
                    // reads decorationStyle back from the draft.
                    publishData.setDecorationStyle(styleCode);
                    addMap();
                }
                break;
            case R.id.btn_previous:
                finish();
                break;
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.iv_is_company:
                // Toggles between the two codes and swaps the icon to match. addMap sends this
                // field, not the draft's value.
                if ("449700420002".equals(signContractByCompany)) {
                    signContractByCompany = "449700420001";
                    ivIsCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
                } else {
                    signContractByCompany = "449700420002";
                    ivIsCompany.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
                }
                break;
            case R.id.rl_type:
                AlertDialog.Builder dialog = new AlertDialog.Builder(PublishFarmStepOptional.this);
                ArrayList<String> styleList = new ArrayList<>();
                Collections.addAll(styleList, styleStr);
                // Preselects the current label; an unknown or empty label falls back to index 0.
                int pos = styleList.indexOf(etType.getText().toString());
                if (pos == -1) {
                    pos = 0;
                }
                dialog.setSingleChoiceItems(styleStr, pos, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which indexes both parallel arrays, keeping the stored code and the
                        // shown label in step.
                        styleCode = style[which];
                        etType.setText(styleStr[which]);
                        dialog.dismiss();
                    }
                });
                dialog.show();
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
        }
    }


    /**
     * Only forwards to the superclass.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * 底部弹出框
     *
     * @param num 图片张数
     */
    private void showCardDialog(final Integer num) {
        // A new dialog is built on each call and overwrites the field.
        cardDialog = new CardDialog(PublishFarmStepOptional.this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            // Position 0 calls takePhoto, 1 calls takeAlbum, and 2 only closes the dialog; every
            // branch dismisses it.
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // num is null for the main picture, so the no-argument takeAlbum is used. For
                    // the gallery, num is the remaining-slot count computed by the adapter click.
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }

                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    /**
     * 添加map集合
     */
    private void addMap() {
        // Rechecks the visible style label, so a blank label stops submission even when styleCode
        // is set.
        String style = etType.getText().toString().trim();
        if (TextUtils.isEmpty(style)) {
            ToastUtil.show("请选择装修风格");
        } else {
            // The logged-in user's code is sent as userCode and, for the owner branch below, as
            // agentCode too.
            final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            param.put("phoneType", App.phoneType);
            param.put("sourceName", publishData.getSourceName());
            param.put("detailAddress", publishData.getDetailAddress());
            param.put("linkMan", publishData.getLinkMan());
            param.put("phone", publishData.getPhone());
            // Numeric fields are turned into strings by concatenation with an empty string.
            param.put("price", publishData.getPrice() + "");
            param.put("houseArea", publishData.getHouseArea() + "");
            param.put("wholeArea", publishData.getWholeArea() + "");
            param.put("sourceType", publishData.getSourceType());
            // payStyle is left out for this one sourceType code and sent for every other type.
            if (!publishData.sourceType.equals("449700280001")) {
                param.put("payStyle", publishData.getPayStyle());
            }
            param.put("useProperty", publishData.getUseProperty());

            param.put("provinceName",publishData.getProvinceName());
            param.put("cityName",publishData.getCityName());
            param.put("districtName",publishData.getDistrictName());
            param.put("provinceCode", publishData.getProvinceCode());
            param.put("cityCode", publishData.getCityCode());
            param.put("districtCode", publishData.getDistrictCode());
            param.put("townCode", publishData.getTownCode());
            param.put("townName", publishData.getTownName());
            param.put("countryName",publishData.getCountryName());
            param.put("countryCode", publishData.getCountryCode());
            param.put("lables", publishData.getLables());
            param.put("construcStatus", publishData.getConstrucStatus());
            param.put("useYear", publishData.getUseYear());
            param.put("sourceIntroduce", publishData.getSourceIntroduce());
            param.put("isMyself", publishData.getIsMyself());
            LogUtils.i("isMyself==  "+publishData.getIsMyself());
            // The owner and bank fields, plus agentCode, are added only when isMyself equals this
            // code.
            if("449700420002".equals(publishData.getIsMyself())){
                param.put("accountName", publishData.getAccountName());
                param.put("idCardNo", publishData.getIdCardNo());
                param.put("ownerPhone", publishData.getOwnerPhone());
                param.put("bankCardNo", publishData.getBankCardNo());
                param.put("bankName", publishData.getBankName());
                param.put("bankAddress", publishData.getBankAddress());
                param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
            }

            // allowPayType is always sent with the same fixed code.
            param.put("allowPayType", "449700290001");
            param.put("decorationStyle", publishData.getDecorationStyle());
            param.put("exchanageProperty", publishData.getExchanageProperty());
            // Comes from the field toggled in onClick, not from the draft.
            param.put("signContractByCompany", signContractByCompany);
            param.put("longitude", publishData.getLongitude());
            param.put("latitude", publishData.getLatitude());
            // isEdit picks the request; updateSource adds sourceCode to this same map before
            // sending.
            if(isEdit){
                LogUtils.i("sourceCode==  "+publishData.getSourceCode());
                updateSource(param);
            }else {
                addSource(param);
            }

        }
    }

    /**
     * 添加房源
     */
    private void addSource(final HashMap<String, String> param) {
        // The progress view is shown before the request; both the success path and the error path
        // dismiss it.
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // All text fields travel together as one encoded string part named data.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        final Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // Files are attached only when a compressed path exists, so a missing main picture and the
        // placeholder add no part.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath())) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // The key carries a filename after the field name, so this part is labelled main.png.
            map.put("mainPicfiles\"; filename=\"main.png", fileBody);
        }
        if (mDataPic != null) {
            for (int i = 0; i < mDataPic.size(); i++) {
                if (!TextUtils.isEmpty(mDataPic.get(i).getCompressPath())) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mDataPic.get(i).getCompressPath()));
                    // The index keeps the keys distinct. With [a, b, placeholder], parts 0.png and
                    // 1.png are sent and index 2 is skipped.
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        // The request runs on the io scheduler, and results are delivered on the main thread,
        // where views and toasts are updated.
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only the success code leads on; any other code shows the server message
                        // and leaves the user on this page.
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data is decrypted once for the log and again for parsing.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 =="+s);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    AddOrUpdateSourceResult.class);
                            // An empty sourceCode leaves the page as it is. A non-empty one clears
                            // every stored draft, opens PublishFarmMore with the code, price and
                            // area, and finishes this activity.
                            final SourceMasterAddVO sMAVo = sw.obj;

                            //填写期望房源
                            if(!sMAVo.getSourceCode().equals("")){
                                // Clearing the table means the next onCreate finds no row and
                                // starts from a fresh draft.
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmStepOptional.this,PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                App.deleteActivity();
                                PublishFarmStepOptional.this.finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Request failures end here: the progress view is dismissed and loadError
                    // receives the throwable, with etType as its view argument.
                    dismiss();
                    loadError(etType, throwable);
                });
    }


    /**
     * 修改房源
     */
    private void updateSource(final HashMap<String, String> param) {
        // sourceCode must be put in before param is encoded into the data part below, or it would
        // not be sent.
        param.put("sourceCode",publishData.getSourceCode());
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        final Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath())) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            map.put("mainPicfiles\"; filename=\"main.png", fileBody);
        }
        if (mDataPic != null) {
            for (int i = 0; i < mDataPic.size(); i++) {
                if (!TextUtils.isEmpty(mDataPic.get(i).getCompressPath())) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mDataPic.get(i).getCompressPath()));
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        // Goes through the same api.addSource call as a new listing; the only difference from
        // addSource's request is the sourceCode inside data.
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code =="+rbResponse.code);
                        // Success handling matches addSource: decrypt, parse, and move on to
                        // PublishFarmMore only when a non-empty sourceCode comes back.
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    AddOrUpdateSourceResult.class);
                            final SourceMasterAddVO sMAVo = sw.obj;

                            //填写期望房源
                            if(!sMAVo.getSourceCode().equals("")){
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmStepOptional.this,PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                LogUtils.i("price 1=== "+sMAVo.getPrice());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                App.deleteActivity();
                                PublishFarmStepOptional.this.finish();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Same failure handling as in addSource.
                    dismiss();
                    loadError(etType, throwable);
                });
    }
}
