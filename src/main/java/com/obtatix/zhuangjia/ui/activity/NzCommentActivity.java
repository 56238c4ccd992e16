/*
 * Checks four star ratings and a review text, then posts them with the intent's source code and
 * App.userCode to the evaluation endpoint, showing progress until the answer arrives. Ratings are
 * truncated to whole numbers and sent as strings under the server's field names. On success it
 * shows a toast and finishes with result 3; a server error shows its message and keeps the form
 * open.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RatingBar;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我要点评 for the farm in the "sourceCode" extra: four star scores (position, environment,
 * facilities, sanitation: the source's pretty, houseStyle, utility and style scores) and a text.
 * A saved review finishes with result code 3, on which the detail screen reloads.
 */
public class NzCommentActivity extends SwipeRefreshBaseActivity {

    /**
     * Each bar is sent under one server field in submit, in this order: position as pretty,
     * environment as houseStyle, facility as utility, sanitation as style.
     */
    private RatingBar rbPosition, rbEnvironment, rbFacility, rbSanitation;
    private EditText etContent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_nz_comment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我要点评");
        rbPosition = (RatingBar) findViewById(R.id.rb_position);
        rbEnvironment = (RatingBar) findViewById(R.id.rb_environment);
        rbFacility = (RatingBar) findViewById(R.id.rb_facility);
        rbSanitation = (RatingBar) findViewById(R.id.rb_sanitation);
        etContent = (EditText) findViewById(R.id.et_content);
        findViewById(R.id.tv_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        // A zero on any bar blocks submission, so every category needs some stars; the ratings are
        // checked before the text.
        if (rbPosition.getRating() == 0 || rbEnvironment.getRating() == 0
                || rbFacility.getRating() == 0 || rbSanitation.getRating() == 0) {
            ToastUtil.show("请打分");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("请输入评价");
            return;
        }
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", getIntent().getStringExtra("sourceCode"));
        param.put("userCode", App.userCode);
        // The cast drops any fraction, so 3.5 stars is sent as "3".
        param.put("pretty", String.valueOf((int) rbPosition.getRating()));
        param.put("houseStyle", String.valueOf((int) rbEnvironment.getRating()));
        param.put("utility", String.valueOf((int) rbFacility.getRating()));
        param.put("style", String.valueOf((int) rbSanitation.getRating()));
        param.put("customerToHousingRemarks", content);
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.addSourceEvaluate(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Progress closes on every answer before the response is read.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        ToastUtil.show("评价成功");
                        // Result code 3 is sent without data; the caller reads only the code.
                        setResult(3);
                        finish();
                    } else {
                        // When the server rejects the review, the form stays open with its input
                        // intact so the user can retry.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络出错");
                }));
    }
}
