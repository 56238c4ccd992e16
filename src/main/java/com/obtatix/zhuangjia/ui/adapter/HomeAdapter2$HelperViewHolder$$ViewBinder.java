/*
 * Binds the ten entry views of the helper item into HelperViewHolder and nulls all ten on unbind.
 * HelperViewHolder's constructor calls ButterKnife.bind before it attaches listeners, so every
 * field here must resolve, or that constructor fails before any listener is set. The order of the
 * lookups does not matter, because each pair touches only its own field.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class HomeAdapter2$HelperViewHolder$$ViewBinder<T extends HomeAdapter2.HelperViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_map_find_house, "field 'll_map_find_house'");
        target.ll_map_find_house = finder.castView(view, R.id.ll_map_find_house, "field 'll_map_find_house'");
        view = finder.findRequiredView(source, R.id.ll_help_find_house, "field 'll_help_find_house'");
        target.ll_help_find_house = finder.castView(view, R.id.ll_help_find_house, "field 'll_help_find_house'");
        // ll_publish_farm is stored as llPublishFarm, while the other LinearLayout ids keep their
        // own name as the field name.
        view = finder.findRequiredView(source, R.id.ll_publish_farm, "field 'llPublishFarm'");
        target.llPublishFarm = finder.castView(view, R.id.ll_publish_farm, "field 'llPublishFarm'");
        view = finder.findRequiredView(source, R.id.ll_service_zhuangjia, "field 'll_service_zhuangjia'");
        target.ll_service_zhuangjia = finder.castView(view, R.id.ll_service_zhuangjia, "field 'll_service_zhuangjia'");
        view = finder.findRequiredView(source, R.id.ll_house_appraisement, "field 'll_house_appraisement'");
        target.ll_house_appraisement = finder.castView(view, R.id.ll_house_appraisement, "field 'll_house_appraisement'");
        view = finder.findRequiredView(source, R.id.ll_interlocution, "field 'll_interlocution'");
        target.ll_interlocution = finder.castView(view, R.id.ll_interlocution, "field 'll_interlocution'");
        view = finder.findRequiredView(source, R.id.ll_join_in, "field 'll_join_in'");
        target.ll_join_in = finder.castView(view, R.id.ll_join_in, "field 'll_join_in'");
        view = finder.findRequiredView(source, R.id.ll_more_service, "field 'll_more_service'");
        target.ll_more_service = finder.castView(view, R.id.ll_more_service, "field 'll_more_service'");
        view = finder.findRequiredView(source, R.id.ll_analysis_report, "field 'll_analysis_report'");
        target.ll_analysis_report = finder.castView(view, R.id.ll_analysis_report, "field 'll_analysis_report'");
        // ll_experience_farm lands in llExperience, the one RelativeLayout among these fields, so
        // castView checks the view against that type and not LinearLayout.
        view = finder.findRequiredView(source, R.id.ll_experience_farm, "field 'llExperience'");
        target.llExperience = finder.castView(view, R.id.ll_experience_farm, "field 'llExperience'");
    }

    /**
     * Nulls exactly the fields set in bind, in the same order, so a holder kept after its view is
     * gone holds none of these views.
     */
    @Override
    public void unbind(T target) {
        target.ll_map_find_house = null;
        target.ll_help_find_house = null;
        target.llPublishFarm = null;
        target.ll_service_zhuangjia = null;
        target.ll_house_appraisement = null;
        target.ll_interlocution = null;
        target.ll_join_in = null;
        target.ll_more_service = null;
        target.ll_analysis_report = null;
        target.llExperience = null;
    }
}
