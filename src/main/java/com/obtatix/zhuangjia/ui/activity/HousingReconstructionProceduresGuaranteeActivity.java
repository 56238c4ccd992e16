/*
 * Lets a user set up a guarantee agreement for rebuilding a listed property and then starts the
 * signing flow. onCreate reads the listing passed in the Intent, fills the header through
 * initView, and builds three single-choice grids: amount, months of use and rent-free
 * compensation. Grid taps store the chosen text in oneStr, twoStr and threeStr. The submit click
 * then sends those values, along with the edited amount and the detail text, to createSignFlow. On
 * success the screen decrypts and parses the reply, opens the agreement signing screen with the
 * sign URL, and closes itself.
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

public class HousingReconstructionProceduresGuaranteeActivity extends SwipeRefreshBaseActivity {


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
    EditText numberEt;
    @Bind(R.id.money_et)
    EditText moneyEt;
    @Bind(R.id.housing_reconstruction_procedures_guarantee_back_img)
    ImageView backImg;
    @Bind(R.id.one_grid)
    ExpandableGridView oneGrid;
    @Bind(R.id.two_grid)
    ExpandableGridView twoGrid;
    @Bind(R.id.three_grid)
    ExpandableGridView threeGrid;
    @Bind(R.id.housing_reconstruction_procedures_guarantee_submit_tv)
    TextView submitTv;
    private SimpleAdapter oneAdapter;
    private SimpleAdapter twoAdapter;
    private SimpleAdapter threeAdapter;
    /**
     * Display labels for the amount grid; the tapped label is also copied into moneyEt, so it
     * becomes the default amount.
     */
    private String[] oneArray = {"2万", "3万", "5万", "8万"};
    /**
     * Labels for the months-of-use grid; the chosen text is sent as useMonth.
     */
    private String[] twoArray = {"1个月", "2个月", "3个月"};
    /**
     * Labels for the compensation grid; the chosen text is sent as freeMonth.
     */
    private String[] threeArray = {"无任何补偿", "免收一半租金", "全额免收租金"};

    /**
     * Each row is a one-entry map under key "id", the only key the SimpleAdapters bind to
     * item_client_tv.
     */
    private List<Map<String, Object>> oneList = new ArrayList<>();
    private List<Map<String, Object>> twoList = new ArrayList<>();
    private List<Map<String, Object>> threeList = new ArrayList<>();

    /**
     * The listing from the Intent extra "source"; initView and submitData both dereference it, so
     * a launch without that extra fails.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    /**
     * Hold the labels picked in the grids. They stay "" when nothing is picked, and an empty value
     * is then sent as is; oneStr is overwritten from moneyEt at submit.
     */
    private String oneStr = "";
    private String twoStr = "";
    private String threeStr = "";
    private String fourStr = "";
    /**
     * Only set when the price is non-zero; it is shown with a "/年" suffix.
     */
    private String priceStr;

    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_reconstruction_procedures_guarantee;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Cached once here and used both as a request field and as a request argument in
        // submitData.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Must run before initView, which reads fields of data straight away.
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        initView();
        // The lists must be filled before the adapters below are built, because SimpleAdapter
        // reads the list it was given.
        getOneList();
        getTwoList();
        getThreeList();

        String[] from = {"id"};
        int[] too = {R.id.item_client_tv};

        oneAdapter = new SimpleAdapter(this, oneList, R.layout.item_client_housing_feedback, from, too);
        twoAdapter = new SimpleAdapter(this, twoList, R.layout.item_client_housing_feedback, from, too);
        threeAdapter = new SimpleAdapter(this, threeList, R.layout.item_client_housing_feedback, from, too);

        oneGrid.setAdapter(oneAdapter);
        twoGrid.setAdapter(twoAdapter);
        threeGrid.setAdapter(threeAdapter);

        // A transparent selector hides the default press highlight, so the only visible selection
        // is the background that the click handlers set.
        oneGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        twoGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        threeGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Marks the tapped cell green and resets every other cell to the gray border, which gives
        // single-choice behaviour; it walks the grid's child views by index, so it relies on every
        // item having a child view.
        oneGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < parent.getCount(); i++) {
                    TextView itemTv = (TextView) oneGrid.getChildAt(i).findViewById(R.id.item_client_tv);

                    if (position == i) {
                        oneStr = oneList.get(i).get("id").toString();

                        ToastUtil.show(oneStr);
                        // Copies the chosen amount into the editable field, where the user can
                        // still change it before submitting.
                        moneyEt.setText(oneStr);

                        itemTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        itemTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        itemTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        itemTv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });
        // Same single-choice highlighting as the amount grid; the pick is only kept in twoStr.
        twoGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                for (int i = 0; i < parent.getCount(); i++) {
                    TextView itemTv = (TextView) twoGrid.getChildAt(i).findViewById(R.id.item_client_tv);

                    if (position == i) {
                        twoStr = twoList.get(i).get("id").toString();
                        ToastUtil.show(twoStr);
                        itemTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        itemTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        itemTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        itemTv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });
        // Same single-choice highlighting; the pick is only kept in threeStr.
        threeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < parent.getCount(); i++) {
                    TextView itemTv = (TextView) threeGrid.getChildAt(i).findViewById(R.id.item_client_tv);

                    if (position == i) {
                        threeStr = threeList.get(i).get("id").toString();

                        ToastUtil.show(threeStr);

                        itemTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        itemTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        itemTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        itemTv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Wraps each label in a map under "id" and appends it to the field list; the returned list is
     * not used by onCreate.
     */
    private List<Map<String, Object>> getOneList() {
        for (int i = 0; i < oneArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", oneArray[i]);
            oneList.add(map);
        }
        return oneList;
    }

    private List<Map<String, Object>> getTwoList() {
        for (int i = 0; i < twoArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", twoArray[i]);
            twoList.add(map);
        }
        return twoList;
    }

    private List<Map<String, Object>> getThreeList() {
        for (int i = 0; i < threeArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", threeArray[i]);
            threeList.add(map);
        }
        return threeList;
    }

    /**
     * Butter Knife routes the submit view's click here; the switch has only the submit case.
     */
    @OnClick({R.id.housing_reconstruction_procedures_guarantee_submit_tv})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.housing_reconstruction_procedures_guarantee_submit_tv:
                submitData();
                break;
        }
    }

    private void initView() {
        Glide.with(mContext)
                .load(data.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());

        // A zero price shows "面议" in place of an amount.
        if (0.0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            // Prices of 10000 or more are shown in units of 万 with at most two decimals, e.g.
            // 20000 → 20000/10000 = 2 → "¥2万/年"; smaller prices are shown raw after "¥".
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }

            privceTv.setText(priceStr + "/年");
        }

        // The first letter found decides the mode, in the order A, then B or X, then H, then C;
        // e.g. a code holding both B and A shows "自营". Any other code falls back to "个人".
        if (data.getSourceCode().contains("A")){
            modleTv.setText("自营");
        }else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")){
            modleTv.setText("经纪");
        }else if (data.getSourceCode().contains("H")){
            modleTv.setText("商家");
        }else if (data.getSourceCode().contains("C")){
            modleTv.setText("个人");
        }else {
            modleTv.setText("个人");
        }

        // Only the exact status "已认证" gets the green tag; null and every other value show the gray
        // "未认证" tag.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (data.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");

            } else if (data.authenticationStatus.equals("自营") || data.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("未认证");

            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are "|"-separated and at most the first three are kept; slots past the end
            // stay null. For example, "a|b" leaves ary[2] null, so label3 is hidden, and "a||c"
            // hides label2 because its slot is "".
            String[] lablesAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < lablesAry.length && i <= 2; i++) {
                ary[i] = lablesAry[i];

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

    private void submitData() {
        // The amount sent is whatever the money field holds, which may differ from the grid pick
        // if the user edited it.
        oneStr = moneyEt.getText().toString();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("userCode", userCode);
        hashMap.put("sourceCode", data.getSourceCode());
        // The template type is a fixed code that this screen always sends.
        hashMap.put("templateType", "449700940009");
        hashMap.put("detail", numberEt.getText().toString());
        hashMap.put("damages", oneStr);
        hashMap.put("useMonth", twoStr);
        hashMap.put("freeMonth", threeStr);

        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper before sending; the request runs on the IO
        // scheduler, and the result is handled on the main thread so the views can be touched.
        api.createSignFlow(AppHelper.enCodeParamForRetrofitObject(hashMap),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Stops the base activity's refresh and load-more indicators and the
                        // progress dialog before the result is looked at.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        LogUtils.iFull("翻建手续 ====" + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            // A successful reply carries AES-encoded data, which is decoded and
                            // then parsed as JSON into SignFlowBean; the sign URL is read from
                            // result.signFlow.
                            String signFlowStr = AESUtils.desAESCode(rbResponse.data);
                            Gson gsonSign = new Gson();
                            SignFlowBean signFlowBean = gsonSign.fromJson(signFlowStr, SignFlowBean.class);
                            // The listing is passed on under the same "source" key, together with
                            // the sign URL. This screen then finishes, so Back does not return to
                            // the filled form.
                            Intent intent = new Intent(mActivity, SigningRenovateTransactionAgreementAvtivity.class);
                            intent.putExtra("source", data);
                            intent.putExtra("signUrl", signFlowBean.result.signFlow.sginUrl);
                            startActivity(intent);
                            finish();

                        } else {
                            // A non-success code only shows the server message, so the form stays
                            // open for another try.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Network or parsing errors are handed to the base class's loadError with
                        // its recyclerView after the indicators are cleared.
                        loadError(recyclerView, throwable);
                    }
                });

    }

}
