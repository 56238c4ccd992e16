/*
 * Binds a list of house listings into RecyclerView rows, filling images with Glide and formatting
 * the location, scenic areas, structure line, price and corner badge from each item. A row tap
 * goes to a registered OnItemClickListener if there is one, or else opens HouseDetailActivity for
 * that listing. Tapping the collect area needs a locally stored user; without one it opens login.
 * With one, it calls addCollection or deleteCollection. Those calls run on an Rx io thread and
 * report on the main thread, and they read the sourceCode and sourceType fields that the click
 * handler writes just before calling them.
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
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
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

/**
 * 精选房源列表
 */
public class ChoicenessListAdapter extends RecyclerView.Adapter<ChoicenessListAdapter.viewHolder> {
    /**
     * Used for Glide requests, the detail Intent, the nested chip adapter and opening login.
     */
    private Context mContext;
    /**
     * The caller's list is held by reference, so setData and addData change the list the caller
     * passed in too.
     */
    private List<NewHomeBean.ListDTO> mList;
    /**
     * Holds the last tapped row's code; the collect click writes it just before addCollection or
     * deleteCollection reads it, so it must be set before either call.
     */
    private String sourceCode;
    private String sourceType;

    public ChoicenessListAdapter(Context context, List<NewHomeBean.ListDTO> list) {
        mContext = context;
        mList = list;
    }

    private boolean isAddSeeHouse = false;//true 从看房列表进入到详情

    /**
     * Replaces the contents in place and redraws every row. The argument must not be this
     * adapter's own list: clear() would empty it before addAll() copied anything. A null argument
     * throws from addAll.
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range, which starts at the old size: with 10 rows and 5
     * new ones the size becomes 15 and the range is 10 to 14. When the list was empty beforehand,
     * the new count equals the size and a full refresh also fires.
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        if ((mList == null ? 0 : mList.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public  @NonNull
    viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent gives the row its layout params; false leaves attaching to
        // RecyclerView.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.all_list_item,viewGroup,false));
    }

    /**
     * Each optional view is set to both VISIBLE and GONE on some branch because holders are
     * recycled and would otherwise keep the previous row's state.
     */
    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The placeholder shows while the image loads, and also when the URL is missing or fails.
        Glide.with(mContext).load(mList.get(position).getMainPic())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.pic_moren))
                .into(holder.imgView);

        Glide.with(mContext).load(mList.get(position).getCreateByHead())
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.pic_head_portrait_onea))
                .into(holder.headImg);
        //视频
        if (mList.get(position).getVideo() == null) {
            holder.videoRl.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mList.get(position).getVideo().getHtml())) {
                holder.videoRl.setVisibility(View.GONE);
            } else {
                holder.videoRl.setVisibility(View.VISIBLE);
            }
        }

        //详细地址
        holder.positionTv.setText(mList.get(position).getDistrictName() + " · " + mList.get(position).getTownName());
        //景区
        if (TextUtils.isEmpty(mList.get(position).getScenic4A())) {
            holder.scenicTv.setVisibility(View.GONE);
        } else {
            // Commas become middle dots, so "A,B" is shown as "A·B".
            String Scenica = mList.get(position).getScenic4A().replaceAll(",", "·");
            holder.scenicTv.setText(Scenica);
            holder.scenicTv.setVisibility(View.VISIBLE);
        }
        //建筑风格+面积+房间数
        if ("hardcoverCheckIn".equals(mList.get(position).getTagsNew())
                || "customized".equals(mList.get(position).getTagsNew())) {
            holder.structureTv.setText(mList.get(position).getArchitecturalStyle() + " · " + mList.get(position).getWholeArea() + "m\u00B2"+"  " + mList.get(position).getHouseStyle());

        } else {
            if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(position).getLables())) {
                    holder.structureTv.setText("独门独院" + " · " + mList.get(position).getWholeArea() + "m\u00B2" + "  ");
                } else {
                    holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m\u00B2" + "  ");
                }
            } else {
                holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m\u00B2" + " · " + mList.get(position).getRoomNum() + "间房");
            }

        }

        holder.titleTv.setText(mList.get(position).getSourceName());
        //收藏
        if ("true".equals(mList.get(position).getIsCollect())) {
            holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            holder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }
        //自然景观
        if (TextUtils.isEmpty(mList.get(position).getNaturalScenery())) {

            holder.featuresLv.setVisibility(View.GONE);
        } else {
            holder.featuresLv.setVisibility(View.VISIBLE);

            // Splits on commas into chips: "a,b" gives ["a","b"]. A new HjzSetAdapter and
            // horizontal layout manager are built on every bind.
            List<String> listDTOS = new ArrayList<>();
            String[] labelAry = mList.get(position).getNaturalScenery().split("\\,");
            for (int j = 0; j < labelAry.length; j++) {
                listDTOS.add(labelAry[j]);
            }
            final HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
            holder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.featuresLv.setAdapter(adapter);
            adapter.setData(listDTOS);
        }
        //销售价格
        if (mList.get(position).getPrice() != null) {
            String priceStr;
            //面议==0
            if (mList.get(position).getPrice().doubleValue() == 0 || mList.get(position).getPrice().doubleValue() == 0) {
                priceStr = "面议";
                holder.unit_tv.setVisibility(View.GONE);
            } else {
                holder.unit_tv.setVisibility(View.VISIBLE);
                // Prices of 10000 or more are divided by 10000 and shown with at most two decimals
                // plus "万": 1234567 becomes "123.46万" and 10000 becomes "1万". Smaller prices are
                // printed as they are.
                if (mList.get(position).getPrice() > 10000 || mList.get(position).getPrice().doubleValue() == 10000) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    priceStr = df.format(mList.get(position).getPrice().doubleValue() / 10000) + "万";
                } else {
                    priceStr = mList.get(position).getPrice() + "";
                    holder.unit_tv.setVisibility(View.VISIBLE);
                }

            }

            holder.priceTv.setText(priceStr);
        } else {
            holder.priceTv.setText("面议");
            holder.unit_tv.setVisibility(View.GONE);
        }

//      置顶 已交易 1置顶返回1
        if ("已交易".equals(mList.get(position).getExchanage())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.pic_trading);
        } else if (1 == mList.get(position).getSign()) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.apic_zder);
        } else if ("1".equals(mList.get(position).getSourceLabelsVO().getAuthTags())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.apic_bc);
        } else if ("3".equals(mList.get(position).getSourceLabelsVO().getAuthTags())) {
            holder.topImg.setVisibility(View.VISIBLE);
            holder.topImg.setImageResource(R.drawable.bpic_bcgh);
        } else {
            holder.topImg.setVisibility(View.GONE);
        }

        // The listener captures the bind-time position and sets the shared sourceCode and
        // sourceType fields. addCollection and deleteCollection send those fields and are handed
        // the tapped row. The icon is swapped at once, before the server answers, while the row's
        // isCollect only changes on a successful reply.
        holder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceCode = mList.get(position).getSourceCode();
                sourceType = mList.get(position).getSourceType();
                // Without a stored user, the tap only opens login and leaves the icon and row
                // unchanged.
                boolean notLoggedIn = SPUitl.getLocalUser() == null;
                if (notLoggedIn) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    if ("true".equals(mList.get(position).getIsCollect())) {
                        deleteCollection(mList.get(position));
                        holder.collectImg.setImageResource(R.drawable.details_icon_collect);
                    } else {
                        addCollection(mList.get(position));
                        holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
                    }
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Looks up the row's views once so each bind reuses them.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgView;
        RelativeLayout collectRl;
        ImageView collectImg;
        RelativeLayout videoRl;
        CircleImageView headImg;
        TextView scenicTv;
        TextView structureTv;
        TextView titleTv;
        RecyclerView featuresLv;
        TextView priceTv;
        TextView unit_tv;
        ImageView topImg, videoImg;
        TextView numberTv;
        LinearLayout topNuberLy;
        TextView positionTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg = itemView.findViewById(R.id.top_img);
            imgView = itemView.findViewById(R.id.iv_image);
            positionTv = itemView.findViewById(R.id.position_tv);
            collectRl = itemView.findViewById(R.id.rl_sc);
            collectImg = itemView.findViewById(R.id.img_sc);
            videoRl = itemView.findViewById(R.id.video_rl);
            headImg = itemView.findViewById(R.id.head_img);
            scenicTv = itemView.findViewById(R.id.scenic_area_tv);
            structureTv = itemView.findViewById(R.id.tv_structure);
            titleTv = itemView.findViewById(R.id.tv_title);
            featuresLv = itemView.findViewById(R.id.features_list);
            priceTv = itemView.findViewById(R.id.tv_price);
            unit_tv = itemView.findViewById(R.id.unit_tv);
            topNuberLy = itemView.findViewById(R.id.top_numberly);
            numberTv = itemView.findViewById(R.id.number_tv);

            // The click reads the adapter position when it happens, not when the row was bound, so
            // rows moved by later inserts still open the right item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the holder is no longer tied to an item, for example while
                    // it is being removed, and indexing mList with it would throw.
                    if (getPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    // A screen that registered a listener (the search) decides where a row leads.
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItem(v, getPosition());
                        return;
                    }
                    /*点击事件*/
                    Intent intent = new Intent(mContext, HouseDetailActivity.class);
                    intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                    intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * 添加浏览数据
     */
    private void getAddDataBrowsing(String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "naturalPosition");
        param.put("sourceCode", type);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Data is decoded before the code is checked, so it is decoded even when
                        // the code is not SUCCESS.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }

                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * Marks a listing as collected on the server and, when the server confirms, sets the row's
     * isCollect to "true". The login check is repeated because the call only proceeds with a
     * stored user, whose user code is sent both in the parameters and as a separate argument.
     */
    private void addCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The code and type come from the shared fields the click handler just set, not from
            // row.
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // NOLOGIN sends the user to login. SUCCESS parses the decoded data as
                            // AddCollectionEntity, and only its success flag "true" counts. Any
                            // other code shows the server's message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if ((rbResponse.code == Constants.SUCCESS)) {
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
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
                        notifyDataSetChanged();
                    });
        }

    }


    /**
     * Removes a listing from the collection. It follows the same steps as addCollection, but sends
     * only sourceCode and userCode, with no sourceType.
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if ((rbResponse.code == Constants.SUCCESS)) {
                                // The remove reply is parsed with the same AddCollectionEntity
                                // type as the add reply, and its success flag decides the outcome.
                                AddCollectionEntity deleteCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);

                                if ("true".equals(deleteCollectionEntity.getSuccess())) {
                                    // The row's isCollect is cleared only after the server
                                    // confirms the removal, so a failed delete leaves it set even
                                    // though the icon was already changed.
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
                        notifyDataSetChanged();
                    });
        }

    }
}
