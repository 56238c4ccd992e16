/*
 * Shows the picture breakdown of one house plan. createView fills six labels from static fields of
 * HjzFreeAndProvedActivity and attaches an empty adapter, then requests the plan's picture list.
 * On a successful response the list feeds both the adapter and a pie chart, where each picture's
 * count is drawn as a percentage of the total. The "see big picture" button sends logged-in users
 * to the drawing purchase screen with the plan's price details; everyone else goes to login.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzPictureAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzPictureEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 内容页三级
 */
public class HjzPictureFragment1 extends SwipeRefreshBaseFragment {

    /**
     * Sent as a request parameter. It stays empty when no user is stored.
     */
    private String userCode = "";
    private String uid;

    @Bind(R.id.see_number_tv)
    TextView seeNumberTv;
    @Bind(R.id.mPieChart)
    PieChart mPieChart;
    @Bind(R.id.tv_1)
    TextView tv1;
    @Bind(R.id.tv_2)
    TextView tv2;
    @Bind(R.id.tv_3)
    TextView tv3;
    @Bind(R.id.tv_4)
    TextView tv4;
    @Bind(R.id.tv_5)
    TextView tv5;
    @Bind(R.id.tv_6)
    TextView tv6;

    @Bind(R.id.pic_lv)
    RecyclerView recyclerView;
    @Bind(R.id.see_pic_tv)
    TextView seePicTv;   //查看大图

    private HjzPictureAdapter adapter;


    private HjzPictureEntity bean;
    /**
     * Starts empty so the adapter has a list before data arrives. getData replaces it with the
     * server's list, which initView then reads.
     */
    private List<HjzPictureEntity.TModelRoomDTO.PicListDTO> list = new ArrayList<>();  //图片列表

    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_pricture1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The stored user is read once per createView. A later login is therefore not reflected in
        // userCode until the view is created again.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        tv1.setText(HjzFreeAndProvedActivity.modelCode);    //户型编号
        tv2.setText(HjzFreeAndProvedActivity.houseStyle);
        tv3.setText(HjzFreeAndProvedActivity.structure);
        tv4.setText(HjzFreeAndProvedActivity.buildingStyle);
        tv5.setText(HjzFreeAndProvedActivity.floor);
        // Shows depth and face width as "depth米/width米".
        tv6.setText(HjzFreeAndProvedActivity.depth + "米" + "/" + HjzFreeAndProvedActivity.wideface + "米");

        adapter = new HjzPictureAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        recyclerView.setNestedScrollingEnabled(false);
        // Called only after the adapter is attached, because the response callback calls
        // adapter.setData.
        getData();
        seePicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked at click time, not creation time, so a user who logs in after
                // the view was built goes straight to the purchase screen.
                if (SPUitl.getNewUser() != null) {
                    Intent intent = new Intent(getActivity(), HJzBuyDrawingOrderActivity.class);
                    intent.putExtra("uid", HjzFreeAndProvedActivity.uid);
                    intent.putExtra("businessTypes", "449700230001");
                    intent.putExtra("price", HjzFreeAndProvedActivity.price);
                    intent.putExtra("handPrice", HjzFreeAndProvedActivity.handPrice);
                    intent.putExtra("reduction", HjzFreeAndProvedActivity.reduction);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });


    }

    /**
     * The parameters are encoded by AppHelper together with the device and app fields. The call
     * runs on the io scheduler and its result is delivered on the main thread, where the views can
     * be touched. Network or parsing errors thrown downstream go to loadError with recyclerView.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode); //登陆人	是
        param.put("uid", HjzFreeAndProvedActivity.uid);
        param.put("type", "001");
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzdesignTrial(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, so the plaintext is
                        // logged for failed responses too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzPictureEntity.class);
                            // Reassigning the field rather than copying into it means adapter and
                            // initView both use the response's own list.
                            list = bean.tModelRoom.picList;
                            adapter.setData(list);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(recyclerView, throwable));
    }


    /**
     * Builds the chart from list. Counts are summed first, then each slice is set to its share of
     * that sum as a percentage rounded to two decimals. An empty list produces a chart with no
     * entries.
     */
    private void initView() {
        // The entry values are converted to percentages by hand below, so the chart's own percent
        // mode stays off.
        mPieChart.setUsePercentValues(false);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        ArrayList<PieEntry> entries = new ArrayList<>();
        float floatData = 0;
        // Example: counts 3 and 1 give floatData 4, and slices of 0.75 and 0.25.
        for (int j = 0; j < list.size(); j++) {
            floatData += list.get(j).getNum();
        }
        seeNumberTv.setText(bean.tModelRoom.getSeeNum());
        mPieChart.setDrawCenterText(true);
        // The center text uses totleNum from the response, not floatData, so it can differ from
        // the sum of the slices.
        SpannableString sp = new SpannableString("共" + bean.tModelRoom.getTotleNum() + "张图");
        mPieChart.setCenterText(sp);
        mPieChart.setExtraOffsets(20, 0.f, 20, 0.f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setHoleRadius(55f);
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        // 设置是否可以手动旋转
        mPieChart.setRotationEnabled(true);
        // 设置点击时是否高亮扇区
        mPieChart.setHighlightPerTapEnabled(true);
        for (int i = 0; i < list.size(); i++) {
            float datta = (list.get(i).getNum()) / floatData;
            // Locale.US symbols force "." as the decimal separator so Float.valueOf can parse the
            // result. Under a comma locale, "0,75" would throw NumberFormatException. The pattern
            // "#.00" gives ".33" for 1/3, which still parses as 0.33.
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            String ans_3 = decimalFormat.format(datta);
            // Example: 0.75 is formatted as "0.75" and becomes 75, so the entries already hold
            // percent figures.
            Float faData = Float.valueOf(ans_3) * 100;
            entries.add(new PieEntry(faData, list.get(i).getName()));
        }
        setData(entries);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setDrawInside(false);
        // The legend is hidden; slice names appear as entry labels instead, in black at size 10.
        l.setEnabled(false);
        mPieChart.setEntryLabelColor(Color.BLACK);
        mPieChart.setEntryLabelTextSize(10f);

    }

    /**
     * Wraps the entries in one unlabeled data set and shows it. The five color resources are
     * resolved through getContext(); a sixth slice or later reuses them in order.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        int[] textColors = {R.color.color_7A8AFF, R.color.color_00E881, R.color.color_77FF74, R.color.color_FFE679, R.color.color_3549FF};
        dataSet.setColors(textColors, getContext());
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        // Both the name and the value are drawn outside each slice, joined to it by a line shaped
        // by the three value-line settings above.
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        // PercentFormatter appends "%" to the values, which are already percentages.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        mPieChart.setData(data);
        // Clears any highlight left from earlier data before the chart is redrawn.
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }

}
