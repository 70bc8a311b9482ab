/*
 * Builds the settings editor for a network-traffic widget as five tabbed pages: settings,
 * background, font, square alignment and touch action. onCreateFragment calls the page builders in
 * that order. Each builder follows the same sequence: addPage with a tab icon and title,
 * addFeature for each control in the order it appears, then commit to finish the page. The
 * settings page pairs the usage-access permission control with a tip that the traffic figures come
 * from the system and may differ from the carrier's. It also adds a template number starting at 50
 * and an accent-colour control.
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
import com.jalnezo.comm.widget.global.feature.CommSquareFeature
import com.jalnezo.comm.widget.global.feature.CommTemplateColor0Feature
import com.jalnezo.comm.widget.global.feature.CommTemplateInt0Feature
import com.jalnezo.comm.widget.global.feature.CommWidgetTipFeature
import unnamed.BaseWidgetDesign

class NetworkStatsMonthWidgetDesign: BaseWidgetDesign() {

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
        settingCfg.addFeature(CommTemplateInt0Feature(50f))
        settingCfg.addFeature(CommTemplateColor0Feature("强调色",false))
        settingCfg.commit()
    }
    private fun createBackgroundPage() {
        val bgCfg = addPage(R.drawable.ic_tab_background, getString(R.string.design_bg_title))
        bgCfg.addFeature(CommBgColorFeature::class.java)
        bgCfg.addFeature(CommBgPictureFeature(0))
        bgCfg.addFeature(CommBgAlphaFeature(0))
        bgCfg.addFeature(CommBgRadiusFeature(null))
        bgCfg.commit()
    }
    private fun createFontPage() {
        val fontCfg = addPage(R.drawable.ic_tab_font, getString(R.string.design_font_title))
        fontCfg.addFeature(CommFontColorFeature::class.java)
        // The 26 matches the font size NetworkStatsWidget.onUpdateView falls back to when the
        // style holds none, so keep the two in step.
        fontCfg.addFeature(CommFontSizeFeature(false, 26, 18, 32))
        fontCfg.commit()
    }
    private fun createSquarePage() {
        val adjustCfg = addPage(R.drawable.ic_tab_align, getString(R.string.design_square_title))
        adjustCfg.addFeature(CommSquareFeature(false))
        // Square mode off and gravity 51 are the same fallbacks NetworkStatsWidget.onUpdateView
        // passes to CommSquareFeature.isSquare and CommAndroidSquareGravityFeature.getGravity. A
        // widget with no saved choice therefore renders the way this page starts out.
        adjustCfg.addFeature(CommAndroidSquareGravityFeature(51))
        adjustCfg.commit()
    }
    private fun createEventPage() {
        val eventCfg = addPage(R.drawable.ic_tab_touch_app, getString(R.string.design_touch_event))
        // Supplies the command that CommLaunchFeature.getCmd later reads from the style. The tip
        // after it shows the shared click-action text.
        eventCfg.addFeature(CommLaunchFeature())
        eventCfg.addFeature(CommWidgetTipFeature(getString(R.string.click_action_tips)))
        eventCfg.commit()
    }
}
