/*
 * Shows one of two lists in a RecyclerView, chosen by mType. Type 1 renders ListBean entries as
 * property cards in SourceHolder, and type 2 renders CompanyMasterEntity.ListBean entries as
 * contact rows in MasterHolder. getItemViewType returns mType for every position, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder casts each data entry to the
 * class for the current type, so data and mType must agree. setData changes both together. Card
 * taps open a detail screen through IntentHelper, and the call button dials through AppHelper.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CompanyMasterEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.RulesUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCompanyAdapter extends RecyclerView.Adapter<MyCompanyAdapter.ViewHolder> {
    Context mContext;
    /**
     * Untyped because it holds either entry class; the element class must match mType.
     */
    List<?> data;

    /**
     * Only 1 and 2 have a layout in onCreateViewHolder.
     */
    int mType;

    public MyCompanyAdapter(Context context, List<?> data, int type) {
        this.mContext = context;
        this.data = data;
        this.mType =type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        switch (viewType) {
            case 1:{
                holder = new SourceHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_small_image, parent, false));
            }
                break;
            case 2:{
                holder = new MasterHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_master_list, parent, false));
            }
                break;

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports mType, so all rows of the current list use one holder class.
        return mType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // introStr is a field reused across binds; resetting it here keeps the previous row's area
        // and district out of this row.
        introStr = "";
        if(mType==1){
            // Assigns the shared lb field; the cast requires data to hold ListBean entries
            // whenever mType is 1.
            lb = (ListBean) data.get(position);
            ((SourceHolder)holder).tvModle.setText(RulesUtil.getZiYing(lb.getSourceCode(), lb.getDataSources()));
            Glide.with(mContext)
                    .load(lb.getMainPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_nearby_placeholder)
                            .error(R.drawable.ic_launcher_bg)
                            .centerCrop())
                    .into(((SourceHolder)holder).ivImage);
            ((SourceHolder)holder).tvTitle.setText(lb.getSourceName());
            ((SourceHolder)holder).ratingbar.setRating(RulesUtil.getResourcesLevel(lb.getScoreLevel()));
            // Keeps the first ten characters of the creation date; an empty or null value shows
            // blank text instead.
            if (!TextUtils.isEmpty(lb.getCreateDate())) {
                ((SourceHolder)holder).tvUpdate.setText(lb.getCreateDate().substring(0, 10));
            } else {
                ((SourceHolder)holder).tvUpdate.setText("");
            }
            // The VR marker shows whenever getVrShow returns any non-empty text, whatever that
            // text says.
            if (!TextUtils.isEmpty(lb.getVrShow())) {
                ((SourceHolder)holder).ivVr.setVisibility(View.VISIBLE);
            } else {
                ((SourceHolder)holder).ivVr.setVisibility(View.GONE);
            }
            // A non-empty status text becomes the badge itself. "已认证" gets the green frame and
            // colour, and any other text gets the gray style. Without a status the badge is
            // blanked and INVISIBLE, so it still keeps its space in the layout.
            if(!TextUtils.isEmpty(lb.getAuthenticationStatus())){
                ((SourceHolder)holder).tvIsMaster.setText(lb.getAuthenticationStatus());
                ((SourceHolder)holder).tvIsMaster.setVisibility(View.VISIBLE);
                if("已认证".equals(lb.getAuthenticationStatus())){
                    ((SourceHolder)holder).tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
                    ((SourceHolder)holder).tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
                }else{
                    ((SourceHolder)holder).tvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray4));
                    ((SourceHolder)holder).tvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
                }
            } else {
                ((SourceHolder)holder).tvIsMaster.setText("");
                ((SourceHolder)holder).tvIsMaster.setVisibility(View.INVISIBLE);
            }

            // Builds the subtitle from the parts present, joined by "/". With both, it reads the
            // area followed by ㎡, a slash, then the district. With only one, it reads that part
            // alone. With neither, it stays empty.
            if (lb.getHourseArea() > 0) {
                if (!TextUtils.isEmpty(introStr)) {
                    introStr += "/" + lb.getHourseArea() + "㎡";
                } else {
                    introStr = lb.getHourseArea() + "㎡";
                }
            }
            if (!TextUtils.isEmpty(lb.getDistrictName())) {
                if (!TextUtils.isEmpty(introStr)) {
                    introStr += "/" + lb.getDistrictName();
                } else {
                    introStr = lb.getDistrictName();
                }
            }
            ((SourceHolder)holder).tvAcreageAddress.setText(introStr);

            // When getShowPrice returns non-empty text, setTextColor receives it with the yellow
            // colour, start index 1, an end index from getEndIndex for this source type and price,
            // and the 17sp dimension.
            String priceStr = AppHelper.getShowPrice(lb.getPrice(), lb.getSourceType(), lb.getPriceUnit(), lb.getUseYear());
            if (!TextUtils.isEmpty(priceStr)) {
                ((SourceHolder)holder).tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(lb.getSourceType(), lb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            } else {
                ((SourceHolder)holder).tvPrice.setText("");
            }
            // Only a null score is blanked; an empty string is set as it is.
            if(lb.getScoreLevel()!=null){
                ((SourceHolder)holder).tvScore.setText(lb.getScoreLevel());
            } else {
                ((SourceHolder)holder).tvScore.setText("");
            }
            //最多显示三个标签
            if (TextUtils.isEmpty(lb.getLables())) {
                ((SourceHolder)holder).llLabel.setVisibility(View.INVISIBLE);
            } else {
                ((SourceHolder)holder).llLabel.setVisibility(View.VISIBLE);
                // split takes a regular expression, so the bar is escaped to split on a literal
                // "|".
                String[] labelAry = lb.getLables().split("\\|");
                // Collects at most three labels: the loop breaks once index passes 2, and unfilled
                // slots stay null, which TextUtils.isEmpty treats as empty. "a|b|c|d" fills the
                // slots with a, b, c. "a" leaves slots two and three null, so those labels become
                // GONE.
                String[] ary = new String[3];
                int index = 0;
                for (String str : labelAry) {
                    if (index > 2) {
                        break;
                    } else {
                        ary[index] = str;
                    }
                    index++;
                }
                if (TextUtils.isEmpty(ary[0])) {
                    ((SourceHolder)holder).tvLabel1.setVisibility(View.GONE);
                } else {
                    ((SourceHolder)holder).tvLabel1.setText(ary[0]);
                    ((SourceHolder)holder).tvLabel1.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(ary[1])) {
                    ((SourceHolder)holder).tvLabel2.setVisibility(View.GONE);
                } else {
                    ((SourceHolder)holder).tvLabel2.setText(ary[1]);
                    ((SourceHolder)holder).tvLabel2.setVisibility(View.VISIBLE);
                }
                if (TextUtils.isEmpty(ary[2])) {
                    ((SourceHolder)holder).tvLabel3.setVisibility(View.GONE);
                } else {
                    ((SourceHolder)holder).tvLabel3.setText(ary[2]);
                    ((SourceHolder)holder).tvLabel3.setVisibility(View.VISIBLE);
                }
            }
        }else{
            // A final local shadows the lb field here, so the click listener below captures this
            // row's own entry.
            final CompanyMasterEntity.ListBean lb =(CompanyMasterEntity.ListBean)  data.get(position);
            Glide.with(mContext)
                    .load(lb.getHeadPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_nearby_placeholder)
                            .error(R.drawable.ic_launcher_bg)
                            .centerCrop()
                            .transform(new GlideCircleTransform(mContext))) //圆形头像
                    .into(((MasterHolder)holder).civHead);
            ((MasterHolder)holder).tvLinkmanName.setText(lb.getMasterName());
            ((MasterHolder)holder).tvMasterPhone.setText("联系电话 "+lb.getPhone());
            ((MasterHolder)holder).tvCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is set again on each bind, so the button dials the phone of the
                    // entry the holder currently shows.
                    AppHelper.callPhone(lb.getPhone());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * @param type 1 为房源列表，2 为师傅列表
     */
    public void setData(ArrayList<?> data,int type) {
        // data and mType change together, so every entry matches the holder kind, and
        // notifyDataSetChanged rebinds every row.
        this.data = data;
        this.mType =type;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    class SourceHolder extends ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.tv_address)
        TextView tvAcreageAddress;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;
        @Bind(R.id.tv_score)
        TextView tvScore;
        public SourceHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            // The position is read at click time, and the click is ignored on NO_POSITION, which
            // RecyclerView reports while the holder's position is unknown. The entry's source
            // type, source code and authentication status go to IntentHelper, which picks the
            // detail screen.
            itemView.setOnClickListener((View v) -> {
                int position = getAdapterPosition();
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                ListBean item = (ListBean) data.get(position);
                String linkType = item.getSourceType();
                String farmCode = item.getSourceCode();
                String authType =item.getAuthenticationStatus();
                IntentHelper.gotoDetailActivity(mContext, linkType, farmCode, null, authType);
            });
        }
    }

    class MasterHolder extends ViewHolder {
        @Bind(R.id.civ_head)
        ImageView civHead;
        @Bind(R.id.tv_linkman_name)
        TextView tvLinkmanName;
        @Bind(R.id.tv_call)
        TextView tvCall;
        @Bind(R.id._tv_master_phone)
        TextView tvMasterPhone;

        public MasterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener((View v) -> {

            });
        }
    }

    /**
     * Scratch state for the property branch of onBindViewHolder, shared across calls; each bind
     * resets introStr and reassigns lb before reading them.
     */
    private String introStr;
    private ListBean lb;
    private String priceUnit;
    private String ps;
}
