/*
 * Shows question entries in a RecyclerView in one of three modes, recommend, hot or mine, chosen
 * by a single int that applies to every row. getItemViewType returns that mode, onCreateViewHolder
 * builds the holder for it, and onBindViewHolder fills in the question, its first answer, up to
 * three labels and, in mine mode, the date. setData swaps the list and the mode together. Row taps
 * and label taps go out through two separately set listeners, and either one may be left unset.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AskListEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

public class AskListAdapter extends RecyclerView.Adapter<AskListAdapter.ViewHolder> {
    /**
     * These are the mode values passed as showType. They also serve as view types, because
     * getItemViewType returns the mode unchanged.
     */
    private static final int ITEM_RECOMMEND = 1;
    private static final int ITEM_HOT = 2;
    private static final int ITEM_ME = 3;


    private int mShowType;
    private Context mContext;
    List<AskListEntity.ListBean> mData;
    OnItemClickListener mOnItemClickListner;
    OnItemButtonClickListener mOnItemButtonClickListner;

    public AskListAdapter(Context context, List<AskListEntity.ListBean> list, int showType) {
        this.mContext = context;
        this.mShowType = showType;
        this.mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = null;
        // Modes 1, 2 and 3 all build a RecommendViewHolder on the same layout. Any other mode gets
        // a plain ViewHolder, which onBindViewHolder leaves alone, so those rows show the layout
        // exactly as inflated.
        switch (viewType) {
            case ITEM_RECOMMEND:
                holder = new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_ask_recommend, parent, false));
                break;
            case ITEM_HOT:
                holder = new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_ask_recommend, parent, false));
                break;
            case ITEM_ME:
                holder = new RecommendViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_ask_recommend, parent, false));
                break;
            default:
                holder = new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                        .item_ask_recommend, parent, false));
                break;

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row gets the current mode as its type, so one list never mixes holder kinds.
        return mShowType;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (holder instanceof RecommendViewHolder) {
            AskListEntity.ListBean listBean = mData.get(position);
            ((RecommendViewHolder) holder).tvTitle.setText(listBean.getContent());
            // The answer line shows the first answer's text in grey. With no answers, or a first
            // answer whose text is empty, it shows a placeholder in green instead. Text and colour
            // are both set on every bind because holders are reused.
            if (listBean.getAskAnswerList() != null && listBean.getAskAnswerList().size() != 0) {
                if (!TextUtils.isEmpty(listBean.getAskAnswerList().get(0).getContent())) {
                    ((RecommendViewHolder) holder).tvContent.setText(listBean.getAskAnswerList().get(0).getContent());
                    ((RecommendViewHolder) holder).tvContent.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                } else {
                    ((RecommendViewHolder) holder).tvContent.setText("解答中...");
                    ((RecommendViewHolder) holder).tvContent.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            } else {
                ((RecommendViewHolder) holder).tvContent.setText("解答中...");
                ((RecommendViewHolder) holder).tvContent.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            // Only mine mode shows the creation date. The other modes hide the time view with
            // GONE, so it takes no space.
            if (mShowType == ITEM_ME) {
                ((RecommendViewHolder) holder).tvTime.setVisibility(View.VISIBLE);
                ((RecommendViewHolder) holder).tvTime.setText(listBean.getCreateDate());
            } else {
                ((RecommendViewHolder) holder).tvTime.setVisibility(View.GONE);
            }


            // With no labels the label row becomes INVISIBLE and keeps its space. The three label
            // views inside it keep whatever a previous bind of this reused holder left in them.
            if (TextUtils.isEmpty(listBean.getLables())) {
                ((RecommendViewHolder) holder).llLabel.setVisibility(View.INVISIBLE);
            } else {
                ((RecommendViewHolder) holder).llLabel.setVisibility(View.VISIBLE);
                // The labels arrive as one string split on a literal pipe. For example, "a|b|c|d"
                // gives four parts, and only the first three are kept.
                String[] labelAry = listBean.getLables().split("\\|");
                // Slots past the last part stay null, and TextUtils.isEmpty treats null as empty.
                // So "a|b" shows two labels and hides the third.
                String[] ary = new String[3];
                for (int i = 0; i < labelAry.length; i++) {
                    if (i <= 2) {
                        ary[i] = labelAry[i];
                    } else {
                        break;
                    }

                }
                if (TextUtils.isEmpty(ary[0])) {
                    ((RecommendViewHolder) holder).tvLabel1.setVisibility(View.GONE);
                } else {
                    ((RecommendViewHolder) holder).tvLabel1.setVisibility(View.VISIBLE);
                    ((RecommendViewHolder) holder).tvLabel1.setText(ary[0]);
                }

                if (TextUtils.isEmpty(ary[1])) {
                    ((RecommendViewHolder) holder).tvLabel2.setVisibility(View.GONE);
                } else {
                    ((RecommendViewHolder) holder).tvLabel2.setVisibility(View.VISIBLE);
                    ((RecommendViewHolder) holder).tvLabel2.setText(ary[1]);
                }

                if (TextUtils.isEmpty(ary[2])) {
                    ((RecommendViewHolder) holder).tvLabel3.setVisibility(View.GONE);
                } else {
                    ((RecommendViewHolder) holder).tvLabel3.setVisibility(View.VISIBLE);
                    ((RecommendViewHolder) holder).tvLabel3.setText(ary[2]);
                }
            }

            ((RecommendViewHolder) holder).tvLabel1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position sent is the one captured when this row was bound, together with
                    // label index 0; the other two labels send 1 and 2. The listener field is read
                    // at tap time, so a listener set after binding still receives the tap.
                    if (mOnItemButtonClickListner != null) {
                        mOnItemButtonClickListner.onClickItem(view, position, 0);
                    }
                }
            });
            ((RecommendViewHolder) holder).tvLabel2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemButtonClickListner != null) {
                        mOnItemButtonClickListner.onClickItem(view, position, 1);
                    }
                }
            });
            ((RecommendViewHolder) holder).tvLabel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mOnItemButtonClickListner != null) {
                        mOnItemButtonClickListner.onClickItem(view, position, 2);
                    }
                }
            });
        } else if (holder instanceof HotViewHolder) {

        }


    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    /**
     * The mode is replaced along with the list. The full refresh then rebinds every row under the
     * new mode, which is also the new view type.
     */
    public void setData(List<AskListEntity.ListBean> data, int type) {
        mData = data;
        mShowType = type;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListner) {
        mOnItemClickListner = onItemClickListner;
    }

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListner) {
        mOnItemButtonClickListner = onItemButtonClickListner;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
            // ButterKnife binds using the object's runtime class. When a RecommendViewHolder is
            // built, this call fills its annotated fields before that subclass's constructor body
            // runs.
            ButterKnife.bind(this, itemView);
        }
    }

    public class MeViewHolder extends ViewHolder {
        public MeViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class HotViewHolder extends ViewHolder {
        public HotViewHolder(View itemView) {
            super(itemView);

        }
    }

    public class RecommendViewHolder extends ViewHolder {

        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_content)
        TextView tvContent;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.tv_label3)
        TextView tvLabel3;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_time)
        TextView tvTime;

        public RecommendViewHolder(View itemView) {
            super(itemView);
            // Row taps report the position read at tap time. The label listeners, by contrast,
            // report the position captured in onBindViewHolder.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListner != null) {
                        mOnItemClickListner.onClickItem(v, getPosition());
                    }
                }
            });
        }
    }
}
