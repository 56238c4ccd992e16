/*
 * Extends ZeroServiceChargeActivity with the browsing-limit tip. loadData fetches the detail for
 * mSourceCode and the collection state, while the tip's three buttons leave, share, or hide the
 * tip and load. A share that the share SDK reports as completed calls cancelLimitSee, which posts
 * the user code, decrypts the reply, and switches the tip to its success view when the server
 * reports success. Every other click goes to the parent's handler.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Detail page of a free source (no service charge): the page of ZeroServiceChargeActivity, whose
 * detail is asked without the service-charge flag. A user whose browsing is limited sees the
 * limit tip: cancel leaves, confirm shares the app to lift the limit, "know" closes the tip and
 * loads the page.
 */
public class PayNewSourceDetailActivity extends ZeroServiceChargeActivity {

    /**
     * These are two child views of the tip: rlEyNo holds the limit message and rlEySuccess the
     * message shown after the limit is lifted.
     */
    @Bind(R.id.rl_ey_no)
    RelativeLayout rlEyNo;
    @Bind(R.id.rl_ey_success)
    RelativeLayout rlEySuccess;

    @Override
    void loadData() {
        // The list is made non-focusable before the detail loads, so it cannot take focus when its
        // content arrives.
        lv_hotel.setFocusable(false);
        getDetailData(mSourceCode);
        isCollection();
    }

    /**
     * Only the tip's three buttons are bound here; any other id that reaches onClick falls through
     * to the parent.
     */
    @OnClick({R.id.iv_tip_cancel, R.id.iv_tip_confirm, R.id.iv_tip_know})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_tip_cancel:
                finish();
                break;
            case R.id.iv_tip_confirm:
                doShare();
                break;
            case R.id.iv_tip_know:
                // The whole tip, rlEyi, is hidden before loading so the page shows underneath.
                rlEyi.setVisibility(View.GONE);
                loadData();
                break;
            default:
                super.onClick(view);
                break;
        }
    }

    /** Only a completed share lifts the limit. */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Runs only when the platform reports a completed share; error and cancel just show a
            // toast and leave the limit in place.
            cancelLimitSee();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(mContext, "分享失败!");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
        }
    };

    /** Shares the app's download page to WeChat Moments. */
    private void doShare() {
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        shareAction.withText("我发现了一款超赞的App");
        shareAction.withMedia(new UMImage(mContext, R.drawable.ic_launcher));
        shareAction.withTitle("庄家宅基地");
        shareAction.withTargetUrl("http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.zhuangjia");
        // setPlatform picks the target that share() sends to, and the listener receives its
        // outcome.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
    }

    /** Lifts the browsing limit; on success the tip turns from its limit view to its success view. */
    @Override
    public void cancelLimitSee() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The user code goes both into the encoded parameters and into the header argument.
        api.cancelLimitSee(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            // The limit counts as lifted only when the code is SUCCESS and the
                            // decrypted success field equals "true"; any other value, including
                            // null, shows the failure toast.
                            if ("true".equals(resultEntity.getSuccess())) {
                                rlEyNo.setVisibility(View.GONE);
                                rlEySuccess.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.show("解除浏览限制失败!");
                            }
                        } else {
                            // On a server error, progress closes and the server's message is
                            // shown; the tip keeps its limit view.
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    // Network failures go to the parent's loadError, with sliderLayout as the view
                    // it reports on.
                    loadError(sliderLayout, throwable);
                });
    }
}
