/*
 * Method annotation, kept at runtime, read by LogAspect. resultType and originalType choose where
 * the before and after objects come from, beanName or beanType picks the lookup service, and
 * message is a format string filled from the values of the listed fields.
 */
package uml.tech.logreporter.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import uml.tech.logreporter.constants.SourceTypeEnum;
import uml.tech.logreporter.service.IGetOriginalService;

@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface LogAop {

    String bizName() default "";

    SourceTypeEnum resultType() default SourceTypeEnum.none;

    SourceTypeEnum originalType() default SourceTypeEnum.none;

    String beanName() default "";

    Class<? extends IGetOriginalService> beanType() default IGetOriginalService.class;

    String functionName();

    String type();

    String message() default "";

    String[] fields() default {};

}
