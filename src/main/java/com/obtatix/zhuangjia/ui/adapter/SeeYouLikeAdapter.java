/*
 * Shows listing items as recycler rows and opens a listing's detail screen when its row is tapped.
 * onBindViewHolder takes one ListBean and derives every row element from it: image, date, new
 * badge, mode text, certification badge, price with unit, rise/fall tag, title, rental summary and
 * up to three labels. Each holder keeps the layout's original price color, so a recycled row that
 * showed the "面议" style can be restored. A tap may first require login; it then starts the detail
 * screen and reports the view to the server in the background. The list passed to the constructor
 * is kept and refilled in place by setNewData.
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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SeeYouLikeAdapter extends RecyclerView.Adapter<SeeYouLikeAdapter.ViewHolder> {

    private Context mContext;
    /**
     * This is the caller's list itself, not a copy. Every bind and every click reads it by
     * position.
     */
    private List<ListBean> mData;
    private OnItemClickListener onItemClickListener;

    public SeeYouLikeAdapter(Context mContext, List<ListBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView attach the row itself while
        // still applying the parent's layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_see_you_like, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListBean bean = mData.get(position);
        // A fresh listener is set on every bind, so a recycled holder opens the panorama for its
        // current item; bean is captured from this bind.
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });
        //图片
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(holder.ivImage);
        //更新时间
        if (!TextUtils.isEmpty(bean.getCreateDate())) {
            // Keeps the first ten characters, the date part of a value like "yyyy-MM-dd HH:mm:ss".
            // A non-empty value shorter than ten characters would make substring throw.
            holder.tvUpdate.setText(bean.getCreateDate().substring(0, 10));
        } else {
            // Each branch writes the view, so a recycled row never keeps the previous item's
            // value; the else branches below do this for the same reason.
            holder.tvUpdate.setText("");
        }
        if (!TextUtils.isEmpty(bean.getVrShow())) {
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }

        //分数
        if (bean.getScoreLevel() != null) {
            // The score level is mapped by RulesUtil and shown with a ".0" suffix; for example, a
            // mapped level of 4 shows "4.0".
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel()) + ".0");
        } else {
            holder.ratingBar.setText("");
        }

        //判断是否是新上架   两周之内上架  显示今日新上架标签
        // 当前时间与上架时间相减
        long till = System.currentTimeMillis() - DateUtils.formatToLong(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss");

        // Fourteen days in milliseconds: 14 × 24 × 60 × 60 × 1000 = 1,209,600,000. The L suffix
        // makes the product a long.
        long year = 14 * 24 * 60 * 60 * 1000L;

        // An item created nine days ago gives till ≈ 777,600,000, below the limit, so the badge
        // shows; at fifteen days the badge is hidden.
        if (till < year) {
            holder.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            holder.tvIsNew.setVisibility(View.GONE);
        }

        //模式
        if (bean.getSourceCode().contains("A")) {
            holder.tvModle.setText("自营");
        } else if (bean.getSourceCode().contains("B")||bean.getSourceCode().contains("X")) {
            holder.tvModle.setText("经纪");
        } else {
            if (bean.getSourceCode().contains("H")) {
                holder.tvModle.setText("商家");
            } else if (bean.getSourceCode().contains("C")) {
                holder.tvModle.setText("个人");
            } else {
                holder.tvModle.setText("个人");
            }
        }

        // equals is called on the status, so it must not be null. Only the exact status "已认证" gets
        // green text on a tinted background and is made visible. Other statuses get grey text on
        // white, and their visibility is left as it was before.
        if (bean.getAuthenticationStatus().equals("已认证")) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            holder.tvIsMaster.setText("已认证");
            holder.tvIsMaster.setVisibility(View.VISIBLE);
        } else if (bean.getAuthenticationStatus().equals("自营") ||
                bean.getAuthenticationStatus().equals("已认证")) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setText("未认证");
        } else {
            holder.tvIsMaster.setText("未认证");
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
        }
        String priceStr;
        if (bean.getPrice() != 0 && bean.getPrice() != 0) {
            // Prices of 10000 and above are shown in 万 with at most two decimals and no trailing
            // zeros; for example, 10000 becomes "¥1万". Smaller prices print as they are after "¥".
            if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }
            holder.tvPrice.setText(priceStr);
            // Restores the layout's original price color, since a recycled holder may still carry
            // the yellow set in the zero-price branch.
            holder.tvPrice.setTextColor(holder.priceColors);

            // The unit depends on the exact source type code. Two codes give "元/日" and three give
            // "元/年". One code appends the item's own price unit after "元/", and all other codes
            // show no unit. Putting the constant first means a null source type does not throw.
            if ("449700280001".equals(bean.getSourceType()) || "449700280002".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("元/日");
            } else if ("449700280007".equals(bean.getSourceType()) || "449700280008".equals(bean.getSourceType()) ||
                    "449700280012".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("元/年");
            } else if ("449700280005".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("");
            } else if ("449700280006".equals(bean.getSourceType())) {
                holder.tvpriceyear.setText("元/" + mData.get(position).getPriceUnit());
            } else {
                holder.tvpriceyear.setText("");
            }
        } else {
            // A zero price shows "面议" in the yellow color, with no unit.
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        }

        // sourceLabelsVO is read without a null check here and below, so every item must carry it.
        // A null or empty riseOrFall hides the tag.
        if (bean.sourceLabelsVO.riseOrFall == null) {
            // 判断涨幅类型  空不显示
            holder.riseLy.setVisibility(View.GONE);
        } else if ("".equals(bean.sourceLabelsVO.riseOrFall)) {
            holder.riseLy.setVisibility(View.GONE);
        } else {
            holder.riseLy.setVisibility(View.VISIBLE);
            // Any text containing "涨" gets the rise background and red text. Any other non-empty
            // text gets the drop background and green text.
            if (bean.sourceLabelsVO.riseOrFall.contains("涨")) {
                holder.riseLy.setBackgroundResource(R.drawable.apic_rise);
                holder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
            } else {
                holder.riseLy.setBackgroundResource(R.drawable.apic_drop);
                holder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
            }
            holder.riseTv.setText(bean.sourceLabelsVO.riseOrFall);
        }

        //名称
        LogUtils.i("村名   = " + mData.get(position).getSourceName());
        holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));
        //出租年限
        holder.tvUseTime.setText("出租" + bean.getUseYear() + "年 · " + bean.sourceLabelsVO.attentionNum + "人关注 · " + bean.sourceLabelsVO.hotShot);

        //标签  最多显示前三个
        if (TextUtils.isEmpty(bean.getLables())) {
            // INVISIBLE rather than GONE keeps the label row's space, so rows with and without
            // labels keep the same height.
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // The bar is escaped because split takes a regex. "a|b" yields ["a", "b"], so ary
            // becomes {"a", "b", null}, and the third label is hidden because TextUtils.isEmpty
            // treats null as empty. Labels after the third are ignored.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            //标签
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
        // The count follows the shared list, so a change made to it outside setNewData needs its
        // own notify call.
        return mData.size();
    }

    /**
     * This is an inner class, so its click handler can read the adapter's mData and mContext.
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
        @Bind(R.id.ratingBar)
        TextView ratingBar;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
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
        @Bind(R.id.tv_score)
        TextView tvScore;

        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;

        /**
         * The price view's text colors as inflated, captured once before any bind changes them.
         */
        ColorStateList priceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the binder; this must happen before tvPrice is read
            // on the next line.
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();

            // One click listener is set per holder at creation. It looks up the item by
            // getPosition at click time, so it follows the holder across recycling.
            itemView.setOnClickListener(v -> {
                ListBean bean = mData.get(getPosition());
                // 未登录时四五星资源需先登录
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    if (RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }
                String linkType = bean.getSourceType();
                String farmCode = bean.getSourceCode();
                bean.getAuthenticationStatus();
                String tags = bean.sourceLabelsVO.tags;
                // The detail screen receives the source code under "sourceCode", the source type
                // under "value" and the item's tags under "tags".
                Intent intent = new Intent(mContext, SourceDetailActivity.class);
                intent.putExtra("sourceCode", farmCode);
                intent.putExtra("value", linkType);
                intent.putExtra("tags", tags);
                mContext.startActivity(intent);

                // Runs right after startActivity and does not wait for the request.
                getAddDataBrowsing(farmCode);
            });


        }
    }

    /**
     * Sends a browsing record of type "naturalPosition" for one source code, together with the
     * device id, app version, phone type and user code. The request runs on an io thread, and its
     * result is delivered on the main thread.
     */
    private void getAddDataBrowsing(String sourceCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response data is decrypted before the code check; it is only logged
                        // when the code equals Constants.SUCCESS.
                        String decode = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + decode);
                        }
                    }

                }, throwable -> {
                    SuperBean error = new SuperBean();
                    error.type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Copies the elements of data into mData in place and then redraws every row.
     */
    public void setNewData(List<ListBean> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
