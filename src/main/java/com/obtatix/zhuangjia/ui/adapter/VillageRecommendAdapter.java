/*
 * Shows a list of recommended villages in a RecyclerView, with one row per bean.
 * onCreateViewHolder inflates a row, and its ViewHolder fills its fields through ButterKnife and
 * installs a click handler. onBindViewHolder fills the picture, name, short- and long-rent price
 * texts, district, source count, up to two labels and a rating from the bean at that position.
 * Tapping a row reads the country code from the same list, passes it to an analytics helper, then
 * opens the detail activity.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VillageDetailBean.ObjBean.RecommandCountrysBean;
import com.obtatix.zhuangjia.ui.activity.VillageDetilalActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;

import java.util.ArrayList;
import java.util.List;

public class VillageRecommendAdapter extends RecyclerView.Adapter<VillageRecommendAdapter.ViewHolder> {

    /**
     * Held by reference, not copied. The constructor and setData replace the initial empty list
     * with the caller's list.
     */
    private List<RecommandCountrysBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Scratch fields that are rewritten on each bind. They only carry the text being built for the
     * current row.
     */
    private String shortStr, longStr;

    public VillageRecommendAdapter(Context context, List<RecommandCountrysBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public VillageRecommendAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_village_recommend, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        RecommandCountrysBean objBean = mData.get(position);
        // Glide loads the main picture into the icon and shows the launcher drawable until the
        // image arrives.
        Glide.with(mContext)
                .load(objBean.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_launcher))
                .into(holder.ivIcon);
        holder.tvVillageName.setText(objBean.getCountryName());

        // When the price is null or empty, the text view is cleared.
        if (!TextUtils.isEmpty(objBean.getRentAvgPrice())) {
            // A price of exactly "0" shows a fixed no-quote text without styling. Otherwise, for
            // example with "120", the text becomes the four-character prefix plus "120元/㎡/年".
            // AppHelper.setTextColor then styles it from index 4 to the end, so only the number
            // and unit get the yellow colour and 12sp size.
            if ("0".equals(objBean.getRentAvgPrice())) {
                shortStr = "短租暂无报价";
                holder.tvShortRent.setText(shortStr);
            } else {
                shortStr = "短租均价" + objBean.getRentAvgPrice() + "元/㎡/年";
                SpannableString ssShort = AppHelper.setTextColor(shortStr, R.color.colorPYellow, 4, shortStr.length(),
                        mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                holder.tvShortRent.setText(ssShort);
            }
        } else {
            holder.tvShortRent.setText("");
        }
        if (!TextUtils.isEmpty(objBean.getSellAvgPrice())) {
            if ("0".equals(objBean.getSellAvgPrice())) {
                longStr = "长租暂无报价";
                holder.tvLongRent.setText(longStr);
            } else {
                // The long-rent value first goes through AppHelper.getShowPrice, then gets the
                // same styling from index 4, which skips the four-character prefix.
                longStr = "长租均价" + AppHelper.getShowPrice(objBean.getSellAvgPrice()) + "/套";
                SpannableString ssLong = AppHelper.setTextColor(longStr, R.color.colorPYellow, 4, longStr.length(),
                        mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                holder.tvLongRent.setText(ssLong);
            }
        } else {
            holder.tvLongRent.setText("");
        }

        holder.tvArea.setText(objBean.getDistrictName());

        // The empty-string concatenation turns the source count into text, so a count of 5 shows
        // as "5农庄".
        String ss = "" + objBean.getSourceNum();
        String str = ss + "农庄";
        holder.tvNum.setText(str);

        // INVISIBLE hides the label row but keeps its layout space, so rows without labels keep
        // the same height.
        if (TextUtils.isEmpty(objBean.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe must be escaped. Only the first three pieces are
            // copied into ary, and unused slots stay null, which TextUtils.isEmpty treats as
            // empty. For example, "A|B" gives {A, B, null}, so both label views are shown. With a
            // single label "A", tvLabel2 is gone.
            String[] labelAry = objBean.getLables().split("\\|");//好评率高|朋友推荐|口碑|4
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            if (TextUtils.isEmpty(ary[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(ary[1]);
            }

            // RulesUtil converts the score string into the star level shown by the rating bar.
            String integral = objBean.getScore();
            holder.ratingbar.setRating(RulesUtil.getResourcesLevelBecauseIntegral(integral));
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Swaps in the new list and redraws every visible row from it.
     */
    public void setData(List<RecommandCountrysBean> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    /**
     * Non-static inner class, so the click handler can reach the adapter's mContext and mData.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_village_name)
        TextView tvVillageName;
        @Bind(R.id.tv_short_rent)
        TextView tvShortRent;
        @Bind(R.id.tv_long_rent)
        TextView tvLongRent;
        @Bind(R.id.tv_num)
        TextView tvNum;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_distance)
        TextView tvDistance;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, VillageDetilalActivity.class);
                    intent.putExtra("countryCode", mData.get(getPosition()).getCountryCode());
                    MobAnalySDKUtils.add007(mData.get(getPosition()).getCountryCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
