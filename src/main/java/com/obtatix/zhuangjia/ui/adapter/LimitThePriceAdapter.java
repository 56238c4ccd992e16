/*
 * Feeds a RecyclerView with discounted listings, one row per ListDataBean.HelpFarmListDTO, from a
 * list it shares with the caller. onCreateViewHolder inflates the row, and the ViewHolder binds
 * its views with ButterKnife and keeps the price's original colors. onBindViewHolder then fills
 * every view from the item's sourceListVO and its sourceLabelsVO. A tap on a row opens
 * SourceDetailActivity, or LoginActivity for a guest on a four- or five-star item, and then
 * reports the view through getAddDataBrowsing. A tap on the reduction area opens payment or login,
 * and setNewData refills the shared list and redraws all rows.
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
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.ToPayForActivity;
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
import rx.schedulers.Schedulers;

public class LimitThePriceAdapter extends RecyclerView.Adapter<LimitThePriceAdapter.ViewHolder> {
    private Context mContext;
    private List<ListDataBean.HelpFarmListDTO> mData;

    /**
     * reductionPrice, eventuallyPrice and priceStr are scratch strings, overwritten in
     * onBindViewHolder before each use; they carry nothing from one row to the next.
     */
    private String reductionPrice;
    private String eventuallyPrice;
    private OnItemClickListener onItemClickListener;
    private String[] mainPicAry1;
    private String priceStr;

    public LimitThePriceAdapter(Context context, List<ListDataBean.HelpFarmListDTO> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public LimitThePriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_limit_the_price, parent, false));
    }

    @Override
    public void onBindViewHolder(LimitThePriceAdapter.ViewHolder holder, int position) {
        // bean is captured by the listeners below. They are set again on every bind, so a recycled
        // holder always acts on the item it now shows.
        ListDataBean.HelpFarmListDTO bean = mData.get(position);
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.sourceListVO.vrShow);
                intent.putExtra("name", bean.sourceListVO.sourceName);
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext)
                .load(bean.sourceListVO.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);

        if (!TextUtils.isEmpty(bean.sourceListVO.vrShow)) {
            holder.ivVr.setVisibility(View.VISIBLE);
        } else {
            holder.ivVr.setVisibility(View.GONE);
        }
        // The rating text is whatever RulesUtil.getResourcesLevel returns with ".0" appended; a
        // null scoreLevel leaves it blank.
        if (bean.sourceListVO.scoreLevel != null) {
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.sourceListVO.scoreLevel) + ".0");
        } else {
            holder.ratingBar.setText("");
        }

        // exchanage and sourceCode are read with equals and contains, so both must be non-null.
        // The sold badge shows only for the exact text 已交易.
        if (bean.sourceListVO.exchanage.equals("已交易")) {
            holder.ivIsYjy.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsYjy.setVisibility(View.GONE);
        }
        // The checks run in order, so a code containing A wins over B, X, H or C. A code holding
        // none of these letters falls back to 个人, the same as C.
        if (bean.sourceListVO.sourceCode.contains("A")) {
            holder.tvModle.setText("自营");
        } else {
            if (bean.sourceListVO.sourceCode.contains("B") ||
                    bean.sourceListVO.sourceCode.contains("X")) {
                holder.tvModle.setText("经纪");
            } else if (bean.sourceListVO.sourceCode.contains("H")) {
                holder.tvModle.setText("商家");
            } else if (bean.sourceListVO.sourceCode.contains("C")) {
                holder.tvModle.setText("个人");
            } else {
                holder.tvModle.setText("个人");
            }
        }
        holder.reductiondayTv.setText("最后" + bean.sourceListVO.sourceLabelsVO.reductionDay);


        // Only the exact value 已认证 gets green text on a tinted background and is made visible.
        // Null and every other value, 自营 included, get grey 未认证 text on white, and their
        // visibility is left as it was.
        if (bean.sourceListVO.authenticationStatus == null) {
            holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.tvIsMaster.setText("未认证");
        } else {
            if (bean.sourceListVO.authenticationStatus.equals("已认证")) {
                holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                holder.tvIsMaster.setText("已认证");
                holder.tvIsMaster.setVisibility(View.VISIBLE);
            } else {
                if (bean.sourceListVO.authenticationStatus.equals("自营") ||
                        bean.sourceListVO.authenticationStatus.equals("已认证")) {
                    holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                    holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.tvIsMaster.setText("未认证");
                } else {
                    holder.tvIsMaster.setText("未认证");
                    holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                }
            }
        }
        // A price of 0 shows 面议 in colorPYellow2 with no unit. Any other price restores
        // holder.priceColors, because a recycled holder may still carry the yellow.
        if (bean.sourceListVO.price == 0|| bean.sourceListVO.price == 0) {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        } else {
            // From 10000 up, the price is shown in 万 with at most two decimals: 12345 becomes
            // 1.2345 and prints ¥1.23万, and 10000 prints ¥1万. Below that, the raw value follows ¥.
            if (bean.sourceListVO.price > 10000
                    ||bean.sourceListVO.price==10000 ) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.sourceListVO
                        .price/10000.0) + "万";
            }else {
                priceStr = "¥" + bean.sourceListVO.price;
            }
            holder.tvPrice.setText(priceStr);
            holder.tvPrice.setTextColor(holder.priceColors);
            // Only an exact empty unit falls back to 元/年; any other unit string is shown after 元/.
            if ("".equals(mData.get(position).sourceListVO.priceUnit)) {
                holder.tvpriceyear.setText("元/年");
            } else {
                holder.tvpriceyear.setText("元/" + mData.get(position).sourceListVO.priceUnit);
            }
        }
//判断降价金额
        if (bean.sourceListVO.sourceLabelsVO.reductionPrice>10000
        ||bean.sourceListVO.sourceLabelsVO.reductionPrice==10000){
            // The reduction amount uses the same 10000 threshold and 万 format as the price, so
            // 25000 shows ¥2.5万.
            reductionPrice = "¥" +new DecimalFormat("#.##").
                    format(bean.sourceListVO.sourceLabelsVO.reductionPrice/10000.0)+"万";
        }else {
            reductionPrice = "¥" +bean.sourceListVO.sourceLabelsVO.reductionPrice;
        }
        holder.reductionPriceTv.setText(reductionPrice);

        // The final price follows the same rule, but a 0 here is not replaced by 面议.
        if (bean.sourceListVO.sourceLabelsVO.eventuallyPrice>10000
        ||bean.sourceListVO.sourceLabelsVO.eventuallyPrice==10000){
            eventuallyPrice = "¥" +new DecimalFormat("#.##").
                    format(bean.sourceListVO.sourceLabelsVO.eventuallyPrice/10000.0)+"万";
        }else {
            eventuallyPrice = "¥" +bean.sourceListVO.sourceLabelsVO.eventuallyPrice;
        }
        holder.eventuallyPriceTv.setText(eventuallyPrice);

        holder.tvTitle.setText(StringUtils.setName(bean.sourceListVO.sourceName));
        // Renders the line as 出租{useYear}年 · {attentionNum}人关注 · {hotShot}.
        holder.tvUseTime.setText("出租" + bean.sourceListVO.useYear + "年 · " + bean.sourceListVO.sourceLabelsVO.attentionNum +
                "人关注 · " + bean.sourceListVO.sourceLabelsVO.hotShot);
        // Empty labels hide the row with INVISIBLE, which keeps its space. Otherwise the text is
        // split on a literal pipe, escaped because split takes a regex, and at most the first
        // three parts are kept. For example, "a|b" leaves ary[2] null, so the third label is GONE;
        // any parts after the third are dropped.
        if (TextUtils.isEmpty(bean.sourceListVO.lables)) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            String[] labelAry = bean.sourceListVO.lables.split("\\|");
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

        // A signed-in user, meaning a local user with a non-null inner user, goes to
        // ToPayForActivity with this sourceCode and payType 3. Anyone else goes to LoginActivity.
        holder.reductiondayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                    Intent intent = new Intent(App.getContext(), ToPayForActivity.class);
                    intent.putExtra("sourceCode", bean.sourceListVO.sourceCode);
                    intent.putExtra("payType", "3");
                    mContext.startActivity(intent);
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Reports a browse of the given source. The map holding type naturalPosition and the code is
     * encoded by AppHelper, then sent with the device id, version name, phone type and user code.
     * The request runs on the io scheduler and its callbacks run on the main thread.
     */
    private void getAddDataBrowsing(String code) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", code);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The response data is decrypted before the code is checked, and the result is
                    // only logged, and only on Constants.SUCCESS.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }
                }, throwable -> {
                    // Supplying this error callback keeps a failed request from reaching RxJava's
                    // default error handler; nothing further is reported from here.
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }



    /**
     * A non-static inner class, so its click handler reads the adapter's mData and mContext
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.ratingBar)
        TextView ratingBar;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_modle)
        TextView tvModle;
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
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.reductionday_ly)
        LinearLayout reductiondayLy;
        @Bind(R.id.reductionday_tv)
        TextView reductiondayTv;
        @Bind(R.id.reduction_price_tv)
        TextView reductionPriceTv;
        @Bind(R.id.eventually_price_tv)
        TextView eventuallyPriceTv;
        @Bind(R.id.rl_tv_modle)
        RelativeLayout rlTvModle;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        /**
         * The text colors tvPrice has in the layout, saved once so that onBindViewHolder can undo
         * the 面议 yellow.
         */
        ColorStateList priceColors;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind must run first, because tvPrice is only assigned here and priceColors reads it
            // on the next line.
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();
            itemView.setOnClickListener(l -> {
                // The position is read at click time rather than captured at bind time.
                // NO_POSITION, as for a row being removed, is ignored.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ListDataBean.HelpFarmListDTO bean = mData.get(pos);
                String linkType = bean.sourceListVO.sourceType;
                // A guest is sent to LoginActivity only when RulesUtil.isFourOrFiveStar accepts
                // the item's scoreLevel; other items open the detail page for everyone.
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    if (RulesUtil.isFourOrFiveStar(bean.sourceListVO.scoreLevel)) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }
                String farmCode = bean.sourceListVO.sourceCode;
                String authenticationStatus = bean.sourceListVO.authenticationStatus;
                String tags = bean.sourceListVO.sourceLabelsVO.tags;

                // The detail screen gets the code, the sourceType as value, and the label tags.
                // The browse report is sent after the screen is started.
                Intent intent = new Intent(mContext, SourceDetailActivity.class);
                intent.putExtra("sourceCode", farmCode);
                intent.putExtra("value", linkType);
                intent.putExtra("tags", tags);
                mContext.startActivity(intent);
                getAddDataBrowsing(farmCode);
            });
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Refills the same list object that was given to the constructor, so the caller's list changes
     * too. Passing that same list clears it before addAll runs, which leaves it empty.
     */
    public void setNewData(List<ListDataBean.HelpFarmListDTO> data) {
        mData.clear();
        mData.addAll(data);
        this.notifyDataSetChanged();
    }


}
