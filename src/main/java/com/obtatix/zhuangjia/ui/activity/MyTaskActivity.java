/*
 * Shows five task buttons, one per reward task, and styles each one as open or done from the
 * status the server returns for the stored user. loadData runs on create and again on every
 * resume. It decrypts the reply, stores the share url in htmlUrl and restyles the buttons. onClick
 * then reports register and share tasks through addFreeViews, opens a share through doShare, or
 * starts NewTaskActivity. Both requests run on an io thread and deliver results on the main
 * thread, so buttons and fields change only on the UI thread. doShare needs at least one
 * successful loadData, since it refuses to share until htmlUrl is set.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 新手任务
 */

public class MyTaskActivity extends SwipeRefreshBaseActivity implements View.OnClickListener {


    @Bind(R.id.my_task_back_img)
    ImageView backImag;
    @Bind(R.id.radio_btn_one)
    Button oneBtn;
    @Bind(R.id.radio_btn_two)
    Button twoBtn;
    @Bind(R.id.radio_btn_three)
    Button threeBtn;
    @Bind(R.id.radio_btn_four)
    Button fourBtn;
    @Bind(R.id.radio_btn_five)
    Button fiveBtn;
    @Bind(R.id.tv_three)
    TextView contentTv;

    /**
     * Invite code of the locally stored user, read once in onCreate and appended to every shared
     * link by doShare.
     */
    private String inviteCode;
    /**
     * Set only by a successful loadData response and replaced on each one; doShare uses the value
     * it holds at click time and does not share while it is still null.
     */
    private String htmlUrl;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built from HTML so the count can carry its own font colour; Html.fromHtml turns the font
        // tag into a styled span.
        contentTv.setText(Html.fromHtml("奖励，<font color='#f7b500'>1次</font>" +
                "（房东不是同一人）"));
        // Read before any share can start, so a later change to the stored user is not seen until
        // the activity is created again.
        inviteCode = SPUitl.getLocalUser().getUser().getInviteCode();
        backImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // onResume follows onCreate and loads again, so the first display of the screen issues two
        // status requests.
        loadData();
        // All five buttons share this activity's onClick, which picks the task by view id.
        oneBtn.setOnClickListener(this);
        twoBtn.setOnClickListener(this);
        threeBtn.setOnClickListener(this);
        fourBtn.setOnClickListener(this);
        fiveBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on each resume shows task states that changed while another screen, such as
        // NewTaskActivity or a share screen, was on top.
        loadData();
    }

    /**
     * Reports one task for the stored user, with typeStr set by onClick to register, shareCrowd or
     * shareWechatMoments. The params are encoded by AppHelper, and the user code is sent both in
     * them and as a separate argument. A successful reply is decrypted, logged and parsed, but the
     * buttons change only on the next loadData.
     */
    private void addFreeViews(String typeStr) {
//        type
//        --类型, 注册:register,
//                分享人群:shareCrowd,
//                分享朋友圈:shareWechatMoments
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", typeStr);
        APIService api = new APIFactory().create(APIService.class);
        api.addFreeViews(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a SUCCESS code carries data; any other code shows the server's msg
                        // as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("免费次数 ====" + s);
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            String obj = jsonObject.getString("obj");
                            JSONObject objJsonObject = JSONObject.parseObject(obj);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(mContext, "提交失败，请稍后重试");
                    }
                });
    }

    /**
     * Fetches the stored user's task status and restyles every button from it. A value of "0"
     * makes the button green and enabled. Any other value, including a missing key read as null,
     * sets the done label, gray styling and disables it. For example, inviteRegister "0" leaves
     * fourBtn clickable, while "1" turns it into a disabled done button. The open branch sets no
     * text, so a label set to done by an earlier reply stays.
     */
    private void loadData() {
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        APIService api = new APIFactory().create(APIService.class);
        Subscription sub = api.findFreeViewsByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data is encrypted; once decrypted it is JSON whose "obj" member is
                            // itself a JSON string, so it is parsed twice.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("免费次数 ====" + s);
                            JSONObject jsonObject = JSONObject.parseObject(s);
                            String obj = jsonObject.getString("obj");
                            JSONObject objJsonObject = JSONObject.parseObject(obj);

                            String inviteRegisterStr = objJsonObject.getString("inviteRegister");
                            String registerStr = objJsonObject.getString("register");
                            String shareCrowdStr = objJsonObject.getString("shareCrowd");
                            String shareWechatMomentsStr = objJsonObject.getString("shareWechatMoments");
                            String totleNum = objJsonObject.getString("totleNum");
                            String uploadHousingStr = objJsonObject.getString("uploadHousing");
                            // A reply without a url key sets htmlUrl back to null, and doShare
                            // then refuses to share.
                            htmlUrl = objJsonObject.getString("url");

                            if ("0".equals(registerStr)) {
                                oneBtn.setTextColor(getResources().getColor(R.color.color_2BCF16));
                                oneBtn.setBackgroundResource(R.drawable.shap_line_green_16dp);
                                oneBtn.setEnabled(true);
                            } else {
                                oneBtn.setText("已完成");
                                oneBtn.setTextColor(getResources().getColor(R.color.color_191636));
                                oneBtn.setBackgroundResource(R.drawable.shap_line_gray_16dp);
                                oneBtn.setEnabled(false);
                            }

                            // twoBtn follows shareWechatMoments and threeBtn follows shareCrowd,
                            // the same types onClick reports for these buttons.
                            if ("0".equals(shareWechatMomentsStr)) {
                                twoBtn.setTextColor(getResources().getColor(R.color.color_2BCF16));
                                twoBtn.setBackgroundResource(R.drawable.shap_line_green_16dp);
                                twoBtn.setEnabled(true);
                            } else {
                                twoBtn.setText("已完成");
                                twoBtn.setTextColor(getResources().getColor(R.color.color_191636));
                                twoBtn.setBackgroundResource(R.drawable.shap_line_gray_16dp);
                                twoBtn.setEnabled(false);
                            }

                            if ("0".equals(shareCrowdStr)) {
                                threeBtn.setTextColor(getResources().getColor(R.color.color_2BCF16));
                                threeBtn.setBackgroundResource(R.drawable.shap_line_green_16dp);
                                threeBtn.setEnabled(true);
                            } else {
                                threeBtn.setText("已完成");
                                threeBtn.setTextColor(getResources().getColor(R.color.color_191636));
                                threeBtn.setBackgroundResource(R.drawable.shap_line_gray_16dp);
                                threeBtn.setEnabled(false);
                            }

                            // fourBtn follows inviteRegister, which no click on this screen
                            // reports; fiveBtn below follows uploadHousing.
                            if ("0".equals(inviteRegisterStr)) {
                                fourBtn.setTextColor(getResources().getColor(R.color.color_2BCF16));
                                fourBtn.setBackgroundResource(R.drawable.shap_line_green_16dp);
                                fourBtn.setEnabled(true);
                            } else {
                                fourBtn.setText("已完成");
                                fourBtn.setTextColor(getResources().getColor(R.color.color_191636));
                                fourBtn.setBackgroundResource(R.drawable.shap_line_gray_16dp);
                                fourBtn.setEnabled(false);
                            }

                            if ("0".equals(uploadHousingStr)) {
                                fiveBtn.setTextColor(getResources().getColor(R.color.color_2BCF16));
                                fiveBtn.setBackgroundResource(R.drawable.shap_line_green_16dp);
                                fiveBtn.setEnabled(true);
                            } else {
                                fiveBtn.setText("已完成");
                                fiveBtn.setTextColor(getResources().getColor(R.color.color_191636));
                                fiveBtn.setBackgroundResource(R.drawable.shap_line_gray_16dp);
                                fiveBtn.setEnabled(false);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request leaves the buttons as the last successful load styled
                        // them.
                        ToastUtil.show(mContext, "加载失败，请稍后重试");
                    }
                });
        // Handed to the base class through addSubscription.
        addSubscription(sub);
    }

    /**
     * Used by every share started in doShare; each result only shows a toast and neither reports a
     * task nor reloads.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Compares the enum name, so only WEIXIN_FAVORITE gets the saved message and every
            // other platform gets the shared message.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(mContext, " 收藏成功!", Toast.LENGTH_SHORT).show();
            } else {
                ToastUtil.show(mContext, " 分享成功!");
            }

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(mContext, "分享失败!");
            if (t != null) {
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
        }
    };

    /**
     * Builds a share of a fixed text, the app icon as image and the htmlUrl link with the invite
     * code appended. shareType 1 sends to SHARE_MEDIA.WEIXIN and any other value sends to
     * SHARE_MEDIA.WEIXIN_CIRCLE. onClick passes 2 for the moments button and 1 for the group and
     * invite buttons.
     */
    private void doShare(int shareType) {
        if (htmlUrl == null) {
            ToastUtil.show(mContext, "加载失败，请稍后重试");
            return;
        }
        final ShareAction shareAction = new ShareAction(MyTaskActivity.this);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        CharSequence charSequence = Html.fromHtml("我发现了一款超赞的App");
        shareAction.withText(charSequence.toString());
        UMImage thumb = new UMImage(mContext, R.drawable.ic_launcher);
        shareAction.withMedia(thumb);
        // The link is htmlUrl + "?registerInviteCode=" + inviteCode, so url U and code C give
        // U?registerInviteCode=C. htmlUrl must therefore carry no query string of its own.
        shareAction.withTargetUrl(htmlUrl+"?registerInviteCode="+inviteCode);
        if (shareType == 1) {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener).share();
        } else {
            shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
        }
    }

    @Override
    public void onClick(View view) {
        // Buttons two and three report their task before opening the share, so the report goes out
        // whether the share later succeeds, fails or is cancelled. Button four only shares, button
        // five opens NewTaskActivity, and button one only reports.
        switch (view.getId()) {
            case R.id.radio_btn_one:
                //注册
                addFreeViews("register");
                break;
            case R.id.radio_btn_two:
                //分享到朋友圈
                addFreeViews("shareWechatMoments");
                doShare(2);
                break;
            case R.id.radio_btn_three:
                //分享群聊
                addFreeViews("shareCrowd");
                doShare(1);
                break;
            case R.id.radio_btn_four:
                //邀请注册
                doShare(1);
                break;
            case R.id.radio_btn_five:
                //上传房源
                Intent intent = new Intent(this, NewTaskActivity.class);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
