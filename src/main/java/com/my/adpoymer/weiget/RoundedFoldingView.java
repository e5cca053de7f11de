package com.my.adpoymer.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The folded top of the fold plate: a light band whose lower edge bends down by the slice (px). */
public class RoundedFoldingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int slice;

    public RoundedFoldingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(0x33, 0xFF, 0xFF, 0xFF));
    }

    public void setSlice(int slice) {
        this.slice = slice;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, h - slice);
        path.quadTo(w / 2f, h + slice, 0, h - slice);
        path.close();
        canvas.drawPath(path, paint);
    }
}
