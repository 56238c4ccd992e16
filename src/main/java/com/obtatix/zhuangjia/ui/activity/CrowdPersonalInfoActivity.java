/*
 * Collects and submits a user's identity, bank and photo details for the application type passed
 * in the launching Intent, and shows the review state of any earlier submission. onCreate reads
 * the type extra and calls queryMaster, which fetches the existing record. When that record has an
 * audit status, initView fills the form and sets which controls are editable, while isUpdate and
 * isUpdateOne switch later submits to the update path. Photo taps store the slot in photoType, and
 * takeSuccess later puts the picked image into zmPhoto, fmPhoto or scPhoto by that slot. The
 * toolbar action validates the form and sends it through addMaster or updateMaster, and both post
 * a multipart request to submitMaster.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BankEntity;
import com.obtatix.zhuangjia.javabean.CrowdMasterEntity;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.javabean.OrganizationsEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdChooseBankAdapter;
import com.obtatix.zhuangjia.ui.adapter.HaveBankAdapter;
import com.obtatix.zhuangjia.ui.adapter.ImagePickerAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.NDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 成为经纪人
 */
public class CrowdPersonalInfoActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;
    @Bind(R.id.rl_toolbar_func)
    RelativeLayout rlToolbarFunc;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_id_card)
    EditText etIdCard;
    @Bind(R.id.tv_bank_name)
    TextView tvBankName;
    @Bind(R.id.et_band_card)
    EditText etBandCard;
    @Bind(R.id.layout_auditing)
    LinearLayout layoutAuditing;
    @Bind(R.id.layout_success)
    LinearLayout layoutSuccess;
    @Bind(R.id.et_invite_code)
    EditText etInviteCode;
    @Bind(R.id.tv_choose_type)
    TextView tvChooseType;
    @Bind(R.id.tv_organization)
    TextView tvOrganization;
    @Bind(R.id.tv_apply_message)
    TextView tvApplyMessage;
    @Bind(R.id.rl_choose_type)
    RelativeLayout rlChooseType;
    @Bind(R.id.rl_choose_bank)
    RelativeLayout rlChooseBank;
    @Bind(R.id.et_account_name)
    EditText accountNameEt;
    private String name;
    private String phone;
    private String idCrad;
    private String bankName;
    private String bankNo;
    private String registerInviteCode;
    private HaveBankAdapter hbAdapter;
    private CrowdChooseBankAdapter ccbAdapter;
    private String type;
    private String userCode;
    private ImagePickerAdapter adapter1;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;
    private Intent intent;
    /**
     * Each photo slot starts with an empty compress path, which the submit check treats as not yet
     * supplied. initView may later put a server URL there, and takeSuccess replaces the whole
     * TImage with a locally picked image.
     */
    private TImage zmPhoto = TImage.of("", TImage.FromType.OTHER);
    private TImage fmPhoto = TImage.of("", TImage.FromType.OTHER);
    private TImage scPhoto = TImage.of("", TImage.FromType.OTHER);
    private CrowdMasterEntity mEntity;
    private ArrayList<ImageItem> selImageList1;
    private int maxImgCount1 = 3;
    private boolean isUpdate;
    /**
     * Holds the slot chosen by the last photo tap (0, 1 or 2), which takeSuccess reads when the
     * picker returns. Another photo tap before that return redirects the result to the newer slot.
     */
    private int photoType;
    @Bind(R.id.iv_id_photo1)
    ImageView ivIdPhoto1;
    @Bind(R.id.iv_id_photo2)
    ImageView ivIdPhoto2;
    @Bind(R.id.iv_id_photo3)
    ImageView ivIdPhoto3;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.bt_see_info)
    Button btSeeInfo;
    private Boolean isSee;
    private String text;
    /**
     * Starts empty rather than null so the status.equals checks in onClick work before queryMaster
     * answers or when no earlier record exists.
     */
    private String status = "";
    @Bind(R.id.rl_organizations)
    RelativeLayout rlOrganizations;
    private ArrayList<BankEntity.ObjBean> mData = new ArrayList<>();
    /**
     * The bank dialog lists these names in this order and returns the chosen index, which is
     * mapped straight back into this array.
     */
    private String[] bankArray = {"中国人民银行", "中国工商银行", "中国建设银行", "中国银行",
            "中国农业银行", "交通银行", "招商银行", "中国邮政储蓄银行", "中信银行", "光大银行", "民生银行",
            "兴业银行", "华夏银行", "上海浦东发展银行", "北京银行"};
    private BankEntity bEntity;
    private OrganizationsEntity oEntity;
    /**
     * These are parallel arrays: typeStrArr[i] is the label shown for the code typeCodeArr[i], and
     * the type dialog returns an index into both.
     */
    String[] typeStrArr = {"经纪人", "个人"};
    String[] typeCodeArr = {"449700520003", "449700520004"};
    private CardDialog cardDialog;
    private String crowdCode;
    /**
     * True while an earlier record is loaded and the form has not been unlocked yet. In that state
     * the first toolbar press unlocks the form instead of submitting.
     */
    private boolean isUpdateOne;
    /**
     * Default rows for the bank and organization dialogs. They stay -1 until a match with the
     * current text is found, and a later search with no match keeps the previous index.
     */
    private int position1 = -1;
    private int OrgPosition = -1;
    /**
     * Organization code sent with every submission; it stays empty until an organization is picked
     * in showOrganizations.
     */
    private String manageCode = "";
    private String accountName;
    /**
     * Holds the last file part built. Each assignment replaces the previous one, and the parts
     * that are sent are the ones stored in the request map.
     */
    private RequestBody fileBody;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_personal_info;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("信息认证");
        tvToolbarYes.setText("提交");
        tvToolbarYes.setVisibility(View.VISIBLE);
        // The launching Intent must carry a type extra, because it is compared with equals
        // straight away and also sent to queryMaster.
        type = getIntent().getStringExtra("type");
        // Shows the label for a known type code. An unknown code leaves the text view as the
        // layout set it.
        for (int i = 0; i < typeCodeArr.length; i++) {
            if (type.equals(typeCodeArr[i])) {
                tvChooseType.setText(typeStrArr[i]);
            }
        }
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // mData starts empty; ccbAdapter wraps bankArray, and its check mark is moved from the
        // picker callbacks.
        hbAdapter = new HaveBankAdapter(this, mData);
        ccbAdapter = new CrowdChooseBankAdapter(this, bankArray);
        // Runs after type and userCode are set, because both go into the query.
        queryMaster();
        tvChooseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //弹出对话框选择经纪人类型
                int typeP = 0;
                if ("经纪人".equals(tvChooseType.getText().toString())) {
                    typeP = 0;
                } else if ("个人".equals(tvChooseType.getText().toString())) {
                    typeP = 1;
                } else {
                    typeP = 2;
                }
                new NDialog(CrowdPersonalInfoActivity.this)
                        .setTitle("请选择类型")
                        .setTitleSize(getResources()
                                .getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(typeStrArr)
                        .setChoosePos(typeP)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null).setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(
                                new NDialog.OnChoiceListener() {
                                    public void onClick(String item, int which) {
                                        // Keeps type and its label in step. It also clears the
                                        // card number and account holder so they are entered again
                                        // for the new type.
                                        type = typeCodeArr[which];
                                        tvChooseType.setText(typeStrArr[which]);
                                        etBandCard.setText("");
                                        accountNameEt.setText("");
                                    }
                                }).create(300).show();
            }
        });
        rlChooseBank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the bank picker, pre-selected from the current bank text.
                showHaveBankDialog();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (photoType) {
            case 0:
                zmPhoto = result.getImage();
                // The compressed file shown here is also the path that the submit check tests and
                // that addMaster or updateMaster uploads.
                Glide.with(this).load(zmPhoto.getCompressPath()).into(ivIdPhoto1);
                break;
            case 1:
                fmPhoto = result.getImage();
                Glide.with(this).load(fmPhoto.getCompressPath()).into(ivIdPhoto2);
                break;
            case 2:
                scPhoto = result.getImage();
                Glide.with(this).load(scPhoto.getCompressPath()).into(ivIdPhoto3);
                break;
        }
    }


    /*当经纪人申请时弹出提示*/
    private void showDialog() {
        // Builds a modal hint from dialog_apply_agent whose only button closes it; tapping outside
        // does not dismiss it.
        View mDialogView = View.inflate(this, R.layout.dialog_apply_agent, null);
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        mDialog.setCanceledOnTouchOutside(false);
        Button bt_know = (Button) mDialogView.findViewById(R.id.bt_know);
        bt_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // The content view, gravity and transparent background are applied to the window after
        // show, so the inflated layout fills the dialog window in place of the default AlertDialog
        // content.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Width is 79% of the screen width, truncated: a 1080-pixel-wide display gives 853 pixels.
        lparams.width = (int) (metrics.widthPixels * 0.79);
        mDialog.getWindow().setAttributes(lparams);
    }

    private void queryMaster() {
        // The progress indicator is dismissed in both the success and the error callback.
        showProgress();
        setLoadingTip("加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        // AppHelper.enCodeParamForRetrofit encodes the parameters into one string, which is sent
        // with the device ID, app version, phone type and user code.
        api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //认证信息
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("庄主信息" + s);
                            // The response data is decoded twice, once for the log line and once
                            // for parsing. The parsed record drives all later form state.
                            mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CrowdMasterEntity.class);
                            if (mEntity != null) {
                                //庄主信息
                                if ("449700520003".equals(type)) {
                                    //提示作为经纪人信息
                                    showDialog();
                                } else if ("449700520005".equals(type)) {
                                    showDialog();
                                }
                                LogUtils.i("mEntity.getMaster()" + mEntity.getMaster());
                                // A record with no audit status means nothing was submitted yet,
                                // so the form stays empty and a submit goes through addMaster.
                                // Otherwise the server's type replaces the Intent's and isUpdate
                                // routes submits to updateMaster. isUpdateOne makes the first
                                // toolbar press unlock the form, and initView fills it.
                                if (mEntity.getMaster().getAuditStatus() == null) {
                                    isUpdate = false;
                                } else {
                                    type = mEntity.getMaster().getType();
                                    isUpdate = true;
                                    isUpdateOne = true;
                                    initView();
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
                        // Errors are passed to the base class with etName as the anchor view.
                        loadError(etName, throwable);
                    }
                });
    }


    /**
     * Called on each tap of the organization row, so the list is fetched again every time. Unlike
     * queryMaster, it shows no progress indicator.
     */
    private void queryOrganizations() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("success", "true");
        api.queryOrganizations(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        //认证信息
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("组织机构列表" + s);
                            oEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrganizationsEntity.class);
                            if (oEntity != null) {
                                // The picker opens only after a successful, non-null response.
                                showOrganizations();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures go to loadError with no dismiss, since no progress indicator
                        // was shown for this request.
                        loadError(etName, throwable);
                    }
                });
    }

    /**
     * Called only when the record has a non-null audit status, so status.equals never sees null
     * here.
     */
    private void initView() {
        status = mEntity.getMaster().getAuditStatus();
        // Status 449700270003 hides the auditing panel and the toolbar action, shows the result
        // panel, and disables every input and picker, which leaves the form read-only.
        if (status.equals("449700270003")) {
            layoutAuditing.setVisibility(View.GONE);
            tvToolbarYes.setVisibility(View.INVISIBLE);
            rlToolbarFunc.setEnabled(false);
            layoutSuccess.setVisibility(View.VISIBLE);
            //不可编辑
            etName.setEnabled(false);
            etPhone.setEnabled(false);
            etIdCard.setEnabled(false);
            ivIdPhoto1.setEnabled(false);
            ivIdPhoto2.setEnabled(false);
            ivIdPhoto3.setEnabled(false);
            tvChooseType.setEnabled(false);
            rlChooseBank.setEnabled(false);
            rlOrganizations.setEnabled(false);
            etInviteCode.setEnabled(false);
            etBandCard.setEnabled(false);
            accountNameEt.setEnabled(false);
            isSee = true;
        } else if (status.equals("449700270004")) {
            layoutAuditing.setVisibility(View.GONE);
            layoutSuccess.setVisibility(View.VISIBLE);
            ivImage.setImageDrawable(getResources().getDrawable(R.drawable.ic_apply_no));
            tv1.setText("审核未通过!" + "  原因: " + mEntity.getMaster().getRemark());
            btSeeInfo.setText("修改信息");
            //依然可以看
            tvToolbarYes.setVisibility(View.INVISIBLE);
            rlToolbarFunc.setEnabled(false);
            //可编辑
            etName.setEnabled(true);
            etPhone.setEnabled(true);
            etIdCard.setEnabled(true);
            tvChooseType.setEnabled(true);
            rlChooseBank.setEnabled(true);
            rlOrganizations.setEnabled(true);
            etInviteCode.setEnabled(true);
            etBandCard.setEnabled(true);
            accountNameEt.setEnabled(true);
            isSee = false;
        } else if (status.equals("449700270002")) {
            //等待审核
            layoutAuditing.setVisibility(View.VISIBLE);
            //依然可以看
            tvToolbarYes.setVisibility(View.INVISIBLE);
            rlToolbarFunc.setEnabled(false);
        }
        //经纪人信息
        etName.setText(mEntity.getMaster().getMasterName());
        etPhone.setText(mEntity.getMaster().getPhone());
        LogUtils.i("身份证号== " + mEntity.getMaster().getLicenseCode());
        etIdCard.setText(mEntity.getMaster().getLicenseCode());
        String types = mEntity.getMaster().getType();
        // The type label is looked up from the record's type; an unknown code leaves the label set
        // in onCreate.
        for (int i = 0; i < typeCodeArr.length; i++) {
            if (typeCodeArr[i].equals(types)) {
                tvChooseType.setText(typeStrArr[i]);
            }
        }
        tvBankName.setText(mEntity.getMaster().getBankName());
        etBandCard.setText(mEntity.getMaster().getBankCardNo());
        accountNameEt.setText(mEntity.getMaster().getAccountName());
        etInviteCode.setText(mEntity.getMaster().getRegisterInviteCode());
        tvOrganization.setText(mEntity.getMaster().getOrganizationName());
        //图片
        if (!TextUtils.isEmpty(mEntity.getMaster().getCompanyLogo())) {
            zmPhoto.setCompressPath(mEntity.getMaster().getCompanyLogo());
            Glide.with(this).load(mEntity.getMaster().getCompanyLogo()).into(ivIdPhoto1);
        }
        if (!TextUtils.isEmpty(mEntity.getMaster().getBusinessLicense())) {
            fmPhoto.setCompressPath(mEntity.getMaster().getBusinessLicense());
            Glide.with(this).load(mEntity.getMaster().getBusinessLicense()).into(ivIdPhoto2);
        }
        if (!TextUtils.isEmpty(mEntity.getMaster().getHandCardPic())) {
            scPhoto.setCompressPath(mEntity.getMaster().getHandCardPic());
            Glide.with(this).load(mEntity.getMaster().getHandCardPic()).into(ivIdPhoto3);
        }
    }

    /**
     * Shows a sheet with camera (row 0), album (row 1) and cancel (row 2), and every row dismisses
     * it. A non-null num is passed through to takeAlbum, and a null num uses takeAlbum's
     * no-argument form; every call in this class passes null.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:
                    cardDialog.dismiss();
                    break;
            }
        });
    }

    @OnClick({R.id.iv_id_photo1, R.id.iv_id_photo2, R.id.iv_id_photo3, R.id.rl_organizations, R.id.bt_see_info, R.id.rl_toolbar_func})
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.bt_see_info:
                // For status 449700270004, this shows the submit action and sets isUpdate so the
                // next submit updates the record. For type 449700520004 it shows the action
                // relabelled; in any other case the action stays hidden. The result panel is
                // hidden in all three cases.
                if (status.equals("449700270004")) {
                    //依然可以看
                    tvToolbarYes.setText("提交");
                    tvToolbarYes.setVisibility(View.VISIBLE);
                    rlToolbarFunc.setEnabled(true);
                    isUpdate = true;
                } else if ("449700520004".equals(type)) {
                    //可编辑
                    layoutAuditing.setVisibility(View.GONE);
                    tvToolbarYes.setText("修改");
                    tvToolbarYes.setVisibility(View.VISIBLE);
                    rlToolbarFunc.setEnabled(true);
                } else {
                    //依然可以看
                    layoutAuditing.setVisibility(View.GONE);
                    tvToolbarYes.setVisibility(View.INVISIBLE);
                    rlToolbarFunc.setEnabled(false);
                }
                layoutSuccess.setVisibility(View.GONE);
                break;
            case R.id.iv_id_photo1:
                // Records the slot before the picker opens, so takeSuccess knows where to store
                // the result.
                photoType = 0;
                showCardDialog(null);
                break;
            case R.id.iv_id_photo2:
                photoType = 1;
                showCardDialog(null);
                break;
            case R.id.iv_id_photo3:
                photoType = 2;
                showCardDialog(null);
                break;
            case R.id.rl_organizations:
                // Only starts the fetch; the picker itself opens from the response callback.
                queryOrganizations();
                break;
            case R.id.rl_toolbar_func:
                // Submits when the status is 449700270004 or when isUpdateOne is false, meaning no
                // reviewed record was loaded or the form was already unlocked. Otherwise this
                // first press only unlocks the inputs and clears isUpdateOne, so the next press
                // validates and submits; a loaded record therefore needs two presses.
                if (status.equals("449700270004") || !isUpdateOne) {
                    name = etName.getText().toString().trim();
                    phone = etPhone.getText().toString().trim();
                    idCrad = etIdCard.getText().toString().trim();
                    bankName = tvBankName.getText().toString().trim();
                    bankNo = etBandCard.getText().toString().trim();
                    accountName = accountNameEt.getText().toString().trim();
                    registerInviteCode = etInviteCode.getText().toString().trim();
                    // The checks run in order and stop at the first failure with a toast. No
                    // request is sent unless every check passes.
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("姓名不能为空");
                        return;
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("电话号码不能为空");
                    } else if (phone.length() != 11) {
                        ToastUtil.show("电话号码位数不正确!");
                        return;
                    } else if (TextUtils.isEmpty(idCrad)) {
                        ToastUtil.show("身份证号不能为空");
                        return;
                    } else if (idCrad.length() != 18) {
                        ToastUtil.show("身份证号位数不正确!");
                        return;
                    } else if (TextUtils.isEmpty(zmPhoto.getCompressPath())) {
                        ToastUtil.show("请上传身份证正面照");
                        return;
                    } else if (TextUtils.isEmpty(fmPhoto.getCompressPath())) {
                        ToastUtil.show("请上传身份证反面照!");
                        return;
                    } else if (TextUtils.isEmpty(scPhoto.getCompressPath())) {
                        ToastUtil.show("请上传身份证手持照!");
                        return;
                    } else if (TextUtils.isEmpty(bankName)) {
                        ToastUtil.show("开户行不能为空");
                        return;
                    } else if (TextUtils.isEmpty(bankNo)) {
                        ToastUtil.show("银行卡号不能为空");
                        return;
                    } else if (TextUtils.isEmpty(accountName)) {
                        ToastUtil.show("开户人姓名不能为空");
                        return;
                    } else if (bankNo.length() != 16 && bankNo.length() != 19) {
                        ToastUtil.show("请输入16位或19位银行卡号");
                        return;
                    } else if (TextUtils.isEmpty(type)) {
                        ToastUtil.show("请选择身份类型");
                        return;
                    } else if (isUpdate) {
                        updateMaster();
                    } else {
                        addMaster();
                    }
                } else {
                    tvToolbarYes.setText("提交");
                    tvToolbarYes.setVisibility(View.VISIBLE);
                    rlToolbarFunc.setEnabled(true);
                    //可编辑
                    etName.setEnabled(true);
                    etPhone.setEnabled(true);
                    etIdCard.setEnabled(true);
                    tvChooseType.setEnabled(true);
                    rlChooseBank.setEnabled(true);
                    rlOrganizations.setEnabled(true);
                    etInviteCode.setEnabled(true);
                    etBandCard.setEnabled(true);
                    accountNameEt.setEnabled(true);
                    isSee = false;
                    isUpdateOne = false;
                }
                break;
        }
    }

    private void showOrganizations() {
        String[] array = new String[oEntity.getList().size()];
        for (int i = 0; i < oEntity.getList().size(); i++) {
            array[i] = oEntity.getList().get(i).getOrganizationName();
        }
        /*设置组织机构默认选项*/
        for (int i = 0; i < oEntity.getList().size(); i++) {
            if (tvOrganization.getText().toString().equals(oEntity.getList().get(i).getOrganizationName())) {
                OrgPosition = i;
            }
        }
        new NDialog(this)
                .setTitleSize(getResources()
                        .getDimensionPixelSize(R.dimen.base16dp))
                .setTitle("请选择组织机构")
                .setItems(array)
                .setChoosePos(OrgPosition)
                .setItemGravity(Gravity.LEFT)
                .setItemColor(Color.parseColor("#000000"))
                .setAdapter(null).setDividerColor(Color.parseColor("#c1c1c1"))
                .setHasDivider(true)
                .setOnChoiceListener(
                        new NDialog.OnChoiceListener() {
                            public void onClick(String item, int which) {
                                ccbAdapter.setCheckBox(which);
                                // The chosen code is kept for the next submit, and only the name
                                // is shown.
                                manageCode = oEntity.getList().get(which).getOrganizationCode();
                                tvOrganization.setText(oEntity.getList().get(which).getOrganizationName());
                            }
                        }).create(300).show();
    }

    private void showHaveBankDialog() {
        /*设置银行卡默认选项*/
        for (int i = 0; i < bankArray.length; i++) {
            if (bankArray[i].equals(tvBankName.getText().toString().trim())) {
                position1 = i;
            }
        }
        new NDialog(this)
                .setTitleSize(getResources()
                        .getDimensionPixelSize(R.dimen.base16dp))
                .setTitle("请选择银行")
                .setItems(bankArray)
                .setChoosePos(position1)
                .setItemGravity(Gravity.LEFT)
                .setItemColor(Color.parseColor("#000000"))
                .setAdapter(null).setDividerColor(Color.parseColor("#c1c1c1"))
                .setHasDivider(true)
                .setOnChoiceListener(
                        new NDialog.OnChoiceListener() {
                            public void onClick(String item, int which) {
                                ccbAdapter.setCheckBox(which);
                                // Picking a bank clears the card number and account holder, as a
                                // type change does.
                                tvBankName.setText(bankArray[which]);
                                etBandCard.setText("");
                                accountNameEt.setText("");
                            }
                        }).create(300).show();
    }

    /**
     * Builds the multipart body for a new record. The form fields are encoded into one data part,
     * with separate device token and version parts, plus one file part per locally picked photo.
     */
    private void addMaster() {
        showProgress();
        setLoadingTip("正在上传...", true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("accountName", accountName);
        param.put("masterCode", userCode);
        param.put("phoneType", "Android");
        param.put("masterName", name);
        param.put("manageCode", manageCode);
        param.put("phone", phone);
        param.put("licenseCode", idCrad);
        param.put("bankName", bankName);
        param.put("bankCardNo", bankNo);
        param.put("type", type);
        param.put("registerInviteCode", registerInviteCode);

        // The plain-text parts are sent unencoded, and only the data part carries the encoded
        // field map.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // Only paths that do not start with http are attached as files, so server URLs set by
        // initView are skipped.
        if (!TextUtils.isEmpty(zmPhoto.getCompressPath()) && !zmPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(zmPhoto.getCompressPath()));
            // Retrofit writes the map key into the part's Content-Disposition name. The embedded
            // quote and filename text therefore give this part the name files and the filename
            // 1.png. The three slots differ only by 1, 2 and 3.png, which keeps them as separate
            // map entries.
            map.put("files\"; filename=\"1.png", fileBody);
        }
        if (!TextUtils.isEmpty(fmPhoto.getCompressPath()) && !fmPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(fmPhoto.getCompressPath()));
            map.put("files\"; filename=\"2.png", fileBody);
        }
        if (!TextUtils.isEmpty(scPhoto.getCompressPath()) && !scPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(scPhoto.getCompressPath()));
            map.put("files\"; filename=\"3.png", fileBody);
        }

        api.submitMaster(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("提交庄主信息 ==" + s);
                            ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                            // Success needs both the response code and the decoded success field
                            // to equal the string true. A false result shows no message.
                            if (resultEntity.getSuccess().equals("true")) {
                                StatService.onEvent(CrowdPersonalInfoActivity.this,"JJRTOK", "经纪人提交");
                                if ("449700520003".equals(type)) {
                                    //提示作为经纪人信息
                                    tvApplyMessage.setText("您已成功提交验证信息,请耐心等待审核,我们将在一个工作日内与您联系!");
                                } else if ("449700520005".equals(type)) {
                                    tvApplyMessage.setText("您已成功提交验证信息,请耐心等待审核,我们将在一个工作日内与您联系!");
                                }
                                // Shows the auditing panel and hides and disables the toolbar
                                // action, so the same data is not sent again.
                                layoutAuditing.setVisibility(View.VISIBLE);
                                rlToolbarFunc.setVisibility(View.INVISIBLE);
                                rlToolbarFunc.setEnabled(false);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(etName, throwable);
                    }
                });
    }

    /**
     * Uses the same request shape and endpoint as addMaster. The data part also carries each
     * non-empty photo path under companyLogo, businessLicense and handCardPic, whether it is a
     * local file or a server URL.
     */
    private void updateMaster() {
        showProgress();
        setLoadingTip("正在上传...", true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (mEntity != null && mEntity.getMaster().getAuditStatus() != null) {
            param.put("masterCode", mEntity.getMaster().getMasterCode());
        }
        param.put("masterCode", userCode);
        param.put("phoneType", "Android");
        param.put("masterName", name);
        param.put("manageCode", manageCode);
        param.put("phone", phone);
        param.put("licenseCode", idCrad);
        param.put("bankName", bankName);
        param.put("bankCardNo", bankNo);
        param.put("type", type);
        param.put("registerInviteCode", registerInviteCode);
        if (!TextUtils.isEmpty(zmPhoto.getCompressPath())) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(zmPhoto.getCompressPath()));
            param.put("companyLogo", zmPhoto.getCompressPath());
        }
        if (!TextUtils.isEmpty(fmPhoto.getCompressPath())) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(fmPhoto.getCompressPath()));
            param.put("businessLicense", fmPhoto.getCompressPath());
        }
        if (!TextUtils.isEmpty(scPhoto.getCompressPath())) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(scPhoto.getCompressPath()));
            param.put("handCardPic", scPhoto.getCompressPath());
        }
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // As in addMaster, only local photos become file parts, so an unchanged server image is
        // referenced by its URL in the data part alone.
        if (!TextUtils.isEmpty(zmPhoto.getCompressPath()) && !zmPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(zmPhoto.getCompressPath()));
            map.put("files\"; filename=\"1.png", fileBody);
        }
        if (!TextUtils.isEmpty(fmPhoto.getCompressPath()) && !fmPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(fmPhoto.getCompressPath()));
            map.put("files\"; filename=\"2.png", fileBody);
        }
        if (!TextUtils.isEmpty(scPhoto.getCompressPath()) && !scPhoto.getCompressPath().startsWith("http")) {
            fileBody = RequestBody.create(MediaType.parse("image/*"), new File(scPhoto.getCompressPath()));
            map.put("files\"; filename=\"3.png", fileBody);
        }
        api.submitMaster(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("提交庄主信息 ==" + s);
                            ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                            // On success this shows the same auditing state as addMaster, but
                            // sends no statistics event.
                            if (resultEntity.getSuccess().equals("true")) {
                                if ("449700520003".equals(type)) {
                                    //提示作为经纪人信息
                                    tvApplyMessage.setText("您已成功提交验证信息,请耐心等待审核,我们将在一个工作日内与您联系!");
                                } else if ("449700520005".equals(type)) {
                                    tvApplyMessage.setText("您已成功提交验证信息,请耐心等待审核,我们将在一个工作日内与您联系!");
                                }
                                layoutAuditing.setVisibility(View.VISIBLE);
                                rlToolbarFunc.setVisibility(View.INVISIBLE);
                                rlToolbarFunc.setEnabled(false);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(etName, throwable);
                    }
                });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Page start and page end use the same page name, so StatService can pair them.
        StatService.onPageStart(this, "成为经纪人");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "成为经纪人");
    }
}
