/*
 * Shows the monthly-rent "my" page: an avatar, a display name and entries for profile, orders,
 * history, saved information, feedback, settings, a phone call and a security-center web page.
 * Each resume and each pull-to-refresh rereads the locally stored user and redraws the header.
 * When no user is stored, it falls back to a login prompt. Most entries check the same stored user
 * and send logged-out users to the login screen instead. The security entry first fetches its link
 * from the server on a background thread, then opens it in a web detail screen on the main thread.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.NewUserBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BrowsingHistoryActivity;
import com.obtatix.zhuangjia.ui.activity.CommonInformationActivity;
import com.obtatix.zhuangjia.ui.activity.EditProfileActivity;
import com.obtatix.zhuangjia.ui.activity.FeedbackActivity1;
import com.obtatix.zhuangjia.ui.activity.OrderListActivity;
import com.obtatix.zhuangjia.ui.activity.SettingActivity1;
import com.obtatix.zhuangjia.ui.activity.URLDetailActivity1;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 月租我的
 */

public class MonthLyRentMyFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.setting_img)
    ImageView settingImg;
    @Bind(R.id.head_img)
    ImageView mHead;
    @Bind(R.id.log_type)
    TextView mNickName;

    /**
     * Shared by every click branch; each branch assigns a fresh Intent before starting it.
     */
    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_monthly_rent_my;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws on every return to the fragment, so a login or profile edit done in another
        // screen shows up when the user comes back.
        loadData();
    }


    @Override
    public void requestDataRefresh() {
        // A pull-to-refresh runs the same local redraw as onResume and makes no network request.
        LogUtils.i("登陆状态刷新了");
        loadData();
    }

    //加载数据
    private void loadData() {
        // showLoading and setRefresh(false) bracket work that runs synchronously within this call;
        // only the Glide avatar load finishes later.
        showLoading();
        AppHelper.clearGlideCache(getActivity());
        if (SPUitl.getNewUser() != null) {
            NewUserBean.UserDTO userDTO = SPUitl.getNewUser().getUser();
            // A null headPic shows ic_login directly. A URL that fails to load also ends on
            // ic_login through the error option, and a loaded image is passed through
            // GlideCircleTransform.
            if (userDTO.getHeadPic() != null) {
                Glide.with(this).load(userDTO.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.ic_login).error(R.drawable.ic_login).transform(new GlideCircleTransform(getActivity()))).into(mHead);
            } else {
                mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            }
            String userName = SPUitl.getNewUser().getUser().getUserName();
            // A null or empty user name falls back to the stored phone number after
            // AppHelper.hidePhoneNum.
            if (TextUtils.isEmpty(userName)) {
                userName = AppHelper.hidePhoneNum(SPUitl.getNewUser().getUser().getPhone());
            }
            mNickName.setText(userName);
            // While logged in, setClickable(false) overrides the flag the click binding set, so
            // touches on the name no longer reach the log_type branch.
            mNickName.setClickable(false);
        } else {
            mHead.setImageDrawable(getResources().getDrawable(R.drawable.ic_login));
            mNickName.setText("请登录 / 注册");
            // When logged out, the label becomes a tap target that opens LoginActivity.
            mNickName.setClickable(true);
        }
        setRefresh(false);
    }

    @OnClick({R.id.amend_img, R.id.setting_img, R.id.see_order, R.id.log_type, R.id.rl_1, R.id.rl_2, R.id.rl_3,R.id.rl_4,R.id.rl_5})
    public void OnClick(View view) {
        // amend_img, see_order, rl_1, rl_2 and rl_5 open their screen only when a new-user record
        // is stored; otherwise they open LoginActivity. setting_img, log_type, rl_3 and rl_4 act
        // without that check.
        switch (view.getId()) {
            //编辑资料
            case R.id.amend_img:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), EditProfileActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //所有订单
            case R.id.see_order:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), OrderListActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //设置
            case R.id.setting_img:
                intent = new Intent(getActivity(), SettingActivity1.class);
                startActivity(intent);
                break;
            //登录
            case R.id.log_type:
                intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
                break;
            //浏览记录
            case R.id.rl_1:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), BrowsingHistoryActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //常用信息
            case R.id.rl_2:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), CommonInformationActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

                break;
            //电话
            case R.id.rl_3:
                AppHelper.callPhone();
                break;
            //安全中心
            case R.id.rl_4:
                // The security page is not opened directly; getUrl first asks the server for its
                // link.
                getUrl();
                break;
            //帮助与反馈
            case R.id.rl_5:
                if (SPUitl.getNewUser() != null) {
                    intent = new Intent(getActivity(), FeedbackActivity1.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /*
    查询安全中心中的H5连接
     */
    private void getUrl() {
        HashMap<String, String> param = new HashMap<>();
        // The map is encoded by AppHelper.enCodeParamForRetrofit and sent along with the device
        // id, app version, phone type, request type and user code.
        param.put("type", "security");
        // An empty string is sent when no user is stored.
        String userCode = SPUitl.getNewUser() == null ? "" : SPUitl.getNewUser().getUser().getUserCode();
        APIService mAPIService = new APIFactory1().create(APIService.class);
        // The request runs on the IO scheduler and the callbacks run on the Android main thread,
        // so startActivity and the toast below happen on the UI thread.
        mAPIService.getH5Link(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // The payload is decrypted and logged before the status code is checked,
                        // so this also runs for failure responses.
                        String data = AESUtils.desAESCode(rbResponse.data);
                        Log.d("queryBrowseSources====", data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            try {
                                JSONObject jsonObject = new JSONObject(data);
                                // getString throws JSONException when the decrypted JSON has no
                                // link; that case is only printed, and nothing opens.
                                String link = jsonObject.getString("link");
                                Intent intent1 = new Intent(getActivity(), URLDetailActivity1.class);
                                // The link reaches URLDetailActivity1 as the share URL of a
                                // ListBean under the extra key value. The fixed text 安全中心保障 serves
                                // as both topic name and subtitle.
                                DiscoveryEntity.ListBean listBean = new DiscoveryEntity.ListBean();
                                listBean.setTopicName("安全中心保障");
                                listBean.setTopicSubtitle("安全中心保障");
                                listBean.setShareUrl(link);
                                intent1.putExtra("value", listBean);
                                startActivity(intent1);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        } else {
                            // A non-success code shows the server's msg as a toast.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors in the stream are only printed; the user sees no message.
                        throwable.printStackTrace();
                    }
                });
    }

}
