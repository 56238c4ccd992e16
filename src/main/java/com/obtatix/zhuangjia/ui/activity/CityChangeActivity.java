/*
 * Lets the user pick a place by browsing or by search: a two-page pager holds a ChangeCityFragment
 * and a KeywordFragment, and a search box above it asks the server for keyword suggestions as the
 * user types. onCreate reads the city and the time range from the launching intent and builds both
 * fragments. It wires the search box through initSearch and then attaches the pager. Each edit
 * goes through the text watcher to gerData, and the reply refills the suggestion list. Pressing
 * search or tapping a suggestion opens SearchActivity1 with the chosen text plus the same city and
 * times.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KeyWordBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SearchListViewAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.ChangeCityFragment;
import com.obtatix.zhuangjia.ui.fragment.KeywordFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CityChangeActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.guess_you_thin_tabLayout)
    SegmentTabLayout guessTablayout;
    @Bind(R.id.guess_you_thin_viewpage)
    ViewPagerForScrollView viewpage;
    /**
     * Indexed in the same order as fragments, so getPageTitle(position) names the page at that
     * position.
     */
    private String[] Title;
    private FragmentStatePagerAdapter mPagerAdapter;
    private ArrayList<Fragment> fragments;
    /**
     * Last page the user landed on, written only by onPageSelected.
     */
    private int choosePos=0;
    private ChangeCityFragment changeCityFragment;
    private String title1 = "国内(含港澳台)";
    private String title2 = "热搜";
    private KeywordFragment keywordFragment;

    private String startTime;
    private String endTime;

    @Bind(R.id.search_listView_search_result)
    ListView mListViewSearchResult;
    @Bind(R.id.input_et)
    EditText mEditTextSearchContent;
    @Bind(R.id.cancel_tv)
    TextView cancelTv; // 取消按钮
    private SearchListViewAdapter mSearchListViewAdapter;
    private TextView mTextViewSearch;            // 搜索按钮
    /**
     * Static, so it holds the value from the most recently created instance, outlives the activity
     * and can be read through cityName() without an instance.
     */
    private static String cityName;
    @Bind(R.id.delete_close)
    ImageView delect;// 删除搜索内容按钮

    /**
     * Rows behind the suggestion list. Each accepted reply replaces the whole list, so a tapped
     * row at position i reads entry i here.
     */
    private List<KeyWordBean.ResultDTO> listData = new ArrayList<KeyWordBean.ResultDTO>();

    /**
     * Latest text in the box. The watcher sets it before each request, and gerData's reply
     * compares against it to drop stale results.
     */
    private String searchContent;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.fragment_city_chang;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The tab title is built once from App.city, so a later change of App.city does not rename
        // the open tab.
        title2 = App.city + "热搜";
        Title = new String[]{title1, title2};

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Missing extras give null strings, which are passed on unchanged. The key "starTime" is
        // spelled the same way in the outgoing intents. "value" defaults to 0, the first page.
        cityName = getIntent().getStringExtra("cityName");
        startTime=getIntent().getStringExtra("starTime");
        endTime=getIntent().getStringExtra("endTime");
        int value=getIntent().getIntExtra("value",0);

        fragments = new ArrayList<>();
        changeCityFragment = new ChangeCityFragment();
        Bundle fargs1 = new Bundle();
        // Both fragments get an empty value; only type differs: 0 for the first page, 1 for the
        // second.
        fargs1.putString("value", "");
        fargs1.putInt("type", 0);
        changeCityFragment.setArguments(fargs1);
        fragments.add(changeCityFragment);
        keywordFragment = new KeywordFragment();
        Bundle fargs2 = new Bundle();
        fargs2.putString("value", "");
        fargs2.putInt("type", 1);
        keywordFragment.setArguments(fargs2);
        fragments.add(keywordFragment);

        // initSearch only touches bound views and fields, so it does not depend on the pager being
        // set up.
        initSearch();


        // Hands out the same prebuilt fragment instances by position; with the two added above,
        // getCount is 2.
        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return Title[position];
            }
        };
        viewpage.setAdapter(mPagerAdapter);
        // With two pages, a limit of 2 keeps both fragments alive while either one is shown.
        viewpage.setOffscreenPageLimit(2);
        guessTablayout.setViewPager(viewpage);
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Guards against a callback arriving after unbind has set the bound fields to
                // null.
                if (guessTablayout != null) {
                    choosePos = position;
                    guessTablayout.setCurrentTab(choosePos);
                    // Makes the pager measure again for the page now shown.
                    viewpage.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The listener is attached first, so value 1 selects the second page and also syncs the
        // tab. ViewPager clamps a value outside 0..1 into range.
        viewpage.setCurrentItem(value);
    }

    private void initSearch() {

        delect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box fires the watcher, which hides this button and the suggestion
                // list.
                mEditTextSearchContent.setText("");
            }
        });

        mEditTextSearchContent.addTextChangedListener(textWatcher);
        mEditTextSearchContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for any other
                // action leaves it to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    // The trim is only for this check. For example, "  " shows a toast and stays
                    // put, while " ab " is sent with its spaces.
                    if (TextUtils.isEmpty(mEditTextSearchContent.getText().toString().trim())) {
                        ToastUtil.show("请输入内容");
                        return true;
                    }
                    String content = mEditTextSearchContent.getText().toString();
                    Intent intent = new Intent(CityChangeActivity.this, SearchActivity1.class);
                    intent.putExtra("keyStr",content);
                    intent.putExtra("cityName",cityName);
                    intent.putExtra("starTime",startTime);
                    intent.putExtra("endTime",endTime);
                    startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        mListViewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The row's code is sent as keyStr, not the text shown in the row.
                String code = listData.get(i).code;
                Intent intent = new Intent(CityChangeActivity.this, SearchActivity1.class);
                intent.putExtra("keyStr",code);
                intent.putExtra("cityName",cityName);
                intent.putExtra("starTime",startTime);
                intent.putExtra("endTime",endTime);
                startActivity(intent);
            }
        });

    }

    public static String cityName() {
        return cityName;
    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Fires on every edit, including setText("") from the delete button.
            String content = mEditTextSearchContent.getText().toString();
            searchContent = content;
             // A request goes out even for an empty box; its reply then fills a list that is
             // hidden.
             gerData(content);
            Log.d("input--",content);
            // The delete button and the suggestion list are shown only while the box holds text.
            if (content.isEmpty()) {
                delect.setVisibility(View.GONE);
                mListViewSearchResult.setVisibility(View.GONE);
            } else {
                delect.setVisibility(View.VISIBLE);
                mListViewSearchResult.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Requests keyword suggestions for the text given. A reply for the text still in the box
     * replaces listData and the list adapter.
     */
    private void gerData(String content) {
        HashMap<String, String> params = new HashMap<>();
        params.put("keywords", content);

        APIService apiService = new APIFactory1().create(APIService.class);
        apiService.selectWordsSearch(AppHelper.enCodeParamForRetrofit(params),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse str) {
                        // Drops replies for text no longer in the box. For example, if "a" and
                        // then "ab" are typed, a late reply for "a" is ignored because
                        // searchContent is already "ab".
                        if (!content.equals(searchContent)) {
                            return;
                        }
                        // The data is decrypted and logged before the code is checked, on both
                        // branches.
                        String s = AESUtils.desAESCode(str.data);
                        Log.d("selectWordsSearch====", s);
                        if (str.code == Constants.SUCCESS) {
                            KeyWordBean keyWordBean = new Gson().fromJson(s, KeyWordBean.class);
                            // A new adapter is built with the typed text alongside the rows.
                            listData = keyWordBean.result;
                            mSearchListViewAdapter = new SearchListViewAdapter(CityChangeActivity.this, listData, content);
                            mListViewSearchResult.setAdapter(mSearchListViewAdapter);

                        } else {
                            ToastUtil.show(str.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures are ignored, so the list keeps whatever rows it showed before.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }
}
