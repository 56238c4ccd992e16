/*
 * Drives one evaluation screen in a fixed order: onCreate reads the extras and wires the rating
 * bars, label tags and picture grid, then getData loads the header and the label list. Each picked
 * picture is uploaded at once, and its server address is stored against its local path in
 * uploaded. submit requires all five ratings and the text, joins the addresses of the pictures
 * still listed, and sends them with the stars and the last tapped label. Whether orderEvaluate
 * came back decides which success screen opens.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzPublishOptionalAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHotAdapter2;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCommentBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyRatingBar;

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
import rx.schedulers.Schedulers;

/**
 * Evaluation of a design ("uid" extra), or of the order that bought it ("orderCode" extra): five
 * star ratings, labels from the design's label list, a text and up to nine pictures. The header
 * shows the order's (or the design's) picture, name, price and style, or the "title" extra. Once
 * kept, the success screen shows (for an order, with the rewards for words and pictures).
 */
public class HjzCommentActivity extends SwipeRefreshBaseActivity {

    /**
     * Picture limit; while room is left the grid holds one add slot beyond the pictures.
     */
    private static final int DEFAULT_NUM = 9;

    @Bind(R.id.finish_back_img)
    ImageView back;
    @Bind(R.id.housing_img)
    ImageView housingImg;
    @Bind(R.id.housing_name)
    TextView housingName;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.label_tv)
    TextView labelTv;
    @Bind(R.id.position_rating)
    MyRatingBar position_rating;
    @Bind(R.id.environment_rating)
    MyRatingBar environment_rating;
    @Bind(R.id.mating_rating)
    MyRatingBar mating_rating;
    @Bind(R.id.sanitation_rating)
    MyRatingBar sanitation_rating;
    @Bind(R.id.sense_of_beauty_rating)
    MyRatingBar sense_of_beauty_rating;
    @Bind(R.id.ftl_history2)
    FlowTagLayout ftl_history2;
    @Bind(R.id.iv_video_pic)
    RelativeLayout vidoRl;
    @Bind(R.id.main_video_gone)
    TextView iv_video_add;
    @Bind(R.id.video_pic)
    ImageView iv_video;
    @Bind(R.id.iv_delete)
    ImageView deleteImg;
    @Bind(R.id.pic_rlv)
    RecyclerView picLv;
    @Bind(R.id.video_img)
    ImageView videoImg;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.et_hoursing_comment)
    EditText housingEt;
    @Bind(R.id.pic_recycle)
    RecyclerView pic_recycle;
    @Bind(R.id.number_pic_tv)
    TextView number_pic_tv;
    @Bind(R.id.call_service_img)
    ImageView callImg;

    /**
     * The extras are kept as given, possibly null, and uid and orderCode go to the server
     * unchanged.
     */
    private String uid;
    private String orderCode;
    private String title;
    private String userCode = "";
    /** Stars given for house style, practicality, style, designer and looks. */
    private int houseStyleStar, practicalStar, styleStar, designerStar, prettyStar;
    /**
     * Holds only the name from the most recent label tap, and stays empty when no label is tapped.
     */
    private String labels = "";
    /**
     * initView replaces this with the server's labels and hands the new list to labelAdapter.
     */
    private List<String> labelList = new ArrayList<>();
    private HjzSearchHotAdapter2 labelAdapter;
    /**
     * The last entry is the add slot while fewer than nine pictures are in; picked pictures are
     * inserted before it.
     */
    private ArrayList<TImage> pics = new ArrayList<>();
    private HjzPublishOptionalAdapter1 picAdapter;
    /** Server address of each uploaded picture, by its local path. */
    private Map<String, String> uploaded = new HashMap<>();
    /** The order's evaluation rewards, once loaded; null for a design without an order. */
    private HjzCommentBean.ResultDTO.OrderEvaluateDTO orderEvaluate;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        orderCode = getIntent().getStringExtra("orderCode");
        title = getIntent().getStringExtra("title");
        if (SPUitl.getNewUser() != null) {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        back.setOnClickListener(v -> finish());
        callImg.setOnClickListener(v -> AppHelper.callPhone());
        // Each bar writes its own star field, and the int cast drops any fraction, so 3.5 stars
        // count as 3; the fields start at 0, which submit treats as not rated.
        position_rating.setOnRatingChangeListener(count -> houseStyleStar = (int) count);
        environment_rating.setOnRatingChangeListener(count -> practicalStar = (int) count);
        mating_rating.setOnRatingChangeListener(count -> styleStar = (int) count);
        sanitation_rating.setOnRatingChangeListener(count -> designerStar = (int) count);
        sense_of_beauty_rating.setOnRatingChangeListener(count -> prettyStar = (int) count);

        labelAdapter = new HjzSearchHotAdapter2(this, labelList);
        labelAdapter.setOnDeviceItemClickListener((view, position, name) -> labels = name);
        ftl_history2.setAdapter(labelAdapter);

        // Add slot: an entry with an empty path, which showPicNumber and submit therefore skip.
        TImage add = TImage.of("", TImage.FromType.OTHER);
        pics.add(add);
        picAdapter = new HjzPublishOptionalAdapter1(pics);
        picLv.setLayoutManager(new GridLayoutManager(this, 3));
        picLv.setAdapter(picAdapter);
        // Any grid tap opens the source picker with the room left: with only the add slot, 9 - 1 +
        // 1 = 9; with four pictures and the slot, 9 - 5 + 1 = 5.
        picAdapter.setOnItemClickListener((v, position) -> showCardDialog(DEFAULT_NUM - pics.size() + 1));
        showPicNumber();

        submitTv.setOnClickListener(v -> submit());
        getData();
    }

    /**
     * Only a success with a non-null result reaches initView; other codes show the server's
     * message, and a failed call goes to loadError.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("orderCode", orderCode);
        param.put("userCode", userCode);
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzfindOrderEvaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzCommentBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzCommentBean.class);
                        if (bean.result != null) {
                            initView(bean.result);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(submitTv, throwable)));
    }

    private void initView(HjzCommentBean.ResultDTO result) {
        String pic, name, price, style;
        // Stored even when null; submit reads it later to choose the success screen.
        orderEvaluate = result.orderEvaluate;
        // The order's data takes precedence over the design's, and shows its pay price where the
        // design shows its list price; with neither, the method returns and the header and labels
        // stay empty.
        if (result.orderEvaluate != null) {
            pic = result.orderEvaluate.getMainPic();
            name = result.orderEvaluate.getModelName();
            price = result.orderEvaluate.getPayPrice();
            style = result.orderEvaluate.getHouseStyle();
        } else if (result.tModelRoom != null) {
            pic = result.tModelRoom.getMainPic();
            name = result.tModelRoom.getModelName();
            price = result.tModelRoom.getPrice();
            style = result.tModelRoom.getHouseStyle();
        } else {
            return;
        }
        Glide.with(this).load(pic).into(housingImg);
        housingName.setText(name);
        priceTv.setText("¥" + price);
        // A non-empty title extra takes the place of the house style.
        labelTv.setText(TextUtils.isEmpty(title) ? style : title);
        labelList = new ArrayList<>();
        // Labels come as one comma-joined string, and empty pieces are dropped, e.g. "a,,b" gives
        // [a, b].
        for (String label : result.getLable().split(",")) {
            if (!TextUtils.isEmpty(label)) {
                labelList.add(label);
            }
        }
        labelAdapter.setData(labelList);
    }

    /**
     * Position 0 takes a photo and position 1 picks up to num pictures from the album; a tap at
     * any position dismisses the dialog.
     */
    private void showCardDialog(int num) {
        CardDialog cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            if (position == 0) {
                takePhoto();
            } else if (position == 1) {
                takeAlbum(num, false);
            }
            cardDialog.dismiss();
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // picked pictures go before the add slot, which leaves once nine pictures are in
        pics.addAll(pics.size() - 1, result.getImages());
        // E.g. eight pictures plus the slot make 9 entries; one new picture makes 10, and the
        // single removal drops the slot.
        while (pics.size() > DEFAULT_NUM) {
            pics.remove(pics.size() - 1);
        }
        picAdapter.setData(pics);
        showPicNumber();
        // Every picture the picker returned is uploaded as its own request.
        for (TImage image : result.getImages()) {
            upload(image.getOriginalPath());
        }
    }

    /**
     * Only entries with a path count, so eight pictures plus the slot show 8/9.
     */
    private void showPicNumber() {
        int n = 0;
        for (TImage image : pics) {
            if (!TextUtils.isEmpty(image.getOriginalPath())) {
                n++;
            }
        }
        number_pic_tv.setText(n + "/" + DEFAULT_NUM);
    }

    /**
     * Sends one picture as a multipart body with the encoded parameters; on success the returned
     * imgServerUrl is stored under the local path, where submit looks it up.
     */
    private void upload(String path) {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", uid);
        param.put("type", "evaluatePic");
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", RequestBody.create(MediaType.parse("text/plain"), App.deviceId));
        map.put("version", RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName()));
        map.put("data", RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param)));
        // The part name carries a filename into the part's Content-Disposition header, so every
        // upload goes up as 0.png.
        map.put("file\"; filename=\"0.png", RequestBody.create(MediaType.parse("image/*"), new File(path)));
        showProgress();
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        UpFileBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), UpFileBean.class);
                        uploaded.put(path, bean.imgServerUrl);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(picLv, throwable);
                }));
    }

    private void submit() {
        String content = housingEt.getText().toString().trim();
        // Ratings are checked before the text, so an unrated bar's toast shows first.
        if (houseStyleStar == 0 || practicalStar == 0 || styleStar == 0 || designerStar == 0 || prettyStar == 0) {
            ToastUtil.show("请为每一项打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请填写点评内容");
            return;
        }
        // the pictures still shown, as the server addresses they were uploaded to, joined with '|'
        StringBuilder pic = new StringBuilder();
        for (TImage image : pics) {
            // A picture whose upload failed or has not answered yet has no address and is left
            // out; e.g. addresses u1 and u2 give u1|u2.
            String url = uploaded.get(image.getOriginalPath());
            if (!TextUtils.isEmpty(url)) {
                pic.append(pic.length() == 0 ? "" : "|").append(url);
            }
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelUid", uid);
        param.put("orderCode", orderCode);
        param.put("houseStyleSillingness", houseStyleStar + "");
        param.put("practicalWillingness", practicalStar + "");
        param.put("styleWillingness", styleStar + "");
        param.put("designerWillingness", designerStar + "");
        param.put("prettyWillingness", prettyStar + "");
        param.put("labels", labels);
        param.put("remarks", content);
        param.put("pic", pic.toString());
        showProgress();
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzupdateOrderEvaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        Intent intent;
                        // The reward screen gets the order's words and picture rewards; without an
                        // order evaluation, the plain success screen gets a thank-you text.
                        if (orderEvaluate != null) {
                            intent = new Intent(this, HjzReplyEvaluationSuccessfulActivity1.class);
                            intent.putExtra("wordsEvaluation", orderEvaluate.getWordsEvaluation());
                            intent.putExtra("picEvaluation", orderEvaluate.getPicEvaluation());
                        } else {
                            intent = new Intent(this, ReplyEvaluationSuccessfulActivity.class);
                            intent.putExtra("content", "感谢您的点评");
                        }
                        intent.putExtra("title", "评价成功");
                        startActivity(intent);
                        // Closing the form means going back does not return to an evaluation
                        // already sent.
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(submitTv, throwable);
                }));
    }
}
