/*
 * Shows a paged list of rent-request entries with address, price and sort filters plus a keyword
 * search, and lets the user reach an entry's contact by phone. The filter and search handlers
 * write shared fields (address, priceCode, sortId, searchKey, pageNo) and then call getData.
 * getData sends those fields and either replaces or extends listData, depending on pageNo. Tapping
 * an entry either asks for a relay number directly or first calls exchange, which can lead through
 * getPriceByUserCode and the pay dialog to getOrder and the payment screen. Filter options come
 * from getSelectDefineList, whose response must arrive before the address and price popups have
 * any rows.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.ExchangeBeaan;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ReleaseRentEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseRentActivity;
import com.obtatix.zhuangjia.ui.adapter.BegRentFragAdapter;
import com.obtatix.zhuangjia.ui.adapter.BegrentpopListAdapter;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress3Adapter;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress4Adapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * requestDataRefresh and loadMore are the paging entry points overridden here. setRefresh,
 * setLoadingMore, setLoadMoreEnable, showProgress, showLoading and dismiss are inherited helpers.
 */
public class BegRentSquareFragment extends SwipeRefreshBaseFragment {
    /**
     * These views are assigned by the matching ViewBinder when the view is bound and are null
     * after unbind, so the handlers below rely on the view still existing.
     */
    @Bind(R.id.et_search)
    CancelEditTextView searchEt;
    @Bind(R.id.tv_search)
    TextView searchTv;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.money_ly)
    LinearLayout moneyly;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.city_id)
    TextView cityTv;
    @Bind(R.id.issue_img)
    ImageView isseuImg;
    @Bind(R.id.rv_beg_rent)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.sort_tv)
    TextView sortTv;
    /**
     * Keyword sent as searchKey. It starts null, is set by both search actions and is reset to an
     * empty string whenever a popup entry is chosen.
     */
    private String searchKey;
    /**
     * Code of the stored user, or an empty string when none is stored. It is sent in the exchange,
     * list and option requests and in their headers.
     */
    private String userCode;
    private String sorce = "";
    private String startPrice = "";
    private String endPrice = "";
    private String sortName = "";
    private String sortId = "";
    /**
     * Picks which list findAreaByParentCode fills: 1 means mAddress2Data, and any other value
     * means mAddress1Data.
     */
    private int clickLVPosition = 0;
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList();
    private BaseCityBean mCurChooseBean = new BaseCityBean();
    private String districtCode;
    private String townCode;

    private BegRentFragAdapter adapter;
    /**
     * Backing list of the adapter. getData replaces this reference on page 1 and appends to it on
     * later pages, and the item click handler indexes it by adapter position.
     */
    private List<BegRentSquareBean.SourceFindListDTO> listData = new ArrayList<>();
    private BegRentSquareBean bean;
    private String townName;

    private ChooseAddress3Adapter caAdapter1;
    private ChooseAddress4Adapter caAdapter2;
    private BegrentpopListAdapter begrentpopListAdapter1;
    private BegrentpopListAdapter begrentpopListAdapter2;
    private BuyBagAdapter buyBagAdapter;
    /**
     * Code of the pack chosen in the pay dialog. showPayDialog preselects one, taps change it, and
     * getOrder sends it.
     */
    private String businessType = "";
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData1 = new ArrayList<>();
    /**
     * Page number sent to the server, starting at 1; 1 means replace the list and anything higher
     * means append. pageSize is both the requested page length and the load-more threshold.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Phone of the last tapped entry.
     */
    private String phone = "";
    /**
     * defineCode chosen in the address popup, sent as address. It stays empty until an entry is
     * picked.
     */
    private String address = ""; // 地址
    /**
     * defineCode chosen in the price popup, sent as priceCode. It stays empty until an entry is
     * picked.
     */
    private String priceCode = ""; // 价格

    @Override
    public int getLayoutId() {
        return R.layout.fragment_beg_rent_square;
    }

    /**
     * Reads the stored user's code once. With no stored user or user record it becomes empty, and
     * every request below that uses the field sends that empty value.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }

        // setCompoundDrawables draws with the drawable's own bounds, so bounds are set once here,
        // and both arrows get dra's minimum size. The two drawables are shared by all three tabs.
        Drawable dra = getResources().getDrawable(R.drawable.ic_jiantou_xiangqing);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        Drawable dra2 = getResources().getDrawable(R.drawable.ic_jiantou_black);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        // Each filter tab marks itself with the highlight color and dra, resets the other two to
        // the normal color and dra2, and then opens its own popup. A new tab would have to update
        // all three the same way.
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 cityTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                cityTv.setCompoundDrawables(null, null, dra, null);
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                moneyTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showPopup();
            }
        });
        moneyly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                moneyTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showMoneyPopup();
            }
        });
        sortLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                moneyTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                moneyTv.setCompoundDrawables(null, null, dra2, null);
                showSortPopup();
            }
        });
        // Takes the raw, untrimmed text into searchKey, clears sortId and returns to page 1 before
        // reloading. address and priceCode keep their popup selections.
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchKey = searchEt.getText().toString();
                startPrice = "";
                sortId = "";
                pageNo = 1;
                districtCode = "";
                townCode = "";
                startPrice = "";
                endPrice = "";
                getData();
            }
        });

        // The adapter is created around the current listData instance; once getData replaces that
        // list, adapter.setData passes the new one in.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new BegRentFragAdapter(getActivity(), listData);
        recyclerView.setAdapter(adapter);
        // Records the tapped position and phone. An entry whose call flag is the string "true"
        // goes straight to the relay-number request with its phone. Any other value first goes
        // through exchange with the entry's uid, which requests the number only when that
        // succeeds.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                mPosition = position;
                String uid = listData.get(position).getUid();
                phone = listData.get(position).getPhone();
                if ("true".equals(listData.get(position).getCall())) {
                    getDistributionPhone(listData.get(position).getPhone());
                } else {
                    exchange(uid);

                }

            }
        });
        // Reacts only to the keyboard's search action. It hides the soft keyboard through the
        // focused view's window token, trims the text into searchKey and reloads. Unlike the
        // search button, it leaves pageNo, sortId and the other filters as they are. Returning
        // false leaves the event unconsumed.
        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager inputMethodManager = (InputMethodManager) searchEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(getActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchKey = searchEt.getText().toString().trim();
                    getData();
                }
                return false;
            }
        });
        isseuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ReleaseRentActivity.class);
                startActivity(intent);
            }
        });
        // Filter options are requested once per view creation; the list itself is first loaded by
        // onResume.
        getSelectDefineList();


    }

    /**
     * Sends the entry's uid with type 3 to the exchange endpoint. Success codes are parsed into
     * ExchangeBeaan. Other codes show rbResponse.msg, and network errors show a fixed toast.
     */
    private void exchange(String uid) {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "3");
        param.put("sourceFindUid", uid);
        APIService api = new APIFactory().create(APIService.class);
        api.exchange(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // 解码数据
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan bean = new Gson().fromJson(s, ExchangeBeaan.class);
                            // result and code arrive as strings. A "true" result calls getData
                            // with the current filters and pageNo and then requests the relay
                            // number for the phone in the reply. Any other result shows msg, and a
                            // code of "4001" additionally starts the price lookup that leads to
                            // the pay dialog.
                            if ("true".equals(bean.getResult())) {
                                getData();
                                getDistributionPhone(bean.getPhone());
                            } else {
                                if ("4001".equals(bean.getCode())){
                                    getPriceByUserCode();
                                }
                                Toast.makeText(getActivity(), bean.getMsg(), Toast.LENGTH_LONG).show();
                            }

                        } else {
                            Toast.makeText(getActivity(), rbResponse.msg, Toast.LENGTH_LONG).show();

                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Fetches this user's price list with type 20, keeps it in listData1 and hands it straight to
     * showPayDialog. A failure code only shows the server message.
     */
    private void getPriceByUserCode() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "20");
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // 解码数据
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            listData1 = bean.obj.getPriceList();
                            showPayDialog(listData1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Shows a title-less dialog listing the packs. Tapping a row records its code in businessType,
     * and confirming calls getOrder. The second entry is preselected, so the list needs at least
     * two entries or get(1) throws IndexOutOfBoundsException.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {

        View layout = getActivity().getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(getActivity());
        // An empty ColorDrawable replaces the default window background so only the inflated
        // layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) dialog.dismiss();
        dialog.show();
        // The content view is set and the window sized after show(); setLayout(-1, -2) means
        // MATCH_PARENT width and WRAP_CONTENT height.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(-1, -2);
        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);
        title_tv.setText("购买直连包");

        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                businessType = listData.get(position).getCode();

            }
        });
        buyBagAdapter.setData(listData);
        // Marks the second pack in the adapter and stores its code, so confirming without a tap
        // orders that pack.
        buyBagAdapter.setResult(listData.get(1).getCode());
        businessType = listData.get(1).getCode();

        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // getOrder only starts an asynchronous request, so dismissing the dialog right after it
        // does not stop the order.
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
                dialog.dismiss();
            }
        });
        // Touches outside the window do not close it; the two buttons dismiss it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Requests a relay number with type "phone" for the given code, which callers pass an entry's
     * phone. It reads the user code from SPUitl rather than the field, so it needs a stored user
     * with a user record, and the header uses App.userCode. A non-success response code shows
     * nothing. The error handler only creates a SuperBean with TYPE_HOME_ERROR and shows no
     * message.
     */
    private void getDistributionPhone(String uid) {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "phone");
        param.put("code", uid);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            LogUtils.iFull("获取虚拟号码 = " + s);
                            // success is compared with the string "true". On a match a call dialog
                            // shows middleNumber and dials it when confirmed. Any other value,
                            // including null, shows result.msg.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView(getActivity(), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });


                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);
    }

    /**
     * Index of the last tapped entry, written by the item click handler.
     */
    private int mPosition = 0;

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, including right after createView. It keeps the filters and
        // reloads from page 1, so returning from another screen replaces the list.
        requestDataRefresh();
    }

    /**
     * Creates an order for the pack code in businessType and opens ModeOfPaymentActivity for it.
     * showLoading is paired with dismiss on both the success and error paths. The OrderBean passed
     * as model takes its name and phone from the stored login and its order code and business type
     * from the response.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // US symbols guarantee a dot as decimal separator, which
                            // Double.parseDouble needs; in a comma locale 12.5 would format as
                            // "12,50" and fail to parse. Example: 12.5 gives "12.50" and parses
                            // back to 12.5, and 3 gives "3.00" and parses to 3.0.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());//!!!需要登录用户的
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);

                            Intent intent = new Intent(getActivity(), ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra uses the unformatted payPrice through string
                            // concatenation, so 12.5 is sent as "12.5" rather than "12.50".
                            intent.putExtra("price", bean.order.payPrice + "");
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Sends the current filters and page, then updates the list. Callers set pageNo first: 1
     * replaces the list and higher values append. Both handlers stop the refresh and load-more
     * indicators and dismiss the progress started here. A failure code shows the server message
     * and keeps the list as it was.
     */
    private void getData() {
        showProgress();

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("address", address);
        param.put("priceCode", priceCode);
        param.put("searchKey", searchKey);
        param.put("sort", sortId);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);

        Log.d("param", "求租广场---" + param);
        api.sourceFindList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();

                        // 解码数据
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租广场列表数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            BegRentSquareBean bean = new Gson().fromJson(s, BegRentSquareBean.class);
                            // 保存数据
                            if (pageNo == 1) {
                                listData.clear();
                                listData = bean.sourceFindList;
                            } else {
                                listData.addAll(bean.sourceFindList);
                            }
                            // The test counts the whole accumulated list, not only this page. A
                            // first page of 7 entries gives 7 < 10 and turns load-more off, while
                            // pages of 10 and then 3 give 13 and leave it on.
                            if (listData.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                            adapter.setData(listData);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Option lists for the address and price popups, filled by getSelectDefineList. Until that
     * response arrives the popups show no rows.
     */
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> addressDefineList = new ArrayList<>();
    private List<ReleaseRentEntity.DefineListDTOX.DefineListDTO> priceDefineList = new ArrayList<>();

    /**
     * Loads the filter options for type sourceFind and calls dismiss on both the success and error
     * paths.
     */
    private void getSelectDefineList() {

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("type", "sourceFind");

        api.selectDefineList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        // 解码数据
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取求租查询 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ReleaseRentEntity bean = new Gson().fromJson(s, ReleaseRentEntity.class);
                            // Each group is matched by its type code: one code fills
                            // addressDefineList, the other fills priceDefineList, and groups with
                            // other codes are skipped. A later group with the same code replaces
                            // an earlier one. With no groups, both lists keep their previous
                            // contents.
                            if (bean != null && bean.getDefineList() != null && bean.getDefineList().size() > 0) {
                                for (int i = 0; i < bean.getDefineList().size(); i++) {
                                    if (bean.getDefineList().get(i).getType().equals("44970134")) {
                                        addressDefineList = bean.getDefineList().get(i).getDefineList();
                                    } else if (bean.getDefineList().get(i).getType().equals("44970131")) {
                                        priceDefineList = bean.getDefineList().get(i).getDefineList();
                                    }
                                }
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });

    }

    /**
     * Opens a full-size drop-down over addressDefineList with the row whose defineCode equals
     * address marked. Picking a row stores its code in address, clears searchKey, returns to page
     * 1 and reloads before closing, while the search box text stays as typed. Closing without a
     * pick changes nothing.
     */
    private void showPopup() {
        final MyPopupWindow popWnd = new MyPopupWindow(getContext());

        View contentView = LayoutInflater.from(getContext())
                .inflate(R.layout.popupwd_address, null);

        MyListView mList = (MyListView) contentView
                .findViewById(R.id.address_lv);

        final BegrentpopListAdapter adapter = new BegrentpopListAdapter(getContext(), addressDefineList);
        mList.setAdapter(adapter);

        // setChoosePosition runs for every match, so the last matching row is the final call; with
        // no match, such as the initial empty address, it is never called.
        for (int i = 0; i < addressDefineList.size(); i++) {

            String name = addressDefineList.get(i).getDefineCode();
            if (address.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        mList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter.setChoosePosition(position);

                address = addressDefineList.get(position).getDefineCode();
                pageNo = 1;
                searchKey = "";
                getData();
                popWnd.dismiss();
            }
        });

        popWnd.setContentView(contentView);
        // Focusable lets the window receive touch and key events, including back, while it is
        // shown.
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        final ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, positionLy);
    }

    /**
     * Same flow as showPopup, but over priceDefineList and priceCode and anchored to moneyly.
     * Choosing a row resets the page and search key and reloads with the new priceCode.
     */
    private void showMoneyPopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(getContext());

        View contentView3 = LayoutInflater.from(getContext())
                .inflate(R.layout.popupwindow_listview_money, null);

        MyListView mLv = (MyListView) contentView3.findViewById(R.id.mLv);

        final BegrentpopListAdapter adapter =
                new BegrentpopListAdapter(getContext(), priceDefineList);
        mLv.setAdapter(adapter);

        for (int i = 0; i < priceDefineList.size(); i++) {

            String name = priceDefineList.get(i).getDefineCode();
            if (priceCode.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter.setChoosePosition(position);

                priceCode = priceDefineList.get(position).getDefineCode();
                pageNo = 1;
                searchKey = "";
                getData();
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(contentView3);

        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        final ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, moneyly);
    }

    /**
     * Sort options come from BaseDataUtil.getList("排序3"), which is read again for each use rather
     * than held. The marked row is found by name. A pick stores the name, used to mark the row
     * next time, and the getA() value as sortId, which getData sends as sort.
     */
    private void showSortPopup() {
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(getContext());

        View contentView3 = LayoutInflater.from(getContext())
                .inflate(R.layout.popupwindow_listview_money, null);

        MyListView mLv = (MyListView) contentView3.findViewById(R.id.mLv);

        final FilterListOneAdapter adapter = new FilterListOneAdapter(getContext(),
                BaseDataUtil.getList("排序3"));
        mLv.setAdapter(adapter);

        for (int i = 0; i < BaseDataUtil.getList("排序3").size(); i++) {

            String name = BaseDataUtil.getList("排序3").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                adapter.setChoosePosition(position);

                sortName = BaseDataUtil.getList("排序3").get(position).getName();
                sortId = BaseDataUtil.getList("排序3").get(position).getA();
                searchKey = "";
                pageNo = 1;
                getData();
                sortPopupWnd.dismiss();
            }
        });

        sortPopupWnd.setContentView(contentView3);

        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        sortPopupWnd.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        final ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    /**
     * Loads the child areas of parentCode into one of two lists chosen by clickLVPosition. Each
     * list is rebuilt: it is cleared, led by an entry named 不限 whose code is parentCode itself,
     * and followed by the returned areas. It writes through caAdapter1 or caAdapter2, so the
     * chosen adapter must exist before the response arrives.
     */
    private void findAreaByParentCode(final String parentCode) {
        showProgress();

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);

        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("position---" + AESUtils.desAESCode(rbResponse.data));
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            // Example: with clickLVPosition 1 and two returned areas under
                            // parentCode P, mAddress2Data becomes [不限 with code P, area1, area2]
                            // and is passed to setData with -1. Any other value builds the same
                            // shape in mAddress1Data.
                            if (clickLVPosition == 1) {
                                mAddress2Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode(parentCode);
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll((ArrayList<AddressEntity.ListBean>) aEntity.getList());
                                caAdapter2.setData(mAddress2Data, -1);
                            } else {
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode(parentCode);
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll((ArrayList<AddressEntity.ListBean>) aEntity.getList());
                                caAdapter1.setData(mAddress1Data);
                            }
                        } else {
                            LogUtils.iFull(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });

    }


    /**
     * Keeps every filter and resets only the page, so pull-to-refresh and onResume reload page 1
     * of the current query and replace the list.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * pageNo is advanced before the request, so getData asks for the next page and its handler
     * appends because pageNo is no longer 1.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

}
