/*
 * Registers the Dapr invoke client, built from Spring's RestTemplateBuilder and the dapr.http.port
 * property, which is 3500 when unset, and a RequestContext bean.
 */
package uml.tech.common.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class CommonAutoConfiguration {

    @Bean
    public IInvokeClient invokeClient(RestTemplateBuilder restTemplateBuilder,
                                      @Value("${dapr.http.port:3500}") int daprHttpPort) {
        // The port is read once here, and the client uses it for every call.
        return new DaprInvokeClient(restTemplateBuilder.build(), daprHttpPort);
    }

    @Bean
    public RequestContext requestContext() {
        return new RequestContext();
    }
}
