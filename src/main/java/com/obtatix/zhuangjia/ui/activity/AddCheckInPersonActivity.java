/*
 * Collects a new occupant's name, pinyin surname and given name, ID card number, phone, gender and
 * birth date, and sends them to the server. onCreate reads the stored user code and attaches
 * listeners: an 18-character ID number fills the birth date, typing the name fills both pinyin
 * fields, and the radio group sets the sex code. Saving checks three fields, builds and encodes a
 * parameter map, and calls saveNUserOccupants on an IO thread. The result arrives on the main
 * thread; a success code closes the screen, otherwise the server message is toasted.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LanguageConvent;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Describe: 新增入住人页面
 */
public class AddCheckInPersonActivity extends SwipeRefreshBaseActivity {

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
    @Bind(R.id.time_ly)
    LinearLayout timeLy;
    @Bind(R.id.rbt_women)
    RadioButton rbtWomen;
    @Bind(R.id.select_birth_tv)
    TextView birthTv;
    /**
     * Holds the last map from StringUtils.getBirthdayAgeSex; only its "birthday" entry is read.
     */
    private Map<String, String> yearmonth;
    /**
     * Stays an empty string when no user is stored, and is sent both inside the parameters and as
     * the request's last argument.
     */
    private String userCode;
    /**
     * The default matches the value the radio listener sets for rbt_man, so it is sent if the
     * gender is never changed.
     */
    private String sex = "449700160001";
    /**
     * saveData overwrites this with birthTv's text, so the value sent is whatever the text view
     * shows, from the picker or from the ID number.
     */
    private String  birthdate;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_add_check_in_person;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        // The ID field gets TextWatcher1 for the birth date, and the name field gets the inner
        // TextWatcher for the pinyin fields.
        Etcard.addTextChangedListener(new TextWatcher1());
        EtName.addTextChangedListener(new TextWatcher());

        //获取单选组被选中项的ID
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other checked id leaves sex unchanged.
                switch (checkedId) {
                    case R.id.rbt_man:
                        sex = "449700160001";
                        break;
                    case R.id.rbt_women:
                        sex = "449700160002";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.save_tv, R.id.finish_back_img, R.id.time_ly})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.save_tv:
                //保存数据
                saveData();
                break;
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.time_ly:
                // The picker always opens on today's date, not on an earlier choice.
                Calendar calendar = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(AddCheckInPersonActivity.this, DatePickerDialog.THEME_HOLO_LIGHT, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year1, int month1, int dayOfMonth) {
                        // DatePicker months start at zero, hence +1; parts are not zero-padded, so
                        // 1990, month 2, day 5 gives "1990-3-5".
                        String time = year1 + "-" + (month1 + 1) + "-" + dayOfMonth;
                        birthdate  = time;
                        birthTv.setText(time);
                        birthTv.setTextColor(getResources().getColor(R.color.color_191636));
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                dialog.show();
                break;
        }
    }

    /**
     * 创建新的入住人
     */
    private void saveData() {
        String name = EtName.getText().toString();
        String xing = EtXing.getText().toString();
        String ming = Etming.getText().toString();
        String card = Etcard.getText().toString();
        String phone = EtPhone.getText().toString();

        // Re-read from the text view so a birth date filled from the ID number is included.
        birthdate = birthTv.getText().toString();

        // Only the first empty field among name, ID and phone is reported; surname, given name and
        // birth date may be sent empty.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("姓名不能为空");
        } else if (TextUtils.isEmpty(card)) {
            ToastUtil.show("身份证不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机不能为空");
        } else {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode",userCode);
            param.put("idCardNumber",card);
            param.put("userName",name);
            param.put("phone",phone);
            param.put("lastName",xing);
            param.put("firstName",ming);
            param.put("sex",sex);
            param.put("birthdate",birthdate);

            // A new service is built on every save.
            APIService api = new APIFactory1().create(APIService.class);
            // The parameters go through AppHelper.enCodeParamForRetrofit, while device id, version
            // name, phone type, request type and user code are passed as separate arguments.
            api.saveNUserOccupants(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,App.requestType,userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The payload is decrypted before the code check, so it is available
                            // for the log in both branches.
                            String data = AESUtils.desAESCode(rbResponse.data);
                            if (rbResponse.code == Constants.SUCCESS) {
                                //成功
                                AddLinkmanBean bean = new Gson().fromJson(data, AddLinkmanBean.class);
                                finish();
                            } else {
                                //失败
                                ToastUtil.show(rbResponse.msg);
                            }
                            Log.d("saveNUserOccupants====", data);
                        }
                    }, new Action1<Throwable>() {
                        // Any error ends here with a single generic toast; the screen stays open
                        // so the user can save again.
                        @Override
                        public void call(Throwable throwable) {
                            //失败
                            ToastUtil.show("保存失败，请检查网络");
                        }
                    });
        }

    }

    /**
     * Only afterTextChanged does any work; the other two callbacks are empty.
     */
    class TextWatcher1 implements android.text.TextWatcher {
        private TextView view;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s1 = s.toString();
            // 18 位身份证号时自动填出生日期
            if (18 == s.length()) {
                yearmonth = StringUtils.getBirthdayAgeSex(s1);
                birthTv.setText(yearmonth.get("birthday"));
            }
        }
    }

    /**
     * Shares its name with the Android interface, so the interface is named in full in the
     * implements clause.
     */
    class TextWatcher implements android.text.TextWatcher {
        private TextView view;

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String s1 = s.toString();

            // Clearing the name also clears both pinyin fields.
            if (0 == s.length()) {
                EtXing.setText("");
                Etming.setText("");
            } else {
                // The first character is treated as the surname and the rest as the given name; a
                // three-character name splits as 1 + 2, and a one-character name gives an empty
                // given name.
                String xing = s1.substring(0, 1);
                String ming = s1.substring(1, s.length());

                String Xingpinyin = LanguageConvent.getPinYin(xing);
                String mingpinyin = LanguageConvent.getPinYin(ming);

                Log.d("chusheng", Xingpinyin + "----" + mingpinyin);

                // Both fields are rewritten on every name change, replacing any manual edits; this
                // class attaches no watcher to them.
                EtXing.setText(Xingpinyin);
                Etming.setText(mingpinyin);
            }
        }
    }
}
