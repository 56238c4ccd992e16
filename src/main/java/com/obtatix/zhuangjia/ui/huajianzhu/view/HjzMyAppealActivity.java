/*
 * Lets the user file an appeal against a listing identified by the "uid" intent extra, attaching
 * up to nine pictures. onCreate wires the views, prefills the phone number and starts getData,
 * which loads the listing details into the header image, title and code. Tapping a picture slot
 * opens a camera-or-album dialog. takeSuccess then inserts the chosen images and calls uploadFile,
 * which sends every local picture and rebuilds the "|"-joined string customerToHousingPic.
 * saveData checks the comment and phone fields and submits the appeal with that string, opening
 * HjzSendActivity on success.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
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
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSourceDetailsBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzMyAppealActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.finish_back_img)
    ImageView finishImg;

    @Bind(R.id.iv_image)
    RoundCornerImageView img;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.number_room_tv)
    TextView numberRoomTv;
    @Bind(R.id.phone_number)
    EditText phoneNumber;

    @Bind(R.id.et_hoursing_comment)
    EditText Et;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    private HjzSourceDetailsBean bean;
    /**
     * Picture limit; the grid list also carries one placeholder slot, so it can briefly hold
     * DEFAULT_NUM + 1 entries before takeSuccess trims it.
     */
    private static final int DEFAULT_NUM = 9;

    private CardDialog cardDialog;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Picture list shared by the adapter, takeSuccess and uploadFile: chosen images sit at the
     * front and the empty placeholder sits at the end.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Selects which list takeSuccess updates; only value 1 is handled, and it is set whenever a
     * grid item is clicked.
     */
    private int showType; //1 mOnePic
    private UpFileBean upFileBean;

    /**
     * Server paths of the pictures, joined with "|"; each upload rebuilds it, and saveData sends
     * it as "pic".
     */
    private String customerToHousingPic = "";

    private String uid;
    private String userCode="";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_my_appeal;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        uid = getIntent().getStringExtra("uid");
        finishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (SPUitl.getNewUser() != null) {
            phoneNumber.setText(SPUitl.getNewUser().getUser().getPhone());
        }

        // Placeholder slot with empty paths; uploadFile skips entries whose original path is
        // empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is still empty at this point, so the placeholder is always added.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // Vertical scrolling is disabled for the three-column picture grid.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The album limit is DEFAULT_NUM - size + 1, where the +1 offsets the placeholder.
                // With only the placeholder (size 1) up to 9 pictures may be picked; with 3
                // pictures plus the placeholder (size 4), up to 6.
                showType = 1;
                //点击图片占位符处添加option选择对话框
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        getData();

    }

    //获取数据
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);

        APIService api = new APIFactory2().create(APIService.class);
        Observable observable = api.hjzsourceDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);

        Subscription s = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked; only on
                        // success is it parsed and passed to initView.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);

                        if (rbResponse.code == Constants.SUCCESS) { //请求成功
                            bean = new Gson().fromJson(s, HjzSourceDetailsBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(picLv, throwable);
                    }
                });
        // This request is registered with the base activity via addSubscription; the upload and
        // submit requests are not.
        addSubscription(s);
    }

    /**
     * Depends on bean having been set by a successful getData, and fills the header from the
     * listing's tModelRoom.
     */
    private void initView() {
        Glide.with(this)
                .load(bean.tModelRoom.getMainPic())
                .into(img);
        titleTv.setText(bean.tModelRoom.getModelName());
        numberRoomTv.setText(bean.tModelRoom.getModelCode() + "");
    }

    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // Dialog positions: 0 takes a photo, 1 opens the album (limited to num pictures when num
        // is given) and 2 just closes the dialog.
        cardDialog.setOnBottomItemClickListener(((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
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
        }));
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in front so the placeholder stays last. Once the list reaches 10,
                // the last entry, the placeholder, is dropped: 8 pictures plus the placeholder
                // plus 1 new gives 10, trimmed to nine pictures.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Every change uploads all local pictures in the list again, not just the new
                // ones.
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }
    }

    private void uploadFile(String type) {
        showProgress();
        // Without a local user the progress is dismissed and the login screen is shown, and
        // nothing is uploaded.
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", uid);
            param.put("type", type);

            // Plain-text multipart parts: device token, app version and the encoded parameter map
            // holding sourceCode and type.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);

            //选择新图片去迭代上传
            if (mOnePic != null) {
                // The string is rebuilt from scratch. Pictures whose path starts with "http" are
                // kept as "path|", and local files become file parts named by their list index.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The part key embeds a filename built from the list index plus
                            // ".png", so index 2 gives "2.png".
                            map.put("file\"; filename=\"" + i + ".png", fileBody2);
                        } else {
                            customerToHousingPic += mOnePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }

            api.saveFile(map)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            // The returned server path is appended after the kept entries, so "a|"
                            // plus "b" gives "a|b".
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic += upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        // Upload errors dismiss the progress display and go to the base loadError
                        // handler.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    //提交申述
    private void saveData() {

        // The comment is checked first, then the phone; each empty field shows its own toast and
        // stops the submit.
        String content = Et.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请填写申述要求");
        } else {
            String phone = phoneNumber.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("手机号不能为空");
            } else {
                APIService api = new APIFactory2().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("userCode", userCode);
                param.put("content", content);
                param.put("phone", phone);
                // appealType is a fixed category string, and pic carries the string from
                // uploadFile, which stays empty if nothing was uploaded.
                param.put("appealType", "图片/信息/版权");
                param.put("pic", customerToHousingPic);
                param.put("modelUid", uid);

                api.saveUserAppeal(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("customerEvaluate-->", s);

                                // On success the user is sent to HjzSendActivity, and this screen
                                // finishes, removing it from the back stack.
                                if (rbResponse.code == Constants.SUCCESS) { //请求成功
                                    ToastUtil.show("申诉成功！");
                                    Intent intent = new Intent(HjzMyAppealActivity.this, HjzSendActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }

                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors dismiss any progress display and are reported through the
                                // base loadError handler.
                                dismiss();
                                loadError(recyclerView, throwable);
                            }
                        });
            }
        }
    }
}
