/*
 * Shows a ranked list of NewHomeBean.ListDTO listings and lets the user open a listing's detail
 * page or mark it as a favourite. Each row shows two Glide images, location and structure text,
 * comma-split feature tags and a formatted price. A row tap opens a detail activity chosen by
 * lease type, or goes to the registered OnItemClickListener when an order code or add-see-house
 * mode is set. The collect icon's click handler stores the row's source code and type in adapter
 * fields, and addCollection or deleteCollection reads them to build the request. Replies are
 * handled on the main thread, where they update the row's isCollect and show a toast.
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
import rx.schedulers.Schedulers;

public class ChoicenessListAdapter1 extends RecyclerView.Adapter<ChoicenessListAdapter1.viewHolder> {
    private Context mContext;
    /**
     * The list passed to the constructor, held by reference, so setData and addData change the
     * caller's list in place.
     */
    private List<NewHomeBean.ListDTO> mList;
    private boolean isAddSeeHouse = false;
    /**
     * A non-empty orderCode or a true isAddSeeHouse sends row taps to mOnItemClickListener instead
     * of opening a detail activity.
     */
    private String orderCode;
    private OnItemClickListener mOnItemClickListener;
    private boolean mIsCollection;
    /**
     * sourceCode and sourceType are written by the collect click handler right before
     * addCollection or deleteCollection reads them, so they always hold the most recently clicked
     * row.
     */
    private String sourceCode;
    private String sourceType;


    public ChoicenessListAdapter1(Context context, List<NewHomeBean.ListDTO> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Replaces the contents without swapping the list reference, then redraws every row.
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends and announces only the new range: with 10 rows and 5 new ones, rows 10 to 14 are
     * reported as inserted.
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mList.addAll(newData);
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        int currentSize = mList == null ? 0 : mList.size();
        // When the list held nothing before this call, its size now equals the new batch, so every
        // row is redrawn as well.
        if (currentSize == newData.size()) {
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
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself; the parent is
        // passed only so the layout params resolve.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, int position) {
        // Cover picture and creator avatar are both centre-cropped, with the same placeholder
        // shown while loading.
        Glide.with(mContext).load(mList.get(position).getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.imgView);

        Glide.with(mContext).load(mList.get(position).getCreateByHead())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren))
                .into(holder.headImg);

        // The video container is hidden on every bind, so recycled rows never show it.
        holder.videoRl.setVisibility(View.GONE);

        holder.positionTv.setText(mList.get(position).getDistrictName() + " · " + mList.get(position).getTownName());
        // Commas in the 4A scenic list become middle dots, so "A,B" is shown as "A·B".
        String Scenica = mList.get(position).getScenic4A().replaceAll(",", "·");
        holder.scenicTv.setText(Scenica);

        // The room count is appended only when present: labels "X", area 120 and 5 rooms give "X ·
        // 120m² · 5间房", and without rooms "X · 120m²".
        if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
            holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m²");
        } else
            holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m² · " + mList.get(position).getRoomNum() + "间房");
        holder.titleTv.setText(mList.get(position).getSourceName());
        if ("true".equals(mList.get(position).getIsCollect())) {
            // This flag is a single adapter field that the last bound row overwrites. The row's own
            // state is kept in the icon's tag, which the collect click handler reads.
            mIsCollection = true;
            holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);

        } else {
            mIsCollection = false;
            holder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }
        holder.collectImg.setTag(mIsCollection);

        List<String> listDTOS = new ArrayList<>();
        // Splitting an empty string yields one empty element, so a row with no scenery text still
        // gets a single blank tag.
        String[] labelAry = mList.get(position).getNaturalScenery().split("\\,");
        for (int j = 0; j < labelAry.length; j++) {
            listDTOS.add(labelAry[j]);
        }
        // A fresh HjzSetAdapter and horizontal layout manager are created on every bind, so a
        // recycled row never keeps the previous listing's tags.
        HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
        holder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        holder.featuresLv.setAdapter(adapter);
        adapter.setData(listDTOS);
        // Lease types 449701030001 and 449701030002 take the total price from sourceLabelsVO and
        // always hide the unit label; every other lease type uses getPrice.
        if ("449701030001".equals(mList.get(position).getLeaseType())) {
            holder.unit_tv.setVisibility(View.GONE);

            String price = "";
            // A price of zero shows 面议. From 10000 up, the price is divided by 10000 and formatted
            // with up to two decimals plus 万, so 125000 gives "12.5万" and 123456 gives "12.35万".
            // Below that, the raw double is printed, so 8500 gives "8500.0".
            if (mList.get(position).sourceLabelsVO.getTotlePrice() == 0.0 || mList.get(position).sourceLabelsVO.getTotlePrice() == 0.0) {
                price = "面议";
            } else if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                double aDouble = mList.get(position).sourceLabelsVO.getTotlePrice() / 10000;
                price = df.format(aDouble) + "万";
            } else {
                price = mList.get(position).sourceLabelsVO.getTotlePrice() + "";
            }
            holder.priceTv.setText(price);
        } else if ("449701030002".equals(mList.get(position).getLeaseType())) {
            holder.unit_tv.setVisibility(View.GONE);
            String price = "";
            if (mList.get(position).sourceLabelsVO.getTotlePrice() == 0.0 || mList.get(position).sourceLabelsVO.getTotlePrice() == 0.0) {
                price = "面议";
            } else if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                DecimalFormat df = new DecimalFormat("#.##");
                double aDouble = mList.get(position).sourceLabelsVO.getTotlePrice() / 10000;
                price = df.format(aDouble) + "万";
            } else {
                price = mList.get(position).sourceLabelsVO.getTotlePrice() + "";
            }

            holder.priceTv.setText(price);
        } else {
            String price = "";
            // Same price formatting as above, but the unit label is shown only when the price is
            // non-zero.
            if (mList.get(position).getPrice() == 0.0 || mList.get(position).getPrice() == 0.0) {
                price = "面议";
                holder.unit_tv.setVisibility(View.GONE);
            } else if (mList.get(position).getPrice() > 10000 || mList.get(position).getPrice() == 10000) {
                holder.unit_tv.setVisibility(View.VISIBLE);
                DecimalFormat df = new DecimalFormat("#.##");
                double aDouble = mList.get(position).getPrice() / 10000;
                price = df.format(aDouble) + "万";
            } else {
                holder.unit_tv.setVisibility(View.VISIBLE);
                price = mList.get(position).getPrice() + "";
            }
            holder.priceTv.setText(price);
        }

        // Every row shows its rank badge, numbered from 1 (position 0 shows "1"), and hides the
        // top marker image.
        holder.topNuberLy.setVisibility(View.VISIBLE);
        int posi = position + 1;
        holder.numberTv.setText(posi + "");
        holder.topImg.setVisibility(View.GONE);

        // The handler decides add or delete from the icon's tag, not from the list data. A user
        // who is not logged in goes to the login screen and no request is sent. Otherwise the icon
        // and tag flip at once, before the server answers. If the request throws, the error
        // callback redraws all rows from isCollect, which the failed call left unchanged.
        holder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceCode = mList.get(position).getSourceCode();
                sourceType = mList.get(position).getSourceType();
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(((mContext)));
                } else if (Boolean.TRUE.equals(holder.collectImg.getTag())) {
                    deleteCollection(mList.get(position));
                    holder.collectImg.setImageResource(R.drawable.details_icon_collect);
                    holder.collectImg.setTag(false);
                } else {
                    addCollection(mList.get(position));
                    holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
                    holder.collectImg.setTag(true);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Holds a row's child views, looked up once per inflated row, and installs the row click
     * handler, which outlives rebinds.
     */
    class viewHolder extends RecyclerView.ViewHolder {

        CircleImageView headImg;
        RoundCornerImageView imgView;
        ImageView videoImg;
        TextView scenicTv;
        TextView structureTv;
        TextView titleTv;
        RecyclerView featuresLv;
        TextView priceTv;
        LinearLayout topNuberLy;
        RelativeLayout videoRl;
        TextView numberTv;
        TextView positionTv;


        RelativeLayout collectRl;
        ImageView collectImg;
        TextView unit_tv;
        ImageView topImg;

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
            // The handler is created once per holder, so it reads the holder's current position at
            // click time rather than a position captured at bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // NO_POSITION means the row has been removed or is waiting for layout, so
                    // there is no item to open.
                    if (getPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (TextUtils.isEmpty(orderCode) && !isAddSeeHouse) {
                        // Both listed lease type codes open HouseDetailActivity1, and any other
                        // value opens HouseDetailActivity. Every branch passes the same sourceCode
                        // and sourceType extras.
                        if ("449701030001".equals(mList.get(getPosition()).getLeaseType())) {
                            Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                            intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                            mContext.startActivity(intent);
                        } else if ("449701030002".equals(mList.get(getPosition()).getLeaseType())) {
                            Intent intent = new Intent(mContext, HouseDetailActivity1.class);
                            intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                            intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, HouseDetailActivity.class);
                            intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                            intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                            mContext.startActivity(intent);
                        }
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickItem(v, getPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * Sends the add request only for a logged-in user. Parameters are encoded through AppHelper,
     * and device id, version name, phone type and member code go as separate arguments. The
     * request runs on the IO scheduler, and the reply is handled on the main thread so the toast
     * and view updates are allowed.
     */
    private void addCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String memberCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", memberCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, memberCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // NOLOGIN sends the user to log in without touching the row, so the icon
                        // keeps its optimistic state until the next rebind.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted with AESUtils and then parsed by
                            // Gson. Only the string "true" in its success field counts as stored.
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            AddCollectionEntity addCollectionEntity = new Gson().fromJson(desAESCode, AddCollectionEntity.class);
                            if ("true".equals(addCollectionEntity.getSuccess())) {
                                mIsCollection = true;
                                // Writing isCollect on the row itself makes later rebinds show the
                                // filled icon.
                                row.isCollect = "true";
                                ToastUtil.show("收藏成功");
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            // Any other response code shows the server's own message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!收藏失败");
                        // A full redraw rebinds every icon and tag from each row's isCollect.
                        notifyDataSetChanged();
                    });
        }
    }

    /**
     * Mirrors addCollection for removal, but sends only sourceCode and userCode, with no
     * sourceType.
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String memberCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", memberCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, memberCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            AddCollectionEntity addCollectionEntity = new Gson().fromJson(desAESCode, AddCollectionEntity.class);
                            if ("true".equals(addCollectionEntity.getSuccess())) {
                                mIsCollection = false;
                                // Clearing isCollect makes later rebinds show the empty icon.
                                row.isCollect = "false";
                                ToastUtil.show("取消收藏成功");
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("抱歉!取消收藏失败");
                        // The redraw restores each icon from isCollect, which this call did not
                        // change.
                        notifyDataSetChanged();
                    });
        }
    }
}
