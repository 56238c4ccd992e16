/*
 * Binds property listing cards from NewHomeBean.ListDTO rows into the all_list_item layout and
 * lets the user mark or unmark each listing as a favorite. onBindViewHolder fills images,
 * location, structure, tags, price and badge from the row, and wires the favorite button to
 * addCollection or deleteCollection. Those methods post to the server through APIService on an io
 * thread and handle the reply on the main thread. The row's isCollect string is the state shared
 * between binding and these requests: a successful reply updates it, and each later bind redraws
 * the icon from it. Card taps go to the listener given by setOnItemClickListener.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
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

public class FindCourtyardAdapter extends RecyclerView.Adapter<FindCourtyardAdapter.viewHolder> {


    private Context mContext;
    /**
     * The list passed to the constructor, kept by reference: setData and addData change it in
     * place, so the caller's list changes with it.
     */
    private List<NewHomeBean.ListDTO> mList;
    private String orderCode;
    private boolean isAddSeeHouse = false;//是否添加看房量
    private OnDeviceItemClickListener mOnItemClickListener;

    public FindCourtyardAdapter(Context context, List<NewHomeBean.ListDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces all rows and redraws everything. The argument must not be mList itself, because
     * clear runs before the copy and would leave nothing to add.
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and announces only the new range: with 20 rows and 10 new ones,
     * notifyItemRangeInserted(20, 10) is called. When the list was empty beforehand, its size now
     * equals the batch size, and a full redraw follows as well.
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        int itemCount = mList == null ? 0 : mList.size();
        if (itemCount == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 设置orderCode
     *
     * @param orderCode
     */
    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * 是否添加看房量
     */
    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }


    public void setOnItemClickListener(OnDeviceItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
        // The main picture and the creator avatar both load through Glide with center crop, each
        // with its own placeholder.
        Glide.with(mContext)
                .load(mList.get(i).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewHolder.imgView);
        Glide.with(mContext)
                .load(mList.get(i).getCreateByHead())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        // The video marker shows only when the row has a video object whose html is non-empty; a
        // null video and an empty html both hide it.
        if (mList.get(i).getVideo()==null){
            viewHolder.videoRl.setVisibility(View.GONE);
        }else {
           if (TextUtils.isEmpty(mList.get(i).getVideo().getHtml())){
               viewHolder.videoRl.setVisibility(View.GONE);
           }else {
               viewHolder.videoRl.setVisibility(View.VISIBLE);
           }
        }
        // The location line reads district · town.
        viewHolder.positionTv.setText(mList.get(i).getDistrictName() + " · " + mList.get(i).getTownName());
        // Scenic area names arrive as a comma list and are shown joined by dots, so "A,B" becomes
        // "A·B"; an empty value hides the view.
        if (TextUtils.isEmpty(mList.get(i).getScenic4A())){
            viewHolder.scenicTv.setVisibility(View.GONE);
        }else {
            String Scenica=mList.get(i).getScenic4A().replaceAll(",","·");
            viewHolder.scenicTv.setText(Scenica);
            viewHolder.scenicTv.setVisibility(View.VISIBLE);
        }

        // The structure line has three forms. The tag values hardcoverCheckIn and customized show
        // style · area followed by the house style. For other rows without a room count, the
        // labels lead, with 独门独院 used when the labels are empty. With a room count, it is
        // appended: labels "L", area 300 and roomNum "6" give "L · 300m² · 6间房".
        if ("hardcoverCheckIn".equals(mList.get(i).getTagsNew()) || "customized".equals(mList.get(i).getTagsNew())) {
            viewHolder.structureTv.setText(mList.get(i).getArchitecturalStyle() + " · " + mList.get(i).getWholeArea() + "m²  " + mList.get(i).getHouseStyle());
        } else {
            if (TextUtils.isEmpty(mList.get(i).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(i).getLables())) {
                    viewHolder.structureTv.setText("独门独院" + " · " + mList.get(i).getWholeArea() + "m²  ");
                } else {
                    viewHolder.structureTv.setText(mList.get(i).getLables() + " · " + mList.get(i).getWholeArea() + "m²  ");
                }

            } else {
                viewHolder.structureTv.setText(mList.get(i).getLables() + " · " + mList.get(i).getWholeArea() + "m² · " + mList.get(i).getRoomNum() + "间房" );
            }
        }

        viewHolder.titleTv.setText(mList.get(i).getSourceName());
        // Only the exact string "true" counts as collected; null or any other value shows the
        // empty icon.
        if ("true".equals(mList.get(i).getIsCollect())) {
            viewHolder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            viewHolder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }
        //自然景观
        if (TextUtils.isEmpty(mList.get(i).getNaturalScenery())){
            viewHolder.featuresLv.setVisibility(View.GONE);
        }else {
            // Each comma-separated scenery value becomes one tag in a horizontal list, so "a,b"
            // gives two tags. A new HjzSetAdapter and layout manager are set on every bind, so a
            // recycled row never keeps the previous row's tags.
            viewHolder.featuresLv.setVisibility(View.VISIBLE);
            List<String> listDTOS = new ArrayList<>();
            String[] labelAry = mList.get(i).getNaturalScenery().split("\\,");
            for (int j = 0; j < labelAry.length; j++) {
                listDTOS.add(labelAry[j]);
            }
            HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
            viewHolder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            viewHolder.featuresLv.setAdapter(adapter);
            adapter.setData(listDTOS);
        }

        //价格为0时显示面议
        String priceStr;
        // A null price or a price equal to zero shows 面议 and hides the unit; any other price shows
        // the unit.
        if (mList.get(i).getPrice() != null) {
            if (mList.get(i).getPrice() == 0 || mList.get(i).getPrice() == 0.0) {
                priceStr = "面议";
                viewHolder.unit_tv.setVisibility(View.GONE);
            } else {
                viewHolder.unit_tv.setVisibility(View.VISIBLE);
                //大于等于一万元以万为单位显示
                if (mList.get(i).getPrice() > 10000 || mList.get(i).getPrice() == 10000) {
                    // Prices of 10000 or more are divided by 10000 and formatted with at most two
                    // decimals, so 50000 shows as 5万. Smaller prices are shown as their plain
                    // string value.
                    DecimalFormat df = new DecimalFormat("#.##");
                    priceStr = df.format((mList.get(i).getPrice()) / 10000) + "万";
                } else {
                    priceStr = mList.get(i).getPrice() + "";
                    viewHolder.unit_tv.setVisibility(View.VISIBLE);
                }
            }

            viewHolder.priceTv.setText(priceStr);
        } else {
            viewHolder.priceTv.setText("面议");
            viewHolder.unit_tv.setVisibility(View.GONE);
        }
        //房源角标
        if ("已交易".equals(mList.get(i).getExchanage())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.pic_trading);
        } else if (1 == mList.get(i).getSign()) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.apic_zder);
        } else if ("1".equals(mList.get(i).getSourceLabelsVO().getAuthTags())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.apic_bc);
        } else if ("3".equals(mList.get(i).getSourceLabelsVO().getAuthTags())) {
            viewHolder.topImg.setVisibility(View.VISIBLE);
            viewHolder.topImg.setImageResource(R.drawable.bpic_bcgh);
        }else {
            viewHolder.topImg.setVisibility(View.GONE);
        }
        // Both click handlers use the position i captured at this bind.
        viewHolder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a stored user, the tap opens login and sends no request.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The icon flips at once, before the server answers. A failed reply only shows
                    // a toast and leaves the icon as flipped; a transport error also rebinds the rows.
                    if ("true".equals(mList.get(i).getIsCollect())) {
                        deleteCollection(mList.get(i));
                        viewHolder.collectImg.setImageResource(R.drawable.details_icon_collect);

                    } else {
                        addCollection(mList.get(i));
                        viewHolder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
                    }
                }
            }
        });
        // Passes the tapped view, the position and the row's sourceCode to the listener, which
        // must be set before any card is tapped.
        viewHolder.all_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String result = mList.get(i).getSourceCode();
                mOnItemClickListener.onClickItem(v, i, result);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds the card's child views, found once when the row is inflated so that binds skip the
     * lookups.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgView;
        TextView positionTv;
        RelativeLayout collectRl;
        RelativeLayout videoRl;
        ImageView topImg;
        ImageView videoImg;
        ImageView collectImg;
        CircleImageView headImg;
        TextView scenicTv; //4a名称
        TextView structureTv;//房屋结构
        TextView titleTv;//房屋标题
        RecyclerView featuresLv;//特色标签
        TextView priceTv;//房屋价格
        TextView unit_tv;
        LinearLayout topNuberLy;//底部数字块
        TextView numberTv;//数字
        RelativeLayout all_ly;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            all_ly = (RelativeLayout) itemView.findViewById(R.id.all_ly);
            topImg = (ImageView) itemView.findViewById(R.id.top_img);
            imgView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            positionTv = (TextView) itemView.findViewById(R.id.position_tv);
            collectRl = (RelativeLayout) itemView.findViewById((R.id.rl_sc));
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

        }

    }


    /**
     * 增加看房量 弃用
     *
     * @param type
     */
    private void getAddDataBrowsing(String type) {
        // Sends a browsing record with type naturalPosition; the parameter named type is sent as
        // sourceCode. The reply data is decrypted before the code is checked, and on SUCCESS it is
        // only logged.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", type);
        // The encoded parameter map is sent together with the device id, app version, phone type
        // and user code read from App and AppHelper.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }

                }, throwable -> {
                    SuperBean detailsBean = new SuperBean();
                    detailsBean.type = SuperBean.TYPE_HOME_ERROR;

                });
    }


    /**
     * 添加收藏
     */
    private void addCollection(NewHomeBean.ListDTO row) {
        // Does nothing when no user is stored. Sends sourceCode, userCode and sourceType from the
        // row.
        if (SPUitl.getLocalUser() != null) {
            // The user code goes both into the encoded map and into the separate user code
            // argument of the request.
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode", userCode);
            param.put("sourceType", row.getSourceType());
            api.addCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {

                        @Override
                        public void call(RBResponse rbResponse) {
                            // 2001 opens login. 1001 carries encrypted JSON whose success field
                            // must be the string "true". Other codes show the server msg.
                            // Transport errors show a failure toast and rebind the rows.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String result = AESUtils.desAESCode(rbResponse.data);
                                // The decrypted data is parsed with Gson into AddCollectionEntity,
                                // and its success field alone decides which toast appears.
                                AddCollectionEntity item = new Gson().fromJson(result, AddCollectionEntity.class);
                                if ("true".equals(item.getSuccess())) {
                                    // Only the row object changes here; the icon was already
                                    // flipped by the click, and the next bind reads this value.
                                    row.isCollect = "true";
                                    ToastUtil.show("收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }

                    }, throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                        // Rebinding redraws each icon from isCollect, which a failed request left
                        // unchanged, so the flipped icon goes back to its earlier state.
                        notifyDataSetChanged();
                    });


        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        // Does nothing without a stored user. Unlike addCollection, no sourceType is sent.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {

                        @Override
                        public void call(RBResponse rbResponse) {
                            // Same reply codes as addCollection. Success sets the row's isCollect
                            // back to false.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String result = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity item = new Gson().fromJson(result, AddCollectionEntity.class);
                                if ("true".equals(item.getSuccess())) {
                                    // Stores "false", which binding treats like any value other
                                    // than "true".
                                    row.isCollect = "false";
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
                        // As in addCollection, the rebind restores the icon from the unchanged
                        // isCollect.
                        notifyDataSetChanged();
                    });
        }
    }
}
