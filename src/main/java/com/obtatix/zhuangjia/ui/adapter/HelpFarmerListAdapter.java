/*
 * Binds HelpFarmListDTO entries to item_home_like_itemnew rows: image, date, VR and new badges,
 * rating, source kind, authentication badge, price with unit, title, district, usage line and up
 * to three labels. The list given to the constructor is held by reference, and setData and addData
 * change that same list object. Each ViewHolder binds its views through ButterKnife. Tapping a row
 * sends a signed-out user to login. Otherwise it opens SourceDetailActivity and then reports the
 * view to the addDataBrowsing API in the background.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.NonNull;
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
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
 * 功能:找农户列表适配器
 */
public class HelpFarmerListAdapter extends RecyclerView.Adapter<HelpFarmerListAdapter.ViewHolder> {

    /**
     * Overwritten at the start of every onBindViewHolder, so it only holds the entry of the row
     * being bound at that moment.
     */
    private HelpFarmerBean.HelpFarmListDTO data;

    private Context context;
    /**
     * Filled during a bind just before it is shown in tvPrice, and holds the text of the last
     * priced row.
     */
    private String priceStr;

    /**
     * The backing list, which is the caller's own list object; setData and addData change it in
     * place.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> bean;

    public HelpFarmerListAdapter(Context mContext, List<HelpFarmerBean.HelpFarmListDTO> sourceBeans) {
        this.context = mContext;
        this.bean = sourceBeans;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_like_itemnew, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        data = bean.get(position);
        // centerCrop fills the image view, and the placeholder shows while mainPic loads.
        Glide.with(context).load(data.mainPic).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);

        //--更新时间-----------
        if (!TextUtils.isEmpty(data.createDate.toString()))
            viewHolder.tvUpdate.setText(new SimpleDateFormat("yyyy-MM-dd").format(new Date(data.createDate)));

        //--标签-VR-----------
        if (!TextUtils.isEmpty(data.sourceListVO.vrShow)) {
            viewHolder.ivVr.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivVr.setVisibility(View.GONE);
        }

        //--标签-评分-----------
        if (data.sourceListVO.scoreLevel!=null)
            viewHolder.ratingBar.setText(RulesUtil.getResourcesLevel(data.sourceListVO.scoreLevel)+".0");

        //--标签-New-----------
        if (System.currentTimeMillis() - DateUtils.formatToLong(data.createDate.toString(), "yyyy-MM-dd HH:mm:ss") < 14 * 24 * 60 * 60 * 1000) {
            // Shown when createDate, parsed as yyyy-MM-dd HH:mm:ss, is less than 14 days old:
            // 14*24*60*60*1000 = 1,209,600,000 ms, which still fits in an int.
            viewHolder.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tvIsNew.setVisibility(View.GONE);
        }

        //--标签-个人、商家-----------
        if (data.sourceListVO.sourceCode.contains("WA")) {
            // The order of the contains checks decides the label. "WA" is tested before "A", so
            // "WA01" gives 个人 even though it also contains A. "A01" gives 自营, "XB" gives 经纪, and a
            // code with none of these letters falls through to 个人.
            viewHolder.tvModle.setText("个人");
        } else if ((data.sourceListVO.sourceCode.contains("A"))) {
            viewHolder.tvModle.setText("自营");
        } else if ((data.sourceListVO.sourceCode.contains("B") || data.sourceListVO.sourceCode.contains("X"))) {
            viewHolder.tvModle.setText("经纪");
        } else if (data.sourceListVO.sourceCode.contains("H")) {
            viewHolder.tvModle.setText("商家");
        } else if ((data.sourceListVO.sourceCode.contains("C"))) {
            viewHolder.tvModle.setText("个人");
        } else {
            viewHolder.tvModle.setText("个人");
        }
        //--标签-认证、自营、认证-----------
        if (!TextUtils.isEmpty(data.sourceListVO.authenticationStatus)) {
            // Only an exact 已认证 makes the badge green on a tinted background and sets it VISIBLE.
            // The other branches set grey text on white and leave the visibility as the layout or
            // an earlier bind set it.
            if (data.sourceListVO.authenticationStatus.equals("已认证")) {
                viewHolder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                viewHolder.tvIsMaster.setText("已认证");
                viewHolder.tvIsMaster.setVisibility(View.VISIBLE);
            } else if (data.sourceListVO.authenticationStatus.equals("自营") || data.sourceListVO.authenticationStatus.equals("已认证")) {
                viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvIsMaster.setText("未认证");
            } else {
                viewHolder.tvIsMaster.setText("未认证");
                viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            }
        } else {
            viewHolder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.tvIsMaster.setText("未认证");
        }

        //--标签-价格-----------
        if (data.sourceListVO.price != 0 && data.sourceListVO.price != 0) {
            // Prices of 10000 and above are shown in 万 with up to two decimals using the #.##
            // pattern, e.g. 30000 / 10000 = 3 gives "¥3万".
            if (data.sourceListVO.price > 10000 || data.sourceListVO.price == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.sourceListVO.price / 10000) + "万";
            } else {
                // Below 10000, the price is appended to ¥ by plain string concatenation, without
                // any formatting.
                priceStr = "¥" + data.sourceListVO.price;
            }
            viewHolder.tvPrice.setText(priceStr);
            // Restores the layout's own price colour, captured in the holder, because the 面议
            // branch changes the colour and holders are recycled.
            viewHolder.tvPrice.setTextColor(viewHolder.priceColors);
            // The unit text depends on the sourceType code; a code not listed clears the unit text.
            if ("449700280001".equals(data.sourceListVO.sourceType) || "449700280002".equals(data.sourceListVO.sourceType)) {
                viewHolder.tvpriceyear.setText("元/日");

            } else if ("449700280007".equals(data.sourceListVO.sourceType) || "449700280008".equals(data.sourceListVO.sourceType) || "449700280012".equals(data.sourceListVO.sourceType)) {
                viewHolder.tvpriceyear.setText("元/年");
            } else if ("449700280005".equals(data.sourceListVO.sourceType)) {
                viewHolder.tvpriceyear.setText("");
            } else if ("449700280006".equals(data.sourceListVO.sourceType)) {
                // For this sourceType, the unit comes from the entry's own priceUnit and is shown
                // after 元/.
                String sourcePriceUnit = bean.get(position).sourceListVO.priceUnit;
                viewHolder.tvpriceyear.setText("元/" + sourcePriceUnit);
            } else {
                viewHolder.tvpriceyear.setText("");
            }
        } else {
            // A price of 0 shows 面议 in colorPYellow2 and clears the unit text.
            viewHolder.tvPrice.setText("面议");
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
            viewHolder.tvpriceyear.setText("");
        }
        //--标签-LABELS-----------
        LogUtils.i("村名   = "+bean.get(position).sourceListVO.sourceName);
        // The title is read from the entry's name through StringUtils.setName, not from
        // sourceListVO.
        viewHolder.tvTitle.setText(StringUtils.setName(bean.get(position).name));
        viewHolder.tvAddress.setText(data.sourceListVO.districtName);
        // Both the address and the area views show the same districtName.
        viewHolder.tvArea.setText(data.sourceListVO.districtName);
        // Builds one line from useYear, attentionNum and hotShot. For example, useYear 3 and
        // attentionNum 12 give "出租3年·12人关注·" followed by hotShot.
        viewHolder.tvUseTime.setText("出租"+data.sourceListVO.useYear+"年·"+data.sourceListVO.sourceLabelsVO.attentionNum+"人关注·"+data.sourceListVO.sourceLabelsVO.hotShot);
        if (TextUtils.isEmpty(data.sourceListVO.lables)) {
            // INVISIBLE rather than GONE keeps the label row's space, so rows without labels keep
            // the same height.
            viewHolder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex, where an unescaped | means
            // alternation.
            String[] labelAry = data.sourceListVO.lables.split("\\|");
            String[] ary = new String[3];
            // Copies at most the first three labels, and any slots not filled stay null.
            // TextUtils.isEmpty treats null as empty, so "A|B" shows two labels and hides the
            // third. With "A||C", the empty middle entry hides label 2.
            for (int j = 0; j < labelAry.length && j <= 2; j++) {
                ary[j] = labelAry[j];
            }
            if (TextUtils.isEmpty(ary[0])) {
                viewHolder.tvLabel1.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel1.setVisibility(View.VISIBLE);
                viewHolder.tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                viewHolder.tvLabel2.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel2.setVisibility(View.VISIBLE);
                viewHolder.tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                viewHolder.tvLabel3.setVisibility(View.GONE);
            } else {
                viewHolder.tvLabel3.setVisibility(View.VISIBLE);
                viewHolder.tvLabel3.setText(ary[2]);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count is always the current size of the shared backing list.
        return bean.size();
    }

    /**
     * Declared as an inner, non-static class so the click listener can reach the adapter's bean
     * list and context.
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
        ColorStateList priceColors;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Captures the layout's default price colours once per holder, before any bind changes
            // them, so bind can restore them later.
            priceColors = tvPrice.getTextColors();

            // 添加浏览数据
            itemView.setOnClickListener(v -> {

                // getPosition returns the holder's position at tap time, so the entry is looked up
                // when tapped rather than captured at bind.
                HelpFarmerBean.HelpFarmListDTO dto = bean.get(getPosition());
                String linkType = dto.sourceListVO.sourceType;
                String farmCode = dto.sourceListVO.sourceCode;
                String authenticationStatus = dto.sourceListVO.authenticationStatus;
                String tags = dto.sourceListVO.sourceLabelsVO.tags;
                // Without a local user, the login screen opens and no browsing record is sent.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(context);
                } else {
                    Intent intent = new Intent(context, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("value", linkType);
                    intent.putExtra("tags", tags);
                    context.startActivity(intent);

                    // The browsing record is sent after the detail screen starts. The request runs
                    // asynchronously, so it does not delay navigation.
                    getAddDataBrowsing(farmCode);
                }
            });
        }
    }

    // 添加浏览数据
    private void getAddDataBrowsing(String code) {
        // The request carries type farmRecommend and the tapped sourceCode, encoded by AppHelper,
        // along with device id, version name, phone type and user code from App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "farmRecommend");
        param.put("sourceCode", code);
        // The request runs on the io scheduler, and its result is handled on the Android main
        // thread.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // The response data is decrypted before the code is checked, and the
                        // result is only logged when the code equals Constants.SUCCESS.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }
                    }
                }, throwable -> {
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Clears and refills the same list object rather than replacing it, so the caller's list
     * changes too, and then every row is redrawn.
     */
    public void setData(List<HelpFarmerBean.HelpFarmListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<HelpFarmerBean.HelpFarmListDTO> newData) {
        bean.addAll(newData);
        // The inserted range starts at the old size. For example, 10 existing items plus 5 new
        // ones gives a start of 15 - 5 = 10 and a count of 5.
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        int size = bean == null ? 0 : bean.size();
        // A size equal to the new count means the list was empty before the append, e.g. 0 + 5 =
        // 5. In that case a full refresh is also sent.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }
}
