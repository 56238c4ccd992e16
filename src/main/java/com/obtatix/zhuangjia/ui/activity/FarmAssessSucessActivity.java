/*
 * Shows the result of a farm house valuation passed in through the intent: the district name, a
 * formatted price and a list of nearby listings. Everything displayed comes from the serialized
 * AssessEntity read in onCreate and kept in a field. The publish button reuses that same object to
 * build the location text and to copy each region name and code into extras for the publishing
 * screen. A user who is not logged in is sent to login instead. The bound view fields are used
 * right after super.onCreate, so the base class must have inflated and bound the layout by then.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AssessEntity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmBase;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;
import java.util.List;

/**
 * 农房评估成功页面
 */

public class FarmAssessSucessActivity extends SwipeRefreshBaseActivity  implements IIgnoreAutoTrace {

    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.rv_xiangsi)
    RecyclerView rvXiangsi;
    
    /**
     * onCreate replaces this with the entity's near-source list. The initial empty list remains
     * only when no entity was passed.
     */
    private List<AssessEntity.ListDTO.NearSourcesDTO> mData = new ArrayList<>();
    private BuyOrRentListAdapter1 sLAdapter;
    private AssessEntity assessEntity;

    /**
     * Rebuilt on each publish click and sent as the location extra.
     */
    private String locationStr;
    /**
     * Every branch of the publish click sets this to district plus town with no separator.
     */
    private String titleStr;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_assess_sucess;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra is optional. When it is missing, the screen keeps its layout defaults and no
        // adapter is set.
        assessEntity = (AssessEntity) getIntent().getSerializableExtra("assessEntity");
        if (assessEntity != null) {
            tvAddress.setText(assessEntity.getList().getDistrictName());
            // One particular source-type code shows the bare formatted price. Every other type
            // gets the per-year suffix appended after the helper's formatted value.
            if("449700280005".equals(assessEntity.getList().getSourceType()))
            {
                tvPrice.setText(AppHelper.getShowPrice(""+assessEntity.getList().getPrice()));
            }
            else
            {
                tvPrice.setText(AppHelper.getShowPrice(""+assessEntity.getList().getPrice())+"/年");
            }
            

            rvXiangsi.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
            rvXiangsi.setHasFixedSize(true);
            // Nested scrolling is turned off so the list does not run its own nested scroll
            // against its parent.
            rvXiangsi.setNestedScrollingEnabled(false);
            // The adapter receives the entity's own list object, so this field and the adapter
            // refer to the same list.
            mData = assessEntity.getList().getNearSources();
            sLAdapter = new BuyOrRentListAdapter1(FarmAssessSucessActivity.this, mData);
            rvXiangsi.setAdapter(sLAdapter);
            
        }
        
    }


    @OnClick({R.id.bt_publish, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.bt_publish:
                // Publishing needs a stored user. Without one, only the login screen opens and no
                // extras are built.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(FarmAssessSucessActivity.this, LoginActivity.class));
                } else {
                    Intent intent = new Intent(FarmAssessSucessActivity.this, PublishFarmBase.class);
                    intent.putExtra("releseType","assess");
                    String provinceName = assessEntity.getList().getProvinceName();
                    String cityName = assessEntity.getList().getCityName();
                    String districtName = assessEntity.getList().getDistrictName();
                    String townName = assessEntity.getList().getTownName();
                    String countryName = assessEntity.getList().getCountryName();
                    // These four names become empty text when null or empty, so the concatenations
                    // below never print the word null.
                    if (TextUtils.isEmpty(provinceName)) {
                        provinceName = "";
                    }

                    if (TextUtils.isEmpty(cityName)) {
                        cityName = "";
                    }

                    if (TextUtils.isEmpty(districtName)) {
                        districtName = "";
                    }

                    if (TextUtils.isEmpty(townName)) {
                        townName = "";
                    }

                    // Outside the four listed municipalities, the text starts with province then
                    // city. For example, with P, C, D and T it gives "P C D T", and the
                    // countryName is appended when present. For a listed municipality, only one
                    // name leads: the city when non-empty, otherwise the province. So city C gives
                    // "C D T".
                    if (!"北京市".equals(provinceName) && !"天津市".equals(provinceName)
                            && !"上海市".equals(provinceName) && !"重庆市".equals(provinceName)) {
                        if (TextUtils.isEmpty(assessEntity.getList().getCountryName())) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    } else {
                        if (TextUtils.isEmpty(assessEntity.getList().getCountryName())) {
                            if (TextUtils.isEmpty(cityName)) {
                                locationStr = provinceName + " " + districtName + " " + townName;
                            } else {
                                locationStr = cityName + " " + districtName + " " + townName;
                            }
                            titleStr = districtName + townName;
                        } else {
                            if (TextUtils.isEmpty(cityName)) {
                                locationStr = provinceName + "  " + districtName + " " + townName + " " + countryName;
                            } else {
                                locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;
                            }
                            titleStr = districtName + townName;
                        }
                    }
                    // Only location and titleStr are derived text. The remaining extras copy the
                    // entity's raw getters, so they can still be null where the display strings
                    // used empty text.
                    intent.putExtra("location",locationStr);
                    intent.putExtra("titleStr",titleStr);
                    intent.putExtra("provinceName",assessEntity.getList().getProvinceName());
                    intent.putExtra("provinceCode",assessEntity.getList().getProvinceCode());
                    intent.putExtra("cityName",assessEntity.getList().getCityName());
                    intent.putExtra("cityCode",assessEntity.getList().getCityCode());
                    intent.putExtra("districtName",assessEntity.getList().getDistrictName());
                    intent.putExtra("districtCode",assessEntity.getList().getDistrictCode());
                    intent.putExtra("townName",assessEntity.getList().getTownName());
                    intent.putExtra("townCode",assessEntity.getList().getTownCode());
                    intent.putExtra("countryName",assessEntity.getList().getCountryName());
                    intent.putExtra("countryCode",assessEntity.getList().getCountryCode());
                    // Areas and price are sent as strings by concatenating with empty text.
                    intent.putExtra("houseArea",""+assessEntity.getList().getHouseArea());
                    intent.putExtra("wholeArea",""+assessEntity.getList().getWholeArea());
                    intent.putExtra("price",""+assessEntity.getList().getPrice());
                    intent.putExtra("value2",false);
                    intent.putExtra("sourceType",assessEntity.getList().getSourceType());
                    startActivity(intent);
                }
                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }


}
