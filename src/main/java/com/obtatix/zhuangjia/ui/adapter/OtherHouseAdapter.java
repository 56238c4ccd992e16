/*
 * Shows a capped list of similar property listings as cards, one row layout per item.
 * onCreateViewHolder inflates the row, and the ViewHolder constructor binds its views through
 * ButterKnife and attaches a click handler. onBindViewHolder fills the card from the item's
 * fields: picture, source-kind tag, VIP and VR badges, star score, price, authentication state and
 * up to three labels. A tap logs a Baidu statistics event and opens one of two detail screens,
 * depending on whether the listing is paid. The holder reads the adapter's list and context
 * directly, so both must stay set for as long as rows exist.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.ui.activity.CourtyardDetailsActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class OtherHouseAdapter extends RecyclerView.Adapter<OtherHouseAdapter.ViewHolder> {
    /**
     * The constructor replaces this with the caller's own list reference, so later changes by the
     * caller become visible after a notify call.
     */
    private List<SourceDetailVO.SourceListVO> mData = new ArrayList<>();
    private Context mContext;

    public OtherHouseAdapter(Context context, List<SourceDetailVO.SourceListVO> data) {
        mData = data;
        // Empties Glide's in-memory image cache each time an adapter is constructed, before any
        // row loads its picture.
        Glide.get(context).clearMemory();
        mContext = context;
    }

    /**
     * Declared as an inner, non-static class so the click handler can read mData and mContext from
     * the enclosing adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up again at click time by the holder's current position.
                    // getSourceType must be non-null because equals is called on it. One pair of
                    // type codes logs the buy event, the four codes in the next branch log the
                    // rent event, and any other type logs nothing.
                    if (mData.get(getPosition()).getSourceType().equals("449700280005") || mData.get(getPosition()).getSourceType().equals("449700340006")) {
                        StatService.onEvent(mContext, "zj-003005006", "买农庄类似房源", 1);
                    } else if (mData.get(getPosition()).getSourceType().equals("449700280007") || mData.get(getPosition()).getSourceType().equals("449700340008") || mData.get(getPosition()).getSourceType().equals("449700280008") || mData.get(getPosition()).getSourceType().equals("449700340009")) {
                        StatService.onEvent(mContext, "zj-004005006", "租农庄类似房源", 1);
                    }
                    String value = mData.get(getPosition()).getSourceType();
                    String code=mData.get(getPosition()).getSourceCode();
                    String authType=mData.get(getPosition()).getAuthenticationStatus();
                    //付费房源进入庭院详情，其余进入普通详情
                    if (mData.get(getAdapterPosition()).getIsPaySource() != null && "是".equals(mData.get(getAdapterPosition()).getIsPaySource())) {
                        Intent intent = new Intent(mContext, CourtyardDetailsActivity.class);
                        intent.putExtra("sourceCode", code);
                        intent.putExtra("value", value);
                        mContext.startActivity(intent);
                    } else {
                        // The generic route receives the source type, code and authentication
                        // status, with null passed in the fourth position.
                        IntentHelper.gotoDetailActivity(mContext, value, code,null,authType);
                    }

                }
            });
        }

        @Bind(R.id.iv_pic)
        ImageView ivPic;
        @Bind(R.id.iv_vip)
        ImageView ivVip;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_star)
        TextView tv_star;
        @Bind(R.id.tv_is_master_v)
        TextView tv_is_master_v;//已认证  未认证
        @Bind(R.id.tv_address)
        TextView tv_address;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_label1)
        TextView tvLabel3;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel1;
        @Bind(R.id.tv_use_time)
        TextView tv_use_time;
        @Bind(R.id.tv_is_master)
        RadiusRelativeLayout tvIsMaster;
        @Bind(R.id.rrl_modle)
        RadiusRelativeLayout rrl_modle;
        @Bind(R.id.tv_label1_r)
        RadiusRelativeLayout tv_label1_r;
        @Bind(R.id.tv_label2_r)
        RadiusRelativeLayout tv_label2_r;
        @Bind(R.id.tv_label3_r)
        RadiusRelativeLayout tv_label3_r;
        @Bind(R.id.rl_image)
        RadiusRelativeLayout rl_image;
    }

    @Override
    public OtherHouseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching it, which RecyclerView requires so it can
        // add the row itself.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.new_item_other_house, parent, false));
    }

    @Override
    public void onBindViewHolder(OtherHouseAdapter.ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        // The corner radius is set again on every bind. Views are recycled, so each bind sets
        // every visual property it uses.
        holder.tvIsMaster.setCornerRadius(15);
        holder.rrl_modle.setCornerRadius(15);
        holder.tv_label1_r.setCornerRadius(15);
        holder.tv_label2_r.setCornerRadius(15);
        holder.tv_label3_r.setCornerRadius(15);
        holder.rl_image.setCornerRadius(15);
        SourceDetailVO.SourceListVO mLb = mData.get(position);
        // The placeholder shows while the main picture loads, and the request is tied to
        // mContext's lifecycle.
        Glide.with(mContext).load(mLb.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivPic);
        // The VR badge shows only when vrShow is a non-empty string. A null or empty value hides
        // it with GONE.
        if (!TextUtils.isEmpty(mLb.getVrShow())) {
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }
        // Only the first character of the source code picks the tag, so the code must be non-null
        // and non-empty. For example, "B123" gives "B" and shows 经纪. 'A' shows 自营, 'H' shows 商家,
        // and 'C' or any other letter shows 个人.
        String sourceCode = mLb.getSourceCode().substring(0, 1);
        if (sourceCode.contains("A")) {
            holder.tvModle.setText("自营");
        } else if (sourceCode.contains("B") || sourceCode.contains("X")) {
            holder.tvModle.setText("经纪");
        } else if (sourceCode.contains("H")) {
            holder.tvModle.setText("商家");
        } else if (sourceCode.contains("C")) {
            holder.tvModle.setText("个人");
        } else {
            holder.tvModle.setText("个人");
        }
        //房源vip加v
        if ("等级: A+".equals(mLb.getScoreLevel())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else if ("等级: A".equals(mLb.getScoreLevel())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else if ("等级: A-".equals(mLb.getScoreLevel())) {
            holder.ivVip.setVisibility(View.VISIBLE);
        } else {
            holder.ivVip.setVisibility(View.GONE);
        }
        if (mLb.getScoreLevel() != null) {
            // The converted level is shown as a whole number with ".0" appended, so a level
            // converted to 4 displays "4.0". A null level shows "1.0" without calling the
            // converter.
            int rs = RulesUtil.getResourcesLevel(mLb.getScoreLevel());
            holder.tv_star.setText(rs + ".0");
        } else {
            holder.tv_star.setText("1.0");
        }
        holder.tvName.setText(StringUtils.setName(mLb.getSourceName()));
        // A price of exactly 0.0 displays the literal 面议 instead of a number.
        if (0.0 == (mLb.getPrice())) {
            holder.tvPrice.setText("面议");
        } else {
            if (0.0 != (mLb.getPrice())) {
                if ("449700280005".equals(mLb.getSourceType())) {
                    // The display string comes from AppHelper using the price, type, unit and use
                    // year. setTextColor then styles the span from index 1 to the type-dependent
                    // end index with text_red and the 14sp size.
                    String priceStr = AppHelper.getShowPrice(mLb.getPrice(), mLb.getSourceType(), mLb.getPriceUnit(), mLb.getUseYear());
                    CharSequence priceText = AppHelper.setTextColor(priceStr, R.color.text_red, 1, AppHelper.getEndIndex(mLb.getSourceType(), mLb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp));
                    holder.tvPrice.setText(priceText);
                } else {
                    String priceStr1 = AppHelper.getShowPrice(mLb.getPrice(), mLb.getSourceType(), mLb.getPriceUnit(), mLb.getUseYear());
                    CharSequence priceText1 = AppHelper.setTextColor(priceStr1, R.color.text_red, 1, AppHelper.getEndIndex(mLb.getSourceType(), mLb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp));
                    holder.tvPrice.setText(priceText1);
                }
            }

        }
        //认证 未认证
        if (!TextUtils.isEmpty(mLb.getAuthenticationStatus())) {
            holder.tv_is_master_v.setText(mLb.getAuthenticationStatus());
            if ("已认证".equals(mLb.getAuthenticationStatus())) {
                holder.tv_is_master_v.setText("已认证");
                holder.tv_is_master_v.setBackgroundResource(R.color.color_EDF9E9);
                holder.tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                holder.tv_is_master_v.setText("未认证");
                holder.tv_is_master_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.color_F6F8FB));
                holder.tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));
            }
        } else {
            holder.tv_is_master_v.setText("未认证");
            holder.tv_is_master_v.setBackgroundDrawable(mContext.getResources().getDrawable(R.color.color_F6F8FB));
            holder.tv_is_master_v.setTextColor(mContext.getResources().getColor(R.color.text_666666));
        }
        holder.tv_address.setText(mLb.getDistrictName());
        holder.tv_use_time.setText(mLb.getUseYear());
        // INVISIBLE rather than GONE keeps the label row's space, so cards without labels keep the
        // same height.
        if (TextUtils.isEmpty(mLb.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression, and a bare "|" would
            // split between every character.
            String[] labelAry = mLb.getLables().split("\\|");
            // At most the first three labels are kept. Unfilled slots stay null, and
            // TextUtils.isEmpty treats null as empty. For example, "a|b" gives {a, b, null}, so
            // the third label view is hidden.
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
            if (TextUtils.isEmpty(ary[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(ary[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Shows at most six rows whatever the list size: ten items display six, four items display
        // four.
        return mData.size() <= 6 ? mData.size() : 6;
    }

}
