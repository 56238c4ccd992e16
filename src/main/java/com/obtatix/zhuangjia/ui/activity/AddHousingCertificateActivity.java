/*
 * Lets the current user pick an ownership type and attach up to nine photos for the record passed
 * in as sourceCode, then save both to the server. Tapping the type label fetches options through
 * setType and shows them in a bottom dialog, whose OK button fixes the shown choice. Tapping a
 * grid cell opens a camera/album chooser, and the photos come back through takeSuccess, which adds
 * them to mOnePic and calls uploadFile. uploadFile sends the local files and rebuilds mOnePic from
 * imgStr, which submitData later sends together with payCode.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDefineBean;
import com.obtatix.zhuangjia.javabean.UpFileBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SelectNameAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.io.File;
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

public class AddHousingCertificateActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_img)
    ImageView backImg;
    @Bind(R.id.item_tv1)
    TextView item_tv1;
    @Bind(R.id.pic_lv)
    RecyclerView pic_lv;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    /**
     * Maximum number of photos. The grid holds at most this many real images, plus one trailing
     * placeholder entry with an empty compress path while there is room.
     */
    private final static int DEFAULT_NUM = 9;
    /**
     * Images shown in the grid. When a placeholder with an empty compress path is present, it is
     * the last entry.
     */
    private ArrayList<TImage> mOnePic = new ArrayList<>();
    private PublishOptionalAdapter1 oneAdapter1;
    /**
     * Server image URLs joined with '|'. uploadFile rebuilds it, and submitData sends it as
     * ownershipSrc.
     */
    private String imgStr = "";
    /**
     * Set to 1 by a grid click; takeSuccess only handles results when it is 1.
     */
    private int showType;

    private String userCode,sourceCode;

    private List<SelectDefineBean.DefineListDTO> listData1;

    /**
     * Code and name of the option last clicked in the type dialog. Both stay empty strings until
     * an option is clicked.
     */
    private String payName = "", payCode = "";
    private String auditRemarks = "";
    private String ownershipType = "";
    private String auditStatus = "";
    private UpFileBean upFileBean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_addhousing_certificate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no stored user, requests go out with an empty userCode rather than failing here.
        if(SPUitl.getLocalUser()==null){
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        sourceCode = getIntent().getStringExtra("sourceCode");
        auditRemarks = getIntent().getStringExtra("auditRemarks");
        ownershipType = getIntent().getStringExtra("ownershipType");
        auditStatus = getIntent().getStringExtra("auditStatus");

        // On a fresh instance imgStr still holds its empty initial value, so this branch is
        // skipped and the list starts with only the placeholder.
        if (!TextUtils.isEmpty(imgStr)) {
            addPic(imgStr, mOnePic);
        }
        TImage timage = TImage.of("", TImage.FromType.OTHER);
        timage.setCompressPath("");
        if (mOnePic.size() != DEFAULT_NUM) {//如果数据大小不为9
            mOnePic.add(timage);//添加占位图片数据
        }
        pic_lv.setLayoutManager(new MyGridLayoutManager(this, 3));
        oneAdapter1 = new PublishOptionalAdapter1(mOnePic);
        // Three-column grid layout that reports it cannot scroll vertically. This manager replaces
        // the one set just above.
        pic_lv.setLayoutManager(new GridLayoutManager(this, 3) {
            @Override
            public boolean canScrollVertically() {
                //返回false：他自己不会滚动，让RecyclerView来处理
                return false;
            }
        });

        pic_lv.setAdapter(oneAdapter1);

        oneAdapter1.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
               showType = 1;
                // Any cell opens the chooser, and the album limit counts the placeholder back in.
                // With 3 photos plus the placeholder, size is 4, so 9 - 4 + 1 = 6 more may be
                // picked.
                showCardDialog(DEFAULT_NUM - mOnePic.size() + 1);
            }
        });


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        item_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fetches the options under this parent code; setType only opens the dialog for
                // this exact code.
                setType("44970120");
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Saves the chosen type and image list, sending payCode and imgStr as they are, so a type
     * never picked is sent as an empty string. On a success code the decrypted reply is logged and
     * the screen closes. Otherwise the server message is shown, and a network error goes to
     * loadError.
     */
    private void submitData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);//登录人编号
        param.put("sourceCode", sourceCode);
        param.put("ownershipType", payCode);//权证类型编号
        param.put("ownershipSrc", imgStr);//权证照片
        param.put("type", "1");
        APIService api = new APIFactory().create(APIService.class);
        api.saveSourceOwnership(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("dayType--", s);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(pic_lv, throwable);
                });
    }

    /**
     * Requests the option list for a parent code and decrypts and parses the reply into
     * SelectDefineBean. For the one code handled, it stores defineList in listData1 and shows it
     * in the bottom dialog; replies for other codes are parsed but not used.
     */
    private void setType(String type) {
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", type);
        APIService api = new APIFactory().create(APIService.class);
        api.selectDefine(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            SelectDefineBean bean = new Gson().fromJson(s, SelectDefineBean.class);
                            Log.d("selectDefine--", s);
                            if ("44970120".equals(type)) {
                                listData1 = bean.defineList;
                                showPopupWindow("宅基地证明类型",listData1);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    loadError(pic_lv, throwable);
                });
    }

    /**
     * Shows listData in a full-width dialog at the bottom of the screen. Clicking a row only
     * records its code and name, and OK copies payName to item_tv1 and closes. Cancel just closes,
     * leaving payCode and payName at the last row clicked.
     */
    private void showPopupWindow(String title,final List<SelectDefineBean.DefineListDTO> listData) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_bottom_lv, null);

        RecyclerView data_lv = (RecyclerView) view.findViewById(R.id.data_lv);
        TextView title_name_tv = (TextView) view.findViewById(R.id.title_name_tv);

        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM); // 设置dialog显示在底部
        window.setWindowAnimations(R.style.main_menu_animStyle);//添加动画
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);// 设置窗口宽度为充满全屏
        dialog.show();
        title_name_tv.setText(title);
        SelectNameAdapter1 selectNameAdapter = new SelectNameAdapter1(this, listData);
        data_lv.setLayoutManager(new LinearLayoutManager(this));
        data_lv.setAdapter(selectNameAdapter);
        selectNameAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                payCode = listData.get(position).getDefineCode();
                payName = listData.get(position).getDefineName();
            }
        });


        dialog.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.dialog_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                item_tv1.setText(payName);
                dialog.dismiss();
            }
        });
    }


    private CardDialog cardDialog;

    /**
     * Opens the camera/album/cancel chooser. num caps the album pick count, and a null num falls
     * back to the no-argument album call.
     */
    private void showCardDialog(final Integer num) {
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                //拍照
                case 0:
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                //相册
                case 1:
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                //取消
                case 2:
                    cardDialog.dismiss();
                    break;
                default:
                    break;
            }
        });


    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        switch (showType) {
            case 1:
                mOnePic.addAll(0, result.getImages());
                if (mOnePic.size() == DEFAULT_NUM + 1) {//如果数据达到10条  则移除最后一条数据
                    mOnePic.remove(mOnePic.size() - 1);//移除最后的占位数据
                }
                oneAdapter1.setData(mOnePic);
                uploadFile("dfImgPic");
                break;
            default:
                break;
        }

    }

    /**
     * 图片上传
     */
    private void uploadFile(String type) {
        // Builds a multipart request from three text parts plus one file part per local image and
        // sends it. On success it rebuilds mOnePic from imgStr and the returned URL.
        showProgress();
        //创建一个APIService接口
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type",type);

        // deviceToken, data and version go as plain-text parts. data carries sourceCode and type,
        // encoded by enCodeParamForRetrofit.
        RequestBody deviceId = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"),
                AppHelper.enCodeParamForRetrofit(param));

        Map<String, RequestBody> map = new HashMap<String, RequestBody>();//构建body
        map.put("deviceToken", deviceId);
        map.put("data", data);
        map.put("version", version);

        {
            if ("dfImgPic".equals(type) && mOnePic != null) {
                // imgStr is rebuilt from scratch on each upload. Entries with an http path are
                // kept as URLs, each followed by '|', so the returned URL can be appended
                // directly.
                imgStr = "";

                for (int i = 0; i < mOnePic.size(); i++) {
                    // Entries with an empty compress path, such as the placeholder, are skipped.
                    if (!TextUtils.isEmpty(mOnePic.get(i).getCompressPath())) {
                        if (!mOnePic.get(i).getCompressPath().startsWith("http")) {
                            //生成本地图片的RequestBody
                            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"),
                                    new File(mOnePic.get(i).getCompressPath()));
                            // The key puts both the part name and a filename into the part header.
                            // The index i keeps keys distinct so no file overwrites another in the
                            // map; for example, index 2 becomes file name 2.png.
                            map.put("file\"; filename=\"" + i + ".png", fileBody);

                        } else {
                            imgStr = imgStr + mOnePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
            }



        }


        api.saveFile(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {

                    dismiss();
                    // The reply data is decrypted and logged before the code is checked.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("相册返回数据", "str-->" + s);
                    if (rbResponse.code == Constants.SUCCESS) {


                        upFileBean = new Gson().fromJson(s, UpFileBean.class);

                        {
                            // Only a reply whose type echoes dfImgPic rebuilds the grid. Example:
                            // kept URLs "a|b|" plus the returned "c" give imgStr "a|b|c", which
                            // addPic turns back into entries, and a placeholder is re-added while
                            // fewer than nine remain.
                            if ("dfImgPic".equals(upFileBean.type)) {
                                mOnePic.clear();
                                imgStr = imgStr + upFileBean.imgServerUrl;
                                addPic(imgStr, mOnePic);
                                if (mOnePic.size() < DEFAULT_NUM) {
                                    TImage timage = TImage.of("", TImage.FromType.OTHER);
                                    timage.setCompressPath("");
                                    mOnePic.add(timage);
                                }
                                oneAdapter1.setData(mOnePic);
                            }
                        }


                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(pic_lv, throwable);
                });
    }

    /**
     * Splits pic on a literal '|' and appends one entry per part to picList in reverse order,
     * using the part as the compress path, so "a|b|c" appends c, b, a. An empty string adds
     * nothing, and a trailing '|' gives no empty entry because split drops trailing empty strings.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\" + "|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }
}
