/*
 * Lets a signed-in user type a question and send it to the server, optionally tied to the listing
 * code from the launching Intent. A text watcher keeps a character counter and the submit button's
 * look in step with the 5-character minimum that onViewClicked enforces before saveQuestion runs.
 * A successful save fires analytics chosen by the sourceType extra, posts an EventBus message and
 * shows a dialog whose button closes the page. The request's Subscription is kept so that
 * onDestroy can cancel it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 提交询问页
 */

public class AskSubmitActivity extends BaseActivity {


    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.tv_text_num)
    TextView tvTextNum;
    @Bind(R.id.et_question)
    EditText etQuestion;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    private String createBy;
    private String sourceCode;
    /**
     * Only read to choose which analytics events fire after a successful save; it is not sent to
     * the server.
     */
    private String sourceType;
    private String content;
    private MyDialog mDialog;
    private Subscription mSubscription;

    @Override
    public int setLayoutId() {
        return R.layout.activity_ask_submit;
    }

    @Override
    public String setTitle() {
        return "提问";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored user without a null check, so this page must only be opened after
        // login, as the list page's ask button ensures.
        createBy = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("sourceType");
        etQuestion.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The /50 in the counter is only shown; nothing in this class cuts input at 50. At
                // 5 or more characters the button turns green, matching the check made on click.
                tvTextNum.setText("(" + s.length() + "/50)");
                if (s.length() >= 5) {
                    btnSubmit.setBackgroundResource(R.drawable.p_green_radius4);
                } else {
                    btnSubmit.setBackgroundResource(R.drawable.btn_gray_bg3);
                }
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        content = etQuestion.getText().toString();
        // Both checks run on the raw text, so five spaces count as five characters and pass.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show("内容不能为空");
        } else if (content.length() < 5) {
            ToastUtil.show("内容不能少5个字");
        } else {
            saveQuestion();
        }
    }

    private void saveQuestion() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("createBy", createBy);
        // When sourceCode is empty the question is saved without being tied to a listing.
        if (!TextUtils.isEmpty(sourceCode)) {
            params.put("sourceCode", sourceCode);
        }
        // The progress view is dismissed in both the success and the error callback, so it doesn't
        // stay up after the call ends.
        showProgress();
        mSubscription = api.saveQuestion(
                AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("提交问答 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // A sourceType that appears in neither condition fires no analytics, and
                        // that includes a null one when the extra is absent.
                        if("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                            MobAnalySDKUtils.add009005002();
                            StatService.onEventStart(this, "ZNZWDYWTJ", "房源问答提交-租农庄");
                        }else if("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006"
                                .equals(sourceType)) {
                            MobAnalySDKUtils.add012002();
                            StatService.onEventStart(this, "MNZWDYWTJ", "房源问答提交-买农庄");
                        }
                        showSuccessDialog();
                        // Notifies any EventBus subscribers to MessageEvent that a question was
                        // added.
                        EventBus.getDefault().post(new MessageEvent("我的问答"));
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("提交失败，请检查网络");
                });

    }

    @Override
    public void onDestroy() {
        // Cancels a request still in flight so its callbacks don't touch a destroyed activity.
        if (mSubscription != null && !mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void showSuccessDialog() {
        // The dialog is built once and reused, while its width and the button listener are set
        // again on each show.
        if (mDialog == null) {
            mDialog = new MyDialog(mActivity, R.layout.dialog_ask_success, Gravity.CENTER, true);
        }
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams
                .WRAP_CONTENT);
        TextView tv_know = (TextView) mDialog.findViewById(R.id.tv_know);
        tv_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Outside taps can't close the dialog, so the only way out is its button, which finishes
        // this page.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }
}
