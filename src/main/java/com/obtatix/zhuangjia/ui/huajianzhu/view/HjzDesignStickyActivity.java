/*
 * Shows one design model room, identified by the "uid" intent extra, and lets the user browse it,
 * configure it and order it. getData loads the room details into bean, which initView and
 * setBanners render and which most later requests and clicks read. getEvaluateData fills the
 * evaluation tab, and findStepSourceDetail fills the designer tab. The configuration section works
 * as a chain of requests: getCheckShow2 loads the saved floor, selectDeviceDefine lists the
 * floors, getCheckShow loads the saved selections and totals, selectDefine lists the construction
 * entries, and selectDefine2 lists the craft entries for the chosen construction. Each save or
 * cancel re-runs part of that chain, and showType, floorCode, constructionCode and technologyCode
 * carry the user's current choices from one call to the next.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.ButtonAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.ConstructionAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.EvaluateAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzDetailAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzFreeToSeePicAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzOtherDetilsAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHotAdapter5;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HorizontalAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.StylistAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.TechnologyAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.DeviceListRntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzCheckDetailBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzEvaluateBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzLandLordHomepageBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMaterialDeviceBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOederBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectDeviceDefineBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSimilarModelRoomDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSourceDetailsBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSubMaterialDeviceDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.MaterialDeviceDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;
import com.obtatix.zhuangjia.widget.ShareDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Every request in this class follows the same pattern. It builds a parameter map, encodes it with
 * AppHelper, and sends it on the io scheduler. The response is handled on the main thread, where
 * rbResponse.data is decrypted with AESUtils and parsed with Gson. Views and the shared fields
 * below are only touched inside those main-thread handlers.
 */
public class HjzDesignStickyActivity extends SwipeRefreshBaseActivity {
    @Override
    public int providerLayoutId() {
        return R.layout.activity_design_scroll;
    }


    /**
     * Built from tabTxt in onCreate. Selecting a tab makes exactly one of setmealLy, detailsLy,
     * evaluate_ly and stylistLy visible.
     */
    @Bind(R.id.tablayout)
    TabLayout tabLayout;
    /**
     * addCollection and deleteCollection swap this icon when the server confirms the change.
     */
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    /**
     * setBanners clears this slider and refills it from picList on every getData response.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    /**
     * Lists the same picList that feeds the slider, as a vertical list.
     */
    @Bind(R.id.imag_lv)
    RecyclerView imagLv;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.strip_number)
    TextView stripNumber;
    @Bind(R.id.number_room_tv)
    TextView numberRoomTv;
    @Bind(R.id.number_room_tv2)
    TextView number_room_tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.free_tv)
    TextView freeTv;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    @Bind(R.id.masked_tv)
    TextView maskedTv;
    @Bind(R.id.wholearea_tv)
    TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)
    TextView fieldworkTv;
    @Bind(R.id.townname_tv)
    TextView featureTv;
    @Bind(R.id.orientation_tv)
    TextView orientationTv;
    @Bind(R.id.checkin_tv)
    TextView checkinTv;
    @Bind(R.id.elevator_tv)
    TextView elevatorTv;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.detail_tv)
    TextView detailTv;


    /**
     * getCheckShow sets this to the selected count returned by the server.
     */
    @Bind(R.id.msg_number)
    TextView msgNumberTv;
    /**
     * getCheckShow sets this to the selected price, followed by the suffix "元/m²".
     */
    @Bind(R.id.price_tv)
    TextView priceTv;

    @Bind(R.id.user_ly)
    LinearLayout userLy;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.serve_tv)
    TextView serveTv;
    @Bind(R.id.facility_tv)
    TextView facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.set_meal_ly)
    LinearLayout setmealLy;
    @Bind(R.id.details_ly)
    LinearLayout detailsLy;
    /**
     * Shows "page/total"; onPageSelected updates it from the 1-based clickPosition.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;
    /**
     * Holds the evaluation label tags; initView only fills it when the room has at least one
     * evaluation.
     */
    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;

    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;
    /**
     * Floor options loaded by selectDeviceDefine; tapping one calls craftSave.
     */
    @Bind(R.id.recycler_horizontal)
    RecyclerView recyclerHorizontal;
    /**
     * Construction entries loaded by selectDefine; tapping one loads its crafts through
     * selectDefine2.
     */
    @Bind(R.id.construction_recycle)
    RecyclerView constructionRecycle;
    @Bind(R.id.evaluate_ly)
    LinearLayout evaluate_ly;
    /**
     * Craft entries loaded by selectDefine2. Several request error handlers also pass this view to
     * loadError.
     */
    @Bind(R.id.technology_recycle)
    RecyclerView technologyRecycle;
    /**
     * The designer's other model rooms, loaded by findStepSourceDetail.
     */
    @Bind(R.id.other_recycle)
    RecyclerView otherRecycle;
    @Bind(R.id.evaluate_lv)
    RecyclerView evaluateLv;
    @Bind(R.id.stylist_ly)
    LinearLayout stylistLy;
    /**
     * selectDefine replaces this list with each response. The construction click handler indexes
     * into it by adapter position, so it must stay the list the adapter shows.
     */
    private List<HjzDeviceListDTO> constructionList = new ArrayList<>();
    private ConstructionAdapter constructionAdapter;
    /**
     * Construction whose crafts are shown. When showType is "1", selectDefine sets it to the first
     * entry; otherwise it keeps the last clicked entry. craftCancelData and the dialog close path
     * also use it.
     */
    private String constructionCode = ""; //给第一个code传参
    private String constructionName = ""; //给第一个code传参
    /**
     * Stays null until the first getData response arrives. Click handlers such as landlord_go,
     * free_tv, btn_share and detils_rl read it, and so do the save requests.
     */
    private HjzSourceDetailsBean bean;
    private DeviceListRntity deviceListRntity;
    private HorizontalAdapter horizontalAdapter;
    private List<DeviceListRntity.DeviceListDTO> listHorizontal = new ArrayList<>();
    private HjzLandLordHomepageBean landLordHomepageBean;
    private boolean mIsChecked;
    /**
     * Saved floor records from getCheckShow2. selectDeviceDefine compares only the subCode of the
     * first entry.
     */
    private List<MaterialDeviceDTO> materialDeviceLsit2 = new ArrayList<>();
    /**
     * Craft entries from selectDefine2; both technology click listeners index into it by position.
     */
    private List<HjzDeviceListDTO> technologyList = new ArrayList<>();

    private TechnologyAdapter technologyAdapter;
    /**
     * Code of the craft item whose spec dialog was last opened. It drives getCheckShow1 and
     * getSelectDeviceSpecs, and it decides whether SetAdapter adds the four area entries.
     */
    private String technologyCode = ""; //给第一个code传参

    /**
     * The array order gives the tab positions that the tab listener in onCreate switches on: 0
     * suit, 1 details, 2 evaluation, 3 designer.
     */
    private String[] tabTxt = {"套装", "详情", "评价", "设计师"};
    private boolean mIsCollection;
    /**
     * uid comes from the intent and identifies the room in most requests; userCode stays "" when
     * no user is logged in.
     */
    private String uid = "", userCode = "";
    private String type;
    private ArrayList<String> picList = new ArrayList<>();
    private StylistAdapter stylistAdapter;
    /**
     * Counter for the slider bundles. It is reset to -1 before each banner load so the first
     * slider gets 0.
     */
    private int position = -1;
    private List<HjzLandLordHomepageBean.DetailDTO.TModelRoomListDTO> list = new ArrayList<>();
    private HjzEvaluateBean evaluateBean;
    private List<HjzEvaluateBean.ResultDTO.EvaluateListDTO> evaluateList = new ArrayList<>();
    private EvaluateAdapter evaluateAdapter;
    private HjzMaterialDeviceBean materialDeviceBean;
    /**
     * Saved selections from getCheckShow. selectDefine matches construction entries against each
     * record's code, while selectDefine2 matches craft entries against its subCode.
     */
    private List<MaterialDeviceDTO> materialDeviceLsit = new ArrayList<>();
    /**
     * Saved specs for the opened craft, from getCheckShow1. getSelectDeviceSpecs uses it to
     * pre-select options.
     */
    private List<MaterialDeviceDTO> materialDeviceLsit1 = new ArrayList<>();
    /**
     * Emptied at the start of each getCheckShow1, which adds the "结构" records. The dialog's
     * confirm button then puts the four area entries in front before calling specsSave.
     */
    private List<MaterialDeviceDTO> listdata = new ArrayList<>();
    /**
     * Created each time the spec dialog opens; getSelectDeviceSpecs later pushes the option groups
     * into it.
     */
    private SetAdapter commonAdapter;
    /**
     * Dialog views are kept in fields so that the getCheckShow1 response, which arrives after the
     * dialog is built, can fill them.
     */
    private TextView contentTv, dialogPriceTv, dialogareaTv;
    private EditText ltareaEt;
    /**
     * Option groups shown in the spec dialog. getSelectDeviceSpecs replaces the list and marks the
     * saved options as selected.
     */
    private ArrayList<HjzDeviceListBean.DeviceListDTO> mData = new ArrayList<>();
    /**
     * Rows shown in the details dialog; getDetailsData fills it before setDetailsAdapter wraps it.
     */
    private ArrayList<HjzCheckDetailBean.MaterialDeviceDTO> mData1 = new ArrayList<>();
    private HjzCheckDetailBean checkDetailBean;
    private LinearLayoutManager manager;
    private CommonAdapter<HjzCheckDetailBean.MaterialDeviceDTO> commonAdapter1;
    /**
     * 1-based index of the slider page. It starts at 1, so a tap before any page change opens
     * index 0.
     */
    private int clickPosition = 1;
    private RecyclerView dialogRecycler;
    /**
     * The dialog computes areaStr = length * breadth * oneBed - ltArer. With the defaults 10, 10,
     * 1 and 0 that gives 100. getCheckShow1 overwrites length, breadth and ltArer from the saved
     * records.
     */
    private int length = 10, breadth = 10, ltArer = 0, areaStr, oneBed = 1;
    /**
     * secondLevelName and selectedContent come from the selected floor entry. The dialog parses
     * secondLevelName into oneBed, and an empty selectedContent locks the terrace field.
     */
    private String secondLevelName, selectedContent, shareUrl, shareDesc;
    private List<listDTO> listDTOS = new ArrayList<>();
    private List<listDTO> listDTOS1 = new ArrayList<>();
    /**
     * The same code that getCheckShow and selectDefine send; saveData sends it as the parent code
     * of a craft choice.
     */
    private String parentCode = "44972005";
    private String name = "";
    private List<MaterialDeviceDTO> deviceDTOList = new ArrayList<>();
    /**
     * Starts as "1", so the first selectDefine picks the first construction entry. After any save,
     * cancel or dialog close it is "2", and reloads keep the current constructionCode.
     */
    private String showType = "1";

    /**
     * Adapter for the spec dialog. Each row is one option group, shown with its name and a grid of
     * sub-options. Tapping a sub-option immediately saves the whole selection through specsSave.
     */
    class SetAdapter extends RecyclerView.Adapter<SetAdapter.viewHolder> {
        private Context mContex;
        private List<HjzDeviceListBean.DeviceListDTO> itemData;

        public SetAdapter(Context contex, List<HjzDeviceListBean.DeviceListDTO> data) {
            mContex = contex;
            itemData = data;
        }

        @Override
        @NonNull
        public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjz_dialog_item_list, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SetAdapter.viewHolder viewHolder, int i) {
            // Together with getItemViewType returning the position, this keeps every row's holder
            // and inner grid to itself, so rows are not reused for other positions.
            viewHolder.setIsRecyclable(false);
            HjzDeviceListBean.DeviceListDTO bean = itemData.get(i);
            List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> deList1 = bean.getSubDevice();
            // A new inner adapter is created on each bind, over this group's sub-device list.
            ButtonAdapter1 buttonAdapter = new ButtonAdapter1(HjzDesignStickyActivity.this, deList1);
            viewHolder.name.setText(bean.getName());
            // Four columns with both scroll directions disabled, so the grid shows every option
            // and the dialog's outer list does the scrolling.
            GridLayoutManager gridLayoutManager1 = new GridLayoutManager(HjzDesignStickyActivity.this, 4) {
                @Override
                public boolean canScrollVertically() {
                    return false;     //禁止上下滑动
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;   //禁止左右滑动
                }
            };
            viewHolder.recyclerView.setLayoutManager(gridLayoutManager1);
            viewHolder.recyclerView.setAdapter(buttonAdapter);
            buttonAdapter.setOnDeviceItemClickListener(new ButtonAdapter1.OnDeviceItemClickListener() {
                @Override
                public void onClickItem(View v, int position, String result, String name) {
                    // Keeps a single selection within the group. Tapping index 2 of four options
                    // leaves only index 2 marked as selected.
                    for (int i = 0; i < deList1.size(); i++) {
                        HjzDeviceListBean.DeviceListDTO.SubDeviceDTO subDeviceDTO = deList1.get(i);
                        subDeviceDTO.setSelect(position == i);
                        deList1.set(i, subDeviceDTO);
                    }
                    bean.setSubDevice(deList1);
                    // The loop variable is out of scope here, so i is the bind position parameter;
                    // this writes the updated group back to its own row.
                    itemData.set(i, bean);
                    notifyDataSetChanged();

                    // Builds one MaterialDeviceDTO per group from its selected sub-option. A group
                    // with nothing selected contributes an empty DTO, and if a group had several
                    // selected, the last one would win.
                    List<MaterialDeviceDTO> fxList = new ArrayList<>();
                    for (int i1 = 0; i1 < itemData.size(); i1++) {
                        MaterialDeviceDTO materialDeviceDTO = new MaterialDeviceDTO();
                        HjzDeviceListBean.DeviceListDTO deviceListDTO = itemData.get(i1);
                        List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> subDevice = deviceListDTO.getSubDevice();
                        for (HjzDeviceListBean.DeviceListDTO.SubDeviceDTO subDeviceDTO : subDevice) {
                            if (subDeviceDTO.isSelect()) {
                                materialDeviceDTO.setCode(deviceListDTO.getCode());
                                materialDeviceDTO.setName(deviceListDTO.getName());
                                materialDeviceDTO.setParentCode(deviceListDTO.getType());
                                materialDeviceDTO.setSubCode(subDeviceDTO.getCode());
                                materialDeviceDTO.setSubName(subDeviceDTO.getName());
                            }
                        }
                        fxList.add(materialDeviceDTO);
                    }
                    // When the open craft code is 449720050201, the four entries built by
                    // showCallDialogView are put first: depth, width, total area and terrace area.
                    // Those fields are set before this adapter exists, because the dialog creates
                    // both.
                    if (("449720050201").equals(technologyCode)) {
                        // 增加进深、面宽、总面积、露台面积
                        fxList.add(0, deviceDTO);
                        fxList.add(1, deviceDTO1);
                        fxList.add(2, deviceDTO2);
                        fxList.add(3, deviceDTO3);
                    }
                    // Skipped only when there are no groups and nothing was prepended.
                    if (fxList.size() > 0) {
                        Log.i("fxList", "====" + fxList);
                        // When the save succeeds, specsSave reloads the dialog state through
                        // getCheckShow1 and the totals through getCheckShow.
                        specsSave(fxList);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return itemData.size();
        }

        @Override
        public int getItemViewType(int position) {
            // Returns the position so that each row gets a distinct view type.
            return position;
        }


        /**
         * Replaces the list reference instead of copying the items, then redraws.
         */
        public void setData(List<HjzDeviceListBean.DeviceListDTO> itemdata) {
            itemData = itemdata;
            notifyDataSetChanged();
        }

        class viewHolder extends RecyclerView.ViewHolder {
            TextView name;
            RecyclerView recyclerView;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.dialog_item_title);
                recyclerView = itemView.findViewById(R.id.recycler_item);
            }
        }
    }

    /**
     * Recreated each time the spec dialog opens. deviceDTO holds depth (length), deviceDTO1 width
     * (breadth), deviceDTO2 total area and deviceDTO3 terrace area. The dialog's buttons and text
     * watcher keep their subName values current.
     */
    MaterialDeviceDTO deviceDTO, deviceDTO1, deviceDTO2, deviceDTO3;

    /**
     * Carries one craft or floor choice into saveData or craftSave. Every getter turns null into
     * "", so the request maps built from it hold "" rather than null. The serialized names match
     * the field names.
     */
    public class listDTO implements Serializable {

        /**
         * saveData sends this value as "remarks".
         */
        public String getSelectedContent() {
            return selectedContent == null ? "" : selectedContent;
        }

        public void setSelectedContent(String selectedContent) {
            this.selectedContent = selectedContent;
        }

        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        @SerializedName("parentCode")
        public String parentCode;
        @SerializedName("subCode")
        public String subCode;
        @SerializedName("subName")
        public String subName;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("selectedContent")
        public String selectedContent;

        public String getCode() {
            return code == null ? "" : code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSubName() {
            return subName == null ? "" : subName;
        }

        public void setSubName(String subName) {
            this.subName = subName;
        }

        public String getSubCode() {
            return subCode == null ? "" : subCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public String getParentCode() {
            return parentCode == null ? "" : parentCode;
        }

        public void setParentCode(String parentCode) {
            this.parentCode = parentCode;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A logged-out user sends an empty userCode; otherwise the code is read from the stored
        // user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        // Every room-specific request and the activities started below use this id.
        uid = getIntent().getStringExtra("uid");

        // Adds one tab per entry in tabTxt, in array order.
        for (int i = 0; i < tabTxt.length; i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTxt[i]));
        }
        manager = new LinearLayoutManager(this);
        // Shows the section for the selected tab and hides the other three.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int pos = tab.getPosition();
                if (pos == 0) { //设置套装
                    detailsLy.setVisibility(View.GONE);
                    setmealLy.setVisibility(View.VISIBLE);
                    evaluate_ly.setVisibility(View.GONE);
                    stylistLy.setVisibility(View.GONE);
                } else if (1 == pos) { //详情
                    detailsLy.setVisibility(View.VISIBLE);
                    setmealLy.setVisibility(View.GONE);
                    evaluate_ly.setVisibility(View.GONE);
                    stylistLy.setVisibility(View.GONE);
                } else if (2 == pos) { //评价
                    detailsLy.setVisibility(View.GONE);
                    setmealLy.setVisibility(View.GONE);
                    evaluate_ly.setVisibility(View.VISIBLE);
                    stylistLy.setVisibility(View.GONE);
                } else if (3 == pos) { //设计师
                    detailsLy.setVisibility(View.GONE);
                    setmealLy.setVisibility(View.GONE);
                    evaluate_ly.setVisibility(View.GONE);
                    stylistLy.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        tabLayout.setTabMode(TabLayout.MODE_FIXED);
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // Floor chooser. selectDeviceDefine replaces its data and marks the default or saved
        // floor.
        horizontalAdapter = new HorizontalAdapter(this, listHorizontal, false);

        recyclerHorizontal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recyclerHorizontal.setAdapter(horizontalAdapter);
        // Remembers the chosen floor's secondLevelName and selectedContent for the dialog's area
        // formula, and its code as floorCode for the selectDefine filter. It then saves the choice
        // as a record named "楼层", whose code and parent code are both the entry's type.
        horizontalAdapter.setOnDeviceItemClickListener(new HorizontalAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // 选中楼层后保存
                secondLevelName = listHorizontal.get(position).getSecondLevelName();
                selectedContent = listHorizontal.get(position).getSelectedContent();

                floorCode = listHorizontal.get(position).getCode();

                listDTO listDTO = new listDTO();
                listDTO.setCode(listHorizontal.get(position).getType());
                listDTO.setName("楼层");
                listDTO.setParentCode(listHorizontal.get(position).getType());
                listDTO.setSubCode(listHorizontal.get(position).getCode());
                listDTO.setSubName(listHorizontal.get(position).getName());
                listDTO.setUid(listHorizontal.get(position).getUid());
                // On success, craftSave refreshes both the selections (getCheckShow) and the floor
                // echo (getCheckShow2).
                craftSave(listDTO);
            }
        });

        stylistAdapter = new StylistAdapter(this, list);
        otherRecycle.setLayoutManager(new LinearLayoutManager(this));
        otherRecycle.setAdapter(stylistAdapter);

        evaluateAdapter = new EvaluateAdapter(this, evaluateList);
        evaluateLv.setLayoutManager(new LinearLayoutManager(this));
        evaluateLv.setAdapter(evaluateAdapter);

        constructionRecycle.setLayoutManager(new LinearLayoutManager(this));
        constructionAdapter = new ConstructionAdapter(this, constructionList, false);
        constructionRecycle.setAdapter(constructionAdapter);
        // Remembers the clicked construction entry, then loads its crafts using the result value
        // the adapter passes in.
        constructionAdapter.setOnDeviceItemClickListener(new ConstructionAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                constructionCode = constructionList.get(position).getCode();
                constructionName = constructionList.get(position).getName();
                //回显

                selectDefine2(result);
            }
        });
        technologyAdapter = new TechnologyAdapter(this, technologyList, false);
        technologyRecycle.setLayoutManager(new LinearLayoutManager(this));
        technologyRecycle.setAdapter(technologyAdapter);
        // When the adapter's name argument equals the item's own code, the tap is taken as
        // deselecting it. The server record for the current construction is then cancelled.
        // Otherwise the craft is saved with the current construction name and the fixed
        // parentCode.
        technologyAdapter.setOnDeviceItemClickListener(new TechnologyAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // 再次点击已选工艺时取消，否则保存
                if (TextUtils.equals(name, technologyList.get(position).getCode())) {
                    technologyAdapter.setResult("");
                    craftCancelData(constructionCode);
                } else {
                    listDTO listDTO = new listDTO();
                    listDTO.setCode(technologyList.get(position).getType());
                    listDTO.setName(constructionName);
                    listDTO.setParentCode(parentCode);
                    listDTO.setSubCode(technologyList.get(position).getCode());
                    listDTO.setSubName(technologyList.get(position).getName());
                    listDTO.setUid(technologyList.get(position).getUid());
                    listDTO.setSelectedContent(technologyList.get(position).getSelectedContent());
                    saveData(listDTO);
                }
            }
        });
        // Opens the spec dialog for a craft and starts loading its saved specs.
        technologyAdapter.setOnItemClickListener(new TechnologyAdapter.OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                technologyCode = technologyList.get(position).getCode();
                // The request is sent first, but its response is handled on the main thread after
                // this click handler returns. By then showCallDialogView has assigned contentTv,
                // dialogPriceTv, ltareaEt and commonAdapter, which the response chain writes to.
                getCheckShow1(technologyCode);

                String name = technologyList.get(position).getName();
                String imaUrl = technologyList.get(position).getPic();
                showCallDialogView(name, imaUrl);
            }
        });
        // getCheckShow starts the construction and craft chain. Room details and evaluations load
        // independently of it.
        getData();
        getCheckShow();
        getEvaluateData();
    }

    @Override
    protected void onResume() {
        // Each return to this screen reloads the saved floor, whose chain ends in getCheckShow,
        // selectDefine and selectDefine2. It also reloads the details and evaluations. Since
        // onResume follows onCreate, the first display issues these requests from both methods.
        super.onResume();
        getCheckShow2();

        getData();
        getEvaluateData();

    }

    @OnClick({R.id.btn_collection, R.id.iv_back, R.id.landlord_go, R.id.consult_button, R.id.btn_appeal,
            R.id.free_tv, R.id.detils_rl, R.id.remark_on_tv, R.id.btn_share, R.id.strip_number, R.id.create_button,
            R.id.blueprint_tv})
    public void Onclick(View view) {
        // Dispatches the clicks for all ids bound in the annotation above.
        switch (view.getId()) {
            case R.id.btn_collection: //收藏
                // The collection toggle only acts when type is not "0" and a user is logged in.
                // mIsCollection decides whether the tap removes or adds the collection.
                if (!"0".equals(type)) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                        return;
                    }
                    if (SPUitl.getLocalUser() != null) {
                        if (mIsCollection) {
                            deleteCollection();
                        } else {
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(this);
                    }
                }
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.landlord_go:
                // Opens the designer's home page, using the designer uid from the loaded room.
                Intent intent = new Intent(this, HjzLandLordHomepageActivity.class);
                intent.putExtra("uid", bean.tModelRoom.tDesigner.getUid());
                startActivity(intent);

                break;
            case R.id.strip_number:  //更多评论
                Intent intent3 = new Intent(this, HjzEvaluateActivity.class);
                intent3.putExtra("uid", uid);
                startActivity(intent3);

                break;
            case R.id.remark_on_tv: //在线点评
                Intent intent4 = new Intent(this, HjzCommentActivity.class);
                intent4.putExtra("uid", uid);
                startActivity(intent4);

                break;
            case R.id.btn_appeal: //我要申诉
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                Intent intent1 = new Intent(this, HjzMyAppealActivity.class);
                intent1.putExtra("uid", uid);
                startActivity(intent1);

                break;
            case R.id.free_tv: //去免费看图
                // Passes the room attributes plus three price sets to the next screen: design
                // plan, construction plan and full set, each with price, handPrice and reduction.
                Intent intent5 = new Intent(this, HjzFreeAndProvedActivity.class);
                intent5.putExtra("uid", uid);
                intent5.putExtra("modelCode", bean.tModelRoom.getModelCode());
                intent5.putExtra("houseStyle", bean.tModelRoom.getHouseStyle());
                intent5.putExtra("structure", bean.tModelRoom.getStructure());
                intent5.putExtra("buildingStyle", bean.tModelRoom.getBuildingStyle());
                intent5.putExtra("floor", bean.tModelRoom.getFloor());
                intent5.putExtra("depth", bean.tModelRoom.getDepth());
                intent5.putExtra("wideface", bean.tModelRoom.getWideFace());
                // 设计图
                intent5.putExtra("price", bean.tModelRoom.getDesginPlans().getPrice());
                intent5.putExtra("handPrice", bean.tModelRoom.getDesginPlans().handPrice);
                intent5.putExtra("reduction", bean.tModelRoom.getDesginPlans().reduction);
                // 施工图
                intent5.putExtra("price1", bean.tModelRoom.getConstructionPlans().getPrice());
                intent5.putExtra("handPrice1", bean.tModelRoom.getConstructionPlans().handPrice);
                intent5.putExtra("reduction1", bean.tModelRoom.getConstructionPlans().reduction);
                // 全套图
                intent5.putExtra("price2", bean.tModelRoom.getFullSetPlans().getPrice());
                intent5.putExtra("handPrice2", bean.tModelRoom.getFullSetPlans().handPrice);
                intent5.putExtra("reduction2", bean.tModelRoom.getFullSetPlans().reduction);
                startActivity(intent5);
                break;
            case R.id.detils_rl: //明细
                // Loads the selection details; the dialog opens only when the response succeeds.
                getDetailsData();
                break;
            case R.id.btn_share://分享
                // Opens the share dialog with the room name, share text, share URL and main
                // picture.
                shareUrl = bean.tModelRoom.getShareUrl();
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", bean.tModelRoom.getUid());
                params.put("sourceType", bean.tModelRoom.getModelType());
                shareDesc = bean.tModelRoom.getShareContent();

                new ShareDialog(HjzDesignStickyActivity.this, bean.tModelRoom.getModelName(), shareDesc, shareUrl, bean.tModelRoom.getMainPic());
                break;
            case R.id.consult_button: //咨询
                AppHelper.callPhone();

                break;
            case R.id.create_button: //一键下单

                // Ordering requires a logged-in user; otherwise the login screen opens.
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }

                submitOrderForm();
                break;
            case R.id.blueprint_tv: //图纸详情：方案图纸的套餐、改图纸、私人定制
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // Opens the blueprint details for this room after the login check.
                Intent intent6 = new Intent(this, BlueprintDetailsActivity.class);
                intent6.putExtra("uid", uid);
                startActivity(intent6);
                break;
        }
    }

    /**
     * Loads the floor options, selects the first one as the default, then switches to the saved
     * floor if there is one. Finally it calls getCheckShow so that selectDefine runs with the
     * resulting floorCode.
     */
    private void selectDeviceDefine() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", "44972006026");
        APIService api = new APIFactory2().create(APIService.class);
        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, so the log line
                        // also shows failed responses.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("楼层查询====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            deviceListRntity = new Gson().fromJson(s, DeviceListRntity.class);
                            listHorizontal = deviceListRntity.deviceList;
                            horizontalAdapter.setData(listHorizontal);
                            // The first floor is the default highlight, and its secondLevelName
                            // and selectedContent feed the dialog if no saved floor matches.
                            horizontalAdapter.setResult(listHorizontal.get(0).getCode());//第一个加载效果
                            secondLevelName = listHorizontal.get(0).getSecondLevelName();
                            selectedContent = listHorizontal.get(0).getSelectedContent();
                            //回显效果
                            for (int i = 0; i < listHorizontal.size(); i++) {
                                // Only the first saved floor record is compared. floorCode is set
                                // only on a match; without one it keeps its earlier value.
                                if (materialDeviceLsit2.size() > 0 && materialDeviceLsit2.get(0).getSubCode().equals(listHorizontal.get(i).getCode())) {
                                    horizontalAdapter.setResult(listHorizontal.get(i).getCode());
                                    secondLevelName = listHorizontal.get(i).getSecondLevelName();
                                    selectedContent = listHorizontal.get(i).getSelectedContent();
                                    floorCode = listHorizontal.get(i).getCode();
                                }
                            }

                            // Must run after floorCode is settled, because selectDefine sends it
                            // as a filter.
                            getCheckShow();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress indicator is dismissed and the error is only
                        // logged.
                        dismiss();
                        Log.d("获取失败====", throwable.toString());
                    }
                });

    }

    //    订单提交

    private void submitOrderForm() {
        // Creates an order for this room. On success it opens the web view with an address built
        // from the returned order code, together with the order status, the price and the same
        // business type.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelUid", uid);
        param.put("businessType", "449700250017");
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId1, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("提交订单data", "str-->" + str);
                                HjzOederBean bean = new Gson().fromJson(str, HjzOederBean.class);
                                String url = "http://activity.orders.example/h5/quotation/index.html?orderCode=" + bean.order.getOrderCode();
                                Intent intent = new Intent(this, HjzWebViewDetailActivity.class);
                                intent.putExtra("baseUrl", url);
                                intent.putExtra("orderStatus", bean.order.getOrderStatus());
                                intent.putExtra("orderCode", bean.order.getOrderCode());
                                // The price arrives as a string and is parsed to a double; a
                                // non-numeric value would throw inside this handler.
                                intent.putExtra("price", Double.parseDouble(bean.order.getPrice()));
                                intent.putExtra("businessType", "449700250017");
                                intent.putExtra("modelUid", uid);
                                startActivity(intent);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> loadError(technologyRecycle, throwable)
                );

    }

    /**
     * Builds the spec dialog for one craft item. When the name is "结构/面积", it shows the depth and
     * width steppers, the terrace field and the computed total area. Otherwise it shows the price.
     * Option groups load into the list through getCheckShow1 and getSelectDeviceSpecs.
     */
    public void showCallDialogView(String name, String imgUrl) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.hjz_dialog_suit_popupwindow, null);
        Dialog dialog = new Dialog(this);
        // The window background and the no-title feature are set before show; requestWindowFeature
        // must come before content is added.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());//使布局背景透明
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content is set after show, and the window is then widened to the full screen width
        // with a height that wraps the content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT); //可以调节窗口的宽和高
        contentTv = layout.findViewById(R.id.content_tv);
        TextView dialogName = layout.findViewById(R.id.dialog_name);
        RoundCornerImageView image = layout.findViewById(R.id.dialog_image);
        dialogPriceTv = layout.findViewById(R.id.price_tv);
        RelativeLayout colse_ry = layout.findViewById(R.id.colse_ry);
        TextView affirmTv = layout.findViewById(R.id.affirm_tv);
        dialogRecycler = layout.findViewById(R.id.recycler);
        LinearLayout areaLy = layout.findViewById(R.id.area_ly);
        TextView meter_subtract1 = layout.findViewById(R.id.meter_subtract1);
        TextView meter_subtract2 = layout.findViewById(R.id.meter_subtract2);
        TextView meter_plus1 = layout.findViewById(R.id.meter_plus1);
        TextView meter_plus2 = layout.findViewById(R.id.meter_plus2);
        TextView meter_count1 = layout.findViewById(R.id.meter_count1);
        TextView meter_count2 = layout.findViewById(R.id.meter_count2);
        ltareaEt = layout.findViewById(R.id.ltarea_et);
        dialogareaTv = layout.findViewById(R.id.area_tv);
        Glide.with(mContext).load(imgUrl).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(image);

        // Only the "结构/面积" item gets the area editor; every other item shows its price line
        // instead.
        if ("结构/面积".equals(name)) {
            areaLy.setVisibility(View.VISIBLE);
            dialogPriceTv.setVisibility(View.GONE);
        } else {
            areaLy.setVisibility(View.GONE);
            dialogPriceTv.setVisibility(View.VISIBLE);
        }

        // Starts with the current mData. getSelectDeviceSpecs replaces the data once the saved
        // specs and the option list arrive.
        commonAdapter = new SetAdapter(this, mData);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(this));
        dialogRecycler.setAdapter(commonAdapter);
        // Fresh entries for each dialog. Their names and codes are filled below, and their values
        // follow later edits.
        deviceDTO = new MaterialDeviceDTO();
        deviceDTO1 = new MaterialDeviceDTO();
        deviceDTO2 = new MaterialDeviceDTO();
        deviceDTO3 = new MaterialDeviceDTO();

        // oneBed is parsed from the selected floor's secondLevelName, so that value has to be
        // numeric.
        areaStr = 0;
        oneBed = Integer.valueOf(secondLevelName);
        // Recomputes the total whenever the terrace text changes; empty text counts as 0. With
        // length 12, breadth 10, oneBed 2 and input "20", the total becomes 12*10*2-20 = 220.
        ltareaEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = ltareaEt.getText().toString();
                Log.d("input--", content);
                if (content.isEmpty()) {
                    ltArer = 0;
                    areaStr = length * breadth * oneBed - ltArer;
                    meter_count1.setText(length + "m");
                    meter_count2.setText(breadth + "m");
                    dialogareaTv.setText(areaStr + "m");
                    deviceDTO3.setSubName(ltArer + "");
                    deviceDTO2.setSubName(areaStr + "");
                } else {
                    ltArer = Integer.valueOf(content);
                    areaStr = length * breadth * oneBed - ltArer;
                    meter_count1.setText(length + "m");
                    meter_count2.setText(breadth + "m");
                    dialogareaTv.setText(areaStr + "m");
                    deviceDTO3.setSubName(ltArer + "");
                    deviceDTO2.setSubName(areaStr + "");

                }

            }
        });

        // With no selectedContent on the chosen floor, the terrace field is locked at "0".
        // Otherwise it is editable and shows the current ltArer. Either setText fires the watcher
        // above.
        if (TextUtils.isEmpty(selectedContent)) {
            ltareaEt.setFocusable(false);
            ltareaEt.setFocusableInTouchMode(false);
            ltareaEt.setText("0");
        } else {
            ltareaEt.setFocusable(true);
            ltareaEt.setFocusableInTouchMode(true);
            ltareaEt.setText(ltArer + "");
        }

        // Reads the value back from the field, so a locked field forces ltArer to 0.
        ltArer = Integer.valueOf(ltareaEt.getText().toString());
        dialogName.setText(name);
        // For example, 10 * 10 * 1 - 0 = 100 with the defaults.
        areaStr = length * breadth * oneBed - ltArer;
        dialogareaTv.setText(areaStr + "m");
        // The four area entries share the parent code 449720050201, the same value SetAdapter
        // checks technologyCode against.
        deviceDTO.setName("进深");
        deviceDTO.setCode("4497200602901");
        deviceDTO.setParentCode("449720050201");
        deviceDTO.setSubName(length + "");

        deviceDTO1.setName("面宽");
        deviceDTO1.setCode("4497200602902");
        deviceDTO1.setParentCode("449720050201");
        deviceDTO1.setSubName(breadth + "");

        deviceDTO3.setName("露台面积");
        deviceDTO3.setCode("4497200602904");
        deviceDTO3.setParentCode("449720050201");
        deviceDTO3.setSubName(ltArer + "");

        deviceDTO2.setName("总面积");
        deviceDTO2.setCode("4497200602903");
        deviceDTO2.setParentCode("449720050201");
        deviceDTO2.setSubName(areaStr + "");

        // Each stepper tap changes the dimension by 1 and recomputes the total. With breadth 10,
        // oneBed 1 and ltArer 0, going from length 10 to 9 shows 90.
        meter_subtract1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                length--;
                meter_count1.setText(length + "m");
                areaStr = length * breadth * oneBed - ltArer;
                deviceDTO.setSubName(length + "");
                deviceDTO2.setSubName(areaStr + "");
                dialogareaTv.setText(areaStr + "m");
            }
        });
        meter_plus1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                length++;
                meter_count1.setText(length + "m");
                areaStr = length * breadth * oneBed - ltArer;
                deviceDTO.setSubName(length + "");
                deviceDTO2.setSubName(areaStr + "");
                dialogareaTv.setText(areaStr + "m");

            }
        });
        meter_subtract2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                breadth--;
                meter_count2.setText(breadth + "m");
                areaStr = length * breadth * oneBed - ltArer;

                deviceDTO1.setSubName(breadth + "");
                deviceDTO2.setSubName(areaStr + "");
                dialogareaTv.setText(areaStr + "m");
            }
        });
        meter_plus2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                breadth++;
                meter_count2.setText(breadth + "m");
                areaStr = length * breadth * oneBed - ltArer;
                deviceDTO1.setSubName(breadth + "");
                deviceDTO2.setSubName(areaStr + "");
                dialogareaTv.setText(areaStr + "m");

            }
        });

        // Closing sets showType to "2", so the following reloads keep the current construction,
        // then refreshes the totals and crafts.
        colse_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();

                showType = "2";
                getCheckShow();
                selectDefine2(constructionCode);
            }
        });

        // For "结构/面积", the four area entries go in front of the "结构" records already in listdata
        // and the list is saved. Both branches then close the dialog and reload the crafts of the
        // current construction.
        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("结构/面积".equals(name)) {
                    listdata.add(0, deviceDTO);
                    listdata.add(1, deviceDTO1);
                    listdata.add(2, deviceDTO2);
                    listdata.add(3, deviceDTO3);
                    specsSave(listdata);

                    dialog.dismiss();
                    showType = "2";
                    selectDefine2(constructionCode);
                } else {
                    dialog.dismiss();
                    showType = "2";
                    selectDefine2(constructionCode);
                }
            }
        });

        // A touch outside does not close the dialog.
        dialog.setCanceledOnTouchOutside(false); //可以用“返回键”取消
    }


    /**
     * Shows the selection details in a dialog. It relies on commonAdapter1, which getDetailsData
     * builds just before calling this.
     */
    public void showDetailDialogView() {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.hjz_dialog_details_popupwindow, null);
        Dialog dialog1 = new Dialog(this);
        dialog1.getWindow().setBackgroundDrawable(new ColorDrawable());//使布局背景透明
        dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog1.isShowing()) {
            dialog1.dismiss();
        }
        dialog1.show();
        dialog1.getWindow().setContentView(layout);
        dialog1.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT); //可以调节窗口的宽和高

        RelativeLayout colse_ry = layout.findViewById(R.id.close_ry);
        TextView affirmTv = layout.findViewById(R.id.create_tv);
        RecyclerView recycler = layout.findViewById(R.id.recycler_detail);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.setAdapter(commonAdapter1);
        colse_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog1.dismiss();
            }
        });

        // Submits the order straight from the details dialog, then closes it.
        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrderForm();
                dialog1.dismiss();
            }
        });
        dialog1.setCanceledOnTouchOutside(false); //可以用“返回键”取消
    }

    /**
     * Loads the option groups for the given craft type. It marks as selected every sub-option
     * whose code equals a subCode in materialDeviceLsit1, then hands the groups to the dialog's
     * adapter.
     */
    private void getSelectDeviceSpecs(String type) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        api.selectDeviceSpecs(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("弹窗data", "str-->" + str);
                                HjzDeviceListBean bean = new Gson().fromJson(str, HjzDeviceListBean.class);
                                // Replaces mData, so the adapter created when the dialog opened
                                // gets new data through setData below.
                                mData = bean.deviceList;

                                // 将已保存的规格标记为选中
                                for (int i = 0; i < mData.size(); i++) {
                                    HjzDeviceListBean.DeviceListDTO deviceListDTO = mData.get(i);
                                    if (deviceListDTO == null) {
                                        continue;
                                    }
                                    List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> subDevice = deviceListDTO.getSubDevice();
                                    if (subDevice == null || subDevice.size() <= 0) {
                                        continue;
                                    }
                                    for (int i1 = 0; i1 < subDevice.size(); i1++) {
                                        HjzDeviceListBean.DeviceListDTO.SubDeviceDTO subDeviceDTO = subDevice.get(i1);
                                        String code = subDeviceDTO.getCode();
                                        for (MaterialDeviceDTO materialDeviceDTO : materialDeviceLsit1) {
                                            String code1 = materialDeviceDTO.getSubCode();
                                            if (!code1.equals(code)) {
                                                continue;
                                            }
                                            subDeviceDTO.setSelect(true);
                                            subDevice.set(i1, subDeviceDTO);
                                            deviceListDTO.setSubDevice(subDevice);
                                            mData.set(i, deviceListDTO);
                                            break;
                                        }
                                    }
                                }

                                commonAdapter.setData(mData);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Loads the saved floor records, then always calls selectDeviceDefine so that the floor list
     * can show them.
     */
    private void getCheckShow2() {

        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44972006026");
        api.checkShow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("楼层回显data", "str-->" + str);
                                HjzMaterialDeviceBean bean = new Gson().fromJson(str, HjzMaterialDeviceBean.class);
                                materialDeviceLsit2 = bean.materialDevice;
                                selectDeviceDefine();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Loads all saved selections, shows the selected count and price, and then runs selectDefine
     * to redraw the construction and craft lists.
     */
    private void getCheckShow() {

        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", "44972005");
        api.checkShow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("结构、工艺回显data", "str-->" + str);
                                HjzMaterialDeviceBean bean = new Gson().fromJson(str, HjzMaterialDeviceBean.class);
                                materialDeviceLsit = bean.materialDevice;
                                msgNumberTv.setText(bean.getSelectedNum());
                                priceTv.setText(bean.getSelectedPrice() + "元/m²");
                                selectDefine();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Loads the saved specs for one craft. It restores depth, width and terrace area from records
     * named "进深", "面宽" and "露台面积", and keeps the "结构" records in listdata. It then loads the
     * option groups.
     */
    private void getCheckShow1(String code) {
        // Emptied before the request, so each load rebuilds listdata from the server's records
        // alone.
        listdata.clear();
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("parentCode", code);
        api.checkShow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("弹窗回显data", "str-->" + str);
                                materialDeviceBean = new Gson().fromJson(str, HjzMaterialDeviceBean.class);
                                materialDeviceLsit1 = materialDeviceBean.materialDevice;
                                // Writes to the dialog views. This assumes showCallDialogView has
                                // already run, as both click paths that reach here guarantee.
                                contentTv.setText(materialDeviceBean.getRemarks());
                                dialogPriceTv.setText(materialDeviceBean.getSelectedPrice() + "元/m²起");

                                for (int i = 0; i < materialDeviceLsit1.size(); i++) {
                                    if ("进深".equals(materialDeviceLsit1.get(i).getName())) {
                                        // The saved subName values are parsed as integers; a
                                        // record "进深" with subName "12" sets length to 12.
                                        length = Integer.valueOf(materialDeviceLsit1.get(i).getSubName());
                                    } else if ("面宽".equals(materialDeviceLsit1.get(i).getName())) {
                                        breadth = Integer.valueOf(materialDeviceLsit1.get(i).getSubName());
                                    } else if ("结构".equals(materialDeviceLsit1.get(i).getName())) {
                                        listdata.add(materialDeviceBean.materialDevice.get(i));
                                    } else if ("露台面积".equals(materialDeviceLsit1.get(i).getName())) {
                                        ltArer = Integer.valueOf(materialDeviceLsit1.get(i).getSubName());
                                        // Setting the text fires the dialog's watcher, which
                                        // recomputes the total with the length and breadth
                                        // restored above.
                                        ltareaEt.setText(ltArer + "");
                                    }
                                }

                                getSelectDeviceSpecs(technologyCode);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Wraps mData1 in a list adapter. Each row shows a name, shows its sub-name unless the status
     * is "001", and nests its sub-records in an HjzDetailAdapter that is also given the status.
     */
    private void setDetailsAdapter() {
        commonAdapter1 = new CommonAdapter<HjzCheckDetailBean.MaterialDeviceDTO>(this, R.layout.hjz_item_detail_dialog, mData1) {
            @Override
            protected void convert(ViewHolder holder, HjzCheckDetailBean.MaterialDeviceDTO parentItem, int parentPosition) {
                holder.setIsRecyclable(false);
                holder.setText(R.id.title_name_tv, parentItem.getName());
                if (parentItem.getStatus().equals("001")) {
                    holder.setVisible(R.id.name1_ly, false);
                } else {
                    holder.setVisible(R.id.name1_ly, true);
                    holder.setText(R.id.sub_name_tv, parentItem.getSubName());
                }
                List<HjzSubMaterialDeviceDTO> deList1 = parentItem.getSubMaterialDevice();
                HjzDetailAdapter buttonAdapter = new HjzDetailAdapter(HjzDesignStickyActivity.this, deList1, parentItem.getStatus());
                RecyclerView content_recycle = holder.getView(R.id.content_recycle);
                content_recycle.setLayoutManager(new LinearLayoutManager(HjzDesignStickyActivity.this));
                content_recycle.setAdapter(buttonAdapter);
                buttonAdapter.setData(deList1);

            }
        };
    }


    /**
     * Loads the selection details for this room. It then rebuilds the details adapter and opens
     * the dialog, in that order.
     */
    private void getDetailsData() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelCode", bean.tModelRoom.getModelCode());
        APIService api = new APIFactory2().create(APIService.class);
        api.checkDetail(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("弹窗明细====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            checkDetailBean = new Gson().fromJson(s, HjzCheckDetailBean.class);
                            mData1 = checkDetailBean.materialDevice;
                            setDetailsAdapter();
                            commonAdapter1.getDatas();
                            showDetailDialogView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        Log.d("获取失败====", throwable.toString());
                    }
                });

    }


    /**
     * Loads the first page of up to ten evaluations for this room into the evaluation list.
     */
    private void getEvaluateData() {
        showProgress();
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("modelUid", uid);
        param.put("pageSize", "10");
        param.put("pageNo", "1");
        api.selectEvaluateList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("customerEvaluate-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            evaluateBean = new Gson().fromJson(s, HjzEvaluateBean.class);

                            // 评论内容
                            if (evaluateBean.result.evaluateList != null) {
                                evaluateList = evaluateBean.result.evaluateList;
                                evaluateAdapter.setData(evaluateList);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // On failure the refresh and load-more states are reset before the error
                        // view is shown.
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(recyclerView, throwable);
                    }
                });

    }

    /**
     * Loads the room details into bean. On success it renders them and then loads the designer's
     * other rooms, both of which need bean.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzsourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzSourceDetailsBean.class);

                            initView();
                            findStepSourceDetail();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable));

    }

    /**
     * Looks up the designer of the loaded room and shows that designer's model rooms in the
     * designer tab.
     */
    private void findStepSourceDetail() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", bean.tModelRoom.tDesigner.getUid());
        param.put("userCode", userCode);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzdetail(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("userLandlord====", s);
                        if (rbResponse.code == Constants.SUCCESS) {

                            landLordHomepageBean = new Gson().fromJson(s, HjzLandLordHomepageBean.class);
                            // A null room list keeps whatever the adapter already shows.
                            if (landLordHomepageBean.detail.gettModelRoomList() != null) {
                                list = landLordHomepageBean.detail.gettModelRoomList();
                                stylistAdapter.setData(list);
                            }
                        }
                        else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> loadError(sliderLayout, throwable));

    }


    /**
     * Stays "" until a floor is chosen or echoed; selectDefine sends it to filter the construction
     * entries.
     */
    private String floorCode = "";

    /**
     * Loads the construction entries for the current floor and highlights each one whose code
     * appears in materialDeviceLsit. When showType is "1" it selects the first entry; otherwise it
     * reloads the crafts for the kept constructionCode.
     */
    private void selectDefine() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "44972005");
        param.put("floorCode", floorCode);
        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("查询配置data数据", "str-->" + str);
                                HjzSelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, HjzSelectDeviceDefineBean.class);
                                constructionList = deviceListDTO.deviceList;

                                // Takes the first entry's name; an empty list would throw here.
                                name = constructionList.get(0).getName();

                                // Clears the adapter before matching. The else branch clears it
                                // again whenever nothing is saved.
                                constructionAdapter.clearData();
                                for (int i = 0; i < constructionList.size(); i++) {
                                    String code = constructionList.get(i).getCode(); //获取施工code
                                    if (materialDeviceLsit.size() > 0) {
                                        for (int i1 = 0; i1 < materialDeviceLsit.size(); i1++) {
                                            String code1 = materialDeviceLsit.get(i1).getCode();
                                            if (code.equals(code1)) {
                                                //改变上次显示
                                                String resoulCode = constructionList.get(i).getCode();
                                                constructionAdapter.setResult(resoulCode);
                                            }
                                        }
                                    } else {
                                        constructionAdapter.clearData();
                                    }
                                }

                                // The data is passed after the matching loop, so the results set
                                // above are already in place when the list redraws.
                                constructionAdapter.setData(constructionList, "");
                                if ("1".equals(showType)) {
                                    constructionCode = constructionList.get(0).getCode(); //给第一个code传参
                                    constructionName = constructionList.get(0).getName(); //给第一个code传参
                                    selectDefine2(constructionCode);

                                } else {
                                    selectDefine2(constructionCode);

                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Loads the crafts for one construction entry. Each craft whose code equals a saved subCode is
     * highlighted, and that record's remarks and price are passed to the adapter.
     */
    private void selectDefine2(String type) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("userCode", userCode);
        api.selectDeviceCraft(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("工艺配置data", "str-->" + str);
                                HjzSelectDeviceDefineBean deviceListDTO = new Gson().fromJson(str, HjzSelectDeviceDefineBean.class);
                                technologyList = deviceListDTO.deviceList;

                                // The data is set first so that the setResult and setRemarks calls
                                // below act on the new list.
                                technologyAdapter.setData(technologyList, "");

                                for (int i = 0; i < technologyList.size(); i++) {
                                    String code = technologyList.get(i).getCode(); //获取施工code
                                    for (int i1 = 0; i1 < materialDeviceLsit.size(); i1++) {
                                        String code1 = materialDeviceLsit.get(i1).getSubCode();
                                        if (code.equals(code1)) {
                                            //改变上次显示
                                            String reslCode = technologyList.get(i).getCode();
                                            technologyAdapter.setResult(reslCode);

                                            String remrt = materialDeviceLsit.get(i1).getRemarks();
                                            String price = materialDeviceLsit.get(i1).getPrice();
                                            technologyAdapter.setRemarks(remrt, price);
                                        }
                                    }
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> {
                        }
                );
    }


    /**
     * Fills the header, the attribute rows, the designer info, the similar rooms and the
     * evaluation summary from bean.
     */
    private void initView() {
        setBanners();

        mTvSourceName.setText(bean.tModelRoom.getModelName());
        numberRoomTv.setText(bean.tModelRoom.getModelCode()+"");
        tv3.setText(bean.tModelRoom.getSalesNum()+"");
        number_room_tv2.setText(bean.tModelRoom.getModelCode());
        wholeareaTv.setText(bean.tModelRoom.getHouseStyle());
        fieldworkTv.setText(bean.tModelRoom.getStructure());
        featureTv.setText(bean.tModelRoom.getBuildingStyle());
        orientationTv.setText(bean.tModelRoom.getFloor());
        checkinTv.setText(bean.tModelRoom.getDepth()+"m");
        elevatorTv.setText(bean.tModelRoom.getWideFace()+"m");
        areaTv.setText(bean.gettModelRoom().getArea() + "m²");
        detailTv.setText(bean.tModelRoom.getDetail());
        Glide.with(this).load(bean.tModelRoom.gettDesigner().getHeadPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea)).into(headImg);
        Glide.with(this).load(bean.tModelRoom.gettDesigner().getHeadPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea)).into(userheadImg);
        landlordName.setText(bean.tModelRoom.gettDesigner().getDesignerName());
        userName.setText(bean.tModelRoom.gettDesigner().getDesignerName());
        // Joins the designer's level, authentication status and room count, giving for example
        // "A/已认证/5个设计".
        String content = bean.tModelRoom.gettDesigner().getLevel() + "/" + bean.tModelRoom.gettDesigner().getAuthenticationStatus() + "/" + bean.tModelRoom.gettDesigner().getModelRoomNum() + "个设计";
        maskedTv.setText(content);

        // Similar rooms appear in a two-column grid with scrolling disabled; the list is hidden
        // when there are none.
        if (bean.tModelRoom.getSimilarModelRoom().size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<HjzSimilarModelRoomDTO> otherList = bean.tModelRoom.getSimilarModelRoom();
            GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;     //禁止上下滑动
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;   //禁止左右滑动
                }
            };
            mayLoveRecycleView.setLayoutManager(gridLayoutManager5);
            HjzOtherDetilsAdapter otherHouseAdapter = new HjzOtherDetilsAdapter(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }


        // The summary and labels appear only when the room has at least one evaluation; otherwise
        // "暂无评论" is shown and the block hidden.
        if (bean.tModelRoom.getModelRoomEvaluate().getAllEvaluateNum() > 0) {
            userLy.setVisibility(View.VISIBLE);
            //显示真实评价
            stripNumber.setText(bean.tModelRoom.getModelRoomEvaluate().getAllEvaluateNum()+ "条真实评价");
            //显示综合评分
            comprehensiveTv.setText("" + bean.tModelRoom.getModelRoomEvaluate().getScore().getAllScore());
            // Each sub-score goes through Double.valueOf, so a score of 4 is shown as "4.0".
            Double location = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getHouseStyle());
            positionTv.setText("" + location);
            Double environment = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getPractical());
            serveTv.setText(environment + "");
            Double Corollary = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getStyle());
            facilityTv.setText(Corollary + "");
            Double Sanitary = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getPretty());
            sanitationTv.setText(Sanitary + "");

            List<HjzSourceDetailsBean.TModelRoomDTO.ModelRoomEvaluateDTO.LableDTO> LableList = bean.tModelRoom.getModelRoomEvaluate().getLable();
            HjzSearchHotAdapter5 historyAdapter = new HjzSearchHotAdapter5(HjzDesignStickyActivity.this, LableList);
            detailsftl.setAdapter(historyAdapter);
            historyAdapter.setData(LableList);

        } else {
            stripNumber.setText("暂无评论");
            userLy.setVisibility(View.GONE);
        }
    }

    /**
     * Builds picList from the main picture followed by the comma-separated detail pictures,
     * skipping empty items. A main picture "a" with details "b,,c" gives [a, b, c].
     */
    private void setBanners() {
        picList.clear();
        final String mainPic = bean.tModelRoom.getMainPic();
        final String otherPic = bean.tModelRoom.getDetialPic();
        LogUtils.i("mainPic== " + mainPic);

        if (!TextUtils.isEmpty(mainPic))
            picList.add(mainPic);

        if (!TextUtils.isEmpty(otherPic)) {
            String[] otherPicSidePicsAry = otherPic.split("\\,");
            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (TextUtils.isEmpty(otherPicSidePicsAry[i]))
                    continue;
                picList.add(otherPicSidePicsAry[i]);
            }
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        imagLv.setLayoutManager(layoutManager);
        // The picture list is built over the same picList, along with the raw detail string and
        // type.
        HjzFreeToSeePicAdapter showFollowPicAdapter = new HjzFreeToSeePicAdapter(mContext, picList, otherPic, type);
        imagLv.setAdapter(showFollowPicAdapter);
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            final String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // Tracks the current page so the "n/total" label and the full-screen viewer both know
            // which picture is showing.
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                    // The position is converted to 1-based; page 1 of 3 shows "2/3".
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });
            // Existing sliders are removed first, so reloads on resume do not duplicate pictures.
            sliderLayout.removeAllSliders();
            position = -1;
            // Emits the URLs in order, and the main-thread handler adds one slider per URL with an
            // increasing position value.
            Observable.from(imageAry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
                position++;
                PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);

                // A tap opens the picture viewer with the whole list, starting at the current
                // 0-based page.
                defaultSliderView.description("").image(url).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(slider -> {
                    Intent intent = new Intent(this, HjzSeeMorePicAcitivity.class);
                    intent.putExtra("pse", picList);
                    intent.putExtra("clickPosition", clickPosition - 1);
                    startActivity(intent);

                });

                //add your extra information
                Bundle b = new Bundle();
                b.putInt("value", position);
                defaultSliderView.bundle(b);
                sliderLayout.addSlider(defaultSliderView);
            }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Asks the server to collect this room for the logged-in user. It redirects to login when the
     * server reports no login, and sets mIsCollection only when the response says the room is
     * collected.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", uid);
            param.put("userCode", userCode);
            param.put("collectionType", "superiorDesign");
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The no-login code is checked first, and the payload is parsed only
                            // on success.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HjzDesignStickyActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(HjzDesignStickyActivity.this.getResources().getDrawable(R.drawable.icon_scdaaa));

                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Asks the server to remove this room from the user's collection. The flag and icon are
     * cleared only when the response's isCollection is true, which this call treats as success.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", uid);
            param.put("collectionType", "superiorDesign");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HjzDesignStickyActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(HjzDesignStickyActivity.this.getResources().getDrawable(R.drawable.aicon_sca));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Saves one craft choice, including its selected content as remarks. On success it highlights
     * the saved subCode, sets showType to "2" and reloads the selections, so the construction
     * choice is kept.
     */
    private void saveData(listDTO listDTO) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("modelCode", bean.tModelRoom.getModelCode());
        param.put("userCode", userCode);
        param.put("code", listDTO.getCode());
        param.put("name", listDTO.getName());
        param.put("parentCode", listDTO.getParentCode());
        param.put("subCode", listDTO.getSubCode());
        param.put("subName", listDTO.getSubName());
        param.put("uid", listDTO.getUid());
        param.put("remarks", listDTO.getSelectedContent());

        api.craftSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("提交data", "str-->" + str);
                                mIsChecked = true;
                                constructionAdapter.setResult(listDTO.getSubCode());
                                showType = "2";
                                getCheckShow();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * 取消当前工艺
     */
    private void craftCancelData(String code) {
        // Cancels the saved craft under the given construction code. On success it sets showType
        // to "2" and reloads the selections; failures are dropped silently.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("code", code);
        api.craftCancel(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("取消data", "str-->" + str);
                                mIsChecked = false;
                                showType = "2";
                                getCheckShow();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> {
                        }
                );
    }


    /**
     * Saves the spec records for this room in a single request. On success it reloads the open
     * craft's specs and the overall selections.
     */
    private void specsSave(List<MaterialDeviceDTO> listDTOS) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("modelCode", bean.tModelRoom.getModelCode());
        param.put("userCode", userCode);
        param.put("list", listDTOS);

        api.specsSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("提交data", "str-->" + str);
                                // getCheckShow1 empties listdata and rebuilds it, so the next
                                // confirm starts from server state rather than from stacked
                                // entries.
                                getCheckShow1(technologyCode);
                                getCheckShow();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> loadError(technologyRecycle, throwable)
                );
    }

    /**
     * Saves the chosen floor. On success it reloads both the selections and the floor echo so that
     * the construction list follows the new floor.
     */
    private void craftSave(listDTO listDTO) {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, Object> param = new HashMap<>();
        param.put("modelCode", bean.tModelRoom.getModelCode());
        param.put("userCode", userCode);
        param.put("code", listDTO.getCode());
        param.put("name", listDTO.getName());
        param.put("parentCode", listDTO.getParentCode());
        param.put("subCode", listDTO.getSubCode());
        param.put("subName", listDTO.getSubName());
        param.put("uid", listDTO.getUid());

        api.craftSave(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("提交data", "str-->" + str);

                                // getCheckShow2 leads back through selectDeviceDefine to another
                                // getCheckShow, so the lists are reloaded twice after a floor
                                // change.
                                getCheckShow();
                                getCheckShow2();

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    , throwable -> {
                        }
                );
    }

}
