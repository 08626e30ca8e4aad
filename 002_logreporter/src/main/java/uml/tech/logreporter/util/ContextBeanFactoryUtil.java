/*
 * Keeps the Spring context handed over through ApplicationContextAware and looks up beans by name
 * and type or by type alone, turning a failed lookup into null.
 */
package uml.tech.logreporter.util;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * @description: 从容器中查找bean，找不到时返回null
 */
public class ContextBeanFactoryUtil implements ApplicationContextAware {

    private ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
        this.applicationContext = applicationContext;
    }

    /**
     * Any BeansException becomes null, so callers must check for it; a call made before the
     * context is set throws NullPointerException, which is not caught here.
     */
    public <T> T getBean(String name, Class<T> clazz) {
        try {
            return applicationContext.getBean(name, clazz);
        } catch (BeansException e) {
            return null;
        }
    }

    /**
     * A type with no bean, or with several candidates, both end in a BeansException and so in
     * null.
     */
    public <T> T getBean(Class<T> clazz) {
        try {
            return applicationContext.getBean(clazz);
        } catch (BeansException e) {
            return null;
        }
    }
}
