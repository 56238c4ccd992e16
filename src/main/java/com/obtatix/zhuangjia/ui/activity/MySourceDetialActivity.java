/*
 * Shows the detail screen for one of the user's own listed sources. It reads a source code and an
 * audit status from the launching intent, fetches the detail over the network, decrypts it and
 * parses it into a SourceDetailVO, then fills the bound views, the image slider and a map
 * snapshot. The parsed object is kept in mPSE, which showDescriptionDialog and its listeners read
 * afterwards, so the dialogs stay closed until the fetch has finished. HTML introductions are
 * parsed on plain background threads that download inline images, then handed to the main thread
 * through mHandler, with the message code choosing the target view. Taps open one of three bottom
 * dialogs, and the manage dialog launches the editing, scoring or contract screens depending on
 * the audit status.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmScore;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ImageOverlayView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The views are bound by the generated MySourceDetialActivity$$ViewBinder, so each annotated field
 * must stay non-private and keep its id in step with the layout.
 */
public class MySourceDetialActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.slider)
    SliderLayout slider;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.iv_manage)
    ImageView ivManage;
    @Bind(R.id.tv_source_name)
    TextView tvSourceName;
    @Bind(R.id.tv_discont_price)
    TextView tvDiscontPrice;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.fukuanleixing)
    TextView fukuanleixing;
    @Bind(R.id.fangwumianji)
    TextView fangwumianji;
    @Bind(R.id.tudishiyong)
    TextView tudishiyong;
    @Bind(R.id.churangleibie)
    TextView churangleibie;
    @Bind(R.id.zhengtimianji)
    TextView zhengtimianji;
    @Bind(R.id.shifoujieshouchangzu)
    TextView shifoujieshouchangzu;

    @Bind(R.id.tv_intro)
    TextView tvIntro;
    @Bind(R.id.tv_source_address)
    TextView tvSourceAddress;
    @Bind(R.id.ll_map)
    LinearLayout llMap;
    @Bind(R.id.iv_map_snapshot)
    ImageView ivMapSnapshot;
    @Bind(R.id.tv_price)
    TextView mTvPrice;


    /**
     * Null until the detail request succeeds. showDescriptionDialog returns early while it is
     * null, and initUI and the intro threads read it only after it is set.
     */
    private SourceDetailVO mPSE;
    /**
     * Index of the last slide added to the banner. Starting at -1 makes the first slide's bundle
     * value 0, which matches the start position the image viewer expects.
     */
    int position = -1;

    private String sourceType;
    private String sourceCode;
    private String auditStatus;
    /**
     * Stays empty for any source type not listed in initUI, so the price then shows with no unit.
     */
    private String priceUnit = "";
    private String phoneCall;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_source_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller passes the source code as "value1" and the audit status as "value2". A
        // missing "value2" hides the manage button, so only a launch that supplies a status can
        // reach the edit, score and contract actions.
        sourceCode = getIntent().getStringExtra("value1");
        auditStatus = getIntent().getStringExtra("value2");
        if (auditStatus != null) {
            ivManage.setVisibility(View.VISIBLE);
            ivManage.setFocusable(true);
        } else {
            ivManage.setVisibility(View.GONE);
            ivManage.setFocusable(false);
        }

        // Runs last so the intent extras are already stored in sourceCode and auditStatus when the
        // request is built.
        getDetailData();
    }


    /**
     * Requests the detail for sourceCode as the logged-in user. On success it decrypts
     * rbResponse.data, logs it, parses it into SourceWrapper, stores the source in mPSE and
     * sourceType, and calls initUI. A non-success code only shows the server message, and a
     * transport error goes to loadError.
     */
    private void getDetailData() {

        // Assumes a user is stored locally, because getLocalUser().getUser() is dereferenced with
        // no null check.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        // The request is made on the io scheduler and the result is observed on the main thread,
        // so initUI can touch views directly.
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            // Splits long output into 3000-character pieces for logging. For
                            // example, a length of 7000 gives chunkCount 2 and the pieces
                            // [0,3000), [3000,6000) and [6000,7000). At exactly 6000 the last pass
                            // logs an empty piece, because substring(6000) is empty.
                            if (s.length() > 3000) {
                                LogUtils.i("详情sb.length = " + s.length());
                                int chunkCount = s.length() / 3000;     // integer division
                                for (int i = 0; i <= chunkCount; i++) {
                                    int max = 3000 * (i + 1);
                                    if (max >= s.length()) {
                                        LogUtils.i("详情chunk " + i + " of " + chunkCount + ":" + s.substring(3000 * i));
                                    } else {
                                        LogUtils.i("详情chunk " + i + " of " + chunkCount + ":" + s.substring(3000 * i, max));
                                    }
                                }
                            } else {
                                LogUtils.i("详情 -- " + s.toString());
                            }
                            // The data is decrypted a second time here rather than reusing s, so
                            // the parse does not depend on the logging branch.
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    SourceWrapper.class);
                            // sourceType is cached because showDescriptionDialog switches on it
                            // later without going back to mPSE.
                            mPSE = sw.source;
                            sourceType = mPSE.getSourceType();


                            initUI(mPSE);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(slider, throwable);
                    }
                });
    }

    /**
     * Fills the bound views from the detail. It sets the optional text lines, the formatted price,
     * the banner, the name and area line, up to three labels and the map. Last, it starts a thread
     * that parses the HTML introduction and posts the result as message 0x102. The pse parameter
     * and the field mPSE point at the same object when getDetailData calls this.
     */
    private void initUI(SourceDetailVO pse) {

        // Each nullable field is written only when present, so a missing value leaves the layout's
        // default text instead of a "null" suffix. Area values are numeric and are written
        // unconditionally.
        if (mPSE.getPayStyle() != null) {
            fukuanleixing.setText("付款类型:" + getPayType(mPSE.getPayStyle()));
        }
        if (mPSE.getUseYear() != null) {
            tudishiyong.setText("土地使用年限:" + mPSE.getUseYear() + "年");
        }
        if (mPSE.getExchanageProperty() != null) {
            churangleibie.setText("出让类别:" + mPSE.getExchanageProperty());
        }
        if (mPSE.getConstrucStatus() != null) {
            shifoujieshouchangzu.setText("建筑现状:" + getJianzhuxianzhuang(mPSE.getConstrucStatus()));
        }
        fangwumianji.setText("房屋面积:" + mPSE.getHouseArea() + "㎡");
        zhengtimianji.setText("整体面积:" + mPSE.getWholeArea() + "㎡");
        // A Locale.US format forces "." as the decimal separator, so the Double.parseDouble on the
        // next line does not fail in locales that use a comma.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        String s = df.format(pse.getPrice());
        // Drops the fraction. For example, a price of 12345.678 formats to "12345.68" and becomes
        // "12345".
        s = "" + (int) Double.parseDouble(s);
        // Prices above 9999 are shown in units of 10000 with up to two decimals and the 万 suffix.
        // For example, 12345 / 10000 = 1.2345, which formats with "#.##" to "1.23万".
        if (Double.parseDouble(s) > 9999) {
            s = new DecimalFormat("#.##").format(Double.parseDouble(s) / 10000) + "万";
        }
        // Picks the price unit suffix from the source type code. Type …0006 takes its unit from
        // the detail itself and prefixes "/".
        String sourceType = pse.getSourceType();
        if ("449700280001".equals(sourceType) || "449700280002".equals(sourceType)) {
            priceUnit = "元/天";
        } else if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            priceUnit = "元/年";
        } else if ("449700280005".equals(sourceType)) {
            priceUnit = "元";
        } else if ("449700280006".equals(sourceType)) {
            priceUnit = "/" + pse.getPriceUnit();
        }
        String priceStr = "¥" + s + priceUnit;
        // The span covers indices 1 to s.length()+1, which is exactly the number after the leading
        // "¥", so the unit that follows keeps the default style.
        SpannableString ss = AppHelper.setTextColor(priceStr, R.color.white, 1,
                s.length() + 1, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp));
        mTvPrice.setText(ss);
        setBanners(pse);
        tvSourceName.setText(pse.getSourceName());
        // Joins the layout, house area and district with "/" and skips empty parts. For example,
        // with no layout, an area and a district it becomes "<area>㎡/<district>". A house area of
        // 0 counts as absent.
        String areaIntroStr = "";
        if (!TextUtils.isEmpty(pse.getSourceHuxing())) {
            areaIntroStr = pse.getSourceHuxing();
        }
        if (pse.getHouseArea() != 0) {
            if (!TextUtils.isEmpty(areaIntroStr)) {
                areaIntroStr = areaIntroStr + "/" + pse.getHouseArea() + "㎡";
            } else {
                areaIntroStr = pse.getHouseArea() + "㎡";
            }
        }
        if (!TextUtils.isEmpty(pse.getDistrictName())) {
            if (!TextUtils.isEmpty(areaIntroStr)) {
                areaIntroStr = areaIntroStr + "/" + pse.getDistrictName();
            } else {
                areaIntroStr = pse.getDistrictName();
            }
        }
        tvArea.setText(areaIntroStr);
        // Labels arrive as one "|"-separated string. An empty or null value hides the whole row
        // but keeps its space, because it is set to INVISIBLE.
        String labelStr = pse.getLables();
        if (TextUtils.isEmpty(labelStr)) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // The bar is escaped because split takes a regular expression, in which a bare "|"
            // would split between every character.
            String[] labelAry = labelStr.split("\\|");

            // Only the first three labels are kept. With "a|b", ary[2] stays null,
            // TextUtils.isEmpty treats that as empty, and tvLabel3 is hidden.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                tvLabel1.setVisibility(View.GONE);
            } else {
                tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                tvLabel2.setVisibility(View.GONE);
            } else {
                tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                tvLabel3.setVisibility(View.GONE);
            } else {
                tvLabel3.setText(ary[2]);
            }
        }


        // The map row needs both coordinates. The snapshot image comes from the URL that AppHelper
        // builds from them, loaded by Glide into ivMapSnapshot.
        if ((pse.getLongitude() != null) && (pse.getLatitude() != null)) {
            llMap.setVisibility(View.VISIBLE);
            tvSourceAddress.setText(pse.getSourceName());
            String snapshotUrl = AppHelper.getSnapshotUrlByBaidu(
                    pse.getLongitude(), pse.getLatitude());
            Glide.with(this).load(snapshotUrl).into(ivMapSnapshot);
        } else {
            llMap.setVisibility(View.GONE);
        }

        // Html.fromHtml is called here with an ImageGetter that downloads images synchronously, so
        // the parse runs off the main thread and only the finished text is posted back.
        new Thread(new Runnable() {

            // One Message per thread, obtained when the Runnable is created and sent at most once.
            Message msg = Message.obtain();

            @Override
            public void run() {
                // Html 图片获取
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        // Only sources starting with "http" are fetched. Any other image source
                        // returns null, which Html.fromHtml then renders with its placeholder.
                        if (source.startsWith("http")) {
                            drawable = getImageFromNetwork(source);
                            if (drawable != null) {
                                DisplayMetrics metric = new DisplayMetrics();
                                MySourceDetialActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metric);
                                // Scales each image to 90% of the screen width and keeps its
                                // aspect ratio. For example, on a 1080-pixel-wide screen w = 972,
                                // and a 400×200 image gets h = 200 * 972 / 400 = 486.
                                int w = (int) (metric.widthPixels * 0.9);
                                int h = drawable.getIntrinsicHeight() * w
                                        / drawable.getIntrinsicWidth();
                                drawable.setBounds(0, 0, w, h);
                            }
                        } else {
                            return null;
                        }
                        return drawable;
                    }
                };
                // A null introduction sends nothing, so tvIntro keeps its layout text. An empty
                // one is shown as the "暂无详情" placeholder instead.
                if (mPSE.getSourceIntroduce() != null) {
                    String intr = "暂无详情";
                    if (!TextUtils.isEmpty(mPSE.getSourceIntroduce())) {
                        intr = mPSE.getSourceIntroduce();
                    }
                    CharSequence charSequence = Html.fromHtml(
                            intr, imageGetter, null);
                    // 0x102 routes the text to tvIntro in mHandler. The check on the next lines
                    // skips sending once onDestroy has cleared mHandler.
                    msg.what = 0x102;
                    msg.obj = charSequence;
                    if (mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                }
            }

        }).start();

    }

    /**
     * Fills the slider from the "|"-separated picture list and does nothing when the list is
     * empty. Each slide opens a full-screen viewer over the same array, starting at that slide's
     * index.
     */
    private void setBanners(SourceDetailVO pse) {
        String imageStr = pse.getSourcePics();
        if (!TextUtils.isEmpty(imageStr)) {
            String[] imageAry = imageStr.split("\\|");

            slider.setPresetTransformer(SliderLayout.Transformer.Default);
            slider.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            slider.setCustomAnimation(new DescriptionAnimation());
            // Keeps the "n/total" counter in step with the current page. For example, selecting
            // page index 2 of five images shows "3/5".
            slider.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    tvSize.setText((position + 1) + "/" + imageAry.length);

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Existing slides are cleared before new ones are added, but position is not reset
            // here.
            slider.removeAllSliders();
            // Each URL is handled on the main thread in array order, so the incrementing position
            // matches each image's index in imageAry.
            Observable.from(imageAry).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {

                        ++position;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url).setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {

                                    // Reads back the index stored in the slide's bundle, so the
                                    // viewer opens on the tapped image.
                                    int pos = slider.getBundle().getInt("value");
                                    ImageOverlayView imageOverlayView = new ImageOverlayView(this);
                                    // The overlay and the viewer share imageAry, so the overlay's
                                    // page text uses the same total as the slider counter.
                                    ImageViewer i = new ImageViewer.Builder(this, imageAry)
                                            .setStartPosition(pos)
                                            .setImageChangeListener(new ImageViewer.OnImageChangeListener() {
                                                @Override
                                                public void onImageChange(int position) {
                                                    imageOverlayView.setPage((position + 1) + "/" + imageAry.length);
                                                }
                                            })
                                            .setOverlayView(imageOverlayView)
                                            .show();
                                    // The overlay's dismiss action closes the viewer, because the
                                    // overlay covers the viewer's own controls.
                                    imageOverlayView.setOnDismissListener(new ImageOverlayView.onDismissListener() {
                                        @Override
                                        public void dismiss() {
                                            i.onDismiss();
                                        }
                                    });
                                });

                        //add your extra information
                        Bundle b = new Bundle();
                        // Uses the position incremented above, so the first slide stores 0, the
                        // second 1, and so on.
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        slider.addSlider(defaultSliderView);
                    }, throwable -> loadError(slider, throwable));
        }
    }


    /**
     * Handles the four bound views. Back finishes the activity, and each of the other three opens
     * the dialog variant named by the tag string.
     */
    @OnClick({R.id.iv_back, R.id.tv_message_more, R.id.btn_intro, R.id.iv_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_message_more:
                showDescriptionDialog("tv_message_more");
                break;
            case R.id.iv_manage:
                showDescriptionDialog("iv_manage");
                break;

            case R.id.btn_intro:
                showDescriptionDialog("btn_intro");
                break;
            default:
                break;
        }
    }

    /**
     * Maps a code to its label. Unknown codes give "". code must not be null, since a switch on a
     * null String throws NullPointerException. The same applies to the three mappers below.
     */
    private String getChuranleibie(String code) {
        String label;
        switch (code) {
            case "449700400001":
                label = "民房";
                break;
            case "449700400002":
                label = "厂房";
                break;
            case "449700400003":
                label = "其他";
                break;
            default:
                label = "";
        }
        return label;
    }

    /**
     * Called from initUI and from the details dialog, and both callers pass a value only after
     * checking it is not null.
     */
    private String getPayType(String code) {
        String label;
        switch (code) {
            case "449700470001":
                label = "月付";
                break;
            case "449700470002":
                label = "季付";
                break;
            case "449700470003":
                label = "半年付";
                break;
            case "449700470004":
                label = "年付";
                break;
            case "449700470005":
                label = "一次性付清";
                break;
            default:
                label = "";
        }
        return label;
    }

    /**
     * Used only by the details dialog, for the decoration status taken from getSourceScoreVO().
     */
    private String getZhuangxiufengge(String code) {
        String label;
        switch (code) {
            case "449700480001":
                label = "毛坯房";
                break;
            case "449700480002":
                label = "普通装修";
                break;
            case "449700480003":
                label = "精装修";
                break;
            case "449700480004":
                label = "豪华装修";
                break;
            default:
                label = "";
        }
        return label;
    }

    /**
     * Called only after a null check on getConstrucStatus(), in initUI and in the details dialog.
     */
    private String getJianzhuxianzhuang(String code) {
        String label;
        switch (code) {
            case "449700430001":
                label = "可直接装修";
                break;
            case "449700430002":
                label = "需要修缮后再装修";
                break;
            case "449700430003":
                label = "只能拆除重建";
                break;
            case "449700430004":
                label = "其他";
                break;
            default:
                label = "";
        }
        return label;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the handler makes the intro threads skip their sendMessage, so no text is
        // posted after destruction.
        mHandler = null;
    }

    /**
     * Created when the activity is constructed on the main thread, so it runs its callback on the
     * main looper. It is the only path by which the background intro threads reach the views.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 0x101 targets the text view inside the intro dialog and 0x102 targets tvIntro on the
            // page. tv_describe_html is assigned before the thread that sends 0x101 starts.
            if (msg.what == 0x101) {
                tv_describe_html.setText((CharSequence) msg.obj);
            } else if (msg.what == 0x102) {
                tvIntro.setText((CharSequence) msg.obj);
            }
            // Returning false still lets the Handler's own handleMessage run, which here does
            // nothing.
            return false;
        }
    });

    /**
     * Set each time the intro dialog is built, so a later dialog replaces the view that 0x101
     * messages write to.
     */
    private TextView tv_describe_html;

    /**
     * Builds one of three bottom dialogs, chosen by the tag string passed from onClick. All
     * branches dereference mPSE directly, so nothing is shown until the detail is loaded.
     */
    private void showDescriptionDialog(String str) {
        if (mPSE == null) {
            return;
        }
        // A plain AlertDialog is used only as a window. Its content is replaced further down,
        // after show.
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView;
        // The intro dialog shows the same HTML introduction as the page. It is parsed again on a
        // new thread and arrives as message 0x101.
        if (str.equals("btn_intro")) {
            mDialogView = View.inflate(this, R.layout.dialog_description2, null);
            tv_describe_html = (TextView) mDialogView.findViewById(R.id.tv_describe_html);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            new Thread(new Runnable() {

                Message msg = Message.obtain();

                @Override
                public void run() {
                    // Html 图片获取
                    Html.ImageGetter imageGetter = new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;
                            if (source.startsWith("http")) {
                                drawable = getImageFromNetwork(source);
                                if (drawable != null) {
                                    DisplayMetrics metric = new DisplayMetrics();
                                    MySourceDetialActivity.this.getWindowManager().getDefaultDisplay().getMetrics(metric);
                                    int w = (int) (metric.widthPixels * 0.9);
                                    int h = drawable.getIntrinsicHeight() * w
                                            / drawable.getIntrinsicWidth();
                                    drawable.setBounds(0, 0, w, h);
                                }
                            } else {
                                return null;
                            }
                            return drawable;
                        }
                    };
                    if (mPSE.getSourceIntroduce() != null) {
                        String intr = "暂无详情";
                        if (!TextUtils.isEmpty(mPSE.getSourceIntroduce())) {
                            intr = mPSE.getSourceIntroduce();
                        }
                        CharSequence charSequence = Html.fromHtml(
                                intr, imageGetter, null);
                        msg.what = 0x101;
                        msg.obj = charSequence;
                        if (mHandler != null) {
                            mHandler.sendMessage(msg);
                        }
                    }
                }

            }).start();
        } else if (str.equals("iv_manage")) {
            // The manage dialog offers edit, call, add score, create contract and cancel. Each
            // action checks auditStatus, the "value2" extra.
            mDialogView = View.inflate(this, R.layout.dialog_my_source_manager, null);
            TextView tv_editor = (TextView) mDialogView.findViewById(R.id.tv_editor);
            TextView tv_call = (TextView) mDialogView.findViewById(R.id.tv_call);
            TextView tv_add_score = (TextView) mDialogView.findViewById(R.id.tv_add_score);
            TextView tv_create_contract = (TextView) mDialogView.findViewById(R.id.tv_create_contract);
            TextView tv_cancle = (TextView) mDialogView.findViewById(R.id.tv_cancle);

            tv_editor.setOnClickListener(new View.OnClickListener() {//编辑
                @Override
                public void onClick(View v) {
                    // Status …0003 only shows a toast and leaves the dialog open. Statuses …0002
                    // and …0004 open the editor with the source code and the flag value2 = true,
                    // and any other status just closes the dialog.
                    if ("449700270003".equals(auditStatus)) {
                        ToastUtil.show("资源已通过验证,不能编辑!");
                    } else {
                        if ("449700270002".equals(auditStatus) || "449700270004".equals(auditStatus)) {
                            Intent intent = new Intent(MySourceDetialActivity.this, PublishFarmActivity.class);
                            intent.putExtra("value", sourceCode);
                            intent.putExtra("value2", true);
                            // Request code 0 is passed, but no result handler appears in this
                            // activity.
                            startActivityForResult(intent, 0);
                        }
                        mDialog.dismiss();
                    }
                }
            });

            // Every status except …0004 opens the scoring screen. The price goes as its integer
            // part in string form, and the area sent is the whole area.
            tv_add_score.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //添加评分
                    if (!"449700270004".equals(auditStatus)) {
                        Intent intent = new Intent(MySourceDetialActivity.this, PublishFarmScore.class);
                        intent.putExtra("sourceCode", mPSE.getSourceCode());
                        intent.putExtra("price", (int) mPSE.getPrice() + "");
                        intent.putExtra("houseArea", mPSE.getWholeArea() + "");
                        startActivity(intent);
                    }
                    mDialog.dismiss();
                }
            });

            // Only statuses …0002, …0003 and …0004 open the contract screen, with type "1". Any
            // other status just closes the dialog.
            tv_create_contract.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //生成合同
                    if ("449700270002".equals(auditStatus) || "449700270004".equals(auditStatus) || "449700270003".equals(auditStatus)) {
                        Intent intent = new Intent(MySourceDetialActivity.this, ContractActivity.class);
                        intent.putExtra("sourceCode", mPSE.getSourceCode());
                        intent.putExtra("type", "1");
                        startActivity(intent);
                    }
                    mDialog.dismiss();
                }
            });

            // This is the only manage action that does not close the dialog.
            tv_call.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.callPhone();
                }
            });

            tv_cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });


        } else {
            mDialogView = View.inflate(this, R.layout.dialog_message_more, null);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });
            // These are local lookups in the details layout and hide the activity fields of the
            // same names, so only the dialog's copies are written below.
            TextView fukuanleixing = (TextView) mDialogView.findViewById(R.id.fukuanleixing);
            TextView fangwumianji = (TextView) mDialogView.findViewById(R.id.fangwumianji);
            TextView tudishiyong = (TextView) mDialogView.findViewById(R.id.tudishiyong);
            TextView jianzhuxianzhuang = (TextView) mDialogView.findViewById(R.id.jianzhuxianzhuang);
            TextView churangleibie = (TextView) mDialogView.findViewById(R.id.churangleibie);
            TextView zhengtimianji = (TextView) mDialogView.findViewById(R.id.zhengtimianji);
            TextView shifoujieshouchangzu = (TextView) mDialogView.findViewById(R.id.shifoujieshouchangzu);
            TextView churangmoshi = (TextView) mDialogView.findViewById(R.id.churangmoshi);


            fukuanleixing.setText("付款类型:" + (mPSE.getPayStyle() == null ? "" : getPayType(mPSE.getPayStyle())));
            fangwumianji.setText("房屋面积:" + mPSE.getHouseArea() + "㎡");
            tudishiyong.setText("土地使用年限:" + mPSE.getUseYear() + "年");
            churangleibie.setText("出让类别:" + mPSE.getExchanageProperty());
            zhengtimianji.setText("整体面积:" + mPSE.getWholeArea() + "㎡");
            // This line has no null check, so it relies on getSourceScoreVO() being present in the
            // parsed detail.
            shifoujieshouchangzu.setText("装修现状:" + getZhuangxiufengge(mPSE.getSourceScoreVO().getSourceDecorate()));
            jianzhuxianzhuang.setText("建筑现状:" + (mPSE.getConstrucStatus() == null ? "" : getJianzhuxianzhuang(mPSE.getConstrucStatus())));
            // Sets the transfer-mode line from the cached sourceType. Unlisted types leave the
            // layout's text.
            switch (sourceType) {
                case "449700280007":
                    churangmoshi.setText("出让模式:月租");
                    break;
                case "449700280008":
                    churangmoshi.setText("出让模式:年租");
                    break;
                case "449700280005":
                    churangmoshi.setText("出让模式:年租");
                    break;
                case "449700340006":
                    churangmoshi.setText("出让模式:年租");
                    break;
                default:
                    break;

            }

        }

        // The window content is replaced only after show, because an AlertDialog installs its own
        // layout when it is first shown and would otherwise overwrite this view.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.getWindow().setContentView(mDialogView);
        // Only the layout's own background shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);// 添加动画
        // Anchors the dialog to the bottom edge, and the width below is set to the full screen
        // width.
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels;
        // The manage dialog keeps its default height, and the other two take 95% of the screen
        // height. For example, a 2000-pixel-high screen gives 1900.
        if (!str.equals("iv_manage")) {
            lparams.height = (int) (metrics.heightPixels * 0.95);
        }
        mDialog.getWindow().setAttributes(lparams);

    }

    /**
     * Downloads one image for the HTML ImageGetter and always runs on a background thread. A
     * malformed URL returns null at once, an I/O failure returns null as well, and
     * Drawable.createFromStream returns null for data it cannot decode.
     */
    Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
            // The stream is closed only on the success path, and the connection is never
            // disconnected here.
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }
}
