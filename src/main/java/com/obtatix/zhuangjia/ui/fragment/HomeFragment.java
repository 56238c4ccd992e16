/*
 * Builds the home screen: a pull-to-refresh list whose rows come from one main-data request, plus
 * a privacy-consent dialog, a weather request and an unread-message count. createView wires the
 * list, its adapter and the refresh header, then starts loadMainData; the RxJava callbacks run on
 * the main thread and replace the contents of mData before handing it to HomeAdapter. The weather
 * and message requests also feed the adapter, through setListString and setMsgNum. EventBus
 * registration and ButterKnife binding are set up when the view is created and released in
 * onDestroyView, and the Volley queue is rebuilt on the next weather request after that.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ForYouRecommendListNewMsgBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.Splash;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.WeatherEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.NewReleaseFarmInfoActivity;
import com.obtatix.zhuangjia.ui.adapter.HomeAdapter;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomGridLayoutManager;
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MySwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.VerticalRecycleView;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment extends BaseSuperFragment {
    @Bind(R.id.rv)
    VerticalRecycleView mRv;
    @Bind(R.id.tv_top_address)
    TextView tvTopAddress;
    @Bind(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @Bind(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.radiusRelativeLayout)
    RadiusRelativeLayout addsource;

    /**
     * Adapter built once in createView over mData; later loads refill mData and pass it again
     * through setData.
     */
    private HomeAdapter mAdapter;
    /**
     * Backing list for the adapter; every load clears and refills this same instance instead of
     * swapping in a new list.
     */
    private ArrayList<SuperBean> mData = new ArrayList<>();
    private MainEntity mEntity;
    private WeatherEntity weatherData;
    private ArrayList<String> weatherlist;
    private String city;
    /**
     * Scratch list for one response; it is rebuilt on each callback and then copied into mData.
     */
    private ArrayList<SuperBean> data;
    private String cityName;
    /**
     * Set when a pull-to-refresh starts; the callbacks use it to decide whether to stop the
     * loading dots and the refresh header.
     */
    private boolean isRefresh = false;
    private CustomGridLayoutManager linearLayoutManager;
    /**
     * Last scroll offset from getScollYHeight; zero means the list sits at its top, which hides
     * the floating search bar.
     */
    private int scollYHeight = 0;
    private MySwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Built lazily by loadWeatherData and dropped in onDestroyView.
     */
    private RequestQueue mRequestQueue;

    /**
     * Estimates the vertical scroll offset as position * itemHeight + headerHeight - top of the
     * first visible child, assuming all rows share that child's height. Example without header:
     * position 2, height 300, top -50 gives 2*300 - (-50) = 650. At the very top, position 0 and
     * top 0 give 0.
     */
    private int getScollYHeight(boolean hasHeader, int headerHeight) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRv.getLayoutManager();
        int position = layoutManager.findFirstVisibleItemPosition();
        View firstVisiableChildView = layoutManager.findViewByPosition(position);
        int itemHeight = firstVisiableChildView.getHeight();

        return hasHeader ? (position) * itemHeight + headerHeight - firstVisiableChildView.getTop() : (position) * itemHeight - firstVisiableChildView.getTop();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Registration is paired with unregister in onDestroyView; without it Event would never
        // receive city changes.
        EventBus.getDefault().register(this);
        addsource.setCornerRadius(70);
        // Brings the search bar to the front so it draws over the list when it becomes visible.
        llTopSearch.bringToFront();
        llTopSearch.setAlpha(1f);
        llTopSearch.setEnabled(true);
        // On each scroll, recomputes the offset and shows the search bar only when the list has
        // left its top position.
        mRv.setScrollViewListener(new VerticalRecycleView.ScrollViewListener() {
            @Override
            public void onScrollChanged(VerticalRecycleView scrollView, int x, int y, int oldx, int oldy) {
                scollYHeight = getScollYHeight(false, 0);
                if (scollYHeight != 0) {
                    llTopSearch.setVisibility(View.VISIBLE);
                } else {
                    llTopSearch.setVisibility(View.GONE);
                }
            }
        });
        linearLayoutManager = new CustomGridLayoutManager(getActivity());
        mRv.setLayoutManager(linearLayoutManager);
        // The adapter receives the refresh layout as well as the list, so its rows can work with
        // the refresh state.
        mAdapter = new HomeAdapter(getActivity(), mData, swipeRefreshLayout);
        mRv.setAdapter(mAdapter);
        // The loading dots live inside the refresh layout's first child, so the lookup depends on
        // that layout structure.
        loadingDots = (LoadingDots) swipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
        // A pull starts the dots, marks the load as a refresh and reloads; onLoose and onNormal
        // need no action here.
        refreshListener = new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadingDots.startAnimation();
                isRefresh = true;
                loadMainData();
            }

            @Override
            public void onLoose() {
            }

            @Override
            public void onNormal() {
            }
        };
        //留下源数量
        Splash sourceNumsM = SPUitl.getSourceNums();
        swipeRefreshLayout.setOnRefreshListener(refreshListener);
        // Copies the cached counts into App's static fields and shows them on the refresh header
        // with unit suffixes; with no cache, only a log line is written.
        if (sourceNumsM != null) {
            App.SourceNums = sourceNumsM.getSpecialPosConts().getSourceNums();
            App.FarmersIncome = sourceNumsM.getSpecialPosConts().getFarmersIncome();
            swipeRefreshLayout.setStr(sourceNumsM.getSpecialPosConts().getSourceNums() + "套", sourceNumsM.getSpecialPosConts().getFarmersIncome() + "万");
            LogUtils.i(sourceNumsM.getSpecialPosConts().getSourceNums() + "套" + sourceNumsM.getSpecialPosConts().getFarmersIncome() + "万");
        } else {
            LogUtils.i("splashEntity  为 null");
        }

        // The result is the located city, or Beijing when no location is known; each named-city
        // branch assigns the same value that the final else would.
        if (TextUtils.isEmpty(App.locationCity)) {
            cityName = "北京市";
        } else if (App.locationCity.equals("重庆市")) {
            cityName = "重庆市";
        } else if (App.locationCity.equals("南宁市")) {
            cityName = "南宁市";
        } else if (App.locationCity.equals("成都市")) {
            cityName = "成都市";
        } else {
            cityName = App.locationCity;
        }
        // The progress shown here is closed by dismiss() in both the success and the error
        // callback of loadMainData.
        showProgress("", false);
        loadMainData();

        // The message count needs a logged-in user's code, so it is requested only when a local
        // user and its user object both exist.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            requestMsgData();
        }

        //隐私政策
        isAgreePrivacy = SPUitl.getBooleanData(getContext(), "isAgreePrivacy", false);
        // The consent flag is read from preferences; the dialog appears on each view creation
        // until the flag has been saved as true.
        if (!isAgreePrivacy) {
            showAgreeDialog();
        }
    }

    private MyDialog agreeDialog;
    private LoadingDots loadingDots;
    private boolean isAgreePrivacy;

    /**
     * Creates the dialog once and reuses it, sizes it from dimension resources, fills in the
     * policy text and wires the checkbox and the confirm button. It cannot be dismissed by a touch
     * outside.
     */
    private void showAgreeDialog() {
        if (agreeDialog == null) {
            agreeDialog = new MyDialog(getContext(), R.layout.dialog_agree_privacy, Gravity.CENTER, true);
        }
        agreeDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), (int) getResources().getDimension(R.dimen.base455dp));
        isAgreePrivacy = true;
        CheckBox cb_agree_privacy = (CheckBox) agreeDialog.findViewById(R.id.cb_agree_privacy);
        TextView tv_confirm = (TextView) agreeDialog.findViewById(R.id.tv_confirm);
        TextView tv_content_privacy = (TextView) agreeDialog.findViewById(R.id.tv_content_privacy);
        tv_content_privacy.setText("      欢迎使用“庄家共享农庄”移动应用APP，该应用是由示例科技有限公司开发并发布。" +
                "本应用尊重并保护所有使用服务用户的个人隐私权。为了给您提供更准确、更有个性化的服务，本应用会按照" +
                "本隐私权政策的规定使用和披露您的个人信息。但本应用将以高度的勤勉、审慎义务对待这些信息。除本隐私权政策另" +
                "有规定外，除本隐私政策相关有规定外在未得到您允许 的情况下，本应用不会将这些信息向第三放提供在未征得您事先许可的情况下，本应用不会将这些信息对外披露或向第三方提供。" +
                "本应用会不时更新本隐私权政策。 您在同意本应用服务使用协议之时，即视为您已经同意本隐私权政策全部内容。" +
                "本隐私权政策属于本应用服务使用协议不可分割的一部分。\n" + "\n" + "1. 适用范围\n" +
                "        在您注册本应用帐号时，您根据本应用要求提供的个人注册信息；\n" +
                "在您使用本应用网络服务，或访问本应用平台网页时，本应用自动接收并记录的您的浏览器和计算机上的信息，包括但不限于您的IP地址、浏览器的类型、使用的语言、访问日期和时间、软硬件特征信息及您需求的网页记录等数据；\n" +
                "本应用通过合法途径从商业伙伴处取得的用户个人数据。\n" +
                "您了解并同意，以下信息不适用本隐私权政策：\n" +
                "①您在使用本应用平台提供的搜索服务时输入的关键字信息；\n" +
                "②本应用收集到的您在本应用发布的有关信息数据，包括但不限于参与活动、成交信息及评价详情；\n" +
                "③违反法律规定或违反本应用规则行为及本应用已对您采取的措施。\n" +
                "\n" +
                "2. 信息使用\n" +
                "        本应用不会向任何无关第三方提供、出售、出租、分享或交易您的个人信息，除非事先得到您的许可，或该第三方和本应用（含本应用关联公司）单独或共同为您提供服务，且在该服务结束后，其将被禁止访问包括其以前能够访问的所有这些资料。\n" +
                "在您使用我们的服务时，允许我们收集您自行向我们提供的或为向您提供服务所必要的信息包括：DEVICE_ID、MAC、IMEI、通讯录、账号密码信息、电子邮件地址、手机号码、设备信息、设备连接信息以及设备状态信息、位置信息、行踪轨迹、网络身份标识信息、您的房屋信息、地址信息等。\n" +
                "对于我们收集的用户信息用来我们会为您提供定位服务、搜索服务、导航服务，我们会对您的位置信息进行定位计算，帮助您获得更加精准的定位、路况及导航服务，还会为您提供周边的道路、医院、景点、商场等生活服务信息。\n" +
                "为了使您能够接收短信消息、信息推送、在第三方平台分享信息、使用地图服务、播放视频、支付、第三方登录、拨打电话等必要的功能用途，我们的应用中会嵌入授权合作伙伴的SDK或其他类似的应用程序。经过您的授权同意，相关第三方将会获取您的相关信息\n" +
                "为了使您更加方便的获取手机通讯录的联系人信息，我们会获取你的通讯录权限，范围只限于拨打联系人电话\n" +
                "本应用亦不允许任何第三方以任何手段收集、编辑、出售或者无偿传播您的个人信息。任何本应用平台用户如从事上述活动，一经发现，本应用有权立即终止与该用户的服务协议。\n" +
                "为服务用户的目的，本应用可能通过使用您的个人信息，向您提供您感兴趣的信息，包括但不限于向您发出产品和服务信息，或者与本应用合作伙伴共享信息以便他们向您发送有关其产品和服务的信息（后者需要您的事先同意）。\n" +
                "\n" +
                "3.涉及收集用户个人信息的第三方SDK清单\n" +
                "①、支付宝\n" +
                "运营主体：支付宝（中国）网络技术有限公司\n" +
                "官网链接：https://opendocs.alipay.com/open/01g6qm#iOS%20%C2%A0SDK\n" +
                "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n" +
                "收集个人信息类型：授权信息、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、网络信息以及地理位置信息\n" +
                "\n" +
                "②、微信支付\n" +
                "运营主体：财付通支付科技有限公司\n" +
                "官网链接：https://pay.weixin.qq.com/index.php/public/apply_sign/protocol_v2\n" +
                "使用目的：当您在购买平台商品或服务时，为方便您完成相关支付行为\n" +
                "收集个人信息类型：微信支付授权信息、Mac地址、IMEI、Android_id、IMSI\n" +
                "\n" +
                "③、友盟U-App移动统计\n" +
                "运营主体：北京锐讯灵通科技有限公司\n" +
                "官网链接：https://www.umeng.com/analytics?utm_source=w_bdsemA_UAPP_pc_6408\n" +
                "使用目的：为提高服务稳定性，便于相关服务崩溃后快速准确定位存在问题\n" +
                "收集个人信息类型：Crash环境（Crash信息及线程堆栈，ROM/RAM/SD卡容量、网络/语言状态App信息：包名、版本、所属进程名）、设备信息（如IMEI/IMSI、SIM卡序列号/MAC地址、android_id）、设备厂商、设备名称、操作系统版本、运营商代码，App运行状态，闪退、卡顿、网络信息、日志信息\n" +
                "\n" +
                "④、友盟U-Share社会化分享\n" +
                "运营主体：北京锐讯灵通科技有限公司\n" +
                "官网链接：https://www.umeng.com/social?utm_source=w_bdsemA_USHARE_pc_7831\n" +
                "使用目的：当您使用向微信、微博等第三方平台分享信息功能时，以便给您提供分享的功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "⑤、极光推送\n" +
                "运营主体：深圳市和讯华谷信息技术有限公司\n" +
                "官网链接：https://www.jiguang.cn/push?source=bdpc&plan=1&unit=18&keyword=244\n" +
                "使用目的：当您接收信息推送服务功能时，以便给您提供消息推送功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "⑥、百度地图\n" +
                "运营主体：北京百度网讯科技有限公司\n" +
                "官网链接：https://lbsyun.baidu.com/\n" +
                "使用目的：当您使用百度提供的地图功能时，以便给您提供精确的定位功能和导航功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "⑦、百度图片识别OCR\n" +
                "运营主体：北京百度网讯科技有限公司\n" +
                "官网链接：https://ai.baidu.com/tech/ocr_cards/idcard\n" +
                "使用目的：当您使用身份证识别功能时，以便给您提供拍照识别功能\n" +
                "收集个人信息类型：Mac地址、IMEI、Android_id、IMSI、设备识别号、联网相关信息\n" +
                "\n" +
                "4. 信息披露\n" +
                "        在如下情况下，本应用将依据您的个人意愿或法律的规定全部或部分的披露您的个人信息：\n" +
                "经您事先同意，向第三方披露；\n" +
                "为提供您所要求的产品和服务，而必须和第三方分享您的个人信息；\n" +
                "根据法律的有关规定，或者行政或司法机构的要求，向第三方或者行政、司法机构披露；\n" +
                "如您出现违反中国有关法律、法规或者本应用服务协议或相关规则的情况，需要向第三方披露；\n" +
                "如您是适格的知识产权投诉人并已提起投诉，应被投诉人要求，向被投诉人披露，以便双方处理可能的权利纠纷；\n" +
                "在本应用平台上创建的某一交易中，如交易任何一方履行或部分履行了交易义务并提出信息披露请求的，本应用有权决定向该用户提供其交易对方的联络方式等必要信息，以促成交易的完成或纠纷的解决。\n" +
                "其它本应用根据法律、法规或者网站政策认为合适的披露。\n" +
                "\n" +
                "5. 信息存储和交换\n" +
                "        本应用收集的有关您的信息和资料将保存在本应用及（或）其关联公司的服务器上，这些信息和资料可能传送至您所在国家、地区或本应用收集信息和资料所在地的境外并在境外被访问、存储和展示。\n" +
                "\n" +
                "6. 信息安全\n" +
                "        本应用帐号均有安全保护功能，请妥善保管您的用户名及密码信息。本应用将通过对用户密码进行加密等安全措施确保您的信息不丢失，不被滥用和变造。尽管有前述安全措施，但同时也请您注意在信息网络上不存在“完善的安全措施”。\n" +
                "在使用本应用网络服务进行网上交易时，您不可避免的要向交易对方或潜在的交易对\n" +
                "\n" +
                "7.设备权限调用\n" +
                "设备权限 业务功能 使用目的 是否询问 可否关闭\n" +
                "网络权限 网络连接 Wifi和蜂窝联网 首次安装\n" +
                "进行询问 建议保留\n" +
                "存储 用户 读取存储用户信息、存储日志、照片、媒体内容等信息 首次安装进行询问 建议保留\n" +
                "定位 首页、等 获取用户当前位置，用于推荐附近房源 首次安装\n" +
                "进行询问 是\n" +
                "相机 反馈上报、上传房屋图像、扫描等 实现拍照上传功能需求 调用相关\n" +
                "功能询问 是\n" +
                "电话 用户、房东等 用于联系房东、用户、拨打客服电话等功能需求 调用相关\n" +
                "功能询问 是\n" +
                "通知 全部功能 发送消息 首次安装\n" +
                "进行询问 是\n" +
                "通信录 添加同行人 调用相关\n" +
                "功能询问 是\n" +
                "日历 行程 将用户行程添加到日历 调用相关\n" +
                "功能询问 是\n" +
                "相册 反馈上报、上传图像、扫描等 从相册获取图像上传 调用相关\n" +
                "功能询问 是\n" +
                "蓝牙 车载 连接车载设备时使用 调用相关\n" +
                "功能询问 是\n" +
                "\n" +
                "8.涉及收集用户个人信息的第三方SDK\n" +
                "        为了使您能够接收信息推送、在第三方平台分享信息、使用地图服务、播放视频、支付、第三方登录、相册、相机等必要的功能用途，我们的应用中会嵌入授权合作伙伴的SDK或其他类似的应用程序。经过您的授权同意，相关第三方将会获取您的相关信息。如您使用QQ登录功能腾讯开放平台SDK需要设备识别号、联网相关信息；如您接收信息推送服务功能极光推送SDK需要读取您的设备识别号、联网相关信息，用于推送/下发通知栏消息；百度统计SDK(dxp.baidu.com)用于帮助企业统计分析数据的发生状况；如您使用向微信、微博等第三方平台分享信息功能，友盟分享SDK会收集您的设备识别号、联网相关信息、已安装的应用信息等；如您使用百度提供的地图服务，百度地图SDK需要您打开设备位置权限并收集设备所在位置相关信息信息、设备识别号、联网相关信息；如您使用阿里、微信等提供的支付服务，阿里、微信SDK需要联网相关信息、已安装的应用信息等；如您使用语音输入、身份证识别等服务，百度SDK需要设备识别号、联网相关信息。\n" +
                "\n" +
                "9.本隐私政策的更改\n" +
                "        如果决定更改隐私政策，我们会在本政策中、本公司网站中以及我们认为适当的位置发布这些更改，以便您了解我们如何收集、使用您的个人信息，哪些人可以访问这些信息，以及在什么情况下我们会透露这些信息。\n" +
                "本公司保留随时修改本政策的权利，因此请经常查看。如对本政策作出重大更改，本公司会通过网站通知的形式告知。\n" +
                "\n" +
                "10.知识产权相关\n" +
                "        您了解并同意我方有权随时检查您所上传或发布的内容，如果发现您上传的内容不符合前述规定，我方有权删除或重新编辑或修改您所上传或发布的内容，且有权在不事先通知您的情况下停用您的账号。您亦了解、同意并保证，您所上传或发布的内容符合前述规定，是您的义务，而非我方，我方无任何对您上传或发布的内容进行主动检查、编辑或修改的义务。\n" +
                "若您在本软件上的上传或发布内容的行为给第三方带来损害或损失，第三方主张赔偿或衍生的任何其他权利的，由您独立承担全部法律责任，我方及合作方概不承担任何责任。\n" +
                "我方不对用户上传或发布的内容的合法性、正当性、完整性或品质作出任何保证，用户需自行承担因使用或依赖由软件所传送的内容或资源所产生的风险，我方在任何情况下对此种风险可能或实际带来的损失或损害都不负任何责任。\n" +
                "\n" +
                "11.法律责任与免责申明\n" +
                "        我方将会尽其商业上的合理努力以保护用户的设备资源及通讯的隐私性和完整性，但是，用户承认和同意我方不能就此事提供任何保证。\n" +
                "我方可以根据用户的使用状态和行为，为了改进软件的功能、用户体验和服务，开发或调整软件功能\n" +
                "我方为保障业务发展和调整的自主权，有权随时自行修改或中断软件服务而无需通知用户。\n" +
                "在任何情况下用户因使用或不能使用本软件所产生的直接、间接、偶然、特殊及后续的损害及风险，我方及合作方不承担任何责任。\n" +
                "因技术故障等不可抗事件影响到服务的正常运行的，我方及合作方承诺在第一时间内与相关单位配合，及时处理进行修复，但用户因此而遭受的一切损失，我方及合作方不承担责任。\n" +
                "用户通过软件与其他用户联系，因受误导或欺骗而导致或可能导致的任何心理、生理上的伤害以及经济上的损失，由过错方依法承担所有责任，一概与我方及合作方无关。\"");

        // The checkbox state becomes the consent value that the confirm button checks.
        cb_agree_privacy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgreePrivacy = b;
            }
        });
        // Confirm saves the flag and closes the dialog only while isAgreePrivacy is true;
        // otherwise it shows a toast and the dialog stays open.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isAgreePrivacy) {
                    SPUitl.saveBooleanData(getActivity(), "isAgreePrivacy", isAgreePrivacy);
                    agreeDialog.dismiss();
                } else {
                    ToastUtil.show("请同意隐私政策条款!");
                }
            }
        });
        agreeDialog.setCanceledOnTouchOutside(false);
        agreeDialog.show();
    }


    /**
     * One ButterKnife handler for four views, dispatched by view id.
     */
    @OnClick({
            R.id.tv_top_address,
            R.id.radiusRelativeLayout, R.id.tv_search, R.id.iv_top_call})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // With area data already in the adapter, the address dialog opens directly; otherwise
            // the adapter queries the source history first.
            case R.id.tv_top_address:
                if (mAdapter.getAreList().size() > 0) {
                    mAdapter.showAddressDialog();
                } else {
                    mAdapter.querySourceHistorys();
                }
                break;
            case R.id.radiusRelativeLayout:
                // Publishing needs a login: without a local user, this opens the login screen and
                // returns before any analytics event or navigation.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(getActivity());
                    return;
                }
                MobAnalySDKUtils.add005();
                StatService.onEvent(getActivity(), "zj-020", "发布");
                Intent intent = new Intent(getActivity(), NewReleaseFarmInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_search:
                MobAnalySDKUtils.add001024();
                Intent intents = new Intent(getActivity(), AllSearchActivity.class);
                // An empty "value" extra opens the search screen with no preset query.
                intents.putExtra("value", "");
                startActivity(intents);
                break;
            case R.id.iv_top_call:
                AppHelper.callPhone();
                break;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobAnalySDKUtils.add001();
    }

    /**
     * Public entry point for the weather request; it is the only path in this class to
     * loadWeatherData.
     */
    public void refreshWeather() {
        loadWeatherData();
    }

    /**
     * Sends cityName to the main-data API and builds the row list from the reply. Work is
     * subscribed on the IO scheduler and observed on the main thread, so the callbacks can touch
     * views. The subscription is handed to the base class through addSubscription.
     */
    private void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("success", "true");
        param.put("cityName", cityName);
        // Parameters go through AppHelper.enCodeParamForRetrofit, and device, version, phone type
        // and user code are passed with each call.
        Subscription s = api.getMainData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        data = new ArrayList<>();
                        // A non-success code leaves mData untouched, so the rows from the previous
                        // load stay on screen and only a toast reports the message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            mData.clear();
                            // The reply's data field is passed through AESUtils.desAESCode before
                            // Gson parses it into MainEntity.
                            LogUtils.iFull("首页 = " + AESUtils.desAESCode(rbResponse.data));
                            mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MainEntity.class);
                            // Row order decides the screen order: hot search, top banner, function
                            // module, notice, optional middle banner, activity, selected farms,
                            // farm finder, courtyard and hot list. That gives ten rows, or nine
                            // when there is no middle banner.
                            SuperBean bean = new SuperBean();
                            bean.type = SuperBean.TYPE_HOME_TOP_SEARCH;
                            bean.o = mEntity.getObj().getHotSearch();
                            data.add(bean);
                            SuperBean bean2 = new SuperBean();
                            bean2.type = SuperBean.TYPE_HOME_BANNER;
                            bean2.o = mEntity.getObj().getTopBanners();
                            data.add(bean2);
                            SuperBean bean3 = new SuperBean();
                            bean3.type = SuperBean.TYPE_HOME_BUSINESS;
                            // This row carries only a fixed label string rather than server data.
                            bean3.o = "功能模块";
                            data.add(bean3);
                            SuperBean bean4 = new SuperBean();
                            bean4.type = SuperBean.TYPE_HOME_NOTICE;
                            bean4.o = mEntity.getObj().getNews();
                            data.add(bean4);
                            // The middle-banner row is added only when the server sent middle
                            // banners, so later rows move up one position when it is absent.
                            if (mEntity.getObj().getMidBanners() != null) {
                                SuperBean bean5 = new SuperBean();
                                bean5.type = SuperBean.TYPE_HOME_MASTER;
                                bean5.o = mEntity.getObj().getMidBanners();
                                data.add(bean5);
                            }
                            SuperBean activityBean = new SuperBean();
                            activityBean.o = mEntity.getObj().getActivity();
                            activityBean.title = "热门活动";
                            activityBean.str = "优质活动任您挑选";
                            activityBean.type = SuperBean.TYPE_HOME_ACTIVITY;
                            data.add(activityBean);
                            SuperBean recommendBean = new SuperBean();
                            recommendBean.title = "精选农庄";
                            recommendBean.str = "优质资源任您挑选";
                            recommendBean.type = SuperBean.TYPE_HOME_SELECT;
                            recommendBean.o = mEntity.getObj().getRecommandSources();
                            data.add(recommendBean);
                            // The farm-finder row carries only a title and subtitle and no server
                            // object.
                            SuperBean lookingFarmer = new SuperBean();
                            lookingFarmer.title = "我要找农庄";
                            lookingFarmer.str = "优质资源任您挑选";
                            lookingFarmer.type = SuperBean.TYPE_HOME_MY_LOOKING_FARM;
                            data.add(lookingFarmer);
                            SuperBean bean6 = new SuperBean();
                            bean6.title = "院落欣赏";
                            bean6.str = "发现身边美好建筑";
                            bean6.type = SuperBean.TYPE_HOME_BUILD;
                            bean6.o = mEntity.getObj().getBuildBanners();
                            data.add(bean6);
                            SuperBean bean7 = new SuperBean();
                            bean7.title = "猜你喜欢";
                            bean7.str = "推荐您感兴趣的房源";
                            bean7.type = SuperBean.TYPE_HOME_HOT_LIST;
                            bean7.o = mEntity.getObj().getHumanSources();
                            data.add(bean7);
                            // Re-enables scrolling on the custom layout manager once the rows are
                            // in place.
                            linearLayoutManager.setScrollEnabled(true);
                            mData.addAll(data);
                            mAdapter.setData(mData);
                            // Each successful load, the first one included, scrolls the list back
                            // to its first row.
                            mRv.smoothScrollToPosition(0);
                            if (isRefresh) {
                                loadingDots.stopAnimation();
                                swipeRefreshLayout.stopRefresh();
                            }
                            // Restores the search bar to match the last recorded scroll offset,
                            // hidden at zero and shown above zero.
                            if (scollYHeight == 0) {
                                llTopSearch.setVisibility(View.GONE);
                            }
                            if (scollYHeight > 0) {
                                llTopSearch.setVisibility(View.VISIBLE);
                            }
                        } else {

                            // Even on a failed code, a pending pull-to-refresh is closed so the
                            // header does not keep spinning.
                            if (isRefresh) {
                                loadingDots.stopAnimation();
                                swipeRefreshLayout.stopRefresh();
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        if (isRefresh) {
                            loadingDots.stopAnimation();
                            swipeRefreshLayout.stopRefresh();
                        }
                        // On a network or parse failure every row is dropped and one
                        // TYPE_HOME_ERROR item takes their place, so the screen shows that single
                        // row rather than older data.
                        mData.clear();
                        data = new ArrayList<>();
                        SuperBean bean8 = new SuperBean();
                        bean8.type = SuperBean.TYPE_HOME_ERROR;
                        data.add(bean8);
                        mData.addAll(data);
                        mAdapter.setData(mData);
                        throwable.printStackTrace();
                    }
                });
        addSubscription(s);
    }

    /**
     * Picks App.city, or Beijing when it is empty, and issues a Volley GET for that city's
     * weather. On success it parses the data object into WeatherEntity and, three seconds later,
     * passes temperature, air quality and the first forecast type to the adapter.
     */
    private void loadWeatherData() {
        LogUtils.i("city ==" + App.city);
        if (TextUtils.isEmpty(App.city)) {
            city = "北京市";
        } else {
            city = App.city;
        }
        String url = "http://wthrcdn.etouch.cn/weather_mini?city=" + city;
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            private String str;

            @Override
            public void onResponse(String response) {
                try {
                    // Volley's StringRequest decodes bodies as ISO-8859-1 when the response names
                    // no charset; turning the string back into those bytes and decoding them as
                    // UTF-8 recovers the text.
                    str = new String(response.getBytes("ISO-8859-1"), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                try {
                    JSONObject responseJson = new JSONObject(str);
                    // Only the "data" member of the reply is mapped to WeatherEntity.
                    String dataJson = responseJson.getString("data");
                    weatherData = new Gson().fromJson(dataJson, WeatherEntity.class);

                } catch (JSONException e) {

                    e.printStackTrace();
                }

                // 到这里json数据已经拿到并已解析
                if (weatherData == null) {
                } else {
                    String aqi = weatherData.getAqi();
                    String wendu = weatherData.getWendu();
                    // Index 0 of the forecast list supplies the weather type.
                    String type = weatherData.getForecast().get(0).getType();
                    // The adapter receives a fixed order: temperature first, then air quality,
                    // then type.
                    weatherlist = new ArrayList();
                    weatherlist.add(wendu);
                    weatherlist.add(aqi);
                    weatherlist.add(type);
                    // The Handler is created in the response listener, which Volley runs on the
                    // main thread, so the delayed update also runs there.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            mAdapter.setListString(weatherlist);
                        }
                    }, 3000);//延迟
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failure is only logged and leaves the adapter's weather untouched.
                LogUtils.i("天气 ==失败 ");
            }
        });
        // One Volley queue, built on the application context, is shared by all calls.
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        mRequestQueue.add(stringRequest);
    }

    /**
     * Asks for the first page of up to 100 subscription messages for the logged-in user and passes
     * the returned count to the adapter. Requires SPUitl.getLocalUser().getUser() to be non-null,
     * which createView checks before calling.
     */
    private void requestMsgData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        param.put("viewStatus", "449700810001");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribeInformation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    AESUtils.desAESCode(rbResponse.data);
                    // A success code sets the reported count; a failed code or a thrown error
                    // resets it to zero, so the badge never keeps an old value after a failure.
                    if (rbResponse.code == Constants.SUCCESS) {
                        ForYouRecommendListNewMsgBean forYouRecommendListNewMsgBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ForYouRecommendListNewMsgBean.class);
                        int num = forYouRecommendListNewMsgBean.getObj().getNum();
                        mAdapter.setMsgNum(num);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        mAdapter.setMsgNum(0);
                    }
                }, throwable -> {
                    mAdapter.setMsgNum(0);
                    LogUtils.i("最新消息 ==失败 ");
                });
        addSubscription(s);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name, so StatService can pair the start and
        // end of each visit.
        StatService.onPageStart(getActivity(), "首页");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "首页");
    }

    /**
     * Runs on the main thread because it writes to the address label and starts a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogUtils.i("新的地区重新请求");
        // Only events keyed "homeRefresh" act here; their message becomes the new city name used
        // by the next main-data request.
        if ("homeRefresh".equals(messageEvent.getRefreshKey())) {
            LogUtils.i("新的地区重新请求2");
            cityName = messageEvent.getMessage();
            tvTopAddress.setText(cityName);
            loadMainData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here, before the views are unbound, means Event cannot run against
        // released views.
        EventBus.getDefault().unregister(this);
        if (mRequestQueue != null) {
            // The queue is stopped and cleared, so the next weather request builds a new one.
            mRequestQueue.stop();
            mRequestQueue = null;
        }
        ButterKnife.unbind(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
