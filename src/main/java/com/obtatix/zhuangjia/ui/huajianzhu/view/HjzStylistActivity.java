/*
 * Shows one designer's page for the id passed in the "uid" intent extra: head picture, name,
 * level, authentication status, a list of model rooms and a collect toggle. onCreate reads the
 * logged-in user's code, wires the back and collect clicks, attaches the adapter and starts
 * findStepSourceDetail. Its response is decrypted with AESUtils, parsed by Gson into bean and the
 * room list, and then drawn by initView, which also sets mIsCollection. The collect click picks
 * addCollection or deleteCollection from mIsCollection, and each response updates the flag and
 * icon again. Every request runs on the IO scheduler and delivers its result on the main thread,
 * so the callbacks can touch views.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzBrowsingAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzLandLordHomepageBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzStylistActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.head_img)
    CircleImageView headImg;
    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.img_col)
    ImageView imgcol;
    @Bind(R.id.img_share)
    ImageView shareImg;
    @Bind(R.id.recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.autonym_tv)
    TextView autonymTv;
    @Bind(R.id.type_tv)
    TextView typeTv;

    /**
     * Holds the parsed detail response. It stays null until findStepSourceDetail succeeds, and
     * initView reads bean.detail without a check, so initView is only safe to call after that
     * assignment.
     */
    private HjzLandLordHomepageBean bean;
    /**
     * Sent as "uid" to the detail request and as "relateCode" to both collection requests. It is
     * null when the intent carries no such extra.
     */
    private String uid;
    /**
     * Stays empty when no user is stored, so the detail request is still sent, just with an empty
     * userCode.
     */
    private String userCode = "";
    /**
     * Mirrors the collected state shown by imgcol. initView sets it from the server, the add and
     * delete responses change it, and the collect click reads it to choose which request to send.
     */
    private boolean mIsCollection;

    /**
     * The response replaces this field with a new list. Reassigning the field does not change what
     * the adapter was given, so adapter.setData must pass the new list on.
     */
    private List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> list = new ArrayList<>();
    HjzBrowsingAdapter adapter;

    @Override
    public int providerLayoutId() {
        // Supplies the layout resource that the base activity inflates and binds.
        return R.layout.activity_landlord_homepage;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, so by this point the bound views such as backImg are
        // available to the lines below.
        uid = this.getIntent().getStringExtra("uid");

        // getNewUser is checked for null before it is dereferenced. With a stored user, the code
        // is read through getUser().getUserCode().
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (adapter == null) {
            adapter = new HjzBrowsingAdapter(this, list);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // The adapter is created and attached above this call, so the response callback can pass
        // rooms to adapter.setData.
        findStepSourceDetail();

        imgcol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no stored user, the click opens the login screen instead of sending a
                // request.
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(HjzStylistActivity.this);
                }else if (SPUitl.getNewUser() != null) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(HjzStylistActivity.this);
                }
            }
        });
    }

    private void getDistributionPhone() {
        final APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("callUserCode", userCode);

        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                                       if ("true".equals(bean.result.success)) {
                                           String middleNumber = bean.result.middleNumber;
                                           DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
                                               @Override
                                               public void onListener(View v) {
                                                   AppHelper.callPhone(middleNumber);
                                               }
                                           });
                                           LogUtils.iFull("添加浏览数据 = " + s);
                                       } else {
                                           ToastUtil.show(bean.result.msg);
                                       }
                                   }
                               }
                           }, throwable -> {
                           }
                );
    }

    /**
     * Requests the designer detail using the encoded uid and userCode. On Constants.SUCCESS it
     * fills bean, swaps the room list when one is present and draws the header. Any other code
     * shows the server's msg, and a request error goes to loadError with recyclerView.
     */
    private void findStepSourceDetail() {
        final HashMap<String, Object> param = new HashMap<String, Object>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzdetail(AppHelper.enCodeParamForRetrofitObject(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code is checked, so this
                        // also runs for failed responses.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userLandlord====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzLandLordHomepageBean.class);

                            // When the room list is null, the adapter keeps whatever it already
                            // had, which on first load is the empty list from construction.
                            if (bean.detail.gettModelRoomList()!=null){
                                list = bean.detail.gettModelRoomList();
                                adapter.setData(list);
                            }

                            // This is reached whether or not a room list came back, so the header
                            // and collect icon still show for a designer with no rooms.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(recyclerView, throwable));
    }

    private void initView() {

        // Glide loads the head picture URL asynchronously into the circular headImg.
        Glide.with(this).load(bean.detail.getHeadPic()).into(headImg);
        typeTv.setText(bean.detail.getLevel());
        autonymTv.setText(bean.detail.getAuthenticationStatus());
        landlordName.setText(bean.detail.getDesignerName());

        // isCollection is compared with a fixed code string from the literal side, so a null value
        // is safe. A match marks the designer as collected and shows icon_scdaaa. Any other value,
        // null included, clears the flag and shows icon_scaaa.
        if ("449700010001".equals(bean.detail.getIsCollection())) {
            mIsCollection = true;
            imgcol.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            imgcol.setImageResource(R.drawable.icon_scaaa);
        }
    }

    /**
     * Does nothing when no user is stored. Otherwise it posts relateCode=uid, userCode and
     * collectionType "designer" to addCollect. A NOLOGIN reply opens the login screen. SUCCESS
     * decrypts and parses the result and marks the designer collected when isCollection is true,
     * or shows a failure toast. Any other code shows msg, and request errors go to loadError with
     * imgcol.
     */
    private void addCollection() {
        if (SPUitl.getNewUser() != null) {
            // This local shadows the field and is re-read from the stored user, and it is also
            // sent as the last header argument in place of App.userCode.
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            final APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("relateCode", uid);
            param.put("userCode", userCode);
            param.put("collectionType", "designer");
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(HjzStylistActivity.this);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           String s = AESUtils.desAESCode(rbResponse.data);
                                           HjzAddCollectionEntity addCollEntity = new Gson().fromJson(s, HjzAddCollectionEntity.class);
                                           if (true == addCollEntity.result.isCollection.booleanValue()) {
                                               mIsCollection = true;
                                               imgcol.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
                                           } else {
                                               ToastUtil.show("抱歉!收藏失败");
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }
                                   }
                               },
                            throwable -> loadError(imgcol, throwable));
        }
    }

    /**
     * Does nothing when no user is stored. Otherwise it sends the same three parameters as
     * addCollection, but to deleteCollect. Replies are handled the same way, and on SUCCESS the
     * parsed result decides whether mIsCollection and the icon change or a failure toast appears.
     */
    private void deleteCollection() {
        if (SPUitl.getNewUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("relateCode", uid);
            param.put("collectionType", "designer");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       // A NOLOGIN reply sends the user to log in again, and the
                                       // collected state stays as it was.
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(HjzStylistActivity.this);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           // The data is decrypted only on SUCCESS here, unlike
                                           // findStepSourceDetail, which decrypts every reply.
                                           String s = AESUtils.desAESCode(rbResponse.data);
                                           HjzAddCollectionEntity addCollEntity = new Gson().fromJson(s, HjzAddCollectionEntity.class);
                                           if (true == addCollEntity.result.isCollection.booleanValue()) {
                                               mIsCollection = false;
                                               imgcol.setImageDrawable(getResources().getDrawable(R.drawable.icon_scaaa));
                                           } else {
                                               ToastUtil.show("抱歉!取消收藏失败");
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }
                                   }
                               },
                            throwable -> loadError(imgcol, throwable));
        }
    }
}
