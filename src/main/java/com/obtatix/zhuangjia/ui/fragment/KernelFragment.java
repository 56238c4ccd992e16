/*
 * Shows a dashboard of browsing figures for the locally stored user: one total, plus seven
 * channels that each have a count and a change value. loadMainData builds a request from the user
 * code and a chosen period and sends it through APIService on an IO thread. It decrypts the reply
 * on the main thread and, on a success code, parses it into bean and calls initView. initView
 * reads only bean, so it must not run before a successful load. The TextView fields are filled by
 * KernelFragment$$ViewBinder from the layout named in getLayoutId.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllDataBrowsingBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * SwipeRefreshBaseFragment supplies the showLoading, dismiss and addSubscription calls used below.
 */
public class KernelFragment extends SwipeRefreshBaseFragment {

    /**
     * Package-visible so the binder can assign them; they are null before binding and after
     * unbinding. Each channel pairs a value view with a compare view that initView may hide.
     */
    @Bind(R.id.sum_up_browse_number) TextView     browseNumberTv;
    @Bind(R.id.help_yesterday_number) TextView    help_yesterday_numberTv;
    @Bind(R.id.help_compare_number) TextView      help_compare_numberTv;
    @Bind(R.id.hot_search_yesterday_number) TextView    hot_search_yesterday_numberTv;
    @Bind(R.id.hot_search_compare_number) TextView      hot_search_compare_numberTv;
    @Bind(R.id.advertising_yesterday_number) TextView   advertising_yesterday_numberTv;
    @Bind(R.id.advertising_compare_number) TextView     advertising_compare_numberTv;
    @Bind(R.id.top_yesterday_number) TextView           top_yesterday_numberTv;
    @Bind(R.id.top_compare_number) TextView             top_compare_numberTv;
    @Bind(R.id.nature_yesterday_number) TextView        nature_yesterday_numberTv;
    @Bind(R.id.nature_compare_number) TextView          nature_compare_numberTv;
    @Bind(R.id.home_yesterday_number) TextView          home_yesterday_numberTv;
    @Bind(R.id.home_compare_number) TextView            home_compare_numberTv;
    @Bind(R.id.new_hot_search_number) TextView          new_hot_search_numberTv;
    @Bind(R.id.new_hot_search_compare_number) TextView  new_hot_search_compare_numberTv;
    @Bind(R.id.map_yesterday_number) TextView           map_yesterday_numberTv;
    @Bind(R.id.map_compare_number) TextView             map_compare_numberTv;
    /**
     * Holds the last successfully parsed reply: null until the first success, then replaced whole
     * on each later success, so initView never mixes data from two loads.
     */
    private AllDataBrowsingBean bean;

    @Override
    public int getLayoutId() {
        // The inflated layout must contain every id bound above, or binding fails.
        return R.layout.fragment_kernel;
    }

    /**
     * Nothing to set up here; views are bound by the binder and data arrives only when
     * loadMainData is called.
     */
    @Override
    public void createView(ViewGroup container, View rootView, Bundle savedInstanceState) {
    }

    /**
     * 按时间段加载核心数据
     */
    public void loadMainData(int time) {
        // A loading indicator is shown here and dismissed in both the result handler and the error
        // handler. For time, any value other than 0, 1 or 2 sends the request with no type entry
        // at all.
        showLoading();
        APIService aPiService  = new APIFactory().create(APIService.class);
        final Map<String, String> param = new HashMap<>();
        param.put("userCode",SPUitl.getLocalUser().getUser().getUserCode());
        if (0 == time){
            param.put("type", "1");//昨日比较
        }else if (1 == time){
            param.put("type", "7");//近7天比较
        }else if (2 == time){
            param.put("type", "30");//近30天比较
        }
        // The whole map, including this fixed operation value, is encoded by AppHelper into a
        // single argument. Device id, version name, phone type and user code are passed as
        // separate arguments.
        param.put("operation", "core");
        // addSubscription hands the subscription to the base fragment. subscribeOn moves the call
        // to an IO thread and observeOn returns results to the main thread, which initView needs
        // because it touches views.
        addSubscription(aPiService.selectRecentlyDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                // data is decrypted before the code is checked, so this also runs on replies whose
                // code is not a success; only the success branch uses the result.
                String jsonString = AESUtils.desAESCode(rbResponse.data);
                // On any other code the server's msg is shown as a toast, and bean and the views
                // keep their previous values.
                if (rbResponse.code == Constants.SUCCESS){
                    LogUtils.iFull("核心数据 = " + param + "----" + jsonString);
                     // The total and the per-channel rows, all from this same bean.
                     bean = new Gson().fromJson(jsonString, AllDataBrowsingBean.class);
                     // Refreshes every view from the newly parsed bean.
                     initView();
                }else{
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors from the request stream arrive here: the indicator is hidden, and bean
                // and the views are left as they were.
                dismiss();
                SuperBean superBean = new SuperBean();
                superBean.type = SuperBean.TYPE_HOME_ERROR;
            }
        }));
    }


    /**
     * Copies each field of bean.result into its view. Each of the seven channels applies the same
     * rule to its Difference string. A value equal to exactly "0" hides the compare view. Any
     * other value is shown: text containing '-' appears as is in color_FF4945, and all other text
     * gets a leading '+' in color_35C0A3. For example, "-3" shows as -3 and "12" shows as +12. The
     * test is on text, so "00" counts as a change.
     */
    private void initView() {
        // The total has no compare view, so its value is set with no further checks.
        browseNumberTv.setText(bean.result.totalBrowsingRaise);
        help_yesterday_numberTv.setText(bean.result.helpFarmersRaise);
        if ("0".equals(bean.result.helpFarmersDifference))//没有变化不显示
        {
            // GONE, unlike INVISIBLE, also frees the space the view occupied.
            help_compare_numberTv.setVisibility(View.GONE);
        }else {
            // Set back each time because an earlier load may have hidden this view.
            help_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            // Only the presence of '-' is tested, not where it appears in the string.
            if(bean.result.helpFarmersDifference.contains("-"))
            {
                // Resources come through getActivity(), so this must run while the fragment is
                // attached.
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                help_compare_numberTv.setText(bean.result.helpFarmersDifference);
            }else{
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                // Adding the prefix means the sign is visible in both cases; for example, "4"
                // becomes "+4".
                help_compare_numberTv.setText("+" + bean.result.helpFarmersDifference);
            }
        }
        
        // The hot_search views show the hotSearch pair, using the same hide, colour and sign rule
        // as above.
        hot_search_yesterday_numberTv.setText(bean.result.hotSearchRaise);
        if ("0".equals(bean.result.hotSearchDifference))//没有变化不显示
        {
            hot_search_compare_numberTv.setVisibility(View.GONE);
        }else {
            hot_search_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.hotSearchDifference.contains("-"))
            {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                hot_search_compare_numberTv.setText(bean.result.hotSearchDifference);
            }else{
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                hot_search_compare_numberTv.setText("+" + bean.result.hotSearchDifference);
            }
        }
        // The advertising views show the farmAdvertising pair.
        advertising_yesterday_numberTv.setText(bean.result.farmAdvertisingRaise);
        if ("0".equals(bean.result.farmAdvertisingDifference))//没有变化不显示
        {
            advertising_compare_numberTv.setVisibility(View.GONE);
        }else {
            advertising_compare_numberTv.setVisibility(View.VISIBLE); //有变化就做判断
            if(bean.result.farmAdvertisingDifference.contains("-"))
            {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                advertising_compare_numberTv.setText(bean.result.farmAdvertisingDifference);
            }else{
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                advertising_compare_numberTv.setText("+" + bean.result.farmAdvertisingDifference);
            }
        }
        // The top views show the farmTop pair.
        top_yesterday_numberTv.setText(bean.result.farmTopRaise);
        if ("0".equals(bean.result.farmTopDifference))//没有变化不显示
        {
            top_compare_numberTv.setVisibility(View.GONE);
        }else {
            top_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.farmTopDifference.contains("-"))
            {
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                top_compare_numberTv.setText(bean.result.farmTopDifference);
            }else{
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                top_compare_numberTv.setText("+" + bean.result.farmTopDifference);
            }
        }
        // The nature views show the naturalPosition pair.
        nature_yesterday_numberTv.setText(bean.result.naturalPositionRaise);
        if ("0".equals(bean.result.naturalPositionDifference))//没有变化不显示
        {
            nature_compare_numberTv.setVisibility(View.GONE);
        }else {
            nature_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.naturalPositionDifference.contains("-"))
            {
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                nature_compare_numberTv.setText(bean.result.naturalPositionDifference);
            }else{
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                nature_compare_numberTv.setText("+" + bean.result.naturalPositionDifference);
            }
        }
        // The home views show the farmRecommend pair.
        home_yesterday_numberTv.setText(bean.result.farmRecommendRaise);
        if ("0".equals(bean.result.farmRecommendDifference))//没有变化不显示
        {
            home_compare_numberTv.setVisibility(View.GONE);
        }else {
            home_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.farmRecommendDifference.contains("-"))
            {
                home_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                home_compare_numberTv.setText(bean.result.farmRecommendDifference);
            }else{
                home_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                home_compare_numberTv.setText("+" + bean.result.farmRecommendDifference);
            }
        }
        // The new_hot_search views show the popularSearch pair, not the hotSearch values used
        // earlier.
        new_hot_search_numberTv.setText(bean.result.popularSearchRaise);
        if ("0".equals(bean.result.popularSearchDifference))//没有变化不显示
        {
            new_hot_search_compare_numberTv.setVisibility(View.GONE);
        }else {
            new_hot_search_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.popularSearchDifference.contains("-"))
            {
                new_hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                new_hot_search_compare_numberTv.setText(bean.result.popularSearchDifference);
            }else{
                new_hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                new_hot_search_compare_numberTv.setText("+" + bean.result.popularSearchDifference);
            }
        }
        // The map views show the mapRoom pair; this is the last of the seven channels.
        map_yesterday_numberTv.setText(bean.result.mapRoomRaise);
        if ("0".equals(bean.result.mapRoomDifference))//没有变化不显示
        {
            map_compare_numberTv.setVisibility(View.GONE);
        }else {
            map_compare_numberTv.setVisibility(View.VISIBLE);//有变化就做判断
            if(bean.result.mapRoomDifference.contains("-"))
            {
                map_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                map_compare_numberTv.setText(bean.result.mapRoomDifference);
            }else{
                map_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                map_compare_numberTv.setText("+" + bean.result.mapRoomDifference);
            }
        }
    }

}
