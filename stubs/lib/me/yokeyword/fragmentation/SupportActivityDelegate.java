// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import me.yokeyword.fragmentation.anim.FragmentAnimator;

/**
 * Runs an activity's fragments with androidx FragmentManager transactions: root fragments, show and
 * hide, a back stack of started fragments, and the back key.
 * <p>
 * Back-stack entries are named after the fragment's class; the entry of a root fragment loaded onto
 * the stack gets the {@link #ROOT} prefix, so the back key finishes the activity instead of
 * emptying its container.
 */
public class SupportActivityDelegate {

    static final String ROOT = "fragmentation_root:";
    static final String ARG_REQUEST_CODE = "fragmentation_arg_request_code";
    static final String ARG_STARTED = "fragmentation_arg_started";

    private final ISupportActivity support;
    private final FragmentActivity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FragmentAnimator fragmentAnimator;
    private int defaultFragmentBackground;

    public SupportActivityDelegate(ISupportActivity support) {
        if (!(support instanceof FragmentActivity)) {
            throw new RuntimeException(support.getClass().getSimpleName() + " must extend FragmentActivity/AppCompatActivity");
        }
        this.support = support;
        this.activity = (FragmentActivity) support;
    }

    public void onCreate(Bundle savedInstanceState) {
        fragmentAnimator = support.onCreateFragmentAnimator();
        // Started fragments without a background of their own get the default one, so the fragment
        // they cover does not show through.
        fm().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle savedInstanceState) {
                Bundle args = f.getArguments();
                if (defaultFragmentBackground != 0 && args != null && args.getBoolean(ARG_STARTED) && v.getBackground() == null) {
                    v.setBackgroundResource(defaultFragmentBackground);
                }
            }
        }, false);
    }

    public void onPostCreate(Bundle savedInstanceState) {
        // Nothing waits for the end of creation: every transaction is committed when it is asked for.
    }

    public void onDestroy() {
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Transactions here take no lock on touches, so no touch is ever held back.
     */
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return false;
    }

    public ExtraTransaction extraTransaction() {
        return new ExtraTransaction(this);
    }

    public FragmentAnimator getFragmentAnimator() {
        if (fragmentAnimator == null) {
            fragmentAnimator = support.onCreateFragmentAnimator();
        }
        return fragmentAnimator.copy();
    }

    public void setFragmentAnimator(FragmentAnimator fragmentAnimator) {
        this.fragmentAnimator = fragmentAnimator;
    }

    /** The default: transactions without animation. */
    public FragmentAnimator onCreateFragmentAnimator() {
        return new FragmentAnimator();
    }

    public void setDefaultFragmentBackground(int backgroundRes) {
        this.defaultFragmentBackground = backgroundRes;
    }

    /** Runs the runnable after the transactions committed so far. */
    public void post(Runnable runnable) {
        handler.post(runnable);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRootFragment(containerId, toFragment, true, false);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment, boolean addToBackStack, boolean allowAnimation) {
        Fragment to = asFragment(toFragment);
        FragmentTransaction ft = fm().beginTransaction();
        if (allowAnimation) {
            animate(ft);
        }
        ft.add(containerId, to, tag(to));
        if (addToBackStack) {
            ft.addToBackStack(ROOT + tag(to));
        }
        ft.commitAllowingStateLoss();
    }

    /** Adds all the fragments to the container and shows only the one at showPosition. */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentTransaction ft = fm().beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment to = asFragment(toFragments[i]);
            ft.add(containerId, to, tag(to));
            if (i != showPosition) {
                ft.hide(to);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /** Shows this fragment and hides every other one. */
    public void showHideFragment(ISupportFragment showFragment) {
        showHideFragment(showFragment, null);
    }

    /** Shows one fragment and hides another; with no fragment to hide, hides every other one. */
    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        if (showFragment == hideFragment) {
            return;
        }
        Fragment show = asFragment(showFragment);
        FragmentTransaction ft = fm().beginTransaction().show(show);
        if (hideFragment == null) {
            for (Fragment fragment : fm().getFragments()) {
                if (fragment != show && fragment instanceof ISupportFragment && !fragment.isHidden()) {
                    ft.hide(fragment);
                }
            }
        } else {
            ft.hide(asFragment(hideFragment));
        }
        ft.commitAllowingStateLoss();
    }

    public void start(ISupportFragment toFragment) {
        start(toFragment, ISupportFragment.STANDARD);
    }

    /**
     * Puts the fragment over the top one, in the top one's container, on the back stack.
     * SINGLETOP starts nothing when the top fragment is of the same class; SINGLETASK goes back to
     * a fragment of the same class already loaded instead of starting a second one.
     */
    public void start(ISupportFragment toFragment, int launchMode) {
        Fragment top = topFragment();
        if (launchMode == ISupportFragment.SINGLETOP && top.getClass() == toFragment.getClass()) {
            return;
        }
        if (launchMode == ISupportFragment.SINGLETASK && SupportHelper.findFragment(fm(), toFragment.getClass()) != null) {
            popTo(toFragment.getClass(), false);
            return;
        }
        Fragment to = asFragment(toFragment);
        arguments(to).putBoolean(ARG_STARTED, true);
        FragmentTransaction ft = fm().beginTransaction();
        animate(ft);
        ft.add(top.getId(), to, tag(to));
        ft.hide(top);
        ft.addToBackStack(tag(to));
        ft.commitAllowingStateLoss();
    }

    /** Starts the fragment with the request code in its arguments. */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        arguments(asFragment(toFragment)).putInt(ARG_REQUEST_CODE, requestCode);
        start(toFragment);
    }

    /** Starts the fragment in place of the top one, which leaves the stack. */
    public void startWithPop(ISupportFragment toFragment) {
        if (poppableEntries() > 0 && !fm().isStateSaved()) {
            fm().popBackStackImmediate();
            start(toFragment);
            return;
        }
        // The top fragment is a root: the new one takes its place as a root.
        Fragment top = topFragment();
        Fragment to = asFragment(toFragment);
        FragmentTransaction ft = fm().beginTransaction();
        animate(ft);
        ft.remove(top);
        ft.add(top.getId(), to, tag(to));
        ft.commitAllowingStateLoss();
    }

    /** Goes back to the fragment of the target class (and past it, with includeTarget), then starts the new one. */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTarget) {
        if (!fm().isStateSaved()) {
            popDownTo(targetFragmentClass, includeTarget, true);
        }
        start(toFragment);
    }

    /** Puts the fragment in the top one's container in its place. */
    public void replaceFragment(ISupportFragment toFragment, boolean addToBackStack) {
        Fragment top = topFragment();
        Fragment to = asFragment(toFragment);
        FragmentTransaction ft = fm().beginTransaction();
        animate(ft);
        ft.replace(top.getId(), to, tag(to));
        if (addToBackStack) {
            ft.addToBackStack(tag(to));
        }
        ft.commitAllowingStateLoss();
    }

    /** Takes the last started fragment off the stack; a root fragment stays. */
    public void pop() {
        if (poppableEntries() > 0) {
            fm().popBackStack();
        }
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        popTo(targetFragmentClass, includeTargetFragment, null, 0);
    }

    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable) {
        popTo(targetFragmentClass, includeTargetFragment, afterPopTransactionRunnable, 0);
    }

    /**
     * Pops every fragment above the one of the target class (and that one too, with
     * includeTargetFragment), then runs afterPopTransactionRunnable. popAnim is the animation the
     * library gives the leaving fragment; a back-stack pop here replays the start's own animations.
     */
    public void popTo(Class<?> targetFragmentClass, boolean includeTargetFragment, Runnable afterPopTransactionRunnable, int popAnim) {
        popDownTo(targetFragmentClass, includeTargetFragment, false);
        if (afterPopTransactionRunnable != null) {
            post(afterPopTransactionRunnable);
        }
    }

    /**
     * The back key: the top fragment (its own top child first) may take it; otherwise the activity's
     * onBackPressedSupport.
     */
    public void onBackPressed() {
        if (dispatchBackPressed(SupportHelper.getTopFragment(fm()))) {
            return;
        }
        support.onBackPressedSupport();
    }

    /** Pops the last started fragment, or finishes the activity when only roots are left. */
    public void onBackPressedSupport() {
        if (poppableEntries() > 0) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(activity);
        }
    }

    private boolean dispatchBackPressed(ISupportFragment top) {
        if (top == null) {
            return false;
        }
        Fragment fragment = (Fragment) top;
        if (fragment.isAdded() && dispatchBackPressed(SupportHelper.getTopFragment(fragment.getChildFragmentManager()))) {
            return true;
        }
        return top.onBackPressedSupport();
    }

    /**
     * Pops the back stack down to the fragment of the target class (and that one too, with
     * includeTarget). A root fragment loaded without an entry of its own is reached by popping
     * every started fragment. Returns false when nothing matches.
     */
    private boolean popDownTo(Class<?> targetFragmentClass, boolean includeTarget, boolean immediate) {
        FragmentManager fm = fm();
        String name = targetFragmentClass.getName();
        int id = -1;
        int flags = includeTarget ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0;
        for (int i = fm.getBackStackEntryCount() - 1; i >= 0 && id < 0; i--) {
            FragmentManager.BackStackEntry entry = fm.getBackStackEntryAt(i);
            if (name.equals(entry.getName()) || (ROOT + name).equals(entry.getName())) {
                id = entry.getId();
            }
        }
        if (id < 0 && !includeTarget && poppableEntries() > 0 && isLoaded(targetFragmentClass)) {
            id = fm.getBackStackEntryAt(fm.getBackStackEntryCount() - poppableEntries()).getId();
            flags = FragmentManager.POP_BACK_STACK_INCLUSIVE;
        }
        if (id < 0) {
            return false;
        }
        if (immediate) {
            fm.popBackStackImmediate(id, flags);
        } else {
            fm.popBackStack(id, flags);
        }
        return true;
    }

    private boolean isLoaded(Class<?> fragmentClass) {
        for (Fragment fragment : fm().getFragments()) {
            if (fragment != null && fragment.getClass() == fragmentClass) {
                return true;
            }
        }
        return false;
    }

    /** Entries above the roots. Those are the ones pop and the back key take off. */
    private int poppableEntries() {
        FragmentManager fm = fm();
        int count = fm.getBackStackEntryCount();
        if (count > 0) {
            String first = fm.getBackStackEntryAt(0).getName();
            if (first != null && first.startsWith(ROOT)) {
                count--;
            }
        }
        return count;
    }

    private Fragment topFragment() {
        ISupportFragment top = SupportHelper.getTopFragment(fm());
        if (top == null) {
            throw new IllegalStateException("No fragment loaded in " + activity.getClass().getSimpleName() + ": load a root fragment first");
        }
        return (Fragment) top;
    }

    private void animate(FragmentTransaction ft) {
        FragmentAnimator animator = getFragmentAnimator();
        if (animator.getEnter() != 0 || animator.getExit() != 0 || animator.getPopEnter() != 0 || animator.getPopExit() != 0) {
            ft.setCustomAnimations(animator.getEnter(), animator.getExit(), animator.getPopEnter(), animator.getPopExit());
        }
    }

    private FragmentManager fm() {
        return activity.getSupportFragmentManager();
    }

    private static Fragment asFragment(ISupportFragment fragment) {
        if (!(fragment instanceof Fragment)) {
            throw new IllegalArgumentException(fragment.getClass().getSimpleName() + " must be a Fragment");
        }
        return (Fragment) fragment;
    }

    private static Bundle arguments(Fragment fragment) {
        Bundle args = fragment.getArguments();
        if (args == null) {
            args = new Bundle();
            fragment.setArguments(args);
        }
        return args;
    }

    private static String tag(Fragment fragment) {
        return fragment.getClass().getName();
    }
}
