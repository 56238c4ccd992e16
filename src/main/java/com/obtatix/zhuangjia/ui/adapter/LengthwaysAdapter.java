/*
 * Fills a RecyclerView from a list of HomeBean2.ListDTO rows and picks one of three layouts from
 * each row's type string: a "mustLive" banner, a "hotSpots" block of three search terms, or, for
 * any other type, a source card. Binding attaches click handlers that open RankingsActivity, one
 * of two detail activities chosen by sourceType, or SearchActivity1 for the current App.city. The
 * collect icon on a source card calls addCollection or deleteCollection. These send an encoded
 * request on an IO thread, then on the main thread write the row's isCollection field, which the
 * next bind reads. The adapter keeps the caller's list itself, not a copy, through the constructor
 * and setData.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.HomeBean2;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuildingSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.RankingsActivity;
import com.obtatix.zhuangjia.ui.activity.SearchActivity1;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses the generic ViewHolder base, so onBindViewHolder casts each holder to the class that
 * onCreateViewHolder built for the same view type.
 */
public class LengthwaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor replaces this initial empty list with the caller's list object, so addData
     * appends straight into the caller's list.
     */
    private List<HomeBean2.ListDTO> mlist = new ArrayList<HomeBean2.ListDTO>();


    /**
     * These values must match the cases in onCreateViewHolder and onBindViewHolder; "hotSpots"
     * maps to VIEW_TYPE_THREE (2), and every other non-banner type maps to VIEW_TYPE_TWO (1).
     */
    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 1;
    private static final int VIEW_TYPE_THREE = 2;
    /**
     * Scratch value rebuilt on every source-card bind and read only later in that same bind. It
     * holds the first featuresList name, or is empty when that list is empty.
     */
    private String feature = "";

    /**
     * The inflater is built once from the given context and reused for every holder.
     */
    public LengthwaysAdapter(Context mContext, List<HomeBean2.ListDTO> arrayList) {
        this.mContext = mContext;
        mlist = arrayList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // The constant string goes first in each equals call, so a null type does not throw. For
        // example, type null gives VIEW_TYPE_TWO (1), "hotSpots" gives 2 and "mustLive" gives 0.
        return "mustLive".equals(mlist.get(position).type) ? VIEW_TYPE_ONE
                : "hotSpots".equals(mlist.get(position).type) ?VIEW_TYPE_THREE : VIEW_TYPE_TWO;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // getItemViewType returns only these three values, so one case always assigns the holder
        // before it is returned.
        RecyclerView.ViewHolder holder = null;
        switch (i) {
            case VIEW_TYPE_ONE:
                holder = new RecyclerViewHolder1(inflater.inflate(R.layout.recycler_view_item1, viewGroup, false));
                break;
            case VIEW_TYPE_TWO:
                holder = new RecyclerViewHolder2(inflater.inflate(R.layout.recycler_view_item2, viewGroup, false));
                break;
            case VIEW_TYPE_THREE:
                holder = new RecyclerViewHolder3(inflater.inflate(R.layout.recycler_view_item3, viewGroup, false));
                break;
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The type is worked out again from the position, which matches the holder's type because
        // both come from getItemViewType. That keeps each cast below valid.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                ((RecyclerViewHolder1) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, RankingsActivity.class);
                        // The position captured when the row was bound is read at click time to
                        // look up mustLive.modCode for RankingsActivity.
                        intent.putExtra("modCode",mlist.get(position).mustLive.modCode);
                        mContext.startActivity(intent);
                    }
                });

                Log.d("itemview1", mlist.get(position).type);
                break;
            case VIEW_TYPE_TWO:
                // Glide loads mainPic asynchronously into the card image, replacing whatever a
                // recycled holder showed before.
                Glide.with(mContext)
                        .load(mlist.get(position).source.mainPic)
                        .into(((RecyclerViewHolder2) viewHolder).ivImg);
                ((RecyclerViewHolder2) viewHolder).titleTv.setText(mlist.get(position).source.sourceName);
                ((RecyclerViewHolder2) viewHolder).positionTv.setText(mlist.get(position).source.cityName + "\u00b7" + mlist.get(position).source.districtName);
                ((RecyclerViewHolder2) viewHolder).pirceTv.setText(mlist.get(position).source.price+"");
                ((RecyclerViewHolder2) viewHolder).scoreTv.setText(mlist.get(position).source.allScore);
                // featuresList must be non-null here. Only its first entry is shown, and an empty
                // list leaves feature as "".
                if (mlist.get(position).source.featuresList.size() > 0) {
                    feature = mlist.get(position).source.featuresList.get(0).name;
                } else {
                    feature = "";
                }
                // The icon is chosen again on every bind, so a recycled holder never keeps another
                // row's state. This code is the one addCollection writes on success, and
                // deleteCollection sets the field to null.
                if ("449700010001".equals(mlist.get(position).source.isCollection)) {//已收藏
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                ((RecyclerViewHolder2) viewHolder).tvUserTime.setText(mlist.get(position).source.roomNum + "\u5367\u5ba4 \u00b7 " + feature);
                ((RecyclerViewHolder2) viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only this sourceType code opens BuildingSourceDetailActivity. Any other
                        // value, null included, opens CountrySourceDetailActivity, and both get
                        // the row's sourceCode.
                        if ("449700040003".equals(mlist.get(position).source.sourceType)) {
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode",mlist.get(position).source.sourceCode);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode",mlist.get(position).source.sourceCode);
                            mContext.startActivity(intent);
                        }
                    }
                });
                ((RecyclerViewHolder2) viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same routing as the image click, so tapping this layout or the picture
                        // opens the same detail screen.
                        if ("449700040003".equals(mlist.get(position).source.sourceType)) {
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode",mlist.get(position).source.sourceCode);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode",mlist.get(position).source.sourceCode);
                            mContext.startActivity(intent);
                        }
                    }
                });
                ((RecyclerViewHolder2) viewHolder).collectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With no stored user the handler only opens login; no request is sent and
                        // the icon and model stay unchanged.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            // The icon flips at once, before any reply. A rejected request
                            // leaves it flipped.
                            if ("449700010001".equals(mlist.get(position).source.isCollection)) {
                                // This only starts the request. The model's isCollection changes
                                // later, in the success callback, while the icon below changes
                                // right away.
                                deleteCollection(mlist.get(position));
                                ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                            } else {
                                addCollection(mlist.get(position));
                                ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                            }
                        }

                    }
                });
                // Debug log of the row type, written on each bind of a source card.
                Log.d("itemview2", mlist.get(position).type);
                break;
            // The hotSpots list needs at least three entries, because indexes 0, 1 and 2 are read
            // with List.get. Fewer entries make get throw while binding.
            case VIEW_TYPE_THREE:
                ((RecyclerViewHolder3)viewHolder).tvName1.setText(mlist.get(position).hotSpots.get(0).name);
                ((RecyclerViewHolder3)viewHolder).percentTv1.setText(mlist.get(position).hotSpots.get(0).percentage);

                ((RecyclerViewHolder3)viewHolder).tvName2.setText(mlist.get(position).hotSpots.get(1).name);
                ((RecyclerViewHolder3)viewHolder).percentTv2.setText(mlist.get(position).hotSpots.get(1).percentage);

                ((RecyclerViewHolder3)viewHolder).tvName3.setText(mlist.get(position).hotSpots.get(2).name);
                ((RecyclerViewHolder3)viewHolder).percentTv3.setText(mlist.get(position).hotSpots.get(2).percentage);

                ((RecyclerViewHolder3)viewHolder).tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // App.city is read when the name is tapped, not when the row is bound, and
                        // it is sent with the hot spot's name as the search keyword.
                        Intent intent2 = new Intent(mContext, SearchActivity1.class);
                        intent2.putExtra("cityName", App.city);
                        intent2.putExtra("keyStr",mlist.get(position).hotSpots.get(0).name);
                        mContext.startActivity(intent2);
                    }
                });

                ((RecyclerViewHolder3)viewHolder).tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, SearchActivity1.class);
                        intent2.putExtra("cityName",App.city);
                        intent2.putExtra("keyStr",mlist.get(position).hotSpots.get(1).name);
                        mContext.startActivity(intent2);
                    }
                });

                ((RecyclerViewHolder3)viewHolder).tvName3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, SearchActivity1.class);
                        intent2.putExtra("cityName", App.city);
                        intent2.putExtra("keyStr",mlist.get(position).hotSpots.get(2).name);
                        mContext.startActivity(intent2);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // One view per list entry, whatever its type.
        return mlist.size();
    }

    /**
     * Appends newData and reports the inserted range starting at the old size. For example, 10
     * rows plus 5 new ones gives a size of 15 and an insertion of 5 items at index 10.
     */
    public void addData(List<HomeBean2.ListDTO> newData) {
        mlist.addAll(newData);
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        int size = null == mlist
                ? 0
                : mlist.size();
        // The sizes match only when the list held no rows before, for example 0 plus 5 gives 5,
        // and then the whole list is redrawn as well. An empty newData on an empty list also gives
        // 0 == 0.
        if (size == newData.size()) {
            notifyDataSetChanged();
        }

    }
    //刷新修改之后的数据
    public  void setData(List<HomeBean2.ListDTO> list){
        // Keeps the given list object itself and redraws every row, since no per-item change is
        // computed.
        mlist = list;
        notifyDataSetChanged();
    }

    //item 1
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;

        public RecyclerViewHolder1(@NonNull View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }



    //item 2
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        ImageView collectImg;
        ImageView videoImg;
        TextView positionTv;
        TextView titleTv;
        TextView scoreTv;
        TextView tvUserTime;
        TextView pirceTv;
        LinearLayout rise_or_fall_Ly;
        TextView rise_or_fall_tv;
        LinearLayout toGoly;




        /**
         * Each view is looked up once per holder, so binding a recycled card does no findViewById
         * calls.
         */
        public RecyclerViewHolder2(@NonNull View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_image);
            collectImg = itemView.findViewById(R.id.collect_img);
            videoImg = itemView.findViewById(R.id.video_img);
            positionTv = itemView.findViewById(R.id.position_tv);
            titleTv = itemView.findViewById(R.id.tv_title);
            scoreTv = itemView.findViewById(R.id.score_tv);
            tvUserTime = itemView.findViewById(R.id.tv_use_time);
            pirceTv = itemView.findViewById(R.id.tv_price);
            rise_or_fall_Ly = itemView.findViewById(R.id.rise_or_fall_ly);
            rise_or_fall_tv = itemView.findViewById(R.id.rise_or_fall_tv);
            toGoly = itemView.findViewById(R.id.to_go_ly);

        }
    }

    //item 3
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder {
        /**
         * The three name and percentage pairs show hotSpots entries 0, 1 and 2 in order.
         */
        TextView tvName1;
        TextView percentTv1;
        TextView tvName2;
        TextView percentTv2;
        TextView tvName3;
        TextView percentTv3;

        public RecyclerViewHolder3(@NonNull View itemView) {
            super(itemView);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            percentTv1 = itemView.findViewById(R.id.percent_tv_1);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            percentTv2 = itemView.findViewById(R.id.percent_tv_2);
            tvName3 = itemView.findViewById(R.id.tv_name3);
            percentTv3 = itemView.findViewById(R.id.percent_tv_3);
        }
    }

    //收藏
    private void addCollection(HomeBean2.ListDTO item) {
        // Without a stored user nothing is sent. The user's code travels both inside the encoded
        // params and as a separate call argument.
        if (SPUitl.getLocalUser() == null) return;
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // A fresh service instance is built from APIFactory1 on each call.
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("relateCode", item.source.sourceCode);
        param.put("userCode", userCode);
        // The request is sent with relateCode set to the item's sourceCode and
        // collectionType set to "source".
        param.put("collectionType", "source");
        // AppHelper encodes the params before they go with the device, version, phone type and
        // request type values. Work runs on an IO thread, and the callbacks run on the main
        // thread, where toasts and adapter updates happen.
        api.addCollect(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,userCode
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A not-logged-in reply opens login and leaves the model unchanged, so the
                        // icon flipped at click time stays flipped.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            //未登录
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            // The reply's data field is decrypted with AESUtils.desAESCode and
                            // then parsed by Gson into AddCollectionEntity1.
                            Gson gson = new Gson();
                            AddCollectionEntity1 addCollEntity =
                                    gson.fromJson(AESUtils.desAESCode(rbResponse.data)
                                            , AddCollectionEntity1.class);

                            // Only a true result marks the row as collected in the model, so later
                            // binds keep the filled icon. No redraw is requested because the click
                            // handler already changed the icon.
                            if (true == addCollEntity.result.isCollection) {
                                item.source.isCollection = "449700010001";
                                ToastUtil.show("收藏成功");
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // After a thrown error, redrawing every row rebuilds the icon from
                    // isCollection, which was not changed, so the flip made at click time is
                    // undone.
                    ToastUtil.show("抱歉!收藏失败");
                    notifyDataSetChanged();
                });
    }

   //取消收藏
    private void deleteCollection(HomeBean2.ListDTO item){
        // Returns quietly with no stored user, as addCollection does. The click handler has
        // already checked the same condition.
        if (SPUitl.getLocalUser() == null) return;
        String userCode = SPUitl.getNewUser().getUser().getUserCode();
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("relateCode", item.source.sourceCode);
        // The same three keys as addCollection, so add and delete requests name the item the same
        // way.
        param.put("collectionType", "source");
        param.put("userCode",userCode);

        api.deleteCollect(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,userCode
                ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A not-logged-in reply opens login and leaves both the model and the
                        // flipped icon as they are.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            //未登录
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            Gson gson = new Gson();
                            AddCollectionEntity1 addCollEntity =
                                    gson.fromJson(AESUtils.desAESCode(rbResponse.data)
                                            , AddCollectionEntity1.class);

                            // When the reply's result.isCollection is true, the row's isCollection
                            // is cleared to null. The bind step draws that as not collected.
                            if (true == addCollEntity.result.isCollection) {
                                item.source.isCollection = null;
                                ToastUtil.show("取消收藏成功");
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("抱歉!取消收藏失败");
                    // As in addCollection, the full redraw restores the icon from the unchanged
                    // isCollection value after an error.
                    notifyDataSetChanged();
                });
    }

}
