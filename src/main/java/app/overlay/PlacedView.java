/*
 * Creates a view for a Context and supplies its placement; defaults give centered gravity with
 * zero offsets and zero margins.
 */
package app.overlay;

import android.content.Context;

public interface PlacedView<V extends android.view.View> {
    V createView(Context ctx);
    default int getGravity(){ return android.view.Gravity.CENTER; }
    default int getXOffset(){ return 0; }
    default int getYOffset(){ return 0; }
    default float getHorizontalMargin(){ return 0f; }
    default float getVerticalMargin(){ return 0f; }
}
