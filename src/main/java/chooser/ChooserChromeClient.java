package chooser;

public class ChooserChromeClient extends android.webkit.WebChromeClient {
}
