/*
 * Lists the sub-orders of a risk management order, one row each. A row's label comes from its
 * businessType code. The price block appears only when the sub-order has a price. Data arrives
 * through SetData after construction, and the holder's views are filled by the ButterKnife binder.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RiskManagementOrderBean;

import java.util.List;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts as null and stays null until SetData is called.
     */
    private List<RiskManagementOrderBean.ListDTO.SubOrderDTO> data;

    public ItemAdapter(Context mContext) {
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        //创建ViewHolder，返回每一项的布局
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_risk_management_order_item, parent, false));
    }

    /**
     * SetData does not notify the adapter. If the list is already shown, the caller has to trigger
     * a refresh, or the rows stay as they were.
     */
    public void SetData(List<RiskManagementOrderBean.ListDTO.SubOrderDTO> citems){
        data = citems;
    }
    /**
     * Maps each known businessType code to a fixed label. A code outside this list clears the
     * label text.
     */
    @Override
    public void onBindViewHolder(@NonNull ItemAdapter.ViewHolder holder, int position) {
        //在此将数据与组件绑定。

        if("449700210018".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("提交约看");
        }else if("449700210019".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买房东信息");
        }else if("449700210020".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买风险管理");
        }else if("449700210021".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买拆迁风险评估");
        }else if("449700210022".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买权属核查");
        }else if("449700210023".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买溯源跟踪");
        }else if("449700210024".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买出租纠纷");
        }else if("449700210025".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买租赁继承安全");
        }else if("449700210026".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买翻建手续办理");
        }else if("449700210027".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买风控");
        }else if("449700210028".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买双方合同");
        }else if("449700210029".equals(data.get(position).businessType)){
            holder.itemNameTv.setText("购买三方合同");
        }else {
            holder.itemNameTv.setText("");
        }

        // A null price hides the whole price block, so neither amount shows. payPrice has no null
        // check of its own, and Java string concatenation would render a null payPrice as "￥null".
        if (data.get(position).price == null){
            holder.itemRl.setVisibility(View.GONE);

        }else {
            holder.itemRl.setVisibility(View.VISIBLE);
            holder.verifyStatusTv.setText("￥"+data.get(position).price);
            holder.realityTv.setText("￥"+data.get(position).payPrice);
        }

    }



    @Override
    public int getItemCount() {
        // Dereferences data directly, so SetData must run before the RecyclerView first asks for
        // the item count.
        return data.size();
    }

    //创建ViewHolder，获取对应组件
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_name_tv)
        TextView itemNameTv;
        @Bind(R.id.item_rl)
        RelativeLayout itemRl;
        @Bind(R.id.a_verify_status_tv)
        TextView verifyStatusTv;
        @Bind(R.id.a_reality_tv)
        TextView realityTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            //绑定控件
            ButterKnife.bind(this,itemView);
        }
    }
}
