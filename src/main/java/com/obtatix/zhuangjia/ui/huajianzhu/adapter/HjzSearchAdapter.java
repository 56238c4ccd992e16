/*
 * Fills a RecyclerView of search results in which each row is one of four kinds, chosen by the
 * row's type string: area chips, hot-feature chips, room-count chips, or a model-room card.
 * getItemViewType picks the kind, onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder fills it and wires its clicks. Chip taps post a MessageEvent on the default
 * EventBus, tagged with the row's type, for subscribers elsewhere. Card taps open
 * HjzDesignStickyActivity or toggle a collection through the network API. The list handed to the
 * constructor is the same object that addData and setData change.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzModelRoomDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchBean;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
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
import rx.schedulers.Schedulers;

public class HjzSearchAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to build the inflater and for Glide loads, activity starts and login redirects, so it
     * must be able to start activities.
     */
    private Context mContext;
    private LayoutInflater inflater;
    private String feature="";
    /**
     * Set by the collect tap just before addCollection or deleteCollection runs, and read by both
     * when building the request, so it always holds the type of the card tapped last.
     */
    private String collectionType="";
    /**
     * The constructor replaces this empty list with the caller's list, so later additions and
     * clears also change the caller's list object.
     */
    private List<HjzSearchBean.ListDTO>  mlist=new ArrayList<>();
    /**
     * These four values are also matched as the literals 0 to 3 in onBindViewHolder, so
     * renumbering them means changing those cases too.
     */
    private static final int VIEW_TYPE_ONE=0;
    private static final int VIEW_TYPE_TWO=1;
    private static final int VIEW_TYPE_THREE=2;
    private static final int VIEW_TYPE_FOUR=3;


    /**
     * The inflater is made once here and reused for every row that onCreateViewHolder builds.
     */
    public HjzSearchAdapter(Context mContext, List<HjzSearchBean.ListDTO> mlist) {
        this.mContext = mContext;
        this.mlist = mlist;
        inflater=LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the row's type exactly: "bedroom" gives VIEW_TYPE_FOUR (3), while any unmatched
        // string, including null, falls through to VIEW_TYPE_THREE, the model-room card.
        return "sourceArea".equals(mlist.get(position).type)?VIEW_TYPE_ONE:
                "hotSpecial".equals(mlist.get(position).type)?VIEW_TYPE_TWO:
                "bedroom".equals(mlist.get(position).type)?VIEW_TYPE_FOUR:VIEW_TYPE_THREE;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Stays null only for a type outside 0 to 3, which getItemViewType never returns.
        RecyclerView.ViewHolder viewHolder=null;
        switch (i){
            case VIEW_TYPE_ONE://地区搜索
                viewHolder =new RecyclerViewHolder1(inflater.inflate(R.layout.hjzrecycler_view_item6, viewGroup,false));
                break;
            case VIEW_TYPE_TWO://热门搜索
                // Hot-feature rows use RecyclerViewHolder3, so holder numbers do not follow view
                // type numbers.
                viewHolder=new RecyclerViewHolder3(inflater.inflate(R.layout.hjzrecycler_view_item5, viewGroup,false));
                break;
            case  VIEW_TYPE_THREE://类型搜索
                // Every row not caught by the other three types ends up here, with
                // RecyclerViewHolder2 and the card layout.
                viewHolder=new RecyclerViewHolder2(inflater.inflate(R.layout.hjzrecycler_view_item4, viewGroup,false));
                break;
            case VIEW_TYPE_FOUR://户型搜索
                viewHolder =new RecyclerViewHolder4(inflater.inflate(R.layout.hjzrecycler_view_item7, viewGroup,false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type is worked out again from the position, so each cast below matches the holder
        // that onCreateViewHolder made for the same type.
        switch (getItemViewType(i)){
            case 0:
                ((RecyclerViewHolder1)viewHolder).house1.setText(mlist.get(i).sourceArea.get(0).getName());
                ((RecyclerViewHolder1)viewHolder).house2.setText(mlist.get(i).sourceArea.get(1).getName());
                ((RecyclerViewHolder1)viewHolder).house3.setText(mlist.get(i).sourceArea.get(2).getName());
                ((RecyclerViewHolder1)viewHolder).three_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener keeps the bind-time position i; with area "60" and areaEnd
                        // "90" the message is "60,90".
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).sourceArea.get(0).getArea()+
                                ","+mlist.get(i).sourceArea.get(0).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder1)viewHolder).four_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).sourceArea.get(1).getArea()+
                                ","+mlist.get(i).sourceArea.get(1).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder1)viewHolder).five_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).sourceArea.get(2).getArea()+
                                ","+mlist.get(i).sourceArea.get(2).getAreaEnd());
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder1)viewHolder).more_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        // The "more" chip sends this fixed text with the same type, so subscribers
                        // tell it apart from a range by its message.
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("sourceArea");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                break;
            case 1:
                // This null check covers only the four text fields; when it is set, at least two
                // entries are expected.
                if (mlist.get(i).getHotSpecial()!=null){
                    ((RecyclerViewHolder3)viewHolder).tvName1.setText(mlist.get(i).getHotSpecial().get(0).getName());
                    ((RecyclerViewHolder3)viewHolder).percentTv1.setText(mlist.get(i).getHotSpecial().get(0).getPercentage());
                    ((RecyclerViewHolder3)viewHolder).tvName2.setText(mlist.get(i).getHotSpecial().get(1).getName());
                    ((RecyclerViewHolder3)viewHolder).percentTv2.setText(mlist.get(i).getHotSpecial().get(1).getPercentage());
                }
                ((RecyclerViewHolder3)viewHolder).tvNomor.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder3)viewHolder).tvOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        // Hot-feature chips send the entry's name, unlike the bedroom chips, which
                        // send a value.
                        messageEvent.setMessage(mlist.get(i).getHotSpecial().get(0).getName());
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder3)viewHolder).tvTwo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).getHotSpecial().get(1).getName());
                        messageEvent.setMessageType("hotSpecial");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                // Logs the row's type under the tag "itemview3" each time a hot-feature row is
                // bound.
                Log.d("itemview3",mlist.get(i).type);
                break;
            case 2:
                // Glide loads the main picture asynchronously into the rounded image of this
                // holder.
                Glide.with(mContext).load(mlist.get(i).modelRoom.getMainPic()).into(((RecyclerViewHolder2)viewHolder).ivImg);
                ((RecyclerViewHolder2)viewHolder).titleTv.setText(mlist.get(i).modelRoom.getModelName());
                ((RecyclerViewHolder2)viewHolder).pirceTv.setText(mlist.get(i).modelRoom.getPrice());
                ((RecyclerViewHolder2)viewHolder).handpriceTv.setText("到手价"+mlist.get(i).modelRoom.getHandPrice()+"元");
                // Avatar and designer line are set only when a designer is present; otherwise the
                // views keep whatever they showed before.
                if (mlist.get(i).modelRoom.gettDesigner()!=null){
                    Glide.with(mContext).load(mlist.get(i).modelRoom.gettDesigner().getHeadPic()).into(((RecyclerViewHolder2)viewHolder).head_img);
                    ((RecyclerViewHolder2)viewHolder).scenicAreatv.setText(mlist.get(i).modelRoom.gettDesigner().getLevel()+mlist.get(i).modelRoom.gettDesigner().getDesignerName());
                }
                // Only an isCollection value equal to this code shows the filled icon. Any other
                // value, including null, shows the empty icon. The collect tap reads it too.
                if ("449700010001".equals(mlist.get(i).modelRoom.getIsCollection())){//是否收藏
                    ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                }else{
                    ((RecyclerViewHolder2)viewHolder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }
                ((RecyclerViewHolder2)viewHolder).tvUserTime.setText(mlist.get(i).modelRoom.getStructure()+" · "+mlist.get(i).modelRoom.getHouseStyle());//户型
                ((RecyclerViewHolder2)viewHolder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the image and the row below it open the detail screen, passing the
                        // room's uid as the "uid" extra.
                        Intent intent= new Intent(mContext, HjzDesignStickyActivity.class);
                        intent.putExtra("uid",mlist.get(i).modelRoom.getUid());
                        mContext.startActivity(intent);
                    }
                });
                ((RecyclerViewHolder2)viewHolder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent= new Intent(mContext, HjzDesignStickyActivity.class);
                        intent.putExtra("uid",mlist.get(i).modelRoom.getUid());
                        mContext.startActivity(intent);
                    }
                });
                List<String> listDTOS=new ArrayList<>();
                // The regex "\\," is a literal comma, so "a,b,c" gives three tags; String.split
                // drops trailing empties, so "a,b," gives two, and "" gives one empty tag.
                String []labelAry = mlist.get(i).modelRoom.getSpecial().split("\\,");
                for (int j=0; j<labelAry.length; j++){
                    listDTOS.add(labelAry[j]);
                }
                // A new tag adapter is built on each bind and given the same list both through its
                // constructor and through setData.
                HjzSetAdapter adapter = new HjzSetAdapter(mContext,listDTOS);
                ((RecyclerViewHolder2)viewHolder).listView.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
                ((RecyclerViewHolder2)viewHolder).listView.setAdapter(adapter);
                adapter.setData(listDTOS);
                ((RecyclerViewHolder2)viewHolder).rl_sc.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A missing local user sends the tap to login before any collection type
                        // is chosen.
                        if (SPUitl.getLocalUser()==null){
                            IntentHelper.gotoLoginActivity(mContext);
                        }else{
                            // Model type "449700120002" maps to "classicCase"; every other value,
                            // null included, maps to "superiorDesign".
                            if ("449700120002".equals(mlist.get(i).modelRoom.getModelType())) {//经典方案
                                collectionType="classicCase";
                            }else{
                                collectionType="superiorDesign";//精选方案
                            }
                            if (SPUitl.getLocalUser()!=null){
                                // The card's own isCollection decides whether the tap removes or
                                // adds.
                                if ("449700010001".equals(mlist.get(i).modelRoom.getIsCollection())){
                                    deleteCollection(mlist.get(i).modelRoom);//取消收藏
                                }else{
                                    addCollection(mlist.get(i).modelRoom);//加入收藏
                                }
                            }else{
                                IntentHelper.gotoLoginActivity(mContext);
                            }
                        }
                    }
                });
                break;
            case 3:
                ((RecyclerViewHolder4)viewHolder).room1.setText(mlist.get(i).getBedroom().get(0).getName());
                ((RecyclerViewHolder4)viewHolder).room2.setText(mlist.get(i).getBedroom().get(1).getName());
                ((RecyclerViewHolder4)viewHolder).room3.setText(mlist.get(i).getBedroom().get(2).getName());
                ((RecyclerViewHolder4)viewHolder).room1_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        // Bedroom chips show getName but send getValue, so the label and the
                        // posted message can differ.
                        messageEvent.setMessage(mlist.get(i).getBedroom().get(0).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4)viewHolder).room2_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).getBedroom().get(1).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4)viewHolder).room3_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage(mlist.get(i).getBedroom().get(2).getValue());
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                ((RecyclerViewHolder4)viewHolder).room_more_ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MessageEvent messageEvent=new MessageEvent();
                        messageEvent.setMessage("更多");
                        messageEvent.setMessageType("bedroom");
                        EventBus.getDefault().post(messageEvent);
                    }
                });
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Counts every row, whatever its type.
        return mlist.size();
    }
    public void addData(List<HjzSearchBean.ListDTO> newData) {
        mlist.addAll(newData);
        // Appends at the tail: with 10 rows and 5 new ones the size becomes 15, and rows 10 to 14
        // are reported as inserted.
        notifyItemRangeInserted(mlist.size() - newData.size(), newData.size());
        int len = mlist == null ? 0 : mlist.size();
        // When the list was empty before, so that its length now equals the batch size (0 + 5 =
        // 5), the whole list is redrawn as well.
        if (len == newData.size()) {
            notifyDataSetChanged();
        }
    }
    public void setData(List<HjzSearchBean.ListDTO> data){
        // Clears and refills the shared list in place rather than swapping the reference, then
        // redraws every row.
        mlist.clear();
        mlist.addAll(data);
        notifyDataSetChanged();
    }
    private void addCollection(HjzModelRoomDTO room) {
        if (SPUitl.getLocalUser() != null) {
            // The stored user's code fills both the body parameter and the last header argument of
            // the request.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            param.put("collectionType", collectionType);
            // The parameter map is encoded by AppHelper before sending; work runs on the RxJava io
            // scheduler and results come back on the Android main thread, where the views and
            // toasts are touched.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((RBResponse rbResponse) -> {
                        // A not-logged-in code sends the user to login; any code other than
                        // success or not-logged-in shows the server's msg.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            // A successful reply carries an AES-encoded data string that is
                            // decoded before Gson turns it into the result entity.
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            HjzAddCollectionEntity addCollEntity = gson.fromJson(data, HjzAddCollectionEntity.class);
                            // The add counts as done only when the parsed result reports
                            // isCollection as true. The card's isCollection is then set and all
                            // rows are redrawn.
                            if (true == addCollEntity.result.isCollection) {
                                room.isCollection = "449700010001";
                                // The room object is the one stored in the list, so a full redraw
                                // makes the bound card pick up the new isCollection and icon.
                                notifyDataSetChanged();
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // Network or parsing errors raised in the chain end here and show the same
                        // failure message as a false result.
                        ToastUtil.show("抱歉!收藏失败");
                    });
        }
    }


    private void deleteCollection(HjzModelRoomDTO room) {
        if (SPUitl.getLocalUser() != null) {
            // Builds the same three parameters as addCollection, with the same user code, only in
            // a different order.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("collectionType", collectionType);
            param.put("userCode", userCode);
            // Runs the removal request with the same encoding, headers and threading as the add
            // request.
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((RBResponse rbResponse) -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String data = AESUtils.desAESCode(rbResponse.data);
                            Gson gson = new Gson();
                            HjzAddCollectionEntity addCollEntity = gson.fromJson(data, HjzAddCollectionEntity.class);
                            // The reply is parsed into the same entity as an add. A true
                            // isCollection here is taken as a successful removal and clears the
                            // card's isCollection.
                            if (true == addCollEntity.result.isCollection) {
                                    room.isCollection = "449700010002";
                                    notifyDataSetChanged();
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                    });
        }
    }

    //地区搜索
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder{
        /**
         * The three area labels are filled from sourceArea entries 0, 1 and 2, and the same
         * indices are used by the three chip layouts below.
         */
        TextView house1;
        TextView house2;
        TextView house3;
        LinearLayout three_ly;
        LinearLayout four_ly;
        LinearLayout five_ly;
        LinearLayout more_ly;
        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            // All views are looked up once here, so every id must exist in hjzrecycler_view_item6
            // or the fields stay null.
            house1=(TextView)itemView.findViewById(R.id.house1);
            house2=(TextView)itemView.findViewById(R.id.house2);
            house3=(TextView)itemView.findViewById(R.id.house3);
            three_ly=(LinearLayout)itemView.findViewById(R.id.three_ly);
            four_ly=(LinearLayout)itemView.findViewById(R.id.four_ly);
            five_ly=(LinearLayout)itemView.findViewById(R.id.five_ly);
            more_ly=(LinearLayout)itemView.findViewById(R.id.more_ly);
        }
    }
    //房型类型和风格

    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder{

        /**
         * Bound to hjzrecycler_view_item4; the fields the adapter fills are the image, title,
         * prices, designer views, tags, collect icon and the two tap targets.
         */
        RoundCornerImageView ivImg;
        RelativeLayout video_rl;
        ImageView videoImg;
        ImageView collectImg;
        RelativeLayout rl_sc;
        CircleImageView head_img;
        TextView titleTv;
        TextView tvUserTime;
        TextView pirceTv;
        TextView unitTv;
        TextView scenicAreatv;
        TextView handpriceTv;
        RecyclerView listView;
        LinearLayout toGoly;
        /**
         * Every lookup depends on the ids in the card layout; the collect tap is set on rl_sc,
         * while collectImg only shows the state.
         */
        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg=(RoundCornerImageView)itemView.findViewById(R.id.iv_image);
            rl_sc=(RelativeLayout)itemView.findViewById(R.id.rl_sc);
            collectImg=(ImageView)itemView.findViewById(R.id.img_sc);
            video_rl=(RelativeLayout)itemView.findViewById(R.id.video_rl);
            videoImg=(ImageView)itemView.findViewById(R.id.img_video);
            handpriceTv=(TextView)itemView.findViewById(R.id.hand_price_tv);
            head_img=(CircleImageView)itemView.findViewById(R.id.head_img);
            listView=(RecyclerView)itemView.findViewById(R.id.features_list);
            titleTv=(TextView)itemView.findViewById(R.id.tv_title);
            scenicAreatv=(TextView)itemView.findViewById(R.id.scenic_area_tv);
            tvUserTime=(TextView)itemView.findViewById(R.id.tv_use_time);
            pirceTv=(TextView)itemView.findViewById(R.id.tv_price);
            toGoly=(LinearLayout)itemView.findViewById(R.id.to_go_ly);
        }
    }
    //热门搜索
    public static class RecyclerViewHolder3 extends RecyclerView.ViewHolder{
        TextView tvName1;
        TextView percentTv1;
        TextView tvName2;
        TextView percentTv2;
        /**
         * Despite the TextView-like name this is the layout with id more_ly, the "more" tap target
         * of the hot-feature row.
         */
        LinearLayout tvNomor;
        LinearLayout tvOne;
        LinearLayout tvTwo;
        public RecyclerViewHolder3(View itemView) {
            super(itemView);
            // The views are taken from hjzrecycler_view_item5; names 1 and 2 with their
            // percentages map to hotSpecial entries 0 and 1.
            tvName1=(TextView)itemView.findViewById(R.id.name1);
            percentTv1=(TextView)itemView.findViewById(R.id.percentage1);
            tvName2=(TextView)itemView.findViewById(R.id.name2);
            percentTv2=(TextView)itemView.findViewById(R.id.percentage2);
            tvNomor=(LinearLayout)itemView.findViewById(R.id.more_ly);
            tvOne=(LinearLayout)itemView.findViewById(R.id.one_ly);
            tvTwo=(LinearLayout)itemView.findViewById(R.id.two_ly);
        }
    }
    //房间数字搜索
    public static class RecyclerViewHolder4 extends RecyclerView.ViewHolder{
        /**
         * Labels for bedroom entries 0, 1 and 2; the three matching layouts send those entries'
         * values, and room_more_ly sends the "more" message.
         */
        TextView room1;
        TextView room2;
        TextView room3;
        LinearLayout room1_ly;
        LinearLayout room2_ly;
        LinearLayout room3_ly;
        LinearLayout room_more_ly;

        /**
         * Looks up the ids of hjzrecycler_view_item7 once, when the holder is created in
         * onCreateViewHolder.
         */
        public RecyclerViewHolder4(View itemView) {
            super(itemView);
            room1=(TextView)itemView.findViewById(R.id.room1);
            room2=(TextView)itemView.findViewById(R.id.room2);
            room3=(TextView)itemView.findViewById(R.id.room3);
            room1_ly=(LinearLayout)itemView.findViewById(R.id.room1_ly);
            room2_ly=(LinearLayout)itemView.findViewById(R.id.room2_ly);
            room3_ly=(LinearLayout)itemView.findViewById(R.id.room3_ly);
            room_more_ly=(LinearLayout)itemView.findViewById(R.id.room_more_ly);
        }
    }

}
