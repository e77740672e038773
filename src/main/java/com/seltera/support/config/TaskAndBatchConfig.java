package com.seltera.support.config;

import javax.sql.DataSource;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.task.configuration.DefaultTaskConfigurer;
import org.springframework.cloud.task.configuration.TaskConfigurer;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Spring Cloud Task Configuration
 *
 */
@Configuration
public class TaskAndBatchConfig {

    /**
     * Startup fails unless some DataSource carries the BatchRepositoryDataSource qualifier; under
     * the cloud profile it comes from CloudSCDFDataSourceConfiguration.
     * Task execution records go to the BatchRepositoryDataSource bean rather than the default
     * DataSource.
     */
    @Bean
    public TaskConfigurer taskConfigurer(@Qualifier("BatchRepositoryDataSource") final DataSource dataSource) {
        return new DefaultTaskConfigurer(dataSource);
    }
}
