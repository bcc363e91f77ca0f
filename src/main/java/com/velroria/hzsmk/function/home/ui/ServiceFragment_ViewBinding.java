/*
 * Binds ServiceFragment's tool bar, menu list and refresh layout fields to views found by id in
 * the given source view, and unbind() clears them again.
 */
package com.velroria.hzsmk.function.home.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ServiceFragment_ViewBinding implements Unbinder {
    private ServiceFragment target;

    /**
     * The caller supplies the fragment's root view as source, and each id must be present there
     * with the matching type or binding fails.
     */
    public ServiceFragment_ViewBinding(ServiceFragment target, View source) {
        this.target = target;

        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.rvAllMenu = Utils.findRequiredViewAsType(source, R.id.rv_all_menu, "field 'rvAllMenu'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        ServiceFragment target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.rvAllMenu = null;
        target.refreshLayout = null;
    }
}
