/*
 * Wraps a library pie chart in an Android view. Setup gives it broken-line slice labels, a boxed
 * legend centered at the bottom and a focus highlight, and points it at pieDataList, a list this
 * view owns. chartDataSet refills that list from the caller and reruns the setup. onSizeChanged
 * keeps the chart's drawing range equal to the view size, and render hands each canvas to the
 * chart. Lifting a finger over a slice marks that slice alone as selected and redraws it with a
 * green outline.
 */
package com.norvevio.norvevio.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.norvevio.norvevio.utils.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.xclcharts.chart.PieChart;
import org.xclcharts.chart.PieData;
import org.xclcharts.common.DensityUtil;
import org.xclcharts.event.click.ArcPosition;
import org.xclcharts.renderer.XChart;
import org.xclcharts.renderer.XEnum;
import org.xclcharts.renderer.plot.PlotLegend;
import org.xclcharts.view.ChartView;

public class HBPieChartView extends ChartView {
	private String logTag = "PieChart02View";
	private PieChart pieChart = new PieChart();
	private LinkedList<PieData> pieDataList = new LinkedList<>();
	private int selectedIndex = -1;

	Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public HBPieChartView(Context context) {
		super(context);
		init();
	}

	public HBPieChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HBPieChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setupChart();
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The chart's drawing area follows the view's own pixel size, so the first layout and
		// every resize re-fit the pie.
		pieChart.setChartRange(w, h);
	}

	private void setupChart() {
		try {
			pieChart.setLabelStyle(XEnum.SliceLabelStyle.BROKENLINE);
			pieChart.getLabelBrokenLine().setLinePointStyle(XEnum.LabelLinePoint.END);
			pieChart.syncLabelColor();
			pieChart.syncLabelPointColor();
			// The padding is 10dp, 10dp, 5dp and 5dp, converted to pixels for the screen density
			// and passed to setPadding in that order.
			int [] marginPaddings = new int[]{DensityUtil.dip2px(getContext(), 10), DensityUtil.dip2px
					(getContext(), 10), DensityUtil.dip2px(getContext(), 5), DensityUtil.dip2px(getContext(),
					5)};
			pieChart.setPadding(marginPaddings[0], marginPaddings[1], marginPaddings[2], marginPaddings[3]);
			pieChart.setDataSource(pieDataList);
			pieChart.hideGradient();
			pieChart.showClikedFocus();
			pieChart.disablePanMode();

			PlotLegend plotLegend = pieChart.getPlotLegend();
			plotLegend.show();
			plotLegend.setHorizontalAlign(XEnum.HorizontalAlign.CENTER);
			plotLegend.setVerticalAlign(XEnum.VerticalAlign.BOTTOM);
			plotLegend.showBox();

		} catch (Exception e) {
			Log.e(logTag, e.toString());
		}
	}

	/**
	 * 数据设置
	 */
	public void chartDataSet(LinkedList<PieData> pies) {
		// Copies slice references one by one. Later changes to the caller's list do not reach the
		// chart, but the PieData objects themselves are shared.
		pieDataList.clear();
		Iterator<PieData> iter = pies.iterator();
		while (iter.hasNext()) {
			PieData pie = iter.next();
			pieDataList.add(pie);
		}
		init();
	}

	@Override
	public void render(Canvas canvas) {
		try {
			pieChart.render(canvas);
		} catch (Exception e) {
			Log.e(logTag, e.toString());
		}
	}

	@Override
	public List<XChart> bindChart() {
		List<XChart> lst = new ArrayList<>();
		lst.add(pieChart);
		return lst;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		// The parent's return value is ignored and true is always returned. The view therefore
		// consumes every gesture and keeps receiving its events up to ACTION_UP.
		super.onTouchEvent(event);

		if (event.getAction() == MotionEvent.ACTION_UP) {
			onChartClick(event.getX(),event.getY());
		}
		return true;
	}

	/**
	 * 触发操作
	 * @param x
	 * @param y
	 */
	private void onChartClick(float x, float y)
	{
		if (pieChart.getListenItemClickStatus()) {
			ArcPosition record = pieChart.getPositionRecord(x, y);
			if (null == record) {
				return;
			}

			// The record's data id is used as the index into pieDataList, and selection is
			// exclusive: every other slice is cleared. Clicking a slice that is already selected
			// breaks out early, so it stays selected and its focus arc is shown again rather than
			// toggled off.
			PieData pData = pieDataList.get(record.getDataID());
			for (int i = 0; i < pieDataList.size(); i++) {
				PieData cData = pieDataList.get(i);
				if (i == record.getDataID()) {
					if (cData.getSelected()) {
						break;
					}
					cData.setSelected(true);
				} else {
					cData.setSelected(false);
				}
			}

			pieChart.showFocusArc(record, pData.getSelected());

			// The focus paint is restyled on each click, after showFocusArc, to a 5-pixel green
			// stroke at alpha 100 of 255.
			pieChart.getFocusPaint().setStyle(Paint.Style.STROKE);
			pieChart.getFocusPaint().setStrokeWidth(5);
			pieChart.getFocusPaint().setColor(Color.GREEN);
			pieChart.getFocusPaint().setAlpha(100);

			this.invalidate();
		}

	}

}
