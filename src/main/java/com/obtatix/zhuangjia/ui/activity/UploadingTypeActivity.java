/*
 * Shows one property listing and lets the user attach a single picture for a document type, then
 * posts it to the server as a multipart request. onCreate reads the type name, enclosure type and
 * listing from the Intent, fills the listing card through initViewOne, and wires the picture slot
 * and submit button. Tapping the slot sets showType to 0 and opens a camera/album dialog.
 * takeSuccess then stores the chosen image in mainPic and previews it. Submit runs loadData, then
 * addSource, then save, which on a success code opens UploadResultActivity and closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class UploadingTypeActivity extends SwipeRefreshBaseActivity{

    @Bind(R.id.uploading_type_back_img)
    ImageView bakcImg;
    @Bind(R.id.uploading_type_title)
    TextView tilteTv;
    @Bind(R.id.uploading_type_name)
    TextView upLoadingTypeNameTv;
    @Bind(R.id.rl_file_name_pic)
    RelativeLayout rlFilePic;
    @Bind(R.id.file_name_pic_gone)
    ImageView fileNameGone;
    @Bind(R.id.file_name_pic)
    ImageView fileNameImg;
    @Bind(R.id.file_name_tv)
    TextView fileNameTv;
    @Bind(R.id.uploading_type_submit_tv)
    TextView submitTv;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;

    /**
     * The logged-in user's code, sent as "createBy" with the upload.
     */
    private String userCode;
    private String typeName;
    private String enclosureType;
    /**
     * Compressed path of the picked image; starts empty until takeSuccess sets it.
     */
    private String mainShowPic = "";
    private String priceStr;
    /**
     * Selects the branch in takeSuccess. Only 0 is set, by the picture slot, and only case 0 is
     * handled.
     */
    private int showType;

    private CardDialog cardDialog;
    /**
     * Starts as an image with an empty path, so addSource can read getCompressPath before any
     * picture is picked and skip the file part.
     */
    private TImage mainPic = TImage.of("",TImage.FromType.OTHER);
    /**
     * The listing passed in as the "source" extra. initViewOne and loadData dereference it, so the
     * caller must supply it.
     */
    private BacklogBean.ListDTO.SourceDTO data;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_uploading_type;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        typeName = getIntent().getStringExtra("typeName");
        enclosureType = getIntent().getStringExtra("enclosureType");
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Read before initViewOne at the end of onCreate, which uses it immediately.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");

        // The type name from the Intent is reused in the title, the prompt and the label under the
        // picture slot.
        tilteTv.setText("上传" + typeName);
        upLoadingTypeNameTv.setText("请上传" + typeName);
        fileNameTv.setText(typeName);

        bakcImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlFilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mark this pick as the main picture so takeSuccess routes the result into
                // mainPic.
                showType = 0;
                showCardDialog(1);
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        initViewOne();//源拥有者
    }
//    源拥有者
    private void initViewOne() {
        // Loads the listing's main picture, showing the launcher icon until it arrives.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号："+data.getSourceCode());
        // A price of 0 shows "面议" (negotiable). Prices of 10000 or more are shown in units of 万
        // (ten thousand) with up to two decimals. Smaller prices are shown as the raw number with
        // a "/年" (per year) suffix.
        if (0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format((data.getPrice() / 10000)) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
        // The first matching letter wins, checked in the order A, B or X, H, C. For example, a
        // code containing both "A" and "C" is shown as "自营". A code with none of these letters
        // falls back to "个人", the same as C.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        }  else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }

        // A null status is checked first so the equals calls below never run on null. Only "已认证"
        // gets the green style; every other value gets the grey "未认证" style.
        if (data.authenticationStatus == null) {
//            为空,未认证
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.authenticationStatus.equals("已认证")) {
//            认证
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.authenticationStatus.equals("自营") || data.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }

        // An empty label string hides the row with INVISIBLE, so its space stays reserved in the
        // layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);

            // Labels are "|"-separated; the pipe is escaped because split takes a regex. At most
            // three are kept, and unfilled slots stay null. For example, "a|b" leaves ary[2] null,
            // so label3Tv is GONE. With "a||c" the empty middle entry hides label2Tv.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2){
                    break;
                }
                ary[i] = labelAry[i];
            }
            if (TextUtils.isEmpty(ary[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }

        }
    }
    /**
     * The dialog listens for item positions 0 (camera), 1 (album) and 2 (cancel); each option
     * dismisses it. The only caller passes 1, so the album branch always uses takeAlbum(num,
     * false).
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
            cardDialog.setOnBottomItemClickListener((view, position)-> {
                    switch (position) {
                        case 0://拍照
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1://相册
                            if (num != null) {
                                takeAlbum(num, false);
                            } else {
                                takeAlbum();
                            }
                            cardDialog.dismiss();
                            break;
                        case 2://取消
                            cardDialog.dismiss();
                            break;
                    }
            });
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 0:
                mainPic = result.getImage();
                fileNameImg.setVisibility(View.VISIBLE);
                fileNameGone.setVisibility(View.GONE);
                Glide.with(this).load(mainPic.getCompressPath()).into(fileNameImg);
                mainShowPic = mainPic.getCompressPath();
                break;
        }
    }


    /**
     * Builds the form fields for the upload. These are encoded into one "data" part by addSource
     * rather than sent as separate parts.
     */
    private void loadData() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", data.getSourceCode());
        param.put("createBy", userCode);
        param.put("enclosureType", enclosureType);

            addSource(param);

    }

    /**
     * Shows progress before building parts; save dismisses it on both success and error. The local
     * RequestBody named data shadows the listing field inside this method.
     */
    private void addSource(HashMap<String, String> param) {
        showProgress();

        // Every request carries app version, encoded parameters and device id as plain-text parts.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // The file part is added only when a picture was picked (non-empty path) and the path is
        // local rather than an http URL. Otherwise the request carries only the three text parts.
        if (mainShowPic != null) {
            if (!TextUtils.isEmpty(mainPic.getCompressPath())) {
                if (!mainPic.getCompressPath().startsWith("http")) {
                    RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
                    // The key embeds the rest of the part's Content-Disposition, so the server
                    // sees a file part named enclosureSrcFiles with file name main.png.
                    map.put("enclosureSrcFiles\"; filename=\"main.png", fileBody1);
                }
            }
        }

        save(map);

    }

    /**
     * Sends the parts on an IO thread and handles the reply on the main thread, since the
     * callbacks touch views and start an activity.
     */
    private void save(Map<String, RequestBody> map) {
        Log.d("param-->", "" + map);

        APIService api = new APIFactory().create(APIService.class);
        api.saveSourceOwnership(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                LogUtils.i("上传资源 ==" + rbResponse.code);
                dismiss();
                // Only Constants.SUCCESS counts as success. The decrypted payload is only logged;
                // any other code shows the server's message and keeps the screen open.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("上传资源 ==" + s);
                    Intent intent = new Intent(mActivity, UploadResultActivity.class);
                    startActivity(intent);
                    finish();

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> {
            dismiss();
            ToastUtil.show("上传失败请重试!");
        });
    }


}
