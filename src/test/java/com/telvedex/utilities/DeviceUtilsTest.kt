package com.telvedex.utilities

import org.junit.Assert.assertEquals
import org.junit.Test

class DeviceUtilsTest {

    /** More output than the pipe holds: the command can finish only while its output is read. */
    @Test(timeout = 20_000)
    fun executeCmdReturnsOutputLargerThanThePipe() {
        assertEquals(100_000, DeviceUtils.executeCmd(arrayOf("seq", "1", "100000")).size)
    }
}
