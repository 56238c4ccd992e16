/*
 * Shows a list of property sources as rows with a picture, a title, a publish date, a score,
 * source and verification tags, a price with its unit, and up to three labels. mData holds the
 * rows. The constructor and the set and add methods fill it and tell the RecyclerView what
 * changed, and onBindViewHolder reads one entry per row. A row tap goes to an outside listener
 * when an order code is set or add-see-house mode is on. Otherwise it opens SourceDetailActivity,
 * or LoginActivity when the login check fails. The click handler reads orderCode, isAddSeeHouse
 * and mOnItemClickListener when the tap happens, so changing them affects rows that are already
 * bound.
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
import com.obtatix.zhuangjia.javabean.AssessEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnLongClickListener;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class BuyOrRentListAdapter1 extends RecyclerView.Adapter<BuyOrRentListAdapter1.ViewHolder> {

    /**
     * SMALL_IMAGE, BIG_IMAGE and HOLIDAY are values for mType, which getItemViewType returns. The
     * constructor starts at SMALL_IMAGE.
     */
    public static final int SMALL_IMAGE = 1;

    public static final int BIG_IMAGE = 2;

    public static final int HOLIDAY = 3;

    private String mShowType;

    /**
     * The constructor, setNewData, setData and addData copy into this list. setDataType instead
     * swaps in the caller's own list, so later changes the caller makes to that list reach the
     * adapter without a notify.
     */
    private List<AssessEntity.ListDTO.NearSourcesDTO> mData = new ArrayList<>();
    private Context mContext;

    private OnItemClickListener mOnItemClickListener;

    /**
     * 判断是否是按最新排序
     */
    private boolean zuixin = false;
    /**
     * 判断是否显示推荐理由
     */
    private boolean tuijianliyou = false;

    private boolean isAddSeeHouse = false;

    boolean isChooseHouse = false;//是否是选择看房

    /**
     * Reported as the view type of every row. It is changed only by setDataAndType and
     * setDataType, and both of them refresh the whole list.
     */
    private int mType;
    private String couponId;
    private double couponMoney;
    private String couponName;
    /**
     * When non-empty, a row tap goes to mOnItemClickListener instead of opening the detail screen.
     */
    private String orderCode;


    /**
     * Copies data into mData, so later changes to the caller's list are not seen. data must not be
     * null, because addAll would throw.
     */
    public BuyOrRentListAdapter1(Context context, List<AssessEntity.ListDTO.NearSourcesDTO> data){
        this.mContext = context;
        this.mType = SMALL_IMAGE;
        mData.clear();
        mData.addAll(data);
    }

    public void setCouponData(String couponId, double couponMoney, String couponName) {
        this.couponId = couponId;
        this.couponMoney = couponMoney;
        this.couponName = couponName;
    }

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
            // viewType is ignored, so each type constant gives the same item_holiday_listnew1 row.
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday_listnew1, parent, false));

    }


    /**
     * Scratch value shared across binds. Each non-zero-price bind writes it before reading it, so
     * no value carries over between rows.
     */
    private String priceStr;

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Holders are recycled, so most views below are set in both branches of their check.
        // Otherwise a row would show what an earlier row left in that view.
        final AssessEntity.ListDTO.NearSourcesDTO bean =  mData.get(position);
        //判断image
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);//图片

                    if (!TextUtils.isEmpty(bean.getCreateDate())) {
                        // Keeps the first ten characters, which is the yyyy-MM-dd part of the
                        // creation time. A non-empty value must therefore be at least ten
                        // characters long.
                        holder.tvUpdate.setText(bean.getCreateDate().substring(0, 10));//发布时间
                    } else {
                        holder.tvUpdate.setText("");
                    }


                    // Only the exact text 未交易 hides the traded marker. Every other value shows it
                    // and makes bjback transparent. getExchanage must return a non-null value
                    // here.
                    if (bean.getExchanage().equals("未交易")) {
                        holder.ivimagejy.setVisibility(View.GONE);
                    } else {
                        holder.bjback.setBackgroundColor(Color.TRANSPARENT);
                        holder.ivimagejy.setVisibility(View.VISIBLE);
                    }

                    if (bean.getScoreLevel() != null) {
                        // A literal .0 is appended to the level from RulesUtil, so a result of 4
                        // shows as 4.0.
                        holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel()) + ".0");//综合评分
                    } else {
                        holder.ratingBar.setText("");
                    }
                    //发布时间,14天以内显示最新

                    if (System.currentTimeMillis() - DateUtils.formatToLong(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss") < (long) 14 * 24 * 3600 * 1000) {

                        holder.tvIsNew.setVisibility(View.VISIBLE);//最新
                    } else {
                        holder.tvIsNew.setVisibility(View.GONE);//最新

                    }


                    // The checks run in order and use contains, so the first matching letter wins.
                    // A code holding both A and B shows 自营. A code with none of A, B, X, H or C
                    // falls back to 个人, the same as C.
                    if (bean.getSourceCode().contains("A")) {
                        holder.tvModle.setText("自营");
                    } else if (bean.getSourceCode().contains("B") || bean.getSourceCode().contains("X")) {
                        //经纪人
                        holder.tvModle.setText("经纪");
                    } else if (bean.getSourceCode().contains("H")) {
                        //商家
                        holder.tvModle.setText("商家");
                    } else if (bean.getSourceCode().contains("C")) {
                        //个人
                        holder.tvModle.setText("个人");
                    } else {
                        holder.tvModle.setText("个人");
                    }


                    // The tag is styled only when the status is non-empty, and cleared otherwise. Only
                    // 已认证 gets the green style; every other value shows grey 未认证.
                    if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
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
                        holder.tvIsMaster.setBackground(null);
                    }

                    // A zero price shows 面议 in colorPYellow2 with no unit. The else branch
                    // restores the holder's saved colour, because a recycled holder may still
                    // carry that yellow.
                    if (bean.getPrice()==0||bean.getPrice()==0){
                        holder.tvPrice.setText("面议");
                        holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
                        holder.tvpriceyear.setText("");
                    }else {
                        // Prices of 10000 and up are shown in units of 万 with at most two
                        // decimals; for example, 20000 becomes ¥2万. Smaller prices are shown as
                        // they are after ¥.
                        if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
                            priceStr = "\u00A5" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
                        } else {
                            priceStr = "\u00A5" + bean.getPrice();
                        }
                        holder.tvPrice.setText(priceStr);
                        holder.tvPrice.setTextColor(holder.defaultPriceColors);
                        // The unit is chosen by source type. Any type not listed here clears
                        // tvpriceyear.
                        if ("449700280001".equals(bean.getSourceType())||"449700280002".equals(bean.getSourceType())){//按日计价
                            holder.tvpriceyear.setText("元/日");
                        }else if ("449700280007".equals(bean.getSourceType())||"449700280008".equals(bean.getSourceType())||"449700280012".equals(bean.getSourceType())){//按年计价
                            holder.tvpriceyear.setText("元/年");
                        }else if ("449700280005".equals(bean.getSourceType())){
                            holder.tvpriceyear.setText("");
                        }else if ("449700280006".equals(bean.getSourceType())){//按房源自带单位计价
                            holder.tvpriceyear.setText("元/"+mData.get(position).getPriceUnit());
                        }else {
                            holder.tvpriceyear.setText("");
                        }
                    }

                    // Logs the raw name before it passes through StringUtils.setName for the
                    // title.
                    LogUtils.i("村名   = "+mData.get(position).getSourceName());
                    holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));//标题
                    // tvAddress and tvArea both show the district name.
                    holder.tvAddress.setText(bean.getDistrictName());//地址


                    holder.tvArea.setText(bean.getDistrictName());//地址

                    holder.tvUseTime.setText(bean.getUseYear() + "年");//使用年限
                    // An empty label string hides the whole label row with INVISIBLE, which keeps
                    // its space in the layout, rather than with GONE.
                    if (TextUtils.isEmpty(bean.getLables())) {//设施
                        holder.llLabel.setVisibility(View.INVISIBLE);
                    } else {
                        holder.llLabel.setVisibility(View.VISIBLE);
                        // The bar is escaped because split takes a regular expression, and a bare
                        // | would match the empty string between every character.
                        String[] labelAry = bean.getLables().split("\\|");
                        // Only the first three labels are kept, and unfilled slots stay null. For
                        // example, "a|b" leaves ary[2] null, so tvLabel3 is hidden.
                        String[] ary = new String[3];
                        int i = 0;
                        for (String str : labelAry) {
                            if (i > 2) break;
                            ary[i] = str;
                            i++;
                        }

                        // Each of the three label views is hidden when its slot is null or empty.
                        // This also covers an empty piece between two bars.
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

                // Every position reports the same type, so a change of mType applies to all rows
                // at once.
                return mType;
    }


    /**
     * setNewData and setData both replace the contents with a copy of data and redraw every row.
     */
    public void setNewData(List<AssessEntity.ListDTO.NearSourcesDTO> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setData(List<AssessEntity.ListDTO.NearSourcesDTO> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<AssessEntity.ListDTO.NearSourcesDTO> newData) {
        mData.addAll(newData);
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones gives a
        // start of 10 and a count of 5.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        int size = mData == null ? 0 : mData.size();
        // When the list was empty before this call, the whole list is redrawn as well, treating
        // the call as the first page.
        if (size == newData.size()) { // 当前为第一页
            notifyDataSetChanged();
        }
    }

    public List<AssessEntity.ListDTO.NearSourcesDTO> getData() {
        // Returns the live list, not a copy. Changes made through it are not announced to the
        // RecyclerView.
        return mData;
    }

    public void setDataAndType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself instead of copying it, and sets the type reported for every
     * row.
     */
    public void setDataType(ArrayList<AssessEntity.ListDTO.NearSourcesDTO> data, int type){
        mData = data;
        mType = type;
        notifyDataSetChanged();

    }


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
         * The text colours of tvPrice as inflated, captured before any bind so that a later bind
         * can undo the 面议 colour.
         */
        ColorStateList defaultPriceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            defaultPriceColors = tvPrice.getTextColors();
            // A tap is dropped when the context is a BaseActivity whose fastClick returns true.
            // Other contexts have no such guard.
            itemView.setOnClickListener(view -> {
                if (!(mContext instanceof BaseActivity)
                        || !((BaseActivity) mContext).fastClick()) {
                    // With an order code set, or in add-see-house mode, the tap goes only to
                    // mOnItemClickListener, if one is set, along with the adapter position.
                    if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickItem(view, getPosition());
                        }

                    } else {
                        int pos = getPosition();
                        // NO_POSITION means the holder is no longer tied to an item, for example
                        // after a removal, so nothing opens.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        AssessEntity.ListDTO.NearSourcesDTO bean = mData.get(pos);
                        // && binds tighter than ||. The detail screen opens when a local user with
                        // a user object exists, or when isFourOrFiveStar is false for the score.
                        // Otherwise the login screen opens.
                        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null || !RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                            String linkType = bean.getSourceType();//房源类别
                            String farmCode = bean.getSourceCode();
                            String auType = bean.getAuthenticationStatus();
                            // The detail screen gets the source code under sourceCode and the
                            // source type under value.
                            Intent intent = new Intent(mContext, SourceDetailActivity.class);
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("value", linkType);
                            mContext.startActivity(intent);
                        } else {
                            mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        }
                    }
                }

            });
        }
    }



    /**
     * The listener is called only from the order-code or add-see-house branch of the row click.
     * While it is null, those taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    private OnLongClickListener mOnLongClickListener;

}
