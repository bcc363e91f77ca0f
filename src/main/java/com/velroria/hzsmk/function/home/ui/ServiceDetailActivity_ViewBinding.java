/*
 * Connects ServiceDetailActivity's annotated fields to the views of its layout and routes clicks
 * on the map and phone rows to its onViewClicked. The constructor looks up each view by id in the
 * given source view, casts it to the field's type and assigns it to the target. It also keeps the
 * two clickable views so their listeners can be removed later. unbind() reverses this once by
 * clearing every field and listener, and a second call throws.
 */
package com.velroria.hzsmk.function.home.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velroria.hzsmk.R;
import com.velroria.hzsmk.wedget.ToolBar;

public class ServiceDetailActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null after unbind(), and that null is what marks the bindings as cleared.
     */
    private ServiceDetailActivity target;

    /**
     * Held only so that unbind() can remove the click listeners set on these views.
     */
    private View relativeMapView;
    private View relativeTelView;

    public ServiceDetailActivity_ViewBinding(ServiceDetailActivity activity) {
        // For an activity the lookup root is the window's decor view, which contains the whole
        // content layout.
        this(activity, activity.getWindow().getDecorView());
    }

    public ServiceDetailActivity_ViewBinding(final ServiceDetailActivity target, View source) {
        this.target = target;

        // Each required lookup fails with an error that uses the description string when the id is
        // missing or the view has another type, so a layout mismatch shows up at bind time.
        target.toolBar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'toolBar'", ToolBar.class);
        target.servicePic = Utils.findRequiredViewAsType(source, R.id.service_pic, "field 'servicePic'", ImageView.class);
        target.serviceName = Utils.findRequiredViewAsType(source, R.id.service_name, "field 'serviceName'", TextView.class);
        target.serviceName1 = Utils.findRequiredViewAsType(source, R.id.service_name1, "field 'serviceName1'", TextView.class);
        target.serviceType = Utils.findRequiredViewAsType(source, R.id.service_type, "field 'serviceType'", TextView.class);
        target.serviceType1 = Utils.findRequiredViewAsType(source, R.id.service_type1, "field 'serviceType1'", TextView.class);
        target.serviceAddress = Utils.findRequiredViewAsType(source, R.id.service_address, "field 'serviceAddress'", TextView.class);
        target.serviceAddress1 = Utils.findRequiredViewAsType(source, R.id.service_address1, "field 'serviceAddress1'", TextView.class);
        target.serviceTel = Utils.findRequiredViewAsType(source, R.id.service_tel, "field 'serviceTel'", TextView.class);
        target.serviceTel1 = Utils.findRequiredViewAsType(source, R.id.service_tel1, "field 'serviceTel1'", TextView.class);
        View view;
        // The map and phone rows are looked up and cast in two steps because the same view also
        // gets a click listener. The description names both the field and the method for the error
        // text.
        view = Utils.findRequiredView(source, R.id.relative_map, "field 'relativeMap' and method 'onViewClicked'");
        target.relativeMap = Utils.castView(view, R.id.relative_map, "field 'relativeMap'", RelativeLayout.class);
        relativeMapView = view;
        // ButterKnife's debouncing listener drops a repeat click that arrives before the previous
        // one is handled. It then passes the view on, so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_tel, "field 'relativeTel' and method 'onViewClicked'");
        target.relativeTel = Utils.castView(view, R.id.relative_tel, "field 'relativeTel'", RelativeLayout.class);
        relativeTelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lyType = Utils.findRequiredViewAsType(source, R.id.ly_type, "field 'lyType'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ServiceDetailActivity target = this.target;
        // Guards against a second unbind, since the first call sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolBar = null;
        target.servicePic = null;
        target.serviceName = null;
        target.serviceName1 = null;
        target.serviceType = null;
        target.serviceType1 = null;
        target.serviceAddress = null;
        target.serviceAddress1 = null;
        target.serviceTel = null;
        target.serviceTel1 = null;
        target.relativeMap = null;
        target.relativeTel = null;
        target.lyType = null;

        // The listeners capture the activity, so they are removed to stop these views from keeping
        // a reference to it.
        relativeMapView.setOnClickListener(null);
        relativeMapView = null;
        relativeTelView.setOnClickListener(null);
        relativeTelView = null;
    }
}
