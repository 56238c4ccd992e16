/*
 * Shows a list of recommended property sources in a RecyclerView and routes taps on each row. The
 * constructor, setNewData and setData copy the caller's list into mData; onBindViewHolder fills
 * one inflated row from an entry, and each ViewHolder's click handler reads mData at its current
 * position. A tap goes to the external item listener when an order code or the add-viewing flag is
 * set. Otherwise it either clears an entry's new marker through a server call or opens a detail
 * screen. updateRecommendSourceStatue assumes mContext is a RecommendHouseListActivity, since it
 * drives that activity's progress dialog.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RecommendSourceListEntity;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnLongClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CourtyardDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.RecommendHouseListActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendHouseListAdapter extends RecyclerView.Adapter<RecommendHouseListAdapter.ViewHolder> {
    /**
     * Adapter-owned copy: callers' lists are copied in and not kept, so later changes to them
     * don't reach the adapter until setData or setNewData runs; getData hands out this live list
     * itself.
     */
    private List<RecommendSourceListEntity.SourceListBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;
    private OnLongClickListener mOnLongClickListener;
    private int mType;
    /**
     * A non-empty value sends every row tap to mOnItemClickListener instead of opening details.
     */
    private String orderCode;
    /**
     * Scratch holder for the formatted price of the row being bound; each bind overwrites it
     * before reading it.
     */
    private String priceStr;
    private Context mContext;
    private boolean zuixin = false;
    private boolean tuijianliyou = false;
    private boolean isAddSeeHouse = false;
    boolean isChooseHouse = false;

    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    public void setIsChooseHouse(boolean isChooseHouse) {
        this.isChooseHouse = isChooseHouse;
    }


    /**
     * Starts from an empty list and copies data in, so passing null fails in addAll.
     */
    public RecommendHouseListAdapter(Context context, List<RecommendSourceListEntity.SourceListBean> data) {
        this.mContext = context;
        mData.clear();
        mData.addAll(data);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns mType for every position, so all rows share a single view type and one layout.
     */
    @Override
    public int getItemViewType(int position) {
        return mType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setIsAddSeeHouse(boolean isAddSeeHouse) {
        this.isAddSeeHouse = isAddSeeHouse;
    }

    @Override
    public RecommendHouseListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout's params resolve.
        return new RecommendHouseListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recommend_house_list, parent, false));

    }

    @Override
    public void onBindViewHolder(RecommendHouseListAdapter.ViewHolder holder, int position) {
        RecommendSourceListEntity.SourceListBean sourceListBean = mData.get(position);
        // Statue "0" marks an entry not yet opened and shows the new badge; any other value, null
        // included, hides it. The click handler flips it to "1".
        if ("0".equals(sourceListBean.getStatue())){
            holder.tvIsNew.setVisibility(View.VISIBLE);
        }else {
            holder.tvIsNew.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(sourceListBean.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // Shows only the first ten characters of the creation date, so a non-empty value must be
        // at least ten characters long or substring throws.
        if (!TextUtils.isEmpty(sourceListBean.getCreateDate())) {
            holder.tvUpdate.setText(sourceListBean.getCreateDate().substring(0, 10));
        } else {
            holder.tvUpdate.setText("");
        }

        // A null level shows zero stars; otherwise RulesUtil maps the level to a star count.
        if (sourceListBean.getScoreLevel() != null) {
            holder.ratingBar.setStar(RulesUtil.getResourcesLevel(sourceListBean.getScoreLevel()));
        } else {
            holder.ratingBar.setStar(0);
        }

        // A non-empty status is shown as its own text. Only the exact literal "未认证" gets the gray
        // outline and gray text, and every other value gets the green style. An empty or null
        // status falls back to that same literal with the gray style.
        if (!TextUtils.isEmpty(sourceListBean.getAuthenticationStatus())) {
            holder.tvModle.setText(sourceListBean.getAuthenticationStatus());
            if ("未认证".equals(sourceListBean.getAuthenticationStatus())) {

                holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
                holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
            } else {
                holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius1));
                holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
            }
        } else {
            holder.tvModle.setText("未认证");
            holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
            holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
        }

        // A zero price shows a fixed literal in dark text instead of a formatted amount.
        if (sourceListBean.getPrice() == 0.0 || sourceListBean.getPrice() == 0.0) {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        } else {

            // For this source type the styled range passed to AppHelper.setTextColor runs from 0
            // to two less than the formatted string's length. For example, a 7-character string
            // gives the range 0 to 5.
            if ("449700280005".equals(sourceListBean.getSourceType())) {
                priceStr = AppHelper.getShowPrice(sourceListBean.getPrice(), sourceListBean.getSourceType(), sourceListBean.getPriceUnit(), String.valueOf(sourceListBean.getUseYear()));
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, priceStr.length()-2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));

            } else {
                // Other source types take the range end from AppHelper.getEndIndex, which works
                // from the type and price rather than the string's length.
                priceStr = AppHelper.getShowPrice(sourceListBean.getPrice(), sourceListBean.getSourceType(), sourceListBean.getPriceUnit(), String.valueOf(sourceListBean.getUseYear()));
                holder.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 0, com.obtatix.zhuangjia.utils.AppHelper.getEndIndex(sourceListBean.getSourceType(), sourceListBean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));

            }
        }

        holder.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));
        holder.tvAddress.setText(sourceListBean.getDistrictName());
        holder.tvArea.setText(sourceListBean.getWholeArea() + "㎡");
        holder.tvUseTime.setText(sourceListBean.getUseYear() + "年");

        // INVISIBLE rather than GONE keeps the label row's space, so the rest of the row keeps its
        // layout when an entry has no labels.
        if (TextUtils.isEmpty(sourceListBean.getLables())) {
            holder.llLabel.setVisibility(View.INVISIBLE);
        } else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // Labels are pipe-separated, and the regex escapes the pipe. Only the first three are
            // copied, and unused slots stay null. For example, "A|B" gives [A, B, null], so label
            // 3 is hidden, and "A|B|C|D" drops D.
            String labelAry[] = sourceListBean.getLables().split("\\|");
            String ary[] = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }

            // TextUtils.isEmpty treats null slots as empty, so each label view is hidden unless
            // its slot holds text. Visibility is set on both branches because recycled rows keep
            // the previous row's state.
            if (TextUtils.isEmpty(ary[0])) {
                holder.tvLabel1.setVisibility(View.GONE);
            } else {
                holder.tvLabel1.setVisibility(View.VISIBLE);
                holder.tvLabel1.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                holder.tvLabel2.setVisibility(View.GONE);
            } else {
                holder.tvLabel2.setVisibility(View.VISIBLE);
                holder.tvLabel2.setText(ary[1]);
            }

            if (TextUtils.isEmpty(ary[2])) {
                holder.tvLabel3.setVisibility(View.GONE);
            } else {
                holder.tvLabel3.setVisibility(View.VISIBLE);
                holder.tvLabel3.setText(ary[2]);
            }

        }
    }

    /**
     * Inner, non-static class, so its click handler reads the adapter's mData, orderCode, flags
     * and listener at click time rather than at creation.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_is_yjy)
        ImageView ivIsYjy;
        @Bind(R.id.tv_is_new)
        TextView tvIsNew;
        @Bind(R.id.rl_image)
        RelativeLayout rlImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ratingBar)
        MyRatingBar ratingBar;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_area)
        TextView tvArea;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.rl_tv_modle)
        RelativeLayout rlTvModle;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_price)
        TextView tvPrice;

        public ViewHolder(final View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated binder before the click listener is
            // attached.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
                // When the host is a BaseActivity, its fastClick check drops rapid repeated taps;
                // other contexts get no throttling.
                if (mContext instanceof BaseActivity && ((BaseActivity) mContext).fastClick()) {
                    return;
                }

                // Picking mode: a set order code or the add-viewing flag hands the tap to the
                // external listener with the adapter position. With no listener registered, the
                // tap does nothing.
                if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onClickItem(view, getPosition());
                    }
                } else {
                    // The first tap on a new entry only starts the status update, which opens the
                    // detail screen itself on success. The local copy is set to "1" right away,
                    // before any response, so the next tap takes the normal path below even if the
                    // call fails.
                    if ("0".equals(mData.get(getPosition()).getStatue())){

                        String recUid = mData.get(getPosition()).getUid();
                        RecommendSourceListEntity.SourceListBean sourceListBean = mData.get(getPosition());
                        updateRecommendSourceStatue(recUid, sourceListBean);

                        mData.get(getPosition()).setStatue("1");
                        RecommendHouseListAdapter.this.notifyDataSetChanged();

                        return;
                    }

                    RecommendSourceListEntity.SourceListBean sourceListBean1 = mData.get(getPosition());

                    String linkType = sourceListBean1.getSourceType();
                    String farmCode = sourceListBean1.getSourceCode();
                    String authType = sourceListBean1.getAuthenticationStatus();
                    // Source type codes are compared with fixed literals to choose which analytics
                    // event is logged; other types log nothing. linkType must be non-null, since
                    // equals is called on it.
                    if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                        StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                    } else if (linkType.equals("449700280007") || linkType.equals("449700340008") || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                        StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                    }

                    // Paid sources need a logged-in user: without one the user is sent to login
                    // and the tap ends there. With one, CourtyardDetailsActivity opens with the
                    // source code and type as extras. Other sources go through IntentHelper, which
                    // also receives the authentication status.
                    if (sourceListBean1.getIsPaySource() != null && "是".equals(sourceListBean1.getIsPaySource())) {
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(mContext);
                        } else {
                            Intent intent = new Intent(mContext, CourtyardDetailsActivity.class);
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("value", linkType);
                            mContext.startActivity(intent);
                            return;
                        }
                    } else {
                        IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
                    }

                }
            });
        }
    }

    /**
     * 更新去新状态
     */
    private void updateRecommendSourceStatue(String recUid, RecommendSourceListEntity.SourceListBean sourceListBean) {
        ((RecommendHouseListActivity) mContext).showProgress();
        // Shows the host activity's progress dialog first; both the success and the error callback
        // dismiss it.
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // The record uid is the only parameter; AppHelper encodes the map, and device id, version
        // name, phone type and user code from App go with it.
        params.put("uid", recUid);

        Observable<RBResponse> observable = apiService.updateRecommendSourceStatue(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.userCode);
        // The request runs on the io scheduler and both callbacks run on the main thread, since
        // they touch the activity and start screens.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                ((RecommendHouseListActivity)mContext).dismiss();
                // Non-success codes end here with no message. On success the data is decrypted
                // with AESUtils and parsed as a ResultEntity.
                if (rbResponse.code == Constants.SUCCESS) {
                    String resultStr = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("推荐 去新= "+resultStr);
                    ResultEntity response = new Gson().fromJson(resultStr, ResultEntity.class);

                    // Only a result of "true" triggers the follow-up: a "meRefresh" event is
                    // posted on the default EventBus, then the same analytics and detail
                    // navigation as an ordinary tap run. The paid-source login check is not made
                    // on this path.
                    if ("true".equals(response.getResult())){
                        MessageEvent event = new MessageEvent();
                        event.setMessage("meRefresh");
                        EventBus.getDefault().post(event);

                        //跳转到详情页
                        String linkType = sourceListBean.getSourceType();
                        String farmCode = sourceListBean.getSourceCode();
                        String authType = sourceListBean.getAuthenticationStatus();
                        if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                            StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                        } else if (linkType.equals("449700280007") || linkType.equals("449700340008") || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                            StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                        }
                        IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
                    }
                }
            }
        }, new Action1<Throwable>() {
            // Errors only close the progress dialog; the entry stays marked "1" locally.
            @Override
            public void call(Throwable throwable) {
                ((RecommendHouseListActivity)mContext).dismiss();
            }
        });
    }

    /**
     * Replaces mData's contents and redraws every row; setData below does exactly the same.
     */
    public void setNewData(List<RecommendSourceListEntity.SourceListBean> newDatas) {
        mData.clear();
        mData.addAll(newDatas);
        notifyDataSetChanged();
    }

    public void setData(List<RecommendSourceListEntity.SourceListBean> newDatas) {
        mData.clear();
        mData.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so a caller that changes it must call notifyDataSetChanged
     * itself.
     */
    public List<RecommendSourceListEntity.SourceListBean> getData() {
        return mData;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }
}
