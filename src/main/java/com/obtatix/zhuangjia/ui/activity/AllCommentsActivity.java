/*
 * Loads the comments for one source, whose code comes from the "sourceCode" intent extra, and
 * shows them in a list. onCreate reads that code and, when a local user is stored, the user's
 * code, makes the back image finish the screen, and fires one request. The response is decrypted,
 * parsed and handed to a new adapter. The request uses the pageNo and pageSize inherited from the
 * base class, and nothing in this class changes pageNo or asks for another page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllCommentsBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AllCommentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllCommentsActivity extends SwipeRefreshBaseActivity {
    /**
     * Stays null when no local user is stored. The request then leaves userCode out of the encoded
     * params, while App.userCode is still passed separately.
     */
    private String userCode;
    private String sourceCode;
    @Bind(R.id.emrcyclev)
    EmptyRecyclerView clientRemarkRecycleView;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.buy_back_img)
    ImageView back;
    /**
     * 所有评价
     */
    private List<AllCommentsBean.ResultDTO> data;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_comment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Both the stored local user and its user object must be non-null before the code is read.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getSelectOrderEvaluates();
    }

    /**
     * 获取所有评论
     */
    private void getSelectOrderEvaluates() {
        // The progress shown here is hidden by dismiss in both the success path and the error
        // path.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // TextUtils.isEmpty treats null and zero-length alike, so an absent user code is left out
        // of the map instead of being sent.
        if (!TextUtils.isEmpty(userCode))
            param.put("userCode", userCode);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        addSubscription(api.selectOrderEvaluates(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                dismiss();
                                // Only a SUCCESS code is decrypted and parsed. Other codes show
                                // msg as a toast and leave the list untouched.
                                if (rbResponse.code == Constants.SUCCESS) {
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.iFull("所有评论 -- " + s.toString());
                                    AllCommentsBean bean = new Gson().fromJson(s, AllCommentsBean.class);
                                    // data keeps the parsed list, and the adapter is built on that
                                    // same list.
                                    data = bean.result;
                                    clientRemarkRecycleView.setLayoutManager(new LinearLayoutManager(AllCommentsActivity.this));
                                    AllCommentAdapter evaluateAdapter = new AllCommentAdapter(AllCommentsActivity.this, data);
                                    // The one-column grid manager set here is the one in effect.
                                    // Its canScrollVertically returns false, so the RecyclerView
                                    // does not scroll vertically by itself.
                                    clientRemarkRecycleView.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    });
                                    clientRemarkRecycleView.setAdapter(evaluateAdapter);
                                } else {
                                    dismiss();
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }, throwable -> {
                            // A failure only hides the progress. No message is shown and the list
                            // stays as it was.
                            dismiss();
                        }
                ));

    }
}
