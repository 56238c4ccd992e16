/*
 * Shows the summary of a housing listing, identified by the "sourceCode" extra, and sends the user
 * on to follow-up screens. onCreate reads the local user code and requests the listing detail. On
 * success the encrypted payload is decrypted into ssdEntity, and initView fills the views and
 * caches the name, address and coordinates that later intents carry. onResume re-checks face
 * authentication each time the screen shows, switching between the authentication block and the
 * confirm block. All taps go through onViewClicked, and most branches start another screen and
 * call ActivityUtils.closeModifyPwdActivities.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AuthenticationActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.MapChoosePointActivity;
import com.obtatix.zhuangjia.ui.activity.TakePhotoClockActivity;
import com.obtatix.zhuangjia.ui.activity.release.ReleasePanoramaActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.MyCourtyardFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.permission.PermissionListener;
import com.obtatix.zhuangjia.utils.permission.PermissionsUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class PublishFarmMore extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv_step_change1)
    TextView tvStepChange1;
    @Bind(R.id.tv_step_change2)
    TextView tvStepChange2;
    @Bind(R.id.tv_step_change3)
    TextView tvStepChange3;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    private Intent intent;
    private String userCode;
    private String sourceCode;
    /**
     * Stays null until findStepSourceDetail succeeds. initView reads ssdEntity.obj without a null
     * check, so initView must only run after that response.
     */
    private StepSourceDetailBean ssdEntity;

    @Bind(R.id.tv_number)
    TextView tvNumber;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_source_name)
    TextView tvSourceName;
    @Bind(R.id.tv_use_time)
    TextView tvUseTime;
    @Bind(R.id.tv_area)
    TextView tvArea;
    @Bind(R.id.tv_price)
    TextView tvPrice;


    @Bind(R.id.rl_renzheng)
    RelativeLayout rlRenzheng;
    @Bind(R.id.rl_confirm)
    RelativeLayout rlConfirm;

    private String mainPic;
    private String sourceName;
    private String price;
    private String houseArea;
    private String useYear;
    private String sourcType;
    private String sourceType;
    /**
     * Both values stay 0.0 until initView parses the server's strings. A map or photo tap before
     * the detail loads sends 0.0 for both coordinates.
     */
    private double longitudeHouse;
    private double latitudeHouse;

    @Bind(R.id.iv_take_photo)
    TextView ivTakePhoto;
    @Bind(R.id.iv_mark_map)
    TextView ivMarkMap;
    private String address;
    private String priceStr;
    private boolean isComplete;
    private SourceMasterAddVO publishData;

    //二次填写房源信息
    //图片参数
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();             //周边环境图片
    private ArrayList<TImage> mInsidePic = new ArrayList<>();                //室内图片
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();               //外观图片
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();                  //业主授权图片

    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this activity with ActivityUtils, the same helper whose
        // closeModifyPwdActivities is called before most navigation below.
        ActivityUtils.addModifyPwdActivity(mActivity);


        intent = getIntent();
        // Assumes a stored local user. The chained getters are not null-checked.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // sourceCode keys every request and every outgoing intent from this screen. A missing
        // extra leaves it null.
        sourceCode = intent.getStringExtra("sourceCode");
        findStepSourceDetail();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume rather than once in onCreate, so the authentication blocks update
        // after the user returns from AuthenticationActivity.
        isUserFaceAuth();
    }

    //查询房源信息
    private void  findStepSourceDetail(){
        showProgress();
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit and sent with device,
        // version and phone-type values. This request passes App.userCode, while isUserFaceAuth
        // passes the userCode field.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The payload is decrypted and logged before the response code is checked, so
                    // failed responses are logged too.
                    String data = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + data);
                    // The progress indicator is dismissed before branching, so it closes whether
                    // the code reports success or failure.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        //查询成功
                        String desAESCode = AESUtils.desAESCode(rbResponse.data);
                        Gson gson = new Gson();
                        // The callback runs on the main thread because of observeOn, so initView
                        // can touch views directly.
                        ssdEntity = gson.fromJson(desAESCode, StepSourceDetailBean.class);
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    //显示界面
    private void initView() {
        mainPic = ssdEntity.obj.mainPic;
        houseArea = ssdEntity.obj.houseArea;
        address = ssdEntity.obj.detailAddress;
        sourceName = ssdEntity.obj.sourceName;
        useYear = ssdEntity.obj.useYear;
        sourcType = ssdEntity.obj.sourceType;
        // The price is turned into a string so the checks below can parse it again with
        // Double.parseDouble.
        price = ssdEntity.obj.price+"";
        // Double.parseDouble throws on null or non-numeric text, so the server must send both
        // coordinates as numbers.
        longitudeHouse = Double.parseDouble(ssdEntity.obj.longitude);
        latitudeHouse = Double.parseDouble(ssdEntity.obj.latitude);


        // Glide is not called for a null or empty image address.
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(this)
                    .load(mainPic)
                    .into(ivImage);
        }

        tvNumber.setText("编号：" + sourceCode);

        tvArea.setText(houseArea + "㎡");


        // A zero price shows the 面议 label in red instead of a number.
        if (Double.parseDouble(price) == 0||Double.parseDouble(price) == 0) {
            tvPrice.setText("面议");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_f40000));
        } else {
            // The price is converted to units of 10,000. For example, 25000 becomes 2.5 and "#.##"
            // formats it as "2.5", giving "2.5万/年", while 123456 becomes 12.3456 and formats as
            // "12.35". The colour and size range passed to AppHelper.setTextColor runs from 0 to
            // length-2, which leaves out the final two characters "/年".
            double v = Double.parseDouble(price) / 10000;
            DecimalFormat decimalFormat = new DecimalFormat("#.##");
            priceStr = decimalFormat.format(v) + "万/年";
            LogUtils.i("价格 =  " + priceStr);
            tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_f40000, 0, priceStr.length() - 2,
                    mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_13sp)));
        }





        tvUseTime.setText(useYear + "年");
        tvSourceName.setText(sourceName);
    }
    /**
     * 判断用户是否人脸识别认证
     */
    private void isUserFaceAuth() {
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + data);
                            ResultEntity resultEntity = new Gson().fromJson(data, ResultEntity.class);
                            // Only the exact string "false" counts as not authenticated. Any other
                            // non-empty value counts as authenticated. A null entity or an empty
                            // value leaves the current views unchanged.
                            if (resultEntity != null && !TextUtils.isEmpty(resultEntity.getSuccess())) {
                                if ("false".equals(resultEntity.getSuccess())) { // 未认证

                                    // Not authenticated: the authentication block and a yellow
                                    // status are shown and the confirm block is hidden.
                                    rlRenzheng.setVisibility(View.VISIBLE);
                                    rlConfirm.setVisibility(View.GONE);
                                    tvTip.setText("温馨提示：上传成功！本房源需要完成认证才能展示");
                                    tvStepChange2.setText("未认证");
                                    tvStepChange2.setTextColor(getResources().getColor(R.color.colorPYellow));




                                } else {
                                    // Authenticated: the confirm block and a green status are
                                    // shown and the authentication block is hidden.
                                    rlRenzheng.setVisibility(View.GONE);
                                    rlConfirm.setVisibility(View.VISIBLE);
                                    tvTip.setText("温馨提示：上传成功！您可以在“我的发布”页面查看房源");
                                    tvStepChange2.setText("已认证");
                                    tvStepChange2.setTextColor(getResources().getColor(R.color.green));




                                }

                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the progress indicator closes and any refresh animation is
                        // stopped.
                        dismiss();
                        setRefresh(false);
                    }
                });
    }



    //显示提示对话框
    private void showTipDialog() {
        // Opened from the activity's tv_cancel. findViewById is called on the dialog, so tv_cancel
        // here resolves to the dialog's own view with the same id.
        final MyDialog myDialog = new MyDialog(this, R.layout.dialog_tip_commen,
                Gravity.CENTER, true);
        // The dialog width is fixed to the base275dp dimension and its height wraps the content.
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base275dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_cancel = (TextView) myDialog.findViewById(R.id.tv_cancel);
        TextView bt_confirm = (TextView) myDialog.findViewById(R.id.bt_confirm);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the dialog, runs closeModifyPwdActivities and finishes this
                // screen.
                myDialog.dismiss();
                ActivityUtils.closeModifyPwdActivities();
                finish();
            }
        });

        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Confirm passes sourceCode to AuthenticationActivity. It does not call finish()
                // itself, unlike the cancel path.
                Intent intent = new Intent(PublishFarmMore.this, AuthenticationActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                ActivityUtils.closeModifyPwdActivities();
                myDialog.dismiss();

            }
        });

        myDialog.show();
    }

    @OnClick({R.id.btn_submit, R.id.iv_mark_map, R.id.iv_take_photo, R.id.tv_cancel, R.id.tv_quanjing, R.id.tv_renzheng, R.id.tv_confirm, R.id.tv_step_change1, R.id.rl_back})
    public void onViewClicked(View view) {

        switch (view.getId()) {

            case R.id.rl_back://返回
                finish();
                break;
            case R.id.tv_step_change1:
                // Sends the user back to the first publishing step for the same listing and
                // finishes this screen.
                Intent intent1 = new Intent(this, IssueHousingResourceOneActivity.class);
                intent1.putExtra("sourceCode", sourceCode);
                startActivity(intent1);
                ActivityUtils.closeModifyPwdActivities();
                finish();
                break;
            case R.id.tv_cancel://完成编辑
                // This button asks for confirmation in showTipDialog instead of leaving at once.
                showTipDialog();
                break;
            case R.id.tv_confirm:
                ActivityUtils.closeModifyPwdActivities();
                finish();
                break;
            case R.id.tv_quanjing://全景
            {
                Intent intent = new Intent(this.mContext, ReleasePanoramaActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                // sourceName is null if this tap comes before the detail request succeeds.
                intent.putExtra("name", sourceName);
                mContext.startActivity(intent);
                ActivityUtils.closeModifyPwdActivities();
            }
            break;
            case R.id.tv_renzheng://认证
            {
                // Unlike the dialog's confirm path, this start carries no sourceCode extra.
                Intent intent = new Intent(this, AuthenticationActivity.class);
                startActivity(intent);
                ActivityUtils.closeModifyPwdActivities();
            }
            break;
            case R.id.btn_submit://完成编辑
            {
                Intent intent = new Intent(this, MyCourtyardFragment.class);
                startActivity(intent);
                ActivityUtils.closeModifyPwdActivities();
            }
            break;
            case R.id.iv_take_photo://拍照打卡
                // The photo screen opens only after the camera permission check in requestPhoto.
                requestPhoto();
                break;
            case R.id.iv_mark_map://位置标注

                // The map screen receives the cached coordinates and address so it can start at
                // the listing's saved position, and this screen then finishes.
                Intent intent2 = new Intent(mContext, MapChoosePointActivity.class);
                intent2.putExtra("sourceCode", sourceCode);
                intent2.putExtra("latitudeHouse", latitudeHouse);
                intent2.putExtra("longitudeHouse", longitudeHouse);
                intent2.putExtra("address", address);
                startActivity(intent2);
                ActivityUtils.closeModifyPwdActivities();
                finish();
                break;
        }
    }

    private void requestPhoto() {
        //相机权限申请
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获拍照权限!    权限管理-->相机-->允许",
                "拒绝", "打开权限");
        // Asks for the CAMERA permission with the tip text shown above. When granted, the
        // photo-clock screen opens with the listing's coordinates and this screen finishes. When
        // denied, a long toast appears and the user stays on this screen.
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permission) {

                Intent intent1 = new Intent(mContext, TakePhotoClockActivity.class);
                intent1.putExtra("sourceCode", sourceCode);
                intent1.putExtra("latitudeHouse", latitudeHouse);
                intent1.putExtra("longitudeHouse", longitudeHouse);
                mContext.startActivity(intent1);
                ActivityUtils.closeModifyPwdActivities();
                finish();
            }

            @Override
            public void permissionDenied(@NonNull String[] permission) {
                Toast.makeText(mContext, "用户拒绝了拍照权限", Toast.LENGTH_LONG).show();

            }
        }, new String[]{Manifest.permission.CAMERA}, true, tip);
    }
}
