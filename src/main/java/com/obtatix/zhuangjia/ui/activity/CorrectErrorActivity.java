/*
 * Sends a correction report for the item named by the sourceCode intent extra, with a reason and
 * pictures. The grid starts with one empty TImage as its add slot. Tapping an item opens
 * CardDialog to take a photo or pick from the album, and takeSuccess puts the returned images in
 * front of the slot. Submit requires a non-empty reason; saveOrUpdateSourceError then sends the
 * encoded parameters and each picture with a compress path as one multipart request. On success,
 * the success layout is shown.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CorrectErrorResultEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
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
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CorrectErrorActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    private PublishOptionalAdapter mAdapter;

    private ArrayList<TImage> mDataPic = new ArrayList<>();

    /**
     * Target number of pictures; the album limit is DEFAULT_NUM minus the pictures already chosen.
     */
    private static final int DEFAULT_NUM = 3;

    @Bind(R.id.rv)
    RecyclerView mRv;
    private CardDialog cardDialog;
    @Bind(R.id.et_reason)
    EditText etReason;
    @Bind(R.id.layout_success)
    LinearLayout layoutSuccess;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_correct_error;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("房源纠错");
        sourceCode = getIntent().getStringExtra("sourceCode");
        mRv.setLayoutManager(new GridLayoutManager(this, 3));

        // This empty TImage is the grid's add slot; because it has no compress path, it is never
        // uploaded.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        mDataPic.add(timage);

        mAdapter = new PublishOptionalAdapter(mDataPic);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // size() counts the add slot, hence the + 1: two pictures plus the slot give 3 - 3
                // + 1 = 1 more album pick.
                showCardDialog(DEFAULT_NUM - mDataPic.size() + 1);
            }
        });
        mRv.setAdapter(mAdapter);
    }

    /**
     * Option 0 takes a photo, option 1 opens the album limited to num pictures (or calls
     * takeAlbum() when num is null), and option 2 only closes the dialog; every option dismisses
     * the dialog.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(CorrectErrorActivity.this);
        cardDialog.show();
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
     * New images go in at index 0 so the add slot stays last, and the list is then handed back to
     * the adapter.
     */
    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);

        mDataPic.addAll(0, result.getImages());

        // Four entries means three pictures plus the slot, so the last entry is dropped: picking
        // three images from an empty grid removes the slot and leaves only the three pictures.
        if (mDataPic.size() == 4) {
            mDataPic.remove(mDataPic.size() - 1);
        }
        mAdapter.setData(mDataPic);
    }

    /**
     * 提交图片
     *
     */
    private void saveOrUpdateSourceError(HashMap<String, String> param) {
        showProgress();
        setLoadingTip("加载中...", false);
        APIService api = new APIFactory().create(APIService.class);

        // The version and device token go as separate plain-text parts, while the reason and codes
        // travel inside the encoded data part.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        if (mDataPic != null) {
            for (int i = 0; i < mDataPic.size(); i++) {
                if (!TextUtils.isEmpty(mDataPic.get(i).getCompressPath())) {
                    RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mDataPic.get(i).getCompressPath()));
                    // The key carries the form-data filename into the part header, so picture i is
                    // sent in part files with filename i.png, e.g. 0.png; the index also keeps
                    // each key distinct, since a repeated key would replace the earlier file.
                    map.put("files\"; filename=\"" + i + ".png", fileBody);
                }
            }
        }
        api.saveOrUpdateSourceError(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress is dismissed on every response before the code check.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("纠错 ==" + s);
                            ToastUtil.show("提交成功!");
                            CorrectErrorResultEntity entity = new Gson().fromJson(s, CorrectErrorResultEntity.class);
                            // Success is shown by making layoutSuccess visible; the confirm
                            // button's handler is what closes the screen.
                            layoutSuccess.setVisibility(View.VISIBLE);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A failure only dismisses progress and reports through loadError, so the
                    // typed reason and chosen pictures stay for another submit.
                    dismiss();
                    loadError(etReason, throwable);
                });

    }

    /**
     * Handles both buttons by id. Submit trims the reason, so whitespace alone counts as empty and
     * only shows a toast; otherwise the reason, phone type, sourceCode and user code are sent. The
     * stored user is read before that check, so it must exist even when the reason is empty.
     */
    @OnClick({R.id.btn_submit, R.id.bt_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                String reason = etReason.getText().toString().trim();
                String userCode = SPUitl.getLocalUser().getUser().getUserCode();
                if (TextUtils.isEmpty(reason)) {
                    ToastUtil.show("纠错原因不能为空!");
                } else {
                    HashMap<String, String>  param = new HashMap<>();
                    param.put("reason", reason);
                    param.put("phoneType", App.phoneType);
                    param.put("sourceCode", sourceCode);
                    param.put("userCode", userCode);
                    saveOrUpdateSourceError(param);
                }
                break;
            case R.id.bt_confirm:
                finish();
                break;
            default:
                break;
        }
    }
}
