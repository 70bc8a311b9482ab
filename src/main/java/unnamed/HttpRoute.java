/*
 * A runtime-retained method annotation holding an HTTP method name, an optional path and whether
 * the request carries a body.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface HttpRoute {
    String method();
    String path() default "";
    boolean hasBody() default false;
}
