/*
 * Fetches marketing statistics for a chosen period and shows them as three rows, each a total plus
 * a signed difference. loadMainData builds the request, runs it on an IO thread and handles the
 * reply on the main thread. On success the decrypted JSON becomes the bean field and initView
 * renders it. initView reads only that field, so it must run after a successful parse.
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMarketingDataFragment extends SwipeRefreshBaseFragment {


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

    /**
     * Holds the last successful response. It stays null until the first successful load.
     */
    private KernelBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newmarketing_data;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
    }

    /**
     * 加载主数据
     */
    public void loadMainData(int type) {
        // A new API proxy is built on each call. param is final so the success callback can log
        // it.
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // Maps the tab index to a day count: 0 sends type 1, 1 sends 7 and 2 sends 30. Any other
        // value sends no type key.
        if (type == 0) {
            param.put("type", "1");
        } else if (1 == type) {
            param.put("type", "7");
        } else if (2 == type) {
            param.put("type", "30");
        }
        param.put("operation", "marketing");
        // The request is registered with addSubscription and runs on the IO scheduler. Results are
        // delivered on the main thread, where views may be touched. The encoded parameters are
        // sent along with the device id, version name, phone type and user code.
        addSubscription(api.selectRecentlySourceFindData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Dismissed before the code check, so the loading state closes on both
                        // success and server error.
                        dismiss();
                        String decodeStr = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("营销数据 = " + param + "----" + decodeStr);
                            // bean is replaced and the views redrawn only on success. Otherwise
                            // the old values stay and the server message is shown.
                            bean = new Gson().fromJson(decodeStr, KernelBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                    }
                }));

    }

    /**
     * Pairs exposureRaise with exposureDifference, browsingNum with browsingDifference, and
     * phoneNum with phoneNumDifference. Each difference must be non-null, because any value other
     * than "0" is then tested with contains.
     */
    private void initView() {
        help_yesterday_numberTv.setText(bean.result.exposureRaise);
        // Only exactly "0" hides the comparison view. "0.0" still shows, as "+0.0".
        if ("0".equals(bean.result.exposureDifference)) {
            help_compare_numberTv.setVisibility(View.GONE);
        } else {
            help_compare_numberTv.setVisibility(View.VISIBLE);
            // A minus sign anywhere marks a drop, which is shown as received in color_FF4945.
            // Otherwise a plus is prefixed and color_35C0A3 is used, so "12" becomes "+12" while
            // "-3" stays "-3".
            if (bean.result.exposureDifference.contains("-")) {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                help_compare_numberTv.setText(bean.result.exposureDifference);
            } else {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                help_compare_numberTv.setText("+" + bean.result.exposureDifference);
            }
        }
        hot_search_yesterday_numberTv.setText(bean.result.browsingNum);
        // The browsing row uses the same hide and sign rules as the exposure row.
        if ("0".equals(bean.result.browsingDifference)) {
            hot_search_compare_numberTv.setVisibility(View.GONE);
        } else {
            hot_search_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.browsingDifference.contains("-")) {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                hot_search_compare_numberTv.setText(bean.result.browsingDifference);
            } else {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                hot_search_compare_numberTv.setText("+" + bean.result.browsingDifference);
            }
        }
        advertising_yesterday_numberTv.setText(bean.result.phoneNum);
        // The phone row follows the same rules. getActivity() must be non-null here for the color
        // lookups.
        if ("0".equals(bean.result.phoneNumDifference)) {
            advertising_compare_numberTv.setVisibility(View.GONE);
        } else {
            advertising_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.phoneNumDifference.contains("-")) {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                advertising_compare_numberTv.setText(bean.result.phoneNumDifference);
            } else {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                advertising_compare_numberTv.setText("+" + bean.result.phoneNumDifference);
            }
        }
    }
}
