/*
 * Offers three membership tiers as a three-page ViewPager and lets the user order one. On create
 * it asks the server whether the logged-in user is ordering a membership for the first time, which
 * sets isFirst, and then builds the pager. Swiping updates the tier tabs through setPicShow and
 * records mPosition. A tap on the pager (a touch that ends within 10 px of where it started) takes
 * the price and business type from mPosition and opens a confirm dialog, but only after the user
 * has ticked the agreement (rl_agree) and isFirst is true. Confirming calls creatFarmOrder, which
 * posts the order and builds a VipPayDialog from the returned order code.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultObjEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.CommonFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustPagerTransformer;
import com.obtatix.zhuangjia.widget.VipPayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class VipActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.iv_agree)
    ImageView ivAgree;
    /**
     * False until the user taps rl_agree; showMyDialog refuses to go on while it is false.
     */
    private boolean isAgree;
    @Bind(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Three CommonFragment instances are built once in fillViewPager and handed out by index from
     * the adapter.
     */
    private List<CommonFragment> fragments = new ArrayList<>();
    @Bind(R.id.iv_image_v)
    ImageView ivImageV;
    @Bind(R.id.iv_image_ci)
    ImageView ivImageCi;
    @Bind(R.id.iv_image_chao)
    ImageView ivImageChao;
    @Bind(R.id.tv_image_v)
    TextView tvImageV;
    @Bind(R.id.tv_image_ci)
    TextView tvImageCi;
    @Bind(R.id.tv_image_chao)
    TextView tvImageChao;
    /**
     * Starts at 0, so a tap before any swipe orders the first tier.
     */
    private int mPosition;
    private VipPayDialog vpDialog;
    private Dialog mDialog;
    /**
     * payPrice and businessType are set on each tap, then read by the dialog, by the order request
     * and by its response.
     */
    private double payPrice;
    private String businessType;
    /**
     * Stays false until the whetherFirst response says otherwise, so a tap made before the reply
     * arrives, or after the request fails, shows the not-first-time toast.
     */
    private boolean isFirst;
    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_vip;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The request runs asynchronously, so the pager is usable before isFirst is known.
        whetherFirst();

        fillViewPager();
    }

    /**
     * 填充viewpager
     */
    private void fillViewPager() {
        viewPager.setPageTransformer(false,new CustPagerTransformer(this));//给Viewpager设置动画效果
        for (int i = 0; i < 3; i++) {
            //在这里也可以传值
            fragments.add(new CommonFragment());
        }
        // getCount is fixed at 3 to match the three fragments added above, so changing the number
        // of tiers means changing both places.
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // Returns the pre-built instance for that index and stamps its position on it.
                CommonFragment fragment = fragments.get(position);
                fragment.setPosition(position);
                return fragment;
            }

            @Override
            public int getCount() {
                return 3;
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The tab icons are switched before mPosition changes, so later taps price the
                // page that is now shown.
                setPicShow(position);
                mPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ACTION_DOWN records the start point and assumes a tap until a move
                        // proves otherwise.
                        touchFlag = 0;
                        x = event.getX();
                        y = event.getY();
                        LogUtils.i("x== " + x);
                        LogUtils.i("y== " + y);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float exDiff=Math.abs(event.getX()-x);
                        float yDiff=Math.abs(event.getY()-y);
                        LogUtils.i("exDiff== "+exDiff);
                        LogUtils.i("yDiff== "+yDiff);
                        // Each move is measured from the DOWN point, not from the last move. A
                        // finger dragged 30 px and brought back to within 5 px resets the flag to
                        // 0, so lifting it there still counts as a tap.
                        if(exDiff > 10|| yDiff > 10) {
                            touchFlag = 1;
                        }
                        else{
                            touchFlag = 0;
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        // Example: a tap while page 1 is selected sets payPrice to 8 and
                        // businessType to "449700210013" before the dialog opens.
                        if (touchFlag == 0) {
                            switch (mPosition) {
                                case 0:
                                    payPrice = 0.10;
                                    businessType = "449700210012";
                                    break;
                                case 1:
                                    payPrice = 8;
                                    businessType = "449700210013";
                                    break;
                                case 2:
                                    payPrice = 20;
                                    businessType = "449700210014";
                                    break;
                            }
                            showMyDialog();
                        }
                        break;
                    default:
                        break;
                }
                // Returns false so the ViewPager still receives every event and keeps its swipe
                // behaviour.
                return false;
            }
        });
    }

    private void showMyDialog() {
        // The agreement is checked before first-time status, so a user failing both sees only the
        // agreement toast.
        if (!isAgree) {
            ToastUtil.show("请详细阅读庄家服务协议并同意!");
            return;
        }
        if (!isFirst) {
            ToastUtil.show("抱歉,您不是初次办理会员,不能享受此优惠!");
            return;
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_vip_confirm, null);
        mDialog = new AlertDialog.Builder(this).create();
        TextView tv_dialog_price = (TextView) contentView.findViewById(R.id.tv_dialog_price);
        Button bt_cancel = (Button) contentView.findViewById(R.id.bt_cancel);
        Button bt_confirm = (Button) contentView.findViewById(R.id.bt_confirm);
        // payPrice is a double, so 8 shows as "¥8.0元" and 0.10 shows as "¥0.1元".
        tv_dialog_price.setText("¥" + payPrice + "元");

        bt_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order request is only started here; the dialog closes at once while the
                // request runs asynchronously.
                creatFarmOrder();
                mDialog.dismiss();
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // The content view is set after show(), so the inflated layout replaces the AlertDialog's
        // own content, which that dialog installs when it is first shown.
        mDialog.getWindow().setContentView(contentView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);//设置窗口弹出动画
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);//获取屏幕的高宽
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();//获取对话框当前的参数值
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);//设置对话框位置为屏幕底部居中
        // Setting the width to the screen width in pixels, together with bottom gravity, makes the
        // dialog a full-width sheet at the bottom.
        lparams.width = metrics.widthPixels;//宽度设置为屏幕宽度
        mDialog.getWindow().setAttributes(lparams);//设置生效
    }

    /**
     * 设置页签图片
     * @param position 第几页
     */
    public void setPicShow(int position) {
        // All three tabs are first reset to the unselected look, then only the tab for position is
        // highlighted; a position outside 0 to 2 leaves all three unselected.
        ivImageV.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_v_no));
        ivImageCi.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_ci_no));
        ivImageChao.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_chao_no));
        tvImageV.setTextColor(getResources().getColor(R.color.text_gray6));
        tvImageCi.setTextColor(getResources().getColor(R.color.text_gray6));
        tvImageChao.setTextColor(getResources().getColor(R.color.text_gray6));
        switch (position) {
            case 0:
                tvImageV.setTextColor(getResources().getColor(R.color.color_ba9f74));
                ivImageV.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_v_yes));
                break;
            case 1:
                tvImageCi.setTextColor(getResources().getColor(R.color.color_ba9f74));
                ivImageCi.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_ci_yes));
                break;
            case 2:
                tvImageChao.setTextColor(getResources().getColor(R.color.color_ba9f74));
                ivImageChao.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_chao_yes));
                break;
        }
    }

    private void whetherFirst() {
        // showProgress is paired with dismiss in both the success and the error callback.
        showProgress();//加载中......
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        // The userCode map is encoded by AppHelper, and device id, version name, phone type and
        // userCode go along as extra arguments. The call runs on the io scheduler and the result
        // is delivered on the main thread.
        api.whetherFirst(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();//请求结束
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted with AESUtils and then parsed as
                            // JSON. isFirst becomes true only when obj equals the string "true".
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否" + s);
                            ResultObjEntity roEtitiy = new Gson().fromJson(s, ResultObjEntity.class);
                            isFirst = "true".equals(roEtitiy.getObj());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the progress indicator is hidden; isFirst keeps its
                        // previous value.
                        dismiss();//请求结束
                    }
                });
    }

    /**
     * 生成订单(用户身份)
     */
    private void creatFarmOrder() {
        showProgress();//加载中......
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        final String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        final String userName = SPUitl.getLocalUser().getUser().getUserName();
        final String phone = SPUitl.getLocalUser().getUser().getPhone();
        // The order's userName falls back to the phone number when the stored name is null or
        // empty.
        if (userName != null && !"".equals(userName)) {
            param.put("userName", userName);
        } else {
            param.put("userName", phone);
        }
        param.put("userCode", userCode);
        // businessType is whichever tier was chosen by the last tap on the pager.
        param.put("businessType", businessType);
        param.put("phone", phone);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();//请求结束
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            OrderCreateEntity ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            // The returned order code is kept in App.orderCode, where other
                            // screens can read it.
                            App.orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The pay dialog gets its price and type from this screen's fields,
                            // not from the server response; only the order code comes from the
                            // server.
                            ob.setPayPrice(payPrice);
                            ob.setBusinessType(businessType);
                            ob.setOrderCode(App.orderCode);
                            ob.setBusinessPhone(phone);
                            // The pay dialog is created only when the server returned a non-empty
                            // order code.
                            if (!App.orderCode.equals(""))
                                vpDialog = new VipPayDialog(VipActivity.this, ob);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();//请求结束
                    }
                });
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
        if (vpDialog != null) {
            vpDialog.dismiss();
        }
    }

    /**
     * x and y are the start point of the current touch.
     */
    float x=0;
    float y=0;
    /**
     * 0 marks the current touch as a tap and 1 as a drag; ACTION_UP acts only on 0.
     */
    private int touchFlag=0;

    @OnClick({R.id.iv_call, R.id.rl_back, R.id.rl_agree, R.id.tv_shuoming, R.id.tv_see,
            R.id.iv_image_v, R.id.iv_image_ci, R.id.iv_image_chao})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_agree:
                // Each tap flips isAgree and swaps the checkbox icon to match.
                if (isAgree) {
                    isAgree = false;
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_agree_no));
                } else {
                    isAgree = true;
                    ivAgree.setImageDrawable(getResources().getDrawable(R.drawable.ic_vip_agree_yes));
                }
                break;
            case R.id.tv_shuoming:
                intent = new Intent(this, VipProtocolActivity.class);
                // Both links open VipProtocolActivity; showType 0 is used for tv_shuoming and 1
                // for tv_see.
                intent.putExtra("showType", 0);
                startActivity(intent);
                break;
            case R.id.tv_see:
                intent = new Intent(this, VipProtocolActivity.class);
                intent.putExtra("showType", 1);
                startActivity(intent);
                break;
        }
    }
}
