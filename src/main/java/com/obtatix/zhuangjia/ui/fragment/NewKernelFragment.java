/*
 * Fetches a period's core statistics for the logged-in user and writes them into eleven text
 * views. loadMainData builds a parameter map, encodes it and sends it along with device and app
 * identifiers. The request runs on an IO thread, and the reply is handled on the main thread: the
 * payload is decrypted, parsed with Gson into the bean field and handed to initView. createView
 * does nothing, since all views come from the bound layout.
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
import com.obtatix.zhuangjia.javabean.KernelBean;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewKernelFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.sum_up_browse_number)
    TextView browseNumberTv;
    @Bind(R.id.help_yesterday_number)
    TextView help_yesterday_numberTv;
    @Bind(R.id.help_compare_number)
    TextView help_compare_numberTv;
    @Bind(R.id.hot_search_yesterday_number)
    TextView hot_search_yesterday_numberTv;
    @Bind(R.id.hot_search_compare_number)
    TextView hot_search_compare_numberTv;

    @Bind(R.id.advertising_yesterday_number)
    TextView advertising_yesterday_numberTv;
    @Bind(R.id.advertising_compare_number)
    TextView advertising_compare_numberTv;

    @Bind(R.id.top_yesterday_number)
    TextView top_yesterday_numberTv;
    @Bind(R.id.top_compare_number)
    TextView top_compare_numberTv;
    @Bind(R.id.nature_yesterday_number)
    TextView nature_yesterday_numberTv;
    @Bind(R.id.nature_compare_number)
    TextView nature_compare_numberTv;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newkernel;
    }

    /**
     * Last successfully parsed reply. Only the success branch writes it, and initView reads only
     * this field, so initView must run after a successful parse.
     */
    private KernelBean bean;

    /**
     * Loads the core statistics; type 0, 1 and 2 are sent as "1", "7" and "30".
     */
    public void loadMainData(int type) {

        // The loading indicator shown here is dismissed in both the success and the error
        // callbacks.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // A type outside 0 to 2 leaves the "type" key out entirely; the request still goes out
        // with only userCode and operation. Example: type 1 sends type "7".
        if (type == 0) {
            param.put("type", "1");
        } else if (1 == type) {
            param.put("type", "7");
        } else if (2 == type) {
            param.put("type", "30");
        }
        param.put("operation", "core");

        // The map is encoded as a whole before sending, while the device id, version name, phone
        // type and user code go as separate arguments.
        addSubscription(api.selectRecentlySourceFindData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            // The payload is decrypted before the code is checked, so decryption
                            // also runs on failure replies.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.iFull("核心数据 = " + param.toString() + "----" + s);
                                Gson gson = new Gson();
                                bean = gson.fromJson(s, KernelBean.class);
                                initView();
                            } else {
                                // On a failure code only the server message is shown; bean and the
                                // views keep their earlier values.
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                        ,
                        throwable ->
                        {
                            // On a stream error the loader is dismissed, and neither a message nor
                            // the views change.
                            dismiss();
                            SuperBean bean = new SuperBean();
                            bean.type = SuperBean.TYPE_HOME_ERROR;
                        }));

    }

    /**
     * Writes each of the five metrics as a value plus a difference. A difference of exactly "0"
     * hides its view. Any other difference is shown: if it contains "-", it gets the first color
     * and keeps its text as is; otherwise it gets the second color with "+" prepended. Examples:
     * "12" becomes "+12", "-3" stays "-3", and "0.0" is not equal to "0", so it shows "+0.0".
     */
    private void initView() {

        // Colors are read through getActivity(), so the fragment must be attached. Every
        // difference field must be non-null, because contains is called on it once the "0" check
        // fails.
        browseNumberTv.setText(bean.result.totleBrowsing);
        help_yesterday_numberTv.setText(bean.result.homeSourceFindRaise);
        if ("0".equals(bean.result.homeSourceFindDifference)) {
            help_compare_numberTv.setVisibility(View.GONE);
        } else {
            help_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.homeSourceFindDifference.contains("-")) {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                help_compare_numberTv.setText(bean.result.homeSourceFindDifference);
            } else {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                help_compare_numberTv.setText("+" + bean.result.homeSourceFindDifference);
            }
        }
        // Field-to-view mapping below: urgentRent fields go to the hot_search views, topSourceFind
        // fields to the advertising views, findSource fields to the top views, and naturalPosition
        // fields to the nature views.
        hot_search_yesterday_numberTv.setText(bean.result.urgentRentRaise);
        if ("0".equals(bean.result.urgentRentDifference)) {
            hot_search_compare_numberTv.setVisibility(View.GONE);
        } else {
            hot_search_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.urgentRentDifference.contains("-")) {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                hot_search_compare_numberTv.setText(bean.result.urgentRentDifference);
            } else {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                hot_search_compare_numberTv.setText("+" + bean.result.urgentRentDifference);
            }
        }
        advertising_yesterday_numberTv.setText(bean.result.topSourceFindRaise);
        if ("0".equals(bean.result.topSourceFindDifference)) {
            advertising_compare_numberTv.setVisibility(View.GONE);
        } else {
            advertising_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.topSourceFindDifference.contains("-")) {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                advertising_compare_numberTv.setText(bean.result.topSourceFindDifference);
            } else {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                advertising_compare_numberTv.setText("+" + bean.result.topSourceFindDifference);
            }
        }
        top_yesterday_numberTv.setText(bean.result.findSourceRaise);
        if ("0".equals(bean.result.findSourceDifference)) {
            top_compare_numberTv.setVisibility(View.GONE);
        } else {
            top_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.findSourceDifference.contains("-")) {
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                top_compare_numberTv.setText(bean.result.findSourceDifference);
            } else {
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                top_compare_numberTv.setText("+" + bean.result.findSourceDifference);
            }
        }
        nature_yesterday_numberTv.setText(bean.result.naturalPositionRaise);
        if ("0".equals(bean.result.naturalPositionDifference)) {
            nature_compare_numberTv.setVisibility(View.GONE);
        } else {
            nature_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.naturalPositionDifference.contains("-")) {
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                nature_compare_numberTv.setText(bean.result.naturalPositionDifference);
            } else {
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                nature_compare_numberTv.setText("+" + bean.result.naturalPositionDifference);
            }
        }
    }
}
