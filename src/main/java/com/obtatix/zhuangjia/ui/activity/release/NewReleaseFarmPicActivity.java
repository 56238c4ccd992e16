package com.obtatix.zhuangjia.ui.activity.release;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.model.SerializableMap;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.publish.ReleaseSecretBooksActivity;
import com.obtatix.zhuangjia.ui.adapter.PublishOptionalAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The picture step of publishing a house: a main picture and four grids (perimeter, inside,
 * outside, ownership) of up to DEFAULT_NUM pictures each, as in ReleaseFarmPicActivity. It opens
 * either from the info step, with the form ("param", a SerializableMap) and the pictures so far,
 * or with a "sourceCode" alone ("type" "0") to add the pictures of a saved source, whose pictures
 * are then loaded. Confirm checks the pictures as ReleaseFarmPicActivity does and saves the source
 * with them through saveOrUpdateStepSource: kept server pictures by URL, new ones as files.
 */
public class NewReleaseFarmPicActivity extends SwipeRefreshBaseActivity {

    private static final int DEFAULT_NUM = 9;
    private static final int PERIMETER = 0, INSIDE = 1, OUTSIDE = 2, OWNER = 3;
    /** The form key of each grid's kept server pictures. */
    private static final String[] KEYS = {"roundPics", "sourcePics", "outSidePics", "ownerShip"};
    private static final int[] GRIDS = {R.id.rv_perimeter, R.id.rv_inside, R.id.rv_outside, R.id.rv_ownership};

    private final ArrayList<ArrayList<TImage>> pics = new ArrayList<>();
    private final PublishOptionalAdapter[] adapters = new PublishOptionalAdapter[GRIDS.length];
    private TImage mainPic = TImage.of("", TImage.FromType.OTHER);
    private ImageView ivMainPic;
    /** Where a picked picture goes: a grid index, or -1 for the main picture. */
    private int showType;
    private HashMap<String, String> param;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_farm_pic;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        ivMainPic = (ImageView) findViewById(R.id.iv_main_pic);
        for (int i = 0; i < GRIDS.length; i++) {
            final int grid = i;
            pics.add(new ArrayList<>());
            RecyclerView rv = (RecyclerView) findViewById(GRIDS[i]);
            rv.setLayoutManager(new MyGridLayoutManager(this, 3));
            adapters[i] = new PublishOptionalAdapter(pics.get(i));
            // The list holds the add cell, so this is the number of free places.
            adapters[i].setOnItemClickListener((v, position) -> {
                showType = grid;
                showCardDialog(DEFAULT_NUM - pics.get(grid).size() + 1);
            });
            rv.setAdapter(adapters[i]);
        }
        ivMainPic.setOnClickListener(v -> {
            showType = -1;
            showCardDialog(1);
        });
        findViewById(R.id.rl_back).setOnClickListener(v -> finish());
        findViewById(R.id.iv_call).setOnClickListener(v -> startActivity(new Intent(this, ReleaseSecretBooksActivity.class)));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());

        Intent intent = getIntent();
        SerializableMap form = (SerializableMap) intent.getSerializableExtra("param");
        param = form == null ? new HashMap<>() : new HashMap<>(form.getMap());
        param.put("userCode", userCode);
        String sourceCode = intent.getStringExtra("sourceCode");
        if (TextUtils.isEmpty(sourceCode)) {
            // A loaded draft is saved over, not beside.
            sourceCode = intent.getStringExtra("DraftsId");
        }
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        if (form == null) {
            findStepSourceDetail(sourceCode);
        } else {
            showPics(intent.getStringExtra("mainPic"), intent.getStringExtra("roundPics"), intent.getStringExtra("sourcePics"),
                    intent.getStringExtra("outSidePics"), intent.getStringExtra("ownerShips"));
        }
    }

    /** Fills the main picture and the grids from "|"-joined paths, each grid ending in the add cell. */
    private void showPics(String main, String... grids) {
        if (!TextUtils.isEmpty(main)) {
            mainPic.setCompressPath(main);
            Glide.with(this).load(main).into(ivMainPic);
        }
        for (int i = 0; i < grids.length; i++) {
            ArrayList<TImage> list = pics.get(i);
            list.clear();
            if (!TextUtils.isEmpty(grids[i])) {
                for (String path : grids[i].split("\\|")) {
                    if (!TextUtils.isEmpty(path) && list.size() < DEFAULT_NUM) {
                        TImage image = TImage.of("", TImage.FromType.OTHER);
                        image.setCompressPath(path);
                        list.add(image);
                    }
                }
            }
            if (list.size() < DEFAULT_NUM) {
                TImage add = TImage.of("", TImage.FromType.OTHER);
                add.setCompressPath("");
                list.add(add);
            }
            adapters[i].setData(list);
        }
    }

    private void findStepSourceDetail(String sourceCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> p = new HashMap<>();
        p.put("sourceCode", sourceCode);
        Subscription s = api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(p), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        StepSourceDetailEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceDetailEntity.class);
                        StepSourceDetailEntity.ObjBean obj = entity == null ? null : entity.getObj();
                        if (obj != null) {
                            showPics(obj.getMainPic(), obj.getRoundPics(), obj.getSourcePics(), obj.getOutSidePics(), obj.getOwnerShip());
                            return;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                    showPics(null, null, null, null, null);
                }, throwable -> {
                    dismiss();
                    showPics(null, null, null, null, null);
                    loadError(ivMainPic, throwable);
                });
        addSubscription(s);
    }

    /** Position 0 takes a photo, 1 opens the album for up to the given count, 2 cancels. */
    private void showCardDialog(int count) {
        CardDialog cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            if (position == 0) {
                takePhoto();
            } else if (position == 1) {
                takeAlbum(count, false);
            }
            cardDialog.dismiss();
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        if (showType < 0) {
            mainPic = result.getImage();
            Glide.with(this).load(mainPic.getCompressPath()).into(ivMainPic);
            return;
        }
        // New pictures go in front of the add cell, which drops out once the grid is full.
        ArrayList<TImage> list = pics.get(showType);
        if (!list.isEmpty() && !TextUtils.isEmpty(list.get(list.size() - 1).getCompressPath())) {
            return;
        }
        list.addAll(0, result.getImages());
        if (list.size() == DEFAULT_NUM + 1) {
            list.remove(list.size() - 1);
        }
        adapters[showType].setData(list);
    }

    /** The grid's picture paths joined by "|"; with serverOnly, just those already on the server. */
    private String join(int grid, boolean serverOnly) {
        StringBuilder sb = new StringBuilder();
        for (TImage image : pics.get(grid)) {
            String path = image.getCompressPath();
            if (!TextUtils.isEmpty(path) && (!serverOnly || path.startsWith("http"))) {
                sb.append(sb.length() == 0 ? "" : "|").append(path);
            }
        }
        return sb.toString();
    }

    private void confirm() {
        String main = mainPic.getCompressPath();
        if (TextUtils.isEmpty(main)) {
            ToastUtil.show("请上传主图");
            return;
        }
        String inside = join(INSIDE, false);
        String outside = join(OUTSIDE, false);
        if (TextUtils.isEmpty(inside)) {
            ToastUtil.show("请添加室内图");
            return;
        }
        if (inside.split("\\|").length < 2) {
            ToastUtil.show("室内图至少2张");
            return;
        }
        if (TextUtils.isEmpty(join(PERIMETER, false))) {
            ToastUtil.show("请添加周边图");
            return;
        }
        if (TextUtils.isEmpty(outside)) {
            ToastUtil.show("请添加室外图");
            return;
        }
        if (outside.split("\\|").length < 2) {
            ToastUtil.show("室外图至少2张");
            return;
        }
        param.put("mainPic", main.startsWith("http") ? main : "");
        for (int i = 0; i < KEYS.length; i++) {
            param.put(KEYS[i], join(i, true));
        }
        saveOrUpdateStepSource.saveOrUpdateStepSource(param, pics.get(PERIMETER), pics.get(INSIDE),
                pics.get(OUTSIDE), pics.get(OWNER), mainPic);
        finish();
    }
}
