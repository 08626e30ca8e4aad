/*
 * Starts the Spring Boot service, which finds its components in this package and the packages
 * below it.
 */
package uml.tech.daprservicemaintenance;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DaprServiceMaintenanceApplication {

	public static void main(String[] args) {
		// Passing args lets command-line options such as --server.port override configured
		// properties.
		SpringApplication.run(DaprServiceMaintenanceApplication.class, args);
	}

}
