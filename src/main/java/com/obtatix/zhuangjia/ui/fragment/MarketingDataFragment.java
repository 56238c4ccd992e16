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

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Shows marketing figures for one period. createView does nothing, so the ten views keep their
 * layout defaults until loadMainData succeeds.
 */
public class MarketingDataFragment extends SwipeRefreshBaseFragment {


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
    private AllDataBrowsingBean bean;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_marketing_data;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {


    }

    /**
     * Position 0, 1 and 2 send type "1", "7" and "30". Any other position sends no type at all.
     */
    public void loadMainData(int position) {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        if (position == 0) {
            //1表示日期参数，7 表示7天
            param.put("type", "1");
        } else if (1 == position) {
            param.put("type", "7");
        } else if (2 == position) {
            param.put("type", "30");
        }
        param.put("operation", "marketing");
        Observable<RBResponse> rbResponseObservable = service.selectRecentlyDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        addSubscription(rbResponseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                // Runs before the code check, so the loading indicator is cleared on both success
                // and error responses.
                dismiss();
                String data = AESUtils.desAESCode(response.data);
                // Only code 1001 fills the views. Any other code shows the server's msg as a toast
                // and leaves the views unchanged.
                if (response.code == Constants.SUCCESS) {

                    LogUtils.iFull("营销数据 = " + param + "----" + data);
                    // Replaces the whole bean on each successful load. initView reads only from
                    // this field.
                    bean = new Gson().fromJson(data, AllDataBrowsingBean.class);

                    initView();

                } else {
                    ToastUtil.show(response.msg);
                }
            }
        }, throwable -> {
            // On a network error the loader is dismissed and the views keep whatever they showed
            // before.
            dismiss();
            new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
        }));


    }

    /**
     * Fills five metric rows the same way. The value goes into the *_yesterday view and the
     * difference into the *_compare view. The views must be bound and the fragment attached,
     * because getActivity() supplies the colours.
     */
    private void initView() {


        help_yesterday_numberTv.setText(bean.result.getPhoneConsultationRaise());
        // This is an exact string match, so only "0" hides the view. "0.0" or "00" would be shown
        // as "+0.0" or "+00".
        if ("0".equals(bean.result.getPhoneConsultationDifference())) {
            help_compare_numberTv.setVisibility(View.GONE);
        } else {
            help_compare_numberTv.setVisibility(View.VISIBLE);
            // Any "-" in the text counts as negative. It is shown as is in color_FF4945. Otherwise
            // "+" is prefixed and color_35C0A3 is used. For example, "12" shows "+12" and "-3"
            // shows "-3".
            if (bean.result.getPhoneConsultationDifference().contains("-")) {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                help_compare_numberTv.setText(bean.result.getPhoneConsultationDifference());
            } else {
                help_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                help_compare_numberTv.setText("+" + bean.result.getPhoneConsultationDifference());
            }
        }


        // hot_search views show the BrokerViewSource pair.
        hot_search_yesterday_numberTv.setText(bean.result.getBrokerViewSourceRaise());
        if ("0".equals(bean.result.getBrokerViewSourceDifference())) {
            hot_search_compare_numberTv.setVisibility(View.GONE);
        } else {
            hot_search_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.getBrokerViewSourceDifference().contains("-")) {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                hot_search_compare_numberTv.setText(bean.result.getBrokerViewSourceDifference());
            } else {
                hot_search_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                hot_search_compare_numberTv.setText("+" + bean.result.getBrokerViewSourceDifference());
            }
        }


        // advertising views show the FieldViewing pair.
        advertising_yesterday_numberTv.setText(bean.result.getFieldViewing());
        if ("0".equals(bean.result.getFieldViewingDifference())) {
            advertising_compare_numberTv.setVisibility(View.GONE);
        } else {
            advertising_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.getFieldViewingDifference().contains("-")) {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                advertising_compare_numberTv.setText(bean.result.getFieldViewingDifference());
            } else {
                advertising_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                advertising_compare_numberTv.setText("+" + bean.result.getFieldViewingDifference());
            }
        }
        // top views show the PhoneNum pair.
        top_yesterday_numberTv.setText(bean.result.getPhoneNum());
        if ("0".equals(bean.result.getPhoneNumDifference())) {
            top_compare_numberTv.setVisibility(View.GONE);
        } else {
            top_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.getPhoneNumDifference().contains("-")) {
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                top_compare_numberTv.setText(bean.result.getPhoneNumDifference());
            } else {
                top_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                top_compare_numberTv.setText("+" + bean.result.getPhoneNumDifference());
            }
        }

        // nature views show the CustomerToHousingRekark pair.
        nature_yesterday_numberTv.setText(bean.result.getCustomerToHousingRekark());
        if ("0".equals(bean.result.getCustomerToHousingRekarkDifference())) {
            nature_compare_numberTv.setVisibility(View.GONE);
        } else {
            nature_compare_numberTv.setVisibility(View.VISIBLE);
            if (bean.result.getCustomerToHousingRekarkDifference().contains("-")) {
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_FF4945));
                nature_compare_numberTv.setText(bean.result.getCustomerToHousingRekarkDifference());
            } else {
                nature_compare_numberTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                nature_compare_numberTv.setText("+" + bean.result.getCustomerToHousingRekarkDifference());
            }
        }


    }
}
