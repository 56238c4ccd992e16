/*
 * Feeds a RecyclerView with listing rows built from ListBean items, each inflated from the
 * small-image layout and filled in onBindViewHolder. A bind reads one bean by position and sets
 * the image, title, rating, date, verification badge, district, price, up to three labels and
 * years of use. It also restarts the row's countdown from the bean's end time and wires a share
 * button and a recommend-customer button. The holder's own click opens a detail screen for the
 * bean at its current position, so the list held in data is read both at bind time and at click
 * time; setData swaps that list and redraws every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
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
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.ui.activity.WriteCustomersInforMationActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.CountDownTimeView;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class XinshouAdapter2 extends RecyclerView.Adapter<XinshouAdapter2.XianshiGaofanViewHolder> {

    /**
     * Kept as an Activity rather than a plain Context because the click handlers start activities
     * and build a share dialog with it.
     */
    private Activity mContext;
    private List<ListBean> data;
    /**
     * Last short price text formatted during a bind; overwritten by each bind with a non-zero
     * price.
     */
    private String ps;
    /**
     * The user's invite code is appended directly to this prefix to form the shared link.
     */
    private String shareUrl="http://activity.example/h5/customers/index.html?askInviteCode=";
    /**
     * The list is stored by reference, not copied, so later changes to it appear after a notify
     * call.
     */
    public XinshouAdapter2(Activity mContext, ArrayList<ListBean> data) {
        this.data = data;
        this.mContext = mContext;
    }

    /**
     * Replaces the list wholesale and redraws all rows; no per-item change is reported.
     */
    public void setData(List<ListBean> mData2) {

        data = mData2;
        notifyDataSetChanged();

    }

    @Override
    public XianshiGaofanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new XianshiGaofanViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_small_image, parent, false));
    }

    /**
     * Reads the bean once and fills the holder from it. Both click listeners are replaced on each
     * bind, so they always capture the current bean and the invite code read at bind time.
     */
    @Override
    public void onBindViewHolder(XianshiGaofanViewHolder holder, int position) {
        final ListBean lb = data.get(position);
        LogUtils.i("传递过来的数据"+lb.toString());
        holder.tvModle.setText(RulesUtil.getZiYing(lb.getSourceCode(), lb.getDataSources()));
        holder.rl_recommend.setVisibility(View.VISIBLE);
        holder.daojishi.setVisibility(View.VISIBLE);
        // Captured once per bind from the stored local user, so a login after this bind is seen
        // only when the row binds again.
        final String inviteCode= SPUitl.getLocalUser().getUser().getInviteCode();
        holder.fenxiangzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // With an invite code, a share dialog is created with a title, a text and the
               // invite link; without one the user is sent to the login screen instead.
               if(!TextUtils.isEmpty(inviteCode)){
                   new ShareDialog(mContext,"推荐意向客户"
                       ,"推荐意向客户,立赚5元现金"
                           ,shareUrl+inviteCode,""
                           );
                   }else {
                   IntentHelper.gotoLoginActivity(mContext);
               }


            }
        });
        holder.tuijiankehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the customer form, passing the whole bean, its source code and a fixed
                // type2 value of "2".
                Intent tzIntent = new Intent(mContext, WriteCustomersInforMationActivity.class);
                tzIntent.putExtra("type2", "2");
                tzIntent.putExtra("ssss", lb);
                tzIntent.putExtra("sourceCode", lb.getSourceCode());
                mContext.startActivity(tzIntent);
                }
        });
        // An end time in the future restarts the countdown, using the remaining milliseconds.
        // For example, an end time 60000 ms ahead gives reStart(60000). A passed end time stops
        // the countdown a recycled row still runs and shows it ended.
        long endTimel = DateUtils.formatToLong(lb.getEndTime(), "yyyy-MM-dd HH:mm:ss");
        long longTime = new Date().getTime();
        if (endTimel > longTime) {
            holder.daojishi.reStart(endTimel - longTime);
        } else {
            holder.daojishi.reStart(0);
        }
        // Glide replaces whatever image the recycled view showed with the bean's main picture.
        Glide.with(mContext).load(lb.getMainPic()).into(holder.ivImage);
        holder.tvTitle.setText(StringUtils.setName(lb.getSourceName()));

        holder.ratingbar.setStar(RulesUtil.getResourcesLevel(lb.getScoreLevel()));
        // Shows only the first ten characters of the creation date, so a non-empty value must be
        // at least that long for substring to succeed.
        if (!TextUtils.isEmpty(lb.getCreateDate())) {
            holder.tvUpdate.setText(lb.getCreateDate().substring(0, 10));
        } else {
            holder.tvUpdate.setText("");
        }

        // The badge is set only when a status is present. The green outline and text go to the one
        // exact status string compared below, and any other value gets the gray style.
        if (!TextUtils.isEmpty(lb.getAuthenticationStatus())) {
            holder.tvIsMaster.setText(lb.getAuthenticationStatus());
            if ("已认证".equals(lb.getAuthenticationStatus())) {
                holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));

            } else {
                holder.tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray4));
                holder.tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_gray6));

            }
        }

        // introStr starts empty, so the address text ends up as the district name alone, or empty
        // when there is none.
        String introStr = "";
        if (!TextUtils.isEmpty(lb.getDistrictName())) {
            if (!TextUtils.isEmpty(introStr)) {
                introStr += "/" + lb.getDistrictName();
            } else {
                introStr = lb.getDistrictName();
            }
        }
        holder.tvAcreageAddress.setText(introStr);
        // A zero price shows the negotiable text instead of a number.
        if (0 == lb.getPrice() || 0 == lb.getPrice()) {
            holder.tvPrice.setText("面议");

        } else {

            // This one source type switches to the ten-thousands unit only from 200000 upward,
            // while every other type switches from 10000. For example, 250000 gives 25万 here, and
            // 123456 gives 12.35万 in the other branch.
            if ("449700280005".equals(lb.getSourceType())) {
                if (lb.getPrice() >= 200000) {
                    ps = new DecimalFormat("#.##").format(lb.getPrice() / 10000d) + "万";
                } else {
                    ps = "" + lb.getPrice();
                }
                String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());

                // getEndIndex receives the price text length minus two in this branch, while the
                // other branch passes the raw price.
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, Typeface.BOLD, AppHelper.getEndIndex(lb.getSourceType(), priceStr.length() - 2), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

            } else {
                if (lb.getPrice() >= 10000) {
                    ps = new DecimalFormat("#.##").format(lb.getPrice() / 10000d) + "万";
                } else {
                    ps = "" + lb.getPrice();
                }
                String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, Typeface.BOLD, AppHelper.getEndIndex(lb.getSourceType(), lb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

                // The score text is updated only for source types other than the special one
                // checked above.
                if (!TextUtils.isEmpty(lb.getScoreLevel())) {
                    holder.tvScore.setText(lb.getScoreLevel());
                } else {
                    holder.tvScore.setText("");
                }
            }

        }
        // INVISIBLE keeps the label row's space in the layout, unlike GONE.
        if (TextUtils.isEmpty(lb.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // at most the first three "|"-separated labels are shown
            String[] labelAry = lb.getLables().split("\\|");
            // Unfilled slots stay null, which TextUtils.isEmpty treats as empty. For example,
            // "a|b" fills slots 0 and 1 and hides the third label, and the empty middle part of
            // "a||c" hides the second label.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) break;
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

        // Years of use get the year suffix; an empty value clears the text.
        if (!TextUtils.isEmpty(lb.getUseYear())) {
            holder.tvUseTime.setText(lb.getUseYear() + "年");
        } else {
            holder.tvUseTime.setText("");
        }
    }

    /**
     * Reflects the list last passed to the constructor or setData.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Inner, not static, because its click handler reads the adapter's mContext and data.
     */
    class XianshiGaofanViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.rl_image)
        RelativeLayout rlImage;
        @Bind(R.id.tv_address)
        TextView tvAcreageAddress;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_price)
        TextView tvPrice;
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
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.jiangli)
        TextView jiangli;
        @Bind(R.id.tv_tuijiankehu)
        TextView tuijiankehu;
        @Bind(R.id.tv_fenxiangzhuan)
        TextView fenxiangzhuan;
        @Bind(R.id.daojishi)
        CountDownTimeView daojishi;
        @Bind(R.id.ratingBar)
        MyRatingBar ratingbar;
        @Bind(R.id.rl_recommend)
        RelativeLayout rl_recommend;

        XianshiGaofanViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated binder, before onBindViewHolder can
            // touch any of them.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is looked up at click time, so the detail screen gets the
                    // source type, code and verification status of the bean now shown at that
                    // position.
                    IntentHelper.gotoDetailActivity(mContext, data.get(getPosition()).getSourceType(), data.get(getPosition()).getSourceCode(), null, data.get(getPosition()).getAuthenticationStatus());
                }
            });

        }
    }
}
