/*
 * Connects the three text views of an agent comment row to AgentListAdapter.ViewHolder. bind looks
 * up each required id in the row and casts it to the field's type, failing with the quoted field
 * name if one is missing, and unbind clears the fields so the holder drops its view references.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class AgentListAdapter$ViewHolder$$ViewBinder<T extends AgentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
        target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
        view = finder.findRequiredView(source, R.id.tv_agent_time, "field 'tvAgentTime'");
        target.tvAgentTime = finder.castView(view, R.id.tv_agent_time, "field 'tvAgentTime'");
        view = finder.findRequiredView(source, R.id.tv_agent_comment, "field 'tvAgentComment'");
        target.tvAgentComment = finder.castView(view, R.id.tv_agent_comment, "field 'tvAgentComment'");
    }

    @Override
    public void unbind(T target) {
        target.tvAgentName = null;
        target.tvAgentTime = null;
        target.tvAgentComment = null;
    }
}
