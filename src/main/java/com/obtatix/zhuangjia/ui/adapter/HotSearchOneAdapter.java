/*
 * Shows HelpFarmListDTO entries as an endlessly repeating RecyclerView strip, mapping each adapter
 * position back to a real entry by taking it modulo the list size. Binding loads the main picture
 * through Glide and sets the name text. The click listener built in each holder picks a
 * destination from the entry's linkType code. Only the first code also reports a browsing record
 * through getAddDataBrowsing, which runs the request on an IO thread and handles the reply on the
 * main thread.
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
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.SourceDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HotSearchOneAdapter extends RecyclerView.Adapter<HotSearchOneAdapter.viewHolder> {

    /**
     * The caller's list object is kept, and setData clears and refills this same object, so the
     * caller's list changes too.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> bean;
    private Context context;
    /**
     * Holds the entry most recently bound; each onBindViewHolder call overwrites it.
     */
    private HelpFarmerBean.HelpFarmListDTO data;

    public HotSearchOneAdapter(Context mContext, List<HelpFarmerBean.HelpFarmListDTO> mBean) {
        context = mContext;
        bean = mBean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_one_search,viewGroup,false);
        return new viewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        // Folds the huge position back into the list, e.g. with 3 entries position 7 gives 7 % 3 =
        // 1, the second entry. This relies on getItemCount returning 0 for an empty list, because
        // size 0 would make the modulo divide by zero.
        data = bean.get(i % bean.size());
        Glide.with(context)
                .load(data.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(viewHolder.headImg);
        // Each of the four codes sets the same name text. An entry with any other code keeps
        // whatever text the recycled view showed last.
        if ("449700980001".equals(data.linkType)){
            viewHolder.nameTv.setText(data.name);
        }else if ("449700980002".equals(data.linkType)){
            viewHolder.nameTv.setText(data.name);
        }else if ("449700980003".equals(data.linkType)){
            viewHolder.nameTv.setText(data.name);
        }else if ("449700980004".equals(data.linkType)){
            viewHolder.nameTv.setText(data.name);
        }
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
                    // Uses the same modulo mapping as binding, so the click acts on the entry this
                    // row shows.
                    HelpFarmerBean.HelpFarmListDTO dto = bean.get(getPosition() % bean.size());
                    // First code: sourceListVO and its sourceLabelsVO must be non-null here. The
                    // activity is started before the browsing record is sent.
                    if ("449700980001".equals(dto.linkType)){
                        String sourceType = dto.sourceListVO.sourceType;
                        String sourceCode = dto.sourceListVO.sourceCode;
                        String tags = dto.sourceListVO.sourceLabelsVO.tags;
                        Intent intent = new Intent(context,SourceDetailActivity.class);
                        intent.putExtra("sourceCode",sourceCode);
                        intent.putExtra("value",sourceType);
                        intent.putExtra("tags",tags);
                        context.startActivity(intent);
                        getAddDataBrowsing(dto.sourceListVO.sourceCode);
                    }else if ("449700980002".equals(dto.linkType)){
                        // Second code opens the search screen with a fixed value code and the
                        // entry name as the search term.
                        Intent intent = new Intent(context, AllSearchActivity.class);
                        intent.putExtra("value", "44971604000300020002");
                        intent.putExtra("searchHit", dto.name);
                        context.startActivity(intent);
                    }else if ("449700980003".equals(dto.linkType)){
                        // The third and fourth codes differ only in the code string passed with
                        // the entry's linkUrl and name.
                        IntentHelper.gotoDetailActivity(
                                context,
                                "449700340001",
                                dto.linkUrl,
                                dto.name,
                                ""
                        );
                    }else if ("449700980004".equals(dto.linkType)){
                        IntentHelper.gotoDetailActivity(
                                context,
                                "449700340007",
                                dto.linkUrl,
                                dto.name,
                                ""
                        );
                    }
                }
            });
        }
    }

    /**
     * Builds a map with type and sourceCode, encodes it with AppHelper, and sends it with the
     * device id, version name, phone type and user code read from App. The request is subscribed
     * on the IO scheduler and observed on the main thread, so the click handler does not wait for
     * it.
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
                        // The data is decrypted before the code is checked, and the decrypted text
                        // is logged only on success.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }
                    }
                }, throwable -> {
                    // Because an error action is supplied, RxJava does not rethrow a failed
                    // request as an unhandled error. The user sees nothing.
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * The held list must be mutable. Passing that same list empties it, because clear runs before
     * addAll.
     */
    public void setData(List<HelpFarmerBean.HelpFarmListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }
}
