package com.my.adpoymer.weiget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The close button of the own exchange's ads. */
public class CloseImagevIew extends ImageView {
    public CloseImagevIew(Context context) {
        super(context);
    }

    public CloseImagevIew(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
