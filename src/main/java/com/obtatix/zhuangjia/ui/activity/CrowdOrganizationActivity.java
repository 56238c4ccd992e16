/*
 * Lets a user enter a group leader's name, phone and bank details plus two sets of images, then
 * sends them as a multipart request. onCreate configures the shared ImagePicker and two
 * three-column image grids, then queryMaster fetches the existing record and sets isUpdate. A tap
 * on a grid opens the picker or the preview and records which grid asked in adapterTag;
 * onActivityResult uses that tag to put the returned images into selImageList1 or selImageList2.
 * onClick validates the input and calls updateMaster when isUpdate is true, addMaster otherwise;
 * both methods send the same encoded parameters and image parts.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdMasterEntity;
import com.obtatix.zhuangjia.javabean.ImageItem;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ImagePickerAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideImageLoader;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.NetWorkUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CropImageView;
import com.obtatix.zhuangjia.widget.ImagePicker;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 群相关负责人操作 创建群负责人
 */

public class CrowdOrganizationActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    /**
     * The click handlers treat this position as the add tile; any other position is taken as an
     * image index and opens the preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * Both grids share the two request codes, so onActivityResult tells a picker result from a
     * preview result by code and tells the grids apart by adapterTag.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    public static final int REQUEST_CODE_PREVIEW = 101;

    @Bind(R.id.et_name)
    EditText etName;
    //名字

    //电话
    @Bind(R.id.et_phone)
    EditText etPhone;

    // 保存图片 （资质图片）
    @Bind(R.id.rv_aptitude)
    RecyclerView rvAptitude;

    // 保存图片（证明文件的图片）
    @Bind(R.id.rv_prove)
    RecyclerView rvProve;

    /**
     * Filled by queryMaster and read only there, to set isUpdate.
     */
    private CrowdMasterEntity mEntity;

    /**
     * ================================
     * 参数
     */
    private String userCode;// 用户id
    private String name;// 姓名
    private String phone;//电话
    private String idCrad;// 身份证号
    private String bankName;// 开户行
    private String bankNo;// 银行卡号
    private String crowdCode;// 群编号
    @Bind(R.id.et_band_card)
    EditText etBandCard;
    /**
     * Set to "adapter1" or "adapter2" by the grid clicked last; onActivityResult compares it with
     * "adapter1" and routes every other value to the second grid.
     */
    private String adapterTag;


    // 选择图片一（资质图片）
    private ImagePickerAdapter adapter1;
    private ArrayList<ImageItem> selImageList1; //当前选择的所有图片
    // 选择图片二 (证明文件的图片)
    private ImagePickerAdapter adapter2;
    /**
     * Backing list of the second grid and passed to adapter2; onClick requires it to be non-empty
     * before either submit path runs.
     */
    private ArrayList<ImageItem> selImageList2;
    // 最大图片选择数量
    private int maxImgCount = 1;

    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;

    /**
     * True when queryMaster finds a master whose audit status is non-null. It stays false until
     * that response arrives, so a submit made earlier takes the addMaster path.
     */
    private boolean isUpdate;

    /**
     * Supplies the layout resource; every id the view binder looks up must exist in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_organization;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // tvToolbarYes is used right after this call, so the views must already be bound when
        // super.onCreate returns.
        super.onCreate(savedInstanceState);
        tvToolbarYes.setText("提交");
        tvToolbarYes.setVisibility(View.VISIBLE);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        //群编号
        crowdCode = getIntent().getStringExtra("crowdCode");
        initImagePicker();
        initWidget();
        // queryMaster is asynchronous, so onCreate returns before isUpdate is known.
        queryMaster();//获取群负责人信息

    }

    /**
     * 获得群负责人信息
     */
    private void queryMaster() {
        // showProgress is paired with a dismiss in both the success and the error callback, so the
        // indicator closes however the call ends.
        showProgress();
        APIFactory creator = new APIFactory();

        APIService creatorService = creator.create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("crowdCode", crowdCode);
        param.put("type", "449700520001");

        // AppHelper encodes the parameters into one string. The call runs on the io scheduler, and
        // its callbacks run on the main thread, where the fields and views can be touched.
        creatorService.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("s========" + s);
                            // Decrypts data and parses it as CrowdMasterEntity; a null result
                            // leaves isUpdate unchanged.
                            mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CrowdMasterEntity.class);
                            if (mEntity != null) {
                                LogUtils.i("mEntity.getMaster()" + mEntity.getMaster());
                                // Example: a master with an audit status set gives isUpdate true,
                                // so onClick later calls updateMaster. A null audit status keeps
                                // the addMaster path.
                                isUpdate = mEntity.getMaster().getAuditStatus() != null;
                            }
                            LogUtils.i("庄主信息" + s);
                        } else {
                            // A non-success code shows the server message and leaves isUpdate
                            // unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors only close the progress indicator. isUpdate keeps its initial
                        // false, so a later submit adds instead of updating.
                        dismiss();
                    }
                });
    }

    /**
     * 初始化ImagePicker
     */
    private void initImagePicker() {
        // ImagePicker is a shared instance, so these settings remain for later picks; the grid
        // click handlers overwrite only the select limit.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(true);
        imagePicker.setCrop(true);
        imagePicker.setSaveRectangle(true);
        // 选择图片的数量
        imagePicker.setSelectLimit(maxImgCount);
        //裁剪框的形状
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);
        // The crop box and the saved output use the same 360 by 280 values.
        imagePicker.setFocusWidth(360);
        imagePicker.setFocusHeight(280);
        //保存文件的宽度
        imagePicker.setOutPutX(360);
        imagePicker.setOutPutY(280);
    }

    /**
     * 初始化widget
     */
    private void initWidget() {
        // 选择图片控件初始化一
        selImageList1 = new ArrayList<>();
        // adapter1 gets selImageList1 itself. onActivityResult edits that list and hands it back
        // through setImages.
        adapter1 = new ImagePickerAdapter(this, selImageList1, maxImgCount);
        // 设置GridView列数
        rvAptitude.setLayoutManager(new GridLayoutManager(this, 3));
        // 如果确认View的大小未受RecyclerView内容的影响，那么调用该方法可以提高性能
        rvAptitude.setHasFixedSize(true);
        rvAptitude.setAdapter(adapter1);

        // 选择图片控件初始化二
        selImageList2 = new ArrayList<>();
        // adapter2 is tied to selImageList2 in the same way that adapter1 is tied to the first
        // list.
        adapter2 = new ImagePickerAdapter(this, selImageList2, maxImgCount);
        adapter1.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tag is set before either screen starts, because the result comes back
                // through onActivityResult, which has no other way to know which grid asked.
                adapterTag = "adapter1";
                switch (position) {
                    case IMAGE_ITEM_ADD:
                        //打开选择
                        //最大可选择图片数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList1.size());
                        Intent intent = new Intent(CrowdOrganizationActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(CrowdOrganizationActivity.this, ImagePreviewDelActivity.class);
                        // Sends the adapter's current images and the tapped index to the preview;
                        // the list that comes back replaces this grid's list in onActivityResult.
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter1.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });
        rvProve.setLayoutManager(new GridLayoutManager(this, 3));
        rvProve.setHasFixedSize(true);
        rvProve.setAdapter(adapter2);
        adapter2.setOnItemClickListener(new ImagePickerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same flow as the first grid, but tagged adapter2 and limited by selImageList2.
                adapterTag = "adapter2";
                switch (position) {
                    case IMAGE_ITEM_ADD:
                        //打开选择
                        //最大可选择图片数量
                        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList2.size());
                        Intent intent = new Intent(CrowdOrganizationActivity.this, ImageGridActivity.class);
                        startActivityForResult(intent, REQUEST_CODE_SELECT);
                        break;
                    default:
                        //打开预览
                        Intent intentPreview = new Intent(CrowdOrganizationActivity.this, ImagePreviewDelActivity.class);
                        intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter2.getImages());
                        intentPreview.putExtra("selected_image_position", position);
                        startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                        break;
                }
            }
        });

    }

    /**
     * 从Intent中筛选图片内容
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is matched first by result code and then by request code; any other pair, or
        // null data, changes nothing.
        if (resultCode == ImageGridActivity.RESULT_CODE_ITEMS) {
            // 添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Picker results are appended, so images already chosen stay. Example: 0 held plus
                // 1 picked gives 1.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                // 控制图片集一
                if (adapterTag.equals("adapter1")) {
                    selImageList1.addAll(images);
                    adapter1.setImages(selImageList1);
                } else {
                    selImageList2.addAll(images);
                    adapter2.setImages(selImageList2);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // The preview result code is 1005. The returned list replaces the grid's list
                // through clear and addAll, so the grid shows exactly what came back.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (adapterTag.equals("adapter1")) {
                    selImageList1.clear();
                    selImageList1.addAll(images);
                    adapter1.setImages(selImageList1);
                } else {
                    selImageList2.clear();
                    selImageList2.addAll(images);
                    adapter2.setImages(selImageList2);
                }
            }
        }
    }

    @OnClick(R.id.rl_toolbar_func)
    public void onClick() {
        // Checks run in order, and only the first failing one shows a toast. addMaster or
        // updateMaster runs only when every check passes.
        name = etName.getText().toString().trim();
        phone = etPhone.getText().toString().trim();
        bankName = etBandCard.getText().toString().trim();
        bankNo = etBandCard.getText().toString().trim();

        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("姓名不能为空!");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("电话号码不能为空!");
        } else if (phone.length() != 11) {
            ToastUtil.show("手机号码格式不正确!");
        } else if (!NetWorkUtils.isMobileNO(phone)) {
            ToastUtil.show("手机号码格式不正确!");
        } else if (selImageList1.size() == 0) {
            ToastUtil.show("请添加资质!");
        } else if (selImageList2.size() == 0) {
            ToastUtil.show("请添加证明!");
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show("开户行不能为空!");
        } else if (TextUtils.isEmpty(bankNo)) {
            ToastUtil.show("银行卡号不能为空!");
        } else {
            LogUtils.i("bankNo == " + bankNo.length());
            // Only 16 or 19 characters pass. Example: a 17-character entry is rejected, while a
            // 19-character one goes on to updateMaster or addMaster.
            if (bankNo.length() != 16 && bankNo.length() != 19) {
                ToastUtil.show("银行卡号位数不正确!");
            } else if (isUpdate) {
                updateMaster();
            } else {
                addMaster();
            }
        }
    }


    /**
     * 添加群负责人信息
     */
    private void addMaster() {
        // The progress shown here is dismissed by both the success and the error callback.
        showProgress();
        APIFactory creator = new APIFactory();
        APIService creatorService = creator.create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // All fields go into one map, which AppHelper encodes into a single data part.
        // updateMaster builds the same map.
        param.put("phoneType", "Android");
        param.put("name", name);
        param.put("phone", phone);
        param.put("idCrad", idCrad);
        param.put("bankName", bankName);
        param.put("bankNo", bankNo);
        param.put("type", "449700520001");
        param.put("crowdCode", crowdCode);

        //创建requestBody
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        // The version and device token travel as their own plain-text parts, next to the encoded
        // data part.
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        // Each image in the first grid becomes a files part, read from its path on disk.
        for (int i = 0; i < selImageList1.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList1.get(i).getPath()));
            // If the key is placed inside a quoted name attribute, as a Retrofit part map does,
            // the embedded quotes add a filename. Example: key files"; filename="a.png gives
            // name="files"; filename="a.png". Two images with the same name give the same key, and
            // the later put replaces the earlier one.
            map.put("files\"; filename=\"" + selImageList1.get(i).getName() + ".png", fileBody);
        }

        // Only the first image of the second grid is sent, as the certificatefiles part.
        RequestBody certificateFileBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList2.get(0).getPath()));
        map.put("certificatefiles\"; filename=\"" + selImageList2.get(0).getName() + ".png", certificateFileBody);


        // The upload runs on the io scheduler, and its callbacks run on the main thread.
        creatorService.submitMaster(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                LogUtils.i("rbResponse.code ==" + rbResponse.code);
                //返回值
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("s ==" + s);
                    ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                    // The activity closes only when the decrypted result reports success as the
                    // string "true"; any other value keeps the form open and shows no message.
                    if (resultEntity.getSuccess().equals("true")) {
                        finish();
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                // Any error from the call shows a generic retry message.
                ToastUtil.show("网络异常，请稍后重试!");
            }
        });

    }

    /**
     * Sends the same fields and images as addMaster, including the second grid's first image
     * as a certificatefiles part. Needs selImageList2 to be non-empty, because get(0) throws on an
     * empty list.
     */
    private void updateMaster() {
        showProgress();
        APIFactory creator = new APIFactory();
        APIService creatorService = creator.create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", "Android");
        param.put("name", name);
        param.put("phone", phone);
        param.put("idCrad", idCrad);
        param.put("bankName", bankName);
        param.put("bankNo", bankNo);
        param.put("type", "449700520001");
        param.put("crowdCode", crowdCode);

        //创建requestBody
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        for (int i = 0; i < selImageList1.size(); i++) {
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList1.get(i).getPath()));
            map.put("files\"; filename=\"" + selImageList1.get(i).getName() + ".png", fileBody);
        }

        RequestBody certificateFileBody = RequestBody.create(MediaType.parse("image/*"), new File(selImageList2.get(0).getPath()));
        map.put("certificatefiles\"; filename=\"" + selImageList2.get(0).getName() + ".png", certificateFileBody);


        // The only difference from addMaster is that this calls updateMaster on the service.
        creatorService.updateMaster(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                LogUtils.i("rbResponse.code ==" + rbResponse.code);
                //返回值
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("更新 ==" + s);
                    ResultEntity resultEntity = new Gson().fromJson(s, ResultEntity.class);
                    // A success result takes no action here, so the activity stays open.
                    if (resultEntity.getSuccess().equals("true")) {
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors only close the progress indicator, without the message that addMaster
                // shows.
                dismiss();
            }
        });

    }
}
