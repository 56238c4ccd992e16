/*
 * Lets the user write an evaluation for the record whose uid arrives in the launching intent,
 * attach up to nine photos and pick a label before submitting. onCreate sets up a three-column
 * photo grid seeded with one empty placeholder item, and a four-column label grid that
 * selectDefine fills from the server. Tapping a photo cell opens CardDialog; the camera or album
 * result reaches takeSuccess, which merges the images and calls uploadFile. Each successful upload
 * adds a server URL to customerToHousingPic. saveData then sends the text, the chosen label, the
 * user code and that picture string in one request and closes the screen on success.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ContentAdapter;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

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

public class NewEvaluateActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.pic_rlv)
    RecyclerView picLv;

    @Bind(R.id.content_lv)
    RecyclerView contentLv;

    private PublishOptionalAdapter oneAdapter;
    /**
     * Picked photos, newest first, with the empty-path placeholder kept last; when nine real
     * photos are reached the list holds ten and takeSuccess drops the last entry.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Maximum photo count, used both to size album picks and to detect when the placeholder must
     * be removed.
     */
    private static final int DEFAULT_NUM = 9;
    /**
     * Identifies which picker started the current photo flow; takeSuccess only acts on 1, which
     * the photo grid click sets.
     */
    private int showType;
    private CardDialog cardDialog;
    private UpFileBean upFileBean;
    /**
     * Picture URLs joined with '|' and sent as evaluatePic; uploadFile rebuilds it from the http
     * paths already in mOnePic plus the URL the upload returns.
     */
    private String customerToHousingPic = "";

    /**
     * Empty when no local user is saved; passed to both selectDefine and saveData.
     */
    private String userCode = "";


    private ContentAdapter contentAdapter;
    private String sourceCode = "";
    private List<SelectDefineBean.DefineListDTO> listData = new ArrayList<>();

    /**
     * Last label string reported by the content adapter's click callback; it stays empty if the
     * user never taps one.
     */
    private String evaluateLable = "";
    /**
     * Record id from the intent extra "uid"; null if the extra is missing, and sent unchanged by
     * saveData.
     */
    private String uid = "";


    @Bind(R.id.et_comment)
    EditText Et;


    /**
     * Back closes the screen; submit goes through saveData, which validates the text before
     * sending.
     */
    @OnClick({R.id.back_img, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.submit_tv:
                saveData();
                break;
        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_evaluate;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null local user leaves userCode empty instead of dereferencing it.
        if ((SPUitl.getLocalUser()) == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        uid = getIntent().getStringExtra("uid");
        // This TImage, created with an empty path, serves as the add-photo cell; uploadFile skips
        // it because its original path is empty.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // True on every fresh activity, since mOnePic starts empty.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        oneAdapter = new PublishOptionalAdapter(mOnePic);
        // Three columns with vertical scrolling turned off, so the grid itself never scrolls.
        picLv.setLayoutManager(new GridLayoutManager(NewEvaluateActivity.this, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Requests the remaining slots, counting the placeholder: with 3 photos plus the
                // placeholder, 9 - 4 + 1 = 6, which brings the total to 9.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        // Called before contentAdapter is created; the response is delivered on the main thread
        // after onCreate returns, so contentAdapter exists by then.
        selectDefine();

        contentAdapter = new ContentAdapter(NewEvaluateActivity.this, listData, true);
        contentLv.setLayoutManager(new GridLayoutManager(NewEvaluateActivity.this, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        contentLv.setAdapter(contentAdapter);
        contentAdapter.setOnDeviceItemClickListener(new ContentAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Each tap replaces the previous value, so only the latest reported result is
                // submitted.
                evaluateLable = result;
            }
        });

    }


    /**
     * Fetches label options for a fixed parentCode and decrypts the response data with AESUtils.
     * It parses that data as SelectDefineBean and hands defineList to contentAdapter. A
     * non-success code shows the server message; a network error goes to loadError.
     */
    private void selectDefine() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970106");
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType
                , App.requestType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("查询配置data数据", "str-->" + str);
                        SelectDefineBean mSelectDefineBean = new Gson().fromJson(str, SelectDefineBean.class);
                        // Replaces the list reference, so the adapter gets the new list through
                        // setData rather than the one it was constructed with.
                        listData = mSelectDefineBean.defineList;
                        contentAdapter.setData(listData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    loadError(Et, throwable);
                });
    }


    /**
     * Selection box
     */
    private void showCardDialog(Integer num) {
        // A new dialog is created on each tap; the field holds the latest one so the listener can
        // dismiss it.
        cardDialog = new CardDialog(this);
        cardDialog.show();

        // Item 0 takes a camera photo, item 1 opens the album limited to num when num is given,
        // and item 2 only closes; every branch dismisses the dialog.
        cardDialog.setOnBottomItemClickListener((v, position) -> {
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
        });
    }


    /**
     * After the superclass handles the picker result, showType 1 puts the new images in front of
     * the existing ones and starts an upload.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                // Ten entries means nine photos plus the trailing placeholder, so removing the
                // last entry keeps the list at nine.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Upload photos
                uploadFile("customerToHousingPic");
                break;
        }

    }


    /**
     * Upload photos
     */
    private void uploadFile(String type) {
        showProgress();
        // Without a saved user, the login screen opens, the progress shown just above is dismissed
        // and nothing is uploaded.
        if ((SPUitl.getLocalUser()) == null) {
            AppHelper.showLogin(this);
            dismiss();
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();

            param.put("sourceCode", sourceCode);
            param.put("type", type);
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            // The parameters are encoded by AppHelper and sent as a text part named data, next to
            // plain-text device token and version parts.
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> fileparam = new HashMap<>();
            fileparam.put("deviceToken", deviceToken);
            fileparam.put("data", data);
            fileparam.put("version", version);
            // Saved so that a failed request or error restores the picture string as it was before
            // this rebuild.
            final String previousPic = customerToHousingPic;
            if (mOnePic != null) {
                // Rebuilt from scratch because every entry of mOnePic is examined again on each
                // upload.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // Local paths become file parts, while http paths are kept as URLs with a
                        // trailing '|'. With one earlier URL U and two new files, the string is
                        // 'U|' before the request and 'U|' plus the returned imgServerUrl after
                        // it.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"),
                                    new File((mOnePic.get(i).getOriginalPath())));
                            // The key closes the part name and appends a filename built from the
                            // list index, so index 2 is sent as part file with filename 2.png.
                            fileparam.put("file" + "\"; filename=\"" + i + ".png", requestBody);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }

            api.saveFile(fileparam)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data is decrypted on every response, before the code is checked.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + str);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean = new Gson().fromJson(str, UpFileBean.class);
                            // Only a reply with the same type extends the string, and the URL is
                            // appended without a trailing '|'.
                            if ("customerToHousingPic".equals(upFileBean.type)) {
                                customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                            }
                        } else {
                            customerToHousingPic = previousPic;
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        customerToHousingPic = previousPic;
                        loadError(picLv, throwable);

                    });
        }
    }


    /**
     * Requires non-empty comment text, otherwise it shows a prompt and sends nothing. It sends
     * uid, the text, the last picked label, userCode and customerToHousingPic, all encoded by
     * AppHelper. Success shows a toast and finishes the screen; other codes show the server
     * message.
     */
    private void saveData() {

        String etcomment = Et.getText().toString();

        if (TextUtils.isEmpty(etcomment)) {
            ToastUtil.show("请填写申述要求");
            return;
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();

            param.put("uid", uid);
            param.put("evaluateContent", etcomment);
            param.put("evaluateLable", evaluateLable);
            param.put("userCode", userCode);
            param.put("evaluatePic", customerToHousingPic);
            api.addCallEvaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType
                    , App.userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            String str = AESUtils.desAESCode(rbResponse.data);
                            Log.d("customerEvaluate-->", str);
                            if (rbResponse.code == Constants.SUCCESS) {
                                ToastUtil.show("评价成功！");
                                finish();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // On a network error, the progress, refresh and load-more indicators
                            // are reset before loadError reports the failure.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(recyclerView, throwable);
                        }
                    });
        }
    }
}
