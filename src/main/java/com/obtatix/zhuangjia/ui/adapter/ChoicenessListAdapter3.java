/*
 * Shows house listings as cards in a RecyclerView and handles three kinds of taps on each card:
 * the card itself, the call button and the favourite toggle. The constructor's list is kept and
 * changed by setData and addData. Each bind fills one card from its ListDTO, choosing the
 * structure line, price and corner badge from the tag and label fields. A favourite tap copies the
 * row's code and type into shared fields first, because the network helpers read those fields
 * rather than the row. Server replies come back on the main thread, are decrypted, and then update
 * the row's isCollect flag and show a toast.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSetAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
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

public class ChoicenessListAdapter3 extends RecyclerView.Adapter<ChoicenessListAdapter3.viewHolder> {

    private Context mContext;
    /**
     * Holds the same list object the caller passed to the constructor, so changes made here show
     * up in the caller's list too.
     */
    private List<NewHomeBean.ListDTO> mList;
    /**
     * Last source code picked by a favourite tap, and read by addCollection, deleteCollection and
     * getDistributionPhone. It must be set before any of them runs.
     */
    private String sourceCode;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Source type copied from the same favourite tap as sourceCode. Only addCollection sends it.
     */
    private String sourceType;
    /**
     * When this is non-empty, a card tap goes to the listener instead of opening the detail
     * screen.
     */
    private String orderCode;
    /**
     * Reset on every bind to the most recently bound row's value. The click handlers read each
     * row's own value instead.
     */
    private String isPaySource;
    /**
     * When this is true, a card tap also goes to the listener instead of opening the detail
     * screen, even if orderCode is empty.
     */
    private boolean isAddSeeHouse = false;

    public ChoicenessListAdapter3(Context context, List<NewHomeBean.ListDTO> list) {
        mContext = context;
        mList = list;
    }

    /**
     * 设置数据
     */
    public void setData(List<NewHomeBean.ListDTO> data) {
        // Clearing and refilling the kept list, instead of swapping in a new reference, keeps the
        // caller's list and the adapter in step.
        mList.clear();
        mList.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * 添加数据
     */
    public void addData(List<NewHomeBean.ListDTO> newData) {
        mList.addAll(newData);
        // The inserted range starts at the old size. For example, 10 rows plus 5 new ones give a
        // start of 10 and a count of 5.
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        // If the list now holds exactly the new rows, it was empty before, so a full refresh is
        // posted on top of the range insert.
        int count = mList == null ? 0 : mList.size();
        if (count == newData.size()) {
            notifyDataSetChanged();
        }
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    public interface OnItemClickListener {
        /**
         * The call button passes the row's tag in the urls slot, while a card tap in listener mode
         * passes three empty strings.
         */
        void onClickItem(View view, int pos, String urls, String code, String isPaySource);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Each card inflates a fresh browse_house_list_item. The holder looks up all child views
        // once.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.browse_house_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Loads the main picture center-cropped, showing pic_moren until it arrives.
        Glide.with(mContext).load(mList.get(position).getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.pic_moren)).into(holder.imgView);
        // The video marker is visible only when the row has a video object and that object's html
        // is non-empty.
        if (mList.get(position).getVideo() == null) {
            holder.videoRl.setVisibility(View.GONE);
        } else {
            if (TextUtils.isEmpty(mList.get(position).getVideo().getHtml())) {
                holder.videoRl.setVisibility(View.GONE);
            } else {
                holder.videoRl.setVisibility(View.VISIBLE);
            }

        }
        // Shows the district and town joined by a middle dot, for example "District · Town".
        holder.positionTv.setText(mList.get(position).getDistrictName() + " · " + mList.get(position).getTownName());

        if (TextUtils.isEmpty(mList.get(position).getScenic4A())) {
            holder.scenicTv.setVisibility(View.GONE);
        } else {
            // Commas become middle dots, so "A,B" is shown as "A·B".
            String Scenica = mList.get(position).getScenic4A().replaceAll(",", "·");
            holder.scenicTv.setText(Scenica);
            holder.scenicTv.setVisibility(View.VISIBLE);
        }


        // Hardcover and customized rows show style, area and house style. Other rows fall back to
        // the labels and room count below.
        if ("hardcoverCheckIn".equals(mList.get(position).getTagsNew()) || "customized".equals(mList.get(position).getTagsNew())) {
            holder.structureTv.setText(mList.get(position).getArchitecturalStyle() + " · "+mList.get(position).getWholeArea()+"m²  " + mList.get(position).getHouseStyle());
        }else {
            // Without a room count, the text is the labels or 独门独院 followed by the area. With a
            // room count, it is labels, area and "N间房"; for example, 120 and 3 give "… · 120m² ·
            // 3间房".
            if (TextUtils.isEmpty(mList.get(position).getRoomNum())) {
                if (TextUtils.isEmpty(mList.get(position).getLables())) {
                    holder.structureTv.setText("独门独院 · "+mList.get(position).getWholeArea()+"m²  ");
                }else {
                    holder.structureTv.setText(mList.get(position).getLables() +" · "+mList.get(position).getWholeArea()+"m²  ");
                }

            }else {
                holder.structureTv.setText(mList.get(position).getLables() + " · "+mList.get(position).getWholeArea()+"m² · " + mList.get(position).getRoomNum() + "间房");
            }

        }
        holder.titleTv.setText(mList.get(position).getSourceName());

        // isCollect is a string, and only the exact value "true" shows the filled icon.
        if ("true".equals(mList.get(position).getIsCollect())) {
            holder.collectImg.setImageResource(R.drawable.ic_collect_village_f);
        } else {
            holder.collectImg.setImageResource(R.drawable.details_icon_collect);
        }

        if (TextUtils.isEmpty(mList.get(position).getNaturalScenery())) {
            holder.featuresLv.setVisibility(View.GONE);
        } else {
            holder.featuresLv.setVisibility(View.VISIBLE);
            // Splits the scenery text on commas into a horizontal nested list. A new adapter and
            // layout manager are built on each bind, so a reused holder never keeps the old
            // labels.
            List<String> listDTOS = new ArrayList<>();
            String labelAry[] = mList.get(position).getNaturalScenery().split("\\,");
            for (int j = 0; j < labelAry.length; j++) {
                listDTOS.add(labelAry[j]);
            }
            HjzSetAdapter adapter = new HjzSetAdapter(mContext,listDTOS);
            holder.featuresLv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            holder.featuresLv.setAdapter(adapter);
            adapter.setData(listDTOS);
        }

        // Both transfer tags hide the unit and price the card from sourceLabelsVO's total. A
        // missing VO or a zero total shows 面议.
        if ("transferOwnership1".equals(mList.get(position).getTagsNew())) {
            holder.unit_tv.setVisibility(View.GONE);
            if (mList.get(position).sourceLabelsVO != null){
                if (mList.get(position).sourceLabelsVO.getTotlePrice() == 0 || mList.get(position).sourceLabelsVO.getTotlePrice() == 0 ){
                    holder.priceTv.setText("面议");
                }else {
                    // A total of 10000 or more is divided by 10000 and formatted with at most two
                    // decimals plus 万; for example, 20000 becomes "2万". Smaller totals are shown
                    // as they are.
                    if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                        holder.priceTv.setText(new DecimalFormat("#.##").format(mList.get(position).sourceLabelsVO.getTotlePrice() / 10000) + "万");
                    } else {
                        holder.priceTv.setText(mList.get(position).sourceLabelsVO.getTotlePrice() + "");
                    }
                }

            }else {
                holder.priceTv.setText("面议");
            }
        }else if ("ransferOwnership2".equals(mList.get(position).getTagsNew())){
            holder.unit_tv.setVisibility(View.GONE);
            if (mList.get(position).sourceLabelsVO != null){
                if (mList.get(position).sourceLabelsVO.getTotlePrice() == 0 || mList.get(position).sourceLabelsVO.getTotlePrice() == 0 ){
                    holder.priceTv.setText("面议");
                }else {
                    if (mList.get(position).sourceLabelsVO.getTotlePrice() > 10000 || mList.get(position).sourceLabelsVO.getTotlePrice() == 10000) {
                        holder.priceTv.setText(new DecimalFormat("#.##").format(mList.get(position).sourceLabelsVO.getTotlePrice() / 10000) + "万");
                    } else {
                        holder.priceTv.setText(mList.get(position).sourceLabelsVO.getTotlePrice() + "");
                    }
                }

            }else {
                holder.priceTv.setText("面议");
            }
        } else {
            // Other tags use getPrice. Zero shows 面议 and hides the unit. Any other value shows the
            // unit.
            if (mList.get(position).getPrice() == 0 || mList.get(position).getPrice() == 0) {
                holder.priceTv.setText("面议");
                holder.unit_tv.setVisibility(View.GONE);
            } else {
                holder.unit_tv.setVisibility(View.VISIBLE);
                if (mList.get(position).getPrice() > 10000 || mList.get(position).getPrice() == 10000) {
                    // For customized rows, getPrice still decides the 万 threshold, but
                    // getShowPrice is the number displayed.
                    if ("customized".equals(mList.get(position).getTagsNew())){
                        holder.priceTv.setText(new DecimalFormat("#.##").format(mList.get(position).getShowPrice() / 10000) + "万");
                    }else {
                        holder.unit_tv.setVisibility(View.VISIBLE);
                        holder.priceTv.setText(new DecimalFormat("#.##").format(mList.get(position).getPrice() / 10000) + "万");
                    }

                } else {
                    if ("customized".equals(mList.get(position).getTagsNew())){
                        holder.priceTv.setText(mList.get(position).getShowPrice() + "");
                    }else {

                        holder.priceTv.setText(mList.get(position).getPrice() + "");
                    }
                }
            }
        }


        // Badge priority is traded status first, then the two transfer tags, then the auth tag
        // under an empty tag. Every branch sets visibility, so a recycled holder never keeps an
        // old badge.
        if ("已交易".equals(mList.get(position).getExchanage())){
            holder.topImg.setImageResource(R.drawable.pic_trading);
            holder.topImg.setVisibility(View.VISIBLE);
        }else if ("transferOwnership1".equals(mList.get(position).getTagsNew())){
            holder.topImg.setImageResource(R.drawable.pic_bcg1);
            holder.topImg.setVisibility(View.VISIBLE);
        }else if ("ransferOwnership2".equals(mList.get(position).getTagsNew())) {
            holder.topImg.setImageResource(R.drawable.pic_bcgh2);
            holder.topImg.setVisibility(View.VISIBLE);
        }
        else if ("".equals(mList.get(position).getTagsNew()) && mList.get(position).getSourceLabelsVO() != null){
            // An empty tag with labels lets the auth tag pick the badge, and any other value hides
            // it. Without labels the badge is hidden below.
            if ("1".equals(mList.get(position).getSourceLabelsVO().getAuthTags())){
                holder.topImg.setVisibility(View.VISIBLE);
                holder.topImg.setImageResource(R.drawable.apic_bc);
            }else if ("3".equals(mList.get(position).getSourceLabelsVO().getAuthTags())){
                holder.topImg.setVisibility(View.VISIBLE);
                holder.topImg.setImageResource(R.drawable.bpic_bcgh);
            }else if ("2".equals(mList.get(position).getSourceLabelsVO().getAuthTags())){
                holder.topImg.setVisibility(View.VISIBLE);
                holder.topImg.setImageResource(R.drawable.cpic_bcgh);
            }else {
                holder.topImg.setVisibility(View.GONE);
            }
        } else {
            holder.topImg.setVisibility(View.GONE);
        }

        isPaySource = mList.get(position).getIsPaySource();
        // The handler captures the bound position. It needs a listener to have been set and calls
        // it without checking for null, then rebinds every row.
        holder.goCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String tags = mList.get(position).getTagsNew();
                String sourceCode = mList.get(position).getSourceCode();
                String isPaySource = mList.get(position).getIsPaySource();
                mOnItemClickListener.onClickItem(v, position,tags,sourceCode, isPaySource);
                notifyDataSetChanged();
            }
        });

        // The favourite handler first copies the row's code and type into the shared fields that
        // the helpers read. Anyone not logged in is sent to login instead.
        holder.collectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sourceCode = mList.get(position).getSourceCode();
                sourceType = mList.get(position).getSourceType();
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    if ("true".equals(mList.get(position).getIsCollect())) {
                        deleteCollection(mList.get(position));
                        // The icon is switched before the server answers. A failed reply only
                        // shows a toast; a stream error also rebinds the rows.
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
     * Each holder attaches its card click once at creation and reads the row through getPosition
     * at click time, not through a captured position.
     */
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView imgView;
        TextView positionTv, structureTv, titleTv, priceTv,unit_tv, scenicTv, goCall;
        RelativeLayout collectRl, videoRl;
        ImageView collectImg,topImg,videoImg;
        RecyclerView featuresLv;
        TextView numberTv;
        LinearLayout topNuberLy;


        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg = itemView.findViewById(R.id.top_img);
            imgView = itemView.findViewById(R.id.iv_image);
            positionTv = itemView.findViewById(R.id.position_tv);
            collectRl = itemView.findViewById(R.id.rl_sc);
            collectImg = itemView.findViewById(R.id.img_sc);
            videoRl = itemView.findViewById(R.id.video_rl);
            goCall = itemView.findViewById(R.id.go_call);
            scenicTv = itemView.findViewById(R.id.scenic_area_tv);
            structureTv = itemView.findViewById(R.id.tv_structure);
            titleTv = itemView.findViewById(R.id.tv_title);
            featuresLv = itemView.findViewById(R.id.features_list);
            priceTv = itemView.findViewById(R.id.tv_price);
            unit_tv = itemView.findViewById(R.id.unit_tv);
            topNuberLy = itemView.findViewById(R.id.top_numberly);
            numberTv = itemView.findViewById(R.id.number_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no order code and no add-see-house mode, a tap opens the detail screen
                    // with the row's sourceCode and sourceType extras. Otherwise it hands the
                    // position to the listener, if one is set.
                    if (TextUtils.isEmpty(orderCode) && !isAddSeeHouse) {
                        Intent intent = new Intent(mContext, HouseDetailActivity.class);
                        intent.putExtra("sourceCode", mList.get(getPosition()).getSourceCode());
                        intent.putExtra("sourceType", mList.get(getPosition()).getSourceType());
                        mContext.startActivity(intent);
                    } else {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onClickItem(v, getPosition(), "","","");
                        }
                    }
                }
            });

        }
    }

    /**
     * 获取分配的中间号并弹出拨号框
     */
    private void getDistributionPhone() {
        // Needs a logged-in user, because the user code is read without a null check.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        // The code comes from the shared sourceCode field, so a favourite tap on the intended row
        // must have set it before this call.
        param.put("code", sourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted before the response code is checked. Only a
                        // success code continues to JSON parsing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The context is cast to Activity, so the adapter must be built
                                // with an Activity for the dialog to show. Confirming the dialog
                                // dials the middle number.
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    // The error handler only builds a SuperBean marked with the home error type.
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 添加收藏
     */

    private void addCollection(NewHomeBean.ListDTO row) {
        // Does nothing without a logged-in user. The click handler has already sent such users to
        // login.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // The request uses the shared sourceCode and sourceType fields, while the reply
            // updates the row object passed in.
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // 2001 sends the user to login and 1001 carries an encrypted result.
                            // Any other code shows the server message, and stream errors show a
                            // failure toast and rebind the rows.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                // The data is decrypted and parsed into AddCollectionEntity. Only
                                // a success string of exactly "true" counts as saved.
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    // The row's isCollect changes only after the server confirms
                                    // success.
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
                        // Rebinding on a stream error resets the icon from isCollect. isCollect
                        // was never changed, so the icon goes back to unfavourited.
                        notifyDataSetChanged();
                    });
        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection(NewHomeBean.ListDTO row) {
        // Same login guard as addCollection. The card has already switched to the empty icon.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            // Removal sends only sourceCode and userCode, with no source type.
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Codes are handled as in addCollection: 2001 goes to login, 1001 is
                            // decrypted, and any other code shows the server message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(mContext);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(entity.getSuccess())) {
                                    // The row's isCollect is cleared only after the server confirms
                                    // the removal.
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
                        // Rebinding restores the filled icon, because isCollect is still "true"
                        // after a stream error.
                        notifyDataSetChanged();
                    });
        }
    }

}
