/*
 * Loads company counts for eight categories and shows them as a percentage pie chart and a
 * matching list. initData first builds parallel label and colour lists, then configures the chart,
 * then requests the data. setChartData runs from the success callback. It sums the eight totals,
 * rounds each share to one decimal, and builds both the list rows and the pie entries in the same
 * category order. Each category's label and colour come from the same index. The chart keeps its
 * no-data text until data arrives and stays blank when the total is zero.
 */
package cn.bradelin.gzdeliverylogistics.modules.statistics;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.widget.ProgressBar;

import butterknife.BindView;

import cn.zenmerio.mvplibrary.base.ReturnModel;
import cn.zenmerio.mvplibrary.mvp.XLazyFragment;
import cn.bradelin.gzdeliverylogistics.R;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.CompanyStatisticsResult;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsItem;
import cn.bradelin.gzdeliverylogistics.modules.statistics.model.StatisticsModel;
import cn.bradelin.gzdeliverylogistics.net.Api;
import cn.bradelin.gzdeliverylogistics.net.MySubscriber;
import cn.bradelin.gzdeliverylogistics.net.kit.RxKit;
import cn.bradelin.gzdeliverylogistics.utils.DataUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompanyStatisticsFragment extends XLazyFragment {
    @BindView(R.id.chart)
    PieChart mChart;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    /**
     * Index i of mXLabelList and mColors belong to the same category, in the order setChartData
     * reads the result fields (zgs, wlyq, fgs, yyb, fjzx, ccjd, mdwd, wldd).
     */
    private List<String> mXLabelList;
    private List<Integer> mColors;

    public CompanyStatisticsFragment() {
        // Required empty public constructor
    }

    public static CompanyStatisticsFragment newInstance() {
        CompanyStatisticsFragment fragment = new CompanyStatisticsFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_pie_chart;
    }

    @Override
    public Object newP() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Both lists must hold eight entries before loadData runs, because setChartData reads
        // indices 0 to 7 with no bounds check.
        mColors = new ArrayList<>();
        mColors.add(getResources().getColor(R.color.chart1));
        mColors.add(getResources().getColor(R.color.chart2));
        mColors.add(getResources().getColor(R.color.chart3));
        mColors.add(getResources().getColor(R.color.chart4));
        mColors.add(getResources().getColor(R.color.chart5));
        mColors.add(getResources().getColor(R.color.chart6));
        mColors.add(getResources().getColor(R.color.chart7));
        mColors.add(getResources().getColor(R.color.chart8));
        mXLabelList = new ArrayList<>();
        mXLabelList.add(getString(R.string.company_type_zgs));
        mXLabelList.add(getString(R.string.company_type_wlyq));
        mXLabelList.add(getString(R.string.company_type_fgs));
        mXLabelList.add(getString(R.string.company_type_yyb));
        mXLabelList.add(getString(R.string.company_type_fjzx));
        mXLabelList.add(getString(R.string.company_type_ccjd));
        mXLabelList.add(getString(R.string.company_type_mdwd));
        mXLabelList.add(getString(R.string.company_type_wldd));
        initChart();
        loadData();
    }

    /**
     * The chart shows values as percentages, with no description or legend, and it cannot be
     * rotated or highlighted by a tap. The 20-unit side offsets leave room for the value labels
     * that sit outside the slices. The rotation angle of 180 starts the first slice on the left.
     * The no-data text shows until setData is called.
     */
    private void initChart() {
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(20f, 0, 20f, 0);
        mChart.setRotationAngle(180);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.animateY(1000, Easing.EasingOption.EaseInOutQuad);
        mChart.setDrawEntryLabels(true);
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
        mChart.setDrawHoleEnabled(true);
        mChart.setCenterTextSize(18f);
        mChart.setCenterTextColor(Color.BLACK);
        mChart.getLegend().setEnabled(false);
        mChart.setNoDataText("暂无数据");
        mChart.setClickable(false);
    }

    private void loadData() {
        // Sends an empty StatisticsModel as the request. Failures get only MySubscriber's default
        // handling, since only success is overridden.
        StatisticsModel statisticsModel = new StatisticsModel();
        Api.getInstance().getCbswService().danweiChaxunBar(statisticsModel).a(RxKit.getScheduler(this))
                .a(new MySubscriber<ReturnModel<CompanyStatisticsResult>>(false) {
                    @Override
                    public void success(ReturnModel<CompanyStatisticsResult> returnModel) {
                        CompanyStatisticsResult result = returnModel.getData();
                        // If parseFloat throws, the chart keeps its no-data text.
                        try {
                            setChartData(result);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Division is done in float, so a total of 7 with a zgs count of 1 gives 100 * 1 / 7 =
     * 14.285714, not 14.
     */
    private void setChartData(CompanyStatisticsResult result) throws NumberFormatException {
        int total = result.getZgs().getTotal() + result.getWlyq().getTotal() + result.getFgs().getTotal() +
                result.getYyb().getTotal() + result.getFjzx().getTotal() + result.getCcjd().getTotal() +
                result.getMdwd().getTotal() + result.getWldd().getTotal();
        // With a zero total, each share would be 0/0 and give NaN. The guard shows an error and
        // returns, leaving the chart and the list as they were.
        if (total == 0) {
            getvDelegate().showError("暂无图表数据");
            return;
        }
        mChart.setDrawCenterText(true);
        mChart.setCenterText(getCenterSpannableText(total));

        float percent1 = ((float) 100 * result.getZgs().getTotal()) / total;
        float percent2 = ((float) 100 * result.getWlyq().getTotal()) / total;
        float percent3 = ((float) 100 * result.getFgs().getTotal()) / total;
        float percent4 = ((float) 100 * result.getYyb().getTotal()) / total;
        float percent5 = ((float) 100 * result.getFjzx().getTotal()) / total;
        float percent6 = ((float) 100 * result.getCcjd().getTotal()) / total;
        float percent7 = ((float) 100 * result.getMdwd().getTotal()) / total;
        float percent8 = ((float) 100 * result.getWldd().getTotal()) / total;
        // Locale.US forces a '.' separator so Float.parseFloat can read the text back. A comma
        // separator would throw NumberFormatException. For example, 14.285714 formats as "14.3"
        // and parses to 14.3f. Rounded shares need not add up to 100: three equal categories give
        // 33.3 each, 99.9 in all.
        DecimalFormat df = new DecimalFormat("0.0", new DecimalFormatSymbols(Locale.US));
        float percent1_f = Float.parseFloat(df.format(percent1));
        float percent2_f = Float.parseFloat(df.format(percent2));
        float percent3_f = Float.parseFloat(df.format(percent3));
        float percent4_f = Float.parseFloat(df.format(percent4));
        float percent5_f = Float.parseFloat(df.format(percent5));
        float percent6_f = Float.parseFloat(df.format(percent6));
        float percent7_f = Float.parseFloat(df.format(percent7));
        float percent8_f = Float.parseFloat(df.format(percent8));


        // Each row pairs the raw count with the rounded percentage and the colour at the same
        // index.
        List<StatisticsItem> itemList = new ArrayList<>();
        itemList.add(new StatisticsItem(mXLabelList.get(0), result.getZgs().getTotal(), percent1_f, mColors.get(0)));
        itemList.add(new StatisticsItem(mXLabelList.get(1), result.getWlyq().getTotal(), percent2_f, mColors.get(1)));
        itemList.add(new StatisticsItem(mXLabelList.get(2), result.getFgs().getTotal(), percent3_f, mColors.get(2)));
        itemList.add(new StatisticsItem(mXLabelList.get(3), result.getYyb().getTotal(), percent4_f, mColors.get(3)));
        itemList.add(new StatisticsItem(mXLabelList.get(4), result.getFjzx().getTotal(), percent5_f, mColors.get(4)));
        itemList.add(new StatisticsItem(mXLabelList.get(5), result.getCcjd().getTotal(), percent6_f, mColors.get(5)));
        itemList.add(new StatisticsItem(mXLabelList.get(6), result.getMdwd().getTotal(), percent7_f, mColors.get(6)));
        itemList.add(new StatisticsItem(mXLabelList.get(7), result.getWldd().getTotal(), percent8_f, mColors.get(7)));

        // The layout manager and adapter are replaced on every call, not updated in place.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ContentAdapter adapter = new ContentAdapter(itemList);
        mRecyclerView.setAdapter(adapter);

        // Entries hold the rounded percentages. Because percent values are on, the chart rescales
        // them against their own sum, so a 99.9 total still fills the whole circle.
        ArrayList<PieEntry> values = new ArrayList<>();
        values.add(new PieEntry(percent1_f, mXLabelList.get(0)));
        values.add(new PieEntry(percent2_f, mXLabelList.get(1)));
        values.add(new PieEntry(percent3_f, mXLabelList.get(2)));
        values.add(new PieEntry(percent4_f, mXLabelList.get(3)));
        values.add(new PieEntry(percent5_f, mXLabelList.get(4)));
        values.add(new PieEntry(percent6_f, mXLabelList.get(5)));
        values.add(new PieEntry(percent7_f, mXLabelList.get(6)));
        values.add(new PieEntry(percent8_f, mXLabelList.get(7)));

        // The label is empty because the legend is disabled.
        PieDataSet dataSet = new PieDataSet(values, "");
        dataSet.setColors(mColors);
        dataSet.setDrawIcons(false);
        dataSet.setSliceSpace(0f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(10f);
        // Values are drawn outside the slices, while entry labels stay inside in white.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        data.setDrawValues(true);
        // PercentFormatter adds the percent sign to the drawn values.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.DKGRAY);

        mChart.setData(data);
        // undo all highlights
        mChart.highlightValues(null);
        // Forces a redraw so the new data and the cleared highlights appear at once.
        mChart.invalidate();
    }

    /**
     * Builds the chart's centre text: the formatted total, a newline, then a two-character
     * caption. Each span boundary is length minus 2, so it depends on the caption being exactly
     * two characters. Everything before it, the number and the newline, is drawn 1.5 times larger
     * in blue with normal style. The caption is drawn at half size in grey.
     */
    private CharSequence getCenterSpannableText(int total) {
        String string = DataUtil.formatNumberWithComma(Integer.toString(total)) + "\n总数";

        SpannableString s = new SpannableString(string);
        s.setSpan(new RelativeSizeSpan(1.5f), 0, s.length() - 2, 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#274ebe")), 0, s.length() - 2, 0);

        s.setSpan(new RelativeSizeSpan(.5f), s.length() - 2, s.length(), 0);
        s.setSpan(new ForegroundColorSpan(Color.parseColor("#6a6f80")), s.length() - 2, s.length(), 0);

        s.setSpan(new StyleSpan(Typeface.NORMAL), 0, s.length() - 2, 0);
        return s;
    }


    /**
     * Binds one row per category: colour swatch, name, comma-formatted count, percentage with a
     * percent sign, and a progress bar filled in the category colour.
     */
    private class ContentAdapter extends BaseQuickAdapter<StatisticsItem, BaseViewHolder> {

        public ContentAdapter(@Nullable List<StatisticsItem> data) {
            super(R.layout.item_statistics_company, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, StatisticsItem item) {
            helper.setBackgroundColor(R.id.iv_color, item.getColor())
                    .setText(R.id.tx_name, item.getName())
                    .setText(R.id.tx_count, DataUtil.formatNumberWithComma(item.getCount() + ""))
                    .setText(R.id.tx_percent, item.getPercent() + "%");
            ProgressBar progressBar = helper.getView(R.id.progressBar);
            // set progress color
            ClipDrawable mProgressDrawable = new ClipDrawable(new ColorDrawable(item.getColor()), Gravity.LEFT, ClipDrawable.HORIZONTAL);
            //设置水平的进度条
            progressBar.setProgressDrawable(mProgressDrawable);
            progressBar.setMax(100);
            progressBar.setBackgroundColor(Color.parseColor("#ebeef2"));
            // The int cast truncates rather than rounds, so 14.3 percent fills 14 of 100.
            progressBar.setProgress((int) item.getPercent());
        }
    }


}
