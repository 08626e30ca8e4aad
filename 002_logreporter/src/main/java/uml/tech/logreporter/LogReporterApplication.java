/*
 * Spring Boot entry point; it starts the context and component scanning from this package
 * downward.
 */
package uml.tech.logreporter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class LogReporterApplication {

	public static void main(String[] args) {
		SpringApplication.run(LogReporterApplication.class, args);
	}

}
