/*
 * Shows a model's details, its picture list and a pie chart of picture counts per category.
 * createView fills six text views from static fields of HjzFreeAndProvedActivity, sets up the list
 * with an empty adapter and calls getData. getData posts the request and, on a success response,
 * decrypts and parses it, hands the picture list to the adapter and calls initView. initView turns
 * each category's count into a percentage and passes the entries to setData, which styles and
 * draws the chart. The see-pictures button opens an order screen for a logged-in user, otherwise
 * the login screen.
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

public class HjzPictureFragment3 extends SwipeRefreshBaseFragment {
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
    private HjzPictureAdapter adapter;
    @Bind(R.id.see_pic_tv)
    TextView seePicTv;
    /**
     * Stays null until the first success response, and initView reads it, so initView must run
     * only after getData has parsed data.
     */
    private HjzPictureEntity bean;
    private Double priceDb = 0.00;
    private Double handPriceDb = 0.00;
    private Double reductionDb = 0.00;
    private String price = "";
    private String handPrice = "";
    private String reduction = "";
    private String userCode = "";
    /**
     * Starts empty so the adapter can be built before data arrives. getData later replaces the
     * reference, which is why it also calls adapter.setData.
     */
    private List<HjzPictureEntity.TModelRoomDTO.PicListDTO> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_pricture3;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // A null saved user means nobody is logged in, and an empty userCode is then sent with the
        // request.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // These values are read from static state, so HjzFreeAndProvedActivity must have set them
        // before this fragment's view is created.
        tv1.setText(HjzFreeAndProvedActivity.modelCode);
        tv2.setText(HjzFreeAndProvedActivity.houseStyle);
        tv3.setText(HjzFreeAndProvedActivity.structure);
        tv4.setText(HjzFreeAndProvedActivity.buildingStyle);
        //楼层
        tv5.setText(HjzFreeAndProvedActivity.floor);
        //尺寸
        tv6.setText(HjzFreeAndProvedActivity.depth + "米" + "/" + HjzFreeAndProvedActivity.wideface + "米");
        adapter = new HjzPictureAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Turned off so the list does not scroll on its own inside a scrolling parent.
        recyclerView.setNestedScrollingEnabled(false);
        // Double.valueOf throws if the static price is null or not a number, which would stop
        // createView before getData runs.
        priceDb = Double.valueOf(HjzFreeAndProvedActivity.price);
        getData();
        seePicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Login is checked again on each click rather than reusing userCode, so a login
                // made after the view was created is honoured.
                if (SPUitl.getNewUser() != null) {
                    Intent intent = new Intent(getActivity(), HJzBuyDrawingOrderActivity.class);
                    intent.putExtra("uid", HjzFreeAndProvedActivity.uid);
                    intent.putExtra("businessTypes", "449700230003");
                    intent.putExtra("price", HjzFreeAndProvedActivity.price2);
                    intent.putExtra("handPrice", HjzFreeAndProvedActivity.handPrice2);
                    intent.putExtra("reduction", HjzFreeAndProvedActivity.reduction2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * The parameters are encoded by AppHelper and the call runs on the io scheduler, with results
     * delivered on the main thread so the views can be changed directly.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        //uid
        param.put("uid", HjzFreeAndProvedActivity.uid);
        param.put("type", "003");
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzdesignTrial(AppHelper.enCodeParamForRetrofit(param), App.deviceId,AppHelper.getVersionName(),App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted and logged before the code is checked, so failure
                        // responses are decrypted as well.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzPictureEntity.class);
                            list = bean.tModelRoom.picList;
                            adapter.setData(list);
                            initView();
                        } else {
                            // On failure only the server message is shown, and the list and chart
                            // keep their previous contents. Stream errors go to loadError instead.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(recyclerView, throwable));

    }

    /**
     * The shares are computed from the counts in list, but the centre text uses the total sent by
     * the server, so the two can differ.
     */
    private void initView() {
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        ArrayList<PieEntry> entries = new ArrayList<>();
        // Sum of all counts, used as the divisor for each slice's share.
        float floatData = 0.0f;
        for (int i = 0; i < list.size(); i++) {
            floatData = floatData + list.get(i).getNum();
        }
        seeNumberTv.setText(bean.tModelRoom.getSeeNum());
        mPieChart.setDrawCenterText(true);
        // Renders as 共N张图, where N is the server's total picture count.
        SpannableString sp = new SpannableString("共"+ bean.tModelRoom.getTotleNum()+"张图");
        mPieChart.setCenterText(sp);
        mPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        mPieChart.setDrawHoleEnabled(true);
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);
        mPieChart.setHoleRadius(55f);
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);
        for (int j = 0; j < list.size(); j++) {
            // Worked example: counts 1 and 2 give a total of 3; 1/3 formats to ".33", parsed as
            // 0.33 and scaled to 33.0, and 2/3 gives 67.0.
            float datta = list.get(j).getNum() / floatData;
            // Locale.US fixes '.' as the decimal separator, so Float.valueOf can parse the
            // formatted text; a comma separator would make it throw.
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));
            String ans_3 = decimalFormat.format(datta);
            Float faData = Float.valueOf(ans_3) * 100;
            entries.add(new PieEntry(faData, list.get(j).getName()));
        }
        setData(entries);
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setDrawInside(false);
        // The legend is disabled, so category names appear only as entry labels outside the
        // slices.
        l.setEnabled(false);
        // entry label styling
        mPieChart.setEntryLabelColor(Color.BLACK);
        mPieChart.setEntryLabelTextSize(10f);
    }

    /**
     * Builds one data set from the entries, styles it with labels and value lines outside the
     * slices, and replaces the chart's data.
     */
    private void setData(ArrayList<PieEntry> entries) {
        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(0f);
        // These are colour resource ids, not colour values, which is why setColors is given a
        // Context to resolve them. With five colours, a sixth slice reuses the first.
        int[] colors = {R.color.color_7A8AFF, R.color.color_00E881,
                R.color.color_77FF74, R.color.color_FFE679, R.color.color_3549FF};
        dataSet.setColors(colors, getContext());
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter appends a percent sign to each drawn value.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        mPieChart.setData(data);
        // undo all highlights
        mPieChart.highlightValues(null);
        // invalidate forces a redraw so the new data and the cleared highlight appear at once.
        mPieChart.invalidate();
    }
}
