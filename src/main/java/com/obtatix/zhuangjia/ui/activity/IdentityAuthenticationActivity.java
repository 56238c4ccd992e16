/*
 * Screen for entering landlord or customer identity verification. Tapping one of three image slots
 * records the slot in showType and opens a bottom dialog for camera or album. takeSuccess then
 * shows the picked photo, uploads it as a multipart request and keeps the returned server URL for
 * that slot. A front photo is also sent to ID-card OCR, which prefills the name and number fields.
 * Submit checks name, ID number and phone, then posts them with the stored URLs. The OCR access
 * token is requested in onCreate, before any photo can be picked.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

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

public class IdentityAuthenticationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView back_img;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.client_reverse_side_img1)
    ImageView client_reverse_side_img1;
    @Bind(R.id.client_reverse_side_img2)
    ImageView client_reverse_side_img;
    @Bind(R.id.client_reverse_side_img3)
    ImageView client_reverse_side_img3;
    @Bind(R.id.username_et)
    EditText usernameEt;
    @Bind(R.id.usernumber_et)
    EditText usernumberEt;
    @Bind(R.id.userphone_et1)
    EditText userphoneEt1;
    @Bind(R.id.userphone_et2)
    EditText userphoneEt2;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    /**
     * Last parsed upload response; its type field decides which of the three URL fields is set.
     */
    private UpFileBean upFileBean;
    /**
     * Compressed path of the latest front photo, which is passed to OCR.
     */
    private String oneShowPic = "";
    private String twoShowPic = "";
    private String threeShowPic = "";

    /**
     * Each adapter wraps one photo list and receives that list again through setData after every
     * pick.
     */
    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;
    private PublishOptionalAdapter1 oneAdapter3;

    /**
     * Each list starts with one placeholder whose compressPath is empty. New photos go in at index
     * 0, so the placeholder stays last, and uploadFile skips it because its path is empty.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private ArrayList<TImage> mThreePic = new ArrayList<>();

    /**
     * Latest image picked for each slot; it starts as an empty placeholder.
     */
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private TImage threePic = TImage.of("", TImage.FromType.OTHER);

    /**
     * Slot chosen by the last tap: 1 is the front photo, 2 the back photo, 3 the hand-held photo.
     * It stays 0 until a slot is tapped.
     */
    private int showType;

    /**认证类型*/
    private String type = "landlord";
    private String userId="";
    /**
     * Code of the locally stored user, or empty when none is stored.
     */
    private String userCode = "";
    /**房东用户Id*/
    private String customerId="";
    /**房源编号*/
    private String sourceCode="";
    /**身份证正面*/
    private String idCardFront="";
    /**身份证反面*/
    private String idCardBack="";
    /**手持身份证照片*/
    private String handCardPic="";
    /**真实姓名*/
    private String realName="";
    /**身份证号*/
    private String idCardNumber="";
    /**手机号*/
    private String phone="";
    /**手机号2*/
    private String phonebak="";
    /**
     * A new dialog is created on every slot tap.
     */
    private CardDialog cardDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_landlord_authentication;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must already be bound when it
        // returns.
        super.onCreate(savedInstanceState);
        // getLocalUser is called again on the else branch. A null user leaves userCode empty.
        if(SPUitl.getLocalUser()==null) {
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The default type "landlord" is overwritten here and becomes null if the extra is absent.
        // A null type picks the customer title and leaves sourceCode out of the submit request.
        type = getIntent().getStringExtra("type");
        sourceCode = getIntent().getStringExtra("sourceCode");
        customerId = getIntent().getStringExtra("customerId");
        if("landlord".equals(type)){
            titleTv.setText("添加房东认证");
        } else {
            titleTv.setText("添加客户认证");
        }
        // One shared placeholder instance goes into all three lists. Each list is empty when the
        // activity is created, so each gets exactly one placeholder.
        TImage timage = TImage.of("",TImage.FromType.OTHER);timage.setCompressPath("");
        if (mOnePic.size() != 1) {
            mOnePic.add(timage);
        }
        if (mTwoPic.size() != 1) {
            mTwoPic.add(timage);
        }
        if (mThreePic.size() != 1) {
            mThreePic.add(timage);
        }
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);
        oneAdapter3 = new PublishOptionalAdapter1(mThreePic);
        // Each slot listener stores its slot number and passes 1, which showCardDialog forwards to
        // takeAlbum.
        client_reverse_side_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 1;
                showCardDialog(1);
            }
        });
        client_reverse_side_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 2;
                showCardDialog(1);
            }
        });
        client_reverse_side_img3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 3;
                showCardDialog(1);
            }
        });
        back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });

       // Starts the OCR token request so that recognition later has a token.
       initAccessTokenLicenseFile();
    }

    /**
     * Dialog positions: 0 opens the camera, 1 the album and 2 cancels. The dialog is dismissed in
     * all three. A null num falls back to the no-argument takeAlbum; the callers here always pass
     * 1.
     */
    private void showCardDialog(Integer num) {
        //底部弹出框
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v,position)->{
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (null != num) {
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

    @Override
    public void takeSuccess(TResult result) {
        // Any showType other than 1 to 3 only runs the base handling.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                onePic = result.getImage();
                // Only the first image of the result is inserted. For example, [placeholder]
                // becomes [p1, placeholder], and a second pick gives [p2, p1, placeholder].
                // uploadFile then sends p2 as 0.png and p1 as 1.png.
                mOnePic.add(0, result.getImage());
                Glide.with(IdentityAuthenticationActivity.this).load(onePic.getCompressPath())
                        .into(client_reverse_side_img1);
                oneAdapter1.setData(mOnePic);
                uploadFile("zmImgPic");
                oneShowPic = onePic.getCompressPath();    //认证图片
                // Side "front" with type 0 is the only case where the OCR result fills the text
                // fields.
                recIDCard("front", oneShowPic,0);
                break;
            case 2:
                twoPic = result.getImage();
                Glide.with(IdentityAuthenticationActivity.this).load(twoPic.getCompressPath())
                        .into(client_reverse_side_img);
                // Back and hand-held slots insert every image of the result at the front, keeping
                // their order.
                mTwoPic.addAll(0, result.getImages());
                oneAdapter2.setData(mTwoPic);
                uploadFile("fmImgPic");
                break;
            case 3:
                threePic = result.getImage();
                mThreePic.addAll(0, result.getImages());
                Glide.with(IdentityAuthenticationActivity.this).load(threePic.getCompressPath())
                        .into(client_reverse_side_img3);
                oneAdapter3.setData(mThreePic);
                uploadFile("scImgPic");
                break;
        }
    }

    //=====================图片识别=============
    private void initAccessTokenLicenseFile() {
        // Uses the "aip.license" file with the application context. Success and failure are only
        // logged, and the token request is not repeated.
        OCR.getInstance(mActivity.getApplicationContext()).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                Log.d("TAG", "access token obtained");
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();
                LogUtils.d("自定义文件路径licence方式获取token失败" + error.getMessage());
            }
        }, "aip.license", mActivity.getApplicationContext());

    }
    /**
     * The OCR request carries the file, the card side, direction detection and compression quality
     * 20. Only type 0 copies the result into the form; any other type just logs it.
     */
    private void recIDCard(String idCardSide, String filePath, int type) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
// 设置身份证正反面
        param.setIdCardSide(idCardSide);
// 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    LogUtils.d("OCR===" + result.getJsonRes());
                    if (type == 0) {
                        // A result with no name clears both fields, so a failed read does not
                        // leave the previous person's data. Quote characters are removed from the
                        // recognized words.
                        if(result.getName()!=null){
                            String name = result.getName().getWords();
                            String certNo = result.getIdNumber().getWords();
                            String landlorName = name.replace("\"", "");
                            String landlorIdNumber = certNo.replace("\"", "");
                            usernameEt.setText(landlorName);
                            usernumberEt.setText(landlorIdNumber);
                        }else{
                            usernameEt.setText("");
                            usernumberEt.setText("");
                        }
                    }
                }
            }
            @Override
            public void onError(OCRError error) {
                LogUtils.d("OCR===" + error.getMessage());
            }
        });
    }

    /**
     * 上传图片
     * */
    private void uploadFile(String uploadType) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", uploadType);
        RequestBody deviceIdRb = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody versionRb = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody dataRb = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceIdRb);
        map.put("data", dataRb);
        map.put("version", versionRb);
        if ("zmImgPic".equals(uploadType)) {
            if (mOnePic != null) {
                zmImg="";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // The key ends up inside the part's Content-Disposition name, so the
                            // embedded quotes produce name="file"; filename="0.png", and the
                            // server sees a file upload named after the list index.
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            // Paths that are already remote URLs are not uploaded. They are joined
                            // with a trailing "|", so URLs a and b give "a|b|".
                            zmImg=zmImg+mOnePic.get(i).getCompressPath()+"|";
                        }
                    }
                }
            }
        } else if ("fmImgPic".equals(uploadType)) {
            if (mTwoPic != null) {
                fmImg="";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            fmImg=fmImg+mTwoPic.get(i).getCompressPath()+"|";
                        }
                    }
                }
            }
        } else if ("scImgPic".equals(uploadType)) {
            if (mThreePic != null) {
                scImg="";
                for (int i = 0; i < mThreePic.size(); i++) {
                    if (!TextUtils.isEmpty(mThreePic.get(i).getCompressPath())) {
                        if (!mThreePic.get(i).getCompressPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mThreePic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            scImg=scImg+mThreePic.get(i).getCompressPath()+"|";
                        }
                    }
                }
            }
        }
        // The request runs on the IO scheduler and the result is handled on the main thread.
        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Data is decrypted before the code check, so it is decrypted even when the
                    // code reports failure.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据","str-->"+s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The target field is chosen from the type the server returns, not from
                        // showType.
                        upFileBean = new Gson().fromJson(s, UpFileBean.class);
                        if ("zmImgPic".equals(upFileBean.type)) {
                            idCardFront = upFileBean.imgServerUrl;
                        } else if ("fmImgPic".equals(upFileBean.type)) {
                            idCardBack = upFileBean.imgServerUrl;
                        } else if ("scImgPic".equals(upFileBean.type)) {
                            handCardPic = upFileBean.imgServerUrl;
                        }
                    }else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Network and parsing errors are passed to loadError with the front image view
                    // as the anchor.
                    loadError(client_reverse_side_img1, throwable);
                });
    }
    /**
     * Pipe-joined remote URLs for each slot, rebuilt from scratch on every upload of that type.
     */
    private String zmImg="";
    private String fmImg="";
    private String scImg="";
    /**
     * Splits the pipe string and adds the images in reverse order, then appends an empty
     * placeholder. For example, "a|b|" splits to [a, b] because Java drops trailing empty strings,
     * and adds b, a, placeholder. An empty string adds nothing.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if(!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length-1; i >-1; i--) {
                TImage timage = TImage.of("",TImage.FromType.OTHER);timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
            TImage timage = TImage.of("",TImage.FromType.OTHER);timage.setCompressPath("");
            picList.add(timage);

        }
    }

    /**
     * 提交实名认证
     * */
    private void submitData() {
        // The form is read fresh on each submit. The checks run in order and only the first empty
        // field is reported; the second phone is optional.
        realName = usernameEt.getText().toString();
        idCardNumber = usernumberEt.getText().toString();
        phone = userphoneEt1.getText().toString();
        phonebak = userphoneEt2.getText().toString();
        if (TextUtils.isEmpty(realName)) {
            ToastUtil.show("请填写姓名");
        } else if (TextUtils.isEmpty(idCardNumber)) {
            ToastUtil.show("请填写身份证号码");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请填写手机号码");
        } else {
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", userCode);
                param.put("type", type);
                // sourceCode is sent only for landlord authentication.
                if("landlord".equals(type)) {
                    param.put("sourceCode", sourceCode);
                }
                param.put("idCardFront", idCardFront);
                param.put("idCardBack", idCardBack);
                param.put("handCardPic", handCardPic);
                param.put("realName", realName);
                param.put("idCardNumber", idCardNumber);
                param.put("phone", phone);
                param.put("phonebak", phonebak);
                APIService api = new APIFactory().create(APIService.class);
                // The parameters are encoded into one string and sent with the device id, version,
                // phone type and the global App.userCode. The userCode inside the parameters comes
                // from the stored local user.
                api.authenticationSave(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                // Both outcomes dismiss the progress view and reset the cancel
                                // state. Only a success code closes the screen; any other code
                                // shows the server message.
                                dismiss();
                                setCancleState();
                                if (rbResponse.code == Constants.SUCCESS) {
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    Log.d("dayType--",s);
                                    finish();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                setCancleState();
                                loadError(client_reverse_side_img1, throwable);
                            }
                        });
        }
    }
}
