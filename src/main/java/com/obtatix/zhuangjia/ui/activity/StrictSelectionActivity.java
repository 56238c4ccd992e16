/*
 * Lets the user buy a promotion for one listing. On creation it loads a card with price, counts
 * and an agreement link, fills a ticker with recent entries, and shows a three-column grid where
 * the user adds up to nine photos. Each photo pick goes through takeSuccess, which updates the
 * shared mOnePic list and uploads at once. The upload builds the pics string from kept remote
 * paths plus the server URL it returns. Submit needs a non-empty pics, creates an order with
 * price, sourceCode and pics, then opens the payment screen for the returned order. Requests run
 * on the io scheduler and deliver their results on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.sunfusheng.marqueeview.MarqueeView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSourceRoomListBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.json.JSONArray;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description: 庄家优选推广
 */
public class StrictSelectionActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.pic_recycle)
    RecyclerView picLv;

    @Bind(R.id.pic_img)
    RoundCornerImageView img;
    @Bind(R.id.marqueeView)
    MarqueeView marqueeView;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv_price_total)
    TextView pirceTv;
    @Bind(R.id.tv_price_coupon)
    TextView tv_price_coupon;
    @Bind(R.id.goto_btn)
    TextView gototv;
    /**
     * Agreement page URL, filled by getData and opened by the gototv click; it stays null until
     * that response arrives.
     */
    private String urlhtml;


    /**
     * Listing code taken from the intent extra sourceCode; it is sent with the price query, every
     * upload and the order.
     */
    private String sourceCode;
    /**
     * Code of the locally stored user, or an empty string when no user is stored.
     */
    private String userCode;
    /**
     * Image references sent as pics with the order. uploadFile resets it, appends each remote path
     * followed by a bar, then appends the server URL from a successful upload. submitData will not
     * go on while it is null or empty.
     */
    private String pics;
    /**
     * Price from getData as text, passed unchanged as the order price; it stays empty until that
     * call succeeds.
     */
    private String price = "";

    /**
     * Relative-day label, overwritten for each ticker entry while parsing.
     */
    private String time;

    private PublishOptionalAdapter oneAdapter;
    /**
     * Holds the chosen images followed by one placeholder whose original path is empty, for as
     * long as fewer than nine are chosen. The adapter is built on this same list.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();//声明上传所需的本地图片地址集合

    private CardDialog cardDialog;
    private UpFileBean upFileBean;
    /**
     * Set to 1 by the grid click; takeSuccess handles a picked result only when it is 1.
     */
    private int showType;
    private static final int DEFAULT_NUM = 9;//照片上传的最大张数

    @Override
    public int providerLayoutId() {
        return R.layout.activity_strict_selection;
    }

    /**
     * The user and listing codes are read before the two requests start, because getData sends
     * both. Results come back on the main thread, so they run only after this method has finished
     * setting up the views they fill.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser() == null ? "" : SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");
        getMarqueeData();
        getData();
        //添加中划线
        tv_price_coupon.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        //初始化图片上传控件
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // The list is still empty here, so the placeholder is added and the grid shows its add
        // tile.
        if (mOnePic.size() != DEFAULT_NUM)
            mOnePic.add(timage);

        picLv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter = new PublishOptionalAdapter(mOnePic);
        picLv.setLayoutManager(new GridLayoutManager(this, 3) {
            //禁止纵向滚动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        picLv.setAdapter(oneAdapter);
        oneAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A non-empty path in the last slot means the placeholder is gone because nine
                // images are chosen, so nothing more may be added. Otherwise a click on any
                // position, not just the add tile, opens the picker.
                if (!TextUtils.isEmpty(mOnePic.get(mOnePic.size() - 1).getOriginalPath())) {
                    return;
                }
                showType = 1;
                // Remaining allowance. The size counts the placeholder, so with three images the
                // size is 4 and 9 - 4 + 1 gives 6 more.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        // Opens the agreement page in URLDetailActivity, passing a ListBean whose share URL is
        // urlhtml.
        gototv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent1 = new Intent(StrictSelectionActivity.this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("庄家严选服务协议");
                lb.setTopicSubtitle("庄家严选服务协议");
                lb.setShareUrl(urlhtml);
                intent1.putExtra("value", lb);
                startActivity(intent1);
            }
        });
    }


    /**
     * Shared handler for the three ids bound in the view binder: back closes the screen, the
     * service icon places a call, and submit starts the order.
     */
    @OnClick({R.id.back_relative, R.id.call_service_img, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
            case R.id.btn_submit:
                submitData();
                break;
        }
    }

    /**
     * num caps how many album images may be picked. The only caller passes the remaining
     * allowance, and a null would fall back to the album call without a limit.
     */
    private void showCardDialog(Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0://拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1://从相册中选择
                    if (num != null) {
                        //最多还可选择num张图片
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2://取消
                    cardDialog.dismiss();
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                // New images go in at the front, so the placeholder stays last.
                mOnePic.addAll(0, result.getImages());
                // A size of ten means nine real images plus the placeholder, so the placeholder is
                // dropped. For example, six images plus the placeholder is 7, adding three gives
                // 10, and removing the last leaves nine images.
                if (mOnePic.size() == DEFAULT_NUM + 1) {
                    mOnePic.remove(mOnePic.size() - 1);
                }
                oneAdapter.setData(mOnePic);
                //这里转圈
                uploadFile("ownershipPic");
                break;
        }
    }

    private void uploadFile(String type) {
        // Progress is shown first, so the no-user branch has to dismiss it before sending the user
        // to login.
        showProgress();
        APIService api;
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            // Built with APIFactory2, unlike the other requests. The encoded params travel as a
            // text part named data, next to the deviceToken and version parts.
            api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("type", type);
            RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"),
                    App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                    AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceId);
            map.put("data", data);
            map.put("version", version);
            if (mOnePic != null) {
                pics = "";
                for (int i = 0; i < mOnePic.size(); i++) {
                    if (!TextUtils.isEmpty(mOnePic.get(i).getOriginalPath())) {
                        // Paths starting with http are already on the server and are only recorded
                        // in pics; local paths are sent as file parts.
                        if (!mOnePic.get(i).getOriginalPath().startsWith("http")) {
                            //本地图片以file为key上传，文件名带上索引
                            RequestBody fileBody = RequestBody.create
                                    (MediaType.parse("image/*"), new File(mOnePic.get(i).getOriginalPath()));
                            // The quotes in the key close the part name and add a filename, so
                            // each local image becomes its own file part named by its list index;
                            // index 0, for example, gives 0.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);
                        } else {
                            // Example: remote paths a and b make pics a|b| before any upload
                            // result is appended.
                            pics += mOnePic.get(i).getOriginalPath() + "|";
                        }
                    }
                }
            }
            api.saveFile(map).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The payload in data is decrypted before the code is checked, so it is
                        // also decrypted on failure.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("相册返回数据", "str-->" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            upFileBean = new Gson().fromJson(s, UpFileBean.class);
                            HjzSourceRoomListBean.sourceRoomListDTO bean = new HjzSourceRoomListBean.sourceRoomListDTO();
                            // Only a response whose type is ownershipPic adds its URL, and it goes
                            // straight after the trailing bar; a|b| becomes a|b| followed by the
                            // server URL.
                            if ("ownershipPic".equals(upFileBean.type)) {
                                pics += upFileBean.imgServerUrl;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // On failure pics keeps only the remote paths gathered above. If those are
                        // empty, submit is blocked.
                        dismiss();
                        loadError(picLv, throwable);
                    });
        }
    }

    /**
     * Queries the price card with type 13 for this listing. On success it fills the main image,
     * the view and link counts, the current and struck-through prices, and the agreement URL.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "13");
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        api.getPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType,
                        userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Entity bean = new Gson().fromJson(s, Entity.class);
                            Glide.with(StrictSelectionActivity.this).load(bean.obj.getMainPic()).into(img);
                            urlhtml = bean.obj.getProtocolLink();
                            // Kept as text because submitData sends it as the price parameter.
                            price = String.valueOf(bean.obj.getPrice());
                            tv1.setText(bean.obj.getSeeNum() + "");
                            tv2.setText(bean.obj.getLinkNum() + "");
                            pirceTv.setText(bean.obj.getPrice() + "元");
                            tv_price_coupon.setText(bean.obj.getOriginalPrice() + "元");

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(picLv, throwable));
    }


    /**
     * Gson target for the price response. The string getters turn missing fields into empty
     * strings, while the numeric getters return null when a field is absent.
     */
    static class Entity implements Serializable {

        @SerializedName("obj")
        public ObjDTO obj;


        public static class ObjDTO implements Serializable {

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public Double getLinkNum() {
                return linkNum;
            }

            public Double getPrice() {
                return price;
            }

            public String getProtocolLink() {
                return protocolLink == null ? "" : protocolLink;
            }

            public Double getSeeNum() {
                return seeNum;
            }

            @SerializedName("price")
            public Double price;
            @SerializedName("protocolLink")
            public String protocolLink;
            @SerializedName("seeNum")
            public Double seeNum;
            @SerializedName("linkNum")
            public Double linkNum;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("originalPrice")
            public String originalPrice;

            public String getOriginalPrice() {
                return originalPrice == null ? "" : originalPrice;
            }
        }

    }

    /**
     * Fetches ticker entries with an empty parameter map. The decrypted data holds a result field
     * that is itself JSON array text, so it is parsed a second time.
     */
    private void getMarqueeData() {
        List<String> info = new ArrayList<>();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.selectDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                        AppHelper.getVersionName(), App.phoneType,
                        App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("消息查询 = " + s);
                        try {
                            JSONObject o = new JSONObject(s);
                            String result = o.getString("result");
                            JSONArray dataArray = new JSONArray(result);
                            if (dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    JSONObject jsonObject1 = dataArray.getJSONObject(i);
                                    String proposalContent = jsonObject1.getString("proposalContent");
                                    int days = jsonObject1.getInt("days");
                                    // A days value of 0 gets the today label; any other value gets
                                    // the count followed by the days-ago suffix, so 3 becomes 3
                                    // days ago.
                                    if (days == 0) {
                                        time = "今天";
                                    } else {
                                        time = days + "天前";
                                    }
                                    info.add(proposalContent + "      " + time);
                                }
                            } else {
                                // An empty array falls back to two fixed sample lines, so a
                                // successful but empty response still fills the ticker.
                                info.add("农户***投放首页广告位，获得3280个租户浏览" + "  " + "2天前");
                                info.add("农户***投放首页广告位，获得2820个租户浏览" + "  " + "3天前");
                            }
                            marqueeView.startWithList(info, R.anim.anim_bottom_in, R.anim.anim_top_out);

                        } catch (Exception exception) {
                            // A missing field or malformed JSON skips startWithList, which leaves
                            // the ticker without entries.
                            exception.printStackTrace();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    private void submitData() {
        // pics is set by uploadFile, so at least one upload round must have produced a remote path
        // or a server URL.
        if (TextUtils.isEmpty(pics)) {
            ToastUtil.show("请先上传图片再支付");
        } else {
            showLoading();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            // businessTypes and businessType carry the same code.
            param.put("businessTypes", "449700210705");
            param.put("businessType", "449700210705");
            param.put("sourceCode", sourceCode);
            param.put("price", price);
            param.put("pics", pics);
            api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                            AppHelper.getVersionName(), App.phoneType,
                            App.userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + String.valueOf(param) + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // US symbols keep the decimal separator a dot, so Double.parseDouble
                            // can read the formatted text back. For example, a payPrice of 99.5
                            // formats as 99.50 and parses back to 99.5.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen gets the raw payPrice as text, the order code
                            // under the key sourceCode, and the OrderBean under model.
                            intent.putExtra("price", "" + bean.order.payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> dismiss());
        }
    }
}
