/*
 * Shows one housing source passed in through the launching intent: image, name, code, price,
 * operating type, verification badge and up to three labels. A grid of five transaction kinds
 * (inherit, bequeath, buying, lease, agency) selects which one of five content layouts is visible.
 * Buttons inside those layouts open upload or signing screens and hand each of them the same
 * source object. onCreate builds the grid data, attaches the adapter and listeners, and then fills
 * the header from the source. The Chinese strings used as grid labels are also the keys the click
 * handler compares against.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All bound fields are package-private so the binder class in this package can assign them.
 */
public class HousingSourceTrackingActivity  extends SwipeRefreshBaseActivity {

    @Bind(R.id.housing_source_tracking_back_img)
    ImageView backImg;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    /**
     * modleTv shows the operating type that initViewOne derives from the letters in the source
     * code.
     */
    @Bind(R.id.tv_modle)//标签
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
    @Bind(R.id.tv_number)//房源编号
            TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;
    /**
     * The grid's items come from oneArray; tapping one restyles every cell and switches the
     * content layout.
     */
    @Bind(R.id.housing_source_tracking_grid)//房源属性
            ExpandableGridView oneGrid;
    /**
     * The five content layouts below are mutually exclusive: the grid handler makes one visible
     * and sets the other four to GONE.
     */
    @Bind(R.id.inherit_ly)//继承内容布局
        LinearLayout inheritLy;
    @Bind(R.id.uploading_inherit_agreement_tv)
    TextView upLoadingInheritAgreementTv;
    @Bind(R.id.go_inherit_agreement_tv)
    TextView goInheritAgreementTv;
    @Bind(R.id.bequeath_ly)//遗赠内容布局
            LinearLayout bequeathLy;
    @Bind(R.id.go_bequeath_agreement_tv)
    TextView goBequeathAgreementTv;
    @Bind(R.id.uploading_bequeath_agreement_tv)
    TextView upLoadingBequeathTv;
    @Bind(R.id.buying_ly)//买卖内容布局
            LinearLayout buyingLy;//买卖布局
    @Bind(R.id.go_loading_buying_tv)
    TextView buyingLoadingTv;
    @Bind(R.id.go_buying_sign_one_tv)
    TextView buyingOneTv;
    @Bind(R.id.lease_ly)//租赁内容布局
            LinearLayout leaseLy;
    @Bind(R.id.go_lease_loading_tv)
    TextView goLeaseLoadingTv;
    @Bind(R.id.go_lease_tv)
    TextView goLeaseTv;
    @Bind(R.id.agency_ly)//代理内容布局
            LinearLayout agencyLy;
    @Bind(R.id.go_agency_tv)
            TextView agencyTv;

    /**
     * The source being tracked, taken from the "source" intent extra; it is read without a null
     * check, so callers must always supply it.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    private String userCode;
    /**
     * Formatted price text; it is only assigned when the price is non-zero.
     */
    private String priceStr;
    /**
     * Label of the grid item picked last; it stays null until the user taps a grid cell.
     */
    private String fangyuanStr;
    private SimpleAdapter oneAdapter;
    /**
     * Order here is the grid's display order, and each string must match one compared in the item
     * click handler or no layout switches.
     */
    private String[] oneArray = { "继承","遗赠","买卖","租赁","代理" };
    /**
     * Shared by getOneList and the adapter; the adapter reads this same list, so it must be filled
     * before the adapter is created.
     */
    private List<Map<String, Object>> oneList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_source_tracking;
    }

    /**
     * Relies on super.onCreate having inflated the layout and bound the fields, because oneGrid
     * and backImg are used right after it returns.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        // Called once; a second call would append the five items again, since oneList is a field
        // that is never cleared.
        getOneList();
        // Each row map's "id" value, the grid label, is shown in item_client_tv of the item
        // layout.
        String[] from = { "id" };
        int[] too = { R.id.item_client_tv };
        oneAdapter = new SimpleAdapter(this, oneList, R.layout.item_client_housing_feedback, from, too);
        oneGrid.setAdapter(oneAdapter);
        // A transparent selector replaces the default press highlight, so the only selection
        // styling is the one applied in the click handler.
        oneGrid.setSelector(new ColorDrawable(Color.TRANSPARENT)); // 去除GridView点击的背景
        oneGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Walks every cell rather than just the tapped one, so the previously selected
                // cell is reset to the gray style.
                for (int i = 0; i < parent.getCount(); i++) {
                    // Uses getChildAt(i), which indexes the cells currently attached to the grid;
                    // the expandable grid is expected to keep all five attached.
                    TextView tv = (TextView) oneGrid.getChildAt(i).findViewById(R.id.item_client_tv);
                    if (position == i) {//当被选中的时候
                        // The label is read back from the data list, not from the cell, so it is
                        // the exact string compared below.
                        fangyuanStr = oneList.get(i).get("id").toString();
                        ToastUtil.show(fangyuanStr);
                        tv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        tv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                        // Example: tapping the third cell gives "买卖", which shows buyingLy and
                        // hides the other four layouts.
                        if ("继承".equals(fangyuanStr)) {
                            inheritLy.setVisibility(View.VISIBLE);
                            bequeathLy.setVisibility(View.GONE);
                            buyingLy.setVisibility(View.GONE);
                            leaseLy.setVisibility(View.GONE);
                            agencyLy.setVisibility(View.GONE);
                        } else if ("遗赠".equals(fangyuanStr)) {
                            bequeathLy.setVisibility(View.VISIBLE);
                            inheritLy.setVisibility(View.GONE);
                            buyingLy.setVisibility(View.GONE);
                            leaseLy.setVisibility(View.GONE);
                            agencyLy.setVisibility(View.GONE);
                        } else if ("买卖".equals(fangyuanStr)) {
                            buyingLy.setVisibility(View.VISIBLE);
                            bequeathLy.setVisibility(View.GONE);
                            inheritLy.setVisibility(View.GONE);
                            leaseLy.setVisibility(View.GONE);
                            agencyLy.setVisibility(View.GONE);
                        } else if ("租赁".equals(fangyuanStr)) {
                            leaseLy.setVisibility(View.VISIBLE);
                            bequeathLy.setVisibility(View.GONE);
                            buyingLy.setVisibility(View.GONE);
                            inheritLy.setVisibility(View.GONE);
                            agencyLy.setVisibility(View.GONE);
                        } else if ("代理".equals(fangyuanStr)) {
                            agencyLy.setVisibility(View.VISIBLE);
                            bequeathLy.setVisibility(View.GONE);
                            buyingLy.setVisibility(View.GONE);
                            leaseLy.setVisibility(View.GONE);
                            inheritLy.setVisibility(View.GONE);
                        }
                    } else {
                        // Unselected cells get the gray outline and dark text, undoing any earlier
                        // green selection.
                        tv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        tv.setTextColor(getResources().getColor(R.color.color_1D2D18));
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
        // Runs after the grid setup and reads data, which was set a few lines earlier.
        initViewOne();
    }

    /**
     * 添加房源属性列表
     */
    private List<Map<String, Object>> getOneList() {
        // Wraps each label in a one-entry map under key "id", the form SimpleAdapter needs.
        for (int i = 0; i < oneArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", oneArray[i]);
            oneList.add(map);
        }
        return oneList;
    }

    /**
     * Fills the header views from data; every getter is called on data directly, so data must be
     * non-null here.
     */
    private void initViewOne() {
        // Glide loads the main picture center-cropped into drawbackImg and shows the launcher icon
        // until the image arrives.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of exactly zero is shown as "面议" (negotiable) instead of a number.
        if (0.0 == data.getPrice()) {
            privceTv.setText("面议");
        } else {
            // At 10000 or more the price is shown in units of ten thousand with at most two
            // decimals: 25000 becomes "¥2.5万/年", and 12345 becomes "¥1.23万/年".
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000d) + "万";
            } else {
                // Below 10000 the raw value is concatenated unchanged.
                priceStr = "¥" + data.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
        // Tested in order A, then B or X, then H, then C, so a code with several of these letters
        // takes the first match; a code with none falls back to "个人", the same as C.
        if (data.getSourceCode().contains("A")) {// 自营
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {// 经纪
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {// 商家
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {// 个人
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact value "已认证" produces the green verified badge; null or any other value
        // shows the gray "未认证" style.
        if (data.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (data.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else {
                if (data.authenticationStatus.equals("自营") || data.authenticationStatus.equals("已认证")) {
                    isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                    isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    isMasterTv.setText("未认证");
                } else {
                    isMasterTv.setText("未认证");
                    isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                }
            }
        }
        // Empty or null labels hide the whole label row with INVISIBLE, so the row still keeps its
        // space.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are separated by "|", escaped because split takes a regex; trailing empty
            // parts are dropped by split.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];
            // Only the first three parts are kept: "a|b|c|d" fills ary with a, b and c and drops
            // d.
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            // Slots left null (fewer than three labels) or empty (as in "a||c") hide their
            // TextView; "a" alone shows only label1Tv.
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
     * Target of the nine click listeners set by the binder; each case passes data on as the
     * "source" extra so the next screen works on the same housing source.
     */
    @OnClick({R.id.uploading_inherit_agreement_tv,R.id.go_inherit_agreement_tv,R.id.go_bequeath_agreement_tv
            ,R.id.uploading_bequeath_agreement_tv,R.id.go_loading_buying_tv,R.id.go_buying_sign_one_tv
            ,R.id.go_lease_loading_tv,R.id.go_lease_tv,R.id.go_agency_tv})
    public void onClick(View view) {
        Intent intent;
        // Chooses the screen from the clicked view's id; any other id reaches default and does
        // nothing.
        switch (view.getId()) {
            // The four UploadingTypeActivity cases and the agency case differ only in typeName and
            // enclosureType; the receiving screen gets both strings as extras.
            case R.id.uploading_inherit_agreement_tv://上传继承协议
                 intent = new Intent(this, UploadingTypeActivity.class);
                intent.putExtra("source",data);
                intent.putExtra("typeName","继承协议");
                intent.putExtra("enclosureType" , "449700920001");
                startActivity(intent);
                break;
            case R.id.go_inherit_agreement_tv://签署其他法定继承人同意租赁协议
                intent = new Intent(this, SignOtherLegalHeirsAgreeToLeaseActivity.class);
                intent.putExtra("source",data);
                startActivity(intent);
                break;
            case R.id.go_bequeath_agreement_tv://签署房屋来源证明
                intent = new Intent(this, SignHousingOriginProveActivity.class);
                intent.putExtra("source",data);
                startActivity(intent);
                break;
            case R.id.uploading_bequeath_agreement_tv://上传遗赠证明
                intent = new Intent(this, UploadingTypeActivity.class);
                intent.putExtra("source",data);
                intent.putExtra("typeName","遗赠证明");
                intent.putExtra("enclosureType" , "449700920002");
                startActivity(intent);
                break;
            case R.id.go_loading_buying_tv://上传买卖合同
                intent = new Intent(this, UploadingTypeActivity.class);
                intent.putExtra("source",data);
                intent.putExtra("typeName","买卖合同");
                intent.putExtra("enclosureType" , "449700920003");
                startActivity(intent);
                break;
            case R.id.go_buying_sign_one_tv://签署原房东证明
                // This case and the last two build the Intent from mActivity instead of this; both
                // serve as the Context for the Intent.
                intent = new Intent(mActivity, SignOriginalLandLordActivity.class);
                intent.putExtra("source",data);
                startActivity(intent);
                break;
            case R.id.go_lease_loading_tv://上传租赁合同
                intent = new Intent(this, UploadingTypeActivity.class);
                intent.putExtra("source",data);
                intent.putExtra("typeName","租赁合同");
                intent.putExtra("enclosureType" , "449700920004");
                startActivity(intent);
                break;
            case R.id.go_lease_tv://签署知情同意书
                // Shows the grid label picked last, which is the lease label when this button is
                // reached through the lease layout.
                ToastUtil.show("去签署" + fangyuanStr);
                intent = new Intent(mActivity,SignSubletInformedConsentActivity.class);
                intent.putExtra("source",data);
                startActivity(intent);
                break;
            case R.id.go_agency_tv://上传代理协议
                intent = new Intent(mActivity,UploadingTypeActivity.class);
                intent.putExtra("source",data);
                intent.putExtra("typeName","代理协议");
                intent.putExtra("enclosureType" , "449700920005");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

}
