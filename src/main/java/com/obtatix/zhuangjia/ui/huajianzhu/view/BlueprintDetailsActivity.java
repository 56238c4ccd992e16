/*
 * Shows one design-plan listing. onCreate reads the uid and type extras and the stored user code,
 * then getData requests the detail and decrypts and parses it into bean on the main thread.
 * initView fills the page from bean, and setBanners builds the picture slider. Until that response
 * arrives bean is null, and the click handlers that read it do nothing. The three item_bg tiles
 * pick a drawing package, and that choice lives in businessTypes and the price, handPrice and
 * reduction strings, which the submit button hands to the order screen. mIsCollection mirrors the
 * collected state reported by the server and decides whether the collect button adds or deletes.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzOtherDetilsAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzOtherDetilsAdapter2;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHotAdapter5;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAppearanceMapDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeDTOX;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSecondLevelDeviseDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSimilarModelRoomDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSourceDetailsBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzTModelRoomListDTO;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on members of the swipe-refresh base activity: the mActivity field, addSubscription and
 * loadError, plus the providerLayoutId override below.
 */
public class BlueprintDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.btn_submit_house)
    TextView btn;
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.features_list)
    RecyclerView listView;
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
    /**
     * Holds the listing's HTML detail, which initView loads as markup rather than plain text.
     */
    @Bind(R.id.tv_intro)
    WebView mTvIntro;
    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;
    @Bind(R.id.pice_tv)
    TextView piceTv;
    @Bind(R.id.hand_price_tv)
    TextView handPriceTv;
    @Bind(R.id.number_room_tv)
    TextView numberRoomTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.masked_tv)
    TextView maskedTv;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.materials_tv)
    TextView materialsTv;
    @Bind(R.id.remark_on_tv)
    TextView remarkonTv;
    @Bind(R.id.user_ly)
    LinearLayout userLy;
    @Bind(R.id.strip_number)
    TextView stripNumber;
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
    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.time_tv)
    TextView userTime;
    @Bind(R.id.tag_tv)
    TextView tagTv;
    @Bind(R.id.conten_tv)
    TextView contenTv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.other_recycle)
    RecyclerView otherRecycle;
    @Bind(R.id.web_rl)
    LinearLayout webRl;
    @Bind(R.id.houser_type_prb)
    ProgressBar houserTypePrb;
    @Bind(R.id.free_tv)
    TextView freeTv;
    /**
     * The three numbered tile groups (item_bg, item_type_image, type_name_tv 1 to 3) form the
     * package selector. onClick restyles all three on each tap so that only one looks selected.
     */
    @Bind(R.id.item_bg_1)
    RelativeLayout itembg1;
    @Bind(R.id.item_type_image1)
    ImageView imag1;
    @Bind(R.id.type_name_tv1)
    TextView tvName1;
    @Bind(R.id.item_bg_2)
    RelativeLayout itembg2;
    @Bind(R.id.item_type_image2)
    ImageView imag2;
    @Bind(R.id.type_name_tv2)
    TextView tvName2;
    @Bind(R.id.item_bg_3)
    RelativeLayout itembg3;
    @Bind(R.id.item_type_image3)
    ImageView imag3;
    @Bind(R.id.type_name_tv3)
    TextView tvName3;
    @Bind(R.id.selected_type)
    TextView selectedTypeTv;

    /**
     * Screen mode, overwritten from the type extra in onCreate. Any value except "0", including a
     * missing extra, enables collecting and submitting.
     */
    String type = "1";
    /**
     * These three hold the selected package's prices as strings. They stay empty until initView
     * fills them with the design-plan values, and they change on each tile tap.
     */
    private String price = "";
    private String handPrice = "";
    private String reduction = "";
    private String userCode;
    private String uid;
    /**
     * True when the server reports this listing as collected. It is set from the detail response
     * and after each successful add or delete reply.
     */
    private boolean mIsCollection;
    /**
     * picList holds banner image URLs in slider order and is handed to the full-screen viewer.
     * picList1 below holds the pictures of the latest evaluation.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> picList1 = new ArrayList<>();
    /**
     * Counter for the slider bundles. Starting at -1 gives the first slide the value 0 after the
     * pre-increment in setBanners.
     */
    private int position = -1;
    /**
     * One-based index of the current banner page, set in onPageSelected. It stays 0 until the
     * first page change.
     */
    private int clickPosition;
    private HjzSourceDetailsBean bean;
    private PicListAdapter1 picListAdapter1;
    private String content = "";
    private Boolean flag = true;
    private List<String> listDTOS = new ArrayList<>();
    private ArrayList<HjzSecondLevelDeviseDTO> mData = new ArrayList<>();
    private List<HjzDeDTOX> deList6 = new ArrayList<>();
    private List<HjzAppearanceMapDTO> appearanceMapList = new ArrayList<>();
    private String shareUrl;
    private String shareDesc;
    /**
     * Business-type code for the order screen. The default equals the code set when the first tile
     * is chosen, which matches the default selection in initView.
     */
    private String businessTypes ="449700230001";
    private Double priceDb = 0.0;
    private Double handPriceDb = 0.0;
    private Double reductionDb = 0.0;
    private String type1 = "1";
    private String type2 = "0";
    private String type3 = "0";
    private String type4 = "0";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_blueprint_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // uid and userCode must be set before getData, which sends both. A visitor with no stored
        // user gets an empty userCode.
        uid = getIntent().getStringExtra("uid");
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        type = getIntent().getStringExtra("type");
        getData();
    }

    /**
     * Single handler for all fifteen bound ids, reached through the binder's debounced listeners.
     * It dispatches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_collection, R.id.btn_share, R.id.comment_tv, R.id.btn_call, R.id.amend_tv, R.id.customize_tv, R.id.landlord_go, R.id.strip_number, R.id.btn_submit_house, R.id.remark_on_tv, R.id.free_tv, R.id.item_bg_1, R.id.item_bg_2, R.id.item_bg_3})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                this.finish();
                break;
            //收藏
            case R.id.btn_collection:
                // Collecting is off when type is "0". A visitor is sent to login; otherwise
                // mIsCollection chooses delete or add, and the icon changes only when the server
                // replies.
                if (!"0".equals(type)) {
                    if (SPUitl.getNewUser() == null) {
                        IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                        return;
                    }
                    if (SPUitl.getNewUser() != null) {
                        if (mIsCollection) {
                            deleteCollection();
                        } else {
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                    }

                }
                break;
            //分享
            case R.id.btn_share:
                // Reads bean, as do the landlord, customize, free and package cases; they do
                // nothing until the detail response has arrived.
                if (bean == null) {
                    break;
                }
                // The share title, description, link and main picture all come from the loaded
                // listing.
                shareUrl = bean.tModelRoom.getShareUrl();
                HashMap<String, Object> stringObjectHashMap = new HashMap<>();
                stringObjectHashMap.put("sourceCode", bean.tModelRoom.getUid());
                stringObjectHashMap.put("sourceType", bean.tModelRoom.getModelType());
                shareDesc = bean.tModelRoom.getShareContent();
                ShareDialog shareDialog = new ShareDialog(this, bean.tModelRoom.getModelName(),
                        shareDesc, shareUrl,
                        bean.tModelRoom.getMainPic());
                break;
            //提交方案
            case R.id.btn_submit_house:
                // The order screen gets whatever package the tiles last selected. Before any tap
                // these are the design-plan values set by initView. Before the detail arrives, all
                // three prices are empty strings and businessTypes still holds its default.
                if (!"0".equals(type)) {
                    if (SPUitl.getNewUser() == null) {
                        IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                        return;
                    }
                    Intent intent1 = new Intent(BlueprintDetailsActivity.this, HJzBuyDrawingOrderActivity.class);
                    intent1.putExtra("uid", uid);
                    intent1.putExtra("businessTypes", businessTypes);
                    intent1.putExtra("price", price);
                    intent1.putExtra("handPrice", handPrice);
                    intent1.putExtra("reduction", reduction);
                    startActivity(intent1);
                }
                break;
            case R.id.comment_tv:
                // Writing a comment needs a login, while the two comment-list entries below open
                // without one.
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                    return;
                }
                Intent intent = new Intent(BlueprintDetailsActivity.this, HjzCommentActivity.class);
                intent.putExtra("uid", uid);
                startActivity(intent);
                break;
            //拨号
            case R.id.btn_call:
                // callPhone takes no argument, so the number dialled does not come from this
                // listing.
                AppHelper.callPhone();
                break;
            //更多点评
            case R.id.remark_on_tv:
                Intent intent5 = new Intent(BlueprintDetailsActivity.this, HjzCommentActivity.class);
                intent5.putExtra("uid", uid);
                startActivity(intent5);
                break;
            //点评数量
            case R.id.strip_number:
                // Opens the evaluation list for this listing without a login check.
                Intent intent2 = new Intent(BlueprintDetailsActivity.this, HjzEvaluateActivity.class);
                intent2.putExtra("uid", uid);
                startActivity(intent2);
                break;
            //获取装修修改图
            case R.id.amend_tv:
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                    return;
                }
                Intent intent6 = new Intent(BlueprintDetailsActivity.this, HjzAmendDrawingActivity.class);
                intent6.putExtra("uid", uid);
                startActivity(intent6);
                break;
            //获取房东主页
            case R.id.landlord_go:
                if (bean == null) {
                    break;
                }
                Intent intent4 = new Intent(BlueprintDetailsActivity.this, HjzLandLordHomepageActivity.class);
                // Opens the designer's page using the designer's uid, not this listing's uid.
                intent4.putExtra("uid", bean.tModelRoom.tDesigner.getUid());
                startActivity(intent4);
                break;
            //去定制
            case R.id.customize_tv:
                // The bean check comes before the login check. A tap from a visitor before the
                // detail loads does nothing instead of opening login.
                if (bean == null) {
                    break;
                }
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(BlueprintDetailsActivity.this);
                    return;
                }
                Intent intent7 = new Intent(BlueprintDetailsActivity.this, HjzCustomizeActivity.class);
                intent7.putExtra("uid", uid);
                intent7.putExtra("level", bean.tModelRoom.gettDesigner().getLevel());
                startActivity(intent7);
                break;
            case R.id.free_tv:
                if (bean == null) {
                    break;
                }
                // Passes the listing's attributes and all three packages' prices at once. The keys
                // have no suffix for the design plan, "1" for construction and "2" for the full
                // set, so the next screen does not depend on which tile is selected.
                Intent intent8 = new Intent(BlueprintDetailsActivity.this, HjzFreeAndProvedActivity.class);
                intent8.putExtra("uid", uid);
                intent8.putExtra("modelCode", bean.tModelRoom.getModelCode());
                intent8.putExtra("houseStyle", bean.tModelRoom.getHouseStyle());
                intent8.putExtra("structure", bean.tModelRoom.getStructure());
                intent8.putExtra("buildingStyle", bean.tModelRoom.getBuildingStyle());
                intent8.putExtra("floor", bean.tModelRoom.getFloor());
                intent8.putExtra("depth", bean.tModelRoom.getDepth());
                intent8.putExtra("wideface", bean.tModelRoom.getWideFace());
                intent8.putExtra("price", bean.tModelRoom.getDesginPlans().getPrice());
                intent8.putExtra("handPrice", bean.tModelRoom.getDesginPlans().handPrice);
                intent8.putExtra("reduction", bean.tModelRoom.getDesginPlans().reduction);
                intent8.putExtra("price1", bean.tModelRoom.getConstructionPlans().getPrice());
                intent8.putExtra("handPrice1", bean.tModelRoom.getConstructionPlans().handPrice);
                intent8.putExtra("reduction1", bean.tModelRoom.getConstructionPlans().reduction);
                intent8.putExtra("price2", bean.tModelRoom.getFullSetPlans().getPrice());
                intent8.putExtra("handPrice2", bean.tModelRoom.getFullSetPlans().handPrice);
                intent8.putExtra("reduction2", bean.tModelRoom.getFullSetPlans().reduction);
                startActivity(intent8);
                break;
            case R.id.item_bg_1:
                if (bean == null) {
                    break;
                }
                // Tile 1 gets the selected image and red backgrounds while tiles 2 and 3 are
                // reset. The look is correct whichever tile was selected before.
                imag1.setImageResource(R.drawable.hjzicon_se_false);
                tvName1.setBackground(getResources().getDrawable(R.drawable.bg_ffff2b1b_bottom_6dp));
                itembg1.setBackground(getResources().getDrawable(R.drawable.bg_33ff2b1b_shixin_6dp));

                imag2.setImageResource(R.drawable.hjzicon_se_true);
                tvName2.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg2.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));

                imag3.setImageResource(R.drawable.hjzicon_se_true);
                tvName3.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg3.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));
                materialsTv.setText("包括方案平面图、立面图、剖面图、效果图");
                selectedTypeTv.setText("已选方案图 ");
                // The code, the three price strings and the labels all switch to the design-plan
                // package together. Submitting later reads these fields.
                businessTypes ="449700230001";
                price = bean.tModelRoom.getDesginPlans().getPrice();
                reduction = bean.tModelRoom.getDesginPlans().getReduction();
                handPrice = bean.tModelRoom.getDesginPlans().getHandPrice();

                piceTv.setText(bean.tModelRoom.getDesginPlans().getPrice());
                handPriceTv.setText("预估到手价" + bean.tModelRoom.getDesginPlans().getHandPrice() + "元");
                tv1.setText("此商品立减" + bean.tModelRoom.getDesginPlans().getReduction() + "元");
                // Return points are parsed as a number and truncated for display, so "12.8" shows
                // as 12. A value that is not numeric makes Double.valueOf throw.
                double bbbb = Double.valueOf(bean.tModelRoom.getDesginPlans().getReturnPoints());
                tv2.setText("最高返" + (int) bbbb + "个花粉");
                break;

            case R.id.item_bg_2:
                if (bean == null) {
                    break;
                }
                imag2.setImageResource(R.drawable.hjzicon_se_false);
                tvName2.setBackground(getResources().getDrawable(R.drawable.bg_ffff2b1b_bottom_6dp));
                itembg2.setBackground(getResources().getDrawable(R.drawable.bg_33ff2b1b_shixin_6dp));

                imag1.setImageResource(R.drawable.hjzicon_se_true);
                tvName1.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg1.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));

                imag3.setImageResource(R.drawable.hjzicon_se_true);
                tvName3.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg3.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));

                materialsTv.setText("包括方案建筑图、结构图、水电暖");
                selectedTypeTv.setText("已选施工图 ");
                // Same switch for the construction package. Here the points line is written before
                // the price labels, which changes nothing visible.
                businessTypes ="449700230002";

                price = bean.tModelRoom.getConstructionPlans().getPrice();
                reduction = bean.tModelRoom.getConstructionPlans().getReduction();
                handPrice = bean.tModelRoom.getConstructionPlans().getHandPrice();
                double cccc = Double.valueOf(bean.tModelRoom.getConstructionPlans().getReturnPoints());
                tv2.setText("最高返" + (int) cccc + "个花粉");

                piceTv.setText(price);
                handPriceTv.setText("预估到手价" + handPrice + "元");
                tv1.setText("此商品立减" + reduction + "元");
                break;
            case R.id.item_bg_3:
                if (bean == null) {
                    break;
                }
                imag3.setImageResource(R.drawable.hjzicon_se_false);
                tvName3.setBackground(getResources().getDrawable(R.drawable.bg_ffff2b1b_bottom_6dp));
                itembg3.setBackground(getResources().getDrawable(R.drawable.bg_33ff2b1b_shixin_6dp));

                imag2.setImageResource(R.drawable.hjzicon_se_true);
                tvName2.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg2.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));

                imag1.setImageResource(R.drawable.hjzicon_se_true);
                tvName1.setBackground(getResources().getDrawable(R.drawable.bg_ffbabac4_bottom_6dp));
                itembg1.setBackground(getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));
                materialsTv.setText("包括方案平面图、立面图、剖面图、效果图、建筑图、结构图、水电暖");
                selectedTypeTv.setText("已选全套图 ");
                // Same switch for the full-set package, whose drawing list covers both of the
                // other packages.
                businessTypes ="449700230003";

                price = bean.tModelRoom.getFullSetPlans().getPrice();
                handPrice = bean.tModelRoom.getFullSetPlans().getHandPrice();
                reduction = bean.tModelRoom.getFullSetPlans().getReduction();
                double dddd = Double.valueOf(bean.tModelRoom.getFullSetPlans().getReturnPoints());
                piceTv.setText(price);
                tv2.setText("最高返" + (int) dddd + "个花粉");

                handPriceTv.setText("预估到手价" + handPrice + "元");
                tv1.setText("此商品立减" + reduction + "元");

                break;
        }

    }


    /**
     * Fetches the listing for uid on the IO scheduler and handles the reply on the main thread,
     * where views may be touched.
     */
    private void getData() {
        // The parameter map goes through AppHelper.enCodeParamForRetrofit before sending, with
        // App's device, version, phone and request values passed alongside.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", uid);
        APIService api = new APIFactory2().create(APIService.class);

        // The request's subscription is handed to the base activity's addSubscription.
        addSubscription(api.hjzsourceDetail(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId1,
                AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, so it is also
                        // logged for replies that are not SUCCESS.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        // Only a SUCCESS code parses the JSON and builds the page. Any other code
                        // shows the server message and leaves bean null, so the buttons that need
                        // bean keep doing nothing.
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzSourceDetailsBean.class);
                            initView();


                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable)


                ));
    }

    /**
     * 样板间详情
     */
    private void initView() {
        // Starts with the design-plan package selected, matching the default businessTypes and the
        // first tile.
        price = bean.tModelRoom.getDesginPlans().getPrice();
        handPrice = bean.tModelRoom.getDesginPlans().getHandPrice();
        reduction = bean.tModelRoom.getDesginPlans().getReduction();
        materialsTv.setText("包括方案平面图、立面图、剖面图、效果图");
        selectedTypeTv.setText("已选方案图 ");
        // setBanners reads bean, so it must run after the parse in getData.
        setBanners();
        mTvSourceName.setText(bean.tModelRoom.getModelName());
        numberRoomTv.setText("编号：" + bean.tModelRoom.getModelCode());
        piceTv.setText(bean.tModelRoom.getDesginPlans().getPrice());
        handPriceTv.setText("预估到手价" + bean.tModelRoom.getDesginPlans().getHandPrice() + "元");
        tv1.setText("此商品立减" + bean.tModelRoom.getDesginPlans().getReduction() + "元");
        // Return points are parsed and cast to int, which drops the fraction: "30.0" becomes 30.
        double aaaa = Double.valueOf(bean.tModelRoom.getDesginPlans().getReturnPoints());
        tv2.setText("最高返" + (int) aaaa + "个花粉");

        tv3.setText("" + bean.tModelRoom.getSalesNum());


        // The special string is split on commas into tags, so "a,b,c" gives three entries. split
        // drops trailing empty pieces, and the tags are appended to listDTOS.
        String eta[] = bean.tModelRoom.getSpecial().split("\\,");
        for (int i = 0; i < eta.length; i++) {
            listDTOS.add(eta[i]);
        }


        HjzSetAdapter adapter = new HjzSetAdapter(BlueprintDetailsActivity.this, listDTOS);
        // The tags are laid out in one horizontally scrolling row.
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        adapter.setData(listDTOS);
        wholeareaTv.setText(bean.tModelRoom.getHouseStyle());
        fieldworkTv.setText(bean.tModelRoom.getStructure());
        featureTv.setText(bean.tModelRoom.getBuildingStyle());
        orientationTv.setText(bean.tModelRoom.getFloor());
        // Depth and width get an "m" suffix; the other attributes are shown as returned.
        checkinTv.setText(bean.tModelRoom.getDepth() + "m");
        elevatorTv.setText(bean.tModelRoom.getWideFace() + "m");
        // An empty detail hides the whole web block. Otherwise the HTML from
        // AppHelper.getNewContent is loaded with a null base URL, so relative links in it have
        // nothing to resolve against.
        if (TextUtils.isEmpty(bean.tModelRoom.getDetail())) {
            webRl.setVisibility(View.GONE);
        } else {
            webRl.setVisibility(View.VISIBLE);
            mTvIntro.loadDataWithBaseURL(null, AppHelper.getNewContent(bean.tModelRoom.getDetail()), "text/html", "utf-8", null);
        }

        List<HjzTModelRoomListDTO> roomList = bean.tModelRoom.tDesigner.gettModelRoomList();
        // Three columns with both scroll directions disabled, so the grid does not scroll by
        // itself and moves only with the page around it.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        otherRecycle.setLayoutManager(gridLayoutManager);
        HjzOtherDetilsAdapter2 otherDetilsAdapter2 = new HjzOtherDetilsAdapter2(this, roomList);
        otherRecycle.setAdapter(otherDetilsAdapter2);

        appearanceMapList = bean.tModelRoom.getAppearanceMap();


        // With at least one evaluation, the latest evaluation block is filled and the remark entry
        // is hidden; with none, it is the other way round.
        if (bean.tModelRoom.getModelRoomEvaluate().getAllEvaluateNum() > 0) {
            remarkonTv.setVisibility(View.GONE);
            userLy.setVisibility(View.VISIBLE);
            picListAdapter1 = new PicListAdapter1(this, picList1);
            stripNumber.setText(bean.tModelRoom.getModelRoomEvaluate().getAllEvaluateNum() + "条真实评价");
            comprehensiveTv.setText("" + bean.tModelRoom.getModelRoomEvaluate().getScore().getAllScore());
            // Each sub-score goes through Double.valueOf before display, so a score of 4 is shown
            // as "4.0".
            Double location = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getHouseStyle());
            positionTv.setText("" + location);
            Double environment = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getPractical());
            serveTv.setText("" + environment);
            Double Corollary = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getStyle());
            facilityTv.setText("" + Corollary);
            Double Sanitary = Double.valueOf(bean.tModelRoom.getModelRoomEvaluate().getScore().getPretty());
            sanitationTv.setText("" + Sanitary);
            userTime.setText("发表于" + bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getCreateDate());

            List<HjzSourceDetailsBean.TModelRoomDTO.ModelRoomEvaluateDTO.LableDTO> LableList = bean.tModelRoom.getModelRoomEvaluate().getLable();
            HjzSearchHotAdapter5 historyAdapter = new HjzSearchHotAdapter5(this, LableList);
            detailsftl.setAdapter(historyAdapter);
            historyAdapter.setData(LableList);
            // Commas in the labels become '#', so "a,b" shows as "a#b".
            String tag = bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getLabels().replaceAll(",", "#");
            tagTv.setText(tag);
            contenTv.setText(bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getRemarks());
            userName.setText(bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getUserName());
            Glide.with(this).load(bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getHeadPic()).into(userheadImg);
            // An empty pic string hides the picture grid. The split below still runs and adds one
            // empty entry in that case.
            if (TextUtils.isEmpty(bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getPic())) {
                picLv.setVisibility(View.GONE);
            } else {
                picLv.setVisibility(View.VISIBLE);
            }

            // The pipe is escaped because split takes a regex. Pictures are added in reverse, so
            // "p1|p2|p3" fills picList1 as p3, p2, p1.
            String eta1[] = bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getPic().split("\\|");
            for (int i = eta1.length - 1; i > -1; i--) {
                String picUrl = eta1[i];
                picList1.add(picUrl);
            }


            // The adapter gets its data before it is attached. A tap on any picture opens the
            // viewer with the raw pipe-joined string and position 0, whichever picture was tapped.
            picListAdapter1.setData(picList1);
            picLv.setLayoutManager(new GridLayoutManager(this, 3));
            picLv.setAdapter(picListAdapter1);

            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(BlueprintDetailsActivity.this, HjzSeeMorePicAcitivity3.class);
                    intent.putExtra("picList", bean.tModelRoom.getModelRoomEvaluate().getEvaluate().getPic());
                    intent.putExtra("clickPosition", 0);
                    startActivity(intent);
                }
            });

        } else {
            remarkonTv.setVisibility(View.VISIBLE);
            userLy.setVisibility(View.GONE);
        }


        Glide.with(this).load(bean.tModelRoom.gettDesigner().getHeadPic()).into(headImg);
        landlordName.setText(bean.tModelRoom.gettDesigner().getDesignerName());

        // Designer summary as level/status/count followed by the suffix; for example level "A",
        // status "B" and 5 rooms give "A/B/5" plus the suffix.
        content = bean.tModelRoom.gettDesigner().getLevel() + "/" + bean.tModelRoom.gettDesigner().getAuthenticationStatus() + "/" + bean.tModelRoom.gettDesigner().getModelRoomNum() + "个设计";
        maskedTv.setText(content);


        // Similar listings appear in a two-column grid with scrolling off, as the designer's rooms
        // do. An empty list hides the section.
        if (bean.tModelRoom.getSimilarModelRoom().size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<HjzSimilarModelRoomDTO> otherList = bean.tModelRoom.getSimilarModelRoom();
            GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            mayLoveRecycleView.setLayoutManager(gridLayoutManager5);
            HjzOtherDetilsAdapter otherHouseAdapter = new HjzOtherDetilsAdapter(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }

        // The listing counts as collected only when isCollection equals this fixed code. Any other
        // value, including null, shows the uncollected icon.
        if ("449700010001".equals(bean.tModelRoom.getIsCollection())) {
            mIsCollection = true;
            mIvCollection.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            mIvCollection.setImageResource(R.drawable.icon_scaaa);
        }

    }

    /**
     * Builds the slider from the main picture followed by the comma-separated detail pictures,
     * skipping empty pieces. A main "a.jpg" and detail "b.jpg,,c.jpg" give a, b, c. With no
     * pictures at all, the slider is left untouched.
     */
    private void setBanners() {
        // Cleared first so that picList matches the slides rebuilt after removeAllSliders below.
        picList.clear();
        String mainPic = bean.tModelRoom.getMainPic();
        String otherPic = bean.tModelRoom.getDetialPic();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(otherPic)) {
            String[] otherPicSidePicsAry = otherPic.split(",");
            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    picList.add(otherPicSidePicsAry[i]);
                }
            }
        }
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The page-change listener only updates the counter text; the scroll callbacks just
            // log.
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    final int i = position;
                    LogUtils.i("clickPosition---" + i);
                    clickPosition = i + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    final int i = state;
                    LogUtils.i("clickPosition--" + i);
                }
            });
            // Existing slides are removed before new ones are added, so the slider shows only this
            // list.
            sliderLayout.removeAllSliders();
            // Observable.from emits the URLs in array order, and observeOn moves each slide's
            // creation onto the main thread. Slides keep picList's order and their views are built
            // only on that thread.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Each slide's bundle gets the next value of this counter.
                        ++position;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    Intent intent = new Intent(this, HjzSeeMorePicAcitivity.class);
                                    intent.putExtra("pse", picList);
                                    // Turns the 1-based clickPosition back into a 0-based index
                                    // for the viewer, or the first picture if none was selected.
                                    intent.putExtra("clickPosition", Math.max(clickPosition - 1, 0));
                                    startActivity(intent);
                                });
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 添加到收藏
     */
    private void addCollection() {
        // Does nothing without a stored user; onClick already sends that case to login.
        if (SPUitl.getNewUser() != null) {
            // The user code is read from storage at call time rather than from the userCode field
            // set in onCreate, so a login made after the screen opened is used.
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", uid);
            param.put("userCode", userCode);
            // collectionType is fixed for this screen, and deleteCollection sends the same three
            // keys.
            param.put("collectionType", "superiorDesign");
            api.addCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId1,
                    AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // A not-logged-in reply sends the user to login and leaves the icon as it
                        // was.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                            // Only a parsed isCollection of true marks the listing as collected.
                            // Otherwise a failure toast shows and mIsCollection stays false.
                            if (true == addCollEntity.result.isCollection) {
                                mIsCollection = true;
                                mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }


    /**
     * 取消收藏
     */
    private void deleteCollection() {
        // Same request flow as addCollection, sent to deleteCollect with the same parameters.
        if (SPUitl.getNewUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", uid);
            param.put("collectionType", "superiorDesign");
            param.put("userCode", userCode);
            api.deleteCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId1,
                    AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);
                            // Here too, a true isCollection in the reply is what changes the
                            // state, this time to uncollected with the plain icon. A false value
                            // keeps the listing collected and shows the failure toast.
                            if (true == addCollEntity.result.isCollection) {
                                mIsCollection = false;
                                mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_scaaa));
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }


}
