/*
 * Robolectric tests that drive several of the app's own layout, popup, animation, service and
 * drawable helpers directly, calling their callbacks by hand instead of through user input or
 * framework scheduling. Each test builds its views or widgets, calls the helper's methods in a
 * fixed order and then asserts the resulting positions, selections, visibility, focus or state.
 * Where a helper needs an attached, laid-out view or posts work to the main thread, the test idles
 * the main looper before asserting. The private helpers at the top build inert layout runs and
 * barriers so the barrier test can resolve widget positions by hand.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Messenger;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.appcompat.widget.ActionBarContextView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import one.mytel.softphone.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UiInternalsTest {
    /**
     * JUnit 4 creates a new test instance for each test method, so every test gets its own freshly
     * set-up activity and none sees views left by another.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Builds a run whose every step does nothing and which claims to support wrap computation, so
     * the barrier test exercises only the start and end nodes it resolves by hand, never any
     * sizing the run would compute itself.
     */
    private static WidgetRunBase run(LayoutWidget widget) {
        return new WidgetRunBase(widget) {
            @Override
            public void update(LayoutDependency dependency) {
            }

            @Override
            public void apply() {
            }

            @Override
            public void applyToWidget() {
            }

            @Override
            public void clear() {
            }

            @Override
            public boolean supportsWrapComputation() {
                return true;
            }
        };
    }

    /**
     * Every barrier gets margin 8 and its own inert run; the test uses type 0 for the barrier at
     * the smallest start and type 1 for the one at the largest end, as its asserted values show.
     */
    private static BarrierWidget barrier(int type, LayoutWidget... widgets) {
        BarrierWidget barrier = new BarrierWidget();
        barrier.barrierType = type;
        barrier.margin = 8;
        barrier.widgets = widgets;
        barrier.widgetsCount = widgets.length;
        barrier.horizontalRun = run(barrier);
        return barrier;
    }

    @Test
    public void barrierSitsAtTheNearestOrFarthestSideOfItsVisibleWidgetsPlusMargin() {
        LayoutWidget[] widgets = new LayoutWidget[4];
        for (int i = 0; i < 4; i++) {
            widgets[i] = new LayoutWidget();
            widgets[i].horizontalRun = run(widgets[i]);
        }
        // Visibility 8 has the value of View.GONE; it takes widget 3 out of both barriers even
        // though its span, 0 to 30, would otherwise give the smallest start.
        widgets[3].visibility = 8;
        BarrierWidget left = barrier(0, widgets);
        BarrierWidget right = barrier(1, widgets);
        BarrierRun leftRule = new BarrierRun(left);
        BarrierRun rightRule = new BarrierRun(right);
        // Both rules are applied before any widget node is resolved, so the loop below can watch
        // the left barrier's start become resolved only as the widgets resolve.
        leftRule.apply();
        rightRule.apply();
        int[] starts = {10, 40, 25, 0};
        for (int i = 0; i < 4; i++) {
            widgets[i].horizontalRun.start.resolve(starts[i]);
            widgets[i].horizontalRun.end.resolve(starts[i] + 30);
            // Resolved once the last visible widget is placed.
            assertEquals(i >= 2, leftRule.start.resolved);
        }
        // Copies each resolved barrier value into the widget's x: the left one is 10 plus margin
        // 8, giving 18; the right one is 70 plus margin 8, giving 78, so the margin is added on
        // both sides.
        leftRule.applyToWidget();
        rightRule.applyToWidget();
        // The gone widget (0..30) is left out: min start 10, max end 70.
        assertEquals(18, left.x);
        assertEquals(78, right.x);
        // The barrier's own inert run ends with the same 18 in its start node, not only in the
        // widget's x.
        assertEquals(18, left.horizontalRun.start.value);
    }

    @Test
    public void pageCallbacksRecordTheSelectedPageAndMoveFocusOffThePager() {
        ViewPager2 pager = new ViewPager2(activity);
        // Three pages that fill the pager, so it has real positions to move between once it is
        // laid out.
        pager.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View page = new View(parent.getContext());
                page.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
                return new RecyclerView.ViewHolder(page) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return 3;
            }
        });
        activity.setContentView(pager);
        // Idling lets the pager attach and lay out before the callbacks run.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPagerPageChangeCallback tracker = new ViewPagerPageChangeCallback(pager, (byte) 0);
        tracker.onPageSelected(2);
        assertEquals(2, pager.getCurrentItem());
        // Scrolling stopped on page 0: the current item follows the page shown.
        tracker.onPageScrollStateChanged(0);
        assertEquals(0, pager.getCurrentItem());

        // The pager must be focusable and hold focus first, otherwise losing focus could not be
        // observed.
        pager.setFocusableInTouchMode(true);
        pager.setFocusable(true);
        pager.requestFocus();
        assertTrue(pager.isFocused());
        // A callback built with flag 1 clears the pager's focus when a page is selected.
        new ViewPagerPageChangeCallback(pager, (byte) 1).onPageSelected(1);
        assertFalse(pager.isFocused());
    }

    @Test
    public void spinnerDropDownIsSizedToItsItemsShowsTheSelectionAndSelectsAClickedRow() {
        // AppCompat widgets read theme attributes, so the app theme is set before any of them is
        // created.
        activity.setTheme(R.style.AppTheme);
        LinearLayout root = new LinearLayout(activity);
        AppCompatSpinner spinner = new AppCompatSpinner(activity);
        // Padding 20 on each side of a 400-wide spinner leaves an inside width of 360.
        spinner.setPadding(20, 0, 20, 0);
        root.addView(spinner, new LinearLayout.LayoutParams(400, 100));
        activity.setContentView(root);
        ArrayAdapter<String> items = new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, new String[] {"A", "B", "C"});
        spinner.setAdapter(items);
        spinner.setSelection(2);
        shadowOf(Looper.getMainLooper()).idle();

        SpinnerPopupWindow popup = new SpinnerPopupWindow(spinner, activity, null);
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setAdapter(items);
        popup.setHorizontalOffset(5);
        // With -1, the value of MATCH_PARENT, the drop-down takes the spinner's inside width, 400
        // - 20 - 20 = 360, and its offset becomes the left padding 20 plus the set offset 5,
        // giving 25.
        spinner.setDropDownWidth(-1);
        popup.show(View.TEXT_DIRECTION_LTR, View.TEXT_ALIGNMENT_TEXT_START);
        assertTrue(popup.isShowing());
        // Match the spinner: its width less padding, placed at its left padding plus the offset.
        assertEquals(360, popup.getWidth());
        assertEquals(25, popup.getHorizontalOffset());
        // The selection made on the spinner before showing, item 2, appears as the checked row.
        assertTrue(popup.getListView().isItemChecked(2));

        // Wrap content: the widest item, but no narrower than the spinner's inside.
        spinner.setDropDownWidth(-2);
        popup.updateWidth();
        // Passing Integer.MAX_VALUE puts no cap on the measured item width, so the expected value
        // is the widest row or 360, whichever is larger.
        assertEquals(Math.max(360, PopupMenuBase.measureMaxItemWidth(items, activity, Integer.MAX_VALUE)), popup.getWidth());

        // Clicking row 1 must both move the spinner's selection and dismiss the popup.
        popup.performItemClick(1);
        assertEquals(1, spinner.getSelectedItemPosition());
        assertFalse(popup.isShowing());
    }

    @Test
    public void menuPopupClickPerformsTheItemUnderTheRowPastHeaders() {
        MenuBinder menu = new MenuBinder(activity);
        List<String> clicked = new ArrayList<>();
        menu.add("Call").setOnMenuItemClickListener(item -> clicked.add("Call"));
        menu.add("Chat").setOnMenuItemClickListener(item -> clicked.add("Chat"));
        ListView list = new ListView(activity);
        // The header takes list position 0, so "Call" is at position 1 and "Chat" at position 2.
        list.addHeaderView(new View(activity));
        list.setAdapter(new MenuPresenterHolder(menu, LayoutInflater.from(activity), false, androidx.appcompat.R.layout.abc_popup_menu_item_layout));
        // Every setter is left empty because the test only calls onItemClick, which this popup
        // inherits.
        PopupMenuBase popup = new PopupMenuBase() {
            @Override
            public void setHorizontalOffset(int i) {
            }

            @Override
            public void setItemWidth(int i) {
            }

            @Override
            public void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener) {
            }

            @Override
            public void setVerticalOffset(int i) {
            }

            @Override
            public void setAnchorView(View view) {
            }

            @Override
            public void setModal(boolean z) {
            }

            @Override
            public void setOverlapAnchor(boolean z) {
            }
        };
        // Position 2 is a list position; past the one header it maps to adapter item 1, "Chat", so
        // only that item's listener may run. The clicked view is null, so the item is found from
        // the list and position alone.
        popup.onItemClick(list, null, 2, 0);
        assertEquals(List.of("Chat"), clicked);
    }

    @Test
    public void actionModeBarFadesInAndIsTornDownAfterFadingOut() {
        activity.setTheme(R.style.AppTheme);
        LinearLayout content = new LinearLayout(activity);
        ActionModeHost host = new ActionModeHost();
        host.actionModeView = new ActionBarContextView(activity);
        host.contentView = content;
        content.addView(host.actionModeView);
        activity.setContentView(content);
        // The bar starts hidden and partly transparent so that both effects of the fade-in
        // listener can be seen.
        host.actionModeView.setVisibility(View.GONE);
        host.actionModeView.setAlpha(0.3f);
        // An animator is stored so the test can check that each listener clears it when its
        // animation ends.
        host.fadeAnimator = ViewCompat.animate(host.actionModeView);

        // The listener built with flag 1 makes the bar visible when the animation starts, and at
        // the end sets its alpha to 1 and drops the stored animator.
        ViewAnimationListener fadeIn = new ViewAnimationListener(host, (byte) 1);
        fadeIn.onAnimationStart(host.actionModeView);
        assertEquals(View.VISIBLE, host.actionModeView.getVisibility());
        fadeIn.onAnimationEnd(host.actionModeView);
        assertEquals(1f, host.actionModeView.getAlpha(), 0f);
        assertNull(host.fadeAnimator);

        // A showing popup, so the test can check that the fade-out teardown dismisses it.
        host.actionModePopup = new PopupWindow(host.actionModeView.getContext());
        host.actionModePopup.showAtLocation(content, 0, 0, 0);
        host.fadeAnimator = ViewCompat.animate(host.actionModeView);
        // Flag 2, reached through the callback holder, hides the bar, dismisses the popup and
        // drops the animator when the fade-out ends.
        new ViewAnimationListener(new ModeCallbackHolder(host), (byte) 2).onAnimationEnd(host.actionModeView);
        assertEquals(View.GONE, host.actionModeView.getVisibility());
        assertFalse(host.actionModePopup.isShowing());
        assertNull(host.fadeAnimator);
    }

    @Test
    public void refusedMessagingServiceStartFallsBackToBindingAndAnswers403() {
        Application app = activity.getApplication();
        List<Object> delivered = new ArrayList<>();
        // Each message this messenger receives has its obj recorded, so the test can see which
        // intent reached the bound service.
        Messenger service = new Messenger(new Handler(Looper.getMainLooper(), message -> delivered.add(message.obj)));
        // Robolectric answers a bind to the "Messaging" component with this messenger's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, "Messaging"), service.getBinder());
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        ContextIntentMapper mapper = new ContextIntentMapper(app, intent, false);

        AsyncResult ok = new AsyncResult();
        ok.setResult(-1);
        // A result of -1 is returned as the very same object, with no bind attempted.
        assertSame(ok, mapper.apply(ok));

        AsyncResult refused = new AsyncResult();
        refused.setResult(402);
        // A result of 402 makes the mapper bind the service and send it the intent; idling the
        // looper delivers that message before the checks, and the returned result carries 403.
        AsyncResult answer = (AsyncResult) mapper.apply(refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(intent), delivered);
        assertEquals(403, answer.getResult());
    }

    @Test
    public void focusRingDrawablesGetTheirOwnCopyOfTheState() {
        FocusRingState state = new FocusRingState(null);
        state.bounds = new Rect(0, 0, 10, 10);
        state.configChanges = 0x1;
        state.delegate = new ColorDrawable(0).getConstantState();
        // newDrawable gives the ring its own copy of the state, so the checks below can compare
        // the two.
        FocusRingDrawable ring = (FocusRingDrawable) state.newDrawable();
        FocusRingState copy = (FocusRingState) ring.getConstantState();
        assertNotSame(state, copy);
        // The delegate's constant state is shared, but the bounds are not: changing the copy's
        // right edge leaves the original at 10.
        assertSame(state.delegate, copy.delegate);
        copy.bounds.right = 99;
        // Setting a focused state on the ring leaves the original state's empty state set
        // unchanged.
        ring.setState(new int[] {android.R.attr.state_focused});
        assertEquals(10, state.bounds.right);
        assertEquals(0, state.stateSet.length);
        // The copy's changing configurations combine its own flag 0x1 with the delegate's.
        assertEquals(0x1 | state.delegate.getChangingConfigurations(), copy.getChangingConfigurations());
    }
}
