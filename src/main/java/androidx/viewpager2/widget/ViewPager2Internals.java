package androidx.viewpager2.widget;

/**
 * ViewPager2's package-private members, for the app's own page-change callbacks
 * (unnamed.ViewPagerPageChangeCallback), which do what ViewPager2's internal ones do.
 */
public final class ViewPager2Internals {
    private ViewPager2Internals() {
    }

    /** Takes the current item from the page the pager has settled on. */
    public static void updateCurrentItem(ViewPager2 pager) {
        pager.updateCurrentItem();
    }

    /** Records position as the current item, without scrolling. */
    public static void setCurrentItem(ViewPager2 pager, int position) {
        pager.mCurrentItem = position;
    }
}
