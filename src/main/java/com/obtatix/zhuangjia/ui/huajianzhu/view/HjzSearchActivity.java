/*
 * Lists designs matching a search text and filters, a page at a time, through
 * hjzsearchMultiSource. Filters start from whichever of six extras the starter passed and grow as
 * tile events arrive over EventBus. A new text, each tile and the first load all restart at page
 * 1, while loadMore asks for the next page. Every request copies the filters and adds the fixed
 * fields, the text and the page; the answer replaces the list on page 1 and extends it later, and
 * a short page turns loading more off.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Designs found for the "keyStr" extra (a text or a code), narrowed by the other extras the home
 * page passes (sourceType, window, roof and door type codes, length and width in metres) and by
 * the area, feature and bedroom tiles of the result list; a page at a time.
 */
public class HjzSearchActivity extends SwipeRefreshBaseActivity {

    private EditText inputEt;
    private HjzSearchAdapter adapter;
    private String searchKey;
    /** The filters the starter passed, sent with every request under their own names. */
    private final HashMap<String, String> filters = new HashMap<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so Event receives tiles only while this
        // screen exists.
        EventBus.getDefault().register(this);
        searchKey = getIntent().getStringExtra("keyStr");
        // Only extras that are actually present become filters, so an absent one is left out of
        // the request instead of being sent as null.
        for (String name : new String[]{"sourceType", "windowType", "roofType", "doorType", "longMi", "wideMi"}) {
            if (getIntent().hasExtra(name)) {
                filters.put(name, getIntent().getStringExtra(name));
            }
        }
        inputEt = (EditText) findViewById(R.id.input_et);
        inputEt.setText(searchKey);
        inputEt.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
        findViewById(R.id.serch_img).setOnClickListener(v -> search());
        findViewById(R.id.finish_back_img).setOnClickListener(v -> finish());

        RecyclerView list = (RecyclerView) findViewById(R.id.search_rv);
        adapter = new HjzSearchAdapter(this, new ArrayList<>());
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        list.addOnScrollListener(onRcvScrollListener);
        getData();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** A tapped tile of the result list: its type names the filter, its message the value. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent event) {
        // Events without a type, and the tile whose message is "更多", change no filter.
        if (TextUtils.isEmpty(event.getMessageType()) || "更多".equals(event.getMessage())) {
            return;
        }
        // A later tile of the same type replaces the earlier value, and a tile may also override a
        // filter from the starter.
        filters.put(event.getMessageType(), event.getMessage());
        pageNo = 1;
        getData();
    }

    private void search() {
        // Blank or whitespace-only input keeps the current text and results.
        if (TextUtils.isEmpty(inputEt.getText().toString().trim())) {
            ToastUtil.show("请输入内容");
            return;
        }
        searchKey = inputEt.getText().toString();
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before asking for it, so getData sends the next page number.
        pageNo++;
        getData();
    }

    private void getData() {
        showProgress();
        // Copied, so the fixed keys below override any filter of the same name without altering
        // filters itself.
        HashMap<String, String> param = new HashMap<>(filters);
        param.put("type", "列表");
        // An empty userCode is sent when no user is stored.
        param.put("userCode", SPUitl.getNewUser() == null ? "" : SPUitl.getNewUser().getUser().getUserCode());
        param.put("searchKey", searchKey);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzsearchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzSearchBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzSearchBean.class);
                        // A missing list is treated as empty, so the size check below still works.
                        if (bean.list == null) {
                            bean.list = new ArrayList<>();
                        }
                        // Page 1 replaces the shown results, whether it comes from a new text, a
                        // tile or the first load.
                        if (pageNo == 1) {
                            adapter.setData(bean.list);
                        } else {
                            adapter.addData(bean.list);
                        }
                        // Loading more stays on only after a full page: with a pageSize of 10, 10
                        // results allow another page and 7 end it.
                        setLoadEnable(bean.list.size() >= pageSize);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(inputEt, throwable);
                }));
    }
}
