/*
 * Shows a list of ListBean items in a RecyclerView, filling one card per item with its image,
 * title, price, source kind, verification tag and up to three labels. The adapter keeps its own
 * mData list, which setNewData, setData and addData change before notifying the view, and every
 * bind reads from that list by position. Tapping a card opens SourceDetailActivity or
 * LoginActivity, or hands the click to an OnItemClickListener, depending on orderCode and
 * isAddSeeHouse set beforehand. Because holders are recycled, onBindViewHolder sets each shown
 * field on every call rather than relying on earlier state.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnLongClickListener;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 小头图片列表
 */
public class BuyOrRentListAdapter2 extends RecyclerView.Adapter<BuyOrRentListAdapter2.ViewHolder> {

    private Context mContext;
    /**
     * The constructor, setNewData and setData copy into this list. setDataType instead swaps in
     * the caller's list, so later changes the caller makes to that list show up here.
     */
    private List<ListBean> mData = new ArrayList<>();
    /**
     * Reported by getItemViewType. onCreateViewHolder inflates the same layout whatever the type,
     * so setDataAndType and setDataType do not change the card layout.
     */
    private int mType;

    public static final int SMALL_IMAGE = 1;
    public static final int BIG_IMAGE = 2;
    public static final int HOLIDAY = 3;
    /**
     * When non-empty, or when isAddSeeHouse is true, a card tap goes to mOnItemClickListener
     * instead of opening a detail or login screen.
     */
    private String orderCode;
    private boolean isAddSeeHouse = false;

    public BuyOrRentListAdapter2(Context context, List<ListBean> data) {
        mType = SMALL_IMAGE;
        mContext = context;
        mData.clear();
        mData.addAll(data);
    }

    /**
     * Scratch value shared across binds; it is fully reassigned before each use in the priced
     * branch.
     */
    private String priceStr;
    private boolean zuixin = false;
    private boolean tuijianliyou = false;
    private String couponName;
    private String couponId;
    private double couponMoney;

    public void setCouponData(String couponId, double couponMoney, String couponName) {

        this.couponId = couponId;
        this.couponMoney = couponMoney;
        this.couponName = couponName;


    }

    boolean isChooseHouse = false;

    public void setIsChooseHouse(boolean isChooseHouse) {
        this.isChooseHouse = isChooseHouse;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item itself; parent is still
        // passed so the layout's own layout params are applied.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday_listnew1, parent, false));


    }

    private String mShowType;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean bean = mData.get(position);

        // Glide replaces any earlier load into the same recycled ImageView, and the placeholder
        // shows until this item's picture arrives.
        Glide.with(mContext)
                .load(bean.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // Shows only the first ten characters; a non-empty createDate shorter than that makes
        // substring throw StringIndexOutOfBoundsException.
        if (!TextUtils.isEmpty(bean.getCreateDate())) {
            holder.tvUpdate.setText(bean.getCreateDate().substring(0, 10));
        } else {
            holder.tvUpdate.setText("");
        }
        // Set on every bind because the holder may be reused from another item.
        holder.ivimagejy.setVisibility(View.GONE);


        if (bean.getScoreLevel() != null) {
            // The level from RulesUtil.getResourcesLevel is shown with ".0" appended, so a level
            // of 4 becomes the text 4.0.
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel()) + ".0");
        } else {
            holder.ratingBar.setText("");
        }

        holder.tvIsNew.setVisibility(View.VISIBLE);



        // The checks run in this order, so a code containing both A and B is labeled 自营.
        // getSourceCode must not be null or contains throws. Codes matching only C and codes
        // matching none both end as 个人.
        if (bean.getSourceCode().contains("A")) {
            holder.tvModle.setText("自营");
        } else if (bean.getSourceCode().contains("B") || bean.getSourceCode().contains("X")) {
            holder.tvModle.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            holder.tvModle.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            holder.tvModle.setText("个人");
        } else {
            holder.tvModle.setText("个人");
        }
        // The tag is styled only when authenticationStatus is non-empty, and cleared otherwise.
        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            // Only the exact string 已认证 gets the colored style; every other non-empty value is
            // shown as 未认证 in grey on white.
            if (bean.getAuthenticationStatus().equals("已认证")) {
                holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                holder.tvIsMaster.setText("已认证");
            } else if (bean.getAuthenticationStatus().equals("自营") || bean.getAuthenticationStatus().equals("已认证")) {
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            } else {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));

                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            }
        } else {
            holder.tvIsMaster.setText("");
            // Removing the background keeps a recycled holder from showing the previous item's tag
            // color behind empty text.
            holder.tvIsMaster.setBackground(null);
        }
            if (bean.getPrice() != 0d && bean.getPrice() != 0) {
                // At 10000 and above the price is shown in units of 万 with at most two decimals.
                // 25000 gives 2.5, shown as ¥2.5万; 123456 gives 12.3456, shown as ¥12.35万. Below
                // 10000 the raw value follows ¥.
                if (bean.getPrice() > 10000.0 || bean.getPrice() == 10000.0) {
                    priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000.0) + "万";
                } else {
                    priceStr = "¥" + bean.getPrice();
                }
                holder.tvPrice.setText(priceStr);
                // Restores the layout's own colors saved in the holder, since a recycled holder
                // may still carry the 面议 color set in the else branch.
                holder.tvPrice.setTextColor(holder.defaultPriceColors);

                // The unit suffix depends on the sourceType code. A code matching none of these
                // clears it.
                if ("449700280001".equals(bean.getSourceType()) || "449700280002".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("元/日");
                } else if ("449700280007".equals(bean.getSourceType()) || "449700280008".equals(bean.getSourceType()) || "449700280012".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("元/年");
                } else if ("449700280005".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("");
                } else if ("449700280006".equals(bean.getSourceType())) {
                    // Uses the item's own priceUnit, so the suffix reads 元/ followed by that unit.
                    holder.tvpriceyear.setText("元/"+mData.get(position).getPriceUnit() );
                } else {
                    holder.tvpriceyear.setText("");
                }
            } else {
                holder.tvPrice.setText("面议");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
                holder.tvpriceyear.setText("");
            }


            // Runs on every bind, so the raw name is logged each time a card comes into view.
            LogUtils.i("村名   = "+mData.get(position).getSourceName());
            holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));

            holder.tvAddress.setText(bean.getDistrictName());
            // Address and area both show the district name.
            holder.tvArea.setText(bean.getDistrictName());
            holder.tvUseTime.setText(bean.getUseYear() + "年");
            // 标签以"|"分隔，最多显示前三个
            if (TextUtils.isEmpty(bean.getLables())) {
                // INVISIBLE rather than GONE keeps the label row's space in the card.
                holder.llLabel.setVisibility(View.INVISIBLE);
            } else {
                holder.llLabel.setVisibility(View.VISIBLE);
                // split takes a regex, so the bar is escaped, and trailing empty parts are
                // dropped. "a|b" gives ary = {a, b, null}, so tvLabel3 is hidden. "a||b|c|d" gives
                // {a, "", b}, which hides tvLabel2, and the parts after b are not shown.
                String[] labelAry = bean.getLables().split("\\|");
                // Three fixed slots let the views below be filled without checking labelAry's
                // length; unfilled slots stay null, which TextUtils.isEmpty treats as empty.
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
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    public void setNewData(List<ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<ListBean> newData) {
        mData.addAll(newData);
        // Items are appended at the old end: with 20 existing and 10 new, size becomes 30 and the
        // reported range starts at 30 - 10 = 20 with a count of 10.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        int itemCount = (null == mData ? 0 : mData.size());
        // When the list held nothing before this call, the whole set is also refreshed.
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public List<ListBean> getData() {
        // Returns the live backing list, not a copy; changing it without a notify call leaves the
        // view out of step.
        return mData;
    }

    public void setDataAndType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    public void setDataType(ArrayList<ListBean> list, int type) {
        mData = list;
        mType = type;
        notifyDataSetChanged();
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    private OnLongClickListener mOnLongClickListener;

    /**
     * A non-static inner class, so the click handler can read mContext, mData, orderCode,
     * isAddSeeHouse and mOnItemClickListener from the adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_is_new)
        TextView tvIsNew;
        @Bind(R.id.iv_imagejy)
        ImageView ivimagejy;
        @Bind(R.id.rl_image)
        RelativeLayout rlImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ratingBar)
        TextView ratingBar;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.rl_tv_modle)
        RelativeLayout rlTvModle;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        @Bind(R.id.bjback)
        RelativeLayout bjback;
        /**
         * Captured in the constructor, before any bind recolors tvPrice, so it holds the layout's
         * own price colors.
         */
        ColorStateList defaultPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before tvPrice is read on the next line, since the fields are null until
            // binding.
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tvPrice.getTextColors();
            itemView.setOnClickListener(view -> {

                // Only a BaseActivity context can ignore a tap, through its fastClick result;
                // other contexts pass every tap on.
                if (mContext instanceof BaseActivity && ((BaseActivity) mContext).fastClick()) {
                    return;
                }
                if (TextUtils.isEmpty(orderCode)&&!isAddSeeHouse) {
                    int pos = getPosition();
                    // getPosition can return NO_POSITION, for example while the item is being
                    // removed, and mData.get would throw on it.
                    if (pos == RecyclerView.NO_POSITION) {
                        return;
                    }
                    ListBean bean = mData.get(pos);
                    // && binds tighter than ||, so this reads: a logged-in user with a non-null
                    // getUser, or RulesUtil.isFourOrFiveStar returning false. Any such user opens
                    // the detail screen, and a guest does so only for items where that check is
                    // false; otherwise LoginActivity opens.
                    if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null || !RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                        String value = bean.getSourceType();
                        String sourceCode = bean.getSourceCode();
                        String authenticationStatus = bean.getAuthenticationStatus();
                        Intent intent = new Intent(mContext, SourceDetailActivity.class);
                        // The detail screen receives the item's sourceCode, and its sourceType
                        // under the key value.
                        intent.putExtra("sourceCode", sourceCode);
                        intent.putExtra("value", value);
                        mContext.startActivity(intent);
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }
                }else{
                    // In order or see-house mode the tap goes to the listener with the view and
                    // position; with no listener set it is dropped.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItem(view, getPosition());
                    }
                }
            });
        }
    }

}
