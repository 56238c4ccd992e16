/*
 * Binds property listing rows to cards in a RecyclerView, filling picture, owner head, title,
 * location, scenic names, feature labels, structure text, price and a corner badge from each row.
 * The row's tagsNew value decides the structure and price format, the badge, and which detail
 * screen a tap opens. The collect button sends an add or delete request through APIService on an
 * io thread and handles the reply on the main thread. On success the reply handler writes
 * isCollect on the same row object held in the list, so the next bind draws the stored state.
 * setData replaces the list and addData appends to it; binds and clicks read that one field.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.LandLordHomepageBean1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CustomizeActivity;
import com.obtatix.zhuangjia.ui.activity.HardCoverActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BrowsingAdapter1 extends RecyclerView.Adapter<BrowsingAdapter1.viewHolder>{

    /**
     * Rows shown by the adapter. setData swaps the reference and addData appends to it, so the
     * list passed in must be modifiable for addData to work.
     */
    private List<LandLordHomepageBean1.UserVODTO.SourceListDataVODTO> list;
    private Context mContext;


    private ArrayList<String> picList = new ArrayList<>();
     /**
      * Keeps the caller's list by reference, not a copy, so changes the caller makes to it appear
      * after the next notify call.
      */
     public BrowsingAdapter1(Context mContext, List<LandLordHomepageBean1.UserVODTO.SourceListDataVODTO> mList) {
        this.mContext = mContext;
        this.list = mList;
    }
    int position = -1;

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates all_list_item with attachToRoot false, because RecyclerView attaches the item
        // view itself.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(
                R.layout.all_list_item, viewGroup, false));
    }

    /**
     * A holder is reused across rows, so a view that one branch changes must be set again in the
     * other or it keeps the previous row's state. The scenic, feature, badge and collect checks
     * below all do this.
     */
    @Override
    public void onBindViewHolder(@NonNull  final viewHolder viewholder, @SuppressLint("RecyclerView") final int i) {

        // Glide shows the placeholder while the picture loads, and centerCrop fills the view. Each
        // bind starts a new request into the same view, which replaces any request still running
        // for the recycled row.
        Glide.with(mContext).load(list.get(i).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewholder.imgView);

        Glide.with(mContext).load(list.get(i).getCreateByHead())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewholder.headImg);

        viewholder.titleTv.setText(list.get(i).getSourceName());
        viewholder.positionTv.setText(list.get(i).getDistrictName() + " · " + list.get(i).getTownName());

        // Scenic4A is a comma list and its commas become middle dots, so "A,B" shows as "A·B".
        // TextUtils.isEmpty is true for null as well as for an empty string, and both hide the
        // view.
        if (TextUtils.isEmpty(list.get(i).getScenic4A())) {
            viewholder.scenicTv.setVisibility(View.GONE);
        } else {
            String Scenica = list.get(i).getScenic4A().replaceAll(",", "·");
            viewholder.scenicTv.setText(Scenica);
            viewholder.scenicTv.setVisibility(View.VISIBLE);
        }

        viewholder.positionTv.setText(list.get(i).getDistrictName() + " · " + list.get(i).getTownName());
        if (TextUtils.isEmpty(list.get(i).getScenic4A())) {
            viewholder.scenicTv.setVisibility(View.GONE);
        } else {
            String Scenica = list.get(i).getScenic4A().replaceAll(",", "·");
            viewholder.scenicTv.setText(Scenica);
            viewholder.scenicTv.setVisibility(View.VISIBLE);
        }

        // Only the exact string "true" counts as collected. Null or any other value shows the
        // empty icon.
        if ("true".equals(list.get(i).getIsCollect())) {
            viewholder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            viewholder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }


        // Feature labels are split on commas into a new HjzSetAdapter with a horizontal layout
        // manager, and a fresh adapter is made on every bind. For example "river,hill" gives two
        // items. split drops trailing empty strings, so "river," gives one.
        if (TextUtils.isEmpty(list.get(i).getNaturalScenery())){
            viewholder.featuresLv.setVisibility(View.GONE);
        } else {
            viewholder.featuresLv.setVisibility(View.VISIBLE);
            List<String> listDTOS = new ArrayList<>();
            String[] labelAry = list.get(i).getNaturalScenery().split("\\,");
            for (int j = 0; j < labelAry.length; j++) {
                listDTOS.add(labelAry[j]);
            }
            HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
            viewholder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
            viewholder.featuresLv.setAdapter(adapter);
            adapter.setData(listDTOS);
        }

        // Hardcover and customized rows show style, area and house style, e.g. "X · 120m² · Y".
        // Labels and room number are not used for them.
        if ("hardcoverCheckIn".equals(list.get(i).getTagsNew()) || "customized".equals(list.get(i).getTagsNew())) {
            viewholder.structureTv.setText(list.get(i).getArchitecturalStyle()+ " · " + list.get(i).getWholeArea() + "m² · " + list.get(i).getHouseStyle());

        }else
        {
            // Without a room number the text is the labels, or the fixed 独门独院 text when labels are
            // empty, followed by the area. With a room number the labels, area and room count
            // follow, e.g. lables "A", area 200 and roomNumber "5" give "A · 200m² · 5间房".
            if (TextUtils.isEmpty(list.get(i).getRoomNumber())) {
                if (TextUtils.isEmpty(list.get(i).getLables())) {
                    viewholder.structureTv.setText("独门独院" + " · " + list.get(i).getWholeArea() + "m²  ");
                } else {
                    viewholder.structureTv.setText(list.get(i).getLables() + " · " + list.get(i).getWholeArea() + "m²  ");
                }
            } else {
                viewholder.structureTv.setText(list.get(i).getLables() + " · " + list.get(i).getWholeArea() + "m² · " + list.get(i).getRoomNumber() + "间房");
            }

        }
        // Both transfer tags price from sourceLabelsVO.totlePrice rather than from price. A null
        // sourceLabelsVO or a zero total shows 面议 instead of a number.
        if ("transferOwnership1".equals(list.get(i).getTagsNew())) {
            if (list.get(i).sourceLabelsVO != null) {
                if (list.get(i).sourceLabelsVO.getTotlePrice() == 0 || list.get(i).sourceLabelsVO.getTotlePrice() == 0.0) {
                    viewholder.priceTv.setText("面议");
                } else {
                    // Amounts of 10000 or more are divided by 10000 and get the 万 suffix, so
                    // 125000 gives "12.5万" and 10000 gives "1万". Smaller amounts are shown as the
                    // value's own string, with no rounding and no suffix.
                    if (list.get(i).sourceLabelsVO.getTotlePrice() > 10000 || list.get(i).sourceLabelsVO.getTotlePrice() == 10000) {
                        // The #.## pattern drops trailing zeros and rounds to two places with
                        // DecimalFormat's default half-even mode, e.g. 12.3456 becomes "12.35" and
                        // 12.5 stays "12.5".
                        DecimalFormat df = new DecimalFormat("#.##");
                        String pStr = df.format(Double.valueOf(list.get(i).sourceLabelsVO.getTotlePrice().doubleValue() / 10000));
                        viewholder.priceTv.setText(pStr + "万");
                    }else
                    {
                        String price1 = list.get(i).sourceLabelsVO.getTotlePrice() + "";
                        viewholder.priceTv.setText(price1);
                    }
                }
            } else {
                viewholder.priceTv.setText("面议");
            }
        }else if ("ransferOwnership2".equals(list.get(i).getTagsNew())) {
            // This tag hides the unit label whatever the price turns out to be.
            viewholder.unit_tv.setVisibility(View.GONE);
            if (list.get(i).sourceLabelsVO != null) {
                if (list.get(i).sourceLabelsVO.getTotlePrice() == 0 || list.get(i).sourceLabelsVO.getTotlePrice() == 0.0) {
                    viewholder.priceTv.setText("面议");
                } else {
                    if (list.get(i).sourceLabelsVO.getTotlePrice() > 10000 || list.get(i).sourceLabelsVO.getTotlePrice() == 10000) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        String pStr = df.format(Double.valueOf(list.get(i).sourceLabelsVO.getTotlePrice().doubleValue() / 10000));
                        viewholder.priceTv.setText(pStr + "万");
                    }else
                    {
                        String price1 = list.get(i).sourceLabelsVO.getTotlePrice() + "";
                        viewholder.priceTv.setText(price1);
                    }
                }
            } else {
                viewholder.priceTv.setText("面议");
            }
        }

        else {
            // Every other tag picks one base price: customized rows use showPrice and all
            // remaining rows use price. Zero is shown as 面议 with the unit label hidden.
            double shownPrice = "customized".equals(list.get(i).getTagsNew()) ? list.get(i).getShowPrice().doubleValue() : list.get(i).getPrice().doubleValue();
            if (shownPrice == 0) {
                viewholder.priceTv.setText("面议");
                viewholder.unit_tv.setVisibility(View.GONE);
            } else {
                viewholder.unit_tv.setVisibility(View.VISIBLE);
                // For example a price of 35000 shows "3.5万" with the unit visible, while 800 shows
                // the price's own string.
                if (shownPrice >= 10000) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    // For customized listings the zero check, the 10000 threshold and the figure
                    // shown all use getShowPrice().
                    if  ("customized".equals(list.get(i).getTagsNew())) {
                        String pStr = df.format(Double.valueOf(list.get(i).getShowPrice().doubleValue() / 10000));
                        viewholder.priceTv.setText(pStr + "万");
                    }else
                    {
                        String pStr = df.format(Double.valueOf(list.get(i).getPrice().doubleValue() / 10000));
                        viewholder.priceTv.setText(pStr + "万");
                        viewholder.unit_tv.setVisibility(View.VISIBLE);
                    }
                }else
                {
                    if  ("customized".equals(list.get(i).getTagsNew())) {
                        String price1 = list.get(i).getShowPrice()+ "";
                        viewholder.priceTv.setText(price1);
                    }else
                    {
                        String price1 = list.get(i).getPrice()+ "";
                        viewholder.priceTv.setText(price1);
                    }

                }
            }
        }
        // The badge is chosen in this order: a traded row (exchanage equal to 已交易) wins over any
        // tag, then customized, hardcover and the two transfer tags. Any other row hides the
        // badge.
        if ("已交易".equals(list.get(i).getExchanage())) {
            viewholder.topImg.setVisibility(View.VISIBLE);
            viewholder.topImg.setImageResource(R.drawable.pic_trading);
        } else if ("customized".equals(list.get(i).getTagsNew())) {
            viewholder.topImg.setVisibility(View.VISIBLE);
            viewholder.topImg.setImageResource(R.drawable.pic_srdz);
        } else if ("hardcoverCheckIn".equals(list.get(i).getTagsNew())) {
            viewholder.topImg.setVisibility(View.VISIBLE);
            viewholder.topImg.setImageResource(R.drawable.pic_jzrz);
        } else if ("transferOwnership1".equals(list.get(i).getTagsNew())) {
            viewholder.topImg.setImageResource(R.drawable.pic_bcg1);
            viewholder.topImg.setVisibility(View.VISIBLE);
        } else if ("ransferOwnership2".equals(list.get(i).getTagsNew())) {
            viewholder.topImg.setImageResource(R.drawable.pic_bcgh2);
            viewholder.topImg.setVisibility(View.VISIBLE);
        } else {
            viewholder.topImg.setVisibility(View.GONE);

        }
        // The video area is hidden for every row in this list.
        viewholder.videoRl.setVisibility(View.GONE);
        // A new listener is set on each bind and captures i and this holder, so it acts on the row
        // that was at i when the card was bound. Without a saved local user the tap only opens
        // login and sends no request.
        viewholder.collectRl.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The icon is switched at once, before the server answers. The row's isCollect
                    // itself is only changed when the reply reports success.
                    if ("true".equals(list.get(i).getIsCollect())) {
                        deleteCollection(list.get(i));
                        viewholder.collectImg.setImageResource(R.drawable.details_icon_collect);
                    } else {
                        addCollection(list.get(i));
                        viewholder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must not be null when RecyclerView asks for the count.
        return list.size() ;
    }

    /**
     * Looks up each child view once, when the item is inflated. The casts must match the view
     * types in all_list_item, or construction throws ClassCastException.
     */
    public class viewHolder extends RecyclerView.ViewHolder {
        ImageView topImg;
        RoundCornerImageView imgView;
        TextView positionTv, priceTv, scenicTv, structureTv, titleTv,unit_tv;
        RelativeLayout videoRl,collectRl;
        ImageView videoImg, collectImg;
        RecyclerView  featuresLv;
        CircleImageView headImg;
        LinearLayout topNuberLy;
        TextView numberTv;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg = (ImageView) itemView.findViewById(R.id.top_img);
            imgView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            positionTv = (TextView) itemView.findViewById(R.id.position_tv);
            collectRl = (RelativeLayout) itemView.findViewById(R.id.rl_sc);
            collectImg = (ImageView) itemView.findViewById(R.id.img_sc);
            videoRl = (RelativeLayout) itemView.findViewById(R.id.video_rl);
            headImg = (CircleImageView) itemView.findViewById(R.id.head_img);
            scenicTv = (TextView) itemView.findViewById(R.id.scenic_area_tv);
            structureTv = (TextView) itemView.findViewById(R.id.tv_structure);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            featuresLv = (RecyclerView) itemView.findViewById(R.id.features_list);
            priceTv = (TextView) itemView.findViewById(R.id.tv_price);
            unit_tv = (TextView) itemView.findViewById(R.id.unit_tv);

            topNuberLy = (LinearLayout) itemView.findViewById(R.id.top_numberly);
            numberTv = (TextView) itemView.findViewById(R.id.number_tv);
            // The click reads the row at the holder's position at tap time, not at bind time. Each
            // transfer tag opens HouseDetailActivity1, customized opens CustomizeActivity,
            // hardcover opens HardCoverActivity and an empty tag opens HouseDetailActivity. A null
            // tag, or any other tag, opens nothing. Every branch passes sourceCode and sourceType
            // as extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    if ("transferOwnership1".equals(list.get(getPosition()).getTagsNew())) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode", list.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", list.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else if ("ransferOwnership2".equals(list.get(getPosition()).getTagsNew())) {
                        Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                        intent.putExtra("sourceCode", list.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", list.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else if ("customized".equals(list.get(getPosition()).getTagsNew())) {
                        Intent intent = new Intent(mContext, CustomizeActivity.class);
                        intent.putExtra("sourceCode", list.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", list.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else if ("hardcoverCheckIn".equals(list.get(getPosition()).getTagsNew())) {
                        Intent intent = new Intent(mContext, HardCoverActivity.class);
                        intent.putExtra("sourceCode", list.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", list.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else if ("".equals(list.get(getPosition()).getTagsNew())) {
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode", list.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", list.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    }

                }
            });

        }

    }

    /**
     * 替换全部数据
     */


    public void setData(List<LandLordHomepageBean1.UserVODTO.SourceListDataVODTO> data) {
        // Replaces the reference and redraws every card. Rows appended later by addData go into
        // this new list.
        list = data;
        notifyDataSetChanged();
    }

    /**
     * 为数组添加一部分数据
     * @param newData
     */
    public void addData(List<LandLordHomepageBean1.UserVODTO.SourceListDataVODTO> newData) {
        list.addAll(newData);
        // Only the inserted range is announced. With 10 old rows and 5 new ones, positions 10 to
        // 14 are reported as inserted.
        notifyItemRangeInserted(list.size() - newData.size(), newData.size());
        int totalSize = list == null ? 0 : list.size();
        // When the list held nothing before, the total equals the new count, and a full refresh is
        // sent as well.
        if (totalSize == newData.size()) {
            notifyDataSetChanged();
        }

    }

    /**
     * Sends the row's sourceCode, sourceType and user code. Code 2001 opens the login screen.
     * Code 1001 carries AES encoded data whose success field must be exactly "true" before the row
     * counts as collected. Any other code shows the server message.
     */
    private void addCollection(LandLordHomepageBean1.UserVODTO.SourceListDataVODTO row) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            // A new API instance is made for each request.
            APIService api = new APIFactory().create(APIService.class);

            // The parameter map is encoded by AppHelper before it is sent. Device id, version
            // name, phone type and user code go as separate arguments.
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode",userCode);
            param.put("sourceType", row.getSourceType());


            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                            AppHelper.getVersionName(),
                            App.phoneType,
                            userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity result = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(result.getSuccess())) {
                                    // Only the row's field changes and no notify is sent, because
                                    // the icon was already switched on tap.
                                    row.isCollect = "true";
                                    ToastUtil.show("收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }


                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }


                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // When the request fails, the full refresh redraws the icon from the
                            // unchanged isCollect, which undoes the switch made on tap.
                            ToastUtil.show("抱歉!收藏失败");
                            notifyDataSetChanged();
                        }
                    });
        }

    }
    /**
     * 取消收藏
     * */
    private void deleteCollection(LandLordHomepageBean1.UserVODTO.SourceListDataVODTO row) {

        // Follows the same flow as addCollection, but the parameters hold only sourceCode and
        // userCode and carry no sourceType.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);

            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode",userCode);


            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                            AppHelper.getVersionName(),
                            App.phoneType,
                            userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                // The reply data is decoded with AESUtils and parsed by Gson into
                                // AddCollectionEntity, the same type the add path uses. Its
                                // success string must equal "true" exactly.
                                AddCollectionEntity result = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(result.getSuccess())) {
                                    // The stored flag becomes "false", so later binds keep the
                                    // empty icon that was set on tap.
                                    row.isCollect = "false";
                                    ToastUtil.show("取消收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }



                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }


                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!取消收藏失败");
                            // As in addCollection, a failed call rebinds every card, so the icon
                            // returns to the still collected state.
                            notifyDataSetChanged();
                        }
                    });

        }
    }
}
