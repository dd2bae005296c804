package app.overlay;

/**
 * What FloatingHost#create returns for one overlay request.
 */
public interface OverlayHandle {
}
