/*
 * Connects the fragment's layout views to its fields. bind first lets the parent binder set the
 * inherited fields, then looks up each required view by id and casts it into the matching field.
 * unbind calls the parent's unbind and then clears the same ten fields, so the fragment keeps no
 * references to its views once they are released.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment$$ViewBinder;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;

public class HJZMycollectFragmenyt$$ViewBinder<T extends HJZMycollectFragmenyt> extends SwipeRefreshBaseFragment$$ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first, so fields declared in SwipeRefreshBaseFragment are set before
    // this class's own fields.
    super.bind(finder, target, source);

    View view;
    // findRequiredView fails on a missing id instead of returning null, and names the quoted field
    // in its message; castView then fits the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.rl_1, "field 'rl_1'");
    target.rl_1 = finder.castView(view, R.id.rl_1, "field 'rl_1'");
    view = finder.findRequiredView(source, R.id.tv_1, "field 'tv_1'");
    target.tv_1 = finder.castView(view, R.id.tv_1, "field 'tv_1'");
    view = finder.findRequiredView(source, R.id.img_1, "field 'img_1'");
    target.img_1 = finder.castView(view, R.id.img_1, "field 'img_1'");
    view = finder.findRequiredView(source, R.id.rl_2, "field 'rl_2'");
    target.rl_2 = finder.castView(view, R.id.rl_2, "field 'rl_2'");
    view = finder.findRequiredView(source, R.id.tv_2, "field 'tv_2'");
    target.tv_2 = finder.castView(view, R.id.tv_2, "field 'tv_2'");
    view = finder.findRequiredView(source, R.id.img_2, "field 'img_2'");
    target.img_2 = finder.castView(view, R.id.img_2, "field 'img_2'");
    view = finder.findRequiredView(source, R.id.rl_3, "field 'rl_3'");
    target.rl_3 = finder.castView(view, R.id.rl_3, "field 'rl_3'");
    view = finder.findRequiredView(source, R.id.tv_3, "field 'tv_3'");
    target.tv_3 = finder.castView(view, R.id.tv_3, "field 'tv_3'");
    view = finder.findRequiredView(source, R.id.img_3, "field 'img_3'");
    target.img_3 = finder.castView(view, R.id.img_3, "field 'img_3'");
    // The id my_collect_viewpager feeds the differently named field myCollectviewpager, so both
    // strings must change together if either is renamed.
    view = finder.findRequiredView(source, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
    target.myCollectviewpager = finder.castView(view, R.id.my_collect_viewpager, "field 'myCollectviewpager'");
  }

  @Override
  public void unbind(T target) {
    super.unbind(target);

    // These assignments mirror bind one for one; a field added to bind needs a matching null here.
    target.rl_1 = null;
    target.tv_1 = null;
    target.img_1 = null;
    target.rl_2 = null;
    target.tv_2 = null;
    target.img_2 = null;
    target.rl_3 = null;
    target.tv_3 = null;
    target.img_3 = null;
    target.myCollectviewpager = null;
  }
}
