/*
 * Binds rcvQuranLineSelection of DialogQuranLineSelect from the view with id
 * rcv_quran_line_selection, failing if that view is absent or not a RecyclerView. unbind sets the
 * field back to null and throws if called a second time.
 */
package com.al.haramain.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DialogQuranLineSelect_ViewBinding implements Unbinder
{
    private DialogQuranLineSelect target;

    public DialogQuranLineSelect_ViewBinding(DialogQuranLineSelect target, View source)
    {
        this.target = target;

        target.rcvQuranLineSelection = Utils.findRequiredViewAsType(source, R.id.rcv_quran_line_selection, "field 'rcvQuranLineSelection'", RecyclerView.class);
    }

    @Override
    public void unbind()
    {
        DialogQuranLineSelect target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvQuranLineSelection = null;
    }
}
