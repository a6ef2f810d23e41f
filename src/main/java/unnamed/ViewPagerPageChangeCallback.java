package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.ViewPager2Internals;

public final class ViewPagerPageChangeCallback
extends ViewPager2.OnPageChangeCallback {
    /**
     * Kind 0 tracks page state and position. Any other kind ignores state changes and handles
     * focus in onPageSelected.
     */
    public final byte kind;
    public final ViewPager2 pager;

    public ViewPagerPageChangeCallback(ViewPager2 pager, byte kind) {
        super();
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        // Acts only when the state becomes 0.
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            ViewPager2Internals.updateCurrentItem(this.pager);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.kind) {
            default: {
                ViewPager2 viewPager2 = this.pager;
                viewPager2.clearFocus();
                // clearing focus may fail, so move it away explicitly
                if (!viewPager2.hasFocus()) return;
                viewPager2.getChildAt(0).requestFocus(View.FOCUS_FORWARD);
                return;
            }
            case 0: 
        }
        ViewPager2 viewPager2 = this.pager;
        // Skips the update when the position is unchanged, so repeated callbacks don't tell
        // accessibility again.
        if (viewPager2.getCurrentItem() == position) return;
        ViewPager2Internals.setCurrentItem(viewPager2, position);
        // Setting user input unchanged makes the pager refresh its page accessibility actions.
        viewPager2.setUserInputEnabled(viewPager2.isUserInputEnabled());
    }
}
