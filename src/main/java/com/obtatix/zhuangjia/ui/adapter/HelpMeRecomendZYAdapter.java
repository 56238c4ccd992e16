/*
 * A RecyclerView adapter that shows ListBean records as big-image rows. Each row shows the
 * address, main picture, a date, an authentication badge, the price, up to three labels, the name
 * and a year count. When a row is tapped, the app opens a detail screen through IntentHelper. It
 * opens the login screen instead when nobody is logged in and RulesUtil rates the record four or
 * five star. A VR icon appears only for records that have a vrShow value, and it opens
 * SeePanoramaActivity. The zuixin flag is shared by all binds and is cleared once the last
 * position has been bound.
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
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.List;

public class HelpMeRecomendZYAdapter extends RecyclerView.Adapter<HelpMeRecomendZYAdapter.ViewHolder> {

    /**
     * Holds the rows being shown. setData replaces it, and the row click handler indexes into it
     * by the holder's position.
     */
    private List<ListBean> mData;
    private OnItemClickListener onItemClickListener;
    private String[] mainPicAry1;
    private Context mContext;
    /**
     * Decides whether tv_zuixin shows on each bound row. Because onBindViewHolder clears it when
     * the last position binds, rows bound after that have tv_zuixin hidden.
     */
    private boolean zuixin=false;
    private boolean tuijianliyou=false;
    /**
     * Keeps the given list by reference, so changes made to it later show up after a notify call.
     */
    public HelpMeRecomendZYAdapter(Context context, List<ListBean> data) {
        this.mContext = context;
        this.mData = data;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_big_image with attachToRoot false, because RecyclerView attaches the row
        // itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_big_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A new VR listener is set on each bind and captures this bean, so a recycled holder
        // always opens the panorama for its current record.
        ListBean bean = mData.get(position);
        holder.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the record's VR url and source name as the extras "vrUrl" and "name".
                Intent intent = new Intent(mContext,SeePanoramaActivity.class);
                intent.putExtra("vrUrl",bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        holder.tvAddress.setText(bean.getDistrictName());
        // Glide shows ic_nearby_placeholder until the main picture has loaded into ivImage.
        Glide.with(mContext)
                .load(bean.getMainPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(holder.ivImage);
        // Needs a non-empty createDate of at least 10 characters; only the first 10 are shown.
        // When it is empty, tvUpdate is cleared.
        if(!TextUtils.isEmpty(bean.getCreateDate())) {
            holder.tvUpdate.setText(bean.getCreateDate().substring(0,10));
        } else {
            holder.tvUpdate.setText("");
        }
        if (zuixin){
            holder.tv_zuixin.setVisibility(View.VISIBLE);
        }else {
            holder.tv_zuixin.setVisibility(View.GONE);
        }
        // Example with five items: binding position 4 sets zuixin to false. Any row bound after
        // that, for instance while scrolling back up, hides tv_zuixin.
        if (position==mData.size()-1){
            zuixin=false;
        }
        holder.tv_tuijianliyou.setVisibility(View.VISIBLE);
        // Every row gets the same fixed recommendation text, whatever the record.
        holder.tv_tuijianliyou.setText("推荐理由:"+"适宜休闲度假");
        if (!TextUtils.isEmpty(bean.getVrShow())){
            holder.ivVr.setVisibility(View.VISIBLE);
        }else {
            holder.ivVr.setVisibility(View.GONE);
        }
        // The VIP icon shows only when the score level exactly matches one of three literal
        // strings. Calling equals on the literal means a null level simply hides the icon.
        if(!"等级: A+".equals(bean.getScoreLevel())&&!"等级: A".equals(bean.getScoreLevel())&&!"等级: A-".equals(bean.getScoreLevel())){
            holder.ivVip.setVisibility(View.GONE);
        }else {
            holder.ivVip.setVisibility(View.VISIBLE);
        }

        // When the score level is null, tvScore and the rating bar are not touched and keep
        // whatever they showed before.
        if(bean.getScoreLevel() != null){
            holder.tvScore.setText(bean.getScoreLevel());
            holder.ratingbar.setRating(RulesUtil.getResourcesLevel(bean.getScoreLevel()));
            RulesUtil.setRatingBarHight(mContext,holder.ratingbar);
        }
        // The badge has three cases. The text "已认证" gets the green frame and green text. Any other
        // non-empty status is shown as given in gray. An empty status shows "未认证" in gray.
        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            holder.tvModle.setText(bean.getAuthenticationStatus());
            if ("已认证".equals(bean.getAuthenticationStatus())) {
                holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius1));
                holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
            } else {
                holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
                holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
            }
        }else {
            holder.tvModle.setText("未认证");
            holder.tvModle.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray_radius1));
            holder.tvModle.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
        }
        // When the price is nonzero, AppHelper builds the text from price, source type, unit and
        // use years. It then styles that text in black at 15sp, starting at index 1 and ending at
        // the index getEndIndex returns. A zero price shows "面议" instead.
        if (bean.getPrice() != 0 && bean.getPrice() != 0.0) {
            String priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), bean.getUseYear());
            holder.tvPrice.setText(AppHelper.setTextColor(priceStr,R.color.text_black, 1, AppHelper.getEndIndex(bean.getSourceType(), bean.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
        } else {
            holder.tvPrice.setText("面议");
            holder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }

        //标签
        if (TextUtils.isEmpty(bean.getLables())) {
            // INVISIBLE keeps the label row's space in the layout, whereas the single labels below
            // use GONE.
            holder.llLabel.setVisibility(View.INVISIBLE);
        }else {
            holder.llLabel.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped. Example: "A||C" gives {"A","","C"}, and
            // the middle label is hidden.
            String[] labelAry = bean.getLables().split("\\|");
            // Only three slots exist. A slot with no label stays null, and TextUtils.isEmpty
            // treats null as empty, so "A|B" hides tvLabel3.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                // Labels after the third are skipped, so they never index past ary.
                if (i > 2) continue;
                ary[i] = labelAry[i];
            }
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
        holder.tvName.setText(StringUtils.setName(mData.get(position).getSourceName()));
        // When useYear is null, tvUseTime is left unchanged. Otherwise the year count is followed
        // by "年".
        if (bean.getUseYear() != null) {
            holder.tvUseTime.setText(bean.getUseYear() + "年");
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Swaps in a new list and redraws all rows.
     */
    public void setData(List<ListBean> data){
        this.mData=data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder  {
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.ratingbar)
        RatingBar ratingbar;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_zuixin)
        TextView tv_zuixin;
        @Bind(R.id.tv_tuijianliyou)
        TextView tv_tuijianliyou;
        @Bind(R.id.tv_update)
        TextView tvUpdate;
        @Bind(R.id.iv_vr)
        ImageView ivVr;
        @Bind(R.id.iv_vip)
        ImageView ivVip;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // 整条内容布局点击事件
            itemView.setOnClickListener(v->{
                // Looks up the record by the holder's current position when the tap happens, so
                // the record is not fixed at bind time.
                ListBean bean = mData.get(getPosition());
                // The tap goes on to the detail screen when a local user with a non-null inner
                // user exists, or when the score level is not four or five star. Every other case
                // goes to LoginActivity.
                if (((SPUitl.getLocalUser()!=null && SPUitl.getLocalUser().getUser()!= null)
                        || !RulesUtil.isFourOrFiveStar(bean.getScoreLevel()))){
                    String linkType = bean.getSourceType();//类型
                    String farmCode = bean.getSourceCode();
                    String authType = bean.getAuthenticationStatus();
                    // Two source-type codes log event zj-003004, and four others log zj-004004.
                    // Any other type logs nothing, but navigation still happens.
                    if (linkType.equals("449700280005") || linkType.equals("449700340006")){
                        StatService.onEvent(mContext,"zj-003004","买农庄点击列表",1);
                    } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                            || linkType.equals("449700280008") ||linkType.equals("449700340009")){
                        StatService.onEvent(mContext,"zj-004004","租农庄点击列表",1);
                    }
                    // Opens the detail screen with the type, code and authentication status. The
                    // fourth argument is passed as null.
                    IntentHelper.gotoDetailActivity(mContext, linkType, farmCode,null,authType);
                }else {
                    Intent intent = new Intent(mContext, LoginActivity.class);
                    mContext.startActivity(intent);
                }

            });

        }




    }

}
