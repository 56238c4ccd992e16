/*
 * Drives the form for publishing or updating a village record. The user picks a location through a
 * five-level cascading dialog (province, city, district, town, village) whose lists are fetched by
 * parent code, the server is asked whether that village already exists and who last edited it, and
 * the map SDK geocodes the chosen names into longitude and latitude. Photos for a main image and
 * up to nine detail images come back through takeSuccess, while text fields and labels return from
 * child activities through onActivityResult. Everything lives in shared fields until btn_next or
 * btn_submit validates them and updateVillage posts a multipart request, after which the host
 * activity is replaced by a score or success screen. When the fragment arguments already carry a
 * countryCode, the stored record is loaded first and saving is allowed.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.ExistCountryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.VillageDetialEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ResetVillageMessage;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageLabel;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageScore;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageSuccess;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyDialog;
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
 * 发布一级，选择村落
 */
public class PublishFarmBaseCountryFragment extends SwipeRefreshBaseFragment {


    /**
     * Filled by the binder and set back to null in onDestroyView, so calling methods on these
     * views after the view is destroyed throws NullPointerException.
     */
    @Bind(R.id.tv_choose_village)
    TextView tvChooseVillage;
    @Bind(R.id.tv_location_village)
    TextView tvLocationVillage;
    @Bind(R.id.rl_choose_village)
    RelativeLayout rlChooseVillage;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;
    @Bind(R.id.rv_pics)
    RecyclerView rvPics;
    @Bind(R.id.lable1)
    TextView lable1;
    @Bind(R.id.lable2)
    TextView lable2;
    @Bind(R.id.lable3)
    TextView lable3;
    @Bind(R.id.tv_detail_info)
    TextView tvDetailInfo;
    @Bind(R.id.tv_periphery)
    TextView tvPeriphery;
    @Bind(R.id.tv_traffic)
    TextView tvTraffic;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_next)
    Button btnNext;

    /**
     * Reused for each child activity started from onViewClicked; the score-screen branch of
     * updateVillage also overwrites it.
     */
    private Intent intent;
    /**
     * Reset to an empty string on every successful existence check, and added to the save request
     * only when non-empty.
     */
    private String uid;
    /**
     * Read from the locally stored user in createView; passed as the last argument of each API
     * call and compared with a record's updateBy to decide whether saving is allowed.
     */
    private String userCode;
    private String cityCode;
    private String provinceCode;
    private String provinceName;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String townCode;
    private String townName;
    /**
     * Code of the selected village, where empty means nothing is picked. It comes from the
     * arguments, the picker's last step, onActivityResult or a loaded record, and keys the detail,
     * existence and save requests.
     */
    private String countryCode;
    private String countryName;
    private String location;
    /**
     * District plus town from the picker, or the value passed in; with its spaces removed it seeds
     * fullName.
     */
    private String titleStr;
    private String fullAddress;
    /**
     * Space-separated location line built at the picker's last step and shown in
     * tvLocationVillage.
     */
    private String locationStr;
    /**
     * Kept as strings because they are either formatted by the geocoder listener or copied from a
     * loaded record, and they are sent unchanged in the save request; they keep their previous
     * value when geocoding returns no location.
     */
    private String longitude;
    private String latitude;
    private String informatSources;
    /**
     * Detailed address; seeded from titleStr or a loaded record, but re-read from etAddress in the
     * next and submit handlers before saving.
     */
    private String fullName;
    private String introduce;
    private String detailCondition;
    private String trafficCondition;
    private String surroundCondition;
    /**
     * Comma-separated advantage labels; initLable shows at most three, and an empty value blocks
     * next and submit.
     */
    private String lables;
    /**
     * Rebuilt on each save from the remote detail-picture URLs joined by '|', the same separator
     * addPic splits on.
     */
    private String detailPics;
    private String type;

    private String[] dataSourceArray = {"实际走访调查", "村民自传", "朋友介绍", "客户提供", "网络平台", "其他方式"};
    private String[] dutiesArray = {"村支书", "村主任(村长)", "村(支部)委员", "村民", "外部联系人"};
    private String[] dutiesCodeArray = {"449700440002", "449700440001", "449700440004", "449700440005", "449700440003 "};
    private String name, phone;
    private String html;
    private List<String> strList = new ArrayList<>();
    /**
     * 主图地址
     */
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);;
    /**
     * 列表页面上传图片数据容器
     */
    private PublishOptionalAdapter mPerimeterAdapter;
    /**
     * Detail pictures in grid order, newest first, with a trailing placeholder whose compress path
     * is empty serving as the add cell while fewer than nine real pictures exist; the save request
     * skips that placeholder because its path is empty.
     */
    private ArrayList<TImage> picList = new ArrayList<>();
    private static final int DEFAULT_NUM = 9;
    /**
     * Set just before the photo chooser opens: 0 sends the next takeSuccess result to the main
     * picture, 1 to the detail list.
     */
    private int showType;
    /**
     * Starts false for a fresh publish and becomes true when editing through arguments or when
     * existCountry allows it; while false, next and submit stop at their first check.
     */
    private boolean isSubmit; //是否有权限提交
    private ExistCountryEntity ecEntity;
    private VillageDetialEntity vde;
    private MyDialog mPriceDialog;

    /**
     * At most one instance is alive: getLonLat destroys the previous coder before creating
     * another, and onDestroyView destroys and clears it.
     */
    private GeoCoder geoCoder;
    /**地理编码与反地理编码获取经纬度*/
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // Updates longitude and latitude whenever a location is present, even if an error was also
        // reported; the pattern keeps up to six decimals and drops trailing zeros, so 116.40741234
        // becomes 116.407412 and 39.900000 becomes 39.9.
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //获取地理编码结果
            if (result==null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检测到结果
                LogUtils.i("没有检测到结果");
            }else{
                LogUtils.i("检测到了");
            }
            if (result != null && result.getLocation() != null){//可能为null
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude =  new DecimalFormat("#.######").format(result.getLocation().latitude);
            }
        }
        // Only logs; the coordinate fields are not touched here.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            //获取反向地理编码结果
            if (result==null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有找到检测结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Reads the user code and the whole preselected location from the fragment arguments; a
        // missing key leaves its field null.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        countryCode = getArguments().getString("countryCode");
        location = getArguments().getString("location");
        LogUtils.i("location ="+location);
        titleStr = getArguments().getString("titleStr");
        LogUtils.i("titleStr2=== "+titleStr);
        provinceCode = getArguments().getString("provinceCode");
        provinceName = getArguments().getString("provinceName");
        cityName = getArguments().getString("cityName");
        cityCode = getArguments().getString("cityCode");
        districtName = getArguments().getString("districtName");
        districtCode = getArguments().getString("districtCode");
        townName = getArguments().getString("townName");
        townCode = getArguments().getString("townCode");
        countryName = getArguments().getString("countryName");
        countryCode = getArguments().getString("countryCode");
        rvPics.setLayoutManager(new MyGridLayoutManager(getActivity(), 3));
        // The adapter is built on picList itself, and later changes are pushed to it with setData.
        mPerimeterAdapter = new PublishOptionalAdapter(picList);
        rvPics.setAdapter(mPerimeterAdapter);
        mPerimeterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                showType = 1;
                // Any cell opens the chooser for detail pictures; the album limit 9 - size + 1
                // counts the placeholder as a free slot, so three pictures plus the placeholder
                // (size 4) allow six more.
                showCardDialog(9 - picList.size() + 1);
            }
        });

        LogUtils.i("countryCode=="+countryCode);
        // No code means a new village, so the grid starts with only the add placeholder; with a
        // code the user is editing, so saving is allowed and the stored detail is fetched to fill
        // the form.
        if (TextUtils.isEmpty(countryCode)) {
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            picList.add(timage);
            mPerimeterAdapter.setData(picList);
        } else {
            isSubmit = true;
            getCountryDetail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_coutry;
    }

    /**
     * 获取上传和未上传村落详情
     */
    public void getCountryDetail() {
        // Encodes the code through AppHelper, decrypts the response data with AESUtils and parses
        // it into ecEntity before initData fills the form; both outcomes hide the progress
        // indicator.
        showProgress();
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.countryDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        dismiss();
                        // Only a success code reaches initData; any other code just shows the
                        // server message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("我发布的村详情===" + s);
                            ecEntity = new Gson().fromJson(s, ExistCountryEntity.class);
                            initData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(tvAddress, throwable);
                });

    }

    /**
     * 加载村详情数据
     */
    private void initData() {
        // Expects ecEntity and its countryDetail to have been set by getCountryDetail; copies the
        // stored codes, coordinates and texts into fields and views.
        ExistCountryEntity.CountryDetailBean bean = ecEntity.getCountryDetail();
        countryName = bean.getCountryName();
        countryCode = bean.getCountryCode();
        townCode = bean.getTownCode();
        districtCode = bean.getDistrictCode();
        cityCode = bean.getCityCode();
        provinceCode = bean.getProvinceCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        informatSources = bean.getInformatSources();
        fullName = bean.getFullName();
        introduce = bean.getIntroduce();
        detailCondition = bean.getDetailCondition();
        trafficCondition = bean.getTrafficCondition();
        surroundCondition = bean.getSurroundCondition();
        tvLocationVillage.setText(countryName);
        etAddress.setText(fullName);
        Glide.with(getActivity()).load(bean.getMainPic()).into(ivMainPic);
        tvTraffic.setText(trafficCondition);
        tvDetailInfo.setText(introduce);
        tvPeriphery.setText(surroundCondition);

        //显示已经上传图片
        String mainPics = bean.getMainPic();
        // Recording the URL as mainPic's compress path lets the main-picture check pass and makes
        // updateVillage send it as a URL rather than as a file.
        if (!TextUtils.isEmpty(mainPics)) {
            Glide.with(getActivity()).load(mainPics).into(ivMainPic);
            mainPic.setCompressPath(mainPics);
        }
        String pics = bean.getDetailPics();
        // addPic replaces the list only for a non-empty string; the placeholder is then appended
        // unless exactly nine pictures were loaded, so four URLs give five cells and nine URLs
        // give nine.
        if (pics != null) {
            addPic(pics, picList);
        }
        //最多9张：不足9张
        if (picList.size() != 9) {
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            picList.add(timage);
        }
        mPerimeterAdapter.setData(picList);
        // Labels go through the same initLable path used when the label screen returns.
        lables = bean.getLables();
        initLable(lables);
    }

    /**
     * 解析图片字段的内容添加到数据容器
     *
     * @param pic
     * @param picList
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        // An empty string leaves the list untouched; otherwise the list is cleared and rebuilt
        // from the '|'-separated URLs.
        if (pic.equals("")) {
        } else {
            picList.clear();
            LogUtils.i("添加图片");
            // The separator is escaped because split takes a regular expression, in which a bare |
            // would match the empty string and split between every character.
            String[] sourcePicsAry = pic.split("\\|");
            // Walking backwards reverses the stored order, so 'u1|u2|u3' becomes [u3, u2, u1];
            // empty pieces, such as the one between doubled separators, are skipped.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    LogUtils.i("添加图片 == " + sourcePicsAry[i]);
                    TImage timage = TImage.of("", TImage.FromType.OTHER);
                    timage.setCompressPath(sourcePicsAry[i]);
                    picList.add(timage);
                }
            }
        }
    }

    @OnClick({R.id.btn_next, R.id.btn_submit, R.id.iv_main_pic, R.id.rl_advantage, R.id.rl_detail_info, R.id.rl_periphery,
            R.id.rl_traffic, R.id.rl_choose_village, R.id.rl_location})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in a fixed order and stop at the first failure with a toast: edit rights,
            // chosen village, detailed address read fresh from etAddress, labels, then main
            // picture. The three free-text views are read only after every check passes.
            case R.id.btn_next:
                //判断是否有权限提交
                if(!isSubmit){
                    ToastUtil.show("抱歉村落已经存在,您不可以修改");
                    return;
                }
                //判断是否地址为空
                if (TextUtils.isEmpty(countryName)) {
                    ToastUtil.show("请选择村落");
                    return;
                }
                //判断地址详情是否为空
                fullName = etAddress.getText().toString();
                if (TextUtils.isEmpty(fullName)) {
                    ToastUtil.show("详细地址不能为空");
                    return;
                }

                //判断是否选择村落优势
                if (TextUtils.isEmpty(lables)) {
                    ToastUtil.show("请选择村落优势");
                    return;
                }
                //判断是否添加主图
                if (TextUtils.isEmpty(mainPic.getCompressPath())) {
                    ToastUtil.show("请添加主图");
                    return;
                }
                surroundCondition = tvPeriphery.getText().toString();
                trafficCondition = tvTraffic.getText().toString();
                introduce = tvDetailInfo.getText().toString();
                // The 'btn_next' tag makes a successful save open the scoring screen.
                updateVillage("btn_next");
                break;
            // Same checks as btn_next; only the tag passed to updateVillage differs, and it leads
            // to the success screen.
            case R.id.btn_submit:
                //判断是否有权限提交
                if(!isSubmit){
                    ToastUtil.show("抱歉村落已经存在,您不可以修改");
                    return;
                }
                //判断是否地址为空
                if (TextUtils.isEmpty(countryName)) {
                    ToastUtil.show("请选择村落");
                    return;
                }
                //判断地址详情是否为空
                fullName = etAddress.getText().toString();
                if (TextUtils.isEmpty(fullName)) {
                    ToastUtil.show("详细地址不能为空");
                    return;
                }

                //判断是否选择村落优势
                if (TextUtils.isEmpty(lables)) {
                    ToastUtil.show("请选择村落优势");
                    return;
                }
                //判断是否添加主图
                if (TextUtils.isEmpty(mainPic.getCompressPath())) {
                    ToastUtil.show("请添加主图");
                    return;
                }
                surroundCondition = tvPeriphery.getText().toString();
                trafficCondition = tvTraffic.getText().toString();
                introduce = tvDetailInfo.getText().toString();
                updateVillage("btn_submit");
                break;
            case R.id.iv_main_pic:
                // A null album limit makes showCardDialog use the single-picture album call.
                showType = 0;
                showCardDialog(null);
                break;
            case R.id.rl_advantage:
                intent = new Intent(getActivity(), PublishVillageLabel.class);
                // Request code 2 returns the label string to onActivityResult.
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_detail_info:
                // Request codes 1, 3 and 4 map to introduction, surroundings and traffic in
                // onActivityResult; each screen is opened with an empty message and is told apart
                // by chooseType.
                intent = new Intent(getActivity(), ResetVillageMessage.class);
                intent.putExtra("chooseType", "xiangxixinxi");
                intent.putExtra("message", "");
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_periphery:
                intent = new Intent(getActivity(), ResetVillageMessage.class);
                intent.putExtra("chooseType", "hzoubianhuanjing");
                intent.putExtra("message", "");
                startActivityForResult(intent, 3);
                break;
            case R.id.rl_traffic:
                intent = new Intent(getActivity(), ResetVillageMessage.class);
                intent.putExtra("chooseType", "jiaotongzhuangkuang");
                intent.putExtra("message", "");
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_choose_village:
                showChooseAddressDialog();
                break;
            case R.id.rl_location:
                getAddress();
                break;
            default:
                break;
        }
    }

    /**
     * Created once and reused; the child views below are looked up only on that first creation.
     */
    private MyDialog mChooseDialog;
    private TextView tv_title;
    private ImageView iv_close;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;

    /**
     * Code whose children are listed next; '0' lists the top level.
     */
    private String parentCode; //从网络获取位置列表使用
    /**
     * selectCodeN holds the parent code that produced the list at step N, so tapping tab N can
     * reload that list: '0' for provinces, then the province, city and district codes.
     */
    private String selectCode1; //已选位置列表保存
    private String selectCode2; //已选位置列表保存
    private String selectCode3; //已选位置列表保存
    private String selectCode4; //已选位置列表保存


    /**
     * Pending codes for the levels chosen so far; they reach provinceCode, cityCode, districtCode
     * and townCode only when a village is picked, so closing the dialog midway keeps the previous
     * selection.
     */
    private String cityCodeNo; //对应下标位
    private String districtCodeNo; //对应下标位
    private String townCodeNo; //对应下标位
    private String provinceCodeNo; //对应下标位

    /**
     * Number of levels already chosen, 0 to 4, which decides what the next list tap selects.
     */
    private int selectPos;  //从零开始，依次为位置1,2,3,4,5
    private SelectAreaAdapter saAdapter;
    /**
     * mData is the list on screen; mDataBase caches the top-level list from the fetch made while
     * selectPos is 0, so tab 1 can restore it without a request.
     */
    private ArrayList<AddressEntity.ListBean> mData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();

    /**
     * 弹出选择村落地址的对话框
     */
    private void showChooseAddressDialog() {
        // Lookups happen once because the dialog is reused; the state below is reset on every
        // opening.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(getActivity(), R.layout.dialog_choose_address, Gravity.CENTER, true);
            //加载控件
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_close);
            tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);

            rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area5);

            tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = (TextView) mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = (TextView) mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = (TextView) mChooseDialog.findViewById(R.id.tv_area5);

            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        // Each opening starts again from the top level, with tabs 2 to 5 hidden and every tab
        // showing the placeholder text.
        selectPos = 0; //初始化pos
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        // recyclerView
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        //创建线性布局
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        //给recyclerView设置布局
        recyclerView.setLayoutManager(linearLayoutManager);

        //标题归零
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);

        //创建默认适配器，先填数据再设置适配器
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(getContext(), mData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        //加载网络数据
        parentCode = "0";
        // Fetching with '0' while selectPos is 0 also refreshes mDataBase when the response
        // arrives.
        findAreaByParentCode(parentCode);
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                /**
                 * 错位赋值
                 * pos0  parent0 it1 it2 it3 it4 it5   （顺序） pos1代表第一步操作结束
                 * pos1  parent0 it1 it2 it3 it4 it5   （顺序） pos2代表第二步操作结束
                 * pos2  parent1 it2 it3 it4 it5  it6  （顺序） pos3代表第三步操作结束
                 * pos3  parent2 it3 it4 it5 it6  it7  （顺序） pos4代表第四步操作结束
                 * pos4  parent3 it4 it5 it6 it7  it8  （顺序） pos5代表第五步操作结束
                 */
                if (selectPos == 0) {
                    //第一步次步选择省
                    selectCode1 = "0";  //第一步次步选择省的selectCode为pos0的parentCode

                    // The first level reads the cached top-level list, deeper levels read mData.
                    // Each step records its code, advances selectPos before fetching so the
                    // response cannot overwrite mDataBase, and reveals the next tab.
                    parentCode = mDataBase.get(position).getCode();
                    provinceCodeNo = parentCode;

                    selectPos = 1;  //pos设置为1

                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    //第二步次步选择市
                    selectCode2 = parentCode;  //第二步次步选择市的selectCode为pos2的parentCode

                    parentCode = mData.get(position).getCode();
                    cityCodeNo = parentCode;

                    selectPos = 2;  //pos设置为2

                    tv_area2.setText(mData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    //第三步次步选择区
                    selectCode3 = parentCode;  //第三步次步选择区的selectCode为pos3的parentCode

                    parentCode = mData.get(position).getCode();
                    districtCodeNo = parentCode;

                    selectPos = 3;  //pos设置为3
                    tv_area3.setText(mData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    //第四步次步选择镇
                    selectCode4 = parentCode;  //第四步次步选择镇的selectCode为pos4的parentCode

                    parentCode = mData.get(position).getCode();
                    townCodeNo = parentCode;

                    selectPos = 4;  //pos设置为4
                    tv_area4.setText(mData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    //第五步次步选择村
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = mData.get(position).getCode();



                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = mData.get(position).getName();
                    /**
                     * 1.直辖市不显示省级名称
                     * 2.其他地址格式：省 市 区名 镇名 村名（以空格分隔）
                     */
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                            || "上海市".equals(provinceName)  || "重庆市".equals(provinceName) ) {

                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }

                    } else {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    }
                    location = locationStr;
                    tvLocationVillage.setText(locationStr);

                    fullName = titleStr.replace(" ", "");
                    // existCountry decides edit rights and may offer to load the stored record,
                    // and getLonLat starts geocoding from the chosen names; both answer
                    // asynchronously, after the dialog has closed.
                    existCountry();
                    getLonLat(); //获取经纬度
                    //已经选择完关闭对话框
                    mChooseDialog.dismiss();
                }
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });

        // Tapping a tab that already has a choice steps back to that level; tab 1 restores the
        // cached top-level list without a request and clears every later choice.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.green));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area2.setVisibility(View.INVISIBLE);
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Tab 2 reloads the cities of the chosen province through selectCode2 and clears levels 2
        // to 5; tabs 3 and 4 follow the same pattern one level deeper, and tab 5 has no listener.
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area3.getText().toString().equals("请选择")) {
                    selectPos = 2;
                    parentCode = selectCode3;
                    findAreaByParentCode(parentCode);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!tv_area4.getText().toString().equals("请选择")) {
                    selectPos = 3;
                    parentCode = selectCode4;
                    findAreaByParentCode(parentCode);
                    line4.setVisibility(View.VISIBLE);
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }


    /**
     * 通过父节点查询区域列表
     */
    private void findAreaByParentCode(String parentCode) {
        // Replaces mData with the children of parentCode and shows them; the top-level list is
        // also cached when the response arrives while selectPos is still 0. Errors only hide the
        // progress indicator, so the previous list stays on screen.
        showProgress();
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // A non-success code shows the server message and keeps the current list.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("s" + s);
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            // Gson fills List fields with an ArrayList, which this cast relies on.
                            mData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                            if (selectPos ==0) {
                                LogUtils.i("base数据==");
                                mDataBase = mData;
                            }
                            saAdapter.setData(mData);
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
     * Wraps each strList entry in its own styled paragraph and concatenates them, so ['a', 'b']
     * gives two <p><span> blocks and an empty list gives an empty string; the result is also kept
     * in html.
     */
    public String createHtmlStr() {

        html = new String();

        for (int i = 0; i < strList.size(); i++) {
            html += "<p><span style=\"font-family: 宋体; font-size: 14px;\">" + strList.get(i) + "</span></p>";
        }

        return html;
    }


    /**
     * 保存或更新村落
     */
    private void updateVillage(final String intentType) {
        // Builds one multipart request. The text fields are encoded by AppHelper into a single
        // 'data' part next to the version and deviceToken parts; remote picture URLs travel inside
        // those params, and local pictures as separate image parts.
        showProgress();
        final APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("countryName", countryName);
        param.put("countryCode", countryCode);
        param.put("townCode", townCode);
        param.put("districtCode", districtCode);
        param.put("cityCode", cityCode);
        param.put("provinceCode", provinceCode);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("fullName", fullName);
        param.put("introduce", introduce);
        param.put("trafficCondition", trafficCondition);
        param.put("surroundCondition", surroundCondition);
        param.put("lables", lables);
        if (!TextUtils.isEmpty(uid)) {
            param.put("uid", uid);
        }
        //网络图片（http打头）的地址直接作为参数提交
        if(!TextUtils.isEmpty(mainPic.getCompressPath()) && mainPic.getCompressPath().startsWith("http")){
            param.put("mainPic",mainPic.getCompressPath());
        }

        // Only remote URLs are joined here: [u3, /local/a.png, placeholder] gives 'u3|', and the
        // trailing separator is then cut to leave 'u3'; local files and the empty placeholder are
        // left out.
        detailPics = "";
        for (int i = 0; i < picList.size(); i++) {
            LogUtils.i("picList == " + i + "   " + picList.get(i).getCompressPath());
            if (picList.get(i).getCompressPath().startsWith("http")) {
                if(!TextUtils.isEmpty(picList.get(i).getCompressPath())){
                    detailPics += picList.get(i).getCompressPath() + "|";
                }
            }
        }
        if(!TextUtils.isEmpty(detailPics)){  //去掉最后一个
            if(detailPics.endsWith("|")){
                detailPics = detailPics.substring(0, detailPics.length()-1);
                param.put("detailPics",detailPics);
            }
        }

        // Every part is plain text except the images; the encoded params travel in 'data'.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"),
                App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        //主图
        if(!TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")){
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // The key carries a quoted filename clause, so when it is written into the part's
            // Content-Disposition header the image goes under the field mainPicfiles with the name
            // main.png.
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }
        //详情
        if(picList !=null){
            // Each local detail picture gets its own part named after its list index, so index 2
            // becomes 2.png; remote URLs and the placeholder's empty path are skipped.
            for (int i = 0; i < picList.size(); i++){
                if(!TextUtils.isEmpty(picList.get(i).getCompressPath()) && !picList.get(i).getCompressPath().startsWith("http")){
                    LogUtils.i("picList.get(i).getCompressPath()== "+ picList.get(i).getCompressPath());
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(picList.get(i).getCompressPath()));
                    map.put("detailPicsfiles\"; filename=\"" + i+".png", fileBody2);
                }
            }
        }
        api.saveOrUpdateCountry(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Navigation happens only when the decrypted result's success field is the
                        // string 'true'. The tag from onViewClicked picks the success screen for
                        // submit and the score screen otherwise; both pass countryCode and finish
                        // the host activity.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            ResultEntity re = new Gson().fromJson(s
                                    , ResultEntity.class);
                            if ("true".equals(re.getSuccess())) {
                                if("btn_submit".equals(intentType)){
                                    //跳转到发布成功界面
                                    Intent intent = new Intent(getActivity(), PublishVillageSuccess.class);
                                    intent.putExtra("countryCode", countryCode);
                                    startActivity(intent); //跳转到提交成功界面
                                    getActivity().finish();
                                }else{
                                    //跳转到村落评分界面
                                    intent = new Intent(getActivity(), PublishVillageScore.class);
                                    intent.putExtra("countryCode",countryCode);
                                    startActivity(intent); //跳转到村落评分界面
                                    getActivity().finish();
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    private CardDialog cardDialog;

    /**
     * Opens a new chooser each time: row 0 takes a photo, row 1 opens the album, row 2 cancels.
     * num limits the album pick for detail pictures, while null, used for the main picture, takes
     * the parameterless album call; the chosen images come back in takeSuccess, routed by
     * showType.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(getActivity());
        cardDialog.show();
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
                default:
                    break;
            }
        });
    }

    /**
     * 加载村落优势标签
     *
     * @param lables
     */
    private void initLable(String lables) {
        // Splits the comma-separated labels and shows them in order in up to three label views, so
        // 'a,b' fills lable1 and lable2; an empty string or more than three labels changes
        // nothing.
        if (!TextUtils.isEmpty(lables)) {
            String[] lableArr = lables.split(",");
            switch (lableArr.length) {
                case 1:
                    lable1.setText(lableArr[0]);
                    lable1.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    lable1.setText(lableArr[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(lableArr[1]);
                    lable2.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    lable1.setText(lableArr[0]);
                    lable1.setVisibility(View.VISIBLE);
                    lable2.setText(lableArr[1]);
                    lable2.setVisibility(View.VISIBLE);
                    lable3.setText(lableArr[2]);
                    lable3.setVisibility(View.VISIBLE);
                    break;

                default:
                    break;
            }
        }
    }


    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        LogUtils.i("拍照=");
        switch (showType) {
            case 0: //主图
                // Replacing the object rather than its path means a local path now fails the http
                // test in updateVillage and is uploaded as a file.
                mainPic = result.getImage();
                LogUtils.i("拍照=" + mainPic);
                Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
                break;
            case 1:
                // New images go in front so the placeholder stays last. Ten entries mean nine real
                // pictures plus the placeholder, so the placeholder is dropped: five pictures plus
                // the placeholder and four new ones make ten, leaving nine.
                picList.addAll(0, result.getImages());
                if (picList.size() == 10) {
                    picList.remove(picList.size() - 1);
                }
                mPerimeterAdapter.setData(picList);
                break;
        }

    }


    @Override
    public void getAddrSuccess() {
        // Fills the detailed-address field from the app-wide address values, which makes it the
        // text that next and submit read as fullName; the full address is kept only in
        // fullAddress.
        etAddress.setText(App.mAddr);
        fullAddress = App.fullAddr;
    }

    /**
     * 判断村落是否上传
     */
    private void existCountry() {
        // Decides from the stored record's updateBy whether the current user may save this
        // village. An empty value (created by the system) or one equal to userCode (the user's own
        // unsubmitted save) allows saving and offers to load the record, and any other editor
        // forbids it. No stored record also allows saving, while a failing response code leaves
        // isSubmit as it was.
        showProgress();
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("userCode", userCode);
        api.existCountry(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // uid is cleared on every successful check.
                            uid = "";
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("村落是否已经上传" + s);
                            ecEntity = new Gson().fromJson(s, ExistCountryEntity.class);
                            if(ecEntity != null && ecEntity.getCountryDetail() != null){
                                String updateBy = ecEntity.getCountryDetail().getUpdateBy();
                                if(TextUtils.isEmpty(updateBy)){  //表示是系统新建的村落数据
                                    isSubmit = true; //可以提交
                                    showTipDialog();
                                }else{
                                    if(userCode.equals(updateBy)){  //表示是个人保存但没提交的数据，可以提交
                                        isSubmit = true;
                                        showTipDialog();
                                    }else{  //其他数据不能提交和修改
                                        isSubmit = false;
                                        ToastUtil.show("抱歉村落已经上传,不可修改");
                                    }
                                }
                            }else{  //没有该数据
                                isSubmit = true;
                            }


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });

    }

    /**
     * 提示村落已有信息：确定则加载已有数据，取消则清空所选位置
     */
    private void showTipDialog() {
        // Must be answered with a button, since outside touches do not close it. Confirm loads the
        // stored record into the form through setData; cancel clears every location name and code
        // and the title, so next and submit stop at the village check until another village is
        // picked.
        final MyDialog mDialog = new MyDialog(getActivity(), R.layout.dialog_tip, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_tip = (TextView) mDialog.findViewById(R.id.tv_tip);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_tip.setText("您选择的"+countryName+"在系统中已有信息");
        tv_cancel.setText("暂不上传");
        tv_confirm.setText("更新村落信息");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setData();
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                location = "";
                titleStr = "";
                provinceCode = "";
                provinceName = "";
                cityName = "";
                cityCode = "";
                districtName = "";
                districtCode = "";
                townName = "";
                townCode = "";
                countryName = "";
                countryCode = "";

                tvLocationVillage.setText(location);
                fullName = "";
                mDialog.dismiss();
            }
        });
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * 显示已保存或者创建的村落数据
     */
    private void setData() {
        // Like initData, but runs on a form that may already hold a grid, so the trailing
        // placeholder is removed first to avoid doubling it: [a, placeholder] with no stored
        // pictures becomes [a] and then [a, placeholder] again.
        ExistCountryEntity.CountryDetailBean bean = ecEntity.getCountryDetail();
        countryName = bean.getCountryName();
        countryCode = bean.getCountryCode();
        townCode = bean.getTownCode();
        districtCode = bean.getDistrictCode();
        cityCode = bean.getCityCode();
        provinceCode = bean.getProvinceCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        informatSources = bean.getInformatSources();
        fullName = bean.getFullName();
        introduce = bean.getIntroduce();
        detailCondition = bean.getDetailCondition();
        trafficCondition = bean.getTrafficCondition();
        surroundCondition = bean.getSurroundCondition();
        tvLocationVillage.setText(countryName);
        etAddress.setText(fullName);
        Glide.with(getActivity()).load(bean.getMainPic()).into(ivMainPic);
        tvTraffic.setText(trafficCondition);
        tvDetailInfo.setText(introduce);
        tvPeriphery.setText(surroundCondition);

        //显示已经上传图片
        String mainPics = bean.getMainPic();
        if (!TextUtils.isEmpty(mainPics)) {
            Glide.with(getActivity()).load(mainPics).into(ivMainPic);
            mainPic.setCompressPath(mainPics);
        }
        String pics = bean.getDetailPics();
        if (!picList.isEmpty() && TextUtils.isEmpty(picList.get(picList.size() - 1).getCompressPath())) {
            picList.remove(picList.size() - 1);
        }
        if (pics != null) {
            addPic(pics, picList);
        }
        //最多9张：不足9张
        if (picList.size() != 9) {
            TImage timage = TImage.of("", TImage.FromType.OTHER);
            timage.setCompressPath("");
            picList.add(timage);
        }
        mPerimeterAdapter.setData(picList);
        lables = bean.getLables();
        initLable(lables);
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results carrying data are handled; the request code decides which field
        // the returned 'value' fills, matching the codes used in onViewClicked.
        if (resultCode == Activity.RESULT_OK) {

            if (null != data) {
                switch (requestCode) {
                    case 0: // 位置选择
                        // Code 0 carries a complete location selection and then follows the same
                        // path as the picker's last step: existence check, then geocoding.
                        location = data.getStringExtra("location");
                        titleStr = data.getStringExtra("titleStr");
                        provinceCode = data.getStringExtra("provinceCode");
                        provinceName = data.getStringExtra("provinceName");
                        cityName = data.getStringExtra("cityName");
                        cityCode = data.getStringExtra("cityCode");
                        districtName = data.getStringExtra("districtName");
                        districtCode = data.getStringExtra("districtCode");
                        townName = data.getStringExtra("townName");
                        townCode = data.getStringExtra("townCode");
                        countryName = data.getStringExtra("countryName");
                        countryCode = data.getStringExtra("countryCode");
                        location.replace(" ", "");
                        tvLocationVillage.setText(location);
                        fullName = titleStr.replace(" ", "");
                        existCountry();
                        getLonLat(); //获取村落经纬度
                        break;
                    case 1: //村详细
                        introduce =  data.getStringExtra("value");
                        tvDetailInfo.setText(introduce);
                        break;
                    case 2:
                        String label = data.getStringExtra("value");
                        LogUtils.i("label==" + label);
                        lables = label;
                        initLable(lables);
                        break;
                    case 3: //周边环境
                        surroundCondition = data.getStringExtra("value");
                        tvPeriphery.setText(surroundCondition);
                        break;
                    case 4: //交通情况
                        trafficCondition = data.getStringExtra("value");
                        tvTraffic.setText(trafficCondition);
                        break;
                }
            }
        }
    }

    /**获取村落的经纬度*/
    public void getLonLat(){
        // The query address joins the district, town and village names without separators,
        // skipping empty ones, and is scoped to cityName, so district D, an empty town and village
        // V give 'DV'; the result arrives later in listener, which sets longitude and latitude.
        String address = "";
        //区
        if(!TextUtils.isEmpty(districtName)){
            address+=districtName;
        }
        //镇
        if(!TextUtils.isEmpty(townName)){
            address+=townName;
        }
        //村
        if(!TextUtils.isEmpty(countryName)){
            address+=countryName;
        }
        if (geoCoder != null) {
            // Destroying the previous coder first keeps only one instance alive.
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.geocode(new GeoCodeOption()
                .city(cityName)
                .address(address));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the annotated fields and click handlers to the root view returned by the base
        // class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases the geocoder and clears the bound view fields; getLonLat creates a new coder
        // when it is next needed.
        super.onDestroyView();
        if (geoCoder != null) {
            geoCoder.destroy();
            geoCoder = null;
        }
        ButterKnife.unbind(this);
    }

    /**
     * Bound only to iv_finish; closes the host activity without saving.
     */
    @OnClick(R.id.iv_finish)
    public void onViewClicked() {
        getActivity().finish();

    }
}
