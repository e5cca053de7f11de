/*
 * Models one falling sprite: its bitmap, position, fall speed and sway angle inside an area of
 * given width and height. A Builder turns a Drawable into a bitmap and holds the shared settings.
 * The public constructor copies those settings, picks a random start above the area, then sets
 * speed, bitmap size and angle. Each draw call first updates the position (sideways sway, then
 * fall). Once the item leaves the area, it goes back to the top with a fresh speed and angle.
 */
package com.my.adpoymer.view.fall;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import java.util.Random;

public class FallingItem {

    private int areaWidth;
    private int areaHeight;
    private int startX;
    private int startY;
    private float frameHeight;
    private float frameWidth;

    // items variables

    private Bitmap bitmap;
    public Builder builder;
    public float posX;
    public float posY;
    private float angle;
    public float fallSpeed;

    // attributes
    public int speed;
    public int spin;
    private boolean randomSpin;
    private boolean wobble;
    private boolean randomSpeed;
    private boolean scaled;

    private Random random;

    private FallingItem(Builder builder){
        this.builder = builder;
        this.speed=builder.speed;
        this.bitmap = builder.bitmap;
        this.randomSpeed = builder.randomSpeed;
        this.scaled = builder.scaled;
        this.randomSpin = builder.randomSpin;
        this.wobble = builder.wobble;

    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix m = new Matrix();
        m.postScale((float) wantedWidth / width, (float) wantedHeight / height);
        return Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
    }

    /**
     * w and h must be positive, because Random.nextInt rejects zero. startY lies in [-h, -1], so
     * with h 1000 the item begins between 1000 and 1 pixels above the top and falls into view.
     */
    public FallingItem(Builder builder, int w, int h) {

        // view variables
        random = new Random();
        areaWidth = w;
        areaHeight = h;
        startX = random.nextInt(w);
        startY = random.nextInt(h) - h;

        posX = startX;
        posY = startY;
        // attributes
        this.builder = builder;
        this.randomSpeed = builder.randomSpeed;
        this.scaled = builder.scaled;
        this.randomSpin = builder.randomSpin;
        this.wobble = builder.wobble;
        this.speed=builder.speed;
        this.spin = builder.spin;

        // init vars
        resetSpeed();
        prepareBitmap();
        resetSpin();
    }

    public void draw(Canvas canvas) {
        update();
        canvas.drawBitmap(bitmap, posX, posY, null);
    }

    /**
     * Renders the drawable at its intrinsic size, using ARGB_8888 unless the drawable reports
     * itself opaque, in which case RGB_565 is used. The intrinsic width and height must be
     * positive for createBitmap to succeed.
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bmp = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), drawable
                .getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888 : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bmp);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bmp;
    }

    private void update() {
        sway();
        fall();

        // The item is recycled once its top passes the bottom edge or it drifts more than one
        // bitmap width past either side.
        if (posY > areaHeight || posX < -bitmap.getWidth() || posX > areaWidth + bitmap.getWidth()) {
            resetPosition();
        }
    }

    private void sway() {
        // Horizontal drift is 10 * sin(angle) per frame: angle 0 gives none, and π/2 gives 10
        // pixels to the right.
        posX += 10 * Math.sin(angle);
        // With wobble, the angle is nudged each frame by a random amount below 0.0025 radians in
        // either direction, so the sway slowly wanders.
        if (wobble)
            angle += (float) (random.nextBoolean() ? -1 : 1) * Math.random() * 0.0025;
    }

    private void fall() {
        posY += fallSpeed;
    }
    private void prepareBitmap() {

        Bitmap desginBmp = this.builder.bitmap;
        Bitmap scaledBmp;

        if (scaled) {
            // sizeFactor is one of 0.1 to 1.0 in steps of 0.1, so a 200 pixel wide bitmap becomes
            // 20 to 200 pixels wide.
            float sizeFactor = (random.nextInt(10) + 1) * 0.1f;
            scaledBmp = scaleBitmap(builder.bitmap,(int) (desginBmp.getWidth() * sizeFactor), (int) (sizeFactor * desginBmp.getHeight()));


        } else {
            scaledBmp = desginBmp;
        }

        bitmap = scaledBmp;

        // resetPosition later uses frameHeight to place the item just above the top edge.
        frameWidth = scaledBmp.getWidth();
        frameHeight = scaledBmp.getHeight();
    }

    private void resetSpeed() {
        // With randomSpeed the speed is multiplied by 1.1, 1.2 or 1.3, so speed 10 gives 11, 12 or
        // 13 pixels per frame; otherwise the fall speed equals speed.
        fallSpeed = randomSpeed ? (float) ((random.nextInt(3) + 1) * 0.1 + 1.0) * speed : speed ;
    }

    /**
     * Non-random spin 100 gives 2.0 radians, which is clamped to π/2. Random spin gives a value
     * between -spin/50 and spin/50 before clamping.
     */
    private void resetSpin() {
        // angle in radians, randomly signed when randomSpin is set
        angle = randomSpin ? (float) ((random.nextBoolean() ? -1 : 1)  * Math.random() * spin / 50) : spin / 50f;
        // keep the absolute value in check
        if (angle > Math.PI / 2)
            angle = (float) Math.PI / 2;
        else if (angle < -Math.PI / 2)
            angle = (float) -Math.PI / 2;
    }

    private void resetPosition() {
        // The item goes back above the top edge at a random horizontal position.
        posX = (float) (Math.random() * areaWidth);
        posY = -frameHeight;
        resetSpeed();
        resetSpin();
    }

    public static final class Builder {

        private Bitmap bitmap;
        private boolean randomSpeed;
        private boolean scaled;
        private int speed;
        private int spin;
        private boolean randomSpin;
        private boolean wobble;

        {
            // These defaults apply when setSpeed or setSpin is never called: a speed of 10 pixels
            // per frame and no spin.
            speed = 10;
            spin = 0;

        }

        public FallingItem build() {
            return new FallingItem(this);
        }
        /**
         * Replaces the bitmap with one stretched to exactly w by h. The random flag later makes
         * each item shrink it by its own random factor.
         */
        public Builder setScale(int w, int h, boolean random) {
            this.bitmap = scaleBitmap(bitmap,w, h);
            this.scaled = random;
            return this;
        }

        public Builder setSpeed(int speed, boolean randomSpeed) {
            this.speed = speed;
            this.randomSpeed = randomSpeed;
            return this;
        }

        public Builder setSpin(int spin, boolean randomSpin, boolean wobble) {
            this.spin = spin;
            this.randomSpin = randomSpin;
            this.wobble = wobble;
            return this;
        }

        public Builder(Drawable drawable) {
            this.bitmap = drawableToBitmap(drawable);
            randomSpeed = false;
            scaled = false;
            randomSpin = false;
            wobble = false;
        }
    }
}
