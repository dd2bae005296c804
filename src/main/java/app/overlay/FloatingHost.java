/*
 * Attaches to an Application, then creates or shows overlays from OverlayRequest and dismisses
 * them.
 */
package app.overlay;

import android.app.Application;

import app.request.OverlayRequest;

public interface FloatingHost {
    void attach(Application app);
    OverlayHandle create(OverlayRequest request);
    void show(OverlayRequest request);
    void dismiss(); // 全局关闭
}
