package com.my.adpoymer.weiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/** The coloured head of the element plate: filled down to its range height (dp), closed by an arc. */
public class ArcLineView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int rangeHeight;

    public ArcLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRangeHeight(int dp) {
        rangeHeight = (int) (dp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public void setFillColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int arc = Math.min(rangeHeight, getHeight()) / 3;
        path.reset();
        path.moveTo(0, 0);
        path.lineTo(w, 0);
        path.lineTo(w, rangeHeight - arc);
        path.quadTo(w / 2f, rangeHeight + arc, 0, rangeHeight - arc);
        path.close();
        canvas.drawPath(path, paint);
    }
}
