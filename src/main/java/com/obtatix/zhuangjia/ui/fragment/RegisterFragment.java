/*
 * Registers a new account. A register tap checks the phone, SMS code and password, then opens a
 * full-screen label picker whose confirm button sends the request. The three inputs are kept in
 * fields because register() runs later from the dialog. listLable gathers picked labels across
 * label pages and dialog openings, and count is shared by getCode and mHandler for the resend
 * countdown. Each request sends an encoded parameter map on the io scheduler, delivers its result
 * on the main thread and is handed to addSubscription. On success the returned user is saved, a
 * refresh broadcast goes out, and a success layer and dialog appear.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.PrivacyPolicyActivity;
import com.obtatix.zhuangjia.ui.activity.ProtocolActivity;
import com.obtatix.zhuangjia.ui.activity.start.RegisterActivity;
import com.obtatix.zhuangjia.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Registration screen. The user enters a phone number, an SMS code and a password, must tick the
 * privacy checkbox, and must pick at least one label in a dialog before the register request is
 * sent. Label confirm is the main route to registration; the keyboard Enter key on the password
 * field runs the same checks as the register button.
 */
public class RegisterFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_code)
    EditText etCode;
    @Bind(R.id.et_pwd)
    EditText etPwd;
    @Bind(R.id.tv_get_code)
    TextView tvGetCode;
    @Bind(R.id.iv_eye)
    ImageView ivEye;
    /**
     * Made visible by register() after a success response.
     */
    @Bind(R.id.rigister_success)
    LinearLayout rigisterSuccess;
    @Bind(R.id.tv_protocol)
    TextView mTvProtocol;

    /**
     * Set on every register tap before validation. register() reads them later, so it sends the
     * values from the last register tap, not the current text.
     */
    private String phoneNumber;
    private String code;
    private String pwd;
    private boolean isRigister = false;//判断是否注册成功

    /**
     * 标签相关
     */
    private String lables;
    /**
     * Created again each time showLikeDialog runs, before that method calls queryLabelWords. The
     * query's success callback calls setData on it, so a query must not run before the first
     * dialog opens.
     */
    private LabelAdapter mAdapter;
    @Bind(R.id.rigister_checkbox)
    CheckBox checkbox;
    /**
     * Mirrors the privacy box through its change listener. As a field it outlives the view and is
     * written back into the box in createView.
     */
    boolean ischeckbox = false;

    /**
     * Names of every ticked label on any page. It is never cleared, so picks survive a page
     * refresh, a cancel and a reopened dialog, and its size drives the confirm button.
     */
    private ArrayList<String> listLable = new ArrayList<>();
    public interface OnNextListener {
        void onNext();
    }

    /**
     * May stay null, in which case the add-info button does nothing.
     */
    private OnNextListener nextListener;

    public void setOnNextListener(OnNextListener nextListener) {
        this.nextListener = nextListener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rigister;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mTvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        mTvProtocol.setTextColor(getActivity().getResources().getColor(R.color.colorPGreen));
        mTvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), ProtocolActivity.class);
                getActivity().startActivity(intent);
            }
        });
        // Returning true consumes the editor action. Actions other than 0 return false and keep
        // their default handling.
        etPwd.setOnEditorActionListener((textView, id, keyEvent) -> {
            boolean isRefresh = false;
            // actionId 0 is EditorInfo.IME_NULL. performClick goes through the bound click
            // listener into onClick, so Enter follows the same validation and dialog path as a
            // tap.
            if (id == 0) {
                // 键盘回车时按注册按钮处理
                parentView.findViewById(R.id.btn_register).performClick();
                isRefresh = true;
            }
            return isRefresh;
        });
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                ischeckbox = isChecked;
            }
        });
        // setChecked fires the listener only on a change, so the initial false does nothing. When
        // the view is created again, the box gets back the value kept in the field.
        checkbox.setChecked(ischeckbox);
    }

    @OnClick({R.id.btn_register, R.id.tv_policy, R.id.rl_eye, R.id.tv_get_code,
            R.id.bt_add_info, R.id.bt_submit_master})
    public void onClick(View view) {
        // All six ids bound for clicks arrive here. tv_protocol is handled by its own listener set
        // in createView.
        switch (view.getId()) {
            case R.id.btn_register:
                //注册
                code = etCode.getText().toString().trim();
                phoneNumber = etPhone.getText().toString().trim();
                pwd = etPwd.getText().toString().trim();

                // Checks run in a fixed order and stop at the first failure with one toast: empty
                // phone, phone format, empty code, password length, password content, then the
                // privacy box.
                if (TextUtils.isEmpty(phoneNumber)) {
                    ToastUtil.show("手机号不能为空!");
                    return;
                }
                if (!AppHelper.isPhoneNum(phoneNumber)) {
                    ToastUtil.show("请填写正确的手机号!");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.show("请填写验证码!");
                    return;
                }

                // The allowed range is 6 to 16 characters inclusive, after trimming. "abc12" (5)
                // is rejected, while "abc123" (6) goes on to the AppHelper.isContainNumWord check.
                if (pwd.length() < 6 || pwd.length() > 16) {
                    ToastUtil.show("密码长度不符!");
                    return;
                }
                if (!AppHelper.isContainNumWord(pwd)) {
                    ToastUtil.show("密码必须包含数字和字母!");
                    return;
                }
                // A ticked box opens the label dialog rather than sending the request.
                // Registration happens only from the dialog's confirm button.
                if(ischeckbox){
                    showLikeDialog();
                }else{
                    ToastUtil.show("请同意隐私政策条款!");
                }

                break;
            case R.id.rl_eye:
                //改变密码眼睛
                if (isHide) {
                    // Each tap flips isHide and swaps both the icon and the transformation method
                    // together, so the icon keeps matching the field's masking.
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_show_pwd));
                    etPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    isHide = false;
                } else {
                    ivEye.setImageDrawable(getResources().getDrawable(R.drawable.ic_hide_pwd));
                    etPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    isHide = true;
                }

                break;
            case R.id.tv_get_code:
                //获取验证码
                String phone = etPhone.getText().toString().trim();
                // The code request reads and checks the phone field itself, apart from phoneNumber
                // and the register checks.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话号码不能为空");
                    return;
                }
                if (!AppHelper.isPhoneNum(phone)) {
                    ToastUtil.show("请输入正确的电话号码");
                    return;
                }

                getCode(phone);
                break;
            case R.id.tv_policy:
                Intent intent = new Intent(getActivity(), PrivacyPolicyActivity.class);
                startActivity(intent);
                break;
            case R.id.bt_add_info:
                if (nextListener != null) {
                    nextListener.onNext();
                }
                break;
            case R.id.bt_submit_master:
                // Opens the personal info screen with a fixed type extra. Nothing entered in this
                // fragment is passed along.
                Intent info=new Intent(getActivity(), CrowdPersonalInfoActivity.class);
                info.putExtra("type","449700520004");
                startActivity(info);
                break;

        }

    }

    /**
     * Replaced by the server's list on each successful label query. Only the label text is copied
     * into selectData.
     */
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    /**
     * The same list instance goes to the adapter's constructor and to setData, and onItemClick
     * reads isSelect from its entries. Selection state is shared with the adapter through this
     * list.
     */
    ArrayList <SelectEntity> selectData = new ArrayList <SelectEntity>();
    /**
     * Starts at 1 and only grows, by one for each refresh tap. It is not reset when the dialog
     * reopens, so a reopened dialog fetches the page last reached. The page size is also passed to
     * LabelAdapter.
     */
    private int lablePageNo = 1;
    private int lablePageSize = 6;

    /**
     * 标签查询
     */
    private void queryLabelWords() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", lablePageNo + "");
        param.put("pageSize", lablePageSize + "");
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // dismiss and setRefresh(false) run on both the success and error paths, so
                    // neither indicator is left showing.
                    dismiss();
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取标签所搜" + s1);
                        // Both lists are emptied before refilling, so the grid shows only the new
                        // page. Earlier picks remain only in listLable.
                        labelList.clear();
                        selectData.clear();
                        LableSearchEntity lableEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                        labelList = lableEntity.getList();
                        for (int i=0;i<labelList.size();i++) {
                            SelectEntity se=new SelectEntity();
                            se.name=labelList.get(i).getLables();
                            selectData.add(se);
                        }
                        // setData receives selectData itself, so the adapter now holds the entries
                        // just built.
                        mAdapter.setData(selectData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    loadError(etPhone, throwable);
                });
        addSubscription(s);
    }
    private void showLikeDialog() {
        // Inflated with no parent. It becomes the dialog window's content further down.
        final View mDialogView = View.inflate(getActivity(), R.layout.item_like_dialog, null);
        final Dialog mDialog = new AlertDialog.Builder(getActivity()).create();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // A touch outside the dialog will not close it; this call does not change how the back key
        // behaves.
        mDialog.setCanceledOnTouchOutside(false);
        TextView iv_refresh = (TextView) mDialogView.findViewById(R.id.iv_refresh);
        RecyclerView rv_labels = (RecyclerView) mDialogView.findViewById(R.id.rv_labels);
        Button bt_cancel = (Button) mDialogView.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) mDialogView.findViewById(R.id.bt_confirm);
        iv_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves to the next page and fetches again, which replaces selectData with that
                // page's labels.
                lablePageNo++;
                queryLabelWords();
            }
        });
        rv_labels.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // The adapter must exist before the queryLabelWords call at the end of this method,
        // because its success callback uses mAdapter.
        mAdapter = new LabelAdapter(getActivity(), selectData, lablePageSize);
        rv_labels.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new LabelAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                // Rebuilt on every tap from the current page only. With "A" and "C" ticked it
                // becomes "A|C|", and the trailing bar is then cut to give "A|C".
                lables="";
                for (SelectEntity se : selectData) {
                    if(se.isSelect){
                        lables += se.name + "|";
                        // listLable is matched by name. A ticked name is added once, and an
                        // unticked name on this page is removed; names from other pages are left
                        // alone. Two labels with the same text count as one.
                        if(!listLable.contains(se.name)){
                            listLable.add(se.name);
                        }
                    }else{
                        if(listLable.contains(se.name)){
                            listLable.remove(se.name);
                        }
                    }
                }
                // The cut happens only when the string is longer than one character, so an empty
                // string stays empty.
                if(lables.length()>1){
                    lables = lables.substring(0,lables.length()-1);
                }
                // The text and color follow listLable, so the count includes picks from earlier
                // pages. For example, two on page 1 and one on page 2 shows 3.
                if(listLable.size()>0){
                    bt_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                    bt_confirm.setText("已选择" + listLable.size() + "个，下一步");
                }else{
                    bt_confirm.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray5));
                    bt_confirm.setText("至少选择一个");
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the current-page string is cleared. listLable keeps its picks for the next
                // opening.
                lables="";
                mDialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With nothing picked the tap does nothing and the dialog stays open.
                if(listLable.size()!=0){
                    register();
                    mDialog.dismiss();
                }
            }
        });
        // The fetch starts before the content view is attached. Its result arrives later on the
        // main thread and fills the adapter already set on rv_labels.
        queryLabelWords();
        // The content is set after show(), which installs AlertDialog's own layout, so this view
        // replaces it. The transparent background removes the default frame.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);

        // The dialog takes the full display size in pixels; a 1080×1920 display gives a 1080×1920
        // dialog.
        lparams.width = metrics.widthPixels * 1;
        lparams.height = metrics.heightPixels * 1;
        mDialog.getWindow().setAttributes(lparams);

    }
    /**
     * Seconds left before a new code can be requested. It is set to 60 when a code is sent,
     * counted down by mHandler, and set back to 60 at zero.
     */
    int count = 0;
    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // type "1" is sent with the phone. The decoded response is then read as a map.
        param.put("type", "1");
        param.put("phone", phone);

        Subscription s = api.getCheckCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("获得验证码", "data-->" + str);
                        HashMap map = new Gson().fromJson(str, HashMap.class);
                        // The number is reported as already registered only when the map's success
                        // entry equals the string "false". Any other success response starts the
                        // countdown.
                        if ("false".equals(map.get("success"))) {
                            ToastUtil.show("此号码已注册，快去登陆吧");
                        } else {
                            //倒计时
                            count = 60;
                            // The first message is sent at once, so "60s" shows immediately.
                            // Disabling the view blocks further requests until the handler enables
                            // it again.
                            mHandler.sendEmptyMessage(0);
                            tvGetCode.setEnabled(false);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(etPhone, throwable);
                });
        addSubscription(s);
    }


    /**
     * 注册
     */
    private void register() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // These values come from the last register tap. Edits made while the dialog was open are
        // not sent.
        param.put("verfiyCode", code);
        param.put("password", pwd);
        // The labels ticked on every page are sent as one "|"-joined string.
        param.put("lables", TextUtils.join("|", listLable));
        param.put("account", phoneNumber);
        // The platform name also goes in the body, separate from App.phoneType passed as its own
        // argument.
        param.put("phoneType", "Android");
        Subscription s = api.register(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.i("注册成功!");
                        //保存用户
                        SPUitl.saveUser(rbResponse.data);
                        AppHelper.sendBroadcastRefresh();
                        // The host activity must be a RegisterActivity, because the next line
                        // casts getActivity() to it.
                        rigisterSuccess.setVisibility(View.VISIBLE);
                        ((RegisterActivity) getActivity()).setInVisibleImage();
                        showSuccessDialog();
                        // Set only after a success response. getIsrigister reports it to callers.
                        isRigister = true;
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(etPhone, throwable);
                });
        addSubscription(s);
    }

    private void showSuccessDialog() {
        // The size is fixed from dimen resources before the dialog is shown.
        MyDialog myDialog = new MyDialog(getActivity(), R.layout.dialog_register_success, Gravity.CENTER, true);
        myDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base275dp), (int) getResources().getDimension(R.dimen.base230dp));
        ImageView iv_tip_know = (ImageView) myDialog.findViewById(R.id.iv_tip_know);
        iv_tip_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });
        // Only a tap on iv_tip_know closes it; a touch outside does not.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.show();
    }

    /**
     * 获取验证码handler
     */
    private Handler mHandler = new Handler() {
        // The no-argument Handler uses the looper of the thread that constructs the fragment. With
        // count at 60, a tick shows "60s" and leaves 59, then schedules the next tick a second
        // later. After "1s" count is 0, so the next tick, about 60 s after the start, restores the
        // text, enables the view and sets count to 60.
        public void handleMessage(android.os.Message msg) {
            if (count != 0) {
                tvGetCode.setText((count--) + "s重发验证码");
                mHandler.sendEmptyMessageDelayed(0, 1000);
            } else {
                tvGetCode.setText(R.string.register_getcode);
                tvGetCode.setEnabled(true);
                count = 60;
            }
        }

        ;
    };

    /**
     * true means the password is masked. Only the rl_eye case reads and flips it.
     */
    private boolean isHide = true;

    /**
     * Stays false until a register response succeeds.
     */
    public boolean getIsrigister() {
        return isRigister;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pending ticks are dropped so no countdown message reaches the views after they are
        // unbound (下一步 puts this step on the back stack).
        mHandler.removeMessages(0);
    }
}
