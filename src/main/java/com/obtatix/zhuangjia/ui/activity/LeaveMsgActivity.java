/*
 * Lets a logged-in user post a message or a reply about a listing. onCreate reads three intent
 * extras, sets the toolbar title for reply or message mode, and makes the toolbar action submit
 * the text. reply sends the text together with the stored user's name and picture, and closes the
 * screen when the server reports success.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class LeaveMsgActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.et) EditText et;
    private String mUid;
    private String mSourceCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The "value" extra is passed on as uid in the request. "value1" picks reply mode and
        // defaults to false. "source_code" names the listing.
        mUid = getIntent().getStringExtra("value");
        boolean isReply = getIntent().getBooleanExtra("value1", false);
        mSourceCode = getIntent().getStringExtra("source_code");
        // Reply mode also clears the input hint.
        if(isReply) {
            mToolBarTtitle.setText("回复");
            et.setHint("");
        }else{
            mToolBarTtitle.setText("留言");
        }

        mToolbarFuncTv.setText("提交");
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = et.getText().toString();
                // Only an empty field is refused; text made only of spaces passes and is sent.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show("内容不能为空");
                } else {
                    reply(mSourceCode, content, mUid);
                }
            }
        });
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_leave_msg;
    }

    private void reply(String sourceCode, String content, String uid) {
        // With no stored user, nothing is sent and nothing is shown, so the tap has no visible
        // effect.
        if(SPUitl.getLocalUser() !=null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("sourceCode", sourceCode);
            param.put("content", content);
            // The name and picture come from the stored user at send time, not from the intent.
            param.put("name", SPUitl.getLocalUser().getUser().getUserName());
            param.put("headPic", SPUitl.getLocalUser().getUser().getHeadPic());
            param.put("uid", uid);
            // The stored user's code is the last request argument; unlike the requests in the
            // landlord screen, this call passes no requestType.
            api.addReply(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    // The screen closes only on code 1001. Other codes show the server message,
                    // and network errors show a failure message.
                    if (rbResponse.code == Constants.SUCCESS) {
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On a network failure the screen stays open with the text kept, so the user
                    // can submit again.
                    ToastUtil.show("提交失败，请稍后重试");
                }
            });
        }
    }
}
