package com.tordaro.shipowner.module.user;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import login.UserPrefs;

import org.junit.Test;

/** The session rule: when the server's session has expired ("unlogin"), the app logs in again with the saved
 *  account and replays the call. */
public class TokenExpiryTest extends AccountTestBase {

    @Test
    public void anExpiredSessionLogsInAgainAndTheCallGoesThrough() throws Exception {
        logIn("13900000001", "Passw0rd1");
        String token = UserPrefs.getToken();
        store().expireSessions();
        run("tap-text 我的");                                        // asks for the driver info: "unlogin"
        for (int i = 0; i < 50 && token.equals(UserPrefs.getToken()); i++) run("sleep 100");
        assertNotEquals(token, UserPrefs.getToken());                // logged in again
        run("await 王船东");                                         // the call, replayed on the new session
        assertTrue(UserPrefs.isLoggedIn());
    }
}
