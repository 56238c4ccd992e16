/*
 * Fills a RecyclerView with listing rows, one per HelpFarmListDTO, each shown in an
 * item_no_agency_fees layout. ViewHolder gets its views through ButterKnife, and onBindViewHolder
 * fills every view from the item's sourceListVO. A row tap opens either the detail page or login;
 * when it opens the detail page it also reports a browse with a background network call. The list
 * is the caller's own object, and setNewData refills it in place.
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
import com.obtatix.zhuangjia.javabean.ListDataBean;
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

public class NoAgencyFeesAdapter extends RecyclerView.Adapter<NoAgencyFeesAdapter.ViewHolder> {
    /**
     * Used for Glide, colors and startActivity. startActivity is called with no extra flags, so
     * this is expected to be an Activity context.
     */
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * The same list object passed to the constructor, with no copy made; setNewData changes it in
     * place, so the caller sees the change too.
     */
    private List<ListDataBean.HelpFarmListDTO> mData;
    private String[] mainPicAry1;
    /**
     * Shared by every bind, but it is written just before it is read within the same call, so no
     * value carries over from one row to the next.
     */
    private String priceStr;

    public NoAgencyFeesAdapter(Context context, List<ListDataBean.HelpFarmListDTO> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_no_agency_fees, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ListDataBean.HelpFarmListDTO bean = mData.get(position);
        // The listener is replaced on every bind, so a recycled holder opens the VR view of its
        // current row and not an earlier one.
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.sourceListVO.vrShow);
                intent.putExtra("name", bean.sourceListVO.sourceName);
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext).load(bean.sourceListVO.mainPic)
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // TextUtils.isEmpty covers both null and "", so the VR button shows only when there is a
        // real vrShow value.
        if (!TextUtils.isEmpty(bean.sourceListVO.vrShow)) {
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }
        if (bean.sourceListVO.scoreLevel != null) {
            // Appends ".0" to whatever RulesUtil returns; for example, a level of 4 is shown as
            // "4.0".
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.sourceListVO.scoreLevel) + ".0");
        } else {
            holder.ratingBar.setText("");
        }
        // Only an exact match with the traded-status string shows the badge; any other value hides
        // it.
        if (bean.sourceListVO.exchanage.equals("已交易")) {
            holder.ivIsYjy.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsYjy.setVisibility(View.GONE);
        }
        // The order of these checks matters. A code containing both A and H is treated as
        // self-operated because A is tested first. A code with none of A, B, X or H falls to the
        // last branch and shows the same personal text as C.
        if (bean.sourceListVO.sourceCode.contains("A")) {
            holder.tvModle.setText("自营");
        } else if (bean.sourceListVO.sourceCode.contains("B") ||
                bean.sourceListVO.sourceCode.contains("X")) {
            holder.tvModle.setText("经纪");
        } else if (bean.sourceListVO.sourceCode.contains("H")) {
            holder.tvModle.setText("商家");
        } else if (bean.sourceListVO.sourceCode.contains("C")) {
            holder.tvModle.setText("个人");
        } else {
            holder.tvModle.setText("个人");
        }
        // Only the exact string "已认证" gets the certified text and its own color pair. Null and
        // every other value show "未认证" with the other pair. Each branch sets text and colors so
        // that a recycled holder never keeps the previous row's badge.
        if (bean.sourceListVO.authenticationStatus == null) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setText("未认证");
        } else if (bean.sourceListVO.authenticationStatus.equals("已认证")) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            holder.tvIsMaster.setText("已认证");
            holder.tvIsMaster.setVisibility(View.VISIBLE);
        } else if (bean.sourceListVO.authenticationStatus.equals("自营") || bean.sourceListVO.authenticationStatus.equals("已认证")) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setText("未认证");
        } else {
            holder.tvIsMaster.setText("未认证");
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // A price of 0 means negotiable. Any other value is formatted, and the two conditions
        // below together mean price >= 10000.
        if (bean.sourceListVO.price != 0) {
            if (bean.sourceListVO.price > 10000 || bean.sourceListVO.price == 10000) {
                // Prices are shown in units of ten thousand with at most two decimals. For
                // example, 25000 gives "¥2.5万", 10000 gives "¥1万" and 12345 gives "¥1.23万".
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.sourceListVO.price / 10000.00) + "万";
            } else {
                priceStr = "¥" + bean.sourceListVO.price;
            }
            holder.tvPrice.setText(priceStr);
            // Restores the holder's original price colors, because the negotiable branch
            // overwrites the color and holders are reused across rows.
            holder.tvPrice.setTextColor(holder.priceColors);
            // A null or empty priceUnit falls back to per year. Otherwise the unit is appended, so
            // "月" gives "元/月".
            if (mData.get(position).sourceListVO.priceUnit == null)
                holder.tvpriceyear.setText("元/年");
            else {
                if ("".equals(mData.get(position).sourceListVO.priceUnit))
                    holder.tvpriceyear.setText("元/年");
                else
                    holder.tvpriceyear.setText("元/" + mData.get(position).sourceListVO.priceUnit);
            }
        } else {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        }
        // A null or empty tag hides the whole rise/fall block. Any text containing "涨" uses the
        // rise drawable and text color; anything else uses the drop style.
        if (bean.sourceListVO.sourceLabelsVO.riseOrFall == null || "".equals(bean.sourceListVO.sourceLabelsVO.riseOrFall)) {
            holder.riseLy.setVisibility(View.GONE);
        } else {
            holder.riseLy.setVisibility(View.VISIBLE);
            if (bean.sourceListVO.sourceLabelsVO.riseOrFall.contains("涨")) {
                holder.riseLy.setBackgroundResource(R.drawable.apic_rise);
                holder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
            } else {
                holder.riseLy.setBackgroundResource(R.drawable.apic_drop);
                holder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
            }
            holder.riseTv.setText(bean.sourceListVO.sourceLabelsVO.riseOrFall);
        }

        holder.tvTitle.setText(StringUtils.setName(bean.sourceListVO.sourceName));
        // Joins years, follower count and hotShot into one line; for example, 5, 12 and H give
        // "出租5年 · 12人关注 · H".
        holder.tvUseTime.setText("出租" + bean.sourceListVO.useYear + "年 · " + bean.sourceListVO.sourceLabelsVO.attentionNum + "人关注 · " + bean.sourceListVO.sourceLabelsVO.hotShot);
        // With no labels, the block is made INVISIBLE rather than GONE, so it still keeps its
        // space in the row.
        if (TextUtils.isEmpty(bean.sourceListVO.lables)) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex, in which a bare | means
            // alternation.
            String[] labelAry = bean.sourceListVO.lables.split("\\|");
            // Only the first three labels are kept, one for each label view. Slots that are not
            // filled stay null and their views are hidden. For example, "a|b|c|d" drops d, "a"
            // hides labels 2 and 3, and "a||b" hides label 2.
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

    /**
     * 添加资源浏览量
     */
    private void getAddDataBrowsing(String sourceCode) {
        // Sends one browse record for sourceCode. The parameter map is encoded into a single
        // string by AppHelper and sent along with the device, version, phone type and user code
        // values from App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", sourceCode);
        String content = AppHelper.enCodeParamForRetrofit(param);
        api.addDataBrowsing(content, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String result = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    LogUtils.iFull("添加浏览数据 = " + result);
                }
            }
        }, throwable -> {
            SuperBean superBean = new SuperBean();
            superBean.type = SuperBean.TYPE_HOME_ERROR;
        });
    }

    /**
     * Non-static inner class, so its click handler can read the adapter's mData and mContext
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ratingBar)
        TextView ratingBar;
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
        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        /**
         * Set once in the constructor, before any bind changes the price color, so it always holds
         * the layout's own price colors.
         */
        ColorStateList priceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This must run after ButterKnife.bind; before that, tvPrice is still null.
            priceColors = tvPrice.getTextColors();
            // Set once per holder; it reads the position at tap time, so it always follows the
            // item currently bound to this row.
            itemView.setOnClickListener(v -> {
                int pos = getAdapterPosition();
                // NO_POSITION occurs when the item was removed or the data changed and the new
                // layout is still pending; in that case the tap is ignored.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ListDataBean.HelpFarmListDTO bean = mData.get(pos);
                // 已登录或非四五星资源时跳转到详情页，否则去登录
                if ((SPUitl.getLocalUser() != null &&
                        SPUitl.getLocalUser().getUser() != null) || !RulesUtil.isFourOrFiveStar(bean.sourceListVO.scoreLevel)) {
                    String type = bean.sourceListVO.sourceType;
                    String sourceCode = bean.sourceListVO.sourceCode;
                    String isAuthenticat = bean.sourceListVO.authenticationStatus;
                    String tags = bean.sourceListVO.sourceLabelsVO.tags;
                    // The detail page receives sourceCode, the source type under the key "value",
                    // and tags.
                    Intent intent = new Intent(mContext, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("value", type);
                    intent.putExtra("tags", tags);
                    mContext.startActivity(intent);
                    // A browse is reported only on the detail path, after that page is started;
                    // taps that go to login send nothing.
                    getAddDataBrowsing(sourceCode);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //刷新数据
    public void setNewData(List<ListDataBean.HelpFarmListDTO> data) {
        // Clears and refills the constructor's list object rather than swapping in the new one.
        // notifyDataSetChanged then rebinds all visible rows.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }
}
