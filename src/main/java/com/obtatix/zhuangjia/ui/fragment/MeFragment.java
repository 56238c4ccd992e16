/*
 * Drives the account screen: a header with avatar, name, certification badge and
 * recommended-listing count, plus a list of entries that open other screens. loadData runs when
 * the view is created and on each pull-to-refresh; it fills the header from the locally stored
 * user and, when one exists, calls findSourceNum. findSourceNum and queryMaster share one pattern:
 * encoded parameters, a request on the io scheduler, a main-thread handler that decrypts and
 * parses the reply, and registration through addSubscription. onResume sets the badge from the
 * saved master flag and calls queryMaster only while that flag is false. An EventBus "meRefresh"
 * message, received between createView and onDestroy, refetches the count.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentServiceCenterActivity;
import com.obtatix.zhuangjia.ui.activity.CollectionActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.CustomersBookingActivity;
import com.obtatix.zhuangjia.ui.activity.DraftsActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateListActivity;
import com.obtatix.zhuangjia.ui.activity.HousingResourceBookingActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.MyOrderActivity;
import com.obtatix.zhuangjia.ui.activity.MyReleaseFarmActivity;
import com.obtatix.zhuangjia.ui.activity.MySeeRecordActivity;
import com.obtatix.zhuangjia.ui.activity.PersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjia.ui.activity.QuickToRentServiceCenterActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendHouseListActivity;
import com.obtatix.zhuangjia.ui.activity.SettingActivity1;
import com.obtatix.zhuangjia.ui.activity.TransactionScheduleActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的Fragment
 */
public class MeFragment extends SwipeRefreshBaseFragment {

    /**
     * Filled by loadData from the stored user's head picture, or with the ic_login drawable.
     * Tapping it opens login or personal info.
     */
    @Bind(R.id.civ_head_icon)
    ImageView mHead;

    @Bind(R.id.tv_nickName)
    TextView mNickName;
    /**
     * Reused by several click cases. The rl_fbnz and rl_recommend_house cases declare a local
     * Intent instead and leave this field unchanged.
     */
    private Intent intent;
    @Bind(R.id.iv_renzheng)
    ImageView ivRenZheng;
    @Bind(R.id.tv_recommend_house_num)
    TextView tvRecommendHouseNum;

    /**
     * onResume copies this from SPUitl.getIsMaster, and queryMaster can only set it to true; that
     * copy is the only place it can become false.
     */
    private boolean isMaster;
    /**
     * Overwritten from the stored user at the start of each findSourceNum or queryMaster call, so
     * it holds the code of the last request made.
     */
    private String userCode;

    /**
     * Registers with EventBus before the first load so a "meRefresh" post can reach Event;
     * onDestroy holds the matching unregister.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        loadData();
    }

    /**
     * Ends the analytics page that onResume starts under the same page name, so each visible
     * period counts as one page view.
     */
    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "我的");
    }

    /**
     * Records one analytics event each time the hosting activity is created, separate from the
     * per-click events in onClick.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobAnalySDKUtils.add008();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * Pull-to-refresh hook from the base class. It reruns loadData, which ends by turning the
     * refresh indicator off.
     */
    @Override
    public void requestDataRefresh() {
        LogUtils.i("登陆状态刷新了");
        loadData();
    }

    /**
     * One handler for every bound id, split by view id. Every entry except iv_setting, tv_phone
     * and tv_protocol first checks for a stored user and opens LoginActivity when there is none.
     * Whether that check ends in return or uses an else branch, the entry's analytics and
     * navigation are skipped. TargetApi(16) only affects the lint API-level check for this method.
     */
    @TargetApi(16)
    @OnClick({R.id.civ_head_icon, R.id.iv_setting, R.id.rl_older, R.id.rl_collection, R.id.rl_my_farm, R.id.rl_see_hours, R.id.tv_phone,
            R.id.rl_yhq, R.id.rl_cwjjr, R.id.rl_evaluate, R.id.rl_jyjd, R.id.rl_wdqy, R.id.rl_fbnz, R.id.rl_gdyw, R.id.tv_protocol
            , R.id.rl_tjkh, R.id.rl_tjfyxs, R.id.tv_nickName, R.id.rl_recommend_house, R.id.rl_yykh, R.id.rl_recommend_myflow})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_head_icon:
                // Without a stored user this opens login, otherwise personal info; the tv_nickName
                // case below does the same.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                break;

            case R.id.iv_setting:
                startActivity(new Intent(getActivity(), SettingActivity1.class));//设置
                break;

            case R.id.rl_older://我的订单
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 添加008004 我的订单(我的)
                MobAnalySDKUtils.add008004();

                // The MobAnalySDKUtils event and the Baidu StatService event are both recorded
                // only after the login check passes, so taps by logged-out users are not counted.
                StatService.onEvent(getActivity(), "WDEWDD", "我的订单");
                IntentHelper.gotoAllOrderActivity(getActivity(),0);
                break;

            case R.id.rl_my_farm:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                StatService.onEvent(getActivity(), "WDEWFB", "我的发布");
                intent = new Intent(getActivity(), MyReleaseFarmActivity.class);//我的发布
                startActivity(intent);
                break;
            case R.id.rl_recommend_myflow://关注
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                StatService.onEvent(getActivity(), "WDEWFB", "我的关注");
                intent = new Intent(getActivity(), VideoTopSort.class);
                intent.putExtra("viewtype", 1);
                intent.putExtra("datatype", "");
                intent.putExtra("name", "");
                startActivity(intent);
                break;
            case R.id.rl_collection:

                // The same login check written as if/else instead of an early return; both paths
                // reach the break with nothing left to do.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // 添加008002 我的收藏(我的)
                    MobAnalySDKUtils.add008002();

                    StatService.onEvent(getActivity(), "WDESCY", "我的收藏");
                    intent = new Intent(getActivity(), CollectionActivity.class);//我的收藏
                    startActivity(intent);
                }

                break;

            case R.id.rl_see_hours:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 添加008003 浏览记录(我的)
                MobAnalySDKUtils.add008003();

                intent = new Intent(getActivity(), MySeeRecordActivity.class);//浏览记录
                startActivity(intent);
                break;

            case R.id.rl_evaluate:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                intent = new Intent(getActivity(), EvaluateListActivity.class);//我的评价
                startActivity(intent);
                break;

            case R.id.tv_phone:
                // Calling the phone line needs no login, so it runs for any visitor.
                AppHelper.callPhone();
                break;

            case R.id.rl_yhq:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 添加008005
                MobAnalySDKUtils.add008005();

                getActivity().startActivity(new Intent(getActivity(), QuickToRentServiceCenterActivity.class));
                break;

            case R.id.rl_cwjjr:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), CrowdPersonalInfoActivity.class);
                    // This type value differs from the "449700520001" that
                    // NewMeFragment.queryMasterCompany sends for area join.
                    intent.putExtra("type", "449700520003");
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.rl_fbnz:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // 添加008011 发布农资(我的)
                    MobAnalySDKUtils.add008011();

                    Intent intent = new Intent(getActivity(), IssueHousingResourceOneActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.rl_jyjd:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // 添加008007 交易进度(我的)
                    MobAnalySDKUtils.add008007();

                    getActivity().startActivity(new Intent(getActivity(), TransactionScheduleActivity.class));
                }
                break;
            case R.id.rl_gdyw:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    //添加008014 管店业务(我的)
                    MobAnalySDKUtils.add008014();

                    getActivity().startActivity(new Intent(getActivity(), MyOrderActivity.class));
                }
                break;
            case R.id.tv_protocol:
                intent = new Intent(getActivity(), ProtocolActivity.class);//服务协议
                startActivity(intent);
                break;
            case R.id.rl_wdqy:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                getActivity().startActivity(new Intent(getActivity(), BegRentServiceCenterActivity.class));
                break;

            case R.id.rl_tjkh:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 添加008010 推荐客户(我的)
                MobAnalySDKUtils.add008010();

                getActivity().startActivity(new Intent(getActivity(), DraftsActivity.class));
                break;

            case R.id.rl_tjfyxs:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                // 添加008009 推荐房源线索(我的)
                MobAnalySDKUtils.add008009();

                getActivity().startActivity(new Intent(getActivity(), HousingResourceBookingActivity.class));
                break;
            case R.id.rl_yykh: {
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                StatService.onEvent(getActivity(), "WDEYHY", "预约客户");
                // 添加008008 预约客户(我的)
                MobAnalySDKUtils.add008008();

                startActivity(new Intent(getActivity(), CustomersBookingActivity.class));
                break;
            }
            case R.id.tv_nickName:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                }

                break;
            case R.id.rl_recommend_house: {
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    return;
                }
                Intent intent = new Intent(getContext(), RecommendHouseListActivity.class);
                // The recommended-listing screen is opened with the extra value2 set to false.
                intent.putExtra("value2",false);
                startActivity(intent);
                break;
            }
            default:
                break;
        }
    }

    //根据登录状态显示头像与昵称
    private void loadData() {
        // Shows a loading state, then fills the header synchronously from the stored user. Only
        // the count needs the network, so setRefresh(false) at the end runs before that reply
        // arrives.
        showLoading();
        //清除Glide缓存
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser() != null) {
            // getUser() is used without a null check here, while onResume and Event check it
            // before their requests.
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            if (u.getHeadPic() != null) {
                // The head picture is loaded as a circle, with ic_login shown while loading and on
                // failure. A null address skips Glide and sets ic_login directly.
                Glide.with(this)
                        .load(u.getHeadPic())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_login)
                                .error(R.drawable.ic_login)
                                .transform(new GlideCircleTransform(getActivity())))
                        .into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }

            String username = SPUitl.getLocalUser().getUser().getUserName();
            // A null or empty user name falls back to the stored phone number in its hidePhoneNum
            // form.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }
            mNickName.setText(username);

            // The count is requested only in the logged-in branch, because the request needs the
            // user's code.
            findSourceNum();

        } else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
        }
        setRefresh(false);
    }

    /**
     * 查询我的推荐房源数量
     */
    private void findSourceNum() {
        // Requires a stored user. The user code is sent in the encoded parameter map and again as
        // its own argument, next to the device id, version name and phone type.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        addSubscription(api.findSourceNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a SUCCESS code is handled: the data is decrypted with desAESCode
                        // and parsed as ResultEntity. A sourceNum of 3, for example, sets the text
                        // to "3" and makes the view visible, while 0 or less hides it with GONE.
                        // Any other code leaves the view unchanged.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                            if (resultEntity.getSourceNum() > 0) {
                                tvRecommendHouseNum.setText(String.valueOf(resultEntity.getSourceNum()));
                                tvRecommendHouseNum.setVisibility(View.VISIBLE);
                            } else {
                                tvRecommendHouseNum.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                }));
    }


    /**
     * Unlike NewMeFragment.queryMasterCompany, this request sends no type. It can only raise the
     * master flag: it never saves false and never clears isMaster. A missing master or an empty
     * audit status leaves the badge as onResume set it.
     */
    private void queryMaster() {
        // Uses the same request pattern as findSourceNum and also requires a stored user; onResume
        // calls it only after checking the user and its inner user object.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        addSubscription(api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);
                            if (mEntity.getMaster() != null) {
                                if (!TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                    String auditStatus = mEntity.getMaster().getAuditStatus();
                                    // Any audit status other than the two listed codes counts as
                                    // certified. In that case the flag and the decrypted payload
                                    // are saved, isMaster is raised and the badge becomes
                                    // ic_my_rz_yes. Either listed code only sets ic_my_rz_no and
                                    // saves nothing.
                                    if (!auditStatus.equals("449700270002") && !auditStatus.equals("449700270004")) {
                                        SPUitl.saveIsMaster(true);
                                        SPUitl.saveMaster(AESUtils.desAESCode(rbResponse.data));
                                        isMaster = true;
                                        ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_yes));
                                    } else {
                                        ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_no));
                                    }
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                }));
    }

    /**
     * Runs on every return to the fragment. A saved true flag shows the certified badge with no
     * request. Otherwise the badge is reset to ic_my_rz_no and the server is queried. Example: the
     * flag is false and the server reports a status outside the two listed codes, so queryMaster
     * saves true and the next onResume shows the badge without querying.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(getActivity(), "我的");
        isMaster = SPUitl.getIsMaster();

        if (isMaster) {
            ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_yes));
        } else {
            ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_no));
            if (null != SPUitl.getLocalUser()
                    && null != SPUitl.getLocalUser().getUser()) {
                queryMaster();
            }
        }
    }

    /**
     * Only delegates to super; showing or hiding the fragment triggers no reload.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Delivered on the main thread. Only the exact message "meRefresh" triggers a fetch, and only
     * with a stored user whose userCode is non-empty. Calling equals on the constant also copes
     * with a null message.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("meRefresh".equals(messageEvent.getMessage())) {
            if (null != SPUitl.getLocalUser()
                    && null != SPUitl.getLocalUser().getUser()
                    && !TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getUserCode())) {
                findSourceNum();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in createView so the bus stops delivering events to this
        // fragment.
        EventBus.getDefault().unregister(this);
    }
}
