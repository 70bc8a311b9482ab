/*
 * Defines the widget catalogue as an enum whose declaration order is the order the lists see.
 * getAll returns values() in that order, and DiscoverFragment builds a section each time a new
 * group first appears. Each constant pairs a widget class with a preview width in grid columns, a
 * height, and a string resource naming its Discover section. Through DiscoverItem, getWidgetClass
 * gives the class and getDiscoverSpanSize gives the width, which serves as the span in a
 * six-column grid.
 */
package com.example.raccoon.dialogwidget.app.config;

import com.example.raccoon.dialogwidget.R;
import com.jalnezo.widget.app.box.GridAppBoxWidget;
import com.jalnezo.widget.calendar.Calendar2x2Widget;
import com.jalnezo.widget.calendar.Calendar4x2Widget;
import com.jalnezo.widget.calendar.CalendarApple2x2Widget;
import com.jalnezo.widget.calendar.CalendarHolidayWidget;
import com.jalnezo.widget.calendar.CalendarLunar2x2Widget;
import com.jalnezo.widget.count.tool.BirthdayCountTimeWidget;
import com.jalnezo.widget.gif.GifWidget;
import com.jalnezo.widget.interesting.DoraemonWidget;
import com.jalnezo.widget.interesting.DoubanMovWidget;
import com.jalnezo.widget.music.SquareMusicWidget;
import com.jalnezo.widget.news.CardWeiboHotWidget;
import com.jalnezo.widget.picture.BingWPWidget;
import com.jalnezo.widget.picture.PictureWidget;
import com.jalnezo.widget.quick.start.AlipayQuickStart2x1Widget;
import com.jalnezo.widget.quick.start.WechatQuickStart2x1Widget;
import com.jalnezo.widget.system.panel.CardSystemPanelWidget;
import com.jalnezo.widget.system.panel.NetworkStatsWidget;
import com.jalnezo.widget.system.panel.StardewvalleyPanel105Widget;
import com.jalnezo.widget.system.panel.SystemPanel2Widget;
import com.jalnezo.widget.time.Clock1111Widget;
import com.jalnezo.widget.time.Clock2222Widget;
import com.jalnezo.widget.time.FlipClockWidget;
import com.jalnezo.widget.time.ListTimeStyle5Widget;
import com.jalnezo.widget.time.MonthWidthTimeClockWidget;
import com.jalnezo.widget.time.StardewvalleyCircleClockWidget;
import com.jalnezo.widget.time.StardewvalleyGoldClock104Widget;
import com.jalnezo.widget.time.WeekClockWidget;
import com.jalnezo.widget.todo.ListTodoWidget;
import com.jalnezo.widget.todo.QuadrantWidget;
import com.jalnezo.widget.usage.stats.UsageStats109Widget;
import com.jalnezo.widget.weather.CardWeatherWidget;

import java.util.Arrays;
import java.util.List;

import unnamed.DiscoverItem;

/**
 * The widget catalogue: one constant per widget class, named "_" + the class's simple name, with
 * the preview's width (of the lists' 6 columns) and height and the Discover section it is listed in.
 */
public enum WidgetTypeEnumPlus implements DiscoverItem {
    /**
     * Order matters. The first constant of each group fixes where its section appears, giving
     * Time, Fun, Picture, System, Calendar, then Tool. Within a group, the first four constants
     * are shown and the rest go behind "more". For example, eight constants use the time section:
     * the first four listed here are shown and the last four are kept back.
     */
    _FlipClockWidget(FlipClockWidget.class, 6, 3, R.string.discover_section_time),
    _DoubanMovWidget(DoubanMovWidget.class, 3, 3, R.string.discover_section_fun),
    _PictureWidget(PictureWidget.class, 3, 3, R.string.discover_section_picture),
    _BingWPWidget(BingWPWidget.class, 6, 3, R.string.discover_section_picture),
    /**
     * Widths 2, 3 and 6 let three, two or one previews share a row of six columns.
     */
    _StardewvalleyCircleClockWidget(StardewvalleyCircleClockWidget.class, 2, 2, R.string.discover_section_time),
    _StardewvalleyGoldClock104Widget(StardewvalleyGoldClock104Widget.class, 2, 2, R.string.discover_section_time),
    _StardewvalleyPanel105Widget(StardewvalleyPanel105Widget.class, 2, 2, R.string.discover_section_system),
    _CalendarHolidayWidget(CalendarHolidayWidget.class, 6, 3, R.string.discover_section_calendar),
    _QuadrantWidget(QuadrantWidget.class, 6, 6, R.string.discover_section_tool),
    _UsageStats109Widget(UsageStats109Widget.class, 6, 2, R.string.discover_section_system),
    _SquareMusicWidget(SquareMusicWidget.class, 3, 3, R.string.discover_section_fun),
    _WeekClockWidget(WeekClockWidget.class, 3, 3, R.string.discover_section_time),
    _MonthWidthTimeClockWidget(MonthWidthTimeClockWidget.class, 3, 3, R.string.discover_section_time),
    _SystemPanel2Widget(SystemPanel2Widget.class, 3, 3, R.string.discover_section_system),
    _ListTodoWidget(ListTodoWidget.class, 6, 3, R.string.discover_section_tool),
    _WechatQuickStart2x1Widget(WechatQuickStart2x1Widget.class, 3, 3, R.string.discover_section_tool),
    _Clock1111Widget(Clock1111Widget.class, 3, 3, R.string.discover_section_time),
    _Clock2222Widget(Clock2222Widget.class, 3, 3, R.string.discover_section_time),
    _AlipayQuickStart2x1Widget(AlipayQuickStart2x1Widget.class, 3, 3, R.string.discover_section_tool),
    _CardWeiboHotWidget(CardWeiboHotWidget.class, 6, 3, R.string.discover_section_fun),
    _CalendarLunar2x2Widget(CalendarLunar2x2Widget.class, 3, 3, R.string.discover_section_calendar),
    _GridAppBoxWidget(GridAppBoxWidget.class, 3, 3, R.string.discover_section_tool),
    _GifWidget(GifWidget.class, 3, 3, R.string.discover_section_picture),
    _Calendar2x2Widget(Calendar2x2Widget.class, 3, 3, R.string.discover_section_calendar),
    _CardSystemPanelWidget(CardSystemPanelWidget.class, 6, 3, R.string.discover_section_system),
    _CalendarApple2x2Widget(CalendarApple2x2Widget.class, 3, 3, R.string.discover_section_calendar),
    _DoraemonWidget(DoraemonWidget.class, 3, 3, R.string.discover_section_fun),
    _BirthdayCountTimeWidget(BirthdayCountTimeWidget.class, 3, 3, R.string.discover_section_calendar),
    _CardWeatherWidget(CardWeatherWidget.class, 3, 3, R.string.discover_section_fun),
    _Calendar4x2Widget(Calendar4x2Widget.class, 6, 3, R.string.discover_section_calendar),
    _ListTimeStyle5Widget(ListTimeStyle5Widget.class, 6, 3, R.string.discover_section_time),
    _NetworkStatsWidget(NetworkStatsWidget.class, 3, 3, R.string.discover_section_system);

    /**
     * Raw Class, returned as is by getWidgetClass; DiscoverFragment looks up the widget's info
     * with it.
     */
    public final Class clazz;
    /**
     * Width in grid columns out of six; only 2, 3 and 6 appear, and each divides six evenly.
     */
    public final int spanWidth;
    /**
     * Not read by any method here; only the width reaches the grid.
     */
    public final int spanHeight;
    /**
     * A string resource id that serves both as the section key and, through getString, as the
     * section title.
     */
    public final int group;

    WidgetTypeEnumPlus(Class clazz, int spanWidth, int spanHeight, int group) {
        this.clazz = clazz;
        this.spanWidth = spanWidth;
        this.spanHeight = spanHeight;
        this.group = group;
    }

    /** Every widget type, in catalogue order. */
    public static List<WidgetTypeEnumPlus> getAll() {
        // values() returns a new array on each call, so each caller gets its own fixed-size list
        // and cannot reorder the catalogue.
        return Arrays.asList(values());
    }

    @Override
    public Class getWidgetClass() {
        return clazz;
    }

    @Override
    public int getDiscoverSpanSize() {
        // Only the width becomes the span: in the six-column grid, a 3 puts two previews on a row
        // and a 6 fills the row alone.
        return spanWidth;
    }
}
