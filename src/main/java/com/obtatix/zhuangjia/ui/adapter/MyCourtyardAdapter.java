/*
 * Shows MyCourtyardEnty.ListDTO entries in a RecyclerView with a picture, name, code and a price
 * formatted in units of ten thousand. A status code set through setType changes each row's visible
 * parts and the label and action of its button. Depending on that code, the button opens
 * CompileHouseActivity, opens ImmediatelyTopActivity, or posts an audit-status change through
 * upData. Rows with browsing records also show a count and a nested horizontal HeadAdapter of
 * round head pictures; tapping that strip opens HaveSeenMeActivity. The outer and nested adapters
 * keep the caller's lists by reference, and setData, AddData and setType each trigger a redraw.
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
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyCourtyardEnty;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CompileHouseActivity;
import com.obtatix.zhuangjia.ui.activity.HaveSeenMeActivity;
import com.obtatix.zhuangjia.ui.activity.ImmediatelyTopActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MyCourtyardAdapter extends RecyclerView.Adapter<MyCourtyardAdapter.viewHolder> {


    private Context mContext;
    private List<MyCourtyardEnty.ListDTO> listData;
    /**
     * Selects the row layout and the button action. A value other than the four codes checked in
     * onBindViewHolder leaves btnTv and typeTv as the recycled row last had them.
     */
    private String type;
    /**
     * Holds the browsing list of the row with records that was bound most recently. Each nested
     * adapter receives its own reference to that list at bind time.
     */
    private List<MyCourtyardEnty.ListDTO.SourceBrowsingListDTO> listDTOS;


    /**
     * Every row's look depends on the code, so the whole list is redrawn.
     */
    public void setType(String btntype) {
        this.type = btntype;
        notifyDataSetChanged();
    }

    /**
     * The current list is cleared before the reference is replaced. If the caller passes the list
     * the adapter already holds, clear empties it first and the adapter ends up with no rows.
     */
    public void setData(List<MyCourtyardEnty.ListDTO> list) {
        listData.clear();
        listData = list;
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size. For example, 10 rows plus 5 new ones announces
     * start 10 with count 5. When the list was empty before, the item count equals the added count
     * and the whole list is redrawn as well.
     */
    public void AddData(List<MyCourtyardEnty.ListDTO> list) {
        listData.addAll(list);
        notifyItemRangeInserted(listData.size() - list.size(), list.size());
        int itemcount = listData == null ? 0 : listData.size();
        if (itemcount == list.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Shared across binds. Each non-zero price overwrites it before it is displayed.
     */
    private String priceStr = "";

    public MyCourtyardAdapter(Context context, List<MyCourtyardEnty.ListDTO> list) {
        this.mContext = context;
        this.listData = list;
    }


    @NonNull
    @Override
    public MyCourtyardAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_my_courtyard, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourtyardAdapter.viewHolder holder, @SuppressLint("RecyclerView") int position) {
        MyCourtyardEnty.ListDTO dto = listData.get(position);
        if (!TextUtils.isEmpty(dto.getMainPic())) {
            Glide.with(mContext).load(dto.getMainPic()).into(holder.img);
        }
        holder.titleTv.setText(dto.getSourceName());
        holder.numberTv.setText(dto.getSourceCode());
        // A price of zero shows "面议" instead of a number.
        if (dto.getPrice() == 0 || dto.getPrice() == 0.00) {
            holder.priceTv.setText("面议");
        } else {
            // Prices of 10000 or more are divided by 10000 and formatted with at most two decimals
            // and no trailing zeros, then given the "万/年" suffix. For example, 125000 gives
            // "12.5万/年" and 10000 gives "1万/年". Lower prices show the raw value followed by "年".
            if (dto.getPrice() > 10000 || dto.getPrice() == 10000.00) {
                DecimalFormat myFormatter = new DecimalFormat("#.##");
                double yue = (double) dto.getPrice() / (double) 10000;
                String pri = myFormatter.format(yue);
                priceStr = pri + "万/年";
            } else {
                priceStr = dto.getPrice() + "年";
            }
            holder.priceTv.setText(priceStr);
        }
        holder.timeTv.setText("");
        // The four codes decide which of btnTv, typeTv and head_ly are visible and which label the
        // button shows. The head_ly setting here is overridden further down by the browsing-record
        // check.
        if ("449700270001".equals(type)) {
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.typeTv.setVisibility(View.GONE);
            holder.head_ly.setVisibility(View.GONE);
            holder.btnTv.setText("继续发布");
        } else if ("449700270002".equals(type)) {
            holder.btnTv.setVisibility(View.GONE);
            holder.typeTv.setVisibility(View.VISIBLE);
            holder.head_ly.setVisibility(View.GONE);
        } else if ("449700270003".equals(type)) {
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.typeTv.setVisibility(View.GONE);
            holder.btnTv.setText("立即置顶");
            holder.head_ly.setVisibility(View.VISIBLE);
        } else if ("449700270004".equals(type)) {
            holder.btnTv.setVisibility(View.VISIBLE);
            holder.typeTv.setVisibility(View.GONE);
            holder.head_ly.setVisibility(View.GONE);
            holder.btnTv.setText("提交审核");
        }

        // The listener is set again on every bind and captures this bind's dto. It reads type at
        // tap time, so a later setType changes what the tap does.
        holder.btnTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700270001".equals(type)) {
                    Intent intent = new Intent(mContext, CompileHouseActivity.class);
                    intent.putExtra("sourceCode", dto.getSourceCode());
                    mContext.startActivity(intent);
                } else if ("449700270002".equals(type)) {

                } else if ("449700270003".equals(type)) {
                    Intent intent = new Intent(mContext, ImmediatelyTopActivity.class);
                    intent.putExtra("sourceCode", dto.getSourceCode());
                    mContext.startActivity(intent);
                } else if ("449700270004".equals(type)) {
                    // Only a request is sent; the list is not changed, and the outcome is reported
                    // by a toast.
                    upData(dto.getSourceCode());
                }
            }
        });
        // This runs after the type branches, so browsing records decide head_ly in the end. A row
        // with records shows the strip whatever its type, and a row without records hides it, even
        // for 449700270003. getSourceBrowsingList must not be null.
        if (listData.get(position).getSourceBrowsingList().size() > 0) {
            holder.head_ly.setVisibility(View.VISIBLE);
            holder.see_number_tv.setText(listData.get(position).getBrowsingCount() + "个人看过我");
            listDTOS = listData.get(position).getSourceBrowsingList();
            // A new nested adapter and layout manager are created on each bind. serData then sets
            // the same list again and redraws it.
            HeadAdapter headAdapter = new HeadAdapter(mContext, listDTOS);
            holder.head_rv.setAdapter(headAdapter);
            holder.head_rv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
            headAdapter.serData(listDTOS);
            // The listener uses the position captured at bind time to look up the source code.
            holder.head_ly.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, HaveSeenMeActivity.class);
                    intent.putExtra("sourceCode", listData.get(position).getSourceCode());
                    mContext.startActivity(intent);
                }
            });
        } else {
            holder.head_ly.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img;
        TextView titleTv, numberTv, typeTv, priceTv, timeTv, btnTv;
        LinearLayout head_ly;
        TextView see_number_tv;
        RecyclerView head_rv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            img = (RoundCornerImageView) itemView.findViewById(R.id.iv_image);
            titleTv = (TextView) itemView.findViewById(R.id.title_tv);
            numberTv = (TextView) itemView.findViewById(R.id.number_tv);
            priceTv = (TextView) itemView.findViewById(R.id.price_tv);
            timeTv = (TextView) itemView.findViewById(R.id.time_tv);
            btnTv = (TextView) itemView.findViewById(R.id.btn_tv);
            typeTv = (TextView) itemView.findViewById(R.id.type_tv);
            head_ly = (LinearLayout) itemView.findViewById(R.id.head_ly);
            see_number_tv = (TextView) itemView.findViewById(R.id.see_number_tv);
            head_rv = (RecyclerView) itemView.findViewById(R.id.head_rv);

            // Tapping anywhere on the row opens CompileHouseActivity whatever the type.
            // getPosition is read at tap time to pick the row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, CompileHouseActivity.class);
                    intent.putExtra("sourceCode", listData.get(getPosition()).getSourceCode());
                    mContext.startActivity(intent);

                }
            });
        }
    }


    /**
     * 修改审核 提交审核
     *
     * @param projectCode
     */
    private void upData(String projectCode) {
        // Sets the source's audit status to 449700270002, which is also the code that makes
        // setType show typeTv. AppHelper.enCodeParamForRetrofit encodes the parameters, and the
        // request carries device id, version name, phone type and user code taken from App.
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", projectCode);
        param.put("auditStatus", "449700270002");
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler and its results arrive on the main thread, so the
        // toasts are shown from the UI thread.
        api.updateAuditStatus(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                        // The response data is AES-decoded only for the log. Success is decided by
                        // comparing code with Constants.SUCCESS; otherwise the server's msg is
                        // shown.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("订单 ====" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ToastUtil.show("提交成功");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                }, throwable -> {
                    // Any error from the request shows a generic retry message.
                    ToastUtil.show("提交失败，请稍后重试");
                });
    }

    /**
     * Nested adapter for one row's browsing records, showing each record's head picture. Its own
     * mContext and listDTOS fields shadow the outer adapter's fields of the same names.
     */
    class HeadAdapter extends RecyclerView.Adapter<HeadAdapter.viewHolder> {
        private List<MyCourtyardEnty.ListDTO.SourceBrowsingListDTO> listDTOS;

        private Context mContext;


        public HeadAdapter(Context context, List<MyCourtyardEnty.ListDTO.SourceBrowsingListDTO> listdata) {
            this.mContext = context;
            this.listDTOS = listdata;
        }

        /**
         * Replaces the list reference and redraws all avatars.
         */
        public void serData(List<MyCourtyardEnty.ListDTO.SourceBrowsingListDTO> listdata) {
            listDTOS = listdata;
            notifyDataSetChanged();
        }


        @NonNull
        @Override
        public HeadAdapter.viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new viewHolder(LayoutInflater.from(viewGroup.getContext())
                    .inflate(R.layout.item_release_head, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(@NonNull HeadAdapter.viewHolder holder, int i) {
            // Glide shows pic_head_portrait_onea while loading and again on failure, and
            // GlideCircleTransform is applied to the loaded picture.
            Glide.with(mContext).load(listDTOS.get(i).getHeadPic()).
                    apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).
                            error(R.drawable.pic_head_portrait_onea).
                            transform(new GlideCircleTransform(mContext))).into(holder.img_head);

        }

        @Override
        public int getItemCount() {
            // The avatar count follows the list given by the outer bind. A null browsing list
            // would fail here, but the outer adapter only builds this adapter for a non-empty
            // list.
            return listDTOS.size();
        }

        class viewHolder extends RecyclerView.ViewHolder {

            ImageView img_head;

            public viewHolder(@NonNull View itemView) {
                super(itemView);
                img_head = (ImageView) itemView.findViewById(R.id.img_head);
            }
        }


    }

}
