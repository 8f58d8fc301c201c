/*
 * Touch input and drawing both work from one shared list of touched point indices. Down and move
 * events add any point the finger comes within a third of a cell of. Release turns the list into a
 * pattern string and reports it through the callback. onDraw paints rings, dots and joining lines
 * from the same list. drawEnable keeps further touches out after a report until the owner resets
 * the pad.
 */
package com.norvevio.norvevio.gesturelock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import com.norvevio.norvevio.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Nine-point gesture pad. A drawn pattern is the string of the touched points' numbers (1 to 9,
 * row by row). When verifying it is compared with the saved pattern, otherwise it is handed on as
 * input; the pad then waits for clearDrawlineState.
 */
public class GestureDrawline extends View {
    private final boolean isVerify;
    private final String passWord;
    private final GestureCallBack callBack;
    /**
     * Touched points in order, each index at most once. Indices run 0 to 8 here and become 1 to 9
     * only when the pattern string is built.
     */
    private final List<Integer> passed = new ArrayList<Integer>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int normalColor = Color.LTGRAY;
    private final int lineColor;
    private final int errorColor;
    private boolean drawEnable = true;
    private boolean error;
    /**
     * Last finger position, used for the trailing line; -1 means no finger is down, which onDraw
     * checks.
     */
    private float fingerX = -1, fingerY = -1;

    public GestureDrawline(Context context, boolean isVerify, String passWord, GestureCallBack callBack) {
        super(context);
        this.isVerify = isVerify;
        this.passWord = passWord;
        this.callBack = callBack;
        lineColor = getResources().getColor(R.color.gestrue_yellow_line);
        errorColor = getResources().getColor(R.color.gustrue_error_tip);
    }

    /**
     * Side of one grid cell: a third of the shorter side, so the 3 by 3 grid stays square and is
     * centred in the leftover space.
     */
    private float cell() {
        return Math.min(getWidth(), getHeight()) / 3f;
    }

    private float cx(int i) {
        // Margin plus the column's offset plus half a cell. In a 300 by 450 view the cell is 100,
        // and the middle point, index 4, gets x 0 + 150 = 150; cy gives it 75 + 150 = 225.
        return (getWidth() - cell() * 3) / 2 + cell() * (i % 3 + 0.5f);
    }

    private float cy(int i) {
        return (getHeight() - cell() * 3) / 2 + cell() * (i / 3 + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // Height follows width unless the parent fixes it exactly, so the pad is square by
        // default.
        setMeasuredDimension(w, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? MeasureSpec.getSize(heightMeasureSpec) : w);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!drawEnable) {
            return true;
        }
        switch (event.getAction()) {
        // Falls through to the move case, so a new touch starts a fresh pattern and can already
        // take the point under the finger.
        case MotionEvent.ACTION_DOWN:
            passed.clear();
        case MotionEvent.ACTION_MOVE:
            fingerX = event.getX();
            fingerY = event.getY();
            for (int i = 0; i < 9; i++) {
                // The hit radius equals the drawn ring's radius. A point already passed is never
                // added again, and a point the finger jumps over between two events is not added
                // at all.
                if (!passed.contains(i) && Math.hypot(fingerX - cx(i), fingerY - cy(i)) < cell() / 3) {
                    passed.add(i);
                }
            }
            break;
        case MotionEvent.ACTION_UP:
            // Removes only the trailing line; passed is kept, so the pattern stays on screen while
            // the callback reacts.
            clearDrawlines();
            // A tap that touches no point reports nothing and leaves drawing enabled.
            if (passed.isEmpty()) {
                return true;
            }
            // Turned off before the callback, so no new pattern can start until clearDrawlineState
            // turns it back on.
            drawEnable = false;
            StringBuilder code = new StringBuilder();
            for (int i : passed) {
                // Each stored index plus one, so touching top-left, centre and bottom-right gives
                // "159".
                code.append(i + 1);
            }
            if (!isVerify) {
                callBack.onGestureCodeInput(code.toString());
            } else if (code.toString().equals(passWord)) {
                callBack.checkedSuccess();
            } else {
                callBack.checkedFail(code.toString());
            }
            break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Stroke width scales with the cell: 5 pixels for a 100-pixel cell.
        paint.setStrokeWidth(cell() / 20);
        int active = error ? errorColor : lineColor;
        for (int i = 0; i < 9; i++) {
            boolean on = passed.contains(i);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(on ? active : normalColor);
            canvas.drawCircle(cx(i), cy(i), cell() / 3, paint);
            if (on) {
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(cx(i), cy(i), cell() / 10, paint);
            }
        }
        paint.setColor(active);
        for (int k = 1; k < passed.size(); k++) {
            canvas.drawLine(cx(passed.get(k - 1)), cy(passed.get(k - 1)), cx(passed.get(k)), cy(passed.get(k)), paint);
        }
        // fingerX is -1 after release, so the trailing line shows only while a finger is down.
        if (!passed.isEmpty() && fingerX >= 0) {
            int last = passed.get(passed.size() - 1);
            canvas.drawLine(cx(last), cy(last), fingerX, fingerY, paint);
        }
    }

    /**
     * Drops the line that follows the finger; the lines between the points stay.
     */
    public void clearDrawlines() {
        fingerX = fingerY = -1;
        invalidate();
    }

    /**
     * Clears the pattern and takes input again, at once or, with a delay, after showing the
     * pattern in the error colour for that long.
     */
    public void clearDrawlineState(long delayTime) {
        Runnable clear = new Runnable() {
            @Override
            public void run() {
                passed.clear();
                error = false;
                drawEnable = true;
                invalidate();
            }
        };
        // The error colour and blocked input last until the runnable, posted to this view, clears
        // them.
        if (delayTime > 0) {
            error = true;
            drawEnable = false;
            invalidate();
            postDelayed(clear, delayTime);
        } else {
            clear.run();
        }
    }

    public interface GestureCallBack {
        void onGestureCodeInput(String inputCode);

        void checkedSuccess();

        void checkedFail(String inputCode);
    }
}
