/*
 * Binds the four views that ChoicenessListActivity uses in onCreate to their layout ids, after the
 * base binder has bound its own views, and clears those same fields on unbind. Each lookup is
 * required, so a layout that lacks one of these ids makes binding fail instead of leaving the
 * field null.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity$$ViewBinder;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

public class ChoicenessListActivity$$ViewBinder<T extends ChoicenessListActivity> extends SwipeRefreshBaseActivity$$ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // The parent binding runs first so that the base activity's views are set before this
    // subclass's fields.
    super.bind(finder, target, source);

    View view;
    view = finder.findRequiredView(source, R.id.back_rl, "field 'back'");
    target.back = finder.castView(view, R.id.back_rl, "field 'back'");
    view = finder.findRequiredView(source, R.id.title_name_tv, "field 'titleTv'");
    target.titleTv = finder.castView(view, R.id.title_name_tv, "field 'titleTv'");
    view = finder.findRequiredView(source, R.id.heng_recycle, "field 'henglv'");
    target.henglv = finder.castView(view, R.id.heng_recycle, "field 'henglv'");
    view = finder.findRequiredView(source, R.id.shu_recycle, "field 'shuLv'");
    target.shuLv = finder.castView(view, R.id.shu_recycle, "field 'shuLv'");
  }

  @Override public void unbind(T target) {
    // The base class clears its own fields here, and the four subclass fields are cleared after
    // it.
    super.unbind(target);

    target.back = null;
    target.titleTv = null;
    target.henglv = null;
    target.shuLv = null;
  }
}
