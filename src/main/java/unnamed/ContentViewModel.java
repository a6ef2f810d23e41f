package unnamed;

/**
 * The view model of a list screen's content (the content variable of SlidingPaneViewHolder's
 * layouts).
 */
public class ContentViewModel extends BaseViewModel {
}
