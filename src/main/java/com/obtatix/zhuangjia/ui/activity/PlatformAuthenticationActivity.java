/*
 * Screen for submitting an ownership authentication for the source named by the sourceCode extra:
 * the user picks an ownership type from a grid loaded from the server, adds photos and an optional
 * remark, then pays with points. Photos chosen through CardDialog arrive in takeSuccess and are
 * uploaded by uploadFile. The returned URLs rebuild the photo list through addPic, while imgStr
 * keeps them joined by '|'. Submitting first calls useIntegral with isPay false to check the
 * balance, and only then does getUserIntegral1 repeat the call with isPay true plus the type,
 * image string and remarks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LocationAdapter2;
import com.obtatix.zhuangjia.ui.adapter.OwnerShipAdapter;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 平台认证
 */
public class PlatformAuthenticationActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.back_relative)
    RelativeLayout backImg;
    @Bind(R.id.head_img)
    ImageView head_img;
    @Bind(R.id.user_name)
    TextView user_name;
    @Bind(R.id.card_number)
    TextView card_number;
    @Bind(R.id.is_authentication_tv)
    TextView is_authentication_tv;
    @Bind(R.id.btn_lv)
    RecyclerView btn_lv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.et_extra)
    EditText et_extra;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    private OwnerShipAdapter ownerShipAdapter;
    /**
     * Taken from the sourceCode intent extra and sent as relationCode or sourceCode in the
     * requests and as sourceCode in the upload.
     */
    private String sourceCode;
    /**
     * Chooses the branch in takeSuccess; only 1 is handled, and it is set when a photo tile is
     * clicked.
     */
    private int showType;
    private CardDialog cardDialog;
    /**
     * Upper limit on entries in mOnePic; while the list is below it, the list ends with an empty
     * add tile.
     */
    private static final int DEFAULT_NUM = 9;
    private UpFileBean upFileBean;
    private String userCode;
    /**
     * Tiles shown in picLv: an entry with an empty compress path is the add tile, an http path is
     * an uploaded image, and any other path is a local file still to be uploaded.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Uploaded image URLs joined by '|', rebuilt by uploadFile and sent as ownershipSrc; while it
     * is empty, submission stops at a toast.
     */
    private String imgStr = "";
    private String IdCardNumber = "";
    private String RealName = "";
    private String districtCode = "";
    private String remarks = "";
    /**
     * Set by the ownership grid's click listener; while it is empty, submission stops at a toast.
     */
    private String ownershipType = "";
    private List<SelectDefineBean.DefineListDTO> listData = new ArrayList<>();

    private LocationAdapter2 locationAdapter2;
    private PublishOptionalAdapter oneAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_platform_authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, userCode becomes an empty string and is sent that way in the
        // request parameters.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        RealName = getIntent().getStringExtra("RealName");
        IdCardNumber = getIntent().getStringExtra("IdCardNumber");

        user_name.setText(RealName);
        card_number.setText(IdCardNumber);

        //产权类型
        ownerShipAdapter = new OwnerShipAdapter(this, listData);
        btn_lv.setLayoutManager(new GridLayoutManager(this, 4));
        btn_lv.setAdapter(ownerShipAdapter);
        // The string passed to the listener becomes the chosen type and is later sent as
        // ownershipType.
        ownerShipAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String deviceName) {
                ownershipType = deviceName;
            }
        });
        // Loads the options asynchronously; until the response arrives, the grid shows the
        // still-empty listData.
        setType();

        //图片
        TImage image = TImage.of("", TImage.FromType.OTHER);
        image.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(image);
        }
        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter(mOnePic);
        // Replaces the MyGridLayoutManager set just above with a 3-column grid that has vertical
        // scrolling turned off.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                showType = 1;
                // Passes how many more photos may be picked; the +1 offsets the add tile counted
                // in mOnePic. For example, 3 photos plus the tile give a size of 4, and 9 - 4 + 1
                // = 6.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save itself happens in getUserIntegral1, which runs only after this points
                // check passes.
                getUserIntegral();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void  setType(){
        // Requests the option list under a fixed parent code. The parameter map is encoded by
        // AppHelper, and the device and version values go as separate arguments.
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970129");
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted with AESUtils before Gson parses it
                            // into the option list.
                            String str = AESUtils.desAESCode(rbResponse.data);
                            SelectDefineBean selectBean = new Gson().fromJson(str, SelectDefineBean.class);
                            Log.d("selectDefine--", str);
                            listData = selectBean.defineList;
                            // listData is replaced rather than merged, so the adapter shows only
                            // the latest list.
                            ownerShipAdapter.setData(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    // A network error is reported against the ownership grid.
                    loadError(btn_lv, throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void getUserIntegral() {
        // Both checks run before any network call. Photos count only once an upload has written
        // URLs into imgStr, so a picked photo whose upload failed still leaves submission blocked.
        if (TextUtils.isEmpty(ownershipType)) {
            ToastUtil.show("请选择权属类型");
            return;
        }
        if (TextUtils.isEmpty(imgStr)) {
            ToastUtil.show("照片不能为空");
            return;
        }
        // The remark is captured here so that getUserIntegral1, which sends it, uses the text as
        // it stood when the user submitted.
        remarks = et_extra.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<String,String>();
        param.put("userCode",userCode);
        param.put("type","sourceAuth");
        // With isPay false, the call only asks whether the balance covers the fee and carries no
        // ownership data.
        param.put("isPay","false");
        param.put("relationCode",sourceCode);

        api.useIntegral(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String str= AESUtils.desAESCode(rbResponse.data);
                        if(rbResponse.code==Constants.SUCCESS){
                            UseIntegralBean useintegralBean = new Gson().fromJson(str,UseIntegralBean.class);
                            Log.d("taxiThrough= ",param + "输出==" + str);
                            // isEnough is compared as the string "true"; any other value,
                            // including null, takes the top-up branch.
                            if("true".equals(useintegralBean.getIsEnough())){
                                String contentStr = "尊敬的用户您好，您将支付"+useintegralBean.getConsumeIntegral()+"个正式积分。" + "是否继续支付？";
                                getUserIntegral1();
                            }else {
                                String content = "您当前的正式积分不足，只需"+useintegralBean.getConsumeIntegral()+"个正式积分即可认证成功，是否前往获取积分？";
                                DialogUtils.showDialogView2(PlatformAuthenticationActivity.this, content, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        // Opens the top-up screen with this source code and the
                                        // type "taxiThrough", without finishing this activity.
                                        Intent taxiTaxiActivity = new Intent(PlatformAuthenticationActivity.this, IntegralTopUpActivity.class);
                                        taxiTaxiActivity.putExtra("sourceCode", sourceCode);
                                        taxiTaxiActivity.putExtra("type", "taxiThrough");
                                        startActivity(taxiTaxiActivity);
                                    }
                                });
                            }
                        }
                    }
                },(Throwable throwable)->{
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    // A network error here is reported against the photo grid.
                    loadError(picLv, throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void getUserIntegral1(){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<String,String>();
        param.put("userCode",userCode);
        param.put("type","sourceAuth");
        // This is the same request as the balance check, but with isPay true and carrying the
        // ownership type, image URLs and remarks, so payment and authentication data go together.
        param.put("isPay","true");
        param.put("relationCode",sourceCode);
        param.put("ownershipType", ownershipType);
        param.put("ownershipSrc", imgStr);
        param.put("remarks", remarks);


        api.useIntegral(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String str= AESUtils.desAESCode(rbResponse.data);
                        if(rbResponse.code==Constants.SUCCESS){
                            UseIntegralBean useintegralBean = new Gson().fromJson(str,UseIntegralBean.class);
                            Log.d("sourceAuth= ",param + "输出==" + str);
                            // Only a result of "success" closes the screen; any other result shows
                            // a failure toast and leaves the form as it was.
                            if("success".equals(useintegralBean.getResult())){
                                Toast.makeText(PlatformAuthenticationActivity.this, "平台认证积分支付成功", Toast.LENGTH_LONG).show();
                                finish();
                            }else {
                                Toast.makeText(PlatformAuthenticationActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                                return;
                            }
                        }else if(3007== rbResponse.code){
                            ToastUtil.show(rbResponse.msg);
                            return;
                        }
                    }
                },(Throwable throwable)->{
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    loadError(picLv, throwable);
                });
    }

    @SuppressLint("CheckResult")
    private void submitData() {
        // Rebuilds imgStr from tiles whose path starts with http and skips local files and the add
        // tile. For example, uploaded u1 and u2 plus one local file give "u1|u2|", which the trim
        // below turns into "u1|u2".
        imgStr = "";
        if (mOnePic != null) {
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath()) && mOnePic.get(i).getCompressPath().startsWith("http")) {
                    imgStr += mOnePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (!TextUtils.isEmpty(imgStr) && imgStr.endsWith("|")) {
            imgStr = imgStr.substring(0, imgStr.length() - 1);
        }

        if (TextUtils.isEmpty(imgStr)) {
            ToastUtil.show("照片不能为空");
            return;
        }

        remarks = et_extra.getText().toString();

        HashMap<String,String> param;

        param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("sourceCode",sourceCode);
        param.put("ownershipType", ownershipType);
        param.put("ownershipSrc", imgStr);
        param.put("remarks", remarks);
        APIService api = new APIFactory().create(APIService.class);
        // This save posts sourceCode under its own name instead of relationCode and closes the
        // screen on success.
        api.sourceAuthSave(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", str);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                });
    }

    /**
     * The bottom item at position 0 takes a photo, 1 opens the album, and 2 only closes the
     * dialog. When positiveConfig is not null it is forwarded to takeAlbum; when it is null,
     * takeAlbum is called without arguments.
     */
    private void showCardDialog(final Integer positiveConfig) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (positiveConfig != null) {
                        takeAlbum(positiveConfig, false);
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

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in front of the existing tiles, so the add tile stays last. If
                // that makes exactly 10 entries, the last one is dropped: 8 photos plus the tile
                // and one new photo give 10, and removing the tile leaves 9 photos.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Uploads straight away; a successful response replaces these local entries with
                // server URLs.
                uploadFile("dfImgPic");
                break;
        }
    }

    //上传图片
    private void uploadFile(String type) {
        // The progress indicator is closed in both the success and the error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);
        // 创建 RequestBody
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody phone = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody dataParams = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));

        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", dataParams);
        map.put("version", phone);

        if (mOnePic != null) {
            // imgStr restarts from the tiles that already hold http URLs, each followed by '|', so
            // the server URL appended on success ends the string with no trailing separator.
            imgStr = "";
            for (int i = 0; i < mOnePic.size(); i++) {
                if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                    if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                        // Putting the filename into the part name makes the multipart header read
                        // name="file"; filename="<index>.png". The index keeps the map keys
                        // distinct, so each local file becomes its own part.
                        map.put("file\"; filename=\"" + i + ".png", fileBody2);
                    } else {
                        imgStr += mOnePic.get(i).getCompressPath() + "|";
                    }
                }
            }
        }
        api.saveFile(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    dismiss();
                    String data = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        upFileBean = new Gson().fromJson(data, UpFileBean.class);
                        // Only the "dfImgPic" type rebuilds the list. For example, existing u1 and
                        // u2 plus a returned u3 give "u1|u2|u3", and addPic then produces u3, u2,
                        // u1 and the add tile.
                        if ("dfImgPic".equals(upFileBean.type)) {
                            mOnePic.clear();
                            imgStr += upFileBean.imgServerUrl;
                            addPic(imgStr, mOnePic);
                        }
                    } else {
                        // On a non-success code, the local entries stay in the list and imgStr
                        // holds only the URLs that were already uploaded.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Rebuilds the list from a '|'-separated URL string, in reverse order of the string, then
     * appends the empty add tile while fewer than DEFAULT_NUM photos are held. An empty string
     * leaves the list untouched.
     */
    public void addPic(String pic, ArrayList<TImage> mOnePic) {
        // The parameter has the same name as the field; uploadFile passes the field itself, so the
        // rebuild writes into the list the adapter shows.
        if (!pic.equals("")) {
            String[] sourcePics = pic.split("\\|");
            // Walking from the end puts the last URL in the string, which is the one uploadFile
            // just appended, first in the grid.
            for (int i = sourcePics.length - 1; i > -1; i--) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath(sourcePics[i]);
                mOnePic.add(image);
            }
            if (mOnePic.size() < DEFAULT_NUM) {
                TImage image = TImage.of("", TImage.FromType.OTHER);
                image.setCompressPath("");
                mOnePic.add(image);
            }
            oneAdapter.setData(mOnePic);
        }
    }
}
