/*
 * Wires the views of the see-house evaluation screen into the fields of EvaluateSeeHouseActivity
 * and routes three clicks to its onViewClicked method. bind runs the base binder first, then looks
 * each view up by id in the given source, casts it to the field's type and stores it on the
 * target. unbind clears the same fields after the base unbind. The string passed with each lookup
 * only names the field or method in the error raised when a view is missing, so bind fails at once
 * if the layout lacks any of these ids.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;

/**
 * The type bound T lets this binder serve the activity and its subclasses, and extending the base
 * binder keeps the views declared in SwipeRefreshBaseActivity bound as well.
 */
public class EvaluateSeeHouseActivity$$ViewBinder<T extends EvaluateSeeHouseActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  /**
   * finder hides how views are found inside source. Every lookup here is required, so a missing id
   * throws rather than leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Runs first so the base screen's own views are bound before this class binds its fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView returns a plain View. castView then casts it to the field's declared type,
    // here TextView, and reports the id and field name if the cast fails.
    view = finder.findRequiredView(source, R.id.top_center, "field 'topCenter'");
    target.topCenter = finder.castView(view, R.id.top_center, "field 'topCenter'");
    view = finder.findRequiredView(source, R.id.iv_main_pic, "field 'ivMainPic'");
    target.ivMainPic = finder.castView(view, R.id.iv_main_pic, "field 'ivMainPic'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
    target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_agent_name, "field 'tvAgentName'");
    target.tvAgentName = finder.castView(view, R.id.tv_agent_name, "field 'tvAgentName'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_house_level, "field 'tvHouseLevel'");
    target.tvHouseLevel = finder.castView(view, R.id.tv_house_level, "field 'tvHouseLevel'");
    view = finder.findRequiredView(source, R.id.rb_appraise_house, "field 'rbAppraiseHouse'");
    target.rbAppraiseHouse = finder.castView(view, R.id.rb_appraise_house, "field 'rbAppraiseHouse'");
    view = finder.findRequiredView(source, R.id.et_idea_house, "field 'etIdeaHouse'");
    target.etIdeaHouse = finder.castView(view, R.id.et_idea_house, "field 'etIdeaHouse'");
    view = finder.findRequiredView(source, R.id.tv_num_idea_agent, "field 'tvNumIdeaAgent'");
    target.tvNumIdeaAgent = finder.castView(view, R.id.tv_num_idea_agent, "field 'tvNumIdeaAgent'");
    view = finder.findRequiredView(source, R.id.rb_appraise1, "field 'rbAppraise1'");
    target.rbAppraise1 = finder.castView(view, R.id.rb_appraise1, "field 'rbAppraise1'");
    view = finder.findRequiredView(source, R.id.tv_appraise1_level, "field 'tvAppraise1Level'");
    target.tvAppraise1Level = finder.castView(view, R.id.tv_appraise1_level, "field 'tvAppraise1Level'");
    view = finder.findRequiredView(source, R.id.rb_appraise2, "field 'rbAppraise2'");
    target.rbAppraise2 = finder.castView(view, R.id.rb_appraise2, "field 'rbAppraise2'");
    view = finder.findRequiredView(source, R.id.tv_appraise2_level, "field 'tvAppraise2Level'");
    target.tvAppraise2Level = finder.castView(view, R.id.tv_appraise2_level, "field 'tvAppraise2Level'");
    view = finder.findRequiredView(source, R.id.rb_appraise3, "field 'rbAppraise3'");
    target.rbAppraise3 = finder.castView(view, R.id.rb_appraise3, "field 'rbAppraise3'");
    view = finder.findRequiredView(source, R.id.tv_appraise3_level, "field 'tvAppraise3Level'");
    target.tvAppraise3Level = finder.castView(view, R.id.tv_appraise3_level, "field 'tvAppraise3Level'");
    view = finder.findRequiredView(source, R.id.et_idea_agent, "field 'etIdeaAgent'");
    target.etIdeaAgent = finder.castView(view, R.id.et_idea_agent, "field 'etIdeaAgent'");
    view = finder.findRequiredView(source, R.id.tv_num_idea_house, "field 'tvNumIdeaHouse'");
    target.tvNumIdeaHouse = finder.castView(view, R.id.tv_num_idea_house, "field 'tvNumIdeaHouse'");
    view = finder.findRequiredView(source, R.id.tv_house_appraise, "field 'tvHouseAppraise'");
    target.tvHouseAppraise = finder.castView(view, R.id.tv_house_appraise, "field 'tvHouseAppraise'");
    view = finder.findRequiredView(source, R.id.rl_house_appraise, "field 'rlHouseAppraise'");
    target.rlHouseAppraise = finder.castView(view, R.id.rl_house_appraise, "field 'rlHouseAppraise'");
    view = finder.findRequiredView(source, R.id.tv_agent_appraise, "field 'tvAgentAppraise'");
    target.tvAgentAppraise = finder.castView(view, R.id.tv_agent_appraise, "field 'tvAgentAppraise'");
    view = finder.findRequiredView(source, R.id.rl_agent_appraise, "field 'rlAgentAppraise'");
    target.rlAgentAppraise = finder.castView(view, R.id.rl_agent_appraise, "field 'rlAgentAppraise'");
    // tv_complaint is both a field and a click target, so its description names the field and the
    // method together.
    view = finder.findRequiredView(source, R.id.tv_complaint, "field 'tvComplaint' and method 'onViewClicked'");
    target.tvComplaint = finder.castView(view, R.id.tv_complaint, "field 'tvComplaint'");
    // DebouncingOnClickListener ignores clicks that arrive before the current click has been
    // handled, so a quick double tap reaches onViewClicked once. The tapped view is passed on, and
    // onViewClicked switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_confirm, "field 'btConfirm' and method 'onViewClicked'");
    target.btConfirm = finder.castView(view, R.id.bt_confirm, "field 'btConfirm'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // top_left has no field on the activity, only a click handler. Its view is never cast or
    // stored, and unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.top_left, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Releases the view references this binder stored; the base binder's fields are cleared by
   * super.unbind.
   */
  @Override public void unbind(T target) {
    super.unbind(target);

    // Each field set in bind is set back to null here, so a field added to bind needs a matching
    // line in this list.
    target.topCenter = null;
    target.ivMainPic = null;
    target.tvName = null;
    target.tvAgentName = null;
    target.tvTime = null;
    target.tvHouseLevel = null;
    target.rbAppraiseHouse = null;
    target.etIdeaHouse = null;
    target.tvNumIdeaAgent = null;
    target.rbAppraise1 = null;
    target.tvAppraise1Level = null;
    target.rbAppraise2 = null;
    target.tvAppraise2Level = null;
    target.rbAppraise3 = null;
    target.tvAppraise3Level = null;
    target.etIdeaAgent = null;
    target.tvNumIdeaHouse = null;
    target.tvHouseAppraise = null;
    target.rlHouseAppraise = null;
    target.tvAgentAppraise = null;
    target.rlAgentAppraise = null;
    target.tvComplaint = null;
    target.btConfirm = null;
  }
}
