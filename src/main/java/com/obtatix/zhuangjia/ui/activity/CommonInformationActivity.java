/*
 * Lists the stored occupants for the current user, with buttons to add one or to leave. onCreate
 * resolves userCode, wires the back and add buttons, and attaches the adapter. onResume calls
 * getData every time the screen becomes visible, so the list is requested again after returning
 * from AddCheckInPersonActivity. getData sends userCode through APIFactory1, decrypts and parses
 * the reply, and gives nUserOccupantsList to the adapter.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommonInformationBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CommonInformationAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommonInformationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.setting_back_img)
    ImageView backImg;
    @Bind(R.id.add_linkman)
    LinearLayout addLinkman;
    @Bind(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * This is an empty string when no user is stored, and the request is still sent with it.
     */
    private String userCode;
    private CommonInformationBean bean;
    /**
     * Starts empty for the adapter and is replaced by each successful reply's list.
     */
    private List<CommonInformationBean.NUserOccupantsListDTO> list =new ArrayList<>();
    CommonInformationAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_common_information;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, userCode becomes an empty string rather than null before it goes
        // into the request.
        if (SPUitl.getNewUser()==null){
            userCode="";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        addLinkman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommonInformationActivity.this,AddCheckInPersonActivity.class);
                startActivity(intent);
            }
        });
        if (adapter==null){
            adapter = new CommonInformationAdapter(this,list);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate refreshes the list each time the activity resumes.
        getData();
    }

    private void getData(){
        HashMap<String,String> param = new HashMap<>();
        param.put("userCode",userCode);
        APIService api = new APIFactory1().create(APIService.class);
        // userCode is sent both inside the encoded parameters and as a separate argument,
        // alongside App.requestType.
        api.nUserOccupantsList(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.requestType,userCode)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code==Constants.SUCCESS){
                    String s = AESUtils.desAESCode(rbResponse.data);
                    bean = new Gson().fromJson(s,CommonInformationBean.class);
                    // The field now points at the parsed list, and setData passes that same list
                    // to the adapter.
                    list = bean.nUserOccupantsList;
                    adapter.setData(list);
                }else{
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            // On failure nothing happens: the list keeps its previous contents and no message is
            // shown.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }
}
