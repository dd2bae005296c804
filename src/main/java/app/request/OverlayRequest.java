package app.request;

/**
 * One request to show a floating overlay, handed to app.overlay.FloatingHost#create/#show and
 * tested by app.overlay.MatchFilter.
 */
public class OverlayRequest {
}
