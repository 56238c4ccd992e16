/*
 * Feeds a RecyclerView with home-page entries of two kinds. Entries whose showType is set become
 * banner tiles that open OrderMoreActivity with filter extras. Entries without a showType become
 * listing cards showing picture, place, area, score, price, badge, video mark, labels and collect
 * state. Tapping a card's picture or row opens HouseDetailActivity, and tapping its heart calls
 * addCollection or deleteCollection. Those methods post to APIService off the main thread and
 * write the confirmed state back into the item's isCollect. The item list is held by reference,
 * replaced through setData and grown through addData.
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
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.activity.OrderMoreActivity;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomepageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context mContext;
    private LayoutInflater inflater;
    /**
     * The constructor always replaces this with its argument. getItemCount and every bind read
     * this same list, so it must not be null once the adapter is attached.
     */
    private List<NewHomeBean.ListDTO> mlist = new ArrayList<>();
    private String feature = "";
    /**
     * Scratch value shared by every card bind. Each VIEW_TYPE_TWO bind overwrites it before
     * setting the price text, so nothing carries over between rows.
     */
    private String priceStr = ""; // 价格


    private static final int VIEW_TYPE_ONE = 0;
    private static final int VIEW_TYPE_TWO = 1;


    /**
     * Keeps scheduleData2 itself, so later changes the caller makes to that list show up here once
     * a notify method runs.
     */
    public HomepageListAdapter(Context applicationContext, List<NewHomeBean.ListDTO> scheduleData2) {
        this.mContext = applicationContext;
        this.mlist = scheduleData2;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemViewType(int position) {

        // A null or empty showType marks a listing card (VIEW_TYPE_TWO). Any other value marks a
        // banner tile (VIEW_TYPE_ONE). A showType other than "recommend" or "selectedBoard" still
        // gets the banner layout, but no image and no working click target are set for it.
        return TextUtils.isEmpty(mlist.get(position).getShowType()) ? VIEW_TYPE_TWO : VIEW_TYPE_ONE;

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The switch covers both values getItemViewType returns; any other viewType would leave
        // holder null.
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case VIEW_TYPE_ONE:
                View view1 = inflater.inflate(R.layout.recycler_view_item1, parent, false);
                holder = new RecyclerViewHolder1(view1);
                break;
            case VIEW_TYPE_TWO:
                View view7 = inflater.inflate(R.layout.recycler_view_item7, parent, false);
                holder = new RecyclerViewHolder2(view7);
                break;

        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // The type is recomputed from position, so the casts below rely on RecyclerView passing a
        // holder that was created for that same type.
        switch (getItemViewType(position)) {
            case VIEW_TYPE_ONE:
                //图片
                if ("selectedBoard".equals(mlist.get(position).getShowType()))
                    ((RecyclerViewHolder1) holder).imageView.setImageResource(R.drawable.pic_bjf1);
                else if ("recommend".equals(mlist.get(position).getShowType()))
                    ((RecyclerViewHolder1) holder).imageView.setImageResource(R.drawable.pic_bjf1);

                //事件
                ((RecyclerViewHolder1) holder).itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // The listener looks up mlist at the position captured when this row was
                        // bound, not the holder's current position.
                        if ("recommend".equals(mlist.get(position).getShowType())) {
                            //推荐
                            Intent intent = new Intent(mContext, OrderMoreActivity.class);
                            // Recommend tiles pass nothing from the entry itself: a fixed pair of
                            // source type codes, an empty district code and a fixed title.
                            intent.putExtra("sourceTypes", "449700280012,449700280013");
                            intent.putExtra("districtCode", "");
                            intent.putExtra("districtName", "精品独栋");

                            mContext.startActivity(intent);
                        } else if ("selectedBoard".equals(mlist.get(position).getShowType())) {
                            //精选榜单
                            Intent intent = new Intent(mContext, OrderMoreActivity.class);
                            // Selected-board tiles pass the entry's own district code and name,
                            // together with a longer list of five source type codes.
                            intent.putExtra("districtCode", mlist.get(position).getDistrictCode());
                            intent.putExtra("districtName", mlist.get(position).getDistrictName());
                            intent.putExtra("sourceTypes", "449700280012,449700280013,449700280005,449700280007,449700280008");
                            mContext.startActivity(intent);
                        }

                    }
                });

                // showType is non-empty on this path, because getItemViewType chose this branch
                // from it.
                Log.d("itemview1", mlist.get(position).getShowType());
                break;
            case VIEW_TYPE_TWO:
                // Glide loads the main picture centre-cropped and shows pic_moren until the
                // picture arrives.
                Glide.with(mContext).load(mlist.get(position).getMainPic())
                        .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                        .into(((RecyclerViewHolder2) holder).ivImg);
                ((RecyclerViewHolder2) holder).position_tv.setText(mlist.get(position).getDistrictName() + " · " + mlist.get(position).getTownName());
                ((RecyclerViewHolder2) holder).titleTv.setText(mlist.get(position).getSourceName());
                ((RecyclerViewHolder2) holder).area_tv.setText(mlist.get(position).getWholeArea() + "m² · 近" + mlist.get(position).getScenic4A());
                ((RecyclerViewHolder2) holder).scoreTv.setText(RulesUtil.getDbResourcesLevel(mlist.get(position).getScoreLevel()) + "");
                // A zero price shows the text 面议 and hides the unit view. Any other price makes
                // the unit visible again, which matters for recycled holders.
                if (mlist.get(position).getPrice() == 0.00 || mlist.get(position).getPrice() == 0) {
                    priceStr = "面议";
                    ((RecyclerViewHolder2) holder).unitTv.setVisibility(View.GONE);
                } else {
                    ((RecyclerViewHolder2) holder).unitTv.setVisibility(View.VISIBLE);
                    // From 10000 up, the price is divided by 10000 and printed with at most two
                    // decimals plus 万. For example, 15000 gives "1.5万", 12345 gives "1.23万" and
                    // 10000 gives "1万". Below 10000 the number is concatenated as it stands.
                    if (mlist.get(position).getPrice() > 10000.00 || mlist.get(position).getPrice() == 10000.00) {
                        priceStr = new DecimalFormat("#.##").format(mlist.get(position).getPrice() / 10000.00) + "万";
                    } else {
                        priceStr = mlist.get(position).getPrice() + "";
                    }

                }
                ((RecyclerViewHolder2) holder).pirceTv.setText(priceStr);

                //右上角
                if (1 == mlist.get(position).getSign()) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.apic_zder);

                    ((RecyclerViewHolder2) holder).jzLy.setVisibility(View.GONE);
                    ((RecyclerViewHolder2) holder).ptLy.setVisibility(View.VISIBLE);

                } else if ("1".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.apic_bc);

                    ((RecyclerViewHolder2) holder).jzLy.setVisibility(View.GONE);
                    ((RecyclerViewHolder2) holder).ptLy.setVisibility(View.VISIBLE);

                } else if ("3".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.bpic_bcgh);

                    ((RecyclerViewHolder2) holder).jzLy.setVisibility(View.GONE);
                    ((RecyclerViewHolder2) holder).ptLy.setVisibility(View.VISIBLE);

                } else if ("2".equals(mlist.get(position).getSourceLabelsVO().getAuthTags())) {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.VISIBLE);
                    ((RecyclerViewHolder2) holder).topImg.setImageResource(R.drawable.cpic_bcgh);

                    ((RecyclerViewHolder2) holder).jzLy.setVisibility(View.GONE);
                    ((RecyclerViewHolder2) holder).ptLy.setVisibility(View.VISIBLE);

                } else {
                    ((RecyclerViewHolder2) holder).topImg.setVisibility(View.GONE);

                    ((RecyclerViewHolder2) holder).jzLy.setVisibility(View.GONE);
                    ((RecyclerViewHolder2) holder).ptLy.setVisibility(View.VISIBLE);
                }

                //视频图标
                if (mlist.get(position).getVideo() == null) {
                    ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.GONE);
                } else {
                    // A video object with an empty html field still counts as no video. The icon
                    // needs both a non-null video and non-empty html.
                    if (TextUtils.isEmpty(mlist.get(position).getVideo().getHtml())) {
                        ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.GONE);
                    } else {
                        ((RecyclerViewHolder2) holder).videoImg.setVisibility(View.VISIBLE);
                    }
                }

                //是否收藏
                if ("true".equals(mlist.get(position).getIsCollect())) {
                    ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scdaaa);
                } else {
                    ((RecyclerViewHolder2) holder).collectImg.setImageResource(R.drawable.icon_scaaa);
                }

                //标签，多余不显示
                if (!TextUtils.isEmpty(mlist.get(position).getLables())) {

                    // At most the first three labels are shown. "a,b" shows "a b", "a,b,c,d"
                    // shows "a b c".
                    String[] labelAry = mlist.get(position).getLables().split("\\,");

                    // split drops trailing empty pieces, so a value of only commas such as ",,"
                    // yields an empty array and falls to the blank branch. "a,,b" keeps the empty
                    // middle piece and shows "a  b".
                    if (labelAry.length > 2) {
                        ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0] + " " + labelAry[1] + " " + labelAry[2]);
                    } else if (labelAry.length > 1) {
                        ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0] + " " + labelAry[1]);
                    } else if (labelAry.length > 0) {
                        ((RecyclerViewHolder2) holder).lableTv.setText(labelAry[0]);
                    } else {
                        ((RecyclerViewHolder2) holder).lableTv.setText("");

                    }
                } else {
                    ((RecyclerViewHolder2) holder).lableTv.setText("");
                }

                //事件 图片
                ((RecyclerViewHolder2) holder).ivImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Both the picture tap and the row tap (to_go_ly) open the same detail
                        // screen with the entry's sourceCode and sourceType.
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        /**   sourceCode:资源code   */
                        intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                        intent.putExtra("sourceType", mlist.get(position).getSourceType());

                        mContext.startActivity(intent);
                    }
                });

                //事件 单击该行
                ((RecyclerViewHolder2) holder).toGoly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        /**   sourceCode:资源code   */
                        intent.putExtra("sourceCode", mlist.get(position).getSourceCode());
                        intent.putExtra("sourceType", mlist.get(position).getSourceType());

                        mContext.startActivity(intent);
                    }
                });


                //事件 收藏按钮
                ((RecyclerViewHolder2) holder).collectImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {


                        // Without a stored local user, the tap only opens login, and both the icon
                        // and isCollect stay as they were.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);

                        } else {

                            // The icon flips at once, before the server replies. A network error
                            // restores it; other failed replies only show a toast.
                            if ("true".equals(mlist.get(position).getIsCollect())) {

                                // deleteCollection returns before its request finishes. The icon
                                // is set right after it, while isCollect changes only once the
                                // server confirms.
                                deleteCollection(mlist.get(position));
                                //已收藏变未收藏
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
        return mlist.size();
    }

    /**
     * 增加数据
     */
    public void addData(List<NewHomeBean.ListDTO> newDatas) {
        mlist.addAll(newDatas);
        // The start index is the old size. For example, 10 held plus 5 new makes 15, so positions
        // 10 to 14 are announced.
        notifyItemRangeInserted(mlist.size() - newDatas.size(), newDatas.size());
        int mListSize;
        if (mlist == null) {
            mListSize = 0;
        } else {
            mListSize = mlist.size();
        }
        // When the list now holds only the new items, the whole set is refreshed as well. For
        // example, 0 held plus 5 new gives 5 == 5. An empty list plus an empty batch also matches,
        // 0 == 0.
        if (mListSize == newDatas.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * 设置数据
     */
    public void setData(List<NewHomeBean.ListDTO> newDatas) {
        // Unless newDatas is that same list, this empties the list held until now, which may be
        // the caller's, and then adopts newDatas by reference.
        if (mlist != newDatas) mlist.clear();
        mlist = newDatas;
        notifyDataSetChanged();
    }

    /**
     * Holds the banner tile's single image, found by iv_image in recycler_view_item1.
     */
    public static class RecyclerViewHolder1 extends RecyclerView.ViewHolder {
        RoundCornerImageView imageView;

        public RecyclerViewHolder1(View itemView) {
            super(itemView);
            imageView = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);

        }
    }

    /**
     * Looks up each view of a listing card once per inflated row, so binds reuse the same
     * references. tv_priceyear and unitTv both look up R.id.tv_priceyear, so they name the same
     * view.
     */
    public static class RecyclerViewHolder2 extends RecyclerView.ViewHolder {
        RoundCornerImageView ivImg;
        ImageView topImg;
        TextView position_tv;
        TextView titleTv;
        TextView area_tv;
        TextView scoreTv;
        TextView pirceTv;
        LinearLayout toGoly;
        TextView lableTv;
        ImageView collectImg;
        ImageView videoImg;
        TextView tv_priceyear;
        TextView unitTv;
        LinearLayout ptLy;
        LinearLayout jzLy;
        TextView jzPriceTv;
        TextView jzTypeTv;

        public RecyclerViewHolder2(View itemView) {
            super(itemView);
            ivImg = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            topImg = (ImageView) itemView.findViewById(R.id.top_img);
            tv_priceyear = (TextView) itemView.findViewById(R.id.tv_priceyear);
            area_tv = (TextView) itemView.findViewById(R.id.area_tv);
            collectImg = (ImageView) itemView.findViewById(R.id.collect_img);
            videoImg = (ImageView) itemView.findViewById(R.id.video_img);
            position_tv = (TextView) itemView.findViewById(R.id.position_tv);
            titleTv = (TextView) itemView.findViewById(R.id.tv_title);
            scoreTv = (TextView) itemView.findViewById(R.id.score_tv);
            pirceTv = (TextView) itemView.findViewById(R.id.tv_price);
            toGoly = (LinearLayout) itemView.findViewById(R.id.to_go_ly);
            lableTv = (TextView) itemView.findViewById(R.id.tv_lable);
            unitTv = (TextView) itemView.findViewById(R.id.tv_priceyear);
            ptLy = (LinearLayout) itemView.findViewById(R.id.pt_ly);
            jzLy = (LinearLayout) itemView.findViewById(R.id.jz_ly);
            jzPriceTv = (TextView) itemView.findViewById(R.id.jz_price_tv);
            jzTypeTv = (TextView) itemView.findViewById(R.id.jz_type_tv);
        }
    }

    /**
     * 添加收藏
     */
    private void addCollection(NewHomeBean.ListDTO item) {
        // Reads the local user twice: once to test for null, and once for its user code, which is
        // sent both as a body field and as a header argument.
        if (SPUitl.getLocalUser() != null) {
            String userId = SPUitl.getLocalUser().getUser().getUserCode();
            //请求网络添加收藏
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", item.getSourceCode());
            param.put("userCode", userId);
            param.put("sourceType", item.getSourceType());
            // The map goes through AppHelper.enCodeParamForRetrofit and is sent with the device
            // id, app version name, phone type and user code. The request runs on the io
            // scheduler, and the reply is handled on the main thread, where toasts and the login
            // screen can be started.
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // NOLOGIN sends the user to login. SUCCESS carries data that is
                            // decrypted with AESUtils.desAESCode and parsed as
                            // AddCollectionEntity, whose success field must be exactly "true". Any
                            // other code shows the server's msg.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String success = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class).getSuccess();
                                if ("true".equals(success)) {
                                    // item is the same object the list holds, so writing isCollect
                                    // here lets the next bind draw the filled heart without a
                                    // refresh.
                                    item.isCollect = "true";
                                    ToastUtil.show("收藏成功");
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        // Network errors show a toast and restore the icon the click set.
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("抱歉!收藏失败");
                            // isCollect was left unchanged, so rebinding every row redraws this
                            // heart from the old state and undoes the flip made on tap.
                            notifyDataSetChanged();
                        }
                    });
        }
    }

    /**
     * Follows addCollection step for step, with three differences. The body carries only
     * sourceCode and userCode, the call goes to deleteCollect, and a confirmed reply sets
     * isCollect to "false".
     */
    private void deleteCollection(NewHomeBean.ListDTO item) {
        if (SPUitl.getLocalUser() != null) {
            String userId = SPUitl.getLocalUser().getUser().getUserCode();
            //请求网络删除收藏
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", item.getSourceCode());
            param.put("userCode", userId);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userId).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String success = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class).getSuccess();
                                if ("true".equals(success)) {
                                    item.isCollect = "false";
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
                            // The same full rebind restores the filled heart, since isCollect is
                            // still "true".
                            notifyDataSetChanged();
                        }
                    });
        }
    }
}
