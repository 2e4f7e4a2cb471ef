/*
 * Binds UIActivity's layout_loader field, when the binder is built, to the LinearLayout with id
 * layout_loader found under the given view.
 */
package com.zennora.callapp.device.info.nw.wificallingapp.vpn_activities;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zennora.callapp.device.info.nw.wificallingapp.R;

public class UIActivity_ViewBinding implements Unbinder {
    
    public UIActivity_ViewBinding(final UIActivity activity, View view) {
        
        // The quoted field description is used in the error raised when the view is missing or of
        // another type.
        activity.layout_loader = Utils.findRequiredViewAsType(view, R.id.layout_loader,
                "field 'layout_loader'", LinearLayout.class);
    }
    
}
