/*
 * Keeps a troubleshooting panel in step with a TroubleshootingViewModel and four click listeners.
 * Setters and onFieldChange only OR a bit into mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock, re-reads and re-registers the observables
 * whose bits are set, and updates only the views guarded by those bits. Five ClickHandlers report
 * clicks to handleCallback with a fixed id, and handleCallback turns each click into a task posted
 * on the EventBus for the current view model. The included operation-in-progress binding is
 * invalidated, checked, given the lifecycle owner and executed together with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.linphone.LinphoneApplication;

/**
 * Binds a TroubleshootingViewModel and four click listeners to the panel layout. Each input owns one
 * bit of mDirtyFlags. Bits 0x1 to 0x80 are the eight observables, in order: shareLogsVisible,
 * sdkVersion, logCollectionEnabled, firebaseProjectId, cleanLogsVisible, appVersion,
 * isOperationInProgress, firebaseProjectIdVisible. Bits 0x100 to 0x800 are the listeners, 0x1000
 * is the view model and 0x2000 is a full rebind.
 */
public final class HelpDebugFragmentBinding extends ViewDataBinding implements BindingHost {
    /**
     * The layout has 25 bound slots in all; the view in slot 0 includes operation_in_progress,
     * whose binding lands in slot 15.
     */
    public static final IncludedLayouts INCLUDES;
    static {
        INCLUDES = new IncludedLayouts(25);
        INCLUDES.setIncludes(0,
                new String[] {"operation_in_progress"},
                new int[] {15},
                new int[] {one.mytel.softphone.R.layout.operation_in_progress});
    }
    /**
     * Views found by id rather than by binding tag take slots 16 to 24; mapBindings fills those
     * slots, but the constructor keeps none of them as fields.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(one.mytel.softphone.R.id.title, 16);
        VIEW_IDS.put(one.mytel.softphone.R.id.logs_flow, 17);
        VIEW_IDS.put(one.mytel.softphone.R.id.info_section, 18);
        VIEW_IDS.put(one.mytel.softphone.R.id.app_version_icon, 19);
        VIEW_IDS.put(one.mytel.softphone.R.id.app_version_title, 20);
        VIEW_IDS.put(one.mytel.softphone.R.id.sdk_version_icon, 21);
        VIEW_IDS.put(one.mytel.softphone.R.id.sdk_version_title, 22);
        VIEW_IDS.put(one.mytel.softphone.R.id.firebase_project_icon, 23);
        VIEW_IDS.put(one.mytel.softphone.R.id.firebase_project_title, 24);
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces that with 0x2000
     * before any pass runs; it is read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;
    public final OperationInProgressBinding operationInProgressBinding;
    public final Group actionBRowGroup;
    public final Group actionBExtraGroup;
    /**
     * The five handlers are created once in the constructor and attached only on a full rebind.
     */
    public final ClickHandler switchClickCallback;
    public final ClickHandler firstClickCallback;
    public final ClickHandler secondClickCallback;
    public final ClickHandler thirdClickCallback;
    public final ClickHandler labelClickCallback;
    public final ImageView firstActionIcon;
    public final AppCompatTextView firstActionText;
    public final ImageView secondActionIcon;
    public final AppCompatTextView thirdActionText;
    public final AppCompatTextView firstCallbackText;
    public final AppCompatTextView sectionTitleText;
    public final MaterialSwitch toggleSwitch;
    public final AppCompatTextView toggleLabel;
    public final ImageView fourthActionIcon;
    public final AppCompatTextView fourthActionText;
    public final AppCompatTextView secondCallbackText;
    public final AppCompatTextView thirdCallbackText;
    // The layout's variables.
    public TroubleshootingViewModel mviewModel;
    public View.OnClickListener mfirstClickListener;
    public View.OnClickListener msecondClickListener;
    public View.OnClickListener mthirdClickListener;
    public View.OnClickListener mfourthClickListener;

    /**
     * Maps the inflated root into a 25-slot array using INCLUDES and VIEW_IDS, then hands that
     * array to the private constructor.
     */
    public HelpDebugFragmentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(root, 25, INCLUDES, VIEW_IDS));
    }

    private HelpDebugFragmentBinding(View root, Object[] bindings) {
        // The 8 matches the eight observable sources, ids 0 to 7, that onFieldChange accepts.
        super(8, root, null);
        // These slot indexes must agree with INCLUDES, VIEW_IDS and the layout's tags, or the
        // casts pick the wrong views.
        firstActionIcon = (ImageView) bindings[9];
        firstActionText = (AppCompatTextView) bindings[8];
        secondActionIcon = (ImageView) bindings[1];
        thirdActionText = (AppCompatTextView) bindings[4];
        firstCallbackText = (AppCompatTextView) bindings[2];
        sectionTitleText = (AppCompatTextView) bindings[13];
        toggleSwitch = (MaterialSwitch) bindings[7];
        toggleLabel = (AppCompatTextView) bindings[6];
        fourthActionIcon = (ImageView) bindings[11];
        fourthActionText = (AppCompatTextView) bindings[10];
        secondCallbackText = (AppCompatTextView) bindings[3];
        thirdCallbackText = (AppCompatTextView) bindings[14];
        // Clears the tags on the mapped views once mapping is done.
        firstActionIcon.setTag(null);
        firstActionText.setTag(null);
        secondActionIcon.setTag(null);
        thirdActionText.setTag(null);
        firstCallbackText.setTag(null);
        sectionTitleText.setTag(null);
        toggleSwitch.setTag(null);
        toggleLabel.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.operationInProgressBinding = (OperationInProgressBinding) bindings[15];
        // Links the included binding only when slot 15 holds one.
        if (this.operationInProgressBinding != null) {
            this.operationInProgressBinding.i = this;
        }
        this.actionBRowGroup = (Group) bindings[12];
        this.actionBRowGroup.setTag(null);
        this.actionBExtraGroup = (Group) bindings[5];
        this.actionBExtraGroup.setTag(null);
        fourthActionIcon.setTag(null);
        fourthActionText.setTag(null);
        secondCallbackText.setTag(null);
        thirdCallbackText.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up again
        // from that view.
        root.setTag(one.mytel.softphone.R.id.dataBinding, this);
        // The second argument is the sourceId passed to handleCallback: 1 first, 2
        // second, 3 label, 4 switch, 5 third. The field names and the ids are not in the same
        // order.
        switchClickCallback = new ClickHandler(this, 4);
        firstClickCallback = new ClickHandler(this, 1);
        secondClickCallback = new ClickHandler(this, 2);
        thirdClickCallback = new ClickHandler(this, 5);
        labelClickCallback = new ClickHandler(this, 3);
        // Ends construction with the full-rebind bit set, so the first executeBindings fills every
        // view and attaches every listener.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2000 forces a full rebind on the next pass
            mDirtyFlags = 8192L;
        }
        // The included binding is invalidated here and rebinds in the same pass, because
        // executeBindings ends by executing its pending bindings.
        operationInProgressBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True if any bit of this binding is dirty or if the included binding still has
            // pending work; the lock covers only the read of mDirtyFlags.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (operationInProgressBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int sourceId, int fieldId, Object callbackObj) {
        // Each sourceId from 0 to 7 is the slot that executeBindings passes to
        // updateLiveDataRegistration for one observable, and it sets bit 1 << sourceId. For
        // example, sourceId 5 (appVersion) sets 0x20. Only fieldId 0 marks anything dirty; every
        // other combination returns false.
        switch (sourceId) {
            case 0: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
            case 3: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x8L;
                        return true;
                    }
                }
                break;
            }
            case 4: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                break;
            }
            case 5: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                break;
            }
            case 6: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x40L;
                        return true;
                    }
                }
                break;
            }
            case 7: {
                ObservableValue changed = (ObservableValue) callbackObj;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x80L;
                        return true;
                    }
                }
                break;
            }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the included layout's observables follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        operationInProgressBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Routes a generic variable id to its typed setter: 9 first, 14 second, 15 third, 157
        // fourth listener, 194 view model. The cast fails on a value of the wrong type, and an id
        // not listed returns false without changing any state.
        if (9 == variableId) {
            setFirstClickListener((View.OnClickListener) variable);
            return true;
        }
        if (15 == variableId) {
            setThirdClickListener((View.OnClickListener) variable);
            return true;
        }
        if (14 == variableId) {
            setSecondClickListener((View.OnClickListener) variable);
            return true;
        }
        if (157 == variableId) {
            setFourthClickListener((View.OnClickListener) variable);
            return true;
        }
        if (194 == variableId) {
            setViewModel((TroubleshootingViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setViewModel(TroubleshootingViewModel viewModel) {
        // The field is set before the bit; bit 0x1000 is part of every observable mask, so the
        // next pass re-reads and re-registers all eight observables of the new model.
        this.mviewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(194);
        requestRebind();
    }

    public final void setFirstClickListener(View.OnClickListener firstClickListener) {
        this.mfirstClickListener = firstClickListener;
        synchronized (this) {
            // Bit 0x100 is tested only in mask 0x2100, so it updates the listeners of
            // firstActionIcon and firstActionText and nothing else.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    public final void setSecondClickListener(View.OnClickListener secondClickListener) {
        this.msecondClickListener = secondClickListener;
        synchronized (this) {
            // Bit 0x400 only replaces secondActionIcon's listener.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(14);
        requestRebind();
    }

    public final void setThirdClickListener(View.OnClickListener thirdClickListener) {
        this.mthirdClickListener = thirdClickListener;
        synchronized (this) {
            // Bit 0x200 only replaces thirdActionText's listener.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(15);
        requestRebind();
    }

    public final void setFourthClickListener(View.OnClickListener fourthClickListener) {
        this.mfourthClickListener = fourthClickListener;
        synchronized (this) {
            // Bit 0x800 only replaces the listeners of fourthActionIcon and fourthActionText.
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(157);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and gets its own pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Each field is copied to a local once, so every view sees the same value for a given
        // field throughout this pass.
        View.OnClickListener firstClickListener = mfirstClickListener;
        View.OnClickListener thirdClickListener = mthirdClickListener;
        View.OnClickListener secondClickListener = msecondClickListener;
        View.OnClickListener fourthClickListener = mfourthClickListener;
        TroubleshootingViewModel viewModel = mviewModel;
        String viewModelSectionTitleB;
        int actionAVisibility;
        String viewModelInfoTitle;
        Boolean viewModelIsOperationInProgress;
        String viewModelHeaderText;
        boolean toggleEnabled;
        int infoVisibility;
        int actionBRowVisibility;

        // Mask 0x30ff covers any observable bit, the view model bit and the full-rebind bit. When
        // only listener bits are set, every value lookup is skipped.
        if ((0x30ffL & dirtyFlags) != 0L) {
            long infoVisibleDirty = dirtyFlags & 0x3001L;
            // Each block below tests 0x3000 plus its own observable's bit. A new view model or a
            // full rebind re-reads all eight, while a change to one observable re-reads only that
            // one. For example, a change to cleanLogsVisible alone gives 0x10, so only the 0x3010
            // block runs.
            if (infoVisibleDirty != 0L) {
                ObservableValue infoVisible;
                // With no view model, the slot is registered with null and the value read is null.
                if (viewModel != null) {
                    infoVisible = viewModel.shareLogsVisible;
                } else {
                    infoVisible = null;
                }
                updateLiveDataRegistration(0, infoVisible);
                boolean visible = ViewDataBinding.s(infoVisible != null ? (Boolean) infoVisible.getValue() : null);
                if (infoVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 0x20000L : 0x10000L;
                }
                if (!visible) {
                    // A false or missing value gives GONE; only true gives VISIBLE.
                    infoVisibility = View.GONE;
                } else {
                    infoVisibility = View.VISIBLE;
                }
            } else {
                // A skipped block leaves 0, which equals View.VISIBLE. The view that would use it
                // is guarded below by the same mask, so that default is never applied.
                infoVisibility = 0;
            }
            if ((dirtyFlags & 0x3002L) != 0L) {
                ObservableValue headerText;
                if (viewModel != null) {
                    headerText = viewModel.sdkVersion;
                } else {
                    headerText = null;
                }
                updateLiveDataRegistration(1, headerText);
                if (headerText != null) {
                    viewModelHeaderText = (String) headerText.getValue();
                } else {
                    viewModelHeaderText = null;
                }
            } else {
                viewModelHeaderText = null;
            }
            if ((dirtyFlags & 0x3004L) != 0L) {
                ObservableValue isToggleEnabled;
                if (viewModel != null) {
                    isToggleEnabled = viewModel.logCollectionEnabled;
                } else {
                    isToggleEnabled = null;
                }
                updateLiveDataRegistration(2, isToggleEnabled);
                // The checked state is always a plain boolean here, so a missing value leaves the
                // switch unchecked once its mask applies.
                toggleEnabled = ViewDataBinding.s(isToggleEnabled != null ? (Boolean) isToggleEnabled.getValue() : null);
            } else {
                toggleEnabled = false;
            }
            if ((dirtyFlags & 0x3008L) != 0L) {
                ObservableValue sectionTitleB;
                if (viewModel != null) {
                    sectionTitleB = viewModel.firebaseProjectId;
                } else {
                    sectionTitleB = null;
                }
                updateLiveDataRegistration(3, sectionTitleB);
                if (sectionTitleB != null) {
                    viewModelSectionTitleB = (String) sectionTitleB.getValue();
                } else {
                    viewModelSectionTitleB = null;
                }
            } else {
                viewModelSectionTitleB = null;
            }
            long actionAVisibleDirty = dirtyFlags & 0x3010L;
            if (actionAVisibleDirty != 0L) {
                ObservableValue actionAVisible;
                if (viewModel != null) {
                    actionAVisible = viewModel.cleanLogsVisible;
                } else {
                    actionAVisible = null;
                }
                updateLiveDataRegistration(4, actionAVisible);
                boolean visible = ViewDataBinding.s(actionAVisible != null ? (Boolean) actionAVisible.getValue() : null);
                if (actionAVisibleDirty != 0L) {
                    dirtyFlags |= visible ? 0x80000L : 0x40000L;
                }
                if (!visible) {
                    actionAVisibility = View.GONE;
                } else {
                    actionAVisibility = View.VISIBLE;
                }
            } else {
                actionAVisibility = 0;
            }
            if ((dirtyFlags & 0x3020L) != 0L) {
                ObservableValue infoTitle;
                if (viewModel != null) {
                    infoTitle = viewModel.appVersion;
                } else {
                    infoTitle = null;
                }
                updateLiveDataRegistration(5, infoTitle);
                if (infoTitle != null) {
                    viewModelInfoTitle = (String) infoTitle.getValue();
                } else {
                    viewModelInfoTitle = null;
                }
            } else {
                viewModelInfoTitle = null;
            }
            if ((dirtyFlags & 0x3040L) != 0L) {
                ObservableValue isOperationInProgress;
                if (viewModel != null) {
                    isOperationInProgress = viewModel.isOperationInProgress;
                } else {
                    isOperationInProgress = null;
                }
                updateLiveDataRegistration(6, isOperationInProgress);
                if (isOperationInProgress != null) {
                    viewModelIsOperationInProgress = (Boolean) isOperationInProgress.getValue();
                } else {
                    viewModelIsOperationInProgress = null;
                }
            } else {
                viewModelIsOperationInProgress = null;
            }
            long actionBRowDirty = dirtyFlags & 0x3080L;
            if (actionBRowDirty != 0L) {
                ObservableValue actionBRow;
                if (viewModel != null) {
                    actionBRow = viewModel.firebaseProjectIdVisible;
                } else {
                    actionBRow = null;
                }
                updateLiveDataRegistration(7, actionBRow);
                boolean visible = ViewDataBinding.s(actionBRow != null ? (Boolean) actionBRow.getValue() : null);
                // The visibility chosen here drives both Group views, not a single view.
                dirtyFlags = actionBRowDirty != 0L ? dirtyFlags | (visible ? 0x8000L : 0x4000L) : dirtyFlags;
                actionBRowVisibility = visible ? View.VISIBLE : View.GONE;
            } else {
                actionBRowVisibility = 0;
            }
        } else {
            // These defaults apply only when no observable, view model or full-rebind bit is set,
            // and then none of the value-driven views below are touched.
            toggleEnabled = false;
            actionBRowVisibility = 0;
            infoVisibility = 0;
            viewModelHeaderText = null;
            viewModelSectionTitleB = null;
            actionAVisibility = 0;
            viewModelInfoTitle = null;
            viewModelIsOperationInProgress = null;
        }
        // From here on, each view update is guarded by the same mask that computed its value, so
        // views whose inputs did not change are left alone.
        if ((0x2100L & dirtyFlags) != 0L) {
            this.firstActionIcon.setOnClickListener(firstClickListener);
            this.firstActionText.setOnClickListener(firstClickListener);
        }
        if ((dirtyFlags & 0x3020L) != 0L) {
            // firstActionText shows appVersion.
            BindingAdapters.setText(this.firstActionText, viewModelInfoTitle);
        }
        if ((0x2400L & dirtyFlags) != 0L) {
            this.secondActionIcon.setOnClickListener(secondClickListener);
        }
        if ((0x2200L & dirtyFlags) != 0L) {
            this.thirdActionText.setOnClickListener(thirdClickListener);
        }
        // The ClickHandlers never change and read mviewModel only at click time, so they are
        // attached only on a full rebind and not when the view model is swapped.
        if ((0x2000L & dirtyFlags) != 0L) {
            this.firstCallbackText.setOnClickListener(this.firstClickCallback);
            this.toggleSwitch.setOnClickListener(this.switchClickCallback);
            this.toggleLabel.setOnClickListener(this.labelClickCallback);
            this.secondCallbackText.setOnClickListener(this.secondClickCallback);
            this.thirdCallbackText.setOnClickListener(this.thirdClickCallback);
        }
        if ((dirtyFlags & 0x3008L) != 0L) {
            // sectionTitleText shows firebaseProjectId.
            BindingAdapters.setText(this.sectionTitleText, viewModelSectionTitleB);
        }
        if ((dirtyFlags & 0x3004L) != 0L) {
            // The checked state is set from logCollectionEnabled on each qualifying pass. A click
            // on the switch or its label goes to handleCallback, which only posts a task.
            CompoundButtonAdapters.setChecked(this.toggleSwitch, toggleEnabled);
        }
        if ((dirtyFlags & 0x3040L) != 0L) {
            // This can pass null when there is no view model or the observable holds no value.
            this.operationInProgressBinding.setInProgress(viewModelIsOperationInProgress);
        }
        if ((dirtyFlags & 0x3080L) != 0L) {
            // Both groups share the one visibility taken from firebaseProjectIdVisible.
            this.actionBRowGroup.setVisibility(actionBRowVisibility);
            this.actionBExtraGroup.setVisibility(actionBRowVisibility);
        }
        if ((0x2800L & dirtyFlags) != 0L) {
            this.fourthActionIcon.setOnClickListener(fourthClickListener);
            this.fourthActionText.setOnClickListener(fourthClickListener);
        }
        if ((dirtyFlags & 0x3002L) != 0L) {
            // fourthActionText shows sdkVersion.
            BindingAdapters.setText(this.fourthActionText, viewModelHeaderText);
        }
        if ((dirtyFlags & 0x3001L) != 0L) {
            // secondCallbackText follows shareLogsVisible and thirdCallbackText follows
            // cleanLogsVisible.
            this.secondCallbackText.setVisibility(infoVisibility);
        }
        if ((dirtyFlags & 0x3010L) != 0L) {
            this.thirdCallbackText.setVisibility(actionAVisibility);
        }
        // Runs the included binding's pending work at the end of every pass, even when nothing
        // changed in this layout.
        operationInProgressBinding.executePendingBindings();
    }

    /**
     * The sourceId comes from the ClickHandler constructors. With no view model a click does
     * nothing. Otherwise the work is posted to the core thread rather than run on the click's thread.
     */
    @Override
    public final void handleCallback(int sourceId) {
        // The sources map as follows: id 1 is firstCallbackText and posts code 3, id 2 is
        // secondCallbackText and posts code 1, id 5 is thirdCallbackText and posts code 2, and ids
        // 3 and 4 are the toggle label and switch.
        switch (sourceId) {
            case 1: {
                TroubleshootingViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    ApplicationCompanion companion = LinphoneApplication.Companion;
                    EventBus.get().post(new ViewModelTask(viewModel, (byte) 3));
                }
                break;
            }
            case 2: {
                TroubleshootingViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    ApplicationCompanion companion = LinphoneApplication.Companion;
                    EventBus.get().post(new ViewModelTask(viewModel, (byte) 1));
                }
                break;
            }
            case 3:
            case 4: {
                // Both the label and the switch flip the toggle state
                TroubleshootingViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    // enable is true only when the current value equals Boolean.FALSE, so an off
                    // state requests true and an on state requests false.
                    boolean enable = ObjectEquality.areEqual(viewModel.logCollectionEnabled.getValue(), Boolean.FALSE);
                    ApplicationCompanion companion = LinphoneApplication.Companion;
                    EventBus.get().post(new FlagTask(enable, viewModel, (byte) 3));
                }
                break;
            }
            case 5: {
                TroubleshootingViewModel viewModel = mviewModel;
                if (viewModel != null) {
                    ApplicationCompanion companion = LinphoneApplication.Companion;
                    EventBus.get().post(new ViewModelTask(viewModel, (byte) 2));
                }
                break;
            }
            // Any other id is ignored.
            default:
                break;
        }
    }
}
