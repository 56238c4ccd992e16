/*
 * Welcome screen. On create it fetches the welcome config, decrypts it into a Splash and splits
 * its pipe-separated picture URLs into pager pages. A failure code or a network error goes
 * straight to navigation. Reaching the last image, or having at most one image, shows the home
 * button and starts a timer that fills the round progress bar and then navigates; moving away from
 * the last page cancels the timer. goMainActivity chooses the next screen from the stored user and
 * role. The skip view and the home button also navigate, and the timer is closed on destroy.
 */
package com.obtatix.zhuangjia.ui.activity.start;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Splash;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.MainActivity;
import com.obtatix.zhuangjia.ui.activity.SelectRoleActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.RoundProgressBarWidthNumber;
import com.obtatix.zhuangjia.widget.view.CirclePageIndicator;

import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 广告
 */
public class SplashFirsttimeActivity extends FragmentActivity {
    private static final String TAG = "lq";
    private CirclePageIndicator indicator;
    private Button btnHome;
    private ViewPager pager;
    private GalleryPagerAdapter adapter;
    /**
     * Number of pager pages, set from the split URL count. The adapter's getCount returns it.
     */
    private int imagesNum = 1;
    private Timer timer;
    private TimerTask timerTask;
    private Context mContext;
    /**
     * Empty until the welcome response arrives. instantiateItem looks up each page's URL here by
     * position.
     */
    private String[] mUrlAry = {};
    @Bind(R.id.rl_skip)
    RelativeLayout mSkip;
    @Bind(R.id.prog)
    RoundProgressBarWidthNumber prog;
    /**
     * Progress in percent. startTimer resets it to 0 and each tick adds 3.
     */
    private int progNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_firsttime);
        ButterKnife.bind(this);
        // The fullscreen flag hides the status bar for the welcome pictures.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mContext = this;
        getData();
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("success", "true");
        api.queryWelcome(AppHelper.enCodeParamForRetrofit(new HashMap<String, String>()), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // This decrypted copy is only logged. Parsing decrypts the data again below.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("str-->" + str);

                    if (Constants.SUCCESS == rbResponse.code) {
                        Splash mSplash = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), Splash.class);
                        SPUitl.saveSourceNums(rbResponse.data);
                        String url;
                        // Open-screen pictures take priority, and the position pictures are used
                        // only when that field is null.
                        if (null != mSplash.getSpecialPosConts().getOpenScreenPics()) {
                            url = mSplash.getSpecialPosConts().getOpenScreenPics();
                        } else {
                            url = mSplash.getSpecialPosConts().getPositionPics();
                        }
                        // The pipe is escaped because split takes a regex. For example,
                        // "a.jpg|b.jpg" gives 2 pages, and "a.jpg|" gives 1 because trailing empty
                        // parts are dropped.
                        mUrlAry = url.split("\\|");
                        imagesNum = mUrlAry.length;
                        initGuideGallery();
                    } else {
                        LogUtils.i("code ==  " + rbResponse.code);
                        // Any non-success code skips the pictures and leaves the screen at once.
                        goMainActivity();
                    }

                }, throwable -> {
                    LogUtils.i("throwable");
                    goMainActivity();
                });
    }


    private void initGuideGallery() {


        final Animation fadeIn = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        btnHome = (Button) findViewById(R.id.btnHome);
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goMainActivity();
            }
        });
        indicator = (CirclePageIndicator) findViewById(R.id.indicator);
        pager = (ViewPager) findViewById(R.id.pager);
        pager.setVisibility(View.VISIBLE);
        //设置适配器
        adapter = new GalleryPagerAdapter();
        pager.setAdapter(adapter);
        indicator.setViewPager(pager);
        // With at most one page no page-change event reaches the last index, so the button and
        // timer are started here directly.
        if (imagesNum <= 1) {
            btnHome.setVisibility(View.VISIBLE);
            startTimer();
        }
        indicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int index) {
                // Only the last page shows the button and runs the countdown. Any other page stops
                // the timer and hides both skip and home.
                if (index == imagesNum - 1) {
                    btnHome.setVisibility(View.VISIBLE);
                    btnHome.startAnimation(fadeIn);
                    // startTimer resets progNum, so coming back to the last page starts the bar
                    // from zero.
                    startTimer();
                } else {
                    closeTimer();
                    mSkip.setVisibility(View.GONE);
                    btnHome.setVisibility(View.GONE); // 非最后一张不显示按钮
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }
        });
    }

    private void goMainActivity() {
        // The role defaults to an empty string, which sends a logged-in user to role selection.
        String role = SPUitl.getStringData(mContext, "role", "");
        LogUtils.i("role ==  " + role);
        // No stored user goes to login. A user without a role goes to SelectRoleActivity, and
        // anyone else goes to MainActivity. Each branch finishes this screen.
        if (null != SPUitl.getLocalUser()) {

            if (TextUtils.isEmpty(role)){
                Intent intent = new Intent(mContext, SelectRoleActivity.class);
                startActivity(intent);
                finish();
            }else {
                Intent intent = new Intent(mContext, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else {
            Intent intent = new Intent(mContext, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }

    @OnClick(R.id.rl_skip)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_skip:
                // The timer is stopped first so it cannot trigger a second navigation after skip.
                closeTimer();
                goMainActivity();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the Timer thread so it does not keep ticking and navigate after the activity is
        // gone.
        closeTimer();
    }

    /**
     * One full-bleed ImageView per URL. The page is loaded through Glide only when its URL is
     * non-empty.
     */
    public class GalleryPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imagesNum;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are the ImageViews themselves, so a page matches its key by identity.
            return arg0 == arg1;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView item = new ImageView(mContext);
            item.setScaleType(ImageView.ScaleType.FIT_XY);
            String url = mUrlAry[position];
            if (!TextUtils.isEmpty(url)) {
                Glide.with(mContext).load(url).into(item);
            }
            // The view must be added to the container before it is returned, as PagerAdapter
            // expects.
            container.addView(item);
            return item;
        }

        @Override
        public void destroyItem(ViewGroup collection, int position, Object view) {
            collection.removeView((View) view);
        }
    }

    /**
     * Creates the Timer and task lazily and runs the task every 100 ms with no initial delay. At 3
     * per tick the bar reaches 102 on the 34th tick, about 3.3 s after start, and then navigates.
     */
    private void startTimer() {
        progNum = 0;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    // This runs on the Timer's own thread, not the main thread.
                    progNum += 3;
                    prog.setProgress(progNum);
                    if (progNum >= 100) {
                        // Both are cancelled before navigation so no further tick can call
                        // goMainActivity again.
                        timer.cancel();
                        timerTask.cancel();
                        goMainActivity();
                    }
                }
            };
        }
        timer.schedule(timerTask, 0, 100);
    }

    /**
     * Both are set to null because a cancelled Timer cannot schedule again, so the next startTimer
     * builds new ones.
     */
    private void closeTimer() {
        if (timer != null) {
            timer.cancel();
            if (timerTask != null) {
                timerTask.cancel();
            }
            timer = null;
            timerTask = null;
        }
    }
}
