/*
 * A PopupWindow that, on API 24 and later, resets its height from DisplayUtil's screen size every
 * time it is shown below an anchor, then uses the standard drop-down placement.
 */
package com.my.adpoymer.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.widget.PopupWindow;

import com.my.adpoymer.util.DisplayUtil;

public class AdjustedPopupWindow extends PopupWindow {
    Context context;
    public AdjustedPopupWindow(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public void showAsDropDown(View anchor) {
        int[] size = DisplayUtil.getScreenSize(context);
        // Older versions keep whatever height was set before.
        if (Build.VERSION.SDK_INT >= 24) {
            Rect frame = new Rect();
            anchor.getGlobalVisibleRect(frame);
            int y = anchor.getResources().getDisplayMetrics().heightPixels;//最大高度
            // Index 1 of the returned size array becomes the popup height.
            setHeight(size[1]);//设置弹出的菜单总高度
        }
        super.showAsDropDown(anchor);
    }
}
