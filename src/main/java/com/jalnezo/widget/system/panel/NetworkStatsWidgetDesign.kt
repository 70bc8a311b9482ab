/*
 * Builds the settings editor that NetworkStatsWidget names in its @WidgetDesign annotation, as
 * five tabbed pages in the order onCreateFragment calls them. Each builder follows the same
 * sequence: addPage, then addFeature for each control in display order, then commit. The settings
 * page combines the usage-access permission control, a tip that traffic figures come from the
 * system, and the network-stats style feature. The background features are added by class with no
 * arguments. The event page describes both click regions that NetworkStatsWidget.onClick handles.
 */
package com.jalnezo.widget.system.panel

import com.example.raccoon.dialogwidget.R
import com.jalnezo.comm.widget.global.feature.CommAndroidSquareGravityFeature
import com.jalnezo.comm.widget.global.feature.CommAppUsageStatsPermissionFeature
import com.jalnezo.comm.widget.global.feature.CommBgAlphaFeature
import com.jalnezo.comm.widget.global.feature.CommBgColorFeature
import com.jalnezo.comm.widget.global.feature.CommBgPictureFeature
import com.jalnezo.comm.widget.global.feature.CommBgRadiusFeature
import com.jalnezo.comm.widget.global.feature.CommFontColorFeature
import com.jalnezo.comm.widget.global.feature.CommFontSizeFeature
import com.jalnezo.comm.widget.global.feature.CommLaunchFeature
import com.jalnezo.comm.widget.global.feature.CommNetworkStatsStyleFeature
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import unnamed.BaseWidgetDesign

class NetworkStatsWidgetDesign: BaseWidgetDesign() {

    override fun onCreateFragment() {
        createSettingPage()
        createBackgroundPage()
        createFontPage()
        createSquarePage()
        createEventPage()
    }
    private fun createSettingPage() {
        val settingCfg = addPage(R.drawable.ic_tab_setting, getString(R.string.design_setting))
        settingCfg.addFeature(CommAppUsageStatsPermissionFeature::class.java)
        settingCfg.addFeature(CommWidgetTipFeature("小组件的流量数据信息由系统提供，与运营商提供的数据可能存在差异，请熟知。"))
        settingCfg.addFeature(CommNetworkStatsStyleFeature::class.java)
        settingCfg.commit()
    }
    private fun createBackgroundPage() {
        val bgCfg = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgCfg.addFeature(CommBgColorFeature::class.java)
        bgCfg.addFeature(CommBgPictureFeature::class.java)
        bgCfg.addFeature(CommBgAlphaFeature::class.java)
        bgCfg.addFeature(CommBgRadiusFeature::class.java)
        bgCfg.commit()
    }
    private fun createFontPage() {
        val fontCfg = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        fontCfg.addFeature(CommFontColorFeature::class.java)
        // 26 matches the fallback font size in NetworkStatsWidget.onUpdateView; change the two
        // together.
        fontCfg.addFeature(CommFontSizeFeature(true, 26, 18, 32))
        fontCfg.commit()
    }
    private fun createSquarePage() {
        val adjustCfg = addPage(R.drawable.ic_tab_align, getString(R.string.design_square_title))
        adjustCfg.addFeature(CommSquareFeature(false))
        // These match the square and gravity fallbacks read in NetworkStatsWidget.onUpdateView.
        adjustCfg.addFeature(CommAndroidSquareGravityFeature(51))
        adjustCfg.commit()
    }
    private fun createEventPage() {
        val eventCfg = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // Describes the four-state cycle NetworkStatsWidget.onClick runs for the top region:
        // today's mobile, this month's mobile, today's Wi-Fi, this month's Wi-Fi.
        eventCfg.addFeature(CommWidgetTipFeature("点击上半部分区域切换今日流量、本月流量、今日Wi-Fi和本月Wi-Fi数据"))
        // The command set here is what onClick reads for the lower region via
        // CommLaunchFeature.getCmd. If it is empty, the system's network operator settings open
        // instead.
        eventCfg.addFeature(CommLaunchFeature("点击下半部分区域动作"))
        eventCfg.addFeature(CommWidgetTipFeature(getString(R.string.click_action_tips)))
        eventCfg.commit()
    }
}
