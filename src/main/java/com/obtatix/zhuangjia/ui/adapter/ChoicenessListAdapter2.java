/*
 * Binds a list of property listing rows to cards in a RecyclerView and lets a logged-in user
 * toggle each row's favourite state on the server. onBindViewHolder turns each row into images,
 * location, structure, price and badge text, picking formats by the row's lease type code, and
 * wires the favourite button. The holder's own click listener opens a detail screen chosen by the
 * same lease type code. The favourite click first copies the row's sourceCode and sourceType into
 * fields, which addCollection or deleteCollection then read to build the request, so the click
 * must set them before either call.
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

/**
 * 全部列表
 */
public class ChoicenessListAdapter2 extends RecyclerView.Adapter<ChoicenessListAdapter2.viewHolder> {
    /**
     * The adapter keeps the very list object handed to the constructor, so setData and addData
     * change the same list the caller holds.
     */
    private List<NewHomeBean.ListDTO> mList;
    private Context mContext;
    private OnItemClickListener mOnItemClickListener;

    private boolean isAddSeeHouse = false;

    public ChoicenessListAdapter2(Context context, List<NewHomeBean.ListDTO> mList) {
        this.mContext = context;
        this.mList = mList;
    }

    /**
     * Replaces the content in place: the held list is cleared and refilled from the argument, then
     * every row is redrawn.
     */
    public void setData(List<NewHomeBean.ListDTO> mList) {
        this.mList.clear();
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * Appends rows and reports them as an inserted range starting at the old size; e.g. 10 rows
     * plus 5 new gives an insert at position 10 of count 5. If the list now holds exactly as many
     * rows as were added, meaning it was empty before, a full refresh is issued as well.
     */
    public void addData(List<NewHomeBean.ListDTO> mList) {
        this.mList.addAll(mList);
        notifyItemRangeInserted(this.mList.size() - mList.size(), mList.size());
        int count = this.mList == null ? 0 : this.mList.size();
        if (count == mList.size()) {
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

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each card is inflated from all_list_item without attaching it to the parent, because
        // RecyclerView attaches it itself.
        return new viewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.all_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {

        // The main picture and the creator's head image both load through Glide with a center crop
        // and the same placeholder until the image arrives.
        Glide.with(mContext).load(mList.get(position).getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.imgView);

        Glide.with(mContext).load(mList.get(position).getCreateByHead()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.headImg);

        // The video marker shows only when the row has a video object whose html is non-empty; the
        // null and empty cases both hide it, so a recycled card never keeps a marker from a
        // previous row.
        if (mList.get(position).getVideo() == null) {
            holder.videoRl.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mList.get(position).getVideo().getHtml())) {
                holder.videoRl.setVisibility(View.GONE);
            } else {
                holder.videoRl.setVisibility(View.VISIBLE);
            }
        }

        // Location reads district then town joined by a spaced middle dot, e.g. "A · B".
        holder.positionTv.setText(mList.get(position).getDistrictName() + " · " + mList.get(position).getTownName());

        // An empty scenic string hides the label; otherwise every comma becomes a middle dot, so
        // "X,Y" shows as "X·Y".
        if (TextUtils.isEmpty(mList.get(position).getScenic4A())) {
            holder.scenicTv.setVisibility(View.GONE);
        } else {
            String Scenica = mList.get(position).getScenic4A().replaceAll(",", "·");
            holder.scenicTv.setText(Scenica);
            holder.scenicTv.setVisibility(View.VISIBLE);
        }

        // Structure line: for the two listed lease type codes it starts with the score level, for
        // any other code it has no score prefix. In each case an empty room count with empty
        // labels puts the fixed text 独门独院 where the labels would go, an empty room count with
        // labels shows labels and area, and a present room count is appended after the area with
        // 间房, using the labels as they are.
        if ("449701030001".equals(mList.get(position).getLeaseType())) {
            if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(position).getLables())) {
                    holder.structureTv.setText(mList.get(position).getScoreLevel() + " · 独门独院 · " + mList.get(position).getWholeArea() + "m²  ");
                } else {
                    holder.structureTv.setText(mList.get(position).getScoreLevel() + " · " + mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m²  ");
                }
            } else {
                holder.structureTv.setText(mList.get(position).getScoreLevel() + " · " + mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m² · " + mList.get(position).getRoomNum() + "间房");
            }
        } else if ("449701030002".equals(mList.get(position).getLeaseType())) {
            if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(position).getLables())) {
                    holder.structureTv.setText(mList.get(position).getScoreLevel() + " · 独门独院 · " + mList.get(position).getWholeArea() + "m²  ");
                } else {
                    holder.structureTv.setText(mList.get(position).getScoreLevel() + " · " + mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m²  ");
                }
            } else {
                holder.structureTv.setText(mList.get(position).getScoreLevel() + " · " + mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m² · " + mList.get(position).getRoomNum() + "间房");
            }
        } else {
            if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(position).getLables())) {
                    holder.structureTv.setText("独门独院 · " + mList.get(position).getWholeArea() + "m²  ");
                } else {
                    holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m²  ");
                }
            } else {
                holder.structureTv.setText(mList.get(position).getLables() + " · " + mList.get(position).getWholeArea() + "m² · " + mList.get(position).getRoomNum() + "间房");
            }
        }

        holder.titleTv.setText(mList.get(position).getSourceName());
        // isCollect is a string; only exactly "true" gives the filled icon, and null or any other
        // value shows the empty one.
        if ("true".equals(mList.get(position).getIsCollect())) {
            holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            holder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }

        // 分割字符串
        if (TextUtils.isEmpty(mList.get(position).getNaturalScenery())) {
            holder.featuresLv.setVisibility(View.GONE);
        } else {
            // The natural scenery string is split on commas into chips shown in a horizontal list,
            // with a new HjzSetAdapter made on each bind; e.g. "a,b,c" yields three chips, and
            // String.split drops trailing empty pieces.
            holder.featuresLv.setVisibility(View.VISIBLE);
            List<String> listDTOS = new ArrayList<>();
            String labelAry[] = mList.get(position).getNaturalScenery().split("\\,");
            for (int i = 0; i < labelAry.length; i++) {
                listDTOS.add(labelAry[i]);
            }
            HjzSetAdapter adapter = new HjzSetAdapter(mContext, listDTOS);
            holder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));

            holder.featuresLv.setAdapter(adapter);
            adapter.setData(listDTOS);
        }

        // Price: for the two listed lease type codes the total price from sourceLabelsVO is shown
        // with the unit label hidden; for other codes the row's own price is shown and the unit
        // label appears only when that price is non-zero. Zero in either case shows 面议.
        if ("449701030001".equals(mList.get(position).getLeaseType())) {
            holder.unit_tv.setVisibility(View.GONE);
            String priceStr = "";
            // Rows with these lease type codes need a non-null sourceLabelsVO, since it is read
            // directly.
            if (mList.get(position).sourceLabelsVO.getTotlePrice() != 0 && mList.get(position).sourceLabelsVO.getTotlePrice() != 0) {
                if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                    // Amounts of 10000 or more are divided by 10000 and formatted with at most two
                    // decimals plus 万, so 30000 shows as 3万 and 10000 as 1万; smaller amounts are
                    // printed by plain string concatenation.
                    priceStr = new DecimalFormat("#.##").format(mList.get(position).sourceLabelsVO.getTotlePrice() / 10000) + "万";
                } else {
                    priceStr = mList.get(position).sourceLabelsVO.getTotlePrice() + "";
                }
            } else {
                priceStr = "面议";
            }
            holder.priceTv.setText(priceStr);
        } else if ("449701030002".equals(mList.get(position).getLeaseType())) {
            holder.unit_tv.setVisibility(View.GONE);
            String priceStr = "";
            if (mList.get(position).sourceLabelsVO.getTotlePrice() != 0 && mList.get(position).sourceLabelsVO.getTotlePrice() != 0) {
                if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                    priceStr = new DecimalFormat("#.##").format(mList.get(position).sourceLabelsVO.getTotlePrice() / 10000) + "万";
                } else {
                    priceStr = mList.get(position).sourceLabelsVO.getTotlePrice() + "";
                }
            } else {
                priceStr = "面议";
            }
            holder.priceTv.setText(priceStr);
        } else {
            String priceStr = "";
            if (mList.get(position).getPrice() != 0 && mList.get(position).getPrice() != 0) {
                holder.unit_tv.setVisibility(View.VISIBLE);
                if (mList.get(position).getPrice() > 10000 || mList.get(position).getPrice() == 10000) {
                    priceStr = new DecimalFormat("#.##").format(mList.get(position).getPrice() / 10000) + "万";
                } else {
                    priceStr = mList.get(position).getPrice() + "";
                }
            } else {
                priceStr = "面议";
                holder.unit_tv.setVisibility(View.GONE);
            }
            holder.priceTv.setText(priceStr);
        }

        // Badge precedence: the 已交易 exchange state wins, then a non-zero sign shows one fixed
        // badge, and only a zero sign maps tagsNew to its badge. An unknown tag clears the image
        // so a recycled card drops its old badge.
        if ("已交易".equals(mList.get(position).getExchanage())) {
            holder.topImg.setImageResource(R.drawable.pic_trading);
        } else {
            if ((mList.get(position).getSign()) == 0) {
                if ("strictChoice".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_zjyx);
                } else if ("liveAMonth".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_szyy);
                } else if ("noServviceFee".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_wzje);
                } else if ("preferredYard".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_yxyz);
                } else if ("limitCutprice".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_xsjj);
                } else if ("taxiThrough".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_czztc);
                } else if ("extension".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_tg);
                } else if ("ownershipTransfer".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_bcg1);
                } else if ("ownershipTransfer2".equals(mList.get(position).getTagsNew())) {
                    holder.topImg.setImageResource(R.drawable.pic_bcgh2);
                } else {
                    holder.topImg.setImageDrawable(null);
                }
            } else {
                holder.topImg.setImageResource(R.drawable.apic_zder);
            }
        }

        // This listener is replaced on every bind and captures the position of this bind. Without
        // a stored user it opens login and changes nothing. Otherwise the icon flips at once,
        // before the server replies, while the row's isCollect is left for the request callback to
        // set.
        holder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These fields must be set here first, because addCollection and deleteCollection
                // read the codes from them rather than from the row they are given.
                sourceCode = mList.get(position).getSourceCode();
                sourceType = mList.get(position).getSourceType();
                if (SPUitl.getLocalUser() == null) {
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
        // The count is the held list's size, so the list passed in must not be null.
        return mList.size();
    }

    /**
     * Holds the card's child views, looked up once per inflated card so each bind does not search
     * the view tree again.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgView;
        TextView titleTv;
        TextView positionTv;
        TextView structureTv;
        ImageView topImg;
        RelativeLayout collectRl;
        ImageView collectImg;
        LinearLayout topNuberLy;
        TextView numberTv;
        RecyclerView featuresLv;
        TextView priceTv;
        RelativeLayout videoRl;
        CircleImageView headImg;
        ImageView videoImg;
        TextView unit_tv;
        TextView scenicTv;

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
            // Installed once per holder, this listener reads the adapter position at click time,
            // so it follows whatever row the card currently shows; NO_POSITION, when the holder is
            // not bound to a row, is ignored. Both listed lease type codes open
            // HouseDetailActivity1 and any other code opens HouseDetailActivity, each with
            // sourceCode and sourceType extras.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getPosition() == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if ("449701030001".equals(mList.get(getPosition()).getLeaseType())) {
                        Intent intent2 = new Intent(mContext, HouseDetailActivity1.class);
                        intent2.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                        intent2.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                        mContext.startActivity(intent2);
                    } else if ("449701030002".equals(mList.get(getPosition()).getLeaseType())) {
                        Intent intent2 = new Intent(mContext, HouseDetailActivity1.class);
                        intent2.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                        intent2.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                        mContext.startActivity(intent2);
                    } else {
                        Intent intent2 = new Intent(mContext, HouseDetailActivity.class);
                        intent2.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                        intent2.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                        mContext.startActivity(intent2);
                    }

                }
            });
        }
    }


    /**
     * Codes of the row last clicked for favouriting, shared by the click handler and the two
     * request methods.
     */
    private String sourceCode;
    private String sourceType;

    /**
     * Sends an add-favourite request built from the shared sourceCode and sourceType plus the user
     * code, which is also passed as the token argument. The call runs on the io scheduler and its
     * reply is handled on the Android main thread, where toasts and adapter notifications may run.
     * The user check repeats the click handler's, so a call without a stored user sends nothing.
     */
    private void addCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String token = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("sourceCode", sourceCode);
            map.put("userCode", token);
            map.put("sourceType", sourceType);

            // The parameter map goes through AppHelper.enCodeParamForRetrofit, and the device id,
            // app version name and phone type are sent with it.
            api.addCollect(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        // A NOLOGIN code sends the user to login; SUCCESS has its data decrypted
                        // with AESUtils and parsed by Gson; any other code shows the server's
                        // message.
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (response.code == Constants.SUCCESS) {
                            AddCollectionEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity.class);
                            // Success is the string "true", compared null-safely. Only then is the
                            // row's isCollect set.
                            if ("true".equals(entity.getSuccess())) {
                                row.isCollect = "true";
                                ToastUtil.show("收藏成功");
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                        // On a transport or parse failure a full rebind redraws every card from
                        // isCollect, which this path left unchanged, so the icon flipped by the
                        // click returns to its previous state.
                        ToastUtil.show("抱歉!收藏失败");
                        notifyDataSetChanged();
                    });
        }

    }

    /**
     * Removal counterpart of addCollection, sending only sourceCode and the user code, with no
     * sourceType.
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        if (SPUitl.getLocalUser() != null) {
            String token = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> map = new HashMap<>();
            map.put("sourceCode", sourceCode);
            map.put("userCode", token);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, token).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(response -> {
                        // Same code handling as the add request: NOLOGIN opens login, SUCCESS is
                        // decrypted and parsed before success is checked, and other codes show the
                        // server message.
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else if (response.code == Constants.SUCCESS) {

                            // The removal reply is parsed into AddCollectionEntity, the same type
                            // the add request uses.
                            AddCollectionEntity entity = new Gson().fromJson(AESUtils.desAESCode(response.data), AddCollectionEntity.class);
                            if ("true".equals(entity.getSuccess())) {
                                // The row's isCollect is cleared only after the server confirms the
                                // removal.
                                row.isCollect = "false";
                                ToastUtil.show("取消收藏成功");
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                        // The failure path again rebinds every card, so the emptied icon reverts
                        // to the filled one because isCollect is still "true".
                        ToastUtil.show("抱歉!取消收藏失败");
                        notifyDataSetChanged();
                    });
        }
    }

}
