package com.seltera.support;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.task.configuration.EnableTask;

@SpringBootApplication
@EnableTask
public class PivotalSupportApplication {

	public static void main(String[] args) {
		SpringApplication.run(PivotalSupportApplication.class, args);
	}
}
