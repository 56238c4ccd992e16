/*
 * Shows at most two property listings for a village's detail screen in a list, drawn either from
 * rent sources or from sell sources depending on a type flag. The constructor takes both lists.
 * setmData swaps in one list from a VillageDetialEntity and asks the list to redraw. getCount and
 * getView both choose a list by the same flag. getView inflates the row layout only when no
 * recycled row is given, caches its views in a ViewHolder stored as the row's tag, then fills them
 * from the chosen bean.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VillageDetialEntity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;

import java.util.ArrayList;

public class VillageDetialMyAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<VillageDetialEntity.ObjBean.RentSourcesBean> mRentData;
   private ArrayList<VillageDetialEntity.ObjBean.SellSourcesBean> mSellData;
    /**
     * A value of 1 selects the rent list; getCount and getView treat any other value as selecting
     * the sell list.
     */
    private int mType;
    private String lable;
    private String priceStr;
    private String priceUnit;
    private boolean misFirst;
    private String ps;

    /**
     * Both lists are kept as passed. getCount calls size() on whichever list the type selects, so
     * that list must be non-null before the adapter is first drawn.
     */
    public VillageDetialMyAdapter(Context context, ArrayList<VillageDetialEntity.ObjBean.RentSourcesBean> mSdata,ArrayList<VillageDetialEntity.ObjBean.SellSourcesBean> mPdata, int type) {
        this.mContext = context;
        this.mRentData = mSdata;
        this.mSellData = mPdata;
        this.mType = type;
    }
    /**
     * Type 1 replaces only the rent list and type 2 replaces only the sell list. Any other value
     * still changes mType, which makes later calls read the sell list. notifyDataSetChanged makes
     * the list call getCount and getView again with the new state.
     */
    public void setmData(VillageDetialEntity data,int type){
        this.mType = type;
       LogUtils.i("mType=="+mType);
        if (mType==1){
            mRentData=data.getObj().getRentSources();
        }else if (mType==2){
            mSellData=data.getObj().getSellSources();
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        if (mType==1){
            // Caps the row count at two. For example, five rent sources give 2 rows, one gives 1
            // row, and none gives 0.
            return mRentData.size()>2?2:mRentData.size();
        }else{
            return mSellData.size()>2?2:mSellData.size();
        }
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so the layout is inflated and its
        // views are looked up once. A recycled row reuses the holder saved in its tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(mContext, R.layout.item_big_image, null);
            holder.tv_address= convertView.findViewById(R.id.tv_address);
            holder.iv_image= convertView.findViewById(R.id.iv_image);
            holder.tv_name= convertView.findViewById(R.id.tv_name);
            holder.iv_vr= convertView.findViewById(R.id.iv_vr);
            holder.tv_modle= convertView.findViewById(R.id.tv_modle);
            holder.tv_price= convertView.findViewById(R.id.tv_price);
            holder.tv_score= convertView.findViewById(R.id.tv_score);
            holder.tv_use_time= convertView.findViewById(R.id.tv_use_time);
            holder.tv_acreage= convertView.findViewById(R.id.tv_acreage);
            holder.tv_label1= convertView.findViewById(R.id.tv_label1);
            holder.tv_label2= convertView.findViewById(R.id.tv_label2);
            holder.tv_label3= convertView.findViewById(R.id.tv_label3);
            holder.tv_update= convertView.findViewById(R.id.tv_update);
            holder.ll_label= convertView.findViewById(R.id.ll_label);
            holder.ratingbar= convertView.findViewById(R.id.ratingbar);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (mType == 1) {
            VillageDetialEntity.ObjBean.RentSourcesBean rsb=mRentData.get(position);
             String districtName=rsb.getDistrictName();
            holder.tv_address.setText(districtName);
            // The bean's score level is turned into a star value by RulesUtil.getResourcesLevel
            // before it is shown on the rating bar.
            holder.ratingbar.setRating(RulesUtil.getResourcesLevel(rsb.getScoreLevel()));
            // Glide shows the placeholder drawable in the image view until the main picture has
            // loaded.
            Glide.with(mContext)
                    .load(rsb.getMainPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                    .into(holder.iv_image);
            // Keeps the first ten characters of the create date, so a value shaped like yyyy-MM-dd
            // HH:mm:ss is shown as yyyy-MM-dd. The empty case clears the text, because a recycled
            // row may still show an earlier row's date.
            if (!TextUtils.isEmpty(rsb.getCreateDate())){
                holder.tv_update.setText(rsb.getCreateDate().substring(0,10));
            }else{
                holder.tv_update.setText("");
            }
            holder.tv_modle.setText(RulesUtil.getZiYing(rsb.getSourceCode(),rsb.getDataSources()));
            // AppHelper.getShowPrice builds the display text from the price, source type, unit and
            // use year. The next line then colors and enlarges the characters from index 1 up to
            // the end index that getEndIndex computes, using colorPYellow at the 17sp size.
            priceStr=AppHelper.getShowPrice(rsb.getPrice(),rsb.getSourceType(),rsb.getPriceUnit(),String.valueOf(rsb.getUseYear()));
            holder.tv_price.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow,1,AppHelper.getEndIndex(rsb.getSourceType(),rsb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            // With no labels, the first label becomes INVISIBLE, so it still takes up space, while
            // the other two become GONE.
            if (TextUtils.isEmpty(rsb.getLables())) {
              holder.tv_label1.setVisibility(View.INVISIBLE);
              holder.tv_label2.setVisibility(View.GONE);
              holder.tv_label3.setVisibility(View.GONE);
            } else {
                holder.tv_label1.setVisibility(View.VISIBLE);
                // The pipe is escaped because split takes a regular expression. For example,
                // "A|B|C|D" gives four parts, and only A, B and C are copied. "A" alone leaves
                // ary[1] and ary[2] null, which TextUtils.isEmpty treats as empty, so those two
                // labels are hidden.
                String[] labelAry = rsb.getLables().split("\\|");
                String[] ary=new String[3];
                // only the first three labels are shown
                for (int i=0;i<labelAry.length;i++){
                    if (i<=2){
                        ary[i]=labelAry[i];
                    }

                }
                if (TextUtils.isEmpty(ary[0])){
                    holder.tv_label1.setVisibility(View.GONE);
                }else{
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label1.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])){
                    holder.tv_label2.setVisibility(View.GONE);
                }else{
                    holder.tv_label2.setVisibility(View.VISIBLE);
                    holder.tv_label2.setText(ary[1]);
                }
                if (TextUtils.isEmpty(ary[2])){
                    holder.tv_label3.setVisibility(View.GONE);
                }else{
                    holder.tv_label3.setVisibility(View.VISIBLE);
                    holder.tv_label3.setText(ary[2]);
                }

            }
            holder.tv_name.setText(rsb.getSourceName());
            // Shows the use year with the 年 suffix appended.
            holder.tv_use_time.setText(rsb.getUseYear()+"年");


        }else{
            // The sell branch fills the row the same way as the rent branch, except for the price.
            VillageDetialEntity.ObjBean.SellSourcesBean rsb=mSellData.get(position);
            String districtName=rsb.getDistrictName();
            holder.tv_address.setText(districtName);
            holder.ratingbar.setRating(RulesUtil.getResourcesLevel(rsb.getScoreLevel()));
            Glide.with(mContext)
                    .load(rsb.getMainPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                    .into(holder.iv_image);
            if (!TextUtils.isEmpty(rsb.getCreateDate())){
                holder.tv_update.setText(rsb.getCreateDate().substring(0,10));
            }else{
                holder.tv_update.setText("");
            }
            holder.tv_modle.setText(RulesUtil.getZiYing(rsb.getSourceCode(),rsb.getDataSources()));
             // Sell rows show this fixed text in place of a computed price, with no colored span.
             holder.tv_price.setText("面议");

            if (TextUtils.isEmpty(rsb.getLables())) {
                holder.tv_label1.setVisibility(View.INVISIBLE);
                holder.tv_label2.setVisibility(View.GONE);
                holder.tv_label3.setVisibility(View.GONE);
            } else {
                holder.tv_label1.setVisibility(View.VISIBLE);
                String[] labelAry = rsb.getLables().split("\\|");
                String[] ary=new String[3];
                // only the first three labels are shown
                for (int i=0;i<labelAry.length;i++){
                    if (i<=2){
                        ary[i]=labelAry[i];
                    }

                }
                if (TextUtils.isEmpty(ary[0])){
                    holder.tv_label1.setVisibility(View.GONE);
                }else{
                    holder.tv_label1.setVisibility(View.VISIBLE);
                    holder.tv_label1.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])){
                    holder.tv_label2.setVisibility(View.GONE);
                }else{
                    holder.tv_label2.setVisibility(View.VISIBLE);
                    holder.tv_label2.setText(ary[1]);
                }
                if (TextUtils.isEmpty(ary[2])){
                    holder.tv_label3.setVisibility(View.GONE);
                }else{
                    holder.tv_label3.setVisibility(View.VISIBLE);
                    holder.tv_label3.setText(ary[2]);
                }

            }
            holder.tv_name.setText(rsb.getSourceName());
            holder.tv_use_time.setText(rsb.getUseYear()+"年");
        }
        return convertView;
    }
    /**
     * Holds the views looked up from one inflated row so that recycled rows skip findViewById.
     * getView reads it back through the row's tag.
     */
    public  class  ViewHolder {
       public TextView tv_address;
        public ImageView iv_image;
        public TextView tv_name;
        public TextView tv_score;
        public TextView tv_modle;
        public TextView tv_use_time;
        public TextView tv_acreage;
        public TextView tv_price;
        public TextView tv_label1;
        public TextView tv_label2;
        public TextView tv_update;
        public TextView tv_lable;
        public TextView tvP;
        public RecyclerView rv_label;
        public ImageView iv_vr;
        public TextView tv_unit;
        public LinearLayout ll_label;
        public RatingBar ratingbar;
        public TextView tv_label3;
    }
}
