/*
 * Shows OwnershiplistDTO entries as an endlessly repeating strip, resolving every adapter position
 * modulo the list size. Binding loads the main picture through Glide and sets a caption built from
 * a shortened district name and a formatted price. A tap opens HouseDetailActivity with the
 * entry's source code. setData replaces the held list reference.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.home.OwnershiplistDTO;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.HouseDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotSearchTwoAdapter extends RecyclerView.Adapter<HotSearchTwoAdapter.viewHolder> {

    private List<OwnershiplistDTO> bean;
    private Context context;
    /**
     * These fields are overwritten on each bind and are only meaningful inside onBindViewHolder.
     */
    private OwnershiplistDTO data;
    private String priceStr = "";

    public HotSearchTwoAdapter(Context mContext, List<OwnershiplistDTO> mBean) {
        context = mContext;
        bean = mBean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_two_search,viewGroup,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Folds the position into range, e.g. with 5 entries position 12 gives 12 % 5 = 2. This
        // depends on getItemCount returning 0 when the list is empty.
        data = bean.get(i % bean.size());
        Glide.with(context)
                .load(data.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(viewHolder.headImg);
        // A zero price shows 面议. A price of 10000 or more becomes price / 10000 with at most two
        // decimals plus 万, so 23000 gives 2.3万 and 10000 gives 1万. Lower prices are printed as
        // they are.
        if (data.getPrice() != 0 && data.getPrice() != 0){
            if (data.getPrice() > 10000 || data.getPrice() == 10000) {
                priceStr = new DecimalFormat("#.##").format(data.getPrice() / 10000.0) + "万";
            }else priceStr = "" + data.getPrice();
        }else priceStr = "面议";
        // Assumes the district name has at least two characters and keeps only the first two.
        String districtName = data.getDistrictName().substring(0, 2);
        viewHolder.nameTv.setText(districtName + " · " + priceStr);
    }

    @Override
    public int getItemCount() {
        // Endless looping list; nothing to loop over when empty
        return bean == null || bean.isEmpty() ? 0 : Integer.MAX_VALUE;
    }

    class viewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.iv_image)
        ImageView headImg;

        @Bind(R.id.name_tv)
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Resolves the tapped entry from the holder's current position, using the same
                    // modulo as binding.
                    OwnershiplistDTO dto = bean.get(getPosition() % bean.size());
                    Intent intent = new Intent(context, HouseDetailActivity.class);
                    intent.putExtra("sourceCode",dto.getSourceCode());
                    context.startActivity(intent);
                }
            });
        }
    }

    /**
     * Posts a browsing record for the given source code. The parameters are encoded by AppHelper
     * and sent with the device details held in App. The work runs on the IO scheduler, and the
     * reply is decrypted and logged on the main thread when the code is SUCCESS.
     */
    private void getAddDataBrowsing(String code){
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("type","mapRoom");
        map.put("sourceCode",code);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(map),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Stores the caller's list itself, so edits the caller makes later appear on the next bind.
     * Passing a null or empty list leaves zero items.
     */
    public void setData(List<OwnershiplistDTO> data) {
        bean = data;
        notifyDataSetChanged();
    }
}
