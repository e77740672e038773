package com.seltera.support.services;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * SupportJob catches anything thrown from doSomeWork.
 */
@Service
public class SupportService {
    private final static Logger log = LoggerFactory.getLogger(SupportService.class);

    /**
     * Do the bulk of the work here.
     */
    public void doSomeWork() {
    }

}
