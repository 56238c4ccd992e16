/*
 * Lets the user fill in and submit a rent or deposit payment order, then hands the created order
 * to ModeTypePaymentActivity. onCreate wires three RecyclerView pickers (property, term count, pay
 * type), the rent/deposit radio group and a date picker, each writing its choice into a String
 * field. It then fires three requests: getData to prefill the form, getSourceList for the property
 * list and questionDetail for the pay types. Their callbacks run on the main thread in whatever
 * order the replies arrive, so initView and questionDetail both guard the pay-type default.
 * submitData reads the shared fields, checks the required ones and posts createOrder, and every
 * request decodes its reply with AESUtils before Gson parses it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.CreateOrderEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.javabean.SourceListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SelecteAdapter;
import com.obtatix.zhuangjia.ui.adapter.SourceListAdapter;
import com.obtatix.zhuangjia.ui.adapter.TimeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我要交租
 */
public class IWantToPayRentActivity extends SwipeRefreshBaseActivity {
    /**
     * Empty when no local user is stored; it is sent both inside the encoded parameters and as a
     * separate call argument on every request.
     */
    private String userCode = "";
    /**
     * Selected pay-type code, set by the pay-type picker, initView or questionDetail; submitData
     * sends it only when businessType is the rent code.
     */
    private String allowPayPype = "";
    /**
     * Starts as the rent code so the form behaves as rent until the radio group or initView
     * changes it.
     */
    private String businessType = "449700211031";//449700211031租赁  449700211032押金
    /**
     * Given the first term entry in onCreate, so it always has a value when submitData runs.
     */
    private String number = "";//期数
    private String sourceCode = "";//房源编码
    private String startDate = "";//开始租赁日期
    /**
     * Holds a code returned from FindCourtyardActivity that matched no listed property; it is
     * reset to empty when a returned code does match.
     */
    private String sCode="";//房源编码
    private String yearPrice = "";//金额
    /**
     * Replaced wholesale by getSourceList, which appends a 更多 entry at the end; onActivityResult
     * may insert a new entry at the front.
     */
    private List<SourceListEntity.SourceListDTO> sourceListDTOS = new ArrayList<>();
    /**
     * Replaced by the list from questionDetail; initView reads its first entry as the pay-type
     * fallback.
     */
    private List<SelectDefineBean.DefineListDTO> defineListDTOS = new ArrayList<>();
    private SourceListAdapter sourceListAdapter;
    private TimeAdapter timeAdapter;
    private SelecteAdapter contentAdapter1;
    /**
     * Term choices from BaseDataUtil; onCreate and initView both take index 0 as the default, so
     * this list must not be empty.
     */
    private List<Bean> mTimeList = BaseDataUtil.getTenancyTermList();
    //标明回调所用——借以区分原始请求码
    private int TUPE = 1005;
    @Bind(R.id.back_relative)
    RelativeLayout back;

    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rad_btn1)
    RadioButton rad_btn1;
    @Bind(R.id.rad_btn2)
    RadioButton rad_btn2;
    @Bind(R.id.start_time_tv)
    TextView start_time_tv;
    @Bind(R.id.price_et)
    EditText priceEt;
    @Bind(R.id.type_tv)
    TextView type_tv;
    @Bind(R.id.btn)
    Button btn;
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;
    @Bind(R.id.content_tv)
    TextView content_tv;
    @Bind(R.id.price_type_tv)
    TextView price_type_tv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_pay_rent;
    }

    /**
     * The user code is read first because every request below needs it, and the three requests
     * start only after all adapters and listeners exist, so their callbacks can update them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Properties show four per row. Tapping the 更多 entry opens FindCourtyardActivity for a
        // result under TUPE instead of selecting it; any other tap just stores its code.
        sourceListAdapter = new SourceListAdapter(mActivity, sourceListDTOS);
        recyclerview1.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerview1.setAdapter(sourceListAdapter);
        sourceListAdapter.setOnDeviceItemClickListener(new SourceListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if ("更多".equals(result)) {
                    Intent intent = new Intent(mActivity, FindCourtyardActivity.class);
                    startActivityForResult(intent, TUPE);
                } else {
                    sourceCode = result;
                }

            }
        });

        timeAdapter = new TimeAdapter(mActivity, mTimeList);
        recyclerview2.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerview2.setAdapter(timeAdapter);
        // Preselects the first term so number holds a value before the user or initView picks one.
        number = mTimeList.get(0).getA();
        timeAdapter.setResult(number);
        timeAdapter.setOnDeviceItemClickListener(new TimeAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                number = result;
            }
        });

        // Pay types scroll horizontally; a tap only stores the code and sends nothing.
        contentAdapter1 = new SelecteAdapter(mActivity, defineListDTOS, false);
        recyclerview3.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(contentAdapter1);
        contentAdapter1.setOnDeviceItemClickListener(new SelecteAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                allowPayPype = result;
            }
        });

        // Switching type also swaps the fee note and labels; the pay-type row is hidden for
        // deposits, in line with submitData sending allowPayPype only for rent.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_btn1:// 交租
                        businessType = "449700211031";
                        pay_type_ly.setVisibility(View.VISIBLE);
                        content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");

                        price_type_tv.setText("年租金金额（元）：");
                        type_tv.setText("请选择开始租赁日期及年租金");
                        break;
                    case R.id.rad_btn2://押金
                        businessType = "449700211032";
                        pay_type_ly.setVisibility(View.GONE);
                        content_tv.setText("注：押金支付成功后，平台会扣除1%的服务费，剩余部分房东即可提现");

                        price_type_tv.setText("押金金额（元）：");
                        type_tv.setText("请选择开始租赁日期及押金");
                        break;
                }
            }
        });

        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the current date.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog mDataPick = new DatePickerDialog(mActivity,
                        DatePickerDialog.THEME_HOLO_LIGHT,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so month 0 is shown as 01;
                                // padding both parts to two digits gives yyyy-MM-dd text, with day
                                // 5 becoming 05.
                                String mont = String.format("%02d", month + 1);
                                String day = String.format("%02d", dayOfMonth);
                                String text = year + "-" + mont + "-" + day;
                                //时间选择器点击确定后，需要把时间同步到输入框中

                                startDate = text;
                                start_time_tv.setText(startDate);
                            }
                        }
                        , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));

                mDataPick.show();
            }
        });
        // These three calls each show the progress indicator and each callback dismisses it; the
        // order in which the replies land is not fixed.
        getData();

        getSourceList();

        questionDetail();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Shared failure handler for all four requests: it clears the progress, refresh and load-more
     * indicators only, and shows the user no message.
     */
    private Action1<Throwable> requestError() {
        return new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
            }
        };
    }

    /**
     * Fetches the stored order fields for this user and, on a success code, prefills the form
     * through initView; any other code shows the server message.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        showProgress();
        api.rentOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The payload is decoded before the code is checked so it can be logged
                        // either way.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("rentOrder====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Entity bean = new Gson().fromJson(s, Entity.class);
                            initView(bean);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }

    /**
     * Each field falls back to a default or a hint when the server value is empty; the Entity
     * getters turn nulls into empty strings so a single isEmpty check covers both.
     */
    private void initView(Entity bean) {
        sourceCode = bean.getSourceCode();
        if (!TextUtils.isEmpty(sourceCode)) {
            sourceListAdapter.setResult(sourceCode);
        }

        allowPayPype = bean.getAllowPayType();
        // Falls back to the first pay type loaded by questionDetail, once it has arrived (else
        // questionDetail selects it when it lands).
        if (TextUtils.isEmpty(allowPayPype) && !defineListDTOS.isEmpty()) {
            allowPayPype = defineListDTOS.get(0).getDefineCode();
            contentAdapter1.setResult(allowPayPype);
        } else {
            contentAdapter1.setResult(allowPayPype);
        }


        // An empty term falls back to the first entry, the same default onCreate set.
        number = bean.getNumber();
        if (TextUtils.isEmpty(number)) {
            number = mTimeList.get(0).getA();
            timeAdapter.setResult(number);
        } else {
            timeAdapter.setResult(number);
        }

        // An empty value is treated as rent; any other value that is not the rent code is shown as
        // a deposit.
        businessType = bean.getBusinessType();
        if (TextUtils.isEmpty(businessType)) {
            businessType = "449700211031";
            // Checking the button also fires the radio group listener when its state changes,
            // which writes the same texts again.
            rad_btn1.setChecked(true);
            pay_type_ly.setVisibility(View.VISIBLE);
            content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");
            type_tv.setText("请选择开始租赁日期及年租金");

            price_type_tv.setText("年租金金额（元）：");
        } else {
            if ("449700211031".equals(businessType)) {
                rad_btn1.setChecked(true);
                pay_type_ly.setVisibility(View.VISIBLE);
                content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");
                type_tv.setText("请选择开始租赁日期及年租金");

                price_type_tv.setText("年租金金额（元）：");
            } else {
                rad_btn2.setChecked(true);
                pay_type_ly.setVisibility(View.GONE);
                content_tv.setText("注：押金支付成功后，平台会扣除1%的服务费，剩余部分房东即可提现");

                type_tv.setText("请选择开始租赁日期及押金");
                price_type_tv.setText("押金金额（元）：");
            }
        }

        // An empty date leaves startDate empty, so submitData stops at its date check until the
        // user picks one.
        startDate = bean.getStartDate();
        if (TextUtils.isEmpty(startDate)) {
            start_time_tv.setHint("请选择开始租赁日期");
        } else {
            start_time_tv.setText(startDate);
        }

        yearPrice = bean.getYearPrice();
        if (TextUtils.isEmpty(yearPrice)) {
            priceEt.setHint("请填写金额");
        } else {
            priceEt.setText(yearPrice);
        }
    }

    /**
     * Handles the property picked in FindCourtyardActivity. Example: with the list [A, B, 更多] and
     * C returned, no entry matches, so sCode ends as C; C is inserted at index 0, giving [C, A, B,
     * 更多], and selected. If B is returned instead, B is selected and the method returns before the
     * toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TUPE) {
            if (data != null) {
                String sourceCodeStr=data.getExtras().getString("sourceCode");

                // When the list is empty the loop does not run and sCode keeps its previous value.
                for (int i = 0; i < sourceListDTOS.size(); i++) {//匹配房源，选中
                    if (sourceListDTOS.get(i).getSourceCode().equals(sourceCodeStr)) {
                        sourceCode=sourceCodeStr;
                        sCode="";
                        sourceListAdapter.setResult(sourceCodeStr);
                        return;
                    }
                    sCode=sourceCodeStr;
                }
                if (!TextUtils.isEmpty(sCode)){//予以添加，并选中
                    SourceListEntity.SourceListDTO dto=new SourceListEntity.SourceListDTO();
                    dto.setSourceCode(sCode);
                    sourceCode=sCode;
                    sourceListDTOS.add(0,dto);
                    sourceListAdapter.setData(sourceListDTOS);
                    sourceListAdapter.setResult(sourceCode);

                }
                // Shows the returned code after any new entry has been added and selected.
                Toast.makeText(mActivity, sourceCodeStr, Toast.LENGTH_LONG).show();
            }
        } else {
            Toast.makeText(mActivity, "返回空", Toast.LENGTH_LONG).show();
        }
    }


    /**
     * 房源列表
     */
    private void getSourceList() {
        // Asks for the user's properties with the type payRent.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "payRent");
        param.put("userCode", userCode);
        showProgress();
        api.source2SourceList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("source2====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            SourceListEntity bean = new Gson().fromJson(s, SourceListEntity.class);
                            // The parsed list replaces the field, and the 更多 entry is appended
                            // last so it renders as the final grid cell and opens the picker when
                            // tapped.
                            sourceListDTOS = bean.sourceList;
                            SourceListEntity.SourceListDTO dto = new SourceListEntity.SourceListDTO();
                            dto.setSourceCode("更多");
                            sourceListDTOS.add(sourceListDTOS.size(), dto);
                            sourceListAdapter.setData(sourceListDTOS);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }


    /**
     * 付款类型列表
     */
    private void questionDetail() {
        // Loads the pay-type options listed under the fixed parentCode.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970135");
        showProgress();
        api.hjzselectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("question====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            SelectDefineBean bean = new Gson().fromJson(s, SelectDefineBean.class);
                            // After setData the selection is applied again, so a code already set
                            // by initView is shown against the new list.
                            defineListDTOS = bean.defineList;
                            contentAdapter1.setData(defineListDTOS);
                            // Selects the first pay type only when none is set yet.
                            if (TextUtils.isEmpty(allowPayPype) && !defineListDTOS.isEmpty()) {
                                allowPayPype = defineListDTOS.get(0).getDefineCode();
                            }
                            contentAdapter1.setResult(allowPayPype);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, requestError());
    }


    /**
     * 提交订单
     */
    private void submitData() {
        // Checks run in the order property, date, amount, and only the first missing one is
        // reported. Term count and business type always hold values from the onCreate and initView
        // defaults, so they are not checked.
        yearPrice = priceEt.getText().toString();
        if (TextUtils.isEmpty(sourceCode)) {
            Toast.makeText(mActivity, "请先选择房源编码", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(startDate)) {
            Toast.makeText(mActivity, "请先选择租赁日期", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(yearPrice)) {
            Toast.makeText(mActivity, "金额不能为空", Toast.LENGTH_LONG).show();
        } else {

            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            param.put("businessType", businessType);
            // Only rent orders carry the pay type; deposit orders leave it out.
            if ("449700211031".equals(businessType)) {
                param.put("allowPayPype", allowPayPype);//付款类型
            }

            param.put("sourceCode", sourceCode);//房源编码
            param.put("number", number);//期数
            param.put("startDate", startDate);//开始租赁日期
            param.put("yearPrice", yearPrice);//金额

            showProgress();
            api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("createOrder====", s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                CreateOrderEntity bean = new Gson().fromJson(s, CreateOrderEntity.class);
                                // Locale.US symbols keep the decimal point a dot, so parseDouble
                                // accepts the formatted text; a payPrice of 1234.5 formats to
                                // 1234.50 and parses back to 1234.5.
                                DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                                String orderCode = bean.order.orderCode;
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                ob.setBusinessType(bean.order.getBusinessType());

                                Intent intent = new Intent(mContext, ModeTypePaymentActivity.class);
                                Bundle bundle = new Bundle();
                                // The created order's code travels under the key sourceCode,
                                // together with the price as text and the filled OrderBean.
                                intent.putExtra("price", bean.order.payPrice + "");
                                intent.putExtra("sourceCode", bean.order.orderCode);
                                intent.putExtra("model", ob);
                                // The Bundle is passed as empty start options.
                                startActivity(intent, bundle);

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, requestError());
        }
    }


    /**
     * Gson target for the getData reply; each getter maps null to an empty string so initView can
     * test values with TextUtils.isEmpty alone.
     */
    class Entity implements Serializable {
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("number")
        public String number;
        @SerializedName("phone")
        public String phone;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("yearPrice")
        public String yearPrice;
        @SerializedName("startDate")
        public String startDate;


        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getNumber() {
            return number == null ? "" : number;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getBusinessType() {
            return businessType == null ? "" : businessType;
        }

        public String getYearPrice() {
            return yearPrice == null ? "" : yearPrice;
        }

        public String getStartDate() {
            return startDate == null ? "" : startDate;
        }
    }
}
