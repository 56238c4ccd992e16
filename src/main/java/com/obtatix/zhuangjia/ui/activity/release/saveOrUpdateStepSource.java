/*
 * Static helpers that build and send two source requests and keep their results in static fields.
 * saveOrUpdateStepSource packs encoded params plus every local image of the cover and four photo
 * groups into one multipart map. sourceDraftsselectSourceByUserCode fetches one page of the
 * current user's drafts and merges it into a shared list. Both subscribe asynchronously and return
 * the static holder, so the returned value reflects only what a callback has already written.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class saveOrUpdateStepSource {
    /**
     * Detail object from the most recently finished save; it is static, so every caller shares it.
     */
    private static StepSourceDetailEntity.ObjBean mData;
    private static StepSourceDetailEntity ssdEntity;
    /**
     * Created once and reused by every call, so pages from all callers accumulate in the same
     * object.
     */
    private static StepSourceListEntity mDatalist =new StepSourceListEntity() ;

    /**
     * Any image list may be null and is then skipped; an image whose compress path is empty or
     * starts with http is skipped too, since only local files are sent.
     */
    public static StepSourceDetailEntity.ObjBean saveOrUpdateStepSource(HashMap<String, String> param,
                                                                 ArrayList<TImage> mPerimeterPic,ArrayList<TImage> mInsidePic,ArrayList<TImage> mOutsidePic,ArrayList<TImage> mOwnerPic,TImage mainPic) {
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        //封面
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }

        // 户内
        if (mInsidePic != null)
        for (int i = 0; i < mInsidePic.size(); i++) {
            if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                // The loop index becomes the file name, so inside pictures at indexes 0 and 2
                // become 0.png and 2.png, and skipped entries leave gaps; within a group the index
                // keeps each map key unique.
                map.put("picsfiles\"; filename=\"" + i + ".png", fileBody1);
            }
        }
        // 户外
        if (mOutsidePic != null)
        for (int i = 0; i < mOutsidePic.size(); i++) {
            if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                // Each group has its own key prefix, so the outside picture at index 1 and the
                // inside picture at index 1 both use 1.png but do not overwrite each other in the
                // map.
                map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody1);
            }
        }
        // 周边环境
        if (mPerimeterPic != null)
        for (int i = 0; i < mPerimeterPic.size(); i++) {
            if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody1);
            }
        }
        // 房主描述
        if (mOwnerPic != null)
        for (int i = 0; i < mOwnerPic.size(); i++) {
            if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody1);
            }
        }
        // The response is handled on the main thread, where the toasts are shown.
        api.saveOrUpdateStepSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.i("上传资源 =="+rbResponse.code);
                        if (rbResponse.code==Constants.SUCCESS){
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s= AESUtils.desAESCode(rbResponse.data);
                            // The decrypted JSON is parsed into the detail entity and its obj is
                            // stored in mData; nothing else is notified.
                            ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                            mData = ssdEntity.getObj();
                            ToastUtil.show("保存成功");
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    ToastUtil.show("保存失败");
                });
        // Returns whatever the most recent finished callback stored, or null if none has run yet.
        return mData;
    }

    /**
     * 我的步骤资源草稿箱
     *
     * @param pageNo
     * @param pageSize
     * @return
     */
    public static StepSourceListEntity sourceDraftsselectSourceByUserCode(Integer pageNo, Integer pageSize){
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        // Requires a logged-in local user; the user code goes both into the encoded params and in
        // as a separate argument.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        // Page number and size are sent as decimal strings.
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param),App.deviceId,
                AppHelper.getVersionName(),App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code==Constants.SUCCESS){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("我的草稿箱"+s);
                            // Decrypts the payload a second time for parsing; the first result is
                            // only logged.
                            StepSourceListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceListEntity.class);
                            // A page without a list leaves the shared list untouched.
                            if (sasEntity.getList()!=null){
                                // Page 1 replaces the list and any later page appends, so
                                // requesting page 1 and then page 2 with size 10 yields up to 20
                                // entries in order of arrival.
                                if (pageNo==1){
                                    // Set on the object already returned, so a caller holding it
                                    // sees the page once it arrives.
                                    mDatalist.setList(sasEntity.getList());}
                                else
                                    mDatalist.getList().addAll(sasEntity.getList());
                            }
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // On a thrown error the shared list keeps its previous contents.
                        ToastUtil.show("加载失败");
                    }
                });
        // Every call returns the same object, so two screens using it share one list.
        return mDatalist;
    }

}
