/*
 * Shows ListBean listings as RecyclerView rows with a picture, name, area, years of use,
 * certification status and price, and sends taps to a listing detail screen. The constructor keeps
 * the caller's list and context. onBindViewHolder formats each field, and the price text is built
 * by AppHelper.getShowPrice and then styled by AppHelper.setTextColor. Each myholder registers one
 * click handler. That handler chooses between the detail screen and login using the login state
 * and the listing's score level, and records a statistics event for some source types.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.List;

public class home_noticen_selectAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<ListBean> lists;

    public home_noticen_selectAdapter(List<ListBean> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses item_home_select_itemnew whatever the viewType is.
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_home_select_itemnew, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The entry is read once and reused for the text fields.
        ListBean listBean = lists.get(position);

        Glide.with(context)
                .load(lists.get(position).getMainPic())
                .into(((myholder) holder).img);

        ((myholder) holder).name.setText(listBean.getSourceName());
        ((myholder) holder).mj.setText(listBean.getHouseArea() + "㎡");
        ((myholder) holder).year.setText(listBean.getUseYear() + "年");
        // A null or empty status shows the uncertified label instead.
        if (!TextUtils.isEmpty(listBean.getAuthenticationStatus())) {
            ((myholder) holder).tvMode.setText(listBean.getAuthenticationStatus());
        } else {
            ((myholder) holder).tvMode.setText("未认证");
        }
        //面议
        if (listBean.getPrice() == 0 || listBean.getPrice() == 0.00) {
            ((myholder) holder).tvPrice.setText("面议");
            ((myholder) holder).tvPrice.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
        } else {
            // Source type 449700280005 passes the range from 0 to two characters before the end of
            // the price text to setTextColor, so a 5-character text gives 0 to 3. The text
            // therefore needs at least two characters.
            if ("449700280005".equals(listBean.getSourceType())) {
                String showPrice = AppHelper.getShowPrice(listBean.getPrice(), listBean.getSourceType(), listBean.getPriceUnit(), listBean.getUseYear());
                CharSequence spannableString = AppHelper.setTextColor(showPrice, R.color.color_333333, 0, showPrice.length() - 2,
                        context.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                ((myholder) holder).tvPrice.setText(spannableString);
            } else {
                String showPrice = AppHelper.getShowPrice(listBean.getPrice(), listBean.getSourceType(), listBean.getPriceUnit(), listBean.getUseYear());
                // All other source types pass only the first character as the range, with the same
                // color and 12sp size.
                CharSequence spannableString = AppHelper.setTextColor(showPrice, R.color.color_333333, 0, 1,
                        context.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                ((myholder) holder).tvPrice.setText(spannableString);
            }
        }

    }

    @Override
    public int getItemCount() {
        // The count comes from the shared list, which must not be null.
        return lists.size();
    }

    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView img;
        @Bind(R.id.tv_name)
        TextView name;
        @Bind(R.id.tv_mode)
        TextView tvMode;
        @Bind(R.id.tv_year)
        TextView year;
        @Bind(R.id.tv_mj)
        TextView mj;
        @Bind(R.id.tv_pice)
        TextView tvPrice;

        public myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is taken modulo the list size, so an index past the end still
                    // maps to an entry. For example, position 7 with 5 entries reads entry 2.
                    int mPosition = getPosition() % lists.size();
                    final ListBean listBean = lists.get(mPosition);
                    // 已登录，或非四五星房源，可直接查看详情
                    if (!(SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null)
                            || !RulesUtil.isFourOrFiveStar(listBean.getScoreLevel())) {
                        // linkType must not be null, because equals is called on it.
                        String linkType = listBean.getSourceType();
                        String farmCode = listBean.getSourceCode();
                        String authType = listBean.getAuthenticationStatus();
                        // The first two codes count as buy-list clicks and the next four as
                        // rent-list clicks. Any other type logs no event but still opens the
                        // details.
                        if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                            StatService.onEvent(context, "zj-003004", "买农庄点击列表", 1);
                        } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                                || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                            StatService.onEvent(context, "zj-004004", "租农庄点击列表", 1);
                        }
                        // isFee only goes to the log and does not affect where the tap leads.
                        String isFee = listBean.getIsFee();
                        LogUtils.i("isFee =" + isFee);
                        // The authentication status is passed through, and the fourth argument is
                        // null.
                        IntentHelper.gotoDetailActivity(context, linkType, farmCode, null, authType);
                    } else {
                        // This is reached only when no user, or no inner user, is stored and the
                        // listing is rated four or five stars.
                        context.startActivity(new Intent(context, LoginActivity.class));
                    }
                }
            });
        }
    }
}
