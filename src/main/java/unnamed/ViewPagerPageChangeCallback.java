package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerPageChangeCallback
extends xd4 {
    /**
     * Kind 0 tracks page state and position. Any other kind ignores state changes and handles
     * focus in onError.
     */
    public final byte kind;
    public final ViewPager2 pager;

    public ViewPagerPageChangeCallback(ViewPager2 pager, byte kind) {
        super();
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public void onState(int state) {
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        // Acts only when the state becomes 0.
        if (state == 0) {
            this.pager.e();
        }
    }

    @Override
    public final void onError(int position) {
        switch (this.kind) {
            default: {
                ViewPager2 viewPager2 = this.pager;
                viewPager2.clearFocus();
                // clearing focus may fail, so move it away explicitly
                if (!viewPager2.hasFocus()) return;
                viewPager2.U1.requestFocus(2);
                return;
            }
            case 0: 
        }
        ViewPager2 viewPager2 = this.pager;
        // Skips the update when the position is unchanged, so repeated callbacks don't call U()
        // again.
        if (viewPager2.x == position) return;
        viewPager2.x = position;
        viewPager2.e2.U();
    }
}
