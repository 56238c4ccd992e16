// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): a RecyclerView
// adapter over a list that inflates one item layout per entry, lets the subclass bind it in
// convert, reports item clicks, and can animate rows in as they appear (fading in, or scaling in
// with SCALEIN; with isFirstOnly, only a row's first appearance). The holder made is a
// BaseViewHolder; a subclass with its own holder type overrides createBaseViewHolder.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Every row uses the one layout and view type, and an adapter position always indexes mData
 * directly, because this stub has no header, footer, empty or load-more views, which the library
 * can place around the rows. Both the click listener and the first-only animation go by the
 * holder's layout position.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int ALPHAIN = 0x00000001;
    public static final int SCALEIN = 0x00000002;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    private final int layoutResId;
    protected List<T> mData;
    private OnItemClickListener onItemClickListener;
    private boolean animationEnabled;
    private int animationType = ALPHAIN;
    private boolean firstOnly = true;
    private int lastAnimatedPosition = -1;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    /** Shows a new list in place of the old one. */
    public void setNewData(List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    /** Appends entries to the list. */
    public void addData(Collection<? extends T> newData) {
        int start = mData.size();
        mData.addAll(newData);
        notifyItemRangeInserted(start, newData.size());
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void openLoadAnimation() {
        this.animationEnabled = true;
    }

    public void openLoadAnimation(int animationType) {
        this.animationEnabled = true;
        this.animationType = animationType;
    }

    public void isFirstOnly(boolean firstOnly) {
        this.firstOnly = firstOnly;
    }

    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        return (K) new BaseViewHolder(view);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        final K holder = createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        convert(holder, mData.get(position));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        super.onViewAttachedToWindow(holder);
        int position = holder.getLayoutPosition();
        if (!animationEnabled || (firstOnly && position <= lastAnimatedPosition)) {
            return;
        }
        View v = holder.itemView;
        Animator animator;
        if (animationType == SCALEIN) {
            AnimatorSet set = new AnimatorSet();
            set.playTogether(ObjectAnimator.ofFloat(v, "scaleX", 0.5f, 1f), ObjectAnimator.ofFloat(v, "scaleY", 0.5f, 1f));
            animator = set;
        } else {
            animator = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        }
        animator.setDuration(300).start();
        lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
    }
}
