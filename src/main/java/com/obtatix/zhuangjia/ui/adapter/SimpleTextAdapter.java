/*
 * Feeds a marquee view from a list of sourcing posts: each row shows the post text, a head image
 * loaded by Glide and a call button. Tapping call sends a user with no local login to
 * LoginActivity. A logged-in user instead triggers a contact-count request for the post's uid and
 * then the phone dialer with the post's phone number. The request runs on the io scheduler and its
 * answer is handled on the main thread, so the dialer opens without waiting for it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.xj.marqueeview.base.CommonAdapter;
import com.xj.marqueeview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Marquee adapter for the item_background_beg_rent layout. The list passed in is handed to the
 * base adapter.
 */
public class SimpleTextAdapter extends CommonAdapter<BegRentSquareBean.SourceFindListDTO> {
    private BegRentSquareBean.SourceFindListDTO dto;
    /**
     * Used both by Glide and to start the login activity, so it must be a context that can start
     * an activity.
     */
    private Context mContext;

    public SimpleTextAdapter(Context context, List<BegRentSquareBean.SourceFindListDTO> datas) {
        super(context, R.layout.item_background_beg_rent, datas);
        mContext = context;
    }

    /**
     * Binds one row.
     */
    @Override
    protected void convert(ViewHolder holder, BegRentSquareBean.SourceFindListDTO bean,int position) {
        ImageView headPortraitImg = holder.getView(R.id.head_portrait_img);
        TextView contentTv = holder.getView(R.id.content_tv);
        TextView callTv = holder.getView(R.id.call_tv);
        String content = bean.content;
        String headPortraitImgUrl = bean.sourceFindUrl;

        contentTv.setText(content);

        // 使用Glide加载图片
        Glide.with(mContext)
                .load(headPortraitImgUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(headPortraitImg);

        // 设置拨打电话按钮点击事件，未登录时跳转登录页
        callTv.setOnClickListener(view -> {
            // A null local user means nobody is logged in; the extra type "1" is handed to
            // LoginActivity as is.
            if (SPUitl.getLocalUser() == null) {
                Intent intent = new Intent(mContext, LoginActivity.class);
                intent.putExtra("type", "1");
                mContext.startActivity(intent);
            }else{
                // The count request only has to be subscribed before the dialer starts, and the
                // dialer opens whatever the server answers.
                getData(bean.uid);
                AppHelper.callPhone(bean.phone);
            }

        });
    }
    /**
     * Posts the uid, encoded by AppHelper, to addContactNum, with device id, version name, phone
     * type and user code passed as separate arguments.
     */
    private void getData(String uid) {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        apiService.addContactNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The response data is AES-decoded only for the log line. A non-success code
                    // toasts the server message, and a thrown error is only printed, so it is not
                    // shown to the user.
                    String result = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("添加想要数据 === " + result);
                    if (rbResponse.code != Constants.SUCCESS) {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, Throwable::printStackTrace);

    }
}
