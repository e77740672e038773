/*
 * Runs once at startup as a command-line runner, hands the work to SupportService, and logs start
 * and finish lines carrying the current date from the injected Clock.
 */
package com.seltera.support.runners;

import com.seltera.support.services.SupportService;

import java.time.Clock;
import java.time.LocalDate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.CommandLineRunner;
import org.springframework.stereotype.Component;

@Component
public class SupportJob implements CommandLineRunner {
    private final static Logger log = LoggerFactory.getLogger(SupportJob.class);
    /**
     * The class name is fixed up front; the two placeholders take the phase word and the date.
     */
    private final static String JOB_SUBMIT_VERBIAGE = SupportJob.class.getName() + " {} @ {}";

    private SupportService supportService;
    private Clock clock;

    @Override
    public void run(String... args) {
        // Any exception is logged with its stack trace and thrown on, so the task is recorded as failed.
        try {
            log.info(JOB_SUBMIT_VERBIAGE, "started", LocalDate.now(clock));
            supportService.doSomeWork();
        } catch (Exception jobError) {
            log.error("Error occurred during Support Job: {}", jobError.getMessage(), jobError);
            // This precise rethrow compiles because the try block can throw only unchecked
            // exceptions.
            throw jobError;
        }
        finally {
            // Runs after both success and failure, so every run logs a finished line.
            log.info(JOB_SUBMIT_VERBIAGE, "finished", LocalDate.now(clock));
        }
    }

    public SupportJob(
            final SupportService supportService,
            final Clock clock
    ) {
        this.supportService = supportService;
        this.clock = clock;
    }
}
