// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * An activity whose fragments are run by a {@link SupportActivityDelegate}.
 */
public interface ISupportActivity {

    SupportActivityDelegate getSupportDelegate();

    ExtraTransaction extraTransaction();

    FragmentAnimator getFragmentAnimator();

    void setFragmentAnimator(FragmentAnimator fragmentAnimator);

    FragmentAnimator onCreateFragmentAnimator();

    void post(Runnable runnable);

    /** Back press that no fragment took: pops the fragment stack, or finishes the activity. */
    void onBackPressedSupport();
}
