/*
 * Shows one lease order, taken from the LeaseOrderListBean.ListDTO in the starting Intent, and
 * fills four switchable sections from server requests. onCreate fills the header, wires each list
 * to its adapter, sets up the four-tab bar that picks the visible section, and requests contract
 * and delivery data once. onResume requests ownership and transaction-flow data again each time
 * the screen comes back. Each request encodes a parameter map, runs on the io scheduler, is
 * handled on the main thread, then is decrypted with AESUtils and parsed with Gson. The ids copied
 * from the order in onCreate are the state shared by the requests and click handlers.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AuthenticationDetailBean;
import com.obtatix.zhuangjia.javabean.HouseDeliveryListBean;
import com.obtatix.zhuangjia.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjia.javabean.ListDTOX;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HouseDeliveryListAdapter;
import com.obtatix.zhuangjia.ui.adapter.LeaseOrderAdapter;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.TitleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 预约详情
 */

public class OrderAppointDetailsActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.back_relative)
    RelativeLayout back;
    /**
     * Holds the four-tab title bar set up in onCreate, not order data.
     */
    @Bind(R.id.title_lv)
    RecyclerView recyclerView;
    @Bind(R.id.iv_image)
    RoundCornerImageView iv_image;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.rent_time)
    TextView rent_time;//租期
    @Bind(R.id.schedule_tv)
    TextView schedule_tv;//当前进度
    @Bind(R.id.landlord_name)
    TextView landlord_name;//出租方
    @Bind(R.id.client_name)
    TextView client_name;//承租方
    /**
     * renzheng_ly is the section toggled by the "权属认证" tab. sourceOwnership hides authentication3
     * and authentication4 for users other than "leaser" when there is nothing to show in them.
     */
    @Bind(R.id.renzheng_ly)
    LinearLayout renzheng_ly;
    @Bind(R.id.authentication1)
    LinearLayout authentication1;
    @Bind(R.id.authentication2)
    LinearLayout authentication2;
    @Bind(R.id.authentication3)
    LinearLayout authentication3;
    @Bind(R.id.authentication4)
    LinearLayout authentication4;
    /**
     * landlord_ly, with its name, phone and three images, is filled from tenantryAuthentication in
     * sourceOwnership. add_loadland is the clickable layout shown instead when that data is
     * absent.
     */
    @Bind(R.id.landlord_ly)
    LinearLayout landlord_ly;
    @Bind(R.id.landlord_name_tv)
    TextView landlord_name_tv;
    @Bind(R.id.landlord_phone_tv)
    TextView landlord_phone_tv;
    @Bind(R.id.iv_image1)
    ImageView iv_image1;
    @Bind(R.id.iv_image2)
    ImageView iv_image2;
    @Bind(R.id.iv_image3)
    ImageView iv_image3;
    @Bind(R.id.add_loadland)
    LinearLayout add_loadland;
    /**
     * client_ly is filled the same way from leaserAuthentication, with add_client shown instead
     * when that data is absent.
     */
    @Bind(R.id.client_ly)
    LinearLayout client_ly;
    @Bind(R.id.client_name_tv)
    TextView client_name_tv;
    @Bind(R.id.client_phone_tv)
    TextView client_phone_tv;
    @Bind(R.id.iv_image21)
    ImageView iv_image21;
    @Bind(R.id.iv_image22)
    ImageView iv_image22;
    @Bind(R.id.iv_image23)
    ImageView iv_image23;
    @Bind(R.id.add_client)
    LinearLayout add_client;
    /**
     * ownership_lv gets its adapter only in sourceOwnership, once a non-empty ownershipSrc
     * arrives. owner_name shows the label chosen from ownershipType.
     */
    @Bind(R.id.ownership_lv)
    RecyclerView ownership_lv;
    @Bind(R.id.owner_name)
    TextView owner_name;
    @Bind(R.id.zjd_add)
    LinearLayout zjd_add;
    @Bind(R.id.imgview_ly4)
    LinearLayout imgview_ly4;
    @Bind(R.id.iv_image41)
    ImageView iv_image41;
    @Bind(R.id.iv_image42)
    ImageView iv_image42;
    @Bind(R.id.add_bccl)
    LinearLayout add_bccl;
    @Bind(R.id.contract_ly)
    LinearLayout contract_ly;
    @Bind(R.id.contract_lv)
    RecyclerView contract_lv;
    /**
     * delivery_ly is the section toggled by the "房屋交割" tab. The four delivery_lyN/delivery_lvN
     * pairs below are filled by houseDelivery.
     */
    @Bind(R.id.delivery_ly)
    LinearLayout delivery_ly;
    @Bind(R.id.delivery_ly1)
    LinearLayout delivery_ly1;
    @Bind(R.id.delivery_lv1)
    RecyclerView delivery_lv1;

    @Bind(R.id.delivery_ly2)
    LinearLayout delivery_ly2;
    @Bind(R.id.delivery_lv2)
    RecyclerView delivery_lv2;

    @Bind(R.id.delivery_ly3)
    LinearLayout delivery_ly3;
    @Bind(R.id.delivery_lv3)
    RecyclerView delivery_lv3;

    @Bind(R.id.delivery_ly4)
    LinearLayout delivery_ly4;
    @Bind(R.id.delivery_lv4)
    RecyclerView delivery_lv4;

    @Bind(R.id.running_tab_ly)
    LinearLayout running_tab_ly;
    @Bind(R.id.running_tab_lv)
    RecyclerView running_tab_lv;

    /**
     * Adapter N, listDataN and delivery_lvN belong together. houseDelivery later points each
     * listDataN at the matching listN of the response.
     */
    private HouseDeliveryListAdapter houseDeliveryListAdapter1, houseDeliveryListAdapter2, houseDeliveryListAdapter3, houseDeliveryListAdapter4;
    private List<HouseDeliveryListBean.ListDTO> listData1 = new ArrayList<>();
    private List<HouseDeliveryListBean.ListDTO> listData2 = new ArrayList<>();
    private List<HouseDeliveryListBean.ListDTO> listData3 = new ArrayList<>();
    private List<HouseDeliveryListBean.ListDTO> listData4 = new ArrayList<>();
    /**
     * The initial, empty list given to leaseOrderAdapter. transactionFlow passes the response list
     * straight to setData rather than filling this one.
     */
    private List<ListDTOX.ListDTOX1> listDTOX1s = new ArrayList<>();
    private LeaseOrderAdapter leaseOrderAdapter;
    /**
     * The four tab labels. The tab listener compares its result against these same strings, so a
     * label changed here must also be changed there.
     */
    List<String> listTile;
    private TitleAdapter titleAdapter;
    /**
     * Replaced in onCreate by the order from the Intent. Every read in this class comes after that
     * replacement.
     */
    private LeaseOrderListBean.ListDTO listDTO = new LeaseOrderListBean.ListDTO();
    /**
     * Empty defaults, overwritten in onCreate from listDTO. They later serve as request parameters
     * and Intent extras.
     */
    private String leaseOrderId = "", sourceCode = "", customerId = "", userIdentity = "";
    /**
     * Reused for every contractLease response. It is cleared before each refill, so repeated
     * responses do not pile up pictures.
     */
    private ArrayList<String> listPic = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_appoint;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: the starting Intent must carry a LeaseOrderListBean.ListDTO under
        // "orderCode". If it is missing, listDTO is null and the getter on the next line throws.
        listDTO = (LeaseOrderListBean.ListDTO) getIntent().getSerializableExtra("orderCode");
        leaseOrderId = listDTO.getLeaseOrderId();
        sourceCode = listDTO.getSourceCode();
        customerId = listDTO.getCustomerId();
        userIdentity = listDTO.getUserIdentity();
        // mainPic is loaded with a center crop, and pic_moren is shown as a placeholder until the
        // image arrives.
        Glide.with(mContext)
                .load(listDTO.getMainPic())
                .apply(new RequestOptions().
                        centerCrop()
                        .placeholder(R.drawable.pic_moren))
                .into(iv_image);
        // sourceCode and sourceName are joined with no separator, so "A12" and "House" show as
        // "A12House".
        title_tv.setText(listDTO.getSourceCode() + listDTO.getSourceName());
        rent_time.setText("租期：" + listDTO.getLeaseYear());
        schedule_tv.setText("当前进度：" + listDTO.getCurrentProgress());
        landlord_name.setText("出租方：" + listDTO.getLeaser());
        client_name.setText("承租方：" + listDTO.getTenantry());
        // typeTv shows the order's status text as received.
        typeTv.setText(listDTO.getStatus());

        // Each delivery list starts with an empty backing list and a vertical LinearLayoutManager.
        // Rows appear only after houseDelivery responds.
        houseDeliveryListAdapter1 = new HouseDeliveryListAdapter(this, listData1);
        delivery_lv1.setLayoutManager(new LinearLayoutManager(this));
        delivery_lv1.setAdapter(houseDeliveryListAdapter1);

        houseDeliveryListAdapter2 = new HouseDeliveryListAdapter(this, listData2);
        delivery_lv2.setLayoutManager(new LinearLayoutManager(this));
        delivery_lv2.setAdapter(houseDeliveryListAdapter2);

        houseDeliveryListAdapter3 = new HouseDeliveryListAdapter(this, listData3);
        delivery_lv3.setLayoutManager(new LinearLayoutManager(this));
        delivery_lv3.setAdapter(houseDeliveryListAdapter3);

        houseDeliveryListAdapter4 = new HouseDeliveryListAdapter(this, listData4);
        delivery_lv4.setLayoutManager(new LinearLayoutManager(this));
        delivery_lv4.setAdapter(houseDeliveryListAdapter4);

        // Transaction rows likewise stay empty until transactionFlow calls setData.
        leaseOrderAdapter = new LeaseOrderAdapter(this, listDTOX1s);
        running_tab_lv.setLayoutManager(new LinearLayoutManager(this));
        running_tab_lv.setAdapter(leaseOrderAdapter);

        // The order of these adds sets the tab order in the four-column grid below, one label per
        // column.
        listTile = new ArrayList<>();
        listTile.add("权属认证");
        listTile.add("合同租约");
        listTile.add("交易流水");
        listTile.add("房屋交割");


        titleAdapter = new TitleAdapter(this, listTile);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerView.setAdapter(titleAdapter);
        // The second argument names "权属认证", the first label. Until the first tab click, the
        // layout, not this listener, decides which section is visible.
        titleAdapter.setData(listTile, "权属认证");
        titleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                if ("权属认证".equals(result)) {
                    renzheng_ly.setVisibility(View.VISIBLE);
                    contract_ly.setVisibility(View.GONE);
                    delivery_ly.setVisibility(View.GONE);
                    running_tab_ly.setVisibility(View.GONE);
                } else if ("合同租约".equals(result)) {
                    renzheng_ly.setVisibility(View.GONE);
                    contract_ly.setVisibility(View.VISIBLE);
                    delivery_ly.setVisibility(View.GONE);
                    running_tab_ly.setVisibility(View.GONE);
                } else if ("交易流水".equals(result)) {
                    renzheng_ly.setVisibility(View.GONE);
                    contract_ly.setVisibility(View.GONE);
                    delivery_ly.setVisibility(View.GONE);
                    running_tab_ly.setVisibility(View.VISIBLE);
                } else if ("房屋交割".equals(result)) {
                    renzheng_ly.setVisibility(View.GONE);
                    contract_ly.setVisibility(View.GONE);
                    delivery_ly.setVisibility(View.VISIBLE);
                    running_tab_ly.setVisibility(View.GONE);

                }
            }
        });
        // Listeners are attached before the requests start. contractLease and houseDelivery run
        // only here, once per creation, unlike the two requests in onResume.
        onClick();
        contractLease();
        houseDelivery();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including right after onCreate. This way, identity
        // and ownership data added on the screens started from onClick appear without reopening
        // this one. Transaction flow is refreshed the same way.
        sourceOwnership();
        transactionFlow();
    }

    /**
     * The four add handlers start other screens with startActivity and expect no result back. New
     * data reaches this screen only through the onResume requests.
     */
    private void onClick() {
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        add_loadland.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderAppointDetailsActivity.this, IdentityAuthenticationActivity.class);
                // The two identity handlers differ only in the "type" extra ("landlord" here,
                // "customer" below) and in whether sourceCode is sent. add_client sends no
                // sourceCode.
                intent.putExtra("type", "landlord");
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
            }
        });

        add_client.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderAppointDetailsActivity.this, IdentityAuthenticationActivity.class);
                intent.putExtra("type", "customer");
                startActivity(intent);
            }
        });

        zjd_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderAppointDetailsActivity.this, AddHousingCertificateActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
            }
        });


        add_bccl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(OrderAppointDetailsActivity.this, AddSupplementaryMaterialsActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
            }
        });
    }


    /**
     * Kept as a field rather than a local because the ownership picture click handler reads it at
     * tap time, so it sees the latest parsed response. If parsing fails, the previous response
     * stays in place and is drawn again.
     */
    private AuthenticationDetailBean bean;

    private void sourceOwnership() {
        // This request is keyed by leaseOrderId alone.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("leaseOrderId", leaseOrderId);
        APIService api = new APIFactory().create(APIService.class);
        // The same five App-wide values follow the encoded map in every request in this class.
        api.sourceOwnership(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss() is called first on both the success path and the error path.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            // A parse failure is only printed. bean then keeps its earlier value;
                            // on the very first response it stays null, so no section below
                            // changes.
                            try {
                                bean = new Gson().fromJson(s, AuthenticationDetailBean.class);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            //landlord
                            if (bean != null) {
                                // The landlord_ly block is filled from tenantryAuthentication, and
                                // the client_ly block below from leaserAuthentication.
                                if (bean.tenantryAuthentication != null) {
                                    landlord_ly.setVisibility(View.VISIBLE);
                                    add_loadland.setVisibility(View.GONE);
                                    landlord_name_tv.setText("姓名：" + bean.tenantryAuthentication.getRealName());
                                    landlord_phone_tv.setText("电话：" + bean.tenantryAuthentication.getPhone());
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.tenantryAuthentication.getIdCardFront())
                                            .into(iv_image1);
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.tenantryAuthentication.getIdCardBack())
                                            .into(iv_image2);
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.tenantryAuthentication.getHandCardPic())
                                            .into(iv_image3);
                                } else {//添加
                                    // With no data, the add control is hidden for a "tenantry"
                                    // user and shown for any other identity, including an empty
                                    // one.
                                    if ("tenantry".equals(listDTO.getUserIdentity())) {
                                        add_loadland.setVisibility(View.GONE);
                                    } else {
                                        add_loadland.setVisibility(View.VISIBLE);
                                    }
                                    landlord_ly.setVisibility(View.GONE);
                                }
                                //client
                                if (bean.leaserAuthentication != null) {
                                    client_ly.setVisibility(View.VISIBLE);
                                    add_client.setVisibility(View.GONE);
                                    client_name_tv.setText("姓名：" + bean.leaserAuthentication.getRealName());
                                    client_phone_tv.setText("电话：" + bean.leaserAuthentication.getPhone());
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.leaserAuthentication.getIdCardFront())
                                            .into(iv_image21);
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.leaserAuthentication.getIdCardBack())
                                            .into(iv_image22);
                                    Glide.with(OrderAppointDetailsActivity.this)
                                            .load(bean.leaserAuthentication.getHandCardPic())
                                            .into(iv_image23);
                                } else {//添加
                                    // The same rule, mirrored: a "leaser" user never sees
                                    // add_client.
                                    if ("leaser".equals(listDTO.getUserIdentity())) {
                                        add_client.setVisibility(View.GONE);
                                    } else {
                                        add_client.setVisibility(View.VISIBLE);
                                    }
                                    client_ly.setVisibility(View.GONE);
                                }
                                //owner
                                if (bean.sourceOwnership != null) {
                                    // There are three cases. With no ownershipSrc, only a "leaser"
                                    // gets zjd_add and other users lose authentication3. A
                                    // non-empty ownershipSrc is shown as a picture grid with a
                                    // label. No sourceOwnership at all is handled in the last
                                    // else.
                                    if (TextUtils.isEmpty(bean.sourceOwnership.getOwnershipSrc())) {
                                        if ("leaser".equals(listDTO.getUserIdentity())) {
                                            ownership_lv.setVisibility(View.GONE);
                                            zjd_add.setVisibility(View.VISIBLE);
                                        } else {
                                            authentication3.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ownership_lv.setVisibility(View.VISIBLE);
                                        zjd_add.setVisibility(View.GONE);
                                        // Each of five fixed type codes picks one label. Any other
                                        // code leaves owner_name with its previous text.
                                        if ("449701200001".equals(bean.sourceOwnership.getOwnershipType())) {
                                            owner_name.setText("宅地证明：土地证/房产证");
                                        } else if ("449701200002".equals(bean.sourceOwnership.getOwnershipType())) {
                                            owner_name.setText("宅地证明：翻建手续");
                                        } else if ("449701200003".equals(bean.sourceOwnership.getOwnershipType())) {
                                            owner_name.setText("宅地证明：大队证明/居委会证明");
                                        } else if ("449701200004".equals(bean.sourceOwnership.getOwnershipType())) {
                                            owner_name.setText("宅地证明：合同证明(出租/买卖)");
                                        } else if ("449701200005".equals(bean.sourceOwnership.getOwnershipType())) {
                                            owner_name.setText("宅地证明：法院判决");
                                        }

                                        // pictures are shown in reverse order
                                        String[] sourcePicsAry = bean.sourceOwnership.getOwnershipSrc().replaceAll("\\|", ",").split("\\,");
                                        ArrayList<String> picList1= new ArrayList<String>();
                                        // picList1 is created fresh each time, so clear() has
                                        // nothing to remove.
                                        picList1.clear();
                                        for (int i = sourcePicsAry.length-1; i >-1; i--) {
                                            String pic = sourcePicsAry[i];
                                            picList1.add(pic);

                                        }
                                        // A new adapter and three-column grid are set on every
                                        // response, replacing the ones from the previous refresh.
                                        PicListAdapter1 picListAdapter1 = new PicListAdapter1(mContext, picList1);

                                        picListAdapter1.setData(picList1);
                                        ownership_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                        ownership_lv.setAdapter(picListAdapter1);

                                        picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {

                                            @Override
                                            public void onClickItem(View v, int position) {
                                                String prcStrg1 = bean.sourceOwnership.getOwnershipSrc().replaceAll("\\|", ",");
                                                Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                                intent.putExtra("picList", prcStrg1);
                                                // The viewer receives the pictures in their original
                                                // order, so the reversed position is mapped back.
                                                // With three pictures, tapping position 0 (c) sends
                                                // 3 - 1 - 0 = 2, which is the index of c in a, b, c.
                                                intent.putExtra("clickPosition", picList1.size() - 1 - position);
                                                mContext.startActivity(intent);
                                            }
                                        });


                                    }


                                    //意向单/通知单
                                    if (TextUtils.isEmpty(bean.sourceOwnership.getObligeeImg()) && TextUtils.isEmpty(bean.sourceOwnership.getRentalNoticeImg())) {
                                        if ("leaser".equals(listDTO.getUserIdentity())) {
                                            add_bccl.setVisibility(View.VISIBLE);
                                            imgview_ly4.setVisibility(View.GONE);
                                        } else {
                                            authentication4.setVisibility(View.GONE);
                                        }
                                    } else {
                                        add_bccl.setVisibility(View.GONE);
                                        imgview_ly4.setVisibility(View.VISIBLE);
                                        Glide.with(OrderAppointDetailsActivity.this)
                                                .load(bean.sourceOwnership.getObligeeImg())
                                                .into(iv_image41);
                                        Glide.with(OrderAppointDetailsActivity.this)
                                                .load(bean.sourceOwnership.getRentalNoticeImg())
                                                .into(iv_image42);
                                    }
                                } else {//添加
                                    // With no ownership record, a "leaser" gets both add controls,
                                    // and any other user loses both authentication3 and
                                    // authentication4.
                                    if ("leaser".equals(listDTO.getUserIdentity())) {
                                        ownership_lv.setVisibility(View.GONE);
                                        zjd_add.setVisibility(View.VISIBLE);
                                        add_bccl.setVisibility(View.VISIBLE);
                                        imgview_ly4.setVisibility(View.GONE);
                                    } else {
                                        authentication3.setVisibility(View.GONE);
                                        authentication4.setVisibility(View.GONE);
                                    }

                                }

                            }
                        } else {
                            // A non-success code shows the server message, while the error
                            // callback below only calls dismiss().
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

    /**
     * Keyed by customerId. Only the first entry of the response list is used, and an empty or
     * missing list leaves the contract section as it was.
     */
    private void contractLease() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("customerId", customerId);
        APIService api = new APIFactory().create(APIService.class);
        api.contractLease(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            // This local bean hides the field of the same name, so the ownership
                            // click handler never sees contract data.
                            AuthenticationDetailBean bean = new Gson().fromJson(s, AuthenticationDetailBean.class);
                            if (bean.list != null && !bean.list.isEmpty()) {
                                if (TextUtils.isEmpty(bean.list.get(0).getImg())) {
                                    contract_lv.setVisibility(View.GONE);
                                } else {
                                    contract_lv.setVisibility(View.VISIBLE);
                                    // Uses the same separator rule as ownership but without
                                    // reversing, so a tap position goes to the viewer unchanged.
                                    // For example, "p1|p2,p3" lists p1, p2, p3, and tapping p2
                                    // sends index 1.
                                    String prcStrg = bean.list.get(0).getImg().replaceAll("\\|", ",");
                                    listPic.clear();
                                    String[] sourcePicsAry = prcStrg.split("\\,");


                                    for (int i = 0; i < sourcePicsAry.length; i++) {
                                        String pic = sourcePicsAry[i];
                                        listPic.add(pic);
                                    }
                                    PicListAdapter picListAdapter = new PicListAdapter(mContext, listPic);
                                    picListAdapter.setData(listPic);
                                    contract_lv.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    contract_lv.setAdapter(picListAdapter);


                                    picListAdapter.setOnItemClickListener(new PicListAdapter.OnItemClickListener() {


                                        @Override
                                        public void onClickItem(View v, int i) {
                                            String picString = bean.list.get(0).getImg().replaceAll("\\|", ",");
                                            Intent intent = new Intent(mContext, SeeMorePicAcitivity3.class);
                                            intent.putExtra("picList", picString);
                                            intent.putExtra("clickPosition", i);
                                            mContext.startActivity(intent);
                                        }
                                    });

                                }

                            }
                        } else {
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

    /**
     * Keyed by leaseOrderId and userIdentity. The response list goes straight into
     * leaseOrderAdapter.
     */
    private void transactionFlow() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("leaseOrderId", leaseOrderId);
        param.put("userIdentity", userIdentity);
        APIService api = new APIFactory().create(APIService.class);
        api.transactionFlow(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            ListDTOX bean = new Gson().fromJson(s, ListDTOX.class);
                            // Because this runs from onResume, the rows are replaced on each
                            // return to the screen.
                            leaseOrderAdapter.setData(bean.list);
                        } else {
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

    /**
     * Keyed by sourceCode and run once from onCreate. list1 to list4 of the response fill the four
     * delivery lists in the same order.
     */
    private void houseDelivery() {//房屋交割
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        api.houseDelivery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.i("customerVisitList--->", s);
                            HouseDeliveryListBean bean = new Gson().fromJson(s, HouseDeliveryListBean.class);
                            // After this line, listDataN refers to the response list instead of
                            // the empty list first given to the adapter constructor.
                            listData1 = bean.list1;
                            houseDeliveryListAdapter1.setData(listData1);

                            listData2 = bean.list2;
                            houseDeliveryListAdapter2.setData(listData2);

                            listData3 = bean.list3;
                            houseDeliveryListAdapter3.setData(listData3);

                            listData4 = bean.list4;
                            houseDeliveryListAdapter4.setData(listData4);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }

                }, new Action1<Throwable>() {
                    // A failed request only calls dismiss(), so the delivery lists keep their
                    // previous rows.
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });

    }

}
