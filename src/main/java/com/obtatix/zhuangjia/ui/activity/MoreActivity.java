/*
 * Shows a paged list of listings for the category named in the "type" intent extra. onCreate reads
 * the stored user code, sets the title, attaches a ChoicenessListAdapter and loads the first page.
 * Pull-to-refresh resets the page to 1 and load-more moves it forward; both then call getData.
 * getData requests one page on an IO thread and handles the reply on the main thread, where the
 * first page replaces the adapter data and later pages are appended. The paging fields pageNo and
 * pageSize are not declared here, so they come from SwipeRefreshBaseActivity and are shared with
 * its refresh and load-more logic.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.adapter.MoreListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MoreActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_left)
    RelativeLayout back;
    @Bind(R.id.top_center)
    TextView titleTv;
    @Bind(R.id.emprv)
    EmptyRecyclerView recyclerView;
    /**
     * Holds the category from the intent extra; it picks both the title text and the filter sent
     * with each request.
     */
    private String type = "";
    private MoreListAdapter moreListAdapter;
    private ChoicenessListAdapter choicenessListAdapter;
    private String userCode;

    /**
     * Starts as the adapter's initial list, then is reassigned to the list from each successful
     * response.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.actviity_more;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user, the request is sent with an empty user code rather than skipped.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        type = getIntent().getStringExtra("type");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // For the category "严选" the title is a fixed string; for any other category it is the
        // category followed by "高", so "性价比" gives "性价比高".
        if ("严选".equals(type)) {
            titleTv.setText("庄家严选");
        } else {
            titleTv.setText(type + "高");
        }

        choicenessListAdapter = new ChoicenessListAdapter(this, list);

        // onRcvScrollListener comes from the base class and is attached before the adapter is set.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choicenessListAdapter);
        getData();
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts at page 1, so the reply replaces the adapter data instead of
        // appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; the response handlers move it back when the
        // page is empty or the call fails.
        pageNo++;
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Only the "性价比" category sends the isCheapFarm filter; every other category sends the
        // rejectType filter instead.
        if ("性价比".equals(type)) {
            param.put("isCheapFarm", "449700420001");
        } else {
            param.put("rejectType", "havaOwnership");
        }

        APIService api = new APIFactory().create(APIService.class);
        // Parameters are encoded into one value and sent with the device id, app version, phone
        // type and user code. subscribeOn(io) runs the network call off the UI thread, and
        // observeOn(mainThread) delivers the result where views and the adapter may be touched.
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                              @Override
                              public void call(RBResponse rbResponse) {
                                  // Both spinners are cleared before the code is checked, so they
                                  // stop even when the server reports a failure.
                                  setRefresh(false);
                                  setLoadingMore(false);
                                  // The payload is decrypted and logged before the result code is
                                  // checked.
                                  String s = AESUtils.desAESCode(rbResponse.data);
                                  Log.d("selectHotSearch====", s);
                                  if (rbResponse.code == Constants.SUCCESS) {
                                      NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);

                                      if (listDTO.list != null) {
                                          list = listDTO.list;
                                          if (listDTO.list.size() > 0) {
                                              // Page 1 replaces the adapter contents and any later
                                              // page is appended to what is already shown.
                                              if (pageNo == 1) {
                                                  choicenessListAdapter.setData(list);
                                              } else {
                                                  choicenessListAdapter.addData(list);
                                              }
                                              // A short page means there is no more data. For
                                              // example, with a pageSize of 10, a reply of 7 items
                                              // turns load-more off, while a reply of 10 keeps it
                                              // on.
                                              if (listDTO.list.size() < pageSize) {
                                                  setLoadEnable(false);
                                              } else {
                                                  setLoadEnable(true);
                                              }
                                          } else {
                                              // An empty page moves pageNo back, so the next
                                              // load-more asks for the same page again. For
                                              // example, a load-more from 3 to 4 that returns
                                              // nothing leaves pageNo at 3.
                                              pageNo--;
                                          }

                                      }
                                  } else {
                                      // A non-success code shows the server's message as a toast.
                                      ToastUtil.show(rbResponse.msg);
                                  }
                              }
                          },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // The page is only stepped back above 1, so a failed refresh stays
                                // at page 1 while a failed load-more retries the same page next
                                // time.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                // loadError gets the list view so the failure can be shown on it.
                                loadError(recyclerView, throwable);
                            }
                        });
    }


}
