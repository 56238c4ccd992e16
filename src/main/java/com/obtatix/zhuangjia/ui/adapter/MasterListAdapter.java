/*
 * Binds each entry of a list of audit-status beans to a row with its main image, name, district,
 * code, price, owner type and a colored status badge, and wires four row buttons and the row
 * itself to open other activities. The take-photo and mark-map buttons copy the clicked row's
 * coordinates, code and photo or address into adapter fields shared by all rows, then run a
 * permission chain. Take-photo asks for the camera and then for location, while mark-map asks only
 * for location. The location callback reads clickType to choose which activity receives those
 * fields.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.obtatix.zhuangjia.ui.activity.AtudeDetailActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.MapChoosePointActivity;
import com.obtatix.zhuangjia.ui.activity.MyWantToBeHotActivity;
import com.obtatix.zhuangjia.ui.activity.ReasonAuditFailureActivity;
import com.obtatix.zhuangjia.ui.activity.TakePhotoClockActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.permission.PermissionListener;
import com.obtatix.zhuangjia.utils.permission.PermissionsUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MasterListAdapter extends RecyclerView.Adapter<MasterListAdapter.ViewHolder> {

    /**
     * Held by reference, not copied; setData swaps it, and getItemCount and every click handler
     * read it, so it must not be null.
     */
    private ArrayList<SourceAuditStatusEntity.ListBean> mData;
    private Context mContext;
    /**
     * When true, onBindViewHolder ignores each bean's audit status; only setMaster changes it.
     */
    private boolean isNeedRenZheng;

    public MasterListAdapter(ArrayList<SourceAuditStatusEntity.ListBean> mData, Context mContext) {
        this.mData = mData;
        this.mContext = mContext;
    }

    /**
     * Rebinds all rows so the forced badge or the normal status badge appears at once.
     */
    public void setMaster(boolean isMaster) {
        this.isNeedRenZheng = isMaster;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent for layout params but attachToRoot false, because RecyclerView
        // attaches the row itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_release_list, parent, false));
    }

    /**
     * Scratch state handed from a row's click handler to the permission callbacks, overwritten on
     * each click; take-photo sets realPic and mark-map sets address, and the location callback
     * reads only the one matching clickType.
     */
    private double latitudeHouse, longitudeHouse;
    private String sourceCode;
    private String clickType;
    private String address;
    private String realPic;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // When isNeedRenZheng is set, every row's badge reads "未提交" and the hot button is hidden,
        // whatever its audit status.
        SourceAuditStatusEntity.ListBean sb = mData.get(position);
        // Glide loads into the recycled ImageView, so a reused row's earlier request for that view
        // is replaced by this one.
        Glide.with(mContext).load(sb.getMainPic()).into(holder.ivImage);
        if (isNeedRenZheng) {
            holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
            holder.tvAtuding.setText("未提交");
            holder.tvAtuding.setBackgroundResource(R.drawable.bg_ff4945_radius_6);
            holder.hotTv.setVisibility(View.GONE);
        } else {
            // An empty status clears the badge background and text and hides the hot button. An
            // unknown status code changes nothing.
            if (StringUtils.isEmpty(sb.getAuditStatus())) {
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_00000000_radius_6);
                holder.tvAtuding.setText("");
                holder.hotTv.setVisibility(View.GONE);
            } else if (sb.getAuditStatus().equals("449700270001")) {
                holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_ff4945_radius_6);
                holder.hotTv.setVisibility(View.GONE);
                holder.tvAtuding.setText("未提交");
            } else if (sb.getAuditStatus().equals("449700270002")) {
                holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_F7B500));
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_f7b500_radius_6);
                holder.hotTv.setVisibility(View.GONE);
                holder.tvAtuding.setText("待审核");
            } else if (sb.getAuditStatus().equals("449700270004")) {
                holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_FF4945));
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_ff4945_radius_6);
                holder.hotTv.setVisibility(View.GONE);
                holder.tvAtuding.setText("审核失败");
            } else if (sb.getAuditStatus().equals("449700270005")) {
                holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_337DFF));
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_337dff_radius_6);
                holder.hotTv.setVisibility(View.GONE);
                holder.tvAtuding.setText("草稿箱");
            } else if (sb.getAuditStatus().equals("449700270003")) {
                holder.tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
                holder.tvAtuding.setBackgroundResource(R.drawable.bg_2bcf16_radius_6);
                holder.hotTv.setVisibility(View.VISIBLE);
                holder.tvAtuding.setText("审核通过");
            }
        }
        // These listeners capture position as it was at bind time and read mData at that index
        // when clicked.
        holder.tvQuanJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, IssueHousingResourceOneActivity.class);
                intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                intent.putExtra("vrPics", mData.get(position).getVrPics());
                intent.putExtra("vrShow", mData.get(position).getVrShow());
                intent.putExtra("name", mData.get(position).getSourceName());
                mContext.startActivity(intent);
            }
        });
        String isMyself = sb.getIsMyself();
        // Only the exact code 449700420001 reads "个人"; null, empty or any other value gives "代理",
        // and the constant-first equals keeps null from throwing.
        if ("449700420001".equals(isMyself)) {
            holder.tvIsMyself.setText("个人");
        } else {
            holder.tvIsMyself.setText("代理");
        }
        holder.tvTitle.setText(sb.getSourceName());
        holder.tvAddress.setText(sb.getDistrictName());
        holder.tvNumber.setText("编号：" + sb.getSourceCode());

        // A price of zero shows "面议" instead of a formatted price.
        if (sb.getPrice() == 0 || sb.getPrice() == 0) {
            holder.tvPrice.setText("面议");
        } else {
            // For source type 449700280005 the span passed to setTextColor is 0 to length minus 2,
            // e.g. a 9-character price string gives 0 and 7; other types take the end index from
            // AppHelper.getEndIndex.
            if ("449700280005".equals(sb.getSourceType())) {
                String priceStr = AppHelper.getShowPrice(sb.getPrice(), sb.getSourceType(), sb.getPriceUnit(), String.valueOf(sb.getUseYear()));
                holder.tvPrice.setText(
                        AppHelper.setTextColor(priceStr, R.color.colorPYellow, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                String priceStr = AppHelper.getShowPrice(sb.getPrice(), sb.getSourceType(), sb.getPriceUnit(), String.valueOf(sb.getUseYear()));
                holder.tvPrice.setText(
                        AppHelper.setTextColor(priceStr, R.color.colorPYellow, 0, AppHelper.getEndIndex(sb.getSourceType(), sb.getPrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }

        }

        // TextUtils.isEmpty treats null and "" alike, so both give the upload label.
        if (!TextUtils.isEmpty(sb.getVrShow())) {
            holder.tvQuanJing.setText("修改全景图");
        } else {
            holder.tvQuanJing.setText("上传全景图");
        }

        if (!TextUtils.isEmpty(sb.getRealPic())) {
            holder.tvTakePhoto.setText("修改实地照片");
        } else {
            holder.tvTakePhoto.setText("实地拍照");
        }

        // The hot button can only be tapped when visible, which onBindViewHolder allows only for
        // the passed status outside the isNeedRenZheng mode.
        holder.hotTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyWantToBeHotActivity.class);
                intent.putExtra("sourceCode", mData.get(position).getSourceCode());
                mContext.startActivity(intent);

            }

        });
        holder.tvTakePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//实地拍照
                // The row's data goes into the shared fields before the chain starts, because the
                // permission callbacks read those fields instead of taking arguments.
                clickType = "takePhoto";
                // An empty latitude or longitude becomes "0", so parseDouble yields 0.0 instead of
                // throwing; other non-numeric text still throws NumberFormatException.
                latitudeHouse = Double.parseDouble(mData.get(position).getLatitude().equals("") ? "0" : mData.get(position).getLatitude());
                longitudeHouse = Double.parseDouble(mData.get(position).getLongitude().equals("") ? "0" : mData.get(position).getLongitude());
                sourceCode = mData.get(position).getSourceCode();
                realPic = mData.get(position).getRealPic();
                requestPhoto();

            }
        });
        holder.tvMarkMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//标记地图
                // Mark-map skips the camera step and goes straight to the location request.
                clickType = "markMap";

                latitudeHouse = Double.parseDouble(mData.get(position).getLatitude().equals("") ? "0" : mData.get(position).getLatitude());
                longitudeHouse = Double.parseDouble(mData.get(position).getLongitude().equals("") ? "0" : mData.get(position).getLongitude());
                sourceCode = mData.get(position).getSourceCode();
                address = mData.get(position).getDetailAddress();
                // Removes every ASCII space from the detail address, e.g. "A 1 号" becomes "A1号";
                // other whitespace stays.
                address = address.replace(" ", "");
                requestLocation();

            }
        });


    }

    /**
     * First link of the take-photo chain: a granted camera permission leads to requestLocation,
     * which opens the activity, while a denial ends with a toast and opens nothing.
     */
    private void requestPhoto() {


        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获拍照权限!    权限管理-->相机-->允许",
                "拒绝", "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // 相机权限已获取，继续申请定位权限
                requestLocation();
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了拍照权限", Toast.LENGTH_LONG).show();

            }
        }, new String[]{Manifest.permission.CAMERA}, true, tip);

    }

    /**
     * Shared last step for both buttons; the fields are read only when the grant arrives, so the
     * activity gets the values set by the latest click at that moment.
     */
    private void requestLocation() {
        PermissionsUtil.TipInfo tip = new PermissionsUtil.TipInfo("注意:", "需要获定位权限!    权限管理-->定位-->允许",
                "拒绝", "打开权限");
        PermissionsUtil.requestPermission(mContext, new PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                // Any clickType other than "takePhoto" opens the map chooser with the address
                // instead of realPic.
                if ("takePhoto".equals(clickType)) {//实地拍照
                    Intent intent = new Intent(mContext, TakePhotoClockActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("latitudeHouse", latitudeHouse);
                    intent.putExtra("longitudeHouse", longitudeHouse);
                    intent.putExtra("realPic", realPic);
                    mContext.startActivity(intent);
                } else {//标记地图
                    Intent intent = new Intent(mContext, MapChoosePointActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("latitudeHouse", latitudeHouse);
                    intent.putExtra("longitudeHouse", longitudeHouse);
                    intent.putExtra("address", address);
                    mContext.startActivity(intent);

                }
            }

            @Override
            public void permissionDenied(@NonNull String[] permissions) {
                Toast.makeText(mContext, "用户拒绝了定位权限", Toast.LENGTH_LONG).show();

            }
        }, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, true, tip);

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list makes this throw.
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws all rows; passing null makes getItemCount throw.
     */
    public void setData(ArrayList<SourceAuditStatusEntity.ListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    /**
     * Inner rather than static, so its click handler can read the adapter's mData, mContext and
     * shared sourceCode and fail_reason fields.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_atuding)
        TextView tvAtuding;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.tv_number)
        TextView tvNumber;
        @Bind(R.id.tv_renqi)
        TextView tvRenqi;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_is_myself)
        TextView tvIsMyself;
        @Bind(R.id.tv_quanjing)
        TextView tvQuanJing;
        @Bind(R.id.tv_take_photo)
        TextView tvTakePhoto;
        @Bind(R.id.tv_mark_map)
        TextView tvMarkMap;
        @Bind(R.id.item_my_on_a_hot_tv)
        TextView hotTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated ViewBinder before the listener below
            // reads tvAtuding.
            ButterKnife.bind(this, itemView);
            // Set once per holder, so it looks up the row's current position with getPosition at
            // click time, unlike the button listeners rebuilt on each bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (tvAtuding.getText().equals("未通过")) {
                        sourceCode = mData.get(getPosition()).getSourceCode();
                        queeryAuditInfo();
                        Intent intent = new Intent(mContext, AtudeDetailActivity.class);
                        intent.putExtra("sb", (Serializable) mData.get(getPosition()));
                        intent.putExtra("failReason", fail_reason);
                        mContext.startActivity(intent);
                    } else {
                        // Status 449700270004 opens the failure-reason screen with the whole bean;
                        // any other status opens the edit screen with the source code and the
                        // IsShowTips and isChange extras.
                        if ("449700270004".equals(mData.get(getPosition()).getAuditStatus())) {
                            Intent intent = new Intent(mContext, ReasonAuditFailureActivity.class);
                            intent.putExtra("bean", (Serializable) mData.get(getPosition()));
                            mContext.startActivity(intent);
                        } else {
                            Intent intent = new Intent(mContext, IssueHousingResourceOneActivity.class);
                            intent.putExtra("sourceCode", mData.get(getPosition()).getSourceCode());
                            intent.putExtra("IsShowTips", true);
                            intent.putExtra("isChange", "xiugai");
                            mContext.startActivity(intent);
                        }
                    }
                }
            });

        }
    }

    /**
     * resonAuditEntity and fail_reason are set from the response handled in queeryAuditInfo.
     */
    private ResonAuditEntity resonAuditEntity;
    private String fail_reason, priceUnit, ps;

    /**
     * Sends the shared sourceCode, encoded by AppHelper.enCodeParamForRetrofit, with device,
     * version, phone type and user values from App; the request runs on an io thread and its
     * result is handled on the main thread.
     */
    private void queeryAuditInfo() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.queeryAuditInfo(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse result) {
                // On Constants.SUCCESS the data string is decrypted with AESUtils, parsed by Gson,
                // and its success remark stored in fail_reason; any other code shows result.msg in
                // a toast.
                if (result.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(result.data);
                    LogUtils.i("审核详情" + s);
                    Gson gson = new Gson();
                    resonAuditEntity = gson.fromJson(s, ResonAuditEntity.class);
                    fail_reason = resonAuditEntity.getSuccess().getRemark();
                } else {
                    ToastUtil.show(result.msg);
                }
            }

        }, new Action1<Throwable>() {
            // Failures end here with no message, so fail_reason keeps whatever value it held
            // before.
            @Override
            public void call(Throwable t) {
            }
        });

    }
}
