/*
 * Shows one product: its picture, name, price, contact phone and an HTML introduction whose images
 * are downloaded. onCreate reads the product id and calls loadData, which requests the detail on
 * an IO thread and then, on the main thread, decrypts and parses it into pde before calling
 * initView. initView fills the simple views at once and renders the introduction on a worker
 * thread, which passes the text back to the UI through mHandler. pde stays null until a successful
 * response.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ProductDetialEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PaySourceProductDetail extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    @Bind(R.id.iv_product)
    ImageView ivProduct;
    @Bind(R.id.tv_product_name)
    TextView tvProductName;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_introduction)
    TextView tvIntroduction;//商品介绍

    /**
     * Read once from the "productId" extra and sent as the only request parameter.
     */
    private String productId;
    private ProductDetialEntity pde;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_source_product;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        loadData();
    }

    private void loadData() {
        // Both callbacks call dismiss, so the progress indicator is hidden on every outcome. Only
        // the success callback also stops the refresh spinner.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("productId",productId);
        api.getProductsDetial(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(), App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    // On a success code, the data field is AES-decrypted to JSON, parsed into pde
                    // and shown. Any other code only shows the server's message, and whatever is
                    // already on screen stays unchanged.
                    if(rbResponse.code == Constants.SUCCESS){
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("产品详情=="+ s);
                        pde = new Gson().fromJson(s, ProductDetialEntity.class);
                        initView();
                    }else{
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(ivProduct,throwable);
                });
    }

    private void initView(){
        Glide.with(this)
                .load(pde.getObj().getProductPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(ivProduct);
        tvProductName.setText(pde.getObj().getProductName());
        // The result of setTextColor for the "¥" sign, at the 12sp size, is joined to the product
        // price by string concatenation.
        tvPrice.setText(AppHelper.setTextColor("¥",R.color.text_black1,0,1,getResources().getDimensionPixelSize((R.dimen.textSiz_12sp))) +  pde.getObj().getProductPrice() );
        // The introduction is parsed off the main thread because the image getter downloads each
        // remote image synchronously while Html.fromHtml runs.
        new Thread(new Runnable() {
            Message msg = Message.obtain();
            @Override
            public void run() {
                CharSequence tt = null;
                // Html.fromHtml calls this once per img tag. Only sources starting with "http" are
                // fetched, and others give null. The width is the screen width minus 40 px, and
                // the height keeps the aspect ratio in integer arithmetic. For example, on a 1080
                // px screen a 500x250 image becomes 1040 wide and 250*1040/500 = 520 high.
                Html.ImageGetter imgGetter = new Html.ImageGetter() {
                    @Override
                    public Drawable getDrawable(String source) {
                        Drawable drawable = null;
                        //如果获取到的网络图片地址
                        if(source.startsWith("http")){
                            //下载网络图片
                            drawable = getImageFromNetwork(source);
                            if(drawable != null){
                                //设置图片宽高
                                DisplayMetrics dm = new DisplayMetrics();
                                getWindowManager().getDefaultDisplay().getMetrics(dm);
                                int w = dm.widthPixels - 40;
                                int h = (drawable.getIntrinsicHeight() * w) / drawable.getIntrinsicWidth();
                                drawable.setBounds(0, 0, w, h);
                            }
                        }
                        return drawable;
                    }
                };
                // With a null introduction, no message is sent and tvIntroduction keeps its layout
                // text.
                if(pde.getObj().getIntroduce()!=null){
                    //使用Html.fromHtml只能获取到本地的图片地址（空盒子去显示），在imgGetter中获取网络地址
                    tt = Html.fromHtml(pde.getObj().getIntroduce(), imgGetter, null);
                    // 0x0101 is the only what value mHandler acts on. The parsed text travels in
                    // obj.
                    msg.what = 0x0101;
                    msg.obj = tt;
                    if(mHandler != null) {
                        mHandler.sendMessage(msg);
                    }
                }
            }
        }).start();
    }

    /**
     * This field is created with the activity, so the callback runs on that thread's looper and
     * may set tvIntroduction. Returning false lets the Handler's own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if(msg.what == 0x0101) {
                //刷新UI线程
                tvIntroduction.setText((CharSequence) msg.obj);
            }
            return false;
        }
    });

    /**
     * Fetches and decodes one image synchronously, so it must run off the main thread. It returns
     * null for a malformed URL, on an IOException, or when createFromStream decodes nothing. The
     * finally block closes the stream and disconnects in every case.
     */
    Drawable getImageFromNetwork(String imageUri){
        URL myFileUrl = null;
        try {
            myFileUrl= new URL(imageUri);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        Drawable drawable = null;
        HttpURLConnection conn = null;
        InputStream is = null;
        try {
            conn = (HttpURLConnection) myFileUrl.openConnection();
            conn.setDoInput(true);
            conn.connect();
            is = conn.getInputStream();
            drawable = Drawable.createFromStream(is, null);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }
        return drawable;
    }

    @OnClick({R.id.rl_back, R.id.tv_contact})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_contact:
                // Before the detail loads, pde is null and this tap does nothing.
                if(pde != null){
                    AppHelper.callPhone(pde.getObj().getLinkPhone());
                }
                break;
        }
    }

}
