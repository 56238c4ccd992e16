/*
 * Builds the design home tab from four independent server requests fired at the end of createView:
 * hot keys, best sellers, design-element choices and the first feed page, each decoded through
 * AESUtils.desAESCode and parsed with Gson on the main thread. One hot-key list is shared by the
 * horizontal strip, the tag layout and both of their click handlers, and a strip tap resets paging
 * and reloads the feed. Scrolling the outer NestedScrollView to its very end raises pageNo and
 * appends the next page. Picks from the type and size dialogs stay in fields until the search
 * button copies them into the search screen's intent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HJZHotSellListAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHomeAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzLengthwaysAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHistoryAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSelectTypeAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean2;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectSearchDeviceBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HotRankEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Home tab of the design section (HJZMainactivity). A strip of hot keys picks the feed below
 * (designs, rankings, hot styles and structures, a page at a time as the page scrolls to its
 * end); the hot keys also show as tags, the best sellers scroll past, and a search panel takes the
 * window, roof and door types and the house's length and width, which the search screen gets.
 */
public class HJZHomepageFragment extends SwipeRefreshBaseFragment {
    /** Design-element groups of hjzselectSearchDevice's "devise" answer. */
    private static final String WINDOW_TYPE = "44970010";
    private static final String ROOF_TYPE = "44970011";
    private static final String DOOR_TYPE = "44970012";
    /** The best-seller list scrolls one row on at this interval. */
    private static final long FLIP_MILLIS = 3000;

    @Bind(R.id.window_type_top_tv)
    TextView topWindowTv;
    @Bind(R.id.roof_type_top_tv)
    TextView topRoofTv;
    @Bind(R.id.top_bg)
    RelativeLayout topBg;
    @Bind(R.id.long_mi_tv)
    TextView longMiTv;
    @Bind(R.id.wide_mi_tv)
    TextView wideMiTv;
    @Bind(R.id.window_type_tv)
    TextView window_typeTv;
    @Bind(R.id.roof_type_tv)
    TextView roof_typeTv;
    @Bind(R.id.door_type_tv)
    TextView door_typeTv;
    @Bind(R.id.apartments_rl)
    RelativeLayout apartments_rl;
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.crosswise_recyclev)
    RecyclerView crosswise_recyclev;
    @Bind(R.id.lengthways_rv)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_hourseArea)
    TextView houeseAreaEt;
    @Bind(R.id.long_wide_tv)
    TextView longWideTv;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.hot_ly)
    LinearLayout hot_ly;
    @Bind(R.id.view_flipper_recycle)
    RecyclerView viewFlipperRecycle;

    /**
     * Stays empty when no user is stored; createView sets it before any request goes out, every
     * API call takes it as its last argument, and the feed request also puts it in its parameters.
     */
    private String userCode = "";
    /** The hot key whose feed shows, and its place in the strip (0: the home feed). */
    private String solrKey = "";
    private int keyPosition = 0;
    /**
     * One-based page of the feed last asked for: a strip tap resets it to 1, each scroll to the
     * end adds one, and an empty later page takes it back by one.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Starts as an empty list given to both keyAdapter and hotAdapter; selectHotSearch swaps in
     * the server's list and hands that same list to both, so the click handlers' positions index
     * the list the adapters show.
     */
    private List<HjzHomeBean1.ResultDTO> keyList = new ArrayList<>();
    private HjzHomeAdapter1 keyAdapter;
    private HjzSearchHistoryAdapter1 hotAdapter;
    private HjzLengthwaysAdapter feedAdapter;
    private HJZHotSellListAdapter hotSellAdapter;
    /** The choices of each design-element group, by group code. */
    private final HashMap<String, List<HjzDeBean>> typeChoices = new HashMap<>();
    /** The chosen code of each group, and the house's length and width in metres. */
    private final HashMap<String, String> chosen = new HashMap<>();
    private String longMi = "";
    private String wideMi = "";
    /**
     * Self-reposting scroll step for the best-seller list; selectHotList cancels any pending run
     * before posting, and onDestroyView cancels it, so at most one run waits at a time.
     */
    private final Runnable flip = new Runnable() {
        @Override
        public void run() {
            // Moves by the height of the first visible row, e.g. 120 px rows scroll 120 px per
            // tick; with no rows laid out it scrolls 0 but still reschedules.
            viewFlipperRecycle.smoothScrollBy(0, viewFlipperRecycle.getChildCount() > 0 ? viewFlipperRecycle.getChildAt(0).getHeight() : 0);
            viewFlipperRecycle.postDelayed(this, FLIP_MILLIS);
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_homepage;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getNewUser() != null) {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        topBg.setAlpha(0);
        // At scrollY 200 the top bar's alpha is 0.5; from 400 on it stays at 1.
        nestedscrollview.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // the top bar fades in over the first 400 px
            topBg.setAlpha(Math.min(1f, scrollY / 400f));
            // Fires only while scrolling down and exactly at the bottom: with content 3000 px tall
            // in an 1800 px viewport that is scrollY 1200. Each such event raises pageNo and asks
            // for the next page.
            if (scrollY > oldScrollY && scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                pageNo++;
                searchMultiSource();
            }
        });

        keyAdapter = new HjzHomeAdapter1(getContext(), keyList);
        crosswise_recyclev.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        crosswise_recyclev.setAdapter(keyAdapter);
        // A strip tap makes the tapped key current and restarts at page 1; the captured page of 1
        // then makes searchMultiSource replace the feed rather than append.
        keyAdapter.setOnDeviceItemClickListener((v, position, result) -> {
            keyPosition = position;
            solrKey = keyList.get(position).solrCode;
            pageNo = 1;
            searchMultiSource();
        });

        hotAdapter = new HjzSearchHistoryAdapter1(getContext(), keyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(hotAdapter);
        // A tag tap leaves the feed alone and opens the search screen with that key's solrCode as
        // keyStr.
        ftlHistory.setOnTagClickListener((parent, view, position) -> {
            Intent intent = new Intent(getActivity(), HjzSearchActivity.class);
            intent.putExtra("keyStr", keyList.get(position).solrCode);
            startActivity(intent);
        });

        feedAdapter = new HjzLengthwaysAdapter(getContext(), new ArrayList<>());
        // With nested scrolling off, the grid moves with the outer NestedScrollView, whose
        // end-of-scroll check drives paging.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(feedAdapter);

        hotSellAdapter = new HJZHotSellListAdapter(getContext(), new ArrayList<>());
        viewFlipperRecycle.setLayoutManager(new LinearLayoutManager(getContext()));
        viewFlipperRecycle.setAdapter(hotSellAdapter);

        // The four requests are independent and may answer in any order; until selectSearchDevice
        // answers, the type dialogs find no choices.
        selectHotSearch();
        selectHotList();
        selectSearchDevice();
        searchMultiSource();
    }

    @Override
    public void onDestroyView() {
        // Stops the flipping chain, which would otherwise keep scrolling viewFlipperRecycle after
        // the view is torn down.
        viewFlipperRecycle.removeCallbacks(flip);
        super.onDestroyView();
    }

    @OnClick({R.id.rural_yard_rl, R.id.apartments_rl, R.id.type_select, R.id.go_type_select, R.id.window_type_rl,
            R.id.roof_type_rl, R.id.door_type_rl, R.id.long_wide_tv, R.id.serch_tv, R.id.et_input, R.id.et_hourseArea,
            R.id.more_tv})
    public void onClick(View view) {
        Intent intent;
        // The rural-yard and apartment tiles open search with a fixed sourceType code, all three
        // type-select ids open the window dialog, and the search button forwards the dialog picks.
        switch (view.getId()) {
            case R.id.rural_yard_rl:
                intent = new Intent(getActivity(), HjzSearchActivity.class);
                intent.putExtra("sourceType", "449700040001");
                startActivity(intent);
                break;
            case R.id.apartments_rl:
                intent = new Intent(getActivity(), HjzSearchActivity.class);
                intent.putExtra("sourceType", "449700040003");
                startActivity(intent);
                break;
            case R.id.type_select:
            case R.id.go_type_select:
            case R.id.window_type_rl:
                // Window and roof picks update both the panel label and the top-bar label, so the
                // two always match; door has only its panel label.
                showTypeDialog(WINDOW_TYPE, window_typeTv, topWindowTv);
                break;
            case R.id.roof_type_rl:
                showTypeDialog(ROOF_TYPE, roof_typeTv, topRoofTv);
                break;
            case R.id.door_type_rl:
                showTypeDialog(DOOR_TYPE, door_typeTv);
                break;
            case R.id.long_wide_tv:
                showSizeDialog();
                break;
            case R.id.serch_tv:
                intent = new Intent(getActivity(), HjzSearchActivity.class);
                // A group never picked gives a null extra, and an unset size sends the empty
                // default.
                intent.putExtra("windowType", chosen.get(WINDOW_TYPE));
                intent.putExtra("roofType", chosen.get(ROOF_TYPE));
                intent.putExtra("doorType", chosen.get(DOOR_TYPE));
                intent.putExtra("longMi", longMi);
                intent.putExtra("wideMi", wideMi);
                startActivity(intent);
                break;
            case R.id.et_input:
                startActivity(new Intent(getActivity(), HjzSearchActivity.class));
                break;
            case R.id.et_hourseArea:
                startActivity(new Intent(getActivity(), HjzKeywordActivity.class));
                break;
            case R.id.more_tv:
                startActivity(new Intent(getActivity(), HjzHotRankListActivity.class));
                break;
        }
    }

    /** Lets the user pick one choice of a design-element group; the labels show its name. */
    private void showTypeDialog(String type, TextView... labels) {
        // Choices come from typeChoices, filled by selectSearchDevice; before that answer, or for
        // a group it did not contain, a toast shows instead of a dialog.
        List<HjzDeBean> choices = typeChoices.get(type);
        if (choices == null || choices.isEmpty()) {
            ToastUtil.show("暂无可选类型");
            return;
        }
        RecyclerView grid = new RecyclerView(getContext());
        grid.setLayoutManager(new GridLayoutManager(getContext(), 3));
        HjzSelectTypeAdapter adapter = new HjzSelectTypeAdapter(getContext(), choices);
        adapter.setData(choices, chosen.containsKey(type) ? chosen.get(type) : "");
        grid.setAdapter(adapter);
        // The dialog is built before the click listener is set so the listener can dismiss it.
        AlertDialog dialog = new AlertDialog.Builder(getContext()).setView(grid).create();
        adapter.setOnItemClickListener((v, position) -> {
            chosen.put(type, choices.get(position).getCode());
            for (TextView label : labels) {
                label.setText(choices.get(position).getName());
            }
            dialog.dismiss();
        });
        dialog.show();
    }

    /** Asks for the house's length and width in metres; both must be numbers above zero. */
    private void showSizeDialog() {
        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);
        EditText longEt = new EditText(getContext());
        longEt.setHint("长(米)");
        longEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        longEt.setText(longMi);
        EditText wideEt = new EditText(getContext());
        wideEt.setHint("宽(米)");
        wideEt.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        wideEt.setText(wideMi);
        form.addView(longEt);
        form.addView(wideEt);
        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(form)
                .setPositiveButton("确定", null)
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        // The listener is attached after show() because getButton has no button before then, and
        // it replaces the builder's default handler, which would close the dialog on every press,
        // so rejected input keeps the form open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            String l = longEt.getText().toString().trim();
            String w = wideEt.getText().toString().trim();
            // E.g. 12 and 8.5 pass; 0, an empty field or unparsable text shows the toast and
            // changes nothing.
            if (!positive(l) || !positive(w)) {
                ToastUtil.show("请输入房屋的长和宽");
                return;
            }
            longMi = l;
            wideMi = w;
            longMiTv.setText(l + "米");
            wideMiTv.setText(w + "米");
            dialog.dismiss();
        });
    }

    /**
     * True only for a non-empty string that parses to a double above zero: "3" gives true, "0" and
     * "-1" give false, and a parse failure is caught and gives false.
     */
    private static boolean positive(String number) {
        try {
            return !TextUtils.isEmpty(number) && Double.parseDouble(number) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** The hot keys: the strip and the tags; the first key's feed shows. */
    private void selectHotSearch() {
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.selectHotSearch(AppHelper.enCodeParamForRetrofit(new HashMap<>()), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzHomeBean1 bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzHomeBean1.class);
                        // An absent or empty result leaves the old keyList in place; only a
                        // non-empty list replaces it.
                        if (bean.result != null && bean.result.size() > 0) {
                            keyList = bean.result;
                            // The strip adapter gets the first key's solrKey; the feed still
                            // follows this class's solrKey field, which only a strip tap sets.
                            keyAdapter.setData(keyList, keyList.get(0).solrKey);
                            hotAdapter.setData(keyList);
                        }
                        // The hot block hides whenever the current list is empty, e.g. when the
                        // first answer carries no keys.
                        hot_ly.setVisibility(keyList.isEmpty() ? View.GONE : View.VISIBLE);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(crosswise_recyclev, throwable)));
    }

    /** The best sellers, flipping past one by one. */
    private void selectHotList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "44970023");
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzselectHotList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        HotRankEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotRankEntity.class);
                        hotSellAdapter.setData(bean.list);
                        // Any pending flip is cancelled before a new one is posted, so a repeated
                        // load never runs two chains.
                        viewFlipperRecycle.removeCallbacks(flip);
                        // Flipping starts only with two or more entries; a single entry or none
                        // stays still.
                        if (bean.list != null && bean.list.size() > 1) {
                            viewFlipperRecycle.postDelayed(flip, FLIP_MILLIS);
                        }
                    }
                }, throwable -> loadError(viewFlipperRecycle, throwable)));
    }

    /** The choices of the window, roof and door groups. */
    private void selectSearchDevice() {
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "searchKeyword");
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzselectSearchDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzSelectSearchDeviceBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzSelectSearchDeviceBean.class);
                        // Only groups typed "devise" are read; each of their entries maps its own
                        // type code to its choice list, and a code seen twice keeps the later
                        // list.
                        for (HjzSelectSearchDeviceBean.SearchDeviceDTO group : bean.searchDevice) {
                            if ("devise".equals(group.getType()) && group.getDevise() != null) {
                                for (HjzSelectSearchDeviceBean.SearchDeviceDTO.DeviseDTO devise : group.getDevise()) {
                                    typeChoices.put(devise.getType(), devise.getDe());
                                }
                            }
                        }
                    }
                }, throwable -> loadError(nestedscrollview, throwable)));
    }

    /** One page of the feed of the chosen hot key; page 1 replaces the feed. */
    private void searchMultiSource() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        // Only the home position adds the type parameter; other keys are searched by searchKey
        // alone.
        if (keyPosition == 0) {
            param.put("type", "首页");
        }
        param.put("userCode", userCode);
        param.put("searchKey", solrKey);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Key and page are captured when the request goes out: the answer is checked against the
        // current key and replaces or appends by the page it asked for, not by pageNo, which later
        // scrolls may have moved.
        final String key = solrKey;
        final int page = pageNo;
        APIService api = new APIFactory2().create(APIService.class);
        addSubscription(api.hjzsearchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // An answer for a key that is no longer current is dropped, e.g. page 1 of key
                    // A arriving after the user tapped key B.
                    if (!key.equals(solrKey)) {
                        return;
                    }
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzHomeBean2 bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzHomeBean2.class);
                        // A missing list counts as empty, so page 1 of an empty answer still
                        // clears the previous key's cards.
                        List<HjzHomeBean2.ListDTO> list = bean.list == null ? new ArrayList<>() : bean.list;
                        if (page == 1) {
                            feedAdapter.setData(list);
                        } else if (list.size() > 0) {
                            feedAdapter.addData(list);
                        } else {
                            // nothing more: the next scroll to the end asks for this page again
                            pageNo--;
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mRecyclerView, throwable);
                }));
    }
}
