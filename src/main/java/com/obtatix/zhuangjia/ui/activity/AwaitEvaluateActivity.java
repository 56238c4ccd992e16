/*
 * Loads a list for the current user and for a type passed in the launching intent, and shows it in
 * an EmptyRecyclerView. onCreate resolves userCode and type, then getData posts them to
 * handleList. The reply is decrypted, parsed into AwaitEvaluateEntity and handed to a new
 * AwaitEvaluateAdapter. The back image simply finishes the activity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AwaitEvaluateEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AwaitEvaluateAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AwaitEvaluateActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.await_evaluate__back_img)
    ImageView backImg;
    @Bind(R.id.await_evaluate_title_tv)
    TextView titleTv;
    @Bind(R.id.await_evaluate_recycler_view)
    EmptyRecyclerView recyclerView;
    private String userCode;
    private String type;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_await_evaluate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, the request still goes out, using an empty userCode rather than
        // failing.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {

            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The "type" extra is sent unchanged as the type parameter.
        type = getIntent().getStringExtra("type");
        getData();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AwaitEvaluateActivity.this.finish();
            }
        });
    }

    /**
     * Shows progress, then posts the encoded userCode and type map, with device id, app version,
     * phone type and userCode, to handleList. The call runs on an IO thread and the reply is
     * handled on the main thread.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        api.handleList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Progress is dismissed for every reply, before the code is
                                   // checked.
                                   dismiss();
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       // Only a SUCCESS reply is decrypted and parsed; the rows
                                       // shown are the list returned by getSuccess() on the parsed
                                       // entity.
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("AwaitEvaluateActivity==" + s);
                                       Gson gson = new Gson();
                                       AwaitEvaluateEntity bean = gson.fromJson(s, AwaitEvaluateEntity.class);
                                       ArrayList<AwaitEvaluateEntity.SuccessDTO> activityList = new ArrayList<>();
                                       activityList = bean.getSuccess();
                                       // The layout manager and adapter are created anew on each
                                       // successful reply, so a reply replaces the whole list
                                       // rather than appending to it.
                                       LinearLayoutManager layoutManager = new LinearLayoutManager(AwaitEvaluateActivity.this);
                                       layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                       recyclerView.setLayoutManager(layoutManager);
                                       AwaitEvaluateAdapter adapter = new AwaitEvaluateAdapter(AwaitEvaluateActivity.this, activityList);
                                       recyclerView.setAdapter(adapter);
                                   } else {
                                       // Other codes show the server's message and leave the list
                                       // as it was.
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, throwable -> {
                    // Errors close the progress dialog and are shown to the user.
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                }
                );

    }
}
