/*
 * Shows one rental listing, passed in as a serialized "source" extra, and lets the user pick one
 * of three fixed options from a grid. onCreate reads the signed-in user code and the listing. It
 * then builds the grid from oneArray through getOneList and a SimpleAdapter, and installs a click
 * listener that highlights the chosen item and keeps its text. Last, initViewOne fills the listing
 * card. onClick handles the back button and passes the same listing on to the signing screen.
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
 * des 房屋租赁纠纷备案记录
 */

public class HousingRentalDisputeFilingActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.no_have_mate_ly)
    LinearLayout noHaveLy;
    @Bind(R.id.one_grid)
    ExpandableGridView gird;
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

    private String userCode;

    private SimpleAdapter oneAdapter;

    /**
     * These are the grid labels in display order, one item each. getOneList wraps each label in a
     * map under the key "id".
     */
    private String[] oneArray = new String[]{"继承", "未婚", "离世"};

    private List<Map<String, Object>> oneList = new ArrayList<Map<String, Object>>();
    private String oneStr;

    /**
     * Holds the listing read from the "source" extra. initViewOne dereferences it without a null
     * check, so the extra must be present.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    private String priceStr;
    private String type = "0";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_rental_dispute_filing;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");

        // Fills oneList before the adapter is built. The method never clears the list, so calling
        // it a second time would append the three labels again.
        getOneList();

        String[] from_1 = new String[]{"id"};

        int[] too_1 = new int[]{R.id.item_client_tv};

        // For each map, SimpleAdapter copies the value under "id" into item_client_tv of a row
        // inflated from item_client_housing_feedback.
        oneAdapter = new SimpleAdapter(HousingRentalDisputeFilingActivity.this, oneList, R.layout.item_client_housing_feedback, from_1, too_1);
        gird.setAdapter(oneAdapter);


        // A transparent selector hides the default press highlight, so the listener below draws
        // the selected state itself.
        gird.setSelector(new ColorDrawable(Color.TRANSPARENT));

        gird.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //将点击的GridView中的TextView取出来
                for (int i = 0; i < parent.getCount(); i++) {
                    // Every child is restyled on each click. The tapped item gets the green
                    // background and text, and the rest go back to the gray outline, so only one
                    // item looks selected. Child index i is matched to adapter position i.
                    View v = gird.getChildAt(i);
                    TextView tv = (TextView) v.findViewById(R.id.item_client_tv);
                    //并将点击的TextView背景改为绿色
                    if (position == i) {
                        // oneStr keeps the label that was tapped last, and a toast echoes it.
                        oneStr = oneList.get(i).get("id").toString();
                        ToastUtil.show(oneStr);
                        tv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        tv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                        //其他TextView恢复为灰色边框样式
                    } else {
                        tv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        tv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });

        initViewOne();


    }


    /**
     * 获取一级列表，每项包含id字段
     */
    private List<Map<String, Object>> getOneList() {
        for (int i = 0; i < oneArray.length; i++) {
            Map<String, Object> map1 = new HashMap<String, Object>();
            map1.put("id", oneArray[i]);
            oneList.add(map1);
        }

        return oneList;
    }


    //Item页面数据填充
    private void initViewOne() {

        Glide.with(mContext)
                .load(bean.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);

        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());

        // A price of zero means the price is negotiable, so 面议 is shown instead of a figure.
        if ((0.0 == bean.getPrice())) {
            privceTv.setText("面议");
        } else {
            // From 10000 up, the price is shown in units of 10000 with at most two decimals; for
            // example, 20000 becomes ¥2万/年. Below 10000, the raw value follows ¥.
            if ((bean.getPrice() > 10000) || (bean.getPrice() == 10000)) {
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = "¥" + df.format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }

            privceTv.setText(priceStr + "/年");
        }


        // The listing kind comes from letters in the source code, tested in this order. A code
        // containing both A and B therefore counts as 自营, and a code with none of the letters
        // falls back to 个人.
        if (bean.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B")
                || bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }

        // Only the exact status 已认证 gets green text on a pale green background. Null and every
        // other value show 未认证 in gray on white.
        if (bean.getAuthenticationStatus()==null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }else if (bean.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else  if (bean.getAuthenticationStatus().equals("自营") ||
                bean.getAuthenticationStatus().equals("已认证")){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }



        // Labels arrive as one string separated by "|". An empty or null value makes the row
        // invisible, but it keeps its space in the layout.
        if (TextUtils.isEmpty(bean.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Only the first three pieces are kept. For example, "a|b|c|d" shows a, b and c. A
            // lone "a" shows label1 and hides the other two because their slots stay null. "a||c"
            // hides label2 because its piece is empty.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                } else {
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


    @OnClick({R.id.housing_rental_dispute_filing_back_img, R.id.go_sign_tv, R.id.affirm_tv})
    public void onClick(View view) {
        // Back closes the screen. go_sign_tv opens SignMateLessActivity1 and passes this listing
        // under the same "source" key that this screen reads.
        switch (view.getId()) {
            case R.id.housing_rental_dispute_filing_back_img:
                finish();
                break;

            case R.id.affirm_tv:
                break;
            case R.id.go_sign_tv:

                Intent intent = new Intent(mActivity, SignMateLessActivity1.class);
                intent.putExtra("source", bean);
                startActivity(intent);
                break;


        }
    }


}
