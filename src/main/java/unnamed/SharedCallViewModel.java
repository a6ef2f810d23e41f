package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * State the call screens share: the folding feature of the window (a foldable's hinge), for the
 * layouts that place themselves around it.
 */
public final class SharedCallViewModel extends ViewModel {
    public final ObservableValue<FoldingFeatureInfo> foldingFeature = new ObservableValue<>();
}
