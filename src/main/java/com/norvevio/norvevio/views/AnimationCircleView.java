/*
 * Draws a grey ring, a coloured arc that starts at the top, and the percent and label text.
 * launchAnimationByPercent resets the state and posts a runnable that receives this view, while
 * setPercent jumps straight to the end; both cancel a running animation first. The static
 * accessors expose the step, angle and shown value to outside code. radius comes from the view
 * size, and nothing is drawn while it is zero.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.norvevio.norvevio.R;

import unnamed.CircleAnimationRunnable;
import unnamed.InitHeightListener;

/**
 * Progress ring of a loan target: the arc grows one percent (3.6 degrees) per step up to the sold
 * percent, which shows in the middle above the label.
 */
public class AnimationCircleView extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float angle;
    private int currentStep;
    private int totalSteps;
    private float percent;
    private float percentValue;
    private String label = "";
    private int radius;
    private final Runnable updateRunnable = new CircleAnimationRunnable(this);

    public AnimationCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static int getCurrentStep(AnimationCircleView v) { return v.currentStep; }
    public static void setCurrentStep(AnimationCircleView v, int step) { v.currentStep = step; }
    public static int getTotalSteps(AnimationCircleView v) { return v.totalSteps; }
    public static Runnable getUpdateRunnable(AnimationCircleView v) { return v.updateRunnable; }
    public static float getAngle(AnimationCircleView v) { return v.angle; }
    public static void setAngle(AnimationCircleView v, float angle) { v.angle = angle; }
    public static void setPercentValue(AnimationCircleView v, float value) { v.percentValue = value; }

    /** The shown value follows the steps and ends on the exact percent. */
    public static float computePercent(AnimationCircleView v, int step) {
        // For example, percent 42.5 gives 43 steps: steps 0 to 42 show their own number, and step
        // 43 shows 42.5.
        return step >= v.totalSteps ? v.percent : step;
    }

    public void init() {
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setColor(Color.LTGRAY);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setColor(getResources().getColor(R.color.main_color));
        textPaint.setColor(getResources().getColor(R.color.text_black));
        textPaint.setTextAlign(Paint.Align.CENTER);
        getViewTreeObserver().addOnGlobalLayoutListener(new InitHeightListener(this));
        // Called before layout, this sees a zero size, so radius stays 0 and onDraw draws nothing
        // until this runs again with a real size.
        setInitHeight();
    }

    public void setInitHeight() {
        radius = Math.min(getWidth(), getHeight()) / 2;
        ringPaint.setStrokeWidth(radius / 10f);
        arcPaint.setStrokeWidth(radius / 10f);
        invalidate();
    }

    public void mLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    public void launchAnimationByPercent(float percent) {
        removeCallbacks(updateRunnable);
        this.percent = percent;
        // Clamped to 0 to 100 and rounded; for example, 150 gives 100 steps and 99.6 also gives
        // 100.
        totalSteps = Math.round(Math.max(0, Math.min(100, percent)));
        currentStep = 0;
        angle = 0;
        percentValue = 0;
        post(updateRunnable);
    }

    public void setPercent(double percent) {
        removeCallbacks(updateRunnable);
        this.percent = percentValue = (float) percent;
        // Not clamped: 50 gives 180 degrees, and 100 or more closes the ring.
        angle = (float) (3.6 * percent);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (radius <= 0)
            return;
        // Pulling r in by the stroke width keeps the stroke inside the view; for example, a 200 by
        // 160 view gives radius 80, stroke 8 and r 72.
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = radius - ringPaint.getStrokeWidth();
        canvas.drawCircle(cx, cy, r, ringPaint);
        // 270 degrees is the top of the circle, and the sweep runs clockwise.
        canvas.drawArc(new RectF(cx - r, cy - r, cx + r, cy + r), 270, angle, false, arcPaint);
        textPaint.setTextSize(radius / 3f);
        // Shows one decimal, for example 42.5%. The baseline is on the centre, so the number sits
        // above it.
        canvas.drawText(String.format("%.1f%%", percentValue), cx, cy, textPaint);
        textPaint.setTextSize(radius / 6f);
        canvas.drawText(label, cx, cy + radius / 3f, textPaint);
    }
}
