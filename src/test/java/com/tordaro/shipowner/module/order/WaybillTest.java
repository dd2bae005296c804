package com.tordaro.shipowner.module.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.IdentityApi;

import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** J17-J22: the waybill tab's lists, a waybill's detail and actions, load / unload check-in, receipts, timeline. */
public class WaybillTest extends AppTestBase {

    private File photo;

    @Before
    public void backend() throws Exception {
        platform("waybill.json");
        photo = File.createTempFile("slip", ".png");
        Files.write(photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
    }

    private static JsonObject waybill() {
        return Backend.get().store().list("waybills").get(0);
    }

    /** Logs in and opens the waybill from the waybill tab's sub-tab. */
    private void openWaybill(String tab) throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("tap-text 运单", "tap-text " + tab, "await 苏运001", "tap-text 苏运001", "await 运单详情");
    }

    private void pickPhoto() throws Exception {
        // the picker ignores a second opening within 600 ms of its fake clock, which the real-time waits don't move
        java.lang.reflect.Field last = com.luck.picture.lib.utils.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
        for (int tries = 0; ; tries++) {   // the add cell is back once the last upload's reply has come
            try {
                run("tap ll_zm");
                break;
            } catch (IllegalStateException notYet) {
                if (tries == 25) throw notYet;
                run("sleep 200");
            }
        }
        device.pick(photo);
        run("sleep 500");
    }

    @Test
    public void loadCheckInWithLocationAndPhotoMovesTheWaybillInTransit() throws Exception {
        openWaybill("待装货");
        device.locate(32.15, 118.93);
        run("tap btn_confirm", "sleep 500");
        pickPhoto();
        run("tap cb_regist", "tap btn_sign", "await 装货签到成功");
        assertEquals("2", waybill().get("orderState").getAsString());
        JsonObject log = lastLog();
        assertEquals("4", log.get("type").getAsString());
        assertEquals("32.15", log.get("latitude").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), IdentityApi.image(waybill().get("loadWeightUrl").getAsString()));
        run("tap btn_coplete", "tap-text 运单", "tap-text 运输中", "sleep 500");
        assertTrue(shows("YD20240501000001"));
    }

    @Test
    public void checkInWithoutALocationIsRefused() throws Exception {
        openWaybill("待装货");
        run("tap btn_confirm", "sleep 500");
        pickPhoto();
        run("tap cb_regist", "tap btn_sign", "sleep 1500", "wait 500");
        assertEquals("未获取到当前位置,请开启定位后重新签到", lastToast());
        assertEquals("1", waybill().get("orderState").getAsString());
    }

    @Test
    public void unloadCheckInCompletesTheWaybillAndTheTimelineShowsEachStep() throws Exception {
        waybill().addProperty("orderState", "2");
        openWaybill("运输中");
        device.locate(30.61, 114.45);
        run("tap btn_confirm", "sleep 500");
        pickPhoto();
        run("tap btn_sign", "await 卸货签到成功");
        assertEquals("5", waybill().get("orderState").getAsString());   // the company signed and settled (start file)
        run("tap btn_coplete", "tap-text 运单", "tap-text 已完成", "sleep 500", "tap-text 苏运001", "await 已完成",
                "tap tv_waybill_process", "sleep 500");
        ListView list = device.top().findViewById(com.tordaro.shipowner.R.id.listView);
        List<String> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            types.add(((com.tordaro.shipowner.module.order.entity.WaybillLog) list.getAdapter().getItem(i)).getType());
        }
        assertEquals(List.of("1", "2", "3", "5", "6", "7", "8"), types);   // published, taken, confirmed (start), unloaded, company's steps
    }

    @Test
    public void aFuelReceiptIsUploadedFromTheDetail() throws Exception {
        openWaybill("待装货");
        run("tap tv_add_oil", "sleep 300");
        pickPhoto();
        run("tap btn_sign", "sleep 500");
        assertTrue(waybill().get("oilBill").getAsString().contains("/upload/img/"));
        run("tap btn_coplete", "tap-text 运单", "tap-text 待装货", "await 苏运001", "tap-text 苏运001", "await 查看单据");
    }

    @Test
    public void cancellingAWaybillToLoadLeavesItWithTheCompany() throws Exception {
        openWaybill("待装货");
        run("tap tv_right", "tap tv_delete_source", "tap-text 确定", "sleep 500");
        assertEquals("6", waybill().get("orderState").getAsString());
        assertEquals("1", waybill().get("driverCancelState").getAsString());
        assertEquals(com.tordaro.shipowner.module.user.ui.SuccessActivity.class, device.top().getClass());
    }

    private static String lastToast() {
        List<android.widget.Toast> toasts = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getShownToasts();
        android.view.View v = toasts.isEmpty() ? null : toasts.get(toasts.size() - 1).getView();
        v = v == null ? null : v.findViewById(com.tordaro.shipowner.R.id.custom_toast_text);   // the app's toast view
        return v instanceof android.widget.TextView ? ((android.widget.TextView) v).getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    private static JsonObject lastLog() {
        JsonElement last = null;
        for (JsonElement e : waybill().getAsJsonArray("logs")) last = e;
        return last.getAsJsonObject();
    }
}
