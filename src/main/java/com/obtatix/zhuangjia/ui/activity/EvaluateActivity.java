/*
 * Lets a user rate and review an order passed in by the caller, then submits the review to the
 * server. onCreate sets the toolbar title and a submit button whose click checks that a score and
 * some text were entered before calling evaluate. evaluate builds the request from the order in
 * mLb and the locally stored user; on success it opens the order list and closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class EvaluateActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    private OrderEntity.ListBean mLb;
    @Bind(R.id.rating)
    RatingBar rating;
    @Bind(R.id.et)
    EditText et;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("写点评");
        mToolbarFuncTv.setText("提交");
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("提交", "提交");
                // The cast drops any fraction, so a rating of 2.5 is sent as 2, and a rating of
                // 0.5 counts as no score and asks the user to rate.
                int rateNum = (int) rating.getRating();
                if (rateNum == 0) {
                    ToastUtil.show("请打分");
                } else {
                    String str = et.getText().toString().trim();
                    if (TextUtils.isEmpty(str)) {
                        ToastUtil.show("请输入评价");
                    } else {
                        evaluate(rateNum, str);
                    }

                }
            }
        });
        // The order must arrive as a serializable extra named value; evaluate reads its order,
        // source and sub codes, and a click can only come after this line has set it.
        mLb = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate;
    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 提交评论
     */
    private void evaluate(int score, String content) {
        // With no locally stored user the method returns without sending anything or telling the
        // user.
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("orderCode", mLb.getOrderCode());
            param.put("sourceCode", mLb.getSourceCode());
            // The score is sent as its decimal string, so 4 becomes "4".
            param.put("level", score + "");
            param.put("content", content);
            param.put("subCode", mLb.getSubCode());
            api.evaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("提交评论", "提交评论s-->" + s);
                            if (Constants.SUCCESS == rbResponse.code) {
                                ToastUtil.show("评价成功");
                                // A successful review replaces this screen with the full order
                                // list; a failure code keeps the user here with the server message
                                // so they can retry.
                                startActivity(new Intent(EvaluateActivity.this, AllOrderActivity.class));
                                finish();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        // Network or parsing errors end any progress display and are reported
                        // through the base class error handler, anchored on the rating view.
                        dismiss();
                        loadError(rating, throwable);
                    });
        }
    }
}
