package com.seltera.support.config;

import javax.sql.DataSource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.cloud.config.java.AbstractCloudConfig;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Primary;
import org.springframework.context.annotation.Profile;

/**
 * Set the primary boot task data source under the cloud profile so that the task repo uses the SCDF data source.
 */
@Profile("cloud")
@Configuration
public class CloudSCDFDataSourceConfiguration extends AbstractCloudConfig {
    private final static Logger log = LoggerFactory.getLogger(CloudSCDFDataSourceConfiguration.class);

    @Bean
    @Primary
    @Qualifier("BatchRepositoryDataSource")
    public DataSource cloudBatchJobRepositoryDataSource() {
        return connectionFactory().dataSource(); // only works in cloud profile!
    }
}
