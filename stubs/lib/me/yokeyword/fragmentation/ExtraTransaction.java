// Stand-in for the Fragmentation library (me.yokeyword.fragmentation): the members this app calls, written from its callers.
package me.yokeyword.fragmentation;

/**
 * What {@code extraTransaction()} hands back. The app only passes it on and calls none of its
 * options, so it carries nothing but the delegate it belongs to.
 */
public class ExtraTransaction {

    final SupportActivityDelegate delegate;

    ExtraTransaction(SupportActivityDelegate delegate) {
        this.delegate = delegate;
    }
}
