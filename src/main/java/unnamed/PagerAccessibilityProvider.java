package unnamed;

import androidx.viewpager2.widget.ViewPager2;

/**
 * The accessibility actions of a ViewPager2.
 */
public final class PagerAccessibilityProvider {
    public final ViewPager2 viewPager;

    public PagerAccessibilityProvider(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }
}
