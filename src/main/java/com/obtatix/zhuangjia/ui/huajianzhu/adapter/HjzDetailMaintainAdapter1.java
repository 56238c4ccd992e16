/*
 * Adapter for a timeline of maintenance records, inflated from hjz_item_detail_record_maintain3.
 * Each bind fills one row from its record: connector lines between neighbouring rows, a body text
 * built either from change-request fields or from the remarks, an optional horizontal picture
 * strip, the creation date split into date and time, the title and the author. The list passed to
 * a constructor or to setData is held by reference, so later changes to it need a notify call.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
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
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.widget.DividerView;

import java.util.ArrayList;
import java.util.List;

/**
 *  维护记录adapter
 */
public class HjzDetailMaintainAdapter1 extends RecyclerView.Adapter<HjzDetailMaintainAdapter1.ViewHolder> {
    private Context mContext;
    private boolean isLocation = false;

    private List<HjzActivityListDTO> mData = new ArrayList<>();
    private String uid;
    private String customerId;
    private OnItemClickListener onItemClickListener;
    private String mShowType;

    /**
     * Scratch fields for the change-request text; each bind of a change record assigns all four
     * before joining them, so no value carries over from an earlier row.
     */
    private String modifyCode, positionStr,reason,content,modifystatus;


    public HjzDetailMaintainAdapter1(Context context, List<HjzActivityListDTO> data) {
        mContext = context;
        mData = data;
    }

    public HjzDetailMaintainAdapter1(Context context, List<HjzActivityListDTO> data, String showType) {
        mContext = context;
        mData = data;
        this.mShowType = showType;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.hjz_item_detail_record_maintain3, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The top line is hidden on the first row and the bottom line on the last. With three
        // records, row 0 shows only its bottom line, row 1 shows both, and row 2 shows only its
        // top. A single record shows neither.
        if (position==0) {
            holder.viewTop.setVisibility(View.GONE);
        } else {
            holder.viewTop.setVisibility(View.VISIBLE);
        }
        // The hint text, and further down the type label, are hidden on every row.
        holder.tishiTv.setVisibility(View.GONE);

        if (position != mData.size() - 1) {
            holder.viewBottom.setVisibility(View.VISIBLE);
        } else {
            holder.viewBottom.setVisibility(View.GONE);
        }
        // Change records get a body of up to four labelled parts, each added only if non-empty;
        // the first three end in a newline and the last does not. With code A1, content X and an
        // empty position and reason, the result is the code line followed by the content line.
        if("449000010011".equals(mData.get(position).getOperateType()) ){
            if(!TextUtils.isEmpty(mData.get(position).getMap().getModifyCode())){
                modifyCode = "变更编号：" + mData.get(position).getMap().getModifyCode() + "\n";
            }else modifyCode="";
            if(!TextUtils.isEmpty(mData.get(position).getMap().getPosition())){
                positionStr = "变更部位：" + mData.get(position).getMap().getPosition() + "\n";
            }else positionStr="";
            if(!TextUtils.isEmpty(mData.get(position).getMap().getReason())){
                reason = "变更原因：" + mData.get(position).getMap().getReason() + "\n";
            }else reason="";
            if(!TextUtils.isEmpty(mData.get(position).getMap().getContent())){
                content = "变更内容：" + mData.get(position).getMap().getContent();
            }else content="";

            holder.tvContent.setText(modifyCode + positionStr + reason + content);
        }else{
            holder.tvContent.setText(mData.get(position).getRemarks());
        }


        // Picture URLs arrive as one comma-separated string; an empty or null value hides the
        // picture area.
        String weChatPics = mData.get(position).getImgUrl();
        List<String> picList = new ArrayList<>();
        if (!TextUtils.isEmpty(weChatPics)) {
            holder.rl_rv.setVisibility(View.VISIBLE);
            // String.split drops trailing empty entries, so a trailing comma adds nothing, but an
            // empty entry between two commas is kept.
            String[] sourcePicsAry = weChatPics.split("\\,");

            // Entries are added from last to first, so a,b,c becomes the list c,b,a.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                picList.add(sourcePicsAry[i]);
                LogUtils.i("图片==  " + sourcePicsAry[i]);
            }
            // A new layout manager and child adapter are attached on every bind because the holder
            // may be recycled from another record; the child adapter also receives the raw,
            // unreversed string.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            holder.rv_pic.setLayoutManager(layoutManager);
            HjzShowFollowPicAdapter showFollowPicAdapter = new HjzShowFollowPicAdapter(mContext, picList, weChatPics);
            holder.rv_pic.setAdapter(showFollowPicAdapter);
            // The badge shows only for more than three pictures and displays the total, not the
            // remainder: five pictures give +5.
            if (picList.size() > 3) {
                holder.pic_number.setVisibility(View.VISIBLE);
                holder.pic_number.setText("+" + picList.size());
            } else {
                holder.pic_number.setVisibility(View.GONE);
            }
        } else {
            holder.rl_rv.setVisibility(View.GONE);
        }


        // Expects the formatted date to contain a space between date and time; without one,
        // dateParts[1] throws ArrayIndexOutOfBoundsException.
        String[] dateParts = StringUtils.timedate(mData.get(position).getCreateDate()).split(" ");
        // The second space-separated part goes to the time view and the first to the date view.
        holder.completeDate_minute_tv.setText(dateParts[1]);
        holder.completeDate_year_tv.setText(dateParts[0]);
        holder.titleTv.setText(mData.get(position).getContent());
        holder.tvName.setText(mData.get(position).getCreateBy());
        holder.typeTv.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setData(List<HjzActivityListDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * Works like the one-argument setData but also stores the modify status before the full
     * refresh.
     */
    public void setData(List<HjzActivityListDTO> data, String modifyStatus) {
        modifystatus=modifyStatus;
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * The binder class fills these fields during the constructor's ButterKnife.bind call, so all
     * of them are set before onBindViewHolder runs.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.pic_number)
        TextView pic_number;
        @Bind(R.id.view_top)
        DividerView viewTop;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_title)
        TextView titleTv;
        @Bind(R.id.completeDate_minute_tv)
        TextView completeDate_minute_tv;
        @Bind(R.id.completeDate_year_tv)
        TextView completeDate_year_tv;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.view_bottom)
        DividerView viewBottom;
        @Bind(R.id.type_tv)
        TextView typeTv;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.rl_rv)
        RelativeLayout rl_rv;
        @Bind(R.id.rv_pic)
        RecyclerView rv_pic;
        @Bind(R.id.tishi_tv)
        TextView tishiTv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }
}
