/*
 * Fills a RecyclerView list of ListBean items, one row per item, using a single row layout for
 * every position. onBindViewHolder decides what each row shows: the image, the overlay badges
 * chosen by sign, the traded state and label tags, the rise/fall tag, source kind, verification,
 * price text and unit, up to three labels, and the click targets for pay or trial pages. Row
 * clicks either open the house detail page and record a browse on the server, or hand off to an
 * external listener when an order code or the add-see-house flag is set. mData is the list shared
 * by the binding, click and data-update methods, and every change to it is followed by a notify
 * call.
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
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnLongClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.ToPayForActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Each row is bound only from mData at its position, so views recycled from another row must have
 * every visible part reset in onBindViewHolder.
 */
public class BuyOrRentListAdapter extends RecyclerView.Adapter<BuyOrRentListAdapter.ViewHolder> {

    /**
     * These values are only stored in mType and returned as the view type for every position.
     * onCreateViewHolder does not read the view type.
     */
    public static final int SMALL_IMAGE = 1;
    public static final int BIG_IMAGE = 2;
    public static final int HOLIDAY = 3;
    private Context mContext;
    /**
     * The adapter normally holds its own copy, filled by addAll. setDataType replaces it with the
     * caller's list.
     */
    private List<ListBean> mData= new ArrayList<>();
    private int mType;
    /**
     * Scratch state that each bind overwrites (empty when the row has no labels). It is only valid
     * within a single onBindViewHolder call.
     */
    private String tags = "";
    private boolean zuixin = false;
    private boolean tuijianliyou = false;
    /**
     * Formatted price strings, reused across binds as scratch values and rewritten before each
     * use.
     */
    private String priceStr,reductionPrice,eventuallyPrice;

    private OnItemClickListener mOnItemClickListener;
    private OnLongClickListener mOnLongClickListener;
    private String couponId;
    private double couponMoney;
    private String couponName;
    /**
     * A non-empty orderCode, or isAddSeeHouse set to true, makes row clicks go to
     * mOnItemClickListener instead of opening the detail page.
     */
    private String orderCode;
    private String mShowType;
    private boolean isAddSeeHouse = false;


    public BuyOrRentListAdapter(Context context, int type) {
        mContext = context;
        mType = type;
    }

    public BuyOrRentListAdapter(Context context, int type, String showType) {
        mContext = context;
        mType = type;
        mShowType = showType;
    }

    /**
     * Copies the given items into the adapter's own list, so later changes to the caller's list do
     * not reach the adapter.
     */
    public BuyOrRentListAdapter(Context context, ArrayList<ListBean> data,int type) {
        mContext = context;
        mData.clear();
        mData.addAll(data);
        mType = type;
    }

    /**
     * The type defaults to SMALL_IMAGE when none is given.
     */
    public BuyOrRentListAdapter(Context context, List<ListBean> data) {
        mContext = context;
        mType = SMALL_IMAGE;
        mData.clear();
        mData.addAll(data);
    }

    public void setOnLongClickListener(OnLongClickListener listener) {
        mOnLongClickListener = listener;
    }

    public void setTuijianliyou(boolean tuijianliyou) {
        this.tuijianliyou = tuijianliyou;
    }

    public void setZuixin(boolean zuixin) {
        this.zuixin = zuixin;
    }

    public void setCouponData(String couponId, double couponMoney, String couponName) {
        this.couponId = couponId;
        this.couponMoney = couponMoney;
        this.couponName = couponName;
    }

    boolean isChooseHouse = false;
    public void setIsChooseHouse(boolean isChooseHouse) {
        this.isChooseHouse = isChooseHouse;
    }
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The same layout is inflated whatever viewType is, so the row type has no effect on the
        // views.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_holiday_listnew, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // bean is final so that the click listeners created below use this row's item, not
        // whatever the holder shows later.
        final ListBean bean = mData.get(position);
        int sign = mData.get(position).getSign();
        String exChanage = bean.getExchanage();
        // The listener is set again on every bind, so a recycled holder opens the panorama for its
        // current item.
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl",bean.getVrShow());
                intent.putExtra("name",bean.getSourceName());
                mContext.startActivity(intent);
            }
        });
        Glide.with(mContext)
                .load(bean.getMainPic())
                .apply(new RequestOptions()
                        .centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);

        //更新时间
        if (!TextUtils.isEmpty(bean.getCreateDate())){
            // Shows the first ten characters of the create date. A non-empty value shorter than
            // ten characters throws here.
            holder.tvUpdate.setText(bean.getCreateDate().substring(0, 10));
        } else {
            holder.tvUpdate.setText("");
        }

        //涨跌标签
        if (bean.sourceLabelsVO == null){
            holder.riseLy.setVisibility(View.GONE);
            tags = "";
        }else {
            tags = bean.sourceLabelsVO.getTags();
            // A null or empty value hides the label here. Any value containing "涨" gets the
            // rise style, and every other value gets the drop style.
            if (TextUtils.isEmpty(bean.sourceLabelsVO.riseOrFall)){
                holder.riseLy.setVisibility(View.GONE);
            }else {
                holder.riseLy.setVisibility(View.VISIBLE);
                if (bean.sourceLabelsVO.riseOrFall.contains("涨")){
                    holder.riseLy.setBackgroundResource(R.drawable.apic_rise);
                    holder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
                }else {
                    holder.riseLy.setBackgroundResource(R.drawable.apic_drop);
                    holder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
                }
                holder.riseTv.setText(bean.sourceLabelsVO.riseOrFall);
            }
        }

        // The overlay follows a priority order: sign 1 shows the pinned badge, then the traded
        // state, then the tag-driven badges.
        if (1 == sign) {
            holder.ivimagejy.setVisibility(View.VISIBLE);
            holder.ivimagejy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pic_toppinga));
            holder.toLiveTv.setVisibility(View.GONE);
            holder.jianhjiaLy.setVisibility(View.GONE);
            holder.reductiondayLy.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(exChanage) && "已交易".equals(exChanage)) {
                // A colour value of 0 is fully transparent, so the row background is cleared for
                // traded items.
                holder.bjback.setBackgroundColor(0);
                holder.ivimagejy.setVisibility(View.VISIBLE);
                holder.ivimagejy.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.pic_tradin));
                holder.toLiveTv.setVisibility(View.GONE);
                holder.jianhjiaLy.setVisibility(View.GONE);
                holder.reductiondayLy.setVisibility(View.GONE);
            } else {
                if (bean.sourceLabelsVO == null){
                    holder.ivimagejy.setVisibility(View.GONE);
                    holder.pic_szyy.setVisibility(View.GONE);
                    holder.pic_szfa.setVisibility(View.GONE);
                    holder.toLiveTv.setVisibility(View.GONE);
                    holder.riseLy.setVisibility(View.GONE);
                    holder.jianhjiaLy.setVisibility(View.GONE);
                    holder.reductiondayLy.setVisibility(View.GONE);
                }else {
                    // tags was just set from getTags() at the top of the method. An empty value
                    // hides every badge.
                    if (TextUtils.isEmpty(tags)){
                        holder.ivimagejy.setVisibility(View.GONE);
                        holder.pic_szyy.setVisibility(View.GONE);
                        holder.pic_szfa.setVisibility(View.GONE);
                        holder.toLiveTv.setVisibility(View.GONE);
                        holder.jianhjiaLy.setVisibility(View.GONE);
                        holder.riseLy.setVisibility(View.GONE);
                        holder.reductiondayLy.setVisibility(View.GONE);
                    }else {
                        if(bean.sourceLabelsVO.tags.equals("noServviceFee")){//免管理服务费
                            holder.ivimagejy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pic_wa));
                            holder.pic_szyy.setVisibility(View.GONE);
                            holder.pic_szfa.setVisibility(View.GONE);
                            holder.toLiveTv.setVisibility(View.GONE);
                            // The rise/fall container is shown here, but it is hidden again
                            // further down when the row has no rise/fall text.
                            holder.riseLy.setVisibility(View.VISIBLE);
                            holder.jianhjiaLy.setVisibility(View.GONE);
                            holder.reductiondayLy.setVisibility(View.GONE);
                        }else if(bean.sourceLabelsVO.tags.equals("preferredYard")){//优选好院
                            holder.ivimagejy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pic_hga));
                            holder.pic_szyy.setVisibility(View.GONE);
                            holder.pic_szfa.setVisibility(View.GONE);
                            holder.toLiveTv.setVisibility(View.GONE);
                            holder.jianhjiaLy.setVisibility(View.GONE);
                            holder.riseLy.setVisibility(View.VISIBLE);
                            holder.reductiondayLy.setVisibility(View.GONE);
                        }else if(bean.sourceLabelsVO.tags.equals("limitCutprice")){//限时降价
                            holder.ivimagejy.setVisibility(View.GONE);
                            holder.pic_szyy.setVisibility(View.GONE);
                            holder.pic_szfa.setVisibility(View.GONE);
                            holder.toLiveTv.setVisibility(View.GONE);
                            holder.riseLy.setVisibility(View.GONE);
                            holder.jianhjiaLy.setVisibility(View.VISIBLE);
                            holder.reductiondayLy.setVisibility(View.VISIBLE);
                        }else if(bean.sourceLabelsVO.tags.equals("liveAMonth")){//试住一月
                            holder.ivimagejy.setVisibility(View.GONE);
                            holder.riseLy.setVisibility(View.GONE);
                            holder.jianhjiaLy.setVisibility(View.GONE);
                            holder.pic_szyy.setVisibility(View.VISIBLE);
                            holder.pic_szfa.setVisibility(View.VISIBLE);
                            holder.toLiveTv.setVisibility(View.VISIBLE);
                            holder.reductiondayLy.setVisibility(View.GONE);
                        }else{//其他
                            holder.ivimagejy.setVisibility(View.GONE);
                            holder.pic_szyy.setVisibility(View.GONE);
                            holder.pic_szfa.setVisibility(View.GONE);
                            holder.toLiveTv.setVisibility(View.GONE);
                            holder.riseLy.setVisibility(View.GONE);
                            holder.jianhjiaLy.setVisibility(View.GONE);
                            holder.reductiondayLy.setVisibility(View.GONE);
                        }
                    }

                    // This lease-type code overrides the tag choices above and shows pic_szyy with
                    // its own drawable, even when the tag branch hid it.
                    if(!TextUtils.isEmpty(bean.sourceLabelsVO.getLeaseType()) && "449701030001".equals(bean.sourceLabelsVO.getLeaseType())) {
                        holder.pic_szyy.setVisibility(View.VISIBLE);
                        holder.pic_szyy.setImageDrawable(mContext.getResources().getDrawable(R.drawable.pic_tckgh));
                    }
                }

            }
        }


        //vr看房
        if (!TextUtils.isEmpty(bean.getVrShow())){
            holder.ivVr.setVisibility(View.VISIBLE);
        }else {
            holder.ivVr.setVisibility(View.GONE);
        }

        // This runs after all the tag branches, so the rise/fall container is only finally visible
        // when riseOrFall has text.
        if (bean.sourceLabelsVO == null || bean.sourceLabelsVO.riseOrFall==null ||"".equals(bean.sourceLabelsVO.riseOrFall)){
            holder.riseLy.setVisibility(View.GONE);
        }

        //评分
        if (bean.getScoreLevel()!=null){
            // Appends ".0" to the level that RulesUtil derives, so the text reads like a decimal
            // rating.
            holder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.getScoreLevel())+".0");
        } else {
            holder.ratingBar.setText("");
        }
        holder.tvIsNew.setVisibility(View.GONE);

        //房源类型
        String sourceCode = bean.getSourceCode().substring(0, 1);
        if (sourceCode.contains("A")){
            holder.tvModle.setText("自营");
        }else if (sourceCode.contains("B") || sourceCode.contains("X")){
            holder.tvModle.setText("经纪");
        }else if (sourceCode.contains("H")){
            holder.tvModle.setText("商家");
        }else if (sourceCode.contains("C")){
            holder.tvModle.setText("个人");
        }else {
            holder.tvModle.setText("个人");
        }

        //是否认证
        if (bean.getAuthenticationStatus()==null){
            holder.tvIsMaster.setText("未认证");
        }else if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            if (bean.getAuthenticationStatus().equals("已认证")){
                holder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                holder.tvIsMaster.setText("已认证");
            }else if (bean.getAuthenticationStatus().equals("自营")||bean.getAuthenticationStatus().equals("已认证")){
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setText("未认证");
            }else {
                holder.tvIsMaster.setText("未认证");
                holder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                holder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }else {
            holder.tvIsMaster.setText("未认证");
        }


        //价格
        holder.tvPrice.setTextColor(holder.priceColors);
        if (bean.sourceLabelsVO != null && "liveAMonth".equals(bean.sourceLabelsVO.tags)){
            // Fees of 10000 or more are shown in units of 10000 with up to two decimals. For
            // example, 12345 gives 1.2345, which formats to "¥1.23万". Exactly 10000 gives "¥1万".
            // Smaller fees are shown as the raw value.
            if ( bean.sourceLabelsVO.trialFee > 10000|| bean.sourceLabelsVO.trialFee == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.sourceLabelsVO.trialFee / 10000d) + "万";
            } else {
                priceStr = "¥" + bean.sourceLabelsVO.trialFee;
            }
            holder.tvPrice.setText(priceStr);
            holder.tvpriceyear.setText("元/月");

        }else {
            // A zero price shows the negotiable text, switches the colour and clears the unit.
            // Other rows keep the default text colour set above.
            if (bean.getPrice() == 0d || bean.getPrice() == 0) {
                holder.tvPrice.setText("面议");
                holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
                holder.tvpriceyear.setText("");

            } else {
                // Uses the same scaling as the trial fee. A price of 25600 becomes 2.56, shown as
                // "¥2.56万".
                if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
                    priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000d) + "万";
                } else {
                    priceStr = "¥" + bean.getPrice();
                }
                holder.tvPrice.setText(priceStr);
                // The source type code picks the unit suffix. Codes not listed clear it.
                if ("449700280001".equals(bean.getSourceType()) || "449700280002".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("元/日");
                } else if ("449700280007".equals(bean.getSourceType()) || "449700280008".equals(bean.getSourceType()) || "449700280012".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("元/年");
                } else if ("449700280005".equals(bean.getSourceType())) {
                    holder.tvpriceyear.setText("");
                } else if ("449700280006".equals(bean.getSourceType())) {
                     // The unit text comes from the item's own price unit, read from the same
                     // position as bean.
                     holder.tvpriceyear.setText("元/" + mData.get(position).getPriceUnit());

                } else {
                    holder.tvpriceyear.setText("");
                }
            }
        }

        // Both the before and after reduction prices are formatted with the 10000 threshold. Rows
        // without labels leave these two views as they are.
        if (bean.sourceLabelsVO != null) {
        //降价前入口价格
        if ( bean.sourceLabelsVO.reductionPrice > 10000|| bean.sourceLabelsVO.reductionPrice == 10000) {
            reductionPrice = "¥" + new DecimalFormat("#.##").format(bean.sourceLabelsVO.reductionPrice / 10000d) + "万";
        } else {
            reductionPrice = "¥" + bean.sourceLabelsVO.reductionPrice;
        }
        holder.reductionPriceTv.setText(reductionPrice);
        //降价后入口价格
        if ( bean.sourceLabelsVO.eventuallyPrice > 10000 || bean.sourceLabelsVO.eventuallyPrice == 10000) {
            eventuallyPrice = "¥" + new DecimalFormat("#.##").format(bean.sourceLabelsVO.eventuallyPrice / 10000d) + "万";
        } else {
            eventuallyPrice = "¥" + bean.sourceLabelsVO.eventuallyPrice;
        }
        holder.eventuallyPriceTv.setText(eventuallyPrice);
        }

        //  标题
        LogUtils.i("村名   = "+mData.get(position).getSourceName());
        // StringUtils.setName formats the source name before it is shown as the title.
        holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));
        // 地址
        holder.tvAddress.setText(bean.getDistrictName());


        // The area view shows the same district name as the address view.
        holder.tvArea.setText(bean.getDistrictName());

        //年限、人气、热度
        holder.tvUseTime.setText("出租"+bean.getUseYear()+"年"+(bean.sourceLabelsVO == null ? "" : " · "+bean.sourceLabelsVO.attentionNum+"人关注 · "+bean.sourceLabelsVO.hotShot));

        //标签
            if (TextUtils.isEmpty(bean.getLables())) {
                // INVISIBLE keeps the label row's space in the layout, unlike the GONE used
                // elsewhere.
                holder.llLabel.setVisibility(View.INVISIBLE);
            } else {
                holder.llLabel.setVisibility(View.VISIBLE);
                String lables = bean.getLables();
                // The pipe is escaped because split takes a regex, and a bare | would match the
                // empty string.
                String[] split = lables.split("\\|");
                // Slots not filled stay null and are hidden below. For example, "a|b" hides the
                // third label, and with "a|b|c|d" the "d" is never shown.
                String[] split2 = new String[3];
                for (int i = 0; i < split.length; i++) {
                    if (i > 2) {
                        break;
                    } else {
                        split2[i] = split[i];
                    }
                }

                if (TextUtils.isEmpty(split2[0])) {
                    holder.tvLabel1.setVisibility(View.GONE);
                } else {
                    holder.tvLabel1.setVisibility(View.VISIBLE);
                    holder.tvLabel1.setText(split2[0]);
                }
                if (TextUtils.isEmpty(split2[1])) {
                    holder.tvLabel2.setVisibility(View.GONE);
                } else {
                    holder.tvLabel2.setVisibility(View.VISIBLE);
                    holder.tvLabel2.setText(split2[1]);
                }
                if (TextUtils.isEmpty(split2[2])) {
                    holder.tvLabel3.setVisibility(View.GONE);
                } else {
                    holder.tvLabel3.setVisibility(View.VISIBLE);
                    holder.tvLabel3.setText(split2[2]);
                }
            }

        //降价截止日
        if (bean.sourceLabelsVO != null) {
            // The reduction deadline text is only refreshed for rows that have labels.
            holder.reductiondayTv.setText("最后"+ bean.sourceLabelsVO.reductionDay);
        }
        // Both pay entries send logged-in users to ToPayForActivity with this row's source code,
        // and send anyone else to LoginActivity. This one passes payType "3".
        holder.reductiondayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                    Intent intent = new Intent(App.getContext(), ToPayForActivity.class);
                    intent.putExtra("sourceCode",bean.getSourceCode());
                    intent.putExtra("payType","3");
                    mContext.startActivity(intent);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });

        holder.toLiveTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
                    Intent intent = new Intent(App.getContext(), ToPayForActivity.class);
                    intent.putExtra("sourceCode",bean.getSourceCode());
                    // The trial entry uses payType "2". Otherwise it is the same as the reduction
                    // entry.
                    intent.putExtra("payType","2");
                    mContext.startActivity(intent);
                }else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same type. Changing it through setDataAndType or setDataType
        // does not change which layout is used.
        return mType;
    }

    /**
     * 添加数据浏览
     */
    private void getAddDataBrowsing(int sign, String code) {
        // Reports a browse of the given source code. sign 1 is sent as type "farmTop", and
        // anything else as "naturalPosition". The params are encoded by AppHelper and sent
        // together with the device and user fields from App.
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (1 == sign){
            param.put("type","farmTop");//农场
        }else {
            param.put("type","naturalPosition");//原生位
        }
        param.put("sourceCode",code);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The response data is decrypted before the code is checked, and the text is
                    // only logged when the code equals Constants.SUCCESS.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = "+s);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });

    }

    /**
     * An inner (non-static) class, so its click listener can read the adapter's mContext, mData,
     * orderCode and listener fields directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_is_new)
        TextView tvIsNew;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.pic_szyy)
        ImageView pic_szyy;
        @Bind(R.id.pic_szfa)
        ImageView pic_szfa;
        @Bind(R.id.iv_imagejy)
        ImageView ivimagejy;
        @Bind(R.id.rl_image)
        LinearLayout rlImage;
        @Bind(R.id.my_try_to_live)
        TextView toLiveTv;
        @Bind(R.id.jianhjia_ly)
        LinearLayout jianhjiaLy;
        @Bind(R.id.reductionday_ly)
        LinearLayout reductiondayLy;
        @Bind(R.id.reduction_price_tv)
        TextView reductionPriceTv;
        @Bind(R.id.eventually_price_tv)
        TextView eventuallyPriceTv;
        @Bind(R.id.reductionday_tv)
        TextView reductiondayTv;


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
        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;
        @Bind(R.id.bjback)
        RelativeLayout bjback;
        /**
         * The layout's default price text colours, read once when the holder is created, before
         * any bind changes them. onBindViewHolder restores them on each bind.
         */
        ColorStateList priceColors;



        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind must run before tvPrice is read on the next line, because that
            // field is null until it is bound.
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();
            itemView.setOnClickListener(view -> {
                // When the context is a BaseActivity, fastClick() returning true drops the click,
                // so repeated taps do not start the same activity more than once.
                if (mContext instanceof BaseActivity){
                    if (((BaseActivity) mContext).fastClick()){
                        return;
                    }
                }
                    // In the default mode (no orderCode and not adding a house to see), the click
                    // opens the detail page. Otherwise it is passed to mOnItemClickListener.
                    if (TextUtils.isEmpty(orderCode) && !isAddSeeHouse) {
                        int pos = getPosition();
                        // A holder that has been removed or not yet laid out reports NO_POSITION,
                        // and reading mData with it would be out of range.
                        if (pos == RecyclerView.NO_POSITION) {
                            return;
                        }
                        ListBean bean = mData.get(pos);
                        // Users who are not logged in are sent to login instead of the detail
                        // page, but only for items RulesUtil treats as four or five star.
                        if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {  //没有登录的情况
                            if (RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                                return;
                            }
                        }

                        String linkType = bean.getSourceType();
                        String farmCode = bean.getSourceCode();
                        int sign = bean.getSign(); //1农场
                        bean.getAuthenticationStatus();
                        bean.getIsDirectRent();
                        bean.getIsServiceCharge();
                        // Rows without labels pass a null "tags" extra.
                        String tags = bean.sourceLabelsVO == null ? null : bean.sourceLabelsVO.tags;
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode", farmCode);
                        intent.putExtra("value", linkType);
                        intent.putExtra("tags", tags);
                        mContext.startActivity(intent);
                        // The browse is recorded after the detail activity is started. sign
                        // chooses the reported type.
                        getAddDataBrowsing(sign,farmCode);
                    } else {
                        if (BuyOrRentListAdapter.this.mOnItemClickListener != null) {
                            // The listener receives the clicked view and its current adapter
                            // position. If no listener is set, the click does nothing in this
                            // mode.
                            BuyOrRentListAdapter.this.mOnItemClickListener.onClickItem(view, getPosition());
                        }
                    }
            });
        }
    }

    /**
     * Replaces the contents in place and redraws every row. setData below does exactly the same.
     */
    public void setNewData(List<ListBean> newData) {
        mData.clear();
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    public void setData(List<ListBean> newData) {
        mData.clear();
        mData.addAll(newData);
        notifyDataSetChanged();
    }

    /**
     * Appends the items and announces them as inserted, starting at the old size. For example, 10
     * items followed by 5 more notifies the range 10 to 14.
     */
    public void addData(List<ListBean> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        // When the list was empty before this call, its size now equals the batch size, so a full
        // refresh follows the insert notice.
        if ((mData == null ? 0 : mData.size()) == newData.size()) { //如果第一次加载
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live list, not a copy, so a caller that changes it must notify the adapter
     * itself.
     */
    public List<ListBean> getData() {
        return mData;
    }

    public void setDataAndType(int type) {
        mType = type;
        notifyDataSetChanged();
    }

    public void setDataType(ArrayList<ListBean> data, int type) {
        // The adapter keeps the caller's list itself from here on. setNewData, setData and addData
        // then clear or extend that same list.
        mData = data;
        mType = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


}
