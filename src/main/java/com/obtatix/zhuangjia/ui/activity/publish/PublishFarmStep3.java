/*
 * Collects an account name, ID card number, phone and bank details, keeps them in a locally stored
 * SourceMasterAddVO record, and hands them back to the calling screen as result extras. onCreate
 * loads the first stored record, or a new one if none is stored. It then either fills the inputs
 * from that record or, when the caller did not pass isHouseOwer, opens a dialog asking whether the
 * owner is publishing in person. The dialog's non-zero answer and the next button both write the
 * record with an update-or-insert and finish with RESULT_OK carrying isMyself. The bank name is
 * picked from a fixed list through a choice dialog rather than typed.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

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
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.ui.adapter.CrowdChooseBankAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;

import java.util.ArrayList;

public class PublishFarmStep3 extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.et_accountName)
    EditText etAccountName;
    @Bind(R.id.et_idCardNo)
    EditText etIdCardNo;
    @Bind(R.id.et_ownerPhone)
    EditText etOwnerPhone;
    @Bind(R.id.et_bankCardNo)
    EditText etBankCardNo;
    @Bind(R.id.et_bankName)
    TextView etBankName;
    @Bind(R.id.et_bankAddress)
    EditText etBankAddress;
    private CrowdChooseBankAdapter ccbAdapter;
    /**
     * Fixed list of fifteen bank names. position1 and the choice dialog's which are indexes into
     * it, while the name text itself is what gets saved.
     */
    private String[] bankArray = {"中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行",
            "招商银行", "中国邮政储蓄银行", "中信银行", "光大银行", "民生银行", "兴业银行", "华夏银行", "上海浦东发展银行",
            "北京银行"};

    /**
     * Read from the value2 extra and consulted only in the dialog's zero branch, where it decides
     * whether stored values are copied into the inputs.
     */
    private boolean isEdit;
    private SourceMasterAddVO publishData;//发布对象
    /**
     * From the isHouseOwer extra, default false. When true, the owner dialog is skipped and the
     * inputs are filled straight from the stored record.
     */
    private boolean isHouseOwer;
    /**
     * Returned as the isMyself extra on both RESULT_OK exits. It starts empty and is set by the
     * owner dialog to one of two codes, or copied from the stored record when the dialog is
     * skipped.
     */
    private String isMyself = "";

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_step3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHouseOwer = getIntent().getBooleanExtra("isHouseOwer", false);
        isEdit = getIntent().getBooleanExtra("value2", false);
        // Every stored SourceMasterAddVO is queried but only the first is edited. With none
        // stored, a fresh object is used and later inserted.
        ArrayList<SourceMasterAddVO> list = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
        if (list.size() > 0) {
            publishData = list.get(0);
        } else {
            publishData = new SourceMasterAddVO();
        }
        if (isHouseOwer) {
            isMyself = publishData.getIsMyself();
            etAccountName.setText(publishData.getAccountName());
            etIdCardNo.setText(publishData.getIdCardNo());
            etOwnerPhone.setText(publishData.getOwnerPhone());
            etBankCardNo.setText(publishData.getBankCardNo());
            etBankName.setText(publishData.getBankName());
            etBankAddress.setText(publishData.getBankAddress());
        } else {
            showIsOwner();
        }
        // Only the label colours depend on sourceType: the code 449700280005 greys rent and
        // blackens sale, and any other value does the reverse.
        if (!publishData.sourceType.equals("449700280005")) {
            tvRent.setTextColor(getResources().getColor(R.color.black));
            tvSale.setTextColor(getResources().getColor(R.color.text_gray));
        } else {
            tvRent.setTextColor(getResources().getColor(R.color.text_gray));
            tvSale.setTextColor(getResources().getColor(R.color.black));
        }
        ccbAdapter = new CrowdChooseBankAdapter(this, bankArray);
    }

    /**
     * Built with cancel disabled and with two button callbacks, so the answer chooses between
     * staying on this screen and closing it at once.
     */
    protected void showIsOwner() {
        new NDialog(this)
                .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                .setTitleCenter(false)
                .setMessageCenter(false)
                .setMessage("是否是房主本人发布?")
                .setMessageSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                .setMessageColor(Color.parseColor("#000000"))
                .setNegativeTextColor(Color.parseColor("#000000"))
                .setPositiveTextColor(Color.parseColor("#000000"))
                .setButtonCenter(false)
                .setCancleable(false)
                .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base14dp))
                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                    @Override
                    public void onClick(int which) {
                        // which 0 sets isMyself to 449700420002 and leaves the user here to fill
                        // the form. Any other value sets 449700420001, stores the record and
                        // finishes immediately, returning only isMyself and no bank fields.
                        switch (which) {
                            case 0:
                                isMyself = "449700420002";
                                publishData.setIsMyself(isMyself);
                                // In edit mode the stored values are restored. Null fields are
                                // skipped, so those inputs keep whatever text they already show.
                                if (isEdit) {
                                    if (publishData.getAccountName() != null) {
                                        etAccountName.setText(publishData.getAccountName());
                                    }
                                    if (publishData.getIdCardNo() != null) {
                                        etIdCardNo.setText(publishData.getIdCardNo());
                                    }
                                    if (publishData.getOwnerPhone() != null) {
                                        etOwnerPhone.setText(publishData.getOwnerPhone());
                                    }
                                    if (publishData.getBankCardNo() != null) {
                                        etBankCardNo.setText(publishData.getBankCardNo());
                                    }
                                    if (publishData.getBankName() != null) {
                                        etBankName.setText(publishData.getBankName());
                                    }
                                    if (publishData.getBankAddress() != null) {
                                        etBankAddress.setText(publishData.getBankAddress());
                                    }
                                }

                                break;
                            default:
                                isMyself = "449700420001";
                                publishData.setIsMyself(isMyself);
                                // An existing row means update, otherwise insert. The same choice
                                // is made by the next button, so this exit adds a row only when
                                // the table was empty.
                                ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
                                if (data.size() > 0) {
                                    App.sDB.update(publishData);
                                } else {
                                    App.sDB.insert(publishData);
                                }
                                Intent intent = new Intent();
                                intent.putExtra("isMyself", isMyself);
                                setResult(RESULT_OK, intent);
                                finish();
                                break;
                        }
                    }
                })
                .create(100)
                .show();
    }

    @OnClick({R.id.rl_back, R.id.iv_call, R.id.btn_next, R.id.bankName})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.btn_next://下一步
                String accountName = etAccountName.getText().toString().trim();
                String idCardNo = etIdCardNo.getText().toString().trim();
                String ownerPhone = etOwnerPhone.getText().toString().trim();
                String bankCardNo = etBankCardNo.getText().toString().trim();
                // The card number is optional: empty passes, otherwise only 16 or 19 characters
                // are accepted. For example, an 18-digit entry shows the toast and returns before
                // anything is saved or the screen closes.
                if (!TextUtils.isEmpty(bankCardNo) && bankCardNo.length() != 16 && bankCardNo.length() != 19) {
                    ToastUtil.show("请输入16或19位银行卡号！");
                    return;
                }
                String bankName = etBankName.getText().toString().trim();
                String bankAddress = etBankAddress.getText().toString().trim();

                publishData.setAccountName(accountName);
                publishData.setIdCardNo(idCardNo);
                publishData.setOwnerPhone(ownerPhone);
                publishData.setBankCardNo(bankCardNo);
                publishData.setBankName(bankName);
                publishData.setBankAddress(bankAddress);
                // Always true on this path, whatever isHouseOwer extra this screen was opened
                // with.
                publishData.setHouseOwer(true);
                // update writes publishData, which is the first row loaded in onCreate, or the new
                // object if the table was empty at that time. Insert is used only when the query
                // finds no row now.
                ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
                if (data.size() > 0) {
                    App.sDB.update(publishData);
                } else {
                    App.sDB.insert(publishData);
                }

                // The same trimmed values just stored are also returned as extras. isMyself is
                // still empty if the owner dialog never ran and the stored record held an empty
                // value.
                Intent intent = new Intent();
                intent.putExtra("isMyself", isMyself);
                intent.putExtra("accountName", accountName);
                intent.putExtra("idCardNo", idCardNo);
                intent.putExtra("ownerPhone", ownerPhone);
                intent.putExtra("bankCardNo", bankCardNo);
                intent.putExtra("bankName", bankName);
                intent.putExtra("bankAddress", bankAddress);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case R.id.bankName:
                // Finds the index of the bank name currently shown so the choice dialog can
                // preselect it. With no match, position1 keeps its earlier value, which is -1
                // until a bank is first matched or chosen.
                for (int i = 0; i < bankArray.length; i++) {
                    if (bankArray[i].equals(etBankName.getText().toString().trim())) {
                        position1 = i;
                    }
                }
                new NDialog(this)
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitle("请选择银行")
                        .setItems(bankArray)
                        .setChoosePos(position1)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // Remembers the chosen index so reopening the list preselects it,
                                // and shows the name, which is the text next later saves.
                                position1 = which;
                                etBankName.setText(bankArray[which]);
                            }
                        }).create(300).show();
                break;
        }
    }

    /**
     * Index into bankArray of the last matched or chosen bank; -1 means none yet.
     */
    private int position1 = -1;

    /**
     * Alternative bank picker built on a plain AlertDialog and the adapter created in onCreate.
     * Tapping a row checks it in the adapter, copies that name into the bank field and dismisses
     * the dialog.
     */
    private void showHaveBankDialog() {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_have_bank, null);

        ListView mLv = (ListView) mDialogView.findViewById(R.id.mLv);
        TextView tvTitle = (TextView) mDialogView.findViewById(R.id.tv_title);
        tvTitle.setText("请选择银行");
        mLv.setAdapter(ccbAdapter);
        ccbAdapter.setmData(bankArray);
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ccbAdapter.setCheckBox(position);
                etBankName.setText(bankArray[position]);
                mDialog.dismiss();
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // The custom layout, transparent background and centring are applied to the dialog's
        // window after show has been called.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Sized relative to the screen. On a 1080×1920 display the dialog is (int)(1080*0.888)=959
        // pixels wide and (int)(1920*0.66)=1267 high.
        lparams.width = (int) (metrics.widthPixels * 0.888);
        lparams.height = (int) (metrics.heightPixels * 0.66);
        mDialog.getWindow().setAttributes(lparams);
    }
}
