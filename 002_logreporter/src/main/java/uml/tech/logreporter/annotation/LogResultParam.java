/*
 * Marks the parameter LogAspect reads as the result object for param and api sources; primaryField
 * defaults to empty.
 */
package uml.tech.logreporter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogResultParam {

    String primaryField() default "";
}
