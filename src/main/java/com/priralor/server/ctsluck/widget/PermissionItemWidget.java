/*
 * Builds one permission row from the permission_item layout and fills its icon, name and
 * description through setData. The constructor inflates the layout and binds the child views, so
 * setData can be called right after construction.
 */
package com.priralor.server.ctsluck.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.priralor.server.ctsluck.R;

//权限requset项，可以在有些权限申请前，告知用户这个权限能给用户提供什么功能
public class PermissionItemWidget extends FrameLayout {

    private ImageView icon;
    private TextView permission_name, permission_desc;

    public PermissionItemWidget(Context context) {
        super(context);
        initView();
    }

    private void initView() {
        // Inflating with this as the root attaches the layout as a child of this FrameLayout.
        LayoutInflater.from(getContext()).inflate(R.layout.permission_item, this);
        icon = this.findViewById(R.id.icon);
        permission_name = this.findViewById(R.id.permission_name);
        permission_desc = this.findViewById(R.id.permission_desc);
    }

    /**
     * icon is a drawable resource id and is passed straight to setImageResource.
     */
    public void setData(int icon, String name, String desc) {
        this.icon.setImageResource(icon);
        permission_name.setText(name);
        permission_desc.setText(desc);
    }
}
