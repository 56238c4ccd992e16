package com.obtatix.zhuangjia.ui.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CallLandLordAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyShareAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Message page with two tabs, to-do and system. Each tab shows a count badge, and the content
 * fragment is swapped underneath.
 */
public class MassegeFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.message_viewpage)
    FrameLayout messageViewpage;
    @Bind(R.id.backlog_rl)
    RelativeLayout backlog;
    @Bind(R.id.tvname_one)
    TextView oneTv;
    @Bind(R.id.iv_tab_red)
    TextView onetab;
    @Bind(R.id.system_rl)
    RelativeLayout systemrl;
    @Bind(R.id.two_tvname)
    TextView twoTv;
    @Bind(R.id.iv_tab_twored)
    TextView twotab;

    @Bind(R.id.view_twotvbacnk)
    View two_view;
    @Bind(R.id.view_tvbacnk)
    View one_view;


    private List<Fragment> list;
    private BacklogFragment backlogFragment;
    private SystemFragment systemFragment;


    MyShareAdapter myShareAdapter;
    CallLandLordAdapter callLandLordAdapter;
    private String noticeNum;//系统消息数量
    private String agencyNum;//待办数量
    private String userCode;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    /**
     * Registration here must stay paired with the unregister in onDestroyView. EventBus throws if
     * the same object registers twice while still registered.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        //注册订阅者
        EventBus.getDefault().register(this);
        backlogFragment = new BacklogFragment();
        systemFragment = new SystemFragment();

        list = new ArrayList<>();
        list.add(backlogFragment);
        list.add(systemFragment);
        //初始化显示fragment
        addFragment(backlogFragment);
        // On first creation userCode has not been assigned yet, because onResume sets it and then
        // fetches again.
        getData();
    }


    @Override
    public void onResume() {
        super.onResume();
        // With no logged-in user an empty userCode is sent.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        getData();
    }

    //    收到刷新消息时重新加载
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        if ("刷新数据".equals(messageEvent.getMessage())) {
            getData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        //解除订阅者
        EventBus.getDefault().unregister(this);
    }

    /**
     * 获取消息列表接口（包括系统消息和代办事项）
     */
    private void getData() {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        //2：代办 3：系统
        param.put("type", "2");
        //查询一页最大笔数 默认 10
        param.put("pageSize", "10");
        //   页码 默认 1
        param.put("pageNo", "1");
        Observable<RBResponse> call = service.getInformationList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                if (response.code == Constants.SUCCESS) {
                    String string = AESUtils.desAESCode(response.data);
                    LogUtils.i("getInformationList==" + string);

                    // "num" and its "result" are each read as text and parsed again. The counts
                    // sit two levels down.
                    JSONObject jsonObject = JSONObject.parseObject(string);
                    String num = jsonObject.getString("num");
                    String result = JSONObject.parseObject(num).getString("result");
                    JSONObject jsonResult = JSONObject.parseObject(result);
                    noticeNum = jsonResult.getString("noticeNum");
                    agencyNum = jsonResult.getString("agencyNum");
                    // Only the exact text "0" hides a badge. Any other value is shown as the
                    // count.
                    if ("0".equals(agencyNum)) {
                        onetab.setVisibility(View.GONE);
                    } else {
                        onetab.setVisibility(View.VISIBLE);
                        onetab.setText(agencyNum);
                    }
                    if ("0".equals(noticeNum)) {
                        twotab.setVisibility(View.GONE);
                    } else {
                        twotab.setVisibility(View.VISIBLE);
                        twotab.setText(noticeNum);
                    }


                } else {
                    // On failure only a log line is written, and the badges keep their previous
                    // counts.
                    Log.d("MassegeFragment", response.msg);
                }
            }
        }, throwable -> {
            // A network error only dismisses the loader. The badges stay as they were.
            dismiss();
            new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
        });

    }

    /**
     * Uses replace, so the container holds one child at a time. Both tabs reuse the same two
     * fragment instances. commit schedules the change rather than applying it at once.
     */
    public void addFragment(Fragment fragment) {

        //fragment管理者
        FragmentManager fragmentManager = getChildFragmentManager();
        //开启事物
        FragmentTransaction ft = fragmentManager.beginTransaction();
        ft.replace(R.id.message_viewpage, fragment);
        ft.commit();
    }

    /**
     * The selected tab gets label colour #191636 and its underline. The other tab gets #999AA8 and
     * its underline is hidden.
     */
    @OnClick({R.id.backlog_rl, R.id.system_rl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.backlog_rl:
                oneTv.setTextColor(Color.parseColor("#191636"));
                twoTv.setTextColor(Color.parseColor("#999AA8"));
                one_view.setVisibility(View.VISIBLE);
                two_view.setVisibility(View.GONE);
                addFragment(backlogFragment);
                break;

            case R.id.system_rl:
                twoTv.setTextColor(Color.parseColor("#191636"));
                oneTv.setTextColor(Color.parseColor("#999AA8"));
                two_view.setVisibility(View.VISIBLE);
                one_view.setVisibility(View.GONE);
                addFragment(systemFragment);
                break;
        }

    }
}
