/*
 * Lists SourceFindListDTO requests, each row showing a head picture, the request text and two
 * fixed labels. Tapping a row opens BegRentDetailsActivity with that row's uid. Tapping the call
 * view sends a user with no local login to LoginActivity with type "1". Otherwise it reports the
 * contact through getData and starts a phone call to the row's number without waiting for the
 * report. setData and addData copy items into the list object handed to the constructor.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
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

public class MyLookForCourtyardAdapter extends RecyclerView.Adapter<MyLookForCourtyardAdapter.ViewHolder> {
    private List<BegRentSquareBean.SourceFindListDTO> bean = new ArrayList<>();

    private Context mContext;
    /**
     * Overwritten on every bind, so it only holds the last bound row; the click handlers read
     * bean.get(position) instead.
     */
    private BegRentSquareBean.SourceFindListDTO dto ;

    public MyLookForCourtyardAdapter(Context mcontext, List<BegRentSquareBean.SourceFindListDTO> data) {
        this.bean = data;
        this.mContext = mcontext;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_lookfor_courtyard, viewGroup, false));
    }

    /**
     * Clearing also empties the list object passed to the constructor; passing that same object
     * here would leave the adapter empty, since it is cleared before addAll copies from it.
     */
    public void setData(List<BegRentSquareBean.SourceFindListDTO> data){
        bean.clear();
        bean.addAll(data);
        this.notifyDataSetChanged();
    }

    public void addData(List<BegRentSquareBean.SourceFindListDTO> newData) {
        bean.addAll(newData);
        // The new rows start where the old list ended: 10 rows plus 5 new gives size 15 and an
        // insert of 5 at index 10.
        this.notifyItemRangeInserted(this.bean.size() - newData.size(), newData.size());
        // When the list held nothing before, e.g. 0 plus 5 gives size 5 equal to the 5 new rows, a
        // full refresh follows the range insert.
        if ((this.bean == null ? 0 : this.bean.size()) == newData.size()) {
            this.notifyDataSetChanged();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.call_tv)
        TextView callTv;
        @Bind(R.id.money_tv)
        TextView moneyTv;
        @Bind(R.id.ask_for_tv)
        TextView askForTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // getPosition is read at tap time, so the uid comes from the row's current
                    // place in bean.
                    String uid = bean.get(getPosition()).uid;

                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);

                }
            });
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        dto = bean.get(position);
        Glide.with(mContext).load(dto.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.contentTv.setText(dto.content);
        viewHolder.askForTv.setText("要求：");
        // The money view shows the budget label.
        viewHolder.moneyTv.setText("年租金预算：");
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null result from SPUitl.getLocalUser leads to the login screen instead of a
                // call.
                if (SPUitl.getLocalUser() == null) {

                    Intent intent = new Intent(mContext, LoginActivity.class);
                    intent.putExtra("type", "1");
                    mContext.startActivity(intent);
                }else {



                    // position is the value captured at bind time; getData only starts the
                    // request, so callPhone runs before any reply.
                    getData(bean.get(position).uid);
                    AppHelper.callPhone(bean.get(position).phone);

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
    /**
     * Sends the uid, encoded by AppHelper.enCodeParamForRetrofit, with device id, version name,
     * phone type and user code from App; the call runs on an io thread and its result is handled
     * on the main thread.
     */
    private void getData(String uid) {
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<String, String>();
        param.put("uid", uid);


        api.addContactNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The decrypted data is only logged; a code other than
                                   // Constants.SUCCESS shows the server's msg as a toast, and
                                   // success shows nothing.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("添加想要数据 === " + s);

                                   if (rbResponse.code != Constants.SUCCESS)
                                       ToastUtil.show(rbResponse.msg);

                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                                // Failures are only printed, so the user sees no message when the
                                // request errors.
                                throwable.printStackTrace();

                            }
                        });
    }
}
