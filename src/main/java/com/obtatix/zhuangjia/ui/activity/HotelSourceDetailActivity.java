/*
 * Shows the detail screen for one listing named by the "sourceCode" extra. onCreate starts three
 * independent requests for the latest comment, the listing detail and the favourite state. Each
 * response is decrypted with AESUtils, parsed with Gson and applied to the views on the main
 * thread, in whatever order the responses arrive. The parsed detail is kept in mPSE, and several
 * click handlers read it later. For sourceType 449700280002 the detail also triggers a room
 * request for startDay to endDay; tapping a room loads its detail into a dialog. HTML
 * introductions are rendered on worker threads and posted back through mHandler.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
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
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.CommentEntity;
import com.obtatix.zhuangjia.javabean.DeviceVO;
import com.obtatix.zhuangjia.javabean.HotelRoomDetialEntity;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HotelRoomsAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DensityUtil;
import com.obtatix.zhuangjia.utils.DialogHouseUtil;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.PaySourceRecommendSliderView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotelSourceDetailActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.iv_map_snapshot)
    ImageView ivSnapshot;
    @Bind(R.id.vp_recommend)
    SliderLayout slRecommend;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_leave_msg_num)
    TextView tvLeaveMsgNum;
    @Bind(R.id.civ_leave_msg_head)
    CircleImageView civLeaveMsgHead;
    @Bind(R.id.tv_leave_msg_nickname)
    TextView tvLeaveMsgNickname;
    @Bind(R.id.tv_leave_msg_time)
    TextView tvLeaveMsgTime;
    @Bind(R.id.tv_leave_msg_content)
    TextView tvLeaveMsgContent;
    @Bind(R.id.tv_source_address)
    TextView tvSourceAddress;
    @Bind(R.id.tv_intro)
    TextView mTvIntro;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.ll_leave_msg)
    LinearLayout mLlLeaveMsg;
    @Bind(R.id.tv_checkin_time)
    TextView tvInTime;
    @Bind(R.id.tv_leave_time)
    TextView tvOutTime;
    @Bind(R.id.lv_room)
    MyListView lv_hotel;
    @Bind(R.id.rl_calender)
    RelativeLayout rlCalender;
    @Bind(R.id.ll_tab)
    LinearLayout llTab;
    @Bind(R.id.ll_liuyan)
    LinearLayout llLiuyan;
    @Bind(R.id.liuyan_num)
    TextView liuyanNum;
    @Bind(R.id.liuyan_desc)
    TextView liuyanDesc;
    @Bind(R.id.btn_schedule)
    Button schedule;
    @Bind(R.id.tv_area)
    TextView tvAreaIntro;
    @Bind(R.id.tv_source_name)
    TextView tvSourceName;
    @Bind(R.id.tv_source_number)
    TextView tvSourceNumber;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;

    /**
     * Number of nights between startDay and endDay. It is 1 for the default today-to-tomorrow
     * range and is replaced by the calendar result's "days" extra. It is sent as a string to the
     * order screen.
     */
    private int days;
    /**
     * Check-in date as yyyy-MM-dd text. It is shown in tvInTime and sent both to the room request
     * and to both booking paths.
     */
    private String startDay;
    private Intent intent;
    /**
     * Check-out date in the same format, shown in tvOutTime and paired with startDay in every
     * request and booking.
     */
    private String endDay;
    /**
     * Detail of the room tapped last, filled by loadRoomDetial and read only by initDialogView.
     */
    private HotelRoomDetialEntity hrde;
    /**
     * Picture URLs of the room dialog. chuLiLunBo's page counter takes its modulo and total from
     * this list's size.
     */
    private List<String> imageList;
    private LinearLayout ll_dialog_images;
    private TextView tv_dialog_pic_num;
    /**
     * Code of the room tapped last. It is sent in the detail request and passed to the comment
     * screen and the order screen.
     */
    private String roomCode;
    /**
     * Room list for the current dates. It is replaced on every successful loadHotelRoom and
     * indexed both by mPosition and by tapped item positions.
     */
    private HotelRoomsEntity hrEntity;
    /**
     * Result of the availability check for the tapped room. It is true only when every daily state
     * reports "true".
     */
    private boolean isable;
    /**
     * Sum of the tapped room's daily prices, computed in initDialogView. It is 0.0 until a room
     * dialog has been opened.
     */
    private double priceDoublie;
    private CommentEntity commentEntity;
    /**
     * Index into hrEntity's list of the room whose detail was requested. It is 0 until a room is
     * tapped.
     */
    private int mPosition;

    /**
     * For source type 449700280001, chooses between GuestBookActivity (true) and CommentActivity
     * (false) when the messages button is tapped. It starts true.
     */
    private boolean isLiuyan = true;
    private String sourceType = "";
    /**
     * Non-empty banner URLs from the last setBanners call. Its length is the denominator of the
     * tvSize page counter.
     */
    private String[] imageAry;

    private boolean isH5open;//这里用来判断当前是否是通过H5打开

    /**
     * Whether the listing is in the user's favourites, as last confirmed by the server. It decides
     * whether the collection button adds or deletes.
     */
    private boolean mIsCollection;
    private double price;
    /**
     * Listing detail from the last successful getFarmDetail response. It stays null until that
     * response arrives.
     */
    private SourceDetailVO mPSE;
    private String mSourceCode;
    private String desc;
    /**
     * Share link, reset from mPSE on each share click before the mob id is appended. Repeated
     * shares therefore do not stack parameters.
     */
    private String shareUrl;

    /**
     * Gives the layout resource this screen is built from, which must contain every id bound
     * above.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hotel_source_detail;
    }

    /**
     * Reads the intent, then starts the comment, detail and favourite requests. Their callbacks
     * run independently, so none of them may assume another has finished.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the screen was opened through a link (isH5open),
        // MainActivity.launcherMainIfNecessary is called before finishing. Otherwise the back
        // button just finishes.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(HotelSourceDetailActivity.this);
                    finish();
                } else {
                    finish();
                }
            }
        });

        // sourceType comes from the "value" extra and may be null. Every comparison below puts the
        // constant first, so a null type simply matches no branch.
        mSourceCode = getIntent().getStringExtra("sourceCode");
        isH5open = getIntent().getBooleanExtra("isH5open", false);
        sourceType = this.getIntent().getStringExtra("value");

        // The room list is made non-focusable before it ever receives an adapter.
        lv_hotel.setFocusable(false);
        loadComment();
        getHotelData();//获取酒店数据
        // The tab bar is forced visible and the message counter hidden for every source type.
        llTab.setVisibility(View.VISIBLE);
        tvLeaveMsgNum.setVisibility(View.GONE);

        LogUtils.i("sourceType  == " + sourceType);
        // The booking button label depends on the type. For 449700280002, onClick dials through
        // AppHelper.callPhone instead of opening the order form.
        if ("449700280002".equals(sourceType)) {
            LogUtils.i("酒店  == " + sourceType);
            schedule.setText("联系客服");
        } else {
            schedule.setText("立即预订");
        }

        // Queries the server only when a user is stored locally, so for guests mIsCollection stays
        // false.
        isCollection();
    }

    /**
     * Resets the stay to today and tomorrow, then fetches the listing detail. On success it fills
     * the page and builds the recommendation slider; for 449700280002 it also requests rooms for
     * those dates.
     */
    private void getHotelData() {

        //设置默认第一天时间
        Date date = new Date();
        long in = date.getTime();
        // 86400000 ms is 24 × 60 × 60 × 1000, so endDay is formatted from one day after startDay.
        // Both dates use the device's default time zone through SimpleDateFormat.
        long out = in + 86400000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date in_date = new Date(in);
        startDay = formatter.format(in_date);
        Date out_date = new Date(out);
        endDay = formatter.format(out_date);
        tvInTime.setText(startDay);
        tvOutTime.setText(endDay);
        // Matches the one-night default range written to the two date views just above.
        days = 1;
        // A fresh API proxy is created per request. Parameters are encoded by
        // AppHelper.enCodeParamForRetrofit and sent with the device, version, phone type and user
        // headers.
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);

        // The call runs on an IO thread and the callback on the main thread, which is what allows
        // the view updates inside it.
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Any code other than Constants.SUCCESS only shows the server message, so
                        // mPSE stays null in that case.
                        if (rbResponse.code == Constants.SUCCESS) {
                            SourceWrapper sw;
                            Gson gson = new Gson();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("数据详情 == " + s);
                            sw = gson.fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            mPSE = sw.source;
                            // For 449700280002 the counter area shows the score with a fixed
                            // caption. For 449700280001 tapping the area sets isLiuyan. Other
                            // types leave the area unchanged.
                            if ("449700280002".equals(sourceType)) {
                                liuyanNum.setText("" + mPSE.getScore());
                                liuyanDesc.setText("评分");
                            } else if ("449700280001".equals(sourceType)) {
                                llLiuyan.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        isLiuyan = true;
                                    }
                                });
                            }
                            // initUI and initRecommend both need mPSE set first. initUI also reads
                            // it from a worker thread.
                            initUI(mPSE);
                            initRecommend(mPSE);
                            Log.d("获得详情成功", "获得详情成功");
                            // Room loading waits for the detail because processRoomData reads
                            // mPSE's pay type, name and price unit.
                            if ("449700280002".equals(sourceType)) {
                                loadHotelRoom();//获取房间信息
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(slRecommend, throwable));
    }

    /*加载图片*/
    private void setBanners(SourceDetailVO pse) {
        // Splits the '|'-separated picture list, drops empty entries and adds one slider page per
        // URL. An empty or null list leaves the slider untouched.
        String imageStr = pse.getSourcePics();
        LogUtils.i("imageStr  == " + imageStr);
        if (!TextUtils.isEmpty(imageStr)) {
            // split takes a regex, so the bar is escaped. split drops trailing empty pieces and
            // the loop drops inner ones: "a|b||c|" yields a, b, "", c and then a, b, c.
            imageAry = imageStr.split("\\|");
            List<String> tmp = new ArrayList<>();
            for (String str : imageAry) {
                if (str != null && str.length() != 0)
                    tmp.add(str);
            }
            imageAry = tmp.toArray(new String[]{});
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The counter reads imageAry at the moment each page is selected, so it uses the list
            // current at that time.
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Converts the zero-based page to one-based text: page 2 of 5 pictures shows
                    // "3/5".
                    tvSize.setText((position + 1) + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Clears earlier pages before the new ones are added.
            sliderLayout.removeAllSliders();
            // URLs are emitted from an IO thread but delivered in order on the main thread, where
            // each slider view is built and added.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // position starts at -1, so the first page added gets 0 in its bundle.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    // Any slider tap opens SeePicActivity with the same five
                                    // picture fields of mPSE, whichever page was tapped, plus the
                                    // listing name.
                                    intent = new Intent(this, SeePicActivity.class);
                                    ArrayList<String> picList = new ArrayList<String>();
                                    picList.add(mPSE.getMainPic());
                                    picList.add(mPSE.getRoundPics());
                                    picList.add(mPSE.getSourcePics());
                                    picList.add(mPSE.getOutSidePics());
                                    picList.add(mPSE.getEffectsPics());
                                    intent.putExtra("picList", picList);
                                    intent.putExtra("name", mPSE.getSourceName());
                                    startActivity(intent);
                                });
                        //add your extra information
                        Bundle b = new Bundle();
                        // Stores the running page index in the slider's bundle under "value".
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Running index of banner pages added, copied into each page's bundle.
     */
    int position = -1;

    /**
     * Running index of recommendation pages. initRecommend's click handler reads it back to find
     * the tapped entry in getSimilarSources.
     */
    int mRecommendPosition = -1;

    /**
     * Single handler for the eleven ids bound to it. Several cases read mPSE, so they expect the
     * detail request to have succeeded before the user taps.
     */
    @OnClick({R.id.btn_leave_msg_all, R.id.btn_intro, R.id.btn_collection, R.id.btn_share,
            R.id.iv_map_snapshot, R.id.rl_more_pic, R.id.rl_calender, R.id.btn_schedule,
            R.id.rl_house_facility,R.id.rl_fangdongxinxi, R.id.rl_goumaishouze})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_more_pic://点击查看更多图片
                DialogHouseUtil dialogHouseUtil = new DialogHouseUtil();
                dialogHouseUtil.showDia(this);

                break;
            case R.id.rl_goumaishouze:
                // The rules dialog and the landlord dialog both use a plain black TextView with
                // 10dp padding. Each shows the "暂无信息" placeholder when its field is null or empty.
                AlertDialog.Builder shouze = new AlertDialog.Builder(this);
                TextView textView1 = new TextView(this);
                textView1.setTextColor(getResources().getColor(R.color.black));
                textView1.setTextSize(18);
                textView1.setPadding((int) DensityUtil.dp(10), (int) DensityUtil.dp(10), (int) DensityUtil.dp(10), (int) DensityUtil.dp(10));
                if (TextUtils.isEmpty(mPSE.getHourseRule())) {
                    textView1.setText("暂无信息");
                } else {
                    textView1.setText(mPSE.getHourseRule());
                }

                shouze.setTitle("房屋守则");
                shouze.setView(textView1);
                shouze.show();
                break;
            case R.id.rl_fangdongxinxi:
                AlertDialog.Builder fangdong = new AlertDialog.Builder(this);

                TextView textView = new TextView(this);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setTextSize(18);
                textView.setPadding((int) DensityUtil.dp(10), (int) DensityUtil.dp(10), (int) DensityUtil.dp(10), (int) DensityUtil.dp(10));
                if (TextUtils.isEmpty(mPSE.getLandlordInfo())) {
                    textView.setText("暂无信息");
                } else {
                    textView.setText(mPSE.getLandlordInfo());
                }
                fangdong.setTitle("房东信息");
                fangdong.setView(textView);
                fangdong.show();
                break;
            case R.id.rl_house_facility://房屋配套
                AlertDialog.Builder facilityAlert = new AlertDialog.Builder(this);
                View facilityView = LayoutInflater.from(this).inflate(R.layout.layout_gridview, null);
                GridView facilityGv = (GridView) facilityView.findViewById(R.id.gv);
                TextView empty = (TextView) facilityView.findViewById(R.id.tv_empty);


                // A null or empty device list shows the empty label. MyAdapter's count is 0 in
                // that case, so the grid stays blank without reading the list.
                List<DeviceVO> facility = mPSE.getDevices();
                if (facility == null || facility.size() == 0) {
                    empty.setVisibility(View.VISIBLE);
                }
                // Four icons per row. isFull true makes the adapter show every device, so the
                // showNum value of -1 is not used.
                facilityGv.setNumColumns(4);

                facilityGv.setAdapter(new MyAdapter(facility, true, -1));

                facilityAlert.setTitle("配套设施");
                facilityAlert.setView(facilityView);
                facilityAlert.show();

                break;
            case R.id.iv_map_snapshot:
                // Latitude and longitude come from mPSE and are passed to the location screen in
                // that order.
                IntentHelper.gotoLocationActivity(this, mPSE.getLatitude(), mPSE.getLongitude());
                break;
            case R.id.btn_share:
                // The introduction text becomes the share description. A fixed fallback is used
                // only when it is null; an empty string is passed through.
                desc = mPSE.getSourceIntroduce();
                if (desc == null) {
                    desc = "庄家分享";
                }
                shareUrl = mPSE.getShareUrl();

                // The scene carries this listing's code and type under a fixed path, so MobLink
                // can issue an id tied to these parameters.
                HashMap<String, Object> params_day = new HashMap<>();
                params_day.put("sourceCode", mPSE.getSourceCode());
                params_day.put("sourceType", mPSE.getSourceType());
                Scene s_day = new Scene();
                s_day.path = "/zhuangjia/SourceDetail";
                s_day.params = params_day;
                MobLink.getMobID(s_day, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        //获得ID后将其作为分享链接的一个参数
                        if (mobID != null) {
                            // The id is appended as an extra "&mobid=" parameter. The share dialog
                            // opens only once the id arrives, and a null id opens nothing.
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            new ShareDialog(HotelSourceDetailActivity.this, mPSE.getSourceName(), desc, shareUrl, mPSE.getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        //获取ID失败
                        if (t != null) {
                            // On failure the error's message is shown and no share dialog appears.
                            Toast.makeText(HotelSourceDetailActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;
            case R.id.btn_leave_msg_all:   //处理留言,点评按钮
                // Viewing or writing messages requires a stored user; without one the login screen
                // opens.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                } else {
                    // Routing by type: 449700280002 always opens CommentActivity, 449700280001
                    // picks by isLiuyan, and any other or null type opens GuestBookActivity.
                    // GuestBookActivity receives the code as "value"; CommentActivity receives it
                    // as "sourceCode".
                    if ("449700280002".equals(sourceType)) {
                        Intent intent = new Intent(HotelSourceDetailActivity.this, CommentActivity.class);
                        intent.putExtra("sourceCode", mSourceCode);
                        startActivity(intent);
                    } else if ("449700280001".equals(sourceType)) {
                        if (isLiuyan) {
                            Intent intent = new Intent(HotelSourceDetailActivity.this, GuestBookActivity.class);
                            intent.putExtra("value", mSourceCode);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(HotelSourceDetailActivity.this, CommentActivity.class);
                            intent.putExtra("sourceCode", mSourceCode);
                            startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(HotelSourceDetailActivity.this, GuestBookActivity.class);
                        intent.putExtra("value", mSourceCode);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.btn_intro:
                showDescriptionDialog();
                break;
            case R.id.btn_collection: //收藏房源
                // Toggles against the last known state. The flag changes only after the server
                // answers, so a second tap before that sends the same request again.
                if (SPUitl.getLocalUser() != null) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                }

                break;
            case R.id.btn_schedule:
                // For 449700280002 the button dials instead of booking, and no login check is
                // made.
                if ("449700280002".equals(sourceType)) {
                    AppHelper.callPhone();
                } else {
                    if (SPUitl.getLocalUser() != null) {
                        // Whole-listing booking sends price and days as strings with businessType
                        // 449700210003. The room dialog instead sends the price as a double with
                        // 449700210007.
                        Intent intent = new Intent(HotelSourceDetailActivity.this, SubmitOrderDetialActivity.class);
                        intent.putExtra("startDay", startDay);
                        intent.putExtra("endDay", endDay);
                        intent.putExtra("sourceType", sourceType);
                        intent.putExtra("sourceCode", mSourceCode);
                        intent.putExtra("price", "" + mPSE.getPrice());
                        intent.putExtra("days", "" + days);
                        intent.putExtra("name", mPSE.getSourceName());
                        intent.putExtra("businessType", "449700210003");
                        intent.putExtra("allowPayType", mPSE.getAllowPayType());
                        startActivity(intent);
                    } else {
                        IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                    }

                }
                break;
            case R.id.rl_calender://处理日历
                // Request code 0 is the one onActivityResult handles for the chosen dates.
                Intent intent = new Intent(HotelSourceDetailActivity.this, ChooseDatasActivity.class);
                startActivityForResult(intent, 0);

                break;
            default:
                break;
        }
    }

    /**
     * Fills the static parts of the page from the detail and starts rendering the HTML
     * introduction in the background. The banners are rebuilt here through setBanners.
     */
    private void initUI(SourceDetailVO pse) {
        //价格
        final String priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(),pse.getPriceUnit(),pse.getUseYear());
        // Colours and resizes priceStr from index 1 up to the end index AppHelper.getEndIndex
        // returns for this type and price.
        SpannableString ss = AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(pse.getSourceType(), pse.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_17sp));
        mTvPrice.setText(ss);

        setBanners(pse);

        tvSourceName.setText(pse.getSourceName());
        tvSourceNumber.setText("编号: " + pse.getSourceCode());

        // Each part is appended with a "/" only if something precedes it. Layout L, area A and
        // district D give "L/A㎡/D"; with no layout the result is "A㎡/D". A zero area is left out.
        String areaIntroStr="";
        if("449700280005".equals(sourceType)){
            if (!TextUtils.isEmpty(pse.getSourceHuxing())) {
                areaIntroStr = pse.getSourceHuxing();
            }
            if (pse.getHouseArea()!=0) {
                if (!TextUtils.isEmpty(areaIntroStr)){
                    areaIntroStr = areaIntroStr + "/" + pse.getHouseArea() + "㎡";
                }else{
                    areaIntroStr = pse.getHouseArea() + "㎡";
                }

            }
                if (!TextUtils.isEmpty(pse.getDistrictName())) {
                    if (!TextUtils.isEmpty(areaIntroStr)){
                        areaIntroStr = areaIntroStr + "/" + pse.getDistrictName();
                    }else{
                        areaIntroStr =  pse.getDistrictName();
                    }
                }

        }else{
            if (!TextUtils.isEmpty(pse.getSourceHuxing())) {
                areaIntroStr = pse.getSourceHuxing();
            }
            if (pse.getHouseArea()!=0) {
                if (!TextUtils.isEmpty(areaIntroStr)){
                    areaIntroStr = areaIntroStr + "/" + pse.getHouseArea() + "㎡";
                }else{
                    areaIntroStr = pse.getHouseArea() + "㎡";
                }

            }
                if (!TextUtils.isEmpty(pse.getDistrictName())) {

                    if (!TextUtils.isEmpty(areaIntroStr)){
                        areaIntroStr = areaIntroStr + "/" + pse.getDistrictName();
                    }else{
                        areaIntroStr =  pse.getDistrictName();
                    }
                }
        }
        LogUtils.i("areaIntroStr== "+areaIntroStr);
        tvAreaIntro.setText(areaIntroStr);

        // Shows up to three '|'-separated labels. Any slot not filled from the list stays null and
        // hides its view, so "A|B" hides tvLabel3. An empty or null string makes the whole row
        // INVISIBLE, which keeps its space.
        String labelStr = pse.getLables();
        if (TextUtils.isEmpty(labelStr)) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);

            String[] labelAry = labelStr.split("\\|");
            String[] ary = new String[3];
            // i <= 2 caps the copy at the three label views; any further labels are ignored.
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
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
        tvSourceAddress.setText(pse.getDetailAddress());

        // The snapshot URL takes longitude first, then latitude. Glide loads it into the map image
        // asynchronously.
        String snapshotUrl = AppHelper.getSnapshotUrlByBaidu(pse.getLongitude() , pse.getLatitude() );
        Glide.with(this)
                .load(snapshotUrl)
                .into(ivSnapshot);

        // Html.fromHtml calls the image getter synchronously, and the getter downloads over the
        // network, so the conversion runs on a new thread. The result goes to mHandler with what
        // 258 for mTvIntro.
        new Thread(new Runnable() {
            // The message is obtained when the Runnable is built on the main thread and is sent at
            // most once.
            Message msg = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    // 根据source获取图片，返回一个Drawable对象
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        // Only sources starting with "http" are fetched. Other sources, and failed
                        // downloads, return null, and Html then falls back to its own default
                        // image.
                        if (source.startsWith("http")) {
                            drawable = getImageFromNetwork(source);
                        } else return null;
                        if (drawable == null) return null;
                        else {
                            DisplayMetrics metric = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(metric);
                            // Scales the image to 90% of screen width and keeps its aspect. On a
                            // 1080 px screen a 400×300 image becomes 972×729 (972·300/400).
                            int newWidth = (int) (metric.widthPixels * 0.9);
                            int newHeight = (newWidth * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth();
                            drawable.setBounds(0,//左
                                    0,//上
                                    newWidth,//右
                                    newHeight);//下
                            return drawable;
                        }
                    }
                };
                // A null introduction sends nothing, so mTvIntro keeps its layout text. An empty
                // one shows the "暂无详情" placeholder.
                if (mPSE.getSourceIntroduce() == null) {
                    return;
                }
                String intr = "暂无详情";
                if (!TextUtils.isEmpty(mPSE.getSourceIntroduce())) {
                    intr = mPSE.getSourceIntroduce();
                }
                CharSequence charSequence = Html.fromHtml(intr,
                        imageGetter, null);
                msg.what = 258;
                msg.obj = charSequence;
                // mHandler is nulled in onDestroy, so a thread that finishes after the screen
                // closes drops its result.
                if (mHandler != null)
                    mHandler.sendMessage(msg);
            }
        }).start();
    }

    /**
     * Adds one slider page per similar source, each tagged with its list index. Tapping a page
     * opens that source's detail with this page's sourceType.
     */
    private void initRecommend(SourceDetailVO pse) {
        slRecommend.removeAllSliders();
        // Observable.from needs a non-null list. An empty list adds no pages.
        Observable.from(pse.getSimilarSources())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(lb -> {
                    // The index starts at -1, so the first page gets 0, matching
                    // getSimilarSources().get(0) in the click handler.
                    mRecommendPosition++;
                    PaySourceRecommendSliderView defaultSliderView = new PaySourceRecommendSliderView(this, lb);
                    defaultSliderView
                            .description("")
                            .image(lb.getMainPic())
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(slider -> {
                                Log.d("slider", "slider");
                                // Reads back the index stored under "value" to look up the tapped
                                // source's code and authentication status.
                                int posi = slider.getBundle().getInt("value");
                                String code = pse.getSimilarSources().get(posi).getSourceCode();
                                String authType = pse.getSimilarSources().get(posi).getAuthenticationStatus();
                                IntentHelper.gotoDetailActivity(HotelSourceDetailActivity.this, sourceType, code, null, authType);
                            });

                    //add your extra information
                    Bundle b = new Bundle();
                    b.putInt("value", mRecommendPosition);
                    defaultSliderView.bundle(b);
                    slRecommend.addSlider(defaultSliderView);
                }, throwable -> loadError(slRecommend, throwable));
    }

    /**
     * Asks whether this listing is in the stored user's favourites. Success with "true" sets the
     * flag and the filled icon, and success with any other value changes nothing. A failure code
     * sets the flag false and shows the message.
     */
    private void isCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("sourceCode", mSourceCode);
            params.put("userCode", userCode);
            api.isCollect(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                IsCollectionEntity isCollection = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), IsCollectionEntity.class);
                                if (isCollection.getSuccess().equals("true")) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
                                }
                            } else {
                                mIsCollection = false;
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(slRecommend, throwable));
        }
    }

    /**
     * Adds the listing to the stored user's favourites and sends mPSE's type, so mPSE must be
     * loaded. NOLOGIN opens login, success updates the flag and icon according to the "true"
     * answer, and other codes show the server message.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("sourceCode", mSourceCode);
            params.put("userCode", userCode);
            params.put("sourceType", mPSE.getSourceType());
            api.addCollect(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if (addCollEntity.getSuccess().equals("true")) {
                                    ToastUtil.show("收藏成功");
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
                                } else {
                                    mIsCollection = false;
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(slRecommend, throwable));
        }

    }

    /**
     * Counterpart of addCollection without the type. A "true" answer clears the flag and restores
     * the plain icon; any other answer keeps the flag true.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("sourceCode", mSourceCode);
            params.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if (addCollEntity.getSuccess().equals("true")) {
                                    ToastUtil.show("取消收藏成功");
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_black_collection));
                                } else {
                                    mIsCollection = true;
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(slRecommend, throwable));
        }

    }

    /**
     * Only request code 0 (the calendar) with RESULT_OK and non-null data is handled. A cancelled
     * pick keeps the current dates.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    // The new dates replace the defaults set in getHotelData. They are used by the
                    // next room request and by both booking paths.
                    startDay = data.getStringExtra("startDay");
                    endDay = data.getStringExtra("endDay");
                    tvInTime.setText(startDay);
                    tvOutTime.setText(endDay);
                    // days falls back to 1 when the extra is missing.
                    days = data.getIntExtra("days", 1);
                    loadHotelRoom();//预定日期有改变,则重选加载数据
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Requests rooms for startDay to endDay, sending the stored user's code or App.userCode for
     * guests. A non-null parsed result replaces hrEntity and rebuilds the list.
     */
    private void loadHotelRoom() {
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        params.put("startDate", startDay);
        params.put("endDate", endDay);

        api.getHotelRoom(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("酒店房间数据" + s);
                            hrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomsEntity.class);
                            if (hrEntity != null) {
                                processRoomData();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(slRecommend, throwable));
    }

    /**
     * Builds the room adapter with a map of booking values taken at this moment: dates, code,
     * name, pay type, priceDoublie and the room at mPosition. An empty list leaves the previous
     * adapter in place.
     */
    private void processRoomData() {
        if (hrEntity.getList().size() != 0) {
            HashMap<String, String> map = new HashMap<>();
            map.put("allowPayType",mPSE.getAllowPayType());
            map.put("startDay", startDay);
            map.put("endDay", endDay);
            map.put("sourceCode", mSourceCode);
            // priceDoublie is whatever the last room dialog computed, or 0.0 before any. roomNum
            // and roomName come from index mPosition, which is 0 until a room is tapped.
            map.put("price", "" + priceDoublie);
            map.put("days", "" + days);
            map.put("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
            map.put("name", mPSE.getSourceName());
            map.put("roomName", hrEntity.getList().get(mPosition).getRoomName());

            HotelRoomsAdapter hotelRoomsAdapter = new HotelRoomsAdapter(this, hrEntity, map,mPSE.getPriceUnit());
            lv_hotel.setAdapter(hotelRoomsAdapter);

            lv_hotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    isable = true;
                    // A room is bookable only if every day's isAvailable is "true". For three
                    // nights of true, true, false the AND gives false and the stock toast shows.
                    // An empty day list leaves it true.
                    for (int i = 0; i < hrEntity.getList().get(position).getDailyRoomState().size(); i++) {
                        isable = isable && hrEntity.getList().get(position).getDailyRoomState().get(i).getIsAvailable().equals("true");

                    }
                    if (isable) {
                        // Rooms of type 449700260008 only show their main picture in a dialog and
                        // never load a room detail.
                        if ("449700260008".equals(hrEntity.getList().get(position).roomType)) {
                            AlertDialog.Builder ownerAlert = new AlertDialog.Builder(HotelSourceDetailActivity.this);
                            View v = LayoutInflater.from(HotelSourceDetailActivity.this).inflate(R.layout.layout_image, null);
                            ImageView iv = (ImageView) v.findViewById(R.id.iv);
                            Glide.with(HotelSourceDetailActivity.this)
                                    .load(hrEntity.getList().get(position).getMainPic())
                                    .into(iv);
                            ownerAlert.setTitle("套餐");
                            ownerAlert.setView(v);
                            ownerAlert.show();
                        } else {
                            // roomCode and mPosition are set before the request, so the detail
                            // dialog and the booking read the tapped room.
                            roomCode = hrEntity.getList().get(position).getRoomCode();
                            mPosition = position;
                            loadRoomDetial();
                        }

                    } else {
                        ToastUtil.show(HotelSourceDetailActivity.this, "库存不足!");
                    }


                }
            });
        }
    }

    private void loadRoomDetial() {
        // Shows progress, which is dismissed on both success and error. A non-null detail then
        // opens the room dialog.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        params.put("roomCode", roomCode);
        api.getRoomDetial(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            hrde = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomDetialEntity.class);
                            if (hrde != null) {
                                showDetilDialog();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(slRecommend, throwable);
                    }
                });
    }

    /*出现简介介绍弹窗*/
    private void showDescriptionDialog() {
        // Opens a full-screen dialog and fills tv_describe_html with the introduction once a
        // worker thread has rendered it (what 257).
        View mDialogView = View.inflate(this, R.layout.dialog_description2, null);
        final Dialog mDialog = new android.app.AlertDialog.Builder(this).create();
        // Assigned to the field before the thread starts, because mHandler writes the rendered
        // text into this field.
        tv_describe_html = (TextView) mDialogView.findViewById(R.id.tv_describe_html);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);//小叉
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        // The dialog is shown first so that the custom view set on its window afterwards replaces
        // the AlertDialog's own content.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        new Thread(new Runnable() {
            Message msg = Message.obtain();

            @Override
            public void run() {
                Html.ImageGetter imageGetter = new Html.ImageGetter() {
                    // 根据source获取图片，返回一个Drawable对象
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        if (source.startsWith("http")) {
                            drawable = getImageFromNetwork(source);
                        } else return null;
                        if (drawable == null) return null;
                        else {
                            DisplayMetrics metric = new DisplayMetrics();
                            getWindowManager().getDefaultDisplay().getMetrics(metric);
                            int newWidth = (int) (metric.widthPixels * 0.9);
                            int newHeight = (newWidth * drawable.getIntrinsicHeight()) / drawable.getIntrinsicWidth();
                            drawable.setBounds(0,//左
                                    0,//上
                                    newWidth,//右
                                    newHeight);//下
                            return drawable;
                        }
                    }
                };
                // A null introduction sends nothing and the dialog stays empty. Unlike initUI,
                // there is no placeholder for an empty string.
                if (mPSE.getSourceIntroduce() == null) {
                    return;
                }
                CharSequence charSequence = Html.fromHtml(mPSE.getSourceIntroduce(),
                        imageGetter, null);
                msg.what = 257;
                msg.obj = charSequence;
                if (mHandler != null)
                    mHandler.sendMessage(msg);
            }
        }).start();

        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // A factor of 1 gives the full screen width and height in pixels.
        lparams.width = metrics.widthPixels * 1;
        lparams.height = metrics.heightPixels * 1;
        mDialog.getWindow().setAttributes(lparams);
    }

    /*获取图片*/
    Drawable getImageFromNetwork(String imageUrl) {
        // Blocking download used by the image getters on worker threads, so it must stay off the
        // main thread. Any IOException is printed and null is returned.
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl
                    .openConnection();
            conn.setDoInput(true);
            conn.connect();
            InputStream is;
            is = conn.getInputStream();
            // createFromStream decodes the downloaded bytes and returns null when they are not an
            // image.
            drawable = Drawable.createFromStream(is, null);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return drawable;
    }

    //点击房间条目弹框代码的具体详情
    private void showDetilDialog() {
        // Builds the room detail dialog from hrde and from hrEntity at mPosition. Its width is
        // 88.8% of the screen, for example 959 px on a 1080 px screen.
        View mDialogView = View.inflate(this, R.layout.dialog_hotel_detial, null);
        final Dialog mDialog = new android.app.AlertDialog.Builder(this).create();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        // initDialogView fills the view before it becomes the window's content.
        initDialogView(mDialog, mDialogView);

        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setGravity(Gravity.CENTER);
        lparams.width = (int) (metrics.widthPixels * 0.888);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Fills the room dialog with the picture carousel, score, name, capacity or area, description,
     * total price and the booking button.
     */
    private void initDialogView(final Dialog mDialog, View mDialogView) {
        price = 0.0;
        ll_dialog_images = (LinearLayout) mDialogView.findViewById(R.id.ll_dialog_images);
        tv_dialog_pic_num = (TextView) mDialogView.findViewById(R.id.tv_dialog_pic_num);
        TextView scoreTv = (TextView) mDialogView.findViewById(R.id.tv_pingfen);//综合评分
        RelativeLayout rl_look_comment = (RelativeLayout) mDialogView.findViewById(R.id.rl_look_comment);//查看全部评论
        TextView tv_dialog_name = (TextView) mDialogView.findViewById(R.id.tv_dialog_name);
        TextView tv_dialog_shouldLive = (TextView) mDialogView.findViewById(R.id.tv_dialog_shouldLive);
        TextView tv_dialog_facilities = (TextView) mDialogView.findViewById(R.id.tv_dialog_facilities);
        TextView tv_dialog_price = (TextView) mDialogView.findViewById(R.id.tv_dialog_price);
        TextView tv_dialog_destine = (TextView) mDialogView.findViewById(R.id.tv_dialog_destine);

        String imageUrl = hrde.getRoom().getRoomPics();
        imageList = new ArrayList<>();
        // Room pictures are '|'-separated. Unlike the banner list, empty pieces are kept in
        // imageList.
        String[] url = imageUrl.split("\\|");
        for (int i = 0; i < url.length; i++) {
            imageList.add(url[i]);
        }
        chuLiLunBo(imageList, 2);

        String str = "综合评分   " + hrde.getRoom().getLevel();
        // The colour span starts right after the "综合评分   " prefix, so only the score value is
        // highlighted.
        scoreTv.setText(AppHelper.setTextColor(str, R.color.color_de7458, "综合评分   ".length(), str.length(), getResources().getDimensionPixelSize(R.dimen.textSiz_20sp)));

        rl_look_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HotelSourceDetailActivity.this, CommentActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("roomCode", roomCode);
                startActivity(intent);
            }
        });
        tv_dialog_name.setText(hrde.getRoom().getRoomName());
        // Shows shouldLive unless it is empty while the area is not, in which case the area is
        // shown.
        if (hrde.getRoom().getRoomArea().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        } else {
            if (hrde.getRoom().getRoomShouldLive().equals("")) {
                tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea());
            } else {
                tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
            }
        }
        tv_dialog_facilities.setText(hrde.getRoom().getRoomDesc());
        priceDoublie = 0.0;
        // The total is the sum of daily prices for the chosen dates, shown truncated: 199.5, 199.5
        // and 210 give 609.0, shown as "609".
        for (int i = 0; i < hrEntity.getList().get(mPosition).getDailyRoomState().size(); i++) {
            priceDoublie += hrEntity.getList().get(mPosition).getDailyRoomState().get(i).getRoomPrice();
        }
        tv_dialog_price.setText(String.valueOf((int) priceDoublie));

        tv_dialog_destine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUitl.getLocalUser() != null) {
                    Intent intent = new Intent(HotelSourceDetailActivity.this, SubmitOrderDetialActivity.class);
                    // Booking passes the daily state list, which must be Serializable at runtime,
                    // the total as a double, and a fixed sourceType and businessType. The dialog
                    // closes only when the order screen has been started.
                    intent.putExtra("list", (Serializable) hrEntity.getList().get(mPosition).getDailyRoomState());
                    intent.putExtra("allowPayType",mPSE.getAllowPayType());
                    intent.putExtra("startDay", startDay);
                    intent.putExtra("businessType","449700210007");
                    intent.putExtra("endDay", endDay);
                    intent.putExtra("sourceType", "449700280002");
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("price", priceDoublie);
                    intent.putExtra("days", "" + days);
                    intent.putExtra("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
                    intent.putExtra("name", mPSE.getSourceName());
                    intent.putExtra("roomName", hrEntity.getList().get(mPosition).getRoomName());
                    intent.putExtra("roomCode", roomCode);
                    startActivity(intent);
                    mDialog.dismiss();
                } else {
                    IntentHelper.gotoLoginActivity(HotelSourceDetailActivity.this);
                }
            }
        });
    }

    /**
     * Facility grid adapter. With isFull the count is the list size (0 for null); otherwise it is
     * showNum.
     */
    class MyAdapter extends BaseAdapter {

        List<DeviceVO> data;
        boolean isFull;
        int showNum;

        public MyAdapter(List<DeviceVO> data, boolean isFull, int showNum) {
            this.data = data;
            this.isFull = isFull;
            this.showNum = showNum;
        }

        @Override
        public int getCount() {
            return isFull ? (data == null ? 0 : data.size()) : showNum;
        }

        @Override
        public Object getItem(int position) {
            // getItem returns the position itself, not the device.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each cell is inflated fresh; convertView is not reused.
            DeviceVO fdb = data.get(position);
            View view = LayoutInflater.from(HotelSourceDetailActivity.this).inflate(R.layout.item_facility, parent, false);
            ImageView iv = (ImageView) view.findViewById(R.id.iv);
            // The icon is the drawable resource named after the lowercased device code, so a code
            // "AB12" looks up a drawable named ab12 in the app's package.
            String name = "" + fdb.getDeviceCode();
            name = name.toLowerCase();
            String packageName = AppHelper.getPackageName(HotelSourceDetailActivity.this);
            int id = HotelSourceDetailActivity.this.getResources().getIdentifier(name, "drawable", packageName);
            iv.setImageDrawable(getResources().getDrawable(id));
            TextView tv = (TextView) view.findViewById(R.id.tv);
            tv.setText(fdb.getDeviceName());
            return view;
        }
    }

    /**
     * Target of what 257, reassigned each time the description dialog opens.
     */
    private TextView tv_describe_html;
    /**
     * Created with the activity on the main thread, so its callback runs there. 257 fills the
     * description dialog and 258 the page introduction; other codes are ignored.
     */
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == 257) { //用于加载详情介绍页面的详情
                tv_describe_html.setText((CharSequence) msg.obj);
            }else if(msg.what == 258) {
                mTvIntro.setText((CharSequence) msg.obj);
            }
            return false;
        }
    });

    /*房间弹窗图片轮播*/
    private void chuLiLunBo(List<String> imageUrlList, int type) {
        // Replaces the dialog's image area with a new auto-rolling pager over imageUrlList.
        LookRollViewPager rollViewPager = new LookRollViewPager(this);
        rollViewPager.setType(type);
        rollViewPager.initImgUrlList(imageUrlList);
        rollViewPager.startRoll();

        ll_dialog_images.removeAllViews();
        ll_dialog_images.addView(rollViewPager);
        rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // position is taken modulo the list size, so the counter wraps: with 4 pictures,
                // position 9 shows "2/4". The counter is updated while scrolling, not only on
                // selection.
                tv_dialog_pic_num.setText((position % imageList.size() + 1) + "/" + imageList.size());
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /** The stored user's code, or App.userCode for a guest. */
    private String localUserCode() {
        return SPUitl.getLocalUser() != null ? SPUitl.getLocalUser().getUser().getUserCode() : App.userCode;
    }

    private void loadComment() {
        // Shows only the first comment in the preview block. The block is hidden when the list is
        // null or empty.
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        api.getComment(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            commentEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CommentEntity.class);
                            if (commentEntity.getList() != null && commentEntity.getList().size() > 0) {
                                mLlLeaveMsg.setVisibility(View.VISIBLE);
                                CommentEntity.ListBean lb = commentEntity.getList().get(0);
                                Glide.with(HotelSourceDetailActivity.this)
                                        .load(lb.getHeadPic())
                                        .into(civLeaveMsgHead);
                                tvLeaveMsgNickname.setText(lb.getUserName());
                                tvLeaveMsgTime.setText(lb.getCreateDate());
                                tvLeaveMsgContent.setText(lb.getContent());
                            } else {
                                mLlLeaveMsg.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(slRecommend, throwable);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Background threads check mHandler before sending, so nulling it here stops their results
        // from reaching destroyed views.
        mHandler = null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end are paired in onResume and onPause under the same page name.
        StatService.onPageStart(this, "酒店详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "酒店详情");
    }

}
