/*
 * Lets the user pick a listing's room count, check-in count, facility codes in three groups, use
 * and status, then returns them to the caller as Intent extras. onCreate reads earlier choices
 * from the launching Intent, pre-fills the two EditTexts and calls loadData. loadData fetches the
 * full code list off the main thread, sorts it into per-grid lists and builds seven three-column
 * grids whose tap callbacks rewrite the shared selection strings. The submit listener reads those
 * same strings and refuses to continue while any of them is empty. Once all are set, it joins the
 * matching names into deviceInfo and finishes with RESULT_OK.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MoreInfoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MoreInfoActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.jcss_recycle)
    EmptyRecyclerView jcss_recycle;
    @Bind(R.id.ylss_recycle)
    EmptyRecyclerView ylss_recycle;
    @Bind(R.id.zbhj_recycle)
    EmptyRecyclerView zbhj_recycle;
    @Bind(R.id.shyt_recycle)
    EmptyRecyclerView shyt_recycle;
    @Bind(R.id.fjsl_recycle)
    EmptyRecyclerView fjsl_recycle;
    @Bind(R.id.rzrs_recycle)
    EmptyRecyclerView rzrs_recycle;
    @Bind(R.id.fyzt_recycle)
    EmptyRecyclerView fyzt_recycle;
    @Bind(R.id.et_fjsl)
    EditText et_fjsl;
    @Bind(R.id.et_rzrs)
    EditText et_rzrs;
    @Bind(R.id.btn_submit)
    RadiusRelativeLayout btn_submit;

    /**
     * jcss, ylss and zbhj start empty and are filled item by item in loadData, sorted by each
     * item's second-level name.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> jcss = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> ylss = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbhj = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbss = new ArrayList<>();
    /**
     * These lists are replaced wholesale by the server array for their type. If a type is missing
     * from the response they stay as these empty lists, and the grid built on them shows no items.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> rzrs = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fjsl = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fyzt = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> shyt = new ArrayList<>();

    private String roomNumber = "";//房间数量
    private String deviceCodes = "";//配套设施
    private String useCondition = "";//适合用途
    private String checkinNumber = "";//入住人数
    private String construcStatus = "";//房源状态

    /**
     * These hold the codes selected in each of the three facility grids, each code followed by
     * '|'. deviceCodes is rebuilt from all three whenever one of them changes.
     */
    private String jcssStr = "";
    private String ylssStr = "";
    /**
     * deviceInfo is filled only on submit: each matched name followed by '|', then the room and
     * check-in counts.
     */
    private String deviceInfo = "";
    private String zbhjStr = "";

    /**
     * The adapters are created only on loadData's success path, so they stay null if the request
     * fails or returns a non-success code.
     */
    private MoreInfoAdapter jcssAdapter;
    private MoreInfoAdapter ylssAdapter;
    private MoreInfoAdapter zbhjAdapter;
    private MoreInfoAdapter shytAdapter;
    private MoreInfoAdapter fjslAdapter;
    private MoreInfoAdapter rzrsAdapter;
    private MoreInfoAdapter fyztAdapter;

    /**
     * A single CashierInputFilter array is shared by both EditTexts.
     */
    private InputFilter[] filters;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("更多信息");
        // A missing extra becomes "", so the later equals("") checks never meet null.
        roomNumber = getIntent().getStringExtra("roomNumber") == null ? "" : getIntent().getStringExtra("roomNumber");
        deviceCodes = getIntent().getStringExtra("deviceCodes") == null ? "" : getIntent().getStringExtra("deviceCodes");
        useCondition = getIntent().getStringExtra("useCondition") == null ? "" : getIntent().getStringExtra("useCondition");
        checkinNumber = getIntent().getStringExtra("checkinNumber") == null ? "" : getIntent().getStringExtra("checkinNumber");
        construcStatus = getIntent().getStringExtra("construcStatus") == null ? "" : getIntent().getStringExtra("construcStatus");
        // The EditTexts are filled before their TextWatchers are added, so this initial text does
        // not pass through afterTextChanged; the fields already hold the same values.
        et_fjsl.setText(roomNumber);
        et_rzrs.setText(checkinNumber);
        // This only starts the request. The grids and their callbacks appear later, when the
        // response is delivered on the main thread.
        loadData();

        filters = new InputFilter[]{new CashierInputFilter()};
        et_fjsl.setFilters(filters);
        // Typing keeps roomNumber equal to the trimmed text, so " 12 " gives "12". A later tap in
        // the fjsl grid overwrites roomNumber without touching the EditText, so whichever action
        // happened last wins.
        et_fjsl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                roomNumber = et_fjsl.getText().toString().trim();
            }
        });
        et_rzrs.setFilters(filters);
        // Same as above for checkinNumber: typing sets it from the trimmed text, and a later rzrs
        // grid tap can replace it.
        et_rzrs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkinNumber = et_rzrs.getText().toString().trim();
            }
        });

        btn_submit.setBackgroundResource(R.color.text_green1);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in a fixed order and stop at the first empty value, so each tap
                // shows only one toast. For example, with roomNumber and useCondition both empty,
                // only the room-count message appears.
                if (roomNumber.equals("")) {
                    ToastUtil.show("房间数量不能为空");
                } else if (deviceCodes.equals("")) {
                    ToastUtil.show("配套设施不能为空");
                } else if (useCondition.equals("")) {
                    ToastUtil.show("适合用途不能为空");
                } else if (checkinNumber.equals("")) {
                    ToastUtil.show("入住人数不能为空");
                } else if (construcStatus.equals("")) {
                    ToastUtil.show("房源状态不能为空");
                } else {
                    //数据未加载成功时跳过名称拼接
                    if (newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null) {
                        for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                            for (int j = 0; j < newDeviceAllEntity.getObj().get(i).getArray().size(); j++) {
                                // Matching uses contains, so an item counts when its code occurs
                                // anywhere inside any of the three selection strings. Names are
                                // appended in response order, not in the order the user selected
                                // them.
                                if (deviceCodes.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) ||
                                        useCondition.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) ||
                                        construcStatus.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())) {
                                    deviceInfo += newDeviceAllEntity.getObj().get(i).getArray().get(j).getName() + "|";
                                }
                            }
                        }
                    }
                    // Example: matched names A and B, roomNumber "4" and checkinNumber "3" give
                    // "A|B|4间|3人". With no data loaded, only the counts part is added.
                    deviceInfo += roomNumber + "间" + "|" + checkinNumber + "人";

                    // The result uses the same five keys that onCreate reads, plus deviceInfo.
                    Intent intent = new Intent();
                    intent.putExtra("roomNumber", roomNumber);
                    intent.putExtra("deviceCodes", deviceCodes);
                    intent.putExtra("useCondition", useCondition);
                    intent.putExtra("checkinNumber", checkinNumber);
                    intent.putExtra("construcStatus", construcStatus);
                    intent.putExtra("deviceInfo", deviceInfo);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
    }


    /**
     * Finishes without setResult, so the caller receives RESULT_CANCELED and none of the choices
     * made here.
     */
    @OnClick({R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;

        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_more_info;
    }

    /**
     * Set by a successful loadData and read by the submit listener; until the response arrives it
     * is null.
     */
    private NewDeviceAllEntity newDeviceAllEntity;


    //加载全部配套设施，按类型分组并回显已选项
    public void loadData() {
        // Both the success handler and the error handler call dismiss, so the progress indicator
        // is hidden either way. The request sends an empty parameter map through
        // AppHelper.enCodeParamForRetrofit, together with the device, version, phone type and user
        // values from App.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Observable<RBResponse> observable = api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        // subscribeOn(io) runs the call off the main thread. observeOn(mainThread) delivers the
        // result back on it, which the handler needs because it touches views.
        addSubscription(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Any code other than Constants.SUCCESS only hides the progress, so the grids
                    // are never set up.
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The response data is passed through AESUtils.desAESCode and the result
                        // is parsed by Gson into NewDeviceAllEntity.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                        if (newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && newDeviceAllEntity.getObj().size() > 0) {
                            for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                                // Each group is routed by its type string. Items of the first type
                                // are split further by second-level name into jcss, ylss and zbhj,
                                // and items with any other name are dropped.
                                if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070001")) {
                                    List<NewDeviceAllEntity.ObjBean.ArrayBean> arrBean = newDeviceAllEntity.getObj().get(i).getArray();
                                    if (arrBean != null && arrBean.size() > 0) {
                                        for (int j = 0; j < arrBean.size(); j++) {
                                            if (arrBean.get(j).getSecondLevelName().equals("基础设施")) {
                                                jcss.add(arrBean.get(j));
                                                // Pre-selection is rebuilt here from the incoming
                                                // deviceCodes. Each item whose code occurs in it is
                                                // appended as code plus '|'. For example,
                                                // deviceCodes "X|Y|" and items X and Z in this group
                                                // give jcssStr "X|".
                                                if (deviceCodes.contains(arrBean.get(j).getCode())) {
                                                    jcssStr += arrBean.get(j).getCode() + "|";
                                                }
                                            } else if (arrBean.get(j).getSecondLevelName().equals("院内设施")) {
                                                ylss.add(arrBean.get(j));
                                                if (deviceCodes.contains(arrBean.get(j).getCode())) {
                                                    ylssStr += arrBean.get(j).getCode() + "|";
                                                }
                                            } else if (arrBean.get(j).getSecondLevelName().equals("周边环境")) {
                                                zbhj.add(arrBean.get(j));
                                                if (deviceCodes.contains(arrBean.get(j).getCode())) {
                                                    zbhjStr += arrBean.get(j).getCode() + "|";
                                                }
                                            }
                                        }
                                    }
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070002")) {//该类型不处理
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070003")) {
                                    zbss = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070004")) {
                                    rzrs = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070005")) {
                                    fjsl = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070006")) {
                                    fyzt = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070007")) {
                                    shyt = newDeviceAllEntity.getObj().get(i).getArray();
                                }
                            }
                        }



                        // Each grid gets its own manager because a LayoutManager can be attached
                        // to only one RecyclerView. All seven use three columns with scrolling
                        // turned off in both directions, so a grid cannot scroll by itself.
                        GridLayoutManager linearLayoutManager1 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager linearLayoutManager2 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        GridLayoutManager linearLayoutManager3 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        GridLayoutManager linearLayoutManager4 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        GridLayoutManager linearLayoutManager5 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        GridLayoutManager linearLayoutManager6 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };
                        GridLayoutManager linearLayoutManager7 = new GridLayoutManager(mActivity, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        jcss_recycle.setLayoutManager(linearLayoutManager1);
                        // The third constructor argument is true for the jcss, ylss, zbhj and shyt
                        // adapters and false for fjsl, rzrs and fyzt.
                        jcssAdapter = new MoreInfoAdapter(mActivity, jcss, true);
                        jcssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                jcssStr = results;
                                // Non-empty parts are joined with commas in the fixed order jcss,
                                // ylss, zbhj. For example, "A|", "" and "C|" give "A|,C|". When
                                // jcssStr is empty the result starts with a comma, such as ",C|".
                                deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : ("," + ylssStr)) + (zbhjStr.equals("") ? "" : ("," + zbhjStr));
                            }
                        });
                        jcss_recycle.setAdapter(jcssAdapter);

                        ylss_recycle.setLayoutManager(linearLayoutManager2);
                        ylssAdapter = new MoreInfoAdapter(mActivity, ylss, true);
                        ylssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                ylssStr = results;
                                // Same join as for jcss, run after ylssStr is updated, so all
                                // three groups always contribute in the same order.
                                deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : ("," + ylssStr)) + (zbhjStr.equals("") ? "" : ("," + zbhjStr));
                            }
                        });
                        ylss_recycle.setAdapter(ylssAdapter);

                        zbhj_recycle.setLayoutManager(linearLayoutManager3);
                        zbhjAdapter = new MoreInfoAdapter(mActivity, zbhj, true);
                        zbhjAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                zbhjStr = results;
                                // Same join again after zbhjStr changes; deviceCodes is empty only
                                // when all three group strings are empty.
                                deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : ("," + ylssStr)) + (zbhjStr.equals("") ? "" : ("," + zbhjStr));
                            }
                        });
                        zbhj_recycle.setAdapter(zbhjAdapter);

                        shyt_recycle.setLayoutManager(linearLayoutManager4);
                        shytAdapter = new MoreInfoAdapter(mActivity, shyt, true);
                        shytAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                // useCondition stores the adapter's result with every ',' turned
                                // into '|', so "U1,U2" becomes "U1|U2".
                                useCondition = results.replaceAll(",","|");
                            }
                        });
                        shyt_recycle.setAdapter(shytAdapter);

                        fjsl_recycle.setLayoutManager(linearLayoutManager5);
                        fjslAdapter = new MoreInfoAdapter(mActivity, fjsl, false);
                        fjslAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                // Only these five codes set roomNumber, to 4, 6, 8, 10 or 20. Any
                                // other result leaves roomNumber unchanged, and the EditText is
                                // never updated from here.
                                if (results.equals("DC161116100035")) {
                                    roomNumber = "4";
                                } else if (results.equals("DC161116100036")) {
                                    roomNumber = "6";
                                } else if (results.equals("DC161116100037")) {
                                    roomNumber = "8";
                                } else if (results.equals("DC161116100038")) {
                                    roomNumber = "10";
                                } else if (results.equals("DC161116100039")) {
                                    roomNumber = "20";
                                }
                            }
                        });
                        fjsl_recycle.setAdapter(fjslAdapter);

                        rzrs_recycle.setLayoutManager(linearLayoutManager6);
                        rzrsAdapter = new MoreInfoAdapter(mActivity, rzrs, false);
                        rzrsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                // Four codes map to check-in counts 3, 5, 8 and 20. Any other
                                // result leaves checkinNumber as it was.
                                if (results.equals("DC161116100031")) {
                                    checkinNumber = "3";
                                } else if (results.equals("DC161116100032")) {
                                    checkinNumber = "5";
                                } else if (results.equals("DC161116100033")) {
                                    checkinNumber = "8";
                                } else if (results.equals("DC161116100034")) {
                                    checkinNumber = "20";
                                }
                            }
                        });
                        rzrs_recycle.setAdapter(rzrsAdapter);

                        fyzt_recycle.setLayoutManager(linearLayoutManager7);
                        fyztAdapter = new MoreInfoAdapter(mActivity, fyzt, false);
                        fyztAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String results) {
                                // construcStatus takes the result unchanged, unlike useCondition,
                                // which has its commas replaced.
                                construcStatus = results;
                            }
                        });
                        fyzt_recycle.setAdapter(fyztAdapter);

                        //回显已选项
                        fyztAdapter.setResult(construcStatus);
                        shytAdapter.setResult(useCondition);
                        // The three facility grids are restored from the per-group strings built
                        // in the loop above, not from deviceCodes directly. fjsl and rzrs get no
                        // setResult, so their grids start with nothing marked.
                        jcssAdapter.setResult(jcssStr);
                        ylssAdapter.setResult(ylssStr);
                        zbhjAdapter.setResult(zbhjStr);
                    }
                }, throwable -> dismiss()));
    }
}
