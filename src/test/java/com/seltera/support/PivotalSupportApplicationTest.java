/*
 * Boots the whole task under the cloud and test profiles with a fixed clock, then checks two
 * results of the run. The job's start and finish log lines must carry the fixed date. The latest
 * execution recorded under the name application must have started no earlier than class load,
 * exited with code zero and have an end time.
 */
package com.seltera.support;

import static org.assertj.core.api.Assertions.assertThat;

import com.seltera.support.runners.SupportJob;

import java.time.Clock;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.Date;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.cloud.task.repository.TaskExecution;
import org.springframework.cloud.task.repository.TaskExplorer;
import org.springframework.context.annotation.Bean;
import org.springframework.test.context.ActiveProfiles;

/**
 * Boots the task under the cloud profile on the binding of stubs/cloudfoundry-env.sh.
 */
@SpringBootTest
@ActiveProfiles({"cloud", "test"})
@ExtendWith(OutputCaptureExtension.class)
class PivotalSupportApplicationTest {
    // Set when the class loads, before the test context starts, so it is a lower bound for the
    // recorded start time.
    private static final Date BEFORE_START = new Date();

    @TestConfiguration
    static class FixedClock {
        @Bean
        Clock clock() {
            // A fixed instant makes the logged date predictable, so the assertions can match
            // 2020-02-29 exactly.
            return Clock.fixed(Instant.parse("2020-02-29T12:00:00Z"), ZoneOffset.UTC);
        }
    }

    @Autowired
    private TaskExplorer taskExplorer;

    @Test
    void taskRunsTheJobAndRecordsItsExecution(CapturedOutput output) {
        // The job's lines are checked in captured output rather than through a return value.
        assertThat(output.getOut())
                .contains(SupportJob.class.getName() + " started @ 2020-02-29")
                .contains(SupportJob.class.getName() + " finished @ 2020-02-29");

        TaskExecution execution = taskExplorer.getLatestTaskExecutionForTaskName("application");
        assertThat(execution.getStartTime()).isAfterOrEqualTo(BEFORE_START);
        assertThat(execution.getExitCode()).isZero();
        assertThat(execution.getEndTime()).isNotNull();
    }
}
