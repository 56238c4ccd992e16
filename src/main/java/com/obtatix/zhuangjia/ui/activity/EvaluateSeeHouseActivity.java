/*
 * Shows one see-house order either as a form where the customer rates the house and the agent and
 * can file a complaint, or, when the intent's isSee extra is the string "true", as a read-only
 * view of an evaluation already stored on the server. onCreate reads the order's picture, name,
 * code and time from the intent and picks the mode. Read mode hides the inputs and calls
 * findOrderEvaluate, whose reply fills the bars and texts through initUI. Edit mode runs initView,
 * which attaches listeners that copy each rating into the star fields; the confirm button then
 * sends those fields and the two remarks through updateOrderEvaluate, and the complaint link opens
 * a dialog whose toggles and text feed complain. Each request encodes its parameters with
 * AppHelper, runs on an io thread, is handled on the main thread and has its data field decrypted
 * before use.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderEvaluateEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 看房评价
 */
public class EvaluateSeeHouseActivity extends SwipeRefreshBaseActivity {


    /**
     * Filled in by the generated ViewBinder, which requires every id below to exist in the layout.
     */
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_house_level)
    TextView tvHouseLevel;//评价level
    @Bind(R.id.rb_appraise_house)
    MyRatingBar rbAppraiseHouse;//房源评价
    @Bind(R.id.et_idea_house)
    EditText etIdeaHouse;
    @Bind(R.id.tv_num_idea_agent)
    TextView tvNumIdeaAgent;//字数限制
    @Bind(R.id.rb_appraise1)
    MyRatingBar rbAppraise1;//经纪人专业度评价
    @Bind(R.id.tv_appraise1_level)
    TextView tvAppraise1Level;//经纪人专业度level
    @Bind(R.id.rb_appraise2)
    MyRatingBar rbAppraise2;//经纪人态度评价
    @Bind(R.id.tv_appraise2_level)
    TextView tvAppraise2Level;//经纪人态度level
    @Bind(R.id.rb_appraise3)
    MyRatingBar rbAppraise3;//经纪人形象评价
    @Bind(R.id.tv_appraise3_level)
    TextView tvAppraise3Level;//经纪人形象level
    @Bind(R.id.et_idea_agent)
    EditText etIdeaAgent;//经纪人评价描述
    @Bind(R.id.tv_num_idea_house)
    TextView tvNumIdeaHouse;//字数限制
    @Bind(R.id.tv_house_appraise)
    TextView tvHouseAppraise;//房源评价
    @Bind(R.id.rl_house_appraise)
    RelativeLayout rlHouseAppraise;//房源评价容器
    @Bind(R.id.tv_agent_appraise)
    TextView tvAgentAppraise;//经纪人评价
    @Bind(R.id.rl_agent_appraise)
    RelativeLayout rlAgentAppraise;//经纪人评价容器
    @Bind(R.id.tv_complaint)
    TextView tvComplaint;
    @Bind(R.id.bt_confirm)
    Button btConfirm;

    /**
     * All six strings come from intent extras and are null when the caller omits one. isSee is
     * compared against the literal "true", so any other value, null included, opens the editable
     * form.
     */
    private String orderCode, isSee, mainPic, sourceName, sourceCode, time;//isSee： true 查看。false 看房评价
    /**
     * Star counts written by the rating listeners. Zero means no rating has been picked yet, and
     * updateOrderEvaluate refuses to send while any of them is zero.
     */
    private int housingStar = 0, agentImageStar = 0, agentAttitudeStar = 0, agentProfessionalismStar = 0;
    /**
     * Complaint dialog, created on first use and reused afterwards, so its label views keep their
     * look between openings.
     */
    private MyDialog mDialog;
    private ResultEntity resultEntity;
    private OrderEvaluateEntity orderEvaluateEntity;
    /**
     * The four label flags are toggled in the complaint dialog and read by complain. They are
     * never reset, so picks survive closing and reopening the dialog.
     */
    private boolean isLabel1;//服务态度冷淡
    private boolean isLabel2;//专业度不高
    private boolean isLabel3;//沟通不顺畅
    private boolean isLabel4;//推荐虚拟房源
    /**
     * Rebuilt on each complain call from the chosen label texts, joined by '|'.
     */
    private String complainOption = "";//投诉选项
    private String complain;//投诉内容


    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate_see_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both branches below use the bound views, so they rely on super.onCreate having bound
        // them before this point.
        orderCode = getIntent().getStringExtra("orderCode");
        isSee = getIntent().getStringExtra("isSee");
        mainPic = getIntent().getStringExtra("mainPic");
        sourceName = getIntent().getStringExtra("sourceName");
        sourceCode = getIntent().getStringExtra("sourceCode");
        time = getIntent().getStringExtra("time");
        if ("true".equals(isSee)) {
            // The rating bars stop taking taps and the edit containers and buttons are hidden,
            // which leaves the screen read-only. The plain text views shown instead receive the
            // stored remarks in initUI.
            rbAppraiseHouse.setClickable(false);
            rbAppraise1.setClickable(false);
            rbAppraise2.setClickable(false);
            rbAppraise3.setClickable(false);
            rlHouseAppraise.setVisibility(View.GONE);
            rlAgentAppraise.setVisibility(View.GONE);
            tvComplaint.setVisibility(View.GONE);
            btConfirm.setVisibility(View.GONE);
            tvHouseAppraise.setVisibility(View.VISIBLE);
            tvAgentAppraise.setVisibility(View.VISIBLE);
            findOrderEvaluate();
        } else {
            initView();
        }
    }

    /**
     * Edit mode only. Fills the header from the intent extras and attaches the listeners that keep
     * the star fields and the remark counters in step with the inputs.
     */
    private void initView() {
        Glide.with(this).load(mainPic).into(ivMainPic);
        tvName.setText(sourceName);
        tvAgentName.setText("编号:" + sourceCode);
        tvTime.setText("看房时间:" + time);
        rbAppraiseHouse.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // The float rating is truncated, so 2.5 becomes 2 and selects 一般. The house bar
                // has labels for 1 to 3 only; any other value, 0 included, leaves the previous
                // label text in place.
                housingStar = (int) ratingCount;
                switch (housingStar) {
                    case 1:
                        tvHouseLevel.setText("不满意");
                        break;
                    case 2:
                        tvHouseLevel.setText("一般");
                        break;
                    case 3:
                        tvHouseLevel.setText("满意");
                        break;
                }
            }
        });
        rbAppraise1.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                // Same truncation for the agent bars, which have labels for 1 to 5. Values outside
                // that range keep the old label.
                agentProfessionalismStar = (int) ratingCount;
                switch (agentProfessionalismStar) {
                    case 1:
                        tvAppraise1Level.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        tvAppraise1Level.setText("不满意，比较差");
                        break;
                    case 3:
                        tvAppraise1Level.setText("一般，各方面还行");
                        break;
                    case 4:
                        tvAppraise1Level.setText("比较满意，值得表扬");
                        break;
                    case 5:
                        tvAppraise1Level.setText("非常满意，无可挑剔");
                        break;
                }
            }
        });
        rbAppraise2.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                agentAttitudeStar = (int) ratingCount;
                switch (agentAttitudeStar) {
                    case 1:
                        tvAppraise2Level.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        tvAppraise2Level.setText("不满意，比较差");
                        break;
                    case 3:
                        tvAppraise2Level.setText("一般，各方面还行");
                        break;
                    case 4:
                        tvAppraise2Level.setText("比较满意，值得表扬");
                        break;
                    case 5:
                        tvAppraise2Level.setText("非常满意，无可挑剔");
                        break;
                }
            }
        });
        rbAppraise3.setOnRatingChangeListener(new MyRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float ratingCount) {
                agentImageStar = (int) ratingCount;
                switch (agentImageStar) {
                    case 1:
                        tvAppraise3Level.setText("非常不满意，各方面都很差");
                        break;
                    case 2:
                        tvAppraise3Level.setText("不满意，比较差");
                        break;
                    case 3:
                        tvAppraise3Level.setText("一般，各方面还行");
                        break;
                    case 4:
                        tvAppraise3Level.setText("比较满意，值得表扬");
                        break;
                    case 5:
                        tvAppraise3Level.setText("非常满意，无可挑剔");
                        break;
                }
            }
        });
        // Only afterTextChanged does any work; TextWatcher requires the other two callbacks, which
        // are left empty.
        etIdeaHouse.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the count against 150, so 12 characters give "12/150". The color is
                // color_f57129 only when the length is exactly 150; every other length uses
                // color_666666.
                tvNumIdeaHouse.setText(s.length() + "/150");
                if (s.length() == 150) {
                    tvNumIdeaHouse.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNumIdeaHouse.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
        // Same counter logic as the house remark box, driving tvNumIdeaAgent.
        etIdeaAgent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tvNumIdeaAgent.setText(s.length() + "/150");
                if (s.length() == 150) {
                    tvNumIdeaAgent.setTextColor(getResources().getColor(R.color.color_f57129));
                } else {
                    tvNumIdeaAgent.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        });
    }

    /**
     * Checks the four ratings in a fixed order and shows a toast only for the first one still at
     * zero, so one tap gives at most one message. The request is sent only when all four are set.
     */
    private void updateOrderEvaluate() {//提交评价
        if (housingStar == 0) {
            ToastUtil.show("请选择房屋星级");
        } else if (agentProfessionalismStar == 0) {
            ToastUtil.show("请选择经纪人专业度星级");
        } else if (agentAttitudeStar == 0) {
            ToastUtil.show("请选择经纪人态度星级");
        } else if (agentImageStar == 0) {
            ToastUtil.show("请选择经纪人形象星级");
        } else {
            // The remarks may be empty strings and are sent unchanged.
            String customerToHousingRemarks = etIdeaHouse.getText().toString();
            String customerToAgentRemarks = etIdeaAgent.getText().toString();
            // The progress indicator shown here is closed by dismiss in both the success and the
            // error callback.
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("orderCode", orderCode);
            params.put("housingStar", String.valueOf(housingStar));
            params.put("customerToHousingRemarks", customerToHousingRemarks);
            params.put("customerToAgentRemarks", customerToAgentRemarks);
            params.put("agentProfessionalismStar", String.valueOf(agentProfessionalismStar));
            params.put("agentAttitudeStar", String.valueOf(agentAttitudeStar));
            params.put("agentImageStar", String.valueOf(agentImageStar));
            Log.d("params-------", String.valueOf(housingStar) + "");

            // The last argument is an empty string for this call, while getAddDataBrowsing passes
            // App.userCode in the same position.
            api.updateOrderEvaluate(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            // The payload is decrypted before the code is checked, but result is
                            // parsed only when the code equals Constants.SUCCESS; otherwise the
                            // server's msg is shown.
                            String result = AESUtils.desAESCode(rbResponse.data);
                            if (Constants.SUCCESS == rbResponse.code) {
                                resultEntity = new Gson().fromJson(result, ResultEntity.class);
                                // A success code alone is not enough: the parsed success field
                                // must also equal the string "true".
                                if ("true".equals(resultEntity.getSuccess())) {
                                    ToastUtil.show("评价成功");
                                    // The browsing record is sent without waiting for its reply.
                                    // The tip dialog opens at once, and its button closes the
                                    // screen.
                                    getAddDataBrowsing(sourceCode);//添加浏览数据
                                    showTipDialog();
                                } else {
                                    ToastUtil.show("抱歉提交失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                        ToastUtil.show("抱歉提交失败");
                    });
        }
    }

    /**
     * Sends a browsing record for the given source code. On success the decrypted reply is only
     * logged, and nothing is shown to the user either way, so the evaluation flow does not depend
     * on it.
     */
    private void getAddDataBrowsing(String sourceCode) {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "customerToHousingRekark");
        params.put("sourceCode", sourceCode);

        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String result = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + result
                        );
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });

    }

    /**
     * Builds a new centered tip dialog on each call, base275dp wide with a height that wraps its
     * content. Its button dismisses the dialog and then finishes the activity.
     */
    public void showTipDialog() {
        MyDialog dialog; //提示对话框
        dialog = new MyDialog(this, R.layout.dialog_tip_currency, Gravity.CENTER, true);
        dialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base275dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView bt_confirm = dialog.findViewById(R.id.bt_confirm);
        TextView tv_tip = dialog.findViewById(R.id.tv_tip);
        tv_tip.setText("感谢您的反馈，小庄将会以火箭的速度改善您不满意的地方，祝您生活愉快～");
        bt_confirm.setText("确认");
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                finish();
            }
        });
        dialog.show();
    }

    /**
     * Read mode only. Loads the stored evaluation for orderCode and hands the parsed entity to
     * initUI on success. On any failure only a toast is shown, and the bars and labels stay empty.
     */
    private void findOrderEvaluate() {//查看评价
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        api.findOrderEvaluate(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String result = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("评价 = " + result);
                        if (Constants.SUCCESS == rbResponse.code) {
                            orderEvaluateEntity = new Gson().fromJson(result, OrderEvaluateEntity.class);
                            initUI();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                });
    }

    /**
     * Fills the header the same way initView does. Then, if the reply holds an evaluation, it sets
     * the four bars, their level labels and the two remark texts.
     */
    private void initUI() {
        Glide.with(this).load(mainPic).into(ivMainPic);
        tvName.setText(sourceName);
        tvAgentName.setText("编号:" + sourceCode);
        tvTime.setText("看房时间:" + time);
        // Only the inner evaluation object is checked for null, while the outer getOrderEvaluate
        // result is used directly. When the inner one is null, the bars stay unrated.
        if (orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate() != null) {
            // These locals shadow the star fields of the same names, so the fields keep their zero
            // values in read mode. The level texts match the wording of the listeners in initView;
            // for example, agent star 4 gives 比较满意，值得表扬.
            int housingStar = orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getHousingStar();
            int agentProfessionalismStar = orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getAgentProfessionalismStar();
            int agentAttitudeStar = orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getAgentAttitudeStar();
            int agentImageStar = orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getAgentImageStar();
            rbAppraiseHouse.setStar(housingStar);
            rbAppraise1.setStar(agentProfessionalismStar);
            rbAppraise2.setStar(agentAttitudeStar);
            rbAppraise3.setStar(agentImageStar);
            if (housingStar == 1) {
                tvHouseLevel.setText("不满意");
            } else if (housingStar == 2) {
                tvHouseLevel.setText("一般");
            } else if (housingStar == 3) {
                tvHouseLevel.setText("满意");
            }
            if (agentProfessionalismStar == 1) {
                tvAppraise1Level.setText("非常不满意，各方面都很差");
            } else if (agentProfessionalismStar == 2) {
                tvAppraise1Level.setText("不满意，比较差");
            } else if (agentProfessionalismStar == 3) {
                tvAppraise1Level.setText("一般，各方面还行");
            } else if (agentProfessionalismStar == 4) {
                tvAppraise1Level.setText("比较满意，值得表扬");
            } else if (agentProfessionalismStar == 5) {
                tvAppraise1Level.setText("非常满意，无可挑剔");
            }
            if (agentAttitudeStar == 1) {
                tvAppraise2Level.setText("非常不满意，各方面都很差");
            } else if (agentAttitudeStar == 2) {
                tvAppraise2Level.setText("不满意，比较差");
            } else if (agentAttitudeStar == 3) {
                tvAppraise2Level.setText("一般，各方面还行");
            } else if (agentAttitudeStar == 4) {
                tvAppraise2Level.setText("比较满意，值得表扬");
            } else if (agentAttitudeStar == 5) {
                tvAppraise2Level.setText("非常满意，无可挑剔");
            }
            if (agentImageStar == 1) {
                tvAppraise3Level.setText("非常不满意，各方面都很差");
            } else if (agentImageStar == 2) {
                tvAppraise3Level.setText("不满意，比较差");
            } else if (agentImageStar == 3) {
                tvAppraise3Level.setText("一般，各方面还行");
            } else if (agentImageStar == 4) {
                tvAppraise3Level.setText("比较满意，值得表扬");
            } else if (agentImageStar == 5) {
                tvAppraise3Level.setText("非常满意，无可挑剔");
            }
            // An empty or null remark leaves the text view with the text the layout gave it.
            if (!TextUtils.isEmpty(orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getCustomerToHousingRemarks())) {
                tvHouseAppraise.setText(orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getCustomerToHousingRemarks());
            }
            if (!TextUtils.isEmpty(orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getCustomerToAgentRemarks())) {
                tvAgentAppraise.setText(orderEvaluateEntity.getOrderEvaluate().getOrderEvaluate().getCustomerToAgentRemarks());
            }
        }
    }

    /**
     * The generated binder calls this method for all three ids, each through its own debouncing
     * listener.
     */
    @OnClick({R.id.top_left, R.id.tv_complaint, R.id.bt_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_confirm:
                updateOrderEvaluate();
                break;
            case R.id.top_left:
                finish();
                break;
            case R.id.tv_complaint:
                showDialog();
                break;
        }
    }

    /**
     * Reuses the dialog across openings but attaches every listener again each time, replacing the
     * previous ones. The label views keep their colors because the same views come back, so they
     * stay in step with the flags.
     */
    private void showDialog() {
        if (mDialog == null) {
            mDialog = new MyDialog(this, R.layout.dialog_complaint_see_house, Gravity.BOTTOM, true);
        }
        // The size is set again before each show.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base320dp));
        TextView tv_label1 = mDialog.findViewById(R.id.tv_label1);
        TextView tv_label2 = mDialog.findViewById(R.id.tv_label2);
        TextView tv_label3 = mDialog.findViewById(R.id.tv_label3);
        TextView tv_label4 = mDialog.findViewById(R.id.tv_label4);
        EditText et_complaint = mDialog.findViewById(R.id.et_complaint);
        Button bt_cancel = mDialog.findViewById(R.id.bt_cancel);
        Button bt_confirm = mDialog.findViewById(R.id.bt_confirm);
        tv_label1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag and switches between the unselected style (color_999999
                // on p_tv9_line_radius40) and the selected style (color_4cc32c on
                // shap_line_bg_radius40).
                if (isLabel1) {
                    isLabel1 = false;
                    tv_label1.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_label1.setBackgroundResource(R.drawable.p_tv9_line_radius40);
                } else {
                    isLabel1 = true;
                    tv_label1.setTextColor(getResources().getColor(R.color.color_4cc32c));
                    tv_label1.setBackgroundResource(R.drawable.shap_line_bg_radius40);
                }
            }
        });
        tv_label2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLabel2) {
                    isLabel2 = false;
                    tv_label2.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_label2.setBackgroundResource(R.drawable.p_tv9_line_radius40);
                } else {
                    isLabel2 = true;
                    tv_label2.setTextColor(getResources().getColor(R.color.color_4cc32c));
                    tv_label2.setBackgroundResource(R.drawable.shap_line_bg_radius40);
                }
            }
        });
        tv_label3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLabel3) {
                    isLabel3 = false;
                    tv_label3.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_label3.setBackgroundResource(R.drawable.p_tv9_line_radius40);
                } else {
                    isLabel3 = true;
                    tv_label3.setTextColor(getResources().getColor(R.color.color_4cc32c));
                    tv_label3.setBackgroundResource(R.drawable.shap_line_bg_radius40);
                }
            }
        });
        tv_label4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLabel4) {
                    isLabel4 = false;
                    tv_label4.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_label4.setBackgroundResource(R.drawable.p_tv9_line_radius40);
                } else {
                    isLabel4 = true;
                    tv_label4.setTextColor(getResources().getColor(R.color.color_4cc32c));
                    tv_label4.setBackgroundResource(R.drawable.shap_line_bg_radius40);
                }
            }
        });
        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Reads the complaint text, starts the request, then closes the dialog without waiting for
        // the reply.
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                complain = et_complaint.getText().toString();
                complain();
                mDialog.dismiss();
            }
        });
        // Taps outside the dialog do not close it.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Builds complainOption from the set flags in a fixed order. For example, labels 1 and 3 give
     * "服务态度冷淡|沟通不顺畅|", which is trimmed to "服务态度冷淡|沟通不顺畅". With no label set it stays empty and is
     * still sent, as is an empty complaint text.
     */
    private void complain() {//投诉
        complainOption = "";
        if(isLabel1){
            complainOption += "服务态度冷淡|";
        }
        if(isLabel2){
            complainOption += "专业度不高|";
        }
        if(isLabel3){
            complainOption += "沟通不顺畅|";
        }
        if(isLabel4){
            complainOption += "推荐虚拟房源|";
        }
        // Drops the separator left after the last label appended.
        if(!TextUtils.isEmpty(complainOption) && complainOption.endsWith("|")){
            complainOption = complainOption.substring(0,complainOption.length()-1);
        }
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        params.put("complain", complain);
        params.put("complainOption", complainOption);
        api.complain(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Same reply handling as updateOrderEvaluate: decrypt, check the code,
                        // then require success to be "true".
                        String result = AESUtils.desAESCode(rbResponse.data);
                        if (Constants.SUCCESS == rbResponse.code) {
                            resultEntity = new Gson().fromJson(result, ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) {
                                ToastUtil.show("提交成功!");
                                // On success the link shows a thank-you note in place of its
                                // prompt.
                                tvComplaint.setText("您已进行了投诉，感谢您的监督。");
                                tvComplaint.setFocusable(false);
                            } else {
                                ToastUtil.show("抱歉提交失败!");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("抱歉提交失败!");
                });
    }
}
