/*
 * Binds each ListBean to a card in the "guess you like" list. The card shows an image, a VR entry,
 * a new badge, a score, a source label, an authentication badge, a price with its unit, and up to
 * three labels. onBindViewHolder sets or resets every view on each bind, because holders are
 * recycled. The ViewHolder's view fields come from the ButterKnife binder. Its item click reads
 * the bean at the current adapter position and sends a logged-out user to login for four- or
 * five-star resources. Otherwise it records a statistics event and opens either the courtyard
 * detail page or the screen chosen by IntentHelper. setNewData refills the same list object that
 * the constructor received.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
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

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.CourtyardDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

public class HomeLikeAdapter extends RecyclerView.Adapter<HomeLikeAdapter.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private Context mContext;
    private List<ListBean> mData;
    /**
     * Shared scratch value that each bind with a non-zero price overwrites before use. It carries
     * nothing from one row to the next.
     */
    private String priceStr;//价格
    private String[] mainPicAry1;

    /**
     * The list is kept by reference, not copied. setNewData later clears and refills this same
     * object, so the caller's list must be mutable, and any changes the caller makes to it show up
     * here.
     */
    public HomeLikeAdapter(Context context, List<ListBean> data) {
        mContext = context;
        mData = data;


    }

    @Override
    public HomeLikeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HomeLikeAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_like_itemnew, parent, false));

    }

    @Override
    public void onBindViewHolder(HomeLikeAdapter.ViewHolder holder, int position) {
        // `bean` is captured by the VR click listener, so a later click opens the panorama for the
        // bean that was bound last.
        ListBean bean = mData.get(position);
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the panorama screen, passing the VR address as "vrUrl" and the source name
                // as "name".
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });
        // Loads the main picture centre-cropped, showing ic_nearby_placeholder until the image
        // arrives.
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);

        if (!TextUtils.isEmpty(bean.getCreateDate())) {
            // Keeps the first 10 characters, which is the date part of a "yyyy-MM-dd HH:mm:ss"
            // value. A non-empty date shorter than 10 characters would throw here. When the date
            // is empty, the previous row's text stays on the recycled view.
            holder.tvUpdate.setText(bean.getCreateDate().substring(0, 10));
        }

        // The VR button is shown only when the bean has a VR address, so clicks on it always carry
        // a non-empty "vrUrl".
        if (!TextUtils.isEmpty(bean.getVrShow())) {
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }
        if (bean.getScoreLevel() != null) {
            // The mapped level gets ".0" appended. A null level clears the text.
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel()) + ".0");

        } else {
            holder.ratingBar.setText("");
        }
        // The limit is 24*60*60*1000*14 = 1,209,600,000 ms, which is 14 days and still fits in an
        // int. The creation time is parsed in the "yyyy-MM-dd HH:mm:ss" pattern, and a listing
        // younger than 14 days shows the new badge.
        if ((System.currentTimeMillis() - DateUtils.formatToLong(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss")) < 24 * 60 * 60 * 1000 * 14) {
            holder.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsNew.setVisibility(View.GONE);
        }

        // The checks run in order and the first letter found wins. For example, a code containing
        // both "A" and "B" shows "自营". A code with "C" and a code matching no letter both show
        // "个人".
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

        // An exact "已认证" status shows green text on a tinted green background and makes the badge
        // visible. Every other status shows "未认证" in grey on white. Those branches do not set
        // visibility, so the badge keeps whatever visibility it last had.
        if (bean.getAuthenticationStatus().equals("已认证")) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            holder.tvIsMaster.setText("已认证");
            holder.tvIsMaster.setVisibility(View.VISIBLE);
        } else {//未认证
            if (bean.getAuthenticationStatus().equals("自营") || bean.getAuthenticationStatus().equals("已认证")) {
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            } else {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }

        //价格设置
        if (bean.getPrice() == 0.0 || bean.getPrice() == 0.0) {
            // A price of zero shows "面议" in colorPYellow2 and clears the unit text.
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        } else {
            // Prices of 10000 or more are shown in 万 with at most two decimals. For example, 20000
            // / 10000 = 2 is shown as "¥2万". Smaller non-zero prices are concatenated directly
            // after "¥".
            if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {//切换成万元格式
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = "¥" + df.format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }
            holder.tvPrice.setText(priceStr);
            // The unit depends on the source type. A type not listed here clears tvpriceyear.
            if ("449700280001".equals(bean.getSourceType()) || "449700280002".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("元/日");

            } else if ("449700280007".equals(bean.getSourceType()) || "449700280008".equals(bean.getSourceType()) || "449700280012".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("元/年");
            } else if ("449700280005".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("");
            } else if ("449700280006".equals(bean.getSourceType())) {
                // For this type, the unit comes from the bean's own priceUnit and is shown as "元/"
                // followed by that unit.
                holder.tvpriceyear.setText("元/" + mData.get(position).getPriceUnit());

            } else {
                holder.tvpriceyear.setText("");
            }
        }


        LogUtils.i("村名   = " + mData.get(position).getSourceName());
        // The title passes the source name through StringUtils.setName, while the log line above
        // records the raw name.
        holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));
        // The district name fills both the address view and the area view.
        holder.tvAddress.setText(bean.getDistrictName());
        holder.tvArea.setText(bean.getDistrictName());
        holder.tvUseTime.setText(bean.getUseYear() + "年");

        // INVISIBLE hides the label row but keeps its space, so cards with and without labels keep
        // the same height.
        if (TextUtils.isEmpty(bean.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);

            //最多显示前三个标签
            String[] labelAry = bean.getLables().split("\\|");
            // Has room for exactly three labels, and the loop stops after index 2, so extra labels
            // are dropped. Unfilled slots stay null, and TextUtils.isEmpty treats null as empty.
            // For example, "a|b" fills [a, b, null], which hides the third label.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * Refills the list object held since construction instead of replacing the reference, then
     * rebinds every row.
     */
    public void setNewData(List<ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }


    /**
     * Its view fields are filled by ButterKnife.bind in the constructor, which uses
     * HomeLikeAdapter$ViewHolder$$ViewBinder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_image)
        ImageView ivImage;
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

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding happens first, so every view field is set before any click can reach the
            // handler below.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> {
                // The adapter position is read at click time, so the bean matches the row's current
                // adapter position. A click with no valid position is ignored.
                int adapterPosition = getAdapterPosition();
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // Reads the bean fresh from mData at the clicked position, so data replaced
                // through setNewData is used.
                ListBean bean = mData.get(adapterPosition);
                //未登录时四五星资源跳登录页面
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    // With no local user, or a local user without a user object, four- or
                    // five-star resources open LoginActivity and stop here. Other resources
                    // continue to their detail page.
                    if (RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }

                String linkType = bean.getSourceType();//资源类型
                String farmCode = bean.getSourceCode();
                String authType = bean.getAuthenticationStatus();//认证状态
                // Records a "买农庄" statistics event for these two source types, and a "租农庄" event
                // for the four types in the next branch. Other types record nothing.
                if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                    StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);

                } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                        || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                    StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                }
                //isPaySource=是 跳详情页
                if (bean.getIsPaySource() != null && "是".equals(bean.getIsPaySource())) {
                    // A paid source ("是") opens CourtyardDetailsActivity with the source code as
                    // "sourceCode" and the source type as "value".
                    Intent intent = new Intent(mContext, CourtyardDetailsActivity.class);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("value", linkType);
                    mContext.startActivity(intent);
                } else {
                    // isFee is only logged. IntentHelper chooses the detail screen from the source
                    // type, source code and authentication status.
                    String isFee = bean.getIsFee();
                    LogUtils.i("isFee =" + isFee);
                    IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
                }

            });
        }

    }
}
