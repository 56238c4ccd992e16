/*
 * Shows one listed resource's details and lets a signed-in user recommend a prospective customer
 * for it by sending a name and phone number to the server. onCreate chooses one of two intent
 * extras by whether a "type" extra is present, and fills the header views from that ListBean
 * through loadData or loadData2, which are nearly identical. The submit button, wired by the
 * ButterKnife binder, checks the login state, the name and the phone (through isMobile). It then
 * posts the recommendation on an RxJava IO thread, handles the reply on the main thread and opens
 * showSuccessDialog on success. A toolbar share button builds a share link from the user's invite
 * code and the sourceCode read from the intent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class WriteCustomersInforMationActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.toolbar)
    Toolbar toolbar;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.iv_vr)
    ImageView ivVr;
    @Bind(R.id.tv_use_time)
    TextView tvUseTime;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_update)
    TextView tvUpdate;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_modle)
    TextView tvModle;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.rl_tv_modle)
    RelativeLayout rlTvModle;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.ratingBar)
    MyRatingBar mRatingbar;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    int count = 0;

    @Bind(R.id.recommend_name)
    EditText recommendName;
    @Bind(R.id.recommend_phone)
    EditText recommendPhone;
    @Bind(R.id.recommendnow)
    Button recommendnow;
    @Bind(R.id.activity_write_customers_infor_mation)
    LinearLayout activityWriteCustomersInforMation;

    private MasterEntity mEntity;
    private MyPopupWindow myPopupWindow;
    private View contentView;
    /**
     * tuijianName and phoneNumber hold the form values read at each submit tap and are overwritten
     * on every tap.
     */
    private String tuijianName;
    private String phoneNumber;
    private String tuijianYanZhengCode;
    /**
     * Holds the result of the last isMobile check on the entered phone.
     */
    private boolean judge;
    private String ps;
    /**
     * Read again from the stored local user at every share or submit tap, so it reflects a login
     * made after this screen opened.
     */
    private String inviteCode;
    /**
     * lb and lb2 hold the resource passed under the two extras. onCreate sets one of them, and the
     * matching load method reads only that one.
     */
    private ListBean lb;
    private ListBean lb2;

    /**
     * Resource code sent with the recommendation and appended to the share link. onCreate
     * overwrites this empty default with the "sourceCode" extra, which is null if the intent lacks
     * it.
     */
    private String sourceCode = "";
    /**
     * Base of the share link. The invite code is appended as the askInviteCode value, followed by
     * a sourceCode parameter.
     */
    String shareUrl = "http://activity.homes-app.example/h5/customer/index.html?askInviteCode=" ;//活动分享链接

    @Bind(R.id.iv_toolbar_func)
    ImageView ivToolbarFunc;
    @Bind(R.id.rl_toolbar_func)
    RelativeLayout rlToolbarFunc;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_write_customers_infor_mation;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the inherited mToolBarTtitle and mToolbarFuncRl after super.onCreate. The toolbar's
        // function slot is made visible and given the share icon so it acts as the share button.
        mToolBarTtitle.setText("推荐意向客户,立赚5元现金");
        mToolbarFuncRl.setVisibility(View.VISIBLE);
        ivToolbarFunc.setImageDrawable(getResources().getDrawable(R.drawable.ic_share));
        Intent intent = getIntent();
        String type = intent.getStringExtra("type");
        String type2 = intent.getStringExtra("type2");

        //项目编码
        sourceCode = intent.getStringExtra("sourceCode");

        // A non-empty "type" extra selects the ListBean under "sss" and loadData; otherwise the
        // one under "ssss" and loadData2 are used. Callers must pair the keys this way, since the
        // chosen loader calls getters on that bean straight away.
        if (!TextUtils.isEmpty(type)) {
             lb = (ListBean) intent.getSerializableExtra("sss");
            loadData();
        } else {
            lb2 = (ListBean) intent.getSerializableExtra("ssss");
            loadData2();

        }

        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The invite code is read at tap time. If present, a ShareDialog opens with
                // shareUrl plus the invite code and sourceCode. If empty, the user is sent to the
                // login screen instead.
                inviteCode = SPUitl.getLocalUser().getUser().getInviteCode();
                if (!TextUtils.isEmpty(inviteCode)){
                    new ShareDialog(WriteCustomersInforMationActivity.this,"推荐意向客户","推荐意向客户,立赚5元现金",shareUrl + inviteCode + "&sourceCode=" + sourceCode,"");
                }else {
                    IntentHelper.gotoLoginActivity(WriteCustomersInforMationActivity.this);
                }
            }
        });

    }

    /**
     * Fills the header views from lb: type label, image, title, date, certification badge,
     * district, price, stars, up to three labels and years of use. Where a value is guarded by an
     * empty or null check and is missing, its view keeps what the layout gave it.
     */
    private void loadData() {
        tvModle.setText(RulesUtil.getZiYing(lb.getSourceCode(), lb.getDataSources()));//资源性质设置

        // Glide loads the main picture asynchronously, center-cropped, into ivImage, with the
        // request tied to this activity's lifecycle.
        Glide.with(this).load(lb.getMainPic()).apply(new RequestOptions().centerCrop()).into(ivImage);//加载图片

        tvTitle.setText(lb.getSourceName());
        if (!TextUtils.isEmpty(lb.getCreateDate())) {
            // Keeps only the first 10 characters, so a value starting with a yyyy-MM-dd date
            // followed by a time shows just the date. A non-empty value must have at least 10
            // characters, or substring throws.
            tvUpdate.setText(lb.getCreateDate().substring(0, 10));

        }

        //资源认证状态
        if (!TextUtils.isEmpty(lb.getAuthenticationStatus())) {
            tvIsMaster.setText(lb.getAuthenticationStatus());
            // Only the exact status "已认证" gets the green outline and green text; any other
            // non-empty status gets the gray style.
            if ("已认证".equals(lb.getAuthenticationStatus())) {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvIsMaster.setTextColor(getResources().getColor(R.color.colorPGreen));
            } else {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray4));
                tvIsMaster.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        }

        //项目地段
        mTvAddress.setText(lb.getDistrictName());

        // Prices of 10000 and above are expressed in units of 万 (ten thousand), formatted with
        // "#.##", which shows at most two decimals and drops trailing zeros. Smaller prices keep
        // their plain string form.
        if (lb.getPrice() >= 10000) {
            ps = new DecimalFormat("#.##").format((lb.getPrice() / 10000)) + "万";
        } else {
            ps = lb.getPrice() + "";
        }
        String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());
        // The text from AppHelper.getShowPrice is styled through AppHelper.setTextColor with the
        // yellow color and 17sp size resources. The styled range starts at index 1 and ends at an
        // index derived from the source type and price.
        tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(lb.getSourceType(), lb.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

        if (!TextUtils.isEmpty(lb.getScoreLevel())) {
            tvScore.setText(lb.getScoreLevel());
            // RulesUtil.getResourcesLevel turns the score level text into the star value; the
            // stars are set only when a level is present.
            mRatingbar.setStar(RulesUtil.getResourcesLevel(lb.getScoreLevel().toString()));
        }
        //资源标签的设置
        if (TextUtils.isEmpty(lb.getLables())) {
            // INVISIBLE rather than GONE, so the empty label row still keeps its space in the
            // layout.
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // Labels are pipe-separated, and split takes a regex, so the pipe is escaped. Only the
            // first three are kept and missing slots stay null. For example, "A|B" gives [A, B,
            // null] and tvLabel3 is hidden below, while "A||C" hides tvLabel2 because that slot
            // holds an empty string.
            String[] labelAry = lb.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // TextUtils.isEmpty is true for both null and "", so an unfilled slot and an empty
            // label both hide their view. A shown label keeps its layout visibility.
            if (TextUtils.isEmpty(ary[0])) {
                tvLabel1.setVisibility(View.GONE);
            } else {
                tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                tvLabel2.setVisibility(View.GONE);
            } else {
                tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                tvLabel3.setVisibility(View.GONE);
            } else {
                tvLabel3.setText(ary[2]);
            }
        }

        //使用年限
        lb.getExchanage();
        // Years of use are shown with the year suffix only when the value is non-null.
        if (lb.getUseYear() != null) {
            tvUseTime.setText(lb.getUseYear() + "年");
        }

    }

    /**
     * Same steps as loadData, applied to lb2, the bean passed under "ssss". The 10-character date
     * rule, the label slots and the price styling behave identically.
     */
    private void loadData2() {
        tvModle.setText(RulesUtil.getZiYing(lb2.getSourceCode(), lb2.getDataSources()));//资源性质设置

        Glide.with(this).load(lb2.getMainPic()).apply(new RequestOptions().centerCrop()).into(ivImage);//加载图片

        tvTitle.setText(lb2.getSourceName());
        if (!TextUtils.isEmpty(lb2.getCreateDate())) {
            tvUpdate.setText(lb2.getCreateDate().substring(0, 10));

        }

        //资源认证状态
        if (!TextUtils.isEmpty(lb2.getAuthenticationStatus())) {
            tvIsMaster.setText(lb2.getAuthenticationStatus());
            if ("已认证".equals(lb2.getAuthenticationStatus())) {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_line_radius4));
                tvIsMaster.setTextColor(getResources().getColor(R.color.colorPGreen));
            } else {
                tvIsMaster.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_line_gray4));
                tvIsMaster.setTextColor(getResources().getColor(R.color.text_gray6));
            }
        }

        //项目地段
        mTvAddress.setText(lb2.getDistrictName());

        if (lb2.getPrice() >= 10000) {
            ps = new DecimalFormat("#.##").format((lb2.getPrice() / 10000)) + "万";
        } else {
            ps = lb2.getPrice() + "";
        }
        String priceStr = AppHelper.getShowPrice(lb2.getPrice(), lb2.getSourceType(), lb2.getPriceUnit(), lb2.getUseYear());
        tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(lb2.getSourceType(), lb2.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

        if (!TextUtils.isEmpty(lb2.getScoreLevel())) {
            tvScore.setText(lb2.getScoreLevel());
            mRatingbar.setStar(RulesUtil.getResourcesLevel(lb2.getScoreLevel().toString()));
        }
        //资源标签的设置
        if (TextUtils.isEmpty(lb2.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            String[] labelAry = lb2.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                tvLabel1.setVisibility(View.GONE);
            } else {
                tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                tvLabel2.setVisibility(View.GONE);
            } else {
                tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                tvLabel3.setVisibility(View.GONE);
            } else {
                tvLabel3.setText(ary[2]);
            }
        }

        //使用年限
        if (lb2.getUseYear() != null) {
            tvUseTime.setText(lb2.getUseYear() + "年");
        }
    }


    // 11位手机号格式校验
    public static boolean isMobile(String phoneNum) {
        // String.matches must match the whole input: a 1, then one of 3, 4, 5, 7 or 8, then nine
        // more digits, 11 in total. A number starting 138 with 11 digits passes. One starting 128,
        // or with 12 digits or surrounding spaces, fails. Null or empty input returns false before
        // any matching.
        String num = "[1][34578]\\d{9}";
        if (TextUtils.isEmpty(phoneNum)) {
            return false;
        } else {
            return phoneNum.matches(num);
        }
    }

    /**
     * Checks run in order: stored invite code (if missing, the user goes to login and nothing else
     * runs), non-empty name, non-empty phone, then isMobile. A request is sent only when all pass;
     * each failed check shows its own toast.
     */
    @OnClick({R.id.recommendnow})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommendnow:
                tuijianName = recommendName.getText().toString();//被推荐客户姓名
                phoneNumber = recommendPhone.getText().toString();//被推荐客户手机号

                inviteCode = SPUitl.getLocalUser().getUser().getInviteCode();
                if (TextUtils.isEmpty(inviteCode)){
                    IntentHelper.gotoLoginActivity(WriteCustomersInforMationActivity.this);
                    return;
                }
                if (TextUtils.isEmpty(tuijianName)) {
                    Toast.makeText(this, "姓名不能为空!", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(phoneNumber)) {
                    Toast.makeText(this, "手机号不能为空", Toast.LENGTH_SHORT).show();
                } else {
                    judge = isMobile(phoneNumber);
                    if (judge) {
                        LogUtils.i("inviteCode== "+inviteCode);
                        // A new API proxy is built for each submit. The form map is encoded by
                        // AppHelper.enCodeParamForRetrofit and sent along with the device id, app
                        // version, phone type and user code held in App.
                        APIService api = new APIFactory().create(APIService.class);
                        HashMap<String, String> param = new HashMap<>();
                        param.put("userName",tuijianName);
                        param.put("phone",phoneNumber);
                        param.put("sourceCode",sourceCode);
                        param.put("askInviteCode",inviteCode);
                        // The request runs on the IO scheduler and its result is delivered on the
                        // main thread, so both handlers can show dialogs and toasts.
                        Subscription s = api.recommendCustomers(AppHelper.enCodeParamForRetrofit(param)
                                ,App.deviceId, AppHelper.getVersionName(),App.phoneType,App.userCode)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).
                                        subscribe(new Action1<RBResponse>() {
                                            @Override
                                            public void call(RBResponse rbResponse) {
                                                // The inherited dismiss() runs before the response
                                                // code is looked at, whatever that code is.
                                                dismiss();
                                                // Constants.SUCCESS opens the success dialog,
                                                // Constants.WUCHONGFU gets a toast saying the
                                                // information was already submitted, and any other
                                                // code shows the server's msg.
                                                if (rbResponse.code == Constants.SUCCESS) {
                                                    showSuccessDialog();
                                                } else if (rbResponse.code == Constants.WUCHONGFU) {
                                                    Toast.makeText(WriteCustomersInforMationActivity.this, "信息已经提交,请勿重新提交!", Toast.LENGTH_SHORT).show();

                                                } else {
                                                    ToastUtil.show(rbResponse.msg);
                                                }

                                            }
                                        }, throwable -> {
                                            // On a network or parsing error a failure message is
                                            // shown after the dismiss.
                                            dismiss();
                                            Toast.makeText(WriteCustomersInforMationActivity.this, "提交失败，请稍后重试", Toast.LENGTH_SHORT).show();
                                        });
                        // Hands the subscription to the base activity through addSubscription
                        // rather than keeping it in this class.
                        addSubscription(s);
                    }
                    else {
                        Toast.makeText(WriteCustomersInforMationActivity.this, "请输入正确的手机号", Toast.LENGTH_SHORT).show();
                    }
                }
                break;

        }

    }

    /**
     * Confirms a successful submission in a dialog with a close icon. Closing it both dismisses
     * the dialog and finishes this activity.
     */
    private void showSuccessDialog() {
        RelativeLayout layout = (RelativeLayout) View.inflate(this, R.layout.dialog_submit_success, null);

        ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
        TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
        tv_content.setText("    恭喜! 您推荐的客户信息已提交成功,我们将及时和该用户取得联系,该用户信息真实,您即可获得5元现金。");
        final Dialog dialog = new AlertDialog.Builder(this).create();
        // show() must come before setContentView, because an AlertDialog installs its own content
        // when first shown and that would replace a layout set earlier. Outside taps are turned
        // off, but the back key can still cancel, since cancelable stays at its default.
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(layout);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // After the dialog closes, the activity itself is finished.
                finish();
            }
        });



    }
}
