/*
 * Binds a settings screen and its eight included sections to a SettingsViewModel by recording what
 * changed as bits and applying only those changes later. The setters, the LiveData change handlers
 * and invalidateAll each set bits in dirtyFlags under synchronized(this). executeBindings takes
 * and clears those bits, recomputes the affected values (carets, VISIBLE or GONE, checked state),
 * writes only the views whose inputs changed, then flushes the includes. Clicks on the collapsible
 * rows arrive through handleCallback, which hands the matching expanded field to
 * ValueToggles.toggle. The view model, lifecycle owner, invalidation and pending-work checks are
 * forwarded to all eight included bindings, so the screen refreshes as one unit.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.materialswitch.MaterialSwitch;

import org.linphone.LinphoneApplication;

/**
 * The view fields, listener fields and viewModel read here are inherited from SettingsBinding. The
 * BindingHost side is handleCallback, which receives the ids given to the ClickHandler objects.
 */
public final class SettingsFragmentBinding extends SettingsBinding implements BindingHost {

  /**
   * Include table handed to mapBindings. It covers 26 binding slots, and slots 17 to 24 are taken
   * by the eight included sub-bindings.
   */
  public static final IncludedLayouts includedLayouts;

  public static final SparseIntArray viewIdToIndex;

  static {
    includedLayouts = new IncludedLayouts(26);
    // The LinearLayout in slot 2 hosts the user interface, calls, chat and contacts sections,
    // which fill slots 17 to 20 in that order. The name, slot and layout arrays must stay the same
    // length and aligned index by index.
    includedLayouts.setIncludes(2, 
            new String[]{"settings_user_interface", "settings_calls", "settings_chat", "settings_contacts"},
            new int[]{17, 18, 19, 20},
            new int[]{
                one.mytel.softphone.R.layout.settings_user_interface,
                one.mytel.softphone.R.layout.settings_calls, one.mytel.softphone.R.layout.settings_chat,
                one.mytel.softphone.R.layout.settings_contacts});
    // The LinearLayout in slot 10 hosts the security, network, meetings and tunnel sections, which
    // fill slots 21 to 24 in that order.
    includedLayouts.setIncludes(10, 
            new String[]{"settings_security", "settings_network", "settings_meetings", "settings_tunnel"},
            new int[]{21, 22, 23, 24},
            new int[]{
                one.mytel.softphone.R.layout.settings_security, one.mytel.softphone.R.layout.settings_network,
                one.mytel.softphone.R.layout.settings_meetings, one.mytel.softphone.R.layout.settings_tunnel});
    // Views located by id rather than by include. The view with id title is recorded in slot 25.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(one.mytel.softphone.R.id.title, 25);
  }
  /**
   * Pending-change bits, read and cleared by executeBindings. Bit n for n from 0 to 23 marks local
   * field id n, and bits 24 to 29 mark the six listener setters. Bit 30 marks setViewModel and bit
   * 31 a full refresh. Every read or write must hold synchronized(this).
   */
  public long dirtyFlags = -1;
  /**
   * Second word of pending bits. executeBindings snapshots and zeroes it, and it collects its
   * branch markers in a local copy, so after construction this field is only reset to zero.
   */
  public long dirtyFlagsHigh = -1;
  /**
   * Click handlers for the ten interactive views. The number passed to each ClickHandler is the id
   * that handleCallback switches on. They are final, so executeBindings attaches them only on a
   * full refresh.
   */
  public final ClickHandler clickCallback6;
  public final ClickHandler clickCallback9;
  public final ClickHandler clickCallback10;
  public final ClickHandler clickCallback4;
  public final ClickHandler clickCallback3;
  public final ClickHandler clickCallback7;
  public final ClickHandler clickCallback5;
  public final ClickHandler clickCallback8;
  public final ClickHandler clickCallback1;
  public final ClickHandler clickCallback2;


  /**
   * Delete listener: bit 0x20000000, variable id 50. executeBindings attaches it to
   * settingsRowFive, whose visibility follows rowFiveVisible.
   */
  @Override
  public final void setOnDeleteClickListener(View.OnClickListener listener) {
    this.deleteClickListener = listener;
    synchronized (this) {
      dirtyFlags |= 0x20000000L;
    }
    notifyPropertyChanged(50);
    super.requestRebind();
  }

  /**
   * Play listener: bit 0x1000000, variable id 188. It is applied to securitySettings.
   */
  @Override
  public final void setOnPlayClickListener(View.OnClickListener listener) {
    this.playClickListener = listener;
    // The lock pairs with the snapshot in executeBindings. A bit set here either lands before the
    // snapshot and is applied in that pass, or lands after it and survives for the next pass.
    synchronized (this) {
      dirtyFlags |= 0x1000000L;
    }
    // The id sent to notifyPropertyChanged is the same id that setVariable maps back to this
    // setter.
    notifyPropertyChanged(188);
    super.requestRebind();
  }
  /**
   * View-model setter: bit 0x40000000, variable id 194. That bit is in every view-model mask
   * (0xc0…), so a new model recomputes all sixteen observed values, registers their fields from
   * the new model and passes the model to the eight includes. With a null model, every field read
   * yields null.
   */
  @Override
  public final void setViewModel(SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x40000000L;
    }
    notifyPropertyChanged(194);
    super.requestRebind();
  }

  /**
   * mapBindings walks the inflated tree once and fills 26 slots from the include and id tables.
   * The private constructor then casts each slot to the type it expects.
   */
  public SettingsFragmentBinding(View view) {
    this(view, ViewDataBinding.mapBindings(view, 26, includedLayouts, viewIdToIndex));
  }

  /**
   * Passes the typed slots to SettingsBinding, then clears the tags on the bound views and links
   * each present include back to this binding. It then tags the root, builds the click handlers
   * and requests a full first pass. A slot holding a view of the wrong type throws
   * ClassCastException at its cast.
   */
  private SettingsFragmentBinding(View rootView, Object[] bindings) {
    super(null, rootView
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[5]
        , (AppCompatImageButton) bindings[1]
        , (MaterialSwitch) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (SettingsCallsBinding) bindings[18]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[8]
        , (SettingsContactsBinding) bindings[20]
        , (SettingsChatBinding) bindings[19]
        , (AppCompatTextView) bindings[16]
        , (AppCompatTextView) bindings[13]
        , (DialogViewModel) bindings[23]
        , (AppCompatTextView) bindings[9]
        , (LinearLayout) bindings[10]
        , (AppCompatTextView) bindings[12]
        , (SettingsNetworkBinding) bindings[22]
        , (AppCompatTextView) bindings[11]
        , (SettingsSecurityBinding) bindings[21]
        , (AppCompatTextView) bindings[14]
        , (SettingsTunnelBinding) bindings[24]
        , (AppCompatTextView) bindings[3]
        , (SettingsUserInterfaceBinding) bindings[17]
        );
    this.settingsHeader.setTag(null);
    this.settingsRowOne.setTag(null);
    this.settingsButton.setTag(null);
    this.settingsRowThreeSwitch.setTag(null);
    this.settingsRowFour.setTag(null);
    // Only a non-null include gets its i field set to this binding.
    ViewDataBinding callsSettings = this.callsSettings;
    if (callsSettings != null) {
      callsSettings.i = this;
    }
    this.settingsLabelOne.setTag(null);
    this.settingsLabelTwo.setTag(null);
    ViewDataBinding contactsSettings = this.contactsSettings;
    if (contactsSettings != null) {
      contactsSettings.i = this;
    }
    ViewDataBinding chatSettings = this.chatSettings;
    if (chatSettings != null) {
      chatSettings.i = this;
    }
    this.settingsRowFive.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[2]).setTag(null);
    this.settingsValueOne.setTag(null);
    ViewDataBinding meetingsSettings = this.meetingsSettings;
    if (meetingsSettings != null) {
      meetingsSettings.i = this;
    }
    this.settingsValueTwo.setTag(null);
    this.settingsValueTwoContent.setTag(null);
    this.settingsValueThree.setTag(null);
    ViewDataBinding networkSettings = this.networkSettings;
    if (networkSettings != null) {
      networkSettings.i = this;
    }
    this.settingsValueFour.setTag(null);
    ViewDataBinding securitySettings = this.securitySettings;
    if (securitySettings != null) {
      securitySettings.i = this;
    }
    this.settingsValueFive.setTag(null);
    ViewDataBinding tunnelSettings = this.tunnelSettings;
    if (tunnelSettings != null) {
      tunnelSettings.i = this;
    }
    this.settingsValueSix.setTag(null);
    ViewDataBinding userInterfaceSettings = this.userInterfaceSettings;
    if (userInterfaceSettings != null) {
      userInterfaceSettings.i = this;
    }
    // The binding is stored on the root view under the dataBinding key, so getTag with that key on
    // the root returns it.
    rootView.setTag(one.mytel.softphone.R.id.dataBinding, this);
    // listeners
    clickCallback6 = new ClickHandler(this, 6);
    clickCallback9 = new ClickHandler(this, 9);
    clickCallback10 = new ClickHandler(this, 10);
    clickCallback4 = new ClickHandler(this, 4);
    clickCallback3 = new ClickHandler(this, 3);
    clickCallback7 = new ClickHandler(this, 7);
    clickCallback5 = new ClickHandler(this, 5);
    clickCallback8 = new ClickHandler(this, 8);
    clickCallback1 = new ClickHandler(this, 1);
    clickCallback2 = new ClickHandler(this, 2);
    // Runs last so that the first pass, driven by bit 31, finds every click handler already built.
    // It also invalidates all eight includes.
    invalidateAll();
  }

  /**
   * One pass has three phases. It takes and clears both dirty words, then recomputes only the
   * derived values whose masks hit, then writes only the views whose inputs changed and flushes
   * the includes. Each mask combines one or more field bits with bits 30 and 31. For example,
   * 0xc0000001 means rowFourExpanded, setViewModel or a full refresh.
   */
  @Override
  public final void executeBindings() {
    long dirtyFlagsLocal = 0;
    long dirtyFlagsHighLocal = 0;
    // Snapshot-and-clear is a single locked step. A change that arrives mid-pass sets a fresh bit
    // for the next pass instead of being wiped by this one.
    synchronized (this) {
      dirtyFlagsLocal = dirtyFlags;
      dirtyFlags = 0;
      dirtyFlagsHighLocal = dirtyFlagsHigh;
      dirtyFlagsHigh = 0;
    }
    // These copies are local. The branch-marker bits ORed into them below (above bit 31, and in
    // the high word) steer this pass only and are never stored back.
    long dirtyFlagsHighCopy = dirtyFlagsHighLocal;
    long dirtyFlagsCopy = dirtyFlagsLocal;
    // Listener and view-model fields are read once, so the whole pass works from one consistent
    // set even if a setter runs meanwhile.
    View.OnClickListener playClickListener = this.playClickListener;
    View.OnClickListener saveClickListener = this.saveClickListener;
    View.OnClickListener cancelClickListener = this.cancelClickListener;
    View.OnClickListener editClickListener = this.editClickListener;
    View.OnClickListener resetClickListener = this.resetClickListener;
    View.OnClickListener deleteClickListener = this.deleteClickListener;
    SettingsViewModel viewModel = this.viewModel;
    Boolean noValue = null;
    ObservableValue labelTwoVisibleData = null;
    Drawable rowFourCaret;
    Boolean labelTwoVisibleValue;
    boolean valueOneExpanded;
    boolean valueFiveVisible;
    Boolean valueFiveVisibleValue;
    boolean valueOneVisible;
    Boolean valueOneVisibleValue;
    boolean labelTwoExpanded;
    boolean labelOneVisible;
    Boolean labelOneVisibleValue;
    boolean valueFiveExpanded;
    Drawable valueSixCaret;
    boolean labelOneExpanded;
    int valueThreeContentVisibility;
    int valueFiveVisibility;
    boolean rowThreeChecked;
    Drawable labelTwoCaret;
    int valueTwoContentVisibility;
    int valueOneVisibility;
    Drawable valueFiveCaret;
    Drawable valueFourCaret;
    Drawable valueOneCaret;
    int valueFourContentVisibility;
    boolean labelTwoVisible;
    Drawable labelOneCaret;
    int rowFourContentVisibility;
    Drawable valueThreeCaret;
    int labelTwoVisibility;
    int headerVisibility;
    Drawable valueTwoCaret;
    int goneVisibility;
    int valueSixContentVisibility;
    int labelOneVisibility;
    int rowFiveVisibility;
    ObservableValue valueFiveVisibleData;
    ObservableValue valueOneVisibleData;
    ObservableValue labelOneVisibleData;
    // Mask 0xc0a8d7f7 is bits 30 and 31 plus the sixteen bits of the view model's observed fields.
    // When only listener bits 24 to 29 are set, this block is skipped and the else branch fills
    // placeholders.
    if ((dirtyFlagsCopy & 0xc0a8d7f7L) != 0L) {
      // Recomputed when rowFourExpanded (bit 0), the view model or everything changed.
      // Re-registering the field under local id 0 on every such pass keeps
      // onChangeViewModelRowFourExpanded wired to the current model's field after a swap.
      long rowFourDirty = dirtyFlagsCopy & 0xc0000001L;
      if (rowFourDirty != 0L) {
        ObservableValue rowFourExpandedData;
        if (viewModel != null) {
          // read viewModel.rowFourExpanded
          rowFourExpandedData = viewModel.rowFourExpanded;
        } else {
          rowFourExpandedData = null;
        }
        updateLiveDataRegistration(0, rowFourExpandedData);
        boolean rowFourExpanded = ViewDataBinding.s(rowFourExpandedData != null ? (Boolean) rowFourExpandedData.getValue() : null);
        if (rowFourDirty != 0L) {
          // Records which side of the condition was taken as marker bits in the local copy. Only
          // the markers tested after this block (0x8000000000000, 0x200000000000000,
          // 0x800000000000000 and high 0x20) affect later steps.
          dirtyFlagsCopy |= rowFourExpanded ? 0x20800000000L : 0x10400000000L;
        }
        Context context = settingsRowFour.getContext();
        // Example: rowFourExpanded true gives caret_up on settingsRowFour and VISIBLE for the
        // calls section. False gives caret_down and GONE.
        rowFourCaret = rowFourExpanded ? DrawableResolver.getDrawable(context, one.mytel.softphone.R.drawable.caret_up)
            : DrawableResolver.getDrawable(context, one.mytel.softphone.R.drawable.caret_down);
        rowFourContentVisibility = rowFourExpanded ? View.VISIBLE : View.GONE;
      } else {
        rowFourCaret = null;
        // 0 equals View.VISIBLE, but this placeholder is written only under the same mask that was
        // just false, so no view ever receives it. The same holds for every placeholder below.
        rowFourContentVisibility = 0;
      }
      long valueSixDirty = dirtyFlagsCopy & 0xc0000002L;
      if (valueSixDirty != 0L) {
        ObservableValue valueSixExpandedData;
        if (viewModel != null) {
          // read viewModel.valueSixExpanded
          valueSixExpandedData = viewModel.valueSixExpanded;
        } else {
          valueSixExpandedData = null;
        }
        updateLiveDataRegistration(1, valueSixExpandedData);
        boolean valueSixExpanded = ViewDataBinding.s(valueSixExpandedData != null ? (Boolean) valueSixExpandedData.getValue() : null);
        if (valueSixDirty != 0L) {
          long highFlag;
          if (valueSixExpanded) {
            dirtyFlagsCopy |= 0x2000000000L;
            highFlag = 0x80L;
          } else {
            dirtyFlagsCopy |= 0x1000000000L;
            highFlag = 0x40L;
          }
          dirtyFlagsHighCopy |= highFlag;
        }
        // valueSixExpanded (bit 1) follows the same pattern. It drives the caret on
        // settingsValueSix and the visibility of the user interface section.
        valueSixContentVisibility = valueSixExpanded ? View.VISIBLE : View.GONE;
        Context context = settingsValueSix.getContext();
        int caretId = valueSixExpanded ? one.mytel.softphone.R.drawable.caret_up : one.mytel.softphone.R.drawable.caret_down;
        valueSixCaret = DrawableResolver.getDrawable(context, caretId);
      } else {
        valueSixCaret = null;
        valueSixContentVisibility = 0;
      }
      // labelTwoVisible (bit 2) sets settingsLabelTwo's own visibility. Its data and raw value
      // live in outer variables because the contacts section later combines this flag with
      // labelTwoExpanded.
      long labelTwoVisibleDirty = dirtyFlagsCopy & 0xc0000004L;
      if (labelTwoVisibleDirty != 0L) {
        if (viewModel != null) {
          // read viewModel.labelTwoVisible
          labelTwoVisibleData = viewModel.labelTwoVisible;
        } else {
          labelTwoVisibleData = null;
        }
        updateLiveDataRegistration(2, labelTwoVisibleData);
        if (labelTwoVisibleData != null) {
          labelTwoVisibleValue = (Boolean) labelTwoVisibleData.getValue();
        } else {
          labelTwoVisibleValue = null;
        }
        labelTwoVisible = ViewDataBinding.s(labelTwoVisibleValue);
        if (labelTwoVisibleDirty != 0L) {
          dirtyFlagsCopy |= labelTwoVisible ? 0x20000000000000L : 0x10000000000000L;
        }
        labelTwoVisibility = labelTwoVisible ? View.VISIBLE : View.GONE;
      } else {
        // Reset so that the later re-read starts from null when bit 2 was not dirty.
        labelTwoVisibleData = null;
        labelTwoVisibility = 0;
        labelTwoVisible = false;
        labelTwoVisibleValue = null;
      }
      // Runs when valueOneExpanded (bit 4) or valueOneVisible (bit 10) changed, because the
      // meetings section needs both. The caret work is narrowed to 0xc0000010, so a change to
      // visibility alone does not rebuild the caret.
      long valueOneDirty = dirtyFlagsCopy & 0xc0000410L;
      if (valueOneDirty != 0L) {
        ObservableValue valueOneExpandedData;
        if (viewModel != null) {
          // read viewModel.valueOneExpanded
          valueOneExpandedData = viewModel.valueOneExpanded;
        } else {
          valueOneExpandedData = null;
        }
        updateLiveDataRegistration(4, valueOneExpandedData);
        valueOneExpanded = ViewDataBinding.s(valueOneExpandedData != null ? (Boolean) valueOneExpandedData.getValue() : null);
        if (valueOneDirty != 0L) {
          if (valueOneExpanded) {
            // Marker 0x200000000000000 means expanded was true. It triggers the re-read of
            // valueOneVisible after this block, which matters when only bit 4 was dirty.
            dirtyFlagsCopy |= 0x200000000000000L;
          } else {
            dirtyFlagsCopy |= 0x100000000000000L;
          }
        }
        long valueOneCaretDirty = dirtyFlagsCopy & 0xc0000010L;
        if (valueOneCaretDirty != 0L) {
          dirtyFlagsHighCopy |= valueOneExpanded ? 0x8000L : 0x4000L;
        }
        if (valueOneCaretDirty != 0L) {
          if (valueOneExpanded) {
            valueOneCaret = DrawableResolver.getDrawable(settingsValueOne.getContext(), one.mytel.softphone.R.drawable.caret_up);
          } else {
            valueOneCaret = DrawableResolver.getDrawable(settingsValueOne.getContext(), one.mytel.softphone.R.drawable.caret_down);
          }
        } else {
          valueOneCaret = null;
        }
      } else {
        valueOneExpanded = false;
        valueOneCaret = null;
      }
      // rowThreeChecked (bit 5) only feeds the switch's checked state. A tap on the switch goes to
      // handleCallback case 2, which does not write this value.
      if ((dirtyFlagsCopy & 0xc0000020L) != 0L) {
        ObservableValue rowThreeCheckedData;
        if (viewModel != null) {
          // read viewModel.rowThreeChecked
          rowThreeCheckedData = viewModel.rowThreeChecked;
        } else {
          rowThreeCheckedData = null;
        }
        updateLiveDataRegistration(5, rowThreeCheckedData);
        rowThreeChecked = ViewDataBinding.s(rowThreeCheckedData != null ? (Boolean) rowThreeCheckedData.getValue() : null);
      } else {
        rowThreeChecked = false;
      }
      // labelOneExpanded (bit 6) is read when it or labelOneVisible (bit 14) changed, because the
      // chat section depends on both. The caret and its markers, tested against 0xc0000040, follow
      // the expanded bit only.
      if ((dirtyFlagsCopy & 0xc0004040L) != 0L) {
        ObservableValue labelOneExpandedData;
        if (viewModel != null) {
          // read viewModel.labelOneExpanded
          labelOneExpandedData = viewModel.labelOneExpanded;
        } else {
          labelOneExpandedData = null;
        }
        updateLiveDataRegistration(6, labelOneExpandedData);
        labelOneExpanded = ViewDataBinding.s(labelOneExpandedData != null ? (Boolean) labelOneExpandedData.getValue() : null);
        if ((dirtyFlagsCopy & 0xc0000040L) != 0L) {
          dirtyFlagsCopy |= labelOneExpanded ? 0x80000000000L : 0x40000000000L;
        }
        if ((dirtyFlagsCopy & 0xc0004040L) != 0L) {
          if (labelOneExpanded) {
            // Marker 0x800000000000000, set only when labelOneExpanded is true, triggers the
            // labelOneVisible re-read after this block.
            dirtyFlagsCopy |= 0x800000000000000L;
          } else {
            dirtyFlagsCopy |= 0x400000000000000L;
          }
        }
        if ((dirtyFlagsCopy & 0xc0000040L) != 0L) {
          if (labelOneExpanded) {
            labelOneCaret = DrawableResolver.getDrawable(settingsLabelOne.getContext(), one.mytel.softphone.R.drawable.caret_up);
          } else {
            labelOneCaret = DrawableResolver.getDrawable(settingsLabelOne.getContext(), one.mytel.softphone.R.drawable.caret_down);
          }
        } else {
          labelOneCaret = null;
        }
      } else {
        labelOneExpanded = false;
        labelOneCaret = null;
      }
      // headerVisible (bit 7) only sets settingsHeader's visibility. The header's click listener
      // comes from setOnCancelClickListener instead.
      long headerDirty = dirtyFlagsCopy & 0xc0000080L;
      if (headerDirty != 0L) {
        ObservableValue headerVisibleData;
        if (viewModel != null) {
          // read viewModel.headerVisible
          headerVisibleData = viewModel.headerVisible;
        } else {
          headerVisibleData = null;
        }
        updateLiveDataRegistration(7, headerVisibleData);
        boolean headerVisible = ViewDataBinding.s(headerVisibleData != null ? (Boolean) headerVisibleData.getValue() : null);
        headerVisibility = headerVisible ? View.VISIBLE : View.GONE;
        if (headerDirty != 0L) {
          dirtyFlagsCopy |= headerVisible ? 0x2000000000000L : 0x1000000000000L;
        }
      } else {
        headerVisibility = 0;
      }
      // valueThreeExpanded (bit 8) drives the caret on settingsValueThree and the network
      // section's visibility.
      long valueThreeDirty = dirtyFlagsCopy & 0xc0000100L;
      if (valueThreeDirty != 0L) {
        ObservableValue valueThreeExpandedData;
        if (viewModel != null) {
          // read viewModel.valueThreeExpanded
          valueThreeExpandedData = viewModel.valueThreeExpanded;
        } else {
          valueThreeExpandedData = null;
        }
        updateLiveDataRegistration(8, valueThreeExpandedData);
        boolean valueThreeExpanded = ViewDataBinding.s(valueThreeExpandedData != null ? (Boolean) valueThreeExpandedData.getValue() : null);
        if (valueThreeDirty != 0L) {
          long highFlag;
          if (valueThreeExpanded) {
            dirtyFlagsCopy |= 0x80000000000000L;
            highFlag = 0x2000L;
          } else {
            dirtyFlagsCopy |= 0x40000000000000L;
            highFlag = 0x1000L;
          }
          dirtyFlagsHighCopy |= highFlag;
        }
        valueThreeContentVisibility = valueThreeExpanded ? View.VISIBLE : View.GONE;
        Context context = settingsValueThree.getContext();
        int caretId = valueThreeExpanded ? one.mytel.softphone.R.drawable.caret_up : one.mytel.softphone.R.drawable.caret_down;
        valueThreeCaret = DrawableResolver.getDrawable(context, caretId);
      } else {
        valueThreeCaret = null;
        valueThreeContentVisibility = 0;
      }
      // valueFiveVisible (bit 9) sets settingsValueFive's own visibility. The value is kept for
      // the tunnel section, which combines it with valueFiveExpanded.
      long valueFiveVisibleDirty = dirtyFlagsCopy & 0xc0000200L;
      if (valueFiveVisibleDirty != 0L) {
        if (viewModel != null) {
          // read viewModel.valueFiveVisible
          valueFiveVisibleData = viewModel.valueFiveVisible;
        } else {
          valueFiveVisibleData = null;
        }
        updateLiveDataRegistration(9, valueFiveVisibleData);
        if (valueFiveVisibleData != null) {
          valueFiveVisibleValue = (Boolean) valueFiveVisibleData.getValue();
        } else {
          valueFiveVisibleValue = null;
        }
        valueFiveVisible = ViewDataBinding.s(valueFiveVisibleValue);
        if (valueFiveVisibleDirty != 0L) {
          // The tunnel re-read is keyed on high bit 0x20 from valueFiveExpanded, not on these
          // markers.
          dirtyFlagsHighCopy |= valueFiveVisible ? 0x2L : 0x1L;
        }
        valueFiveVisibility = valueFiveVisible ? View.VISIBLE : View.GONE;
      } else {
        valueFiveVisibleData = null;
        valueFiveVisibleValue = null;
        valueFiveVisibility = 0;
        valueFiveVisible = false;
      }
      // valueOneVisible (bit 10) sets settingsValueOne's own visibility. Its raw value also serves
      // as the fallback in the later re-read.
      long valueOneVisibleDirty = dirtyFlagsCopy & 0xc0000400L;
      if (valueOneVisibleDirty != 0L) {
        if (viewModel != null) {
          // read viewModel.valueOneVisible
          valueOneVisibleData = viewModel.valueOneVisible;
        } else {
          valueOneVisibleData = null;
        }
        updateLiveDataRegistration(10, valueOneVisibleData);
        if (valueOneVisibleData != null) {
          valueOneVisibleValue = (Boolean) valueOneVisibleData.getValue();
        } else {
          valueOneVisibleValue = null;
        }
        valueOneVisible = ViewDataBinding.s(valueOneVisibleValue);
        if (valueOneVisibleDirty != 0L) {
          dirtyFlagsHighCopy |= valueOneVisible ? 0x800L : 0x400L;
        }
        valueOneVisibility = valueOneVisible ? View.VISIBLE : View.GONE;
      } else {
        valueOneVisibleData = null;
        valueOneVisibleValue = null;
        valueOneVisibility = 0;
        valueOneVisible = false;
      }
      // labelTwoExpanded (bit 12) is read when it or labelTwoVisible (bit 2) changed, because the
      // contacts section needs both. The caret part below narrows to 0xc0001000.
      long labelTwoDirty = dirtyFlagsCopy & 0xc0001004L;
      if (labelTwoDirty != 0L) {
        ObservableValue labelTwoExpandedData;
        if (viewModel != null) {
          // read viewModel.labelTwoExpanded
          labelTwoExpandedData = viewModel.labelTwoExpanded;
        } else {
          labelTwoExpandedData = null;
        }
        updateLiveDataRegistration(12, labelTwoExpandedData);
        labelTwoExpanded = ViewDataBinding.s(labelTwoExpandedData != null ? (Boolean) labelTwoExpandedData.getValue() : null);
        if (labelTwoDirty != 0L) {
          if (labelTwoExpanded) {
            // Marker 0x8000000000000 means labelTwoExpanded was true. It triggers the
            // labelTwoVisible re-read after this block.
            dirtyFlagsCopy |= 0x8000000000000L;
          } else {
            dirtyFlagsCopy |= 0x4000000000000L;
          }
        }
        long labelTwoCaretDirty = dirtyFlagsCopy & 0xc0001000L;
        if (labelTwoCaretDirty != 0L) {
          dirtyFlagsHighCopy |= labelTwoExpanded ? 0x20000L : 0x10000L;
        }
        if (labelTwoCaretDirty != 0L) {
          if (labelTwoExpanded) {
            labelTwoCaret = DrawableResolver.getDrawable(settingsLabelTwo.getContext(), one.mytel.softphone.R.drawable.caret_up);
          } else {
            labelTwoCaret = DrawableResolver.getDrawable(settingsLabelTwo.getContext(), one.mytel.softphone.R.drawable.caret_down);
          }
        } else {
          labelTwoCaret = null;
        }
      } else {
        labelTwoExpanded = false;
        labelTwoCaret = null;
      }
      // labelOneVisible (bit 14) sets settingsLabelOne's own visibility. The chat section uses it
      // together with labelOneExpanded.
      long labelOneVisibleDirty = dirtyFlagsCopy & 0xc0004000L;
      if (labelOneVisibleDirty != 0L) {
        if (viewModel != null) {
          // read viewModel.labelOneVisible
          labelOneVisibleData = viewModel.labelOneVisible;
        } else {
          labelOneVisibleData = null;
        }
        updateLiveDataRegistration(14, labelOneVisibleData);
        if (labelOneVisibleData != null) {
          labelOneVisibleValue = (Boolean) labelOneVisibleData.getValue();
        } else {
          labelOneVisibleValue = null;
        }
        labelOneVisible = ViewDataBinding.s(labelOneVisibleValue);
        if (labelOneVisibleDirty != 0L) {
          dirtyFlagsHighCopy |= labelOneVisible ? 0x200000L : 0x100000L;
        }
        labelOneVisibility = labelOneVisible ? View.VISIBLE : View.GONE;
      } else {
        labelOneVisibleData = null;
        labelOneVisibleValue = null;
        labelOneVisibility = 0;
        labelOneVisible = false;
      }
      // valueTwoExpanded (bit 15) drives the caret on settingsValueTwo and the visibility of
      // settingsValueTwoContent.
      long valueTwoDirty = dirtyFlagsCopy & 0xc0008000L;
      if (valueTwoDirty != 0L) {
        ObservableValue valueTwoExpandedData;
        if (viewModel != null) {
          // read viewModel.valueTwoExpanded
          valueTwoExpandedData = viewModel.valueTwoExpanded;
        } else {
          valueTwoExpandedData = null;
        }
        updateLiveDataRegistration(15, valueTwoExpandedData);
        boolean valueTwoExpanded = ViewDataBinding.s(valueTwoExpandedData != null ? (Boolean) valueTwoExpandedData.getValue() : null);
        if (valueTwoDirty != 0L) {
          long highFlag;
          if (valueTwoExpanded) {
            dirtyFlagsCopy |= 0x8000000000L;
            highFlag = 0x80000L;
          } else {
            dirtyFlagsCopy |= 0x4000000000L;
            highFlag = 0x40000L;
          }
          dirtyFlagsHighCopy |= highFlag;
        }
        if (valueTwoExpanded) {
          valueTwoCaret = DrawableResolver.getDrawable(settingsValueTwo.getContext(), one.mytel.softphone.R.drawable.caret_up);
        } else {
          valueTwoCaret = DrawableResolver.getDrawable(settingsValueTwo.getContext(), one.mytel.softphone.R.drawable.caret_down);
        }
        valueTwoContentVisibility = valueTwoExpanded ? View.VISIBLE : View.GONE;
      } else {
        valueTwoContentVisibility = 0;
        valueTwoCaret = null;
      }
      // valueFiveExpanded (bit 19) is read when it or valueFiveVisible (bit 9) changed, because
      // the tunnel section depends on both. The caret itself follows only 0xc0080000.
      if ((dirtyFlagsCopy & 0xc0080200L) != 0L) {
        ObservableValue valueFiveExpandedData;
        if (viewModel != null) {
          // read viewModel.valueFiveExpanded
          valueFiveExpandedData = viewModel.valueFiveExpanded;
        } else {
          valueFiveExpandedData = null;
        }
        updateLiveDataRegistration(19, valueFiveExpandedData);
        valueFiveExpanded = ViewDataBinding.s(valueFiveExpandedData != null ? (Boolean) valueFiveExpandedData.getValue() : null);
        if ((dirtyFlagsCopy & 0xc0080000L) != 0L) {
          dirtyFlagsCopy |= valueFiveExpanded ? 0x8000000000000000L : 0x4000000000000000L;
        }
        if ((dirtyFlagsCopy & 0xc0080200L) != 0L) {
          if (valueFiveExpanded) {
            // High bit 0x20 is set only when valueFiveExpanded is true. It triggers the
            // valueFiveVisible re-read after this block.
            dirtyFlagsHighCopy |= 0x20L;
          } else {
            dirtyFlagsHighCopy |= 0x10L;
          }
        }
        if ((dirtyFlagsCopy & 0xc0080000L) != 0L) {
          if (valueFiveExpanded) {
            valueFiveCaret = DrawableResolver.getDrawable(settingsValueFive.getContext(), one.mytel.softphone.R.drawable.caret_up);
          } else {
            valueFiveCaret = DrawableResolver.getDrawable(settingsValueFive.getContext(), one.mytel.softphone.R.drawable.caret_down);
          }
        } else {
          valueFiveCaret = null;
        }
      } else {
        valueFiveExpanded = false;
        valueFiveCaret = null;
      }
      // rowFiveVisible (bit 21) sets settingsRowFive's visibility. The row's click listener comes
      // from setOnDeleteClickListener.
      long rowFiveDirty = dirtyFlagsCopy & 0xc0200000L;
      if (rowFiveDirty != 0L) {
        ObservableValue rowFiveVisibleData;
        if (viewModel != null) {
          // read viewModel.rowFiveVisible
          rowFiveVisibleData = viewModel.rowFiveVisible;
        } else {
          rowFiveVisibleData = null;
        }
        updateLiveDataRegistration(21, rowFiveVisibleData);
        boolean rowFiveVisible = ViewDataBinding.s(rowFiveVisibleData != null ? (Boolean) rowFiveVisibleData.getValue() : null);
        rowFiveVisibility = rowFiveVisible ? View.VISIBLE : View.GONE;
        if (rowFiveDirty != 0L) {
          dirtyFlagsCopy |= rowFiveVisible ? 0x800000000000L : 0x400000000000L;
        }
      } else {
        rowFiveVisibility = 0;
      }
      // valueFourExpanded (bit 23) drives the caret on settingsValueFour and the security
      // section's visibility. noValue is null, so the fallback matches the other fields.
      long valueFourDirty = dirtyFlagsCopy & 0xc0800000L;
      if (valueFourDirty != 0L) {
        ObservableValue valueFourExpandedData;
        if (viewModel != null) {
          // read viewModel.valueFourExpanded
          valueFourExpandedData = viewModel.valueFourExpanded;
        } else {
          valueFourExpandedData = null;
        }
        updateLiveDataRegistration(23, valueFourExpandedData);
        boolean valueFourExpanded = ViewDataBinding.s(valueFourExpandedData != null ? (Boolean) valueFourExpandedData.getValue() : noValue);
        if (valueFourDirty != 0L) {
          long highFlag;
          if (valueFourExpanded) {
            dirtyFlagsCopy |= 0x200000000000L;
            highFlag = 0x8L;
          } else {
            dirtyFlagsCopy |= 0x100000000000L;
            highFlag = 0x4L;
          }
          dirtyFlagsHighCopy |= highFlag;
        }
        valueFourContentVisibility = valueFourExpanded ? View.VISIBLE : View.GONE;
        Context context = settingsValueFour.getContext();
        int caretId = valueFourExpanded ? one.mytel.softphone.R.drawable.caret_up : one.mytel.softphone.R.drawable.caret_down;
        valueFourCaret = DrawableResolver.getDrawable(context, caretId);
        // goneVisibility is View.GONE on every path, including the outer else branch. It is the
        // hidden value for the tunnel section.
        goneVisibility = View.GONE;
      } else {
        valueFourContentVisibility = 0;
        valueFourCaret = null;
        goneVisibility = View.GONE;
      }
    } else {
      // No observed field, view model or full-refresh bit is set here, so only listener bits can
      // be. Every derived value gets a placeholder, and the guarded writes below skip all of them.
      goneVisibility = View.GONE;
      labelOneCaret = null;
      labelTwoCaret = null;
      rowFourCaret = null;
      labelTwoVisibleValue = null;
      valueFourCaret = null;
      valueThreeCaret = null;
      valueTwoCaret = null;
      valueOneCaret = null;
      valueFiveVisibleData = null;
      valueFiveVisibleValue = null;
      valueOneVisibleData = null;
      valueOneVisibleValue = null;
      labelOneVisibleData = null;
      labelOneVisibleValue = null;
      valueFiveCaret = null;
      valueSixCaret = null;
      headerVisibility = 0;
      rowThreeChecked = false;
      labelTwoVisibility = 0;
      rowFourContentVisibility = 0;
      rowFiveVisibility = 0;
      labelOneVisibility = 0;
      labelOneExpanded = false;
      valueSixContentVisibility = 0;
      valueFourContentVisibility = 0;
      labelTwoVisible = false;
      valueOneExpanded = false;
      valueFiveVisible = false;
      valueOneVisible = false;
      labelTwoExpanded = false;
      labelOneVisible = false;
      valueFiveExpanded = false;
      valueThreeContentVisibility = 0;
      valueFiveVisibility = 0;
      valueTwoContentVisibility = 0;
      valueOneVisibility = 0;
    }
    // Re-read when labelTwoExpanded was true. If only bit 0x1000 was dirty, labelTwoVisible was
    // not fetched above, yet the contacts section needs its current value. Example: a tap flips
    // labelTwoExpanded to true, this reads labelTwoVisible as true, and the section becomes
    // VISIBLE. When expanded is false the section is GONE anyway, so the read is skipped.
    if ((dirtyFlagsCopy & 0x8000000000000L) != 0L) {
      if (viewModel != null) {
        labelTwoVisibleData = viewModel.labelTwoVisible;
      }
      updateLiveDataRegistration(2, labelTwoVisibleData);
      labelTwoVisible = ViewDataBinding.s(labelTwoVisibleData != null ? (Boolean) labelTwoVisibleData.getValue() : labelTwoVisibleValue);
      if ((dirtyFlagsCopy & 0xc0000004L) != 0L) {
        if (labelTwoVisible) {
          dirtyFlagsCopy |= 0x20000000000000L;
        } else {
          dirtyFlagsCopy |= 0x10000000000000L;
        }
      }
    }
    // Same re-read for valueFiveVisible, keyed on high marker 0x20. The fallback is the raw value
    // read earlier when bit 9 was dirty.
    if ((dirtyFlagsHighCopy & 0x20L) != 0L) {
      if (viewModel != null) {
        valueFiveVisibleData = viewModel.valueFiveVisible;
      }
      updateLiveDataRegistration(9, valueFiveVisibleData);
      valueFiveVisible = ViewDataBinding.s(valueFiveVisibleData != null ? (Boolean) valueFiveVisibleData.getValue() : valueFiveVisibleValue);
    }
    // Same re-read for valueOneVisible, keyed on the expanded-true marker 0x200000000000000. Local
    // id 10 is registered again so later changes still arrive.
    if ((dirtyFlagsCopy & 0x200000000000000L) != 0L) {
      if (viewModel != null) {
        valueOneVisibleData = viewModel.valueOneVisible;
      }
      updateLiveDataRegistration(10, valueOneVisibleData);
      valueOneVisible = ViewDataBinding.s(valueOneVisibleData != null ? (Boolean) valueOneVisibleData.getValue() : valueOneVisibleValue);
    }
    // Same re-read for labelOneVisible, keyed on marker 0x800000000000000. Local id 14 is
    // registered again.
    if ((dirtyFlagsCopy & 0x800000000000000L) != 0L) {
      if (viewModel != null) {
        labelOneVisibleData = viewModel.labelOneVisible;
      }
      updateLiveDataRegistration(14, labelOneVisibleData);
      labelOneVisible = ViewDataBinding.s(labelOneVisibleData != null ? (Boolean) labelOneVisibleData.getValue() : labelOneVisibleValue);
    }
    // included sections are shown only when both expanded and visible
    int labelTwoContentVisibility = (dirtyFlagsCopy & 0xc0001004L) != 0L && (!labelTwoExpanded || !labelTwoVisible) ? View.GONE : View.VISIBLE;
    // Setting valueOneVisible to false when the row is collapsed folds the two flags into one.
    // This happens after settingsValueOne's own visibility was computed, so the row keeps its real
    // state and only the meetings section sees the combined value.
    long valueOneContentDirty = dirtyFlagsCopy & 0xc0000410L;
    int valueOneContentVisibility;
    if (valueOneContentDirty != 0L) {
      if (!valueOneExpanded) {
        valueOneVisible = false;
      }
      if (valueOneContentDirty != 0L) {
        dirtyFlagsCopy |= valueOneVisible ? 0x200000000L : 0x100000000L;
      }
      if (!valueOneVisible) {
        valueOneContentVisibility = View.GONE;
      } else {
        valueOneContentVisibility = View.VISIBLE;
      }
    } else {
      valueOneContentVisibility = 0;
    }
    int labelOneContentVisibility;
    // Combined value for the chat section. For example, labelOneExpanded true with labelOneVisible
    // false leaves the section GONE.
    if ((dirtyFlagsCopy & 0xc0004040L) != 0L) {
      labelOneContentVisibility = (labelOneExpanded && labelOneVisible) ? View.VISIBLE : View.GONE;
    } else {
      labelOneContentVisibility = 0;
    }
    long valueFiveContentDirty = dirtyFlagsCopy & 0xc0080200L;
    int valueFiveContentVisibility;
    // Same folding as for value one. The hidden value comes from goneVisibility, so a collapsed or
    // hidden tunnel section gets GONE.
    if (valueFiveContentDirty != 0L) {
      if (!valueFiveExpanded) {
        valueFiveVisible = false;
      }
      if (valueFiveContentDirty != 0L) {
        dirtyFlagsCopy |= valueFiveVisible ? 0x2000000000000000L : 0x1000000000000000L;
      }
      valueFiveContentVisibility = valueFiveVisible ? View.VISIBLE : goneVisibility;
    } else {
      valueFiveContentVisibility = 0;
    }
    // Write phase. Each view is touched only when one of its inputs is in the snapshot, so a
    // single changed flag costs one or two view updates rather than a pass over every view.
    if ((dirtyFlagsCopy & 0xc0000080L) != 0L) {
      settingsHeader.setVisibility(headerVisibility);
    }
    // Listener masks are the setter's own bit plus bit 31 only, without bit 30, because listeners
    // do not depend on the view model. 0x84000000 wires the cancel listener to settingsHeader.
    if ((dirtyFlagsCopy & 0x84000000L) != 0L) {
      settingsHeader.setOnClickListener(cancelClickListener);
    }
    // The reset listener goes to settingsRowOne under bit 0x10000000, and the edit listener to
    // settingsButton under bit 0x8000000.
    if ((dirtyFlagsCopy & 0x90000000L) != 0L) {
      settingsRowOne.setOnClickListener(resetClickListener);
    }
    if ((dirtyFlagsCopy & 0x88000000L) != 0L) {
      settingsButton.setOnClickListener(editClickListener);
    }
    if ((dirtyFlagsCopy & 0xc0000020L) != 0L) {
      // The switch's checked state is set from rowThreeChecked whenever bit 5, the view model or a
      // full refresh is pending.
      CompoundButtonAdapters.setChecked(settingsRowThreeSwitch, rowThreeChecked);
    }
    // Bit 31 alone triggers this step. Each collapsible row gets the callback that hands its own
    // expanded flag to ValueToggles.toggle, for example settingsValueSix gets callback 1 for
    // valueSixExpanded. The switch gets callback 2.
    if ((dirtyFlagsCopy & 0x80000000L) != 0L) {
      settingsRowThreeSwitch.setOnClickListener(clickCallback2);
      settingsRowFour.setOnClickListener(clickCallback3);
      settingsLabelOne.setOnClickListener(clickCallback4);
      settingsLabelTwo.setOnClickListener(clickCallback5);
      settingsValueOne.setOnClickListener(clickCallback9);
      settingsValueTwo.setOnClickListener(clickCallback6);
      settingsValueThree.setOnClickListener(clickCallback8);
      settingsValueFour.setOnClickListener(clickCallback7);
      settingsValueFive.setOnClickListener(clickCallback10);
      settingsValueSix.setOnClickListener(clickCallback1);
    }
    if ((dirtyFlagsCopy & 0xc0000001L) != 0L) {
      // The caret and the calls section share the rowFourExpanded mask, so they always change
      // together.
      BindingAdapters.setDrawable(settingsRowFour, rowFourCaret);
      // callsSettings's section is VISIBLE when rowFourExpanded is true and GONE otherwise.
      callsSettings.root.setVisibility(rowFourContentVisibility);
    }
    // The includes receive the view model on bit 30 or 31, before they are flushed at the end of
    // the pass, so their own bindings read the same model.
    if ((dirtyFlagsCopy & 0xc0000000L) != 0L) {
      callsSettings.setViewModel(viewModel);
      contactsSettings.setViewModel(viewModel);
      chatSettings.setViewModel(viewModel);
      meetingsSettings.setViewModel(viewModel);
      networkSettings.setViewModel(viewModel);
      securitySettings.setViewModel(viewModel);
      tunnelSettings.setViewModel(viewModel);
      userInterfaceSettings.setViewModel(viewModel);
    }
    if ((dirtyFlagsCopy & 0x82000000L) != 0L) {
      callsSettings.setOnItemClickListener(saveClickListener);
    }
    if ((dirtyFlagsCopy & 0xc0000040L) != 0L) {
      BindingAdapters.setDrawable(settingsLabelOne, labelOneCaret);
    }
    if ((dirtyFlagsCopy & 0xc0004000L) != 0L) {
      settingsLabelOne.setVisibility(labelOneVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0001000L) != 0L) {
      BindingAdapters.setDrawable(settingsLabelTwo, labelTwoCaret);
    }
    if ((dirtyFlagsCopy & 0xc0000004L) != 0L) {
      settingsLabelTwo.setVisibility(labelTwoVisibility);
    }
    // The contacts section uses the combined labelTwo value, so it is rewritten when either the
    // expanded bit 0x1000 or the visible bit 0x4 changed.
    if ((dirtyFlagsCopy & 0xc0001004L) != 0L) {
      contactsSettings.root.setVisibility(labelTwoContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0004040L) != 0L) {
      // The chat section is rewritten when either labelOneExpanded (0x40) or labelOneVisible
      // (0x4000) changed.
      chatSettings.root.setVisibility(labelOneContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0200000L) != 0L) {
      settingsRowFive.setVisibility(rowFiveVisibility);
    }
    if ((dirtyFlagsCopy & 0xa0000000L) != 0L) {
      settingsRowFive.setOnClickListener(deleteClickListener);
    }
    if ((dirtyFlagsCopy & 0xc0000010L) != 0L) {
      BindingAdapters.setDrawable(settingsValueOne, valueOneCaret);
    }
    if ((dirtyFlagsCopy & 0xc0000400L) != 0L) {
      settingsValueOne.setVisibility(valueOneVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0000410L) != 0L) {
      // The meetings section takes the folded value-one result and is rewritten on bit 0x10 or
      // 0x400.
      meetingsSettings.root.setVisibility(valueOneContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0008000L) != 0L) {
      BindingAdapters.setDrawable(settingsValueTwo, valueTwoCaret);
      // The caret and the content container for value two share mask 0xc0008000, so they change
      // together.
      settingsValueTwoContent.setVisibility(valueTwoContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0000100L) != 0L) {
      BindingAdapters.setDrawable(settingsValueThree, valueThreeCaret);
      networkSettings.root.setVisibility(valueThreeContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0800000L) != 0L) {
      BindingAdapters.setDrawable(settingsValueFour, valueFourCaret);
      // The caret and the security section for value four change together under mask 0xc0800000.
      securitySettings.root.setVisibility(valueFourContentVisibility);
    }
    if ((dirtyFlagsCopy & 0x81000000L) != 0L) {
      securitySettings.setOnSecurityClickListener(playClickListener);
    }
    if ((dirtyFlagsCopy & 0xc0080000L) != 0L) {
      BindingAdapters.setDrawable(settingsValueFive, valueFiveCaret);
    }
    if ((dirtyFlagsCopy & 0xc0000200L) != 0L) {
      settingsValueFive.setVisibility(valueFiveVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0080200L) != 0L) {
      // The tunnel section takes the folded value-five result and is rewritten on bit 0x80000 or
      // 0x200.
      tunnelSettings.root.setVisibility(valueFiveContentVisibility);
    }
    if ((dirtyFlagsCopy & 0xc0000002L) != 0L) {
      BindingAdapters.setDrawable(settingsValueSix, valueSixCaret);
      userInterfaceSettings.root.setVisibility(valueSixContentVisibility);
    }
    // Each include runs its pending bindings now, after receiving the view model and its
    // visibility, so the whole screen settles in this one pass.
    userInterfaceSettings.executePendingBindings();
    callsSettings.executePendingBindings();
    chatSettings.executePendingBindings();
    contactsSettings.executePendingBindings();
    securitySettings.executePendingBindings();
    networkSettings.executePendingBindings();
    meetingsSettings.executePendingBindings();
    tunnelSettings.executePendingBindings();
  }

  /**
   * Replaces the pending bits with bit 31 alone. Every mask in executeBindings except the four
   * branch-marker tests contains that bit, so the next pass recomputes and rewrites everything.
   * The includes are invalidated before the pass is requested.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
        dirtyFlags = 0x80000000L;
        dirtyFlagsHigh = 0L;
    }
    userInterfaceSettings.invalidateAll();
    callsSettings.invalidateAll();
    chatSettings.invalidateAll();
    contactsSettings.invalidateAll();
    securitySettings.invalidateAll();
    networkSettings.invalidateAll();
    meetingsSettings.invalidateAll();
    tunnelSettings.invalidateAll();
    requestRebind();
  }

  /**
   * Returns true when either local word is non-zero or any include still has work. The local check
   * holds the lock, while the include checks run after it is released.
   */
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
        if (dirtyFlags != 0) {
            return true;
        }
        if (dirtyFlagsHigh != 0) {
            return true;
        }
    }
    if (userInterfaceSettings.hasPendingBindings()) {
        return true;
    }
    if (callsSettings.hasPendingBindings()) {
        return true;
    }
    if (chatSettings.hasPendingBindings()) {
        return true;
    }
    if (contactsSettings.hasPendingBindings()) {
        return true;
    }
    if (securitySettings.hasPendingBindings()) {
        return true;
    }
    if (networkSettings.hasPendingBindings()) {
        return true;
    }
    if (meetingsSettings.hasPendingBindings()) {
        return true;
    }
    if (tunnelSettings.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Routes a variable id to its setter, using the same ids the setters send to
   * notifyPropertyChanged: 188 play, 6 save, 7 cancel, 14 edit, 8 reset, 50 delete, 194 viewModel.
   * Any other id returns false and changes nothing. A value of the wrong type throws
   * ClassCastException at the cast.
   */
  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
      if (188 == variableId) {
            setOnPlayClickListener((View.OnClickListener) variable);
      }
      else if (6 == variableId) {
            setOnSaveClickListener((View.OnClickListener) variable);
      }
      else if (7 == variableId) {
            setOnCancelClickListener((View.OnClickListener) variable);
      }
      else if (14 == variableId) {
            setOnEditClickListener((View.OnClickListener) variable);
      }
      else if (8 == variableId) {
            setOnResetClickListener((View.OnClickListener) variable);
      }
      else if (50 == variableId) {
            setOnDeleteClickListener((View.OnClickListener) variable);
      }
      else if (194 == variableId) {
            setViewModel((SettingsViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  /**
   * Save listener: bit 0x2000000, variable id 6. It is applied to callsSettings.
   */
  @Override
  public final void setOnSaveClickListener(View.OnClickListener  listener) {
    this.saveClickListener = listener;
    synchronized (this) {
        dirtyFlags |= 0x2000000L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Cancel listener: bit 0x4000000, variable id 7. executeBindings attaches it to settingsHeader.
   */
  @Override
  public final void setOnCancelClickListener(View.OnClickListener  listener) {
    this.cancelClickListener = listener;
    synchronized (this) {
        dirtyFlags |= 0x4000000L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  /**
   * Reset listener: bit 0x10000000, variable id 8. executeBindings attaches it to settingsRowOne.
   */
  @Override
  public final void setOnResetClickListener(View.OnClickListener  listener) {
    this.resetClickListener = listener;
    synchronized (this) {
        dirtyFlags |= 0x10000000L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }
  /**
   * Edit listener: bit 0x8000000, variable id 14. executeBindings attaches it to settingsButton.
   */
  @Override
  public final void setOnEditClickListener(View.OnClickListener  listener) {
    this.editClickListener = listener;
    synchronized (this) {
        dirtyFlags |= 0x8000000L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  /**
   * Each include gets the same lifecycle owner as this binding, after the base class has taken it.
   */
  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
      userInterfaceSettings.setLifecycleOwner(lifecycleOwner);
      callsSettings.setLifecycleOwner(lifecycleOwner);
      chatSettings.setLifecycleOwner(lifecycleOwner);
      contactsSettings.setLifecycleOwner(lifecycleOwner);
      securitySettings.setLifecycleOwner(lifecycleOwner);
      networkSettings.setLifecycleOwner(lifecycleOwner);
      meetingsSettings.setLifecycleOwner(lifecycleOwner);
      tunnelSettings.setLifecycleOwner(lifecycleOwner);
  }

  /**
   * Maps a local field id, the one passed to updateLiveDataRegistration, to a handler that sets
   * bit 1 << id. Only ids 0 to 23 are handled, and any other id returns false. The sixteen
   * ObservableValue ids here are exactly the ones executeBindings registers.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelRowFourExpanded((ObservableValue) object, fieldId);
      case 1 :
        return onChangeViewModelValueSixExpanded((ObservableValue) object, fieldId);
      case 2 :
        return onChangeViewModelLabelTwoVisible((ObservableValue) object, fieldId);
      case 3 :
        return onChangeSettingsViewModelMenuItem((SettingsContactsBinding) object, fieldId);
      case 4 :
        return onChangeViewModelValueOneExpanded((ObservableValue) object, fieldId);
      case 5 :
        return onChangeViewModelRowThreeChecked((ObservableValue) object, fieldId);
      case 6 :
        return onChangeViewModelLabelOneExpanded((ObservableValue) object, fieldId);
      case 7 :
        return onChangeViewModelHeaderVisible((ObservableValue) object, fieldId);
      case 8 :
        return onChangeViewModelValueThreeExpanded((ObservableValue) object, fieldId);
      case 9 :
        return onChangeViewModelValueFiveVisible((ObservableValue) object, fieldId);
      case 10 :
        return onChangeViewModelValueOneVisible((ObservableValue) object, fieldId);
      case 11 :
        return onChangeSettingsSecurityItem((SettingsSecurityBinding) object, fieldId);
      case 12 :
        return onChangeViewModelLabelTwoExpanded((ObservableValue) object, fieldId);
      case 13 :
        return onChangeSettingsNetworkItem((DialogViewModel) object, fieldId);
      case 14 :
        return onChangeViewModelLabelOneVisible((ObservableValue) object, fieldId);
      case 15 :
        return onChangeViewModelValueTwoExpanded((ObservableValue) object, fieldId);
      case 16 :
        return onChangeSettingsUserInterfaceItem((SettingsUserInterfaceBinding) object, fieldId);
      case 17 :
        return onChangeSettingsContactItem((SettingsCallsBinding) object, fieldId);
      case 18 :
        return onChangeSettingsTunnelItem((SettingsTunnelBinding) object, fieldId);
      case 19 :
        return onChangeViewModelValueFiveExpanded((ObservableValue) object, fieldId);
      case 20 :
        return onChangeSettingsChatViewModel((SettingsChatBinding) object, fieldId);
      case 21 :
        return onChangeViewModelRowFiveVisible((ObservableValue) object, fieldId);
      case 22 :
        return onChangeSettingsDialplanItem((SettingsNetworkBinding) object, fieldId);
      case 23 :
        return onChangeViewModelValueFourExpanded((ObservableValue) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler only records the change. When fieldId is 0 it sets its bit under the lock and
   * returns true, leaving the view work to the next executeBindings pass. Any other fieldId
   * returns false and sets nothing.
   */
  private boolean onChangeViewModelRowFourExpanded(ObservableValue ViewModelRowFourExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x1L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x2 feeds the caret on settingsValueSix and the user interface section.
   */
  private boolean onChangeViewModelValueSixExpanded(ObservableValue ViewModelValueSixExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x4 feeds settingsLabelTwo's visibility and, together with labelTwoExpanded, the contacts
   * section.
   */
  private boolean onChangeViewModelLabelTwoVisible(ObservableValue ViewModelLabelTwoVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsViewModelMenuItem(SettingsContactsBinding SettingsViewModelMenuItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x10 feeds the caret on settingsValueOne and the meetings section.
   */
  private boolean onChangeViewModelValueOneExpanded(ObservableValue ViewModelValueOneExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x20 feeds only the switch's checked state.
   */
  private boolean onChangeViewModelRowThreeChecked(ObservableValue ViewModelRowThreeChecked, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x40 feeds the caret on settingsLabelOne and the chat section.
   */
  private boolean onChangeViewModelLabelOneExpanded(ObservableValue ViewModelLabelOneExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x80 feeds only settingsHeader's visibility.
   */
  private boolean onChangeViewModelHeaderVisible(ObservableValue ViewModelHeaderVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x80L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x100 feeds the caret on settingsValueThree and the network section.
   */
  private boolean onChangeViewModelValueThreeExpanded(ObservableValue ViewModelValueThreeExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x100L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x200 feeds settingsValueFive's visibility and the tunnel section.
   */
  private boolean onChangeViewModelValueFiveVisible(ObservableValue ViewModelValueFiveVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x200L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x400 feeds settingsValueOne's visibility and the meetings section.
   */
  private boolean onChangeViewModelValueOneVisible(ObservableValue ViewModelValueOneVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x400L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsSecurityItem(SettingsSecurityBinding SettingsSecurityItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x800L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x1000 feeds the caret on settingsLabelTwo and the contacts section.
   */
  private boolean onChangeViewModelLabelTwoExpanded(ObservableValue ViewModelLabelTwoExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x1000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsNetworkItem(DialogViewModel SettingsNetworkItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x2000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x4000 feeds settingsLabelOne's visibility and the chat section.
   */
  private boolean onChangeViewModelLabelOneVisible(ObservableValue ViewModelLabelOneVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x4000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x8000 feeds the caret on settingsValueTwo and settingsValueTwoContent.
   */
  private boolean onChangeViewModelValueTwoExpanded(ObservableValue ViewModelValueTwoExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x8000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsUserInterfaceItem(SettingsUserInterfaceBinding SettingsUserInterfaceItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x10000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsContactItem(SettingsCallsBinding SettingsContactItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x20000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsTunnelItem(SettingsTunnelBinding SettingsTunnelItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x40000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x80000 feeds the caret on settingsValueFive and the tunnel section.
   */
  private boolean onChangeViewModelValueFiveExpanded(ObservableValue ViewModelValueFiveExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x80000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsChatViewModel(SettingsChatBinding SettingsChatViewModel, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x100000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x200000 feeds only settingsRowFive's visibility.
   */
  private boolean onChangeViewModelRowFiveVisible(ObservableValue ViewModelRowFiveVisible, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x200000L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeSettingsDialplanItem(SettingsNetworkBinding SettingsDialplanItem, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x400000L;
        }
        return true;
    }
    return false;
  }
  /**
   * Bit 0x800000 feeds the caret on settingsValueFour and the security section.
   */
  private boolean onChangeViewModelValueFourExpanded(ObservableValue ViewModelValueFourExpanded, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
        dirtyFlags |= 0x800000L;
        }
        return true;
    }
    return false;
  }

  /**
   * Dispatches a ClickHandler id. Ids 1 and 3 to 10 each hand one expanded field of the view
   * model, with its current value and Boolean.FALSE, to ValueToggles.toggle, and id 2 posts a
   * SettingsAction. With no view model every case does nothing, and unknown ids fall to default.
   */
  @Override
  public final void handleCallback(int callbackId) {
    switch(callbackId) {
      case 1: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueSixExpanded
            ObservableValue viewModelValueSixExpanded = viewModel.valueSixExpanded;
            // The view model's field holds the row state, not the view. Any new value the field
            // then reports reaches onFieldChange as local id 1, and the next pass updates the
            // caret and the user interface section.
            ValueToggles.toggle(viewModelValueSixExpanded.getValue(), Boolean.FALSE, viewModelValueSixExpanded);
        }
        break;
      }
      case 2: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.rowThreeChecked.getValue() == false
            boolean rowThreeOff = ObjectEquality.areEqual(viewModel.rowThreeChecked.getValue(), Boolean.FALSE);
            ApplicationCompanion companion = LinphoneApplication.Companion;
            // The action carries the view model and goes to the event bus; this case does not
            // write rowThreeChecked itself.
            EventBus.get().post(new SettingsAction(rowThreeOff, viewModel, (byte) 26));
            return;
        }
        break;
      }
      case 3: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.rowFourExpanded
            ObservableValue viewModelRowFourExpanded = viewModel.rowFourExpanded;
            // Tap on settingsRowFour. A resulting change to rowFourExpanded arrives as local id 0
            // and drives the calls section.
            ValueToggles.toggle(viewModelRowFourExpanded.getValue(), Boolean.FALSE, viewModelRowFourExpanded);
            return;
        }
        break;
      }
      case 4: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.labelOneExpanded
            ObservableValue viewModelLabelOneExpanded = viewModel.labelOneExpanded;
            // Tap on settingsLabelOne. labelOneExpanded arrives as local id 6 and, together with
            // labelOneVisible, decides the chat section.
            ValueToggles.toggle(viewModelLabelOneExpanded.getValue(), Boolean.FALSE, viewModelLabelOneExpanded);
            return;
        }
        break;
      }
      case 5: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.labelTwoExpanded
            ObservableValue viewModelLabelTwoExpanded = viewModel.labelTwoExpanded;
            // Tap on settingsLabelTwo. labelTwoExpanded arrives as local id 12 and, together with
            // labelTwoVisible, decides the contacts section.
            ValueToggles.toggle(viewModelLabelTwoExpanded.getValue(), Boolean.FALSE, viewModelLabelTwoExpanded);
            return;
        }
        break;
      }
      case 6: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueTwoExpanded
            ObservableValue viewModelValueTwoExpanded = viewModel.valueTwoExpanded;
            // Tap on settingsValueTwo. valueTwoExpanded arrives as local id 15 and decides
            // settingsValueTwoContent.
            ValueToggles.toggle(viewModelValueTwoExpanded.getValue(), Boolean.FALSE, viewModelValueTwoExpanded);
            return;
        }
        break;
      }
      case 7: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueFourExpanded
            ObservableValue viewModelValueFourExpanded = viewModel.valueFourExpanded;
            // Tap on settingsValueFour. valueFourExpanded arrives as local id 23 and decides the
            // security section.
            ValueToggles.toggle(viewModelValueFourExpanded.getValue(), Boolean.FALSE, viewModelValueFourExpanded);
            return;
        }
        break;
      }
      case 8: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueThreeExpanded
            ObservableValue viewModelValueThreeExpanded = viewModel.valueThreeExpanded;
            // Tap on settingsValueThree. valueThreeExpanded arrives as local id 8 and decides the
            // network section.
            ValueToggles.toggle(viewModelValueThreeExpanded.getValue(), Boolean.FALSE, viewModelValueThreeExpanded);
            return;
        }
        break;
      }
      case 9: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueOneExpanded
            ObservableValue viewModelValueOneExpanded = viewModel.valueOneExpanded;
            // Tap on settingsValueOne. valueOneExpanded arrives as local id 4 and, folded with
            // valueOneVisible, decides the meetings section.
            ValueToggles.toggle(viewModelValueOneExpanded.getValue(), Boolean.FALSE, viewModelValueOneExpanded);
            return;
        }
        break;
      }
      case 10: {
        // viewModel
        SettingsViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // read viewModel.valueFiveExpanded
            ObservableValue viewModelValueFiveExpanded = viewModel.valueFiveExpanded;
            // Tap on settingsValueFive. valueFiveExpanded arrives as local id 19 and, folded with
            // valueFiveVisible, decides the tunnel section.
            ValueToggles.toggle(viewModelValueFiveExpanded.getValue(), Boolean.FALSE, viewModelValueFiveExpanded);
            return;
        }
        break;
      }
      default:
        break;
    }
  }
}
