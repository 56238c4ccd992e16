/*
 * Shows one hotel's detail page with a banner carousel, text fields, an HTML description, a
 * bookable room list and a favourite toggle. `onCreate` reads the hotel code and type from the
 * intent, then `loadData` fires the room list, hotel detail and favourite-state requests in
 * parallel. The room list is built only once both the detail and the room replies have arrived,
 * using the `isFDEntity` and `isHREntity` flags. Tapping a fully available room fetches its detail
 * and opens a dialog whose booking button hands the dates, nights, summed price and room data to
 * the order screen. Choosing new dates through `onActivityResult` reloads only the rooms.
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
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.FarmDetailEntity;
import com.obtatix.zhuangjia.javabean.HotelRoomDetialEntity;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HotelRoomsAdapter;
import com.obtatix.zhuangjia.ui.adapter.LableAdapter;
import com.obtatix.zhuangjia.ui.adapter.RoomsNumAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.ShareDialog;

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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 酒店详情页面
 */
public class HotelDetailActivity extends SwipeRefreshBaseActivity implements View.OnClickListener, IIgnoreAutoTrace {

    /**
     * These view fields are package-private so the companion view binder can assign them directly.
     * They are valid only between bind and unbind.
     */
    @Bind(R.id.ll_images)
    LinearLayout llImages;//图片
    @Bind(R.id.fl_banners)
    FrameLayout flBanners;//图片

    @Bind(R.id.tv_pic_num)
    TextView tvPicNum;//图片数量

    @Bind(R.id.tv_describe)
    TextView tvDescribe;//描述

    @Bind(R.id.tv_name)
    TextView tvName;//名称

    @Bind(R.id.tv_unit)
    TextView tvUnit;//单位
    @Bind(R.id.tv_price_unit)
    TextView tvPriceUnit;//单位

    @Bind(R.id.tv_price)
    TextView tvPrice;//价格

    @Bind(R.id.rv_label)
    RecyclerView rvLabel;//标签

    @Bind(R.id.tv_acreage)
    TextView tvAcreage;//面积
    @Bind(R.id.tv_people_number)
    TextView tvPeopleNumber;//人数
    @Bind(R.id.im_location)
    ImageView imLocation;//定位
    @Bind(R.id.tv_address)
    TextView tvAddress;//地址

    @Bind(R.id.tv_html)
    TextView tvHtml;//富文本

    @Bind(R.id.tv_in_time)
    TextView tvInTime;//选择入住时间
    @Bind(R.id.tv_out_time)
    TextView tvOutTime;//选择退房时间

    @Bind(R.id.look_sc)
    ScrollView lookSc;//滚动控件

    @Bind(R.id.im_share)
    ImageView imShare;//分享
    @Bind(R.id.rl_share)
    RelativeLayout rlShare;//分享
    @Bind(R.id.im_collection)
    ImageView imCollection;//收藏
    @Bind(R.id.tv_collection)
    TextView tvCollection;//收藏
    @Bind(R.id.rl_collection)
    RelativeLayout rlCollection;//收藏

    /**
     * Found by hand in `initView` rather than bound. It must exist before `processRoomData` runs,
     * because that method attaches the adapter to it.
     */
    private MyListView lv_hotel;
    private HotelRoomsAdapter hotelRoomsAdapter;

    private Intent intent;

    private GridView room_nums_gr;
    private RoomsNumAdapter roomsNumAdapter;

    private RelativeLayout rl_look_comment;

    private TextView tv_dialog_name;
    private TextView tv_dialog_shouldLive;
    private TextView tv_dialog_facilities;
    private TextView tv_dialog_price;
    private TextView tv_dialog_destine;
    private TextView tv_dialog_price_unit;
    private LinearLayout ll_dialog_images;
    private TextView tv_dialog_pic_num;

    List<Boolean> boolist = new ArrayList<Boolean>();
    private RelativeLayout room_nums_rl;
    private String farmCode;
    private String type;
    private int roomNumber = 0;
    private HotelRoomDetialEntity hrde;
    private List<String> imageList;
    private List<String> imageUrlList;
    private double price;
    private String roomCode;

    private String startDay;
    private String endDay;
    /**
     * Number of nights between `startDay` and `endDay`. It is 1 from `loadData` and is later taken
     * from the date chooser's result.
     */
    private int days;
    private boolean isable;
    /**
     * Sum of the daily prices of the room at `mPosition`. It is 0 until a room dialog has been
     * opened, and is then passed to the adapter map and the order screen.
     */
    private double priceDoublie;
    private ScrollView look_sc;
    private HotelRoomsEntity hotelRooms;
    /**
     * Index into `hrEntity`'s room list of the last room tapped while fully available. It stays 0
     * until then, so the first room is used by default.
     */
    private int mPosition;
    private TextView grogshop_lv_roomnum;
    /**
     * Current favourite state as last reported by the server. `onClick` uses it to choose between
     * adding and deleting the favourite.
     */
    private boolean isColl;
    private String userCode;
    /**
     * This flag and the next are set by the detail and room callbacks. Together they decide when
     * `processRoomData` may build the list.
     */
    private boolean isFDEntity;//是否包含农庄实体;
    private boolean isHREntity;//是否包含酒店实体;
    private FarmDetailEntity fdEntity;
    private HotelRoomsEntity hrEntity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // `farmCode` and `type` must be read before `loadData`, because every request below uses
        // them. `initView` runs first so `lv_hotel` is set before any reply can reach
        // `processRoomData`.
        super.onCreate(savedInstanceState);
        intent = getIntent();
        farmCode = intent.getStringExtra("farmCode");
        type = intent.getStringExtra("type");
        initView();
        loadData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hotel_detail;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(HotelDetailActivity.this);
        StatService.onPageStart(this, "酒店详情");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Re-read on every start so that returning from the login screen picks up the newly
        // signed-in user's code.
        if (SPUitl.getLocalUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(HotelDetailActivity.this);
        StatService.onPageEnd(this, "酒店详情");
    }

    private void loadData() {
        // The progress indicator shown here is hidden through `dismiss()` by `processData`, the
        // HTML handler or the detail error path.
        showProgress();
        Date now = new Date();
        long nowLong = now.getTime();
        // 1000 * 60 * 60 * 24 = 86,400,000 ms, which is one day. It fits in an int before it is
        // widened for the long addition. `endDay` is therefore the date 24 hours after now, in the
        // same yyyy-MM-dd form as `startDay`.
        long nextLong = nowLong + (1000 * 60 * 60 * 24);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date curDate = new Date(nowLong);
        startDay = formatter.format(curDate);
        Date nextDate = new Date(nextLong);
        endDay = formatter.format(nextDate);


        // Matches the one-day gap between the default start and end dates.
        days = 1;
        // The three requests run concurrently and their replies can arrive in any order. That is
        // why the room list waits on both entity flags rather than on call order.
        loadHotelRoom();
        loadHotelDetail();
        loadIsCollection();
    }

    /**
     * 判断农庄收藏状态
     */
    private void loadIsCollection() {
        // Only a signed-in user has a favourite state. Guests keep `isColl` false and the default
        // icon.
        if (SPUitl.getLocalUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", farmCode);
            param.put("userCode", userCode);
            api.isCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       if (rbResponse.code == Constants.SUCCESS) {
                                           AESUtils.desAESCode(rbResponse.data);
                                           IsCollectionEntity isCollection = new Gson().fromJson(AESUtils
                                                   .desAESCode(rbResponse.data), IsCollectionEntity.class);
                                           // The server reports the outcome as the string "true".
                                           // Any other value leaves `isColl` false and the icon
                                           // unchanged.
                                           if (isCollection.getSuccess().equals("true")) {
                                               isColl = true;
                                               imCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes));
                                               tvCollection.setTextColor(getResources().getColor(R.color.refresh_progress_1));
                                           } else {
                                               isColl = false;
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }
                                   }
                               },
                            new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
        }
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // The favourite needs the source type from the hotel detail, so nothing is sent before
        // that detail has loaded.
        if (fdEntity != null) {
            APIService api = new APIFactory().create(APIService.class);
            final HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", farmCode);
            param.put("userCode", userCode);
            param.put("sourceType", fdEntity.getSource().getType());
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       // A not-logged-in code sends the user to the login screen
                                       // instead of showing the server message.
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(HotelDetailActivity.this);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           AESUtils.desAESCode(rbResponse.data);
                                           AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils
                                                   .desAESCode(rbResponse.data), AddCollectionEntity.class);
                                           if (addCollEntity.getSuccess().equals("true")) {
                                               ToastUtil.show("收藏成功");
                                               isColl = true;
                                               imCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes));
                                               tvCollection.setTextColor(getResources().getColor(R.color.refresh_progress_1));
                                           } else {
                                               isColl = false;
                                               ToastUtil.show("抱歉!收藏失败");
                                           }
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
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // Reached only from `onClick` once a local user exists. `userCode` has just been refreshed
        // there.
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", farmCode);
        param.put("userCode", userCode);
        api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (rbResponse.code == Constants.NOLOGIN) {
                                       IntentHelper.gotoLoginActivity(HotelDetailActivity.this);
                                   } else if (rbResponse.code == Constants.SUCCESS) {
                                       AESUtils.desAESCode(rbResponse.data);
                                       AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils
                                               .desAESCode(rbResponse.data), AddCollectionEntity.class);
                                       if (addCollEntity.getSuccess().equals("true")) {
                                           ToastUtil.show("取消收藏成功");
                                           isColl = false;
                                           imCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_no));
                                           tvCollection.setTextColor(getResources().getColor(R.color.color_5a5a5a));
                                       } else {
                                           isColl = true;
                                           ToastUtil.show("抱歉!取消收藏失败");
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }

    /**
     * 加载酒店详情
     */
    private void loadHotelDetail() {
        // Detail replies are posted on the main thread through `observeOn`, so the callbacks below
        // can touch views.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("code", farmCode);
        param.put("type", type);
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       AESUtils.desAESCode(rbResponse.data);
                                       // The flag is set before `processRoomData` is called, so
                                       // this reply can complete the pair if the room list already
                                       // arrived. `processData` fills the page first, then the
                                       // room list is attempted.
                                       isFDEntity = true;
                                       fdEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FarmDetailEntity.class);
                                       processData();
                                       processRoomData();
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On a network failure the progress indicator is hidden here,
                                // because `processData` will not run.
                                dismiss();
                                ToastUtil.show("加载失败");
                            }
                        });
    }

    /**
     * Returns null for guests, so requests that accept an anonymous caller still go out.
     */
    private String localUserCode() {
        return SPUitl.getLocalUser() != null ? SPUitl.getLocalUser().getUser().getUserCode() : null;
    }

    /**
     * 加载酒店房间列表数据
     */
    private void loadHotelRoom() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The same `farmCode` passed in the intent identifies the hotel for the room query. The
        // current `startDay`/`endDay` decide the availability returned.
        param.put("hotelCode", farmCode);
        param.put("startDate", startDay);
        param.put("endDate", endDay);
        api.getHotelRoom(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       // Marks that room data has arrived. After a date change,
                                       // `fdEntity` is already loaded, so `processRoomData`
                                       // rebuilds the list at once.
                                       isHREntity = true;
                                       String json = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("酒店房间数据" + json);
                                       hrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomsEntity.class);
                                       if (hrEntity != null) {
                                           processRoomData();
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                ToastUtil.show("加载失败");
                            }
                        });
    }

    /**
     * Runs from whichever of the two replies arrives second; the earlier call returns at the
     * guard. Each run builds a new adapter and replaces the list's previous one and its item
     * listener.
     */
    private void processRoomData() {
        // both the hotel detail and the room list must have arrived
        if (!isFDEntity || !isHREntity) {
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("allowPayType", fdEntity.getSource().getAllowPayType());
        map.put("startDay", startDay);
        map.put("endDay", endDay);
        map.put("sourceCode", farmCode);
        map.put("price", priceDoublie + "");
        map.put("days", days + "");
        // Uses the room at `mPosition`, which is 0 on the first build. The list must therefore
        // have an entry at that index. `priceDoublie` here is whatever the last opened dialog
        // computed.
        map.put("roomNum", hrEntity.getList().get(mPosition).getRoomNum() + "");
        map.put("name", fdEntity.getSource().getName());
        map.put("roomName", hrEntity.getList().get(mPosition).getRoomName());
        hotelRoomsAdapter = new HotelRoomsAdapter(this, hrEntity, map, fdEntity.getSource().getUnit());
        lv_hotel.setAdapter(hotelRoomsAdapter);
        lv_hotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A room is bookable only if every day in range is available. For example, states
                // true, true, false give false and show "库存不足!". An empty day list leaves `isable`
                // true.
                isable = true;
                for (int i = 0; i < hrEntity.getList().get(position).getDailyRoomState().size(); i++) {
                    isable = isable && hrEntity.getList().get(position).getDailyRoomState().get(i).getIsAvailable().equals("true");
                }
                if (isable) {
                    roomCode = hrEntity.getList().get(position).getRoomCode();
                    // Position and room code are recorded only for an available room. They are
                    // then read by `loadRoomDetial`, the dialog and the order intent.
                    mPosition = position;
                    loadRoomDetial();
                } else {
                    ToastUtil.show(HotelDetailActivity.this, "库存不足!");
                }
            }
        });
    }

    /**
     * 获取房间详情
     */
    private void loadRoomDetial() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("hotelCode", farmCode);
        param.put("roomCode", roomCode);
        api.getRoomDetial(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                localUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       AESUtils.desAESCode(rbResponse.data);
                                       hrde = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomDetialEntity.class);
                                       // The dialog opens only when the room detail parsed. On a
                                       // request error nothing is shown.
                                       if (hrde != null) {
                                           showDetilDialog();
                                       }
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
    }

    private void showDetilDialog() {
        View mDialogView = View.inflate(this, R.layout.dialog_hotel_detial, null);
        // The dialog is shown before its content is set. This lets the window exist when
        // `setContentView` replaces the default layout.
        Dialog mDialog = new AlertDialog.Builder(this).create();
        if (!mDialog.isShowing())
            mDialog.show();
        // Views and listeners are wired before the content view is installed. They belong to
        // `mDialogView`, not to the dialog's window.
        initDialogView(mDialog, mDialogView);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager wm = this.getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Width is 88.8% of the screen. For example, 1080 px gives (int)(1080 * 0.888) =
        // (int)959.04 = 959 px.
        lparams.width = (int) (dm.widthPixels * 0.888);
        mDialog.getWindow().setAttributes(lparams);
    }

    private void initDialogView(final Dialog mDialog, View mDialogView) {
        // Resets per dialog. Within this class `price` is written but never read afterwards.
        price = 0.0;
        ll_dialog_images = (LinearLayout) mDialogView.findViewById(R.id.ll_dialog_images);
        tv_dialog_pic_num = (TextView) mDialogView.findViewById(R.id.tv_dialog_pic_num);//图片数量
        TextView scoreTv = (TextView) mDialogView.findViewById(R.id.tv_pingfen);//评分;
        rl_look_comment = (RelativeLayout) mDialogView.findViewById(R.id.rl_look_comment);//查看评论;
        tv_dialog_name = (TextView) mDialogView.findViewById(R.id.tv_dialog_name);
        tv_dialog_shouldLive = (TextView) mDialogView.findViewById(R.id.tv_dialog_shouldLive);
        tv_dialog_facilities = (TextView) mDialogView.findViewById(R.id.tv_dialog_facilities);
        tv_dialog_price = (TextView) mDialogView.findViewById(R.id.tv_dialog_price);
        tv_dialog_destine = (TextView) mDialogView.findViewById(R.id.tv_dialog_destine);
        String imageUrl = hrde.getRoom().getRoomPics();
        imageList = new ArrayList<>();
        // Room pictures arrive as one `|`-separated string. "a|b|c" gives three URLs, and an empty
        // string still gives one empty entry.
        String[] url = imageUrl.split("\\|");
        for (int i = 0; i < url.length; i++) {
            imageList.add(url[i]);
        }
        // Type 2 puts the carousel into the dialog. This needs `ll_dialog_images` and
        // `tv_dialog_pic_num` to be found first, which the lines above do.
        chuLiLunBo(imageList, 2);
        //设置评分样式;
        String scoreText = "综合评分   " + hrde.getRoom().getLevel();
        // Only the part after the fixed prefix is coloured and resized. The span runs from the
        // prefix length to the end, which covers just the level value.
        scoreTv.setText(AppHelper.setTextColor(
                scoreText, R.color.color_de7458,
                "综合评分   ".length(), scoreText.length(),
                getResources().getDimensionPixelSize(R.dimen.textSiz_20sp)));
        rl_look_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(HotelDetailActivity.this, CommentActivity.class);
                intent.putExtra("sourceCode", farmCode);
                intent.putExtra("roomCode", roomCode);
                startActivity(intent);
            }
        });
        //赋值;
        tv_dialog_name.setText(hrde.getRoom().getRoomName());
        // Area and occupancy are shown together as "area|occupancy" when both are non-empty. When
        // one is empty only the other is shown, and an empty area shows occupancy alone.
        if (hrde.getRoom().getRoomArea().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        } else {
            if (hrde.getRoom().getRoomShouldLive().equals("")) {
                tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea());
            } else {
                tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea() + "|" + hrde.getRoom().getRoomShouldLive());
            }
        }
        tv_dialog_facilities.setText(hrde.getRoom().getRoomDesc());
        // Reset before summing so reopening a dialog does not add to the old total. For example,
        // nights priced 180 and 220 give 400.
        priceDoublie = 0.0;
        for (int i = 0; i < hrEntity.getList().get(mPosition).getDailyRoomState().size(); i++) {
            priceDoublie += hrEntity.getList().get(mPosition).getDailyRoomState().get(i).getRoomPrice();
        }
        // The cast truncates toward zero, so a total of 399.5 is displayed as "399".
        tv_dialog_price.setText(String.valueOf((int)priceDoublie));
        tv_dialog_destine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at tap time, so a user who signs in while the dialog is open
                // can still book.
                if (SPUitl.getLocalUser() != null) {
                    intent = new Intent(HotelDetailActivity.this, SubmitOrderDetialActivity.class);
                    List<HotelRoomsEntity.ListBean.DailyRoomStateBean> list = hrEntity.getList().get(mPosition).getDailyRoomState();
                    // The list is cast to `Serializable` so the order screen can receive it as an
                    // intent extra. It carries each night's availability and price.
                    intent.putExtra("list", (Serializable) list);
                    intent.putExtra("sourceType", "449700280002");
                    intent.putExtra("allowPayType", fdEntity.getSource().getAllowPayType());
                    // Only the first discount's remark is passed on, and only when the list is not
                    // empty.
                    if (!fdEntity.getSource().getDiscounts().isEmpty())
                        intent.putExtra("discounts", fdEntity.getSource().getDiscounts().get(0).getRemark());
                    intent.putExtra("startDay", startDay);
                    intent.putExtra("endDay", endDay);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("price", priceDoublie);
                    intent.putExtra("days", days + "");
                    intent.putExtra("roomNum", hrEntity.getList().get(mPosition).getRoomNum() + "");
                    intent.putExtra("name", fdEntity.getSource().getName());
                    intent.putExtra("roomName", hrEntity.getList().get(mPosition).getRoomName());
                    intent.putExtra("roomCode", roomCode);
                    intent.putExtra("sourceType", "449700280002");
                    startActivity(intent);
                    mDialog.dismiss();
                } else {
                    IntentHelper.gotoLoginActivity(HotelDetailActivity.this);
                }
            }
        });

    }

    private void processData() {
        if (fdEntity != null) {
            // Hotel pictures use the same `|` format as room pictures. This list also feeds the
            // share image in `onClick`.
            String imageUrl = fdEntity.getSource().getPics();
            imageUrlList = new ArrayList<>();
            String[] url = imageUrl.split("\\|");
            for (int i = 0; i < url.length; i++) {
                imageUrlList.add(url[i]);
            }

            chuLiLunBo(imageUrlList, 1);

            // The HTML is parsed on a background thread because the image getter does blocking
            // HTTP. `Html.fromHtml` calls that getter synchronously for each image.
            new Thread(new Runnable() {
                // The message is obtained when the `Runnable` is created on the main thread. It is
                // filled and sent later from the worker.
                Message msg = Message.obtain();

                @Override
                public void run() {
                    Html.ImageGetter imageGetter = new Html.ImageGetter() {
                        @Override
                        public Drawable getDrawable(String source) {
                            Drawable drawable = null;

                            // Only sources starting with "http" are fetched; any other image
                            // source gets no drawable from this getter.
                            if (source.startsWith("http")) {
                                drawable = getImageFromNetwork(source);
                                if (drawable != null) {
                                    DisplayMetrics metric = new DisplayMetrics();
                                    getWindowManager().getDefaultDisplay().getMetrics(metric);
                                    int width = metric.widthPixels;
                                    int newwidth = width - 40;//设置宽度
                                    // Images are scaled to the screen width minus 40 px, keeping
                                    // aspect ratio with integer division. For example, a 1080 px
                                    // screen and a 600×300 image give 1040×520.
                                    int newheight = newwidth * drawable.getIntrinsicHeight() / drawable.getIntrinsicWidth();
                                    drawable.setBounds(0, 0, newwidth, newheight);
                                }
                            }
                            return drawable;
                        }
                    };
                    CharSequence charSequence;
                    // With no description no message is sent, so `tvHtml` stays empty. The
                    // progress indicator is still dismissed at the end of this method.
                    if (fdEntity.getSource().getFarmDescription() != null) {
                        charSequence = Html.fromHtml(fdEntity.getSource().getFarmDescription(), imageGetter, null);
                        msg.what = 0x101;
                        msg.obj = charSequence;
                        // `mHandler` becomes null in `onDestroy`, so a worker that finishes after
                        // the activity is gone skips the send.
                        if (mHandler != null)
                            mHandler.sendMessage(msg);
                    }

                }
            }).start();

            tvInTime.setText(startDay);
            tvOutTime.setText(endDay);
            tvDescribe.setText(fdEntity.getSource().getBriefIntro());
            tvName.setText(fdEntity.getSource().getName());
            // The discount price is truncated to an int for display, e.g. 268.8 shows as "268".
            tvPrice.setText((int) fdEntity.getSource().getDiscountPrice() + "");
            tvUnit.setText(AppHelper.getUnit(fdEntity.getSource().getUnit()));
            tvPeopleNumber.setText(fdEntity.getSource().getShouldLive());
            tvAcreage.setText(fdEntity.getSource().getFarmArea());
            tvAddress.setText(fdEntity.getSource().getAddress());
            // Labels are laid out three per row.
            rvLabel.setLayoutManager(new GridLayoutManager(this, 3));
            rvLabel.setAdapter(new LableAdapter(this, (ArrayList<FarmDetailEntity.SourceBean.LablesBean>) fdEntity
                    .getSource().getLables()));
        }
        // Runs on the main thread right after the worker starts. It does not wait for the HTML,
        // whose handler dismisses again when it arrives.
        dismiss();
    }

    /**
     * Created while the activity is constructed on the main thread, so messages from the HTML
     * worker are handled on that thread where `tvHtml` may be changed.
     */
    Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0x101:
                    tvHtml.setText((CharSequence) msg.obj);
                    dismiss();
                    break;
            }
            // Returning false lets the Handler's own `handleMessage` run as well, which does
            // nothing here.
            return false;
        }
    });

    /**
     * Blocking download that must run off the main thread; only the HTML worker calls it. It
     * returns null when the download fails or the stream cannot be decoded, and the caller checks
     * for null before reading the size.
     */
    Drawable getImageFromNetwork(String imageUrl) {
        Drawable drawable = null;
        URL myFileUrl = null;
        try {
            myFileUrl = new URL(imageUrl);
        } catch (MalformedURLException e) {

            e.printStackTrace();
        }
        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();

            conn.setDoInput(true);

            conn.connect();

            InputStream is = conn.getInputStream();

            drawable = Drawable.createFromStream(is, null);

            is.close();

        } catch (IOException e) {

            e.printStackTrace();

        }

        return drawable;

    }

    private void initView() {
        look_sc = (ScrollView) findViewById(R.id.look_sc);
        // Starts the page at the top of the scroll view.
        look_sc.smoothScrollTo(0, 0);
        lv_hotel = (MyListView) findViewById(R.id.lv_hotel);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result carrying data is applied. Request code 0 is the one used by the
        // date chooser in `onClick`.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    startDay = data.getStringExtra("startDay");
                    endDay = data.getStringExtra("endDay");
                    tvInTime.setText(startDay);
                    tvOutTime.setText(endDay);
                    // A missing `days` extra becomes 0.
                    days = data.getIntExtra("days", 0);
                    // Only the room list is reloaded for the new dates. The detail stays loaded,
                    // so the list is rebuilt from the new reply.
                    loadHotelRoom();
                    break;
            }
        }
    }

    /**
     * Type 1 fills the page banner and its counter; any other type fills the dialog banner. The
     * matching container and counter must already be set.
     */
    private void chuLiLunBo(final List<String> imageUrlList, final int type) {
        LookRollViewPager rollViewPager = new LookRollViewPager(this);
        rollViewPager.setType(type);
        rollViewPager.initImgUrlList(imageUrlList);
        rollViewPager.startRoll();
        if (type == 1) {
            // Old carousels are removed first so reloading or reopening does not stack several.
            llImages.removeAllViews();
            llImages.addView(rollViewPager);
        } else {
            ll_dialog_images.removeAllViews();
            ll_dialog_images.addView(rollViewPager);
        }
        rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (type == 1) {
                    // The position is wrapped by the list size. For example, with 3 images,
                    // position 4 gives 4 % 3 + 1 = 2 and shows "2/3". The counter updates while
                    // scrolling, not only on selection.
                    tvPicNum.setText(position % imageUrlList.size() + 1 + "/" + imageUrlList.size());
                } else {
                    tv_dialog_pic_num.setText(position % imageList.size() + 1 + "/" + imageList.size());
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * These ids are the seven views to which the view binder attaches this method.
     */
    @OnClick({R.id.btn_destine, R.id.ll_choose_time, R.id.rl_share, R.id.rl_collection, R.id.rl_location, R.id.rl_careful
            , R.id.rl_back})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_share://分享
                if (fdEntity != null) {
                    // `imageUrlList` is built in `processData` whenever `fdEntity` is set, and the
                    // split gives at least one entry. Index 0 therefore exists here.
                    new ShareDialog(this, fdEntity.getSource().getName(), fdEntity.getSource().getBriefIntro()
                            , fdEntity.getSource().getUrl(), imageUrlList.get(0));
                }
                break;
            case R.id.rl_collection://收藏
                if (SPUitl.getLocalUser() != null) {
                    // The code is re-read so add/delete sends the current user.
                    userCode = SPUitl.getLocalUser().getUser().getUserCode();
                    if (isColl) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(HotelDetailActivity.this);
                }
                break;
            case R.id.rl_location:
                if (fdEntity != null) {
                    Intent i = new Intent(this, LocationActivity.class);
                    // Latitude and longitude are passed under the keys "value" and "value1".
                    i.putExtra("value", fdEntity.getSource().getLatitude());
                    i.putExtra("value1", fdEntity.getSource().getLongitude());
                    startActivity(i);
                }
                break;
            case R.id.rl_careful:
                showCareful();
                break;
            case R.id.ll_choose_time:
                intent = new Intent(HotelDetailActivity.this, ChooseDatasActivity.class);
                // Request code 0 is matched in `onActivityResult`, which applies the chosen dates
                // and reloads the rooms.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_destine:
                if (fdEntity != null) {
                    // Calls the hotel's phone number once the detail is loaded.
                    AppHelper.callPhone(fdEntity.getSource().getPhone());
                }
                break;
        }
    }


    private void showCareful() {
        View mDialogView = View.inflate(this, R.layout.dialog_careful, null);
        TextView tv_careful = (TextView) mDialogView.findViewById(R.id.tv_careful);
        tv_careful.setText("1、请携带有效身份证入住\n" +
                "2、14:00之后入住  12:00之前退房\n" +
                "3、允许抽烟\n" +
                "4、00:00-24:00接待\n" +
                "5、切勿将房屋作为其他非法用途\n" +
                "6、以商家实际情况为准");
        Dialog mDialog = new AlertDialog.Builder(this).create();
        // Same order as the room dialog: the dialog is shown first so `setContentView` can replace
        // its default layout.
        if (!mDialog.isShowing())
            mDialog.show();

        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cleared so the HTML worker, which checks for null, does not post to a finished activity.
        mHandler = null;
    }
}
