/*
 * Draws a line chart of per-city speed values on a custom View. setData parses a JSON array into
 * dataList and calls calculate, whose four steps must run in order: first the rounded Y range and
 * tick count, then the x positions, then the Y tick positions, then the plotted points and the
 * connecting path, which read both the range and the x list. onSizeChanged repeats calculate
 * because every position depends on the measured size. onDraw only paints the precomputed lists,
 * taking labels from dataList by the same index.
 */
package com.ixvinex

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.Log
import android.view.View
import com.utils.dp2px
import org.json.JSONArray

class IxviNex : View {

    /**
     * Replaced as a whole by setData; its indices line up with pointXList and speedPointList, and
     * onDraw relies on that.
     */
    private var dataList = mutableListOf<WeatherSpeedBean>()

    // 普通画笔
    private val commonPaint = Paint()

    // 坐标轴画笔
    private val axlePaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#C63C36")
        strokeWidth = 1.dp2px().toFloat()
    }

    // 坐标轴文字画笔
    private val axleTextPaint = Paint().apply {
        isAntiAlias = true
        color = Color.parseColor("#DB9497")
    }

    // 虚线画笔
    private val dashPaint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1f
        pathEffect = DashPathEffect(floatArrayOf(20f, 10f), 15f)
        color = Color.parseColor("#DA3D3A")
    }

    // 风速画笔
    private val whiteSpeedPaint = Paint().apply {
        isAntiAlias = true
        typeface = Typeface.DEFAULT_BOLD
        textSize = 10.dp2px()
        color = Color.parseColor("#FFFFFF")
    }
    private val yellowSpeedPaint: Paint = Paint().apply {
        isAntiAlias = true
        typeface = Typeface.DEFAULT_BOLD
        textSize = 16.dp2px()
        color = Color.parseColor("#FBFF00")
    }
    private val speedLinePaint: Paint = Paint().apply {
        isAntiAlias = true
        strokeWidth = 1.dp2px().toFloat()
        style = Paint.Style.STROKE
        color = Color.parseColor("#F4BA40")
    }


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Insets in pixels: the y axis sits AXLE_ORIGIN_X from the left and the x axis sits
     * AXLE_ORIGIN_Y_BOTTOM_MARGIN above the bottom, while the text margins keep the first, last
     * and highest points away from the edges.
     */
    private val AXLE_ORIGIN_X = 18.dp2px().toFloat()

    private val AXLE_ORIGIN_Y_BOTTOM_MARGIN = 25.dp2px().toFloat()

    private val AXLE_Y_TEXT_TOP_MARGIN = 25.dp2px().toFloat()

    private val AXLE_Y_TEXT_BOTTOM_MARGIN = 1.dp2px().toFloat()

    private val AXLE_X_TEXT_LEFT_MARGIN = 20.dp2px().toFloat()

    private val AXLE_X_TEXT_RIGHT_MARGIN = 17.dp2px().toFloat()

    /**
     * The tick count is reduced until it is below this limit, so the Y axis shows at most three
     * labels.
     */
    private val Y_POINT_MAX_COUNT = 4


    /**
     * Axis range in speed units: the max rounds up to a multiple of 10, and the min rounds down to
     * one, or becomes 0 below 10.
     */
    private var maxYValue = 0
    private var minYValue = 0
    private var y_point_cout = 0


    private val speedLinePath = Path()

    private val pointYList = mutableListOf<PointF>()
    private val pointXList = mutableListOf<PointF>()
    private val speedPointList = mutableListOf<PointF>()



    /**
     * For speeds 220, 1, 11 and 100, the max stays 220 and the min 1 becomes 0, giving 23 ticks at
     * step 10; the step then grows 15, 20, ... 75, where 220/75+1 = 3 is the first count below the
     * limit. A max of 23.5 would round up to 30.
     */
    private fun calculateMaxYValue() {
        var max = 0f
        dataList.forEach { bean ->
            max = Math.max(max, bean.speed)
        }
        maxYValue = if (max % 10 == 0f) {
            max.toInt()
        } else {
            max.toInt() / 10 * 10 + 10
        }
        var min = Float.MAX_VALUE
        dataList.forEach { bean ->
            min = Math.min(min, bean.speed)
        }
        minYValue = if (min < 10) 0 else min.toInt() / 10 * 10
        // Keeps the range non-zero because calculateSpeedPointList divides by it; for example, all
        // speeds 20 give a range of 20 to 30.
        if (maxYValue == minYValue) maxYValue += 10
        y_point_cout = ((maxYValue - minYValue) / 10) + 1

        // 刻度间隔每次加 5，直到 Y 轴刻度数少于上限
        var count = 10
        while (y_point_cout >= Y_POINT_MAX_COUNT) {
            count += 5
            y_point_cout = ((maxYValue - minYValue) / count) + 1
        }
    }

    private fun calculatePointXList() {
        pointXList.clear()
        // Spaces the points evenly between the left and right text margins; with one item the
        // divisor is clamped to 1, so the lone point sits at the left start.
        val pointXInterval = (measuredWidth - AXLE_X_TEXT_LEFT_MARGIN - AXLE_ORIGIN_X - AXLE_X_TEXT_RIGHT_MARGIN) /
                maxOf(dataList.size - 1, 1)
        dataList.indices.forEach { index ->
            pointXList.add(
                PointF(
                    AXLE_ORIGIN_X + AXLE_X_TEXT_LEFT_MARGIN + index * pointXInterval,
                    measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN
                )
            )
        }
    }

    private fun calculatePointYList() {
        pointYList.clear()
        // Tick 0 lands on the x axis, at the top margin plus continuousHeight; the last tick lands
        // AXLE_Y_TEXT_BOTTOM_MARGIN below the top margin, because only the interval subtracts that
        // margin.
        val pointYInterval = (measuredHeight - AXLE_Y_TEXT_BOTTOM_MARGIN - AXLE_ORIGIN_Y_BOTTOM_MARGIN - AXLE_Y_TEXT_TOP_MARGIN) /
                (y_point_cout - 1)
        val continuousHeight = measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN - AXLE_Y_TEXT_TOP_MARGIN
        repeat(y_point_cout) {
            pointYList.add(
                PointF(
                    AXLE_ORIGIN_X,
                    AXLE_Y_TEXT_TOP_MARGIN + (continuousHeight - it * pointYInterval)
                )
            )
        }
    }


    private fun calculateSpeedPointList() {
        speedPointList.clear()
        speedLinePath.reset()
        // Reads pointXList by the same index, so calculatePointXList must already have run for the
        // current data.
        dataList.indices.forEach { index ->
            val bean = dataList[index]
            // Pixels per speed unit over the span from the top margin to the x axis, so maxYValue
            // maps to the top margin and minYValue to the axis line.
            val heightRate = (measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN - AXLE_Y_TEXT_TOP_MARGIN) /
                    (maxYValue - minYValue)
            val point = PointF(
                pointXList[index].x,
                AXLE_Y_TEXT_TOP_MARGIN + heightRate * (maxYValue - bean.speed)
            )
            speedPointList.add(point)
            if (index == 0) {
                speedLinePath.moveTo(point.x, point.y)
            } else {
                speedLinePath.lineTo(point.x, point.y)
            }
        }
    }

    /**
     * Paints in layers: the axes, then the x markers with dashed guides and city names, the y
     * labels, the speed line, and finally the dots and value text on top.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(
            AXLE_ORIGIN_X,
            measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN,
            measuredWidth.toFloat(),
            measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN,
            axlePaint
        )
        canvas.drawLine(
            AXLE_ORIGIN_X,
            measuredHeight - AXLE_ORIGIN_Y_BOTTOM_MARGIN,
            AXLE_ORIGIN_X,
            0f,
            axlePaint
        )

        pointXList.forEachIndexed { index, pointF ->
            commonPaint.color = Color.parseColor("#66EB4A41")
            canvas.drawCircle(pointF.x, pointF.y, 4.dp2px().toFloat(), commonPaint)
            commonPaint.color = Color.parseColor("#CCEC817D")
            canvas.drawCircle(pointF.x, pointF.y, 1.6.dp2px().toFloat(), commonPaint)

            canvas.drawLine(
                pointF.x,
                pointF.y,
                pointF.x,
                0f,
                dashPaint
            )
            // axleTextPaint is shared with the Y labels, which use a different size and alignment,
            // so both are set again for each label.
            axleTextPaint.textSize = 10.dp2px().toFloat()
            axleTextPaint.textAlign = Paint.Align.CENTER
            canvas.drawText(
                dataList[index].city,
                pointF.x,
                pointF.y + 20.dp2px(),
                axleTextPaint
            )
        }

        pointYList.forEachIndexed { index, pointF ->
            axleTextPaint.textSize = 9.dp2px().toFloat()
            axleTextPaint.textAlign = Paint.Align.RIGHT
            // Labels split the range evenly by tick count rather than by the step found in
            // calculateMaxYValue, so a range of 0 to 220 with 3 ticks reads 0, 110, 220.
            canvas.drawText(
                (minYValue + index * ((maxYValue - minYValue).toFloat() / (y_point_cout - 1))).toInt().toString(),
                pointF.x - 4.dp2px(),
                pointF.y,
                axleTextPaint
            )
        }

        canvas.drawPath(speedLinePath, speedLinePaint)

        speedPointList.forEachIndexed { index, pointF ->
            commonPaint.color = Color.parseColor("#FCEFCB")
            canvas.drawCircle(
                pointF.x,
                pointF.y,
                2.3.dp2px().toFloat(),
                commonPaint
            )
            commonPaint.color = Color.parseColor("#E54940")
            canvas.drawCircle(
                pointF.x,
                pointF.y,
                1.5.dp2px().toFloat(),
                commonPaint
            )

            whiteSpeedPaint.textAlign = Paint.Align.CENTER

            val speedString = dataList[index].speedString
            // All but the last character are drawn in white, and the last one in larger yellow;
            // "100" gives "10" and "0".
            val whiteSpeedString = speedString.substring(0, speedString.length - 1)
            canvas.drawText(
                whiteSpeedString,
                pointF.x - 3.5.dp2px().toFloat(),
                pointF.y - 17.dp2px(),
                whiteSpeedPaint
            )
            if (speedString.isNotEmpty()) {
                // The yellow character starts right of the centered white text, offset by half of
                // that text's width as measured with the yellow paint, minus 5dp.
                val whiteWidth = yellowSpeedPaint.measureText(whiteSpeedString)
                canvas.drawText(
                    speedString.substring(speedString.length - 1, speedString.length),
                    pointF.x - 3.5.dp2px().toFloat() + whiteWidth / 2 - 5.dp2px(),
                    pointF.y - 17.dp2px(),
                    yellowSpeedPaint
                )
            }

        }

    }


    // 数据格式：[{"聊城":"220"},{"枣庄":"1"},{"青岛":"11"},{"淄博":"100"}]
    fun setData(dataArrayStr: String) {
        Log.i("IxviNex", "setData: " + dataArrayStr)
        // Each object needs a single key whose value is a number inside a string. A non-string
        // value, an unparsable number, malformed JSON or an empty object throws, and the error is
        // only logged.
        try {
            // Entries go into a local list that is assigned only after every entry parses, so a
            // failure part-way leaves the previous chart unchanged.
            val dataList = mutableListOf<WeatherSpeedBean>()
            val jsonArray = JSONArray(dataArrayStr)
            val length = jsonArray.length()
            repeat(length) { index ->
                val jsonObject = jsonArray.getJSONObject(index)
                val city = jsonObject.keys().next()
                val speed = jsonObject.get(city) as String
                // The raw text is kept for display, so "11" prints exactly as sent while 11f sets
                // the height.
                dataList.add(WeatherSpeedBean(city, speed.toFloat(), jsonObject.get(city) as String))
            }
            this.dataList = dataList.toMutableList()
            calculate()
            invalidate()
        } catch(e: Exception) {
            Log.e("IxviNex", "数据格式不对")
        }
    }

    /**
     * Uses measuredWidth and measuredHeight, so positions computed before layout are replaced when
     * onSizeChanged runs.
     */
    fun calculate() {
        calculateMaxYValue()
        calculatePointXList()
        calculatePointYList()
        calculateSpeedPointList()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        calculate()
        invalidate()
    }

}
