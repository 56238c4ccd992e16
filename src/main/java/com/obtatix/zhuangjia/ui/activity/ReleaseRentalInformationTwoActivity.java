/*
 * Loads a saved rental request by uid, fills the second-step form with its stored values, and
 * posts the edited values back as step 2. onCreate reads the uid and user code, wires the buttons
 * and the room-count watcher, then calls getData. On success getData calls loadData, which fills
 * the inputs and then fetches the facility catalog to build five option grids and preselect saved
 * choices. Grid picks and typed counts collect in shared string fields that submit sends with the
 * lease-year and remarks text. A successful submit opens ReleaseRantalInfomationActivity for the
 * returned uid and closes this screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FindByUidBean;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ReleaseRentalInformationBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MoreInfoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布求租信息第2步
 */

public class ReleaseRentalInformationTwoActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_left)
    RelativeLayout top_left;
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.call_img)
    ImageView callImg;
    //求租年限
    @Bind(R.id.year_radiogroup_one)
    RadioGroup year_radiogroup_one;
    /**
     * The four year buttons only preset yearEt through yearRadioBUttonOncheck; submit reads no
     * radio state itself.
     */
    @Bind(R.id.year_rbt_one)
    RadioButton yearRatOne;
    @Bind(R.id.year_rbt_two)
    RadioButton yearRatTwo;
    @Bind(R.id.year_rbt_three)
    RadioButton yearRatThree;
    @Bind(R.id.year_rbt_four)
    RadioButton yearRatFour;
    /**
     * The only source of leaseYear on submit, whether the user typed it or a radio button filled
     * it.
     */
    @Bind(R.id.year_et)
    EditText yearEt;
    //其他Type
    @Bind(R.id.else_type_et)
    EditText elseTypeEt;
    //发布标签
    @Bind(R.id.btn_submit)
    TextView submitTv;
    //房间数量
    @Bind(R.id.et_fjsl)
    EditText et_fjsl;
    /**
     * Five option grids. The jcss, zbhj and shyt grids report codes whose commas are turned into
     * pipes; the fjsl and rzrs grids report one code, which is mapped to a count.
     */
    @Bind(R.id.jcss_recycle)
    EmptyRecyclerView jcss_recycle;
    @Bind(R.id.zbhj_recycle)
    EmptyRecyclerView zbhj_recycle;
    @Bind(R.id.shyt_recycle)
    EmptyRecyclerView shyt_recycle;
    @Bind(R.id.fjsl_recycle)
    EmptyRecyclerView fjsl_recycle;
    @Bind(R.id.rzrs_recycle)
    EmptyRecyclerView rzrs_recycle;
    @Bind(R.id.et_rzrs)
    EditText et_rzrs;
    /**
     * Taken from the "uid" intent extra; it keys the load request and the step-2 payload.
     */
    private String uid;
    private String userCode;
    private String year;
    /**
     * Set by getData's success callback; loadData dereferences bean.sourceFind at once, so it must
     * run only after this is assigned.
     */
    private FindByUidBean bean;
    private InputFilter[] filters;
    /**
     * The adapters are created inside loadData's catalog callback and stay null until that request
     * succeeds.
     */
    private MoreInfoAdapter jcssAdapter;
    private MoreInfoAdapter zbhjAdapter;
    private MoreInfoAdapter shytAdapter;
    private MoreInfoAdapter rzrsAdapter;
    private MoreInfoAdapter fjslAdapter;

    private NewDeviceAllEntity newDeviceAllEntity;
    /**
     * Option lists filled from the findDeviceAll response. jcss and zbhj are appended item by
     * item, while the other lists are replaced by the server's arrays.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> jcss = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbhj = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbss = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> rzrs = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fjsl = new ArrayList<>();
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> shyt = new ArrayList<>();
    /**
     * Shared by the et_fjsl watcher, the fjsl grid listener, loadData and submit; starts empty so
     * an untouched form sends "".
     */
    private String roomNumber = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_rantal_information_two;
    }

    /**
     * Order matters: views are configured first, the uid and userCode must be read before getData
     * puts them into the request, and getData runs last.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(mActivity);

        topCenter.setText("完善求租信息");
        // Assumes a stored logged-in user; the chain has no null check, and the value is both a
        // request field and a request argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // getStringExtra gives null when the extra is absent, and that null then goes into both
        // request maps as "uid".
        uid = getIntent().getStringExtra("uid");

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
        // Keeps roomNumber equal to the trimmed text of et_fjsl on every change, including setText
        // calls from loadData and the fjsl grid. For example, " 6 " stores "6".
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
        // Starts the load chain; the grids stay empty until getData and then loadData's catalog
        // request have both returned.
        getData();
    }

    private String jcssStr = "";

    /**
     * deviceCodes, zbhjStr, useCondition and checkinNumber hold the values to send for their
     * groups. loadData seeds them from the saved request, turning null into "", and the grid
     * listeners overwrite them.
     */
    private String deviceCodes = "";

    private String zbhjStr = "";

    private String useCondition = "";

    private String checkinNumber = "";

    /**
     * Collects the form into a step-2 request and sends it; the progress shown here is dismissed
     * in both callbacks.
     */
    private void submit() {
        showProgress();

        // Read raw and untrimmed at submit time, so leading or trailing spaces typed by the user
        // are sent as they are.
        String leaseYear = yearEt.getText().toString();
        String remarks = elseTypeEt.getText().toString();
        // Both counts are re-read from their fields here, overriding whatever the watcher or a
        // grid last stored. A saved checkinNumber of "0" that loadData showed as blank is
        // therefore sent as "".
        roomNumber = et_fjsl.getText().toString();
        checkinNumber = et_rzrs.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("userCode", userCode);
        param.put("step", "2");
        param.put("leaseYear", leaseYear);
        param.put("courtyardMatching", deviceCodes);
        param.put("surroundCondition", zbhjStr);
        param.put("purpose", useCondition);
        param.put("roomNumber", roomNumber);
        param.put("checkinNumber", checkinNumber);
        param.put("remarks", remarks);
        Log.d("求租第二步", "---" + param);
        // The parameters are encoded by AppHelper and sent with the device id, version name, phone
        // type and user code. The request runs on the io scheduler and the callback on the main
        // thread, so the callbacks may touch views.
        api.publishSourceFind(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The payload is decrypted and logged before the code is checked.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("发布去租第2步数据 === " + s);
                        // On success the response's sourceFindVO.uid goes to
                        // ReleaseRantalInfomationActivity with type "1", and finish removes this
                        // screen so Back skips it. Any other code shows the server's msg and keeps
                        // the form as it is.
                        if (rbResponse.code == Constants.SUCCESS) {
                            ReleaseRentalInformationBean bean = new Gson().fromJson(s, ReleaseRentalInformationBean.class);
                            Intent intent = new Intent(mActivity, ReleaseRantalInfomationActivity.class);
                            intent.putExtra("uid", bean.sourceFindVO.uid);
                            intent.putExtra("type", "1");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network or parse failure hides the progress and tells the user the
                        // listing was not submitted.
                        dismiss();
                        ToastUtil.show("提交失败，请稍后重试");
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Fetches the saved request for uid. On success it stores bean and calls loadData; on failure
     * it only hides the progress and prints the stack trace, leaving the form empty.
     */
    private void getData() {

        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        api.sourceFindByUid(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取求租数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, FindByUidBean.class);

                            loadData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });

    }


    /**
     * Fills the form from bean, then requests the facility catalog and builds the grids. Requires
     * bean and bean.sourceFind to be non-null.
     */
    public void loadData() {
        // A leaseYear of 5, 10, 15 or 20 checks the matching radio, whose listener writes the same
        // number into yearEt. Any other value, such as "7", goes into yearEt directly with no
        // radio checked.
        if ("5".equals(bean.sourceFind.leaseYear)) {
            yearRatOne.setChecked(true);
        } else if ("10".equals(bean.sourceFind.leaseYear)) {
            yearRatTwo.setChecked(true);
        } else if ("15".equals(bean.sourceFind.leaseYear)) {
            yearRatThree.setChecked(true);
        } else if ("20".equals(bean.sourceFind.leaseYear)) {
            yearRatFour.setChecked(true);
        } else {
            yearEt.setText(bean.sourceFind.leaseYear);
        }
        elseTypeEt.setText(bean.sourceFind.remarks);
        // Appending "" turns the stored value into a string. "0" is shown as a blank field, and
        // because setText fires the et_fjsl watcher, that also resets roomNumber to "". A null
        // value leaves et_fjsl untouched.
        if (bean.sourceFind.roomNumber == null) {
            roomNumber = "";
        } else {
            roomNumber = bean.sourceFind.roomNumber + "";

            if ("0".equals(roomNumber)) {
                et_fjsl.setText("");
            } else {
                et_fjsl.setText(roomNumber);
            }
        }


        // Null becomes "" so the value is never null, and these strings also seed the grids'
        // selection at the end of the catalog callback.
        if (bean.sourceFind.courtyardMatching == null) {
            deviceCodes = "";
        } else {
            deviceCodes = bean.sourceFind.courtyardMatching;
        }
        if (bean.sourceFind.purpose == null) {
            useCondition = "";
        } else {
            useCondition = bean.sourceFind.purpose;
        }
        if (bean.sourceFind.surroundCondition == null) {
            zbhjStr = "";
        } else {
            zbhjStr = bean.sourceFind.surroundCondition;
        }
        // A "0" is blanked in et_rzrs but kept in checkinNumber, since et_rzrs has no watcher;
        // submit's re-read of the empty field then sends "".
        if (bean.sourceFind.checkinNumber == null) {
            checkinNumber = "";
        } else {
            checkinNumber = bean.sourceFind.checkinNumber;
            if ("0".equals(checkinNumber)) {
                et_rzrs.setText("");
            } else {
                et_rzrs.setText(checkinNumber);
            }
        }

        // A second progress indicator for the catalog request; getData dismissed its own before
        // calling here.
        showProgress();

        APIService api = new APIFactory().create(APIService.class);

        // The catalog request sends an empty parameter map, and its user argument comes from
        // App.userCode rather than this activity's userCode field.
        HashMap<String, String> param = new HashMap<>();

        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                        // Sorts the catalog groups by type code. One type is split by
                        // secondLevelName into jcss and zbhj, four types hand over their whole
                        // arrays, one matched type has an empty branch, and unmatched types are
                        // skipped. With an empty catalog, the grids below are still built over
                        // empty lists.
                        if (newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && newDeviceAllEntity.getObj().size() > 0) {
                            for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                                if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070001")) {
                                    List<NewDeviceAllEntity.ObjBean.ArrayBean> list = newDeviceAllEntity.getObj().get(i).getArray();
                                    if (list != null && list.size() > 0) {
                                        for (int j = 0; j < list.size(); j++) {
                                            if (list.get(j).getSecondLevelName().equals("基础设施")) {
                                                jcss.add(list.get(j));
                                            } else if (list.get(j).getSecondLevelName().equals("周边环境")) {
                                                zbhj.add(list.get(j));
                                            }
                                        }
                                    }
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070002")) {

                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070003")) {
                                    zbss = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070004")) {
                                    rzrs = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070005")) {
                                    fjsl = newDeviceAllEntity.getObj().get(i).getArray();
                                } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070007")) {
                                    shyt = newDeviceAllEntity.getObj().get(i).getArray();
                                }
                            }
                        }
                        // Four columns with scrolling turned off both ways, so a grid does not
                        // scroll by itself inside the page. Each RecyclerView gets its own
                        // instance because a LayoutManager can be attached to only one
                        // RecyclerView.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {

                                return false;
                            }
                        };

                        GridLayoutManager gridLayoutManager6 = new GridLayoutManager(mActivity, 4) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }

                            @Override
                            public boolean canScrollHorizontally() {
                                return false;
                            }
                        };


                        // The grid's selection string has its commas turned into pipes: "a,b"
                        // becomes "a|b", stored in deviceCodes and sent as courtyardMatching.
                        jcss_recycle.setLayoutManager(gridLayoutManager);
                        jcssAdapter = new MoreInfoAdapter(mActivity, jcss, true);
                        jcssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String result) {
                                deviceCodes = result.replaceAll(",", "|");
                            }
                        });
                        jcss_recycle.setAdapter(jcssAdapter);

                        // Same conversion for the surrounding-condition grid, whose value is sent
                        // as surroundCondition.
                        zbhj_recycle.setLayoutManager(gridLayoutManager2);
                        zbhjAdapter = new MoreInfoAdapter(mActivity, zbhj, true);
                        zbhjAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String result) {
                                zbhjStr = result.replaceAll(",", "|");
                            }
                        });
                        zbhj_recycle.setAdapter(zbhjAdapter);

                        // Same conversion for the usage grid, whose value is sent as purpose.
                        shyt_recycle.setLayoutManager(gridLayoutManager3);
                        shytAdapter = new MoreInfoAdapter(mActivity, shyt, true);
                        shytAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String result) {
                                useCondition = result.replaceAll(",", "|");
                            }
                        });
                        shyt_recycle.setAdapter(shytAdapter);


                        // Built with false where the three grids above use true. The listener
                        // compares result against single codes, so a combined result would match
                        // no branch.
                        fjsl_recycle.setLayoutManager(gridLayoutManager4);
                        fjslAdapter = new MoreInfoAdapter(mActivity, fjsl, false);
                        fjslAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String result) {
                                // Each known code sets a fixed count string. An unknown code keeps
                                // the previous roomNumber, which setText then rewrites into
                                // et_fjsl, and the watcher stores it back trimmed.
                                if (result.equals("DC161116100035")) {
                                    roomNumber = "4";
                                } else if (result.equals("DC161116100036")) {
                                    roomNumber = "6";
                                } else if (result.equals("DC161116100037")) {
                                    roomNumber = "8";
                                } else if (result.equals("DC161116100038")) {
                                    roomNumber = "10";
                                } else if (result.equals("DC161116100039")) {
                                    roomNumber = "20";
                                }

                                et_fjsl.setText(roomNumber);

                            }
                        });

                        fjsl_recycle.setAdapter(fjslAdapter);


                        rzrs_recycle.setLayoutManager(gridLayoutManager5);
                        rzrsAdapter = new MoreInfoAdapter(mActivity, rzrs, false);
                        rzrsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position, String result) {
                                // Same mapping for checkinNumber, but et_rzrs has no watcher, so
                                // the text field and the field variable only stay equal because
                                // submit re-reads et_rzrs.
                                if (result.equals("DC161116100031")) {
                                    checkinNumber = "3";
                                } else if (result.equals("DC161116100032")) {
                                    checkinNumber = "5";
                                } else if (result.equals("DC161116100033")) {
                                    checkinNumber = "8";
                                } else if (result.equals("DC161116100034")) {
                                    checkinNumber = "20";
                                }
                                et_rzrs.setText(checkinNumber);
                            }
                        });

                        rzrs_recycle.setAdapter(rzrsAdapter);

                        // Seeds the three pipe-based grids with the codes saved on the server (or
                        // ""), after their adapters are attached. fjsl and rzrs get no seed, so
                        // the saved counts appear only in the text fields.
                        shytAdapter.setResult(useCondition);
                        jcssAdapter.setResult(deviceCodes);
                        zbhjAdapter.setResult(zbhjStr);

                    }
                }, throwable -> {
                    // If the catalog fails, the grids get no adapters, but the fields filled
                    // earlier in loadData keep their saved values.
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                });


    }
    /**
     * The ids match the four listeners the ViewBinder attaches. Only check events act: switching
     * from 5 to 15 years fires an uncheck (ignored) and a check that sets year and yearEt to "15".
     * Typing in yearEt afterwards leaves the radio checked, and submit sends whatever yearEt
     * holds.
     */
    @OnCheckedChanged({R.id.year_rbt_four, R.id.year_rbt_one, R.id.year_rbt_three, R.id.year_rbt_two})
    public void yearRadioBUttonOncheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.year_rbt_four:
                if (isChecked) {
                    year = "20";
                    yearEt.setText(this.year);
                }
                break;
            case R.id.year_rbt_one:
                if (isChecked) {
                    year = "5";
                    yearEt.setText(this.year);
                }
                break;
            case R.id.year_rbt_three:
                if (isChecked) {
                    year = "15";
                    yearEt.setText(this.year);
                }
                break;
            case R.id.year_rbt_two:
                if (isChecked) {
                    year = "10";
                    yearEt.setText(this.year);
                }
                break;
        }
    }
}
