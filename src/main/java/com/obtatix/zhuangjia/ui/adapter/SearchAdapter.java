/*
 * Renders mixed search results in a RecyclerView and picks a row layout from each item's type.
 * "checkinNumber" rows post fixed messages over EventBus. "liveWhere" rows show two places with
 * percentages and post the name of the place that was tapped. All other rows show a source card. A
 * card loads pictures with Glide, opens a detail screen chosen by source type, and toggles the
 * favourite through addCollection or deleteCollection. Those methods call the API on an IO thread,
 * decrypt the reply, set the item's isCollection and redraw. Binding, the click handlers and the
 * data updates all share mlist, and each click handler reads it at the position it was bound with.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SearchBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuildingSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.CountrySourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.KeywordActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * The empty list here is replaced by the constructor with the caller's own list. setData and
     * addData then change that list in place.
     */
    private List<SearchBean.ListDTO> mlist = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Holds the first feature name of the card being bound and is reused across binds. It is reset
     * to empty when a source has no features.
     */
    private String feature = "";

    /**
     * The list must not be null, because getItemCount and every bind read it directly.
     */
    public SearchAdapter(Context mContext, List<SearchBean.ListDTO> list) {
        this.mContext = mContext;
        this.mlist = list;
        inflater = LayoutInflater.from(mContext);
    }

    /**
     * These row type codes come from getItemViewType and are switched on in both
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 1;
    private static final int VIEW_TYPE_THREE = 2;

    @Override
    public int getItemViewType(int position) {
        // "checkinNumber" gives VIEW_TYPE_ONE and "liveWhere" gives VIEW_TYPE_TWO. Any other type,
        // including null, gives VIEW_TYPE_THREE because equals(null) is false.
        if ("checkinNumber".equals(mlist.get(position).type)){
            return VIEW_TYPE_ONE;
        }else if ("liveWhere".equals(mlist.get(position).type)){
            return VIEW_TYPE_TWO;
        }else {
            return VIEW_TYPE_THREE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        RecyclerView.ViewHolder viewHolder = null;
        // The holder numbers do not follow the type numbers. ONE uses RecyclerViewHolder1 with
        // recycler_view_item6, TWO uses RecyclerViewHolder3 with recycler_view_item5, and THREE
        // uses RecyclerViewHolder2 with recycler_view_item4.
        switch (i) {
            case VIEW_TYPE_ONE:
                viewHolder = new RecyclerViewHolder1(inflater.inflate(R.layout.recycler_view_item6, viewGroup, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new RecyclerViewHolder3(inflater.inflate(R.layout.recycler_view_item5, viewGroup, false));
                break;
            case VIEW_TYPE_THREE:
                viewHolder = new RecyclerViewHolder2(inflater.inflate(R.layout.recycler_view_item4, viewGroup, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Switches on the type rather than the holder class. Each cast below therefore matches the
        // holder that onCreateViewHolder built for the same type.
        switch (getItemViewType(i)) {
            // Each of the four layouts posts a new MessageEvent whose text is fixed: "3", "4", "5"
            // or "更多". The row does nothing else with the click.
            case VIEW_TYPE_ONE:
                ((RecyclerViewHolder1) viewHolder).three_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent. setMessage("3");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder1) viewHolder).four_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent. setMessage("4");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder1) viewHolder).five_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent. setMessage("5");
                        EventBus.getDefault().post(messageEvent);

                    }
                });
                ((RecyclerViewHolder1) viewHolder).more_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent. setMessage("更多");
                        EventBus.getDefault().post(messageEvent);

                    }
                });
                Log.d("itemview1",mlist.get(i).type);
                break;
            case VIEW_TYPE_TWO:
                // The names and percentages are filled only when liveWhere is present. They are
                // then read at indexes 0 and 1, so a present list needs at least two entries or
                // get(1) throws.
                if (mlist.get(i).liveWhere!=null){
                    ((RecyclerViewHolder3) viewHolder).tvName1.setText(mlist.get(i).liveWhere.get(0).name);
                    ((RecyclerViewHolder3) viewHolder).percentTv1.setText(mlist.get(i).liveWhere.get(0).percentage);
                    ((RecyclerViewHolder3) viewHolder).tvName2.setText(mlist.get(i).liveWhere.get(1).name);
                    ((RecyclerViewHolder3) viewHolder).percentTv2.setText(mlist.get(i).liveWhere.get(1).percentage);
                }
                ((RecyclerViewHolder3) viewHolder).tvNomor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens KeywordActivity and passes the current App.city as the "cityName"
                        // extra.
                        Intent intent = new Intent(mContext, KeywordActivity.class);
                        intent.putExtra("cityName", App.city);
                        mContext.startActivity(intent);
                    }
                });
                ((RecyclerViewHolder3) viewHolder).tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        // The name is read from mlist when the click happens, not when the row is
                        // bound. liveWhere must therefore be non-null and have an entry at index 0
                        // at click time.
                        messageEvent.setMessage(mlist.get(i).liveWhere.get(0).name);
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder3) viewHolder).tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent = new MessageEvent();
                        // Posts the second place's name the same way, so it needs an entry at
                        // index 1 at click time.
                        messageEvent.setMessage(mlist.get(i).liveWhere.get(1).name);
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                Log.d("itemview3",mlist.get(i).type);
                break;
            case VIEW_TYPE_THREE:
                // A card row needs a non-null source. The main picture goes to ivImg and the head
                // picture to head_img, and the price is shown as its string form.
                Glide.with(mContext).load(mlist.get(i).source.getMainPic()).into(((RecyclerViewHolder2) viewHolder).ivImg);
                ((RecyclerViewHolder2) viewHolder).titleTv.setText(mlist.get(i).source.getSourceName());
                ((RecyclerViewHolder2) viewHolder).pirceTv.setText(mlist.get(i).source.getPrice() + "");
                Glide.with(mContext).load(mlist.get(i).source.getHeadPic()).into(((RecyclerViewHolder2) viewHolder).head_img);
                ((RecyclerViewHolder2) viewHolder).scenicAreatv.setText(mlist.get(i).source.getScenicSpot());
                // featuresList must be non-null. For example, roomNum 3 with first feature "X"
                // makes the subtitle "整院3卧室 · X". With no features the subtitle ends in "整院3卧室 ·
                // ", because feature is reset rather than kept from an earlier row.
                if (mlist.get(i).source.featuresList.size() > 0) {
                    feature = mlist.get(i).source.featuresList.get(0).name;
                }else {
                    feature = "";
                }
                // A getIsCollection value of "449700010001" means the source is collected. It
                // picks the filled icon, and the favourite click reads it too.
                if ("449700010001".equals(mlist.get(i).source.getIsCollection())) {
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                ((RecyclerViewHolder2) viewHolder).tvUserTime.setText("整院" + mlist.get(i).source.getRoomNum() + "卧室 · " + feature);
                ((RecyclerViewHolder2) viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Source type "449700040003" opens BuildingSourceDetailActivity, and any
                        // other type opens CountrySourceDetailActivity. Both receive the source's
                        // sourceCode as the "sourceCode" extra.
                        if ("449700040003".equals(mlist.get(i).source.sourceType)) {
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(i).source.sourceCode);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(i).source.sourceCode);
                            mContext.startActivity(intent);
                        }

                    }
                });
                ((RecyclerViewHolder2) viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This uses the same routing as the image click, so tapping the image or
                        // this layout opens the same screen.
                        if ("449700040003".equals(mlist.get(i).source.sourceType)) {
                            Intent intent = new Intent(mContext, BuildingSourceDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(i).source.sourceCode);
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, CountrySourceDetailActivity.class);
                            intent.putExtra("sourceCode", mlist.get(i).source.sourceCode);
                            mContext.startActivity(intent);
                        }

                    }
                });
                // Each bind builds a fresh SetAdapter for a horizontal inner list. With no
                // features the inner adapter is removed, so a recycled row shows no tags from an
                // earlier source.
                if (mlist.get(i).source.featuresList.size() > 0) {
                    SetAdapter adapter = new SetAdapter();
                    ((RecyclerViewHolder2) viewHolder).listView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
                    ((RecyclerViewHolder2) viewHolder).listView.setAdapter(adapter);
                    // The inner adapter keeps the source's own featuresList rather than a copy.
                    adapter.setData(mlist.get(i).source.featuresList);
                } else {
                    ((RecyclerViewHolder2) viewHolder).listView.setAdapter(null);
                }
                ((RecyclerViewHolder2) viewHolder).rl_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A user who is not logged in goes to login. Otherwise the click removes
                        // or adds the collection depending on the source's isCollection.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            if (SPUitl.getLocalUser() != null) {
                                if ("449700010001".equals(mlist.get(i).source.getIsCollection())) {
                                    deleteCollection(mlist.get(i).source);
                                } else {
                                    addCollection(mlist.get(i).source);
                                }
                            } else {
                                IntentHelper.gotoLoginActivity(mContext);
                            }
                        }
                    }
                });
                Log.d("itemview2",String.valueOf(mlist.get(i).type));
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The row count is simply mlist's size. Every index from getItemViewType and
        // onBindViewHolder must fall inside mlist.
        return mlist.size();
    }

    /**
     * Holder for the "checkinNumber" row. The four layouts it looks up are the ones that post
     * EventBus messages.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        LinearLayout three_ly, four_ly, five_ly, more_ly;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);

             three_ly = (LinearLayout)itemView.findViewById(R.id.three_ly);
            four_ly = (LinearLayout)itemView.findViewById(R.id.four_ly);
            five_ly = (LinearLayout)itemView.findViewById(R.id.five_ly);
            more_ly = (LinearLayout)itemView.findViewById(R.id.more_ly);
        }
    }

    /**
     * Holder for the "liveWhere" row. tvNomor, tvOne and tvTwo are LinearLayouts bound to more_ly,
     * one_ly and two_ly.
     */
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder {
        TextView tvName1,percentTv1,tvName2,percentTv2;
        LinearLayout tvNomor,tvOne,tvTwo;

        public RecyclerViewHolder3(View itemView) {
            super(itemView);
            tvName1 = (TextView)itemView.findViewById(R.id.name1);
            percentTv1 = (TextView)itemView.findViewById(R.id.percentage1);
            tvName2 = (TextView)itemView.findViewById(R.id.name2);
            percentTv2 = (TextView)itemView.findViewById(R.id.percentage2);
            tvNomor = (LinearLayout)itemView.findViewById(R.id.more_ly);
            tvOne = (LinearLayout)itemView.findViewById(R.id.one_ly);
            tvTwo = (LinearLayout)itemView.findViewById(R.id.two_ly);
        }
    }

    /**
     * Holder for source cards. The constructor looks up each view by id once so that binding only
     * sets values and listeners.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        RelativeLayout rl_sc, video_rl;
        ImageView collectImg, videoImg;
        CircleImageView head_img;
        RecyclerView listView;
        TextView titleTv, scenicAreatv, tvUserTime, pirceTv, rise_or_fall_tv;
        LinearLayout toGoly, rise_or_fall_Ly;

        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            rl_sc = (RelativeLayout) itemView.findViewById(R.id.rl_sc);
            collectImg = (ImageView) itemView.findViewById(R.id.img_sc);
            video_rl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            videoImg = (ImageView) itemView.findViewById(R.id.img_video);
            head_img = (CircleImageView) itemView.findViewById(R.id.head_img);
            listView = (RecyclerView) itemView.findViewById(R.id.features_list);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            scenicAreatv = (TextView) itemView.findViewById(R.id.scenic_area_tv);
            tvUserTime = (TextView) itemView.findViewById(R.id.tv_use_time);
            pirceTv = (TextView) itemView.findViewById(R.id.tv_price);
            toGoly = (LinearLayout) itemView.findViewById(R.id.to_go_ly);
        }
    }

    /**
     * Appends to mlist and reports the new range starting at the old size, so 10 existing items
     * plus 5 new ones gives notifyItemRangeInserted(10, 5). If the list was empty before, size
     * equals newData.size() and the whole list is also redrawn.
     */
    public void addData(List<SearchBean.ListDTO> newData) {
        mlist.addAll(newData);
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        int size = mlist == null ? 0 : mlist.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Clears and refills the list from the constructor in place. Passing that same list object as
     * data would empty it before addAll copies anything.
     */
    public void setData(List<SearchBean.ListDTO> data) {
        mlist.clear();
        mlist.addAll(data);
        notifyDataSetChanged();
    }
    /**
     * 添加收藏
     */
    private void addCollection(SearchBean.ListDTO.SourceDTO source) {
        // Runs only with a stored local user. It sends relateCode, userCode and collectionType
        // "source", encoded through AppHelper, along with the device id, version name, phone type,
        // request type and user code.
        if (SPUitl.getLocalUser() != null) {

            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", source.sourceCode);
            param.put("userCode", userCode);
            param.put("collectionType","source");

            // The request runs on an IO thread, and the reply is handled on the main thread so
            // that toasts and notifyDataSetChanged happen on the UI thread.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       // NOLOGIN sends the user to login. SUCCESS decrypts data
                                       // with AESUtils and parses it as AddCollectionEntity1. Any
                                       // other code shows the server's msg.
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(mContext);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           Gson gson = new Gson();
                                           String decryptContent = AESUtils.desAESCode(rbResponse.data);
                                           AddCollectionEntity1 addCollEntity = gson.fromJson(decryptContent, AddCollectionEntity1.class);
                                           if (true == addCollEntity.result.isCollection) {
                                               // Only a reply with isCollection true marks the
                                               // source "449700010001" and redraws all rows. The
                                               // card then shows the filled icon, and the next tap
                                               // removes the collection.
                                               source.isCollection = "449700010001";
                                               notifyDataSetChanged();
                                           } else {
                                               ToastUtil.show("抱歉!收藏失败");
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }

                                   }
                               }, throwable -> {
                                   // A failed request shows the failure toast and leaves
                                   // isCollection unchanged, so the icon stays as it was.
                                   ToastUtil.show("抱歉!收藏失败");
                           }
                    );
        }
    }
    /**
     * 取消收藏
     */
    private void deleteCollection(SearchBean.ListDTO.SourceDTO source) {
        // Sends the same parameters as addCollection to the deleteCollect endpoint and handles the
        // reply codes the same way. It is skipped when no local user is stored.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getNewUser().getUser().getUserCode();
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", source.sourceCode);
            param.put("collectionType","source");
            param.put("userCode", userCode);

            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(mContext);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           Gson gson = new Gson();
                                           String decryptContent = AESUtils.desAESCode(rbResponse.data);
                                           AddCollectionEntity1 addCollEntity = gson.fromJson(decryptContent, AddCollectionEntity1.class);
                                           // A removal is confirmed by result.isCollection being
                                           // true, the same field the add uses. On confirmation
                                           // the source's isCollection is cleared.
                                           if (true == addCollEntity.result.isCollection) {
                                               // "449700010002" makes the plain icon appear and
                                               // makes the next tap add the collection again.
                                               source.isCollection = "449700010002";
                                               notifyDataSetChanged();
                                           } else {
                                               ToastUtil.show("抱歉!取消收藏失败");
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }

                                   }
                               }, throwable -> {
                                   // On error the source keeps "449700010001", so the card still
                                   // shows as collected.
                                   ToastUtil.show("抱歉!取消收藏失败");
                           }
                    );
        }
    }

    /**
     * Inner adapter that shows one source's feature names as small tags. It is a non-static inner
     * class so that it can inflate item_rv with the outer mContext. setData must give it a list
     * before getItemCount runs.
     */
    public class SetAdapter extends RecyclerView.Adapter<SetAdapter.setViewHolder> {
        List<SearchBean.ListDTO.SourceDTO.FeaturesListDTO> featuresList;

        @NonNull
        @Override
        public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new setViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_rv, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull setViewHolder holder, int i) {
            // Each feature name goes into the tv_is_master text of its item_rv row.
            holder.name.setText(featuresList.get(i).name);
        }

        @Override
        public int getItemCount() {
            return featuresList.size();
        }

        public void setData(List<SearchBean.ListDTO.SourceDTO.FeaturesListDTO> data) {
            // Keeps the given list without copying and redraws all tags.
            featuresList = data;
            notifyDataSetChanged();
        }

        class setViewHolder extends RecyclerView.ViewHolder {

            TextView name;

            public setViewHolder(@NonNull View itemView) {
                super(itemView);
                name = itemView.findViewById(R.id.tv_is_master);
            }
        }
    }
}
