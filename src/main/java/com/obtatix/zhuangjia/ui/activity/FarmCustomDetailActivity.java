/*
 * Shows one farm's detail screen and lets the user pick exterior and interior designs for it from
 * bottom dialogs. onCreate reads the farm's name, address, image and distance from the launching
 * Intent and fills the header and banner. loadDesign then fetches a DesignEntity whose list
 * entries 0, 1 and 2 supply the exterior, interior and facilities category codes. An add button
 * copies one of those codes into designType and calls loadDesigns, which lists that category's
 * options for farmCode in showmDialog; confirming a choice fills the matching summary row. Replies
 * are decrypted with AESUtils and parsed with Gson in main-thread callbacks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DesignEntity;
import com.obtatix.zhuangjia.javabean.FacilTitleEntity;
import com.obtatix.zhuangjia.javabean.QueryFarmDesignsEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ExteriorAdapter;
import com.obtatix.zhuangjia.ui.adapter.InteriorAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//定制详情页面
public class FarmCustomDetailActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.ll_images)
    LinearLayout llImages;
    @Bind(R.id.ll_dots)
    LinearLayout llDots;
    @Bind(R.id.title_back)
    ImageView titleBack;
    @Bind(R.id.btn_interior_add)
    Button btnInteriorAdd;
    @Bind(R.id.rl_message)
    RelativeLayout rlMessage;
    @Bind(R.id.ll_interior_add)
    LinearLayout llInteriorAdd;
    @Bind(R.id.rl_address)
    RelativeLayout rlAddress;
    @Bind(R.id.tv_farm_name)
    TextView tvFarmName;
    @Bind(R.id.iv_interior_image)
    ImageView ivInteriorImage;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.rl_interior_no_add)
    RelativeLayout rlInteriorNoAdd;
    @Bind(R.id.tv_time_distance)
    TextView tvTimeDistance;
    @Bind(R.id.iv_interior_thumbnail)
    ImageView ivInteriorThumbnail;
    @Bind(R.id.tv_interior)
    TextView tvInterior;
    @Bind(R.id.tv_interior_describe)
    TextView tvInteriorDescribe;
    @Bind(R.id.tv_interior_add)
    TextView tvInteriorAdd;
    @Bind(R.id.iv_interior_add)
    ImageView ivInteriorAdd;
    @Bind(R.id.tv_interior_name_add)
    TextView tvInteriorNameAdd;
    @Bind(R.id.tv_interior_revise)
    TextView tvInteriorRevise;
    @Bind(R.id.tv_interior_price)
    TextView tvInteriorPrice;
    @Bind(R.id.rl_interior_message)
    RelativeLayout rlInteriorMessage;
    @Bind(R.id.iv_exterior_thumbnail)
    ImageView ivExteriorThumbnail;
    @Bind(R.id.tv_exterior_name_add)
    TextView tvExteriorNameAdd;
    @Bind(R.id.tv_exterior_revise)
    TextView tvExteriorRevise;
    @Bind(R.id.tv_exterior_price)
    TextView tvExteriorPrice;
    @Bind(R.id.rl_exterior_no_add)
    RelativeLayout rlExteriorNoAdd;
    @Bind(R.id.ll_exterior_add)
    LinearLayout llExteriorAdd;
    /**
     * Content of the latest picker; showmDialog inflates a new one on every call.
     */
    private View mDialogView;
    private RecyclerView recyclerView;
    /**
     * Reassigned by each showmDialog call; the confirm handler dismisses through this field, so it
     * refers to the dialog opened most recently.
     */
    private Dialog mDialog;
    /**
     * Taken from the Intent and sent with every loadDesigns request.
     */
    private String farmCode;
    private String imageUrl;
    private String name;
    private String distance;
    private String updateTime;
    private String address;
    private List<String> imageLists;
    private QueryFarmDesignsEntity qfdEntity;
    /**
     * Starts empty; each successful loadDesigns replaces it with the server list that the adapters
     * display.
     */
    private ArrayList<QueryFarmDesignsEntity.ListBean> mData=new ArrayList<>();
    private ExteriorAdapter exteriorAdapter;
    private InteriorAdapter interiorAdapter;
    /**
     * Parent code for getFarmDesign: the initial literal drives loadDesign at start-up, and the
     * facilities button overwrites it with entry 2's code before loadFacilData runs.
     */
    private String pcode="449716040004";
    private String edCode;
    /**
     * Picker kinds passed to loadDesigns and showmDialog: 1 is exterior, 2 is interior, 3 is
     * facilities.
     */
    int TYPEONE=1;
    int TYPETOW=2;
    int TYPETHREE=3;
    /**
     * Banner image list; initView adds the Intent's single imageUrl before initBanners reads it.
     */
    private List<String> imageUrlLists=new ArrayList<>();
    /**
     * Null until loadDesign succeeds; onClick ignores the three add buttons while it is null.
     */
    private DesignEntity designEntity;
    private FacilTitleEntity ftEntity;
    /**
     * Must be set before each loadDesigns call, which sends it as the category to list.
     */
    private String designType;
    /**
     * The option last confirmed in an exterior or interior picker.
     */
    private QueryFarmDesignsEntity.ListBean ListBean;
    private List<View> dotList = new ArrayList<>();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        farmCode = intent.getStringExtra("farmCode");
        imageUrl = intent.getStringExtra("imageUrl");
        name = intent.getStringExtra("name");
        distance = intent.getStringExtra("distance");
        updateTime = intent.getStringExtra("updateTime");
        address = intent.getStringExtra("address");
        imageLists=new ArrayList<>();
        imageLists.add(imageUrl);
        // The header is filled from the Intent at once, while the categories arrive
        // asynchronously, so the add buttons do nothing until loadDesign's reply is parsed.
        initView();
        loadDesign();
    }
    @Override
    protected void onResume() {
        super.onResume();
        /**
         * 页面生命周期监测
         */
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with MobclickAgent.onResume so the analytics tracking for this page is closed
        // when it leaves the foreground.
        MobclickAgent.onPause(this);
    }

    private void initView() {
        // This must come before initBanners, which reads the list; the list holds one image.
        imageUrlLists.add(imageUrl);
        initBanners();
        tvFarmName.setText(name);
        // For example, updateTime U and distance 2.5 give "U | 距2.5km"; a missing extra is shown
        // as the text null by string concatenation.
        tvTimeDistance.setText(updateTime+" | 距"+distance+"km");
        tvAddress.setText(address);
    }

    /**
     * Fetches the design categories for pcode into designEntity. AppHelper encodes the parameters,
     * which are sent with device id, version name, phone type and user code. The request runs on
     * the io scheduler and its callbacks run on the main thread, so they can touch views. A
     * non-success code toasts the server message, and a thrown error only closes the progress;
     * either way designEntity stays null.
     */
    private void loadDesign() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pcode",pcode);
        api.getFarmDesign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // The payload is decrypted twice, once for the log line and once for
                        // parsing.
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("ssssss" + AESUtils.desAESCode(rbResponse.data));
                            designEntity = (new Gson()).fromJson(AESUtils.desAESCode(rbResponse.data),DesignEntity.class);
                            dismiss();
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }

    @Override
    public int providerLayoutId() {
        // All ids the view binder requires must exist in this layout, or binding fails.
        return R.layout.activity_custom_detail;
    }

    /**
     * Lists the options of category designType for this farm and opens the picker of the given
     * type; the caller must set designType first, because the type argument only selects the
     * dialog.
     */
    private void loadDesigns(int type) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("farmCode",farmCode);
        param.put("designType",designType);
        api.getExterior(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("ssssss" + AESUtils.desAESCode(rbResponse.data));
                            qfdEntity = (new Gson()).fromJson(AESUtils.desAESCode(rbResponse.data),QueryFarmDesignsEntity.class);
                            // mData is replaced rather than appended, so the adapter built in
                            // showmDialog sees only this category.
                            mData = qfdEntity.getList();
                            // With no options, the progress is closed and no dialog opens.
                            if (mData.size()==0){
                                dismiss();
                                return;
                            }
                            showmDialog(type);
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }
    /*
   外观、内部设计
    */
    public void showmDialog(int type) {
        // Types 1 and 2 inflate a list layout whose adapter shows mData; any other type inflates
        // the facilities layout with no list and no adapter.
        if (type==TYPEONE) {
            mDialogView = View.inflate(FarmCustomDetailActivity.this, R.layout.dialog_exterior, null);
            recyclerView=mDialogView.findViewById(R.id.rv_exterior);
            exteriorAdapter = new ExteriorAdapter(FarmCustomDetailActivity.this,mData);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(exteriorAdapter);
            exteriorAdapter.setData(mData);
        } else if (type==TYPETOW){
            mDialogView = View.inflate(FarmCustomDetailActivity.this, R.layout.dialog_interior, null);
            recyclerView=mDialogView.findViewById(R.id.rv_interior);
            interiorAdapter = new InteriorAdapter(FarmCustomDetailActivity.this,mData);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            recyclerView.setAdapter(interiorAdapter);
            interiorAdapter.setData(mData);
        } else {
            mDialogView = View.inflate(FarmCustomDetailActivity.this, R.layout.dialog_facil, null);
        }
        // Each of the three dialog layouts must contain R.id.btn_confirm, or this lookup returns
        // null and setting the listener throws.
        final Button btn_confirm = mDialogView.findViewById(R.id.btn_confirm);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog closes only when the adapter's getIstrue reports a selection; the
                // chosen ListBean then fills the exterior or interior summary. For type 3 neither
                // branch matches, so confirm leaves the dialog open.
                if (type==TYPEONE) {
                    if (exteriorAdapter.getIstrue()) {
                        ListBean = exteriorAdapter.getListBean();
                        initExteriorView(ListBean);
                        mDialog.dismiss();
                    }
                }
                if (type==TYPETOW) {
                    if (interiorAdapter.getIstrue()) {
                        ListBean = interiorAdapter.getListBean();
                        initInteriorView(ListBean);
                        mDialog.dismiss();
                    }
                }
            }
        });
        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own content view when it is first shown, and that would replace mDialogView if it were
        // set earlier.
        mDialog = new AlertDialog.Builder(FarmCustomDetailActivity.this).create();
        if (mDialog != null && !mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        // The attributes are read after show, so the width, height and dim set below apply to the
        // live window.
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//设置dialog 在布局中的位置
        DisplayMetrics d = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(d);
        lparams.width = d.widthPixels;
        // Full screen width and 80% of the height: a 1080×1920 px display gives a 1080×1536 px
        // sheet anchored to the bottom.
        lparams.height = (int) (d.heightPixels * 0.8);
        lparams.dimAmount = 0.6f;
        mDialog.getWindow().setAttributes(lparams);
        // Touching outside the sheet cancels it without changing any summary row.
        mDialog.setCanceledOnTouchOutside(true);
        // Closes the progress that loadDesigns opened, now that the dialog is up.
        dismiss();
    }

    /**
     * Swaps the interior section from its not-added row to the chosen design's row, which shows
     * the thumbnail (with a placeholder while loading), the name and the monthly price.
     */
    private void initInteriorView(QueryFarmDesignsEntity.ListBean listBean) {
        listBean.getDesignCode();
        rlInteriorNoAdd.setVisibility(View.GONE);
        llInteriorAdd.setVisibility(View.VISIBLE);
        Glide.with(this).load(listBean.getThumbnail())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(ivInteriorThumbnail);
        tvInteriorNameAdd.setText(listBean.getDesignName());
        // The price is cast to int, which truncates it, so 199.9 shows as ¥199/月.
        tvInteriorPrice.setText("¥"+(int) listBean.getPrice()+"/月");
        //重新选择外观、内部设计
        tvInteriorRevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads the interior designs and reopens the picker. The view,
                // adapter and dialog are all created fresh.
                designType=designEntity.getList().get(1).getCode();
                loadDesigns(TYPETOW);
            }
        });
    }

    /**
     * Does the same for the exterior section, and also keeps the chosen design code in edCode.
     */
    private void initExteriorView(QueryFarmDesignsEntity.ListBean listBean) {
        edCode=listBean.getDesignCode();
        rlExteriorNoAdd.setVisibility(View.GONE);
        llExteriorAdd.setVisibility(View.VISIBLE);
        Glide.with(this).load(listBean.getThumbnail())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(ivExteriorThumbnail);
        tvExteriorNameAdd.setText(listBean.getDesignName());
        // Same truncation as the interior price, e.g. 88.5 becomes ¥88/月.
        tvExteriorPrice.setText("¥"+(int) listBean.getPrice()+"/月");
        //重新选择外观、内部设计
        tvExteriorRevise.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is the exterior category, as in onClick; each confirm sets this listener
                // again, replacing the earlier one.
                designType=designEntity.getList().get(0).getCode();
                loadDesigns(TYPEONE);
            }
        });
    }
    @OnClick({R.id.btn_exterior_add, R.id.btn_facil_add, R.id.btn_interior_add,R.id.title_back, R.id.rl_address})
    public void onClick(View view) {
        // Reached from the listeners set by the view binder. title_back closes the activity. The
        // add buttons read fixed positions 0, 1 and 2 of designEntity's list, so that list must
        // hold at least three entries.
        switch (view.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.btn_interior_add:
                if (designEntity!=null){
                    //选择内部设计
                    designType=designEntity.getList().get(1).getCode();
                    loadDesigns(TYPETOW);
                }
                break;
            case R.id.btn_exterior_add:
                if (designEntity!=null){
                    //选择外观设计
                    designType=designEntity.getList().get(0).getCode();
                    loadDesigns(TYPEONE);
                }
                break;
            case R.id.btn_facil_add:
                if (designEntity!=null){
                    //选择配套设施
                    pcode=designEntity.getList().get(2).getCode();
                    loadFacilData();
                }
                break;
        }
    }

    /**
     * A second getFarmDesign request, now with the facilities code in pcode. On success it parses
     * the sub-categories and goes on to loadFacilDesigns without closing the progress, which
     * loadDesigns later closes.
     */
    private void loadFacilData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pcode", pcode);
        api.getFarmDesign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("配套设施" +  AESUtils.desAESCode(rbResponse.data));
                            ftEntity=(new Gson()).fromJson(AESUtils.desAESCode(rbResponse.data),FacilTitleEntity.class);
                            loadFacilDesigns();

                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }

    private void loadFacilDesigns() {
        // Uses the first facilities sub-category as designType and opens a type 3 picker; nothing
        // happens while ftEntity is null.
        if (ftEntity!=null){
            designType=ftEntity.getList().get(0).getCode();
            loadDesigns(TYPETHREE);
        }
    }
    /**
     * 设置Banner
     */
    private void initBanners() {
        // Builds a new auto-rolling pager over imageUrlLists and dotList, then removes whatever
        // llImages held before adding it, so a repeated call does not stack pagers.
        LookRollViewPager rollViewPager = new LookRollViewPager(FarmCustomDetailActivity.this, dotList);
        rollViewPager.initImgUrlList(imageUrlLists);
        rollViewPager.startRoll();
        llImages.removeAllViews();
        llImages.addView(rollViewPager);
    }

}
