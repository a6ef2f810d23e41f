/*
 * Binds a bottom navigation bar of four text tabs and two count badges to a
 * NavigationBarViewModel. Changes to the model's observable values, a new model (setViewModel) or
 * a full refresh (invalidateAll) each set bits in dirtyFlags, and e takes and clears those bits,
 * recomputes only the colors, fonts, texts and visibilities that depend on them, and applies them
 * to the views. Tab clicks go through four ClickHandler objects whose ids tell handleCallback
 * which of the model's four click events to post to. dirtyFlags is shared between these writers
 * and e, and every access to it synchronizes on the binding. The constructor ends with
 * invalidateAll, so the first pass sets every view and attaches the click handlers.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import one.mytel.softphone.R;

import org.linphone.ui.main.widget.MyTelConnectionChip;

public class BottomNavBarBinding extends ViewDataBinding implements BindingHost {
    /**
     * Maps the connection chip's view id to its slot in the bindings array built by mapBindings;
     * the other views are looked up without an entry here.
     */
    public static final SparseIntArray viewIdIndex;
    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to the full-bind bit
     * 1024.
     */
    public long dirtyFlags = -1L;
    /**
     * The views below are taken from fixed slots of the bindings array, 0 for the root and 1 to 6
     * for the tabs and badges, so the layout and the constructor's indexes must agree.
     */
    public final ConstraintLayout rootLayout;
    public final AppCompatTextView firstTab;
    public final AppCompatTextView secondTab;
    public final AppCompatTextView thirdTab;
    public final AppCompatTextView fourthTab;
    public final AppCompatTextView firstBadge;
    public final AppCompatTextView secondBadge;
    /**
     * Read by e on every pass and by handleCallback at click time; null is allowed and makes every
     * observed value read as absent and every click a no-op.
     */
    public NavigationBarViewModel viewModel;
    /**
     * Each handler carries the id that handleCallback switches on; 1 to 4 stand for the first to
     * fourth tab.
     */
    public final ClickHandler mCallback3;
    public final ClickHandler mCallback4;
    public final ClickHandler mCallback1;
    public final ClickHandler mCallback2;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndex = sparseIntArray;
        // Index 7 must match the bindings[7] cast in the constructor and stay below the array size
        // 8 passed to ViewDataBinding.l.
        sparseIntArray.put(R.id.connection_chip, 7);
    }

    public BottomNavBarBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, viewIdIndex));
    }

    private BottomNavBarBinding(View view, Object[] bindings) {
        // 9 equals the number of slot ids, 0 through 8, that n handles.
        super(9, view, null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.secondTab = (AppCompatTextView) bindings[2];
        this.firstTab = (AppCompatTextView) bindings[1];
        this.thirdTab = (AppCompatTextView) bindings[4];
        this.fourthTab = (AppCompatTextView) bindings[6];
        this.firstBadge = (AppCompatTextView) bindings[3];
        this.secondBadge = (AppCompatTextView) bindings[5];
        MyTelConnectionChip connectionChip = (MyTelConnectionChip) bindings[7];
        // Tags on the bound views are cleared, and the root view is then tagged with this binding
        // under R.id.dataBinding.
        this.rootLayout.setTag(null);
        this.secondTab.setTag(null);
        this.firstTab.setTag(null);
        this.thirdTab.setTag(null);
        this.fourthTab.setTag(null);
        this.firstBadge.setTag(null);
        this.secondBadge.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.mCallback3 = new ClickHandler(this, 3);
        this.mCallback4 = new ClickHandler(this, 4);
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        // Must come last: it sets the full-bind bit 1024, which is in every mask e tests, so the
        // first pass needs all views and handlers already assigned.
        invalidateAll();
    }

    @Override
    public final void handleCallback(int callbackId) {
        if (callbackId != 1) {
            if (callbackId != 2) {
                if (callbackId != 3) {
                    if (callbackId == 4 && this.viewModel != null) {
                        this.viewModel.fourthTabClickEvent.getValue().k(new ConsumableEvent(Boolean.TRUE));
                        return;
                    }
                    return;
                } else {
                    if (this.viewModel != null) {
                        this.viewModel.thirdTabClickEvent.getValue().k(new ConsumableEvent(Boolean.TRUE));
                        return;
                    }
                    return;
                }
            }
            if (this.viewModel != null) {
                this.viewModel.secondTabClickEvent.getValue().k(new ConsumableEvent(Boolean.TRUE));
                return;
            }
            return;
        }
        if (this.viewModel != null) {
            this.viewModel.firstTabClickEvent.getValue().k(new ConsumableEvent(Boolean.TRUE));
        }
    }

    @Override
    public final void e() {
        // The flags are copied and cleared under the lock, so a change reported by n while this
        // pass runs sets a fresh bit for the next pass instead of being lost.
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NavigationBarViewModel viewModel = this.viewModel;
        ObservableValue thirdTabHidden = null;
        Boolean thirdTabHiddenValue;
        String firstBadgeText;
        int firstBadgeVisibility;
        int secondTabColor;
        FontWeight secondTabFont;
        String secondBadgeText;
        boolean hasSecondBadgeCount;
        int thirdTabVisibility;
        int firstTabColor;
        FontWeight firstTabFont;
        int fourthTabColor;
        FontWeight fourthTabFont;
        int thirdTabColor;
        FontWeight thirdTabFont;
        int fourthTabVisibility;
        // 2015 is the union of every bit tested below (1024, 512, 256, 128, 64, 16, 8, 4, 2, 1).
        // When none is set, each setter further down is skipped as well, so the zero and null
        // defaults in the else branch never reach a view.
        if ((flags & 2015) != 0) {
            // Each mask is 1024 (full bind) plus 512 (new view model) plus the slot bit of the
            // values it reads; here slot 0, the first badge count.
            if ((flags & 1537) != 0) {
                ObservableValue firstBadgeCount = viewModel != null ? viewModel.firstBadgeCount : null;
                v(0, firstBadgeCount);
                int count = ViewDataBinding.r(firstBadgeCount != null ? (Integer) firstBadgeCount.d() : null);
                firstBadgeText = String.valueOf(count);
                // A count above 0 shows the badge (0 is View.VISIBLE); otherwise it is hidden with
                // 8 (View.GONE), though its text is still set, e.g. to "0".
                boolean hasCount = count > 0;
                if ((flags & 1537) != 0) {
                    flags = hasCount ? flags | 262144 : flags | 131072;
                }
                firstBadgeVisibility = hasCount ? 0 : 8;
            } else {
                firstBadgeText = null;
                firstBadgeVisibility = 0;
            }
            if ((flags & 1538) != 0) {
                ObservableValue secondTabSelected = viewModel != null ? viewModel.secondTabSelected : null;
                v(1, secondTabSelected);
                boolean selected = ViewDataBinding.s(secondTabSelected != null ? (Boolean) secondTabSelected.d() : null);
                if ((flags & 1538) != 0) {
                    flags = selected ? flags | 4294983680L : flags | 2147491840L;
                }
                // A selected tab gets color main1_500 and the bold font, an unselected one
                // main2_600 and the regular font; the same rule is used for all four tabs.
                secondTabColor = ViewDataBinding.h(this.secondTab, selected ? R.color.main1_500 : R.color.main2_600);
                secondTabFont = selected ? FontWeight.NotoSansBold : FontWeight.NotoSansRegular;
            } else {
                secondTabFont = null;
                secondTabColor = 0;
            }
            // 1548 adds the thirdTabHidden bit 8 to the count bit 4, since the second badge's
            // visibility depends on both.
            if ((flags & 1548) != 0) {
                ObservableValue secondBadgeCount = viewModel != null ? viewModel.secondBadgeCount : null;
                v(2, secondBadgeCount);
                int count = ViewDataBinding.r(secondBadgeCount != null ? (Integer) secondBadgeCount.d() : null);
                // The text is only built when the count bit 4, 512 or 1024 is set (mask 1540); if
                // only thirdTabHidden changed, the count is reread for visibility but the text
                // stays as it is.
                secondBadgeText = (flags & 1540) != 0 ? String.valueOf(count) : null;
                hasSecondBadgeCount = count > 0;
                if ((flags & 1548) != 0) {
                    // Bit 65536 records a positive count and is the one branch bit read again
                    // later in this method, by the second-badge step.
                    flags = hasSecondBadgeCount ? flags | 65536 : flags | 32768;
                }
            } else {
                secondBadgeText = null;
                hasSecondBadgeCount = false;
            }
            if ((flags & 1544) != 0) {
                thirdTabHidden = viewModel != null ? viewModel.thirdTabHidden : null;
                v(3, thirdTabHidden);
                // The raw value is kept in thirdTabHiddenValue as a fallback for the second-badge
                // step below.
                thirdTabHiddenValue = thirdTabHidden != null ? (Boolean) thirdTabHidden.d() : null;
                boolean hidden = ViewDataBinding.s(thirdTabHiddenValue);
                if ((flags & 1544) != 0) {
                    flags = hidden ? flags | 67108864 : flags | 33554432;
                }
                thirdTabVisibility = hidden ? 8 : 0;
            } else {
                thirdTabHidden = null;
                thirdTabHiddenValue = null;
                thirdTabVisibility = 0;
            }
            if ((flags & 1552) != 0) {
                ObservableValue firstTabSelected = viewModel != null ? viewModel.firstTabSelected : null;
                v(4, firstTabSelected);
                boolean selected = ViewDataBinding.s(firstTabSelected != null ? (Boolean) firstTabSelected.d() : null);
                if ((flags & 1552) != 0) {
                    flags = selected ? flags | 68736253952L : flags | 34368126976L;
                }
                firstTabFont = selected ? FontWeight.NotoSansBold : FontWeight.NotoSansRegular;
                firstTabColor = ViewDataBinding.h(this.firstTab, selected ? R.color.main1_500 : R.color.main2_600);
            } else {
                firstTabFont = null;
                firstTabColor = 0;
            }
            if ((flags & 1600) != 0) {
                ObservableValue fourthTabSelected = viewModel != null ? viewModel.fourthTabSelected : null;
                v(6, fourthTabSelected);
                boolean selected = ViewDataBinding.s(fourthTabSelected != null ? (Boolean) fourthTabSelected.d() : null);
                if ((flags & 1600) != 0) {
                    flags = selected ? flags | 17180917760L : flags | 8590458880L;
                }
                fourthTabFont = selected ? FontWeight.NotoSansBold : FontWeight.NotoSansRegular;
                fourthTabColor = ViewDataBinding.h(this.fourthTab, selected ? R.color.main1_500 : R.color.main2_600);
            } else {
                fourthTabFont = null;
                fourthTabColor = 0;
            }
            if ((flags & 1664) != 0) {
                ObservableValue thirdTabSelected = viewModel != null ? viewModel.thirdTabSelected : null;
                v(7, thirdTabSelected);
                boolean selected = ViewDataBinding.s(thirdTabSelected != null ? (Boolean) thirdTabSelected.d() : null);
                if ((flags & 1664) != 0) {
                    flags = selected ? flags | 268439552L : flags | 134219776L;
                }
                thirdTabColor = ViewDataBinding.h(this.thirdTab, selected ? R.color.main1_500 : R.color.main2_600);
                thirdTabFont = selected ? FontWeight.NotoSansBold : FontWeight.NotoSansRegular;
            } else {
                thirdTabFont = null;
                thirdTabColor = 0;
            }
            // 1792 is 1024 plus 512 plus slot 8's bit 256.
            if ((flags & 1792) != 0) {
                ObservableValue fourthTabHidden = viewModel != null ? viewModel.fourthTabHidden : null;
                v(8, fourthTabHidden);
                boolean hidden = ViewDataBinding.s(fourthTabHidden != null ? (Boolean) fourthTabHidden.d() : null);
                if ((flags & 1792) != 0) {
                    flags = hidden ? flags | 1073741824L : flags | 536870912L;
                }
                fourthTabVisibility = hidden ? 8 : 0;
            } else {
                fourthTabVisibility = 0;
            }
        } else {
            secondBadgeText = null;
            thirdTabFont = null;
            fourthTabFont = null;
            secondTabFont = null;
            firstTabFont = null;
            firstBadgeText = null;
            thirdTabHiddenValue = null;
            thirdTabColor = 0;
            fourthTabVisibility = 0;
            firstTabColor = 0;
            hasSecondBadgeCount = false;
            firstBadgeVisibility = 0;
            secondTabColor = 0;
            fourthTabColor = 0;
            thirdTabVisibility = 0;
        }
        // The second badge is shown only for a positive count while the third tab is not hidden
        boolean showSecondBadge;
        // Runs only when this pass read a positive second badge count. The hidden flag is read
        // again, falling back to thirdTabHiddenValue when no observable is at hand. Example: count
        // 2 with the third tab shown gives visibility 0; with it hidden, 8.
        if ((flags & 65536) != 0) {
            if (viewModel != null) {
                thirdTabHidden = viewModel.thirdTabHidden;
            }
            v(3, thirdTabHidden);
            boolean hidden = ViewDataBinding.s(thirdTabHidden != null ? (Boolean) thirdTabHidden.d() : thirdTabHiddenValue);
            if ((flags & 1544) != 0) {
                flags = hidden ? flags | 67108864 : flags | 33554432;
            }
            showSecondBadge = !hidden;
        } else {
            showSecondBadge = false;
        }
        int secondBadgeVisibility;
        // A count of 0 or less overrides the result above, so the badge is hidden (8) whatever the
        // third tab's state.
        if ((flags & 1548) != 0) {
            if (!hasSecondBadgeCount) {
                showSecondBadge = false;
            }
            if ((flags & 1548) != 0) {
                flags = showSecondBadge ? flags | 4194304 : flags | 2097152;
            }
            secondBadgeVisibility = showSecondBadge ? 0 : 8;
        } else {
            secondBadgeVisibility = 0;
        }
        // Listeners are attached only on a full bind; a new view model (bit 512) alone does not
        // need them again.
        if ((flags & 1024) != 0) {
            this.secondTab.setOnClickListener(this.mCallback2);
            this.firstTab.setOnClickListener(this.mCallback1);
            this.thirdTab.setOnClickListener(this.mCallback3);
            this.fourthTab.setOnClickListener(this.mCallback4);
        }
        // Each group of setters uses the same mask as the branch that computed its values, so only
        // values computed in this pass are applied.
        if ((flags & 1538) != 0) {
            ObjectEquality.setTextColor(this.secondTab, secondTabColor);
            ObjectEquality.setFont(this.secondTab, secondTabFont);
        }
        if ((flags & 1552) != 0) {
            ObjectEquality.setTextColor(this.firstTab, firstTabColor);
            ObjectEquality.setFont(this.firstTab, firstTabFont);
        }
        if ((flags & 1664) != 0) {
            ObjectEquality.setTextColor(this.thirdTab, thirdTabColor);
            ObjectEquality.setFont(this.thirdTab, thirdTabFont);
        }
        if ((flags & 1544) != 0) {
            this.thirdTab.setVisibility(thirdTabVisibility);
        }
        if ((flags & 1600) != 0) {
            ObjectEquality.setTextColor(this.fourthTab, fourthTabColor);
            ObjectEquality.setFont(this.fourthTab, fourthTabFont);
        }
        if ((flags & 1792) != 0) {
            this.fourthTab.setVisibility(fourthTabVisibility);
        }
        if ((flags & 1537) != 0) {
            BindingAdapters.setText(this.firstBadge, firstBadgeText);
            this.firstBadge.setVisibility(firstBadgeVisibility);
        }
        // Uses the narrower mask 1540, matching the condition under which secondBadgeText was
        // built.
        if ((flags & 1540) != 0) {
            BindingAdapters.setText(this.secondBadge, secondBadgeText);
        }
        if ((flags & 1548) != 0) {
            this.secondBadge.setVisibility(secondBadgeVisibility);
        }
    }

    @Override
    public final boolean i() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 1024 is in every mask, so any pending slot bits would be
            // recomputed anyway.
            this.dirtyFlags = 1024L;
        }
        p();
    }

    @Override
    public final boolean n(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 1) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 2) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 3) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 8;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 4) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 16;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 5) {
            ContactAvatarBinding contactAvatarBinding = (ContactAvatarBinding) object;
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        if (localFieldId == 6) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 64;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 7) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 128;
                }
                return true;
            }
            return false;
        }
        if (localFieldId == 8) {
            ObservableValue liveData = (ObservableValue) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 256;
                }
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final boolean u(int variableId, Object variable) {
        if (194 == variableId) {
            setViewModel((NavigationBarViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(NavigationBarViewModel viewModel) {
        // The reference is stored before bit 512 is set, so a pass that sees the bit also sees the
        // new model; 512 is in every mask, so all values are reread from it.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 512;
        }
        m(194);
        p();
    }
}
