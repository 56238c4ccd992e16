/*
 * Shows the account page: avatar, name, available points with their order offset, and up to two
 * recent points-record titles, or a login prompt when no user is saved. Resume, unhide and
 * pull-to-refresh all run loadData. loadData fills the header from the stored user and, only when
 * a user exists, calls getData, which fetches points on the io scheduler and fills the texts on
 * the main thread. Taps reach OnClick, which opens the matching screen; five entries go to login
 * instead when no user is saved. The safety-centre entry first fetches its link through getUrl.
 * userCode is shared: loadData refreshes it, and getData sends it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.NewUserBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.FeedbackActivity1;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity1;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzMyVirtualCurrencyAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMyVirtualCurrencyBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HJZMonthLyRentMyFragment extends SwipeRefreshBaseFragment {

    /**
     * Reused by each branch of OnClick for the activity it is about to start; getUrl builds its
     * own local Intent instead.
     */
    private Intent intent;

    @Bind(R.id.log_type)
    TextView mNickName;
    @Bind(R.id.head_img)
    ImageView mHead;
    @Bind(R.id.setting_img)
    ImageView settingImg;

    @Bind( R.id.huafen_rl)
    RelativeLayout huafenRl;

    @Bind( R.id.number_tv)
    TextView numberTv;
    @Bind( R.id.xiadan_tv)
    TextView xiadanTv;
    @Bind( R.id.centent_tv1)
    TextView cententTv1;
    @Bind( R.id.centent_tv2)
    TextView cententTv2;

    /**
     * Set in createView and refreshed on each logged-in loadData. It is the empty string when no
     * user was saved at creation, and getData sends it as the userCode parameter.
     */
    private String userCode;


    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_me;
    }


    @Override
    public void createView(ViewGroup container, View rootView, Bundle savedInstanceState) {

        // A null result means no saved user. An empty code is stored so the field is not null, and
        // loadData overwrites it once a user exists.
        if (SPUitl.getNewUser()==null){
            userCode="";
        }else {

            userCode=SPUitl.getNewUser().getUser().getUserCode();
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        Log.d("登陆状态刷新了", "onResume");
        loadData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {

        super.onHiddenChanged(hidden);
        // Hiding or showing a fragment through a transaction only calls onHiddenChanged, so the
        // new visibility is copied into the user-visible hint here.
        super.setUserVisibleHint(!hidden);

        Log.d("登陆状态刷新了", "setUserVisibleHint");

        // Runs on both hide and show, so hiding the page also starts a fresh load and request.
        loadData();


    }

    /**
     * 加载数据
     */
    @Override
    public void requestDataRefresh() {
        Log.d("登陆状态刷新了", "requestDataRefresh");
        loadData();
    }

    /**
     * 根据登录状态设置界面
     */
    private void loadData() {
        // getData's callbacks or the logged-out branch call dismiss(). setRefresh(false) at the end runs
        // without waiting for the request.
        showLoading();
        AppHelper.clearGlideCache(getActivity());

        // The logged-in branch fills the header from the stored user and starts the points
        // request. The logged-out branch resets the header to the login prompt and ends loading at
        // once.
        if (SPUitl.getNewUser() != null) {


            NewUserBean.UserDTO u = SPUitl.getNewUser().getUser();
            // A null avatar URL sets the login icon directly. Otherwise Glide shows that same icon
            // while loading and on failure, and crops the loaded image to a circle.
            if (u.getHeadPic() != null) {

                Glide.with(HJZMonthLyRentMyFragment.this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_login).
                                error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(getActivity())))

                        .into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }

            String username = SPUitl.getNewUser().getUser().getUserName();
            // A null or empty user name falls back to the phone number after it passes through
            // hidePhoneNum.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getNewUser().getUser().getPhone());
            }
            userCode = SPUitl.getNewUser().getUser().getUserCode();
            mNickName.setText( username);
            // The name view is also the log_type login entry in OnClick. Binding made it clickable
            // by setting a listener, and this later call turns that off, so a tap on the name does
            // not open login while a user is saved.
            mNickName.setClickable(false);
            huafenRl.setVisibility(View.VISIBLE);
            getData( );


        }else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            // Making the view clickable lets a tap on the prompt reach the log_type case in
            // OnClick.
            mNickName.setClickable(true);
            huafenRl.setVisibility(View.GONE);
            dismiss();

        }


        setRefresh(false);
    }

    @OnClick({R.id.setting_img, R.id.log_type, R.id.record_ly, R.id.amend_img, R.id.see_order, R.id.rl_change, R.id.rl_1, R.id.rl_3, R.id.rl_4, R.id.rl_5})
    public void OnClick(View v) {
        // rl_1, rl_5, amend_img, rl_change and see_order send a user with no saved profile to
        // LoginActivity instead. setting_img, log_type, rl_3, rl_4 and record_ly act without
        // checking for a user.
        switch (v.getId()) {
            case R.id.setting_img:
                intent = new Intent(getActivity(), HjzSettingActivity.class);
                startActivity(intent);
                break;
            case R.id.log_type:
                intent=new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);

                break;
            case R.id.rl_1://我的足迹

                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), HjzBrowsingHistoryActivity.class);
                    startActivity(intent);
                } else {
                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }

                break;
            case R.id.rl_3://客户服务
                AppHelper.callPhone();
                break;

            case R.id.rl_4://安全服务保障
                // Only starts a request; the page opens later, from getUrl's callback, once the
                // link arrives.
                getUrl();
                break;


            case R.id.rl_5://意见反馈
                if (SPUitl.getNewUser() != null) {

                    intent = new Intent(getActivity(), FeedbackActivity1.class);
                    startActivity(intent);
                } else {

                    intent=new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.amend_img://编辑按钮

                if (SPUitl.getNewUser()!=null){
                    intent = new Intent(getActivity(), HjzEditProfileActivity.class);
                    startActivity(intent);
                }else{
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.rl_change:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), HjzMychangeActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }
                break;
            case R.id.record_ly://余额便捷入口
                // Unlike the other account entries, this one opens without checking for a saved
                // user.
                intent= new Intent(getActivity(), HjzMyVirtualCurrencyActivity.class);
                startActivity(intent);
                break;
            case R.id.see_order:
                //订单列表入口
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), HjzCustomizeListActivity.class);

                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);

                }
                break;

            default:
                break;
        }
    }

    HjzMyVirtualCurrencyAdapter adapter;

    /**
     * The most recent successful response, parsed with Gson.
     */
    HjzMyVirtualCurrencyBean bean;

    /**
     * Records from the latest response. The success callback clears it, then replaces it with the
     * parsed list when one is present.
     */
    private List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO>listData=new ArrayList<>();

    private void getData(){
        APIService api = new APIFactory2().create(APIService.class);

        HashMap<String,String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Page 1 with size 2 asks only for the first two records, one for each title view.
        param.put("pageSize", "2");
        param.put("pageNo","1");
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can set view text directly.
        addSubscription(api.hjzuserPointsRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Indicators are reset before the code is checked, so any reply ends the
                        // loading state.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        listData.clear();
                        // The data field is decrypted and logged even for a failed code; parsing
                        // happens only on success.
                        String s= AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        // On any other code the texts keep whatever the previous load set.
                        if(rbResponse.code== Constants.SUCCESS){
                            bean=new Gson().fromJson(s, HjzMyVirtualCurrencyBean.class);

                            numberTv.setText(bean.userPointsRecord.getAvailablePoints());//可用花分

                            // Builds the offset line from a fixed prefix, the replacePrice value,
                            // then the currency unit.
                            xiadanTv.setText("下单抵"+bean.userPointsRecord.getReplacePrice()+"元");//下单可抵扣金额

                            // With a null list both title views keep their previous text. For
                            // example, three records give cententTv1 = title 0 and cententTv2 =
                            // title 1. One record gives title 0 and an empty second line, and an
                            // empty list blanks both.
                            if (bean.userPointsRecord.getnUserPointsRecordList()!=null){
                                listData=bean.userPointsRecord.getnUserPointsRecordList();

                                if (listData.size()>1) {
                                    cententTv1.setText(listData.get(0).getTitle());
                                    cententTv2.setText(listData.get(1).getTitle());
                                }else{
                                    cententTv1.setText(listData.isEmpty() ? "" : listData.get(0).getTitle());
                                    cententTv2.setText("");

                                }

                            }


                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a failed request only the indicators are reset. The texts stay as
                        // they were, and no message is shown.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                }));
    }

    /**
     * 安全中心
     */
    private void getUrl() {
        HashMap<String,String> param = new HashMap<>();
        param.put("type", "security");
        APIService api = new APIFactory2().create(APIService.class);
        // The type value security selects the link to fetch. On success, the link field of the
        // decrypted JSON becomes the share URL of a ListBean with a fixed title and subtitle,
        // passed to URLDetailActivity1 as the value extra.
        api.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode( rbResponse.data);
                        Log.d("queryBrowseSources====", s );
                        if (rbResponse.code == Constants.SUCCESS) {
                            try {
                                // A reply without a link key throws JSONException, which is only
                                // printed, so no page opens and no message is shown.
                                String link = new JSONObject(s).getString("link");
                                Intent intent = new Intent(getActivity(), URLDetailActivity1.class);

                                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                                lb.setTopicName("安全中心保障");
                                lb.setTopicSubtitle("安全中心保障");
                                lb.setShareUrl(link);

                                intent.putExtra("value", lb);

                                startActivity(intent);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success code shows the server's message. A transport error,
                            // handled below, shows a generic retry message instead.
                            ToastUtil.show( rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });

    }

}
