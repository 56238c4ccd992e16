/*
 * Shows a listing's details and lets the user file an appeal about it with text, a phone number
 * and up to nine pictures. onCreate reads the stored user and the sourceCode extra, wires the back
 * button, the picture grid and the submit button, then requests the details, which initView
 * renders once they are decrypted and parsed. Each batch of taken or picked pictures passes
 * through takeSuccess into uploadFile, which rebuilds customerToHousingPic from the current list
 * and the server's reply. saveData validates the form and sends the appeal with whatever picture
 * string is held at that moment.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtatix.zhuangjia.javabean.FeaturesListDTO;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SetAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSendActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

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

public class MyAppealActivity1 extends SwipeRefreshBaseActivity {


    @Bind(R.id.finish_back_img)
    ImageView finishImg;
    @Bind(R.id.iv_image)
    RoundCornerImageView img;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.features_list)
    RecyclerView listView;
    @Bind(R.id.phone_number)
    EditText phoneNumber;
    @Bind(R.id.et_hoursing_comment)
    EditText Et;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    /**
     * Holds the chosen images plus, until the limit is reached, one trailing placeholder with an
     * empty path that serves as the add-picture cell.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<TImage>();
    /**
     * Maximum number of real pictures in one appeal.
     */
    private static final int DEFAULT_NUM = 9;
    PublishOptionalAdapter1 oneAdapter;
    /**
     * Selects the branch in takeSuccess; only 1 is ever set here.
     */
    private int showType;
    private CardDialog cardDialog;
    /**
     * Picture URLs joined by '|'. It is rebuilt on each upload and sent as the pic parameter on
     * submit.
     */
    private String customerToHousingPic = "";
    private String sourceCode;
    private String tags;
    private String userCode = "";
    /**
     * Listing details filled by getData; initView reads its list field.
     */
    private SourceDetailsBean bean;
    private UpFileBean upFileBean;
    private List<FeaturesListDTO> listDTOS = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_appeal1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a stored user the code stays empty and is sent that way in getData and saveData.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();

        }
        // sourceCode identifies the listing in every request this screen makes.
        sourceCode = getIntent().getStringExtra("sourceCode");
        tags = getIntent().getStringExtra("tags");
        finishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Prefills the phone field from the stored user; the user can still edit it before
        // submitting.
        if (SPUitl.getNewUser() != null) {
            phoneNumber.setText(SPUitl.getNewUser().getUser().getPhone());
        }
        // Empty placeholder item that acts as the "add picture" cell
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is still empty here, so the placeholder is always added and the grid starts
        // with only the add cell.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        oneAdapter = new PublishOptionalAdapter1(mOnePic);
        // The grid uses three columns and never scrolls vertically by itself.
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        // Any cell click opens the picker, limited to the free slots. The list includes the
        // placeholder, so with 3 pictures its size is 4 and 9 - 4 + 1 = 6 more may be chosen.
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveData();
            }
        });


        // Details are requested only after all listeners are set.
        getData();
    }

    /**
     * Posts the encoded user and listing codes. The reply data is decrypted before its code is
     * checked. On success it is parsed into bean and rendered; otherwise the server message is
     * shown. Failures go to loadError with the feature list as the view.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory1().create(APIService.class);
        addSubscription(api.sourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, SourceDetailsBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(listView, throwable);
                    }
                }));

    }

    /**
     * Must run only after bean is set. It replaces listDTOS with the reply's feature list and
     * shows it in a horizontal list.
     */
    private void initView() {
        Glide.with(this)
                .load(bean.list.getMainPic())
                .into(img);
        titleTv.setText(bean.list.getSourceName());
        listDTOS = bean.list.getFeaturesList();
        SetAdapter adapter = new SetAdapter(this, listDTOS);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        adapter.setData(listDTOS);
    }

    /**
     * num is the limit passed to the album picker; a null num uses the picker's default call. Each
     * option dismisses the dialog after starting its action.
     */
    private void showCardDialog(final Integer num) {
         cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, pos) -> {
                switch (pos) {
                    case 0://拍照
                        takePhoto();
                        cardDialog.dismiss();
                        break;
                    case 1://从相册选择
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
            case 1:
                // Inserting at index 0 keeps the placeholder last. At 10 entries (nine pictures
                // plus the placeholder) the last entry is dropped, which removes the add cell. For
                // example, 8 pictures, the placeholder and 1 new picture give 10 entries, leaving
                // 9 pictures.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // The upload covers every local image in the list, not only the new batch.
                uploadFile("customerToHousingPic");
                break;
        }
    }
    private void uploadFile(String type) {
        // Progress is shown before the login check, so the no-user branch dismisses it before
        // opening login.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
            return;
        }
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // Form fields travel as plain-text parts. data carries the encoded sourceCode and upload
        // type.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);

        if (mOnePic != null) {
            // 先truncate
            customerToHousingPic = "";

            // Empty paths, such as the placeholder, are skipped. Remote http paths are kept in the
            // string, each followed by '|', and local files become upload parts.
            for (int i = 0; i < mOnePic.size(); i++) {
                if (TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                    continue;
                }
                if (mOnePic.get(i).getOriginalPath().startsWith("http")) {
                    customerToHousingPic += mOnePic.get(i).getOriginalPath() + "|";
                } else {
                    // The map key closes the part name and appends a filename, so each local image
                    // goes up as a part named file with filename <index>.png, where the index is
                    // its list position.
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                    //key是文件名
                    map.put("file\"; filename=\"" + i + ".png", fileBody2);


                }

            }
        }


        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + s);
                    // The batch's imgServerUrl is appended after the kept remote URLs, but only
                    // when the reply's type echoes customerToHousingPic. For example, one remote
                    // URL u1 gives "u1|" followed by imgServerUrl.
                    if (rbResponse.code == Constants.SUCCESS) {
                        upFileBean = new Gson().fromJson(s, UpFileBean.class);

                        if ("customerToHousingPic".equals(upFileBean.type)) {
                            customerToHousingPic += upFileBean.imgServerUrl;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (throwable) -> {
                    dismiss();
                    loadError(picLv, throwable);
                });
    }

    /**
     * Content is checked before phone, so with both empty only the content message appears.
     * Neither check trims whitespace.
     */
    private void saveData() {
        String content = Et.getText().toString();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请填写申述要求");
            return;
        }
        String phone = phoneNumber.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号不能为空");
            return;
        }
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("content", content);
        param.put("phone", phone);
        param.put("appealType", "图片/信息/版权");
        param.put("userCode", userCode);
        // Sends the picture string as it stands now; it is empty if no upload reply has arrived.
        param.put("pic", customerToHousingPic);

        api.saveUserAppeal(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("customerEvaluate-->", s);
                // On success the screen opens HjzSendActivity and finishes itself, so back does
                // not return to the filled form.
                if (rbResponse.code == Constants.SUCCESS) {
                    ToastUtil.show("申诉成功！");
                    Intent intent = new Intent(MyAppealActivity1.this, HjzSendActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Before reporting the error, the failure path clears the progress indicator and
                // both refresh indicators.
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                loadError(recyclerView, throwable);
            }
        });

    }

}
