/*
 * Draws a white progress ring with a thin inner circle and a centered percentage label. setPercent
 * turns a percent value into both the label text and the sweep angle, then requests a redraw.
 * onLayout caches the center from the width, and onDraw draws from those cached values.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ListItemCircleView extends View {
	private static final String TAG = "ListItemCircleView";
	private static final int FULL_CIRCLE_DEGREES = 360;
	private Paint circlePaint;
	private Paint textPaint;
	private Paint arcPaint;
	private float strokeWidth = 2; // 画笔粗细
	/**
	 * The arc stroke is five times the circle stroke: 10 pixels with the default of 2.
	 */
	private float arcStrokeWidth = strokeWidth * 5;
	private RectF arcRect;

	private Context context;

	private int center;
	private int halfHeight;

	private float sweepAngle; // 圆环角度大小

	private String percentText;
	private int textWidth;
	private int symbolWidth;
	private int textSize = 50;

	public ListItemCircleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initPaints();

		this.context = context;
	}

	private void initPaints() {
		circlePaint = new Paint();
		circlePaint.setColor(Color.WHITE); // 画笔颜色
		circlePaint.setStrokeWidth(strokeWidth); // 画笔粗细
		circlePaint.setAntiAlias(true); // 抗锯齿
		circlePaint.setStyle(Paint.Style.STROKE); // 空心

		textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setAntiAlias(true);
		textPaint.setTextSize(textSize);

		arcPaint = new Paint();
		arcPaint.setColor(Color.WHITE);
		arcPaint.setAntiAlias(true);
		arcPaint.setStyle(Paint.Style.STROKE);
		arcPaint.setStrokeWidth(arcStrokeWidth);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		center = getWidth() / 2;
		halfHeight = getHeight() / 2;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		/* 绘制圆环 */
		arcRect = new RectF(arcStrokeWidth, arcStrokeWidth, center * 2 - arcStrokeWidth, center * 2
				- arcStrokeWidth);
		// The arc box is a square of side twice the center, inset by the arc stroke width, so the
		// ring's stroke spans radii center - 15 to center - 5. The inner circle at center - 15
		// sits on its inner edge. Angle 270 starts the sweep at the top, and it runs clockwise.
		canvas.drawArc(arcRect, 270, sweepAngle, false, arcPaint);

		/* 绘制圆 */
		canvas.drawCircle(center, center, center - arcStrokeWidth * 3 / 2, circlePaint);

		/* 测量文字 */
		textPaint.setTextSize(textSize);
		// The number is measured at textSize and the % sign at half that size. Their summed width
		// centers both on the view. The baseline at center + textSize / 3, which is 16 pixels
		// below center for size 50 by integer division, lowers the text roughly to the middle.
		textWidth = (int) textPaint.measureText(percentText + "");
		textPaint.setTextSize(textSize / 2);
		symbolWidth = (int) textPaint.measureText("%");

		/* 绘制文字 */
		textWidth += (symbolWidth);
		textPaint.setTextSize(textSize);
		canvas.drawText(percentText + "", center - textWidth / 2, center + textSize / 3, textPaint);

		textPaint.setTextSize(textSize / 2);
		canvas.drawText("%", center + textWidth / 2 - symbolWidth, center + textSize / 3, textPaint);

	}

	// 设置百分比
	public void setPercent(float percent) {
		DecimalFormat decimalFormat = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.ROOT));// 保留一位小数
		String p = decimalFormat.format(percent);	
		// Whole values drop their decimal: 12.5 gives "12.5", 12.0 gives "12" and 0 gives "0".
		// Locale.ROOT keeps the separator a dot, so indexOf finds it.
		String f = p.substring(p.indexOf(".") + 1, p.length());
		if (f.equals("0")) {
			if(p.equals(".0")){
				this.percentText = "0";
			}else{
				this.percentText = p.substring(0, p.indexOf("."));
			}
		} else {
			this.percentText = p;
		}

		// The sweep is the share of 360 degrees; for example, 25 percent gives 90 degrees.
		this.sweepAngle = FULL_CIRCLE_DEGREES * percent / 100;

		invalidate();// 重绘
	}

}
