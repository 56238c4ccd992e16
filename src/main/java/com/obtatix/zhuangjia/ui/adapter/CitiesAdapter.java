/*
 * Lays out a city picker as one flat list. Position 0 holds a header row, and each province then
 * gets a label row followed by one row per city in its listCity. getItemCount, getItemViewType and
 * onBindViewHolder all walk datas in that same order, so they agree on which position is which.
 * Only city rows get content and a click handler, and tapping one posts a MessageEvent on the
 * default EventBus. Each lookup rescans from the start, so its cost grows with the position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CityBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.widget.ExpandableGridView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/*
 * 自定义RecyclerView.Adapter就要重写Adapter
 * Adapter需要一个泛型的ViewHolder
 * 一个ViewHolder中，首先应该包含一个itemView
 * */
public class CitiesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    //自定义Viewholder，不用ButterKnife
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the city name shown in a plain city row.
         */
        TextView textCity;

        public CityViewHolder(View view) {
            super(view);
            //找到TextView
            textCity = view.findViewById(R.id.city_name);
        }
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        //找到元素所在位置
        ExpandableGridView hotgrad;

        public WordViewHolder(View view) {
            super(view);
            // Grid inside the label row, which onBindViewHolder leaves unfilled.
            hotgrad = view.findViewById(R.id.hot_city_grad);
        }
    }

    public static class HeadViewHolder extends RecyclerView.ViewHolder {
        ImageView closeImg;
        ExpandableGridView historygrad;

        /**
         * Views of the header row. onBindViewHolder binds neither closeImg nor historygrad.
         */
        public HeadViewHolder(View view) {
            super(view);
            closeImg = view.findViewById(R.id.close_img);
            historygrad = view.findViewById(R.id.history_city_grad);
        }
    }

    private Context context;
    //头部的Viewholder
    private final int HEAD = 0;
    //标签,例如附近、历史、热门 等
    private final int WORD = 1;
    //城市
    private final int CITY = 2;

    //省列表
    private List<CityBean.SearchCityDTO> datas;
    /**
     * datas may be null, and the adapter then shows only the header row.
     */
    public CitiesAdapter(Context mContext, List<CityBean.SearchCityDTO> listdata) {
        this.context = mContext;
        this.datas = listdata;
    }


    //重写onCreateViewHolder，返回泛型的ViewHolder
    //多条Item的化则重写getItemViewType
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType values come from getItemViewType. Any value other than HEAD or WORD gets the
        // plain city layout.
        if (viewType == HEAD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_index_select_city_top, viewGroup, false);
            return new HeadViewHolder(view);
        } else if (viewType == WORD) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_select_gradute_institution_word, viewGroup, false);
            return new WordViewHolder(view);
        }
        //根据类型 加载对应的布局
        else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_commen_textview, viewGroup, false);
            return new CityViewHolder(view);

        }
    }


    @Override
    public int getItemViewType(int position) {
        //position  判断位置
//        当前id所在位置,每层次数
        int count = 0;
        // Returning before the loop means position 0 never touches datas, which keeps the
        // null-datas case, with its single item, working.
        if (position == count) {
            return HEAD;
        }

        for (int i = 0; i < datas.size(); i++) {
            // The pre-increment makes count the position of the current row: each province's label
            // takes the next slot, followed by each of its cities. For example, provinces with 2
            // and 3 cities give a label at 1, cities at 2 and 3, a label at 4 and cities at 5 to
            // 7.
            if (position == ++count) {
                return WORD;
            }
            //当前省份下的城市列表
            List<CityBean.SearchCityDTO.ListCityDTO> addressList = datas.get(i).listCity;
            for (int j = 0; j < addressList.size(); j++) {
                if (position == ++count) {
                    return CITY;
                }
            }
        }
        //当前条目没有,调用父类的
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Header row: nothing is bound, and the cast only checks the holder type.
        if (position == 0) {
            //第一个item
            HeadViewHolder schoolViewHolder = (HeadViewHolder) viewHolder;


        } else {
            //每跳过一条即加一
            int count = 0;
            // This is the same walk as in getItemViewType, so a position resolves to the same
            // province and city here.
            for (int i = 0; i < datas.size(); i++) {
                // Label rows get no data either. The loop goes on after a match, but count is
                // already past position, so no later row matches.
                if (position == ++count) {
                    WordViewHolder schoolViewHolder = (WordViewHolder) viewHolder;

                } else {
                    List<CityBean.SearchCityDTO.ListCityDTO> addressList = datas.get(i).listCity;
                    for (int j = 0; j < addressList.size(); j++) {
                        if (position == ++count) {
                            //如果position和count获取的值相等，则设置值
                            final CityBean.SearchCityDTO.ListCityDTO addressListBean = addressList.get(j);
                            // The cast is valid because getItemViewType returned CITY for this
                            // same position. The name comes from the first entry of provinceList,
                            // which must not be empty.
                            CityViewHolder schoolViewHolder = (CityViewHolder) viewHolder;
                            //设置地址填写cityName
                            schoolViewHolder.textCity.setText(addressListBean.provinceList.get(0).cityName);
                            //开启监听

                            schoolViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //发送事件
                                    MessageEvent message=new MessageEvent();
                                    // The posted event is a fresh MessageEvent with no fields set
                                    // here, so subscribers learn only that a city row was tapped,
                                    // not which one.
                                    EventBus.getDefault().post(message);

                                }
                            });

                        }
                    }


                }


            }


        }

    }

    /*
     * 条目总数：头部一条 + 每个省一条标签 + 各省的城市数
     * */
    @Override
    public int getItemCount() {

        int itemCount = 0;
        // Null data still yields the header row.
        if (datas == null) {
            return 1;
        }
        // One label row per province is counted before the cities. The example above gives 2 + 5 +
        // 1 = 8.
        itemCount += datas.size();
        for (int i = 0; i < datas.size(); i++) {
            itemCount += datas.get(i).listCity.size();
        }
        // The extra 1 is the header at position 0.
        return itemCount + 1;
    }


}
