/*
 * Shows a housing listing's summary and six optional assessment services the user can buy, works
 * out a bundle price for the ticked services, and creates an order that is handed to
 * ModeOfPaymentActivity. onCreate reads the logged-in user and the intent extras, wires the six
 * checkboxes, then starts getQueryRiskManagement. On success that query disables services already
 * handled and chains into getData, which loads the prices. Each service is tracked by a parallel
 * set of fields: a 0/1 counter, a selected sale price, a selected original price, a business-type
 * code string and a key in selectedPrices. The checkbox listeners and row clicks keep these in
 * step and then call upData to redraw the totals, and goPay sends the total and the joined codes
 * to the server and opens the payment screen on success.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.PriceByUserCodeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RiskManagementBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 租赁评估
 */
public class ClientHousingFeedbackEvaluateActivity extends SwipeRefreshBaseActivity {
    /**
     * Tapping this row dials data.getPhone(); see onViewClicked.
     */
    @Bind(R.id.call_ly)
    LinearLayout callLy;//拨打电话
    /**
     * Row for the first service; onViewClicked toggles it, and getQueryRiskManagement makes it
     * unclickable when the service is already handled. two_ly to six_ly below work the same way
     * for services two to six.
     */
    @Bind(R.id.one_ly)
    LinearLayout one_ly;//出租风险
    @Bind(R.id.two_ly)
    LinearLayout two_ly;//房源权属
    @Bind(R.id.three_ly)
    LinearLayout three_ly;//房源寻源
    @Bind(R.id.four_ly)
    LinearLayout four_ly;//租金纠纷
    @Bind(R.id.five_ly)
    LinearLayout five_ly;//租赁传家
    @Bind(R.id.six_ly)
    LinearLayout six_ly;//房间瑞兴
    /**
     * Marker image made visible, together with oneImg, when the risk-management query reports the
     * first service as already handled, and hidden otherwise; the other *_img and *Img pairs do
     * the same for their service.
     */
    @Bind(R.id.cqfx_img)
    ImageView cqfx_img;//出租风险
    @Bind(R.id.one_img)
    ImageView oneImg;//出租风险gif
    @Bind(R.id.fyqs_img)
    ImageView fyqs_img;//房源权属
    @Bind(R.id.two_img)
    ImageView twoImg;//房源权属 gif
    @Bind(R.id.fysy_img)
    ImageView fysy_img;//房源寻源
    @Bind(R.id.threeprice_tv)
    TextView threePiceTv;
    @Bind(R.id.three_img)
    ImageView threeImg;//房源寻源gif
    @Bind(R.id.fyczjfba_img)
    ImageView fyczjfba_img;//租金纠纷
    @Bind(R.id.four_img)
    ImageView fourImg;//租金纠纷gif
    @Bind(R.id.fyzljc_img)
    ImageView fyzljc_img;//租赁传家
    @Bind(R.id.five_img)
    ImageView fiveImg;//租赁传家gif
    @Bind(R.id.fyfjsx_img)
    ImageView fyfjsx_img;//房间瑞兴
    @Bind(R.id.six_img)
    ImageView sixImg;//房间瑞兴gif
    /**
     * Main selection checkbox for the first service; its listener in onCreate is where selection
     * state changes, and the row click drives it through setChecked. The five checkboxes below
     * follow the same pattern.
     */
    @Bind(R.id.cqfx_checkbox)
    CheckBox cqfxCheck;
    @Bind(R.id.fyqs_checkbox)
    CheckBox fyqsCheck;
    @Bind(R.id.fysy_checknox)
    CheckBox fysyCheck;
    @Bind(R.id.fyczjfba_checkbox)
    CheckBox fyczjfbaCheck;
    @Bind(R.id.fyzljc_checkbox)
    CheckBox fyzljcCheck;
    @Bind(R.id.fyfjsx_checkbox)
    CheckBox fyfjsxCheck;
    /**
     * Shows the first service's original price with a currency prefix, filled in getData; the
     * other *_atv fields and fyfjsx_a_money_tv do the same for services two to six.
     */
    @Bind(R.id.cqfx_atv)
    TextView cqfx_atv;
    @Bind(R.id.fyqs_atv)
    TextView fyqs_atv;
    @Bind(R.id.fysy_atv)
    TextView fysy_atv;
    @Bind(R.id.fyczjfba_atv)
    TextView fyczjfba_atv;
    @Bind(R.id.fyzljc_atv)
    TextView fyzljc_atv;
    @Bind(R.id.fyfjsx_a_money_tv)
    TextView fyfjsx_a_money_tv;
    @Bind(R.id.title_tv)
    TextView titleTv;//感谢评价 和 租赁评估
    @Bind(R.id.client_housing_feedback_evaluate_back_img)
    ImageView back;//返回键
    //dialogs
    @Bind(R.id.dia_popup)
    LinearLayout dialogPopupLy;
    /**
     * Tapping this makes dialogPopupLy visible; the view with id vanish_pop hides it again.
     */
    @Bind(R.id.popup_window)
    RelativeLayout popupRl;//展开价格详情
    //房源信息
    @Bind(R.id.houser_message_ly)
    LinearLayout houseMessageLv;
    @Bind(R.id.drawback_iv_image)
    RoundCornerImageView img;//房源主图
    @Bind(R.id.tv_title)
    TextView tltleTv;//名称
    @Bind(R.id.tv_price)
    TextView priceTv;//价格
    /**
     * Shows number, the sum of the six 0/1 counters, redrawn by the listeners and row clicks after
     * each change.
     */
    @Bind(R.id.number_tv)
    TextView numberTv;//选中项数目
    @Bind(R.id.landlord_name_tv)
    TextView landlordNameTv;//房东姓名
    @Bind(R.id.phone_tv)
    TextView phoneTv;//房东电话
    @Bind(R.id.tv_modle)
    TextView modleTv;//房源模式
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;//认证
    //标签
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    //价格计算
    @Bind(R.id.reality_tv)
    TextView realityTv;//实付款
    /**
     * Original total, shown with a currency sign as the raw Double text, written by upData.
     */
    @Bind(R.id.original_cost_tv)
    TextView originalCostTv;//原价
    /**
     * Popup copies of the payable and original totals, redrawn together with the main ones in
     * upData.
     */
    @Bind(R.id.pop_reality_money_tv)
    TextView pop_reality_money_tv;//弹窗实付款
    @Bind(R.id.pop_original_money_tv)
    TextView pop_original_money_tv;//弹窗原价
    //一项 ly
    @Bind(R.id.one_ly_radiobt)
    RadioButton one_ly_radiobt;
    @Bind(R.id.one_ly_one_money_tv)
    TextView one_ly_reality_tv;//底部弹窗原价
    /**
     * Sale price of the first service, written as the raw Double text (for example 30.0) with no
     * currency sign.
     */
    @Bind(R.id.money_tv)
    TextView moneyTv;//一项金额
    /**
     * Popup copy of the first service's sale price; the *_ly_money_tv fields below are the same
     * for the other services, and the *_ly_reality* fields hold their original prices.
     */
    @Bind(R.id.one_ly_two_money_tv)
    TextView one_ly_money_tv;//底部弹窗一项金额
    //两项 ly
    @Bind(R.id.two_ly_radiobt)
    RadioButton two_ly_radiobt;
    @Bind(R.id.two_ly_reality_money_tv)
    TextView two_ly_reality_money_tv;//底部弹窗原价
    @Bind(R.id.fyqs_money_tv)
    TextView fyqs_money_tv;//二项 金额
    @Bind(R.id.two_ly_money_tv)
    TextView two_ly_money_tv;//底部弹窗两项金额
    /**
     * Shows a plus sign followed by twoPrice2, the add-on used when two services are counted;
     * threePiceTv shows threePrice3 the same way.
     */
    @Bind(R.id.twoprice_tv)
    TextView twopiceTv;//弹窗价格中间显示金额（二项 金额）
    //三项 ly
    @Bind(R.id.three_ly_radiobt)
    RadioButton three_ly_radiobt;
    @Bind(R.id.three_ly_reality_tv)
    TextView three_ly_reality_tv;//底部弹窗原价
    @Bind(R.id.fysy_money_tv)
    TextView fysy_money_tv;//三项 金额
    @Bind(R.id.three_ly_money_tv)
    TextView three_ly_money_tv;//底部弹窗三项金额
    //四项 ly
    @Bind(R.id.four_ly_radiobt)
    RadioButton four_ly_radiobt;
    @Bind(R.id.four_ly_reality_tv)
    TextView four_ly_reality_tv;//底部弹窗原价
    @Bind(R.id.fyczjfba_money_tv)
    TextView fyczjfba_money_tv;//四项 金额
    @Bind(R.id.four_ly_money_tv)
    TextView four_ly_money_tv;//底部弹窗四项金额
    //五项 ly
    @Bind(R.id.five_ly_radiobt)
    RadioButton five_ly_radiobt;
    @Bind(R.id.five_ly_reality_tv)
    TextView five_ly_reality_tv;//底部弹窗原价
    @Bind(R.id.fyzljc_money_tv)
    TextView fyzljc_money_tv;//五项 金额
    @Bind(R.id.five_ly_money_tv)
    TextView five_ly_money_tv;//底部弹窗五项金额
    //六项 ly
    @Bind(R.id.six_ly_radiobt)
    RadioButton six_ly_radiobt;
    @Bind(R.id.six_ly_reality_tv)
    TextView six_ly_reality_tv;//底部弹窗原价
    @Bind(R.id.fyfjsx_money_tv)
    TextView fyfjsx_money_tv;//六项 金额
    @Bind(R.id.six_ly_money_tv)
    TextView six_ly_money_tv;//底部弹窗六项金额
    //底部支付
    @Bind(R.id.pack_original_money_tv)
    TextView packOriginalTv;//套餐原价 弹窗
    /**
     * Shows the server's allPrice, not the allPriceDouble computed in upData.
     */
    @Bind(R.id.pack_reality_money_tv)
    TextView packRealitymonetTv;//套餐实付款 弹窗
    @Bind(R.id.go_pay_tv)
    TextView goPayTv;//支付按钮
    /**
     * Shown with yesTv when the intent carries no type extra, the thank-you variant of the screen.
     */
    @Bind(R.id.img_yes)
    ImageView yesImg;
    @Bind(R.id.yes_tv)
    TextView yesTv;
    /*************************参数********************************/
    private Double riskAssessmentPrice = 0.00;//出租风险 价格
    /**
     * Current sale price per service; getData fills these from the server and zeroes those already
     * handled (tracingPrice keeps its current value in that case), and the selection code copies
     * them into oneDouble to sixDouble when a service is ticked.
     */
    private Double ownershipPrice = 0.00;//房源权属 价格
    private Double tracingPrice = 0.00;//房源寻源 价格
    private Double rentalPrice = 0.00;//租金纠纷 价格
    private Double leasePrice = 0.00;//租赁传家 价格
    private Double renewalPrice = 0.00;//房间锐兴 价格
    /**
     * Original prices per service; null until getData runs, then either the server value or 0.0
     * for a handled service.
     */
    private Double riskAssessmentOrigPrice;//出租风险 原价
    private Double ownershipOrigPrice;//房源权属 原价
    private Double tracingOrigPrice;//房源寻源 原价
    private Double rentalOrigPrice;//租金纠纷 原价
    private Double leaseOrigPrice;//租赁传家 原价
    private Double renewalOrigPrice;//房间锐兴 原价
    /**
     * 0/1 counters, one per service, summed into number after each change; they start at 1, so
     * number starts at 6 before any listener runs.
     */
    private int one = 1;//选中
    private int two = 1;//选中
    private int three = 1;//选中
    private int four = 1;//选中
    private int five = 1;//选中
    private int six = 1;//选中
    private int number = 6;//选中项数目
    //出租风险 params
    private Double oneDouble;
    /**
     * oneDouble and this field hold the first service's sale and original price while it is
     * selected and 0.0 while it is not; upData adds these six pairs up. The pairs below do the
     * same for services two to six.
     */
    private Double riskAssessmentOrigPriceDouble;//原价
    //房源权属params
    private Double twoDouble;
    private Double ownershipOrigPriceDouble;
    //房源寻源params
    private Double threeDouble;
    private Double tracingOrigPriceDouble;
    //租金纠纷params
    private Double fourDouble;
    private Double rentalOrigPriceDouble;
    //租赁传家params
    private Double fiveeDouble;
    private Double leaseOrigPriceDouble;
    //房间锐兴params
    private Double sixDouble;
    private Double renewalOrigPriceDouble;

    /**
     * Mirror of each checkbox's checked state, written by the listeners; the row clicks for
     * services two to six also read and flip them to choose their branch.
     */
    private boolean isOneradio;//出租风险 Checkbox
    private boolean isTworadio;//房源权属 Checkbox
    private boolean isThreeradio;//房源寻源 Checkbox
    private boolean isFourradio;//租金纠纷 Checkbox
    private boolean isFiveradio;//租赁传家 Checkbox
    private boolean isSixradio;//房间锐兴 Checkbox

    /**
     * Logged-in user's code, sent with each request in this class both as a parameter and as the
     * last API argument.
     */
    private String userCode;
    /**
     * A non-empty value switches the title to the assessment wording and hides the thank-you tick.
     */
    private String type;
    private String landlordName;//房东姓名
    private String landlordPhone;//房东电话
    private Double price;
    private String priceStr;
    /**
     * Listing passed in as the source extra; when null the listing panel is hidden and the
     * risk-management query is sent without a sourceCode.
     */
    private BacklogBean.ListDTO.SourceDTO data;//详情
    /**
     * Per-service business-type codes joined in goPay; each is set to its literal when the service
     * is selected and to an empty string when deselected or already handled. The sixth has no
     * trailing pipe, so when it is included the joined list ends without a separator.
     */
    private String onebusinessTypes = "449700210021|";
    private String twobusinessTypes = "449700210022|";
    private String threebusinessTypes = "449700210023|";
    private String fourbusinessTypes = "449700210024|";
    private String fivebusinessTypes = "449700210025|";
    private String sixbusinessTypes = "449700210026";
    /**
     * Joined business-type codes from the last goPay call, also stored on the order bean passed to
     * the payment screen.
     */
    private String businessTypes;
    /**
     * Risk-management result; getData reads its flags, so getData has to run after this is set,
     * which the chained call in getQueryRiskManagement provides.
     */
    private RiskManagementBean bean;
    /**
     * Price response; null until getData succeeds, and upData returns at once while it is null.
     */
    private PriceByUserCodeBean byUserCodeBean;
    /**
     * Server package total for all services, shown as-is on the package line.
     */
    private Double allPrice;//全部价格
    /**
     * Set from the server in getData, then overwritten by upData with the sum of the selected
     * original prices.
     */
    private Double allOrigPrice;//全部原价
    private OrderCreateEntity ocEntity;

    /**
     * Payable total computed by upData and posted by goPay; null until getData succeeds, which
     * goPay checks.
     */
    private Double allPriceDouble;//计算总和
    /**
     * Server add-on prices used by upData: this one for the two-service tier, threePrice3 for the
     * three-to-five tiers.
     */
    private Double twoPrice2;
    private Double threePrice3;
    /**
     * Sale price of each counted service keyed a1 to a6; its size picks the pricing tier in
     * upData. getData puts every service not already handled here, whatever the checkbox state is
     * at that moment.
     */
    private HashMap<String, Double> selectedPrices = new HashMap<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_client_housing_feedback_evaluate;
    }

    /**
     * Reads the user and extras, sets the title variant, registers the six selection listeners,
     * then starts the risk-management query and fills the listing panel. A listener that fires
     * before the prices arrive reaches upData, which returns early.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Expects a logged-in user stored locally; the code is reused by all three requests.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // May be null when the caller passes no listing; initView and the query check for that.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        type = getIntent().getStringExtra("type");
        landlordName = getIntent().getStringExtra("landlordName");
        landlordPhone = getIntent().getStringExtra("landlordPhone");
        // An absent or empty type extra selects the thank-you variant.
        if (TextUtils.isEmpty(type)) {
            titleTv.setText("感谢评价");
            yesImg.setVisibility(View.VISIBLE);
            yesTv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setText("租赁评估");
            yesImg.setVisibility(View.GONE);
            yesTv.setVisibility(View.GONE);
        }
        //出租风险
        cqfxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Handles a change of the first checkbox, whether it comes from a tap or from
            // setChecked in onViewClicked. Selecting restores the counter, the price pair, the map
            // entry and the code; deselecting zeroes them and removes the entry. Either way upData
            // then recomputes the totals.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isOneradio = isChecked;
                if (true == isOneradio) {
                    one = 1;
                    isOneradio = true;
                    // Keeps the popup's radio button in step with the checkbox.
                    one_ly_radiobt.setChecked(true);
                    // For example, with services two and five deselected, number becomes
                    // 1+0+1+1+0+1 = 4.
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    // Uses the price as loaded by getData; before that it is the field's initial
                    // 0.00, and the original price is still null.
                    oneDouble = riskAssessmentPrice;
                    riskAssessmentOrigPriceDouble = riskAssessmentOrigPrice;
                    // Re-adding key a1 restores this service's place in the pricing tier; removing
                    // it drops the tier by one.
                    selectedPrices.put("a1", oneDouble);
                    onebusinessTypes = "449700210021|";
                } else {
                    one = 0;
                    isOneradio = false;
                    one_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    // Zeroing both prices keeps this service out of upData's plain sum and out of
                    // the original total.
                    oneDouble = 0.0;
                    riskAssessmentOrigPriceDouble = 0.0;
                    selectedPrices.remove("a1");
                    // An empty code drops this service from the list goPay joins.
                    onebusinessTypes = "";
                }
                upData();

            }
        });
        //房源权属
        fyqsCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same steps as the first listener, for the second service and key a2.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isTworadio = isChecked;
                if (true == isTworadio) {
                    two = 1;
                    isTworadio = true;
                    two_ly_radiobt.setChecked(true);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    twoDouble = ownershipPrice;
                    ownershipOrigPriceDouble = ownershipOrigPrice;
                    selectedPrices.put("a2", twoDouble);
                    twobusinessTypes = "449700210022|";
                } else {
                    two = 0;
                    isTworadio = false;
                    two_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    twoDouble = 0.0;
                    ownershipOrigPriceDouble = 0.0;
                    selectedPrices.remove("a2");
                    twobusinessTypes = "";
                }

                upData();

            }
        });
        //房源寻源
        fysyCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same steps for the third service and key a3.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isThreeradio = isChecked;
                if (true == isThreeradio) {
                    three = 1;
                    isThreeradio = true;
                    three_ly_radiobt.setChecked(true);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    threeDouble = tracingPrice;
                    tracingOrigPriceDouble = tracingOrigPrice;
                    selectedPrices.put("a3", threeDouble);
                    threebusinessTypes = "449700210023|";
                } else {
                    three = 0;
                    isThreeradio = false;
                    three_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    threeDouble = 0.0;
                    tracingOrigPriceDouble = 0.0;
                    selectedPrices.remove("a3");
                    threebusinessTypes = "";
                }

                upData();

            }
        });
        //租金纠纷
        fyczjfbaCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same steps for the fourth service and key a4.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFourradio = isChecked;
                if (true == isFourradio) {
                    four = 1;
                    isFourradio = true;
                    four_ly_radiobt.setChecked(true);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fourDouble = rentalPrice;
                    rentalOrigPriceDouble = rentalOrigPrice;
                    selectedPrices.put("a4", fourDouble);
                    fourbusinessTypes = "449700210024|";
                } else {
                    four = 0;
                    isFourradio = false;
                    four_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fourDouble = 0.0;
                    rentalOrigPriceDouble = 0.0;
                    selectedPrices.remove("a4");
                    fourbusinessTypes = "";
                }
                upData();
            }
        });
        //租赁传家
        fyzljcCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same steps for the fifth service and key a5.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isFiveradio = isChecked;
                if (true == isFiveradio) {

                    five = 1;
                    isFiveradio = true;
                    five_ly_radiobt.setChecked(true);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fiveeDouble = leasePrice;
                    leaseOrigPriceDouble = leaseOrigPrice;
                    selectedPrices.put("a5", fiveeDouble);
                    fivebusinessTypes = "449700210025|";
                } else {
                    five = 0;
                    isFiveradio = false;
                    five_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fiveeDouble = 0.0;
                    leaseOrigPriceDouble = 0.0;
                    selectedPrices.remove("a5");
                    fivebusinessTypes = "";
                }

                upData();
            }
        });

        //房间锐兴
        fyfjsxCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Same steps for the sixth service and key a6; its code carries no trailing pipe.
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isSixradio = isChecked;
                if (true == isSixradio) {

                    six = 1;
                    isSixradio = true;
                    six_ly_radiobt.setChecked(true);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    sixDouble = renewalPrice;
                    renewalOrigPriceDouble = renewalOrigPrice;
                    selectedPrices.put("a6", sixDouble);
                    sixbusinessTypes = "449700210026";
                } else {
                    six = 0;
                    isSixradio = false;
                    six_ly_radiobt.setChecked(false);
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    sixDouble = 0.0;
                    renewalOrigPriceDouble = 0.0;
                    selectedPrices.remove("a6");
                    sixbusinessTypes = "";
                }

                upData();

            }
        });
        //不显示的 项判断
        getQueryRiskManagement();

        // Runs straight after the query is started, so the listing panel is filled from the extras
        // before either network response arrives.
        initView();

    }

    /**
     * Fills the listing panel from data, or hides it when no listing was passed. It reads data and
     * the landlord extras and makes no requests.
     */
    private void initView() {
        if (data == null) {
            houseMessageLv.setVisibility(View.GONE);
        } else {
            houseMessageLv.setVisibility(View.VISIBLE);
            // Loads the main picture with Glide, centre-cropped, showing the launcher icon as
            // placeholder.
            Glide.with(mContext).load(data.getMainPic())
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(img);
            tltleTv.setText(data.getSourceName());
            // A price of exactly 0.0 is shown as the negotiable text instead of a number.
            if (0.0 == data.getPrice()) {
                priceTv.setText("面议");
            } else if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                priceStr = "¥" + decimalFormat.format(data.getPrice() / 10000) + "万";
                priceTv.setText(priceStr + "/年");
            } else {
                // Smaller prices use the number's default text, so 8000 shows as ¥8000.0 per year.
                priceStr = "¥" + data.getPrice();
                priceTv.setText(priceStr + "/年");
            }
            // When the listing has no link man, the name and phone extras passed by the caller are
            // shown instead.
            if (data.linkMan == null) {
                landlordNameTv.setText(landlordName);
                phoneTv.setText(landlordPhone);
            } else {
                landlordNameTv.setText(data.getLinkMan());
                phoneTv.setText(data.getPhone());
            }

            // The checks run in this order, so a code containing both A and H takes the A label;
            // codes with none of these letters get the same label as C.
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
            // The green style goes to the exact verified text; null, the self-operated text and
            // anything else get the grey unverified label.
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

            // An empty label string hides the whole row with INVISIBLE, which keeps its space,
            // while single missing labels below use GONE.
            if (TextUtils.isEmpty(data.getLables())) {
                lablell.setVisibility(View.INVISIBLE);
            } else {
                lablell.setVisibility(View.VISIBLE);
                String labels = data.getLables();
                // The pipe is escaped because split takes a regular expression.
                String[] labelAry = labels.split("\\|");
                String[] ary = new String[3];
                // Copies at most the first three labels; slots with no label stay null, which
                // TextUtils.isEmpty treats as empty. For a|b the third view is hidden.
                for (int i = 0; i < labelAry.length && i <= 2; i++) {
                    ary[i] = labelAry[i];
                }
                if (TextUtils.isEmpty(ary[0])) {
                    label1Tv.setVisibility(View.GONE);
                } else {
                    label1Tv.setVisibility(View.VISIBLE);
                    label1Tv.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])) {
                    label2Tv.setVisibility(View.GONE);
                } else {
                    label2Tv.setVisibility(View.VISIBLE);
                    label2Tv.setText(ary[1]);
                }
                if (TextUtils.isEmpty(ary[2])) {
                    label3Tv.setVisibility(View.GONE);
                } else {
                    label3Tv.setVisibility(View.VISIBLE);
                    label3Tv.setText(ary[2]);
                }
            }
        }
    }

    /**
     * Click handler ButterKnife attaches to the six service rows, the popup show and hide views,
     * the call row, the back image and the pay button.
     */
    @OnClick({R.id.one_ly,
            R.id.two_ly,
            R.id.three_ly,
            R.id.four_ly,
            R.id.five_ly,
            R.id.six_ly,
            R.id.popup_window, R.id.call_ly, R.id.client_housing_feedback_evaluate_back_img, R.id.vanish_pop,
            R.id.go_pay_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //拨打电话
            case R.id.call_ly:
                // Dials the listing's phone, not the landlordPhone extra, and needs data to be
                // non-null.
                AppHelper.callPhone(data.getPhone());
                break;
            case R.id.client_housing_feedback_evaluate_back_img:
                // Asks for confirmation first; finish is called from the dialog's listener.
                DialogUtils.showDialogToListenerImageView(this, new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        finish();
                    }
                });
                break;
//            一项
            case R.id.one_ly:
                // The first row decides from the counter one, while rows two to six decide from
                // their is*radio flags.
                if (one == 0) {
                    one_ly_radiobt.setChecked(true);
                    // setChecked fires the checkbox listener when the state actually changes, so
                    // that listener runs the same updates first; the assignments here then repeat
                    // them and set isOneradio last.
                    cqfxCheck.setChecked(true);
                    isOneradio = false;
                    one = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    oneDouble = riskAssessmentPrice;
                    riskAssessmentOrigPriceDouble = riskAssessmentOrigPrice;
                    selectedPrices.put("a1", oneDouble);
                    onebusinessTypes = "449700210021|";
                } else {
                    one_ly_radiobt.setChecked(false);
                    cqfxCheck.setChecked(false);
                    isOneradio = true;
                    one = 0;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    oneDouble = 0.0;
                    riskAssessmentOrigPriceDouble = 0.0;
                    selectedPrices.remove("a1");
                    onebusinessTypes = "";
                }
                upData();

                break;
//            二项
            case R.id.two_ly:
                // The branch is chosen by isTworadio, which the checkbox listener also writes:
                // fyqsCheck.setChecked below fires that listener when the state changes, and the
                // assignment after it then overwrites the value the listener stored. Rows three to
                // six follow the same sequence.
                if (true == isTworadio) {
                    two_ly_radiobt.setChecked(true);
                    fyqsCheck.setChecked(true);
                    isTworadio = false;
                    two = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    twoDouble = ownershipPrice;
                    ownershipOrigPriceDouble = ownershipOrigPrice;
                    selectedPrices.put("a2", twoDouble);
                    twobusinessTypes = "449700210022|";
                } else {
                    two = 0;
                    two_ly_radiobt.setChecked(false);
                    fyqsCheck.setChecked(false);
                    isTworadio = true;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    twoDouble = 0.0;
                    ownershipOrigPriceDouble = 0.0;
                    selectedPrices.remove("a2");
                    twobusinessTypes = "";
                }
                upData();
                break;
//            三项
            case R.id.three_ly:
                if (true == isThreeradio) {
                    three_ly_radiobt.setChecked(true);
                    fysyCheck.setChecked(true);
                    three = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    isThreeradio = false;
                    threeDouble = tracingPrice;
                    tracingOrigPriceDouble = tracingOrigPrice;
                    selectedPrices.put("a3", threeDouble);
                    threebusinessTypes = "449700210023|";
                } else {
                    three = 0;
                    three_ly_radiobt.setChecked(false);
                    fysyCheck.setChecked(false);
                    isThreeradio = true;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    threeDouble = 0.0;
                    tracingOrigPriceDouble = 0.0;
                    selectedPrices.remove("a3");
                    threebusinessTypes = "";
                }
                upData();
                break;
//            四项
            case R.id.four_ly:
                if (true == isFourradio) {
                    four_ly_radiobt.setChecked(true);
                    fyczjfbaCheck.setChecked(true);
                    isFourradio = false;
                    four = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fourDouble = rentalPrice;
                    rentalOrigPriceDouble = rentalOrigPrice;
                    selectedPrices.put("a4", fourDouble);
                    fourbusinessTypes = "449700210024|";
                } else {
                    four = 0;
                    four_ly_radiobt.setChecked(false);
                    fyczjfbaCheck.setChecked(false);
                    isFourradio = true;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fourDouble = 0.0;
                    rentalOrigPriceDouble = 0.0;
                    selectedPrices.remove("a4");
                    fourbusinessTypes = "";
                }
                upData();
                break;
//            五项
            case R.id.five_ly:
                if (true == isFiveradio) {
                    five_ly_radiobt.setChecked(true);
                    fyzljcCheck.setChecked(true);
                    isFiveradio = false;
                    five = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fiveeDouble = leasePrice;
                    leaseOrigPriceDouble = leaseOrigPrice;
                    selectedPrices.put("a5", fiveeDouble);
                    fivebusinessTypes = "449700210025|";
                } else {
                    five = 0;
                    five_ly_radiobt.setChecked(false);
                    fyzljcCheck.setChecked(false);
                    isFiveradio = true;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    fiveeDouble = 0.0;
                    leaseOrigPriceDouble = 0.0;
                    selectedPrices.remove("a5");
                    fivebusinessTypes = "";
                }
                upData();
                break;
//            六项
            case R.id.six_ly:
                if (true == isSixradio) {
                    six_ly_radiobt.setChecked(true);
                    fyfjsxCheck.setChecked(true);
                    isSixradio = false;
                    six = 1;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    sixDouble = renewalPrice;
                    renewalOrigPriceDouble = renewalOrigPrice;
                    selectedPrices.put("a6", sixDouble);
                    sixbusinessTypes = "449700210026";
                } else {
                    six = 0;
                    six_ly_radiobt.setChecked(false);
                    fyfjsxCheck.setChecked(false);
                    isSixradio = true;
                    number = one + two + three + four + five + six;
                    numberTv.setText(number + "");
                    sixDouble = 0.0;
                    renewalOrigPriceDouble = 0.0;
                    selectedPrices.remove("a6");
                    sixbusinessTypes = "";
                }
                upData();
                break;
//            dialog
            case R.id.vanish_pop:
                dialogPopupLy.setVisibility(View.GONE);
                break;
            //价格详情
            case R.id.popup_window:
                // Shows the price-detail popup over the screen.
                dialogPopupLy.setVisibility(View.VISIBLE);
                break;
            //支付
            case R.id.go_pay_tv:
                // Order creation; goPay returns early when prices never loaded.
                goPay();
                break;

        }
    }

    //   重写物理键返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts the hardware back key with the same confirmation dialog as the back image.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            DialogUtils.showDialogToListenerImageView(this, new DialogUtils.OnDialogListener() {
                @Override
                public void onListener(View v) {
                    finish();
                }
            });
            // Returning true consumes the key, so the default back handling does not finish the
            // activity before the user confirms.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //查询已办理的项目，已办理的项置灰不可选
    private void getQueryRiskManagement() {
        // Asks the server which services were already handled for this user and listing. On
        // success it greys out and disables those services, clears their codes, then calls
        // getData, so prices load after bean is set. A failure code shows the server message and a
        // network error shows a generic toast, and in both cases no prices are loaded.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Without a listing the query is sent with the user code alone.
        if (data != null) {
            param.put("sourceCode", data.getSourceCode());
        }
        // Parameters go through AppHelper's encoding; device id, version name, phone type and user
        // code are passed as separate arguments.
        Observable<RBResponse> observable = api.queryRiskManagement(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        // Network work runs on the io scheduler and the callbacks on the main thread, since they
        // touch views.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Any other code shows the server message and changes no service state.
                if (rbResponse.code == Constants.SUCCESS) {
                    // The payload arrives encrypted and is decrypted before Gson parses it.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("queryRiskManagement---" + s);
                    Gson gson = new Gson();
                    bean = gson.fromJson(s, RiskManagementBean.class);
                    //出租风险
                    if (true == bean.list.riskAssessmentMap) {
                        cqfx_img.setVisibility(View.VISIBLE);
                        oneImg.setVisibility(View.VISIBLE);
                        cqfxCheck.setClickable(false);
                        cqfxCheck.setEnabled(false);
                        one_ly.setClickable(false);
                        cqfxCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        one_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        onebusinessTypes = "";

                    } else {
                        // A service not yet handled has the markers hidden and input enabled
                        // again.
                        cqfx_img.setVisibility(View.GONE);
                        oneImg.setVisibility(View.GONE);
                        cqfxCheck.setClickable(true);
                        cqfxCheck.setEnabled(true);
                        one_ly.setClickable(true);

                    }
                    //房源
                    if (true == bean.list.ownershipMap) {
                        fyqs_img.setVisibility(View.VISIBLE);
                        twoImg.setVisibility(View.VISIBLE);
                        fyqsCheck.setClickable(false);
                        fyqsCheck.setEnabled(false);
                        two_ly.setClickable(false);
                        fyqsCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        two_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        twobusinessTypes = "";

                    } else {
                        fyqs_img.setVisibility(View.GONE);
                        twoImg.setVisibility(View.GONE);
                        fyqsCheck.setClickable(true);
                        fyqsCheck.setEnabled(true);
                        two_ly.setClickable(true);
                    }
                    //房寻
                    if (true == bean.list.tracingMap) {
                        fysy_img.setVisibility(View.VISIBLE);
                        threeImg.setVisibility(View.VISIBLE);
                        fysyCheck.setClickable(false);
                        fysyCheck.setEnabled(false);
                        three_ly.setClickable(false);
                        fysyCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        three_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        threebusinessTypes = "";

                    } else {
                        fysy_img.setVisibility(View.GONE);
                        threeImg.setVisibility(View.GONE);
                        fysyCheck.setClickable(true);
                        fysyCheck.setEnabled(true);
                        three_ly.setClickable(true);
                    }
                    //租金纠纷
                    if (true == bean.list.rentalDisputesMap) {
                        fyczjfba_img.setVisibility(View.VISIBLE);
                        fourImg.setVisibility(View.VISIBLE);
                        fyczjfbaCheck.setClickable(false);
                        fyczjfbaCheck.setEnabled(false);
                        four_ly.setClickable(false);
                        fyczjfbaCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        four_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        fourbusinessTypes = "";
                    } else {
                        fyczjfba_img.setVisibility(View.GONE);
                        fourImg.setVisibility(View.GONE);
                        fyczjfbaCheck.setClickable(true);
                        fyczjfbaCheck.setEnabled(true);
                        four_ly.setClickable(true);
                    }
                    //租赁传家
                    if (true == bean.list.leaseInheritanceMap) {
                        fyzljc_img.setVisibility(View.VISIBLE);
                        fiveImg.setVisibility(View.VISIBLE);
                        fyzljcCheck.setClickable(false);
                        fyzljcCheck.setEnabled(false);
                        five_ly.setClickable(false);
                        fyzljcCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        five_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        fivebusinessTypes = "";

                    } else {
                        fyzljc_img.setVisibility(View.GONE);
                        fiveImg.setVisibility(View.GONE);
                        fyzljcCheck.setClickable(true);
                        fyzljcCheck.setEnabled(true);
                        five_ly.setClickable(true);
                    }
                    //房间锐兴
                    if (true == bean.list.renewalProceduresMap) {
                        fyfjsx_img.setVisibility(View.VISIBLE);
                        sixImg.setVisibility(View.VISIBLE);
                        fyfjsxCheck.setClickable(false);
                        fyfjsxCheck.setEnabled(false);
                        six_ly.setClickable(false);
                        fyfjsxCheck.setButtonDrawable(R.drawable.icon_ash_placement);
                        six_ly_radiobt.setButtonDrawable(R.drawable.icon_ash_placement);
                        sixbusinessTypes = "";

                    } else {
                        fyfjsx_img.setVisibility(View.GONE);
                        sixImg.setVisibility(View.GONE);
                        fyfjsxCheck.setClickable(true);
                        fyfjsxCheck.setEnabled(true);
                        six_ly.setClickable(true);
                    }
                    // Chained here so getData can read bean's flags.
                    getData();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Loads per-service prices and the bundle add-ons, zeroes services already handled, fills
     * selectedPrices and the price labels, then calls upData. It needs bean to be non-null, which
     * holds because it is called from getQueryRiskManagement's success path.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Fixed type value sent with the price request.
        param.put("type", "2");
        Observable<RBResponse> observable = api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Any other code shows the server message and leaves the prices unloaded.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("rmationActivity---" + s);
                            Gson gson = new Gson();
                            byUserCodeBean = gson.fromJson(s, PriceByUserCodeBean.class);
                            // A handled service is priced at 0.0 and removed from selectedPrices;
                            // otherwise its server prices are stored and it is put into the map,
                            // whether or not its checkbox is ticked.
                            if (true == bean.list.riskAssessmentMap) {
                                riskAssessmentOrigPrice = 0.0;
                                riskAssessmentPrice = 0.0;
                                selectedPrices.remove("a1");
                            } else {
                                riskAssessmentOrigPrice = byUserCodeBean.obj.riskAssessmentOrigPrice;
                                riskAssessmentPrice = byUserCodeBean.obj.riskAssessmentPrice;
                                selectedPrices.put("a1", riskAssessmentPrice);
                            }
                            // The selected-price pair starts out equal to the loaded prices.
                            oneDouble = riskAssessmentPrice;
                            riskAssessmentOrigPriceDouble = riskAssessmentOrigPrice;

                            if (true == bean.list.ownershipMap) {
                                ownershipOrigPrice = 0.0;
                                ownershipPrice = 0.0;
                                selectedPrices.remove("a2");
                            } else {
                                ownershipOrigPrice = byUserCodeBean.obj.ownershipOrigPrice;
                                ownershipPrice = byUserCodeBean.obj.ownershipPrice;
                                selectedPrices.put("a2", ownershipPrice);
                            }
                            twoDouble = ownershipPrice;
                            ownershipOrigPriceDouble = ownershipOrigPrice;

                            // In the handled branch threeDouble and tracingOrigPrice are zeroed
                            // but tracingPrice keeps its current value, which is then copied into
                            // threeDouble below.
                            if (true == bean.list.tracingMap) {
                                tracingOrigPrice = 0.0;
                                threeDouble = 0.0;
                                selectedPrices.remove("a3");
                            } else {
                                tracingOrigPrice = byUserCodeBean.obj.tracingOrigPrice;
                                tracingPrice = byUserCodeBean.obj.tracingPrice;
                                selectedPrices.put("a3", tracingPrice);
                            }
                            threeDouble = tracingPrice;
                            tracingOrigPriceDouble = tracingOrigPrice;

                            if (true == bean.list.rentalDisputesMap) {
                                rentalOrigPrice = 0.0;
                                rentalPrice = 0.0;
                                selectedPrices.remove("a4");
                            } else {
                                rentalOrigPrice = byUserCodeBean.obj.rentalOrigPrice;
                                rentalPrice = byUserCodeBean.obj.rentalPrice;
                                selectedPrices.put("a4", rentalPrice);
                            }
                            fourDouble = rentalPrice;
                            rentalOrigPriceDouble = rentalOrigPrice;

                            if (true == bean.list.leaseInheritanceMap) {
                                leaseOrigPrice = 0.0;
                                leasePrice = 0.0;
                                selectedPrices.remove("a5");
                            } else {
                                leaseOrigPrice = byUserCodeBean.obj.leaseOrigPrice;
                                leasePrice = byUserCodeBean.obj.leasePrice;
                                selectedPrices.put("a5", leasePrice);
                            }
                            fiveeDouble = leasePrice;
                            leaseOrigPriceDouble = leaseOrigPrice;
                            if (true == bean.list.renewalProceduresMap) {
                                renewalOrigPrice = 0.0;
                                renewalPrice = 0.0;
                                selectedPrices.remove("a6");
                            } else {
                                renewalOrigPrice = byUserCodeBean.obj.renewalOrigPrice;
                                renewalPrice = byUserCodeBean.obj.renewalPrice;
                                selectedPrices.put("a6", renewalPrice);
                            }
                            sixDouble = renewalPrice;
                            renewalOrigPriceDouble = renewalOrigPrice;
                            //获取总价格
                            twoPrice2 = byUserCodeBean.obj.twoPrice;
                            threePrice3 = byUserCodeBean.obj.threePrice;
                            allPrice = byUserCodeBean.obj.allPrice;
                            allOrigPrice = byUserCodeBean.obj.allOrigPrice;

                            // Seeds the payable total with the package price; upData replaces it
                            // straight after.
                            allPriceDouble = allPrice.doubleValue();

                            //出租风险项
                            cqfx_atv.setText("￥" + byUserCodeBean.obj.riskAssessmentOrigPrice);
                            // Labels show the server's prices as received, including for services
                            // zeroed above.
                            one_ly_reality_tv.setText("￥" + byUserCodeBean.obj.riskAssessmentOrigPrice);
                            moneyTv.setText(byUserCodeBean.obj.riskAssessmentPrice + "");
                            one_ly_money_tv.setText(byUserCodeBean.obj.riskAssessmentPrice + "");
                            //房源权属项
                            fyqs_atv.setText("￥" + byUserCodeBean.obj.ownershipOrigPrice);
                            two_ly_reality_money_tv.setText("￥" + byUserCodeBean.obj.ownershipOrigPrice);
                            fyqs_money_tv.setText(byUserCodeBean.obj.ownershipPrice + "");
                            two_ly_money_tv.setText(byUserCodeBean.obj.ownershipPrice + "");
                            //房寻源
                            fysy_atv.setText("￥" + byUserCodeBean.obj.tracingOrigPrice);
                            three_ly_reality_tv.setText("￥" + byUserCodeBean.obj.tracingOrigPrice);
                            fysy_money_tv.setText(byUserCodeBean.obj.tracingPrice + "");
                            three_ly_money_tv.setText(byUserCodeBean.obj.tracingPrice + "");
                            //租金纠纷项
                            fyczjfba_atv.setText("￥" + byUserCodeBean.obj.rentalOrigPrice);
                            four_ly_reality_tv.setText("￥" + byUserCodeBean.obj.rentalOrigPrice);
                            fyczjfba_money_tv.setText(byUserCodeBean.obj.rentalPrice + "");
                            four_ly_money_tv.setText(byUserCodeBean.obj.rentalPrice + "");
                            //租赁传家项
                            fyzljc_atv.setText("￥" + byUserCodeBean.obj.leaseOrigPrice);
                            five_ly_reality_tv.setText("￥" + byUserCodeBean.obj.leaseOrigPrice);
                            fyzljc_money_tv.setText(byUserCodeBean.obj.leasePrice + "");
                            five_ly_money_tv.setText(byUserCodeBean.obj.leasePrice + "");

                            //房间锐兴
                            fyfjsx_a_money_tv.setText("￥" + byUserCodeBean.obj.renewalOrigPrice);
                            six_ly_reality_tv.setText("￥" + byUserCodeBean.obj.renewalOrigPrice);
                            fyfjsx_money_tv.setText(byUserCodeBean.obj.renewalPrice + "");
                            six_ly_money_tv.setText(byUserCodeBean.obj.renewalPrice + "");
                            // First point at which upData passes its null guard.
                            upData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    //按选中项数目计算套餐实付款与原价
    private void upData() {
        // Recomputes the payable and original totals from the selection and redraws the price
        // views. It returns while prices are unloaded, because the Double fields it unboxes are
        // still null then.
        if (byUserCodeBean == null) {
            return;
        }
        // The tier is chosen by how many services are in selectedPrices: two to five use add-on
        // pricing, and zero, one or six fall through to a plain sum.
        if (selectedPrices.size() == 2) {
            List<Double> prices = new ArrayList<>();
            // Values come in HashMap iteration order over keys a1 to a6, not in the order services
            // were ticked.
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            // Two services: the dearer one plus twoPrice2. With 30 and 50 and twoPrice2 of 20, the
            // total is 70.
            if (b1 > b2) {
                allPriceDouble = twoPrice2 + b1;
            } else {
                allPriceDouble = twoPrice2 + b2;
            }
        } else if (selectedPrices.size() == 3) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            // Three services: threePrice3 plus the largest of b1, b2 and b3. The strict checks
            // handle a single maximum and the equality checks handle ties; for 50, 20, 50 the last
            // branch adds 50. With 30, 50, 40 and threePrice3 of 25, the total is 75.
            if (b1 > b2 && b1 > b3) {
                allPriceDouble = threePrice3 + b1;
            } else if (b2 > b1 && b2 > b3) {
                allPriceDouble = threePrice3 + b2;
            } else if (b3 > b1 && b3 > b2) {
                allPriceDouble = threePrice3 + b3;
            } else if (b1 == b2) {
                allPriceDouble = threePrice3 + b1;
            } else if (b3 == b2) {
                allPriceDouble = threePrice3 + b2;
            } else if (b3 == b1) {
                allPriceDouble = threePrice3 + b1;
            }
        } else if (selectedPrices.size() == 4) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            // Four services: threePrice3 plus the largest of the first three values, plus b4 added
            // in full. With 30, 50, 40, 60 and threePrice3 of 25, the total is 25+50+60 = 135.
            if (b1 > b2 && b1 > b3) {
                allPriceDouble = threePrice3 + b1 + b4;
            } else if (b2 > b1 && b2 > b3) {
                allPriceDouble = threePrice3 + b2 + b4;
            } else if (b3 > b1 && b3 > b2) {
                allPriceDouble = threePrice3 + b3 + b4;
            } else if (b1 == b2) {
                allPriceDouble = threePrice3 + b1 + b4;
            } else if (b3 == b2) {
                allPriceDouble = threePrice3 + b2 + b4;
            } else if (b3 == b1) {
                allPriceDouble = threePrice3 + b1 + b4;
            }
        } else if (selectedPrices.size() == 5) {
            List<Double> prices = new ArrayList<>();
            Collection<Double> values = selectedPrices.values();
            for (Double i : values) {
                Log.i("list.size", "---" + i);
                prices.add(i);
            }
            double b1 = prices.get(0);
            double b2 = prices.get(1);
            double b3 = prices.get(2);
            double b4 = prices.get(3);
            double b5 = prices.get(4);
            // Five services: as with four, plus b5 in full. With 30, 50, 40, 60, 10 and
            // threePrice3 of 25, the total is 145.
            if (b1 > b2 && b1 > b3) {
                allPriceDouble = threePrice3 + b1 + b4 + b5;
            } else if (b2 > b1 && b2 > b3) {
                allPriceDouble = threePrice3 + b2 + b4 + b5;
            } else if (b3 > b1 && b3 > b2) {
                allPriceDouble = threePrice3 + b3 + b4 + b5;
            } else if (b1 == b2) {
                allPriceDouble = threePrice3 + b1 + b4 + b5;
            } else if (b3 == b2) {
                allPriceDouble = threePrice3 + b2 + b4 + b5;
            } else if (b3 == b1) {
                allPriceDouble = threePrice3 + b1 + b4 + b5;
            }
        } else {
            // Zero, one or six services: the plain sum of the six selected sale prices, where
            // deselected services contribute 0.0. With all six at 20 this is 120.
            allPriceDouble = oneDouble + twoDouble + threeDouble + fourDouble + fiveeDouble + sixDouble;
        }

        // The original total is the sum of the six selected original prices, whatever the tier.
        allOrigPrice = riskAssessmentOrigPriceDouble + ownershipOrigPriceDouble + tracingOrigPriceDouble + rentalOrigPriceDouble + leaseOrigPriceDouble + renewalOrigPriceDouble;
        // Uses the default locale, so the decimal separator on screen follows the device.
        DecimalFormat df = new DecimalFormat("######0.00");
        //实付款
        String realityMoney = df.format(allPriceDouble);
        realityTv.setText(realityMoney + "");
        //原价
        originalCostTv.setText("￥" + allOrigPrice);
        pop_reality_money_tv.setText(realityMoney + "");
        // Shows the raw Double text of the original total, for example 300.0.
        pop_original_money_tv.setText(allOrigPrice + "");
        twopiceTv.setText("+" + twoPrice2);
        threePiceTv.setText("+" + threePrice3);
        // The package line shows the server's allPrice, while the other lines use the computed
        // totals.
        packRealitymonetTv.setText("￥" + allPrice);
        packOriginalTv.setText("￥" + allOrigPrice);


    }

    /**
     * Creates the order for the selected services and opens the payment screen. It returns with a
     * toast when prices never loaded; otherwise it sends the total, the listing code and the
     * joined codes, and acts on the response code.
     */
    private void goPay() {
        if (allPriceDouble == null) {
            ToastUtil.show("网络异常，请稍后重试");
            return;
        }
        // Joined in fixed order one to six; with the first and third selected and the rest empty,
        // the result is those two codes, each followed by a pipe.
        businessTypes = onebusinessTypes + twobusinessTypes + threebusinessTypes + fourbusinessTypes + fivebusinessTypes + sixbusinessTypes;

        // Locale.US fixes the decimal point, so the posted price and the Double.parseDouble below
        // read the same text on any device locale.
        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // Needs data to be non-null, that is, the activity was started with a source extra.
        param.put("sourceCode", data.getSourceCode());
        param.put("price", df.format(allPriceDouble) + "");
        param.put("userName", SPUitl.getLocalUser().getUser().getUserName());
        param.put("phone", SPUitl.getLocalUser().getUser().getPhone());
        // Fixed order-level business type; the selected services travel in businessTypes.
        param.put("businessType", "449700210027");
        param.put("businessTypes", businessTypes);
        Log.d("param", "-------" + param);
        // Same encoding and threading as the other two requests.
        Observable<RBResponse> observable = api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        LQLogUtil.i("生成订单成功返回信息 === " + rbResponse.toString());
                        // A not-logged-in code opens the login screen and nothing else is done
                        // here.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            Intent intent = new Intent(ClientHousingFeedbackEvaluateActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("生成订单===" + s);
                            LQLogUtil.i("生成订单 data ===" + s);
                            // Decrypts the payload again and parses it into the order entity.
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            String orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            // Rounds the server's pay price to two decimals through the US
                            // formatter before storing it.
                            ob.setPayPrice(Double.parseDouble(df.format(ocEntity.getOrder().getPayPrice())));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(businessTypes);
                            Intent intent = new Intent(ClientHousingFeedbackEvaluateActivity.this, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen receives the server's pay price as text, the
                            // listing code and the order bean.
                            intent.putExtra("price", ocEntity.getOrder().getPayPrice() + "");
                            intent.putExtra("sourceCode", data.getSourceCode());
                            intent.putExtra("model", ob);
                            // The Bundle is empty and passed as the start options.
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network error this calls dismiss() from the base class; no toast is
                        // shown here.
                        dismiss();
                    }
                });
    }
}
