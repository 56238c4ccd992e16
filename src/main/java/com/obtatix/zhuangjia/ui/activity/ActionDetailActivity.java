/*
 * Shows the detail page of one event listing, identified by the farmCode intent extra. onCreate
 * reads the extras and the logged-in user's code, then loadData shows progress and requests the
 * detail from the API on an IO thread. The decrypted JSON becomes adEntity, and processFarmDetail
 * fills in the banner, texts, price and sign-up status on the main thread. The HTML introduction
 * is parsed on a worker thread because its images are downloaded synchronously; the result comes
 * back through mHandler, guarded by a lock shared with onDestroy. The call, map, share and sign-up
 * clicks read adEntity and do nothing until it has loaded.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ActionDetialEntity;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements View.OnClickListener so a single onClick, dispatched by view id, serves every
 * clickable view wired by the generated binder.
 */
public class ActionDetailActivity extends SwipeRefreshBaseActivity implements View.OnClickListener {
    @Bind(R.id.ll_images)
    LinearLayout llImages;
    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.im_location)
    ImageView imLocation;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_farm_phone)
    TextView tvFarmPhone;
    @Bind(R.id.tv_introduce)
    TextView tvIntroduce;
    @Bind(R.id.tv_html)
    TextView tvHtml;
    /**
     * Listing code taken from the intent; it is sent as "sourceCode" in the detail request and
     * passed on to sharing and sign-up.
     */
    private String farmCode;
    private String startDay = "", endDay = "";
    private String days;
    private TextView tv_dialog_name, tv_dialog_price, tv_in_time, tv_out_time;
    private Intent intent;
    private RelativeLayout rl_choose_date;
    private long outDay;
    private boolean isColl;
    private String userCode;
    /**
     * True only when the launching intent set the "isH5open" extra. The back button then launches
     * the main screen if needed before finishing.
     */
    private boolean isH5open;
    /**
     * Reset from adEntity on each share click before "&mobid=" is appended, so repeated shares do
     * not stack mobid parameters.
     */
    private String shareUrl;
    @Bind(R.id.look_sc)
    ScrollView lookSc;
    @Bind(R.id.tv_staute)
    TextView tv_staute;
    private ActionDetialEntity adEntity;
    /**
     * Found with findViewById in initView and kept separately from the bound lookSc field.
     */
    private ScrollView look_sc;
    private List<String> imageUrlList; //轮播图数据源
    private View mDialogView;
    private Dialog mDialog;
    private Button btn_dialog_destine;
    private boolean isImage;
    private CharSequence charSequence;
    private long inDay;
    private boolean isChooseData;
    private String type;
    private AddCollectionEntity collectionAdd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "HDYXQY", "活动详情");
        // farmCode is null when the extra is missing. In that case loadData is skipped below and
        // the page keeps its layout defaults.
        farmCode = getIntent().getStringExtra("farmCode");
        isH5open = getIntent().getBooleanExtra("isH5open", false);
        // userCode stays null for a guest, and the detail request then carries no "userCode"
        // parameter.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        initView();
        if (!TextUtils.isEmpty(farmCode)) {
            loadData();
        }
        // This analytics call runs whether or not farmCode is empty.
        MobAnalySDKUtils.add004(farmCode);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_action_detial;
    }

    public void initView() {

        // findViewById needs the layout to be in place, so this method is called from onCreate
        // after super.onCreate.
        look_sc = (ScrollView) findViewById(R.id.look_sc);
        look_sc.smoothScrollTo(0, 0);
        //让 ScrollView 自身获取焦点，从顶部开始显示
        look_sc.setFocusable(true);
        look_sc.setFocusableInTouchMode(true);
    }

    public void loadData() {
        // Both callbacks in loadActionDetail call dismiss(), so the progress view shown here is
        // hidden on success, on a server error and on failure.
        showProgress();
        loadActionDetail();
    }

    /**
     * 加载活动详情
     */
    private void loadActionDetail() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", farmCode);
        if (userCode != null) {
            params.put("userCode", userCode);
        }
        // The request runs on the IO scheduler, while both callbacks run on the main thread so
        // they can touch views directly.
        addSubscription(api.getFarmDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Only a SUCCESS code is parsed. The data field is an AES-encoded string
                        // that is decoded before Gson maps it to ActionDetialEntity. Any other
                        // code shows the server's msg, and adEntity stays unset.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("活动详情" + s);
                            adEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ActionDetialEntity.class);
                            processFarmDetail();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse error the progress view is dismissed and a
                        // message is shown.
                        dismiss();
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                }));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // onPageStart here and onPageEnd in onPause bracket the visible time of the page for
        // statistics.
        StatService.onPageStart(this, "活动详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "活动详情");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This uses the same lock as the worker thread in processFarmDetail. Once mHandler is null
        // the worker skips sending, and removeMessages drops a message already queued, so tvHtml
        // is never set after destroy.
        synchronized (this) {
            mHandler.removeMessages(257);
            mHandler = null;
        }
    }

    /**
     * The handler is created during field initialization on the main thread, so its callback runs
     * there. 257 is the message code shared with the worker thread in processFarmDetail.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 257) {
                tvHtml.setText((CharSequence) msg.obj);
            }
            // Returning false lets Handler's own handleMessage run too; that method does nothing
            // by default.
            return false;
        }
    });

    /**
     * 处理并展示数据
     */
    private void processFarmDetail() {
        if (adEntity != null) {
            //处理展示轮播图
            chuLiLunBo();
            // Html.fromHtml calls the ImageGetter synchronously for each image, and
            // getImageFromNetwork blocks on the network, which Android forbids on the main thread.
            // The parsing therefore runs on this thread.
            new Thread(new Runnable() {
                // One Message is obtained per thread and sent at most once.
                Message msg = Message.obtain();

                @Override
                public void run() {
                    Html.ImageGetter imgGetter = new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            // A source shorter than 4 characters is used whole.
                            // Any source starting with "http", including https, is fetched. Every
                            // other source gets a null drawable.
                            String img = source.length() >= 4 ? source.substring(0, 4) : source;
                            LogUtils.i("img =============" + img);
                            Drawable drawable = null;
                            if (img.equals("http")) {
                                drawable = getImageFromNetwork(source);

                                if (drawable != null) {
                                    DisplayMetrics metric = new DisplayMetrics();
                                    ActionDetailActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metric);
                                    // The width is fitted to the screen and the aspect ratio is
                                    // kept. For example, on a 1080-pixel-wide screen an 800×600
                                    // image gets width 1040 and height 600*1040/800 = 780.
                                    // Multiplying before dividing avoids early integer truncation.
                                    int width = metric.widthPixels - 40;  // 屏幕宽度减去边距（像素）
                                    int height = drawable.getIntrinsicHeight() * width / drawable.getIntrinsicWidth();
                                    drawable.setBounds(0, 0, width, height);

                                }
                            }
                            return drawable;
                        }
                    };
                    // With a null introduction no message is sent, and tvHtml keeps its layout
                    // text.
                    if (adEntity.getSource().getSourceIntroduce() != null) {
                        charSequence = Html.fromHtml(adEntity.getSource().getSourceIntroduce(), imgGetter, null);
                        msg.what = 257;
                        msg.obj = charSequence;
                        // The check under this lock pairs with onDestroy, so a finished activity
                        // receives no message.
                        synchronized (ActionDetailActivity.this) {
                            if (mHandler != null) {
                                mHandler.sendMessage(msg);
                            }
                        }
                    }
                }
            }).start();
            // These setters run right after the thread starts and do not wait for the HTML
            // introduction.
            tvDescribe.setText(adEntity.getSource().getSourceName());
            // A price equal to zero is shown as free ("免费"); any other value is wrapped as "¥" +
            // value + "元".
            if (adEntity.getSource().getPrice()==0.00){
                tvPrice.setText("免费");
            }else {
                tvPrice.setText("¥" + String.valueOf(adEntity.getSource().getPrice()) + "元");

            }

            tvAddress.setText(adEntity.getSource().getDetailAddress());
            tvFarmPhone.setText(adEntity.getSource().getCustomServicePhone());

            // An empty or null end time is treated as expired ("已过期").
            if (TextUtils.isEmpty(adEntity.getSource().getEndTime())) {
                LogUtils.i("endtime 为 null");
                tv_staute.setText("已过期");
                tv_staute.setTextColor(getResources().getColor((R.color.color_b7b7b7)));
            } else {
                // The end time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into milliseconds
                // so it can be compared with System.currentTimeMillis().
                long endtime = DateUtils.formatToLong(adEntity.getSource().getEndTime(), "yyyy-MM-dd HH:mm:ss");
                LogUtils.i("后台返回endTime == "+adEntity.getSource().getEndTime());
                long currenttime = System.currentTimeMillis();
                // The comparison is strict, so an end time equal to now counts as expired. Only a
                // future end time shows "报名中".
                if (endtime > currenttime) {
                    tv_staute.setText("报名中");
                    tv_staute.setTextColor(getResources().getColor((R.color.colorPYellow)));
                } else {
                    tv_staute.setText("已过期");
                    tv_staute.setTextColor(getResources().getColor((R.color.color_b7b7b7)));
                }
            }
        }


    }


    /**
     * Downloads and decodes one image synchronously and returns null when that fails; it must be
     * called off the main thread.
     */
    Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL url = null;
        try {
            url = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        // A malformed URL is logged and yields null without opening a connection.
        if (url == null) {
            return drawable;
        }
        InputStream is = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            is = connection.getInputStream();
            // createFromStream returns null when the bytes cannot be decoded as an image.
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed and the connection is disconnected whether or not the download
            // succeeded.
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
        return drawable;
    }

    /**
     * 处理轮播图
     */
    private void chuLiLunBo() {
        String imageUrl = adEntity.getSource().getSourcePics();
        imageUrlList = new ArrayList<>();
        // The "|" is escaped because split takes a regular expression. For example, "a.jpg|b.jpg"
        // gives two URLs, and String.split drops trailing empty entries, so "a.jpg|" gives one.
        String[] url = imageUrl.split("\\|");
        for (int i = 0; i < url.length; i++) {
            imageUrlList.add(url[i]);
        }
        LookRollViewPager rollViewPager = new LookRollViewPager(this);
        rollViewPager.initImgUrlList(imageUrlList);
        rollViewPager.startRoll();
        // The container is emptied before adding the pager, so a repeated call replaces the banner
        // instead of stacking a second one.
        llImages.removeAllViews();
        llImages.addView(rollViewPager);
        rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The position is taken modulo the list size, so positions past the end of the
                // list still map into range. With 3 images, position 7 gives 7 % 3 + 1 = 2 and
                // shows "2/3". The counter updates during scrolling, not only when a page settles.
                tvPicNum.setText((position % imageUrlList.size() + 1) + "/" + imageUrlList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    @OnClick({R.id.rl_location, R.id.rl_call, R.id.iv_share, R.id.btn_destine, R.id.rl_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                // When the page was opened from a web link, the main screen is started if it is
                // not already running, so finishing does not leave the user with nothing behind
                // this page.
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(ActionDetailActivity.this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.rl_call:
                // adEntity is filled asynchronously, so a tap before loading completes is ignored.
                if (adEntity != null) {
                    AppHelper.callPhone(adEntity.getSource().getCustomServicePhone());
                }
                break;
            case R.id.rl_location:
                if (adEntity != null) {
                    Intent i = new Intent(this, LocationActivity.class);
                    // Latitude goes under "value" and longitude under "value1"; LocationActivity
                    // must read those keys.
                    i.putExtra("value", adEntity.getSource().getLatitude());
                    i.putExtra("value1", adEntity.getSource().getLongitude());
                    startActivity(i);
                }

                break;
            case R.id.iv_share:
                // 分享
                if (adEntity == null) {
                    break;
                }
                MobAnalySDKUtils.add002004();
                // The URL is taken fresh from the entity, so the mobid appended in the callback
                // never accumulates across clicks.
                shareUrl = adEntity.getSource().getShareUrl();
                LogUtils.i("shareUrl == "+shareUrl);

                HashMap<String, Object> params_day = new HashMap<>();
                params_day.put("sourceCode",farmCode);
                params_day.put("sourceType",adEntity.getSource().getSourceType());
                Scene s_day = new Scene();
                // The scene path and its params, the listing code and source type, are what
                // MobLink ties to the returned mobid.
                s_day.path = "/zhuangjia/SourceDetail";
                s_day.params = params_day;

                MobLink.getMobID(s_day, new ActionListener<String>() {
                    @Override
                    public void onResult(String data) {
                        // The share dialog is created only when a mobid comes back. A null result
                        // shows nothing.
                        if (null != data){
                            shareUrl = shareUrl +"&mobid="+data;
                            StatService.onEvent(ActionDetailActivity.this, "DUYFX1", "活动分享");
                            new ShareDialog(ActionDetailActivity.this,
                                    adEntity.getSource().getSourceName(),
                                    adEntity.getSource().getSourceIntroduce(),
                                    shareUrl,
                                    adEntity.getSource().getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Errors are shown as a short toast of the throwable's message. A null
                        // throwable is ignored.
                        if (null != t){
                            Toast.makeText(ActionDetailActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;
            case R.id.btn_destine:
                // 立刻报名
                if (adEntity != null) {
                    if (adEntity.getSource() != null) {
                        // A guest is sent to the login screen instead of the order screen.
                        if (SPUitl.getLocalUser() != null) {
                            StatService.onEvent(this, "zj-016002", "活动版块立刻报名");
                            MobAnalySDKUtils.add002003();
                            String allowPayType = adEntity.getSource().getAllowPayType();
                            intent = new Intent(ActionDetailActivity.this, SubmitActionOrderActivity.class);
                            // A fixed source-type string is passed here, not the entity's own
                            // source type.
                            intent.putExtra("sourceType",
                                    "449700280006");
                            intent.putExtra("actionName",
                                    adEntity.getSource().getSourceName());
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("allowPayType",
                                    allowPayType);
                            intent.putExtra("price",adEntity.getSource().getPrice());
                            // The whole entity goes into the intent, which putExtra accepts only
                            // if ActionDetialEntity is Serializable or Parcelable.
                            intent.putExtra("adEntity",adEntity);
                            startActivity(intent);
                        } else {
                            IntentHelper.gotoLoginActivity(this);
                        }
                    }

                }

                break;

        }
    }
}
