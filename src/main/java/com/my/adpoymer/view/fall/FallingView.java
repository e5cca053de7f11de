/*
 * Draws an animated field of falling bitmaps sized to this view. Measuring records the drawing
 * area. On the first measure only, it registers a one-shot pre-draw listener that creates count
 * FallingItem objects from the template's builder. Each onDraw then draws every item, which also
 * moves it, and requests another frame, so the animation runs as long as the list is non-empty.
 * setTemplate must be called before that first pre-draw pass, because the items are created only
 * once.
 */
package com.my.adpoymer.view.fall;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

public class FallingView extends View {

    private Context context;
    /**
     * Holds the FallingItem instances built on the first pre-draw; it stays empty until then, so
     * onDraw does not start its redraw loop early.
     */
    private List items;
    private boolean enabled = false;
    /**
     * Set on the first onMeasure so the pre-draw listener is added only once, even though
     * measuring repeats.
     */
    private boolean initialized = false;
    FallingItem template;
    int count;
    /**
     * Last measured size, used as the area for every item created; later re-measures do not resize
     * items that already exist.
     */
    private int width;
    private int height;
    private AttributeSet attrs;
    private Runnable invalidateTask = new Runnable() {
        @Override
        public void run() {
            invalidate();
        }
    };

    public FallingView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public FallingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.attrs = attrs;
        init();
    }

    public void setTemplate(FallingItem template, int snowFlakesCount) {
        this.template = template;
        this.count = snowFlakesCount;
    }

    private void init() {
        items = new ArrayList<FallingItem>();
    }

    /**
     * Applies a MeasureSpec to a preferred size. EXACTLY takes the spec size. AT_MOST takes the
     * smaller value, so desired 1000 with limit 800 gives 800. UNSPECIFIED keeps the desired 1000.
     */
    private int measureDimension(final int desiredSize, final int measureSpec) {
        final int specMode = MeasureSpec.getMode(measureSpec);
        final int specSize = MeasureSpec.getSize(measureSpec);
        switch (specMode) {
            case MeasureSpec.EXACTLY: {
                return specSize;
            }
            case MeasureSpec.AT_MOST: {
                return Math.min(desiredSize, specSize);
            }
            default: {
                return desiredSize;
            }
        }
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if( items.size() > 0 ) {
            for( int i = 0; i < items.size(); i++ ) {
                FallingItem item = (FallingItem)items.get(i);
                item.draw(canvas);
            }
            // Invalidating from inside onDraw schedules the next frame, and each draw advances
            // every item by one step.
            invalidate();
        }
    }

    protected void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int h = measureDimension(1000, heightMeasureSpec);
        int w = measureDimension(600, widthMeasureSpec);

        setMeasuredDimension(w, h);

        width = w;
        height = h;

        if( !initialized ) {

            initialized = true;

            ViewTreeObserver vto = getViewTreeObserver();
            vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                public boolean onPreDraw() {
                    // Removing itself first makes item creation happen once; returning true lets
                    // this draw proceed.
                    getViewTreeObserver().removeOnPreDrawListener( this );
                    for( int i = 0; i < count; i++ ) {
                        FallingItem item = new FallingItem(template.builder, width, height);
                        items.add(item);
                    }
                    invalidate();
                    return true;
                }
            });
        }
    }
}
