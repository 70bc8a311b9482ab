package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the design screen of a widget class.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface WidgetDesign {

    /**
     * Kept at runtime for reflection. A class without this annotation gets a null designClass.
     */
    Class<? extends BaseWidgetDesign> value();
}
