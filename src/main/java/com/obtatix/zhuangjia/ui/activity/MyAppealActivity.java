/*
 * Shows an appeal form for one listing. It loads the listing's picture, name and up to two labels,
 * lets the user attach up to nine photos, and submits the text, phone number and picture URLs.
 * sourceCode and tags come from the launching intent and are used by both the detail request in
 * getData and the uploads. Photos picked through showCardDialog arrive in takeSuccess, which
 * inserts them into mOnePic and calls uploadFile. That method builds customerToHousingPic, which
 * saveData later sends as pic. An empty placeholder entry stays last in mOnePic until the list
 * reaches ten entries.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FeaturesListDTO;
import com.obtatix.zhuangjia.javabean.HouseDetailBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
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

/**
 * 我要申诉页面
 */
public class MyAppealActivity extends SwipeRefreshBaseActivity {
    /**
     * Read from the intent extra "tags" and passed unchanged to selectSourceDetail.
     */
    private  String tags;
    private String sourceCode;
    /**
     * Set by getData on success and read by initView; null until then.
     */
    private HouseDetailBean.SourceDTO source;
    /**
     * 最多可选图片数
     */
    private static final int DEFAULT_NUM = 9;
    @Bind(R.id.finish_back_img)
    ImageView finishImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.et_hoursing_comment)
    EditText Et;
    @Bind(R.id.phone_number)
    EditText phoneNumber;
    @Bind(R.id.iv_image)
    RoundCornerImageView img;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.table1)
    TextView table1;
    @Bind(R.id.table2)
    TextView table2;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    private UpFileBean upFileBean;
    /**
     * Tells takeSuccess which picker result it is handling; only 1, the appeal photo grid, is
     * acted on.
     */
    private int showType;
    /**
     * Images shown in the grid, newest picks first, followed by the placeholder entry with an
     * empty path.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    /**
     * Value sent as pic: each remote URL followed by '|', then the server URL from the latest
     * successful upload; empty if nothing was uploaded.
     */
    private String customerToHousingPic = "";
    private CardDialog cardDialog;//选取相册dialog
    private List<FeaturesListDTO> listDTOS = new ArrayList<>();
    PublishOptionalAdapter oneAdapter;
    //用户标识 userCode
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_appeal;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
       // Without a local user, userCode stays empty so the detail request still goes out;
       // uploadFile asks for login instead.
       if(SPUitl.getLocalUser()==null){
           userCode="";
       }else{
           userCode = SPUitl.getLocalUser().getUser().getUserCode();
       }

        sourceCode = getIntent().getStringExtra("sourceCode");
        tags = getIntent().getStringExtra("tags");
        finishImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (SPUitl.getLocalUser() != null) {
            phoneNumber.setText(SPUitl.getLocalUser().getUser().getPhone());
        }
        // Entry with empty paths that fills the last grid cell; uploadFile skips it because its
        // original path is empty.
        TImage timage=TImage.of("",TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is new here, so this always adds the placeholder.
        if (mOnePic.size() != DEFAULT_NUM) {
            mOnePic.add(timage);
        }
        oneAdapter = new PublishOptionalAdapter(mOnePic);
        // Three columns with vertical scrolling turned off.
        picLv.setLayoutManager(new GridLayoutManager(this,3){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Any tile opens the picker, and the placeholder counts as a free slot: with only
                // the placeholder (size 1) the limit is 9 - 1 + 1 = 9; after three picks (size 4)
                // it is 6.
                showType = 1;
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveData();
            }
        });

        // Listing details are requested once, after all listeners are set.
        getData();
    }

    /**
     * Sends userCode, sourceCode and tags, and registers the subscription with the base class's
     * addSubscription. The payload is decoded before the code is checked; only a success code
     * parses it and fills the header through initView.
     */
    private void getData() {
        //请求参数
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("sourceCode",sourceCode);
        param.put("tags",tags);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.selectSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====",s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HouseDetailBean bean = new Gson().fromJson(s, HouseDetailBean.class);
                              source = bean.source;
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(picLv, throwable)));
    }

    /**
     * Requires source to be set, so it is only called from getData's success path.
     */
    private void initView() {
        Glide.with(this).load(source.mainPic).into(img);
        titleTv.setText(source.sourceName);
        //设置标签
        String[] labelAryy;
        // Holds at most the first three labels; unused slots stay null, which TextUtils.isEmpty
        // treats as empty.
        String[] ary = new String[3];
        if (TextUtils.isEmpty(source.getLables())) {
            // INVISIBLE keeps the label row's space in the layout, unlike the GONE used for single
            // labels.
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // Labels are comma-separated: "A,B,C,D" fills ary with A, B and C and shows A and B,
            // while a lone "A" hides table2.
            labelAryy = source.getLables().split("\\,");
            for (int j = 0; j < labelAryy.length && j <= 2; j++) {
                ary[j] = labelAryy[j];
            }
            if (TextUtils.isEmpty(ary[0])) {
                table1.setVisibility(View.GONE);
            } else {
                table1.setVisibility(View.VISIBLE);
                table1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                table2.setVisibility(View.GONE);
            } else {
                table2.setVisibility(View.VISIBLE);
                table2.setText(ary[1]);
            }
        }
    }

    /**
     * 选取相册dialog
     *
     * @param num
     */
    private void showCardDialog(final Integer num) {
        // Each call builds a new dialog and keeps it in cardDialog, so the click handler can
        // dismiss it.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((view, position) -> {
            // Position 0 takes a photo, 1 opens the album and 2 only closes the dialog. A non-null
            // num caps the album at num images; without it the no-argument takeAlbum is used.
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
                default:
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        // The base handler runs first; results are then routed by showType.
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go to the front so the placeholder stays last; if the list then
                // reaches ten (nine photos plus the placeholder), the placeholder at the end is
                // removed.
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == 10) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                // Each upload sends every local image currently in the list, not only the new
                // ones.
                uploadFile("customerToHousingPic");
                break;
            default:
                break;
        }
    }

    //图片上传
    private void uploadFile(final String type) {
        // The progress dialog opens before the login check, so the no-user branch closes it again.
        showProgress();
        if (SPUitl.getLocalUser() ==  null) {
            dismiss();
            AppHelper.showLogin(this);
        }else{
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("type", type);
            // deviceToken, data and version go as text/plain parts; data holds sourceCode and type
            // encoded by enCodeParamForRetrofit.
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            //图片上传
            if (mOnePic != null) {
                // Rebuilt from scratch on every upload, so earlier results are not carried over.
                customerToHousingPic = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    // Empty paths (the placeholder) are skipped. Paths starting with http are
                    // already remote and only join the pic string, each followed by '|'.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The key embeds a filename, so each part is named file with filename
                            // i.png, where i is the list index; the first image becomes 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            customerToHousingPic = customerToHousingPic + mOnePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }
            // With one remote URL u1 plus local images, a successful response leaves
            // customerToHousingPic as "u1|" followed by the returned imgServerUrl. A failed code
            // shows the server message and keeps only the remote URLs.
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("相册返回数据", "str-->" + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    upFileBean = new Gson().fromJson(s, UpFileBean.class);
                    // Responses for other upload types leave the pic string unchanged.
                    if ("customerToHousingPic".equals(upFileBean.type)) {
                        customerToHousingPic = customerToHousingPic + upFileBean.imgServerUrl;
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
              dismiss();
                loadError(picLv, throwable);
            });
        }
    }

    /**
     * 提交申诉数据
     */
    private void saveData() {
        // The text is checked before the phone; the first empty one shows its message and nothing
        // is sent.
        String content = Et.getText().toString();
        if(TextUtils.isEmpty(content)){
            ToastUtil.show("请填写申述要求");
        }else{
            String phone = phoneNumber.getText().toString();
            if(TextUtils.isEmpty(phone)){
                ToastUtil.show("手机号不能为空");
            }else{
                APIService api = new APIFactory().create(APIService.class);
                HashMap<String, String> param = new HashMap<>();
                param.put("sourceCode", sourceCode);
                param.put("content",content);
                param.put("phone",phone);
                // appealType is a fixed value; pic carries whatever customerToHousingPic holds at
                // submit time, which may be empty.
                param.put("appealType","图片/信息/版权");
                param.put("userCode",userCode);
                param.put("pic", customerToHousingPic);
                api.saveUserAppeal(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                Log.d("customerEvaluate-->",s);
                                // On success it opens SendActivity and closes this page. Other
                                // codes show the server's message.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    ToastUtil.show("申诉成功！");
                                    Intent intent=new Intent(MyAppealActivity.this,HjzSendActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // Errors close the progress dialog, stop both refresh indicators,
                                // and report through loadError using recyclerView rather than
                                // picLv.
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                loadError(recyclerView, throwable);
                            }
                        });
            }
        }

    }


}
