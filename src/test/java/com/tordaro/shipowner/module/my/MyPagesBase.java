package com.tordaro.shipowner.module.my;

import com.tordaro.shipowner.AppTestBase;

import org.junit.After;

/**
 * The My-tab tests: each lets the app's background work end (the region table it saves after login, the last calls
 * of its screens) before the crash check, so none runs on into the next test's fresh platform.
 */
public abstract class MyPagesBase extends AppTestBase {

    @After
    public void backgroundWorkEnds() throws Exception {
        run("sleep 1200");
    }
}
