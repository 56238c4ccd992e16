/*
 * Shows the progress of one rental order as a single scrolling detail screen and lets the user act
 * on whichever step is pending. onCreate reads the uid extra and the logged-in user code, and
 * getData fetches and decrypts the order detail into bean, which every renderer and most click
 * handlers read. Rendering runs initViewOne, initViewTwo and initViewThree in turn. initViewThree
 * hands off to initViewFour, which reaches initViewFiver; from there each step method calls the
 * next method in the chain before drawing its own block, so the signing block is drawn first and
 * the risk-control block last. The call icon also registers a call-state listener that reports
 * landlord calls to the server.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.ScheduleDetailsEntity;
import com.obtatix.zhuangjia.javabean.SignFlowBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.TransactionScheduleEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ScheduleDetailsImgAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Holds the bound views of every progress section plus the decoded response. The click handlers
 * attached here and in the renderers read bean when tapped, so they assume getData has already
 * filled it.
 */
public class ScheduleDetailsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.plan_details_back_img)
    ImageView backImg;
    @Bind(R.id.plan_details_call_tv)
    TextView callTv;
    /**
     * Decoded order-detail response. It is assigned only on getData's success path and is then
     * read by every initView method and by most click handlers, which dereference it without a
     * null check.
     */
    private ScheduleDetailsEntity bean;
    /**
     * Source record passed as the source extra by the view-agreement and view-contract buttons,
     * and read by submitData for its sourceCode. The other buttons instead pass a SourceDTO that
     * they build from bean with a Gson round-trip.
     */
    private TransactionScheduleEntity.SuccessDTO.SourceListVODTO data;
    @Bind(R.id.warning_img)
    ImageView warningImg;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.tracing_img)
    ImageView tracingImg;
    @Bind(R.id.tracing_tv)
    TextView tracingTv;
    @Bind(R.id.landlord_name_tv)
    TextView landlordTv;
    @Bind(R.id.landlord_phone_tv)
    TextView landLordPhoneTv;
    @Bind(R.id.houser_status_tv)
    TextView statusTv;
    @Bind(R.id.houser_type_tv)
    TextView houseTypeTv;
    @Bind(R.id.no_content_ly)
    LinearLayout noContentLy;
    @Bind(R.id.no_content_tv)
    TextView noContentTv;
    /**
     * Button of the pending-step banner. initViewTwo chooses which screen it opens from the first
     * pending step.
     */
    @Bind(R.id.contenttype_bt)
    TextView typeContentTv;
    @Bind(R.id.islookhouse_facility_tv)
    TextView islookhouserTv;
    @Bind(R.id.lookinghousu_type)
    TextView lookinghouseTv;
    @Bind(R.id.lookhouse_type)
    TextView lookhousTv;
    @Bind(R.id.img_ly)
    LinearLayout ingly;
    @Bind(R.id.current_rent_tv)
    TextView currentRentTv;
    @Bind(R.id.landlord_manner_tv)
    TextView mannerTv;
    @Bind(R.id.order_tv)
    TextView orterTv;
    /**
     * Evaluate-now button. It stays reachable only while immediateLy is visible, which
     * initViewThree limits to orders that have no evaluation yet.
     */
    @Bind(R.id.immediate_evaluation_tv)
    TextView immediateTv;
    @Bind(R.id.immediate_evaluation_ly)
    LinearLayout immediateLy;
    @Bind(R.id.have_evaluation_ly)
    LinearLayout evaluationLy;
    @Bind(R.id.risk_management_ly)
    LinearLayout managementLy;
    @Bind(R.id.risk_management_tv)
    TextView managementTv;
    /**
     * zulinTvl (zulin_tv) shows the risk-control status text. zulinTv (zulin_content_tv) shows the
     * assessment content. initViewFiver sets both, along with zlfkOneTv for the year and zlfkTwoTv
     * for the MM-dd part of the assessment date.
     */
    @Bind(R.id.zulin_tv)
    TextView zulinTvl;
    @Bind(R.id.zlfk_one_tv)
    TextView zlfkOneTv;
    @Bind(R.id.zlfk_two_tv)
    TextView zlfkTwoTv;
    @Bind(R.id.zlpg_tv)
    TextView zlpgTv;
    @Bind(R.id.zlfk_img)
    ImageView zlfkimg;
    @Bind(R.id.zulin_content_tv)
    TextView zulinTv;
    /**
     * Views with the fyczjf prefix make up the rental-disputes step block and are driven by
     * initViewEghit: the dated label, the completed and pending layouts, the status text, the
     * content text and one action button that changes role with the status.
     */
    @Bind(R.id.fyczjf_one_img)
    ImageView fyczjfOneImg;
    @Bind(R.id.fyczjf_result_tv)
    TextView fyczjfResult;
    @Bind(R.id.fyczjf_time_img)
    TextView fyczjfTimeTv;
    @Bind(R.id.fyczjf_yes_authertication_ly)
    LinearLayout fyczjfYesAutherticationLy;
    @Bind(R.id.fyczjf_no_authertication_ly)
    LinearLayout fyczjfNoAutherticationLy;
    @Bind(R.id.fyczjf_assess_bt)
    TextView fyczjfAssessBt;
    /**
     * Views with the fyqs prefix belong to the ownership block drawn by initViewSix. They include
     * the landlord name and masked ID number shown once that step reads 已完成.
     */
    @Bind(R.id.fyqs_landlordName_tv)
    TextView fyqsLandLordName;
    @Bind(R.id.fyqs_two_tv)
    TextView fyqsTwoTv;
    @Bind(R.id.fyqs_one_img)
    ImageView fyqsOneImg;
    @Bind(R.id.fyqs_result_tv)
    TextView fyqsResult;
    @Bind(R.id.fyqs_time_img)
    TextView fysqTimeTv;
    @Bind(R.id.fyqs_yes_authertication_ly)
    LinearLayout fyqsYesAutherticationLy;
    @Bind(R.id.fyqs_no_authertication_ly)
    LinearLayout fyqsNoAutherticationLy;
    @Bind(R.id.fyqs_assess_bt)
    TextView fyqsAssessBt;
    /**
     * Views with the fysy prefix belong to the tracing block drawn by initViewSeven. That block
     * has the same layout pattern as the ownership block.
     */
    @Bind(R.id.fysy_one_img)
    ImageView fysyOneImg;
    @Bind(R.id.fysy_result_tv)
    TextView fysyResult;
    @Bind(R.id.fysy_time_tv)
    TextView fysyTimeTv;
    @Bind(R.id.fysy_yes_authertication_ly)
    LinearLayout fysyYesAutherticationLyl;
    @Bind(R.id.fysy_no_authertication_ly)
    LinearLayout fysyNoAutherticationLy;
    @Bind(R.id.fysy_assess_bt)
    TextView fysyAssessBt;
    /**
     * Views with the fyzljc prefix belong to the lease-inheritance block drawn by initViewNine.
     */
    @Bind(R.id.fyzljc_result_tv)
    TextView fyzljcResult;
    @Bind(R.id.fyzljc_time_img)
    TextView fyzljcTimeTv;
    @Bind(R.id.fyzljc_two_tv)
    TextView fyzljcTwoTv;
    @Bind(R.id.fyzljc_yes_authertication_ly)
    LinearLayout fyzljcYesAutherticationLy;
    @Bind(R.id.fyzljc_no_authertication_ly)
    LinearLayout fyzljcNoAutherticationLy;
    @Bind(R.id.fyzljc_assess_bt)
    TextView fyzljcAssessBt;
    /**
     * Views with the qianyue prefix belong to the contract-signing block drawn by
     * initViewsignAContract, the last method in the chain.
     */
    @Bind(R.id.qianyue_result_tv)
    TextView qianyueResult;
    @Bind(R.id.qianyue_time_img)
    TextView qianyueTimeTv;
    @Bind(R.id.qianyue_two_tv)
    TextView qianyueTwoTv;
    @Bind(R.id.qianyue_yes_authertication_ly)
    LinearLayout qianyueYesAutherticationLy;
    @Bind(R.id.qianyue_no_authertication_ly)
    LinearLayout qianyueAutherticationLy;
    @Bind(R.id.qianyue_assess_bt)
    TextView qianyueAssessBt;
    @Bind(R.id.fyczjf_hierarchy_number_tv)
    TextView fyczjfHierarchyNumber;
    @Bind(R.id.fyzljc_hierarchy_number_tv)
    TextView fyzljcHierarchyNumber;
    @Bind(R.id.fyqs_hierarchy_number_tv)
    TextView fyqsHierarchyNumber;
    @Bind(R.id.fysy_hierarchy_number_tv)
    TextView fysyHierarchyNumber;
    /**
     * Views with the fyfjsx prefix belong to the renewal block drawn by initViewTen.
     */
    @Bind(R.id.fyfjsx_result_tv)
    TextView fyfjsxResult;
    @Bind(R.id.fyfjsx_time_img)
    TextView fyfjsxTimeTv;
    @Bind(R.id.fyfjsx_yes_authertication_ly)
    LinearLayout fyfjsxYesAutherticationLy;
    @Bind(R.id.fyfjsx_no_authertication_ly)
    LinearLayout fyfjsxNoAutherticationLy;
    @Bind(R.id.fyfjsx_assess_bt)
    TextView fyfjsxAssessBt;
    @Bind(R.id.fyfjsx_hierarchy_number_tv)
    TextView fyfjsxHierarchyNumber;
    @Bind(R.id.fyfjsx_two_tv)
    TextView fyfjsxTwoTv;
    @Bind(R.id.location_tv)
    TextView lacationTv;
    /**
     * Step indicator icons. initViewTwo gives each one the red drawable while its progress value
     * is the empty string, and the green drawable otherwise.
     */
    @Bind(R.id.buysourcetel_img)
    ImageView buySourceTelImg;
    @Bind(R.id.lookhouse_img)
    ImageView lookHouseImg;
    @Bind(R.id.riskassessment_img)
    ImageView riskassessmentImg;
    @Bind(R.id.renewalprocedures_img)
    ImageView renewalProceduresImg;
    @Bind(R.id.leaseinheritance_img)
    ImageView leaseInheritanceImg;
    @Bind(R.id.rentaldisputes_img)
    ImageView rentalDisputesImg;
    @Bind(R.id.payrent_img)
    ImageView payRentImg;
    @Bind(R.id.ownership_img)
    ImageView ownershipImg;
    @Bind(R.id.deposit_img)
    ImageView depositImg;
    @Bind(R.id.signcontract_img)
    ImageView signContractImg;
    @Bind(R.id.propertydelivery_img)
    ImageView propertyDeliveryImg;
    @Bind(R.id.paymentcompleted_img)
    ImageView paymentCompletedImg;
    /**
     * Step indicator labels paired with the icons above. They show a step-specific pending text or
     * 已完成.
     */
    @Bind(R.id.buysourcetel_tv)
    TextView buySourceTelTv;
    @Bind(R.id.lookhouse_tv)
    TextView lookHouseTv;
    @Bind(R.id.riskassessment_tv)
    TextView riskassessmentTv;
    @Bind(R.id.renewalprocedures_tv)
    TextView renewalProceduresTv;
    @Bind(R.id.leaseinheritance_tv)
    TextView leaseInheritanceTv;
    @Bind(R.id.rentaldisputes_tv)
    TextView rentalDisputesTv;
    @Bind(R.id.payrent_tv)
    TextView payRentTv;
    @Bind(R.id.ownership_tv)
    TextView ownershipTv;
    @Bind(R.id.deposit_tv)
    TextView depositTv;
    @Bind(R.id.signcontract_tv)
    TextView signContractTv;
    @Bind(R.id.propertydelivery_tv)
    TextView propertyDeliveryTv;
    @Bind(R.id.paymentcompleted_tv)
    TextView paymentCompletedTv;
    @Bind(R.id.fyqs_two_img)
    ImageView fyqsTwoImg;
    @Bind(R.id.fysy_two_img)
    ImageView fysyTwoImg;
    @Bind(R.id.fyqs_three_img)
    ImageView fyqsThreeIma;
    @Bind(R.id.fysy_three_img)
    ImageView fysyThreeIma;
    @Bind(R.id.fysy_two_tv)
    TextView fysyTwoTv;
    @Bind(R.id.fyqs_order_img)
    ImageView fyqsOrderImg;
    @Bind(R.id.fyqs_order_tv)
    TextView fyqsOrderTv;
    @Bind(R.id.fyxz_tv)
    TextView fyxz_tv;//现状
    /**
     * Appointment button. Its click handler is attached once in onCreate, and initViewFour only
     * toggles its visibility and, in the rebooking state, its label.
     */
    @Bind(R.id.ljyk_tv)
    TextView ljyeTv;
    @Bind(R.id.houser_condition_tv)
    TextView houser_condition_tv;//房屋情况
    @Bind(R.id.fyczjf_qswj_tv)
    TextView fyczjfQswjTv;//签署文件
    @Bind(R.id.fyqs_qswj_tv)
    TextView fyqsQswjTv;
    @Bind(R.id.fysy_qswj_tv)
    TextView fysyQswjTv;
    @Bind(R.id.fyczjf_two_tv)
    TextView fyczjfTwoTv;
    @Bind(R.id.main_pic_gone)
    ImageView picImg;
    @Bind(R.id.fyczjf_three_img)
    ImageView fyczjfThreeIma;
    @Bind(R.id.fyczjf_two_img)
    ImageView fyczjfTwoImg;
    @Bind(R.id.qita_tv)
    TextView qita_tv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    /**
     * Up to three source labels. initViewOne fills them from the pipe-separated lables string and
     * hides any slot that has no value.
     */
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.ptqk_tv)
    TextView ptqk_tv;//配套情况
    @Bind(R.id.yzzk_tv)
    TextView yzzk_tv;//院子状况
    @Bind(R.id.yyzk_tv)
    TextView yyzk_tv;//院外状况
    @Bind(R.id.nzwz_tv)
    TextView nzwz_tv;//农庄位置
    @Bind(R.id.clhj_tv)
    TextView clhj_tv;//村落环境
    @Bind(R.id.zlqk_tv)
    TextView zlqk_tv;//租赁情况
    @Bind(R.id.fyqs_certification_results_lv)
    LinearLayout fyqsCertificationResultslv;
    @Bind(R.id.fysy_certification_results_lv)
    LinearLayout fysyCertificationResultslv;
    @Bind(R.id.fyczjf_certification_results_lv)
    LinearLayout fyczjfCertificationResultslv;
    @Bind(R.id.zlfk_ly)
    LinearLayout zlfkLy;
    @Bind(R.id.look_house_img)
    ImageView lookhouImg;
    /**
     * Satisfied and unsatisfied buttons. initViewFour shows them only for a confirmed viewing
     * whose date check returns false.
     */
    @Bind(R.id.manyi_button_ly)
    LinearLayout twobuttonLy;
    @Bind(R.id.yes_tv)
    TextView yesTv;
    @Bind(R.id.no_tv)
    TextView noTv;
    /**
     * Reason tags of the look-house feedback. initViewFour fills them from a comma-separated
     * string, one tag per slot, and hides the empty ones.
     */
    @Bind(R.id.tv_reason2)
    TextView reasonTv2;
    @Bind(R.id.one_time_tv)
    TextView onetimeTv;
    @Bind(R.id.two_time_tv)
    TextView twotimeTv;
    @Bind(R.id.look_house_model_ly)
    LinearLayout lookHouseModelLy;
    /**
     * Step sections. initViewThree and initViewFour show and hide them as a group, depending on
     * the rent decision and on the viewing feedback.
     */
    @Bind(R.id.zlfkcontent_ly)
    LinearLayout zlfk_content_ly;
    @Bind(R.id.qsrz_ly)
    LinearLayout qsrz_ly;
    @Bind(R.id.sygz_ly)
    LinearLayout sygz_ly;
    @Bind(R.id.czjf_ly)
    LinearLayout czjf_ly;
    @Bind(R.id.zljc_ly)
    LinearLayout zljc_ly;
    @Bind(R.id.fjsx_ly)
    LinearLayout fjsx_ly;
    @Bind(R.id.sign_contract_ly)
    LinearLayout sign_contract_ly;
    @Bind(R.id.content_tv)
    TextView contentTv;
    /**
     * Source code of the order. getData sets it from orderProgress after each successful load.
     */
    private String orderCode;
    @Bind(R.id.tv_reason1)
    TextView reasonTv1;
    @Bind(R.id.ll_reason)
    LinearLayout reasonly;
    @Bind(R.id.ll_reason1)
    LinearLayout reasonly1;
    @Bind(R.id.tv_reason4)
    TextView reasonTv4;
    @Bind(R.id.tv_reason3)
    TextView reasonTv3;
    @Bind(R.id.tv_reason5)
    TextView reasonTv5;
    @Bind(R.id.tv_reason6)
    TextView reasonTv6;
    @Bind(R.id.fyqs_inentily_number_tv)
    TextView fyqsInentilyNumber;
    @Bind(R.id.fysy_inentily_number_tv)
    TextView fysyInentilyNumber;
    @Bind(R.id.fysy_landlordName_tv)
    TextView fysyLandLordName;
    @Bind(R.id.get_houese_detiles_tv)
    TextView detilesTv;
    @Bind(R.id.fwxz_ly)
    LinearLayout fwxzLy;
    @Bind(R.id.content_ly)
    LinearLayout contentLy;
    @Bind(R.id.content_ll_ly)
    LinearLayout contentllY;
    @Bind(R.id.close_img)
    ImageView closeImg;
    @Bind(R.id.content_ly_tv)
    TextView ly_contentTv;
    /**
     * Picture lists for the surrounding, interior and exterior grids. Each list is handed to its
     * adapter in onCreate, and initViewFour later clears and refills these same list objects.
     */
    private ArrayList<TImage> mZhouPic;
    private ArrayList<TImage> mNeiPic;
    private ArrayList<TImage> mWaiPic;
    /**
     * Raw pipe-separated URL strings last read from the look-house feedback. They start empty and
     * are overwritten in initViewFour, possibly with null.
     */
    private String oZhouShips = "";//周边图片
    private String oNeiPics = "";//内部图片
    private String oWaiPics = "";//外部图片
    /**
     * One adapter per picture grid. The matching RecyclerViews receive their grid layout managers
     * only in initViewFour's full-feedback branch.
     */
    private ScheduleDetailsImgAdapter mZhouAdapter;
    private ScheduleDetailsImgAdapter mNeiAdapter;
    private ScheduleDetailsImgAdapter mWaiAdapter;
    @Bind(R.id.rv_perimeter)
    RecyclerView rvZhoumeter;//周边
    @Bind(R.id.rv_inside)
    RecyclerView rvNeiside;//内部

    @Bind(R.id.rv_outside)
    RecyclerView rvWaiside;//外部

    /**
     * Logged-in user's code. It is sent in every request body and again as a header argument to
     * APIService.
     */
    private String userCode;
    /**
     * Order identifier from the launching intent's uid extra. getData sends it to
     * orderProgressDetail.
     */
    private String uid;
    /**
     * Finished-step icon. One shared instance serves as the left compound drawable of every
     * completed step's date label, and its bounds are set once in onCreate.
     */
    private Drawable drawable;
    /**
     * Today's date as an unpadded year-month-day string. initViewFour compares it with the booked
     * viewing date.
     */
    private String timeDate;
    @Bind(R.id.call_img)
    ImageView callImg;
    @Bind(R.id.navigation_img)
    ImageView navigationImg;
    /**
     * Map coordinates and landlord phone used by the navigation and call buttons. initViewThree
     * sets them only when it finds an evaluation (sv); otherwise they stay null.
     */
    private String longitude;
    private String latitude;
    private String linkPhone;
    /**
     * Formatted rent strings. priceStr holds the headline price from initViewOne; twopriceStr
     * holds the evaluated current rent from initViewThree.
     */
    private String priceStr;
    private String twopriceStr;
    /**
     * Set in initTele when the call icon is tapped. onDestroy checks it to decide whether the
     * call-state listener has to be removed.
     */
    private TelephonyManager telephonyManager;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_schedule_details;
    }

    /**
     * Sets up per-screen state, starts the load, then wires the buttons. getData is called before
     * the picture lists and adapters exist. This works because the response is observed on the
     * main thread: its callback is queued behind the onCreate call already running there, so the
     * lists and adapters are in place before initViewFour fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        uid = getIntent().getStringExtra("uid");
        // Reads the stored login. userCode then stays fixed for the life of the screen and is
        // reused by every request.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        drawable = getResources().getDrawable(R.drawable.icon_finsh);
        // setCompoundDrawables draws nothing for a drawable without bounds. The bounds are
        // therefore set once here, to the icon's minimum size, before the step renderers attach it
        // to their date labels.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // 获取当前年份
        // Calendar.MONTH counts from zero, hence the +1. Month and day are not zero-padded, so
        // month index 2 is written as 3, not 03; this is the form StringUtils.tiem receives.
        int mMonth = c.get(Calendar.MONTH) + 1;// 获取当前月份
        int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码
        timeDate = mYear + "-" + mMonth + "-" + mDay;
        //获取数据
        getData();
        //拨打电话
        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone(linkPhone);
                initTele();
            }
        });
        //跳转导航
        navigationImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the coordinates taken from buySourceTelMap to the map screen, latitude
                // first.
                IntentHelper.gotoLocationActivity(ScheduleDetailsActivity.this, latitude, longitude);
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only hides the banner. The dismissal is not stored in this class, so the
                // banner's later state depends solely on the renderers.
                contentllY.setVisibility(View.GONE);
            }
        });
        immediateTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Gson round-trip converts the response's source section into the SourceDTO
                // type the next screen expects. Fields are matched by JSON name, so a field with
                // no counterpart in SourceDTO is dropped and one missing from the source keeps its
                // default. Every handler that passes a source extra from bean repeats this
                // conversion.
                Gson gson = new Gson();
                String soure = gson.toJson(bean.getSuccess().sourceListVO);
                BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                // The buySourceTel progress value goes in as relationIda and the source code as
                // orderCode. VerifyHousingResourceActivity receives both inside the bundlemessa
                // bundle rather than as top-level extras.
                String relationId = bean.getSuccess().orderProgress.getBuySourceTel();
                Bundle bundle = new Bundle();
                Intent intent = new Intent(ScheduleDetailsActivity.this, VerifyHousingResourceActivity.class);
                bundle.putString("orderCode", data.getSourceCode());
                bundle.putString("relationIda", relationId);
                bundle.putSerializable("source", data);
                intent.putExtra("bundlemessa", bundle);
                startActivity(intent);
            }
        });
        ljyeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the viewing-appointment screen with the landlord's name and phone from
                // buySourceTelMap. The orderCode extra here carries the buySourceTel progress
                // value, not the source code.
                Gson gson = new Gson();
                String soure = gson.toJson(bean.getSuccess().sourceListVO);
                BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                Intent intent = new Intent(ScheduleDetailsActivity.this, HousingEvaluationBackupsActivity.class);
                intent.putExtra("source", data);
                String landlod = bean.getSuccess().buySourceTelMap.getLinkMan();
                String landlodPhone = bean.getSuccess().buySourceTelMap.getLinkPhone();
                intent.putExtra("landlordName", landlod);
                intent.putExtra("landlordPhone", landlodPhone);
                intent.putExtra("orderCode", bean.getSuccess().orderProgress.getBuySourceTel());
                startActivity(intent);
            }
        });
        // The lists are created once and each is handed to its adapter below. initViewFour only
        // clears and refills these same list objects and never reassigns the fields.
        mZhouPic = new ArrayList<>();
        mNeiPic = new ArrayList<>();
        mWaiPic = new ArrayList<>();
        mZhouAdapter = new ScheduleDetailsImgAdapter(mZhouPic);
        mNeiAdapter = new ScheduleDetailsImgAdapter(mNeiPic);
        mWaiAdapter = new ScheduleDetailsImgAdapter(mWaiPic);

        // Adapters are attached here, but the grid layout managers are created only in
        // initViewFour's full-feedback branch.
        rvZhoumeter.setAdapter(mZhouAdapter);
        rvNeiside.setAdapter(mNeiAdapter);
        rvWaiside.setAdapter(mWaiAdapter);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calls AppHelper.callPhone without a number, unlike the call icon, and does not
                // register the call-state listener, so tapping this text sends no call report.
                AppHelper.callPhone();
            }
        });
    }

    /**
     * Reports a landlord call to the server on call-state changes. Going off-hook and returning to
     * idle both call callTheLandLord, so one completed call can lead to two reports. Ringing only
     * logs the incoming number.
     */
    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    Log.i("TelephonyManager", "挂断");
                    callTheLandLord();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    Log.i("TelephonyManager", "响铃：" + phoneNumber);
                    // 输出来电号码
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    Log.i("TelephonyManager", "接听");
                    callTheLandLord();
                    break;
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };

    /**
     * Posts the call record for this order: userCode plus the buySourceTel progress value as
     * orderCode, encoded by AppHelper.enCodeParamForRetrofit. The request runs on the io scheduler
     * and the result comes back on the main thread. bean must already be loaded, because the order
     * code is read from it before the request is built.
     */
    public void callTheLandLord() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", bean.getSuccess().orderProgress.getBuySourceTel());
        LogUtils.iFull("详情 -- " + param);
        api.callTheLandlord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    LogUtils.iFull("详情 -- " + rbResponse.toString());
                    // A success response is decrypted only so it can be logged. A failure code
                    // shows the server message, and a transport error is dropped without feedback.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("详情 -- " + s.toString());
                    } else {
                          ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
    }

    /**
     * Registers mPhoneStateListener for call-state events. Each tap on the call icon calls this
     * again with the same listener object. The TelephonyManager reference kept here is what
     * onDestroy later uses to unregister.
     */
    private void initTele() {
        telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null) {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    /**
     * Stops call-state callbacks before the activity goes away. Without this, the listener, an
     * anonymous object holding this activity, could keep calling callTheLandLord after the screen
     * closes. The step is skipped when the call icon was never tapped, because then nothing was
     * registered.
     */
    @Override
    public void onDestroy() {
        if (telephonyManager != null) {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    /**
     * 添加图片
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        // Appends one TImage per URL of a pipe-separated string, in reverse order: "a|b|c" adds c,
        // then b, then a. The pipe is escaped because split takes a regular expression. An empty
        // string adds nothing, and callers filter out null because equals would fail on it. split
        // drops trailing empty pieces, so "a|b|" adds b and a, but the empty middle piece of
        // "a||b" still becomes an entry with an empty compress path.
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                // Each image has an empty original path and type OTHER, and the URL goes into its
                // compress path.
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Loads the whole order progress in one request. userCode and uid are encoded by
        // AppHelper.enCodeParamForRetrofit and sent with the device id, app version, phone type
        // and user code. The progress indicator opened here is dismissed on both the success and
        // error paths.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        api.orderProgressDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The data field arrives AES-encrypted and has to be decrypted with
                        // AESUtils.desAESCode before Gson can parse it into ScheduleDetailsEntity.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("getInformationList1==" + s);
                        Gson gson = new Gson();
                        // bean is replaced wholesale on each successful load. Click handlers read
                        // it when tapped, so they see the latest response rather than a copy taken
                        // at render time.
                        bean = gson.fromJson(s, ScheduleDetailsEntity.class);
                        orderCode = bean.getSuccess().orderProgress.getSourceCode();
                        // All three renderers read bean directly, so they run only after it has
                        // been parsed. initViewThree, the last of them, sets off the chain that
                        // draws every remaining section.
                        initViewOne();//详情第一部分放心租和房源状况
                        initViewTwo();//详情第二部分一看房，二评价
                        initViewThree();//详情第三部分
                    } else {
                               // A non-success code shows the server message and leaves bean and
                               // all views as they were.
                               ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // A failed request closes the progress indicator and shows a generic network
                    // toast. bean keeps its previous value, so a screen that never loaded stays
                    // unpopulated.
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 详情第一部分放心找和房源状况
     */
    private void initViewOne() {
        // Fills the headline card from sourceListVO: main picture, name, source code, price, a
        // business-type label chosen from letters in the source code, the certification badge, and
        // up to three labels.
        Glide.with(mContext).load(bean.getSuccess().sourceListVO.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(bean.getSuccess().sourceListVO.getSourceName());
        numberTv.setText("房源编号：" + bean.getSuccess().sourceListVO.getSourceCode());
        // A price of exactly zero shows 面议 instead of a number. From 10000 upward the value is
        // divided by 10000 and written with at most two decimals plus 万, so 20000 becomes ¥2万/年.
        // Below 10000 the value is appended after ¥ as it stands.
        if ((0.00) == (bean.getSuccess().sourceListVO.getPrice())) {
            privceTv.setText("面议");
        } else {
            if (bean.getSuccess().sourceListVO.getPrice() > 10000 || bean.getSuccess().sourceListVO.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##")
                        .format(bean.getSuccess().sourceListVO.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getSuccess().sourceListVO.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
        // The letters are tested in a fixed order, so a code containing both A and B is labelled
        // 自营. A code containing C, or none of the tested letters, gets 个人.
        if (bean.getSuccess().sourceListVO.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("B") || bean.getSuccess().sourceListVO.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
          modleTv.setText("个人");
        }
        // Only the exact status 已认证 gets the green badge. null, 自营 and every other value show the
        // grey 未认证 badge. The null case is tested first, so equals is never called on null.
        if (bean.success.sourceListVO.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (bean.success.sourceListVO.authenticationStatus.equals("自营") || bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty label string hides the row with INVISIBLE, which keeps its space. Otherwise the
        // string is split on '|' and at most the first three parts are kept. Slots without a part
        // stay null, which TextUtils.isEmpty treats as empty: "a|b" shows two labels and hides the
        // third, and "a|b|c|d" drops d.
        if (TextUtils.isEmpty(bean.getSuccess().sourceListVO.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            String[] labelAry = bean.getSuccess().sourceListVO.getLables().split("\\|");
            String ary[] = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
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

    /**
     * 详情第二部分1看房2评价
     */
    private void initViewTwo() {
        // Picks the banner prompt and its button target from the first pending step, then colours
        // every step indicator. A step counts as pending only when its value is the empty string;
        // a null value passes as done. The steps are tested in a fixed order: evaluation, viewing,
        // risk assessment, ownership, tracing, rental disputes, lease inheritance, renewal,
        // contract. If none is empty, the banner text and typeContentTv's click handling stay as
        // they were.
        if ("".equals(bean.getSuccess().orderProgress.getBuySourceTel())) {
            ly_contentTv.setText("亲，您有房源信息待评价\n您的评价是给我们最大的支持！");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    String relationId = bean.getSuccess().orderProgress.getBuySourceTel();
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(ScheduleDetailsActivity.this, VerifyHousingResourceActivity.class);
                    bundle.putString("orderCode", data.getSourceCode());
                    bundle.putString("relationIda", relationId);
                    bundle.putSerializable("source", data);
                    intent.putExtra("bundlemessa", bundle);
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getLookHouse())) {
            // With the evaluation done but no viewing, the button opens the same appointment
            // screen as ljyeTv, with identical extras.
            ly_contentTv.setText("亲，您有房源信息未查看\n！");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, HousingEvaluationBackupsActivity.class);
                    intent.putExtra("source", data);
                    String landlod = bean.getSuccess().buySourceTelMap.getLinkMan();
                    String landlodPhone = bean.getSuccess().buySourceTelMap.getLinkPhone();
                    intent.putExtra("landlordName", landlod);
                    intent.putExtra("landlordPhone", landlodPhone);
                    intent.putExtra("orderCode", bean.getSuccess().orderProgress.getBuySourceTel());

                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getRiskAssessment())) {
            // Every pending step from risk assessment onward shares this risk-control prompt text.
            // Each opens ClientHousingFeedbackEvaluateActivity with the landlord contact, the
            // converted source and a type extra whose value is the literal "type". The branches
            // differ only in which step is first pending.
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getOwnership())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getTracing())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getRentalDisputes())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getLeaseInheritance())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getRenewalProcedures())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        } else if ("".equals(bean.getSuccess().orderProgress.getSignContract())) {
            ly_contentTv.setText("亲，您有房源信息未风控\n有效规避房源租赁风险因素");
            typeContentTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });
        }
        // The indicators are set independently of the prompt chain and cover more steps, including
        // deposit, rent payment, delivery and payment completion, none of which drives the banner.
        // A pending step gets the red drawable and its pending text; any other value, null
        // included, gets the green drawable and 已完成.
        if ("".equals(bean.getSuccess().orderProgress.getBuySourceTel())) {
            buySourceTelImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            buySourceTelTv.setText("待评价");
        } else {
            buySourceTelImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            buySourceTelTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getLookHouse())) {
            lookHouseImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            lookHouseTv.setText("待预约看房");
        } else {
            lookHouseImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            lookHouseTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getRiskAssessment())) {
            riskassessmentImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            riskassessmentTv.setText("待风控");
        } else {
            riskassessmentImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            riskassessmentTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getOwnership())) {
            ownershipImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            ownershipTv.setText("待支付");
        } else {
            ownershipImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            ownershipTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getTracing())) {
            tracingImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            tracingTv.setText("未完成");
        } else {
            tracingImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            tracingTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getRentalDisputes())) {
            rentalDisputesImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            rentalDisputesTv.setText("未完成");
        } else {
            rentalDisputesImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            rentalDisputesTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getLeaseInheritance())) {
            leaseInheritanceImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            leaseInheritanceTv.setText("未完成");
        } else {
            leaseInheritanceImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            leaseInheritanceTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getRenewalProcedures())) {
            renewalProceduresImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            renewalProceduresTv.setText("未完成");
        } else {
            renewalProceduresImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            renewalProceduresTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getDeposit())) {
            depositImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            depositTv.setText("未完成");
        } else {
            depositImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            depositTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getSignContract())) {
            signContractImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            signContractTv.setText("未完成");
        } else {
            signContractImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            signContractTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getPayRent())) {
            payRentImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            payRentTv.setText("未完成");
        } else {
            payRentImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            payRentTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getPropertyDelivery())) {
            propertyDeliveryImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            propertyDeliveryTv.setText("未完成");
        } else {
            propertyDeliveryImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            propertyDeliveryTv.setText("已完成");
        }
        if ("".equals(bean.getSuccess().orderProgress.getPaymentCompleted())) {
            paymentCompletedImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_ff4945_radius_14));
            paymentCompletedTv.setText("未完成");
        } else {
            paymentCompletedImg.setImageDrawable(getResources().getDrawable(R.drawable.bg_2bcf16_radius_3dp));
            paymentCompletedTv.setText("已完成");
        }

    }

    /**
     * 详情第三部分一看房和二评价内容是否列表显示
     */
    private void initViewThree() {
        //第一部分初始化判断画面
        if (bean.getSuccess().buySourceTelMap.getSv() == null) {
            // Chooses between the evaluate-now layout and the evaluation summary. When sv is null,
            // immediateLy shows, evaluationLy hides, and the viewing and risk-control sections are
            // made visible before initViewFour fills them. On this path the coordinates and phone
            // used by the call and navigation buttons are not set.
            immediateLy.setVisibility(View.VISIBLE);
            evaluationLy.setVisibility(View.GONE);

            lookHouseModelLy.setVisibility(View.VISIBLE);
            zlfkLy.setVisibility(View.VISIBLE);
            zlfk_content_ly.setVisibility(View.VISIBLE);
            initViewFour();
        } else {
            // The evaluation's creation date is split across two labels: the year in one,
            // month.day in the other.
            String t1 = StringUtils.timedate(bean.getSuccess().buySourceTelMap.getCreateDate(), "yyyy");
            String t2 = StringUtils.timedate(bean.getSuccess().buySourceTelMap.getCreateDate(), "MM.dd");
            onetimeTv.setText(t1);
            twotimeTv.setText(t2);
            //已评价
            lacationTv.setText("位置：" + bean.getSuccess().buySourceTelMap.getDetailAddress());
            landlordTv.setText("房东姓名：" + bean.getSuccess().buySourceTelMap.getLinkMan());
            landLordPhoneTv.setText("房东电话：" + bean.getSuccess().buySourceTelMap.getLinkPhone());
            // The navigation and call buttons read these three fields later, and this branch is
            // the only place that sets them.
            longitude = bean.getSuccess().buySourceTelMap.getLongitude();
            latitude = bean.getSuccess().buySourceTelMap.getLatitude();
            linkPhone = bean.getSuccess().buySourceTelMap.getLinkPhone();
            contentTv.setText(bean.getSuccess().lookHousemap.getContent());

            immediateLy.setVisibility(View.GONE);
            evaluationLy.setVisibility(View.VISIBLE);
            detilesTv.setText("已评价");
            detilesTv.setTextColor(Color.parseColor("#191636"));
            //获取评价
            String isRent = bean.getSuccess().buySourceTelMap.getSv().getIsRent();
            // price is turned into a string here and parsed back to a double only in the
            // continuing-rent branch below.
            String price = bean.getSuccess().buySourceTelMap.getSv().getPrice() + "";
            String isHandy = bean.getSuccess().buySourceTelMap.getSv().getIsHandy();
            String additional = bean.getSuccess().buySourceTelMap.getSv().getAdditionalInformation();
            String landlordAttitude = bean.getSuccess().buySourceTelMap.getSv().getLandlordAttitude();


            // Any isRent value other than 449700420001, null included, takes this branch. The
            // house is shown as not for rent, every later step section is hidden, and the method
            // returns before initViewFour, so neither the viewing section nor any step section is
            // drawn.
            if (!("449700420001".equals(isRent))) {
                //不继续出租
                houseTypeTv.setText("房源状态：暂不出租");
                statusTv.setVisibility(View.VISIBLE);
                lookHouseModelLy.setVisibility(View.GONE);
                zlfkLy.setVisibility(View.GONE);
                zlfk_content_ly.setVisibility(View.GONE);
                qsrz_ly.setVisibility(View.GONE);
                sygz_ly.setVisibility(View.GONE);
                czjf_ly.setVisibility(View.GONE);
                zljc_ly.setVisibility(View.GONE);
                fjsx_ly.setVisibility(View.GONE);
                sign_contract_ly.setVisibility(View.GONE);

                // status values 1, 2 and 3 select the three occupancy labels. Any other value
                // leaves statusTv with its previous text.
                if (bean.getSuccess().buySourceTelMap.getSv().status.equals("1")) {
                    statusTv.setText("已自住");
                } else if (bean.getSuccess().buySourceTelMap.getSv().status.equals("2")) {
                    statusTv.setText("已出租");
                } else if (bean.getSuccess().buySourceTelMap.getSv().status.equals("3")) {
                    statusTv.setText("已借住");
                }
                // Values 1 to 3 select the viewing-convenience text. Anything else, null included,
                // hides the line. The continuing-rent branch repeats the same mapping.
                if ("1".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：随时看房");
                } else if ("2".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：暂时不方便");
                } else if ("3".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：提前预约看房");
                } else {
                    islookhouserTv.setVisibility(View.GONE);
                }
                // Here a null attitude hides the line, and any non-null value other than 1 reads
                // as 和声和气. The continuing-rent branch below has no null check, so there a null
                // attitude also shows 和声和气.
                if (landlordAttitude == null) {
                    mannerTv.setVisibility(View.GONE);
                } else {
                    mannerTv.setVisibility(View.VISIBLE);
                    if ("1".equals(landlordAttitude)) {
                        mannerTv.setText("房东态度：恶劣");
                    } else {
                        mannerTv.setText("房东态度：和声和气");
                    }
                }
                // nextRentTime is a numeric string, parsed to long and then formatted by
                // StringUtils.timedate.
                currentRentTv.setText("计划下次出租时间：" + StringUtils.timedate(Long.parseLong(bean.getSuccess().buySourceTelMap.getSv().nextRentTime)));
                if (TextUtils.isEmpty(additional)) {
                    orterTv.setVisibility(View.GONE);
                } else {
                    orterTv.setText("其他：" + additional);
                }
                // 暂不出租时不再显示后续流程
                return;
            } else {
                houseTypeTv.setText("房源状态：继续出租");
                statusTv.setVisibility(View.GONE);
                // From 10000 upward the rent is divided by 10000 and written with at most two
                // decimals plus 万: "12345.0" gives 1.2345, which DecimalFormat's default half-even
                // rounding shows as 1.23万. Smaller values are shown as the raw string, without the
                // ¥ sign that initViewOne uses.
                if (Double.parseDouble(price) > 10000 || Double.parseDouble(price) == 10000) {
                    twopriceStr = "" + new DecimalFormat("#.##").format(Double.parseDouble(price) / 10000) + "万";
                } else {
                    twopriceStr = price;
                }
                currentRentTv.setText("当前租金：" + twopriceStr);
                if ("1".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：随时看房");
                } else if ("2".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：暂时不方便");
                } else if ("3".equals(isHandy)) {
                    islookhouserTv.setText("看房是否方便：提前预约看房");
                } else {
                    islookhouserTv.setVisibility(View.GONE);
                }
                if ("1".equals(landlordAttitude)) {
                    mannerTv.setText("房东态度：恶劣");
                } else {
                    mannerTv.setText("房东态度：和声和气");
                }
                if (TextUtils.isEmpty(additional)) {
                    orterTv.setVisibility(View.GONE);
                } else {
                    orterTv.setText("其他：" + additional);
                }

                // Makes every step section visible before initViewFour and its chain fill them.
                // initViewFour's isSatisfy branch can hide them again.
                lookHouseModelLy.setVisibility(View.VISIBLE);
                zlfkLy.setVisibility(View.VISIBLE);
                zlfk_content_ly.setVisibility(View.VISIBLE);
                qsrz_ly.setVisibility(View.VISIBLE);
                sygz_ly.setVisibility(View.VISIBLE);
                czjf_ly.setVisibility(View.VISIBLE);
                zljc_ly.setVisibility(View.VISIBLE);
                fjsx_ly.setVisibility(View.VISIBLE);
                sign_contract_ly.setVisibility(View.VISIBLE);
                initViewFour();
            }
        }
        // Reached after the no-evaluation branch and the continuing-rent branch, each of which has
        // already called initViewFour, so the viewing section and its whole chain are drawn a
        // second time. The not-for-rent branch returns before reaching this point.
        initViewFour();

    }

    /**
     * 详情第四部分预约看房和风控
     */
    private void initViewFour() {
        // Draws the viewing block from lookHousemap's status, which selects one of five known
        // states; an unrecognised status changes nothing in this block. Except for the early
        // return when a completed viewing has no feedback, the method ends by calling
        // initViewFiver, so every later step section is drawn from here.
        if ("look_unAppointment".equals(bean.getSuccess().lookHousemap.getStatus())) {//待预约看房状态
            contentTv.setText(bean.getSuccess().lookHousemap.getContent());
            lookinghouseTv.setText("待预约");
            lookhousTv.setText("未完成");
            lookinghouseTv.setTextColor(Color.RED);
            lookhousTv.setTextColor(Color.RED);

            // In the unbooked state the appointment button and the corner warning appear, and the
            // photo and house-status blocks stay hidden.
            contentLy.setVisibility(View.VISIBLE);
            //角标显示
            warningImg.setVisibility(View.VISIBLE);
            ljyeTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            ingly.setVisibility(View.GONE);
            fwxzLy.setVisibility(View.GONE);
            twobuttonLy.setVisibility(View.GONE);

        } else if ("look_againAppointment".equals(bean.getSuccess().lookHousemap.getStatus())) {//待重新预约看房状态
            contentTv.setText(bean.getSuccess().lookHousemap.getContent());
            // Same layout as the unbooked state, but the appointment button is relabelled for
            // rebooking. It keeps the handler attached in onCreate, so it opens the same
            // appointment screen.
            lookinghouseTv.setText("待重新预约");
            lookhousTv.setText("未完成");
            lookinghouseTv.setTextColor(Color.parseColor("#FF4945"));
            warningImg.setVisibility(View.GONE);
            twobuttonLy.setVisibility(View.GONE);

            contentLy.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            ljyeTv.setVisibility(View.VISIBLE);
            ljyeTv.setText("重新预约");
            noContentLy.setVisibility(View.GONE);
            ingly.setVisibility(View.GONE);
            fwxzLy.setVisibility(View.GONE);

        } else if ("look_unConfirm".equals(bean.getSuccess().lookHousemap.getStatus())) {//待房东确认状态
            // While the landlord has not confirmed, the appointment button is hidden and only the
            // appointment content is shown, with the state in amber.
            contentTv.setText(bean.getSuccess().lookHousemap.getContent());
            lookinghouseTv.setText("待房东确认");
            lookhousTv.setText("未完成");
            lookinghouseTv.setTextColor(Color.parseColor("#F7B500"));
            warningImg.setVisibility(View.GONE);
            twobuttonLy.setVisibility(View.GONE);

            contentLy.setVisibility(View.VISIBLE);
            ljyeTv.setVisibility(View.GONE);
            ingly.setVisibility(View.GONE);
            fwxzLy.setVisibility(View.GONE);

        } else if ("look_confirmed".equals(bean.getSuccess().lookHousemap.getStatus())) {//已预约看房
            contentTv.setText(bean.getSuccess().lookHousemap.getContent());
            lookinghouseTv.setText("已预约看房");
            lookinghouseTv.setTextColor(Color.parseColor("#2BCF16"));
            warningImg.setVisibility(View.GONE);
            lookhousTv.setText("未完成");
            contentLy.setVisibility(View.VISIBLE);
            ljyeTv.setVisibility(View.GONE);
            ingly.setVisibility(View.GONE);
            fwxzLy.setVisibility(View.GONE);

            // StringUtils.tiem compares the booked viewing date with today's timeDate. When it
            // returns true the satisfied and unsatisfied buttons stay hidden; otherwise they
            // appear. If parsing fails, the stack trace is printed and twobuttonLy keeps whatever
            // visibility it had before.
            try {
                if (StringUtils.tiem(bean.getSuccess().lookHousemap.getLookDate(), timeDate)) {
                    twobuttonLy.setVisibility(View.GONE);

                } else {
                    twobuttonLy.setVisibility(View.VISIBLE);
                }
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            // The yes and no handlers are attached whether or not the buttons are visible. Yes
            // opens the feedback form with the buySourceTel value as relationId and the source
            // code as orderCode. No opens the unsatisfied form with the same values inside a
            // bundle, plus type 1.
            yesTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击是，判断是否满意
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackActivity.class);
                    intent.putExtra("relationId", bean.getSuccess().orderProgress.getBuySourceTel());
                    intent.putExtra("orderCode", bean.getSuccess().orderProgress.getSourceCode());
                    intent.putExtra("source", data);
                    mContext.startActivity(intent);
                }
            });
            noTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点击否，不满意
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Bundle bundle = new Bundle();
                    Intent intent = new Intent(mContext, NoHousingFeedbackActivity.class);
                    bundle.putString("type", "1");
                    bundle.putString("relationId", bean.getSuccess().orderProgress.getBuySourceTel());
                    bundle.putString("orderCode", bean.getSuccess().orderProgress.getSourceCode());
                    bundle.putSerializable("source", data);
                    intent.putExtra("HousingFeedbackActivitydata", bundle);
                    startActivity(intent);
                }
            });

        } else if ("look_evaluateed".equals(bean.getSuccess().lookHousemap.getStatus())) {//已完成看房
            //已完成看房状态
            lookinghouseTv.setText("已完成");
            // A finished viewing switches in the finished icon and opens the photo and
            // house-status blocks. With no feedback object the method returns here, which skips
            // initViewFiver and every step section after it.
            lookhouImg.setImageResource(R.drawable.icon_finsh);
            lookinghouseTv.setTextColor(Color.parseColor("#191636"));
            contentLy.setVisibility(View.GONE);
            ljyeTv.setVisibility(View.GONE);
            twobuttonLy.setVisibility(View.GONE);


            ingly.setVisibility(View.VISIBLE);
            fwxzLy.setVisibility(View.VISIBLE);

            // 没有看房反馈时不再继续
            if (bean.getSuccess().lookHousemap.getSourceViewfeedbackVO() == null) {
                return;
            } else {
                // Feedback whose isSatisfy equals 449700420002 shows its creation date and reason
                // tags, then hides the photo grids, the detail block, the buttons and every step
                // section. Any other isSatisfy value, null included, takes the else branch and
                // shows the full feedback.
                if ("449700420002".equals(bean.success.lookHousemap.sourceViewfeedbackVO.isSatisfy)) {
                    lookhousTv.setText(bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getCreateDate());
                    lookhousTv.setTextColor(Color.parseColor("#2BCF16"));
                    //角标显示
                    lookhouImg.setImageResource(R.drawable.icon_finsh);
                    // The remarks line is filled first, but noContentLy ends up visible only when
                    // the reason string is non-empty.
                    noContentLy.setVisibility(View.VISIBLE);
                    noContentTv.setText("其他：" + bean.success.lookHousemap.sourceViewfeedbackVO.remarks);

                    if (TextUtils.isEmpty(bean.success.lookHousemap.sourceViewfeedbackVO.reason)) {
                        noContentLy.setVisibility(View.GONE);
                    } else {
                        noContentLy.setVisibility(View.VISIBLE);
                        // reason is split on commas into a six-slot array, one slot per tag view.
                        // Slots without a part stay null and their tags are hidden, so "x,y" shows
                        // only the first two tags.
                        String[] labelAry = bean.success.lookHousemap.sourceViewfeedbackVO.reason.split("\\,");
                        String ary[] = new String[6];
                        for (int i = 0; i < labelAry.length; i++) {
                            ary[i] = labelAry[i];
                            Log.i("labelAry--", "" + ary[i]);
                        }
                        if (TextUtils.isEmpty(ary[0])) {
                            reasonTv1.setVisibility(View.GONE);
                        } else {
                            reasonTv1.setVisibility(View.VISIBLE);
                            reasonTv1.setText(ary[0]);
                        }
                        if (TextUtils.isEmpty(ary[1])) {
                            reasonTv2.setVisibility(View.GONE);
                        } else {
                            reasonTv2.setVisibility(View.VISIBLE);
                            reasonTv2.setText(ary[1]);
                        }
                        if (TextUtils.isEmpty(ary[2])) {
                            reasonTv3.setVisibility(View.GONE);
                        } else {
                            reasonTv3.setVisibility(View.VISIBLE);
                            reasonTv3.setText(ary[2]);
                        }
                        if (TextUtils.isEmpty(ary[3])) {
                            reasonTv4.setVisibility(View.GONE);
                        } else {
                            reasonTv4.setVisibility(View.VISIBLE);
                            reasonTv4.setText(ary[3]);
                        }
                        if (TextUtils.isEmpty(ary[4])) {
                            reasonTv5.setVisibility(View.GONE);
                        } else {
                            reasonTv5.setVisibility(View.VISIBLE);
                            reasonTv5.setText(ary[4]);
                        }
                        if (TextUtils.isEmpty(ary[5])) {
                            reasonTv6.setVisibility(View.GONE);
                        } else {
                            reasonTv6.setVisibility(View.VISIBLE);
                            reasonTv6.setText(ary[5]);
                        }
                    }
                    ingly.setVisibility(View.GONE);
                    fwxzLy.setVisibility(View.GONE);
                    twobuttonLy.setVisibility(View.GONE);
                    zlfkLy.setVisibility(View.GONE);
                    zlfk_content_ly.setVisibility(View.GONE);
                    qsrz_ly.setVisibility(View.GONE);
                    sygz_ly.setVisibility(View.GONE);
                    czjf_ly.setVisibility(View.GONE);
                    zljc_ly.setVisibility(View.GONE);
                    fjsx_ly.setVisibility(View.GONE);
                    sign_contract_ly.setVisibility(View.GONE);
                } else {
                    noContentLy.setVisibility(View.GONE);
                    zlfkLy.setVisibility(View.VISIBLE);
                    zlfk_content_ly.setVisibility(View.VISIBLE);
                    qsrz_ly.setVisibility(View.VISIBLE);
                    sygz_ly.setVisibility(View.VISIBLE);
                    czjf_ly.setVisibility(View.VISIBLE);
                    zljc_ly.setVisibility(View.VISIBLE);
                    fjsx_ly.setVisibility(View.VISIBLE);
                    sign_contract_ly.setVisibility(View.VISIBLE);
                    noContentLy.setVisibility(View.GONE);

                    // Only an empty ownerShip string hides the picture. Any other value is handed
                    // to Glide, centre-cropped, with the launcher icon as placeholder.
                    if ("".equals(bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().ownerShip)) {
                        picImg.setVisibility(View.GONE);
                    } else {
                        Glide.with(mContext).load(bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().ownerShip)
                                .apply(new RequestOptions()
                                        .centerCrop()
                                        .placeholder(R.drawable.ic_launcher))
                                .into(picImg);
                    }
                    lookhousTv.setText(bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getCreateDate());
                    lookhousTv.setTextColor(Color.parseColor("#2BCF16"));
                    // Each picture grid is three columns wide. The layout managers are created
                    // anew on every pass through this branch.
                    rvZhoumeter.setLayoutManager(new MyGridLayoutManager(mActivity, 3));
                    rvNeiside.setLayoutManager(new MyGridLayoutManager(mActivity, 3));
                    rvWaiside.setLayoutManager(new MyGridLayoutManager(mActivity, 3));

                    //完成看房后拿到图片字符串
                    // initViewThree draws this section twice, so the grids are filled afresh.
                    mNeiPic.clear();
                    mWaiPic.clear();
                    mZhouPic.clear();
                    // Each URL string is stored in its field and expanded by addPic. A null string
                    // leaves its grid empty after the clears above.
                    oNeiPics = bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().sourcePics;
                    if (oNeiPics != null) {
                        addPic(oNeiPics, mNeiPic);
                    }
                    oWaiPics = bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().outSidePics;
                    if (oWaiPics != null) {
                        addPic(oWaiPics, mWaiPic);
                    }
                    oZhouShips = bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().roundPics;
                    if (oZhouShips != null) {
                        addPic(oZhouShips, mZhouPic);
                    }


                    //初始化详细信息
                    fyxz_tv.setText("房源现状：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getConstrucStatus());
                    // Detail lines are plain label-plus-value strings with fixed units: rooms in
                    // 间, years in 年. Only the remarks line can be hidden, which happens when
                    // remarks is null.
                    houser_condition_tv.setText("房屋情况：正房" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getRoomNumber() + "间");
                    ptqk_tv.setText("配套情况：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getCourtyardMatching());
                    yzzk_tv.setText("院子状况：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getHospitalConditions());
                    yyzk_tv.setText("院外状况：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getOutHospitalConditions());
                    nzwz_tv.setText("农庄位置：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getHousingLocation());
                    clhj_tv.setText("村落环境：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getRoadEnvironmental());
                    zlqk_tv.setText("租赁情况：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getUseYear() + "年");

                    if (bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getRemarks() == null) {
                        qita_tv.setVisibility(View.GONE);
                    } else {
                        qita_tv.setText("其他：" + bean.getSuccess().lookHousemap.getSourceViewfeedbackVO().getRemarks());
                    }
                }
            }
        }
        // Reached for every status, known or not, except a completed viewing without feedback,
        // which returned above. It starts the chain that draws the remaining step sections.
        initViewFiver();

    }

    /**
     * 详情第五部分风控和列表显示房龄，图片，信息，等
     */
    private void initViewFiver() {
        // Runs initViewSix first, so the ownership, tracing, rental-disputes, lease-inheritance,
        // renewal and contract blocks are all drawn before the risk-control block below. With no
        // riskAssessmentMap the block shows its pending state and an assess button. It also turns
        // both viewing-status labels red, overriding the colours initViewFour gave them, because
        // it runs after initViewFour.
        initViewSix();
        if (bean.getSuccess().riskAssessmentMap == null) {
            managementLy.setVisibility(View.VISIBLE);
            zulinTv.setVisibility(View.GONE);
            //租赁风控固定值设为未完成
            zlfkOneTv.setText("未完成");
            zlfkOneTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            zlfkTwoTv.setVisibility(View.GONE);
            zulinTvl.setText("未完成");
            zlfkOneTv.setTextColor(Color.RED);
            zulinTvl.setTextColor(Color.RED);
            lookinghouseTv.setTextColor(Color.RED);
            lookhousTv.setTextColor(Color.RED);
            zlpgTv.setVisibility(View.VISIBLE);
            // Opens the evaluation screen with type set to the literal "type", the same target the
            // pending-step banner in initViewTwo uses.
            zlpgTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(ScheduleDetailsActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    startActivity(intent);
                }
            });

        } else {
            // With an assessment present, its content and status text are shown, and
            // countryPlanning's createDate is split into a year label and an MM-dd label. The
            // status is dark when it reads 已完成 and amber otherwise.
            managementLy.setVisibility(View.GONE);
            zulinTv.setVisibility(View.VISIBLE);
            zulinTv.setText(bean.success.riskAssessmentMap.content);
            zulinTvl.setText(bean.success.riskAssessmentMap.status);
            zulinTvl.setTextColor(Color.parseColor("#191636"));
            zlfkimg.setImageResource(R.drawable.icon_finsh);

            String t3 = StringUtils.timedate(bean.getSuccess().riskAssessmentMap.countryPlanning.createDate, "yyyy");
            String t4 = StringUtils.timedate(bean.getSuccess().riskAssessmentMap.countryPlanning.createDate, "MM-dd");
            zlfkTwoTv.setVisibility(View.VISIBLE);
            zlfkTwoTv.setText(t4);
            zlfkOneTv.setText(t3);
            zlpgTv.setVisibility(View.GONE);
            if ("已完成".equals(bean.success.riskAssessmentMap.status)) {
                zulinTvl.setTextColor(Color.parseColor("#191636"));
            } else {
                zulinTvl.setTextColor(Color.parseColor("#F7B500"));
            }
        }

    }

    /**
     * 详情第五部分权属认证和他租房龄等信息
     */
    private void initViewSix() {
        // Calls initViewSeven before drawing the ownership block. A missing ownershipMap shows the
        // pending layout and an assess button. Otherwise the ownership date gets the finished
        // icon. A status of exactly 已完成 then adds the landlord's name, the ID number as rewritten
        // by StringUtils.replaceString2Star with 6 and 4, the certificate picture when
        // ownershipSrc is set, and the content text. Any other status shows in amber with the
        // results layout hidden.
        initViewSeven();
        if (bean.success.ownershipMap == null) {
            fyqsYesAutherticationLy.setVisibility(View.GONE);
            fyqsAssessBt.setVisibility(View.VISIBLE);
            fyqsNoAutherticationLy.setVisibility(View.VISIBLE);
            fyqsAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else {
            fyqsYesAutherticationLy.setVisibility(View.VISIBLE);
            fyqsAssessBt.setVisibility(View.GONE);
            fyqsNoAutherticationLy.setVisibility(View.GONE);
            // The same drawable object is attached to the date label of each finished step, so any
            // change to its bounds would affect all of them at once.
            fysqTimeTv.setCompoundDrawables(drawable, null, null, null);
            fysqTimeTv.setText(StringUtils.timedate(bean.success.ownershipMap.sourceOwnership.ownershipDate, "yyyy-MM-dd"));
            fysqTimeTv.setTextColor(Color.parseColor("#191636"));
            if ("已完成".equals(bean.success.ownershipMap.status)) {
                fyqsTwoTv.setText(bean.success.ownershipMap.status);
                fyqsTwoTv.setTextColor(Color.parseColor("#191636"));
                fyqsLandLordName.setText("房东姓名：" + bean.success.buySourceTelMap.linkMan);
                String idCardNumber = StringUtils.replaceString2Star(bean.success.buySourceTelMap.idCardNumber, 6, 4);
                fyqsInentilyNumber.setText("身份证号：" + idCardNumber);
                if (bean.success.ownershipMap.sourceOwnership.ownershipSrc == null) {
                    fyqsCertificationResultslv.setVisibility(View.GONE);
                } else {
                    fyqsCertificationResultslv.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(bean.success.ownershipMap.sourceOwnership.ownershipSrc)
                            .apply(new RequestOptions()
                                    .centerCrop()
                                    .placeholder(R.drawable.ic_launcher))
                            .into(fyqsOneImg);
                }
                fyqsHierarchyNumber.setText(bean.success.ownershipMap.content);
            } else {
                fyqsCertificationResultslv.setVisibility(View.GONE);
                fyqsTwoTv.setText(bean.success.ownershipMap.status);
                fyqsTwoTv.setTextColor(Color.parseColor("#F7B500"));
            }
        }
    }

    /**
     * 详情第五部分债权VS租金
     */
    private void initViewSeven() {
        // Calls initViewEghit first, then draws the tracing block from tracingMap. A null map
        // shows the pending layout and an assess button. Otherwise the pay date with the finished
        // icon and the content are shown before the status is checked. 已完成 adds the landlord name,
        // the masked ID number and the picture from tracingMap's sourceOwnership. Other statuses
        // show in amber with the results layout hidden.
        initViewEghit();
        if (bean.success.tracingMap == null) {
            fysyNoAutherticationLy.setVisibility(View.VISIBLE);
            fysyAssessBt.setVisibility(View.VISIBLE);
            fysyYesAutherticationLyl.setVisibility(View.GONE);
            fysyAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else {
            fysyNoAutherticationLy.setVisibility(View.GONE);
            fysyAssessBt.setVisibility(View.GONE);
            fysyYesAutherticationLyl.setVisibility(View.VISIBLE);
            fysyTimeTv.setCompoundDrawables(drawable, null, null, null);
            fysyTimeTv.setText(StringUtils.timedate(bean.success.tracingMap.payDate, "yyyy-MM-dd"));
            fysyTimeTv.setTextColor(Color.parseColor("#191636"));
            fysyHierarchyNumber.setText(bean.success.tracingMap.content);
            if ("已完成".equals(bean.success.tracingMap.status)) {
                fysyCertificationResultslv.setVisibility(View.VISIBLE);
                fysyTwoTv.setText(bean.success.tracingMap.status);
                fysyTwoTv.setTextColor(Color.parseColor("#191636"));
                fysyLandLordName.setText("房东姓名：" + bean.success.buySourceTelMap.linkMan);
                String idCardNumber = StringUtils.replaceString2Star(bean.success.buySourceTelMap.idCardNumber, 6, 4);
                fysyInentilyNumber.setText("身份证号：" + idCardNumber);
                Glide.with(mContext).load(bean.success.tracingMap.sourceOwnership.ownershipSrc)
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.ic_launcher))
                        .into(fysyOneImg);
            } else {
                fysyCertificationResultslv.setVisibility(View.GONE);
                fysyTwoTv.setText(bean.success.tracingMap.status);
                fysyTwoTv.setTextColor(Color.parseColor("#F7B500"));
            }
        }
    }

    /**
     * 详情第五部分租金缴费
     */
    private void initViewEghit() {
        // Calls initViewNine first, then draws the rental-disputes block from rentalDisputesMap.
        // When the map is null, the assess button opens the evaluation screen. When it is present,
        // its content is shown, and only the exact status 已完成 adds the dated, iconed label and
        // turns the same button into a view-agreement link. Other statuses hide the button and
        // show the status in amber.
        initViewNine();
        if (bean.success.rentalDisputesMap == null) {
            fyczjfYesAutherticationLy.setVisibility(View.GONE);
            fyczjfNoAutherticationLy.setVisibility(View.VISIBLE);
            fyczjfAssessBt.setVisibility(View.VISIBLE);
            fyczjfAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else {
            fyczjfYesAutherticationLy.setVisibility(View.VISIBLE);
            fyczjfNoAutherticationLy.setVisibility(View.GONE);
            fyczjfHierarchyNumber.setText(bean.success.rentalDisputesMap.content);
            if ("已完成".equals(bean.success.rentalDisputesMap.status)) {
                fyczjfTimeTv.setCompoundDrawables(drawable, null, null, null);
                fyczjfTimeTv.setText(StringUtils.timedate(bean.success.rentalDisputesMap.payDate, "yyyy-MM-dd"));
                fyczjfTimeTv.setTextColor(Color.parseColor("#191636"));
                fyczjfTwoTv.setText(bean.success.rentalDisputesMap.status);
                fyczjfTwoTv.setTextColor(Color.parseColor("#191636"));
                fyczjfAssessBt.setVisibility(View.VISIBLE);
                fyczjfAssessBt.setText("查看协议");
                fyczjfAssessBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The agreement page receives the data field as source, together with this
                        // step's sginUrl. The lease-inheritance, renewal and contract blocks use
                        // the same pattern with their own URLs.
                        Intent intent = new Intent(mActivity, SignFlowWebViewActivity.class);
                        intent.putExtra("source", data);
                        intent.putExtra("signUrl", bean.success.rentalDisputesMap.sginUrl);
                        startActivity(intent);
                    }
                });
            } else {
                fyczjfAssessBt.setVisibility(View.GONE);
                fyczjfTwoTv.setText(bean.success.rentalDisputesMap.status);
                fyczjfTwoTv.setTextColor(Color.parseColor("#F7B500"));
            }
        }
    }

    /**
     * 详情第五部分租金转让
     */
    private void initViewNine() {
        // Calls initViewTen first, then draws the lease-inheritance block in the same way as
        // initViewEghit, except that the completed date is shown in green rather than dark.
        initViewTen();
        if (bean.success.leaseInheritanceMap == null) {
            fyzljcYesAutherticationLy.setVisibility(View.GONE);
            fyzljcNoAutherticationLy.setVisibility(View.VISIBLE);
            fyzljcAssessBt.setVisibility(View.VISIBLE);
            fyzljcAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else {
            fyzljcYesAutherticationLy.setVisibility(View.VISIBLE);
            fyzljcNoAutherticationLy.setVisibility(View.GONE);
            fyzljcHierarchyNumber.setText(bean.success.leaseInheritanceMap.content);
            if ("已完成".equals(bean.success.leaseInheritanceMap.status)) {
                fyzljcTimeTv.setCompoundDrawables(drawable, null, null, null);
                fyzljcTimeTv.setText(StringUtils.timedate(bean.success.leaseInheritanceMap.payDate, "yyyy-MM-dd"));
                fyzljcTimeTv.setTextColor(Color.parseColor("#2BCF16"));
                fyzljcTwoTv.setText(bean.success.leaseInheritanceMap.status);
                fyzljcAssessBt.setText("查看协议");
                fyzljcTwoTv.setTextColor(Color.parseColor("#191636"));
                fyzljcAssessBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SignFlowWebViewActivity.class);
                        intent.putExtra("source", data);
                        intent.putExtra("signUrl", bean.success.leaseInheritanceMap.sginUrl);
                        startActivity(intent);
                    }
                });
            } else {
                fyzljcAssessBt.setVisibility(View.GONE);
                fyzljcTwoTv.setText(bean.success.leaseInheritanceMap.status);
                fyzljcTwoTv.setTextColor(Color.parseColor("#F7B500"));
            }
        }
    }

    /**
     * 详情第五部分房租结算（房租结算和合规管控）
     */
    private void initViewTen() {
        // Calls initViewsignAContract first, then draws the renewal block from
        // renewalProceduresMap with the same pending, completed and in-progress pattern as the
        // blocks above. Once the step is completed, the button opens this step's agreement.
        initViewsignAContract();
        if (bean.success.renewalProceduresMap == null) {
            fyfjsxYesAutherticationLy.setVisibility(View.GONE);
            fyfjsxNoAutherticationLy.setVisibility(View.VISIBLE);
            fyfjsxAssessBt.setVisibility(View.VISIBLE);
            fyfjsxAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else {
            fyfjsxYesAutherticationLy.setVisibility(View.VISIBLE);
            fyfjsxNoAutherticationLy.setVisibility(View.GONE);
            fyfjsxHierarchyNumber.setText(bean.success.renewalProceduresMap.content);
            if ("已完成".equals(bean.success.renewalProceduresMap.status)) {
                fyfjsxTimeTv.setCompoundDrawables(drawable, null, null, null);
                fyfjsxTimeTv.setText(StringUtils.timedate(bean.success.renewalProceduresMap.payDate, "yyyy-MM-dd"));
                fyfjsxTimeTv.setTextColor(Color.parseColor("#191636"));
                fyfjsxTwoTv.setText(bean.success.renewalProceduresMap.status);
                fyfjsxTwoTv.setTextColor(Color.parseColor("#191636"));
                fyfjsxAssessBt.setText("查看协议");
                fyfjsxAssessBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SignFlowWebViewActivity.class);
                        intent.putExtra("source", data);
                        intent.putExtra("signUrl", bean.success.renewalProceduresMap.sginUrl);
                        startActivity(intent);
                    }
                });
            } else {
                fyfjsxAssessBt.setVisibility(View.GONE);
                fyfjsxTwoTv.setText(bean.success.renewalProceduresMap.status);
                fyfjsxTwoTv.setTextColor(Color.parseColor("#F7B500"));
            }
        }
    }

    /**
     * 详情第五部分：签约
     */
    private void initViewsignAContract() {
        // Last link of the chain, and therefore the first block drawn. Without signContractMap the
        // button opens OptionContractsActivity with the landlord contact and the converted source.
        // With it, 已完成 turns the button into a view-contract link, while any other status shows
        // the status in amber and still sends the button to OptionContractsActivity.
        if (bean.success.signContractMap == null) {
            qianyueYesAutherticationLy.setVisibility(View.GONE);
            qianyueAutherticationLy.setVisibility(View.VISIBLE);
            qianyueAssessBt.setVisibility(View.VISIBLE);
            qianyueAssessBt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(bean.getSuccess().sourceListVO);
                    BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                    Intent intent = new Intent(mContext, OptionContractsActivity.class);
                    intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                    intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                    intent.putExtra("source", data);
                    mContext.startActivity(intent);
                }
            });
        } else {
            qianyueYesAutherticationLy.setVisibility(View.VISIBLE);
            qianyueAutherticationLy.setVisibility(View.GONE);
            qianyueResult.setText(bean.success.signContractMap.content);
            if ("已完成".equals(bean.success.signContractMap.status)) {
                qianyueTimeTv.setCompoundDrawables(drawable, null, null, null);
                qianyueTimeTv.setText(StringUtils.timedate(bean.success.signContractMap.payDate, "yyyy-MM-dd"));
                qianyueTimeTv.setTextColor(Color.parseColor("#191636"));
                qianyueTwoTv.setText(bean.success.signContractMap.status);
                qianyueTwoTv.setTextColor(Color.parseColor("#191636"));
                qianyueAssessBt.setText("查看合同");
                qianyueAssessBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mActivity, SignFlowWebViewActivity.class);
                        intent.putExtra("source", data);
                        intent.putExtra("signUrl", bean.success.signContractMap.sginUrl);
                        startActivity(intent);
                    }
                });
            } else {
                qianyueTwoTv.setText(bean.success.signContractMap.status);
                qianyueTwoTv.setTextColor(Color.parseColor("#F7B500"));
                qianyueAssessBt.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Gson gson = new Gson();
                        String soure = gson.toJson(bean.getSuccess().sourceListVO);
                        BacklogBean.ListDTO.SourceDTO data = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);
                        Intent intent = new Intent(mContext, OptionContractsActivity.class);
                        intent.putExtra("landlordName", bean.success.buySourceTelMap.linkMan);
                        intent.putExtra("landlordPhone", bean.success.buySourceTelMap.linkPhone);
                        intent.putExtra("source", data);
                        mContext.startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * 提交数据(租赁电子签约合同)
     */
    private void submitData(String templateType) {
        // Requests the sign flow of one template type for this source. createBy is the user code
        // and sourceCode comes from the data field. Values go into an Object-valued map, which is
        // why the Object variant of the encoder is used.
        HashMap<String, Object> param = new HashMap<>();
        param.put("createBy", userCode);
        param.put("sourceCode", data.getSourceCode());
        param.put("templateType", templateType);
        APIService api = new APIFactory().create(APIService.class);
        api.selectSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Clears the refresh and load-more indicators, then closes the progress,
                    // before the result is inspected.
                    setRefresh(false);
                    setLoadingMore(false);
                    dismiss();
                    LogUtils.iFull("原房东免费声明 ===="+rbResponse.toString());
                    // On success the decrypted SignFlowBean's sginUrl opens the
                    // signing-declaration page, and this screen finishes so that back skips it. A
                    // failure code shows the server message. A transport error only closes the
                    // progress indicator.
                    if(rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Gson gson = new Gson();
                        SignFlowBean signFlowBean = gson.fromJson(s, SignFlowBean.class);
                        Intent intent = new Intent(mActivity, SigningDeclarationCommitmentActivity.class);
                        intent.putExtra("source", data);
                        intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);
                        startActivity(intent);
                        finish();
                    }else{
                          ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

}
