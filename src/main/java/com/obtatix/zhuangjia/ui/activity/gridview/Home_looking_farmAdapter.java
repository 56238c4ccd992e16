/*
 * Shows one page of a shared list of farm listings in an adapter view, binding each row's picture,
 * title, code, rent, area, order progress and landlord name. The constructor fixes which slice of
 * the list this adapter covers, and getCount, getItem and getView all work from the offset
 * curIndex * pageSize. The adapter is also the click listener for three views in every row;
 * onClick reads the row's item back from the view tag into the shared bean field and then, by
 * whether the item has link details, opens a detail screen, a map or a call. The network helpers
 * read that same bean field, so they must run only after onClick has set it.
 */
package com.obtatix.zhuangjia.ui.activity.gridview;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.LookingForFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.PayNewSourceDetailActivity;
import com.obtatix.zhuangjia.ui.activity.ScheduleDetailsActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Adapter for one page of listings, also acting as the single click listener for the buttons in
 * every row it binds.
 */
public class Home_looking_farmAdapter extends BaseAdapter implements View.OnClickListener {

    private Context context;
    private LayoutInflater inflater;
    private List<LookingForFarmEntity.ListDTO> lists;
    /**
     * Zero-based page number; page n starts at list index n * pageSize.
     */
    private int curIndex;//第n页
    /**
     * Maximum rows on one page, and the stride used to find a page's first item in lists.
     */
    private int pageSize;
    /**
     * Item most recently bound in getView or clicked in onClick; getDistributionPhone and
     * callTheLandLord read their order code from it.
     */
    private LookingForFarmEntity.ListDTO bean;

    /**
     * User code sent in request parameters; getDistributionPhone's header argument uses
     * App.userCode instead.
     */
    private String userCode;

    /**
     * The list holds all pages, not just this one; the adapter indexes into it and does not slice
     * or copy it.
     */
    public Home_looking_farmAdapter(List<LookingForFarmEntity.ListDTO> lists, Context context, int curIndex,
                                    int pageSize, String usercode) {
        this.inflater = LayoutInflater.from(context);
        this.lists = lists;
        this.context = context;
        this.curIndex = curIndex;
        this.pageSize = pageSize;
        this.userCode = usercode;
    }


    @Override
    public int getCount() {
        // Full pages give pageSize rows and the last page gives the remainder; for example, with
        // 25 items and pageSize 10, page 0 gives 10 because 25 > 10, and page 2 gives 25 - 20 = 5
        // because 25 > 30 is false.
        return lists.size() > (curIndex + 1) * pageSize ? pageSize : lists.size() - curIndex * pageSize;
    }

    @Override
    public Object getItem(int i) {
        // Maps the page-relative position to the shared list; page 2, position 3 with pageSize 10
        // reads index 23.
        return lists.get(curIndex * pageSize + i);
    }

    @Override
    public long getItemId(int i) {
        // The id is the item's absolute index in the shared list, so ids are unique across pages.
        return curIndex * pageSize + i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Views are looked up once when a row is inflated and cached in its tag, so recycled rows
        // skip findViewById.
        ViewHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_my_looking, viewGroup,false);
            holder = new ViewHolder();
            holder.img = (ImageView) view.findViewById(R.id.item_looking_img);//房源图片
            holder.townnameTv = (TextView)view.findViewById(R.id.item_looking_town_name_tv);//房源标题
            holder.rentTv = (TextView) view.findViewById(R.id.item_looking_rent_tv);//租金
            holder.numberTv = (TextView) view.findViewById(R.id.item_looking_number_tv);//房源编号
            holder.usernameTv = (TextView) view.findViewById(R.id.item_looking_user_name_tv);//房东姓名
            holder.areaTv = (TextView)view.findViewById(R.id.item_looking_area_tv);//面积
            holder.sunAreaTv  = (TextView)view.findViewById(R.id.item_looking_sumarea_tv);//出租面积
            holder.scheduleTv = (TextView)view.findViewById(R.id.item_looking_schedule_tv);//进度
            holder.nextStepTv = (TextView)view.findViewById(R.id.item_looking_next_step_tv);//下一步
            holder.navigationTv = (LinearLayout)view.findViewById(R.id.landlord_navigation_tv);//导航
            holder.landlordCallTv = (LinearLayout)view.findViewById(R.id.landlord_call_tv);//拨打电话
            holder.scheduleLy = (LinearLayout) view.findViewById(R.id.item_looking_schedule_ly);
            holder.townMessag = (RelativeLayout) view.findViewById(R.id.item_looking_town_mesg);
            // Keeps the rent view's original colours so a recycled row that last showed the yellow
            // negotiable text can be set back.
            holder.rentColor = holder.rentTv.getTextColors();
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // Binding uses the same absolute offset as getItem and also overwrites the shared bean
        // field.
        bean = lists.get(curIndex*pageSize+position);
            Glide.with(context).load(bean.sourceListVO.getMainPic()).into(holder.img);
            holder.townnameTv.setText(bean.sourceListVO.getSourceName());
            holder.numberTv.setText(bean.sourceListVO.getSourceCode());
            holder.townnameTv.setText(bean.sourceListVO.getSourceName());
            holder.townnameTv.setText(bean.sourceListVO.getSourceName());

            // The progress label appears only when the item has order progress; a status not in
            // this chain leaves the label's current text unchanged.
            if (!"null".equals(bean.getOrderProgress()) && !"".equals(bean.getOrderProgress())
                    && bean.getOrderProgress() !=null) {
                holder.scheduleTv.setVisibility(View.VISIBLE);
                // Each server status string maps to a fixed Chinese label; the next-step chain
                // below uses the same mapping for getNextStatus.
                if ("buySourceTel".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("购买房东信息");
                } else if ("lookHouse".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("看房");
                } else if ("riskAssessment".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("拆迁风险评估");
                } else if ("ownership".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("权属核查");
                } else if ("tracing".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("溯源跟踪");
                } else if ("rentalDisputes".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("出租纠纷");
                } else if ("leaseInheritance".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("租赁继承安全");
                } else if ("renewalProcedures".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("翻建手续办理");
                } else if ("deposit".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("订金");
                } else if ("signContract".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("签约");
                } else if ("payRent".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("支付租金");
                } else if ("propertyDelivery".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("物业交割");
                } else if ("paymentCompleted".equals(bean.getOrderProgress().getProgressStatus())) {
                    holder.scheduleTv.setText("打款完成");
                }
            } else {
                holder.scheduleTv.setVisibility(View.GONE);
            }

            // The next-step label follows the same presence test as the progress label, so both
            // are shown or hidden together.
            if (bean.getOrderProgress() != null && !"null".equals(bean.getOrderProgress())
                    && !"".equals(bean.getOrderProgress())) {
                holder.nextStepTv.setVisibility(View.VISIBLE);
                if ("buySourceTel".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("购买房东信息");
                } else if ("lookHouse".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("看房");
                } else if ("riskAssessment".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("拆迁风险评估");
                } else if ("ownership".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("权属核查");
                } else if ("tracing".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("溯源跟踪");
                } else if ("rentalDisputes".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("出租纠纷");
                } else if ("leaseInheritance".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("租赁继承安全");
                } else if ("renewalProcedures".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("翻建手续办理");
                } else if ("deposit".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("订金");
                } else if ("signContract".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("签约");
                } else if ("payRent".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("支付租金");
                } else if ("propertyDelivery".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("物业交割");
                } else if ("paymentCompleted".equals(bean.getOrderProgress().getNextStatus())) {
                    holder.nextStepTv.setText("打款完成");
                }

            } else {
                holder.nextStepTv.setVisibility(View.GONE);
            }

            // Without order progress the whole progress block and the landlord name are hidden;
            // with it, the name is read from getLinkDetail, so link details must then be non-null.
            if (bean.getOrderProgress() == null) {
                holder.scheduleLy.setVisibility(View.GONE);
                holder.usernameTv.setVisibility(View.GONE);
            } else {
                holder.scheduleLy.setVisibility(View.VISIBLE);
                holder.usernameTv.setVisibility(View.VISIBLE);
                holder.usernameTv.setText("房东姓名：" + bean.getLinkDetail().getLinkMan());
            }

            // A zero price shows the negotiable label in yellow; any other price shows the number
            // in the colours saved at inflation.
            if (bean.sourceListVO.getPrice() != 0 && bean.sourceListVO.getPrice() != 0) {
                holder.rentTv.setText("" + bean.sourceListVO.getPrice());
                holder.rentTv.setTextColor(holder.rentColor);
            } else {
                holder.rentTv.setText("面议");
                holder.rentTv.setTextColor(context.getResources().getColor(R.color.colorPYellow2));
            }

            // Both the area and the rented-area labels show getHouseArea with a square-metre
            // suffix.
            holder.areaTv.setText(bean.sourceListVO.getHouseArea() + "㎡");
            holder.sunAreaTv.setText(bean.sourceListVO.getHouseArea() + "㎡");

            // 记住每个按钮所属的条目，点击时取回
            holder.landlordCallTv.setTag(bean);
            holder.navigationTv.setTag(bean);
            holder.townMessag.setTag(bean);
            // All three views share this adapter as listener, and onClick tells them apart by view
            // id.
            holder.landlordCallTv.setOnClickListener(this);
            holder.navigationTv.setOnClickListener(this);
            holder.townMessag.setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The tag set in getView gives the clicked row's own item, even after the row has been
        // recycled for another position.
        bean = (LookingForFarmEntity.ListDTO) view.getTag();
        switch (view.getId()){
            case R.id.landlord_call_tv:
                // With no link details the call button dials a fixed number; otherwise
                // getDistributionPhone requests a relay number using the bean just set here.
                if (bean.getLinkDetail() == null) {
                    AppHelper.callPhone("4001234567");
                } else {
                    getDistributionPhone();
                }
                break;
            case R.id.landlord_navigation_tv:
                // With no link details the navigation button opens the listing detail screen by
                // source code and type; otherwise it opens the location screen with the landlord's
                // latitude and longitude.
                if (bean.getLinkDetail() == null) {
                    Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                    intent.putExtra("sourceCode", bean.sourceListVO.getSourceCode());
                    intent.putExtra("value", bean.sourceListVO.getSourceType());
                    context.startActivity(intent);
                } else {
                    IntentHelper.gotoLocationActivity(context, bean.getLinkDetail().getLatitude()
                            , bean.getLinkDetail().getLongitude());
                }
                break;
            case R.id.item_looking_town_mesg:
                // Without link details a click on the card opens the listing detail screen and
                // records a browse; with them it opens the schedule screen by the progress uid, so
                // order progress must be non-null too.
                if (bean.getLinkDetail() == null) {
                    Intent intent = new Intent(context, PayNewSourceDetailActivity.class);
                    intent.putExtra("sourceCode", bean.sourceListVO.getSourceCode());
                    intent.putExtra("value", bean.sourceListVO.getSourceType());
                    context.startActivity(intent);
                    //请求数据
                    getAddDataBrowsing(bean.sourceListVO.getSourceCode());
                } else{
                    Intent intent = new Intent(context,ScheduleDetailsActivity.class);
                    intent.putExtra("uid",bean.getOrderProgress().getUid());
                    context.startActivity(intent);
                }
                break;
        }
    }

    /**
     * 添加浏览数据
     * @param string 房源编号
     */
    private void getAddDataBrowsing(String string){
        // Posts a browse record with the listing code and a fixed type; the call runs on the io
        // scheduler, and the result is delivered on the main thread.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
            param.put("type","naturalPosition");
            param.put("sourceCode",string);
        // Parameters go through AppHelper.enCodeParamForRetrofit, and device id, version name,
        // phone type and user code are sent as separate arguments.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),
                App.phoneType,App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The response data is decrypted with AESUtils before the success check,
                        // and on success it is only logged.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS){
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }
                    }
                },throwable -> {
                    // The error handler builds an error-typed SuperBean locally and passes it
                    // nowhere, so a failure shows nothing to the user.
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Holds the row's views, found once in getView, plus the rent view's original colours.
     */
    class ViewHolder{
        public ImageView img;
        public TextView townnameTv;
        public TextView rentTv;
        public TextView numberTv;
        public TextView usernameTv;
        public TextView areaTv;
        public TextView sunAreaTv;
        public TextView scheduleTv;
        public TextView nextStepTv;
        public LinearLayout navigationTv;
        public LinearLayout landlordCallTv;
        public LinearLayout scheduleLy;
        public RelativeLayout townMessag;
        public ColorStateList rentColor;
    }

    /**
     * 获取分机号
     */
    private void getDistributionPhone() {
        // Asks the server for a relay number for the bean's buy-source-tel order, sending the
        // adapter's userCode with type leaseSource.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Reads bean.getLinkDetail() at once, so it must be called only after onClick has set bean
        // to an item with link details.
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", bean.getLinkDetail().getBuySourceTelOrderCode());
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The decrypted data is logged before the success check, so failed
                        // responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加浏览数据 = " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The decrypted text is parsed as JSON into DistributionPhoneBean;
                            // success is the string "true", not a boolean.
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                // The relay number is dialled at once, and the dialog shown next
                                // dials it again when its button is tapped.
                                AppHelper.callPhone(middleNumber);
                                // Casts context to Activity, so the adapter must be created with
                                // an Activity, or this throws ClassCastException.
                                DialogUtils.showCallDialogView((Activity) context, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                // When the server refuses, its message is shown; a response whose
                                // code is not success shows nothing.
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    // Network or parsing errors show a generic retry toast; the SuperBean built
                    // here is local and not used further.
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("网络异常，请稍后重试");
                });

    }

    /**
     * Static helper that shows a call dialog with the given number, built from the
     * dialog_call_phone layout.
     */
    public static void showCallDialogView(Activity activity, String phoneNumber, DialogUtils.OnDialogListener dialogListener) {
        View layout = activity.getLayoutInflater().inflate(R.layout.dialog_call_phone, null);
        Dialog dialog = new Dialog(activity);
        // A ColorDrawable built with no arguments is transparent, so only the inflated layout's
        // own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The no-title feature is requested before show and setContentView, since window features
        // must be set before content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog was just created, so this check finds it not showing and the dismiss does not
        // run.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        Window window = dialog.getWindow();
        // Content is set on the window after show, and the number and close views are then looked
        // up in the inflated layout.
        window.setContentView(layout);
        TextView numberPhone = (TextView) layout.findViewById(R.id.phone_number_tv);
        ImageView img_close = (ImageView) layout.findViewById(R.id.call_phone_img);
        numberPhone.setText(phoneNumber);
        // Tapping the close image dismisses the dialog first and then calls the listener, which in
        // getDistributionPhone dials the number.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialogListener.onListener(view);
            }
        });
        // Touches outside the dialog do not cancel it, so only the close image dismisses it.
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 打电话给房东
     */
    private void callTheLandLord() {
        // Reports a call to the landlord using the bean's buy-source-tel order code, so bean must
        // hold an item with link details.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("orderCode",bean.getLinkDetail().getBuySourceTelOrderCode());
        // Unlike getDistributionPhone, this request passes the adapter's userCode as the header
        // user code, not App.userCode.
        api.callTheLandlord(AppHelper.enCodeParamForRetrofit(param),App.deviceId,
                AppHelper.getVersionName(),App.phoneType,userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On success the decrypted data is only logged; on any other code the
                        // server's message is shown as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("上传电话 -- " + s.toString());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are swallowed with no toast or log.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }


}
