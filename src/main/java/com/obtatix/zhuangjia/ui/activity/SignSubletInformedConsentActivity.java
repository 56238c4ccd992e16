/*
 * Shows a property source handed over in the intent, lets the user set a lease length in years and
 * months, and submits a request that starts a signing flow. The user can pick the length from two
 * option grids or type it. onCreate reads the user code and the "source" extra before initView
 * fills the header from that source. It then builds the grid adapters and click handlers, which
 * copy a picked option into yearEt or monthEt. submitData sends the form with createSignFlow off
 * the main thread. On success it opens SigningConsentSubletInformedActivity with the source and
 * the returned signing URL, then closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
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
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SignFlowBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignSubletInformedConsentActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;

    @Bind(R.id.number_et)
    EditText numberEt;  //房源编码
    @Bind(R.id.landlord_et)
    EditText landlordEt;  //房东
    @Bind(R.id.year_et)
    EditText yearEt;  //租期年
    @Bind(R.id.month_et)
    EditText monthEt;  //租期月
    @Bind(R.id.sign_sublit_informed_consent_back_img)
    ImageView backImg;

    @Bind(R.id.one_grid)
    ExpandableGridView oneGrid;
    @Bind(R.id.two_grid)
    ExpandableGridView twoGrid;

    @Bind(R.id.housing_reconstruction_procedures_guarantee_submit_tv)
    TextView submitTv;

    /**
     * Read from the "source" extra in onCreate; initView and submitData both dereference it, so
     * the extra must be present.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    /**
     * Assigned only when the price is nonzero; the zero branch writes its label directly.
     */
    private String priceStr;


    private String userCode;  //获取UserCode

    /**
     * Grid options; a picked string is copied as-is into yearEt or monthEt, unit text included,
     * and that text is what gets submitted.
     */
    private String[] oneArray = {"2年", "5年", "10年", "15年"};
    private String[] twoArray = {"6个月", "12个月", "18个月", "24个月"};
    private SimpleAdapter oneAdapter;
    private SimpleAdapter twoAdapter;
    /**
     * One map per option, holding its text under the key "id", which the adapters bind to
     * item_client_tv.
     */
    private List<Map<String, Object>> oneList = new ArrayList<>();
    private List<Map<String, Object>> twoList = new ArrayList<>();

    /**
     * Last picked year and month; submitData overwrites both from the edit texts before sending.
     */
    private String oneStr = "";
    private String twoStr = "";
    private String threeStr = "";
    private String fourStr = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_sublit_informed_consent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once and reused both in the request body and as the request's separate user-code
        // argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Must be set before initView, which reads it immediately.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initView();

        // Each call appends four more rows, so calling either one again would show every option
        // twice.
        getOneList();
        getTwoList();

        String[] from = {"id"};
        int[] to = {R.id.item_client_tv};
        oneAdapter = new SimpleAdapter(this, oneList, R.layout.item_client_housing_feedback, from, to);
        twoAdapter = new SimpleAdapter(this, twoList, R.layout.item_client_housing_feedback, from, to);

        oneGrid.setAdapter(oneAdapter);
        twoGrid.setAdapter(twoAdapter);

        //去掉点击时的系统背景
        oneGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        twoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));


        oneGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Walks every item and treats child index i as item position i. The tapped item
                // turns green, and its text goes to oneStr and yearEt. Every other item returns to
                // the gray border. For example, tapping the third option sets yearEt to 10年.
                for (int i = 0; i < parent.getCount(); i++) {
                    TextView tv = (TextView) oneGrid.getChildAt(i).findViewById(R.id.item_client_tv);
                    if (position == i) {
                        //item选中改变
                        oneStr = oneList.get(i).get("id").toString() ;

                        ToastUtil.show(oneStr);

                        yearEt.setText(oneStr);
                        tv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        tv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        //其他的改变为没选中效果
                        tv.setBackgroundResource(R.drawable.shap_line_gray_4dp);


                        tv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });

        twoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Same selection logic for months: tapping the first option puts 6个月 into monthEt
                // and twoStr.
                for (int i = 0; i < parent.getCount(); i++) {
                    TextView tv = (TextView) twoGrid.getChildAt(i).findViewById(R.id.item_client_tv);
                    if (position == i) {
                        //item选中改变
                        twoStr = twoList.get(i).get("id").toString() ;
                        ToastUtil.show(twoStr);


                        monthEt.setText(twoStr);
                        tv.setBackgroundResource(R.drawable.shap_bg_green_4);

                        tv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        //其他的改变为没选中效果
                        tv.setBackgroundResource(R.drawable.shap_line_gray_4dp);

                        tv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });

        // Closes the screen without submitting.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }


    /**
     * Rows follow oneArray order, so each grid position matches the array index.
     */
    private List<Map<String, Object>> getOneList() {

        for (int i = 0; i < oneArray.length; i++) {
            Map<String, Object> hmlist = new HashMap<>();
            hmlist.put("id", oneArray[i]);
            oneList.add(hmlist);//把hmlist放到list里面
        }
        return oneList;
    }


    private List<Map<String, Object>> getTwoList() {

        for (int i = 0; i < twoArray.length; i++) {
            Map<String, Object> hmlist = new HashMap<>();
            hmlist.put("id", twoArray[i]);
            twoList.add(hmlist);//把hmlist放到list里面
        }
        return twoList;
    }


    /**
     * Reached through the generated binder's debounced listener; only the submit id does anything.
     */
    @OnClick({R.id.housing_reconstruction_procedures_guarantee_submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.housing_reconstruction_procedures_guarantee_submit_tv:
                submitData();

                break;
        }
    }


    private void initView() {

        // Glide shows the app icon as a placeholder while the main picture loads, then
        // center-crops it into drawbackImg.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);

        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());

        // A zero price shows a fixed text with no per-year suffix. From 10000 up, the price is
        // divided by 10000 and shown with at most two decimals: 12500 gives ¥1.25万, and 10000
        // gives ¥1万 because #.## drops trailing zeros. Below 10000 it is shown whole, as ¥9800.
        // Both formatted forms get /年 appended.
        if (0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format((double) data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }

        // The letters are checked in the order A, then B or X, then H, then C, so a code holding
        // both A and H shows the A text. C and the fallback show the same text.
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

        // Only the two exact strings compared below get their own style; null and any other value
        // show the uncertified text in gray on white.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");

        } else if (data.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");

        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));

        }


        // INVISIBLE hides the label row but keeps its space in the layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {

            lablell.setVisibility(View.VISIBLE);
            // Labels are pipe-separated, and the pipe is escaped because split takes a regular
            // expression. For "a|b", ary becomes {a, b, null}, so the third label is hidden.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            // only the first three labels are shown
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }


            // An empty or missing slot, such as the middle one in "a||c", hides that label with
            // GONE so the remaining labels close up.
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


    private void submitData() {

        // Values come from the edit texts, so a typed lease overrides a grid pick; empty text is
        // sent as an empty string.
        oneStr = yearEt.getText().toString();
        twoStr = monthEt.getText().toString();


        HashMap<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("userCode", userCode);
        stringObjectMap.put("sourceCode", data.getSourceCode()); //房源编码
        stringObjectMap.put("templateType", "449700940005"); //模板编号
        stringObjectMap.put("detail", numberEt.getText().toString());//房源编号

        stringObjectMap.put("leaseYear", oneStr); //租期年份
        stringObjectMap.put("leaseMonth", twoStr); //租期月份
        stringObjectMap.put("landlord", landlordEt.getText().toString()); //房东姓名



        APIService api = new APIFactory().create(APIService.class);

        // AppHelper encodes the map, which is sent with device id, version name, phone type and
        // user code. The call runs on an io thread, and both callbacks run on the main thread so
        // they can touch the views.
        addSubscription(api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(stringObjectMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The indicators are cleared before the code is checked, so they stop on
                        // both success and a server-side failure.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("签署转租知情书 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted by AESUtils and parsed by Gson into
                            // SignFlowBean. Its sign flow's URL is passed on as "signUrl" along
                            // with the same source.
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            SignFlowBean signFlowBean = gson.fromJson(desAESCode, SignFlowBean.class);

                            Intent intent = new Intent(mActivity, SigningConsentSubletInformedActivity.class);
                            intent.putExtra("source", data);
                            intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);

                            startActivity(intent);

                            // Finishing removes this form from the back stack, so leaving the
                            // signing screen does not return here.
                            finish();
                        } else {
                            // A non-success code shows the server message and leaves the form
                            // filled for another try.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request shows a generic failure message and keeps the form
                        // open.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }));

    }


}
