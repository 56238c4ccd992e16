/*
 * Shows a list of ListBean listings in a RecyclerView, one item_small_image row per entry.
 * onCreateViewHolder inflates a row, and the holder binds its views and wires a whole-row click to
 * the detail screen. onBindViewHolder then fills every view for the entry at that position and
 * attaches two button listeners that capture that entry and the stored invite code. The data list
 * and the Activity are shared by the adapter and its inner holder class, so a row click reads
 * whichever list is held at that moment, including one swapped in by setData.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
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

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.ui.activity.WriteCustomersInforMationActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 房源列表
 */
public class XinshouAdapter extends RecyclerView.Adapter<XinshouAdapter.XinshouContentViewHolder> {
    /**
     * Base link for the share button; the current user's invite code is appended directly to its
     * end before it is handed to ShareDialog.
     */
    private String shareUrl = "http://activity.example/h5/customers/index.html?askInviteCode=";
    /**
     * The list read at bind time and at click time; it is the caller's list itself, held by
     * reference and replaced only through setData.
     */
    private List<ListBean> data = null;
    /**
     * Used to inflate rows, load images with Glide, host the share dialog and start the next
     * screens.
     */
    private Activity mContext;
    private String ps;

    /**
     * A null list is not allowed, since getItemCount calls size() on it directly.
     */
    public XinshouAdapter(Activity mContext, List<ListBean> data) {
        this.data = data;
        this.mContext = mContext;
    }

    @Override
    public XinshouAdapter.XinshouContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes false for attachToRoot because RecyclerView adds the row itself; the parent is
        // still given so the row's layout params are resolved against it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_small_image, parent, false);
        return new XinshouAdapter.XinshouContentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(XinshouAdapter.XinshouContentViewHolder holder, int position) {
        // Read on every bind rather than cached, so a login or logout takes effect the next time a
        // row is bound; the value is captured as final for the share listener below.
        final String inviteCode = SPUitl.getLocalUser().getUser().getInviteCode();
        // Rows are recycled, so each view set here is set on both branches of its condition; a
        // view left untouched would keep the previous entry's value.
        final ListBean lb = data.get(position);
        LogUtils.i("传递过来的数据" + lb.toString());
        holder.tvModle.setText(RulesUtil.getZiYing(lb.getSourceCode(), lb.getDataSources()));
        holder.rl_recommend.setVisibility(View.VISIBLE);
        // Listeners are replaced on each bind. Because they capture this bind's lb and inviteCode,
        // a recycled row never acts on the entry it showed before.
        holder.tvFenxiangzhuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no invite code, the user is sent to log in instead of sharing, since the
                // link would carry nothing after the prefix.
                if (!TextUtils.isEmpty(inviteCode)) {
                    new ShareDialog(mContext, "推荐意向客户", "推荐意向客户,立赚5元现金", shareUrl + inviteCode, "");
                } else {
                    IntentHelper.gotoLoginActivity(mContext);
                }
            }
        });
        holder.tvTuijiankehu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The next screen receives three extras: type fixed to "1", the whole ListBean
                // under "sss", and its source code on its own. putExtra needs ListBean to be
                // Serializable or Parcelable for this to compile.
                Intent tzIntent = new Intent(mContext, WriteCustomersInforMationActivity.class);
                tzIntent.putExtra("type", "1");
                tzIntent.putExtra("sss", lb);
                tzIntent.putExtra("sourceCode", lb.getSourceCode());
                mContext.startActivity(tzIntent);
            }
        });
        //图片
        Glide.with(mContext).load(lb.getMainPic()).into(holder.ivImage);
        //楼盘名字
        holder.tvTitle.setText(StringUtils.setName(lb.getSourceName()));
        // The star count comes from the score level string through RulesUtil; the same string is
        // also shown as text further down.
        holder.ratingbar.setStar(RulesUtil.getResourcesLevel(lb.getScoreLevel()));
        //更新时间
        if (!TextUtils.isEmpty(lb.getCreateDate())) {
            // Keeps only the first ten characters of the creation date, so a non-empty value must
            // hold at least ten of them or substring throws.
            holder.tvUpdate.setText(lb.getCreateDate().substring(0, 10));
        } else {
            holder.tvUpdate.setText("");
        }
        //地址
        String introStr = "";
        // A missing district name leaves the address text empty, which also clears whatever a
        // recycled row showed before.
        if (!TextUtils.isEmpty(lb.getDistrictName())) {
            if (!TextUtils.isEmpty(introStr)) {
                introStr = introStr + "/" + lb.getDistrictName();
            } else {
                introStr = lb.getDistrictName();
            }
        }
        holder.tvAcreageAddress.setText(introStr);
        //价格
        if (0.0 == lb.getPrice() || 0.0 == lb.getPrice()) {
            holder.tvPrice.setText("面议");
        } else {
            // Listings of this one source type get the dark colour from index 0 up to two
            // characters before the end of the shown price. Every other type gets the yellow
            // colour from index 1 to the end index that AppHelper.getEndIndex works out from type
            // and price. Both use the same 17sp size.
            if ("449700280005".equals(lb.getSourceType())) {
                String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            } else {
                if (lb.getPrice() >= 10000.0) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    ps = df.format(lb.getPrice() / 10000.0) + "万";
                } else {
                    ps = lb.getPrice() + "";
                }
                String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(lb.getSourceType(), lb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            }
        }
        //分数
        if (!TextUtils.isEmpty(lb.getScoreLevel())) {
            holder.tvScore.setText(lb.getScoreLevel());
        } else {
            holder.tvScore.setText("");
        }
        //标签
        if (TextUtils.isEmpty(lb.getLables())) {
            // INVISIBLE rather than GONE keeps the label row's space in the layout.
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // Splits on a literal vertical bar, which the regex needs escaped, and keeps at most
            // the first three parts; unfilled slots of ary stay null. For example, "a||c|d" gives
            // a, an empty string and c, so the second label is hidden and d is dropped.
            String[] labelAry = lb.getLables().split("\\|");
            //最多显示三个标签
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }
            // TextUtils.isEmpty treats both null and empty as empty, so a missing or blank part
            // hides its label with GONE, and that label then takes no space.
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
        // Adds the year suffix to the use-year text; an empty value clears it.
        if (!TextUtils.isEmpty(lb.getUseYear())) {
            holder.tvUseTime.setText(lb.getUseYear() + "年");
        } else {
            holder.tvUseTime.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Swaps in a new list and rebinds all rows; the list is held by reference, so later edits to
     * it by the caller show only after another notify.
     */
    public void setData(List<ListBean> mData) {
        this.data = mData;
        this.notifyDataSetChanged();
    }

    /**
     * An inner class, not a static one, so its click handler can reach the adapter's data and
     * mContext.
     */
    class XinshouContentViewHolder extends RecyclerView.ViewHolder {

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
        @Bind(R.id.tv_tuijiankehu)
        TextView tvTuijiankehu;
        @Bind(R.id.tv_fenxiangzhuan)
        TextView tvFenxiangzhuan;
        @Bind(R.id.ratingBar)
        MyRatingBar ratingbar;
        @Bind(R.id.rl_recommend)
        RelativeLayout rl_recommend;

        XinshouContentViewHolder(View view) {
            super(view);
            // Must run before any field is used; it fills the @Bind fields through the matching
            // ViewBinder and throws if the row layout lacks one of the ids.
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so the click opens the entry the row
                    // shows now, not the one it was created for. The same entry is fetched from
                    // data three times, for type, code and authentication status.
                    IntentHelper.gotoDetailActivity(mContext, data.get(getPosition()).getSourceType(), data.get(getPosition()).getSourceCode(), null, data.get(getPosition()).getAuthenticationStatus());
                }
            });
        }
    }
}
