/*
 * Builds a real QR image with ZXing and feeds it to the scan screen as a gallery pick. It then
 * checks that the merchant's own goods list opens. Native graphics mode lets the app decode the
 * actual pixels of the picked image.
 */
package com.tordaro.shipowner.module.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.tordaro.shipowner.AppTestBase;
import com.tordaro.shipowner.module.goods.ui.ScannerGoodsListAct;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** J13: the goods tab's scan icon; a merchant's QR code picked from the gallery opens that merchant's goods. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanGoodsTest extends AppTestBase {

    @Before
    public void backend() throws Exception {
        platform("cargo.json");
    }

    /** A PNG of the QR code of text, as a merchant prints it. */
    private static File qr(String text) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        // The matrix is already scaled to 300 by 300, so each cell maps to one pixel: black when
        // set, white otherwise.
        for (int x = 0; x < 300; x++) for (int y = 0; y < 300; y++) img.setRGB(x, y, m.get(x, y) ? 0 : 0xffffff);
        // A temp file gives each run its own path for the pick command.
        File f = File.createTempFile("merchant", ".png");
        ImageIO.write(img, "png", f);
        return f;
    }

    @Test
    public void aMerchantCodeFromTheGalleryListsItsGoods() throws Exception {
        logIn("13900000001", "Passw0rd1");
        // "allow" answers the permission prompt that opening the gallery raises, before the pick
        // is delivered.
        run("tap img_scan", "tap-text 相册", "allow",
                "pick " + qr("https://shipapp.freight.example/m?code=M002"), "await 煤炭");
        assertEquals(ScannerGoodsListAct.class, device.top().getClass());
        // Goods of other merchants, such as 黄沙, must not appear in this merchant's list.
        assertFalse(shows("黄沙"));
        assertTrue(shows("金陵能源"));
    }
}
