/*
 * Screen where a user fills in a house-inspection feedback form for one listing and uploads it
 * with photos. initView reads the listing from the intent, fills the header, and wires a
 * four-option grid, eighteen checkboxes and three photo grids. As the user works, checkbox changes
 * and picker results update fields of the activity. Tapping submit runs loadData, which assembles
 * the text answers and requires at least one picture in each photo grid. addSource then packs the
 * answers and local image files into request parts, and save posts them. On a success code the
 * screen opens the evaluation screen for the same listing and closes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ClientOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 验房意见反馈
 */

public class ClientHousingFeedbackActivity
        extends SwipeRefreshBaseActivity
        implements CompoundButton.OnCheckedChangeListener {
    /**
     * The most photos one grid holds. Each grid list keeps an extra trailing item with an empty
     * compress path as the add tile until it holds this many real photos, so a list's size runs
     * from 1 to 9.
     */
    private final static int DEFAULT_NUM = 9;

    @Bind(R.id.drawback_iv_image)
    ImageView drawabackImg;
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
    @Bind(R.id.et_zf)
    EditText zfEt;
    @Bind(R.id.et_xf)
    EditText xfEt;
    @Bind(R.id.et_ef)
    EditText efEt;
    @Bind(R.id.input_et)
    EditText inputEt;
    @Bind(R.id.client_housing_feedback_one_grid)
    ExpandableGridView oneGrid;
    @Bind(R.id.sn_inside)
    RecyclerView snInside;
    @Bind(R.id.sw_inside)
    RecyclerView swInside;
    @Bind(R.id.zb_inside)
    RecyclerView zbInside;
    @Bind(R.id.main_pic)
    ImageView ivMainPic;//客户端上传的对勾
    @Bind(R.id.main_pic_gone)
    ImageView main_pic_gone;//客户端默认上传的对勾
    @Bind(R.id.yw_checkbox_one)
    CheckBox ywOneCheckBox;
    @Bind(R.id.yw_checkbox_two)
    CheckBox ywTwoCheckBox;
    @Bind(R.id.yw_checkbox_three)
    CheckBox ywThreeCheckBox;
    @Bind(R.id.pt_checkbox_one)
    CheckBox ptOneCheckBox;
    @Bind(R.id.pt_checkbox_five)
    CheckBox ptFiveCheckBox;
    @Bind(R.id.pt_checkbox_four)
    CheckBox ptFourCheckBox;
    @Bind(R.id.pt_checkbox_three)
    CheckBox ptThreeCheckBox;
    @Bind(R.id.pt_checkbox_two)
    CheckBox ptTwoCheckBox;
    @Bind(R.id.yz_checkbox_four)
    CheckBox yzFourCheckBox;
    @Bind(R.id.yz_checkbox_one)
    CheckBox yzOneCheckBox;
    @Bind(R.id.yz_checkbox_three)
    CheckBox yzThreeCheckBox;
    @Bind(R.id.yz_checkbox_two)
    CheckBox yzTwoCheckBox;
    @Bind(R.id.nzwz_checkbox_one)
    CheckBox nzwzOneCheckBox;
    @Bind(R.id.nzwz_checkbox_two)
    CheckBox nzwzTwoCheckBox;
    @Bind(R.id.nzwz_checkbox_three)
    CheckBox nzwzThreeCheckBox;
    @Bind(R.id.clhj_checkbox_one)
    CheckBox clhjOneCheckBox;
    @Bind(R.id.clhj_checkbox_two)
    CheckBox clhjTwoCheckBox;
    @Bind(R.id.clhj_checkbox_three)
    CheckBox clhjThreeCheckBox;
    @Bind(R.id.remarks_et)
    EditText remarksEt;

    /**
     * price holds the raw text of inputEt at submit and is sent as useYear. userCode is the
     * logged-in user's code, read once in initView.
     */
    private String userCode, price;
    private CardDialog cardDialog;
    private ClientOptionalAdapter mPerimeterAdapter;//周边图
    private ClientOptionalAdapter mInsideAdapter;//内景图
    private ClientOptionalAdapter mOutsideAdapter;//外景图
    /**
     * loadData and addSource read these three lists at submit. Each new batch of picks goes to the
     * front of its list, and the add tile stays last while present.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();//周边图
    private ArrayList<TImage> mInsidePic = new ArrayList<>();//内景图
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();//外景图
    /**
     * The listing passed in under the intent extra source. It is read without null checks, so the
     * caller must provide it, and after a successful save it is passed on to the evaluation
     * screen.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    /**
     * The four texts shown in oneGrid. The tapped one's text itself, not its index, becomes
     * fangyuanStr and is sent as construcStatus.
     */
    private String[] oneArray = {"可拎包入住", "可直接装修", "可修缮后再装修", "只能拆除重建"};
    private List<Map<String, Object>> oneList = new ArrayList<>();
    private SimpleAdapter oneAdapter;
    /**
     * fangyuanStr stays null until an option in oneGrid is tapped. relationId comes from the
     * intent and is sent with the form.
     */
    private String fangyuanStr, relationId, orderCode;//房源情况
    private String priceStr;//租金
    /**
     * Records which picker opened last: 0 for the 周边 grid, 1 for 内景, 2 for 外景 and 3 for the main
     * picture. takeSuccess routes the result by this value, so it is set before each picker opens.
     */
    private int showType;
    /**
     * Starts as an empty image so that addSource can read its path. mainShowPic stays empty until
     * a main picture is picked, and it gates that upload.
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    private String mainShowPic = "";
    private String ownerDescfiles;
    private String roundPicsfiles;
    private String outSidePicsFiles;
    private String picfiles;

    /**
     * Each string holds the text of one checkbox while it is checked and "" otherwise. loadData
     * concatenates each letter group into one answer: a is pt, b is yz, c is yw, d is nzwz, e is
     * clhj.
     */
    private String acheckOneStr = "";
    private String acheckTwoStr = "";
    private String acheckThreeStr = "";
    private String acheckFourStr = "";
    private String acheckFiveStr = "";
    private String bcheckOneStr = "";
    private String bcheckTwoStr = "";
    private String bcheckThreeStr = "";
    private String bcheckFourStr = "";
    private String ccheckOneStr = "";
    private String ccheckTwoStr = "";
    private String ccheckThreeStr = "";
    private String dcheckOneStr = "";
    private String dcheckTwoStr = "";
    private String dcheckThreeStr = "";
    private String echeckOneStr = "";
    private String echeckTwoStr = "";
    private String echeckThreeStr = "";
    private String isSatisfy;//		是否满意
    private String roomNumber;//		户室信息
    private String courtyardMatching;//			院落配套
    private String hospitalConditions;//			院内情况
    private String outHospitalConditions;//			院外情况
    private String housingLocation;//			房源位置
    private String reason;
    private String construcStatus;//			房源情况
    private String housingSituation;
    private String roadEnvironmental;//			交通环境
    /**
     * loadData builds these three strings only to check that each group has a picture; they are
     * not put in the request.
     */
    private String sourcePics = "";//			内景图路径, 以|分隔
    private String roundPics = "";//			周边图路径, 以|分隔
    private String outSidePics = "";//			外景图路径, 以|分隔
    private String remarks;//			验房情况
    /**
     * During loadData, holdInsidePic collects the http paths of the inside pictures.
     */
    private String holdInsidePic = "";//内景图
    private String holdOutsidePic = "";//外景图
    private String holdPerimeterPic = "";//周边图

    @Override
    public int providerLayoutId() {
        return R.layout.activity_client_housing_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    /**
     * Meant to run once per creation: it appends option maps and add tiles to lists without
     * clearing them first.
     */
    private void initView() {
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        orderCode = getIntent().getStringExtra("orderCode");
        relationId = getIntent().getStringExtra("relationId");
        // getOneList fills oneList in place before the adapter below is built over it.
        getOneList();
        // SimpleAdapter copies each map's id value into the item's item_client_tv text view.
        String[] from = {"id"};
        int[] too = {R.id.item_client_tv};
        oneAdapter = new SimpleAdapter(this, oneList, R.layout.item_client_housing_feedback, from, too);
        oneGrid.setAdapter(oneAdapter);
        oneGrid.setSelector(new ColorDrawable(Color.TRANSPARENT));
        // Single choice: every item is restyled on each tap, the tapped one green and the rest
        // gray, and the tapped text becomes fangyuanStr.
        oneGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < parent.getCount(); i++) {
                    // Items are reached as children of the grid by index, so index i must be a
                    // laid-out child of oneGrid.
                    TextView tv = (TextView) oneGrid.getChildAt(i).findViewById(R.id.item_client_tv);
                    if (position == i) {
                        fangyuanStr = oneList.get(i).get("id").toString();
                        tv.setBackgroundResource(R.drawable.shap_bg_green_4);
                        tv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                    } else {
                        tv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                        tv.setTextColor(getResources().getColor(R.color.color_1D2D18));
                    }
                }
            }
        });
        // One add-tile instance with an empty compress path is shared by all three lists. The code
        // tells it apart from a real photo only by that empty path.
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        // On a fresh list the size is 0, so each list starts with just the add tile.
        if (mPerimeterPic.size() != DEFAULT_NUM)//默认多添加一个图片
            mPerimeterPic.add(timage);
        if (mInsidePic.size() != DEFAULT_NUM)//默认多添加一个图片
            mInsidePic.add(timage);
        if (mOutsidePic.size() != DEFAULT_NUM)//默认多添加一个图片
            mOutsidePic.add(timage);
        snInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        swInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        zbInside.setLayoutManager(new MyGridLayoutManager(this, 3));
        mPerimeterAdapter = new ClientOptionalAdapter(mPerimeterPic);
        mInsideAdapter = new ClientOptionalAdapter(mInsidePic);
        mOutsideAdapter = new ClientOptionalAdapter(mOutsidePic);
        // The count passed to the picker is the number of free slots, 9 minus the real photos. For
        // example, 3 photos plus the add tile make 4 items, and 9 - 4 + 1 = 6.
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 0;
                showCardDialog(DEFAULT_NUM - mPerimeterPic.size() + 1);
            }
        });
        mInsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                showCardDialog(DEFAULT_NUM - mInsidePic.size() + 1);
            }
        });
        mOutsideAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 2;
                showCardDialog(DEFAULT_NUM - mOutsidePic.size() + 1);
            }
        });
        snInside.setAdapter(mPerimeterAdapter);
        // Replaces the layout manager set above with a three-column grid that refuses vertical
        // scrolling, so the photo grid does not scroll on its own inside the page.
        snInside.setLayoutManager(new GridLayoutManager(App.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        swInside.setAdapter(mInsideAdapter);
        swInside.setLayoutManager(new GridLayoutManager(App.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        zbInside.setAdapter(mOutsideAdapter);
        zbInside.setLayoutManager(new GridLayoutManager(App.getContext(), 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The activity is the listener for all eighteen boxes; onCheckedChanged tells them apart
        // by view id.
        ptOneCheckBox.setOnCheckedChangeListener(this);
        ptTwoCheckBox.setOnCheckedChangeListener(this);
        ptThreeCheckBox.setOnCheckedChangeListener(this);
        ptFourCheckBox.setOnCheckedChangeListener(this);
        ptFiveCheckBox.setOnCheckedChangeListener(this);
        yzOneCheckBox.setOnCheckedChangeListener(this);
        yzTwoCheckBox.setOnCheckedChangeListener(this);
        yzThreeCheckBox.setOnCheckedChangeListener(this);
        yzFourCheckBox.setOnCheckedChangeListener(this);
        nzwzThreeCheckBox.setOnCheckedChangeListener(this);
        nzwzTwoCheckBox.setOnCheckedChangeListener(this);
        nzwzOneCheckBox.setOnCheckedChangeListener(this);
        clhjOneCheckBox.setOnCheckedChangeListener(this);
        clhjTwoCheckBox.setOnCheckedChangeListener(this);
        clhjThreeCheckBox.setOnCheckedChangeListener(this);
        ywOneCheckBox.setOnCheckedChangeListener(this);
        ywTwoCheckBox.setOnCheckedChangeListener(this);
        ywThreeCheckBox.setOnCheckedChangeListener(this);
        // Header from the listing: the main picture is center-cropped into drawabackImg, with the
        // launcher icon shown while it loads.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawabackImg);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // Prices are per year. 0 shows 面议 and leaves priceStr null. 10000 and above is shown in
        // units of 万 with at most two decimals, e.g. 25000 gives ¥2.5万 and 12345 gives ¥1.23万.
        // Smaller prices print the double as is, e.g. 8000 gives ¥8000.0.
        if (0.0 == data.getPrice()) {
            privceTv.setText("面议");
        } else if (data.getPrice() > 10000.00 || data.getPrice() == 10000.00) {
            priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000.0) + "万";
            privceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + data.getPrice();
            privceTv.setText(priceStr + "/年");
        }
        // The first matching letter in the listing code decides the label, checked in the order A,
        // then B or X, then H, then C. A code containing both A and H shows 自营, and a code with
        // none of these letters also shows 个人.
        if (data.getSourceCode().contains("A")) {//自营
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {//经纪
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact text 已认证 gets the green style; null and every other value show 未认证 in
        // gray on white.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty label string hides the row but keeps its space. Otherwise the string is split
        // on | (escaped because split takes a regex), and only the first three parts are kept. A
        // missing or empty part hides its view, so "a||c" shows a and c and hides label2.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            String labels = data.getLables();
            String[] labelAry = labels.split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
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

    /**
     * Appends one map per option under the key id, the key SimpleAdapter reads in initView.
     * Calling it again would duplicate the options.
     */
    private List<Map<String, Object>> getOneList() {
        for (int i = 0; i < oneArray.length; i++) {
            Map<String, Object> map = new HashMap<>();
            map.put("id", oneArray[i]);
            oneList.add(map);
        }
        return oneList;
    }

    @OnClick({R.id.client_housing_feedback_back_img, R.id.iv_main_pic, R.id.submit_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.client_housing_feedback_back_img:
                finish();
                break;
            // The main picture uses showType 3 and a count of 1, and takeSuccess keeps only a
            // single image in that case.
            case R.id.iv_main_pic:
                showType = 3;
                showCardDialog(1);
                break;
            case R.id.submit_tv:
                loadData();
                break;
        }
    }

    /**
     * 展示底部弹出
     */
    private void showCardDialog(Integer num) {
        // Opens a bottom menu: item 0 takes a photo, 1 picks from the album using num as the
        // count, and 2 just closes. Every caller in this class passes a number, so the takeAlbum
        // call without a count is not reached from here. The picked result arrives later in
        // takeSuccess and is routed by showType.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        // A new dialog is created on each call and stored in cardDialog, which the lambda uses to
        // close it after a choice.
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

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.pt_checkbox_one:
                if (isChecked) {
                    ptOneCheckBox.setChecked(true);
                    acheckOneStr = "有上下水，";
                } else {
                    ptOneCheckBox.setChecked(false);
                    acheckOneStr = "";
                }
                break;
            case R.id.pt_checkbox_two:
                if (isChecked) {
                    ptTwoCheckBox.setChecked(true);
                    acheckTwoStr = "独立卫生间，";
                } else {
                    ptTwoCheckBox.setChecked(false);
                    acheckTwoStr = "";
                }
                break;
            case R.id.pt_checkbox_three:
                if (isChecked) {
                    ptThreeCheckBox.setChecked(true);
                    acheckThreeStr = "独立厨房,";
                } else {
                    ptThreeCheckBox.setChecked(false);
                    acheckThreeStr = "";
                }
                break;
            case R.id.pt_checkbox_four:
                if (isChecked) {
                    ptFourCheckBox.setChecked(true);
                    acheckFourStr = "燃气,";
                } else {
                    ptFourCheckBox.setChecked(false);
                    acheckFourStr = "";
                }
                break;
            case R.id.pt_checkbox_five:
                if (isChecked) {
                    ptFiveCheckBox.setChecked(true);
                    acheckFiveStr = "暖气";
                } else {
                    ptFiveCheckBox.setChecked(false);
                    acheckFiveStr = "";
                }
                break;
            case R.id.yz_checkbox_one:
                if (isChecked) {
                    yzOneCheckBox.setChecked(true);
                    bcheckOneStr = "院子较大,";
                } else {
                    yzOneCheckBox.setChecked(false);
                    bcheckOneStr = "";
                }
                break;
            case R.id.yz_checkbox_two:
                if (isChecked) {
                    yzTwoCheckBox.setChecked(true);
                    bcheckTwoStr = "有树木,";
                } else {
                    yzTwoCheckBox.setChecked(false);
                    bcheckTwoStr = "";
                }
                break;
            case R.id.yz_checkbox_three:
                if (isChecked) {
                    yzThreeCheckBox.setChecked(true);
                    bcheckThreeStr = "可种植,";
                } else {
                    yzThreeCheckBox.setChecked(false);
                    bcheckThreeStr = "";
                }
                break;
            case R.id.yz_checkbox_four:
                if (isChecked) {
                    yzFourCheckBox.setChecked(true);
                    bcheckFourStr = "院内可停车";
                } else {
                    yzFourCheckBox.setChecked(false);
                    bcheckFourStr = "";
                }
                break;
            case R.id.yw_checkbox_one:
                if (isChecked) {
                    ywOneCheckBox.setChecked(true);
                    ccheckOneStr = "道路宽阔,";
                } else {
                    ywOneCheckBox.setChecked(false);
                    ccheckOneStr = "";
                }
                break;
            case R.id.yw_checkbox_two:
                if (isChecked) {
                    ywTwoCheckBox.setChecked(true);
                    ccheckTwoStr = "停车方便,";
                } else {
                    ywTwoCheckBox.setChecked(false);
                    ccheckTwoStr = "";
                }
                break;
            case R.id.yw_checkbox_three:
                if (isChecked) {
                    ywThreeCheckBox.setChecked(true);
                    ccheckThreeStr = "四周开阔";
                } else {
                    ywThreeCheckBox.setChecked(false);
                    ccheckThreeStr = "";
                }
                break;
            case R.id.nzwz_checkbox_one:
                if (isChecked) {
                    nzwzOneCheckBox.setChecked(true);
                    dcheckOneStr = "靠近村边,";
                } else {
                    nzwzOneCheckBox.setChecked(false);
                    dcheckOneStr = "";
                }
                break;
            case R.id.nzwz_checkbox_two:
                if (isChecked) {
                    nzwzTwoCheckBox.setChecked(true);
                    dcheckTwoStr = "靠近山脚,";
                } else {
                    nzwzTwoCheckBox.setChecked(false);
                    dcheckTwoStr = "";
                }
                break;
            case R.id.nzwz_checkbox_three:
                if (isChecked) {
                    nzwzThreeCheckBox.setChecked(true);
                    dcheckThreeStr = "靠近路边";
                } else {
                    nzwzThreeCheckBox.setChecked(false);
                    dcheckThreeStr = "";
                }
                break;
            case R.id.clhj_checkbox_one:
                if (isChecked) {
                    clhjOneCheckBox.setChecked(true);
                    echeckOneStr = "有山,";
                } else {
                    clhjOneCheckBox.setChecked(false);
                    echeckOneStr = "";
                }
                break;
            case R.id.clhj_checkbox_two:
                if (isChecked) {
                    clhjTwoCheckBox.setChecked(true);
                    echeckTwoStr = "有水,";
                } else {
                    clhjTwoCheckBox.setChecked(false);
                    echeckTwoStr = "";
                }
                break;
            case R.id.clhj_checkbox_three:
                if (isChecked) {
                    clhjThreeCheckBox.setChecked(true);
                    echeckThreeStr = "有山有水";
                } else {
                    clhjThreeCheckBox.setChecked(false);
                    echeckThreeStr = "";
                }
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // In the three grid cases, a last item with a non-empty path means the grid already holds
        // 9 photos, and the result is dropped. Otherwise the picked images go in front, which
        // keeps the add tile last.
        switch (showType) {
            case 0:
                if (!TextUtils.isEmpty(mPerimeterPic.get(mPerimeterPic.size() - 1).getCompressPath())) break;
                mPerimeterPic.addAll(0, result.getImages());
                //这里要判断数量，如果选择的是第九张，就把最后一张清除掉
                if (mPerimeterPic.size() == DEFAULT_NUM + 1) {
                    // With 8 photos plus the add tile, picking one makes 10 items. Removing the
                    // last item drops the add tile, so the grid holds 9 photos.
                    mPerimeterPic.remove(mPerimeterPic.size() - 1);
                }
                mPerimeterAdapter.setData(mPerimeterPic);
                break;
            case 1:
                if (!TextUtils.isEmpty(mInsidePic.get(mInsidePic.size() - 1).getCompressPath())) break;
                mInsidePic.addAll(0, result.getImages());
                //这里要判断数量，如果选择的是第九张，就把最后一张清除掉
                if (mInsidePic.size() == DEFAULT_NUM + 1) {
                    mInsidePic.remove(mInsidePic.size() - 1);
                }
                mInsideAdapter.setData(mInsidePic);
                break;
            case 2:
                if (!TextUtils.isEmpty(mOutsidePic.get(mOutsidePic.size() - 1).getCompressPath())) break;
                mOutsidePic.addAll(0, result.getImages());
                //这里要判断数量，如果选择的是第九张，就把最后一张清除掉
                if (mOutsidePic.size() == DEFAULT_NUM + 1) {
                    mOutsidePic.remove(mOutsidePic.size() - 1);
                }
                mOutsideAdapter.setData(mOutsidePic);
                break;
            case 3:
                // Only the first image of the result is used, and it replaces any earlier choice.
                // mainShowPic records its path so that addSource uploads it.
                mainPic = result.getImage();//只拿第一张，选择图片框
                ivMainPic.setVisibility(View.VISIBLE);//客户端上传的对勾
                main_pic_gone.setVisibility(View.GONE);//客户端默认上传的对勾
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                mainShowPic = mainPic.getCompressPath();
                break;
        }
    }

    private void loadData() {
        // The three room fields are joined with commas, e.g. 3, 2 and 1 give 3,2,1, and empty
        // fields still leave their commas (3,,). Each answer group is the plain concatenation of
        // its checked texts, and "" when none is checked.
        price = inputEt.getText().toString();
        roomNumber = zfEt.getText().toString() + "," + xfEt.getText().toString() + "," + efEt.getText().toString();
        courtyardMatching = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr;
        hospitalConditions = bcheckOneStr + bcheckTwoStr + bcheckThreeStr + bcheckFourStr;
        outHospitalConditions = ccheckOneStr + ccheckTwoStr + ccheckThreeStr;
        housingLocation = dcheckOneStr + dcheckTwoStr + dcheckThreeStr;
        roadEnvironmental = echeckOneStr + echeckTwoStr + echeckThreeStr;
        remarks = remarksEt.getText().toString();
        // Each group's paths are joined with a | after every path. The add tile's empty path is
        // skipped, so a grid holding only the add tile yields "". Only outSidePics has its final |
        // cut off below.
        if (mInsidePic != null) {//内景图
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    sourcePics = sourcePics + mInsidePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mPerimeterPic != null) {//周边图
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    roundPics = roundPics + mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mOutsidePic != null) {//外景图
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    outSidePics = outSidePics + mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (!TextUtils.isEmpty(outSidePics) && outSidePics.endsWith("|")) {
            outSidePics = outSidePics.substring(0, outSidePics.length() - 1);
        }

        // The checks run inside, surrounding, then outside. The first empty group shows its toast,
        // and nothing is sent.
        if (TextUtils.isEmpty(sourcePics)) {
            ToastUtil.show("请添加室内图");
        } else if (TextUtils.isEmpty(roundPics)) {
            ToastUtil.show("请添加周边图");
        } else if (TextUtils.isEmpty(outSidePics)) {
            ToastUtil.show("请添加室外图");
        } else {
            // Inside paths starting with http are pictures already on the server, and they are
            // gathered here. addSource uploads only the paths that do not start with http.
            if (mInsidePic != null) {
                for (int i = 0; i < mInsidePic.size(); i++) {
                    if (!StringUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        holdInsidePic = holdInsidePic + mInsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }
            if (holdInsidePic.endsWith("|")) {
                holdInsidePic = holdInsidePic.substring(0, holdInsidePic.length() - 1);
            }
            if (holdOutsidePic.endsWith("|")) {
                holdOutsidePic = holdOutsidePic.substring(0, holdOutsidePic.length() - 1);
            }
            if (holdPerimeterPic.endsWith("|")) {
                holdPerimeterPic = holdPerimeterPic.substring(0, holdPerimeterPic.length() - 1);
            }
            // The text answers go into param; pictures are not part of this map. housingSituation
            // and roomNumber carry the same value, the price text from inputEt is sent as useYear,
            // and isSatisfy is a fixed code.
            HashMap<String, String> param = new HashMap<>();
            param.put("relationId", relationId);//关联字段
            param.put("isSatisfy", "449700420001");//是否满意
            param.put("housingSituation", roomNumber);//户室信息
            param.put("roomNumber", roomNumber);//户室信息
            param.put("useYear", price);//租金
            param.put("construcStatus", fangyuanStr);//房源情况
            param.put("courtyardMatching", courtyardMatching);//院落配套
            param.put("hospitalConditions", hospitalConditions);//院内情况
            param.put("outHospitalConditions", outHospitalConditions);//院外情况
            param.put("housingLocation", housingLocation);//房源位置
            param.put("roadEnvironmental", roadEnvironmental);//交通环境
            param.put("remarks", remarks);//验房情况
            param.put("userCode", userCode);//当前登录用户Code
            Log.d("param-->", "" + param);
            addSource(param);
        }
    }

    private void addSource(HashMap<String, String> param) {
        showProgress();
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // The main picture is uploaded only after one was picked, and only when its path is local.
        if (!TextUtils.isEmpty(mainShowPic) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // The key puts a filename after the field name. Written into the part's
            // Content-Disposition header, this makes the part arrive as a file named main.png
            // under ownerDescfiles.
            map.put("ownerDescfiles\"; filename=\"main.png", fileBody1);
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The list index keeps each key unique, so later pictures do not overwrite
                    // earlier ones in the map; the third inside photo, for example, is 2.png.
                    // Different groups may reuse an index because their field names differ.
                    map.put("picfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsFiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        save(map);
    }

    private void save(Map<String, RequestBody> map) {
        // Sends the parts on an io thread and handles the reply on the main thread. The progress
        // shown in addSource is dismissed on both success and error, and an error shows no
        // message.
        Log.d("param-->", "" + map);
        APIService api = new APIFactory().create(APIService.class);
        api.saveSourceViewfeedback(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.i("上传资源 ==" + rbResponse.code);
                        dismiss();
                        // On the success code the reply data is decrypted only for logging, the
                        // evaluation screen opens with the same listing, and this screen finishes.
                        // Any other code shows the server's msg and leaves the form open for
                        // another try.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            Intent intent = new Intent(ClientHousingFeedbackActivity.this, ClientHousingFeedbackEvaluateActivity.class);
                            intent.putExtra("source", data);
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }
}
