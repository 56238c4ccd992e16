/*
 * RecyclerView adapter for a ranked list of items, where each row shows an image, a name and a
 * 1-based rank number. The holder's click handler reads the item at the clicked position and
 * branches on its linkType code. One code requires a logged-in user, opens the source detail
 * screen and reports the click to the server through getAddDataBrowsing. The other codes open the
 * search screen, or open a detail page with linkUrl and a fixed page code. setData replaces the
 * contents of the list the adapter was built with.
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
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchTopSearchAdapter extends RecyclerView.Adapter<SearchTopSearchAdapter.viewHolder> {

    private Context context;
    /**
     * data holds the item bound most recently. The click handler does not use it and looks up its
     * own item by position instead.
     */
    private HelpFarmerBean.HelpFarmListDTO data;
    private List<HelpFarmerBean.HelpFarmListDTO> bean;

    public SearchTopSearchAdapter(Context mContext, List<HelpFarmerBean.HelpFarmListDTO> mBean) {
        this.context = mContext;
        this.bean = mBean;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params apply.
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_search_top_search, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        data = bean.get(i);
        // The image is center-cropped, and the placeholder drawable is shown until mainPic loads.
        Glide.with(context).load(data.mainPic)
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_nearby_placeholder))
                .into(viewHolder.headImg);
        // All four recognized linkType codes set the same name text.
        if ("449700980001".equals(data.linkType)) {//源头
            viewHolder.nameTv.setText(data.name);
        } else if ("449700980002".equals(data.linkType)) {//内部跳转
            viewHolder.nameTv.setText(data.name);
        } else if ("449700980003".equals(data.linkType)) {//外部跳转
            viewHolder.nameTv.setText(data.name);
        } else if ("449700980004".equals(data.linkType)) {//门店页面
            viewHolder.nameTv.setText(data.name);
        }
        // The rank is the position plus one, so the first item shows "1".
        viewHolder.numberTv.setText((i + 1) + "");
    }

    @Override
    public int getItemCount() {
        return bean.size();
    }
    /*添加热搜词条从点击数据*/

    private void getAddDataBrowsing(String sourceCode) {
        // A new service instance is created per call. The params are encoded by AppHelper and sent
        // together with the device id, app version, phone type and user code.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("type", "popularSearch");
        params.put("sourceCode", sourceCode);
        // The request runs on the IO scheduler, and the result is delivered on the Android main
        // thread.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The response data is decrypted before the success check, and
                                   // the decrypted text is only logged when the code equals
                                   // Constants.SUCCESS.
                                   String desResult = AESUtils.desAESCode(rbResponse.data);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       LogUtils.iFull("添加浏览数据 = " + desResult);
                                   }
                               }
                           }
                        , throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * bean is the list passed to the constructor, so this clears and refills that caller-owned
     * list in place rather than swapping references.
     */
    public void setData(List<HelpFarmerBean.HelpFarmListDTO> mBean) {
        bean.clear();
        bean.addAll(mBean);
        notifyDataSetChanged();
    }

    class viewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.number_tv)
        TextView numberTv;
        @Bind(R.id.iv_image)
        ImageView headImg;
        @Bind(R.id.name_tv)
        TextView nameTv;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            // This fills numberTv, headImg and nameTv through the generated ViewBinder, so the
            // fields are ready before any click.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The item is looked up at click time using the holder's current position, so
                    // the click follows the row even after the data has changed.
                    HelpFarmerBean.HelpFarmListDTO data = bean.get(getPosition());
                    if ("449700980001".equals(data.linkType)) {//源头
                        String sourceType = data.sourceListVO.sourceType;
                        String sourceCode = data.sourceListVO.sourceCode;
                        String tags = data.sourceListVO.sourceLabelsVO.tags;
                        // Without a local user the app goes to login instead, and the browse event
                        // is not recorded.
                        if (SPUitl.getLocalUser() == null) {
                            IntentHelper.gotoLoginActivity(context);
                        } else {
                            Intent intent = new Intent(context, SourceDetailActivity.class);
                            intent.putExtra("sourceCode", sourceCode);
                            intent.putExtra("value", sourceType);
                            intent.putExtra("tags", tags);
                            context.startActivity(intent);
                            /*添加热搜词条从点击数据*/
                            getAddDataBrowsing(data.sourceListVO.sourceCode);
                        }
                    } else if ("449700980002".equals(data.linkType)) {//内部跳转
                        Intent intent = new Intent(context, AllSearchActivity.class);
                        // The search screen receives a fixed "value" code and the item's name as
                        // searchHit.
                        intent.putExtra("value", "44971604000300020002");
                        intent.putExtra("searchHit", data.name);
                        context.startActivity(intent);
                    } else if ("449700980003".equals(data.linkType)) {//外部跳转
                        // This branch and the next differ only in the page code passed to
                        // gotoDetailActivity. Both pass linkUrl and the name.
                        IntentHelper.gotoDetailActivity(context, "449700340001", data.linkUrl, data.name, "");
                    } else if ("449700980004".equals(data.linkType)) {//门店页面
                        IntentHelper.gotoDetailActivity(context, "449700340007", data.linkUrl, data.name, "");
                    }
                }
            });
        }
    }
}
