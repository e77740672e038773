/*
 * Starts a Spring Boot application with Spring Cloud Task enabled, so each run is recorded as a
 * task execution.
 */
package com.seltera.support;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.task.configuration.EnableTask;

/**
 * Entry point class
 *
 */
@SpringBootApplication
@EnableTask
public class PivotalSupportApplication {

	public static void main(String[] args) {
		SpringApplication.run(PivotalSupportApplication.class, args);
	}
}
