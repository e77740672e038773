/*
 * Supplies a Clock on the host's default time zone in every profile except test, where another
 * Clock bean has to be provided.
 */
package com.seltera.support.config;

import java.time.Clock;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Profile;

@Configuration
@Profile("!test")
public class ClockConfiguration {
    @Bean
    public Clock getClock () {
        return Clock.systemDefaultZone();
    }
}
