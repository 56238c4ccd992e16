/*
 * Shows house-source rows in a RecyclerView. Each bind loads the cover and avatar through Glide,
 * builds the location, layout, label and price text, picks a corner badge, and wires a heart that
 * calls the add or delete collection endpoint. A row tap opens HouseDetailActivity only when
 * orderCode is empty and see-house mode is off; otherwise it passes the position to the registered
 * listener. The adapter keeps the caller's list and changes it in place, and collection replies
 * write isCollect back into the row objects that later binds read.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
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

public class MoreListAdapter extends RecyclerView.Adapter<MoreListAdapter.viewHolder> {
    private List<NewHomeBean.ListDTO> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;
    /**
     * When non-empty, row taps go to mOnItemClickListener instead of opening the detail screen.
     */
    private String orderCode;
    //是否是预约看房
    private boolean isAddSeeHouse = false;
    /**
     * Keeps the caller's list reference rather than a copy, so setData and addData change the
     * caller's list too; it must be non-null and mutable.
     */
    public MoreListAdapter(Context context, List<NewHomeBean.ListDTO> list) {
        this.mContext = context;
        mList = list;
    }

    /**
     * Clears, then copies into the same list, then redraws every row.
     */
    public void setData(List<NewHomeBean.ListDTO> list) {
        mList.clear();
        mList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range at the old end; for example, 10 rows plus 5 new
     * ones gives start 10 and count 5.
     */
    public void addData(List<NewHomeBean.ListDTO> list) {
        mList.addAll(list);
        notifyItemRangeInserted(mList.size() - list.size(), list.size());
        // Sizes match only when the list was empty before the append, and in that case every row
        // is redrawn.
        if ((mList == null ? 0 : mList.size()) == list.size()) {
            notifyDataSetChanged();
        }
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // All rows use one layout, and the view type is ignored.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        Glide.with(mContext).load(mList.get(i).getMainPic()).
                apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewHolder.imgView);
        Glide.with(mContext).load(mList.get(i).getCreateByHead()).
                apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(viewHolder.headImg);
        // The video area is hidden on every bind.
        viewHolder.videoRl.setVisibility(View.GONE);
        // Gives district and town joined by a spaced middle dot, for example "A · B".
        viewHolder.positionTv.setText(mList.get(i).getDistrictName() + " " + "·" + " " + mList.get(i).getTownName());

        // Commas in the scenic value become middle dots, so "x,y" shows as "x·y".
        String Scenica = mList.get(i).getScenic4A().replaceAll(",", "·");
        viewHolder.scenicTv.setText(Scenica);
        // With no room count the text ends after the area. Otherwise " · N间房" is added, for
        // example "L · 120m² · 3间房".
        if (mList.get(i).getRoomNum() == null){
            viewHolder.structureTv.setText(mList.get(i).getLables() + " " + "·" + " " +
                    mList.get(i).getWholeArea()+"m²"+"  ");
        }else {
            viewHolder.structureTv.setText(mList.get(i).getLables() + " " + "·" + " " +
                    mList.get(i).getWholeArea()+"m²"+" "+"·"+" "+mList.get(i).getRoomNum()+"间房");
        }
        viewHolder.titleTv.setText(mList.get(i).getSourceName());
        // Only the exact string "true" counts as collected. The heart's click handler reads the
        // row's isCollect too.
        if (("true").equals(mList.get(i).getIsCollect())) {
            viewHolder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            viewHolder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }
        List<String> mLabels = new ArrayList<>();
        // The nature labels are the comma-separated parts. Each bind builds a new nested adapter
        // and a horizontal layout manager for them.
        String[] labelArray = mList.get(i).getNaturalScenery().split("\\,");
        for (int j = 0; j < labelArray.length; j++) {
            mLabels.add(labelArray[j]);
        }
        HjzSetAdapter hjzSetAdapter=new HjzSetAdapter(mContext,mLabels);
        viewHolder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL,false));
        viewHolder.featuresLv.setAdapter(hjzSetAdapter);
        hjzSetAdapter.setData(mLabels);
        String ps;
        // A zero price shows "面议" and hides the unit view.
        if (mList.get(i).getPrice() == 0.0 || mList.get(i).getPrice() == 0.0) {
            ps = "面议";
            viewHolder.unit_tv.setVisibility(View.GONE);
        } else {
            viewHolder.unit_tv.setVisibility(View.VISIBLE);
            // From 10000 up, the price is divided by 10000, formatted with at most two decimals
            // and no trailing zeros, and given "万"; 20000 shows as "2万".
            if (mList.get(i).getPrice() > 10000 || mList.get(i).getPrice() == 10000) {
                ps = new DecimalFormat("#.##").format(mList.get(i).getPrice() / 10000) + "万";

            } else {
                ps = mList.get(i).getPrice() + "";
            }
        }
        viewHolder.priceTv.setText(ps);

        // Traded state has priority. After it, a non-zero sign shows its own badge, and only sign
        // 0 maps the tag to a badge.
        if ("已交易".equals(mList.get(i).getExchanage())) {
            viewHolder.topImg.setImageResource(R.drawable.pic_trading);
        } else {

            if(mList.get(i).getSign() ==0 ){

                if ("strictChoice".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_zjyx);
                } else if ("liveAMonth".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_szyy);
                } else if ("noServviceFee ".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_wzje);
                } else if ("preferredYard".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_yxyz);
                } else if ("limitCutprice".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_xsjj);
                } else if ("taxiThrough ".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_czztc);
                } else if ("extension".equals(mList.get(i).sourceLabelsVO.getTags())) {
                   viewHolder.topImg.setImageResource(R.drawable.pic_tg);
                } else {
                   // An unmatched tag clears the image, so a recycled view does not keep an
                   // earlier row's badge.
                   viewHolder.topImg.setImageDrawable(null);
                }
            }else{
                viewHolder.topImg.setImageResource(R.drawable.apic_zder);
            }
        }
        // A new listener is set on each bind. Without a logged-in user it only opens login.
        viewHolder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The choice follows the row's isCollect, not the icon. If a request fails,
                    // the error handler redraws the rows, so the icon returns to the state
                    // isCollect still holds.
                    if ("true".equals(mList.get(i).getIsCollect())) {
                        //取消收藏
                        deleteCollection(mList.get(i));
                        // The icon is switched at once; the row's isCollect only flips when the
                        // server reports success.
                        viewHolder.collectImg.setImageResource(R.drawable.details_icon_collect);
                    } else {
                        //加收藏
                        addCollection(mList.get(i));
                        viewHolder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
                    }
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        // Fails if the list is null, which is why the constructor needs a list.
        return mList.size();
    }
    /**
     * Looks up each row view once by id so binds can reuse the references.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        ImageView topImg;
         ImageView videoImg; //视频
         RoundCornerImageView imgView;  //图片
         TextView positionTv;    //位置
         RelativeLayout collectRl;  //收藏
         ImageView collectImg;    //收藏图片
         RelativeLayout videoRl;    //视频
         CircleImageView headImg;    //头像
         TextView scenicTv;      //景区
         TextView structureTv;  //结构
         TextView titleTv;  //标题
         RecyclerView featuresLv;    //特色列表
         TextView priceTv;  //价格
         TextView unit_tv;  //单位
         LinearLayout topNuberLy; //赠送时间
         TextView numberTv;  //赠送时间
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg=itemView.findViewById(R.id.top_img);
            imgView=itemView.findViewById(R.id.iv_image);
            positionTv=itemView.findViewById(R.id.position_tv);
            collectRl=itemView.findViewById(R.id.rl_sc);
            collectImg=itemView.findViewById(R.id.img_sc);
            videoRl=itemView.findViewById(R.id.video_rl);
            headImg=itemView.findViewById(R.id.head_img);
            scenicTv=itemView.findViewById(R.id.scenic_area_tv);
            structureTv=itemView.findViewById(R.id.tv_structure);
            titleTv=itemView.findViewById(R.id.tv_title);
            featuresLv=itemView.findViewById(R.id.features_list);
            priceTv=itemView.findViewById(R.id.tv_price);
            unit_tv=itemView.findViewById(R.id.unit_tv);
            topNuberLy=itemView.findViewById(R.id.top_numberly);
            numberTv=itemView.findViewById(R.id.number_tv);
            // One listener per holder, created once. It reads the current position and the
            // orderCode and mode flags at tap time, not at bind time.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (TextUtils.isEmpty(orderCode)&&!isAddSeeHouse) {
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        // The detail screen gets the row's sourceCode and sourceType as extras.
                        intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else {
                        // With no listener set, a tap in this mode does nothing.
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickItem(v, getPosition());
                        }
                    }
                }
            });
        }
    }




    /**
     * Sends an add request for the row's sourceCode and sourceType on the io scheduler and
     * handles the reply on the main thread.
     */
    private void addCollection(NewHomeBean.ListDTO row) {
        //添加收藏
        if (SPUitl.getLocalUser() != null) {
            // The same user code goes both into the encoded parameters and into the last call
            // argument.
            String currentUserCode = SPUitl.getLocalUser().getUser().getUserCode();
            // A new service proxy is created for each request.
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode", currentUserCode);
            param.put("sourceType", row.getSourceType());
            // The error handler keeps RxJava from raising OnErrorNotImplementedException; a
            // failed request shows a failure message and redraws the rows.
            apiService.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    currentUserCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            // NOLOGIN sends the user to login. SUCCESS decrypts data with AESUtils
                            // and parses it with Gson. Any other code shows the server's msg. None
                            // of these branches redraws the row.
                            if (response.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (response.code == Constants.SUCCESS) {
                                Gson gs = new Gson();
                                AddCollectionEntity addCollectionEntity = gs.fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    // Writes to the row object held in the list, so the next bind
                                    // shows it as collected.
                                    row.isCollect = "true";
                                    ToastUtil.show("收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                        // Redraws every row from its isCollect, undoing the icon set at click
                        // time.
                        notifyDataSetChanged();
                    });
        }
    }

    /**
     * Same flow as addCollection, but it sends only sourceCode and userCode and clears the row's
     * isCollect on success.
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        //取消收藏
        if (SPUitl.getLocalUser() != null) {
            // Unlike the add call, no sourceType is sent.
            String currentUserCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", row.getSourceCode());
            param.put("userCode", currentUserCode);
            apiService.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    currentUserCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse response) {
                            // Responses are handled the same way as in addCollection.
                            if (response.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (response.code == Constants.SUCCESS) {
                                Gson gs = new Gson();
                                AddCollectionEntity addCollectionEntity = gs.fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    // Stored as the string "false". Binds treat any value other
                                    // than "true" as not collected.
                                    row.isCollect = "false";
                                    ToastUtil.show("取消收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                        // The redraw restores the collected icon, because isCollect is still
                        // "true".
                        notifyDataSetChanged();
                    });
        }
    }
}
