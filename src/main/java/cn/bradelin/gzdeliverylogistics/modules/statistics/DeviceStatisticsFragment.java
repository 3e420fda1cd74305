/*
 * Shows a two-bar chart of device counts from the statistics service, with their sum in a text
 * view. initData first builds the colour and label lists and sets up the chart's axes and
 * interaction, then calls loadData. The request's success callback reads both counts, writes the
 * total and gives the chart new BarData. The label list and the entry x positions must stay in the
 * same order.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.DeviceStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsModel;
import cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat.IntValueFormatter;
import cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat.StringAxisValueFormatter;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class DeviceStatisticsFragment extends XLazyFragment {
    @BindView(R.id.chart)
    BarChart mChart;
    @BindView(R.id.tx_total)
    TextView mTxTotal;
    /**
     * Axis labels indexed by bar x position: label 0 belongs to the entry at x=0, label 1 to the
     * entry at x=1.
     */
    private List<String> mXLabelList;
    /**
     * Bar colours, applied to entries in list order. This list is filled in initData before the
     * request starts, because the success callback reads it.
     */
    private List<Integer> mColors;

    Unbinder unbinder;

    public static DeviceStatisticsFragment newInstance() {
        return new DeviceStatisticsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bar_chart;
    }

    @Override
    public Object newP() {
        // No presenter: the fragment sends its own request in loadData.
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.chart6));
        mColors.add(getResources().getColor(R.color.chart7));

        mXLabelList = new ArrayList<>();
        mXLabelList.add("智能快件箱");
        mXLabelList.add("X光安检机");

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // The formatter is given the label list so the x positions are drawn as category names
        // rather than numbers.
        xAxis.setValueFormatter(new StringAxisValueFormatter(mXLabelList));
        // One label per category; false lets the library place them instead of forcing exactly two
        // evenly spaced labels.
        xAxis.setLabelCount(mXLabelList.size(), false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        // Granularity 1 keeps the x axis from labelling fractional positions between the two bars,
        // such as 0.5.
        xAxis.setGranularity(1f);
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        // The value axis starts at zero so bar heights stay proportional to the counts.
        // DefaultAxisValueFormatter(0) prints whole numbers, and granularity 1 stops steps smaller
        // than one.
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new DefaultAxisValueFormatter(0));
        leftAxis.setGranularity(1f);
        YAxis rightAxis = mChart.getAxisRight();
        // Only the left axis is drawn; the right axis is still given the same settings.
        rightAxis.setEnabled(false);
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setValueFormatter(new DefaultAxisValueFormatter(0));
        rightAxis.setGranularity(1f);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setExtraBottomOffset(10f);
        mChart.setFitBars(true);
        mChart.setPinchZoom(false);
        // The chart is display-only: no touch, pinch zoom or full-bar highlight.
        mChart.setTouchEnabled(false);
        mChart.getDescription().setEnabled(false);
        // This text stays visible until the request succeeds and setData supplies entries.
        mChart.setNoDataText("暂无数据");
        mChart.setHighlightFullBarEnabled(false);

        // Starts a one-second animation on both axes when the view is set up.
        mChart.animateXY(1000, 1000);

        // Called last so that mColors and the axis setup exist before the success callback can
        // run.
        loadData();
    }

    /**
     * Requests device counts with a default StatisticsModel and draws them on success. RxKit's
     * transformer for this fragment is composed in before subscribing. Only the success path is
     * overridden here.
     */
    private void loadData() {
        StatisticsModel model = new StatisticsModel();
        Api.getInstance().getCbswService().shebeiChaxunBar(model)
                .compose(RxKit.<ReturnModel<DeviceStatisticsResult>>getScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<DeviceStatisticsResult>>(false) {
                    @Override
                    public void success(ReturnModel<DeviceStatisticsResult> result) {
                        DeviceStatisticsResult data = result.getData();

                        // The total is the sum of the two counts; for example, 3 and 5 give "8".
                        mTxTotal.setText(String.format("%d", data.getModuan() + data.getAnjianji()));

                        List<BarEntry> entryList = new ArrayList<>();
                        // x=0 and x=1 match label indexes 0 and 1. The first colour goes to the
                        // getModuan entry and the second to the getAnjianji entry, because colours
                        // follow list order.
                        entryList.add(new BarEntry(0, data.getModuan()));
                        entryList.add(new BarEntry(1, data.getAnjianji()));

                        BarDataSet dataSet = new BarDataSet(entryList, "");
                        dataSet.setColors(mColors);

                        BarData barData = new BarData(dataSet);
                        // IntValueFormatter formats the value text drawn on each bar.
                        barData.setValueFormatter(new IntValueFormatter());
                        barData.setValueTextSize(12f);
                        // Bar width is in x units, so 0.5 leaves half a unit of space between the
                        // bars at 0 and 1.
                        barData.setBarWidth(0.5f);

                        mChart.setData(barData);
                        // invalidate forces a redraw now that the data has been replaced.
                        mChart.invalidate();
                    }
                });
    }
}
