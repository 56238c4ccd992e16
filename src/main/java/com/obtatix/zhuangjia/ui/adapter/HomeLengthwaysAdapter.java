/*
 * Binds a vertical home list to two row layouts: entries with a non-empty showType become banner
 * rows that show a fixed drawable and open a list screen, and the rest become listing cards with a
 * photo, location, area, price, score, labels, badge, video marker and collect toggle.
 * getItemViewType picks the layout from showType, onCreateViewHolder inflates it, and
 * onBindViewHolder fills it and attaches click handlers that read the entry from mlist at the
 * bound position. mlist is the shared state: setData replaces it, addData appends to it, and the
 * collect requests write isCollect back into its entries so later binds show the confirmed state.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ChoicenessListActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity1;
import com.obtatix.zhuangjia.ui.activity.OrderMoreActivity;
import com.obtatix.zhuangjia.ui.activity.TransferOwnershipActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The adapter is typed on the base RecyclerView.ViewHolder so it can return either holder class;
 * every bind casts the holder to the class that matches the row's view type.
 */
public class HomeLengthwaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate layouts, as the Glide context, and to start every screen opened from a row,
     * including the login screen.
     */
    private Context mContext;
    private LayoutInflater inflater;
    /**
     * Backing entries for all rows; its size is the item count. The constructor and setData store
     * the caller's list object itself, so adapter and caller share one list and addData appends
     * into it.
     */
    private List<NewHomeBean.ListDTO> mlist = new ArrayList<>();
    /**
     * Banner rows: the entry's showType is non-empty.
     */
    private static final int VIEW_TYPE_ONE = 0;
    /**
     * Listing card rows: the entry's showType is null or empty.
     */
    private static final int VIEW_TYPE_TWO = 1;
    private String feature="";
    /**
     * Price text for the card being bound. Every branch of the lease-type check in
     * onBindViewHolder assigns it before pirceTv reads it, so text from a previously bound row is
     * never shown.
     */
    private String priceStr="";
    /**
     * Holder for banner rows; the single image is filled from a fixed drawable chosen by showType.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Holder for listing cards. Each view is looked up once when the holder is created and then
     * reused every time the holder is recycled for another position.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        ImageView topImg;
        ImageView collectImg;
        ImageView videoImg;
        TextView titleTv;
        TextView position_tv;
        TextView popularize_tv;
        TextView pirceTv;
        TextView scoreTv;
        TextView lableTv;
        TextView area_tv;
        LinearLayout toGoly;
        LinearLayout ptLy;
        LinearLayout jzLy;
        TextView jzPriceTv;
        TextView jzTypeTv;


        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_image);
            topImg = itemView.findViewById(R.id.top_img);
            popularize_tv = itemView.findViewById(R.id.popularize_tv);
            collectImg = itemView.findViewById(R.id.collect_img);
            videoImg = itemView.findViewById(R.id.video_img);
            position_tv = itemView.findViewById(R.id.position_tv);
            titleTv = itemView.findViewById(R.id.tv_title);
            scoreTv = itemView.findViewById(R.id.score_tv);
            pirceTv = itemView.findViewById(R.id.tv_price);
            toGoly = itemView.findViewById(R.id.to_go_ly);
            lableTv = itemView.findViewById(R.id.tv_lable);
            area_tv = itemView.findViewById(R.id.area_tv);
            ptLy = itemView.findViewById(R.id.pt_ly);
            jzLy = itemView.findViewById(R.id.jz_ly);
            jzPriceTv = itemView.findViewById(R.id.jz_price_tv);
            jzTypeTv = itemView.findViewById(R.id.jz_type_tv);
        }
    }

    /**
     * The list is kept by reference, not copied, and the inflater is built once from the same
     * context for all rows.
     */
    public HomeLengthwaysAdapter(Context context,List<NewHomeBean.ListDTO> list) {
        mContext = context;
        mlist=list;
        inflater = LayoutInflater.from(mContext);
    }


    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty treats null and "" alike, so both give a card. Any non-empty showType
        // gives a banner, even one that none of the branches in onBindViewHolder names.
        return TextUtils.isEmpty(mlist.get(position).getShowType()) ? VIEW_TYPE_TWO : VIEW_TYPE_ONE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // getItemViewType only returns VIEW_TYPE_ONE or VIEW_TYPE_TWO, so one of the two cases
        // always replaces this null.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                // attachToRoot is false because RecyclerView adds the item view to itself; the
                // parent is passed only so the layout params come out right.
                View view1 = inflater.inflate(R.layout.recycler_view_item1, viewGroup, false);
                viewHolder = new RecyclerViewHolder1(view1);
                break;
            case VIEW_TYPE_TWO:
                View view2 = inflater.inflate(R.layout.recycler_view_item7, viewGroup, false);
                viewHolder = new RecyclerViewHolder2(view2);
                break;
            default:
                break;
        }
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The type is derived again from the entry so each case can cast holder to the class that
        // onCreateViewHolder built for that same type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                // Six showType values map to six banner drawables. A showType matching none of
                // them leaves the image the view already has.
                if ("selectedBoard".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_new_bjf);
                }else if("ownershipTransfer".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_bjfa);

                }
                else if("assistFarmers".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_bjfb);

                }
                else if("selfRecommendation".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_bjfc);

                }else if("noServviceFee".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_bjff);

                }
                else if("preferredYard".equals(mlist.get(position).getShowType())){
                    ((RecyclerViewHolder1) holder).imageView
                            .setImageResource(R.drawable.pic_bjfd);

                }
                ((RecyclerViewHolder1) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    // The handler looks up the entry by the position captured at bind time and
                    // reads its showType when tapped.
                    @Override
                    public void onClick(View view) {
                        // selectedBoard and ownershipTransfer each open their own screen with no
                        // extras.
                        if ("selectedBoard".equals(mlist.get(position).getShowType())){
                            Intent intent =
                                    new Intent(mContext, ChoicenessListActivity.class);
                            mContext. startActivity(intent);
                        }else if ("ownershipTransfer".equals(mlist.get(position).getShowType())){
                            Intent intent =
                                    new Intent(mContext, TransferOwnershipActivity.class);
                            mContext. startActivity(intent);
                        }
                        else if ("assistFarmers".equals(mlist.get(position).getShowType())){
                            // The other four showType values all open OrderMoreActivity and pass
                            // the same showType string as the requestLocation extra, so one screen
                            // serves four banners.
                            Intent intent =
                                    new Intent(mContext, OrderMoreActivity.class);
                            intent.putExtra("requestLocation", "assistFarmers");
                            mContext. startActivity(intent);
                        }
                        else if ("selfRecommendation".equals(mlist.get(position).getShowType())){
                            Intent intent =
                                    new Intent(mContext, OrderMoreActivity.class);
                            intent.putExtra("requestLocation", "selfRecommendation");
                            mContext. startActivity(intent);
                        }else if ("noServviceFee".equals(mlist.get(position).getShowType())){
                            Intent intent =
                                    new Intent(mContext, OrderMoreActivity.class);
                            intent.putExtra("requestLocation", "noServviceFee");
                            mContext. startActivity(intent);
                        }
                        else if ("preferredYard".equals(mlist.get(position).getShowType())){
                            Intent intent =
                                    new Intent(mContext, OrderMoreActivity.class);
                            intent.putExtra("requestLocation", "preferredYard");
                            mContext. startActivity(intent);
                        }

                    }
                });
                // showType is non-empty here, since this case is only reached for non-empty
                // values.
                Log.d("itemview1", mlist.get(position).getShowType());
                break;
            case VIEW_TYPE_TWO:
                // The main picture is center-cropped, and pic_moren is shown until it loads.
                Glide.with(mContext)
                        .load(mlist.get(position).getMainPic())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.pic_moren))
                        .into(((RecyclerViewHolder2) holder).ivImg);
                ((RecyclerViewHolder2) holder).position_tv.setText( mlist.get(position).getDistrictName() + " · " + mlist.get(position).getTownName());
                ((RecyclerViewHolder2) holder).titleTv.setText(mlist.get(position).getSourceName());
                ((RecyclerViewHolder2) holder).area_tv.setText(mlist.get(position).getWholeArea()+"m² · "+"近"+mlist.get(position).getScenic4A());
                // The two leaseType codes checked here take the price from
                // getSourceLabelsVO().getTotlePrice() and show the score as is. Any other lease
                // type uses getPrice(), a per-year suffix, and maps the score through
                // RulesUtil.getDbResourcesLevel.
                if ("449701030001".equals(mlist.get(position).getLeaseType())) {
                    ((RecyclerViewHolder2) holder).scoreTv.setText("" + mlist.get(position).getScoreLevel());
                    // A zero total shows the fixed text 面议 in place of a number.
                    if (mlist.get(position).getSourceLabelsVO().getTotlePrice() == 0 || mlist.get(position).getSourceLabelsVO().getTotlePrice() == 0) {
                        priceStr = "面议";
                    } else {
                        // Totals of 10000 or more are divided by 10000 and formatted with "#.##",
                        // which keeps at most two decimals and drops trailing zeros, then get the
                        // 万元 suffix. For example, 125000 gives 12.5万元 and 10000 gives 1万元, while
                        // 9999 takes the else branch and shows 9999元.
                        if (mlist.get(position).getSourceLabelsVO().getTotlePrice() > 10000 || mlist.get(position).getSourceLabelsVO().getTotlePrice() == 10000) {
                            // Dividing by 10000.0 makes the result a double whatever numeric type
                            // the total has, so 123456 becomes 12.3456, which the format then
                            // rounds to 12.35.
                            double dd=mlist.get(position).getSourceLabelsVO().getTotlePrice()/10000.0;
                            DecimalFormat df = new DecimalFormat("#.##");
                            priceStr = df.format(dd) + "万元";
                        } else {
                            priceStr = mlist.get(position).getSourceLabelsVO().getTotlePrice()+ "元";
                        }
                    }
                }else if ("449701030002".equals(mlist.get(position).getLeaseType())) {
                    ((RecyclerViewHolder2) holder).scoreTv.setText("" + mlist.get(position).getScoreLevel());
                    // Same zero, ten-thousand and plain formatting as the first lease code,
                    // applied to the same total field.
                    if (mlist.get(position).getSourceLabelsVO().getTotlePrice() == 0 || mlist.get(position).getSourceLabelsVO().getTotlePrice() == 0) {
                        priceStr = "面议";
                    } else {
                        if (mlist.get(position).getSourceLabelsVO().getTotlePrice() > 10000 || mlist.get(position).getSourceLabelsVO().getTotlePrice() == 10000) {
                            double dd=mlist.get(position).getSourceLabelsVO().getTotlePrice()/10000.0;
                            DecimalFormat df = new DecimalFormat("#.##");
                            priceStr = df.format(dd) + "万元";
                        } else {
                            priceStr = mlist.get(position).getSourceLabelsVO().getTotlePrice()+ "元";
                        }
                    }
                } else {
                    ((RecyclerViewHolder2) holder).scoreTv.setText("" + RulesUtil.getDbResourcesLevel(mlist.get(position).getScoreLevel()));
                    // Other lease types are priced from getPrice(); zero again shows 面议.
                    if (mlist.get(position).getPrice() == 0 || mlist.get(position).getPrice() == 0) {
                        priceStr = "面议";
                    } else {
                        // Prices of 10000 or more become 万/年 with up to two decimals, e.g. 36000
                        // gives 3.6万/年; smaller prices show the raw number with /年, e.g. 8000/年,
                        // with no currency unit.
                        if (mlist.get(position).getPrice() > 10000 || mlist.get(position).getPrice() == 10000) {
                            double dd=mlist.get(position).getPrice()/10000.0;
                            DecimalFormat df = new DecimalFormat("#.##");
                            priceStr = df.format(dd) + "万/年";
                        } else {
                            priceStr = mlist.get(position).getPrice() + "/年";
                        }
                    }
                }
                ((RecyclerViewHolder2) holder).pirceTv.setText(priceStr);
                // The corner badge comes from getTagsNew. Any other value hides the badge, which
                // also clears a badge left on a recycled holder by an earlier row.
                if ("preferredYard".equals(mlist.get(position).getTagsNew())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.pic_yxyz);
                }else if ("noServviceFee".equals(mlist.get(position).getTagsNew())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.pic_wzje);
                }else if ("ownershipTransfer".equals(mlist.get(position).getTagsNew())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.pic_bcg1);
                }
                else if ("ownershipTransfer2".equals(mlist.get(position).getTagsNew())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.pic_bcgh2);
                }
                else {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.GONE);
                }
                // The video marker shows only when a video object exists and its html is
                // non-empty. The null check comes first so getHtml is never called on null.
                if (mlist.get(position).getVideo() == null) {
                    ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mlist.get(position).getVideo().getHtml())) {
                        ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.GONE);
                    } else {
                        ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.VISIBLE);
                    }
                }
                // Only the exact string "true" shows the collected icon; null or any other value
                // shows the not-collected one.
                if ("true".equals(mlist.get(position).getIsCollect())) {
                    ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                if (!TextUtils.isEmpty(mlist.get(position).getLables())) {
                    // Labels are comma separated. At most the first three parts are shown. For
                    // example, "a,b,c,d" shows "a b c" and "a,b" shows "a b".
                    String[] labelAry = mlist.get(position).getLables().split("\\,");
                    // String.split drops trailing empty parts, so a labels string of only commas,
                    // such as ",", yields zero parts and reaches the branch that sets empty text.
                    if (labelAry.length>2) {
                        ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0] + " " + labelAry[1] +" "+labelAry[2] );
                    }else
                        if (labelAry.length>1) {
                            ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0] + " " + labelAry[1] );
                        }else
                            if (labelAry.length>0) {
                                ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0]);
                            }else{
                                ((RecyclerViewHolder2) holder).lableTv.setText("");
                            }
                } else {
                    ((RecyclerViewHolder2) holder).lableTv.setText("");
                }
                ((RecyclerViewHolder2) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Navigation is chosen from getTags, not the getTagsNew field used for the
                        // badge. Both ownershipTransfer tags open HouseDetailActivity1 and
                        // everything else opens HouseDetailActivity; all three paths pass
                        // sourceCode and sourceType.
                        if ("ownershipTransfer".equals(mlist.get(position).getTags())){
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }else if ("ownershipTransfer2".equals(mlist.get(position).getTags())){
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }
                        else {
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }

                    }
                });
                ((RecyclerViewHolder2) holder).toGoly.setOnClickListener(new View.OnClickListener() {
                    // The to_go_ly area repeats the photo's navigation, so tapping either opens
                    // the same detail screen for the entry.
                    @Override
                    public void onClick(View view) {
                        if ("ownershipTransfer".equals(mlist.get(position).getTags())){
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }else if ("ownershipTransfer2".equals(mlist.get(position).getTags())){
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }
                        else {
                            Intent intent =
                                    new Intent(mContext, HouseDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                            intent.putExtra("sourceType", mlist.get(position).getSourceType());
                            mContext. startActivity(intent);
                        }
                    }
                });
                ((RecyclerViewHolder2) holder).collectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a stored local user the tap only opens login; no request is sent
                        // and the icon does not change.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            // The icon flips right away, before the server answers. A success
                            // updates the row's isCollect; a network error restores the icon.
                            if ("true".equals(mlist.get(position).getIsCollect())) {
                                // The choice reads isCollect, which changes only after a
                                // successful response, not from the icon state.
                                deleteCollection(mlist.get(position));
                                ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scaaa);
                            } else {
                                addCollection(mlist.get(position));
                                ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scdaaa);

                            }
                        }
                    }
                });
                break;
        }
    }
    @Override
    public int getItemCount() {
        // Counts both banner and card entries, since both are stored in the one list.
        return  mlist.size();
    }

    /**
     * The new entries are appended and the inserted range starts at the old size; e.g. 10 rows
     * plus 5 new notifies positions 10 to 14.
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mlist.addAll(newData);
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        // When the combined size equals the new batch size, the list held nothing before, so a
        // full refresh follows the insert. Appending an empty batch to an empty list also matches,
        // because 0 equals 0.
        int datacount = mlist == null ? 0 :mlist.size();
        int  pagesize =newData.size();
        if(datacount==pagesize){  //判断是否是第一页数据
            notifyDataSetChanged();
        }
    }
    /**
     * clear() empties the list object held until now before the reference is swapped, and that
     * object may be one a caller passed in earlier. After the swap the adapter shares the new list
     * with the caller.
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        mlist.clear();
        mlist=data;
        notifyDataSetChanged();
    }

    /**
     * Sends a collect request for item's source code and type with the user code. The call runs
     * on the IO scheduler and the result is handled on the main thread. Does nothing without a
     * logged-in user.
     */
    private void addCollection(NewHomeBean.ListDTO item) {
        // Both the user check and the user code come from SPUitl.getLocalUser(), read at the
        // moment of the tap.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            // A new service instance is created for each request.
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", item.getSourceCode());
            param.put("userCode", userCode);
            param.put("sourceType", item.getSourceType());
            // The parameter map is encoded by AppHelper.enCodeParamForRetrofit, and the device id,
            // app version name, phone type and user code go alongside it.
            apiService.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // NOLOGIN sends the user to login. SUCCESS decodes data with
                        // AESUtils.desAESCode and parses it into AddCollectionEntity. Any other
                        // code shows the server's msg.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AddCollectionEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                            // Only when the decoded success field is exactly "true" is the collect
                            // recorded.
                            if ("true".equals(bean.getSuccess())) {
                                // The entry object is the same one held in mlist, so the next bind
                                // of this row shows the collected icon without a refresh.
                                item.isCollect = "true";
                                ToastUtil.show("收藏成功");
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // notifyDataSetChanged rebinds every visible row from its stored
                        // isCollect, not only the row that was tapped.
                        ToastUtil.show("抱歉!收藏失败");
                        notifyDataSetChanged();
                    });

        }
    }

    /**
     * Mirrors addCollection, but calls deleteCollect and sends only sourceCode and userCode, with
     * no sourceType. It does nothing when no local user is stored.
     */
    private void deleteCollection(NewHomeBean.ListDTO item) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", item.getSourceCode());
            param.put("userCode", userCode);
            apiService.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // NOLOGIN, SUCCESS and other codes are handled the same way as in
                        // addCollection, with removal messages.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AddCollectionEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                            if ("true".equals(bean.getSuccess())) {
                                // Writing "false" into the shared entry keeps the not-collected
                                // icon on later binds of this row.
                                item.isCollect = "false";
                                ToastUtil.show("取消收藏成功");
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // The full refresh redraws the tapped row from isCollect, which is still
                        // "true" here, so its icon goes back to collected.
                        ToastUtil.show("抱歉!取消收藏失败");
                        notifyDataSetChanged();
                    });

        }
    }
}
