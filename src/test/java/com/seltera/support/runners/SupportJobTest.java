/*
 * Runs SupportJob directly, with no Spring context, using a service that always throws and a fixed
 * clock. Checks three things: the very same exception escapes run, the log holds the message and
 * stack trace, and the finish line still follows the error.
 */
package com.seltera.support.runners;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.seltera.support.services.SupportService;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;

@ExtendWith(OutputCaptureExtension.class)
class SupportJobTest {

    @Test
    void failedWorkIsLoggedWithItsStackTraceAndFailsTheJob(CapturedOutput output) {
        IllegalStateException workError = new IllegalStateException("work failed");
        SupportService failing = new SupportService() {
            @Override
            public void doSomeWork() {
                throw workError;
            }
        };
        Clock clock = Clock.fixed(Instant.parse("2020-02-29T12:00:00Z"), ZoneOffset.UTC);

        assertThatThrownBy(() -> new SupportJob(failing, clock).run()).isSameAs(workError);

        String log = output.getOut();
        // The trace contains a frame from this class because workError was created here.
        assertThat(log).contains("Error occurred during Support Job: work failed",
                "java.lang.IllegalStateException: work failed", "at " + SupportJobTest.class.getName());
        // indexOf gives -1 for absent text, so this fails both when the finish line is missing and
        // when it precedes the error.
        assertThat(log.indexOf(SupportJob.class.getName() + " finished @ 2020-02-29"))
                .isGreaterThan(log.indexOf("Error occurred during Support Job"));
    }
}
