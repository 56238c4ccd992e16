/*
 * Shows a full-width dropdown of Bean options with one-choice highlighting and a confirm button.
 * Tapping a row only moves the highlight and records its index in poscur. Confirm writes the
 * chosen name into the given TextView, calls a request method on the hosting activity, chosen by
 * the activity's type and the item's getB() value, and then dismisses. Because poscur lives on the
 * instance, a later showPw call can restore the last choice, and getData can read it after the
 * popup closes.
 */
package com.obtatix.zhuangjia.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity;
import com.obtatix.zhuangjia.ui.activity.ForYouRecommendListActivity;
import com.obtatix.zhuangjia.ui.activity.ForYouRecommendListActivityFromMainActivity;
import com.obtatix.zhuangjia.ui.adapter.FilterListAdapter;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.List;

/*
匹配单选排序条件
 */
public class PopupWindowChooseListUtil {
    /**
     * Also the target of the instanceof routing, so it must be the hosting activity for the
     * confirm and dismiss callbacks to reach it.
     */
    private Context mActivity;
    private List<Bean> list;
    /**
     * -2 means nothing has been chosen yet and -1 means the caller asked for no preselection;
     * getData treats both as no choice, while confirm treats both as row 0.
     */
    private int poscur = -2;


    public PopupWindowChooseListUtil(Context mActivity) {
        this.mActivity = mActivity;
    }

    public void showPw(View top, List<Bean> list, final TextView tv_name) {
        showPw(top, list, -1, tv_name);
    }

    public void showPw(final View top, final List<Bean> list, int pos, final TextView tv_name) {
        this.list = list;
        final MyPopupWindow popWnd = new MyPopupWindow(mActivity);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_listview_sure, null);
        MyListView mLv = (MyListView) contentView.findViewById(R.id.mLv);
        Button button = (Button) contentView.findViewById(R.id.btn_sure);
        button.setVisibility(View.VISIBLE);
        final FilterListAdapter adapter = new FilterListAdapter(mActivity, list);
        mLv.setAdapter(adapter);

        // Only -2 keeps the earlier index; any other value, -1 included, replaces it, so reopening
        // with -2 after confirming row 3 highlights row 3 again.
        if (pos == -2) {
            adapter.setChoosePosition(poscur);
        } else if (pos == -1) {
            poscur = pos;
            adapter.setChoosePosition(poscur);
        } else {
            poscur = pos;
            adapter.setChoosePosition(poscur);
        }

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Nothing is sent on a tap; the request waits for the confirm button.
                poscur = position;
                adapter.setChoosePosition(position);
            }
        });

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no selection the first row is used, so the list must hold at least one item
                // when confirm is pressed.
                if (poscur < 0) {
                    poscur = 0;
                }
                tv_name.setText(list.get(poscur).getName());
                LQLogUtil.i(list.get(poscur).toString());
                // For both recommendation activities an item whose B is 买租 goes to toRequestType
                // and any other item goes to toRequest; BuyOrRentListActivity splits on 排序
                // instead, and other hosts get no request.
                if (mActivity instanceof ForYouRecommendListActivity) {
                    LQLogUtil.i(list.get(poscur).getB());
                    if ("买租".equals(list.get(poscur).getB())) {
                        ((ForYouRecommendListActivity) mActivity).toRequestType(list.get(poscur));
                    } else {
                        ((ForYouRecommendListActivity) mActivity).toRequest(list.get(poscur));
                    }
                } else if (mActivity instanceof ForYouRecommendListActivityFromMainActivity) {
                    LQLogUtil.i(list.get(poscur).getB());
                    if ("买租".equals(list.get(poscur).getB())) {
                        ((ForYouRecommendListActivityFromMainActivity) mActivity).toRequestType(list.get(poscur));
                    } else {
                        ((ForYouRecommendListActivityFromMainActivity) mActivity).toRequest(list.get(poscur));
                    }
                } else if (mActivity instanceof BuyOrRentListActivity) {
                    if ("排序".equals(list.get(poscur).getB())) {
                        ((BuyOrRentListActivity) mActivity).toRequestPaixu(list.get(poscur));
                    } else {
                        ((BuyOrRentListActivity) mActivity).toRequest(list.get(poscur));
                    }
                }
                popWnd.dismiss();

            }
        });

        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();

        int h = (int) mActivity.getResources().getDimension(R.dimen.base400dp);
        popWnd.setHeight(h);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        // A background drawable is what lets a touch outside dismiss the window.
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popWnd.showAsDropDown(popWnd, top);
        // Runs on every dismissal, confirmed or not; only the two recommendation activities get a
        // callback.
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (mActivity instanceof ForYouRecommendListActivity) {
                    ((ForYouRecommendListActivity) mActivity).initConditionState();
                } else if (mActivity instanceof ForYouRecommendListActivityFromMainActivity) {
                    ((ForYouRecommendListActivityFromMainActivity) mActivity).initConditionState();
                }
            }
        });
    }

    /**
     * While poscur is -1 or -2, or before any showPw call, a fresh Bean of three empty strings is
     * returned instead of null.
     */
    public Bean getData() {
        if (list != null && poscur >= 0) {
            return list.get(poscur);
        } else {
            return new Bean("", "", "");
        }
    }
}
