package com.tordaro.shipowner.module.user;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.Store;

import org.junit.Before;

/** Account jobs (J2-J7): a platform with two accounts (start/acct.json), and what the app has toasted. */
public abstract class AccountTestBase extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("acct.json");
    }

    protected static Store store() {
        return Backend.get().store();
    }

    /** From a fresh install: consent, then the login screen. */
    protected void openLogin() throws Exception {
        device.boot();
        run("tap tv_sure", "wait 2500");
    }
}
