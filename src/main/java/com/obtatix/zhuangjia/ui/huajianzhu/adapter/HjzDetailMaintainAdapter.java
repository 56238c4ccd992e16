/*
 * Shows a list of activity records, one row per HjzActivityListDTO, with date, time, author,
 * title, body text, an optional strip of pictures and an optional action label. onBindViewHolder
 * picks the body text and the label from the record's operate type. It splits the record's
 * comma-separated image URLs into a nested horizontal list. It also sets a click handler on typeTv
 * that opens an authorization screen or a change-list screen, passing a uid taken from the record.
 * The list and modifystatus change only through setData, which redraws every row.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzActivityListDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzAuthorizationActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzChangeListDetilsActivity1;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

public class HjzDetailMaintainAdapter extends RecyclerView.Adapter<HjzDetailMaintainAdapter.ViewHolder> {
    private Context mContext;
    /**
     * The constructors and setData keep the caller's list reference as it is. Later changes to
     * that list appear here once the adapter is notified.
     */
    private List<HjzActivityListDTO> mData = new ArrayList<>();
    private String customerId;
    private boolean isLocation = false;
    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    private OnItemClickListener onItemClickListener;

    private String mShowType;

    public HjzDetailMaintainAdapter(Context context, List<HjzActivityListDTO> data) {
        this.mContext = context;
        mData = data;
    }

    public HjzDetailMaintainAdapter(Context context, List<HjzActivityListDTO> data,String mShowType) {
        this.mContext = context;
        mData = data;
        this.mShowType = mShowType;
    }
    private String uid ;
    /**
     * These fields are shared by all rows. Each bind of a 449000010011 record rewrites them, so
     * they only ever hold the parts of the most recently built row.
     */
    private String modifyCode,positionStr,reason,content;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //加载itme的布局
        return new HjzDetailMaintainAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_detail_record_maintain3, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the first row hides its top divider. Only the last row hides its bottom divider and
        // shows tishiTv. With a single item, both dividers are hidden and tishiTv shows.
        if(position == 0){
            holder.viewTop.setVisibility(View.GONE);
        }else{
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        if(position != mData.size()-1){
            holder.viewBottom.setVisibility(View.VISIBLE);
            holder.tishiTv.setVisibility(View.GONE);
        }else{
            holder.viewBottom.setVisibility(View.GONE);
            holder.tishiTv.setVisibility(View.VISIBLE);
        }

        // For operate type 449000010011, the body joins up to four labelled map fields and skips
        // each empty one. Every part but content ends in a newline. For example, a code A1 and a
        // reason R with nothing else give "变更编号：A1\n变更原因：R\n", which ends in a trailing newline.
        // Any other type shows getRemarks unchanged.
        if("449000010011".equals(mData.get(position).getOperateType())){

            if (!TextUtils.isEmpty(mData.get(position).getMap().getModifyCode())){
                modifyCode = "变更编号：" + mData.get(position).getMap().getModifyCode()+"\n";
            }else {
                modifyCode ="";
            }

            if (!TextUtils.isEmpty(mData.get(position).getMap().getPosition())){
                positionStr = "变更部位："+mData.get(position).getMap().getPosition()+"\n";
            }else {
                positionStr = "";
            }

            if (!TextUtils.isEmpty(mData.get(position).getMap().getReason())){
                reason = "变更原因："+mData.get(position).getMap().getReason()+"\n";
            }else {
                reason = "";
            }

            if (!TextUtils.isEmpty(mData.get(position).getMap().getContent())){
                content = "变更内容："+mData.get(position).getMap().getContent();
            }else {
                content = "";
            }

            holder.tvContent.setText(modifyCode+positionStr+reason+content);
        }else {
            holder.tvContent.setText(mData.get(position).getRemarks());
        }

        String weChatPics = mData.get(position).getImgUrl();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            //如果不为空，则展示
            holder.rl_rv.setVisibility(View.VISIBLE);
            // The URLs are added in reverse order, so "a,b,c" is listed as c, b, a. The nested
            // adapter also receives the raw comma string. A new layout manager and a new adapter
            // are created on every bind.
            String[] sourcePicsAry = weChatPics.split("\\,");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) { //倒序添加图片
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_pic.setLayoutManager(linearLayoutManager);
            HjzShowFollowPicAdapter showFollowPicAdapter = new HjzShowFollowPicAdapter(mContext, picList, weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
            // The counter shows the total number of pictures, not the number beyond three. Five
            // pictures display "+5", and three or fewer hide the counter.
            if (picList.size() > 3) {

                holder.pic_number.setVisibility(View.VISIBLE);
                holder.pic_number.setText("+" + picList.size());
            } else {
                holder.pic_number.setVisibility(View.GONE);
            }

        } else {
            //如果为空，则隐藏微信图片布局
            holder.rl_rv.setVisibility(View.GONE);
        }

        // This expects timedate to return the date and the time separated by a space, with the
        // date first. A result without a space makes index 1 throw ArrayIndexOutOfBoundsException.
        String[] timedateStr = StringUtils.timedate(mData.get(position).getCreateDate()).split(" ");

        holder.completeDate_minute_tv.setText(timedateStr[1]);
        holder.completeDate_year_tv.setText(timedateStr[0]);

        holder.titleTv.setText(mData.get(position).getContent());
        holder.tvName.setText(mData.get(position).getCreateBy());
        // Codes not listed here hide typeTv.
        // 449000010012 shows the button only when modifystatus equals 449700190001, and
        // modifystatus is set only through the two-argument setData.
        if("449700200003".equals(mData.get(position).getOperateType())){
            //"立即查看" 新建授权委托书授权
            holder.typeTv.setText("立即查看");
            holder.typeTv.setVisibility(View.VISIBLE);
        }else if("449700200004".equals(mData.get(position).getOperateType())){
            //1，抄送d。  ：显示"--",并且无点击事件
            holder.typeTv.setVisibility(View.GONE);
        }else if("449000010011".equals(mData.get(position).getOperateType())){
            holder.typeTv.setVisibility(View.GONE);
        }else if("449000010012".equals(mData.get(position).getOperateType()) &&
                "449700190001".equals(modifystatus)){
            //审批类型为449700190001 且 操作类型为449000010012 为提前招标是的复核阶段 可以立即查看
            holder.typeTv.setText("立即查看");
            holder.typeTv.setVisibility(View.VISIBLE);
            //2，复核   ：显示"立即查看"，跳转授权委托书界面
        }else if("449000010013".equals(mData.get(position).getOperateType())){
            holder.typeTv.setText("立即查看");
            holder.typeTv.setVisibility(View.VISIBLE);
            //2，发布公告，公告查看  ：显示"立即查看"，跳转授权委托书界面
        }else if("449000010014".equals(mData.get(position).getOperateType())){
            //报名
            holder.typeTv.setVisibility(View.GONE);
        }else if("449000010021".equals(mData.get(position).getOperateType())){
            //3，变更方案。  ：显示"变更方案"，并且"变更方案"的逻辑：要跳转到一个变更方案的集合界面
            holder.typeTv.setText("变更方案");
            holder.typeTv.setVisibility(View.VISIBLE);
        }else {
            holder.typeTv.setVisibility(View.GONE);
        }


        // Every bind replaces the old listener, so the handler always matches the row's current
        // record. Its branches mirror the label branches above. A label set to GONE receives no
        // clicks, so the 449000010012 branch only fires when modifystatus matched at bind time.
        holder.typeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if("449700200003".equals(mData.get(position).getOperateType())){
                    //"立即查看" 新建授权委托书授权
                    uid = mData.get(position).getRemarkj();
                    Intent intent = new Intent(mContext, HjzAuthorizationActivity.class);
                    intent.putExtra("uid",uid);
                    mContext.startActivity(intent);
                }else if("449700200004".equals(mData.get(position).getOperateType())){
                    //1，抄送d。  ：显示"--",并且无点击事件
                }else if("449000010011".equals(mData.get(position).getOperateType())){
                    //启动提前招标 无点击事件
                }else if("449000010012".equals(mData.get(position).getOperateType())){
                    //提前招标 复核 有点击事件
                     uid = mData.get(position).getRelationId();
                    // Types 449000010012 and 449000010013 pass getRelationId as uid, while
                    // 449700200003 and 449000010021 pass getRemarkj. The key "uid" is the same for
                    // both screens.
                    Intent intent = new Intent(mContext, HjzAuthorizationActivity.class);
                    intent.putExtra("uid",uid);
                    mContext.startActivity(intent);
                }else if("449000010013".equals(mData.get(position).getOperateType())){
                    //提前招标 发布公告 有点击事件
                    uid = mData.get(position).getRelationId();
                    Intent intent = new Intent(mContext, HjzAuthorizationActivity.class);
                    intent.putExtra("uid",uid);
                    mContext.startActivity(intent);
                }else if("449000010014".equals(mData.get(position).getOperateType())){
                    //提前招标 报名
                }else if("449000010021".equals(mData.get(position).getOperateType())){
                    //3，变更方案。  ：显示"变更方案"，并且"变更方案"的逻辑：要跳转到一个变更方案的集合界面
                    uid = mData.get(position).getRemarkj();
                    // Only 449000010021 opens the change-list screen. Every other type that reacts
                    // to a click opens HjzAuthorizationActivity.
                    Intent intent = new Intent(mContext, HjzChangeListDetilsActivity1.class);
                    intent.putExtra("uid",uid);
                    mContext.startActivity(intent);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * Swaps the list and redraws every row. modifystatus keeps its earlier value, so a
     * 449000010012 row's label follows the last two-argument call.
     */
    public void setData(List<HjzActivityListDTO> list) {
        mData = list;
        notifyDataSetChanged();
    }
    private String modifystatus;

    public void setData(List<HjzActivityListDTO> list,String modifystatus) {
        // modifystatus is stored before notifying, so the rows being rebound already see the new
        // status.
        this.modifystatus = modifystatus;
        mData = list;
        notifyDataSetChanged();
    }


    /**
     * The fields are filled by ButterKnife.bind in the constructor, through
     * HjzDetailMaintainAdapter$ViewHolder$$ViewBinder. An item layout lacking any bound id makes
     * creating the holder fail.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView titleTv;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.completeDate_minute_tv)
        TextView completeDate_minute_tv;
        @Bind(R.id.completeDate_year_tv)
        TextView completeDate_year_tv;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.type_tv)
        TextView typeTv;
        @Bind(R.id.rl_rv)
        RelativeLayout rl_rv;
        @Bind(R.id.rv_pic)
        RecyclerView rv_pic;
        @Bind(R.id.pic_number)
        TextView pic_number;
        @Bind(R.id.tishi_tv)
        TextView tishiTv;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
