/*
 * Shows one submitted listing that failed audit, together with the reason fetched from the server.
 * onCreate reads the listing from the intent extra "bean", fills the header views from it in
 * initView, and then asks the server for the audit info by source code. When that answer succeeds
 * it is decrypted, parsed, and its remark is shown as the reason. The confirm button opens the
 * first listing-edit screen with this listing's code, VR fields and name, and the back control
 * closes the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResonAuditEntity;
import com.obtatix.zhuangjia.javabean.SourceAuditStatusEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ReasonAuditFailureActivity extends SwipeRefreshBaseActivity {
    /**
     * This holds the last parsed audit answer and is set only when the server reports success.
     */
    private ResonAuditEntity resonAuditEntity;
    /**
     * This is the listing passed in through the intent. Every view in initView and every extra
     * sent on confirm is read from it.
     */
    private SourceAuditStatusEntity.ListBean bean;
    /**
     * Copied from the listing in onCreate and sent as the only request parameter of the audit
     * query.
     */
    private String sourceCode;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_reason_audit_failure;
    }
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.tv_atuding)
    TextView tvAtuding;
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_label1)
    TextView tvLabel1;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.tv_renqi)
    TextView tvRenqi;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_reason)
    TextView tvReason;
    @Bind(R.id.tv_is_myself)
    TextView tvIsMyself;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("审核详情");
        // The starting intent must carry a serializable extra named "bean" of this type. The next
        // line calls a method on it straight away, and both initView and the query depend on it,
        // so it must be read before them.
        bean = (SourceAuditStatusEntity.ListBean) getIntent().getSerializableExtra("bean");
        sourceCode = bean.getSourceCode();
        initView();
        queeryAuditInfo();
    }

    private void initView() {

        // Glide loads the main picture into the image view asynchronously.
        Glide.with(mContext).load(bean.getMainPic()).into(ivImage);

        String isMyself = bean.getIsMyself();
        // Only an exact match with this code shows the individual label ("个人"). Any other value,
        // including null, shows the agent label ("代理").
        if ("449700420001".equals(isMyself)) {
            tvIsMyself.setText("个人");
        } else {
            tvIsMyself.setText("代理");
        }
        tvTitle.setText(bean.getSourceName());
        tvAddress.setText(bean.getDistrictName());
        // A null or empty label string hides the whole label row. INVISIBLE keeps the row's space
        // in the layout.
        if (TextUtils.isEmpty(bean.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // The label string is split on a literal pipe, which needs escaping because split
            // takes a regex.
            String[] labelAry = bean.getLables().split("\\|");
            // The three slots start as null, so any slot the split does not reach counts as empty
            // below.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                // Only the first three labels are kept. For example, "a|b|c|d" gives {a,b,c},
                // while "a|b" gives {a,b,null}, which hides the third label. With "a||c" the empty
                // middle label hides the second view.
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }
            if (!TextUtils.isEmpty(ary[0])) {
                tvLabel1.setVisibility(View.VISIBLE);
                tvLabel1.setText(ary[0]);
            } else {
                tvLabel1.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(ary[1])) {
                tvLabel2.setVisibility(View.VISIBLE);
                tvLabel2.setText(ary[1]);
            } else {
                tvLabel2.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(ary[2])) {
                tvLabel3.setVisibility(View.VISIBLE);
                tvLabel3.setText(ary[2]);
            } else {
                tvLabel3.setVisibility(View.GONE);
            }
        }
        // A price of zero shows the negotiable text ("面议") instead of a formatted price.
        if ((bean.getPrice() == 0 && bean.getPrice() == 0))
        {
            tvPrice.setText("面议");
        }
        else
        {
            // For this source type the colored span ends two characters before the end of the
            // price text. For example, a 6-character string is colored from index 0 to 4. Every
            // other type takes its end index from AppHelper.getEndIndex.
            if("449700280005".equals(bean.getSourceType()))
            {
                String priceStr = AppHelper.getShowPrice(bean.getPrice(),bean.getSourceType(),bean.getPriceUnit(),String.valueOf(bean.getUseYear()));
                tvPrice.setText(AppHelper.setTextColor(priceStr,R.color.colorPYellow,0,priceStr.length()-2,mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }
            else
            {
                String priceStr = AppHelper.getShowPrice(bean.getPrice(),bean.getSourceType(),bean.getPriceUnit(),String.valueOf(bean.getUseYear()));
                tvPrice.setText(AppHelper.setTextColor(priceStr,R.color.colorPYellow,0,AppHelper.getEndIndex(bean.getSourceType(),bean.getPrice()),mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }
        }
    }

    @OnClick({R.id.top_left, R.id.bt_confirm})
    public void onViewClicked(View view) {
        // Both bound ids reach this method, and the switch picks the action by id.
        switch (view.getId()) {
            case R.id.bt_confirm:
                // The edit screen gets the listing's code, VR pictures, VR flag and name as
                // string-keyed extras.
                Intent intent = new Intent(mContext, IssueHousingResourceOneActivity.class);
                intent.putExtra("sourceCode", bean.getSourceCode());
                intent.putExtra("vrPics", bean.getVrPics());
                intent.putExtra("vrShow", bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
                break;
            case R.id.top_left:
                finish();
                break;
        }
    }


    /**
     * 查询审核信息
     */
    private void queeryAuditInfo() {
        // The request is built from the source code read in onCreate, so it is only called after
        // that field is set.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // The encoded parameter map goes out with the device id, app version and phone type, plus
        // an empty final argument. The work runs on the io scheduler and the result is delivered
        // on the main thread so the views can be updated.
        api.queeryAuditInfo(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        // Only on a success code is the data decrypted and parsed. The remark is
                        // read from the parsed entity's success part. Any other code shows the
                        // server's message and leaves the reason empty.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("审核详情"+s);
                            resonAuditEntity = new Gson().fromJson(s, ResonAuditEntity.class);
                            tvReason.setText(resonAuditEntity.getSuccess().getRemark());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport or callback error shows a generic "load failed, please retry
                        // later" message and leaves the reason empty.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }
}
