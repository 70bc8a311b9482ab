package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a widget class to AppWidgetCenter: its id, name, preview and placed sizes in cells,
 * VIP need and search number.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetMeta {

    /**
     * No default, so every widget class must state its id. WidgetInfo uses it as the widget's id,
     * type and key.
     */
    int widgetId();

    String widgetName();

    String widgetDescription() default "";

    /**
     * Sizes are in cells. With no values set, a widget is 2 by 2 both in preview and when placed.
     */
    int previewWidth() default 2;

    int previewHeight() default 2;

    int needWidth() default 2;

    int needHeight() default 2;

    boolean needVip() default false;

    int searchId() default 0;

    /** Lowest Android API level the widget runs on. */
    int minSdk() default 0;

    boolean isNew() default false;

    /** Whether the widget is listed and found by search. */
    boolean visible() default true;

    /** Other words the widget search matches exactly. */
    String[] aliases() default {};
}
