package com.tordaro.shipowner.module.my;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;

import android.content.Intent;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** J41: the update check from the settings page, and the APK download of UpdateService. */
public class UpdateTest extends AppTestBase {

    /** From a fresh install to the update dialog's download, with all-files access given on the way. */
    private void startTheDownload() throws Exception {
        device.boot();
        run("tap tv_sure", "wait 2500", "tap ingnor_button", "tap ingnor_button");   // the login screen's prompts (BaseCallback's, its own): not now
        run("type et_username 13900000002", "type et_pwd Passw0rd2", "tap cb_regist", "tap btn_login", "await 首页");
        run("tap-text 我的", "tap ll_setting", "tap ll_version", "await 修复已知问题", "tap update_button");
        assertTrue(shows("APP需要您同意允许访问文件权限"));   // Android 11+: the download needs all-files access, given in settings
        run("tap-text 确定", "allow", "back", "tap ll_version", "await 修复已知问题", "tap update_button");
    }

    @Test
    public void aNewerVersionShowsTheDialogAndTheDownloadEndsInTheInstaller() throws Exception {
        platform("misc-update.json");
        startTheDownload();
        assertEquals("android.settings.MANAGE_ALL_FILES_ACCESS_PERMISSION", device.handed.get(0).getAction());
        for (int i = 0; i < 100 && device.handed.size() < 2; i++) run("sleep 50");   // UpdateService downloads, then installs
        Intent install = device.handed.get(1);
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] served = Files.readAllBytes(new File("src/test/resources/start/misc-update.apk").toPath());
        assertEquals("hddmer_200.apk", install.getData().getLastPathSegment());   // the FileProvider's name of the file
        assertArrayEquals(served, Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "hddmer_200.apk").toPath()));
    }

    @Test
    public void aFailedDownloadIsToldAndInstallsNothing() throws Exception {
        platform("misc-update.json");
        Backend.get().store().section("versions").getAsJsonArray().get(0).getAsJsonObject().addProperty("apkFile", "target/none.apk");
        startTheDownload();
        until(() -> "更新包下载失败".equals(toast()));   // the server answered 500
        assertEquals(1, device.handed.size());          // the settings page only, no installer
    }

    @Test
    public void noNewerVersionNoDialog() throws Exception {
        platform("misc.json");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 我的", "tap ll_setting", "tap ll_version", "sleep 800");
        assertFalse(shows("update_button"));
        assertTrue(shows("设置"));
        assertEquals("当前已是最新版本", toast());
    }
}
