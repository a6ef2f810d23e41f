/*
 * Passes window insets to a drawer layout, which draws a status bar background only when the top
 * inset is positive. Drawing is skipped when neither that nor a background exists, and the system
 * insets are returned consumed.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerInsetsListener implements View.OnApplyWindowInsetsListener {

	@Override
	public final WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
		DrawerLayout drawerLayout = (DrawerLayout)v;
		boolean drawStatusBarBackground = insets.getSystemWindowInsetTop() > 0;
		drawerLayout.setChildInsets(insets, drawStatusBarBackground);
		drawerLayout.setWillNotDraw(!drawStatusBarBackground && drawerLayout.getBackground() == null);
		drawerLayout.requestLayout();
		return insets.consumeSystemWindowInsets();
	}
}
