/*
 * A compact status chip with a white dot and a white label on a rounded coloured background,
 * showing one of four ConnectionState values and starting as Connecting. setState maps a state to
 * a string resource and a colour and redraws only when the state changes. refreshState derives the
 * state from a Core and applies it through post, so the redraw happens on the view's UI thread.
 * Attaching cancels and then directly runs updateRunnable; detaching cancels it and posts a
 * DetachEvent only when the dispatcher is ready.
 */
package org.linphone.ui.main.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import one.mytel.softphone.R;

import org.linphone.core.Account;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;

import unnamed.Assertions;
import unnamed.ConnectionRefresher;
import unnamed.EventBus;
import unnamed.StateStateListener;
import unnamed.StateUpdate;
import unnamed.DetachEvent;
import unnamed.Pair;
import unnamed.ConnectionState;

public final class MyTelConnectionChip extends LinearLayout {

    public static final int STABLE = 0;
    public final AppCompatTextView label;
    public final View dotView;
    /**
     * Removed from the view's queue and then run directly on attach, and removed again on detach.
     */
    public final ConnectionRefresher updateRunnable;
    public final StateStateListener stateListener;
    /**
     * Null until the constructor's first setState call, which therefore always proceeds;
     * afterwards it stops setState from redrawing an unchanged state.
     */
    public ConnectionState state;
    public boolean registered;
    /**
     * Written on the UI thread in attach and detach; volatile makes the latest value visible to
     * reads from other threads.
     */
    public volatile boolean attached;


    public MyTelConnectionChip(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.dotView = new View(context);
        AppCompatTextView textView = new AppCompatTextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12.0F);
        textView.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        this.label = textView;
        this.updateRunnable = new ConnectionRefresher(this, (byte) 20);
        this.stateListener = new StateStateListener(this, (byte) 10);
        this.setOrientation(LinearLayout.HORIZONTAL);
        this.setGravity(Gravity.CENTER_VERTICAL);
        float density = this.getResources().getDisplayMetrics().density;
        // Sizes scale with screen density: at 2.0 the dot is 12 px with a 12 px end margin,
        // padding is 20 px by 8 px and the minimum height is 48 px.
        int dotSize = (int) (6.0F * density);
        ViewGroup.MarginLayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
        dotParams.setMarginEnd(dotSize);
        dotView.setLayoutParams(dotParams);
        int hPad = (int) (10.0F * density);
        int vPad = (int) (4.0F * density);

        this.setPadding(hPad, vPad, hPad, vPad);
        this.setMinimumHeight((int) (24.0F * density));
        this.addView(this.dotView);
        this.addView(this.label);
        this.setState(ConnectionState.Connecting);

    }

    public MyTelConnectionChip(Context context) {
        this(context, null);
    }


    public final void setState(ConnectionState newState) {
        // Same-state calls return before any drawable is rebuilt; a null newState gets past this
        // check once state is set and then fails at ordinal().
        if (this.state == newState) return;
        this.state = newState;
        Pair labelAndColor;
        // Cases follow enum ordinals, so reordering the ConnectionState constants changes which
        // label and colour each state shows.
        switch (state.ordinal()) {
            case 0: {
                Integer labelRes = R.string.mytel_connection_connected;
                labelAndColor = new Pair(labelRes, "#15803D");
                break;
            }
            case 1: {
                Integer labelRes = R.string.mytel_connection_connecting;
                labelAndColor = new Pair(labelRes, "#1D4ED8");
                break;
            }
            case 2: {
                Integer labelRes = R.string.mytel_connection_disconnected;
                labelAndColor = new Pair(labelRes, "#B91C1C");
                break;
            }
            case 3: {
                Integer labelRes = R.string.mytel_connection_no_account;
                labelAndColor = new Pair(labelRes, "#475569");
                break;
            }
            default: {
                Assertions.unreachable();
                return;
            }
        }
        // first holds the label string resource as a boxed Integer, and second holds the colour
        // hex string parsed below.
        Object textRes = labelAndColor.first;
        int textResId = ((Number) textRes).intValue();
        this.label.setText(textResId);
        // The content description uses the same string, so screen readers announce the visible
        // label.
        this.setContentDescription(this.getContext().getString(textResId));
        GradientDrawable background = new GradientDrawable();
        // A fresh background is built on each change with a 12 dp corner radius, for example 36 px
        // at density 3.0.
        float radius = 12.0F * this.getResources().getDisplayMetrics().density;
        background.setCornerRadius(radius);
        background.setColor(Color.parseColor((String) labelAndColor.second));
        this.setBackground(background);
        GradientDrawable dotBackground = new GradientDrawable();
        dotBackground.setShape(GradientDrawable.OVAL);
        dotBackground.setColor(Color.WHITE);
        this.dotView.setBackground(dotBackground);
    }

    // Derives the chip state from network reachability and the default account's registration.
    public final void refreshState(Core core) {
        boolean connected = core.isNetworkReachable();
        Account defaultAccount = core.getDefaultAccount();
        RegistrationState regState = null;
        if (defaultAccount != null) {
            regState = defaultAccount.getState();
        }
        ConnectionState derivedState;
        // With no default account or a null registration state the chip shows NoAccount, whatever
        // the network. Otherwise it is Offline unless the network is reachable: Ok then gives
        // Online and Progress gives Connecting, while any other registration state stays Offline
        // even when reachable.
        if (regState == null) {
            derivedState = ConnectionState.NoAccount;
        } else {
            derivedState = ConnectionState.Offline;
            if (connected) {
                if (regState == RegistrationState.Ok) {
                    derivedState = ConnectionState.Online;
                } else if (regState == RegistrationState.Progress) {
                    derivedState = ConnectionState.Connecting;
                }
            }
        }
        // The state is applied through post, so setState runs on the view's UI thread even when
        // refreshState is called from another thread.
        this.post(new StateUpdate(this, derivedState, (byte) 15));
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.attached = true;
        // Dropping any queued run first keeps the refresher from running twice after a reattach.
        this.removeCallbacks(this.updateRunnable);
        this.updateRunnable.run();
    }

    @Override
    public final void onDetachedFromWindow() {
        this.attached = false;
        this.removeCallbacks(this.updateRunnable);
        // When the dispatcher is not ready, no DetachEvent is posted at all.
        if (EventBus.getDispatcher().isReady()) {
            EventBus.getDispatcher().post(new DetachEvent(this, (byte) 0));
        }

        super.onDetachedFromWindow();
    }


}
