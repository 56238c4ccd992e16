/*
 * Full-screen search popup that offers three ways to pick a term: a grid of hot words, the three
 * newest saved history entries, and free text typed into the search box. Each path passes the
 * chosen term to the single OnTextListener, if one is set, and then dismisses the popup. Only
 * typed text is saved to the history table first. The constructor inflates and binds the layout
 * before initView fills it, and the three-argument showPopupWindow reloads history and refreshes
 * the label and keyword before showing at the top of the target's window.
 */
package com.obtatix.zhuangjia.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.riontech.staggeredtextgridview.StaggeredTextGridView;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.model.SearchHistoryModel;
import com.obtatix.zhuangjia.utils.DensityUtil;
import com.obtatix.zhuangjia.utils.HistoryDbHelper;

import java.util.ArrayList;

public class SearchPopWindow extends PopupWindow {
    private Activity mContext;
    @Bind(R.id.et_search)
    EditText etSearch;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.stgv)
    StaggeredTextGridView stgv;
    @Bind(R.id.lv)
    ListView lv;
    private String[] mHistory;
    private ArrayAdapter<String> mHistoryAdapter;
    private String[] data;
    private String mAddr;

    public SearchPopWindow(Activity context, String[] hotWord, String addr) {
        super(context);
        this.mContext = context;
        this.data = hotWord;
        this.mAddr = addr;
        init(context);
    }

    /**
     * ButterKnife.bind must run before initView, because initView reads the bound view fields
     * straight away.
     */
    private void init(Context context) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.pop_search, null);
        ButterKnife.bind(this, contentView);
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        update();

        initView();
    }

    private void initView() {
        tvLocation.setText("定位:" + mAddr);
        stgv.setHorizontalSpace((int) DensityUtil.dp(10));
        stgv.setVerticalSpace((int) DensityUtil.dp(10));
        stgv.setAdapter(new SupplierAdapter(data));

        // queryHistory must fill mHistory before the adapter is built from it, so the list holds
        // at most three entries.
        queryHistory();
        mHistoryAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1,
                mHistory);
        lv.setAdapter(mHistoryAdapter);
        lv.setItemChecked(0, true);

        // position indexes the same mHistory array the adapter was built from; history picks are
        // reported with isHot false, the same as typed text.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            if (listener != null) {
                listener.onText(mHistory[position], false);
            }
            SearchPopWindow.this.dismiss();
        });

        if (etSearch != null) {
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                boolean b = false;
                // Only the search action is consumed; returning false for any other action leaves
                // it to the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 隐藏输入法
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(etSearch.getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);

                    String key = etSearch.getText()
                            .toString()
                            .trim();
                    // The trimmed key is saved only when it is non-empty and not already stored,
                    // so repeating a search adds no second row. An empty key is still passed to
                    // the listener.
                    if (!HistoryDbHelper.isExist(key) && !TextUtils.isEmpty(key)) {
                        SearchHistoryModel m = new SearchHistoryModel();
                        m.historyName = key;
                        App.sDB.insert(m);
                    }
                    if (listener != null) {
                        listener.onText(key, false);
                    }

                    SearchPopWindow.this.dismiss();

                    b = true;
                }
                return b;
            });
        }
    }

    /**
     * Acts as a toggle: it shows below parent when hidden and dismisses when already showing.
     */
    public void showPopupWindow(View parent) {
        if (!this.isShowing()) {
            this.showAsDropDown(parent);
        } else {
            this.dismiss();
        }
    }

    /**
     * Unlike the one-argument overload, this does not toggle. It reloads history so that terms
     * saved by earlier searches appear, and it sets the given keyword as the box text before
     * showing.
     */
    public void showPopupWindow(String addr, View target, String keyword) {
        mAddr = addr;
        tvLocation.setText("定位:" + addr);
        etSearch.setText(keyword);

        queryHistory();
        mHistoryAdapter = new ArrayAdapter<String>(mContext, android.R.layout.simple_list_item_1,
                mHistory);
        lv.setAdapter(mHistoryAdapter);

        this.showAtLocation(target, Gravity.TOP, 0, 0);
    }

    @OnClick({R.id.btn_cancel, R.id.view_bg})
    public void onClick() {
        this.dismiss();
    }

    public interface OnTextListener {
        void onText(String text, boolean isHot);
    }

    /**
     * Adapter for the hot-word grid; a null array gives an empty grid through getCount.
     */
    public class SupplierAdapter extends BaseAdapter {
        String[] ary;

        public SupplierAdapter(String[] ary) {
            this.ary = ary;
        }

        @Override
        public int getCount() {
            return ary == null ? 0 : ary.length;
        }

        @Override
        public Object getItem(int position) {
            return ary[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView textView = null;

            // Recycled views are cast back to TextView, so every view this adapter returns must be
            // a TextView.
            if (convertView == null) {
                textView = new TextView(mContext);
            } else {
                textView = (TextView) convertView;
            }

            textView.setText(ary[position]);

            // Padding, colour, background and the click listener are set again on every call, so a
            // recycled view picks up the position of the word it now shows.
            textView.setPadding((int) DensityUtil.dp(15), (int) DensityUtil.dp(5),
                    (int) DensityUtil.dp(15), (int) DensityUtil.dp(5));
            textView.setTextColor(Color.BLACK);
            textView.setBackgroundDrawable(mContext.getResources()
                    .getDrawable(R.drawable.bg_search));
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hot words are reported with isHot true, which is how a listener tells them
                    // apart from typed or history terms.
                    if (listener != null) {
                        listener.onText(ary[position], true);
                    }
                    SearchPopWindow.this.dismiss();
                }
            });
            return textView;
        }
    }

    private OnTextListener listener;

    public void setOnTextListener(OnTextListener listener) {
        this.listener = listener;
    }

    /**
     * Loads history newest first by descending id and keeps the first three names. For example,
     * five rows with ids 1 to 5 give the names of ids 5, 4 and 3. If the query returns null,
     * mHistory keeps its previous value.
     */
    private void queryHistory() {
        ArrayList<SearchHistoryModel> array = App.sDB.query(
                new QueryBuilder(SearchHistoryModel.class).appendOrderDescBy("id"));
        if(array != null) {
            int len = array.size() > 3 ? 3 : array.size();
            mHistory = new String[len];
            for (int i = 0; i < len; i++) {
                mHistory[i] = array.get(i).historyName;
            }
        }
    }
}
