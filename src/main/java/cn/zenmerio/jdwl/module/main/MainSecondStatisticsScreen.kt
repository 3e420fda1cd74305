/*
 * Builds a statistics screen whose row labels, column headers and cell strings are chosen by a
 * type key and read from the view model's observed area or office data. MainSecondScreen turns
 * that data into three lists and hands them to ScrollableTable. ScrollableTable pins the header
 * row and first column, scrolls the data area sideways, and moves both label and data lists
 * together vertically from one shared gesture. TableCell gives every cell the same fixed width and
 * height, which keeps labels and data rows lined up.
 */
package cn.zenmerio.jdwl.module.main

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.gestures.rememberScrollableState
import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.gestures.scrollable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import cn.zenmerio.jdwl.ui.MyTopAppBarContainer
import cn.zenmerio.jdwl.ui.theme.MyAppTheme
import kotlinx.coroutines.launch

@Composable
fun MainSecondScreen(type: String, viewModel: MainViewModel = hiltViewModel(), onBack: () -> Unit = {}) {
    // Any key not listed here, including an empty one, gives an empty title.
    val appBarTitle = when (type) {
        "comp" -> "单位统计"
        "person" -> "从业人员统计"
        "comp_type" -> "单位类型统计"
        "person_type" -> "从业人员类型统计"
        "ajj" -> "安检机统计"
        "kdg" -> "快件箱统计"
        "aqjc" -> "安全检查统计"
        else -> ""
    }

    // The first entry of firstColumn labels the top-left corner cell, so a filled table has one
    // more firstColumn entry than tableData rows; each inner list of tableData is one data row,
    // read in the order of firstRow.
    val firstColumn: List<String>
    val firstRow: List<String>
    val tableData: List<List<String>>

    // Each branch assigns all three vals exactly once, which the compiler requires before they are
    // used below.
    when (type){
        "person" ->{
            // Until the LiveData has a value, the observed state is null and an empty list is
            // used, so the screen shows only the corner cell and headers.
            val areaData = viewModel.areaData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("地区")
                addAll(areaData.map { it.areaName })
            }
            firstRow = listOf("总数")
            tableData = areaData.map {
                listOf(
                    it.personTotal.toString()
                )
            }
        }
        "person_type" ->{

            // This key gets empty lists, so it draws the same blank table as an unknown key, apart
            // from its title.
            firstColumn =  mutableListOf()
            firstRow = mutableListOf()
            tableData = mutableListOf()
        }
        "comp" ->{
            val areaData = viewModel.areaData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("地区")
                addAll(areaData.map { it.areaName })
            }
            // Each area row supplies three cells in this order: compTotal, jdCompTotal and
            // wlCompTotal.
            firstRow = listOf("总数", "寄递","物流")
            tableData = areaData.map {
                listOf(
                    it.compTotal.toString(),
                    it.jdCompTotal.toString(),
                    it.wlCompTotal.toString()
                )
            }
        }
        "comp_type" ->{
            val officeData = viewModel.officeData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("管辖机关")
                addAll(officeData.map { it.officeName })
            }
            firstRow = listOf(
                "物流公司",
                "品牌企业(广州分公司)",
                "营业部(一级网点)",
                "分拣中心",
                "仓库",
                "末端网点",
                "物流园区(货运站场)",
                "物流点档",
                "物流信息公司",
                "国际货代(货运)",
                "集运仓"
            )
            // Rows are taken as compTypeList as it stands, so how many cells a row shows depends
            // on that list, not on the eleven headers above.
            tableData = officeData.map {
                it.compTypeList
            }
        }
        "ajj" ->{
            val areaData = viewModel.areaData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("地区")
                addAll(areaData.map { it.areaName })
            }
            firstRow = listOf("总数")
            tableData = areaData.map {
                listOf(
                    it.ajjTotal.toString()
                )
            }
        }
        "kdg" ->{
            val areaData = viewModel.areaData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("地区")
                addAll(areaData.map { it.areaName })
            }
            firstRow = listOf("总数")
            tableData = areaData.map {
                listOf(
                    it.kdgTotal.toString()
                )
            }
        }
        "aqjc" ->{
            val areaData = viewModel.areaData.observeAsState().value ?: mutableListOf()
            firstColumn = buildList {
                add("地区")
                addAll(areaData.map { it.areaName })
            }
            // The last column, the coverage rate, uses aqjcFugaiRate directly, while the other
            // eight counts are converted with toString.
            firstRow = listOf("出动警力", "检查网点","安全隐患","整改隐患","检查次数","检查运单","检查人员","停业网点","安全检查覆盖率")
            tableData = areaData.map {
                    listOf(
                    it.aqjcJingliCount.toString(),
                    it.aqjcWangdianCount.toString(),
                    it.aqjcYinhuanCount.toString(),
                    it.aqjcZhenggaiCount.toString(),
                    it.aqjcJianchaCount.toString(),
                    it.aqjcYundanCount.toString(),
                    it.aqjcRenyuanCount.toString(),
                    it.aqjcTingyeCount.toString(),
                    it.aqjcFugaiRate
                )
            }
        }
        else ->{
            firstColumn = emptyList()
            firstRow = emptyList()
            tableData = emptyList()
        }
    }
    // The container passes a modifier to its content, and the table applies it.
    MyTopAppBarContainer(title = appBarTitle , onBack = onBack) {
        ScrollableTable(firstColumn, firstRow, tableData, modifier = it)
    }

}

@Composable
fun ScrollableTable(firstColumn: List<String>, firstRow: List<String>, tableData: List<List<String>>, modifier: Modifier = Modifier) {

    val leftColumnListState = rememberLazyListState()
    val rightColumnListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    // Vertical drags land here once and are forwarded to both lists. The delta is negated so the
    // content follows the finger: dragging down gives a positive delta and scrolls the lists back
    // toward their start.
    val scrollableState = rememberScrollableState { delta ->
        coroutineScope.launch {
            leftColumnListState.scrollBy(-delta)
            rightColumnListState.scrollBy(-delta)
        }
        // The whole delta is always reported as consumed, even after the lists reach an end,
        // because the list scrolls run later in launched coroutines.
        delta
    }

    // The vertical scrollable sits on the outer column, so a drag anywhere in the table, headers
    // included, scrolls both lists.
    Column(
        modifier = modifier
            .fillMaxSize()
            .scrollable(
                state = scrollableState,
                orientation = Orientation.Vertical,
                flingBehavior = ScrollableDefaults.flingBehavior()
            )
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // 左侧列（固定列）
            Column {
                // getOrElse keeps an empty firstColumn from throwing and leaves the corner cell
                // blank.
                TableCell(firstColumn.getOrElse(0) { "" }, true, isFirstRow = true) // 左上角单元格
                // User scrolling is off here and on the right list, so they move only through the
                // shared state above and cannot drift apart.
                LazyColumn(state = leftColumnListState, userScrollEnabled = false) {
                    items(firstColumn.drop(1)){ it->
                        TableCell(it, true)
                        // Every left row is a 48dp cell plus a 0.5dp divider, which matches the
                        // height of each right row and keeps the rows level.
                        Divider(modifier = Modifier.width(cellWidth), thickness = 0.5.dp)
                    }
                }
            }

            // 右侧内容区域（水平可滚动）
            Row(
                modifier = modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.Top
            ) {
                Column(modifier = Modifier.fillMaxWidth()) {
                    // 顶部行（右侧）
                    Row(verticalAlignment = Alignment.Top) {
                        firstRow.forEach { column ->
                            TableCell(column, isFirstRow = true)
                        }
                    }

                    // 表格数据（右侧）
                    LazyColumn(state = rightColumnListState, userScrollEnabled = false) {
                        // The header row sits outside this LazyColumn, so it scrolls sideways with
                        // the data but stays fixed vertically.
                        items(tableData){ line->
                            Row(verticalAlignment = Alignment.Top) {
                                line.forEach { column ->
                                    Column {
                                        TableCell(column)
                                        // Each data cell carries its own divider of width
                                        // cellWidth, so the line under a row runs as long as that
                                        // row's cells.
                                        Divider(modifier = Modifier.width(cellWidth), thickness = 0.5.dp)
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Cells and dividers share this width; the horizontal scroll only works because headers and data
 * cells have equal widths, which lines the columns up.
 */
private val cellWidth = (72).dp

/**
 * A cell in the first row or first column gets smaller, gray, normal-weight text; the header row
 * also gets a tinted background.
 */
@Composable
fun TableCell(text: String, isFirstColumn: Boolean = false, isFirstRow: Boolean = false) {
    Box(
        modifier = Modifier
            .width(cellWidth)
            .height(48.dp)
            .background(if (isFirstRow) Color(0xFFF5F6FA) else Color.White)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (isFirstColumn || isFirstRow) Color.Gray else Color.Black,
            fontSize = if (isFirstColumn || isFirstRow) 12.sp else 13.sp,
            fontWeight = if (isFirstColumn || isFirstRow) FontWeight.Normal else FontWeight.Medium
        )
    }
}

@Preview(showBackground = true,
    widthDp = 360,
    heightDp = 758,
    backgroundColor = 0xfff7f8fc)
@Composable
private fun MainSecondPreview() {
    MyAppTheme {
        // Index 0 is the corner label, so this gives 21 entries for 20 data rows, matching the
        // layout ScrollableTable expects.
        val firstColumn = (0..20).map { if (it == 0) "地区" else "地区$it" }

        val firstRow = (1..20).map { "种类$it" }

        val tableData = getSampleTable()
        ScrollableTable(firstColumn = firstColumn, firstRow = firstRow, tableData = tableData)
    }
}

/**
 * Returns 20 rows of 20 cells, with 1-based labels, such as "Cell 3-7" for row 3, column 7.
 */
private fun getSampleTable(): List<List<String>> {
    return (1..20).map { row ->
        (1..20).map { column ->
            "Cell $row-$column"
        }
    }
}
