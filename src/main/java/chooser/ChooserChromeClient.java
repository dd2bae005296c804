package chooser;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.tordaro.shipowner.module.html.entity.TitleEvent;
import com.tordaro.shipowner.module.html.ui.StoreWebViewActivity;
import com.tordaro.shipowner.module.html.ui.WebViewPageActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * Chrome client of the web pages: posts each page title as a TitleEvent and opens the system
 * file chooser for &lt;input type="file"&gt;. The page's callback is kept in the host activity's
 * uploadMessageAboveL / uploadMessage field, where its onActivityResult answers it under
 * requestCode.
 */
public class ChooserChromeClient extends WebChromeClient {

    /**
     * Mode 1: the page's own chooser intent (FileChooserParams.createIntent). Any other mode:
     * any file through ACTION_GET_CONTENT.
     */
    public static final int MODE_PAGE_CHOOSER = 1;

    public final Activity activity;
    public final int mode;
    public final int requestCode;

    public ChooserChromeClient(Activity activity, int mode, int requestCode) {
        this.activity = activity;
        this.mode = mode;
        this.requestCode = requestCode;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        super.onReceivedTitle(view, title);
        EventBus.getDefault().post(new TitleEvent(view.getUrl(), title));
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        Intent intent;
        if (mode == MODE_PAGE_CHOOSER && fileChooserParams != null) {
            intent = fileChooserParams.createIntent();
        } else {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
        }
        ValueCallback<Uri[]> previous = setHostCallback(filePathCallback);
        if (previous != null) {
            previous.onReceiveValue(null);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            setHostCallback(null);
            filePathCallback.onReceiveValue(null);
        }
        return true;
    }

    /**
     * Hands the page's callback to the host screen and returns the one it replaced.
     */
    private ValueCallback<Uri[]> setHostCallback(ValueCallback<Uri[]> callback) {
        ValueCallback<Uri[]> previous = null;
        if (activity instanceof WebViewPageActivity) {
            WebViewPageActivity host = (WebViewPageActivity) activity;
            previous = host.uploadMessageAboveL;
            host.uploadMessageAboveL = callback;
        } else if (activity instanceof StoreWebViewActivity) {
            StoreWebViewActivity host = (StoreWebViewActivity) activity;
            previous = host.uploadMessageAboveL;
            host.uploadMessageAboveL = callback;
        }
        return previous == callback ? null : previous;
    }
}
