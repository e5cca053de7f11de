package com.my.adpoymer.weiget;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;

/** A drawable resource shown in one colour. */
public class TintedBitmapDrawable extends BitmapDrawable {

    public TintedBitmapDrawable(Resources res, int resId, int color) {
        super(res, BitmapFactory.decodeResource(res, resId));
        setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
