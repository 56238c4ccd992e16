/*
 * Lets the user pick labels for a source being published and returns them to the caller. onCreate
 * reads "chooseType" and fills data from one of three places: the fixed facility table, with each
 * facility's code kept in the parallel codes list; the 用途 group of the device catalogue fetched
 * from the server; or the server's label words, which is the branch for any other value. Each list
 * is shown in a four-column LabelAdapter with a selection cap. confirm reads each entry's isSelect
 * flag and joins the chosen entries in list order.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DeviceAllEntity;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LabelAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 选择标签: picks the labels of a source being published, by the "chooseType" extra:
 * fangYuanYouShi (its advantages, at most three, from the platform's label words), shiHeYongTu
 * (its uses, from the 用途 group of the device catalogue) or peiTaoSheShi (its facilities). The
 * chosen names go back comma-joined under "value"; for facilities "value" holds their codes and
 * "value2" their names.
 */
public class PublishLabel extends SwipeRefreshBaseActivity {

    /**
     * Applies only to label words; the facility and use lists pass their own size as the cap, so
     * all their entries may be chosen.
     */
    private static final int MAX_LABELS = 3;
    /** The facilities and their device codes, as PublishFarmStep2 shows a source's codes. */
    private static final String[] FACILITIES = {
            "餐厅", "医院", "超市", "活动场所", "无线网络", "暖气", "景点", "山水", "独立开阔", "电力", "绿地", "燃气", "菜市场"
    };
    /**
     * Must match FACILITIES in length and order, because onCreate reads both arrays with the same
     * index i.
     */
    private static final String[] DEVICECODES = {
            "DC161116100001", "DC161116100002", "DC161116100003", "DC161116100004", "DC161116100005", "DC161116100006",
            "DC161116100007", "DC161116100008", "DC161116100009", "DC161116100010", "DC161116100011", "DC161116100012",
            "DC180808100001"
    };

    /**
     * Null when the extra is missing, which leads to the label-words branch.
     */
    private String chooseType;
    /**
     * LabelAdapter is built over this same list, and confirm later reads each entry's isSelect
     * flag from it.
     */
    private final ArrayList<SelectEntity> data = new ArrayList<>();
    /** The facility codes, parallel to data; empty for the other types. */
    private final ArrayList<String> codes = new ArrayList<>();
    /**
     * Assigned in onCreate before any loader starts, because the async callbacks set its adapter
     * and pass it to loadError.
     */
    private RecyclerView rv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_label;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseType = getIntent().getStringExtra("chooseType");
        rv = (RecyclerView) findViewById(R.id.rv);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        findViewById(R.id.btn_confirm).setOnClickListener(v -> confirm());
        if (Constants.PUBLISH_PTSH.equals(chooseType)) {
            mToolBarTtitle.setText("配套设施");
            // Each name and its code are added in the same step, so index i of data and index i of
            // codes describe the same facility.
            for (int i = 0; i < FACILITIES.length; i++) {
                addLabel(FACILITIES[i]);
                codes.add(DEVICECODES[i]);
            }
            // The cap equals the list size, so every facility may be chosen.
            showLabels(data.size());
        } else if (Constants.PUBLISH_SHYT.equals(chooseType)) {
            mToolBarTtitle.setText("适合用途");
            findUses();
        } else {
            // labelTitle is protected, so a subclass can retitle only this default branch.
            mToolBarTtitle.setText(labelTitle());
            queryLabelWords();
        }
    }

    /** The title for the label words. */
    protected String labelTitle() {
        return "房源优势";
    }

    private void addLabel(String name) {
        SelectEntity se = new SelectEntity();
        se.name = name;
        data.add(se);
    }

    /**
     * A new adapter is built on each call, and chooseNum is the selection cap handed to
     * LabelAdapter.
     */
    private void showLabels(int chooseNum) {
        rv.setAdapter(new LabelAdapter(this, data, chooseNum));
    }

    /** The 用途 group of the device catalogue; any number of uses may be chosen. */
    private void findUses() {
        // The progress indicator stays up until either callback calls dismiss.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        // An empty parameter map is still encoded like every other request's parameters.
        Subscription s = api.findDeviceAll(AppHelper.enCodeParamForRetrofit(new HashMap<>()), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        DeviceAllEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DeviceAllEntity.class);
                        if (entity != null && entity.getObj() != null) {
                            for (DeviceAllEntity.ObjBean group : entity.getObj()) {
                                // Only groups whose type equals DEVICE_TYPE_YONGTU contribute
                                // names; a group with a null array is skipped.
                                if (Constants.DEVICE_TYPE_YONGTU.equals(group.getType()) && group.getArray() != null) {
                                    for (DeviceBean bean : group.getArray()) {
                                        addLabel(bean.getName());
                                    }
                                }
                            }
                        }
                        // Called even when nothing was added, so a successful response always
                        // attaches an adapter, possibly an empty one.
                        showLabels(data.size());
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(rv, throwable);
                });
        addSubscription(s);
    }

    /** The platform's label words; at most MAX_LABELS may be chosen. */
    private void queryLabelWords() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // A single request for the first page of up to 50 words; no further pages are fetched.
        param.put("pageNo", "1");
        param.put("pageSize", "50");
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        LableSearchEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                        if (entity != null && entity.getList() != null) {
                            for (LableSearchEntity.ListBean bean : entity.getList()) {
                                // Each word's getLables value becomes a label's name.
                                addLabel(bean.getLables());
                            }
                        }
                        showLabels(MAX_LABELS);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(rv, throwable);
                });
        addSubscription(s);
    }

    /** Returns the chosen labels in the order shown, e.g. "山水,暖气". */
    private void confirm() {
        StringBuilder names = new StringBuilder();
        StringBuilder chosenCodes = new StringBuilder();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect) {
                // The separator is chosen once and used for both builders, so names and codes stay
                // aligned. With 暖气 (index 5) and 山水 (index 7) selected, names becomes "暖气,山水" and
                // the codes are DEVICECODES[5] and DEVICECODES[7] joined the same way.
                String sep = names.length() == 0 ? "" : ",";
                names.append(sep).append(data.get(i).name);
                // codes is non-empty only for facilities, so the other types build names only.
                if (!codes.isEmpty()) {
                    chosenCodes.append(sep).append(codes.get(i));
                }
            }
        }
        Intent intent = new Intent();
        // When nothing is chosen, the result still returns RESULT_OK, with empty strings.
        if (codes.isEmpty()) {
            intent.putExtra("value", names.toString());
        } else {
            intent.putExtra("value", chosenCodes.toString());
            intent.putExtra("value2", names.toString());
        }
        // Hands the intent back to the caller's activity result, and then closes the picker.
        setResult(RESULT_OK, intent);
        finish();
    }
}
