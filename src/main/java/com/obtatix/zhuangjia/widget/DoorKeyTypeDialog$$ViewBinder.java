/*
 * Connects the three views of DoorKeyTypeDialog to its fields and disconnects them again. bind
 * looks each view up by ID in the source through the Butterknife finder, which fails with the
 * quoted field description if the view is absent, and casts it to the field's type. unbind nulls
 * all three fields so the dialog stops holding the views.
 */
package com.obtatix.zhuangjia.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class DoorKeyTypeDialog$$ViewBinder<T extends com.obtatix.zhuangjia.widget.DoorKeyTypeDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dialog_album, "field 'mdialog_album'");
        target.mdialog_album = finder.castView(view, R.id.dialog_album, "field 'mdialog_album'");
        view = finder.findRequiredView(source, R.id.dialog_photo, "field 'mdialog_photo'");
        target.mdialog_photo = finder.castView(view, R.id.dialog_photo, "field 'mdialog_photo'");
        view = finder.findRequiredView(source, R.id.picdialog_cancelbtn, "field 'mpicdialog_cancelbtn'");
        target.mpicdialog_cancelbtn = finder.castView(view, R.id.picdialog_cancelbtn, "field 'mpicdialog_cancelbtn'");
    }

    @Override
    public void unbind(T target) {
        target.mdialog_album = null;
        target.mdialog_photo = null;
        target.mpicdialog_cancelbtn = null;
    }
}
