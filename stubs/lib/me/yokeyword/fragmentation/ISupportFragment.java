// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

/**
 * A fragment run by a {@link SupportActivityDelegate}: told when it becomes visible to the user and
 * asked first about the back key.
 */
public interface ISupportFragment {

    /** Launch modes of {@code start(fragment, launchMode)}. */
    int STANDARD = 0;
    int SINGLETOP = 1;
    int SINGLETASK = 2;

    void onSupportVisible();

    void onSupportInvisible();

    /** @return true when the fragment handled the back key itself. */
    boolean onBackPressedSupport();
}
