/*
 * Shows a list of listings in a RecyclerView, one card per item with image, rating, seller kind,
 * verification badge, price with unit, title, district, stats line and up to three labels.
 * onBindViewHolder copies the item at the position into the shared field data and formats each
 * view from it. Tapping a card sends a user with no local login to the login screen; otherwise it
 * opens SourceDetailActivity for that item and then reports the view to the server. setData and
 * addData change the list given to the constructor in place and notify the RecyclerView.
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
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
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

public class VillageAssignedListAdapter extends RecyclerView.Adapter<VillageAssignedListAdapter.viewHolder> {
    /**
     * This is the caller's list, held by reference, so setData and addData change the caller's
     * list too.
     */
    private List<VillageAssignedBean.ListDTO> listbean;
    private Context context;
    /**
     * Overwritten on every bind, so it holds whichever item was bound last; the click listener
     * reads its own item instead.
     */
    private VillageAssignedBean.ListDTO data;
    private String priceStr;


    public VillageAssignedListAdapter(Context mContext, List<VillageAssignedBean.ListDTO> bean) {
        this.context = mContext;
        this.listbean = bean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only for layout params.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_village_assigned_list, viewGroup, false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        data = listbean.get(i);
        Glide.with(context).load(data.mainPic).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder)).into(viewHolder.ivImage);
        if (data.getScoreLevel() != null) {
            // Appends ".0" to whatever getResourcesLevel returns for the score level.
            viewHolder.ratingBar.setText(RulesUtil.getResourcesLevel(data.getScoreLevel())+".0");
        }
        // Order matters: "WA" is tested before "A" because every code containing "WA" also
        // contains "A". "WA12" gives 个人, "A12" gives 自营, and "BA1" also gives 自营 because the "A"
        // test runs before the "B" test.
        if (data.getSourceCode().contains("WA")) {
            viewHolder.tvModle.setText("个人");
        }else if (data.getSourceCode().contains("A")) {
            viewHolder.tvModle.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            viewHolder.tvModle.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            viewHolder.tvModle.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            viewHolder.tvModle.setText("个人");
        }else {
            viewHolder.tvModle.setText("个人");
        }
        // Only the exact status "已认证" gets the green badge. Any other status, and an empty or null
        // one, shows 未认证 in grey on white.
        if (!TextUtils.isEmpty(data.getAuthenticationStatus())) {
            if (data.getAuthenticationStatus().equals("已认证")) {
                viewHolder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                viewHolder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                viewHolder.tvIsMaster.setText("已认证");
                viewHolder.tvIsMaster.setVisibility(View.VISIBLE);
                
            } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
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

        // A null price, or one equal to 0.0, falls to the 面议 branch, which shows no unit.
        if (data.getPrice() != null && data.getPrice() != 0.0) {
            // Prices of 10000 or more are shown in 万 with at most two decimals: 12345 becomes
            // 1.2345, formatted as "¥1.23万", and 10000 becomes "¥1万".
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + data.getPrice();
            }
            viewHolder.tvPrice.setText(priceStr);
            // Restores the default colour saved in the holder constructor, because the 面议 branch
            // recolours this recycled view.
            viewHolder.tvPrice.setTextColor(viewHolder.priceColors);
            // The source type picks the unit suffix. Types not listed here clear it.
            if ("449700280001".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/日");
            } else if ("449700280002".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/日");
            } else if ("449700280007".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/年");
            } else if ("449700280008".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/年");
            } else if ("449700280012".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("元/年");
            } else if ("449700280005".equals(data.getSourceType())) {
                viewHolder.tvpriceyear.setText("");
            } else if ("449700280006".equals(data.getSourceType())) {
                // getPriceUnit is appended as-is; a null unit would show as "元/null".
                viewHolder.tvpriceyear.setText("元/" + data.getPriceUnit());
            } else {
                viewHolder.tvpriceyear.setText("");
            }
        } else {
            viewHolder.tvPrice.setText("面议");
            viewHolder.tvPrice.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
            viewHolder.tvpriceyear.setText("");
        }
        LogUtils.i("村名   = " + data.getSourceName());
        viewHolder.tvTitle.setText(StringUtils.setName(data.getSourceName()));
        // Address and area both show the district name.
        viewHolder.tvAddress.setText(data.districtName);
        viewHolder.tvArea.setText(data.districtName);
        // Builds text such as "出租{useYear}年·{attentionNum}人关注·{hotShot}"; sourceLabelsVO must be
        // non-null or binding throws.
        viewHolder.tvUseTime.setText("出租"+data.useYear+"年·"+data.sourceLabelsVO.attentionNum+"人关注·"+data.sourceLabelsVO.hotShot);

        if (TextUtils.isEmpty(data.lables)) {
            // INVISIBLE rather than GONE, so the label row keeps its height on cards without
            // labels.
            viewHolder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex. Only the first three parts are
            // kept: "a|b|c|d" shows a, b and c. In "a||c" the middle slot is empty and hidden.
            // With "a|b" the third slot stays null and tvLabel3 is GONE.
            String[] labelAry = data.lables.split("\\|");
            String[] ary = new String[3];
            for (int j = 0; j < labelAry.length; j++) {
                if (j <= 2) {
                    ary[j] = labelAry[j];
                }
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
        return listbean.size();
    }


    /**
     * An inner (non-static) class, so the click listener can reach the adapter's listbean and
     * context.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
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


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run before the next line, because tvPrice is null until ButterKnife fills the
            // fields.
            ButterKnife.bind(this, itemView);
            // The layout's default price colours, saved once per holder so onBindViewHolder can
            // put them back after 面议 recolours the text.
            priceColors = tvPrice.getTextColors();
            itemView.setOnClickListener(view -> {
                // The item is looked up at click time from the holder's current position, not
                // captured at bind time.
                VillageAssignedBean.ListDTO data = listbean.get(getPosition());
                String linkType = data.getSourceType();
                String farmCode = data.getSourceCode();
                data.getAuthenticationStatus();
                data.sourceLabelsVO.getTags();
                if (SPUitl.getLocalUser()==null){
                    IntentHelper.gotoLoginActivity(context);
                }else {
                    Intent intent = new Intent(context, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", farmCode);
                    intent.putExtra("value", linkType);
                    intent.putExtra("tags", "preferredYard");
                    context.startActivity(intent);
                    // The browsing report is sent only on the logged-in path, after the detail
                    // screen is started.
                    getAddDataBrowsing(farmCode);

                }
             });

        }
    }

    private void getAddDataBrowsing(String farmCode) {
        // A new service instance is built for each report.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "farmRecommend");
        param.put("sourceCode", farmCode);
        // Parameters are encoded by AppHelper; the device, version, phone type and user code go as
        // separate arguments.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code is checked, but it is logged
                        // only on success.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);

                        }
                    }
                }, throwable -> {
                    // Passing an error action stops RxJava from raising
                    // OnErrorNotImplementedException when the request fails.
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });


    }

    /**
     * Clears the shared list first, so passing this same list instance back in would leave it
     * empty.
     */
    public void setData(List<VillageAssignedBean.ListDTO> data) {
        listbean.clear();
        listbean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The insert range starts at the old size: 10 existing items plus 5 new gives
     * notifyItemRangeInserted(10, 5).
     */
    public void addData(List<VillageAssignedBean.ListDTO> newData) {
        listbean.addAll(newData);
        notifyItemRangeInserted(listbean.size() - newData.size(), newData.size());
        // The sizes are equal only when the list was empty before, and then a full refresh is also
        // posted.
        if ((listbean == null ? 0 : listbean.size()) == newData.size()) {
            notifyDataSetChanged();
        }

    }


}
