package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.view.WindowManager;

import androidx.window.extensions.layout.DisplayFeature;
import androidx.window.extensions.layout.FoldingFeature;
import androidx.window.extensions.layout.WindowLayoutInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the layout info the device's window extensions report into a LayoutSnapshot, keeping
 * only the folding features that are valid for the current window.
 */
public final class WindowLayoutMapper {
    private WindowLayoutMapper() {
    }

    public static LayoutSnapshot toSnapshot(Context context, WindowLayoutInfo info) {
        List features = new ArrayList();
        for (DisplayFeature feature : info.getDisplayFeatures()) {
            if (feature instanceof FoldingFeature) {
                FoldingFeatureInfo folding = toFoldingFeature(context, (FoldingFeature) feature);
                if (folding != null) {
                    features.add(folding);
                }
            }
        }
        return new LayoutSnapshot(features);
    }

    /**
     * Returns null for an unknown type or state, and for bounds that don't cross the whole
     * window along one side.
     */
    static FoldingFeatureInfo toFoldingFeature(Context context, FoldingFeature feature) {
        FeatureKind type;
        switch (feature.getType()) {
            case FoldingFeature.TYPE_FOLD:
                type = FeatureKind.FOLD;
                break;
            case FoldingFeature.TYPE_HINGE:
                type = FeatureKind.HINGE;
                break;
            default:
                return null;
        }
        FoldPosture state;
        switch (feature.getState()) {
            case FoldingFeature.STATE_FLAT:
                state = FoldPosture.FLAT;
                break;
            case FoldingFeature.STATE_HALF_OPENED:
                state = FoldPosture.HALF_OPENED;
                break;
            default:
                return null;
        }
        Rect rect = feature.getBounds();
        WindowBounds bounds = new WindowBounds(rect.left, rect.top, rect.right, rect.bottom);
        Rect window = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getBounds();
        int width = bounds.getWidth();
        int height = bounds.getHeight();
        if (width == 0 && height == 0) {
            return null;
        }
        // A fold spans the window's full width or full height, but not both.
        if (width != window.width() && height != window.height()) {
            return null;
        }
        if (width == window.width() && height == window.height()) {
            return null;
        }
        return new FoldingFeatureInfo(bounds, type, state);
    }
}
