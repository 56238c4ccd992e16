/*
 * Shows the user's "Me" page: a header with avatar, name and a certification badge, a five-column
 * grid of function shortcuts, and a long list of entries that open other screens. loadData fills
 * the header from the locally saved user and runs again on refresh and on the local refresh
 * broadcast. onResume sets the badge from a saved flag and, while that flag is false, asks the
 * server through queryMaster. onClick routes each bound view id to an activity, and most entries
 * send users with no saved account to LoginActivity first. createView registers the broadcast
 * receiver and EventBus and onDestroy releases both, so these two must stay paired.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtatix.zhuangjia.javabean.CrowdMasterEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity1;
import com.obtatix.zhuangjia.ui.activity.CollectionActivity;
import com.obtatix.zhuangjia.ui.activity.CreditsLogActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.CustomersBookingActivity;
import com.obtatix.zhuangjia.ui.activity.DraftsActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateListActivity;
import com.obtatix.zhuangjia.ui.activity.HousingResourceBookingActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToCollectRentListActivity;
import com.obtatix.zhuangjia.ui.activity.IWantToPayRentListActivity;
import com.obtatix.zhuangjia.ui.activity.InviteFriendsActivity;
import com.obtatix.zhuangjia.ui.activity.MyCompanyActivity;
import com.obtatix.zhuangjia.ui.activity.MyCourtyardActivity;
import com.obtatix.zhuangjia.ui.activity.MyReleaseFarmActivity;
import com.obtatix.zhuangjia.ui.activity.MySeeRecordActivity;
import com.obtatix.zhuangjia.ui.activity.MySetMealActivity;
import com.obtatix.zhuangjia.ui.activity.NewMyOrderActivity;
import com.obtatix.zhuangjia.ui.activity.PersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.QuickToRentServiceCenterActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendHouseListActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendedCustomerActivity;
import com.obtatix.zhuangjia.ui.activity.SettingActivity1;
import com.obtatix.zhuangjia.ui.activity.TransactionScheduleActivity;
import com.obtatix.zhuangjia.ui.activity.ValidateJoinActivity;
import com.obtatix.zhuangjia.ui.activity.ValueAddedServiceActivity;
import com.obtatix.zhuangjia.ui.activity.VipActivity;
import com.obtatix.zhuangjia.ui.activity.WithdrawDepositActivity;
import com.obtatix.zhuangjia.ui.activity.door.DoorListActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.ui.adapter.MeFuncitonAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMeFragment extends SwipeRefreshBaseFragment {

    /**
     * Bound and released by NewMeFragment$$ViewBinder; mNickName is also the view handed to
     * loadError when queryMasterCompany fails.
     */
    @Bind(R.id.civ_head_icon) ImageView mHead;
    @Bind(R.id.tv_nickName) TextView mNickName;
    /**
     * Certification badge showing ic_my_rz_yes or ic_my_rz_no; onResume picks one from the saved
     * flag and queryMaster may change it.
     */
    @Bind(R.id.iv_renzheng) ImageView ivRenZheng;

    /**
     * Scratch Intent shared by several onClick cases; each case assigns it before use, so no
     * extras carry over from one click to the next.
     */
    private Intent intent;
    /**
     * Mirrors the flag stored with SPUitl.saveIsMaster; onResume reads it back and queryMaster
     * sets it to true when the server reports a certified status.
     */
    private boolean isMaster;
    /**
     * Code of the saved user, read again from SPUitl at the start of each server query; both
     * queries send it as a parameter and as the last call argument.
     */
    private String userCode;
    /** Redraws the header when the user or their data change (AppHelper.sendBroadcastRefresh). */
    private final BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            requestDataRefresh();
        }
    };

    /**
     * Registers for EventBus and for the local refresh broadcast, builds the function grid, then
     * fills the header once.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
                new IntentFilter(Constants.BROADCAST_KEY.BROADCAST_RECEIVER_REFRESH));
        RecyclerView functions = (RecyclerView) parentView.findViewById(R.id.rv_function);
        // Five columns, matching the five icons and five labels passed to the adapter; the two
        // arrays are given in the same order, one label per icon.
        functions.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        functions.setAdapter(new MeFuncitonAdapter(getActivity(), new int[]{R.drawable.ic_me_coupon, R.drawable.ic_me_agent,
                R.drawable.ic_me_red_packet, R.drawable.ic_me_notify, R.drawable.ic_me_business},
                new String[]{"优惠券", "成为经纪人", "邀请享红包", "通知", "更多业务"}));
        // The header is filled from local data straight away, with no server call needed.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the Baidu Mobile Stat page session that onPageStart opens in onResume; both calls
        // use the same page name so they match up.
        StatService.onPageEnd(getActivity(), "我的");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobAnalySDKUtils.add008();
    }

    @Override
    public int getLayoutId() {
        return R.layout.new_fragment_me;
    }

    /**
     * Overrides the base class's refresh hook and is also called by refreshReceiver; it only
     * re-reads saved data, so frequent calls are cheap.
     */
    @Override
    public void requestDataRefresh() {
        LogUtils.i("登陆状态刷新了");
        loadData();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @OnClick({
            R.id.setting_img, R.id.my_oder, R.id.ly1, R.id.ly3, R.id.ly4, R.id.ly5, R.id.ly6, R.id.ly7, R.id.ly8,
            R.id.ly9, R.id.ly2, R.id.ly_zzyw, R.id.collect_ly, R.id.pay_the_rent_ly, R.id.account_ly,
            R.id.tv_nickName, R.id.ly_door, R.id.rl_older, R.id.rl_tjfyxs, R.id.rl_yykh, R.id.rl_evaluate, R.id.rl_jyjd,
            R.id.rl_vip, R.id.rl_my_farm, R.id.rl_yhq, R.id.rl_recommend_customer, R.id.rl_qyjm, R.id.rl_invite_friends,
            R.id.rl_recommend_myflow
    })
    public void onClick(View view) {
        // Most cases gate on SPUitl.getLocalUser(): with no saved user they open LoginActivity in
        // place of the target screen. account_ly, pay_the_rent_ly, collect_ly, ly_zzyw,
        // setting_img and ly9 open their screens without that check. There is no default case, so
        // an unlisted id does nothing.
        switch (view.getId()) {

            // The name doubles as the login prompt: when signed out, loadData shows the
            // login/register text and a tap opens LoginActivity; when signed in, a tap opens
            // PersonalInfoActivity.
            case R.id.tv_nickName:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                }
                break;

            case R.id.account_ly:
                startActivity(new Intent(getActivity(), WithdrawDepositActivity.class));
                break;

            case R.id.pay_the_rent_ly:
                startActivity(new Intent(getActivity(), IWantToPayRentListActivity.class));
                break;

            case R.id.collect_ly:
                startActivity(new Intent(getActivity(), IWantToCollectRentListActivity.class));
                break;

            case R.id.ly_zzyw:
                getActivity().startActivity(new Intent(getActivity(), ValueAddedServiceActivity.class));
                break;

            case R.id.setting_img:
                startActivity(new Intent(getActivity(), SettingActivity1.class));
                break;
            case R.id.ly1:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), MyCourtyardActivity.class));
                }

                break;
            case R.id.ly2:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), CrowdPersonalInfoActivity.class);
                    // A fixed code goes in the "type" extra; it differs from the code
                    // queryMasterCompany sends to the server under the same key.
                    intent.putExtra("type", "449700520003");
                    getActivity().startActivity(intent);
                }

                break;
            case R.id.ly3:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly4:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), MySeeRecordActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly5:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), RecommendHouseListActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ly6:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Uses getContext() where the other cases use getActivity(); for an attached
                    // fragment both return the host activity.
                    intent = new Intent(getContext(), DraftsActivity.class);
                    intent.putExtra("value2", false);
                    startActivity(intent);
                }
                break;
            case R.id.ly7:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), BegRentDetailsActivity1.class));
                }
                break;
            case R.id.ly8:

                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), CreditsLogActivity.class));
                }
                break;
            case R.id.ly9:
                getActivity().startActivity(new Intent(getActivity(), MySetMealActivity.class));
                break;

            case R.id.ly_door:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), DoorListActivity.class));
                }
                break;

            // The entries below are those of the older Me tab (MeFragment).
            case R.id.rl_older:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    IntentHelper.gotoAllOrderActivity(getActivity(), 0);
                }
                break;

            case R.id.rl_tjfyxs:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), HousingResourceBookingActivity.class));
                }
                break;

            case R.id.rl_yykh:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), CustomersBookingActivity.class));
                }
                break;

            case R.id.rl_evaluate:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), EvaluateListActivity.class));
                }
                break;

            case R.id.rl_jyjd:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), TransactionScheduleActivity.class));
                }
                break;

            // The membership screen, which nothing else opens.
            case R.id.rl_vip:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), VipActivity.class));
                }
                break;

            // More entries of the older Me tab (MeFragment): my listings, the quick-rent service
            // centre, the videos followed; its area join (queryMasterCompany).
            case R.id.rl_my_farm:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), MyReleaseFarmActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.rl_yhq:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    getActivity().startActivity(new Intent(getActivity(), QuickToRentServiceCenterActivity.class));
                }
                break;

            case R.id.rl_recommend_myflow:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), VideoTopSort.class);
                    intent.putExtra("viewtype", 1);
                    intent.putExtra("datatype", "");
                    intent.putExtra("name", "");
                    startActivity(intent);
                }
                break;

            case R.id.rl_qyjm:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    // Instead of opening a screen directly, this entry asks the server first and
                    // picks the screen from the reply.
                    queryMasterCompany();
                }
                break;

            // The screens of the reward page (JoinZhuangJiaActivity) that nothing reachable opens:
            // recommending customers, inviting friends.
            case R.id.rl_recommend_customer:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), RecommendedCustomerActivity.class));
                }
                break;

            case R.id.rl_invite_friends:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    intent = new Intent(getActivity(), InviteFriendsActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.my_oder:
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    startActivity(new Intent(getActivity(), NewMyOrderActivity.class));
                }

                break;
        }
    }


    /**
     * Chooses between MyCompanyActivity and ValidateJoinActivity from the server's audit status.
     * It shows progress, sends userCode and a fixed type through queryMaster, and handles the
     * reply on the main thread. Only the single status tested below opens MyCompanyActivity. A
     * reply with no entity, no master or no status opens ValidateJoinActivity as well. A
     * non-success code shows the server's msg, and a thrown error goes to loadError. Callers must
     * check for a saved user first, because the first line dereferences it.
     */
    private void queryMasterCompany() {
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "449700520001");//区域加盟
        // subscribeOn runs the request on an IO thread and observeOn brings both callbacks back to
        // the main thread, where they touch views and start activities.
        addSubscription(api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks dismiss the progress shown above before doing anything
                        // else, whatever the outcome.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This decrypted text is only logged; the parse on the next line
                            // decrypts rbResponse.data again.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("区域加盟" + s);
                            CrowdMasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CrowdMasterEntity.class);
                            // Each level is null-checked, so a partial reply falls through to
                            // ValidateJoinActivity instead of throwing.
                            if (mEntity != null && mEntity.getMaster() != null && mEntity.getMaster().getAuditStatus() != null) {
                                LogUtils.i("getAuditStatus" + mEntity.getMaster().getAuditStatus());
                                if ("449700270003".equals(mEntity.getMaster().getAuditStatus())) {

                                    getActivity().startActivity(new Intent(getActivity(), MyCompanyActivity.class));
                                } else {
                                    getActivity().startActivity(new Intent(getActivity(), ValidateJoinActivity.class));
                                }

                            } else {
                                getActivity().startActivity(new Intent(getActivity(), ValidateJoinActivity.class));
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mNickName, throwable);
                    }
                }));
    }

    /**
     * Fills the header from the saved user without any network call. Example: a saved user with an
     * empty userName and phone p shows hidePhoneNum(p); a user with a userName shows it as is;
     * with no saved user the header shows ic_login and the login/register prompt.
     * setRefresh(false) runs on every path, since all the work here is synchronous.
     */
    private void loadData() {
        showLoading();
        // Glide's cache is cleared on every load, before the avatar request is made.
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getLocalUser() != null) {
            UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
            if (u.getHeadPic() != null) {
                // Circle-cropped avatar; ic_login is both the placeholder while loading and the
                // fallback on error, the same image used when headPic is null.
                Glide.with(this).load(u.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.ic_login).error(R.drawable.ic_login).transform(new GlideCircleTransform(getActivity()))).into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            String username = SPUitl.getLocalUser().getUser().getUserName();

            // isEmpty treats a null name and an empty one alike, so both fall back to the masked
            // phone number.
            if (TextUtils.isEmpty(username)) {
                username = AppHelper.hidePhoneNum(SPUitl.getLocalUser().getUser().getPhone());
            }

            mNickName.setText(username);

        } else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
        }
        setRefresh(false);
    }


    /**
     * Works like queryMasterCompany but silently: no progress, no type parameter, and an empty
     * error callback that leaves the badge as onResume set it. A reply with no master or an empty
     * status changes nothing. Either of the two listed statuses redraws the no badge. Any other
     * status saves true and the decrypted master JSON to SPUitl, sets isMaster and shows the yes
     * badge, so later onResume calls skip this request.
     */
    private void queryMaster() {
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        addSubscription(api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);
                            if (mEntity.getMaster() == null || TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                return;
                            }
                            //449700270002、449700270004 视为未认证，其余状态视为已认证
                            String auditStatus = mEntity.getMaster().getAuditStatus();
                            // Example: a reply with status 449700270004 only redraws the no badge
                            // and saves nothing.
                            if (auditStatus.equals("449700270002") || auditStatus.equals("449700270004")) {
                                ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_no));
                            } else {
                                // Once this true is saved, onResume reads it and stops calling
                                // queryMaster; this fragment only ever saves true.
                                SPUitl.saveIsMaster(true);
                                SPUitl.saveMaster(AESUtils.desAESCode(rbResponse.data));
                                isMaster = true;
                                ivRenZheng.setImageDrawable(getResources().getDrawable(R.drawable.ic_my_rz_yes));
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
     * Starts the stat page and sets the badge on each resume. If the saved flag is true, the yes
     * badge shows and no request is made. If it is false, the no badge shows now, and queryMaster
     * runs only when a saved user with a user object exists; its reply may then switch the badge.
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
            if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                queryMaster();
            }

        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Delivered on the main thread for each posted MessageEvent; only a "meRefresh" message with a
     * saved, non-empty user code is matched.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("meRefresh".equals(messageEvent.getMessage())) {
            if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null && !TextUtils.isEmpty(SPUitl.getLocalUser().getUser().getUserCode())) {

            }

        }

    }

    /**
     * Undoes both registrations made in createView; without them, EventBus and
     * LocalBroadcastManager would keep references to this fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }
}
