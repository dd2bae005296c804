package state;

/**
 * Process-wide page flags.
 */
public class PageState {

    private static PageState instance;

    /**
     * Set once the waybill tab has built its views.
     */
    public boolean waybillPageShown;

    public static synchronized PageState getInstance() {
        if (instance == null) {
            instance = new PageState();
        }
        return instance;
    }
}
