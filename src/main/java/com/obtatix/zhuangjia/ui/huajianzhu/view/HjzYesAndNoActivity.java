/*
 * Screen for agreeing to or rejecting a change plan, with a remark, an optional photo and a
 * confirm button. onCreate reads uid, type and applicant from the Intent and sets the title
 * according to type. Tapping the picture area opens a CardDialog to take a photo or pick one from
 * the album. takeSuccess then previews the compressed image, and uploadFile posts it and stores
 * the returned picture address in pic. The confirm button calls getData1, which sends the decision
 * and closes the screen on success. Both requests decrypt the response data with AESUtils and show
 * the server message when the code is not a success.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzYesAndNoActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView img_back;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.iv_video_pic)
    RelativeLayout vidoRl;
    @Bind(R.id.main_video_gone)
    TextView iv_video_add;
    @Bind(R.id.video_pic)
    ImageView iv_video;
    @Bind(R.id.already_collect_money)
    TextView already_collect_money;
    @Bind(R.id.et_input)
    EditText editText;
    private CardDialog cardDialog;

    private String pic;
    private String uid;
    /**
     * type comes from the "type" extra. Only "reject" and "agree" change the title and button
     * text, and the value is also sent to the server unchanged.
     */
    private String type = "";

    private String applicant = "";
    private String userCode = "";
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_yes_no;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only getNewUser is checked here, and userCode stays empty when it is null.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");
        applicant = getIntent().getStringExtra("applicant");
        // Any other type, including null, keeps the title and button text from the layout.
        if ("reject".equals(type)) {
            titleTv.setText("驳回变更方案");
            already_collect_money.setText("确认驳回");
        } else if ("agree".equals(type)) {
            titleTv.setText("同意变更方案");
            already_collect_money.setText("确认同意");
        }

        already_collect_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getData1();
            }
        });
        vidoRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cardDialog = new CardDialog(HjzYesAndNoActivity.this);
                cardDialog.show();
                // Position 0 takes a photo, 1 opens the album through takeAlbum(1, false), and 2
                // only cancels. Every choice dismisses the dialog.
                cardDialog.setOnBottomItemClickListener((view, position) -> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1:
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2:
                            cardDialog.dismiss();
                            break;
                    }
                });
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // This runs once a photo has been taken or picked. The preview replaces the placeholder
        // text before the upload starts, so the image stays on screen even if the upload fails.
        super.takeSuccess(result);
        iv_video_add.setVisibility(View.GONE);
        iv_video.setVisibility(View.VISIBLE);
        Glide.with(this).load(result.getImage().getCompressPath()).into(iv_video);
        uploadFile(new File(result.getImage().getCompressPath()));
    }
    private void uploadFile(File file) {
        // The progress indicator is shown first and dismissed on every path: when no user is
        // logged in, when the server replies, and when the request fails.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory2().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            // Device token, version and data travel as text/plain parts. The data part carries
            // userCode and phoneType, encoded by enCodeParamForRetrofit.
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            RequestBody avatar = RequestBody.create(MediaType.parse("image/*"), file);
            // The map key holds the part name avatar followed by a quoted filename fragment,
            // exactly as written.
            map.put("avatar\"; filename=\"avatar.png", avatar);
            Subscription s = api.upload(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                String str = AESUtils.desAESCode(rbResponse.data);
                // The decrypted JSON is read as a Bean only for the success code. getHeadPic
                // returns an empty string rather than null when headPic is missing.
                if (rbResponse.code == Constants.SUCCESS) {
                    Bean bean = new Gson().fromJson(str, Bean.class);
                    pic = bean.getHeadPic();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                loadError(iv_video, throwable);
            });
            // addSubscription hands the subscription to the base activity.
            addSubscription(s);
        }
    }
    /**
     * Sends the decision with uid, userCode, type, the remark text and pic. pic stays null until
     * an upload succeeds, so without a photo imgUrl is null. On the success code the screen
     * finishes, otherwise the server message is shown, and request errors go to loadError.
     */
    private void getData1() {

        String remarks = editText.getText().toString();
        final HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("remarks", remarks);
        param.put("imgUrl", pic);
        APIService apiService = new APIFactory2().create(APIService.class);
        // Unlike uploadFile, this call passes the encoded parameters and the header values as
        // separate arguments, and it sends App.userCode in addition to the userCode parameter.
        apiService.hjzupdate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("approvalDetail==", s);
                if (rbResponse.code == Constants.SUCCESS) {
                    HjzYesAndNoActivity.this.finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                loadError(iv_video, throwable);
            }
        });
    }
    /**
     * Gson reads the upload reply into this Bean, and both getters turn null into an empty string.
     */
    public class Bean implements Serializable {

        @SerializedName("headPic")
        public String headPic;
        @SerializedName("success")
        public String success;

        public String getSuccess() {
            if (success == null) {
                return "";
            }
            return success;
        }

        public void setSuccess(String success) {
            this.success = success;
        }

        public String getHeadPic() {
            if (headPic == null) {
                return "";
            }
            return headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

    }

}
