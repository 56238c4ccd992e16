/*
 * Shows the outcome after a listing step is saved and offers three ways on: back, contact support,
 * or continue editing. onCreate reads type, sourceCode and objDTO from a bundle passed under the
 * key "IssueHousingResourceOneActivity". type picks the message, the button text and the screen
 * that the continue button and the help dialog open. addSeekHelp posts a help request using the
 * contact in objDTO and, on success, shows a dialog that leads to the same next screen as the
 * continue button.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description :我要出租成功后界面三选择(立即拍  下一步 求助客服)
 */
public class ReleaseSuccessActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.seek_help_tv)
    TextView seekHelpTv;
    @Bind(R.id.release_success_back_img)
    ImageView back;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.immediately_issue_tv)
    TextView sunmitTv;


    /**
     * Compared only against "0"; any other value, including null when the bundle has no "type",
     * takes the else branches.
     */
    private String type = "0";//0:半成品  1:院子完成状态
    private String sourceCode;
    /**
     * Supplies linkMan and phone for the help request; it is read only in addSeekHelp.
     */
    private StepSourceDetailBean.ObjDTO objDTO;
    private boolean UpdateStepSource = false;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the closeModifyPwdActivities calls in the back and continue handlers below.
        ActivityUtils.addModifyPwdActivity(mActivity);
        // The caller must put a Bundle under this exact key; otherwise getBundleExtra returns null
        // and the next line dereferences it.
        Bundle bundle = getIntent().getBundleExtra("IssueHousingResourceOneActivity");
        type = bundle.getString("type");
        sourceCode = bundle.getString("sourceCode");

        objDTO = (StepSourceDetailBean.ObjDTO) bundle.getSerializable("objDTO");

        // Example: type "0" shows the basic-info-done message with the button "立即完善"; type "1"
        // shows the yard-complete message urging a photo upload, with "立即拍摄上传".
        if ("0".equals(type)) {
            contentTv.setText("恭喜您，您已经填写完成基本信息，为了更快出租，建议您完善更多院子信息");
            sunmitTv.setText("立即完善");
        } else {
            contentTv.setText("恭喜您，院子详细信息完成，精美的院子图片是博租户眼球最重要的法宝，为了更快出租，我们去上传院子的精美照片吧");
            sunmitTv.setText("立即拍摄上传");
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the activities collected through ActivityUtils before finishing this one.
                ActivityUtils.closeModifyPwdActivities();

                finish();

            }
        });
        seekHelpTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addSeekHelp();
            }
        });
        sunmitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches send type "0" and the sourceCode. They differ only in the target:
                // IssueHousingResourceTwoActivitycopy for type "0", NewReleaseFarmPicActivity
                // otherwise.
                if ("0".equals(type)) {
                    Intent intent = new Intent(ReleaseSuccessActivity.this, IssueHousingResourceTwoActivitycopy.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("sourceCode", sourceCode);
                    startActivity(intent);
                    // The next screen is started first, and only then are the collected activities
                    // closed.
                    ActivityUtils.closeModifyPwdActivities();
                } else {
                    Intent intent = new Intent(ReleaseSuccessActivity.this, NewReleaseFarmPicActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("sourceCode", sourceCode);
                    startActivity(intent);
                    ActivityUtils.closeModifyPwdActivities();
                }
            }
        });
    }

    /**
     * 求助客服
     */
    private void addSeekHelp() {
        // The progress shown here is hidden by dismiss in both the success and the error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // userCode comes from the global App state, while the name and phone come from objDTO, so
        // objDTO must have been supplied in the bundle.
        param.put("userCode", App.userCode);
        param.put("userName", objDTO.linkMan);
        param.put("account", objDTO.phone);
        // Maps this screen's type to the help type the server receives: "0" sends "1", and
        // anything else sends "2".
        if ("0".equals(type)) {
            param.put("type", "1");

        } else {
            param.put("type", "2");
        }
        param.put("sourceCode", sourceCode);
        // enCodeParamForRetrofit packs the map into one request argument, and the device id,
        // version name, phone type and user code go along as separate arguments. The work runs on
        // the io scheduler and results arrive on the main thread, which the dialog and toasts
        // need.
        api.addSeekHelp(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The decrypted data is only logged together with the request params; nothing
                    // depends on it.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("求助客服 = " + param + s);
                    // Only a code equal to Constants.SUCCESS counts as success; any other code
                    // shows the server's msg as a toast.
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The dialog's listener repeats the continue button's navigation but does
                        // not call closeModifyPwdActivities.
                        DialogUtils.showDialogToListenerView(ReleaseSuccessActivity.this, new DialogUtils.OnDialogListener() {
                            @Override
                            public void onListener(View view) {
                                if ("0".equals(type)) {
                                    Intent intent = new Intent(ReleaseSuccessActivity.this, IssueHousingResourceTwoActivitycopy.class);
                                    intent.putExtra("type", "0");
                                    intent.putExtra("sourceCode", sourceCode);
                                    startActivity(intent);
                                } else {
                                    Intent intent = new Intent(ReleaseSuccessActivity.this, NewReleaseFarmPicActivity.class);
                                    intent.putExtra("type", "0");
                                    intent.putExtra("sourceCode", sourceCode);
                                    startActivity(intent);
                                }
                            }
                        });

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // Network errors hide the progress and show a message.
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

}
