/*
 * Shows a list of FarmBean records as RecyclerView rows built from one small-image layout,
 * optionally capped to a fixed row count. The constructor copies the caller's list,
 * onCreateViewHolder inflates a SmallViewHolder that binds its views and attaches the row click
 * handler, and onBindViewHolder fills each row from the bean at its position. Setters such as
 * setOrderCode and setIsAddSeeHouse change what a later click does: either pass the position to a
 * listener, or open a detail screen behind a login check for some entries.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FarmBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnLongClickListener;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class VillageFarmListAdapter extends RecyclerView.Adapter<VillageFarmListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The adapter's own copy of the rows; getData returns this list itself, so callers that change
     * it must notify the adapter.
     */
    private List<FarmBean> mData = new ArrayList<>();
    /**
     * Serves both as the row cap and as the view type: -1 shows every row, and any other value
     * limits the count in getItemCount.
     */
    private int mType;
    private OnItemClickListener mOnItemClickListener;
    private OnLongClickListener mOnLongClickListener;
    /**
     * A non-empty orderCode, like isAddSeeHouse set to true, makes row clicks go to
     * mOnItemClickListener instead of opening details.
     */
    private String orderCode;
    private boolean zuixin = false;
    private boolean tuijianliyou = false;
    private boolean isAddSeeHouse = false;
    private String mShowType;
    /**
     * Holds the price text built for the row being bound; it is overwritten for each row and read
     * right after being set.
     */
    private String priceStr;
    boolean isChooseHouse = false;
    private String couponName;
    private String couponId;
    private double couponMoney;


    /**
     * The list is copied, so later changes to the caller's list do not reach the adapter; data
     * must be non-null because addAll is called on it.
     */
    public VillageFarmListAdapter(Context context, List<FarmBean> data, int type) {
        this.mContext = context;
        mData.clear();
        mData.addAll(data);
        mType = type;
    }


    public void setOnLongClickListener(OnLongClickListener mOnLongClickListener) {
        this.mOnLongClickListener = mOnLongClickListener;
    }

    public void setTuijianliyou(boolean tuijianliyou) {
        this.tuijianliyou = tuijianliyou;
    }

    public void setZuixin(boolean zuixin) {
        this.zuixin = zuixin;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }


    @Override
    public VillageFarmListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout whatever viewType is; attachToRoot is false because
        // RecyclerView adds the view itself.
        return new SmallViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_small_image, parent, false));
    }

    @Override
    public void onBindViewHolder(VillageFarmListAdapter.ViewHolder holder, int position) {
        // position stays below getItemCount, which never exceeds mData.size().
        final FarmBean bean = mData.get(position);
        // The check guards the casts below; onCreateViewHolder only creates SmallViewHolder, so
        // every row passes it.
        if (holder instanceof SmallViewHolder) {
            Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(((SmallViewHolder) holder).ivImage);
            // The first 10 characters keep the yyyy-MM-dd part of a yyyy-MM-dd HH:mm:ss timestamp,
            // the same pattern parsed below.
            if (!TextUtils.isEmpty(bean.getCreateDate())) {
                ((SmallViewHolder) holder).tvUpdate.setText(bean.getCreateDate().substring(0, 10));
            } else {
                ((SmallViewHolder) holder).tvUpdate.setText("");
            }
            // A missing score level shows zero stars; otherwise RulesUtil maps the level to the
            // star count passed to setStar.
            if (bean.getScoreLevel() != null) {
                ((SmallViewHolder) holder).ratingBar.setStar(RulesUtil.getResourcesLevel(bean.getScoreLevel()));
            } else {
                ((SmallViewHolder) holder).ratingBar.setStar(0);
            }

            // tvIsNew shows for beans created less than 14 days ago. 14*24*60*60*1000 is
            // 1,209,600,000 ms, which fits in an int, so the product keeps its value when it is
            // widened for the long comparison.
            long currentTimeMillis = System.currentTimeMillis();
            long lastTimeMillis = DateUtils.formatToLong(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss");
            if ((currentTimeMillis - lastTimeMillis) < 14 * 24 * 60 * 60 * 1000) {
                ((SmallViewHolder) holder).tvIsNew.setVisibility(View.VISIBLE);
            } else {
                ((SmallViewHolder) holder).tvIsNew.setVisibility(View.GONE);
            }
            //是否验证标签
            if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
                ((SmallViewHolder) holder).tvModle.setText(bean.getAuthenticationStatus());
                // Only this exact status string gets the gray outline and gray text. Any other
                // non-empty status gets the green style, and an empty status is displayed as this
                // same string in gray.
                if ("未认证".equals(bean.getAuthenticationStatus())) {
                    ((SmallViewHolder) holder).tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
                    ((SmallViewHolder) holder).tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                } else {
                    ((SmallViewHolder) holder).tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius1));
                    ((SmallViewHolder) holder).tvModle.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
                }
            } else {
                ((SmallViewHolder) holder).tvModle.setText("未认证");
                ((SmallViewHolder) holder).tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
                ((SmallViewHolder) holder).tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
            }

            // A zero price shows a fixed text in dark gray instead of a formatted amount.
            if (bean.getPrice() == 0 || bean.getPrice() == 0f) {
                ((SmallViewHolder) holder).tvPrice.setText("面议");
                ((SmallViewHolder) holder).tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            } else {
                // For this source type the styled span passed to AppHelper.setTextColor ends at
                // the price text's length minus 2. Other types take the end from
                // AppHelper.getEndIndex, and both use the 15sp dimension.
                if ("449700280005".equals(bean.getSourceType())) {
                    LogUtils.i("getPrice =  " + bean.getPrice());

                    priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                    LogUtils.i("价格 =  " + priceStr);
                    ((SmallViewHolder) holder).tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
                } else {
                    priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
                    ((SmallViewHolder) holder).tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, AppHelper.getEndIndex(bean.getSourceType(), bean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
                }
            }
            // iclistYjy is shown only when getExchanage equals this exact string. It is set back
            // to GONE otherwise because a recycled holder keeps the visibility from its previous
            // row.
            if ("已交易".equals(bean.getExchanage())) {
                ((SmallViewHolder) holder).iclistYjy.setVisibility(View.VISIBLE);
            } else {
                ((SmallViewHolder) holder).iclistYjy.setVisibility(View.GONE);
            }
            LogUtils.i("村名   = " + mData.get(position).getSourceName());
            ((SmallViewHolder) holder).tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));
            ((SmallViewHolder) holder).tvAddress.setText(bean.getDistrictName());
            ((SmallViewHolder) holder).tvArea.setText(bean.getWholeArea() + "㎡");
            ((SmallViewHolder) holder).tvUseTime.setText(bean.getUseYear() + "年");
            // INVISIBLE, unlike GONE, keeps the label row's space in the layout when a bean has no
            // labels.
            if (TextUtils.isEmpty(bean.getLables())) {
                ((SmallViewHolder) holder).llLabel.setVisibility(View.INVISIBLE);
            } else {
                ((SmallViewHolder) holder).llLabel.setVisibility(View.VISIBLE);
                // split takes a regex, so the pipe is escaped; for example, a|b|c|d yields four
                // parts, of which only the first three are kept.
                String[] labelAry = bean.getLables().split("\\|");
                // Slots the loop does not fill stay null, and TextUtils.isEmpty treats null as
                // empty, so with labels a|b the third label is hidden.
                String ary[] = new String[3];
                for (int i = 0; i < labelAry.length; i++) {
                    // Stopping after index 2 keeps more than three labels from overrunning ary.
                    if (i > 2) {
                        break;
                    }
                    ary[i] = labelAry[i];
                }
                // An empty part, as in a||c, hides only that label and leaves the others visible.
                if (TextUtils.isEmpty(ary[0])) {
                    ((SmallViewHolder) holder).tvLabel1.setVisibility(View.GONE);
                } else {
                    ((SmallViewHolder) holder).tvLabel1.setVisibility(View.VISIBLE);
                    ((SmallViewHolder) holder).tvLabel1.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])) {
                    ((SmallViewHolder) holder).tvLabel2.setVisibility(View.GONE);
                } else {
                    ((SmallViewHolder) holder).tvLabel2.setVisibility(View.VISIBLE);
                    ((SmallViewHolder) holder).tvLabel2.setText(ary[1]);
                }
                if (TextUtils.isEmpty(ary[2])) {
                    ((SmallViewHolder) holder).tvLabel3.setVisibility(View.GONE);
                } else {
                    ((SmallViewHolder) holder).tvLabel3.setVisibility(View.VISIBLE);
                    ((SmallViewHolder) holder).tvLabel3.setText(ary[2]);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // With mType -1 and 10 beans the count is 10. With mType 3 it is 3 for 10 beans and 2 for
        // 2 beans. With mType 0 there are no rows.
        return mType == -1 ? mData.size() : (mData.size() >= mType ? mType : mData.size());
    }

    @Override
    public int getItemViewType(int position) {
        // Returns mType for every position; onCreateViewHolder ignores the value, so all rows
        // share one layout.
        return mType;
    }

    public List<FarmBean> getData() {
        return mData;
    }

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    /**
     * Common base that lets onBindViewHolder's signature accept any holder; it adds nothing to
     * RecyclerView.ViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * The fields are package-private so the binder in this package can assign them.
     */
    public class SmallViewHolder extends ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.ic_list_yjy)
        ImageView iclistYjy;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_is_new)
        TextView tvIsNew;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.rl_image)
        RelativeLayout rlImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ratingBar)
        MyRatingBar ratingBar;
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

        public SmallViewHolder(View view) {
            super(view);
            // Binding must happen before onBindViewHolder reads the fields, so it runs first in
            // the constructor.
            butterknife.ButterKnife.bind(this, view);
            view.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Taps that the hosting BaseActivity reports as too fast are dropped;
                            // when the context is not a BaseActivity, the check is skipped.
                            if (mContext instanceof BaseActivity && ((BaseActivity) mContext).fastClick()) {
                                return;
                            }
                            // In this mode a click only reports the adapter position to the
                            // listener, and nothing happens if no listener is set.
                            if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                                if (mOnItemClickListener != null) {
                                    mOnItemClickListener.onClickItem(v, getPosition());
                                }
                            } else {
                                // getPosition is read at click time, so it reflects the row's
                                // current place rather than its place when the holder was created.
                                FarmBean farmBean = mData.get(getPosition());
                                // && binds tighter than ||, so details open when a local user with
                                // a user object exists, or when RulesUtil.isFourOrFiveStar is
                                // false for the score level. Only a tap by someone not signed in,
                                // on an entry where that check is true, goes to login.
                                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null || !RulesUtil.isFourOrFiveStar(farmBean.getScoreLevel())) {
                                    String linkType = farmBean.getSourceType();
                                    String farmCode = farmBean.getSourceCode();
                                    String authType = farmBean.getAuthenticationStatus();
                                    // The source types listed here send a statistics event before
                                    // navigating; any other type navigates without one.
                                    if (linkType.equals("449700280005") || linkType.equals("449700340006")) {//买地
                                        StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                                    } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                                            || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                                        StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                                    }
                                    // IntentHelper receives the source type, source code, a null
                                    // argument and the authentication status of the tapped bean.
                                    IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
                                } else {
                                    // Nothing about the tapped entry is passed to the login
                                    // screen, so the user must tap the row again after signing in.
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    mContext.startActivity(intent);
                                }

                            }
                        }
                    }
            );
        }
    }
}
