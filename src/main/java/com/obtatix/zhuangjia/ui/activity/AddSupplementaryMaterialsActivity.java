/*
 * Lets the user pick a photo for each of two image slots, uploads it right after it is picked, and
 * then submits the returned server addresses with the source code. A tap on either image stores
 * the slot in showType and opens a camera/album dialog. The picker result arrives in takeSuccess,
 * which prepends the images to that slot's list, shows the picked image and calls uploadFile. The
 * upload response writes the slot's address into obligeeImg or rentalNoticeImg, and submitData
 * sends whatever those two strings hold at the moment of the tap.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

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

//新增补充资料
public class AddSupplementaryMaterialsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.client_reverse_side_img1)
    ImageView client_reverse_side_img1;
    @Bind(R.id.client_reverse_side_img2)
    ImageView client_reverse_side_img2;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    /**
     * Each list keeps every image picked for its slot, newest first, because takeSuccess inserts
     * at index 0; nothing here clears it, so each upload resends the earlier local picks too.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private ArrayList<TImage> mTwoPic = new ArrayList<>();
    private TImage onePic = TImage.of("", TImage.FromType.OTHER);
    private TImage twoPic = TImage.of("", TImage.FromType.OTHER);
    private CardDialog cardDialog;//弹出式选择图片壳子
    private PublishOptionalAdapter1 oneAdapter1;
    private PublishOptionalAdapter1 oneAdapter2;
    private static final int DEFAULT_NUM = 9;

    private int showType;//1.obligeeImg  2.rentalNoticeImg
    private String userCode = "";//用户code
    private String customerId = "";//客户code
    private UpFileBean upFileBean;//上传文件返回结果
    private String sourceCode = "";
    private String obligeeImg = "";//被执行人图片
    private String rentalNoticeImg = "";//租约正副本

    @Override
    public int providerLayoutId() {
        return R.layout.activity_addsupplementary_materials;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, the requests carry an empty userCode instead of failing on
        // getUser().
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // getStringExtra returns null if the launching intent lacks this extra; the value is sent
        // with both the uploads and the submit.
        sourceCode = getIntent().getStringExtra("sourceCode");

        TImage.of("", TImage.FromType.OTHER).setCompressPath("");
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        oneAdapter2 = new PublishOptionalAdapter1(mTwoPic);

        client_reverse_side_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // showType has to be set before the dialog opens, since takeSuccess reads it later
                // to decide which slot the result belongs to.
                showType = 1;
                showCardDialog(1);
            }
        });
        client_reverse_side_img2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showType = 2;
                showCardDialog(1);
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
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
    }

    private void submitData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("obligeeImg", obligeeImg);
        param.put("rentalNoticeImg", rentalNoticeImg);
        // type is fixed at "3" here, while the two image fields hold whatever uploadFile last
        // stored in them.
        param.put("type", "3");
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded into one string, and device, version, phone type, request
        // type and user code go as separate arguments; the call runs on the io scheduler and its
        // result is handled on the main thread.
        api.saveSourceOwnership(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // On success the decrypted data is only logged and the screen closes; any
                        // other code shows the server message and keeps the screen open.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--",s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(submitTv, throwable);
                });
    }

    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Positions 0, 1 and 2 are camera, album and cancel, and each branch closes the dialog
        // itself. A non-null num selects the album overload that takes a count, with false as its
        // second argument.
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    //相机拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    //手机相册
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    //取消选择
                    cardDialog.dismiss();
                    break;
            }
        });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Any other showType, such as the initial 0, leaves the result with only the base-class
        // handling.
        switch (showType) {
            //被执行人图片
            case 1:
                // onePic is the image shown in the slot, while the whole batch from the result
                // goes into the list that uploadFile reads.
                onePic = result.getImage();
                mOnePic.addAll(0, result.getImages());
                Glide.with(this).load(onePic.getCompressPath()).into(client_reverse_side_img1);
                oneAdapter1.setData(mOnePic);
                uploadFile("obligeeImg");
                break;
            //租约正副本
            case 2:
                twoPic = result.getImage();
                Glide.with(this).load(twoPic.getCompressPath()).into(client_reverse_side_img2);
                mTwoPic.addAll(0, result.getImages());
                oneAdapter2.setData(mTwoPic);
                uploadFile("rentalNoticeImg");
                break;
        }
    }

    /**
     * 上传文件
     */
    private void uploadFile(String type) {
        // This progress indicator is closed by the dismiss calls in both the success and the error
        // handler below.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);//obligeeImg 或 rentalNoticeImg
        //处理参数列表
        RequestBody key1 = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody param1 = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", key1);
        map.put("data", param1);
        map.put("version", version);
        if ("obligeeImg".equals(type)) {//被执行人图片
            if(mOnePic != null){
                obligeeImg = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {//如果图片已存在，则不用再添加
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getCompressPath()));
                            // When these parts are sent as multipart form data, the quotes in the
                            // key close the part name early, so its header also carries a
                            // filename. The list index keeps keys unique, giving each local image
                            // its own part; index 2 becomes 2.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);//通过此方法上传图片
                        } else {
                            obligeeImg = obligeeImg + mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        } else if ("rentalNoticeImg".equals(type)) {//租约正副本
            if( mTwoPic != null){
                rentalNoticeImg = "";
                for (int i = 0; i < mTwoPic.size(); i++) {
                    if (!TextUtils.isEmpty(mTwoPic.get(i).getCompressPath())) {
                        if (!mTwoPic.get(i).getCompressPath().startsWith("http")) {//如果图片已存在，则不用再添加
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mTwoPic.get(i).getCompressPath()));
                            map.put("file\"; filename=\"" + i + ".png", fileBody);//通过此方法上传图片
                        } else {
                            rentalNoticeImg = rentalNoticeImg + mTwoPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }
        }
        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The data is decrypted and logged before the code is checked, so a failed
                    // response is logged as well.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        upFileBean = new Gson().fromJson(str, UpFileBean.class);
                        // The slot is chosen from the type echoed in the response, not from the
                        // argument: any type other than obligeeImg lands in rentalNoticeImg, and
                        // the server address replaces the string built above.
                        if ("obligeeImg".equals(upFileBean.type)) {
                            obligeeImg = upFileBean.imgServerUrl;
                        } else {
                            rentalNoticeImg = upFileBean.imgServerUrl;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Errors from either slot are reported against the first image view.
                    loadError(client_reverse_side_img1, throwable);
                });
    }



}
