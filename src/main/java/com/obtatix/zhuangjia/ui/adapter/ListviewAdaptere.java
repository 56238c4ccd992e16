/*
 * Shows SourceFindListDTO entries as a list that seems to scroll without end. The item count is
 * Integer.MAX_VALUE, and each adapter position is mapped onto the data with position % size.
 * Binding puts the source name into the text view and loads the main picture with Glide, using a
 * placeholder head image. Tapping a row opens BegRentDetailsActivity with the item's source code
 * under "uid", then posts an addSourceFindData request of type "homeSourceFind". The uid field is
 * shared: binding, the click handler and both request methods write or read it, so a request
 * always uses whatever value was stored last.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.home.SourceFindListDTO;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ListviewAdaptere extends RecyclerView.Adapter<ListviewAdaptere.ViewHolder> {
    private Context mContext;
    private String TAG = "ListviewAdaptere";
    /**
     * The list reference is replaced by the constructor and by setData, not copied. It must hold
     * at least one element whenever rows are bound or clicked, because position % 0 throws
     * ArithmeticException.
     */
    private List<SourceFindListDTO> bean = new ArrayList<>();
    private String uid, phone;
    private SourceFindListDTO data;


    public ListviewAdaptere(Context context, List<SourceFindListDTO> datas) {
        mContext = context;
        bean = datas;
    }

    /**
     * Swaps in a new list and redraws every row; the count stays Integer.MAX_VALUE, so only the
     * base of the modulo changes.
     */
    public void setData(List<SourceFindListDTO> data) {
        bean = data;
        notifyDataSetChanged();
    }

    @Override
    public ListviewAdaptere.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ListviewAdaptere.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_beg_rent1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Log.d(TAG, "----" + bean.size());

        // Maps the large adapter position onto the data, e.g. with 5 items position 12 gives index
        // 12 % 5 = 2, so rows repeat the list in order.
        data = bean.get(position % bean.size());

        // A null entry still gets its text reset and a Glide load, so a recycled holder does not
        // keep the previous row's name or picture.
        if (bean.get(position % bean.size()) == null) {

            holder.contentTv.setText("");
            String sourceFindUrl = "sourceFindUrl";
            Glide.with(mContext).load(sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(holder.headImg);
        } else {
            String name = this.data.getSourceName();
            // Overwritten on every bind, so after scrolling this field holds the code of the last
            // bound row, not necessarily a visible or tapped one.
            uid = this.data.getSourceCode();
            String sourceFindUrl = this.data.getMainPic();

            holder.contentTv.setText(name);
            Glide.with(mContext).load(sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(holder.headImg);
        }
    }

    // Endless list: positions wrap around the data via modulo
    @Override
    public int getItemCount() {
        return Integer.MAX_VALUE;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView headImg;
        TextView contentTv;

        public ViewHolder(View itemView) {
            super(itemView);
            headImg = itemView.findViewById(R.id.head_portrait_img);
            contentTv = itemView.findViewById(R.id.content_tv);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same modulo mapping as binding to find the tapped item; a null
                    // entry does nothing.
                    SourceFindListDTO item = bean.get(getPosition() % bean.size());
                    if (item == null) {
                        return;
                    }
                    // Stored in the field before getData runs, because getData reads uid from the
                    // field rather than taking it as an argument.
                    uid = item.getSourceCode();
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                    getData("homeSourceFind");
                }
            });
        }
    }

    /**
     * Asks the server for a number to call for the current uid and shows it in a call dialog. The
     * user code is read from the locally stored user, so a logged-in user must be saved. The host
     * context must be an Activity for the dialog cast.
     */
    private void getDistributionPhone() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "findSource");
        param.put("code", uid);
        // The encoded parameter map is sent with the device id, version name, phone type and user
        // code. The request runs on the io scheduler and its callbacks on the Android main thread,
        // which the dialog and toast below need.
        api.distributionPhone(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is AES-decrypted before any check, so the text is logged
                        // even when the response code is not SUCCESS.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加浏览数据 = " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // success is compared as the string "true"; any other value shows the
                            // server's message instead of the dialog. When the response code
                            // itself is not SUCCESS, nothing is shown.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView((Activity) mContext, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View view) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable -> {
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * Posts the current uid field with the given type to addSourceFindData. A non-SUCCESS reply
     * shows the server message as a toast, and a failed request only prints its stack trace.
     */
    private void getData(String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        param.put("type", type);
        api.addSourceFindData(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("添加想要数据 === " + s);
                        if (rbResponse.code != Constants.SUCCESS) {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }
}
