/*
 * Lets the user fill in and submit a rent or deposit collection order: customer phone, a property
 * from a server list, a lease term, a pay type, a start date and an amount. onCreate wires three
 * RecyclerView pickers, the rent/deposit radio group and the date picker, then requests the
 * property list and the pay-type list. onResume requests the saved order and prefills the form
 * through initView. The pickers' click listeners and initView all write the same selection fields,
 * which submitData reads and sends to createOrder, closing the screen on success. The three loads
 * run in parallel, so their responses may arrive in any order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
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
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IWantToCollectRentActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_relative)
    RelativeLayout back;

    @Bind(R.id.phone_et)
    EditText phoneEt;//客户电话

    @Bind(R.id.recyclerview1)
    RecyclerView recyclerview1;//房源编号
    @Bind(R.id.recyclerview2)
    RecyclerView recyclerview2;//租赁期限
    @Bind(R.id.recyclerview3)
    RecyclerView recyclerview3;//支付方式


    @Bind(R.id.radio_group)
    RadioGroup radio_group;//选择租金还是押金
    @Bind(R.id.rad_btn1)
    RadioButton rad_btn1;//租金
    @Bind(R.id.rad_btn2)
    RadioButton rad_btn2;//押金

    @Bind(R.id.start_time_tv)
    TextView start_time_tv;//开始租赁日期
    @Bind(R.id.price_et)
    EditText priceEt;//年租金或押金金额
    /**
     * Prompt text that switches between the rent and deposit wording together with content_tv and
     * price_type_tv.
     */
    @Bind(R.id.type_tv)
    TextView type_tv;


    @Bind(R.id.btn)
    Button btn;//提交

    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;//支付方式

    @Bind(R.id.content_tv)
    TextView content_tv;//服务费说明
    /**
     * Label in front of the amount field; it shows the annual rent or deposit caption depending on
     * businessType.
     */
    @Bind(R.id.price_type_tv)
    TextView price_type_tv;


    private SourceListAdapter sourceListAdapter;
    private TimeAdapter timeAdapter;
    private SelecteAdapter contentAdapter1;


    /**
     * Only written by initView; submitData reads the amount from priceEt into a local of the same
     * name instead.
     */
    private String yearPrice = "";
    /**
     * Empty when no local user is stored; it is sent both inside each request's params and as the
     * last call argument.
     */
    private String userCode = "";


    /**
     * Pay type code picked in recyclerview3; submitData sends it only for the rent business type.
     */
    private String allowPayPype = "";
    /**
     * This is the value the code pairs with rad_btn1; initView treats any other non-empty value as
     * deposit.
     */
    private String businessType = "449700211031";//租赁方式  默认租金
    private String number = "";//租期
    private String sourceCode = "";//房源编号
    private String startDate = "";//收租日期
    private String phone = "";//客户电话


    /**
     * Replaced wholesale when the property list arrives, not filled in place.
     */
    private List<SourceListEntity.SourceListDTO> sourceListDTOS = new ArrayList<>();//房源
    /**
     * Empty until questionDetail succeeds, which is why initView checks isEmpty before taking its
     * first entry.
     */
    private List<SelectDefineBean.DefineListDTO> defineListDTOS = new ArrayList<>();//定义
    /**
     * Term options; the first entry's getA() serves as the default lease term, so the list is
     * expected to be non-empty.
     */
    private List<Bean> mTimeList = BaseDataUtil.getTenancyTermList();//时间

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_collect_rent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is called twice; the null check keeps userCode as an empty string when no
        // user is saved instead of calling getUser() on null.
        if (SPUitl.getLocalUser()==null){
            userCode="";
        }else {
            userCode  = SPUitl.getLocalUser().getUser().getUserCode();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        sourceListAdapter = new SourceListAdapter(mActivity, sourceListDTOS);
        // Four columns of property codes; clicking one replaces sourceCode with the code the
        // adapter passes back.
        recyclerview1.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerview1.setAdapter(sourceListAdapter);
        sourceListAdapter.setOnDeviceItemClickListener(new SourceListAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                //赋值房源编号
                sourceCode = result;
            }
        });
        //租赁期限
        timeAdapter = new TimeAdapter(mActivity, mTimeList);
        recyclerview2.setLayoutManager(new GridLayoutManager(mActivity, 4));
        recyclerview2.setAdapter(timeAdapter);
        // Preselects the first term so number holds a value even if the user never taps a term.
        number = mTimeList.get(0).getA();
        timeAdapter.setResult(number);
        timeAdapter.setOnDeviceItemClickListener(new TimeAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                //赋值租期
                number = result;
            }
        });


        //支付方式
        contentAdapter1 = new SelecteAdapter(mActivity, defineListDTOS, false);
        // A single horizontal row of pay types; it starts empty and is filled when questionDetail
        // returns.
        recyclerview3.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        recyclerview3.setAdapter(contentAdapter1);
        contentAdapter1.setOnDeviceItemClickListener(new SelecteAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                allowPayPype = result;
            }
        });

        // Keeps businessType and the three texts in step with the chosen button; deposit hides the
        // pay type row because no pay type is sent for it.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rad_btn1:
                        businessType = "449700211031";
                        //租金
                        pay_type_ly.setVisibility(View.VISIBLE);
                        // The rent note cites an 11% service fee and the deposit note 1%; these
                        // strings are repeated in initView and must change in both places.
                        content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");
                        type_tv.setText("请选择开始租赁日期及年租金");
                        price_type_tv.setText("年租金金额（元）：");
                        break;
                    case R.id.rad_btn2:
                        businessType = "449700211032";
                        //押金
                        pay_type_ly.setVisibility(View.GONE);
                        content_tv.setText("注：押金支付成功后，平台会扣除1%的服务费，剩余部分房东即可提现");
                        price_type_tv.setText("押金金额（元）：");
                        type_tv.setText("请选择开始租赁日期及押金");
                        break;
                }
            }
        });

        //起始时间
        start_time_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog always opens on today's date, not on a date chosen earlier.
                Calendar ca = Calendar.getInstance();
                int mYear = ca.get(Calendar.YEAR);
                int mMonth = ca.get(Calendar.MONTH);
                int mDay = ca.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog mDateDialog = new DatePickerDialog(mActivity, AlertDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker dp, int year, int month, int day) {
                        // DatePicker months start at zero, so month 2 with day 7 gives "03" and
                        // "07", and startDate becomes year-03-07 in yyyy-MM-dd form.
                        String mont = String.format("%02d", (month + 1));
                        String day1 = String.format("%02d", day);
                        startDate = year + "-" + mont + "-" + day1;
                        start_time_tv.setText(startDate);
                    }
                }, mYear, mMonth, mDay);
                mDateDialog.show();
            }
        });
        // Both loads start here while getData starts in onResume, so three requests are in flight
        // at once; each calls showProgress and each response calls dismiss.
        getSourceList();
        questionDetail();

        // The submit button is wired after the loads start, but submitData only reads the current
        // field values and does not wait for them.
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }


    /**
     * Reloads the saved order each time the screen returns to the foreground, overwriting the
     * selections with the server's values.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    /**
     * Shared failure handler: it only hides the progress and refresh indicators, so a failed
     * request shows no message and leaves the form as it is.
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
     * Fetches the order saved for userCode; the response data is decrypted with AESUtils, then
     * parsed into Entity for initView when the code is a success.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        showProgress();
        api.rentOrder(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                // Decryption and logging happen before the code check, so even an error response's
                // data passes through AESUtils.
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
     * Every Entity getter returns "" for missing values, so each block below picks either the
     * saved value or a default or hint.
     */
    private void initView(Entity bean) {
        phone = bean.getPhone();
        // With no saved phone only a hint is shown; any text already in phoneEt is left there.
        if (TextUtils.isEmpty(phone)) {
            phoneEt.setHint("请填写客户联系电话");
        } else {
            phoneEt.setText(bean.getPhone());
        }
        // The adapter is told the selection even if the property list has not loaded yet; an empty
        // code skips setResult but still clears sourceCode.
        sourceCode = bean.getSourceCode();
        if (!TextUtils.isEmpty(sourceCode)) {
            sourceListAdapter.setResult(sourceCode);
        }
        allowPayPype = bean.getAllowPayType();
        // the pay type list may not have arrived yet
        if (TextUtils.isEmpty(allowPayPype) && !defineListDTOS.isEmpty()) {
            allowPayPype = defineListDTOS.get(0).getDefineCode();
            contentAdapter1.setResult(allowPayPype);
        } else {
            contentAdapter1.setResult(allowPayPype);
        }

        // An empty term falls back to the first term option, the same default that onCreate set.
        number = bean.getNumber();
        if (TextUtils.isEmpty(number)) {
            number = mTimeList.get(0).getA();
            timeAdapter.setResult(number);
        } else {
            timeAdapter.setResult(number);
        }
        // Empty means rent. Checking a radio button can also fire the group listener from
        // onCreate, which writes the same values again.
        businessType = bean.getBusinessType();
        if (TextUtils.isEmpty(businessType)){
            businessType = "449700211031";
            rad_btn1.setChecked(true);
            pay_type_ly.setVisibility(View.VISIBLE);
            content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");
            type_tv.setText("请选择开始租赁日期及年租金");
            price_type_tv.setText("年租金金额（元）：");
        }else {
            if ("449700211031".equals(businessType)) {
                rad_btn1.setChecked(true);
                //租金
                pay_type_ly.setVisibility(View.VISIBLE);
                content_tv.setText("注：房租支付成功后，平台会扣除11%的服务费，剩余部分房东即可提现");
                type_tv.setText("请选择开始租赁日期及年租金");
                price_type_tv.setText("年租金金额（元）：");
            } else {
                // Any non-empty code other than the rent one selects deposit.
                rad_btn2.setChecked(true);
                //押金
                pay_type_ly.setVisibility(View.GONE);
                content_tv.setText("注：押金支付成功后，平台会扣除1%的服务费，剩余部分房东即可提现");
                type_tv.setText("请选择开始租赁日期及押金");
                price_type_tv.setText("押金金额（元）：");
            }
        }

        // When empty, only a hint is set and startDate stays empty, so submitData asks the user to
        // pick a date.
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

    //获取房源列表
    private void getSourceList() {
        // Loads the property codes for this user. On success the list replaces sourceListDTOS and
        // goes to the adapter; on a server error code the server's msg is toasted.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // This fixed type value and userCode are the only params; both go through
        // enCodeParamForRetrofit like every request here.
        param.put("type", "collectRent");
        param.put("userCode", userCode);
        showProgress();
        api.source2SourceList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("source2====", s);
                if (rbResponse.code == Constants.SUCCESS) {
                    SourceListEntity bean = new Gson().fromJson(s, SourceListEntity.class);
                    sourceListDTOS = bean.sourceList;
                    sourceListAdapter.setData(sourceListDTOS);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, requestError());
    }

    /**
     * 获取数据字典定义列表
     */
    private void questionDetail() {
        // Loads the pay type options for the fixed parent code below and preselects one.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", "44970135");
        showProgress();
        api.hjzselectDefine(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("question====", s);
                if (rbResponse.code == Constants.SUCCESS) {
                    SelectDefineBean bean = new Gson().fromJson(s, SelectDefineBean.class);
                    // Selects the first entry only when getData has set no pay type yet, so a
                    // saved pay type that landed first is kept.
                    defineListDTOS = bean.defineList;
                    contentAdapter1.setData(defineListDTOS);
                    if (TextUtils.isEmpty(allowPayPype)) {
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
     * Validates in a fixed order and stops at the first problem with a long toast: phone,
     * property, start date, then amount. Lease term and pay type are not checked here.
     */
    private void submitData() {
        // These locals shadow the fields, so what is sent is the current text of the two edit
        // fields, not what initView loaded.
        String phone = phoneEt.getText().toString();
        String yearPrice = priceEt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(mActivity, "客户电话不能为空", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(sourceCode)) {
            Toast.makeText(mActivity, "请先选择房源编码", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(startDate)) {
            Toast.makeText(mActivity, "请先选择租赁日期", Toast.LENGTH_LONG).show();
        } else if (TextUtils.isEmpty(yearPrice)) {
            Toast.makeText(mActivity, "金额不能为空", Toast.LENGTH_LONG).show();
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            param.put("businessType", businessType);//租赁方式
            // Deposit orders send no pay type key at all.
            if ("449700211031".equals(businessType)) {
                param.put("allowPayPype", allowPayPype);
            }
            param.put("sourceCode", sourceCode);//房源编号
            param.put("number", number);//租期
            param.put("startDate", startDate);//开始出租日期
            // The same key carries either the annual rent or the deposit amount, told apart by
            // businessType.
            param.put("yearPrice", yearPrice);//年租金或者押金
            param.put("phone", phone);//手机号
            showProgress();
            api.createOrder(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType,
                    userCode
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("createOrder====", s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        // Only a success code closes the screen; other codes keep the form filled
                        // and show the server's msg.
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, requestError());
        }


    }

    /**
     * Gson target for the rentOrder response; the serialized names match the field names.
     */
    class Entity implements Serializable {
        @SerializedName("businessType")
        public String businessType;//租赁方式
        @SerializedName("yearPrice")
        public String yearPrice;//租金/押金
        @SerializedName("number")
        public String number;//租期
        @SerializedName("sourceCode")
        public String sourceCode;//房源编号
        @SerializedName("startDate")
        public String startDate;//收租日期
        @SerializedName("phone")
        public String phone;//客户电话
        @SerializedName("allowPayType")
        public String allowPayType;//支付方式
        /**
         * Each getter turns null into "", so initView and the request params never get null from
         * this object.
         */
        public String getSourceCode(){
            return sourceCode == null ? "" : sourceCode;
        }
        public String getAllowPayType(){
            return allowPayType == null ? "" : allowPayType;
        }
        public String getNumber(){
            return number == null ? "" : number;
        }
        public String getPhone(){
            return phone == null ? "" : phone;
        }
        public String getBusinessType(){
            return businessType == null ? "" : businessType;
        }
        public String getYearPrice(){
            return yearPrice == null ? "" : yearPrice;
        }
        public String getStartDate(){
            return startDate == null ? "" : startDate;
        }
    }
}
