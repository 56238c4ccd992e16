/*
 * Shows a list of transaction-progress entries in a RecyclerView, one item_looking_houser card per
 * entry. The adapter renders straight from a list it shares with its caller: setData replaces the
 * contents and addData appends, each sending the matching change notice. onBindViewHolder fills a
 * card from the entry's sourceListVO and linkDetail, turns the current and next progress keys into
 * Chinese stage labels, and sets click handlers that open ScheduleDetailsActivity by uid, open a
 * location screen, or start two landlord-contact requests. Each request sends an encoded parameter
 * map, runs on the IO scheduler and handles its reply on the main thread.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.TransactionScheduleEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ScheduleDetailsActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的交易进度
 */

public class TransactionScheduleAdapter extends RecyclerView.Adapter<TransactionScheduleAdapter.ViewHolder> {
    /**
     * Backing list, held by reference, so setData and addData also change the caller's list.
     */
    private ArrayList<TransactionScheduleEntity.SuccessDTO> listData;
    private Context context;
    /**
     * Scratch value for the price text, rebuilt on every bind that has a non-zero price.
     */
    private String priceStr;
    private String phone;

    /**
     * The context also starts activities and, in getDistributionPhone, is cast to Activity to show
     * a dialog, so it must be an Activity.
     */
    public TransactionScheduleAdapter(ArrayList<TransactionScheduleEntity.SuccessDTO> listData, Context context) {
        this.listData = listData;
        this.context = context;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_looking_houser, parent, false));
    }

    /**
     * Clears and refills the shared list in place, then redraws every row.
     */
    public void setData(List<TransactionScheduleEntity.SuccessDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * The inserted range starts at the old size. Example: 10 items plus 5 new gives size 15, so
     * the range is position 10, count 5. When the list was empty before, the size equals the batch
     * size and every row is redrawn as well.
     */
    public void addData(List<TransactionScheduleEntity.SuccessDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Every view and click handler is set again on each bind, because holders are recycled and
        // would otherwise keep the previous entry's values.
        final TransactionScheduleEntity.SuccessDTO data = listData.get(i);
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(R.drawable.ic_launcher);

        // The launcher icon shows while the main picture loads.
        Glide.with(context)
                .load(data.sourceListVO.getMainPic())
                .apply(options)
                .into(viewHolder.img);
        viewHolder.townnameTv.setText(data.sourceListVO.getSourceName());

        viewHolder.numberTv.setText(data.getSourceCode());
        // A price of zero shows "面议" instead of an amount. The price is a boxed number, compared
        // here after unboxing.
        if (0 == data.sourceListVO.getPrice()) {
            viewHolder.rentTv.setText("面议");
        } else {
            // Prices of 10000 or more are shown in units of 万 with at most two decimals. Example:
            // 25000 gives "¥2.5万/年", 10000 gives "¥1万/年", and 9800 stays "¥9800/年".
            if (data.sourceListVO.getPrice() > 10000 || data.sourceListVO.getPrice().doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(data.sourceListVO.getPrice().doubleValue() / 10000) + "万";
            } else {
                priceStr = "¥" + data.sourceListVO.getPrice();
            }
            viewHolder.rentTv.setText(priceStr + "/年");
        }

        viewHolder.areaTv.setText(String.valueOf(data.sourceListVO.getHouseArea()) + "m²");

        viewHolder.sunAreaTv.setText(String.valueOf(data.sourceListVO.getWholeArea()) + "m²");

        // Overwrites the plain code set on numberTv above with a "编号：" prefix.
        viewHolder.numberTv.setText("编号：" + data.getSourceCode());

        // The raw status key shown here is replaced by the stage label mapping further down.
        viewHolder.scheduleTv.setText(data.getProgressStatus());
        viewHolder.usernameTv.setText("房东姓名：" + data.linkDetail.getLinkMan());
        viewHolder.navigationTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                IntentHelper.gotoLocationActivity(context, data.linkDetail.getLatitude(), data.linkDetail.getLongitude());
            }
        });
        // Tapping call starts two independent requests at once. Their replies arrive separately
        // and in no fixed order.
        viewHolder.landlordCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entry's buySourceTel value is the order code sent to both requests.
                String orderCode = data.buySourceTel;
                String userCode = data.getUserCode();
                phone = data.linkDetail.getLinkPhone();
                callTheLandLord(userCode, orderCode);
                getDistributionPhone(userCode, orderCode);

            }
        });
        // Tapping the next-step label or the header area (lookingRl) opens the same detail screen
        // for this entry's uid.
        viewHolder.nextStepTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScheduleDetailsActivity.class);
                intent.putExtra("uid", data.getUid());
                context.startActivity(intent);
            }
        });
        viewHolder.lookingRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ScheduleDetailsActivity.class);
                intent.putExtra("uid", data.getUid());
                context.startActivity(intent);
            }
        });
        // The literal text "null" and the empty string both count as no status. In that case the
        // schedule label is cleared and the next-step label stays empty.
        viewHolder.nextStepTv.setText("");
        if ("null".equals(data.getProgressStatus()) || "".equals(data.getProgressStatus())) {
            viewHolder.scheduleTv.setText("");
        } else {
            // The current-stage label comes from the same thirteen keys as the next-step label. A
            // key not in this chain leaves the raw status set above.
            if ("buySourceTel".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("购买房东信息");
            } else if ("lookHouse".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("看房");
            } else if ("riskAssessment".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("拆迁风险评估");
            } else if ("ownership".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("权属核查");
            } else if ("tracing".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("溯源跟踪");
            } else if ("rentalDisputes".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("出租纠纷");
            } else if ("leaseInheritance".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("租赁继承安全");
            } else if ("renewalProcedures".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("翻建手续办理");
            } else if ("deposit".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("订金");
            } else if ("signContract".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("签约");
            } else if ("payRent".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("支付租金");
            } else if ("propertyDelivery".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("物业交割");
            } else if ("paymentCompleted".equals(data.getProgressStatus())) {
                viewHolder.scheduleTv.setText("打款完成");
            }
            // Same mapping as the current stage. An unknown key leaves the next-step label
            // empty.
            if ("buySourceTel".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("购买房东信息");
            } else if ("lookHouse".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("看房");
            } else if ("riskAssessment".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("拆迁风险评估");
            } else if ("ownership".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("权属核查");
            } else if ("tracing".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("溯源跟踪");
            } else if ("rentalDisputes".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("出租纠纷");
            } else if ("leaseInheritance".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("租赁继承安全");
            } else if ("renewalProcedures".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("翻建手续办理");
            } else if ("deposit".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("订金");
            } else if ("signContract".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("签约");
            } else if ("payRent".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("支付租金");
            } else if ("propertyDelivery".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("物业交割");
            } else if ("paymentCompleted".equals(data.getNextStatus())) {
                viewHolder.nextStepTv.setText("打款完成");
            }
        }


    }


    /**
     * Asks the server for a number to call the landlord for this lease source, keyed by userCode
     * and the order code. The reply's data is decrypted before the code check and logged. On
     * Constants.SUCCESS the JSON is parsed; a result.success of the string "true" shows a dialog
     * with middleNumber, and confirming it dials that number. Any other success value shows
     * result.msg as a toast. A non-success code gets no feedback.
     */
    private void getDistributionPhone(String usercode, String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", usercode);
        param.put("type", "leaseSource");
        param.put("code", orderCode);
        // The last header argument is the global App.userCode, while the map carries the entry's
        // userCode.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        final String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加浏览数据 = " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(bean.result.success)) {//拨打成功
                                final String middleNumber = bean.result.middleNumber;
                                // Casting the context fails unless the adapter was created with an
                                // Activity.
                                DialogUtils.showCallDialogView(((Activity) context), middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);
    }

    /**
     * Tells the server that the user is calling the landlord for this order. Unlike
     * getDistributionPhone, it passes the entry's userCode as the last header argument. On success
     * the decrypted data is only logged. Otherwise rbResponse.msg is shown as a toast.
     */
    private void callTheLandLord(String usercode, String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", usercode);
        param.put("orderCode", orderCode);
        api.callTheLandlord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, usercode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String s = AESUtils.desAESCode(rbResponse.data);


                                       LogUtils.iFull("详情 -- " + s.toString());


                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                               }
                           }
                );
    }


    /**
     * The count reads the shared list, so it matches the contents only as long as every change to
     * the list goes through setData or addData with their notices.
     */
    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Holds the views of one item card. The constructor fills them through ButterKnife.bind, which
     * uses the view binder for this holder. lookingRl has package access, which is enough for that
     * binder because it sits in the same package.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_looking_img)
        public ImageView img;
        @Bind(R.id.item_looking_town_name_tv)
        public TextView townnameTv;
        @Bind(R.id.item_looking_number_tv)
        public TextView numberTv;
        @Bind(R.id.item_looking_user_name_tv)
        public TextView usernameTv;
        @Bind(R.id.item_looking_rent_tv)
        public TextView rentTv;
        @Bind(R.id.item_looking_area_tv)
        public TextView areaTv;
        @Bind(R.id.item_looking_sumarea_tv)
        public TextView sunAreaTv;
        @Bind(R.id.item_looking_schedule_tv)
        public TextView scheduleTv;
        @Bind(R.id.item_looking_next_step_tv)
        public TextView nextStepTv;
        @Bind(R.id.landlord_navigation_tv)
        public LinearLayout navigationTv;
        @Bind(R.id.landlord_call_tv)
        public LinearLayout landlordCallTv;
        @Bind(R.id.item_looking_schedule_ly)
        public LinearLayout scheduleLy;
        @Bind(R.id.item_looking_town_mesg)
        RelativeLayout lookingRl;

        public ViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
