/*
 * Fills an adapter-backed list with one row per SourceNewsBean from the list given to the
 * constructor. getView inflates a row only when none is recycled, and caches its child views and
 * the price view's original colors in a ViewHolder kept as the row's tag. On every call it rebinds
 * the image, the date, the VR icon, the rating, the recent-post badge, the certification text, the
 * price, the title, the district, the area, the years and up to three labels from the bean at that
 * position. Tapping the VR icon starts SeePanoramaActivity with the bean's VR URL and name.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceNewsBean;
import com.obtatix.zhuangjia.ui.activity.SeePanoramaActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.MyRatingBar;

import java.util.ArrayList;
import java.util.List;

public class TuijianFarmAdapter extends BaseAdapter {

    /**
     * The constructor replaces this empty list with the caller's own list, so getCount and getView
     * read whatever that list holds at the time they run.
     */
    private List<SourceNewsBean> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Only getView uses this field; it holds the formatted price between building the string and
     * measuring its length for the span.
     */
    private String priceStr;


    public TuijianFarmAdapter(Context mContext, List<SourceNewsBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }


    public int getCount() {
        return mData.size();
    }


    public Object getItem(int position) {
        return null;
    }


    public long getItemId(int position) {
        return 0;
    }


    /**
     * Rows are recycled, so any view set only under a condition keeps what an earlier row gave it
     * when the condition is false. The update date and the rating are therefore reset when missing.
     */
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder vh;
        if (view == null) {
            vh = new ViewHolder();
            view = View.inflate(mContext, R.layout.item_home_like_item, null);

            vh.ivImage = view.findViewById(R.id.iv_image);
            vh.ivIsYjy = view.findViewById(R.id.iv_is_yjy);
            vh.tvIsNew = view.findViewById(R.id.tv_is_new);
            vh.ivVr = view.findViewById(R.id.iv_vr);
            vh.rlImage = view.findViewById(R.id.rl_image);
            vh.tvTitle = view.findViewById(R.id.tv_title);
            vh.tvScore = view.findViewById(R.id.tv_score);
            vh.ratingBar = view.findViewById(R.id.ratingBar);
            vh.tvUpdate = view.findViewById(R.id.tv_update);
            vh.tvUseTime = view.findViewById(R.id.tv_use_time);
            vh.tvAddress = view.findViewById(R.id.tv_address);
            vh.tvArea = view.findViewById(R.id.tv_area);
            vh.tvModle = view.findViewById(R.id.tv_modle);
            vh.tvIsMaster = view.findViewById(R.id.tv_is_master);
            vh.rlTvModle = view.findViewById(R.id.rl_tv_modle);
            vh.tvLabel1 = view.findViewById(R.id.tv_label1);
            vh.tvLabel2 = view.findViewById(R.id.tv_label2);
            vh.tvLabel3 = view.findViewById(R.id.tv_label3);
            vh.llLabel = view.findViewById(R.id.ll_label);
            vh.tvPrice = view.findViewById(R.id.tv_price);
            vh.priceColors = vh.tvPrice.getTextColors();


            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();

        }
        final SourceNewsBean bean = mData.get(position);

        // The listener is set again on every bind so that it captures the current bean. If it were
        // set only at inflation, a recycled row would open the panorama of whichever item first
        // used that view.
        vh.ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl",bean.getVrShow());
                intent.putExtra("name",bean.getSourceName());
                mContext.startActivity(intent);
            }
        });

        //---------------首页图片显示-----------
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(vh.ivImage);

        //----------------更新时间---------------
        if(!TextUtils.isEmpty(bean.getCreateDate())){
            vh.tvUpdate.setText(bean.getCreateDate().substring(0,10));
        } else {
            vh.tvUpdate.setText("");
        }


        //--------------vr图标---------
        if (!TextUtils.isEmpty(bean.getVrShow())) {
            vh.ivVr.setVisibility(View.VISIBLE);
        } else {
            vh.ivVr.setVisibility(View.GONE);

        }

        //-----------评星级----------
        if (bean.getScoreLevel() != null) {
            vh.ratingBar.setStar(RulesUtil.getResourcesLevel(bean.getScoreLevel()));
        } else {
            vh.ratingBar.setStar(0);
        }


        //------------日期  显示最近两周发布的标签------------
        if (System.currentTimeMillis() - DateUtils.formatToLong(bean.getCreateDate(), "yyyy-MM-dd HH:mm:ss") < 14 * 24 * 3600 * 1000) {
            vh.tvIsNew.setVisibility(View.VISIBLE);
        } else {
            vh.tvIsNew.setVisibility(View.GONE);
        }

        //是否认证--未认证/已认证
        if (!TextUtils.isEmpty(bean.getAuthenticationStatus())) {
            vh.tvModle.setText(bean.getAuthenticationStatus());
        } else {
            vh.tvModle.setText("未认证");
        }


        // A price of zero shows the negotiable text in yellow instead of a formatted number.
        if (0 == bean.getPrice() || 0.0 == bean.getPrice()) {
            vh.tvPrice.setText("面议");
            vh.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow));
        } else {
            vh.tvPrice.setTextColor(vh.priceColors);
            if ("449700280005".equals(bean.getSourceType())) {
                // The span bounds are 1 and priceStr.length() - 1, so a 6-character price string
                // gets start 1 and end 5, leaving out its first and last characters.
                priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), String.valueOf(bean.getUseYear()));
                vh.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 1, priceStr.length() - 1, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                priceStr = AppHelper.getShowPrice(bean.getPrice(), bean.getSourceType(), bean.getPriceUnit(), String.valueOf(bean.getUseYear()));
                vh.tvPrice.setText(AppHelper.setTextColor(priceStr, R.color.color_333333, 1, priceStr.length() - 1, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));

            }
        }


        //-------------标题
        LogUtils.i("村名   = " + mData.get(position).getSourceName());

        vh.tvTitle.setText(StringUtils.setName(mData.get(position).getSourceName()));

        vh.tvAddress.setText(bean.getDistrictName());
        vh.tvArea.setText(bean.getWholeArea() + "㎡");
        vh.tvUseTime.setText(bean.getUseYear() + "年");

        //----------------标签----------------
        if (TextUtils.isEmpty(bean.getLables())) {
            // INVISIBLE hides the labels but keeps their space in the row, so rows with and
            // without labels stay the same height.
            vh.llLabel.setVisibility(View.INVISIBLE);
        } else {
            vh.llLabel.setVisibility(View.VISIBLE);
            // The label string is split on a literal pipe; the backslashes are needed because
            // split takes a regex. For "a|b|c|d" only a, b and c are copied, because the loop
            // stops once i reaches 3.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }

            // If fewer than three labels were split, the remaining slots of ary stay null.
            // TextUtils.isEmpty treats null as empty, so those label views are set to GONE.
            if (TextUtils.isEmpty(ary[0])) {
                vh.tvLabel1.setVisibility(View.GONE);
            } else {
                vh.tvLabel1.setVisibility(View.VISIBLE);
                vh.tvLabel1.setText(ary[0]);

            }
            if (TextUtils.isEmpty(ary[1])) {
                vh.tvLabel2.setVisibility(View.GONE);
            } else {
                vh.tvLabel2.setVisibility(View.VISIBLE);
                vh.tvLabel2.setText(ary[1]);

            }
            if (TextUtils.isEmpty(ary[2])) {
                vh.tvLabel3.setVisibility(View.GONE);
            } else {
                vh.tvLabel3.setVisibility(View.VISIBLE);
                vh.tvLabel3.setText(ary[2]);

            }


        }


        return view;
    }


    /**
     * One holder is created per inflated row and is found again through the row's tag, which saves
     * repeated findViewById calls when rows are recycled.
     */
    public class ViewHolder {
        ImageView ivImage, ivIsYjy, ivVr;
        TextView tvTitle, tvScore, tvUpdate, tvUseTime, tvAddress, tvArea, tvModle, tvIsMaster, tvIsNew, tvLabel1, tvLabel2, tvLabel3, tvPrice;
        MyRatingBar ratingBar;
        LinearLayout llLabel;
        RelativeLayout rlTvModle, rlImage;
        ColorStateList priceColors;
    }

}
