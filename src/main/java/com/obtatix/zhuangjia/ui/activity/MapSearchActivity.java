/*
 * Runs an asynchronous AMap POI search, limited to the user's located city, on every edit of the
 * keyword field, and lists up to 20 hits. keyword is shared by the text watcher and the search
 * callback so that answers to older text can be recognised. choose stores the tapped place through
 * SPUitl, puts it in the result intent, and then finishes. Subclasses change only resultCode.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.adapter.PoiAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.ArrayList;

/**
 * Picks a destination by keyword: the places AMap finds in the user's city are listed; the one
 * tapped is saved as "mapEndName", "mapLatitude" and "mapLongitude" and also returned in the
 * result ("endtitle", "Latitude", "Longitude") with result code 1.
 */
public class MapSearchActivity extends SwipeRefreshBaseActivity implements PoiSearch.OnPoiSearchListener {

    private PoiAdapter poiAdapter;
    /**
     * Holds the latest trimmed text of the field; it starts empty so the comparison in
     * onPoiSearched never meets null.
     */
    private String keyword = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("选择目的地");
        ListView list = (ListView) findViewById(R.id.lv_poi);
        poiAdapter = new PoiAdapter(this, new ArrayList<>());
        list.setAdapter(poiAdapter);
        list.setOnItemClickListener((parent, view, position, id) -> choose((PoiItem) poiAdapter.getItem(position)));
        ((EditText) findViewById(R.id.et_keyword)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                keyword = s.toString().trim();
                // Clearing the field starts no search and leaves the last list showing.
                if (!TextUtils.isEmpty(keyword)) {
                    // The empty category string means no category filter; the city name bounds the
                    // search.
                    PoiSearch.Query query = new PoiSearch.Query(keyword, "", App.locationCity);
                    query.setPageSize(20);
                    // A new PoiSearch is made for every change, so several can be in flight at
                    // once.
                    PoiSearch search = new PoiSearch(MapSearchActivity.this, query);
                    search.setOnPoiSearchListener(MapSearchActivity.this);
                    search.searchPOIAsyn();
                }
            }
        });
    }

    /** The result code the starters read. */
    protected int resultCode() {
        // Subclasses override this; MapSearchActivity1 returns 5.
        return 1;
    }

    private void choose(PoiItem item) {
        LatLonPoint point = item.getLatLonPoint();
        // Title and coordinates are saved as strings, so 39.9 is stored as "39.9", while the
        // result intent carries the coordinates as doubles.
        SPUitl.saveStringData(this, "mapEndName", item.getTitle());
        SPUitl.saveStringData(this, "mapLatitude", String.valueOf(point.getLatitude()));
        SPUitl.saveStringData(this, "mapLongitude", String.valueOf(point.getLongitude()));
        Intent data = new Intent();
        data.putExtra("endtitle", item.getTitle());
        data.putExtra("Latitude", point.getLatitude());
        data.putExtra("Longitude", point.getLongitude());
        // The caller receives the result only on finish, after the values have been saved.
        setResult(resultCode(), data);
        finish();
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // An answer to an older keyword is dropped.
        if (rCode == AMapException.CODE_AMAP_SUCCESS && keyword.equals(result.getQuery().getQueryString())) {
            poiAdapter.refreshDatas(result.getPois());
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }
}
