/*
 * Shows the user's listings in a paged list, filtered by one of four audit-status tabs and a
 * search box, and handles creating a new listing. onCreate builds the tabs and the list, then
 * calls getData. Tab taps, search edits, pull-to-refresh and load-more each change pageNo,
 * auditStatus or searchKey and call getData again, and requestSeq makes sure only the newest reply
 * is applied. Tapping add runs isCreateSource: if the server allows creation it opens the issue
 * screen, otherwise getdata fetches price packages, showPayDialog lets the user pick one, and
 * getOrder creates an order and opens the payment screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.MyCourtyardEnty;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyCourtyardAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyCourtyardTitleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCourtyardActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.back_relative)
     RelativeLayout backRl;
    @Bind(R.id.add_tv)
     TextView addTv;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    @Bind(R.id.rv_my_courtyard)
    EmptyRecyclerView recyclerView;
    Model1 model1;
    private MyCourtyardTitleAdapter titleAdapter;
    private MyCourtyardAdapter adapter;
    /**
     * One-based page number. Refresh, a tab change and a search edit reset it to 1, loadMore
     * raises it, and a failed getData lowers it again only while it is above 1.
     */
    private int pageNo = 1;
    /**
     * Also the full-page threshold: a reply with fewer rows than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Counts getData calls, and each call captures the value it raised. If a reply for seq 3
     * arrives after seq 4 was sent, it is ignored because requestSeq is already 4.
     */
    private int requestSeq = 0;
    /**
     * getData points this at each reply's list, so after a later page it holds only that page, not
     * every row shown.
     */
    private List<MyCourtyardEnty.ListDTO> list = new ArrayList<>();
    private List<Model1> titlelist = new ArrayList<>();
    private String auditStatus = "449700270003";           //审核状态（449700270001=待完善，449700270002=审核中，449700270003=已上架，449700270004=已下架）
    private String searchKey = ""; //搜索关键字
    private String userCode = "";


    private BuyBagAdapter buyBagAdapter;
    /**
     * Replaced by the price list in getdata's reply and then passed to showPayDialog.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> priceListDTOS = new ArrayList<>();
    /**
     * Code of the package chosen in the pay dialog, which getOrder sends. It stays empty until
     * showPayDialog preselects an entry.
     */
    private String businessType = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_couryard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no saved user this field stays empty for isCreateSource, getdata and getData.
        // getOrder reads the saved user directly rather than this field.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        etSearch.addTextChangedListener(new Mywatcher());
        adapter = new MyCourtyardAdapter(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isCreateSource();
            }
        });


        // The click handler matches taps on each entry's name and takes the new auditStatus from
        // that entry's getIconRes.
        titlelist.clear();
        titlelist.add(new Model1("已上架", "449700270003"));
        titlelist.add(new Model1("审核中", "449700270002"));
        titlelist.add(new Model1("已下架", "449700270004"));
        titlelist.add(new Model1("待完善", "449700270001"));

        titleAdapter = new MyCourtyardTitleAdapter(this, titlelist);
        titleLv.setLayoutManager(new GridLayoutManager(this, 4));
        titleLv.setAdapter(titleAdapter);
        // Preselects the code equal to auditStatus's starting value, so the highlighted tab
        // matches what the first getData request asks for.
        titleAdapter.setData(titlelist, "449700270003");
        titleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String result) {
                // a new tab starts again from the first page
                pageNo = 1;
                // Each of the four labels sets auditStatus from the tapped entry and reloads. A
                // name matching none of them leaves auditStatus as it is and sends no request,
                // although pageNo has already been reset.
                if ("已上架".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    getData();
                } else if ("已下架".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    getData();
                } else if ("审核中".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    getData();

                } else if ("待完善".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    getData();
                }


                String code = titlelist.get(position).getIconRes();
            }
        });

        // First load: page 1 of the preselected status with an empty search key.
        getData();
    }


    /**
     * Only afterTextChanged acts. It reads the whole box text, not just the change, resets to page
     * 1 and reloads. Typing "abc" therefore sends three requests, and once the third has been
     * sent, replies to the first two are dropped by the requestSeq check.
     */
    class Mywatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable edi) {
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }


    /**
     * Asks the server whether this user may create a listing now. The reply data is decrypted with
     * AESUtils before parsing. Only the exact result "true" opens IssueHousingResourceOneActivity
     * with type "1". Any other result, including a missing one that getResult turns into "", leads
     * to getdata and the package dialog. A non-success code only shows the server message.
     */
    private void isCreateSource() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isCreateSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            if ("true".equals(new Gson().fromJson(s, Entity.class).getResult())) {
                                Intent intent = new Intent(MyCourtyardActivity.this, IssueHousingResourceOneActivity.class);
                                intent.putExtra("type", "1");
                                startActivity(intent);

                            } else {
                                getdata();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(recyclerView, throwable);
                    }
                });
    }

    /**
     * Gson target for the isCreateSource reply. getResult maps a missing result to "", so the
     * "true" comparison needs no null check.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public String result;

        public String getResult() {
            return result == null ? "" : result;
        }
    }

    /**
     * Fetches the purchasable publishing packages for this user with the fixed type "19". On
     * success it stores the reply's price list and opens showPayDialog with it. A success reply is
     * expected to carry obj, since it is read directly.
     */
    private void getdata() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "19");
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            priceListDTOS = bean.obj.getPriceList();
                            showPayDialog(priceListDTOS);


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(recyclerView, throwable);
                    }
                });
    }

    /**
     * Builds a borderless, title-less dialog from dialog_pay_bag that lists listData through
     * BuyBagAdapter. The title feature is removed before show and the content view is set after
     * it, and setLayout(-1, -2) gives full width with wrapped height. Index 1 is preselected both
     * in the adapter and in businessType, so listData needs at least two entries, and tapping a
     * row overwrites businessType with that row's code. Confirm calls getOrder and then dismisses,
     * while touches outside the dialog do not close it.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        final View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        //创建Dialog对象
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(-1, -2);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        title_tv.setText("购买发布包");
        buyBagAdapter = new BuyBagAdapter(this, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(this));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String result) {
                businessType = listData.get(position).getCode();
            }
        });

        buyBagAdapter.setData(listData);
        buyBagAdapter.setResult(listData.get(1).getCode());
        businessType = listData.get(1).getCode();
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getOrder();
                dialog.dismiss();
            }
        });
        //触摸对话框以外的地方不取消对话框
        dialog.setCanceledOnTouchOutside(false);


    }

    /*
     * @Description 获取订单信息
     */
    private void getOrder() {
        // showLoading is paired with dismiss in both the success and the error handler.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                                       // The pattern keeps exactly two decimals and at least one
                                       // integer digit. Locale.US fixes '.' as the separator so
                                       // Double.parseDouble can read the text back; for example,
                                       // 19.999 formats to "20.00" and becomes 20.0.
                                       DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));        //保留两位小数
                                       String orderCode = bean.order.orderCode;
                                       // The bean carries the saved user's name and phone plus the
                                       // server's order code, rounded price and business type to
                                       // ModeOfPaymentActivity under "model". "price" gets the
                                       // unrounded payPrice as text.
                                       OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                       ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                       ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                       ob.setOrderCode(orderCode);
                                       ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                       ob.setBusinessType(bean.order.businessType);
                                       Intent intent = new Intent(MyCourtyardActivity.this, ModeOfPaymentActivity.class);
                                       Bundle bundle = new Bundle();
                                       intent.putExtra("price", bean.order.payPrice + "");
                                       intent.putExtra("sourceCode", bean.order.orderCode);
                                       intent.putExtra("model", ob);
                                       startActivity(intent, bundle);
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                // On an error this only hides the loading indicator and shows no
                                // message.
                                dismiss();
                            }
                        });
    }

    /*
     *@Description: 数据
     */
    private void getData() {
        // Fetches page pageNo of size pageSize for the current auditStatus and searchKey. Both
        // handlers first compare their captured seq with requestSeq and return at once if a newer
        // getData has started, so stale replies never touch the loading state or the adapter.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("auditStatus", auditStatus);    //审核状态（449700270001=待完善，449700270002=审核中，449700270003=已上架，449700270004=已下架）
        param.put("searchKey", searchKey);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Records which page this call asked for: a page-1 reply replaces the adapter's rows, and
        // any later page is appended.
        final int requestPage = pageNo;
        final int seq = ++requestSeq;
        APIService api = new APIFactory().create(APIService.class);
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (seq != requestSeq) {
                                       return;
                                   }
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("订单 ====" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       MyCourtyardEnty bean = new Gson().fromJson(s, MyCourtyardEnty.class);
                                       list = bean.list;
                                       if (requestPage == 1) {
                                           adapter.setData(list);
                                       } else {
                                           adapter.AddData(list);
                                       }

                                       // Load-more stays on only after a full page. With pageSize
                                       // 10, a reply of 7 rows disables it, while exactly 10 keeps
                                       // it on, and an empty next page then disables it.
                                       if (bean.list.size() < pageSize) {
                                           setLoadEnable(false);
                                       } else {
                                           setLoadEnable(true);
                                       }

                                       // Tells the adapter which audit status these rows were
                                       // fetched for, on every successful reply.
                                       adapter.setType(auditStatus);
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                if (seq != requestSeq) {
                                    return;
                                }
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // Undoes loadMore's step: a failed page 3 leaves pageNo at 2, so
                                // the next load-more asks for page 3 again. Page 1 stays at 1.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                loadError(recyclerView, throwable);
                            }
                        });
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts from page 1, so its reply replaces every row in the adapter.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request and steps back if the request fails.
        pageNo++;
        getData();
    }


}
