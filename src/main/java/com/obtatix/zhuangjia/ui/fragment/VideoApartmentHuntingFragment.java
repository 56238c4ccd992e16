/*
 * Loads a list of videos when the view is created and shows it in a horizontally scrolling
 * RecyclerView. getData sends the request through APIService.getVideoList on an IO thread. On the
 * main thread it decodes the AES-encoded data, parses it into VideoEntity with Gson and hands its
 * list to a new home_videoAdapter. Errors from the stream are only printed as stack traces.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.VideoEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.gridview.home_videoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 购房
 */
public class VideoApartmentHuntingFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.recycler_View)
    RecyclerView recycler_View;
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        getData();



    }

    @Override
    public int getLayoutId() {
        // The layout must contain the view with id recycler_View, because the binder looks it up
        // as a required view.
        return R.layout.fragment_select_farm;
    }

    private void getData() {

        // The parameter map stays empty, so only the common device, version, phone type and user
        // arguments go with the request.
        HashMap<String,String> params = new HashMap<>();
        APIService service = new APIFactory().create(APIService.class);
        service.getVideoList(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {

                if (rbResponse.code==Constants.SUCCESS){
                    String enCodeResult = AESUtils.desAESCode(rbResponse.data);
                    VideoEntity videoEntity = (new Gson()).fromJson(enCodeResult, VideoEntity.class);
                    // Gson returns null for empty input. In that case the server's message is
                    // toasted and no adapter is set.
                    if (videoEntity!=null){
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        // HORIZONTAL makes the video items scroll sideways.
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        recycler_View.setLayoutManager(linearLayoutManager);
                        home_videoAdapter mIndexAdapter = new   home_videoAdapter(videoEntity.getList(), getActivity());
                        recycler_View.setAdapter(mIndexAdapter);
                    }else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The error is only logged: no toast is shown and the list is left as it was.
                throwable.printStackTrace();
            }
        });


    }
}
