/*
 * Second registration step: checks that a nickname was typed and an avatar picked, then uploads
 * both in one multipart request and closes the host activity when the server answers with success.
 * The avatar is tracked on RegisterActivity, whose bitmap field gates the upload, while the file
 * actually sent comes from AppHelper.getHeadFile(). setHeadIcon shows a picked image in iv.
 * onClick is reached through the bound click listeners, and uploadFile pairs showProgress with
 * dismiss in both of its callbacks.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.RegisterActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PicDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegisterStep2Fragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.et_nickname)
    EditText etNickname;
    @Bind(R.id.iv)
    CircleImageView iv;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {


    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_step_2;
    }


    @OnClick({R.id.btn_register, R.id.iv, R.id.tv_user_agreement})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_register:

                // Checks the raw text, so a nickname of only spaces passes here and is then sent
                // trimmed to empty by uploadFile.
                if(TextUtils.isEmpty(etNickname.getText().toString()))
                {
                    ToastUtil.show("昵称不能为空");
                    return;
                }

                // The cast requires the host to be RegisterActivity; a null bitmap there means no
                // avatar has been chosen yet.
                if(((RegisterActivity)getActivity()).bitmap ==null)
                {
                    ToastUtil.show("头像不能为空");
                    return;
                }
               uploadFile(AppHelper.getHeadFile());
                break;
            case R.id.iv:
                // A new PicDialog is made on each tap; setHeadIcon is public so a picked bitmap
                // can be passed in from outside this class.
                PicDialog picDialog = new PicDialog(getActivity());
                picDialog.show();
                break;
            case R.id.tv_user_agreement :

                break;
        }
    }

    public void setHeadIcon(Bitmap bitmap) {
        iv.setImageBitmap(bitmap);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    private void  uploadFile(File file)
    {

        showProgress();
        APIFactory create = new APIFactory();
        APIService api = create.create(APIService.class);
        // These three fields are encoded together by AppHelper.enCodeParamForRetrofit into the
        // single text part data, while deviceToken and version travel as separate plain-text
        // parts.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("nickName", etNickname.getText().toString().trim());
        param.put("phoneType", App.phoneType);
        RequestBody phoneType = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        Map<String, RequestBody> map = new HashMap<>();
        map.put("deviceToken", phoneType);
        map.put("data", data);
        map.put("version", version);
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The key carries its own quotes so that, when written into a multipart header as
        // name="key", it reads as the part name avatar with the filename avatar.png attached.
        map.put("avatar\"; filename=\"avatar.png",requestFile);
        Subscription s = api.upload(map).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();

                    // Only Constants.SUCCESS finishes the host and ends registration; any other
                    // code keeps the form open and shows the server's msg.
                    if (rbResponse.code == Constants.SUCCESS) {
                        getActivity().finish();

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(iv, throwable);
                });
        addSubscription(s);
    }
}
