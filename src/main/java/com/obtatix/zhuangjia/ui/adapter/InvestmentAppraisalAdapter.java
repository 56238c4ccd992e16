/*
 * Builds the investment appraisal screen as a RecyclerView whose rows come from a list of
 * InvestmentAppraisalSuperBean. Each bean's type picks a title row, a carousel row, or a row that
 * holds its own nested RecyclerView. Title rows use the bean's code to decide where their more
 * button leads. Nested-list rows use the same code to choose between the user's purchased reports
 * and an adapter built from the bean. The purchased list is fetched once, as the first page of
 * four, and cached in mList so that later binds reuse it. The most recently bound carousel pager
 * is exposed through mPager.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBuyBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalSuperBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalBuyActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalListActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.view.AutoLoopViewPager;
import com.obtatix.zhuangjia.widget.view.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 投资评估页面数据适配器
 * <p> 我购买的、推荐类的才是Rv
 */

public class InvestmentAppraisalAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private ArrayList<InvestmentAppraisalSuperBean> mData = new ArrayList<>();
    /**
     * Set only when a carousel row binds with a non-null list. It stays null until then, and
     * afterwards points at the most recently bound carousel pager.
     */
    public AutoLoopViewPager mPager;//记录轮播的 pager 供外部使用

    /**
     * The list is held, not copied, and may be null; getItemCount then reports zero rows.
     */
    public InvestmentAppraisalAdapter(Context mContext, ArrayList<InvestmentAppraisalSuperBean> mData) {
        //初始化
        super();
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setData(ArrayList<InvestmentAppraisalSuperBean> mData) {
        //设置数据并刷新
        this.mData = mData;
        // Rebinds every row, so every nested adapter is rebuilt, while the cached purchased list
        // in mList is kept and reused.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder = null;
        // Row types come from getItemViewType: 1 is a title, 2 is a nested list and 3 is a
        // carousel; any other value returns null here.
        switch (viewType) {
            case 1://标题
                viewHolder = new ActionViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_investment_appraisal_title, parent, false));
                break;
            case 2://列表
                viewHolder = new RVViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_investment_appraisal_rv, parent, false));
                break;
            case 3://轮播
                viewHolder = new AotoLoopViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_investment_appraisal_aotoloop_vp, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder tempHolder, final int position) {
        //数据绑定
        final InvestmentAppraisalSuperBean bean = mData.get(position);
        if (tempHolder instanceof ActionViewHolder) {
            //操作 View
            ((ActionViewHolder) tempHolder).tv_item_title.setText(bean.getStr());

            // The code decides both whether the more button shows and, in the click handler, where
            // it leads. Code 1 hides the button with INVISIBLE, so the title row keeps the
            // button's space in its layout.
            final int code = bean.getCode();
            if (code == 1) {
                //code 为 1 时不显示更多
                ((ActionViewHolder) tempHolder).tv_item_more.setVisibility(View.INVISIBLE);
            } else {
                ((ActionViewHolder) tempHolder).tv_item_more.setVisibility(View.VISIBLE);
            }
            ((ActionViewHolder) tempHolder).tv_item_more.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent intent0 = new Intent(mContext, InvestmentAppraisalListActivity.class);
                    // The context is cast to InvestmentAppraisalActivity, so this adapter needs
                    // that activity as its context for the more button to work. The current city
                    // and name filters are passed on to the list screen.
                    intent0.putExtra("mBaseCityBean", ((InvestmentAppraisalActivity) mContext).getConditionCityBean());
                    intent0.putExtra("name", ((InvestmentAppraisalActivity) mContext).getConditionName());
                    switch (code) {
                        case 2:
                            MobAnalySDKUtils.add018004();
                            LQLogUtil.i("加载更多 村落评估报告: " + position);
                            // The list screen receives "A" for code 2 and "B" for code 3; codes 3
                            // and 4 log the same analytics event.
                            intent0.putExtra("from", "A");
                            mContext.startActivity(intent0);
                            break;
                        case 3:
                            MobAnalySDKUtils.add018005();
                            LQLogUtil.i("加载更多 农庄评估报告: " + position);
                            intent0.putExtra("from", "B");
                            mContext.startActivity(intent0);
                            break;
                        case 4:
                            MobAnalySDKUtils.add018005();
                            LQLogUtil.i("加载更多 我购买的分析报告: " + position);
                            // Code 4 opens the purchased-reports screen only when a local user
                            // exists; otherwise it opens the login screen instead.
                            if (SPUitl.getLocalUser() == null) {
                                //未登录
                                mContext.startActivity(new Intent(mContext, LoginActivity.class));
                            } else {
                                Intent intent3 = new Intent(mContext, InvestmentAppraisalBuyActivity.class);
                                mContext.startActivity(intent3);
                            }
                            break;
                        default:
                            LQLogUtil.i("code 错误，请自查。");
                            break;
                    }
                }
            });

        } else if (tempHolder instanceof AotoLoopViewHolder) {
            //加载含有数据的 view
            final List<InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean> list = (List<InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean>) bean.getObject();
            // The bean's object is taken by an unchecked cast as a list of recommended reports. A
            // null object leaves this carousel without an adapter and leaves mPager unchanged.
            if (list != null) {
                GalleryPagerAdapter galleryAdapter = new GalleryPagerAdapter(mContext, list);
                ((AotoLoopViewHolder) tempHolder).mPager.setAdapter(galleryAdapter);
                ((AotoLoopViewHolder) tempHolder).mIndicator.setViewPager(((AotoLoopViewHolder) tempHolder).mPager);
                ((AotoLoopViewHolder) tempHolder).mIndicator.setPadding(5, 5, 10, 5);
                mPager = ((AotoLoopViewHolder) tempHolder).mPager;
            }
        } else if (tempHolder instanceof RVViewHolder) {
            //Rv 类型的数据绑定
            if (bean.getObject() != null) {
                ((RVViewHolder) tempHolder).rv.setLayoutManager(new LinearLayoutManager(mContext));
                // The inner adapter starts from a fresh empty list because setData2 appends.
                // Reusing the cached mList on a rebind therefore shows each purchase once instead
                // of a list that grows with every bind.
                if (bean.getCode() == 4) {
                    //我购买的,购买数据,list
                    InvestmentAppraisalListAdapter recleViewAdapter = new InvestmentAppraisalListAdapter(mContext, new ArrayList<>());
                    ((RVViewHolder) tempHolder).rv.setAdapter(recleViewAdapter);

                    // mList stays null until a request succeeds, so after a failed or unsuccessful
                    // response the next bind of this row requests again.
                    if (mList != null) {
                        //已有数据，直接设置
                        recleViewAdapter.setData2(mList);
                    } else {
                        //尚无数据
                        //请求四条
                        requestData(recleViewAdapter);
                    }
                } else {
                    // Every code other than 4 hands the whole bean to a separate adapter, which
                    // builds its own rows from it.
                    InvestmentAppraisalRecleViewAdapter recleViewAdapter = new InvestmentAppraisalRecleViewAdapter(mContext, bean);
                    ((RVViewHolder) tempHolder).rv.setAdapter(recleViewAdapter);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        //Item 数量
        return mData == null ? 0 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's type value is the view type switched on in onCreateViewHolder.
        return mData.get(position).getType();
    }

    private class ActionViewHolder extends RecyclerView.ViewHolder {
        TextView tv_item_title;//标题
        TextView tv_item_more;//加载更多 的按钮

        ActionViewHolder(View itemView) {
            super(itemView);
            tv_item_title = (TextView) itemView.findViewById(R.id.tv_item_title);
            tv_item_more = (TextView) itemView.findViewById(R.id.tv_item_more);
        }
    }

    /**
     * Carousel row views; the indicator is attached to the pager again on each bind.
     */
    private class AotoLoopViewHolder extends RecyclerView.ViewHolder {
        AutoLoopViewPager mPager;
        CirclePageIndicator mIndicator;

        AotoLoopViewHolder(View itemView) {
            super(itemView);
            mPager = (AutoLoopViewPager) itemView.findViewById(R.id.pager);
            mIndicator = (CirclePageIndicator) itemView.findViewById(R.id.indicator);
        }
    }

    private class RVViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rv;//包含数据的列表

        RVViewHolder(View itemView) {
            super(itemView);
            rv = (RecyclerView) itemView.findViewById(R.id.rv);
        }
    }

    /**
     * Cache of the first page of purchased reports, shared by every bind of the code-4 row. It is
     * written only in the success callback, which runs on the main thread.
     */
    private List<InvestmentAppraisalBuyBean.ListBean> mList;

    /**
     * Reads the local user's user code to build the request, so a local user must exist whenever
     * this runs.
     */
    private void requestData(InvestmentAppraisalListAdapter recleViewAdapter) {
        //请求数据
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Asks for the first page of four items; type 5 selects the purchased reports.
        params.put("pageNo", "1");//页码
        params.put("pageSize", "4");//每页显示
        params.put("type", "5");//type  ｜ 我购买的  5
        params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // The params map is encoded by AppHelper, while device id, version name, phone type and
        // user code are sent as separate arguments.
        Observable<RBResponse> respond = api.list(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode());
        // The request runs on an IO thread and its result arrives on the main thread. This is
        // needed because the callback writes mList and updates an adapter bound to visible views.
        respond.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    //成功
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("返回数据 == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        InvestmentAppraisalBuyBean data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), InvestmentAppraisalBuyBean.class);
                        //设置到rv
                        mList = data.getList();
                        //刷新适配器
                        recleViewAdapter.setData2(mList);

                    }
                }, throwable -> {
                    //失败
                });
    }
}
