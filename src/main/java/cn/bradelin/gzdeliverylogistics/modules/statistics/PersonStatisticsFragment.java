/*
 * Shows counts for eleven categories as a horizontal bar chart fetched from the statistics
 * service, with their sum in a text view. initData fills eight colours and eleven labels, sets up
 * the axes and interaction, then calls loadData. The success callback builds one entry per
 * category, sets the total and replaces the chart data. Each entry's x value is the index of its
 * label, so the getters, the x values and the label list must be kept in step.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.PersonStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsModel;
import cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat.IntValueFormatter;
import cn.bradelin.gzdeliverylogistics.modules.statistics.valueformat.StringAxisValueFormatter;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.DefaultAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public class PersonStatisticsFragment extends XLazyFragment {
    @BindView(R.id.chart)
    HorizontalBarChart mChart;
    @BindView(R.id.tx_total)
    TextView mTxTotal;
    private List<String> mXLabelList;
    /**
     * Eight colours for eleven bars: entries take colours in list order and wrap around after the
     * eighth.
     */
    private List<Integer> mColors;

    public static PersonStatisticsFragment newInstance() {
        return new PersonStatisticsFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_horizontal_bar_chart;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.chart1));
        mColors.add(getResources().getColor(R.color.chart2));
        mColors.add(getResources().getColor(R.color.chart3));
        mColors.add(getResources().getColor(R.color.chart4));
        mColors.add(getResources().getColor(R.color.chart5));
        mColors.add(getResources().getColor(R.color.chart6));
        mColors.add(getResources().getColor(R.color.chart7));
        mColors.add(getResources().getColor(R.color.chart8));

        // Label index equals the bar's x value. Index 0 labels the bar at x=0 (getQita), and index
        // 10 labels the bar at x=10 (getFaren).
        mXLabelList = new ArrayList<>();
        mXLabelList.add("其他");
        mXLabelList.add("驾驶员");
        mXLabelList.add("操作员");
        mXLabelList.add("收派员");
        mXLabelList.add("分拣员");
        mXLabelList.add("客服");
        mXLabelList.add("网运");
        mXLabelList.add("安全员");
        mXLabelList.add("管理员");
        mXLabelList.add("负责人");
        mXLabelList.add("法人");

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new StringAxisValueFormatter(mXLabelList));
        // Requests eleven labels, one per category, without forcing exact spacing.
        xAxis.setLabelCount(mXLabelList.size(), false);
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole x positions so that each label matches exactly one
        // bar.
        xAxis.setGranularity(1f);
        YAxis leftAxis = mChart.getAxisLeft();
        // The left value axis is hidden. The right one carries the scale with the same settings:
        // it starts at zero, uses whole-number labels and steps of at least one.
        leftAxis.setEnabled(false);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setDrawGridLines(false);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setValueFormatter(new DefaultAxisValueFormatter(0));
        leftAxis.setGranularity(1f);
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setDrawAxisLine(true);
        rightAxis.setDrawGridLines(false);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setValueFormatter(new DefaultAxisValueFormatter(0));
        rightAxis.setGranularity(1f);

        Legend l = mChart.getLegend();
        l.setEnabled(false);

        mChart.setFitBars(true);
        mChart.setPinchZoom(false);
        // Display-only chart with no touch, pinch zoom, grid background or full-bar highlight.
        mChart.setTouchEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setDrawGridBackground(false);
        // This text stays visible until a successful response supplies entries.
        mChart.setNoDataText("暂无数据");
        mChart.setHighlightFullBarEnabled(false);

        mChart.animateXY(1000, 1000);

        // Called after setup so that mColors exists when the callback uses it.
        loadData();
    }

    /**
     * Requests category counts through renyuanChaxunBar with a default StatisticsModel, composed
     * with RxKit's transformer for this fragment. Only the success path is overridden here.
     */
    private void loadData() {
        StatisticsModel model = new StatisticsModel();
        Api.getInstance().getCbswService().renyuanChaxunBar(model)
                .compose(RxKit.<ReturnModel<PersonStatisticsResult>>getScheduler(this))
                .subscribe(new MySubscriber<ReturnModel<PersonStatisticsResult>>(false) {
                    @Override
                    @SuppressLint("DefaultLocale")
                    public void success(ReturnModel<PersonStatisticsResult> result) {
                        PersonStatisticsResult data = result.getData();

                        // The total is the sum of all eleven getters; for example, a count of 1 in
                        // every category gives "11". The SuppressLint annotation covers the use of
                        // String.format with the default locale.
                        mTxTotal.setText(String.format("%d", data.getFaren() + data.getFuzeren() + data.getGuanli()
                                + data.getAnquanyuan() + data.getWangyun() + data.getKefu() + data.getFenjianyuan()
                                + data.getShoupaiyuan() + data.getCaozuoyuan() + data.getJiashiyuan() + data.getQita()));

                        // Entries are added from x=10 down to x=0, so colours follow that order.
                        // x=10 gets chart1 through x=3, which gets chart8; then the list wraps,
                        // and x=2, 1 and 0 get chart1, chart2 and chart3.
                        List<BarEntry> entryList = new ArrayList<>();
                        entryList.add(new BarEntry(10, data.getFaren()));
                        entryList.add(new BarEntry(9, data.getFuzeren()));
                        entryList.add(new BarEntry(8, data.getGuanli()));
                        entryList.add(new BarEntry(7, data.getAnquanyuan()));
                        entryList.add(new BarEntry(6, data.getWangyun()));
                        entryList.add(new BarEntry(5, data.getKefu()));
                        entryList.add(new BarEntry(4, data.getFenjianyuan()));
                        entryList.add(new BarEntry(3, data.getShoupaiyuan()));
                        entryList.add(new BarEntry(2, data.getCaozuoyuan()));
                        entryList.add(new BarEntry(1, data.getJiashiyuan()));
                        entryList.add(new BarEntry(0, data.getQita()));

                        BarDataSet barDataSet = new BarDataSet(entryList, "");
                        barDataSet.setColors(mColors);

                        BarData barData = new BarData(barDataSet);
                        // IntValueFormatter formats the value text drawn beside each bar.
                        barData.setValueFormatter(new IntValueFormatter());
                        barData.setValueTextSize(12f);

                        mChart.setData(barData);
                        // invalidate redraws the chart with the new entries.
                        mChart.invalidate();
                    }
                });
    }
}
