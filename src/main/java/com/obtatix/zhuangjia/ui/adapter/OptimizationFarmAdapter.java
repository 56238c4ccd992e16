/*
 * Shows a RecyclerView list of farm sources built from ListDataBean.HelpFarmListDTO entries.
 * onCreateViewHolder inflates item_optimization_farm. ViewHolder binds its views and keeps the
 * price view's original colors. onBindViewHolder fills each row from the entry's sourceListVO. A
 * tap on the VR icon opens SeePanoramaActivity. A tap on the row opens SourceDetailActivity or
 * LoginActivity, depending on login and star level, and each opened detail also posts a browsing
 * record through getAddDataBrowsing. The adapter reads and writes the same list object it was
 * constructed with, so setNewData changes the caller's list as well.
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

/**
 *
 * 优选农家列表适配器
 *
 */
public class OptimizationFarmAdapter extends RecyclerView.Adapter<OptimizationFarmAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor. setNewData empties and refills this same object, and
     * row clicks read it by adapter position at tap time.
     */
    private List<ListDataBean.HelpFarmListDTO> mData;
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Scratch text reused across binds. It is rebuilt in the nonzero-price branch before each use,
     * so no stale price carries over to another row.
     */
    private String priceStr;
    private String[] mainPicAry1;
    public OptimizationFarmAdapter(Context context, List<ListDataBean.HelpFarmListDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_optimization_farm, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ListDataBean.HelpFarmListDTO bean = mData.get(position);

        // A new listener is set on every bind so that it captures this row's bean. A recycled
        // holder would otherwise open the panorama of the row it showed before.
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl",bean.sourceListVO.vrShow);
                intent.putExtra("name",bean.sourceListVO.sourceName);
                mContext.startActivity(intent);
            }
        });
        //条目资源图片
        Glide.with(mContext).load(bean.sourceListVO.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // Both branches set visibility because holders are reused. A row without vrShow must hide
        // an icon that an earlier row may have made visible.
        if (!TextUtils.isEmpty(bean.sourceListVO.vrShow)){
            holder.ivVr.setVisibility(View.VISIBLE);
        }else {
            holder.ivVr.setVisibility(View.GONE);
        }
        //资源评分
        if (bean.sourceListVO.scoreLevel!=null){
            // Shows the level returned by RulesUtil with ".0" appended, so 4 becomes "4.0". A null
            // scoreLevel clears the text rather than leaving an old row's rating.
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.sourceListVO.scoreLevel) + ".0");
        } else {
            holder.ratingBar.setText("");
        }
        //是否已交易
        if (bean.sourceListVO.exchanage.equals("已交易")) {
            holder.ivIsYjy.setVisibility(View.VISIBLE);
        } else {
            holder.ivIsYjy.setVisibility(View.GONE);
        }
        // The letters are tested in order and the first match wins, so a code containing both A
        // and H shows 自营. Codes containing none of A, B, X or H show 个人 through one of the last
        // two branches.
        if (bean.sourceListVO.sourceCode.contains("A")){
            holder.tvModle.setText("自营");
        }else if (bean.sourceListVO.sourceCode.contains("B") || bean.sourceListVO.sourceCode.contains("X")){
            holder.tvModle.setText("经纪");
        }else if (bean.sourceListVO.sourceCode.contains("H")){
            holder.tvModle.setText("商家");
        }else if (bean.sourceListVO.sourceCode.contains("C")){
            holder.tvModle.setText("个人");
        } else if (!bean.sourceListVO.sourceCode.contains("C")){
            holder.tvModle.setText("个人");
        }

        // Only the exact text 已认证 yields the green style and forces the badge visible. null, 自营
        // and any other value all get the grey 未认证 style; 自营 reaches it through the final else.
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
            } else if (!bean.sourceListVO.authenticationStatus.equals("自营") && !bean.sourceListVO.authenticationStatus.equals("已认证")) {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            } else {
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            }
        }

        //资源价格
        if (bean.sourceListVO.price.doubleValue() == 0 || bean.sourceListVO.price.doubleValue() ==0.0){
            // A zero price shows 面议 in colorPYellow2 and clears the unit text.
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            holder.tvpriceyear.setText("");
        } else {
            // Prices of 10000 or more are shown in 万 with at most two decimals: 25000 gives
            // "¥2.5万", 10000 gives "¥1万", and 12345 becomes 1.2345, shown as "¥1.23万". Smaller
            // prices are appended to ¥ as the value's own string.
            if (bean.sourceListVO.price.doubleValue() > 10000.00 || bean.sourceListVO.price.doubleValue() == 10000.00){
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.sourceListVO.price.doubleValue()/10000.00) + "万";
            } else {
                priceStr = "¥" + bean.sourceListVO.price;
            }
            holder.tvPrice.setText(priceStr);
            // Restores the layout's original colors captured in the holder. This undoes the yellow
            // that a 面议 row may have left on this recycled view.
            holder.tvPrice.setTextColor(holder.priceColors);
            // Reads the unit through mData.get(position), which is the same entry as bean. An
            // empty unit defaults to 元/年; otherwise, for example, 月 gives 元/月.
            if ("".equals(mData.get(position).sourceListVO.priceUnit)) {
                holder.tvpriceyear.setText("元/年");
            } else {
                holder.tvpriceyear.setText("元/" + mData.get(position).sourceListVO.priceUnit);
            }
        }


        // A null or empty riseOrFall hides the tag. Text containing 涨 gets the rise background and
        // red text; anything else gets the drop background and green text. The text itself is
        // shown unchanged.
        if (bean.sourceListVO.sourceLabelsVO.riseOrFall == null){
            holder.riseLy.setVisibility(View.GONE);
        }else {
            if ("".equals(bean.sourceListVO.sourceLabelsVO.riseOrFall)){
                holder.riseLy.setVisibility(View.GONE);
            }else {
                holder.riseLy.setVisibility(View.VISIBLE);
                if (bean.sourceListVO.sourceLabelsVO.riseOrFall.contains("涨")){
                    holder.riseLy.setBackgroundResource(R.drawable.apic_rise);
                    holder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
                }else {
                    holder.riseLy.setBackgroundResource(R.drawable.apic_drop);
                    holder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
                }
                holder.riseTv.setText(bean.sourceListVO.sourceLabelsVO.riseOrFall);
            }
        }

        //设置名字
        holder.tvTitle.setText((StringUtils.setName(bean.sourceListVO.sourceName)));
        //设置使用时间 和关注人数 浏览量
        holder.tvUseTime.setText("出租"+bean.sourceListVO.useYear+"年 · "+bean.sourceListVO.sourceLabelsVO.attentionNum+"人关注 · "+ bean.sourceListVO.sourceLabelsVO.hotShot);

        // INVISIBLE rather than GONE keeps the label row's space in the layout when there are no
        // labels.
        if (TextUtils.isEmpty(bean.sourceListVO.lables)){
            holder.llLabel.setVisibility(View.INVISIBLE);
        }else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression. split also drops
            // trailing empty pieces, so "a|b|" yields two entries.
            String[] labelAry = bean.sourceListVO.lables.split("\\|");
            // There are three fixed slots. Entries past the third are ignored, and unfilled slots
            // stay null, which TextUtils.isEmpty treats like an empty label. For "a||c" the middle
            // slot is empty, so tvLabel2 is hidden and tvLabel3 shows c.
            String[] ary = new String[3];
            for (int j =0;j<labelAry.length;j++){
                if (j>2){
                    break;
                }else {
                    ary[j] = labelAry[j];
                }
            }
            if (TextUtils.isEmpty(ary[0])){
                holder.tvLabel1.setVisibility(View.GONE);
            }else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])){
                holder.tvLabel2.setVisibility(View.GONE);
            }else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])){
                holder.tvLabel3.setVisibility(View.GONE);
            }else {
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
     * An inner class, so its click handler can read the enclosing adapter's mData and mContext.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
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
        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;
        ColorStateList priceColors;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Taken right after binding, before any onBindViewHolder recolors tvPrice, so it holds
            // the layout's own price colors.
            priceColors = tvPrice.getTextColors();
            itemView.setOnClickListener(v -> {
                // The position is read at tap time so the click opens the entry the holder shows
                // now. The NO_POSITION guard skips taps on a row that has no current adapter
                // position.
                int pos = getAdapterPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                ListDataBean.HelpFarmListDTO bean = mData.get(pos);
                // && binds tighter than ||, so the test is (a local user with a user object) or
                // (RulesUtil says the level is not four or five star). Only a four-or-five-star
                // source tapped without such a user leads to LoginActivity.
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null || !RulesUtil.isFourOrFiveStar(bean.sourceListVO.scoreLevel)) {//根据不同星级 判断是否需要登录
                    String linkType = bean.sourceListVO.sourceType;
                    String farmCode = bean.sourceListVO.sourceCode;
                    String authenticationStatus = bean.sourceListVO.authenticationStatus;
                    String tags = bean.sourceListVO.sourceLabelsVO.tags;
                    Intent intent = new Intent(mContext, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("value", linkType);
                    intent.putExtra("tags", tags);
                    mContext.startActivity(intent);
                    // The browsing record is posted right after the detail screen is started, and
                    // only on that path.
                    getAddDataBrowsing(farmCode);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            });
        }
    }

    /**
     * Puts type naturalPosition and the source code into a map and encodes it with AppHelper. It
     * sends the request along with the device id, version name, phone type and user code. The
     * request runs on the io scheduler and its result is handled on the main thread.
     */
    private void getAddDataBrowsing(String sourceCode){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data is AES-decoded before the code is checked, and the decoded text is
                    // logged only when the code equals Constants.SUCCESS.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS){
                        LogUtils.iFull("添加浏览数据 = "+s);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 替换列表数据
     */
    public void setNewData(List<ListDataBean.HelpFarmListDTO> listData) {
        // Clears and refills the list object shared with the constructor's caller instead of
        // replacing the reference, then redraws all rows.
        mData.clear();
        mData.addAll(listData);
        notifyDataSetChanged();
    }



}
