/*
 * Lets a user attach the pictures of a listing: one main picture plus four grids (perimeter,
 * inside, outside, ownership), then either pass the data to the next step or submit it. onCreate
 * reads the listing in progress from the intent, and in edit mode turns its '|'-joined strings
 * into grid entries; each grid that is not full ends with an empty-path placeholder. showType
 * records which grid the pick dialog was opened for, and takeSuccess uses it to put the returned
 * images in front of that placeholder. setDataBase validates the lists and joins them into
 * publishData. addMap then builds the form fields and sends a new listing with every local file,
 * or an edit with the kept URLs and only the new local files.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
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
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishFarmPic extends SwipeRefreshBaseActivity {

    /**
     * Upper bound of pictures per group. The literal 10 checks in takeSuccess must stay in step
     * with it.
     */
    private static final int DEFAULT_NUM = 9;
    @Bind(R.id.rv_perimeter)
    RecyclerView rvPerimeter;
    @Bind(R.id.rv_inside)
    RecyclerView rvInside;
    @Bind(R.id.rv_outside)
    RecyclerView rvOutside;
    @Bind(R.id.rv_ownership)
    RecyclerView rvOwnership;
    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;

    private PublishOptionalAdapter mPerimeterAdapter;
    private PublishOptionalAdapter mInsideAdapter;
    private PublishOptionalAdapter mOutsideAdapter;
    private PublishOptionalAdapter mEffectAdapter;
    private PublishOptionalAdapter mOwnerAdapter;

    /**
     * Each picture list holds real entries first and, while below DEFAULT_NUM, one trailing entry
     * with an empty compress path; takeSuccess and every join rely on that layout.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    /**
     * Starts with an empty path; in edit mode it stays empty while mainShowPic holds the existing
     * picture, which is how updateSource avoids uploading the main picture again.
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    private CardDialog cardDialog;
    /**
     * 0 main picture, 1 perimeter, 2 inside, 3 outside, 5 ownership; it is set just before the
     * dialog opens and read in takeSuccess.
     */
    private int showType;
    private String userCode;
    private SourceMasterAddVO publishData;
    /**
     * Taken from the "value" extra, replaced by publishData's code in edit mode, sent only with an
     * update and passed on to step 2.
     */
    private String sourceCode = "";
    private boolean isEdit;
    /**
     * Rebuilt in addMap in edit mode from the entries whose path starts with "http", that is, the
     * pictures already held by the server.
     */
    String holdPerimeterPic = "";
    String holdInsidePic = "";
    String holdOutsidePic = "";
    String holdOwnerPic = "";
    String mainShowPic = "";
    /**
     * Joined picture strings: first filled from publishData in edit mode, then rebuilt from the
     * lists by setDataBase.
     */
    private String sourcePics = "";
    private String ownerShips = "";
    private String outSidePics = "";
    private String effectsPics = "";
    private String roundPics = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_farm_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs a locally stored user; its code goes into every request.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("value");
        isEdit = getIntent().getBooleanExtra("value2", false);
        publishData = (SourceMasterAddVO) getIntent().getSerializableExtra("publishData");
        // Edit mode needs all three: the flag, the data and a non-empty source code. Otherwise the
        // grids start with only the placeholder.
        if (isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())) {
            sourceCode = publishData.getSourceCode();
            mainShowPic = publishData.getMainPic();
            if (!TextUtils.isEmpty(mainShowPic)) {
                // Only the view is loaded here; mainPic keeps its empty path, and mainShowPic
                // alone marks the main picture as present for setDataBase.
                Glide.with(this).load(mainShowPic).into(ivMainPic);
            }
            sourcePics = publishData.getPics();
            LogUtils.i("sourcePics==" + sourcePics);
            LogUtils.i("getUseProperty==" + publishData.getUseProperty());
            LogUtils.i("getExchanageProperty==" + publishData.getExchanageProperty());
            // The pairing here (pics to inside, ownerShip to ownership, outSidePics to outside,
            // roundPics to perimeter) is the same one setDataBase uses when writing back.
            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);
            }
            ownerShips = publishData.getOwnerShip();
            if (ownerShips != null) {
                addPic(ownerShips, mOwnerPic);
            }
            outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }
            roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }
        }
        // One placeholder instance is shared by all four lists. It is appended only when a list is
        // not already at DEFAULT_NUM, so an edit with 9 perimeter pictures gets no add slot in
        // that grid.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mPerimeterPic.size() != DEFAULT_NUM) {
            mPerimeterPic.add(timage);
        }
        if (mInsidePic.size() != DEFAULT_NUM) {
            mInsidePic.add(timage);
        }
        if (mOutsidePic.size() != DEFAULT_NUM) {
            mOutsidePic.add(timage);
        }
        if (mOwnerPic.size() != DEFAULT_NUM) {
            mOwnerPic.add(timage);
        }

        rvPerimeter.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOutside.setLayoutManager(new MyGridLayoutManager(this, 3));
        rvOwnership.setLayoutManager(new MyGridLayoutManager(this, 3));

        mPerimeterAdapter = new PublishOptionalAdapter(mPerimeterPic);
        mInsideAdapter = new PublishOptionalAdapter(mInsidePic);
        mOutsideAdapter = new PublishOptionalAdapter(mOutsidePic);
        mOwnerAdapter = new PublishOptionalAdapter(mOwnerPic);

        // The album limit is DEFAULT_NUM - size + 1, with the +1 because size counts the
        // placeholder. With 3 pictures plus the slot (size 4), the album may return 9 - 4 + 1 = 6,
        // which fills the grid to 9. Any cell opens the dialog, not only the slot.
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mPerimeterPic.size() + 1);
            }
        });
        mInsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mInsidePic.size() + 1);
            }
        });
        mOutsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 3;
                showCardDialog(DEFAULT_NUM - mOutsidePic.size() + 1);
            }
        });
        mOwnerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Ownership uses 5, the value takeSuccess matches for this grid.
                showType = 5;
                showCardDialog(DEFAULT_NUM - mOwnerPic.size() + 1);
            }
        });
        rvPerimeter.setAdapter(mPerimeterAdapter);
        rvInside.setAdapter(mInsideAdapter);
        rvOutside.setAdapter(mOutsideAdapter);
        rvOwnership.setAdapter(mOwnerAdapter);
    }

    /**
     * Splits a '|'-joined string and appends the parts in order: "a|b|c" adds a, b, c. The
     * bar is escaped because split takes a regex, and a bare | would split between every
     * character. pic must not be null, and an empty string adds nothing. An empty middle part, as
     * in "a||b", becomes an empty-path entry that the joins skip.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            LogUtils.i("添加图片");
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = 0; i < sourcePicsAry.length; i++) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.iv_main_pic, R.id.iv_call, R.id.btn_next, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            //主图上传
            case R.id.iv_main_pic:
                // The main picture passes no count, so the dialog calls the album overload without
                // a limit.
                showType = 0;
                showCardDialog(null);
                break;
            case R.id.iv_call:
                Intent intent = new Intent(this, ReleaseSecretBooksActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_next:
                // Both buttons share the validation and joining in setDataBase; the string only
                // decides, at its end, between submitting and moving to the next step.
                setDataBase("btn_next");
                break;
            case R.id.btn_submit:
                setDataBase("btn_submit");
                break;
        }
    }

    private void setDataBase(String clickStr) {
        // mainShowPic is set either from edit data in onCreate or by takeSuccess case 0.
        if (TextUtils.isEmpty(mainShowPic)) {
            ToastUtil.show("请上传主图");
        } else {
            // Reset before rebuilding, so a second tap does not append to the strings joined by
            // the first.
            sourcePics = "";
            outSidePics = "";
            roundPics = "";
            ownerShips = "";
            /**
             * 内部组装
             */
            if (mInsidePic != null) {
                // Empty paths are skipped, so the placeholder drops out and a trailing bar is
                // left: [a, b, slot] gives "a|b|". Entries may mix server URLs and local paths.
                for (int i = 0; i < mInsidePic.size(); i++) {
                    if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                        sourcePics = sourcePics + mInsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }
            /**
             * 外部组装
             */
            if (mOutsidePic != null) {
                for (int i = 0; i < mOutsidePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                        outSidePics = outSidePics + mOutsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }
            /**
             * 周边组装
             */
            if (mPerimeterPic != null) {
                for (int i = 0; i < mPerimeterPic.size(); i++) {
                    if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                        roundPics = roundPics + mPerimeterPic.get(i).getCompressPath() + "|";
                    }
                }
            }
            /**
             * 产权组装
             */
            if (mOwnerPic != null) {
                for (int i = 0; i < mOwnerPic.size(); i++) {
                    if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                        ownerShips = ownerShips + mOwnerPic.get(i).getCompressPath() + "|";
                    }
                }
            }
            // Ownership is the only required grid. Because empty paths are skipped, the joined
            // string is empty when only the slot remains.
            if (TextUtils.isEmpty(ownerShips) || ownerShips.equals("|")) {
                ToastUtil.show("请添加权属文件");
            } else {
                // Strips the single trailing bar, so "a|b|" becomes "a|b".
                if (!TextUtils.isEmpty(sourcePics) && sourcePics.endsWith("|")) {
                    sourcePics = sourcePics.substring(0, sourcePics.length() - 1);
                }
                if (!TextUtils.isEmpty(outSidePics) && outSidePics.endsWith("|")) {
                    outSidePics = outSidePics.substring(0, outSidePics.length() - 1);
                }
                if (!TextUtils.isEmpty(roundPics) && roundPics.endsWith("|")) {
                    roundPics = roundPics.substring(0, roundPics.length() - 1);
                }
                if (!TextUtils.isEmpty(ownerShips) && ownerShips.endsWith("|")) {
                    ownerShips = ownerShips.substring(0, ownerShips.length() - 1);
                }
                LogUtils.i("mainShowPic== " + mainShowPic);
                // publishData is written in place and must be non-null here; it is the object
                // carried to step 2 or read by addMap.
                publishData.setPic(true);
                publishData.setMainPic(mainShowPic);
                publishData.setPics(sourcePics);
                publishData.setRoundPics(roundPics);
                publishData.setOwnerShip(ownerShips);
                publishData.setOutSidePics(outSidePics);
                publishData.setEffectsPics(effectsPics);
                //如果是提交，走提交接口
                if ("btn_submit".equals(clickStr)) {
                    addMap();
                } else {
                    // The next step gets the same three extras this activity received. This
                    // activity is registered through App.addActivity rather than finished, so it
                    // stays on the back stack.
                    Intent intent = new Intent(PublishFarmPic.this, PublishFarmStep2.class);
                    intent.putExtra("value2", isEdit);
                    intent.putExtra("publishData", publishData);
                    intent.putExtra("value", sourceCode);
                    startActivity(intent);
                    App.addActivity(this);
                }
            }
        }

    }

    private void addMap() {
        // These text fields are encoded by AppHelper into the single "data" part; numeric getters
        // are turned into strings with + "".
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
        LogUtils.i("townName == " + publishData.getTownName());
        param.put("countryName", publishData.getCountryName());
        param.put("countryCode", publishData.getCountryCode());
        param.put("exchanageProperty", publishData.getExchanageProperty());
        param.put("longitude", publishData.getLongitude());
        param.put("latitude", publishData.getLatitude());
        param.put("isMyself", publishData.getIsMyself());
        //非本人有的字段
        if ("449700420002".equals(publishData.getIsMyself())) {
            param.put("accountName", publishData.getAccountName());
            param.put("idCardNo", publishData.getIdCardNo());
            param.put("ownerPhone", publishData.getOwnerPhone());
            param.put("bankCardNo", publishData.getBankCardNo());
            param.put("bankName", publishData.getBankName());
            param.put("bankAddress", publishData.getBankAddress());
            param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
        }
        param.put("allowPayType", "449700290001");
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
        // In edit mode each group sends back only the entries whose path starts with "http",
        // joined by bars, while new local files go as file parts in updateSource. For inside [URL
        // U, local P, slot] this gives sourcePics "U", and P is uploaded.
        if (isEdit) {
            holdInsidePic = "";
            holdOutsidePic = "";
            holdOwnerPic = "";
            holdPerimeterPic = "";
            for (int i = 0; i < mInsidePic.size(); i++) {
                LogUtils.i("insidePic == " + i + "   " + mInsidePic.get(i).getCompressPath());
                // The placeholder's path is "" and never starts with "http", so it is left out of
                // the hold strings.
                if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdInsidePic = holdInsidePic + mInsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOutsidePic.size(); i++) {
                LogUtils.i("mOutsidePic == " + i + "   " + mOutsidePic.get(i).getCompressPath());
                if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdOutsidePic = holdOutsidePic + mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mOwnerPic.size(); i++) {
                LogUtils.i("mOwnerPic == " + i + "   " + mOwnerPic.get(i).getCompressPath());
                if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    holdOwnerPic = holdOwnerPic + mOwnerPic.get(i).getCompressPath() + "|";
                }
            }
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                LogUtils.i("mPerimeterPic == " + i + "   " + mPerimeterPic.get(i).getCompressPath());
                if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    holdPerimeterPic = holdPerimeterPic + mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
            // Each trailing bar is stripped; a group with no kept URLs sends an empty string.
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
            // An empty mainPic path means the main picture is unchanged, so mainShowPic is still
            // the loaded value. A local path also sends mainShowPic, which then equals that path,
            // and the file itself is uploaded by updateSource. Only a path starting with "http"
            // leaves the field out.
            if (TextUtils.isEmpty(mainPic.getCompressPath()) || !mainPic.getCompressPath().startsWith("http")) {
                param.put("mainPic", mainShowPic);
            }
            param.put("sourcePics", holdInsidePic);
            param.put("outSidePics", holdOutsidePic);
            param.put("ownerShip", holdOwnerPic);
            param.put("roundPics", holdPerimeterPic);
            updateSource(param);
        } else {
            // A new listing sends no sourcePics, outSidePics, ownerShip or roundPics text fields,
            // so the pictures reach the server only as file parts.
            addSource(param);
        }
    }

    //底部弹出
    private void showCardDialog(Integer num) {
        // A new dialog is made on each call. Position 0 calls takePhoto, 1 calls takeAlbum, and 2
        // only closes; the pick result arrives later through takeSuccess.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    // A null num is the main picture case, so the album opens through the overload
                    // without a count.
                    if (num != null)
                        takeAlbum(num, false);
                    else
                        takeAlbum();
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // showType is whatever the most recent dialog opening set.
        switch (showType) {
            case 0:
                // Replaces mainPic and sets mainShowPic to its compress path, which is the value
                // setDataBase checks.
                mainPic = result.getImage();
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic = mainPic.getCompressPath();
                break;
            case 1:
                // A non-empty last entry means the list has no slot and is full, so the result is
                // dropped. New images go to index 0, ahead of the existing pictures and the slot.
                // When size reaches 10, the last entry, the slot, is removed: 8 pictures plus the
                // slot is 9, one photo makes 10, and the slot goes.
                if (!TextUtils.isEmpty(mPerimeterPic.get(mPerimeterPic.size() - 1).getCompressPath())) break;
                mPerimeterPic.addAll(0, result.getImages());
                if (mPerimeterPic.size() == 10)
                    mPerimeterPic.remove(mPerimeterPic.size() - 1);
                // The adapter gets the same list object it already holds, after the change.
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
            case 2:
                if (!TextUtils.isEmpty(mInsidePic.get(mInsidePic.size() - 1).getCompressPath())) break;
                mInsidePic.addAll(0, result.getImages());
                if (mInsidePic.size() == 10)
                    mInsidePic.remove(mInsidePic.size() - 1);
                mInsideAdapter.setData(mInsidePic);
                break;
            case 3:
                if (!TextUtils.isEmpty(mOutsidePic.get(mOutsidePic.size() - 1).getCompressPath())) break;
                mOutsidePic.addAll(0, result.getImages());
                if (mOutsidePic.size() == 10) {
                    mOutsidePic.remove(mOutsidePic.size() - 1);
                }
                mOutsideAdapter.setData(mOutsidePic);
                break;
            case 5:
                if (!TextUtils.isEmpty(mOwnerPic.get(mOwnerPic.size() - 1).getCompressPath())) break;
                mOwnerPic.addAll(0, result.getImages());
                if (mOwnerPic.size() == 10) {
                    mOwnerPic.remove(mOwnerPic.size() - 1);
                }
                mOwnerAdapter.setData(mOwnerPic);
                break;
        }
    }

    /**
     * 发布新房源
     */
    private void addSource(HashMap<String, String> param) {
        // The progress shown here is dismissed in both the result and the error callback.
        showProgress();
        setLoadingTip("正在提交中...", false);
        APIService api = new APIFactory().create(APIService.class);
        // Three text parts go with every request: app version, encoded params and device id.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        if (mainPic != null) {
            LogUtils.i("mainPic==" + mainPic.getCompressPath());
            if (!TextUtils.isEmpty(mainPic.getCompressPath())) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"),
                        new File(mainPic.getCompressPath()));
                // The key closes the part name's quote and adds a filename attribute, so this part
                // is named mainPicfiles with the file name main.png.
                map.put("mainPic" + "files\"; filename=\"" + "main.png", fileBody1);
            }
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mInsidePic.get(i).getCompressPath()));
                    // The file name uses the list index: [a, b, slot] gives pics parts 0.png and
                    // 1.png. The prefix differs per group, so keys do not collide across groups;
                    // the ownership group uses ownerDesc.
                    map.put("pics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDesc" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        // The request runs on the io scheduler and both callbacks run on the main thread.
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data is AES-decrypted and then parsed as JSON into
                            // AddOrUpdateSourceResult, whose obj must be present.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;
                            // A non-empty source code counts as success. With an empty code
                            // nothing more happens, and the screen stays open with the progress
                            // dismissed.
                            if (!sMAVo.getSourceCode().equals("")) {
                                // sourceType picks which of two stats events is recorded.
                                if (!publishData.getSourceType().equals("449700280005")) {//出租房
                                    StatService.onEvent(PublishFarmPic.this, "zj-020001001", "出租发布成功");
                                } else {//出售房
                                    StatService.onEvent(PublishFarmPic.this, "zj-020002001", "出售发布成功");
                                }
                                // Clears every locally stored SourceMasterAddVO, opens
                                // PublishFarmMore with the code, price and area from the server's
                                // reply, then closes through App.deleteActivity and finish.
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmPic.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                App.deleteActivity();
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Errors only dismiss the progress and hand the throwable to loadError with
                    // the toolbar title.
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /**
     * 更新房源
     */
    private void updateSource(HashMap<String, String> param) {
        // sourceCode is added to the params; otherwise the request has the same shape and goes to
        // the same api.addSource call as a new listing.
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
        // Only a new local main picture is uploaded; a path starting with "http" is already on the
        // server.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"),
                    new File(mainPic.getCompressPath()));
            map.put("mainPic" + "files\"; filename=\"" + "main.png", fileBody1);
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                LogUtils.i("mINsidePic== " + i);
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    LogUtils.i("mINsidePic== " + mInsidePic.get(i).getCompressPath());
                    // URLs are skipped, but indices keep their list positions, so [U, P, slot]
                    // sends only pics ...1.png.
                    if (!mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        LogUtils.i("mINsidePic== " + mInsidePic.get(i).getCompressPath());
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                                new File(mInsidePic.get(i).getCompressPath()));
                        map.put("pics" + "files\"; filename=\"" + i + ".png", fileBody2);
                    }
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPics" + "files\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"),
                            new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDesc" + "files\"; filename=\"" + i + ".png", fileBody2);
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
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;
                            // The success path is the same as for a new listing, without the stats
                            // event.
                            if (!sMAVo.getSourceCode().equals("")) {
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                Intent intent = new Intent(PublishFarmPic.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                LogUtils.i("price 1=== " + sMAVo.getPrice());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                App.deleteActivity();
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
        // The page start and end calls use the same page name so the two calls pair up.
        StatService.onPageStart(this, "发布房源上传图片");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "发布房源上传图片");
    }
}
