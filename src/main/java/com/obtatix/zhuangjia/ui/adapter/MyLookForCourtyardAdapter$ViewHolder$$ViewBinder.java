/*
 * Wires the five view fields of MyLookForCourtyardAdapter.ViewHolder, a CircleImageView and four
 * TextViews, to the views of one item layout under the ButterKnife.ViewBinder contract. bind looks
 * up each id as a required view and casts it, and unbind sets the same fields back to null.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CircleImageView;

public class MyLookForCourtyardAdapter$ViewHolder$$ViewBinder<T extends MyLookForCourtyardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id makes findRequiredView fail, with the quoted field name in its message;
        // castView then converts the view to the field's type.
        view = finder.findRequiredView(source, R.id.head_portrait_img, "field 'headImg'");
        target.headImg = (CircleImageView) finder.castView(view, R.id.head_portrait_img, "field 'headImg'");
        view = finder.findRequiredView(source, R.id.content_tv, "field 'contentTv'");
        target.contentTv = (TextView) finder.castView(view, R.id.content_tv, "field 'contentTv'");
        view = finder.findRequiredView(source, R.id.call_tv, "field 'callTv'");
        target.callTv = (TextView) finder.castView(view, R.id.call_tv, "field 'callTv'");
        view = finder.findRequiredView(source, R.id.money_tv, "field 'moneyTv'");
        target.moneyTv = (TextView) finder.castView(view, R.id.money_tv, "field 'moneyTv'");
        view = finder.findRequiredView(source, R.id.ask_for_tv, "field 'askForTv'");
        target.askForTv = (TextView) finder.castView(view, R.id.ask_for_tv, "field 'askForTv'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields lets the holder stop referencing the views.
        target.headImg = null;
        target.contentTv = null;
        target.callTv = null;
        target.moneyTv = null;
        target.askForTv = null;
    }
}
