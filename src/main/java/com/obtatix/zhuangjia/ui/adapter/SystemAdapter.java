/*
 * Shows message items in a RecyclerView, filling title, time, content, an unread dot and a type
 * icon chosen by the item's information type. Each ViewHolder's fields are filled through
 * ButterKnife, and a tap on the row opens a dialog with the message. Pressing that dialog's button
 * calls informationIsRead, which sends the item's uid to the server and, on success, posts a
 * MessageEvent on the EventBus. setData and addData change the shared list in place and notify the
 * adapter.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SystemBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SystemAdapter extends RecyclerView.Adapter<SystemAdapter.ViewHolder> {
    /**
     * Shared by reference with the caller and read by every holder's click handler. setData clears
     * it and addData appends to it, so it must be mutable.
     */
    private List<SystemBean.ListDTO> lists;
    private Context mContext;

    public SystemAdapter(ArrayList<SystemBean.ListDTO> lists, Context context) {
        this.lists = lists;
        this.mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        // Inflates using the parent's context rather than mContext, with attachToRoot false as
        // RecyclerView requires.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_message_backlog, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, int i) {
        final SystemBean.ListDTO data = lists.get(i);

        // The button row is hidden for every item in this adapter.
        viewHolder.selectLy.setVisibility(View.GONE);
        viewHolder.titleTv.setText(data.getHandleTitle());
        viewHolder.tiemTv.setText(data.getHandleDate());
        viewHolder.contentTv.setText(data.getHandleContent());

        // The dot is hidden only when isRead equals this exact code; any other value, including
        // null, shows it.
        if ("449700420001".equals(data.getIsRead())) { //已读
            viewHolder.dotImg.setVisibility(View.GONE);
        } else { // 未读
            viewHolder.dotImg.setVisibility(View.VISIBLE);
        }

        // A type not matched below shows no icon, so a recycled row does not keep its previous
        // icon.
        viewHolder.typeImg.setBackgroundResource(0);
        // Matches are exact and case-sensitive, and several types share an icon; for example,
        // sourceVerify, sourceFeedback and evaluationOfCustomers all use icon_editer.
        if("sourceMessage".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_buy);
        }else if("sourceVerify".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_editer);
        }else if("sourceVerifyFeedback".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_tfeedback);
        }else if("sourceFeedback".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_editer);
        }else if("sourceVerifyFeedback".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_tfeedback);
        }else if("applyForRefund".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_feedback);
        }else if("makeAppointmentSource".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_order);
        }else if("demolitionRisk".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_risk);
        }else if("evaluationOfCustomers".equals(data.getInformationType())){
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_editer);
        }else if("ownership".equals(data.getInformationType())){
            //业主
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_ownership_a);
        }else if("tracing".equals(data.getInformationType())){
            //来源
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_source_a);
        }else if("rentalDisputes".equals(data.getInformationType())){
            //租客
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_dispute_a);
        }else if("leaseSuccession".equals(data.getInformationType())){
            //接替
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_inherit_a);
        }else if("rebuildingManagement".equals(data.getInformationType())){
            //重建
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_rebuilding_a);
        }else if("signContract".equals(data.getInformationType())){
            //合同
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_scontract_a);
        }
        else if("demolitionRiskLandlord".equals(data.getInformationType())){
            // The Landlord variants reuse the icons of their base types, except this one, which
            // uses icon_risk_a where demolitionRisk uses icon_risk.
            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_risk_a);
        }
        else if("ownershipLandlord".equals(data.getInformationType())){                       //业主

            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_ownership_a);
        }
        else if("tracingLandlord".equals(data.getInformationType())){                       //来源

            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_source_a);
        }
        else if("rentalDisputesLandlord".equals(data.getInformationType())){                       //租客

            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_dispute_a);
        }
        else if("leaseSuccessionLandlord".equals(data.getInformationType())){                       //接替

            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_inherit_a);
        }
        else if("rebuildingManagementLandlord".equals(data.getInformationType())){                       //重建

            viewHolder.typeImg.setBackgroundResource(R.drawable.icon_rebuilding_a);
        }else if("fastRentDataReport".equals(data.getInformationType())){                       //快出 项目报备
            // The final three types draw from the a_icon_ set.
            viewHolder.typeImg.setBackgroundResource(R.drawable.a_icon_report);
        } else if("uploadTwoStep".equals(data.getInformationType())){                       //快出 信息上传
            viewHolder.typeImg.setBackgroundResource(R.drawable.a_icon_information);
        }else if("uploadThreeStep".equals(data.getInformationType())){                       //快出 照片上传

            viewHolder.typeImg.setBackgroundResource(R.drawable.a_icon_photo);
        }



    }

    public void setData(List<SystemBean.ListDTO> list) {
        // Clears and refills in place instead of swapping the reference, so the list passed to the
        // constructor changes as well.
        lists.clear();
        lists.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<SystemBean.ListDTO> list) {
        lists.addAll(list);
        // The range starts at the old size: with 10 items plus 5 added, the size is 15, so the
        // insert is reported at 10 for 5 items.
        notifyItemRangeInserted(lists.size() - list.size(), list.size());
        // If the list was empty before the append, its new size equals the added count (0 + 5 =
        // 5), and the whole set is refreshed as well.
        if ((lists == null ? 0 : lists.size()) == list.size()) notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }


    /**
     * Sends the item's uid with device id, version name, phone type and user code; the request
     * runs on an io thread and its result is handled on the main thread.
     */
    private void informationIsRead(SystemBean.ListDTO data) {

        HashMap<String, String> params = new HashMap<>();
        params.put("uid", data.getUid());

        APIService service = new APIFactory().create(APIService.class);
        service.informationIsRead(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted with AESUtils before it is logged and
                            // parsed.
                            String body = AESUtils.desAESCode(rbResponse.data);

                            LogUtils.iFull("订单 ====" + body);

                            JSONObject.parseObject(body);

                            // The dot is not changed here; on success a MessageEvent is posted on
                            // the default EventBus for its subscribers.
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("刷新数据");
                            EventBus.getDefault().post(messageEvent);

                        } else {
                            // Any non-success code shows the server's msg as a toast.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }



    /**
     * Non-static so the click handler can reach the adapter's lists, mContext and
     * informationIsRead.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.item_mesage_backlog_img)
        ImageView typeImg;
        @Bind(R.id.red_dot_img)
        ImageView dotImg;
        @Bind(R.id.item_message_backlog_title_tv)
        TextView titleTv;
        @Bind(R.id.item_message_backlog_time_tv)
        TextView tiemTv;
        @Bind(R.id.item_message_backlog_content_tv)
        TextView contentTv;
        @Bind(R.id.item_message_backlog_one_button)
        TextView oneButtonTv;
        @Bind(R.id.item_message_backlog_two_button)
        TextView twoButtonTv;
        @Bind(R.id.select_button_ly)
        LinearLayout selectLy;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            // Fills the annotated fields through SystemAdapter$ViewHolder$$ViewBinder; it must run
            // before onBindViewHolder uses them.
            ButterKnife.bind(this, itemView);

            // Set once per holder, so the row position is read when the click happens rather than
            // captured at creation.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final SystemBean.ListDTO data = lists.get(getPosition());

                    // mContext must be an Activity for this cast to succeed. The read request is
                    // sent only when the dialog's single button is pressed.
                    DialogUtils.showDialogToListenerTitle((Activity) mContext, data.getTitle(), data.getHandleContent(),
                            "知道了", new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {

                                    informationIsRead(data);

                                }
                            });
                }
            });


        }
    }

}
