/*
 * Feeds a vertical RecyclerView of feed entries, picking one of four row layouts from each entry's
 * type string and binding that entry's data into it. getItemViewType maps the type to a view-type
 * id, onCreateViewHolder inflates the matching layout into one of the four holder classes, and
 * onBindViewHolder fills the holder and wires taps that open ranking, design-detail or search
 * screens. Model-room rows also toggle a favourite: the tap flips the icon at once and calls
 * addCollection or deleteCollection. Their responses arrive on the main thread and either store a
 * new isCollection code on the item or rebind all rows. addData and setData grow or replace the
 * list the adapter reads from.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean2;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HJZRankingsActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSearchActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzLengthwaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type ids returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; all three must use the same ids, because each bind case casts the holder
     * to the class created for that id.
     */
    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 1;
    private static final int VIEW_TYPE_THREE = 2;
    private static final int VIEW_TYPE_FOUR = 3;

    private LayoutInflater inflater;
    private Context mContext;
    private String feature = "";
    /**
     * Overwritten in the constructor by the caller's list itself, not a copy, so addData appends
     * into that same list object while setData swaps in a new reference.
     */
    private List<HjzHomeBean2.ListDTO> mlist = new ArrayList<>();

    public HjzLengthwaysAdapter(Context mContext, List<HjzHomeBean2.ListDTO> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        this.inflater = LayoutInflater.from(mContext);
    }

    // 重写getItemViewType方法, 有多少item类型，此方法就需要建立多少个判断条件
    @Override
    public int getItemViewType(int position) {

        // A type of "mustLive" gives VIEW_TYPE_ONE, "hotStyle" gives VIEW_TYPE_THREE and
        // "hotStructure" gives VIEW_TYPE_FOUR; any other value falls through to VIEW_TYPE_TWO, the
        // model-room row, so a type of "other" yields 1. The literal is the receiver of equals, so
        // a null type also yields 1 instead of throwing.
        return "mustLive".equals(mlist.get(position).type) ? VIEW_TYPE_ONE
                : "hotStyle".equals(mlist.get(position).type) ? VIEW_TYPE_THREE
                : "hotStructure".equals(mlist.get(position).type) ? VIEW_TYPE_FOUR
                : VIEW_TYPE_TWO;
    }

    //    重写onCreateViewHolder方法, 根据不同的viewType, 创建不同的ViewHolder
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Stays null only for a viewType outside the four ids, and getItemViewType never returns
        // such a value.
        RecyclerView.ViewHolder viewHolder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                viewHolder = new RecyclerViewHolder1(inflater.inflate(R.layout.hjzrecycler_view_item1, viewGroup, false));
                break;
            case VIEW_TYPE_TWO:
                viewHolder = new RecyclerViewHolder2(inflater.inflate(R.layout.hjzrecycler_view_item2, viewGroup, false));
                break;
            case VIEW_TYPE_THREE:
                viewHolder = new RecyclerViewHolder3(inflater.inflate(R.layout.hjzrecycler_view_item3, viewGroup, false));
                break;
            case VIEW_TYPE_FOUR:
                // The fourth row type inflates hjzrecycler_view_item0, and RecyclerViewHolder4
                // looks up the same view ids in it that RecyclerViewHolder3 looks up in item3.
                viewHolder = new RecyclerViewHolder4(inflater.inflate(R.layout.hjzrecycler_view_item0, viewGroup, false));
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type is recomputed from position i; RecyclerView hands over a holder created for
        // this same type, which is what lets each case cast the holder to one class.
        int viewType = getItemViewType(i);
        switch (viewType) {
            case VIEW_TYPE_ONE:
                ((RecyclerViewHolder1) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, HJZRankingsActivity.class);
                        // The listener reads mlist.get(i) when tapped, not when bound, so it uses
                        // whatever entry sits at index i of the current list at that moment; it
                        // passes mustLive's modCode as the modCode extra.
                        intent.putExtra("modCode", mlist.get(i).mustLive.getModCode());
                        mContext.startActivity(intent);
                    }
                });
                Log.d("itemview1", mlist.get(i).type);
                break;
            // Model-room row: Glide loads the main picture centre-cropped with a placeholder until
            // it arrives, and the text views are filled from modelRoom. The favourite icon is
            // icon_scdaaa when isCollection equals the code addCollection stores on success, and
            // icon_scaaa for any other value, null included. Because the icon is set from
            // isCollection on every bind, notifyDataSetChanged restores it after a failed toggle.
            case VIEW_TYPE_TWO:
                //绑定数据
                Glide.with(mContext).load(mlist.get(i).modelRoom.getMainPic())
                        .apply(new RequestOptions()
                                .centerCrop()
                                .placeholder(R.drawable.pic_moren))
                        .into(((RecyclerViewHolder2) viewHolder).ivImg);
                ((RecyclerViewHolder2) viewHolder).houseStyleTv.setText(mlist.get(i).modelRoom.getBuildingStyle() + " · " + mlist.get(i).modelRoom.getHouseStyle());
                ((RecyclerViewHolder2) viewHolder).titleTv.setText(mlist.get(i).modelRoom.getModelName());
                ((RecyclerViewHolder2) viewHolder).scoreTv.setText(mlist.get(i).modelRoom.getAllScore());
                ((RecyclerViewHolder2) viewHolder).pirceTv.setText(mlist.get(i).modelRoom.getPrice());
                ((RecyclerViewHolder2) viewHolder).handpriceTv.setText("到手价" + mlist.get(i).modelRoom.getHandPrice() + "元");
                //收藏
                if ("449700010001".equals(mlist.get(i).modelRoom.isCollection)) {
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                //展示标签
                String[] labelAry = mlist.get(i).modelRoom.getSpecial().split("\\,");
                // special is split on commas. With three or more parts, the first two are shown
                // joined by " · "; otherwise only the first part is shown. "a,b,c" shows "a · b",
                // and "a,b" shows just "a" because two parts is not more than two. An empty
                // special gives one empty part and a blank label.
                if (labelAry.length > 2) {
                    ((RecyclerViewHolder2) viewHolder).tvUserTime.setText(labelAry[0] + " · " + labelAry[1]);
                } else {
                    ((RecyclerViewHolder2) viewHolder).tvUserTime.setText(labelAry[0]);
                }
                ((RecyclerViewHolder2) viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the image and tapping the to_go_ly area both open
                        // HjzDesignStickyActivity with the room's uid.
                        Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                        intent.putExtra("uid", mlist.get(i).modelRoom.getUid());
                        mContext.startActivity(intent);
                    }
                });
                ((RecyclerViewHolder2) viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                        intent.putExtra("uid", mlist.get(i).modelRoom.getUid());
                        mContext.startActivity(intent);
                    }
                });
                ((RecyclerViewHolder2) viewHolder).collectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 未登录跳转登录
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            // The icon switches at tap time. The item's isCollection changes only
                            // when the response handler reports success.
                            if ("449700010001".equals(mlist.get(i).modelRoom.isCollection)) {
                                // The request is chosen from isCollection as it stands at tap
                                // time. A second tap before the first response arrives sees the
                                // same value and sends the same request again.
                                deleteCollection(mlist.get(i).modelRoom);
                                ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                            } else {
                                addCollection(mlist.get(i).modelRoom);
                                ((RecyclerViewHolder2) viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                            }
                        }
                    }
                });
                Log.d("itemview2", mlist.get(i).type);
                break;

            // hotStyle row: shows the name and percentage of entries 0, 1 and 2. hotStyle
            // therefore needs at least three entries, or get throws IndexOutOfBoundsException, and
            // any further entries are not shown. Each name opens HjzSearchActivity with that
            // entry's code as keyStr.
            case VIEW_TYPE_THREE:
                ((RecyclerViewHolder3) viewHolder).tvName1.setText(mlist.get(i).hotStyle.get(0).getName());
                ((RecyclerViewHolder3) viewHolder).percentTv1.setText(mlist.get(i).hotStyle.get(0).getPercentage());
                ((RecyclerViewHolder3) viewHolder).tvName2.setText(mlist.get(i).hotStyle.get(1).getName());
                ((RecyclerViewHolder3) viewHolder).percentTv2.setText(mlist.get(i).hotStyle.get(1).getPercentage());
                ((RecyclerViewHolder3) viewHolder).tvName3.setText(mlist.get(i).hotStyle.get(2).getName());
                ((RecyclerViewHolder3) viewHolder).percentTv3.setText(mlist.get(i).hotStyle.get(2).getPercentage());
                ((RecyclerViewHolder3) viewHolder).tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStyle.get(0).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder3) viewHolder).tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStyle.get(1).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder3) viewHolder).tvName3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStyle.get(2).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                break;
            // Same binding and three-entry requirement as the hotStyle row, taken from the
            // hotStructure list.
            case VIEW_TYPE_FOUR:
                ((RecyclerViewHolder4) viewHolder).tvName1.setText(mlist.get(i).hotStructure.get(0).getName());
                ((RecyclerViewHolder4) viewHolder).percentTv1.setText(mlist.get(i).hotStructure.get(0).getPercentage());
                ((RecyclerViewHolder4) viewHolder).tvName2.setText(mlist.get(i).hotStructure.get(1).getName());
                ((RecyclerViewHolder4) viewHolder).percentTv2.setText(mlist.get(i).hotStructure.get(1).getPercentage());
                ((RecyclerViewHolder4) viewHolder).tvName3.setText(mlist.get(i).hotStructure.get(2).getName());
                ((RecyclerViewHolder4) viewHolder).percentTv3.setText(mlist.get(i).hotStructure.get(2).getPercentage());
                ((RecyclerViewHolder4) viewHolder).tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStructure.get(0).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder4) viewHolder).tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStructure.get(1).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                ((RecyclerViewHolder4) viewHolder).tvName3.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent2 = new Intent(mContext, HjzSearchActivity.class);
                        intent2.putExtra("keyStr", mlist.get(i).hotStructure.get(2).getCode());
                        mContext.startActivity(intent2);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the current mlist, so after setData the count comes from the new list.
        return mlist.size();
    }

    /**
     * Holder for mustLive rows; the whole item view is the tap target set in onBindViewHolder.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;//设置图片圆角角度

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_image);
        }
    }

    /**
     * Holder for model-room rows; the views are looked up once here, so binding does not search
     * the view tree again.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        TextView titleTv, houseStyleTv, scoreTv, pirceTv, handpriceTv, tvUserTime;
        RoundCornerImageView ivImg;//设置图片圆角角度
        ImageView collectImg, videoImg;
        LinearLayout toGoly;
        TextView unitTv;
        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg = itemView.findViewById(R.id.iv_image);
            houseStyleTv = itemView.findViewById(R.id.houseStyle_tv);
            collectImg = itemView.findViewById(R.id.collect_img);
            videoImg = itemView.findViewById(R.id.video_img);
            handpriceTv = itemView.findViewById(R.id.handprice_tv);
            titleTv = itemView.findViewById(R.id.tv_title);
            scoreTv = itemView.findViewById(R.id.score_tv);
            tvUserTime = itemView.findViewById(R.id.tv_use_time);
            pirceTv = itemView.findViewById(R.id.tv_price);
            toGoly = itemView.findViewById(R.id.to_go_ly);
            unitTv = itemView.findViewById(R.id.unit_tv);
        }
    }

    /**
     * Holder for the three name/percentage pairs of a hotStyle row.
     */
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder {
        TextView tvName1, percentTv1, tvName2, percentTv2, tvName3, percentTv3;

        public RecyclerViewHolder3(View itemView) {
            super(itemView);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            percentTv1 = itemView.findViewById(R.id.percent_tv_1);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            percentTv2 = itemView.findViewById(R.id.percent_tv_2);
            tvName3 = itemView.findViewById(R.id.tv_name3);
            percentTv3 = itemView.findViewById(R.id.percent_tv_3);
        }
    }

    public static class RecyclerViewHolder4 extends RecyclerView.ViewHolder {
        TextView tvName1, percentTv1, tvName2, percentTv2, tvName3, percentTv3;

        public RecyclerViewHolder4(View itemView) {
            super(itemView);
            tvName1 = itemView.findViewById(R.id.tv_name1);
            percentTv1 = itemView.findViewById(R.id.percent_tv_1);
            tvName2 = itemView.findViewById(R.id.tv_name2);
            percentTv2 = itemView.findViewById(R.id.percent_tv_2);
            tvName3 = itemView.findViewById(R.id.tv_name3);
            percentTv3 = itemView.findViewById(R.id.percent_tv_3);
        }
    }

    //加载更多
    public void addData(List<HjzHomeBean2.ListDTO> newData) {
        mlist.addAll(newData);
        // Announces only the appended range. With 10 rows and 5 new ones, the size becomes 15 and
        // the insert starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        int position = mlist == null ? 0 : mlist.size();
        // The size equals newData.size() only when the list was empty before, for example 0 + 5
        // gives 5 == 5; in that case a full refresh follows the range notice.
        if (position == newData.size()) {
            notifyDataSetChanged();
        }
    }

    //刷新
    public void setData(List<HjzHomeBean2.ListDTO> newData) {
        // Stores the given list itself, so later addData calls append into the caller's list;
        // every row is then rebound.
        mlist = newData;
        notifyDataSetChanged();
    }

    //添加收藏
    private void addCollection(HjzHomeBean2.ListDTO.ModelRoomDTO room) {
        // Sends nothing when no local user is stored; the icon flipped at tap time then stays as
        // it is until the rows are next bound.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            //请求
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            Observable<RBResponse> observable1 = api.addCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    userCode);
            // The request runs on the io scheduler and the callbacks run on the main thread, which
            // lets them show toasts, start an activity and call notifyDataSetChanged.
            observable1.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A NOLOGIN code opens login without rebinding, so the row keeps the
                            // icon set at tap time. A SUCCESS code carries AES-encrypted JSON in
                            // data, which is decrypted before Gson parses it into
                            // HjzAddCollectionEntity. Any other code shows the server's msg and
                            // rebinds all rows.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //去重新登录
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                Gson gson = new Gson();
                                String decodeDataResult = AESUtils.desAESCode(rbResponse.data);//解密
                                HjzAddCollectionEntity addCollEntity = gson.fromJson(decodeDataResult, HjzAddCollectionEntity.class);
                                // Success is only when result.isCollection is true; the item's
                                // isCollection is set here. On any failure the rows are rebound
                                // so the icon follows it again.
                                if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010001";
                                    ToastUtil.show("收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                    notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                                notifyDataSetChanged();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // A failed request ends here: a toast, then a rebind so every icon
                            // follows isCollection again.
                            ToastUtil.show("抱歉!收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    //取消收藏
    private void deleteCollection(HjzHomeBean2.ListDTO.ModelRoomDTO room) {
        // Mirrors addCollection with the same parameters and response handling but calls
        // deleteCollect. Only the success branch differs: it stores the other isCollection code.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            //请求
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            Observable<RBResponse> observable1 = api.deleteCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    userCode);
            observable1.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                //去重新登录
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                Gson gson = new Gson();
                                String decodeDataResult = AESUtils.desAESCode(rbResponse.data);//解密
                                HjzAddCollectionEntity addCollEntity = gson.fromJson(decodeDataResult, HjzAddCollectionEntity.class);
                                // Delete also treats result.isCollection == true as success, and
                                // then clears the item's isCollection.
                                if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010002";
                                    ToastUtil.show("取消收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                    notifyDataSetChanged();
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                                notifyDataSetChanged();
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!取消收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
