/*
 * Shows the signed-in user's referral commission figures on a screen with two radio-button tabs.
 * onCreate finds the radio buttons, binds the views of section A (commission amounts) and section
 * B (four category tabs, each with three counts), starts loading data for the stored user code,
 * and then selects the second radio button. The loaded UserBean is kept in mBean and shared by
 * initUIData, which fills both sections, and onClick, which refills the three count fields for the
 * tapped category. A tap on the invite image asks the server for the user's master record and, by
 * its audit status, opens either a personal-info form or the invite screen. Both requests decrypt
 * the response data and parse it with Gson on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.MyRecommendEntitiy2;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Description : 我的推荐
 */
public class MyRecommendActivity extends SwipeRefreshBaseActivity implements View.OnClickListener {

    /**
     * Read once in onCreate from the locally saved user. Both requests send it twice: inside the
     * encoded parameter map and as a separate argument.
     */
    private String userCode;

    /**
     * Containers of section A and section B. The mRb1 listener shows one and hides the other, so
     * both must be assigned before that listener can fire.
     */
    private View mLlA;
    private View mLlB;
    private TextView mTv_money_1;
    private TextView mTv_money1;
    private TextView mTv_money2;
    private TextView mTv_money3;
    private ImageView mIv_top1;
    private ImageView mIv_top2;
    private ImageView mIv_top3;
    private ImageView mIv_top4;
    private TextView mTv_center1;
    private TextView mTv_center2;
    private TextView mTv_center3;
    private TextView mTv_center4;
    private ImageView mIv_bottom1;
    private ImageView mIv_bottom2;
    private ImageView mIv_bottom3;
    private ImageView mIv_bottom4;
    private TextView tv1;
    private TextView tv2;
    private TextView tv3;
    private TextView tv_k;
    private TextView tv_l;

    /**
     * Null until queryRecommendByUserCode succeeds with a non-null user. onClick replaces null
     * with an empty bean so the getters can still be called.
     */
    private MyRecommendEntitiy2.UserBean mBean;
    /**
     * Used as the Intent context inside the anonymous Action1 callbacks, where this would refer to
     * the callback and not to the activity.
     */
    private Activity mActivity;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_recommend;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        mToolBarTtitle.setText("我的推荐");
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // These must be found before initView, because the listener it installs reads both fields.
        mRb1 = (RadioButton) findViewById(R.id.rb_1);
        mRb2 = (RadioButton) findViewById(R.id.rb_2);
        initView();
        initViewA();
        initViewB();
        initInvite();
        queryRecommendByUserCode();

        // Runs last, after initViewA and initViewB have assigned mLlA and mLlB. If this causes
        // mRb1 to become unchecked, the mRb1 listener dereferences both containers.
        mRb2.setChecked(true);
    }

    private void initView() {
        // Only mRb1 has a listener, so both tab states are handled here. When mRb1 is checked, tab
        // A is styled as selected and section A is shown. When mRb1 is unchecked, tab B is styled
        // as selected and section B is shown.
        mRb1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    mRb1.setBackgroundResource(R.drawable.indicator);
                    mRb2.setBackgroundColor(getResources().getColor(R.color.white));
                    mRb1.setTextColor(getResources().getColor(R.color.text_green3));
                    mRb2.setTextColor(getResources().getColor(R.color.text_black));
                    mLlA.setVisibility(View.VISIBLE);
                    mLlB.setVisibility(View.GONE);
                } else {
                    mRb2.setBackgroundResource(R.drawable.indicator);
                    mRb1.setBackgroundColor(getResources().getColor(R.color.white));
                    mRb2.setTextColor(getResources().getColor(R.color.text_green3));
                    mRb1.setTextColor(getResources().getColor(R.color.text_black));
                    mLlA.setVisibility(View.GONE);
                    mLlB.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * @Description 开始 A 部分
     */
    private void initViewA() {
        mLlA = findViewById(R.id.ll_a);
        mTv_money_1 = (TextView) findViewById(R.id.tv_money_1);
        mTv_money1 = (TextView) findViewById(R.id.tv_money1);
        mTv_money2 = (TextView) findViewById(R.id.tv_money2);
        mTv_money3 = (TextView) findViewById(R.id.tv_money3);
    }

    /**
     * @Description 开始 B 部分
     */
    private void initViewB() {
        mLlB = findViewById(R.id.ll_b);
        // Section B starts hidden, so only section A is visible until the mRb1 listener switches
        // it.
        mLlB.setVisibility(View.GONE);
        LinearLayout lla = (LinearLayout) findViewById(R.id.lla);
        LinearLayout llb = (LinearLayout) findViewById(R.id.llb);
        LinearLayout llc = (LinearLayout) findViewById(R.id.llc);
        LinearLayout lld = (LinearLayout) findViewById(R.id.lld);
        // All four category rows share the activity's onClick, which tells them apart by view id.
        lla.setOnClickListener(this);
        llb.setOnClickListener(this);
        llc.setOnClickListener(this);
        lld.setOnClickListener(this);
        mIv_top1 = (ImageView) findViewById(R.id.iv_top1);
        mIv_top2 = (ImageView) findViewById(R.id.iv_top2);
        mIv_top3 = (ImageView) findViewById(R.id.iv_top3);
        mIv_top4 = (ImageView) findViewById(R.id.iv_top4);
        mTv_center1 = (TextView) findViewById(R.id.tv_center1);
        mTv_center2 = (TextView) findViewById(R.id.tv_center2);
        mTv_center3 = (TextView) findViewById(R.id.tv_center3);
        mTv_center4 = (TextView) findViewById(R.id.tv_center4);
        mIv_bottom1 = (ImageView) findViewById(R.id.iv_bottom1);
        mIv_bottom2 = (ImageView) findViewById(R.id.iv_bottom2);
        mIv_bottom3 = (ImageView) findViewById(R.id.iv_bottom3);
        mIv_bottom4 = (ImageView) findViewById(R.id.iv_bottom4);
        tv1 = (TextView) findViewById(R.id.tv1);
        tv2 = (TextView) findViewById(R.id.tv2);
        tv3 = (TextView) findViewById(R.id.tv3);
        tv_k = (TextView) findViewById(R.id.tv_k);
        tv_l = (TextView) findViewById(R.id.tv_l);
    }

    /**
     * 填写邀请码
     */
    private void initInvite() {
        ImageView iv_invite = (ImageView) findViewById(R.id.iv_invite);
        iv_invite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                queryMaster();
            }
        });
    }
    /**
     * Declared here but assigned in onCreate before initView uses them.
     */
    private RadioButton mRb1;
    private RadioButton mRb2;

    @Override
    public void onClick(View v) {
        if (mBean == null) {
            mBean = new MyRecommendEntitiy2.UserBean();
        }
        switch (v.getId()) {
            case R.id.lla:
                // Every case first greys out all four categories through initButton and then
                // highlights only its own, so exactly one category looks selected after any tap.
                initButton();
                mIv_top1.setImageResource(R.mipmap.yaoqinghaoyou);
                mTv_center1.setTextColor(getResources().getColor(R.color.text_black));
                mIv_bottom1.setVisibility(View.VISIBLE);
                // Appending an empty string turns the value into a String, so the CharSequence
                // overload of setText is used. Before the data loads, mBean is the empty bean
                // created above, so the values shown are that bean's defaults.
                tv1.setText(mBean.getInvitationFriends1()+"");
                tv2.setText(mBean.getInvitationFriends2()+"");
                tv3.setText(mBean.getInvitationFriends3()+"");
                tv_k.setText("邀请成功");
                tv_l.setText("邀请失败");
                break;
            case R.id.llb:
                initButton();
                mIv_top2.setImageResource(R.mipmap.tijiao);
                mTv_center2.setTextColor(getResources().getColor(R.color.text_black));
                mIv_bottom2.setVisibility(View.VISIBLE);
                tv1.setText(mBean.getHousingClue1()+"");
                tv2.setText(mBean.getHousingClue2()+"");
                tv3.setText(mBean.getHousingClue3()+"");
                tv_k.setText("提交成功");
                tv_l.setText("提交失败");
                break;
            case R.id.llc:
                initButton();
                mIv_top3.setImageResource(R.mipmap.tuijian);
                mTv_center3.setTextColor(getResources().getColor(R.color.text_black));
                mIv_bottom3.setVisibility(View.VISIBLE);
                tv1.setText(mBean.getRecommendCustomers1()+"");
                tv2.setText(mBean.getRecommendCustomers2()+"");
                tv3.setText(mBean.getRecommendCustomers3()+"");
                tv_k.setText("推荐成功");
                tv_l.setText("推荐失败");
                break;
            case R.id.lld:
                initButton();
                mIv_top4.setImageResource(R.mipmap.fabu);
                mTv_center4.setTextColor(getResources().getColor(R.color.text_black));
                mIv_bottom4.setVisibility(View.VISIBLE);
                tv1.setText(mBean.getPublishFarms1()+"");
                tv2.setText(mBean.getPublishFarms2()+"");
                tv3.setText(mBean.getPublishFarms3()+"");
                tv_k.setText("发布成功");
                // Unlike the other three categories, this one labels its second count as a review
                // failure rather than a plain failure.
                tv_l.setText("审核失败");
                break;
        }
    }

    /**
     * Resets all four categories to the unselected look: grey icons, grey labels and hidden
     * underline images. INVISIBLE keeps the underline's space in the layout, so the row does not
     * shift when one underline is shown again.
     */
    private void initButton() {
        mIv_top1.setImageResource(R.mipmap.yaoqinghaoyou_hui);
        mIv_top2.setImageResource(R.mipmap.tijiao_hui);
        mIv_top3.setImageResource(R.mipmap.tuijian_hui);
        mIv_top4.setImageResource(R.mipmap.fabu_hui);
        mTv_center1.setTextColor(getResources().getColor(R.color.text_color_light_gray2));
        mTv_center2.setTextColor(getResources().getColor(R.color.text_color_light_gray2));
        mTv_center3.setTextColor(getResources().getColor(R.color.text_color_light_gray2));
        mTv_center4.setTextColor(getResources().getColor(R.color.text_color_light_gray2));
        mIv_bottom1.setVisibility(View.INVISIBLE);
        mIv_bottom2.setVisibility(View.INVISIBLE);
        mIv_bottom3.setVisibility(View.INVISIBLE);
        mIv_bottom4.setVisibility(View.INVISIBLE);
    }

    /**
     * @Description 获取我的推荐页面的所有数据
     */
    private void queryRecommendByUserCode() {
        // The request is built on the IO scheduler and observed on the main thread, so the
        // callback can touch views directly.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription s = api.queryRecommendByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                // The response data is decrypted twice: once for the log line and again for Gson
                // parsing.
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("我的推荐" + s1);
                MyRecommendEntitiy2 mREntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyRecommendEntitiy2.class);
                // A successful response without a user leaves mBean and the screen unchanged.
                if (mREntity.getUser() != null) {
                    mBean = mREntity.getUser();
                    initUIData();
                }
            } else {
                // A non-success code only shows the server's message; nothing on screen is
                // updated.
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            // Only the error path stops the swipe-refresh indicator here.
            setRefresh(false);
            ToastUtil.show("加载失败");
        });
        // Registered with the base activity so the subscription is tracked together with its other
        // subscriptions.
        addSubscription(s);
    }

    /**
     * @Description 点击"填写邀请码"
     */
    private void queryMaster() {
        // The progress dialog is dismissed in both callbacks, so neither a response nor an error
        // leaves it showing.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription sub = api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // A non-success code only closes the dialog, with no message to the user.
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("庄主信息" + s);
                    MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);
                    // A missing master record, or one with an empty audit status, falls through to
                    // the last else branch, which opens the personal-info form.
                    if (mEntity.getMaster() != null && !TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                        String auditStatus = mEntity.getMaster().getAuditStatus();
                        // The audit status is matched against two fixed codes. The first only
                        // shows a toast. The second shows a toast and reopens the personal-info
                        // form with the same type extra as the missing-record case. Any other
                        // status is treated as verified.
                        if (auditStatus.equals("449700270002")) {
                            //验证个人信息正在审核中
                            ToastUtil.show("验证个人信息正在审核中!");
                        } else if (auditStatus.equals("449700270004")) {
                            //验证个人信息未通过
                            ToastUtil.show("验证个人信息未通过,请重新提交申请!");
                            Intent intent = new Intent(mActivity, CrowdPersonalInfoActivity.class);
                            intent.putExtra("type", "449700520003");
                            startActivity(intent);
                        } else {
                            //验证个人信息,去填写邀请码
                            if (!SPUitl.getIsMaster()) {
                                SPUitl.saveIsMaster(true);
                                SPUitl.saveMaster(AESUtils.desAESCode(rbResponse.data));
                            }
                            // Opens the invite screen, passing the invite code from the parsed
                            // master record.
                            Intent intent = new Intent(mActivity, InviteActivity.class);
                            intent.putExtra("inviteCode", mEntity.getMaster().getInviteCode());
                            startActivity(intent);
                        }
                    } else {
                        ToastUtil.show("需要先验证个人信息!");
                        Intent intent = new Intent(mActivity, CrowdPersonalInfoActivity.class);
                        intent.putExtra("type", "449700520003");
                        startActivity(intent);
                    }
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                // Besides closing the dialog, the error path stops the swipe-refresh indicator and
                // shows no message.
                setRefresh(false);
            }
        });
        addSubscription(sub);
    }

    /**
     * @Description UI绑定
     */
    private void initUIData() {
        LQLogUtil.i("bean = " + mBean.toString());
        // Appending an empty string converts each amount to text; a null boxed amount would show
        // as "null".
        mTv_money_1.setText(mBean.getCommissionAmount() + "");
        // Cleared rather than filled with data, unlike the other three amount fields.
        mTv_money1.setText("");
        mTv_money2.setText(mBean.getCommissionAmounting() + "");
        mTv_money3.setText(mBean.getCommissionAmounted() + "");
        // Each category label carries the category's amount on a second line, followed by the yuan
        // sign.
        mTv_center1.setText("邀请好友\n" + mBean.getInvitationFriends4()+"元");
        mTv_center2.setText("提交房源线索\n" + mBean.getHousingClue4()+"元");
        mTv_center3.setText("推荐客户\n" + mBean.getRecommendCustomers4()+"元");
        mTv_center4.setText("发布农庄\n" + mBean.getPublishFarms4()+"元");
        // Fills the three counts with the invite-friends figures, the same values the lla case in
        // onClick sets, so section B shows that category's data before any category is tapped.
        tv1.setText(mBean.getInvitationFriends1()+"");
        tv2.setText(mBean.getInvitationFriends2()+"");
        tv3.setText(mBean.getInvitationFriends3()+"");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page tracking under the same page name that onPause ends, so each visible period
        // is counted once.
        StatService.onPageStart(this, "我的推荐");
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的推荐");
    }
}
