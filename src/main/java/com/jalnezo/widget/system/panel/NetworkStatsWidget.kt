/*
 * Draws a 2×2 widget that shows a day-by-day heat map of mobile or Wi-Fi traffic and a headline
 * total for today or for the cached calendar span. The display mode lives in the widget store
 * under "net_type" and "time_type". onClick cycles these keys and calls notifyWidget, which reruns
 * onUpdateView to rebuild the RemoteViews. Per-day byte counts come from NetworkStatsManager and
 * are kept in the shared CalendarCache, with separate lists, totals and timestamps for mobile and
 * Wi-Fi. The cache is refilled at most once every two minutes for each network. Without usage
 * access the widget shows a placeholder grid, and any click opens the design page.
 */
package com.jalnezo.widget.system.panel

import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RemoteViews
import com.example.raccoon.dialogwidget.R
import com.nlf.calendar.Solar
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.utils.LaunchUtils
import com.jalnezo.comm.widget.sdk.AppWidgetCenter
import com.jalnezo.comm.widget.sdk.SDKWidget
import com.jalnezo.comm.widget.sdk.utils.CyIntent
import java.util.Collections
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.max
import unnamed.BackgroundShape
import unnamed.CalendarCache
import unnamed.CalendarUtil
import unnamed.ColorUtil
import unnamed.DimensionUtil
import unnamed.HeaderFrame
import unnamed.HeatMapGrid
import unnamed.HotCellLayout
import unnamed.NetworkStatsLayout
import unnamed.NetworkStatsQuery
import unnamed.RemoteContext
import unnamed.UsageAccessChecker
import unnamed.UsageCell
import unnamed.WebUtils
import unnamed.WidgetContent
import unnamed.WidgetDesign
import unnamed.WidgetMeta
import unnamed.WidgetRes
import unnamed.applyMaterialStroke
import unnamed.applyRipple
import unnamed.colorOf

@WidgetMeta(
    widgetId = 139, widgetName = "流量热力图", widgetDescription = "",

    previewHeight = 2, previewWidth = 2, needWidth = 2, needHeight = 2, needVip = true, searchId = 1139
)
@WidgetDesign(NetworkStatsWidgetDesign::class)
class NetworkStatsWidget(context: Context, widgetSerialId: String) : SDKWidget(context, widgetSerialId) {

    /**
     * The two values stored under "time_type". "net_type" holds ConnectivityManager type constants
     * instead.
     */
    companion object {
        private const val DAY = 0
        private const val MONTH = 1

        /**
         * Renders one grid slot. A null day yields null, leaving the slot empty. Otherwise it
         * reads the cell at the same index i, so the point list must line up index-for-index with
         * the day list. The cell is tinted with the palette entry for its level, so the palette
         * needs an entry for every level up to 5.
         */
        private fun buildHeatMapCell(heatMapPointList: List<UsageCell>,
                                     res: WidgetRes, heatMapColors: Array<String>,
                                     i: Int, day: Solar?): RemoteViews? {
            if (day == null) return null
            val point = heatMapPointList[i]
            val remoteContext = RemoteContext(res, R.layout.appwidget_system_panel_network_stats_hotli_cell)
            val cell = HotCellLayout(remoteContext, 2)
            cell.image.setColorFilter(Color.parseColor(heatMapColors[point.level]))
            return cell.remoteViews
        }
        @JvmStatic
        fun buildDefaultHeatMapCell(res: WidgetRes, heatMapColors: Array<String>,
                                            i: Int, day: Solar?): RemoteViews {
            val remoteContext = RemoteContext(res, R.layout.appwidget_system_panel_network_stats_hotli_cell)
            val cell = HotCellLayout(remoteContext, 2)
            cell.image.setColorFilter(Color.parseColor(heatMapColors[0]))
            return cell.remoteViews
        }
    }

    override fun onClick(context: Context, intent: CyIntent, viewId: Int) {
        // 未授权
        if (!UsageAccessChecker.isGranted(context)) {
            startDesignActivity(context)
            return
        }
        val res = AppWidgetCenter.get().getWidgetRes(widgetSerialId, intent.systemWidgetId)
        if (viewId == R.id.top_layout) {
            val netType = store.getInt("net_type", ConnectivityManager.TYPE_MOBILE)
            val type = store.getInt("time_type", DAY)
            var nextNetType = netType
            var nextType = type
            // Cycles through four states: mobile day → mobile month → Wi-Fi day → Wi-Fi month →
            // mobile day. Leaving MONTH flips the network and returns to DAY; leaving DAY keeps
            // the network. Any net type other than mobile flips back to mobile.
            if (nextType == MONTH) {
                if (nextNetType == ConnectivityManager.TYPE_MOBILE) {
                    nextNetType = ConnectivityManager.TYPE_WIFI
                    nextType = DAY
                } else {
                    nextNetType = ConnectivityManager.TYPE_MOBILE
                    nextType = DAY
                }
            } else {
                nextType = MONTH
            }
            store.putInt("net_type", nextNetType)
            store.putInt("time_type", nextType)
            notifyWidget()
        } else if (viewId == R.id.calendar_layout) {
            val style = res.style
            val cmd = CommLaunchFeature.getCmd(style)
            // Uses the command configured in the style when there is one; otherwise it opens the
            // system's network operator settings.
            if (!TextUtils.isEmpty(cmd)) {
                LaunchUtils.launch(context, cmd)
            } else {
                WebUtils.openSettings(context, Settings.ACTION_NETWORK_OPERATOR_SETTINGS)
            }
        }
    }

    override fun onEvent(action: String, bundle: Bundle) {
        super.onEvent(action, bundle)
        // Redraws on login or logout, since the widget's metadata marks it as needing VIP.
        if ("ACTION_LOGIN" == action || "ACTION_LOGOUT" == action) {
            notifyWidget()
        }
    }

    override fun onItemPreviewView(res: WidgetRes): View {
        val view = ImageView(context)
        view.setImageResource(R.drawable.appwidget_system_panel_img_network_stats_preview)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        return view
    }

    override fun onUpdateView(res: WidgetRes): WidgetContent {
        val style = res.style
        val netType = store.getInt("net_type", ConnectivityManager.TYPE_MOBILE)

        val timeType = store.getInt("time_type", DAY)
        val isSquare = CommSquareFeature.isSquare(style, false)
        val gravity = CommAndroidSquareGravityFeature.getGravity(res.style, 51)
        val fontColor = style.colorOf(0xEFEBE9)
        val fontSize = CommFontSizeFeature.getFontSize(style, 26)
        // The default palette holds six colours for indices 0 to 5, which covers every level the
        // grading below can produce.
        val heatMapColorStr = style.get("#d7ccc8,#a1887f,#8d6e63,#795548,#6d4c41,#5d4037", String::class.java, "heat_map_colors")
        val heatMapColors = heatMapColorStr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()

        val headerFrame = HeaderFrame(res, false, true).apply {
            frame.setBackground(res, 0x3E2723, 255, BackgroundShape.DEFAULT)
        }
        val remoteContext = RemoteContext(res, R.layout.appwidget_system_panel_network_stats)
        val layout = NetworkStatsLayout(remoteContext, 1)
        // The container is cleared before the header is added, so repeated updates don't stack
        // headers.
        layout.container.removeAllViews()
        layout.container.addView(headerFrame)
        layout.gravityView.setGravity(gravity)
        layout.squareImage.setVisibility(if (isSquare) View.VISIBLE else View.GONE)
        val now = Solar()
        val title = if (timeType == DAY) "今日" else "本月"
        layout.title.setText((title + if (netType == ConnectivityManager.TYPE_MOBILE) "移动流量" else "Wi-Fi流量"))

        // 判断无权限
        var total: Long
        var heatMapDays: List<Solar>
        if (UsageAccessChecker.isGranted(res.context)) {
            var heatMapPointList: List<UsageCell>
            val cache = CalendarCache.getInstance()
            heatMapDays = cache.getCalendarList()

            // Both the staleness check and the refill run under the cache's lock. Two concurrent
            // updates therefore can't interleave clearing and filling the same shared list.
            synchronized(cache) {
                // 缓存超过两分钟时重新统计每日流量
                val lastUpdate = if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileUpdateTime else cache.wifiUpdateTime
                // abs makes a clock moved backwards also count as stale. For example, a timestamp
                // 3 minutes in the future still triggers a refill.
                if (abs(System.currentTimeMillis() - lastUpdate) > TimeUnit.MINUTES.toMillis(2)) {
                    val nsm = res.context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
                    val cells = if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileCells else cache.wifiCells
                    // The list and the running total are both reset, so the total sums only this
                    // pass.
                    cells.clear()
                    if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileTotal = 0L else cache.wifiTotal = 0L
                    for (day: Solar? in cache.getCalendarList()) {
                        if (day == null) {
                            // A null entry keeps the cell list aligned with the calendar list,
                            // which buildHeatMapCell relies on.
                            cells.add(null)
                        } else {
                            val cell = UsageCell()
                            val start = CalendarUtil.startOf(day).time
                            val end = CalendarUtil.endOf(day).time
                            var summary: NetworkStats.Bucket? = null
                            // If a query throws, the stack trace is printed and the cell is still
                            // added with its initial bytes, adding nothing to the total. The
                            // update time is set anyway, so the next attempt waits another two
                            // minutes.
                            try {
                                summary = nsm.querySummaryForDevice(netType, null, start, end)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            if (summary != null) {
                                cell.bytes = (summary.rxBytes + summary.txBytes)
                                if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileTotal += cell.bytes else cache.wifiTotal += cell.bytes
                            }
                            cells.add(cell)
                        }
                    }
                    if (netType == ConnectivityManager.TYPE_MOBILE) {
                        cache.mobileUpdateTime = System.currentTimeMillis()
                    } else {
                        cache.wifiUpdateTime = System.currentTimeMillis()
                    }
                }
                heatMapPointList = if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileCells else cache.wifiCells
            }

            // 评定梯度
            val maxBytes = heatMapPointList.filterNotNull().fold(0L) { acc, cell -> max(acc, cell.bytes) }
            for (cell: UsageCell? in heatMapPointList) {
                if (cell == null) continue
                // Days with no traffic get level 0. When maxBytes is 0 every cell takes this
                // branch, so the division below never sees a zero divisor.
                if (cell.bytes == 0L) {
                    cell.level = 0
                    continue
                }
                // The ratio to the busiest day is halved and scaled by 10, with a floor of 1. With
                // a max of 1000: 1000 → 5, 700 → 3.5 → 3, and 50 → 0.25 → 0, which is raised to 1.
                // Any day with traffic is therefore at least level 1.
                cell.level = max(((cell.bytes.toFloat() / maxBytes  / 2f ) * 10).toInt(), 1)
            }
            // In MONTH mode the headline is this sum over every cached calendar day.
            total = if (netType == ConnectivityManager.TYPE_MOBILE) cache.mobileTotal else cache.wifiTotal
            val heatMapGrid = HeatMapGrid(res, { i: Int, day: Solar? ->
                buildHeatMapCell(heatMapPointList, res, heatMapColors, i, day)
            }, 7, heatMapDays.size / 7)
            heatMapGrid.setItems(heatMapDays)
            layout.heatMapContainer.removeAllViews()
            layout.heatMapContainer.addView(heatMapGrid)

            // Today's usage, from the start of today to now. DAY mode replaces the total with it.
            // If the query returns null, "无法获取" appears in either mode.
            val summary = NetworkStatsQuery.querySummary(res.context, netType,
                CalendarUtil.startOf(now).time, System.currentTimeMillis())
            if (summary != null) {
                if (timeType == DAY) {
                    total = summary.rxBytes + summary.txBytes
                    val sumText = DimensionUtil.formatBytes(total)
                    layout.primaryValue.setText(sumText[0])
                    layout.secondaryValue.setText(sumText[1])
                } else {
                    val sumText = DimensionUtil.formatBytes(total)
                    layout.primaryValue.setText(sumText[0])
                    layout.secondaryValue.setText(sumText[1])
                }
            } else {
                layout.primaryValue.setText("")
                layout.secondaryValue.setText("无法获取")
            }
        } else {
            // Without access the value area shows "需要授权权限" above a neutral grid.
            layout.primaryValue.setText("")
            layout.secondaryValue.setText("需要授权权限")

            val heatMapGrid = HeatMapGrid(res, { i: Int, day: Solar? ->
                buildDefaultHeatMapCell(res, heatMapColors, i, day)
            }, 7, 5)

            // 35 null days fill the 7×5 placeholder grid.
            heatMapDays = Collections.nCopies(7 * 5, null) as List<Solar>
            heatMapGrid.setItems(heatMapDays)
            layout.heatMapContainer.removeAllViews()
            layout.heatMapContainer.addView(heatMapGrid)
        }

        // Alpha 179 out of 255 dims the title and week labels relative to the values.
        layout.title.setTextColor(ColorUtil.withAlpha(fontColor, 179))
        layout.primaryValue.setTextColor(fontColor)
        layout.secondaryValue.setTextColor(fontColor)
        // With the default size of 26, the title and unit text are 12dp and the main value is
        // 26dp.
        layout.title.setTextSizeDp((fontSize - 14).toFloat())
        layout.primaryValue.setTextSizeDp(fontSize.toFloat())
        layout.secondaryValue.setTextSizeDp((fontSize - 14).toFloat())
        val weekColor = ColorUtil.withAlpha(fontColor, 179)
        layout.weekLabel1.setTextColor(weekColor)
        layout.weekLabel2.setTextColor(weekColor)
        layout.weekLabel3.setTextColor(weekColor)
        layout.weekLabel4.setTextColor(weekColor)
        layout.weekLabel5.setTextColor(weekColor)
        layout.weekLabel6.setTextColor(weekColor)
        layout.weekLabel7.setTextColor(weekColor)
        layout.background.applyMaterialStroke()
        // Ripples mark the two regions that onClick handles differently.
        layout.topLayout.applyRipple()
        layout.heatMapContainer.applyRipple()
        return layout.remoteViews
    }

}
