/*
 * Collects a person's name, phone, ID number, chosen bank, card number and three photos, and sends
 * them as a new master record or as an update to an existing one. On create it fetches the current
 * record. processData then picks a mode from the audit status: an empty form, a read-only view of
 * the stored record, or a waiting panel. Photos come from the camera or a content picker through
 * CardDialog and onActivityResult; they are downscaled and stored with AppHelper.saveMasterIcon in
 * slots 1 to 3. The upload methods read them back with getMasterFile. The fields showType,
 * choosePic, path and the isPic flags carry state between the click handler, the dialogs and the
 * activity results.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdChooseBankAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SubmitSuzerainInfoActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.et_name)
    EditText                       etName;
    @Bind(R.id.et_phone)
    EditText                       etPhone;
    @Bind(R.id.et_id_card)
    EditText                       etIdCard;
    @Bind(R.id.iv_add_front)
    ImageView                      ivAddFront;
    @Bind(R.id.iv_add_opposite)
    ImageView                      ivAddOpposite;
    @Bind(R.id.iv_add_hand)
    ImageView                      ivAddHand;
    @Bind(R.id.ll_manage)
    LinearLayout                   llManage;
    @Bind(R.id.tv_hint)
    TextView                       tvHint;
    @Bind(R.id.ll_hint_pic)
    LinearLayout                   llHintPic;
    @Bind(R.id.tv_submit_message)
    TextView                       tvSubmitMessage;
    @Bind(R.id.rl_submit)
    RelativeLayout                 rlSubmit;
    @Bind(R.id.iv_delete_front)
    ImageView                      ivDeleteFront;
    @Bind(R.id.iv_delete_opposite)
    ImageView                      ivDeleteOpposite;
    @Bind(R.id.iv_delete_hand)
    ImageView                      ivDeleteHand;
    @Bind(R.id.layout_submit_success)
    LinearLayout                   layoutSubmitSuccess;
    @Bind(R.id.layout_auditing)
    LinearLayout                   layoutAuditing;
    @Bind(R.id.nsv)
    NestedScrollView               nsv;
    @Bind(R.id.tv_toolbar_yes)
    TextView                       tvToolbarYes;
    @Bind(R.id.rl_toolbar_func)
    RelativeLayout                 rlToolbarFunc;
    @Bind(R.id.rl_error)
    RelativeLayout                 rlError;
    /**
     * Set only by a successful queryMaster and then read by processData. A null status inside it
     * selects new-entry mode.
     */
    private MasterEntity           mEntity;
    private String                 userCode;
    private String                 name;
    private String                 phone;
    private String                 licenseCode;
    private String                 masterCode;
    private String                 bankName;
    private String                 bankCardNo;
    @Bind(R.id.tv_bank_name)
    TextView                       tvBankName;
    @Bind(R.id.et_band_card)
    EditText                       etBandCard;
    private String                 uid;
    /**
     * Holds 1 for an empty new form, 2 for a stored record shown read-only, and 3 after the
     * toolbar edit action. Submitting calls updateMaster only in mode 3 and submitMaster
     * otherwise.
     */
    private int                    showType;

    private Intent                 intent;
    /**
     * Holds which photo slot (1, 2 or 3) the next camera or picker result belongs to. It is set by
     * the image click before the dialog opens and read in onActivityResult.
     */
    private int                    choosePic;
    /**
     * Supplies the rows of the bank dialog; the text of the tapped row becomes bankName and the
     * label text.
     */
    private   String[]             bankArray =
            new String[]{"中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行", "招商银行",
                         "中国邮政储蓄银行", "中信银行", "光大银行", "民生银行", "兴业银行", "华夏银行","上海浦东发展银行","北京银行"};
    private CrowdChooseBankAdapter ccbAdapter;
    /**
     * Record whether each photo slot holds an image. In new mode they gate the slots: slot 2 opens
     * only after slot 1 is set, and slot 3 only after slot 2. The edit action sets all three
     * because the stored images already fill the slots.
     */
    private boolean                isPic1;
    private boolean                isPic2;
    private boolean                isPic3;
    /**
     * Holds the camera's output file path, written in showCardDialog and decoded when the camera
     * result returns. The picker branch overwrites it with the URI path, which is only logged.
     */
    private String                 path   = "";
    private Bitmap                 bitmap = null;
    /**
     * Assigned from getMasterFile just before an upload, so each one reflects the image most
     * recently saved for its slot.
     */
    private File                   file1;
    private File                   file2;
    private File                   file3;
    private CardDialog             cardDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_suzerain_infor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both result panels start hidden, so only the form or the error view can show until
        // queryMaster answers.
        layoutSubmitSuccess.setVisibility(View.GONE);
        layoutAuditing.setVisibility(View.GONE);
        mToolBarTtitle.setText("我要当庄主");
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        ccbAdapter = new CrowdChooseBankAdapter(this, bankArray);
        // Runs last because the request reads userCode, and processData may rely on views set up
        // above.
        queryMaster();
    }

    /**
     * Shows progress, sends userCode as an encoded parameter along with device and version values,
     * and handles the reply on the main thread. A success code leads to decryption, parsing into
     * MasterEntity and processData. Any other code shows the server message, swaps the form for
     * the error view and disables the toolbar action. A transport error also shows the error view
     * and passes the throwable to loadError.
     */
    private void queryMaster() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The request runs on the io scheduler and the callbacks on the main thread, because both
        // callbacks change views.
        api.queryMaster(AppHelper
                                .enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This decrypted copy is used only for the log line; the parse below
                            // decrypts the payload a second time.
                            String s=AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("庄主信息"+s);
                            mEntity = new Gson()
                                    .fromJson(AESUtils.desAESCode(rbResponse.data),
                                              MasterEntity.class);
                            processData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            rlError.setVisibility(View.VISIBLE);
                            nsv.setVisibility(View.GONE);
                            tvToolbarYes.setVisibility(View.GONE);
                            // With no record loaded, the toolbar action stays disabled so edit
                            // mode cannot be entered.
                            rlToolbarFunc.setEnabled(false);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        rlError.setVisibility(View.VISIBLE);
                        nsv.setVisibility(View.GONE);
                        loadError(ivAddFront, throwable);
                    }
                });
    }

    /**
     * auditStatus 为空: 新提交; 449700270002: 审核中; 449700270004: 审核未通过
     */
    private void processData() {
        // When the status is the in-review code, the auditing panel is shown and the method
        // returns before the switch, so the form is never filled. With the rejected code, a toast
        // is shown and processing falls through into mode 2. Any other non-null status also gets
        // mode 2 but keeps the toolbar action disabled.
        if (mEntity.getMaster().getAuditStatus() == null) {
            rlError.setVisibility(View.GONE);
            nsv.setVisibility(View.VISIBLE);
            showType = 1;
        } else {
            showType = 2;
            LogUtils.i("getAuditStatus=== " + mEntity.getMaster().getAuditStatus());
            if (mEntity.getMaster().getAuditStatus().equals("449700270002")) {
                layoutAuditing.setVisibility(View.VISIBLE);

                nsv.setVisibility(View.GONE);
                return;
            } else if (mEntity.getMaster().getAuditStatus().equals("449700270004")) {
                ToastUtil.show("审核未通过,请重新上传");
            }
        }
        switch (showType) {
            // In new mode only the first photo slot is visible. onActivityResult reveals slot 2
            // after slot 1 gets an image, and slot 3 after slot 2.
            case 1://新添加
                ivAddFront.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_card));
                llManage.setVisibility(View.GONE);
                tvToolbarYes.setVisibility(View.GONE);
                rlToolbarFunc.setEnabled(false);
                ivAddOpposite.setVisibility(View.GONE);
                ivAddHand.setVisibility(View.GONE);
                break;
            // In read-only mode the text fields and image views are disabled, and a disabled view
            // does not dispatch clicks. masterCode is kept here because updateMaster sends it.
            // Only the rejected status shows the edit label and enables the toolbar action.
            case 2://修改
                rlToolbarFunc.setEnabled(false);
                tvHint.setVisibility(View.GONE);
                llHintPic.setVisibility(View.GONE);
                rlSubmit.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
                if (mEntity.getMaster().getAuditStatus().equals("449700270002")) {
                    tvToolbarYes.setVisibility(View.INVISIBLE);
                    rlToolbarFunc.setEnabled(false);
                } else if (mEntity.getMaster().getAuditStatus().equals("449700270004")) {
                    tvToolbarYes.setVisibility(View.VISIBLE);
                    tvToolbarYes.setText("编辑");
                    rlToolbarFunc.setEnabled(true);
                }
                etName.setEnabled(false);
                etPhone.setEnabled(false);
                etIdCard.setEnabled(false);
                ivAddFront.setEnabled(false);
                ivAddOpposite.setEnabled(false);
                ivAddHand.setEnabled(false);
                masterCode = mEntity.getMaster().getMasterCode();
                ivAddOpposite.setVisibility(View.VISIBLE);
                ivAddHand.setVisibility(View.VISIBLE);
                etName.setText(mEntity.getMaster().getMasterName());
                etPhone.setText(mEntity.getMaster().getPhone());
                etIdCard.setText(mEntity.getMaster().getLicenseCode());
                // The three stored image URLs load into slots 1, 2 and 3 in that order, matching
                // the slot numbers used by saveMasterIcon and getMasterFile. Each image is
                // center-cropped with a placeholder shown while it loads.
                Glide.with(this).load(mEntity.getMaster().getCompanyLogo()).apply(new
                                                                                          RequestOptions()
                                                                                          .centerCrop()
                                                                                          .placeholder(R.drawable.ic_nearby_placeholder))
                     .into(ivAddFront);
                Glide.with(this).load(mEntity.getMaster().getBusinessLicense()).apply(new
                                                                                              RequestOptions()
                                                                                              .centerCrop()
                                                                                              .placeholder(R.drawable.ic_nearby_placeholder))
                     .into(ivAddOpposite);
                Glide.with(this).load(mEntity.getMaster().getHandCardPic()).apply(new
                                                                                          RequestOptions()
                                                                                          .centerCrop()
                                                                                          .placeholder(R.drawable.ic_nearby_placeholder))
                     .into(ivAddHand);
                break;
        }
    }

    @OnClick({R.id.iv_add_front, R.id.iv_add_opposite, R.id.iv_add_hand, R.id.rl_manage, R.id
            .rl_toolbar_func, R.id.tv_submit_message, R.id.iv_delete_front, R.id
            .iv_delete_opposite, R.id.iv_delete_hand, R.id.tv_finish, R.id.rl_add, R.id.rl_choose_bank})
    public void onClick(View view) {
        // A single handler serves every bound click source and dispatches on the view id.
        switch (view.getId()) {
            case R.id.iv_add_front:
                choosePic = 1;
                if (showType == 1) {
                    showCardDialog();
                } else {
                    showCardDialog();
                }
                break;
            // In mode 1 the tap is ignored until slot 1 holds an image; in modes 2 and 3 any
            // enabled slot opens the photo dialog.
            case R.id.iv_add_opposite:
                choosePic = 2;
                if (showType == 1) {
                    if (isPic1) {
                        showCardDialog();
                    }
                } else {
                    showCardDialog();
                }
                break;
            case R.id.iv_add_hand:
                choosePic = 3;
                if (showType == 1) {
                    if (isPic2) {
                        showCardDialog();
                    }
                } else {
                    showCardDialog();
                }
                break;
            // Clears the slot flag, restores the add placeholder and re-enables the image. In edit
            // mode this re-enabling is the only way a slot can accept a new photo, because the
            // edit action leaves the images disabled.
            case R.id.iv_delete_front:
                ivDeleteFront.setVisibility(View.GONE);
                ivAddFront.setEnabled(true);
                isPic1 = false;
                ivAddFront.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_card));
                break;
            case R.id.iv_delete_opposite:
                isPic2 = false;
                ivDeleteOpposite.setVisibility(View.GONE);
                ivAddOpposite.setEnabled(true);
                ivAddOpposite.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_card));
                break;
            case R.id.iv_delete_hand:
                isPic3 = false;
                ivDeleteHand.setVisibility(View.GONE);
                ivAddHand.setEnabled(true);
                ivAddHand.setImageDrawable(getResources().getDrawable(R.drawable.ic_add_card));
                break;
            // Switches to mode 3. It unlocks the text fields, shows the three delete buttons,
            // relabels the submit text and replaces the manage panel with the submit row. All
            // isPic flags are set so that validation accepts the stored images as already present.
            case R.id.rl_toolbar_func:
                tvToolbarYes.setVisibility(View.GONE);
                rlToolbarFunc.setEnabled(false);
                etName.setEnabled(true);
                etPhone.setEnabled(true);
                etIdCard.setEnabled(true);
                ivDeleteFront.setVisibility(View.VISIBLE);
                ivDeleteOpposite.setVisibility(View.VISIBLE);
                ivDeleteHand.setVisibility(View.VISIBLE);
                tvSubmitMessage.setText("保存");
                llManage.setVisibility(View.GONE);
                rlSubmit.setVisibility(View.VISIBLE);
                showType = 3;
                isPic1 = true;
                isPic2 = true;
                isPic3 = true;
                break;
            case R.id.rl_choose_bank:
                showHaveBankDialog();
                break;
            case R.id.tv_finish:
                finish();
                break;
            // With no stored local user, the login screen opens and nothing else happens.
            // Otherwise the trimmed inputs are checked in order, and the first failing check shows
            // a toast and stops. Only minimum lengths are enforced. For example, the 10-character
            // phone "1380013800" fails the 11-character check, while a 12-character value passes.
            case R.id.tv_submit_message:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    userCode = SPUitl.getLocalUser().getUser().getUserCode();
                    name = etName.getText().toString().trim();
                    phone = etPhone.getText().toString().trim();
                    licenseCode = etIdCard.getText().toString().trim();
                    bankCardNo = etBandCard.getText().toString().trim();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请填写姓名");
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("请添加电话号码");
                    } else if (phone.length() < 11) {
                        ToastUtil.show("请检查电话号码");
                    } else if (TextUtils.isEmpty(licenseCode)) {
                        ToastUtil.show("请添加身份证号");
                    } else if (licenseCode.length() < 18) {
                        ToastUtil.show("请检查身份证号码");
                    } else if (!isPic1 & isPic2 & isPic3) {
                        ToastUtil.show("请添加身份证件照");
                    } else if (!isPic2) {
                        ToastUtil.show("请添加身份证件照");
                    } else if (!isPic3) {
                        ToastUtil.show("请添加身份证件照");
                    } else if (TextUtils.isEmpty(bankName)) {
                        ToastUtil.show("请添选择银行!");
                    } else if (TextUtils.isEmpty(bankCardNo)) {
                        ToastUtil.show("请添加银行卡号!");
                    } else {
                        // Mode 3 updates the existing record by masterCode; modes 1 and 2 create a
                        // new one.
                        if (showType == 3) {
                            updateMaster();
                        } else {
                            submitMaster();
                        }
                    }
                }
                break;
        }
    }

    private void showHaveBankDialog() {
        // A fresh dialog is built on each call, but the adapter is shared, so the checked row from
        // an earlier choice persists.
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        final View mDialogView = View.inflate(this, R.layout.dialog_have_bank, null);
        ListView mLv = (ListView) mDialogView.findViewById(R.id.mLv);
        ((TextView) mDialogView.findViewById(R.id.tv_title)).setText("请选择银行");
        mLv.setAdapter(ccbAdapter);
        ccbAdapter.setmData(bankArray);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter marks the tapped row; the label, bankName and dismissal all use the
                // same position into bankArray.
                ccbAdapter.setCheckBox(position);
                tvBankName.setText(bankArray[position]);
                bankName = bankArray[position];
                mDialog.dismiss();
            }
        });
        // The dialog is shown before its window content is replaced. AlertDialog installs its own
        // layout when it is first shown, so content set earlier would be overwritten.
        if (!mDialog.isShowing()) {
            mDialog.show();

        }
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Only the inflated layout's own background shows.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // For example, a 1080 x 1920 screen gives a dialog of (int) 959.04 = 959 by (int) 1267.2 =
        // 1267 pixels.
        lparams.width = (int) (metrics.widthPixels * 0.888);//dialog宽度为屏幕宽度0.888
        lparams.height = (int) (metrics.heightPixels * 0.66);//dialog高度为屏幕高度0.66
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Builds a multipart request. The "data" part holds the encoded field map including masterCode
     * and the bank fields, the deviceToken and version parts are sent as plain text, and three
     * image parts are read from the saved slot files. A success code with a decrypted success
     * value of "true" swaps the form for the success panel. Any other success value changes
     * nothing on screen, and a failure code shows the server message.
     */
    private void updateMaster() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("masterCode", masterCode);
        param.put("name", name);
        param.put("phone", phone);
        param.put("licenseCode", licenseCode);
        param.put("bankName", bankName);
        param.put("bankCardNo", bankCardNo);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                .getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                .enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        file1 = AppHelper.getMasterFile(1);
        file2 = AppHelper.getMasterFile(2);
        file3 = AppHelper.getMasterFile(3);
        RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), file1);
        // The key contains a closing quote and a filename attribute. When it is placed into a
        // form-data part header, each part is named files with its own file name, 1.png to 3.png.
        map.put("files\"; filename=\"1.png", fileBody1);
        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), file2);
        map.put("files\"; filename=\"2.png", fileBody2);
        RequestBody fileBody3 = RequestBody.create(MediaType.parse("image/*"), file3);
        map.put("files\"; filename=\"3.png", fileBody3);
        api.updateMaster(map)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Action1<RBResponse>() {
               @Override
               public void call(RBResponse rbResponse) {
                   dismiss();
                   LogUtils.i("rbResponse.code =="+rbResponse.code);
                   if (rbResponse.code == Constants.SUCCESS) {
                       String s = AESUtils.desAESCode(rbResponse.data);
                       LogUtils.i("更新 =="+s);
                       ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                       if (resultEntity.getSuccess().equals("true")) {
                           layoutSubmitSuccess.setVisibility(View.VISIBLE);
                           nsv.setVisibility(View.GONE);
                       }
                   } else {
                       ToastUtil.show(rbResponse.msg);
                   }
               }
           }, new Action1<Throwable>() {
               @Override
               public void call(Throwable throwable) {
                   dismiss();
                   loadError(ivAddFront, throwable);
               }
           });
    }

    /**
     * 显示照片弹窗
     */
    private void showCardDialog() {
        // A new CardDialog is created on every tap. Row 0 starts the camera, row 1 opens a content
        // picker for images, and row 2 only closes the dialog.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener(new CardDialog.OnBottomItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                switch (position) {
                    case 0:
                        // The output file is named after the current time in milliseconds inside a
                        // cardimage folder on external storage, and its parent folders are created
                        // when the file does not exist yet. Because an output URI is passed to the
                        // camera, the photo is written to that file; onActivityResult therefore
                        // decodes it from path rather than from the result intent.
                        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                        //外部存储目录下的 cardimage 目录，以当前时间命名
                        File vFile = new File(Environment.getExternalStorageDirectory() +
                                                      "/cardimage/", String.valueOf(System
                                                                                            .currentTimeMillis
                                        ()) +
                                                      ".jpg");
                        if (!vFile.exists())
                            //创建父路径
                            vFile.getParentFile().mkdirs();
                        else {
                            if (vFile.exists()) {
                                //文件存在，删除
                                vFile.delete();
                            }
                        }
                        path = vFile.getPath();
                        LogUtils.i(" path1====" + path);
                        //将File对象转换为Uri并启动照相程序
                        Uri cameraUri = Uri.fromFile(vFile);
                        //照相获取图片
                        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                        // The same request code is checked in onActivityResult.
                        startActivityForResult(openCameraIntent, Constants.ACTIVITY_FOR_RESULT_REQUEST_CODE_PHOTO);//用户点击了从照相机获取
                        cardDialog.dismiss();
                        break;
                    case 1:
                        // The literal request code 2 is matched by the requestCode == 2 branch in
                        // onActivityResult.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("image/*");
                        intent.putExtra("return-data", true);
                        startActivityForResult(intent, 2);//用户点击了从相册中获取
                        cardDialog.dismiss();
                        break;
                    case 2:
                        cardDialog.dismiss();
                        break;
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches decode twice: first only the bounds, to read the height, then with a
        // sample size. For example, an outHeight of 4000 gives be = 20; the decoder uses the
        // largest power of two not above that, 16, so the bitmap is 250 pixels high. Heights under
        // 200 give be = 0, which is raised to 1, so the image decodes at full size.
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled capture is ignored.
        if (requestCode == Constants.ACTIVITY_FOR_RESULT_REQUEST_CODE_PHOTO && resultCode == RESULT_OK) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            //计算inSampleSize
            bitmap = BitmapFactory.decodeFile(path, options);
            options.inJustDecodeBounds = false;
            int be = (int) (options.outHeight / (float) 200);
            if (be <= 0)
                be = 1;
            //按高度缩放到约200像素
            options.inSampleSize = be;
            bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap != null) {
                // Each slot stores its bitmap for the later upload and shows it. Slots 1 and 2
                // also reveal the next slot's image view, which continues the chain that onClick
                // enforces in mode 1.
                switch (choosePic) {
                    case 1:
                        AppHelper.saveMasterIcon(bitmap, 1);
                        isPic1 = true;
                        ivAddOpposite.setVisibility(View.VISIBLE);
                        ivAddFront.setImageBitmap(bitmap);
                        break;
                    case 2:
                        isPic2 = true;
                        AppHelper.saveMasterIcon(bitmap, 2);
                        ivAddHand.setVisibility(View.VISIBLE);
                        ivAddOpposite.setImageBitmap(bitmap);
                        break;
                    case 3:
                        isPic3 = true;
                        AppHelper.saveMasterIcon(bitmap, 3);
                        ivAddHand.setImageBitmap(bitmap);
                        break;
                }
            }
        } else if (requestCode == 2) {
            //从相册中获取
            ContentResolver resolver = getContentResolver();
            if (data != null) {
                //获得图片的uri
                Uri originalUri = data.getData();
                path = originalUri.getPath();
                LogUtils.i(" path====" + path);
                //将图片内容解析成Bitmap
                if (originalUri.getPath() != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inJustDecodeBounds = true;
                    try {
                        // The image is read through the content resolver from the returned URI, so
                        // content URIs work even though the URI path is not a usable file path.
                        bitmap = BitmapFactory.decodeStream(resolver.openInputStream(Uri.parse
                                                                                             (originalUri
                                                                                                     .toString
                                                                                                             ())),
                                                            null, options);
                        options.inJustDecodeBounds = false;
                        int be = (int) (options.outHeight / (float) 200);
                        if (be <= 0)
                            be = 1;
                        options.inSampleSize = be;
                        bitmap = BitmapFactory.decodeStream(resolver.openInputStream(Uri.parse
                                                                                             (originalUri
                                                                                                     .toString
                                                                                                             ())),
                                                            null, options);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    if (bitmap != null)
                        Log.d("sss", bitmap.getWidth() + "    " + bitmap.getHeight());
                    if (bitmap != null) {
                        switch (choosePic) {
                            case 1:
                                isPic1 = true;
                                AppHelper.saveMasterIcon(bitmap, 1);
                                ivAddFront.setImageBitmap(bitmap);
                                ivAddOpposite.setVisibility(View.VISIBLE);
                                break;
                            case 2:
                                isPic2 = true;
                                AppHelper.saveMasterIcon(bitmap, 2);
                                ivAddHand.setVisibility(View.VISIBLE);
                                ivAddOpposite.setImageBitmap(bitmap);
                                break;
                            case 3:
                                isPic3 = true;
                                AppHelper.saveMasterIcon(bitmap, 3);
                                ivAddHand.setImageBitmap(bitmap);
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds the same multipart layout as updateMaster, but its field map is different. It sends
     * userCode under the masterCode key, the name as masterName, phone, licenseCode and phoneType,
     * and no bank fields. The reply is handled the same way: a success code with "true" shows the
     * success panel, any other code shows the server message, and a transport error goes to
     * loadError.
     */
    private void submitMaster() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("masterCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("masterName", name);
        param.put("phone", phone);
        param.put("licenseCode", licenseCode);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                .getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper
                .enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        file1 = AppHelper.getMasterFile(1);
        file2 = AppHelper.getMasterFile(2);
        file3 = AppHelper.getMasterFile(3);
        RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), file1);
        map.put("files\"; filename=\"1.png", fileBody1);
        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), file2);
        map.put("files\"; filename=\"2.png", fileBody2);
        RequestBody fileBody3 = RequestBody.create(MediaType.parse("image/*"), file3);
        map.put("files\"; filename=\"3.png", fileBody3);
        api.submitMaster(map)
           .subscribeOn(Schedulers.io())
           .observeOn(AndroidSchedulers.mainThread())
           .subscribe(new Action1<RBResponse>() {
               @Override
               public void call(RBResponse rbResponse) {
                   dismiss();
                   LogUtils.i("rbResponse.code =="+rbResponse.code);
                   if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                       LogUtils.i("s =="+s);
                    ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity
                            .class);
                    if (resultEntity.getSuccess().equals("true")) {
                        layoutSubmitSuccess.setVisibility(View.VISIBLE);
                        nsv.setVisibility(View.GONE);
                    }
                   } else {
                   ToastUtil.show(rbResponse.msg);
                   }
               }
           }, new Action1<Throwable>() {
               @Override
               public void call(Throwable throwable) {
                   dismiss();
                   loadError(ivAddFront, throwable);
               }
           });
    }
}
