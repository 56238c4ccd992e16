/*
 * Shows up to six similar model rooms, each with a picture, title, at most two labels, price, hand
 * price and a collect toggle. Tapping a row opens HjzDesignStickyActivity with the item's uid.
 * When a local user exists, tapping the toggle switches the icon at once and calls addCollection
 * or deleteCollection. These send the item uid, the user code and the adapter's collectionType
 * field on an IO thread, then decrypt and parse the reply on the main thread. A confirmed reply
 * updates the item's isCollection code; any other outcome shows a toast and rebinds all rows, so
 * the icons follow the items again.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAddCollectionEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSimilarModelRoomDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzOtherDetilsAdapter extends RecyclerView.Adapter<HjzOtherDetilsAdapter.ViewHolder> {

    private List<HjzSimilarModelRoomDTO> mData = new ArrayList<>();
    private Context mContext;
    private String collectionType;
    private String priceStr;

    /**
     * Clears Glide's in-memory image cache before any row loads, then keeps the caller's list as
     * mData.
     */
    public HjzOtherDetilsAdapter(Context context, List<HjzSimilarModelRoomDTO> list) {
        this.mData = list;
        Glide.get(context).clearMemory(); //清理内存缓存
        mContext = context;
    }

    @Override
    public HjzOtherDetilsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HjzOtherDetilsAdapter.ViewHolder(
                LayoutInflater.from(mContext).inflate(R.layout.hjz_recycler_view_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(HjzOtherDetilsAdapter.ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        final HjzSimilarModelRoomDTO mLb = mData.get(position);
        Glide.with(mContext)
                .load(mLb.mainPic)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.pic_moren)
                )
                .into(holder.ivImage);
        holder.tvTitle.setText(mLb.getModelName());
        // The special string is split on commas. More than two parts show the first two joined by
        // " · ", so "a,b,c" gives "a · b". Two or fewer parts show only the first, so "a,b" gives
        // "a". An empty string yields one empty part and shows nothing.
        String[] labelAry = mLb.getSpecial().split("\\,");
        if (labelAry.length > 2) {
            holder.tvUseTime.setText(labelAry[0] + " · " + labelAry[1]);
        } else {

            holder.tvUseTime.setText(labelAry[0]);
        }
        holder.tvPrice.setText(mLb.getPrice());
        holder.handPriceTv.setText("到手价" + mLb.getHandPrice() + "元");
        // Only this exact code shows the collected icon; the collect tap reads it too.
        if ("449700010001".equals(mLb.getIsCollection())) {
            holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            holder.collectImg.setImageResource(R.drawable.icon_scaaa);
        }

        holder.videoTmg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // The listener captures mLb and holder from this bind. When the holder is reused for
        // another row, the next bind sets a new listener that replaces this one.
        holder.collectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is kept on the adapter rather than passed along, so it must be set here
                // before addCollection or deleteCollection reads it. Model type "449700120002"
                // gives "classicCase"; any other value, null included, gives "superiorDesign".
                collectionType = "449700120002".equals(mLb.getModelType()) ? "classicCase" : "superiorDesign";
                if (SPUitl.getLocalUser() == null) {
                    // Without a local user, no request is sent and the icon stays as it is.
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    // The icon is switched at once, before the server answers. The item's
                    // isCollection changes only when a reply confirms.
                    if ("449700010001".equals(mLb.getIsCollection())) {
                        deleteCollection(mLb);
                        holder.collectImg.setImageResource(R.drawable.icon_scaaa);
                    } else {
                        addCollection(mLb);
                        holder.collectImg.setImageResource(R.drawable.icon_scdaaa);
                    }
                }
            }
        });

    }


    /**
     * Caps the row count at six: a list of 10 shows 6 rows and a list of 4 shows 4. Items past the
     * sixth are never bound.
     */
    @Override
    public int getItemCount() {
        if (mData.size() <= 6) {
            return mData.size();
        }
        return 6;
    }

    /**
     * Sends the add request only while a local user exists. The user code goes both into the
     * encoded parameter map and into the last header argument. The request runs on an IO thread
     * and its reply is handled on the main thread, so the toast and notifyDataSetChanged calls run
     * on the UI thread.
     */
    private void addCollection(HjzSimilarModelRoomDTO room) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("userCode", userCode);
            param.put("collectionType", collectionType);

            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(RBResponse rbResponse) {
                                       // A not-logged-in code sends the user to login without a
                                       // toast or rebind, so the icon keeps its switched state
                                       // until the next bind.
                                       if (rbResponse.code == Constants.NOLOGIN) {
                                           IntentHelper.gotoLoginActivity(mContext);
                                       } else if (rbResponse.code == Constants.SUCCESS) {
                                           // AESUtils decrypts the data field before Gson parses
                                           // it into HjzAddCollectionEntity. The parsed reply must
                                           // carry a result object, since its isCollection is read
                                           // directly.
                                           HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);

                                           // Only a true isCollection marks the item collected.
                                           // Otherwise a failure toast is shown and the rows are
                                           // rebound, so the icon follows the item again.
                                           if (true == addCollEntity.result.isCollection) {
                                               // No rebind is needed: the icon was already switched
                                               // on tap, and the item now holds the same code that
                                               // onBindViewHolder shows as collected.
                                               room.isCollection = "449700010001";
                                           } else {
                                               ToastUtil.show("抱歉!收藏失败");
                                               notifyDataSetChanged();
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                           notifyDataSetChanged();
                                       }
                                   }

                               }, throwable -> {
                                   // Any error from the request ends here. Rebinding restores the
                                   // icon from the unchanged isCollection.
                                   ToastUtil.show("抱歉!收藏失败");
                                   notifyDataSetChanged();
                               }
                    );
        }

    }


    /**
     * Same request shape as addCollection, with the same parameter keys and headers, sent to
     * deleteCollect. Only the code written on success and the toast text differ.
     */
    private void deleteCollection(HjzSimilarModelRoomDTO room) {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", room.getUid());
            param.put("collectionType", collectionType);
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
                                           HjzAddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAddCollectionEntity.class);

                                           // Here a true isCollection in the reply is what clears
                                           // the item's isCollection. Anything else shows the
                                           // cancel-failed toast.
                                           if (true == addCollEntity.result.isCollection) {

                                               // onBindViewHolder shows any code other than the
                                               // collected one as not collected, so this matches
                                               // the icon set on tap.
                                               room.isCollection = "449700010002";
                                           } else {
                                               ToastUtil.show("抱歉!取消收藏失败");
                                               notifyDataSetChanged();
                                           }
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                           notifyDataSetChanged();
                                       }
                                   }

                               }, throwable -> {
                                   // Errors rebind the rows, which puts the collected icon back
                                   // because isCollection was not cleared.
                                   ToastUtil.show("抱歉!取消收藏失败");
                                   notifyDataSetChanged();
                               }
                    );
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.handprice_tv)
        TextView handPriceTv;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.video_img)
        ImageView videoTmg;
        @Bind(R.id.collect_img)
        ImageView collectImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The tap looks up the item at the holder's current position in mData and passes its
            // uid to HjzDesignStickyActivity.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HjzSimilarModelRoomDTO qualityDesignReturnEntity = mData.get(getPosition());
                    qualityDesignReturnEntity.getModelType();
                    String uid = mData.get(getPosition()).getUid();
                    Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);


                }
            });
        }
    }

}
