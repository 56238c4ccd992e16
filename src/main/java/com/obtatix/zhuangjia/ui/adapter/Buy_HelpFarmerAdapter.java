/*
 * Shows help-farmer listings in a RecyclerView, each row with the main picture, the name and the
 * whole area in square metres. The adapter keeps the list it is given rather than a copy, so the
 * caller's list decides what the rows show. Rows inflate item_look_for_fram_hot, and the holder
 * fills its fields through ButterKnife. A tap on a row opens SourceDetailActivity for that
 * listing's source, then sends a browse record for the same source code to the server.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class Buy_HelpFarmerAdapter extends RecyclerView.Adapter {
    /**
     * The caller's list, read directly by position in binding and in click handling.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> lists;
    private String priceStr;
    private Context context;

    public Buy_HelpFarmerAdapter(List<HelpFarmerBean.HelpFarmListDTO> lists, Context context) {
        this.lists = lists;
        this.context = context;
    }

    //添加浏览数据
    private void getAddDataBrowsing(String code) {
        // The request parameters are the fixed type "farmAdvertising" and the tapped source code,
        // encoded together by AppHelper before sending.
        HashMap<String, String> map = new HashMap<>();
        map.put("type", "farmAdvertising");
        map.put("sourceCode", code);
        // The network call runs on the io scheduler and the result is delivered on the main
        // thread, together with the device id, version name, phone type and user code.
        new APIFactory().create(APIService.class)
                .addDataBrowsing(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    // The response data is decrypted before the status check, and the decrypted
                    // text is only logged when the code equals Constants.SUCCESS.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new myholder(LayoutInflater.from(context).inflate(R.layout.item_look_for_fram_hot, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row reads its item from the list again by position, for the picture, the name and
        // the nested sourceListVO area.
        Glide.with(context).load(lists.get(position).mainPic).into(((myholder) holder).img);
        ((myholder) holder).name.setText(lists.get(position).name);
        ((myholder) holder).moneyTv.setText(lists.get(position).sourceListVO.wholeArea + "m²");
        
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size directly.
        return lists.size();
    }

    class myholder extends RecyclerView.ViewHolder {
        @Bind(R.id.img)
        ImageView img;
        @Bind(R.id.name)
        TextView name;
        @Bind(R.id.money_tv)
        TextView moneyTv;

        public myholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is tapped, so the item is looked up in the
                    // list as it stands at that moment.
                    HelpFarmerBean.HelpFarmListDTO listsBean = lists.get(getPosition());
                    String sourceType = listsBean.sourceListVO.sourceType;
                    String sourceCode = listsBean.sourceListVO.sourceCode;
                    String tags = listsBean.sourceListVO.sourceLabelsVO.tags;
                    Intent intent = new Intent(context, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("value", sourceType);
                    intent.putExtra("tags", tags);
                    context.startActivity(intent);

                    // The browse record is sent after the detail screen has been started and does
                    // not wait for that screen.
                    getAddDataBrowsing(sourceCode);
                }
            });
        }
    }
}
