/*
 * Shows the signed-in user's rent-seeking request and offers an edit button. onCreate reads the
 * user code from stored login data, or uses an empty code if there is none, and wires the back and
 * edit buttons. Each onResume fetches the request with that code, and onPause cancels the pending
 * call. The reply is decrypted and parsed with Gson into sourceFind, which both the edit button
 * and initView read. A reply with an empty uid sends the user to the release screen and closes
 * this one; otherwise initView fills every text view, using a fallback text for each empty value
 * or list.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.FindByEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentDetailsActivity1 extends SwipeRefreshBaseActivity {
    @Bind(R.id.beg_rent_details_back_img)
    ImageView bak;
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.budget_tv)
    TextView dudgetTv;
    @Bind(R.id.imag_guanggao)
    ImageView ggTmg;

    @Bind(R.id.time_tv)
    TextView timeTv;

    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.ask_for_tv)
    TextView aslForTv;

    @Bind(R.id.between_tv)
    TextView betweenTv;

    @Bind(R.id.use_tv)
    TextView useTv;
    @Bind(R.id.btn_amend)
    Button btn_amend;
    private List<BegRentSquareBean.LikeListDTO> listData = new ArrayList<>();
    private String isPaySourceFind = "";
    /**
     * Taken from the launching intent; the server lookup in getData sends userCode, not this
     * value.
     */
    private String uid;
    private String userCode = "";
    private boolean mIsCollection;
    /**
     * Null until the first successful reply arrives, and replaced by each later reply.
     */
    private FindByEntity.SourceFindDTO sourceFind;
    /**
     * Kept so that onPause can cancel the request still in flight; each getData call overwrites
     * it.
     */
    private Subscription mSubscription;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_details1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both the stored login and its inner user may be absent, so both are checked; a guest
        // gets an empty code.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();

        } else {
            userCode = "";
        }
        uid = getIntent().getStringExtra("uid");

        bak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        btn_amend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that comes before any data has loaded does nothing.
                if (sourceFind == null) {
                    return;
                }
                Intent intent = new Intent(BegRentDetailsActivity1.this, ReleaseRentActivity.class);
                // Hands the loaded request's uid to the release page, which is opened on top of
                // this screen.
                intent.putExtra("uid", sourceFind.getUid());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume rather than onCreate means the details are fetched again every time
        // the screen returns, for example after the release page closes.
        getData();
    }

    @Override
    protected void onPause() {
        // Unsubscribing drops a reply that arrives while the screen is paused, so the callback
        // never updates views or starts activities in the background. Setting the field to null
        // records that no call is pending.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
            mSubscription = null;
        }
        super.onPause();
    }

    private void getData() {
        APIService getSchemedata = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The call runs on the io scheduler and its result is delivered on the main thread,
        // because the callback updates views and starts activities.
        mSubscription = getSchemedata.sourceFindByUid(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked, so the
                        // log also shows failed replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租详情数据 === " + s);
                        // Only a success code leads to parsing. sourceFind is then read directly,
                        // so the reply is expected to contain it.
                        if (rbResponse.code == Constants.SUCCESS) {
                            FindByEntity bean = new Gson().fromJson(s, FindByEntity.class);
                            sourceFind = bean.sourceFind;
                            // no existing request yet: open the release page instead
                            if (TextUtils.isEmpty(sourceFind.getUid())) {
                                Intent intent = new Intent(BegRentDetailsActivity1.this, ReleaseRentActivity.class);
                                intent.putExtra("uid", sourceFind.getUid());
                                startActivity(intent);
                                finish();
                            } else {
                                initView();
                            }
                        } else {
                            // On a failure code, the server's message is shown and the screen
                            // keeps whatever it showed before.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed. No message is shown and sourceFind stays
                        // unchanged.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Needs a non-null sourceFind. Each non-empty value gets a label prefix, except the title, the
     * budget and the purposes. Each empty value shows its fallback text instead.
     */
    private void initView() {
        titleTv.setText(sourceFind.content);
        if (TextUtils.isEmpty(sourceFind.getPriceStr())) {
            dudgetTv.setText("不限");
        } else {
            dudgetTv.setText(sourceFind.getPriceStr());
        }

        if (TextUtils.isEmpty(sourceFind.getYearStr())) {
            timeTv.setText("不限");
        } else {
            timeTv.setText("期望租期：" + sourceFind.getYearStr());
        }

        if (TextUtils.isEmpty(sourceFind.getRoomStr())) {
            betweenTv.setText("不限");
        } else {
            betweenTv.setText("房间数量：" + sourceFind.getRoomStr());
        }

        // str1 collects the surroundings, str2 the house requirements, and str3 the purposes.
        StringBuffer str1 = new StringBuffer();
        StringBuffer str2 = new StringBuffer();
        StringBuffer str3 = new StringBuffer();
        if (sourceFind.getSurroundConditionList() == null || sourceFind.getSurroundConditionList().size() == 0) {
            positionTv.setText("不限");
        } else {
            // Each entry adds a space and then its deviceName, while a null entry adds the
            // fallback text. For example, entries A, null and B give " A 不限 B", so the text after
            // the label always starts with a space.
            for (int i = 0; i < sourceFind.surroundConditionList.size(); i++) {
                if (sourceFind.surroundConditionList.get(i) == null) {
                    str1.append(" ").append("不限");
                } else
                    str1.append(" ").append(sourceFind.surroundConditionList.get(i).deviceName);
            }

            positionTv.setText("周边环境：" + str1);
        }

        if (sourceFind.purposeList == null || sourceFind.purposeList.size() == 0) {
            useTv.setText("无明确用途");
        } else {
            for (int i = 0; i < sourceFind.purposeList.size(); i++) {
                if (sourceFind.purposeList.get(i) == null) {
                    str3.append(" ").append("无明确用途");
                } else
                    str3.append(" ").append(sourceFind.purposeList.get(i).deviceName);
            }
            // Unlike the other two lists, the purposes are shown without a label prefix.
            useTv.setText(str3);
        }

        if (sourceFind.courtyardMatchingList == null || sourceFind.courtyardMatchingList.size() == 0) {
            aslForTv.setText("不限");
        } else {
            // An empty or null list was handled above, so this loop adds at least one item.
            for (int i = 0; i < sourceFind.courtyardMatchingList.size(); i++) {
                if (sourceFind.courtyardMatchingList.get(i) == null) {
                    str2.append(" ").append("不限");
                } else
                    str2.append(" ").append(sourceFind.courtyardMatchingList.get(i).deviceName);
            }

            aslForTv.setText("房屋要求：" + str2);
        }
    }
}
