/*
 * Shows and edits the signed-in user's profile. onCreate fills the avatar, nickname, phone and
 * gender from the locally stored user and registers a local broadcast receiver for nickname
 * changes. Edits follow three paths: a new avatar from camera or album goes to uploadFile, while a
 * gender choice and a broadcast nickname both go to updateUserInfo. Each success calls
 * getUserInfo, which stores the fresh server copy, broadcasts a refresh and redraws the views via
 * refresh. Network calls run on IO threads, report back on the main thread, and are handed to
 * addSubscription from the base class.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.NDialog;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 个人信息
 * <p>
 */
public class PersonalInfoActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.civ_head_icon)
    ImageView civHeadIcon;
    @Bind(R.id.tv_nickName)
    TextView tvNickName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_gender)
    TextView tvGender;
    /**
     * Recreated on every avatar click and kept as a field so the item listener can dismiss it.
     */
    private CardDialog cardDialog;
    /**
     * Null when no user was stored at creation; the nickname click checks it and sends the user to
     * login instead.
     */
    private UserEntity.UserBean userEntity;
    private ChangeNickNameReceiver mReceiver;
    /**
     * Holds the last gender text read from the view or chosen in the dialog; it defaults to 男 when
     * the view is empty.
     */
    private String gender = "男";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("个人信息");
        // Without a stored user, the views keep their layout defaults and userEntity stays null.
        if (SPUitl.getLocalUser() != null) {
            userEntity = SPUitl.getLocalUser().getUser();

            Glide.with(this).load(userEntity.getHeadPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder).transform(new GlideCircleTransform(this))).into(civHeadIcon);
            tvNickName.setText(userEntity.getUserName());
            tvPhone.setText(userEntity.getPhone());
            tvGender.setText(userEntity.getSex());
        }

        mReceiver = new ChangeNickNameReceiver();
        // The receiver is registered with the app-local broadcast manager, so only broadcasts sent
        // in this process with this exact action reach it. It is unregistered in onDestroy.
        LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, new IntentFilter("obtatix.zhuangjia.change.nick.name"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session timing; this call is paired with the onPause call below.
        MobclickAgent.onResume(this);

    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_personal_info;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate. Leaving it out would keep the receiver, and this
        // activity through it, alive after destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // The compressed image is shown at once as a preview and the same file is uploaded. The
        // view is redrawn from the server copy only after the upload and the user refresh both
        // succeed.
        Glide.with(this).load(result.getImage().getCompressPath()).into(civHeadIcon);
        uploadFile(new File(result.getImage().getCompressPath()));
    }

    @OnClick({R.id.civ_head_icon, R.id.rl_phone, R.id.rl_gender, R.id.tv_nickName, R.id.rl_pwd_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.civ_head_icon:
                cardDialog = new CardDialog(this);
                cardDialog.show();
                // Item 0 opens the camera and item 1 the album via takeAlbum(1, false), each
                // closing the dialog after starting; item 2 only closes the dialog.
                cardDialog.setOnBottomItemClickListener((v, position) -> {
                    switch (position) {
                        case 0:
                            takePhoto();
                            cardDialog.dismiss();
                            break;
                        case 1:
                            takeAlbum(1, false);
                            cardDialog.dismiss();
                            break;
                        case 2:
                            cardDialog.dismiss();
                    }
                });
                break;
            case R.id.rl_gender:
                String[] sex = new String[]{"男", "女"};

                gender = tvGender.getText().toString().trim();
                if (TextUtils.isEmpty(gender)) {
                    gender = "男";
                }
                // Preselects the current value: 女 gives index 1, while 男, an empty view (treated
                // as 男) or any other text gives 0.
                int choosePos = "女".equals(gender) ? 1 : 0;

                new NDialog(this)
                        .setTitle("请选择性别")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(sex)
                        .setChoosePos(choosePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // Either choice writes the new sex into the stored user object and
                                // sends the whole profile to updateUserInfo. tvGender changes only
                                // after the server round trip ends in refresh.
                                gender = sex[which];
                                if (which == 0) {
                                    UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
                                    u.setSex(gender);
                                    updateUserInfo(u);
                                } else {
                                    UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
                                    u.setSex(gender);
                                    updateUserInfo(u);
                                }

                            }
                        })
                        .create(300)
                        .show();

                break;
            case R.id.rl_pwd_manage:
                startActivity(new Intent(this, ChangePwdActivity.class));
                break;
            // The phone row is click-bound but has no action.
            case R.id.rl_phone:
                break;
            case R.id.tv_nickName:
                // Checks for a missing local user first. Otherwise the current nickname and a
                // screen heading are passed to the edit screen under request code 3.
                if (userEntity == null) {
                    AppHelper.showLogin(this);
                    break;
                }
                Intent i = new Intent(this, ChangePersonalInfoActivity.class);
                i.putExtra("value", userEntity.getUserName());
                i.putExtra("value1", "修改昵称");
                startActivityForResult(i, 3);
                break;
        }
    }

    //上传文件
    private void uploadFile(File f) {
        // Progress is shown before the login check, so the no-user branch has to dismiss it too.
        showProgress();
        if (SPUitl.getLocalUser() == null) {
            dismiss();
            AppHelper.showLogin(this);
        } else {
            //new 一个服务
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("phoneType", App.phoneType);
            // Each form field is wrapped as a text/plain RequestBody. The user code and phone type
            // are encoded together into the data part by enCodeParamForRetrofit.
            RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
            RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
            RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
            Map<String, RequestBody> map = new HashMap<>();
            map.put("deviceToken", deviceToken);
            map.put("data", data);
            map.put("version", version);
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), f);
            // The key embeds quotes so that, when written into the part's Content-Disposition
            // header, it names the part avatar and gives the file the name avatar.png, whatever
            // the local file is called.
            map.put("avatar\"; filename=\"avatar.png", requestBody);

            Subscription s = api.upload(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                dismiss();
                // On success the local profile is not edited directly; getUserInfo refetches it so
                // the new avatar URL comes from the server.
                if (rbResponse.code == Constants.SUCCESS) {
                    //刷新登陆信息
                    getUserInfo();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }, throwable -> {
                dismiss();
                loadError(civHeadIcon, throwable);
            });
            addSubscription(s);
        }
    }

    /**
     * 修改用户信息
     *
     * @param u
     */
    private void updateUserInfo(UserEntity.UserBean u) {
        //new 一个服务
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The full profile is sent, not just the changed field, so every value is taken from u;
        // address is always sent empty.
        param.put("userName", u.getUserName());
        param.put("userCode", u.getUserCode());
        param.put("phone", u.getPhone());
        param.put("address", "");
        param.put("pic", u.getHeadPic());
        param.put("sex", u.getSex());

        // The user-code argument here comes from the stored user rather than from u.
        Subscription s = api.updateUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            // The decrypted reply is only logged; the fresh profile is taken from getUserInfo
            // afterwards.
            if (rbResponse.code == Constants.SUCCESS) {
                String json = AESUtils.desAESCode(rbResponse.data);
                Log.d("s", "s->" + json);
                //刷新登陆信息
                getUserInfo();
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            loadError(civHeadIcon, throwable);
        });
        addSubscription(s);
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        //new 一个服务
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription subscriptions = api.getUserInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                String str = AESUtils.desAESCode(rbResponse.data);
                Log.d("解密data数据", "str-->" + str);
                // The raw data field from the reply is what gets saved; the decrypted copy above
                // is only logged.
                SPUitl.saveUser(rbResponse.data);
                // After saving, other screens are told to refresh, and then this screen redraws
                // from the saved copy.
                AppHelper.sendBroadcastRefresh();
                refresh();

            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
            loadError(civHeadIcon, throwable);
        });
        addSubscription(subscriptions);
    }

    /**
     * Reads everything back from SPUitl after getUserInfo has saved it. Unlike onCreate, a failed
     * avatar load shows the login drawable rather than a placeholder.
     */
    private void refresh() {
        if (SPUitl.getLocalUser() != null) {
            userEntity = SPUitl.getLocalUser().getUser();
            Glide.with(PersonalInfoActivity.this).load(userEntity.getHeadPic()).apply(new RequestOptions().error(R.drawable.ic_login).transform(new GlideCircleTransform(PersonalInfoActivity.this))).into(civHeadIcon);
            tvNickName.setText(SPUitl.getLocalUser().getUser().getUserName());
            tvPhone.setText(SPUitl.getLocalUser().getUser().getPhone());
            tvGender.setText(SPUitl.getLocalUser().getUser().getSex());
        }
    }

    class ChangeNickNameReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The check passes for the registered action. An empty nickname is rejected with a
            // toast before any request is made.
            if ("obtatix.zhuangjia.change.nick.name".endsWith(intent.getAction())) {
                String value = intent.getStringExtra("value");
                UserEntity.UserBean u = SPUitl.getLocalUser().getUser();
                if (TextUtils.isEmpty(value)) {
                    ToastUtil.show("昵称不能为空");
                } else {
                    // Sets the new name on the stored user object and sends the whole profile, so
                    // the nickname view updates only once updateUserInfo and getUserInfo both
                    // succeed.
                    u.setUserName(value);
                    updateUserInfo(u);
                }
            }
        }
    }

}
