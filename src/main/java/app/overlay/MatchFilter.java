/*
 * Predicate over OverlayRequest; having a single method, it can be implemented by a lambda.
 */
package app.overlay;

import app.request.OverlayRequest;

public interface MatchFilter {
    boolean matches(OverlayRequest request);
}
