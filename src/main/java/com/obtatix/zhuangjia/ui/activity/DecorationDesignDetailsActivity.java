/*
 * Shows one house design passed in through the launching intent: its description as HTML, its
 * name, price and deposit, style and structure labels, an image carousel, and a grid of related
 * designs fetched from the server. onCreate reads the design, fills the views, builds the carousel
 * with setBanners and starts selectLikeList, whose result replaces the grid adapter's list.
 * OnClick handles the back, call, share and pay buttons. Paying needs a stored local user,
 * otherwise the login screen opens; goPay creates an order on the server before handing it to the
 * payment screen. Replies are checked against Constants.SUCCESS and their data is decrypted before
 * parsing.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.RelevantStyleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DecorationDesignDetailsActivity extends SwipeRefreshBaseActivity {
    /**
     * 1-based number of the carousel page last selected; stays 0 until the first page change, and
     * the image click handler turns it back into a 0-based index.
     */
    private int clickPosition;
    private RelevantStyleAdapter myAdapter;
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.title_name_tv)
    TextView titleName;
    @Bind(R.id.tv_is_master)
    TextView masterTv;
    @Bind(R.id.tv_exchange)
    TextView exchangeTv;
    @Bind(R.id.wv_idea)
    WebView wvIdea;
    @Bind(R.id.reality_tv)
    TextView realityTv;
    @Bind(R.id.go_pay_tv)
    TextView goPayTv;
    @Bind(R.id.btn_callphone)
    RelativeLayout callPhone;
    @Bind(R.id.money_square_tv)
    TextView moneySquareTv;
    @Bind(R.id.design_details_view)
    RecyclerView mRecyclerView;
    /**
     * Running slide counter; it starts at -1 so the first slide built gets 0 in its bundle, the
     * second 1, and so on.
     */
    private int position = -1;
    private DecorationDesignBean.ObjDTO listData;
    /**
     * Related designs shown in the grid; selectLikeList replaces the whole list with the server's
     * list.
     */
    private ArrayList<DecorationDesignBean.ObjDTO> data = new ArrayList<>();
    /**
     * Carousel image URLs in display order: the main picture first, then the detail pictures.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Sent with both requests, but assigned only when the pay button is pressed with a local user,
     * so the request made from onCreate carries the initial value.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_decoration_design_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle b = getIntent().getBundleExtra("bundleMessage");
        // The caller must put the design under this key inside the bundle extra; every later step
        // reads listData.
        listData = (DecorationDesignBean.ObjDTO) b.getSerializable("ObjDTO");
        if (!TextUtils.isEmpty(listData.detail)) {
            wvIdea.loadDataWithBaseURL(null, AppHelper.getNewContent(listData.detail), "text/html", "utf-8", null);
        }
        titleName.setText(listData.modelName);
        // The empty-string prefix turns the value into text, so setText gets a CharSequence rather
        // than a number.
        moneySquareTv.setText("" + listData.price);
        realityTv.setText("" + listData.deposit);
        // Maps each known style code to a fixed label; an unmatched code leaves whatever text the
        // layout gave the view.
        if ("449700800008".equals(listData.style)) {
            masterTv.setText("日式");
        } else if ("449700800009".equals(listData.style)) {
            masterTv.setText("欧式");
        } else if ("449700800010".equals(listData.style)) {
            masterTv.setText("地中海");
        } else if ("449700800011".equals(listData.style)) {
            masterTv.setText("徽派");
        } else if ("449700800012".equals(listData.style)) {
            masterTv.setText("新中式");
        }

        // Same mapping for the structure code; unknown codes also leave the view as laid out.
        if ("449700950001".equals(listData.structure)) {
            exchangeTv.setText("重钢结构");
        } else if ("449700950002".equals(listData.structure)) {
            exchangeTv.setText("模块建房");
        } else if ("449700950003".equals(listData.structure)) {
            exchangeTv.setText("砖混建房");
        }
        setBanners();
        //猜你喜欢列表
        selectLikeList();

        //初始化适配器
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is created after selectLikeList has started, which works because the reply
        // is posted to the main thread and so arrives only after onCreate returns.
        myAdapter = new RelevantStyleAdapter(this, data);
        mRecyclerView.setAdapter(myAdapter);
    }

    /**
     * Builds the carousel from the main picture and the '|'-separated detail pictures. Detail
     * entries are added in reverse and empty ones skipped. Example: mainPic a and detialPic b||c
     * split into b, empty, c, giving the order a, c, b. If both strings are empty, no carousel
     * setup runs.
     */
    private void setBanners() {
        String mainPic = listData.mainPic;
        String roundPics = listData.detialPic;
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }
        if (picList.size() != 0) {
            String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);//轮播的样式，动画图片样式
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);//隐藏指引点
            sliderLayout.setCustomAnimation(new DescriptionAnimation());//自定义动画
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Turns the 0-based page index into the 1-based number shown as page/total;
                    // for example, index 1 of three images reads 2/3.
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Clears any slides the layout already holds before the new ones are added.
            sliderLayout.removeAllSliders();
            // URLs are emitted on an io thread, but each slide is built and added on the main
            // thread, in list order.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(DecorationDesignDetailsActivity.this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    Intent intent = new Intent(DecorationDesignDetailsActivity.this, NewSeeMorePicAcitivity.class);
                                    intent.putExtra("mainPic", mainPic);
                                    intent.putExtra("roundPics", roundPics);
                                    // Tells the picture viewer which image to open: the selected
                                    // page's 0-based index, or 0 if no page change has happened
                                    // yet. It receives the raw mainPic and roundPics strings, not
                                    // the built list.
                                    intent.putExtra("clickPosition", Math.max(clickPosition - 1, 0));
                                    startActivity(intent);
                                });
                        Bundle b = new Bundle();
                        // Tags the slide with its running index from the position counter.
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Single handler for the four bound buttons, chosen by view id.
     */
    @OnClick({R.id.btn_callphone, R.id.go_pay_tv, R.id.btn_share, R.id.iv_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            //商家
            case R.id.btn_callphone:
                AppHelper.callPhone("13000000000");
                break;
            //去付款
            case R.id.go_pay_tv:
                // Paying requires a stored local user; without one, the login screen opens and no
                // order is made.
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(DecorationDesignDetailsActivity.this, LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    // userCode is captured here so that goPay and any later request send it.
                    userCode = SPUitl.getLocalUser().getUser().getUserCode();
                    goPay();
                }
                break;
            //返回
            case R.id.iv_back:
                finish();
                break;
            //分享
            case R.id.btn_share:
                Scene s = new Scene();
                // The share dialog is built once the MobLink ID lookup finishes: on a result it
                // appears only for a non-null ID, and on an error it appears anyway.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            new ShareDialog(
                                    DecorationDesignDetailsActivity.this,
                                    listData.modelName,
                                    "“花间住”用心打造当代文化与自然景观和谐共生的居住环境。",
                                    listData.shareUrl,
                                    listData.mainPic
                            );
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(
                                DecorationDesignDetailsActivity.this,
                                listData.modelName,
                                "“花间住”用心打造当代文化与自然景观和谐共生的居住环境。",
                                listData.shareUrl,
                                listData.mainPic
                        );
                    }
                });


                break;
            default:
                break;
        }
    }

    /**
     * Fetches designs related to this one by its modelCode. On the success code the data is
     * decrypted and parsed, and its list replaces the grid's list. On any other code the server
     * message is toasted. A failed request only dismisses the loading view.
     */
    private void selectLikeList() {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        APIService api = new APIFactory().create(APIService.class);
        param.put("modelCode", listData.modelCode);
        api.selectLikeList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Every outcome dismisses the loading indicator first.
                                   dismiss();
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       Gson gson = new Gson();
                                       DecorationDesignBean bean = gson.fromJson(s, DecorationDesignBean.class);
                                       data = bean.obj;
                                       myAdapter.setData(data);
                                       LogUtils.i("猜你喜欢" + s);
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                            }
                        });
    }

    //去付款
    private void goPay() {
        // Creates an order from the business type, user, design and deposit. The order code from
        // the reply goes into an OrderBean, which is passed with the deposit to the payment
        // screen.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        APIService api = new APIFactory().create(APIService.class);
        param.put("businessType", "449700210030");
        param.put("userCode", userCode);
        param.put("modelCode", listData.modelCode);
        // The price sent to the server is the deposit, not the full price.
        param.put("price", "" + listData.deposit);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            Gson gson = new Gson();
                            OrderCreateEntity ocEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            String orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setPayPrice(listData.deposit);
                            ob.setBusinessType("449700210030");
                            ob.setOrderCode(orderCode);
                            // Reads the local user again; goPay is only reached from OnClick after
                            // one was found.
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            Bundle b = new Bundle();
                            Intent intent = new Intent(DecorationDesignDetailsActivity.this, ModeOfPaymentActivity.class);
                            intent.putExtra("price", listData.deposit);
                            intent.putExtra("model", ob);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // A failed request dismisses the progress indicator and reports the error
                        // against the pay button.
                        loadError(goPayTv, throwable);
                    }
                });

    }
}
