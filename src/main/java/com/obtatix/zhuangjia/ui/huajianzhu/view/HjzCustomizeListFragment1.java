/*
 * Shows a paged list of orders, filtered by four tabs, plus two count badges. createView reads the
 * stored user code and builds the adapter over listData. Each tab highlights itself, sets
 * orderStatus, resets pageNo to 1 and calls getData. getData sends userCode, pageSize, pageNo and
 * orderStatus as encoded parameters and decrypts the reply. It then replaces the adapter's rows on
 * page 1 or appends them on later pages, and enables load-more only when a full page came back.
 * pageNo is shared state: loadMore raises it before the request, failures roll it back, and
 * refresh or a tab change resets it. onResume calls getNumber to refresh the badges.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzCustomizeListAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCustomizeListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzNumberBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzCustomizeListFragment1 extends SwipeRefreshBaseFragment {
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.msg_number)
    TextView msg_number1;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.msg_number2)
    TextView msg_number2;
    @Bind(R.id.recyclerview1)
    EmptyRecyclerView recyclerView;
    /**
     * Sent as the orderStatus parameter and passed to the adapter. Tab 1 and becoming visible set
     * it to empty, and the other three tabs set it to fixed codes.
     */
    private String orderStatus = "";
    private String userCode;
    /**
     * Sent as the orderCode parameter by sendEmail.
     */
    private String orderCode = "";
    /**
     * Static, so it holds the host activity from the latest createView until that view is
     * destroyed or another instance overwrites it.
     */
    public static Activity activity;
    private HjzCustomizeListBean bean;
    private HjzCustomizeListAdapter1 adapter1;
    private HjzPayHelper payHelper;
    /**
     * getData compares each reply's size against this to decide whether more pages may exist.
     */
    private int pageSize = 10;
    /**
     * One-based page index, shared by the tabs, refresh, loadMore and the rollback in getData.
     */
    private int pageNo = 1;
    /**
     * Starts as the adapter's backing list; getData later reassigns it to each reply's list before
     * handing that to setData or addData.
     */
    private List<HjzCustomizeListBean.ListDTO> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hjz_customize_list1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        activity = getActivity();
        // With no stored user, an empty userCode is sent in every request.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();

        }
        payHelper = new HjzPayHelper(getActivity());
        adapter1 = new HjzCustomizeListAdapter1(getContext(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter1);

        // Resetting pageNo before getData makes the reply replace the current rows instead of
        // being appended to them.
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "";
                pageNo = 1;
                getData();
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv2.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180001";
                pageNo = 1;
                getData();
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv3.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180002";
                pageNo = 1;
                getData();
            }
        });
        tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv4.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                orderStatus = "449700180004";
                pageNo = 1;
                getData();
            }
        });
        // Initial load: orderStatus is still empty and pageNo is 1.
        getData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.d("hjzdebug", "------>> CustomizeListFragment1: " + isVisibleToUser);
        // Becoming visible clears orderStatus, goes back to page 1 and the first tab, and reloads.
        if (true == isVisibleToUser) {
            orderStatus = "";
            pageNo = 1;
            // Views may not be bound yet when the hint arrives, so the colours are only set when
            // tv1 exists; the reload happens either way.
            if (tv1 != null) {
                tv1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv4.setTextColor(getResources().getColor(R.color.color_191636));
            }
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Badge counts are fetched again each time the fragment resumes, not only when it is
        // created.
        getNumber();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The static field is cleared only when it still holds this fragment's activity, so a
        // value written by a newer instance is left alone.
        if (activity == getActivity()) {
            activity = null;
        }
    }

    /**
     * Requests the two order counts and shows each one as a badge, or hides it.
     */
    private void getNumber() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The same fixed businessType value is sent by getData.
        param.put("businessType", "44970023");
        api.hjzselectOrderNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code is checked, so
                        // failed replies are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HjzNumberBean bean = new Gson().fromJson(s, HjzNumberBean.class);
                            if (bean != null) {
                                // A count of zero hides the badge; a count of 3, for example,
                                // shows it with the text "3".
                                if (bean.result.waitPayNum == 0) {
                                    msg_number1.setVisibility(View.GONE);
                                } else {
                                    msg_number1.setVisibility(View.VISIBLE);
                                    msg_number1.setText("" + bean.result.waitPayNum);
                                }
                                if (bean.result.evaluatedNum == 0) {
                                    msg_number2.setVisibility(View.GONE);
                                } else {
                                    msg_number2.setVisibility(View.VISIBLE);
                                    msg_number2.setText("" + bean.result.evaluatedNum);
                                }

                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error only dismiss runs, so the badges keep whatever state they last
                        // had.
                        dismiss();

                    }
                });
    }

    /**
     * Loads one page for the current orderStatus and pageNo.
     */
    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        param.put("orderStatus", orderStatus);
        param.put("businessType", "44970023");
        api.hjzgetOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more indicators are stopped before the reply code
                        // is checked, so they stop on failure as well.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzCustomizeListBean.class);
                            // A reply without a list leaves the adapter and the load-more state
                            // unchanged.
                            if (bean.list != null) {
                                listData = bean.list;
                                // For example, after loadMore has raised pageNo to 2, the rows are
                                // appended; after a tab change (pageNo 1), they replace the old
                                // rows.
                                if (pageNo == 1) {
                                    adapter1.setData(listData, orderStatus);
                                } else {
                                    adapter1.addData(listData, orderStatus);
                                }
                                // With pageSize 10, a reply of 10 rows keeps load-more enabled,
                                // while 7 rows disables it as the last page.
                                if (listData.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The error is reported against recyclerView, and pageNo is rolled back in
                        // the same way as for a failed reply code.
                        loadError(recyclerView, throwable);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }

    /**
     * Shows a full-width dialog where an email address is entered and sent through sendEmail.
     */
    private void showDialog() {
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View layout = inflater.inflate(R.layout.hjz_dialog_email, null);
        final Dialog dialog = new Dialog(getActivity());
        // A default ColorDrawable is transparent, so the dialog's own background does not show
        // around the inflated layout.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The window feature must be requested before any content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Content and size are applied after show, so the dialog takes the full width with its
        // height fitting the layout.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final EditText emailEt = (EditText) layout.findViewById(R.id.et_email);
        TextView sendTv = (TextView) layout.findViewById(R.id.tv_send);
        sendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailStr = emailEt.getText().toString().trim();
                // Input that is empty after trimming shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(emailStr)) {
                    ToastUtil.show("请先输入邮箱！");
                } else {
                    sendEmail(emailStr);
                    dialog.dismiss();
                }
            }
        });
        // Touching outside the dialog does not close it; it closes only after a non-empty send.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Sends the entered email together with userCode and orderCode.
     */
    private void sendEmail(String email) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", "" + orderCode);
        param.put("email", email);
        api.hjzsendEmail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The list indicators are stopped here as well, even though this request
                        // does not load the list.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        // Success opens the confirmation screen; any other code shows a failure
                        // toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            Intent intent = new Intent(getContext(), HjzSendSuccessfullyActivity.class);
                            startActivity(intent);

                        } else {
                            ToastUtil.show("发送失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes getData replace the rows rather than append them.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request; getData steps it back if the request fails.
        pageNo++;
        getData();
    }
}
