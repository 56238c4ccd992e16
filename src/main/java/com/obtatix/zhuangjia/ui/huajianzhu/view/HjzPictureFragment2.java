/*
 * Shows picture statistics for one model house on a swipe-refresh page: model attributes, a view
 * count, a pie chart of picture categories and a list of pictures. createView fills text views
 * from static fields of HjzFreeAndProvedActivity, builds the list adapter with an empty list, then
 * calls getData. The network callback replaces list and bean and only then calls initView, which
 * reads both to build the chart, so initView must run after a successful response. Tapping the
 * "see pictures" view opens the drawing purchase screen when a user is stored, otherwise the login
 * screen.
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
 * 图片
 */
public class HjzPictureFragment2 extends SwipeRefreshBaseFragment {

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
    TextView seePicTv;

    /**
     * Created once in createView and later fed the server's picture list through setData.
     */
    private HjzPictureAdapter adapter;
    /**
     * Stays null until the first successful response, and initView dereferences it.
     */
    private HjzPictureEntity bean;
    /**
     * Filled from the activity's price string in createView; the two fields after it start at zero
     * and are never assigned in the code shown.
     */
    private Double priceDb = 0.00;
    private Double handPriceDb = 0.00;
    private Double reductionDb = 0.00;
    /**
     * Text forms of the price: doubled price, 70 percent of that, and the difference between them.
     */
    private String price = "";
    private String handPrice = "";
    private String reduction = "";
    private String userCode = "";
    /**
     * Starts empty so the adapter has a list before data arrives; getData later points this field
     * at the response's list.
     */
    private List<HjzPictureEntity.TModelRoomDTO.PicListDTO> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_pricture2;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Without a stored user the request is sent with an empty userCode.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        tv1.setText(HjzFreeAndProvedActivity.modelCode);
        tv2.setText(HjzFreeAndProvedActivity.houseStyle);
        tv3.setText(HjzFreeAndProvedActivity.structure);
        tv4.setText(HjzFreeAndProvedActivity.buildingStyle);
        tv5.setText(HjzFreeAndProvedActivity.floor);
        // Shown as depth then width in metres, for example depth 12 and wideface 8 give "12米/8米".
        tv6.setText(HjzFreeAndProvedActivity.depth + "米/" + HjzFreeAndProvedActivity.wideface + "米");

        adapter = new HjzPictureAdapter(getActivity(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // Nested scrolling is turned off, so the list scrolls along with the enclosing page rather
        // than on its own.
        recyclerView.setNestedScrollingEnabled(false);

        // Parsed from the activity's static price string. For example, "100" gives price "200.0",
        // handPrice about "140.0" and reduction about "60.0", with double rounding possibly adding
        // trailing digits.
        priceDb = Double.valueOf(HjzFreeAndProvedActivity.price);
        price = String.valueOf(priceDb * 2);
        handPrice = String.valueOf(priceDb * 2 * 0.7);
        reduction = String.valueOf(priceDb * 2 - (priceDb * 2 * 0.7));

        // The request is sent only after the adapter is attached, because the success callback
        // calls adapter.setData.
        getData();
        seePicTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The purchase screen receives the activity's price1, handPrice1 and reduction1
                // values, not the fields computed above.
                if (SPUitl.getNewUser() != null) {
                    Intent intent = new Intent(getActivity(), HJzBuyDrawingOrderActivity.class);
                    intent.putExtra("uid", HjzFreeAndProvedActivity.uid);
                    intent.putExtra("businessTypes", "449700230002");
                    intent.putExtra("price", HjzFreeAndProvedActivity.price1);
                    intent.putExtra("handPrice", HjzFreeAndProvedActivity.handPrice1);
                    intent.putExtra("reduction", HjzFreeAndProvedActivity.reduction1);

                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    startActivity(intent);
                }

            }
        });
    }

    /**
     * Builds the pie chart from list and bean and is called only from the success callback in
     * getData. Each slice is a category's share of the summed picture counts, and the centre shows
     * the total count taken from the response.
     */
    private void initView() {
        mPieChart.setUsePercentValues(true);
        mPieChart.getDescription().setEnabled(false);
        mPieChart.setDragDecelerationFrictionCoef(0.95f);
        ArrayList<PieEntry> entries = new ArrayList<>();
//获得总数
        float total = 0;
        // The sum of getNum over all categories is the denominator for every slice's share.
        for (int i = 0; i < list.size(); i++) {
            total += list.get(i).getNum();
        }
        seeNumberTv.setText(bean.tModelRoom.getSeeNum());
        //设置饼图中心文字
        mPieChart.setDrawCenterText(true);
        SpannableString sp = new SpannableString("共" + bean.tModelRoom.getTotleNum() + "张图");
        mPieChart.setCenterText(sp);
        mPieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);
        //设置饼图中间是否空心
        mPieChart.setDrawHoleEnabled(true);
        //设置中间空心的背景色为白色
        mPieChart.setHoleColor(Color.WHITE);
        mPieChart.setTransparentCircleColor(Color.WHITE);
        mPieChart.setTransparentCircleAlpha(110);

        mPieChart.setHoleRadius(55f);
        mPieChart.setTransparentCircleRadius(60f);
        mPieChart.setRotationAngle(0);
        mPieChart.setRotationEnabled(true);
        mPieChart.setHighlightPerTapEnabled(true);

        for (int j = 0; j < list.size(); j++) {
            // Worked case: counts 1 and 3 give a total of 4, so the first slice is 0.25 and the
            // second 0.75.
            float datta = list.get(j).getNum() / total;
            // Locale.US fixes the decimal separator as a dot so Float.valueOf can parse the
            // result. The "#.00" pattern writes 0.25 as ".25", which still parses.
            DecimalFormat decimalFormat = new DecimalFormat("#.00", DecimalFormatSymbols.getInstance(Locale.US));//构造方法的字符格式这里如果小数不足2位,会以0补足.
            String ans_3 = decimalFormat.format(datta);
            // Rounded to two decimals, then scaled, so 0.25 becomes 25; shares can therefore add
            // up to slightly more or less than 100.
            Float faData = Float.valueOf(ans_3) * 100f;
            entries.add(new PieEntry(faData, list.get(j).getName()));
        }
        // With usePercentValues on, the chart shows each value's share of the slice total, and
        // PercentFormatter appends the percent sign.
        setData(entries);
        //Y轴方向动画
        mPieChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        Legend l = mPieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER);
        l.setDrawInside(false);

        // The legend is positioned and then hidden; slices are identified by the labels drawn
        // outside them instead.
        l.setEnabled(false);

        // entry label styling，设置饼图文字的色值和大小
        mPieChart.setEntryLabelColor(Color.BLACK);
        mPieChart.setEntryLabelTextSize(10f);
    }

    /**
     * Requests this model's data in the background and delivers the result on the main thread,
     * where the callback updates the adapter and the chart. The parameters are encoded by
     * AppHelper, and device and app details are sent alongside them.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("uid", HjzFreeAndProvedActivity.uid);
        param.put("type", "002");
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzdesignTrial(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse o) {
                        // The payload is decrypted and logged before the result code is checked,
                        // so this step runs on failure responses too.
                        String data = AESUtils.desAESCode(o.data);
                        Log.d("sourceDetail====", data);
                        if (o.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(data, HjzPictureEntity.class);
                            // Replaces the field with the server's list, which initView then reads
                            // for both the slice counts and the names.
                            list = bean.tModelRoom.picList;
                            adapter.setData(list);
                            initView();
                        } else {
                            ToastUtil.show(o.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport or parsing errors go to the base class's loadError along with
                        // the list view.
                        loadError(recyclerView, throwable);
                    }
                });
    }

    /**
     * Wraps the entries in a data set styled with labels and values drawn outside the slices,
     * connected by lines, and attaches it to the chart.
     */
    private void setData(ArrayList<PieEntry> list) {
        PieDataSet dataSet = new PieDataSet(list, "");
        dataSet.setSliceSpace(0f);
        // These are colour resource ids, not colour values; passing the context lets PieDataSet
        // resolve them.
        int[] colors = {R.color.color_7A8AFF, R.color.color_00E881, R.color.color_77FF74,
                R.color.color_FFE679, R.color.color_3549FF};
        dataSet.setColors(colors, getContext());
        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.3f);
        dataSet.setValueLinePart2Length(0.3f);
        dataSet.setXValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(10f);
        data.setValueTextColor(Color.BLACK);
        mPieChart.setData(data);
        // undo all highlights
        mPieChart.highlightValues(null);
        mPieChart.invalidate();
    }
}
