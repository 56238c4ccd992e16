/*
 * Shows and edits one occupant record, identified by the "uid" intent extra. On create, it reads
 * the stored user code, links the gender radio group to a sex code, and requests the record's
 * details. When the details arrive, they fill the form and the sex and birthdate fields. The save
 * action checks three inputs and posts the whole form, closing the screen on success. Requests run
 * on an IO thread and report on the main thread, and failures are only logged.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddLinkmanBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserOccupantsBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.Calendar;
import java.util.HashMap;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CheckInPersonActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_name)
    EditText EtName;
    @Bind(R.id.et_xing)
    EditText EtXing;
    @Bind(R.id.et_ming)
    EditText Etming;
    @Bind(R.id.et_identity_card)
    EditText Etcard;
    @Bind(R.id.et_phone)
    EditText EtPhone;
    @Bind(R.id.rdg_gender)
    RadioGroup radioGroup;
    @Bind(R.id.rbt_man)
    RadioButton rbtMan;
    @Bind(R.id.rbt_women)
    RadioButton rbtWomen;
    @Bind(R.id.select_birth_tv)
    TextView birthTv;
    /**
     * Identifies the record to load; read from the intent extra in onCreate.
     */
    private String uid;
    /**
     * An empty string when no user is stored, otherwise the stored user's code. It goes into the
     * save payload and is the last argument of every request.
     */
    private String userCode;
    private UserOccupantsBean userOccupantsBean;
    /**
     * Holds the sex code sent on save. It starts as the value bound to the rbt_man button and is
     * kept in step with the radio group and with loaded data.
     */
    private String sex = "449700160001";
    /**
     * Either the loaded record's birthdate string or the text built by the date picker; it stays
     * null until one of them sets it.
     */
    private String birthdate;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_check_in_person;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getNewUser is checked for null before its user code is read, which gives an empty code
        // instead of a NullPointerException.
        if (SPUitl.getNewUser()==null){
            userCode="";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        uid = getIntent().getStringExtra("uid");
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as the -1 of a cleared group, leaves the current code
                // unchanged.
                switch (checkedId) {
                    case R.id.rbt_man:
                        sex = "449700160001";
                        break;
                    case R.id.rbt_women:
                        sex = "449700160002";
                        break;
                    default:
                        break;
                }
            }
        });
        // The detail request is sent after the listener is attached, so the buttons that initView
        // checks also update sex through it.
        getData();
    }

    @OnClick({R.id.finish_back_img, R.id.save_tv, R.id.select_birth_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.save_tv:
                saveData();
                break;
            case R.id.select_birth_tv:
                // The picker opens at the current date, read from a fresh Calendar; Calendar.DATE
                // is the day of the month.
                final Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(this, 3, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence month + 1. Nothing is zero
                        // padded and the 日 character is appended, so month index 0 and day 9 give
                        // the year followed by "-1-9日".
                        String s = year + "-" + (month + 1) + "-" + (dayOfMonth) + "日";
                        birthdate = s;
                        birthTv.setText(s);
                        // Recolors the label with color_191636 once a date is chosen.
                        birthTv.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE)).show();
                break;
        }
    }

    private void deleteData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid);
        String entity = AppHelper.enCodeParamForRetrofit(paramMap);
        APIService service = new APIFactory1().create(APIService.class);
        Observable<RBResponse> tbObservable = service.deleteNUserOccupants(
                entity, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode);
        tbObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ToastUtil.show("删除成功");
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                        Log.d("nUserDetail====", s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("deleteNUserOccupants", "request failed", throwable);
                    }
                });
    }

    /**
     * Posts the encoded uid to ask for the record's details. The response data is decrypted before
     * the code is checked, and on success Gson parses it into UserOccupantsBean before the form is
     * filled. A non-success code shows the server message and leaves the form as laid out.
     */
    private void getData() {
        HashMap<String, String> paramMap = new HashMap<>();
        paramMap.put("uid", uid);
        String entity = AppHelper.enCodeParamForRetrofit(paramMap);
        APIService service = new APIFactory1().create(APIService.class);
        Observable<RBResponse> tbObservable = service.nUserOccupantsDetail(
                entity, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode);
        tbObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            userOccupantsBean = (new Gson()).fromJson(s, UserOccupantsBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                        Log.d("nUserDetail====", s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        Log.e("nUserDetail", "request failed", throwable);
                    }
                });
    }


    /**
     * Runs only after a successful detail response, since it dereferences
     * userOccupantsBean.nUserOccupants for every field.
     */
    private void initView() {
        EtName.setText(userOccupantsBean.nUserOccupants.userName);
        EtXing.setText(userOccupantsBean.nUserOccupants.lastName);
        Etming.setText(userOccupantsBean.nUserOccupants.firstName);
        Etcard.setText(userOccupantsBean.nUserOccupants.idCardNumber);
        EtPhone.setText(userOccupantsBean.nUserOccupants.phone);
        birthTv.setText(userOccupantsBean.nUserOccupants.birthdate);
        birthdate = userOccupantsBean.nUserOccupants.birthdate;
        // Only the exact code bound to rbt_man selects the man button. Any other value, including
        // null, selects women and sets sex to the women code.
        if ("449700160001".equals(userOccupantsBean.nUserOccupants.sex)) {
            rbtMan.setChecked(true);
            sex = userOccupantsBean.nUserOccupants.sex;
        } else {
            rbtWomen.setChecked(true);
            sex = "449700160002";
        }
    }

    private void saveData() {
        // Values are not trimmed, so input made only of spaces passes the emptiness checks below.
        String name_str = EtName.getText().toString();
        String xing_str = EtXing.getText().toString();
        String ming_str = Etming.getText().toString();
        String card_str = Etcard.getText().toString();
        String phone_str = EtPhone.getText().toString();

        // Only name, ID card and phone are required, checked in that order with one toast for the
        // first empty one. The lastName and firstName inputs may be empty, and birthdate is null
        // if no date was loaded or picked.
        if (TextUtils.isEmpty(name_str)) {
            ToastUtil.show("姓名不能为空");
        } else if (TextUtils.isEmpty(card_str)) {
            ToastUtil.show("身份证不能为空");
        } else if (TextUtils.isEmpty(phone_str)) {
            ToastUtil.show("手机不能为空");
        } else {
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("userCode", userCode);
            paramMap.put("idCardNumber", card_str);

            paramMap.put("userName", name_str);
            paramMap.put("phone", phone_str);
            paramMap.put("lastName", xing_str);
            paramMap.put("firstName", ming_str);
            paramMap.put("sex", sex);
            paramMap.put("birthdate", birthdate);

            // AppHelper encodes the map, which is sent with the device id, app version, phone
            // type, request type and user code.
            String entity = AppHelper.enCodeParamForRetrofit(paramMap);
            APIService service = new APIFactory1().create(APIService.class);
            Observable<RBResponse> tbObservable = service.saveNUserOccupants(
                    entity, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode);
            tbObservable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // A success code closes the screen without a message. Other codes show
                            // the server's message and keep the form open for another try.
                            if (rbResponse.code == Constants.SUCCESS) {
                                AddLinkmanBean bean = (new Gson()).fromJson(s, AddLinkmanBean.class);
                                finish();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                            Log.d("saveNUserOccupants====", s);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            Log.e("saveNUserOccupants", "request failed", throwable);
                        }
                    });
        }

    }
}
