/*
 * Shows backlog messages in a RecyclerView, one row per BacklogBean.ListDTO, and turns each row's
 * two buttons into actions chosen by the item's informationType string. onBindViewHolder fills the
 * title, time and content and a red unread dot, then picks an icon, button labels and click
 * handlers. Most handlers open another screen with the item's source or codes as extras. Three
 * private methods call the server through APIService on an IO thread and handle replies on the
 * main thread: isSubmit and informationIsRead post a MessageEvent on EventBus when they succeed,
 * and queryContractOrder picks the contract screen from the reply. The context passed in must be
 * an Activity for the dialog paths, and setData and addData change the list the caller supplied.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.ContractOrderEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ApplicationForDrawbackActivity;
import com.obtatix.zhuangjia.ui.activity.ClientHousingFeedbackActivity;
import com.obtatix.zhuangjia.ui.activity.ClientHousingFeedbackEvaluateActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateClientActivity;
import com.obtatix.zhuangjia.ui.activity.H5Activity;
import com.obtatix.zhuangjia.ui.activity.HousingEvaluationBackupsActivity;
import com.obtatix.zhuangjia.ui.activity.HousingFeedbackActivity;
import com.obtatix.zhuangjia.ui.activity.HousingReconstructionProceduresGuaranteeActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentalDisputeFilingActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentalInheritanceSecurityActivity;
import com.obtatix.zhuangjia.ui.activity.HousingRentoutDisputeActivity;
import com.obtatix.zhuangjia.ui.activity.HousingSourceTrackingActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceTwoActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.NoHousingFeedbackActivity;
import com.obtatix.zhuangjia.ui.activity.OptionContractsActivity;
import com.obtatix.zhuangjia.ui.activity.OwnershipDocumentsActivity;
import com.obtatix.zhuangjia.ui.activity.SignAContractActivity;
import com.obtatix.zhuangjia.ui.activity.SignCompensationStatementActivity;
import com.obtatix.zhuangjia.ui.activity.VerifyHousingResourceActivity;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The adapter keeps no per-row state of its own. Everything a row shows comes from the list item
 * at bind time, and the click handlers capture that item.
 */
public class BacklogAdapter extends RecyclerView.Adapter<BacklogAdapter.ViewHolder> {

    /**
     * The same list object given to the constructor, not a copy. setData and addData therefore
     * change the caller's list, and the caller's later edits show here once the adapter is
     * notified.
     */
    private List<BacklogBean.ListDTO> lists;
    /**
     * Used to start screens and, cast to Activity, to show dialogs. It must be an Activity for the
     * row click and the two upload types, or those taps throw ClassCastException.
     */
    private Context mContext;

    /**
     * The list must not be null: getItemCount, setData and addData all call it directly.
     */
    public BacklogAdapter(ArrayList<BacklogBean.ListDTO> data, Context mContext) {
        lists = data;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the layout params come from the parent while
        // RecyclerView itself adds the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_backlog, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Final so the click handlers below can capture it; each handler acts on the item from the
        // bind that set it.
        final BacklogBean.ListDTO data = lists.get(position);
        // The three texts are set on every bind, so they never keep a previous item's values.
        holder.titleTv.setText(data.getTitle());
        holder.tiemTv.setText(data.getCreateDate());
        holder.contentTv.setText(data.getContent());
        // Only an isRead value equal to this code hides the dot; any other value, including null,
        // shows it. Both branches set the visibility because holders are reused.
        if ("449700420001".equals(data.getIsRead())) {
            holder.dotImg.setVisibility(View.GONE);
        } else {
            holder.dotImg.setVisibility(View.VISIBLE);
        }

        // A type matching none of the branches leaves the icon, texts, first button's visibility
        // and listeners from the last item bound to this holder.
        holder.twoButtonTv.setVisibility(View.VISIBLE);
        // A null type matches no branch, since every test calls equals on the literal string.
        String informationType = data.getInformationType();
        if ("1".equals(data.getType())) {
        }

        // icon, button texts and button actions depend on the message type
        if ("sourceMessage".equals(informationType)) {
            // The only action here dials the phone number held in the item's source, so getSource
            // must be non-null when the button is tapped.
            holder.typeImg.setBackgroundResource(R.drawable.icon_buy);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.twoButtonTv.setText("核实房源");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AppHelper.callPhone(data.getSource().getPhone());
                }
            });

        } else if ("sourceVerify".equals(informationType)) {
            // The verification screen gets its data from a Bundle stored under "bundlemessa", with
            // the relation id under the key "relationIda". The sourceVerifyFeedback branch builds
            // this same Intent for both of its buttons.
            holder.typeImg.setBackgroundResource(R.drawable.icon_editer);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.twoButtonTv.setText("核实房源");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String relationId = data.getRelationId();
                    Bundle namesBundle = new Bundle();
                    Intent intent = null;
                    intent = new Intent(mContext, VerifyHousingResourceActivity.class);
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putString("relationIda", relationId);
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("bundlemessa", namesBundle);
                    mContext.startActivity(intent);
                }
            });
        } else if ("viewSourceFeedback".equals(informationType)) {
            // The first button opens NoHousingFeedbackActivity with a Bundle under
            // "HousingFeedbackActivitydata" and type "1". The second opens
            // ClientHousingFeedbackActivity with relationId and source as flat extras rather than
            // in a Bundle.
            holder.typeImg.setBackgroundResource(R.drawable.icon_editer);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("不满意");
            holder.twoButtonTv.setText("满意");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle namesBundle = new Bundle();
                    Intent intent = new Intent(mContext, NoHousingFeedbackActivity.class);
                    namesBundle.putString("type", "1");
                    namesBundle.putString("relationId", data.getRelationId());
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("HousingFeedbackActivitydata", namesBundle);
                    mContext.startActivity(intent);

                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ClientHousingFeedbackActivity.class);
                    intent.putExtra("relationId", data.getRelationId());
                    intent.putExtra("source", data.getSource());
                    mContext.startActivity(intent);
                }
            });
        } else if ("sourceFeedback".equals(informationType)) {
            // Both buttons open HousingFeedbackActivity with the same Bundle keys. They differ
            // only in the type value: "1" for the first button and "0" for the second.
            holder.typeImg.setBackgroundResource(R.drawable.icon_editer);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("不满意");
            holder.twoButtonTv.setText("满意");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Bundle namesBundle = new Bundle();
                    Intent intent = new Intent(mContext, HousingFeedbackActivity.class);
                    namesBundle.putString("type", "1");
                    namesBundle.putString("relationId", data.getRelationId());
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("HousingFeedbackActivitydata", namesBundle);
                    mContext.startActivity(intent);

                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle namesBundle = new Bundle();
                    Intent intent = new Intent(mContext, HousingFeedbackActivity.class);
                    namesBundle.putString("type", "0");
                    namesBundle.putString("relationId", data.getRelationId());
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("HousingFeedbackActivitydata", namesBundle);
                    mContext.startActivity(intent);
                }
            });

        } else if ("sourceVerifyFeedback".equals(informationType)) {
            // Both buttons build the identical VerifyHousingResourceActivity Intent used for
            // sourceVerify, so the two labels lead to the same screen with the same extras.
            holder.typeImg.setBackgroundResource(R.drawable.icon_feedback);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("不满意");
            holder.twoButtonTv.setText("满意");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String relationId = data.getRelationId();
                    Bundle namesBundle = new Bundle();
                    Intent intent = null;
                    intent = new Intent(mContext, VerifyHousingResourceActivity.class);
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putString("relationIda", relationId);
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("bundlemessa", namesBundle);
                    mContext.startActivity(intent);

                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String relationId = data.getRelationId();
                    Bundle namesBundle = new Bundle();
                    Intent intent = null;
                    intent = new Intent(mContext, VerifyHousingResourceActivity.class);
                    namesBundle.putString("orderCode", data.getSourceCode());
                    namesBundle.putString("relationIda", relationId);
                    namesBundle.putSerializable("source", data.getSource());
                    intent.putExtra("bundlemessa", namesBundle);
                    mContext.startActivity(intent);

                }
            });
        } else if ("applyForRefund".equals(informationType)) {
            holder.typeImg.setBackgroundResource(R.drawable.icon_feedback);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.twoButtonTv.setText("申请退款");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, ApplicationForDrawbackActivity.class);

                }
            });

        } else if ("evaluationOfCustomers".equals(informationType)) {
            // Only the second button is shown; it passes the relation id, not the source code,
            // under the orderCode key.
            holder.typeImg.setBackgroundResource(R.drawable.icon_editer);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.twoButtonTv.setText("评价");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(mContext, EvaluateClientActivity.class);
                    intent.putExtra("orderCode", data.getRelationId());
                    mContext.startActivity(intent);
                }
            });

        } else if ("makeAppointmentSource".equals(informationType)) {
            // The first button's text is set, but the button stays hidden for this type, so only
            // the second button can be tapped.
            holder.typeImg.setBackgroundResource(R.drawable.icon_order);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("预约看房");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Again the relation id travels as orderCode, together with the item's source.
                    Intent intent = new Intent(mContext, HousingEvaluationBackupsActivity.class);
                    intent.putExtra("orderCode", data.getRelationId());
                    intent.putExtra("source", data.getSource());
                    mContext.startActivity(intent);

                }
            });

        } else if ("demolitionRisk".equals(informationType)) {
            // The second call replaces the first background, so rows of this type show icon_order.
            holder.typeImg.setBackgroundResource(R.drawable.icon_editer);
            holder.typeImg.setBackgroundResource(R.drawable.icon_order);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即评估");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Serialising the source to JSON and parsing it back yields a new SourceDTO
                    // built from the fields Gson maps, and that object goes into the Intent as a
                    // Serializable extra. This handler reads the source field directly, while
                    // later handlers call getSource.
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.source);
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("source", data1);
                    // The extra named type carries the literal string "type", here and in several
                    // handlers below.
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("customerAppointmentSource".equals(informationType)) {
            // The two buttons send the same request through isSubmit and differ only in the isSure
            // code. The reply does not change this row directly.
            holder.typeImg.setBackgroundResource(R.drawable.icon_order);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("是");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The "否" button sends the code ending in 0002; the "是" button sends the code
                    // ending in 0001.
                    isSubmit(data, "449700420002");
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    isSubmit(data, "449700420001");

                }
            });
        } else if ("ownership".equals(informationType)) {
            // ownership, tracing, rentalDisputes and leaseSuccession share one handler body. Each
            // opens ClientHousingFeedbackEvaluateActivity with a copied source and type "type";
            // only the icon and the button label differ.
            holder.typeImg.setBackgroundResource(R.drawable.icon_ownership_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即认证");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("source", data1);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("tracing".equals(informationType)) {
            holder.typeImg.setBackgroundResource(R.drawable.icon_source_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即认证");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("source", data1);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("rentalDisputes".equals(informationType)) {
            holder.typeImg.setBackgroundResource(R.drawable.icon_dispute_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即备案");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("source", data1);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("leaseSuccession".equals(informationType)) {
            holder.typeImg.setBackgroundResource(R.drawable.icon_inherit_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即保障");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, ClientHousingFeedbackEvaluateActivity.class);
                    intent.putExtra("source", data1);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("leaseSuccession1".equals(informationType)) {
            // Unlike leaseSuccession, this opens HousingRentalInheritanceSecurityActivity and
            // sends no type extra.
            holder.typeImg.setBackgroundResource(R.drawable.icon_inherit_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("添加");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingRentalInheritanceSecurityActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("rebuildingManagement".equals(informationType)) {
            // Opens HousingSourceTrackingActivity with type "type". ownershipLandlord2 and
            // tracingLandlord2 open the same screen without that extra.
            holder.typeImg.setBackgroundResource(R.drawable.icon_rebuilding_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即保障");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingSourceTrackingActivity.class);
                    intent.putExtra("source", data1);
                    intent.putExtra("type", "type");
                    mContext.startActivity(intent);
                }
            });
        } else if ("signContract".equals(informationType)) {
            // The screen to open is not known until the server replies, so the tap only starts
            // queryContractOrder.
            holder.typeImg.setBackgroundResource(R.drawable.icon_scontract_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("立即签约");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    queryContractOrder(data);
                }
            });
        } else if ("leaseSuccessionLandlord".equals(informationType)) {
            // Both buttons are hidden, so any listeners they hold from an earlier item cannot be
            // tapped. The reset at the top of this method shows the second button again when the
            // holder is rebound.
            holder.typeImg.setBackgroundResource(R.drawable.icon_inherit_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.twoButtonTv.setVisibility(View.GONE);
        } else if ("demolitionRiskLandlord".equals(informationType)) {
            // No action is offered for this type, so the buttons stay blank and do nothing.
            holder.typeImg.setBackgroundResource(R.drawable.icon_risk_a);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("");
            holder.twoButtonTv.setText("");
            holder.oneButtonTv.setOnClickListener(null);
            holder.twoButtonTv.setOnClickListener(null);
        } else if ("ownershipLandlord1".equals(informationType)) {
            // The "否" button opens SignCompensationStatementActivity and the "是" button opens
            // OwnershipDocumentsActivity, each with a copied source. tracingLandlord1 uses the
            // same pair of screens.
            holder.typeImg.setBackgroundResource(R.drawable.icon_ownership_a);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("是");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, SignCompensationStatementActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, OwnershipDocumentsActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("ownershipLandlord2".equals(informationType)) {
            // A resource id of 0 removes the background, so no icon from a previously bound item
            // remains.
            holder.typeImg.setBackgroundResource(0);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("上传");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingSourceTrackingActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("tracingLandlord1".equals(informationType)) {
            holder.typeImg.setBackgroundResource(R.drawable.icon_source_a);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("是");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, SignCompensationStatementActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, OwnershipDocumentsActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("tracingLandlord2".equals(informationType)) {
            // Same action as ownershipLandlord2, opening HousingSourceTrackingActivity without a
            // type extra, but with an icon set.
            holder.typeImg.setBackgroundResource(R.drawable.icon_source_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("上传");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingSourceTrackingActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("rentalDisputesLandlord".equals(informationType)) {
            // The "否" button opens HousingRentalDisputeFilingActivity and the "是" button opens
            // HousingRentoutDisputeActivity, each with a copied source.
            holder.typeImg.setBackgroundResource(R.drawable.icon_dispute_a);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("是");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingRentalDisputeFilingActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);

                    Intent intent = new Intent(mContext, HousingRentoutDisputeActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });
        } else if ("rebuildingManagementLandlord".equals(informationType)) {
            // Only the second button is shown. It opens
            // HousingReconstructionProceduresGuaranteeActivity with a copied source and no type
            // extra.
            holder.typeImg.setBackgroundResource(R.drawable.icon_rebuilding_a);
            holder.oneButtonTv.setVisibility(View.GONE);
            holder.oneButtonTv.setText("否");
            holder.twoButtonTv.setText("填写");
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Gson gson = new Gson();
                    String soure = gson.toJson(data.getSource());
                    BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure, BacklogBean.ListDTO.SourceDTO.class);


                    Intent intent = new Intent(mContext, HousingReconstructionProceduresGuaranteeActivity.class);
                    intent.putExtra("source", data1);
                    mContext.startActivity(intent);
                }
            });

        } else if ("uploadTwoStep".equals(informationType)) {
            // The first button repeats the row tap: it shows the message in a dialog and marks it
            // read once the dialog's button is pressed. The second opens the upload step with type
            // "0" and the source code.
            holder.typeImg.setBackgroundResource(R.drawable.a_icon_information);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("我知道了");
            holder.twoButtonTv.setText("立即上传");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogToListenerTitle((Activity) mContext, data.getTitle(), data.getContent(), "知道了", new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            // The read request is sent from the dialog's listener, not on the tap
                            // itself.
                            informationIsRead(data);
                        }
                    });
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, IssueHousingResourceTwoActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("sourceCode", data.getSourceCode());
                    mContext.startActivity(intent);
                }
            });
        } else if ("uploadThreeStep".equals(informationType)) {
            // Same pattern as uploadTwoStep, except that the second button opens
            // NewReleaseFarmPicActivity.
            holder.typeImg.setBackgroundResource(R.drawable.a_icon_photo);
            holder.oneButtonTv.setVisibility(View.VISIBLE);
            holder.oneButtonTv.setText("我知道了");
            holder.twoButtonTv.setText("立即拍摄");
            holder.oneButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DialogUtils.showDialogToListenerTitle((Activity) mContext, data.getTitle(), data.getContent(), "知道了", new DialogUtils.OnDialogListener() {
                        @Override
                        public void onListener(View v) {
                            informationIsRead(data);
                        }
                    });
                }
            });
            holder.twoButtonTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, NewReleaseFarmPicActivity.class);
                    intent.putExtra("type", "0");
                    intent.putExtra("sourceCode", data.getSourceCode());
                    mContext.startActivity(intent);
                }
            });
        }
        // Set on every bind whatever the type, so tapping any row shows its title and content and,
        // on confirm, reports it read. The server's reply only posts an event; it does not hide
        // the dot here.
        holder.tiemLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showDialogToListenerTitle((Activity) mContext, data.getTitle(), data.getContent(), "知道了", new DialogUtils.OnDialogListener() {
                    @Override
                    public void onListener(View v) {
                        informationIsRead(data);
                    }
                });
            }
        });


    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the adapter was built with a null list.
        return lists.size();
    }

    /**
     * Replaces the whole content: the held list is cleared and refilled in place, then every row
     * is redrawn.
     */
    public void setData(List<BacklogBean.ListDTO> otherUsersList) {
        // Clearing in place also empties the list the caller passed to the constructor, since it
        // is the same object.
        lists.clear();
        lists.addAll(otherUsersList);
        notifyDataSetChanged();

    }

    /**
     * Appends to the end and tells RecyclerView which positions are new.
     */
    public void addData(List<BacklogBean.ListDTO> addUsersList) {
        lists.addAll(addUsersList);
        // The range starts at the old size. With 10 items and 5 added, the list holds 15 and
        // positions 10 to 14 are reported as inserted.
        notifyItemRangeInserted(lists.size() - addUsersList.size(), addUsersList.size());
        int itemCount = lists == null ? 0 : lists.size();
        // If the list was empty before (0 plus 5 giving 5), the added count equals the total and
        // the whole set is refreshed as well.
        if (itemCount == addUsersList.size())
            notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_ly)
        LinearLayout tiemLy;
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
        /**
         * The two action buttons are TextViews whose visibility, text and listener are set per
         * type in onBindViewHolder.
         */
        @Bind(R.id.item_message_backlog_one_button)
        TextView oneButtonTv;
        @Bind(R.id.item_message_backlog_two_button)
        TextView twoButtonTv;
        @Bind(R.id.select_button_ly)
        LinearLayout selectLy;

        public ViewHolder(View itemView) {
            super(itemView);
            // Runs in the constructor so every field is set before the adapter binds the holder.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Sends the user's answer for an appointment item, with the relation id under orderCode and
     * the status under isSure. On success it posts a MessageEvent and changes nothing in the
     * adapter; on failure it shows a toast.
     */
    private void isSubmit(BacklogBean.ListDTO data, String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", data.getRelationId());
        params.put("isSure", status);
        params.put("userCode", data.getUserCode());
        // Parameters are encoded by AppHelper and sent with the device id, version name, phone
        // type and the item's user code. The call runs on an IO thread, and its callbacks run on
        // the main thread, where toasts and views may be used.
        new APIFactory().create(APIService.class).lookHouseConfirmation(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, data.getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Only a code equal to Constants.SUCCESS counts as success; any other code shows
                // the server's message.
                if (rbResponse.code == Constants.SUCCESS) {
                    // The data field is decrypted with AESUtils before it is logged and parsed.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("订单 ====" + s);
                    JSONObject jsonObject = JSONObject.parseObject(s);
                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("刷新数据");
                    // Posted on the default EventBus with the message text 刷新数据; subscribers
                    // decide what to reload.
                    EventBus.getDefault().post(messageEvent);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed request shows a generic network-error toast and changes nothing else.
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Reports one message as handled, identified by its uid, and on success posts the same event
     * as isSubmit.
     */
    private void informationIsRead(BacklogBean.ListDTO data) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", data.getUid());

        new APIFactory().create(APIService.class).informationIsHandle(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, data.getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("订单 ====" + s);
                    JSONObject jsonObject = JSONObject.parseObject(s);

                    MessageEvent messageEvent = new MessageEvent();
                    messageEvent.setMessage("刷新数据");
                    EventBus.getDefault().post(messageEvent);

                } else {

                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            // The error handler takes no action, so a failed call shows the user nothing and the
            // row stays as it was.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * Asks the server for the contract order of the item's source and opens one of four screens
     * from the reply. It opens OptionContractsActivity when there is no order map,
     * ModeOfPaymentActivity when the order status equals the code below, SignAContractActivity
     * when there is no sign flow, and H5Activity with the sign flow URL otherwise.
     */
    private void queryContractOrder(BacklogBean.ListDTO data) {

        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", data.getSourceCode());
        params.put("userCode", data.getUserCode());
        new APIFactory().create(APIService.class).queryContractOrder(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, data.getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("签约====" + s);
                    Gson gson = new Gson();

                    // The decrypted text is parsed into ContractOrderEntity, and its map field
                    // decides the branch.
                    ContractOrderEntity contractOrderEntity = gson.fromJson(s, ContractOrderEntity.class);
                    if (contractOrderEntity.map == null) {
                        // As in the bind handlers, the source is copied through JSON into a new
                        // SourceDTO before it goes into the Intent.
                        String soure = gson.toJson(data.source);
                        BacklogBean.ListDTO.SourceDTO bean = gson.fromJson(soure,
                                BacklogBean.ListDTO.SourceDTO.class);

                        Intent intent = new Intent(mContext, OptionContractsActivity.class);
                        // Landlord name and phone are read from the source fields directly, so a
                        // null source throws here.
                        intent.putExtra("landlordName", data.source.linkMan);
                        intent.putExtra("landlordPhone", data.source.phone);
                        intent.putExtra("source", bean);
                        mContext.startActivity(intent);
                    } else {
                        // The status test comes first, so a map with this status goes to payment
                        // even if signFlow is also set.
                        if ("449700120001".equals(contractOrderEntity.map.orderStatus)) {
                            OrderDetailEntity.OrderBean orderBean = new OrderDetailEntity.OrderBean();
                            // The checker name and business phone come from the locally stored
                            // user, which must be present.
                            orderBean.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            // payPrice arrives as a string: "12.5" gives 12.5, while null or
                            // non-numeric text makes parseDouble throw.
                            orderBean.setPayPrice(Double.parseDouble(contractOrderEntity.map.payPrice));
                            orderBean.setOrderCode(contractOrderEntity.map.orderCode);
                            orderBean.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            orderBean.setBusinessType(contractOrderEntity.map.businessType);

                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("price", contractOrderEntity.map.payPrice);
                            intent.putExtra("sourceCode", data.getSourceCode());
                            intent.putExtra("model", orderBean);
                            // The empty Bundle is passed as activity options, not as extras; price
                            // and sourceCode travel as extras and the order bean as the model
                            // extra.
                            mContext.startActivity(intent, bundle);
                        } else {
                            // With no sign flow yet, the contract is signed in
                            // SignAContractActivity, and the extra named type carries the order's
                            // businessType instead of the literal used elsewhere.
                            if (contractOrderEntity.map.signFlow == null) {
                                String soure = gson.toJson(data.getSource());
                                BacklogBean.ListDTO.SourceDTO data1 = gson.fromJson(soure,
                                        BacklogBean.ListDTO.SourceDTO.class);
                                Intent intent = new Intent(mContext, SignAContractActivity.class);
                                intent.putExtra("source", data1);
                                intent.putExtra("type", contractOrderEntity.map.businessType);
                                intent.putExtra("orderCode", contractOrderEntity.map.orderCode);
                                mContext.startActivity(intent);
                            } else {
                                // A sign flow value is used as a URL and loaded in H5Activity.
                                Intent intent = new Intent(mContext, H5Activity.class);
                                intent.putExtra("url", contractOrderEntity.map.signFlow);
                                mContext.startActivity(intent);
                            }
                        }
                    }
                } else {

                    // A non-success code shows the server message and opens no screen.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network failure opens no screen and shows a retry toast.
                ToastUtil.show("网络异常，请稍后重试");
            }
        });


    }
}
