package com.tordaro.shipowner.module.order;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.host.backend.Backend;
import com.tordaro.shipowner.host.backend.IdentityApi;
import com.tordaro.shipowner.module.order.ui.WayBillDetailAct;

import android.widget.ListView;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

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
        run("tap-text 运单", "tap-text " + tab, "await 苏运001", "tap-text 苏运001", DETAIL);
    }

    /** The detail's number comes with its data (before it, the detail's buttons do nothing). */
    private static final String DETAIL = "await YD20240501000001";

    /** Chooses the photo from the screen's photo cell, then waits until the upload's reply has put it in the grid. */
    private void pickPhoto() throws Exception {
        until(() -> device.top().findViewById(com.tordaro.shipowner.R.id.gv_images) != null);   // the screen has opened
        int before = photos();
        run("pick ll_zm " + photo);
        if (device.asking()) run("allow", "pick " + photo);   // the first pick: the app asks for the gallery
        until(() -> photos() == before + 1);
    }

    private int photos() {
        return ((android.widget.GridView) device.top().findViewById(com.tordaro.shipowner.R.id.gv_images)).getAdapter().getCount();
    }

    @Test
    public void loadCheckInWithLocationAndPhotoMovesTheWaybillInTransit() throws Exception {
        waybill().addProperty("isTon", "1");                            // a batch waybill: its freight follows the loaded size
        openWaybill("待装货");
        device.locate(32.15, 118.93);
        run("expect 运费待定", "tap btn_confirm", "type et_load 480", "tap btn_next", "allow");   // the sign screen asks for the location
        pickPhoto();
        run("tap cb_regist", "tap btn_sign", "await 装货签到成功");
        assertEquals("2", waybill().get("orderState").getAsString());
        JsonObject log = lastLog();
        assertEquals("4", log.get("type").getAsString());
        assertEquals("32.15", log.get("latitude").getAsString());
        assertArrayEquals(Files.readAllBytes(photo.toPath()), IdentityApi.image(waybill().get("loadWeightUrl").getAsString()));
        run("tap btn_coplete", "tap-text 运单", "tap-text 运输中", "await YD20240501000001", "await 19200.00元");   // 40 x 480
    }

    @Test
    public void checkInWithoutALocationIsRefused() throws Exception {
        openWaybill("待装货");
        run("tap btn_confirm", "allow");                                // the sign screen asks for the location
        pickPhoto();
        run("tap cb_regist", "tap btn_sign");
        until(() -> "未获取到当前位置,请开启定位后重新签到".equals(toast()));
        assertEquals("1", waybill().get("orderState").getAsString());
    }

    @Test
    public void unloadCheckInCompletesTheWaybillAndTheTimelineShowsEachStep() throws Exception {
        waybill().addProperty("orderState", "2");
        openWaybill("运输中");
        device.locate(30.61, 114.45);
        run("tap btn_confirm", "allow");                                // the sign screen asks for the location
        pickPhoto();
        run("tap btn_sign", "await 卸货签到成功");
        assertEquals("5", waybill().get("orderState").getAsString());   // the company signed and settled (start file)
        run("tap btn_coplete", "tap-text 运单", "tap-text 已完成", "await 苏运001", "tap-text 苏运001", DETAIL,
                "tap tv_waybill_process");
        until(() -> !logTypes().isEmpty());
        assertEquals(List.of("1", "2", "3", "5", "6", "7", "8"), logTypes());   // published, taken, confirmed (start), unloaded, company's steps
    }

    /** The timeline's rows (the list lays out only those that fit the screen; its adapter holds them all). */
    private List<String> logTypes() {
        ListView list = device.top().findViewById(com.tordaro.shipowner.R.id.listView);
        List<String> types = new ArrayList<>();
        for (int i = 0; list != null && list.getAdapter() != null && i < list.getAdapter().getCount(); i++) {
            types.add(((com.tordaro.shipowner.module.order.entity.WaybillLog) list.getAdapter().getItem(i)).getType());
        }
        return types;
    }

    @Test
    public void aFuelReceiptIsUploadedFromTheDetail() throws Exception {
        openWaybill("待装货");
        run("tap-text 上传单据");
        pickPhoto();
        run("tap btn_sign", "await 上传成功");
        assertTrue(waybill().get("oilBill").getAsString().contains("/upload/img/"));
        run("tap btn_coplete", "tap-text 运单", "tap-text 待装货", "await 苏运001", "tap-text 苏运001", "await 查看单据");
    }

    @Test
    public void cancellingAWaybillToLoadLeavesItWithTheCompany() throws Exception {
        openWaybill("待装货");
        run("tap tv_right", "tap tv_delete_source", "tap-text 确定");
        until(() -> device.top() instanceof com.tordaro.shipowner.module.user.ui.SuccessActivity);
        assertEquals("6", waybill().get("orderState").getAsString());
        assertEquals("1", waybill().get("driverCancelState").getAsString());
    }

    @Test
    public void atMostFivePhotosPerCheckIn() throws Exception {
        openWaybill("待装货");
        device.locate(32.15, 118.93);
        run("tap btn_confirm", "allow");
        for (int i = 0; i < 5; i++) pickPhoto();
        android.widget.GridView grid = device.top().findViewById(com.tordaro.shipowner.R.id.gv_images);
        grid.performItemClick(null, grid.getCount() - 1, 0);   // the grid's add cell
        until(() -> "限制五张内".equals(toast()));
    }

    @Test
    public void theHomeTickerShowsThePlatformsRunningWaybills() throws Exception {
        logIn("13900000001", "Passw0rd1");
        run("await 苏运003");   // another owner's waybill to load (start file)
    }

    @Test
    public void thePriceTheCompanyChangedIsConfirmedOnTheDetail() throws Exception {
        logIn("13900000003", "Passw0rd3");
        run("tap-text 运单", "tap-text 待装货", "await 苏运003", "tap-text 苏运003", "await 企业已变更运单信息",
                "expect 35元/吨", "tap btn_confirm");
        JsonObject w = Backend.get().store().list("waybills").get(2);
        until(() -> "0".equals(w.get("isChangeUnload").getAsString()));   // the confirmation reached the platform
        assertEquals("35", w.get("price").getAsString());
        assertEquals("21000", w.get("freight").getAsString());
    }

    @Test
    public void aCaptainAddsAnAttachmentToACompletedWaybillAndViewsItsPicture() throws Exception {
        logIn("13900000002", "Passw0rd2");
        run("tap-text 运单", "tap-text 已完成", "await 苏运002", "tap-text 苏运002", "await 上传附件", "tap-text 上传附件",
                "pick ll_zm " + photo, "allow", "pick " + photo);   // the app asks for the gallery first
        until(() -> device.top().findViewById(com.tordaro.shipowner.R.id.ll_zm).getVisibility() == android.view.View.GONE);
        run("tap btn_next");
        until(() -> "上传成功".equals(toast()));
        String file = Backend.get().store().list("waybills").get(1).get("fileOne").getAsString();
        assertTrue(file.startsWith("http://127.0.0.1:"));   // the app hands it to Glide as it is
        assertArrayEquals(Files.readAllBytes(photo.toPath()), IdentityApi.image(file));
        until(() -> device.top() instanceof WayBillDetailAct && file.equals(((WayBillDetailAct) device.top()).orderDetail.getFileOne()));
        run("tap rl_fj");   // 附件: the viewer loads the stored picture
        until(() -> ((android.widget.ImageView) device.top().findViewById(com.tordaro.shipowner.R.id.iv_zm)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    @Test
    public void aCaptainFindsHisWaybillByShipUnloadsWithoutAPositionAndTheMyTabCountsIt() throws Exception {
        JsonObject w = Backend.get().store().list("waybills").get(1);
        w.addProperty("orderState", "1");
        logIn("13900000002", "Passw0rd2");
        run("tap-text 运单", "tap-text 待装货", "await 苏运002", "type et_seek 苏运002", "tap rl_search_btn", "sleep 800",
                "await YD20240420000002");   // the 待装货 tab's search, not the company tab's
        w.addProperty("orderState", "2");
        run("tap-text 运输中", "await YD20240420000002", "tap-text YD20240420000002", "await 卸货签到", "tap btn_confirm");
        pickPhoto();
        run("tap btn_sign", "await 卸货签到成功");   // the captain's screen sends no position
        w.addProperty("orderState", "5");
        run("tap btn_coplete", "tap-text 我的", "await 48000.00");
        until(() -> shows("@tv_total_order AppCompatTextView \"1\""));
    }

    private static JsonObject lastLog() {
        JsonElement last = null;
        for (JsonElement e : waybill().getAsJsonArray("logs")) last = e;
        return last.getAsJsonObject();
    }
}
