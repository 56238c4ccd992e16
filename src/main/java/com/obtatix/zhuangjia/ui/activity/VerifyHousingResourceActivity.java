/*
 * Shows one housing source passed in the launching intent and lets the user submit a verification
 * of it to the server. onCreate reads the user code and the intent bundle, attaches listeners,
 * then fills the header views (image, title, code, price, model, certification badge and up to
 * three labels) from the source object. The two radio groups, the date picker and the two choice
 * dialogs only write activity fields. Nothing is sent until the submit view calls loadData, which
 * builds a parameter map from those fields and the text inputs and posts it on an IO thread. Back
 * on the main thread, the screen closes on success or shows the error.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjia.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjia.widget.picktime.bean.DateType;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VerifyHousingResourceActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.guideClose)
    ImageView backImg;
    @Bind(R.id.iv_image)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablely;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView onelableTv;
    @Bind(R.id.tv_label2)
    TextView twolabletv;
    @Bind(R.id.tv_label3)
    TextView threelabletv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView priceTv;

    @Bind(R.id.select_button_ly)
    RadioGroup selectRadioGroup;
    @Bind(R.id.item_message_backlog_one_button)
    RadioButton oneRadioButton;
    @Bind(R.id.item_message_backlog_two_button)
    RadioButton otwoRadioButton;
    @Bind(R.id.no_rent_out_ly)
    LinearLayout noRentLy;
    @Bind(R.id.cause_group)
    RadioGroup causeGroup;
    @Bind(R.id.cause_button_one)
    RadioButton causeOneButton;
    @Bind(R.id.cause_button_two)
    RadioButton causeTwoButton;
    @Bind(R.id.cause_button_three)
    RadioButton causeThreeButton;
    @Bind(R.id.rent_out_time_tv)
    TextView rentTimeTv;
    /**
     * Set by the date picker, but loadData overwrites it with the text of rentTimeTv, so the
     * submitted value is the displayed one including the appended seconds.
     */
    private String nextRentTime;
    @Bind(R.id.yes_rent_out_ly)
    LinearLayout yesRentOutLy;
    @Bind(R.id.et_input_money)
    EditText inputEt;//可接受价格
    @Bind(R.id.look_house_tv)
    TextView lookHouseTv;//能否方便看房
    @Bind(R.id.manner_tv)
    TextView mannerTv;//房东态度
    /**
     * Hold the raw strings picked from lookHouseValues and attitudeValues. They are only compared
     * in order to choose the numeric codes below.
     */
    private String pickedLookHouse;
    private String pickedAttitude;
    @Bind(R.id.edtinput_text)
    EditText orderEt;
    @Bind(R.id.submit_tv)
    TextView submitTv;
    @Bind(R.id.look_house_ly)
    LinearLayout isLookingHousely;
    @Bind(R.id.manner_ly)
    LinearLayout mannerLy;

    /**
     * Starts with the value the first button of selectRadioGroup sets, because check is called
     * before the listener is attached and so never fires for the initial selection. loadData
     * branches on this exact string.
     */
    private String isRent="449700420002";//1是已租 2是未租
    /**
     * Matches cause_button_one, which onCreate checks before attaching its listener. It is sent
     * only in the first-button branch of loadData.
     */
    private String status="1";

    private String additionalInformation;

    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * The dialog listener indexes this array with the position picked from lookHouseItems, so both
     * arrays must keep the same items in the same order.
     */
    String[] lookHouseValues = {"随时看房","暂时不方便","提前预约看房"};
    /**
     * Indexed with the position picked from attitudeItems, so the order must stay the same as that
     * dialog list.
     */
    String[] attitudeValues = {"恶劣","和声和气"};

    private String priceStr;
    private double price;
    private String orderCode;
    private String relationId;
    private String userCode;
    private long endTime;
    private long startTime;
    /**
     * isHandynumber and landlordAttitudenumber are the codes loadData sends. They stay null until
     * a choice is made in the matching dialog, while isHandy and landlordAttitude hold the chosen
     * label.
     */
    private String isHandynumber;
    private String isHandy;
    private String landlordAttitudenumber;
    private String landlordAttitude;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_verify_housing_resource;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Requires a logged-in local user. The code is sent both inside the parameter map and as a
        // separate argument in loadData.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The launching intent must carry this bundle, holding orderCode, relationIda and a
        // serialized source under the key source. Without the bundle the next lines throw, and
        // without the source the header setup below throws.
        Bundle intbundle = getIntent().getBundleExtra("bundlemessa");
        orderCode = intbundle.getString("orderCode");
        relationId = intbundle.getString("relationIda");

        data = (BacklogBean.ListDTO.SourceDTO) intbundle.getSerializable("source");
        rentTimeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickDialog(DateType.TYPE_ALL);
            }
        });

        // Checking before setOnCheckedChangeListener keeps the listener silent for the initial
        // state, so isRent must already agree with this button.
        selectRadioGroup.check(R.id.item_message_backlog_one_button);
        selectRadioGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {

                        // Each branch stores the code loadData sends and also swaps which panel is
                        // visible, so the visible inputs match the branch loadData reads: the
                        // first button shows noRentLy, the second shows yesRentOutLy.
                        switch (arg1) {
                            case R.id.item_message_backlog_one_button:
                                isRent = "449700420002";
                                yesRentOutLy.setVisibility(View.GONE);
                                noRentLy.setVisibility(View.VISIBLE);
                                break;
                            case R.id.item_message_backlog_two_button:
                                isRent = "449700420001";
                                yesRentOutLy.setVisibility(View.VISIBLE);
                                noRentLy.setVisibility(View.GONE);
                                break;

                            default:
                                break;

                        }

                    }

                });

        causeGroup.check(R.id.cause_button_one);
        causeGroup
                .setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup arg0, int arg1) {
                        // The status code is the one-based position of the checked cause button.
                        // For example, cause_button_three gives "3".
                        switch (arg1) {
                            case R.id.cause_button_one:
                                status = "1";
                                break;
                            case R.id.cause_button_two:
                                status = "2";
                                break;
                            case R.id.cause_button_three:
                                status = "3";
                                break;
                            default:
                                break;
                        }
                    }

                });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All input checks happen inside loadData, and only in the second-button branch.
                loadData();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        isLookingHousely.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rebuilt on each click. Its order must match lookHouseValues, because the
                // listener indexes both arrays with the same position.
                String[] lookHouseItems = {"随时看房","暂时不方便","提前预约看房"};
                int lookHousePos = 0;

                String useStr = lookHouseTv.getText().toString();
                if ("随时看房".equals(useStr)) {
                    lookHousePos = 0;
                } else if ("暂时不方便".equals(useStr)) {
                    lookHousePos = 1;
                } else if ("提前预约看房".equals(useStr)){
                    lookHousePos = 2;
                }

                new NDialog(VerifyHousingResourceActivity.this)
                        .setTitle("看房是否方便")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(lookHouseItems).setChoosePos(lookHousePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // which is the picked row. With the array order above, row 2
                                // yields 提前预约看房, and the checks below then set isHandynumber to
                                // "3".
                                pickedLookHouse = lookHouseValues[which];
                                lookHouseTv.setText(lookHouseItems[which]);

                                if("随时看房".equals(pickedLookHouse)){
                                    isHandy = "随时看房";
                                    isHandynumber = "1";
                                }
                                if("暂时不方便".equals(pickedLookHouse)){
                                    isHandy = "暂时不方便";
                                    isHandynumber = "2";
                                }
                                if("提前预约看房".equals(pickedLookHouse)){
                                    isHandy = "提前预约看房";
                                    isHandynumber = "3";
                                }
                                lookHouseTv.setText(isHandy);

                            }
                        }).create(300).show();
            }

        });
        mannerLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same pairing as the viewing dialog: row 0 maps to code "1" and row 1 to code
                // "2", and an unknown current label preselects row 0.
                String[] attitudeItems = {"恶劣","和声和气"};
                int attitudePos = 0;
                String useStr = mannerTv.getText().toString();
                if ("恶劣".equals(useStr)) {
                    attitudePos = 0;
                } else if ("和声和气".equals(useStr)) {
                    attitudePos = 1;
                }

                new NDialog(VerifyHousingResourceActivity.this)
                        .setTitle("房东态度")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(attitudeItems).setChoosePos(attitudePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                pickedAttitude = attitudeValues[which];
                                mannerTv.setText(attitudeItems[which]);

                                if("恶劣".equals(pickedAttitude)){
                                    landlordAttitude = "恶劣";
                                    landlordAttitudenumber = "1";
                                }
                                if("和声和气".equals(pickedAttitude)){
                                    landlordAttitude = "和声和气";
                                    landlordAttitudenumber = "2";
                                }
                                mannerTv.setText(landlordAttitude);
                            }
                        }).create(300).show();
            }

        });
        // The image loads asynchronously and center-cropped, with the launcher icon shown until it
        // arrives.
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(img);

        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号："+data.getSourceCode());
        // A price of zero shows 面议. Prices of 10000 or more are shown in units of 万 with at most
        // two decimals, so 20000 becomes ¥2万/年. Smaller prices are appended as the raw value.
        if (0d == data.getPrice()) {
            priceTv.setText("面议");
        } else {
            if (data.getPrice() > 10000 || data.getPrice()==10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            priceTv.setText(priceStr + "/年");
        }

        // Order matters, because a code can contain several of these letters. A code holding both
        // A and H is labelled 自营 since A is tested first, and any code without A, B, X or H falls
        // back to 个人.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }


        // Only the exact text 已认证 gets the green badge. Null and every other value, including 自营,
        // get the grey 未认证 badge.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // Labels arrive as one string separated by |. At most the first three are kept, and any
        // missing slot stays null, which isEmpty treats as empty. For example, a|b shows two
        // labels and hides the third. INVISIBLE keeps the row's space when there are no labels at
        // all.
        if (TextUtils.isEmpty(data.getLables())) {
            lablely.setVisibility(View.INVISIBLE);
        } else {
            lablely.setVisibility(View.VISIBLE);
            // The bar is escaped because split takes a regular expression, in which a bare | would
            // match the empty string and split between every character.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2)
                    break;
                ary[i] = labelAry[i];
            }

            if (TextUtils.isEmpty(ary[0])) {
                onelableTv.setVisibility(View.GONE);
            } else {
                onelableTv.setVisibility(View.VISIBLE);
                onelableTv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                twolabletv.setVisibility(View.GONE);
            } else {
                twolabletv.setVisibility(View.VISIBLE);
                twolabletv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                threelabletv.setVisibility(View.GONE);
            } else {
                threelabletv.setVisibility(View.VISIBLE);
                threelabletv.setText(ary[2]);
            }
        }


    }
    /**
     * The chosen time is checked and stored only in onSureString. onCancle clears the displayed
     * text.
     */
    private void showDatePickDialog(DateType type) {
        final DatePickDialog dialog = new DatePickDialog(this);
        //设置上下年分限制
        dialog.setYearLimt(5);
        //设置标题
        dialog.setTitle("选择时间");
        //设置类型
        dialog.setType(type);
        //设置消息体的显示格式，日期格式
        dialog.setMessageFormat("yyyy-MM-dd HH:mm:ss");
        //设置选择回调
        dialog.setOnChangeLisener(null);
        //设置点击确定按钮回调
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Object date) {

            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                // A time before now is rejected with a toast. The dialog stays open because
                // dismiss is skipped, so the user can pick again.
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                    return;
                }
                // The picker string is shown with :00 appended. loadData later sends this
                // displayed text, not nextRentTime as set on the next line.
                rentTimeTv.setText(strTime + ":00");
                nextRentTime = strTime;
                startTime = longTime;
                // endTime is 30 minutes after the chosen start: 1000 * 60 * 30 = 1,800,000 ms,
                // which fits in an int before being added to the long.
                endTime = longTime + 1000 * 60 * 30;
                dialog.dismiss();
            }

            @Override
            public void onCancle() {
                // After a cancel, loadData reads an empty rentTimeTv and sends an empty
                // nextRentTime.
                rentTimeTv.setText("");
            }
        });
        dialog.show();
    }
    private void loadData() {
        // Read on every submit so the latest note text is sent.
        additionalInformation = orderEt.getText().toString();
        final HashMap<String, Object> param = new HashMap<>();
        param.put("sourceCode", data.getSourceCode());
        param.put("isRent", isRent);
        // For the first-button value, only status and the displayed rent time are added, with no
        // check that a time was picked. Otherwise the price must be present and numeric before
        // anything is sent: "3000" is sent as the string "3000.0", and "abc" stops with a toast.
        if ("449700420002".equals(isRent)) {
            nextRentTime = rentTimeTv.getText().toString();
            param.put("status", status);
            param.put("nextRentTime", nextRentTime);
        } else {
            if (TextUtils.isEmpty(inputEt.getText().toString())) {
                ToastUtil.show(VerifyHousingResourceActivity.this,"金额不能为空！");
                return;
            }
            double money;
            try {
                money = Double.parseDouble(inputEt.getText().toString());
            } catch (NumberFormatException e) {
                ToastUtil.show(VerifyHousingResourceActivity.this,"金额格式不正确！");
                return;
            }
            param.put("price", "" + money);
            // These codes are null when the viewing or attitude dialog was never used. HashMap
            // accepts null values, so they go into the map as they are.
            param.put("isHandy", isHandynumber);
            param.put("landlordAttitude", landlordAttitudenumber);

        }

        // These three are added in both branches, after the branch-specific entries.
        param.put("additionalInformation", additionalInformation);
        param.put("userCode", userCode);
        param.put("relationId", relationId);
        Log.d("param-->",""+param);
        // The map is encoded by AppHelper before sending, and device id, version name, phone type
        // and user code go as separate arguments. The request runs on an IO thread, and both
        // callbacks run on the main thread, where touching views is allowed.
        APIService api = new APIFactory().create(APIService.class);
        api.saveSourceVerify(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<RBResponse>() {
                            @Override
                            public void call(RBResponse rbResponse) {
                                // Both callbacks reset refresh, load-more and the dialog before
                                // anything else, so no loading state remains after either reply.
                                setRefresh(false);
                                setLoadingMore(false);
                                dismiss();
                                if (rbResponse.code == Constants.SUCCESS) {//成功
                                    // On a success code the encrypted data field is decrypted,
                                    // logged and parsed before finish closes the screen. Any other
                                    // code shows the server message and keeps the form open for
                                    // another try.
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.iFull("订单 ====" + s);
                                    JSONObject.parseObject(s);
                                    finish();

                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            }
                        }
                        ,
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // loadError receives the base class's recyclerView together with
                                // the throwable to report the failure.
                                loadError(recyclerView, throwable);
                            }
                        }
                );
    }
}
