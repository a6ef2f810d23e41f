/*
 * Turns an inflated layout's root view into the binding object for that layout. getDataBinder maps
 * the R.layout id to a dense local id through the static layoutIds table, reads the root view's
 * tag, and routes by (id - 1) / 50: ids 1 to 150 go to the three static getDataBinderUpTo methods,
 * and ids 151 to 222 are switched inline. Within a case, the exact tag string, such as
 * "layout/name_0" or a "layout-land/" or "layout-sw600dp/" form, picks the binding class. An
 * unmatched tag is reported through ErrorHelper.invalidArgument and gives null. Bindings without a
 * one-argument constructor are assembled here from ViewDataBinding.mapBindings.
 */
package org.linphone;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.gridlayout.widget.GridLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import java.util.ArrayList;
import java.util.List;

import one.mytel.softphone.R;

import org.linphone.ui.call.conference.view.GridBoxLayout;
import org.linphone.ui.call.view.RoundCornersTextureView;

import unnamed.AccountAdvancedSettingsBinding;
import unnamed.AccountListCellBinding;
import unnamed.AccountNatPolicySettingsBinding;
import unnamed.AccountProfileDeviceListCellBinding;
import unnamed.AccountProfileFragmentBinding;
import unnamed.AccountSettingsFragmentBinding;
import unnamed.AddressSelectedListCellBinding;
import unnamed.AssistantActivityBinding;
import unnamed.AssistantAutoDetectFragmentBinding;
import unnamed.AssistantLandingFragmentBinding;
import unnamed.AssistantLandingFragmentSw600dpBinding;
import unnamed.AssistantPermissionsFragmentSw600dpBinding;
import unnamed.AssistantQrCodeScannerFragmentBinding;
import unnamed.AssistantRecoverAccountFragmentBinding;
import unnamed.AssistantRegisterConfirmSmsCodeFragmentBinding;
import unnamed.AssistantRegisterConfirmSmsCodeFragmentSw600dpBinding;
import unnamed.AssistantRegisterFragmentBinding;
import unnamed.AssistantRegisterFragmentSw600dpBinding;
import unnamed.AssistantThirdPartySipAccountWarningFragmentBinding;
import unnamed.AssistantThirdPartySipAccountWarningFragmentSw600dpBinding;
import unnamed.ChatConversationAttachmentsAreaBinding;
import unnamed.BottomNavBarLandBinding;
import unnamed.BottomNavBarSw600dpLandBinding;
import unnamed.CallActionsBottomSheetBinding;
import unnamed.CallActionsBottomSheetLandBinding;
import unnamed.CallActionsGenericBinding;
import unnamed.CallActiveConferenceFragmentBinding;
import unnamed.CallActiveFragmentBinding;
import unnamed.CallActiveFragmentLandBinding;
import unnamed.CallActivityBinding;
import unnamed.CallActivityOtherCallsTopBarBinding;
import unnamed.CallAudioDeviceListCellBinding;
import unnamed.CallAudioDevicesBottomSheetBinding;
import unnamed.CallConferenceActionsBottomSheetBinding;
import unnamed.CallConferenceActionsBottomSheetLandBinding;
import unnamed.CallConferenceActiveSpeakerCellBinding;
import unnamed.CallConferenceActiveSpeakerFragmentBinding;
import unnamed.CallConferenceActiveSpeakerFragmentLandBinding;
import unnamed.CallConferenceAudioOnlyFragmentBinding;
import unnamed.CallConferenceAudioOnlyCellBinding;
import unnamed.CallConferenceGridCellBinding;
import unnamed.CallConferenceGridFragmentBinding;
import unnamed.CallConferenceLayoutBottomSheetBinding;
import unnamed.CallConferenceParticipantListCellBinding;
import unnamed.CallConferenceParticipantsListFragmentBinding;
import unnamed.CallEndedActionsBinding;
import unnamed.CallEndedFragmentBinding;
import unnamed.CallEndedFragmentLandBinding;
import unnamed.CallIncomingActionsBinding;
import unnamed.CallIncomingActionsScreenLockedBinding;
import unnamed.CallIncomingActionsScreenUnlockedBinding;
import unnamed.CallIncomingFragmentBinding;
import unnamed.CallIncomingFragmentLandBinding;
import unnamed.CallListCellBinding;
import unnamed.CallMediaEncryptionInfoBinding;
import unnamed.CallMediaEncryptionStatsBottomSheetBinding;
import unnamed.CallMediaEncryptionStatsBottomSheetLandBinding;
import unnamed.CallNumpadBottomSheetBinding;
import unnamed.CallNumpadBottomSheetLandBinding;
import unnamed.CallNumpadDigitWithLettersBinding;
import unnamed.CallNumpadDigitWithPlusBinding;
import unnamed.CallNumpadDigitWithVoicemailBinding;
import unnamed.CallOutgoingActionsBinding;
import unnamed.CallOutgoingFragmentBinding;
import unnamed.CallOutgoingFragmentLandBinding;
import unnamed.CallStatsBottomSheetBinding;
import unnamed.CallStatsBottomSheetLandBinding;
import unnamed.CallTransferFragmentBinding;
import unnamed.CallsListFragmentBinding;
import unnamed.CallsListLongPressMenuBinding;
import unnamed.ChatBubbleContentGridCellBinding;
import unnamed.ChatBubbleEmojiPickerBottomSheetBinding;
import unnamed.ChatBubbleFileGridCellBinding;
import unnamed.ChatBubbleIncomingBinding;
import unnamed.ChatBubbleLongPressMenuBinding;
import unnamed.ChatBubbleMediaGridCellBinding;
import unnamed.ChatBubbleMeetingInviteContentBinding;
import unnamed.ChatBubbleOutgoingBinding;
import unnamed.ChatBubbleSingleFileContentBinding;
import unnamed.ChatBubbleSingleMediaContentBinding;
import unnamed.ChatBubbleVoiceRecordContentBinding;
import unnamed.ChatConversationAttachmentsAreaCellBinding;
import unnamed.ChatConversationSendAreaBinding;
import unnamed.ChatConversationE2eEncryptedDetailsBottomSheetBinding;
import unnamed.ChatConversationE2eEncryptedFirstEventBinding;
import unnamed.ChatConversationEditAreaBinding;
import unnamed.ChatConversationEventBinding;
import unnamed.ChatConversationFilePickersBinding;
import unnamed.ChatConversationFragmentBinding;
import unnamed.ChatConversationLongPressMenuBinding;
import unnamed.ChatConversationParticipantsAreaBinding;
import unnamed.ChatConversationPopupMenuBinding;
import unnamed.ChatConversationRecordVoiceMessageAreaBinding;
import unnamed.ChatConversationReplyAreaBinding;
import unnamed.ChatConversationSendAreaDisabledUnsecuredWarningBinding;
import unnamed.ChatConversationUnsafeDisabledDetailsBottomSheetBinding;
import unnamed.ChatConversationUnsafeFirstEventBinding;
import unnamed.ChatDocumentsFragmentBinding;
import unnamed.ChatEmojiReactionPickerBinding;
import unnamed.ChatEphemeralLifetimeFragmentBinding;
import unnamed.ChatInfoFragmentBinding;
import unnamed.ChatListCellBinding;
import unnamed.ChatListContactSuggestionCellBinding;
import unnamed.ChatListFragmentBinding;
import unnamed.ChatListFragmentLandBinding;
import unnamed.ChatMediaContentGridCellBinding;
import unnamed.ChatMediaFragmentBinding;
import unnamed.ChatMessageBottomSheetBinding;
import unnamed.ChatMessageBottomSheetListCellBinding;
import unnamed.ChatMessageDeleteMenuBinding;
import unnamed.ChatMessageForwardFragmentBinding;
import unnamed.ChatParticipantAdminPopupMenuBinding;
import unnamed.ChatParticipantListCellBinding;
import unnamed.ChatParticipantPopupMenuBinding;
import unnamed.CallNumpadDigitBinding;
import unnamed.BottomNavBarBinding;
import unnamed.ContactAvatarBigBinding;
import unnamed.ContactAvatarBinding;
import unnamed.ContactAvatarHugeBinding;
import unnamed.ContactAvatarMediumBinding;
import unnamed.ContactAvatarSmallBinding;
import unnamed.ContactDeviceTrustListCellBinding;
import unnamed.ContactFavouriteListCellBinding;
import unnamed.ContactFragmentBinding;
import unnamed.HistoryListCellBinding;
import unnamed.ContactListCellBinding;
import unnamed.ContactNewOrEditCellBinding;
import unnamed.ContactNewOrEditFragmentBinding;
import unnamed.ContactNewOrEditFragmentLandBinding;
import unnamed.ContactNumberAddressListCellBinding;
import unnamed.ContactNumberOrAddressLongPressMenuBinding;
import unnamed.ContactsListFilterPopupMenuBinding;
import unnamed.ContactsListFragmentBinding;
import unnamed.ContactsListFragmentLandBinding;
import unnamed.ContactsListLongPressMenuBinding;
import unnamed.CallConferenceParticipantsListPopupMenuBinding;
import unnamed.DialogAssistantAcceptConditionsAndPolicyBinding;
import unnamed.DialogAssistantCreateAccountConfirmPhoneNumberBinding;
import unnamed.DialogAssistantCreateAccountPhoneNumberValidationNotAvailableBinding;
import unnamed.DialogCallConfirmTransferBinding;
import unnamed.DialogCancelContactChangesBinding;
import unnamed.DialogCancelMeetingBinding;
import unnamed.DialogConfirmTurningOnVfsBinding;
import unnamed.DialogContactConfirmTrustCallBinding;
import unnamed.DialogContactTrustProcessBinding;
import unnamed.DialogKickFromConferenceBinding;
import unnamed.DialogDeleteContactBinding;
import unnamed.DialogDeleteMeetingBinding;
import unnamed.DialogLeaveGroupConversationBinding;
import unnamed.DialogManageAccountInternationalPrefixHelpBinding;
import unnamed.DialogManageAccountOutboundProxyHelpBinding;
import unnamed.DialogMergeCallsIntoConferenceBinding;
import unnamed.DialogRemoveAccountBinding;
import unnamed.DialogNumberAddressListCellBinding;
import unnamed.DialogOpenExportFileBinding;
import unnamed.DialogOpenPlainTextBinding;
import unnamed.DialogPickNumberOrAddressBinding;
import unnamed.DialogPreDialEditBinding;
import unnamed.DialogRemoveAllCallLogsBinding;
import unnamed.DialogRemoveCallLogBinding;
import unnamed.DialogRemoveCallLogsBinding;
import unnamed.DialogRemoveConversationBinding;
import unnamed.DialogRemoveConversationHistoryBinding;
import unnamed.DialogRemoveParticipantFromGroupBinding;
import unnamed.DialogSetOrEditGroupSubjectBinding;
import unnamed.DialogStartChatBinding;
import unnamed.DialogStartGroupCallFromConversationBinding;
import unnamed.DialogUpdateAccountPasswordAfterRegisterFailureBinding;
import unnamed.DialogUpdateAccountPasswordBinding;
import unnamed.DialogUpdateAvailableBinding;
import unnamed.DialogViewModel;
import unnamed.DialogZrtpSasValidationBinding;
import unnamed.DialogZrtpSasValidationLandBinding;
import unnamed.DialogZrtpSecurityAlertBinding;
import unnamed.DialogZrtpSecurityAlertLandBinding;
import unnamed.DrawerMenuBinding;
import unnamed.DrawerShortcutsListCellBinding;
import unnamed.EmptyFragmentBinding;
import unnamed.ErrorHelper;
import unnamed.FileMediaViewerActivityBinding;
import unnamed.FileMediaViewerChildFragmentBinding;
import unnamed.FileViewerActivityBinding;
import unnamed.GenericAddParticipantsFragmentBinding;
import unnamed.GenericAddressPickerContactListCellBinding;
import unnamed.GenericAddressPickerConversationListCellBinding;
import unnamed.GenericAddressPickerListDecorationBinding;
import unnamed.GenericAddressPickerSuggestionListCellBinding;
import unnamed.HelpFragmentBinding;
import unnamed.HistoryCallListCellBinding;
import unnamed.HistoryFragmentBinding;
import unnamed.HistoryListContactSuggestionCellBinding;
import unnamed.HistoryListFragmentBinding;
import unnamed.HistoryListFragmentLandBinding;
import unnamed.HistoryListLongPressMenuBinding;
import unnamed.HistoryPopupMenuBinding;
import unnamed.SettingsCallsBinding;
import unnamed.SettingsNetworkBinding;
import unnamed.MainActivityAlertTopBarBinding;
import unnamed.MainActivityBinding;
import unnamed.MainActivityInCallTopBarBinding;
import unnamed.MainActivityPendingSharingTopBarBinding;
import unnamed.MainActivitySw600dpLandBinding;
import unnamed.MainActivityTopBarBinding;
import unnamed.MainActivityTopBarLandBinding;
import unnamed.MainActivityTopBarSw600dpLandBinding;
import unnamed.MeetingsListLongPressMenuBinding;
import unnamed.MeetingEditFragmentBinding;
import unnamed.MeetingFragmentBinding;
import unnamed.MeetingListCellBinding;
import unnamed.MeetingListTodayIndicatorBinding;
import unnamed.MeetingParticipantListCellBinding;
import unnamed.MeetingPopupMenuBinding;
import unnamed.MeetingScheduleFragmentBinding;
import unnamed.MeetingScheduleParticipantListCellBinding;
import unnamed.MeetingWaitingRoomFragmentBinding;
import unnamed.MeetingWaitingRoomFragmentLandBinding;
import unnamed.MeetingsListDecorationBinding;
import unnamed.MeetingsListFragmentBinding;
import unnamed.MeetingsListFragmentLandBinding;
import unnamed.AccountProfileSecureModeFragmentBinding;
import unnamed.OperationInProgressBinding;
import unnamed.AssistantPermissionsFragmentBinding;
import unnamed.RecordingListCellBinding;
import unnamed.RecordingPlayerFragmentBinding;
import unnamed.RecordingsListDecorationBinding;
import unnamed.RecordingsListFragmentBinding;
import unnamed.RecordingsListLongPressMenuBinding;
import unnamed.RuntimeFailures;
import unnamed.SettingsAdvancedCallsAutoAnswerBinding;
import unnamed.SettingsAdvancedCallsEarlyMediaBinding;
import unnamed.SettingsAdvancedCallsFragmentBinding;
import unnamed.SettingsAdvancedFragmentBinding;
import unnamed.SettingsChatBinding;
import unnamed.SettingsCodecListCellBinding;
import unnamed.SettingsContactsBinding;
import unnamed.SettingsContactsCarddavBinding;
import unnamed.SettingsContactsCarddavLdapListCellBinding;
import unnamed.SettingsContactsLdapBinding;
import unnamed.SettingsDeveloperFragmentBinding;
import unnamed.SettingsFragmentBinding;
import unnamed.SettingsSecurityBinding;
import unnamed.SettingsTunnelBinding;
import unnamed.SettingsUserInterfaceBinding;
import unnamed.SingleSignOnActivityBinding;
import unnamed.AssistantThirdPartySipAccountLoginFragmentBinding;
import unnamed.AssistantThirdPartySipAccountLoginFragmentSw600dpBinding;
import unnamed.StartCallFragmentBinding;
import unnamed.StartCallNumpadBottomSheetBinding;
import unnamed.StartChatFragmentBinding;
import unnamed.TextUtil;
import unnamed.ToastBinding;
import unnamed.HelpDebugFragmentBinding;
import unnamed.ViewIds;
import unnamed.WelcomeActivityBinding;
import unnamed.WelcomeActivityLandBinding;
import unnamed.WelcomeActivitySw600dpBinding;
import unnamed.ViewDataBinding;
import unnamed.DataBinderMapper;

/**
 * Has no instance fields. layoutIds is static and filled once, so any two instances answer every
 * lookup the same way. The three range methods are static and can be called without an instance.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps R.layout ids to dense local ids 1 to 222, numbered in alphabetical order of layout name.
   * Each value must equal the case label that builds that layout in getDataBinder or in a getDataBinderUpTo
   * method. Inserting a layout in the middle means renumbering every later entry and its case
   * label together. 0 is never used as a value, because get reports a missing key as 0. The
   * capacity 222 equals the number of put calls, so the array does not grow while the static block
   * fills it.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(222);

  static {
    // This block runs once, during class initialization. The JVM finishes it before any other
    // static member of the class is read, so getDataBinder never sees a partly filled table.
    layoutIds.put(R.layout.account_advanced_settings, 1);
    // A layout with land or sw600dp variants still has a single entry, because Android resource
    // variants share one R.layout id. The case for that id tells the variants apart by the tag
    // string on the root view, as case 19 does for the three bottom_nav_bar tags.
    layoutIds.put(R.layout.account_list_cell, 2);
    layoutIds.put(R.layout.account_nat_policy_settings, 3);
    layoutIds.put(R.layout.account_profile_device_list_cell, 4);
    layoutIds.put(R.layout.account_profile_fragment, 5);
    layoutIds.put(R.layout.account_profile_secure_mode_fragment, 6);
    layoutIds.put(R.layout.account_settings_fragment, 7);
    layoutIds.put(R.layout.address_selected_list_cell, 8);
    layoutIds.put(R.layout.assistant_activity, 9);
    layoutIds.put(R.layout.assistant_auto_detect_fragment, 10);
    layoutIds.put(R.layout.assistant_landing_fragment, 11);
    layoutIds.put(R.layout.assistant_permissions_fragment, 12);
    layoutIds.put(R.layout.assistant_qr_code_scanner_fragment, 13);
    layoutIds.put(R.layout.assistant_recover_account_fragment, 14);
    layoutIds.put(R.layout.assistant_register_confirm_sms_code_fragment, 15);
    layoutIds.put(R.layout.assistant_register_fragment, 16);
    layoutIds.put(R.layout.assistant_third_party_sip_account_login_fragment, 17);
    layoutIds.put(R.layout.assistant_third_party_sip_account_warning_fragment, 18);
    // bottom_nav_bar gets 19. Its case accepts three tags, layout-land, the default layout folder
    // and layout-sw600dp-land, and each builds its own binding class.
    layoutIds.put(R.layout.bottom_nav_bar, 19);
    layoutIds.put(R.layout.call_actions_bottom_sheet, 20);
    layoutIds.put(R.layout.call_actions_generic, 21);
    layoutIds.put(R.layout.call_active_conference_fragment, 22);
    layoutIds.put(R.layout.call_active_fragment, 23);
    layoutIds.put(R.layout.call_activity, 24);
    layoutIds.put(R.layout.call_activity_other_calls_top_bar, 25);
    layoutIds.put(R.layout.call_audio_device_list_cell, 26);
    layoutIds.put(R.layout.call_audio_devices_bottom_sheet, 27);
    layoutIds.put(R.layout.call_conference_actions_bottom_sheet, 28);
    layoutIds.put(R.layout.call_conference_active_speaker_cell, 29);
    layoutIds.put(R.layout.call_conference_active_speaker_fragment, 30);
    layoutIds.put(R.layout.call_conference_audio_only_cell, 31);
    layoutIds.put(R.layout.call_conference_audio_only_fragment, 32);
    layoutIds.put(R.layout.call_conference_grid_cell, 33);
    layoutIds.put(R.layout.call_conference_grid_fragment, 34);
    layoutIds.put(R.layout.call_conference_layout_bottom_sheet, 35);
    layoutIds.put(R.layout.call_conference_participant_list_cell, 36);
    layoutIds.put(R.layout.call_conference_participants_list_fragment, 37);
    layoutIds.put(R.layout.call_conference_participants_list_popup_menu, 38);
    layoutIds.put(R.layout.call_ended_actions, 39);
    layoutIds.put(R.layout.call_ended_fragment, 40);
    layoutIds.put(R.layout.call_incoming_actions, 41);
    layoutIds.put(R.layout.call_incoming_actions_screen_locked, 42);
    layoutIds.put(R.layout.call_incoming_actions_screen_unlocked, 43);
    layoutIds.put(R.layout.call_incoming_fragment, 44);
    layoutIds.put(R.layout.call_list_cell, 45);
    layoutIds.put(R.layout.call_media_encryption_info, 46);
    layoutIds.put(R.layout.call_media_encryption_stats_bottom_sheet, 47);
    layoutIds.put(R.layout.call_numpad_bottom_sheet, 48);
    // Worked routing: call_numpad_digit is 49, and (49 - 1) / 50 = 0, so getDataBinder sends it to
    // getDataBinderUpTo50.
    layoutIds.put(R.layout.call_numpad_digit, 49);
    // 50 is the last id of group 0: (50 - 1) / 50 = 0 in integer division, so
    // call_numpad_digit_with_letters stays in getDataBinderUpTo50.
    layoutIds.put(R.layout.call_numpad_digit_with_letters, 50);
    // 51 starts group 1: (51 - 1) / 50 = 1. That is why its case lives in getDataBinderUpTo100 and
    // not beside 49 and 50.
    layoutIds.put(R.layout.call_numpad_digit_with_plus, 51);
    layoutIds.put(R.layout.call_numpad_digit_with_voicemail, 52);
    layoutIds.put(R.layout.call_outgoing_actions, 53);
    layoutIds.put(R.layout.call_outgoing_fragment, 54);
    layoutIds.put(R.layout.call_stats_bottom_sheet, 55);
    layoutIds.put(R.layout.call_transfer_fragment, 56);
    layoutIds.put(R.layout.calls_list_fragment, 57);
    layoutIds.put(R.layout.calls_list_long_press_menu, 58);
    layoutIds.put(R.layout.chat_bubble_content_grid_cell, 59);
    layoutIds.put(R.layout.chat_bubble_emoji_picker_bottom_sheet, 60);
    layoutIds.put(R.layout.chat_bubble_file_grid_cell, 61);
    layoutIds.put(R.layout.chat_bubble_incoming, 62);
    layoutIds.put(R.layout.chat_bubble_long_press_menu, 63);
    layoutIds.put(R.layout.chat_bubble_media_grid_cell, 64);
    layoutIds.put(R.layout.chat_bubble_meeting_invite_content, 65);
    layoutIds.put(R.layout.chat_bubble_outgoing, 66);
    layoutIds.put(R.layout.chat_bubble_single_file_content, 67);
    layoutIds.put(R.layout.chat_bubble_single_media_content, 68);
    layoutIds.put(R.layout.chat_bubble_voice_record_content, 69);
    layoutIds.put(R.layout.chat_conversation_attachments_area, 70);
    layoutIds.put(R.layout.chat_conversation_attachments_area_cell, 71);
    layoutIds.put(R.layout.chat_conversation_e2e_encrypted_details_bottom_sheet, 72);
    layoutIds.put(R.layout.chat_conversation_e2e_encrypted_first_event, 73);
    layoutIds.put(R.layout.chat_conversation_edit_area, 74);
    layoutIds.put(R.layout.chat_conversation_event, 75);
    layoutIds.put(R.layout.chat_conversation_file_pickers, 76);
    layoutIds.put(R.layout.chat_conversation_fragment, 77);
    layoutIds.put(R.layout.chat_conversation_long_press_menu, 78);
    layoutIds.put(R.layout.chat_conversation_participants_area, 79);
    layoutIds.put(R.layout.chat_conversation_popup_menu, 80);
    layoutIds.put(R.layout.chat_conversation_record_voice_message_area, 81);
    layoutIds.put(R.layout.chat_conversation_reply_area, 82);
    layoutIds.put(R.layout.chat_conversation_send_area, 83);
    layoutIds.put(R.layout.chat_conversation_send_area_disabled_unsecured_warning, 84);
    layoutIds.put(R.layout.chat_conversation_unsafe_disabled_details_bottom_sheet, 85);
    layoutIds.put(R.layout.chat_conversation_unsafe_first_event, 86);
    layoutIds.put(R.layout.chat_documents_fragment, 87);
    layoutIds.put(R.layout.chat_emoji_reaction_picker, 88);
    layoutIds.put(R.layout.chat_ephemeral_lifetime_fragment, 89);
    layoutIds.put(R.layout.chat_info_fragment, 90);
    layoutIds.put(R.layout.chat_list_cell, 91);
    layoutIds.put(R.layout.chat_list_contact_suggestion_cell, 92);
    layoutIds.put(R.layout.chat_list_fragment, 93);
    layoutIds.put(R.layout.chat_media_content_grid_cell, 94);
    layoutIds.put(R.layout.chat_media_fragment, 95);
    layoutIds.put(R.layout.chat_message_bottom_sheet, 96);
    layoutIds.put(R.layout.chat_message_bottom_sheet_list_cell, 97);
    layoutIds.put(R.layout.chat_message_delete_menu, 98);
    layoutIds.put(R.layout.chat_message_forward_fragment, 99);
    // 100 closes group 1, since (100 - 1) / 50 = 1. Renumbering this entry to 101 would mean
    // moving its case into getDataBinderUpTo150 as well.
    layoutIds.put(R.layout.chat_participant_admin_popup_menu, 100);
    // 101 opens group 2: (101 - 1) / 50 = 2, which getDataBinderUpTo150 handles.
    layoutIds.put(R.layout.chat_participant_list_cell, 101);
    layoutIds.put(R.layout.chat_participant_popup_menu, 102);
    layoutIds.put(R.layout.contact_avatar, 103);
    layoutIds.put(R.layout.contact_avatar_big, 104);
    layoutIds.put(R.layout.contact_avatar_huge, 105);
    layoutIds.put(R.layout.contact_avatar_medium, 106);
    layoutIds.put(R.layout.contact_avatar_small, 107);
    layoutIds.put(R.layout.contact_device_trust_list_cell, 108);
    layoutIds.put(R.layout.contact_favourite_list_cell, 109);
    layoutIds.put(R.layout.contact_fragment, 110);
    layoutIds.put(R.layout.contact_list_cell, 111);
    layoutIds.put(R.layout.contact_new_or_edit_fragment, 112);
    // 113 and 114 are separate layouts built by one binding class, ContactNewOrEditCellBinding.
    // Their cases differ only in the byte passed to its constructor: 0 for this entry and 1 for
    // the next.
    layoutIds.put(R.layout.contact_new_or_edit_phone_number_cell, 113);
    layoutIds.put(R.layout.contact_new_or_edit_sip_address_cell, 114);
    layoutIds.put(R.layout.contact_number_address_list_cell, 115);
    layoutIds.put(R.layout.contact_number_or_address_long_press_menu, 116);
    layoutIds.put(R.layout.contacts_list_filter_popup_menu, 117);
    layoutIds.put(R.layout.contacts_list_fragment, 118);
    layoutIds.put(R.layout.contacts_list_long_press_menu, 119);
    layoutIds.put(R.layout.dialog_assistant_accept_conditions_and_policy, 120);
    layoutIds.put(R.layout.dialog_assistant_create_account_confirm_phone_number, 121);
    layoutIds.put(R.layout.dialog_assistant_create_account_phone_number_validation_not_available, 122);
    layoutIds.put(R.layout.dialog_call_confirm_transfer, 123);
    layoutIds.put(R.layout.dialog_cancel_contact_changes, 124);
    layoutIds.put(R.layout.dialog_cancel_meeting, 125);
    layoutIds.put(R.layout.dialog_confirm_turning_on_vfs, 126);
    layoutIds.put(R.layout.dialog_contact_confirm_trust_call, 127);
    layoutIds.put(R.layout.dialog_contact_trust_process, 128);
    layoutIds.put(R.layout.dialog_delete_contact, 129);
    layoutIds.put(R.layout.dialog_delete_meeting, 130);
    layoutIds.put(R.layout.dialog_kick_from_conference, 131);
    layoutIds.put(R.layout.dialog_leave_group_conversation, 132);
    layoutIds.put(R.layout.dialog_manage_account_international_prefix_help, 133);
    layoutIds.put(R.layout.dialog_manage_account_outbound_proxy_help, 134);
    layoutIds.put(R.layout.dialog_merge_calls_into_conference, 135);
    layoutIds.put(R.layout.dialog_number_address_list_cell, 136);
    layoutIds.put(R.layout.dialog_open_export_file, 137);
    layoutIds.put(R.layout.dialog_open_plain_text, 138);
    layoutIds.put(R.layout.dialog_pick_number_or_address, 139);
    layoutIds.put(R.layout.dialog_pre_dial_edit, 140);
    layoutIds.put(R.layout.dialog_remove_account, 141);
    layoutIds.put(R.layout.dialog_remove_all_call_logs, 142);
    layoutIds.put(R.layout.dialog_remove_call_log, 143);
    layoutIds.put(R.layout.dialog_remove_call_logs, 144);
    layoutIds.put(R.layout.dialog_remove_conversation, 145);
    layoutIds.put(R.layout.dialog_remove_conversation_history, 146);
    layoutIds.put(R.layout.dialog_remove_participant_from_group, 147);
    layoutIds.put(R.layout.dialog_set_or_edit_group_subject, 148);
    layoutIds.put(R.layout.dialog_start_chat, 149);
    layoutIds.put(R.layout.dialog_start_group_call_from_conversation, 150);
    layoutIds.put(R.layout.dialog_update_account_password, 151);
    // 151 is the first id of group 3: (151 - 1) / 50 = 3. Group 3 has no method of its own; its
    // switch sits in the else branch of getDataBinder.
    layoutIds.put(R.layout.dialog_update_account_password_after_register_failure, 152);
    layoutIds.put(R.layout.dialog_update_available, 153);
    layoutIds.put(R.layout.dialog_zrtp_sas_validation, 154);
    layoutIds.put(R.layout.dialog_zrtp_security_alert, 155);
    layoutIds.put(R.layout.drawer_menu, 156);
    layoutIds.put(R.layout.drawer_shortcuts_list_cell, 157);
    layoutIds.put(R.layout.empty_fragment, 158);
    layoutIds.put(R.layout.file_media_viewer_activity, 159);
    layoutIds.put(R.layout.file_media_viewer_child_fragment, 160);
    layoutIds.put(R.layout.file_viewer_activity, 161);
    layoutIds.put(R.layout.generic_add_participants_fragment, 162);
    layoutIds.put(R.layout.generic_address_picker_contact_list_cell, 163);
    layoutIds.put(R.layout.generic_address_picker_conversation_list_cell, 164);
    layoutIds.put(R.layout.generic_address_picker_list_decoration, 165);
    layoutIds.put(R.layout.generic_address_picker_suggestion_list_cell, 166);
    layoutIds.put(R.layout.help_debug_fragment, 167);
    layoutIds.put(R.layout.help_fragment, 168);
    layoutIds.put(R.layout.history_call_list_cell, 169);
    layoutIds.put(R.layout.history_fragment, 170);
    layoutIds.put(R.layout.history_list_cell, 171);
    layoutIds.put(R.layout.history_list_contact_suggestion_cell, 172);
    layoutIds.put(R.layout.history_list_fragment, 173);
    layoutIds.put(R.layout.history_list_long_press_menu, 174);
    layoutIds.put(R.layout.history_popup_menu, 175);
    // main_activity, 176, accepts two tags, the default folder and layout-sw600dp-land. Both are
    // assembled by hand from a mapBindings array of eight slots.
    layoutIds.put(R.layout.main_activity, 176);
    layoutIds.put(R.layout.main_activity_alert_top_bar, 177);
    layoutIds.put(R.layout.main_activity_in_call_top_bar, 178);
    layoutIds.put(R.layout.main_activity_pending_sharing_top_bar, 179);
    layoutIds.put(R.layout.main_activity_top_bar, 180);
    layoutIds.put(R.layout.meeting_edit_fragment, 181);
    layoutIds.put(R.layout.meeting_fragment, 182);
    layoutIds.put(R.layout.meeting_list_cell, 183);
    layoutIds.put(R.layout.meeting_list_today_indicator, 184);
    layoutIds.put(R.layout.meeting_participant_list_cell, 185);
    layoutIds.put(R.layout.meeting_popup_menu, 186);
    layoutIds.put(R.layout.meeting_schedule_fragment, 187);
    layoutIds.put(R.layout.meeting_schedule_participant_list_cell, 188);
    layoutIds.put(R.layout.meeting_waiting_room_fragment, 189);
    layoutIds.put(R.layout.meetings_list_decoration, 190);
    layoutIds.put(R.layout.meetings_list_fragment, 191);
    layoutIds.put(R.layout.meetings_list_long_press_menu, 192);
    layoutIds.put(R.layout.operation_in_progress, 193);
    layoutIds.put(R.layout.recording_list_cell, 194);
    layoutIds.put(R.layout.recording_player_fragment, 195);
    layoutIds.put(R.layout.recordings_list_decoration, 196);
    layoutIds.put(R.layout.recordings_list_fragment, 197);
    layoutIds.put(R.layout.recordings_list_long_press_menu, 198);
    layoutIds.put(R.layout.settings_advanced_calls_auto_answer, 199);
    // 200 is the last id the inline group 3 switch handles, because (200 - 1) / 50 = 3.
    layoutIds.put(R.layout.settings_advanced_calls_early_media, 200);
    // 201 opens group 4, since (201 - 1) / 50 = 4. It is matched by the switch inside the group ==
    // 4 test.
    layoutIds.put(R.layout.settings_advanced_calls_fragment, 201);
    layoutIds.put(R.layout.settings_advanced_fragment, 202);
    layoutIds.put(R.layout.settings_calls, 203);
    layoutIds.put(R.layout.settings_chat, 204);
    layoutIds.put(R.layout.settings_codec_list_cell, 205);
    layoutIds.put(R.layout.settings_contacts, 206);
    layoutIds.put(R.layout.settings_contacts_carddav, 207);
    layoutIds.put(R.layout.settings_contacts_carddav_ldap_list_cell, 208);
    layoutIds.put(R.layout.settings_contacts_ldap, 209);
    layoutIds.put(R.layout.settings_developer_fragment, 210);
    layoutIds.put(R.layout.settings_fragment, 211);
    // settings_meetings, 212, is built as DialogViewModel rather than as a class named after the
    // layout. Its case in the group 4 switch is the place to change that binding.
    layoutIds.put(R.layout.settings_meetings, 212);
    layoutIds.put(R.layout.settings_network, 213);
    layoutIds.put(R.layout.settings_security, 214);
    layoutIds.put(R.layout.settings_tunnel, 215);
    layoutIds.put(R.layout.settings_user_interface, 216);
    layoutIds.put(R.layout.single_sign_on_activity, 217);
    layoutIds.put(R.layout.start_call_fragment, 218);
    layoutIds.put(R.layout.start_call_numpad_bottom_sheet, 219);
    layoutIds.put(R.layout.start_chat_fragment, 220);
    layoutIds.put(R.layout.toast, 221);
    // 222 is the highest local id and the last case of the group 4 switch in getDataBinder. An entry numbered
    // 223 to 250 would fall into that switch's default and return null without a report.
    layoutIds.put(R.layout.welcome_activity, 222);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares tag with every string that layout
   * may carry. A match returns a new binding; no match hands ErrorHelper.invalidArgument a message
   * ending in the received tag, then returns null. An id outside 1 to 50 falls to default and
   * returns null with no report, so the caller must route by group first. Each test has the form
   * literal.equals(tag), so a null tag would fail every branch instead of throwing.
   */
  public static ViewDataBinding getDataBinderUpTo50(int localizedLayoutId, View view, Object tag) {
    switch (localizedLayoutId) {
      case 1:
        // The accepted tag is the folder, a slash, the layout name and _0. String.equals is exact
        // and case-sensitive, so a tag that differs in any character goes to the error report
        // below.
        if ("layout/account_advanced_settings_0".equals(tag)) {
          return new AccountAdvancedSettingsBinding(view);
        }
        // TextUtil.concat joins the fixed message and the tag. The return null that follows is
        // reached only if invalidArgument returns normally instead of throwing.
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_advanced_settings is invalid. Received: ", tag));
        return null;
      case 2:
        if ("layout/account_list_cell_0".equals(tag)) {
          return new AccountListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_list_cell is invalid. Received: ", tag));
        return null;
      case 3:
        if ("layout/account_nat_policy_settings_0".equals(tag)) {
          return new AccountNatPolicySettingsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_nat_policy_settings is invalid. Received: ", tag));
        return null;
      case 4:
        if ("layout/account_profile_device_list_cell_0".equals(tag)) {
          return new AccountProfileDeviceListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_profile_device_list_cell is invalid. Received: ", tag));
        return null;
      case 5:
        if ("layout/account_profile_fragment_0".equals(tag)) {
          return new AccountProfileFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_profile_fragment is invalid. Received: ", tag));
        return null;
      case 6:
        if ("layout/account_profile_secure_mode_fragment_0".equals(tag)) {
          // This layout is assembled here rather than through a one-argument constructor.
          // mapBindings is asked for 12 entries because the casts below read every slot from 0 to
          // 11; slot 0 is the root ConstraintLayout. The class's static sViewsWithIds table is
          // passed as the last argument, and includes is null.
          Object viewsWithIds = AccountProfileSecureModeFragmentBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(view, 12, null, AccountProfileSecureModeFragmentBinding.sViewsWithIds);
          // Each cast must match the widget type in the layout at that slot. A mismatch throws
          // ClassCastException here, before any binding is created.
          ImageView view1 = (ImageView) views[1];
          MaterialRadioButton button = (MaterialRadioButton) views[3];
          View view2 = (View) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[10];
          ImageView view4 = (ImageView) views[4];
          MaterialRadioButton button1 = (MaterialRadioButton) views[6];
          View view5 = (View) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[11];
          ImageView view7 = (ImageView) views[7];
          AppCompatTextView view8 = (AppCompatTextView) views[8];
          AppCompatTextView view9 = (AppCompatTextView) views[9];
          // Arguments are positional and several share a type. view1, view4 and view7 are all
          // ImageView, and button and button1 are both MaterialRadioButton, so swapping two would
          // still compile but bind the wrong widgets. The order here is slots 1, 3, 2, 4, 6, 5, 7
          // and 8.
          AccountProfileSecureModeFragmentBinding binding = new AccountProfileSecureModeFragmentBinding(null, view, view1, button, view2, view4, button1, view5, view7, view8);
          // -1L sets all 64 bits of dirtyFlags, so every flag position starts raised before invalidateAll() is
          // called. Each hand-built binding in this file sets it the same way.
          binding.mDirtyFlags = -1L;
          // setTag(null) clears each field view's plain tag. The binding is stored on the root
          // under the R.id.dataBinding key further down; that is a separate keyed tag, and these
          // calls leave it alone.
          binding.selectView.setTag(null);
          binding.defaultModeButton.setTag(null);
          binding.defaultModeContainer.setTag(null);
          binding.defaultModeView.setTag(null);
          binding.interopModeButton.setTag(null);
          binding.interopModeContainer.setTag(null);
          binding.interopModeView.setTag(null);
          binding.titleView.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          // The root view now carries the binding under R.id.dataBinding. This is set before
          // invalidateAll, so the view already refers to the finished binding when invalidateAll
          // runs.
          view.setTag(R.id.dataBinding, binding);
          // invalidateAll comes last, so every field and tag is already in place when it is
          // called.
          binding.invalidateAll();
          return binding;
        }
        // Reached for any tag other than the one accepted string. That includes a land or sw600dp
        // form, since this layout has no variant branch.
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_profile_secure_mode_fragment is invalid. Received: ", tag));
        return null;
      case 7:
        if ("layout/account_settings_fragment_0".equals(tag)) {
          return new AccountSettingsFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for account_settings_fragment is invalid. Received: ", tag));
        return null;
      case 8:
        if ("layout/address_selected_list_cell_0".equals(tag)) {
          return new AddressSelectedListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for address_selected_list_cell is invalid. Received: ", tag));
        return null;
      case 9:
        if ("layout/assistant_activity_0".equals(tag)) {
          // assistant_activity, id 9, is built by its own constructor from the root view alone.
          // The tag test is the only check made here.
          return new AssistantActivityBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_activity is invalid. Received: ", tag));
        return null;
      case 10:
        if ("layout/assistant_auto_detect_fragment_0".equals(tag)) {
          // Slots 0 to 7 are read below, so 8 entries are requested. The root at slot 0 is a
          // CoordinatorLayout, unlike most hand-built cases here, whose root is a
          // ConstraintLayout.
          Object viewsWithIds = AssistantAutoDetectFragmentBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(view, 8, null, AssistantAutoDetectFragmentBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[4];
          LinearLayout layout = (LinearLayout) views[7];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ProgressBar bar = (ProgressBar) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[6];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          // The constructor takes views in the order of slots 1, 7, 2, 5 and 6, not in slot order.
          // Keeping that order is what ties each widget to the right field.
          AssistantAutoDetectFragmentBinding binding = new AssistantAutoDetectFragmentBinding(null, view, view1, layout, view3, bar, view4);
          binding.dirtyFlags = -1L;
          // Only headerIcon, titleText and the root have their plain tags cleared in this case.
          binding.headerIcon.setTag(null);
          ((CoordinatorLayout) views[0]).setTag(null);
          binding.titleText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_auto_detect_fragment is invalid. Received: ", tag));
        return null;
      case 11:
        if ("layout/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentBinding(view);
        }
        // The sw600dp tag selects a second class. Both branches are exact string tests, so the
        // order of the two ifs does not change which one matches.
        if ("layout-sw600dp/assistant_landing_fragment_0".equals(tag)) {
          return new AssistantLandingFragmentSw600dpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_landing_fragment is invalid. Received: ", tag));
        return null;
      case 12:
        if ("layout/assistant_permissions_fragment_0".equals(tag)) {
          return new AssistantPermissionsFragmentBinding(view);
        }
        // Same two-variant pattern as id 11: the default folder or layout-sw600dp, each with its
        // own binding class.
        if ("layout-sw600dp/assistant_permissions_fragment_0".equals(tag)) {
          return new AssistantPermissionsFragmentSw600dpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_permissions_fragment is invalid. Received: ", tag));
        return null;
      case 13:
        if ("layout/assistant_qr_code_scanner_fragment_0".equals(tag)) {
          // Four slots: 0 is the root ConstraintLayout, 1 an ImageView, 2 a
          // RoundCornersTextureView from this app's call view package, and 3 a text view.
          Object viewsWithIds = AssistantQrCodeScannerFragmentBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(view, 4, null, AssistantQrCodeScannerFragmentBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          RoundCornersTextureView view2 = (RoundCornersTextureView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          // The constructor receives the views from slots 1 and 2, after the root.
          AssistantQrCodeScannerFragmentBinding binding = new AssistantQrCodeScannerFragmentBinding(null, view, view1, view2);
          binding.dirtyFlags = -1L;
          binding.headerIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_qr_code_scanner_fragment is invalid. Received: ", tag));
        return null;
      case 14:
        if ("layout/assistant_recover_account_fragment_0".equals(tag)) {
          return new AssistantRecoverAccountFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_recover_account_fragment is invalid. Received: ", tag));
        return null;
      case 15:
        if ("layout/assistant_register_confirm_sms_code_fragment_0".equals(tag)) {
          return new AssistantRegisterConfirmSmsCodeFragmentBinding(view);
        }
        if ("layout-sw600dp/assistant_register_confirm_sms_code_fragment_0".equals(tag)) {
          // Id 15 is a two-variant layout. A landscape tag is not accepted here and is reported as
          // invalid.
          return new AssistantRegisterConfirmSmsCodeFragmentSw600dpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_register_confirm_sms_code_fragment is invalid. Received: ", tag));
        return null;
      case 16:
        if ("layout/assistant_register_fragment_0".equals(tag)) {
          return new AssistantRegisterFragmentBinding(view);
        }
        if ("layout-sw600dp/assistant_register_fragment_0".equals(tag)) {
          return new AssistantRegisterFragmentSw600dpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_register_fragment is invalid. Received: ", tag));
        return null;
      case 17:
        // Here the sw600dp tag is tested first. Since both tests are exact equals, either order
        // gives the same result for any tag.
        if ("layout-sw600dp/assistant_third_party_sip_account_login_fragment_0".equals(tag)) {
          return new AssistantThirdPartySipAccountLoginFragmentSw600dpBinding(view);
        }
        if ("layout/assistant_third_party_sip_account_login_fragment_0".equals(tag)) {
          return new AssistantThirdPartySipAccountLoginFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_third_party_sip_account_login_fragment is invalid. Received: ", tag));
        return null;
      case 18:
        if ("layout-sw600dp/assistant_third_party_sip_account_warning_fragment_0".equals(tag)) {
          // The sw600dp variant needs 11 slots and the default one 10. The sw600dp casts read up
          // to slot 10 and include one more ImageView, so the slot indices from 5 on differ
          // between the two branches. Both roots are ScrollView.
          Object viewsWithIds = AssistantThirdPartySipAccountWarningFragmentSw600dpBinding.viewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(view, 11, null, AssistantThirdPartySipAccountWarningFragmentSw600dpBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[3];
          ImageView view5 = (ImageView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[9];
          ImageView view7 = (ImageView) views[10];
          ImageView view8 = (ImageView) views[7];
          ImageView view9 = (ImageView) views[8];
          AppCompatTextView view10 = (AppCompatTextView) views[6];
          // Both variants pass slots 1, 2, 4 and 3, in that order, to their constructors. Both
          // clear the tags of the same four fields and of the root.
          AssistantThirdPartySipAccountWarningFragmentSw600dpBinding binding = new AssistantThirdPartySipAccountWarningFragmentSw600dpBinding(null, view, view1, view2, view3, view4);
          binding.dirtyFlags = -1L;
          binding.headerIcon.setTag(null);
          binding.titleText.setTag(null);
          binding.detailsText.setTag(null);
          binding.messageText.setTag(null);
          ((ScrollView) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/assistant_third_party_sip_account_warning_fragment_0".equals(tag)) {
          Object viewsWithIds = AssistantThirdPartySipAccountWarningFragmentBinding.viewsWithIds;
          // Compared with the sw600dp branch, this layout lacks the ImageView at slot 5, so each
          // later view sits one slot lower. For example, the text at sw600dp slot 6 is slot 5
          // here, and the last ImageView moves from slot 10 to slot 9. Edit each branch's indices
          // against its own layout.
          Object[] views = ViewDataBinding.mapBindings(view, 10, null, AssistantThirdPartySipAccountWarningFragmentBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[3];
          AppCompatTextView view5 = (AppCompatTextView) views[8];
          ImageView view6 = (ImageView) views[9];
          ImageView view7 = (ImageView) views[6];
          ImageView view8 = (ImageView) views[7];
          AppCompatTextView view9 = (AppCompatTextView) views[5];
          AssistantThirdPartySipAccountWarningFragmentBinding binding = new AssistantThirdPartySipAccountWarningFragmentBinding(null, view, view1, view2, view3, view4);
          binding.dirtyFlags = -1L;
          binding.headerIcon.setTag(null);
          binding.titleText.setTag(null);
          binding.detailsText.setTag(null);
          binding.messageText.setTag(null);
          ((ScrollView) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for assistant_third_party_sip_account_warning_fragment is invalid. Received: ", tag));
        return null;
      case 19:
        // Three variants share id 19. The sw600dp form accepted here is layout-sw600dp-land; a
        // plain layout-sw600dp tag has no branch and is reported.
        if ("layout-land/bottom_nav_bar_0".equals(tag)) {
          return new BottomNavBarLandBinding(view);
        }
        if ("layout/bottom_nav_bar_0".equals(tag)) {
          return new BottomNavBarBinding(view);
        }
        if ("layout-sw600dp-land/bottom_nav_bar_0".equals(tag)) {
          return new BottomNavBarSw600dpLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for bottom_nav_bar is invalid. Received: ", tag));
        return null;
      case 20:
        // Landscape is tested before the default folder. The order has no effect because each test
        // is an exact match.
        if ("layout-land/call_actions_bottom_sheet_0".equals(tag)) {
          return new CallActionsBottomSheetLandBinding(view);
        }
        if ("layout/call_actions_bottom_sheet_0".equals(tag)) {
          return new CallActionsBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_actions_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 21:
        if ("layout/call_actions_generic_0".equals(tag)) {
          return new CallActionsGenericBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_actions_generic is invalid. Received: ", tag));
        return null;
      case 22:
        if ("layout/call_active_conference_fragment_0".equals(tag)) {
          return new CallActiveConferenceFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_active_conference_fragment is invalid. Received: ", tag));
        return null;
      case 23:
        // Two variants, the default layout and layout-land, each with its own class.
        if ("layout/call_active_fragment_0".equals(tag)) {
          return new CallActiveFragmentBinding(view);
        }
        if ("layout-land/call_active_fragment_0".equals(tag)) {
          return new CallActiveFragmentLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_active_fragment is invalid. Received: ", tag));
        return null;
      case 24:
        if ("layout/call_activity_0".equals(tag)) {
          return new CallActivityBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_activity is invalid. Received: ", tag));
        return null;
      case 25:
        if ("layout/call_activity_other_calls_top_bar_0".equals(tag)) {
          return new CallActivityOtherCallsTopBarBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_activity_other_calls_top_bar is invalid. Received: ", tag));
        return null;
      case 26:
        if ("layout/call_audio_device_list_cell_0".equals(tag)) {
          return new CallAudioDeviceListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_audio_device_list_cell is invalid. Received: ", tag));
        return null;
      case 27:
        if ("layout/call_audio_devices_bottom_sheet_0".equals(tag)) {
          return new CallAudioDevicesBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_audio_devices_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 28:
        if ("layout/call_conference_actions_bottom_sheet_0".equals(tag)) {
          return new CallConferenceActionsBottomSheetBinding(view);
        }
        if ("layout-land/call_conference_actions_bottom_sheet_0".equals(tag)) {
          return new CallConferenceActionsBottomSheetLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_actions_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 29:
        if ("layout/call_conference_active_speaker_cell_0".equals(tag)) {
          return new CallConferenceActiveSpeakerCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_active_speaker_cell is invalid. Received: ", tag));
        return null;
      case 30:
        if ("layout/call_conference_active_speaker_fragment_0".equals(tag)) {
          return new CallConferenceActiveSpeakerFragmentBinding(view);
        }
        if ("layout-land/call_conference_active_speaker_fragment_0".equals(tag)) {
          return new CallConferenceActiveSpeakerFragmentLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_active_speaker_fragment is invalid. Received: ", tag));
        return null;
      case 31:
        if ("layout/call_conference_audio_only_cell_0".equals(tag)) {
          return new CallConferenceAudioOnlyCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_audio_only_cell is invalid. Received: ", tag));
        return null;
      case 32:
        if ("layout/call_conference_audio_only_fragment_0".equals(tag)) {
          // Three slots: the root ConstraintLayout, a GridLayout at slot 1 and a ScrollView at
          // slot 2. GridLayout here is the androidx.gridlayout class imported above, not the
          // framework class used for dialog_start_chat.
          Object viewsWithIds = CallConferenceAudioOnlyFragmentBinding.sViewsWithIds;
          Object[] views = ViewDataBinding.mapBindings(view, 3, null, CallConferenceAudioOnlyFragmentBinding.sViewsWithIds);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          GridLayout layout1 = (GridLayout) views[1];
          ScrollView view1 = (ScrollView) views[2];
          // The constructor takes the root and the grid. Both then have their plain tags cleared
          // through the rootLayout and gridLayout fields.
          CallConferenceAudioOnlyFragmentBinding binding = new CallConferenceAudioOnlyFragmentBinding(null, view, layout, layout1);
          binding.mDirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.gridLayout.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_audio_only_fragment is invalid. Received: ", tag));
        return null;
      case 33:
        if ("layout/call_conference_grid_cell_0".equals(tag)) {
          return new CallConferenceGridCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_grid_cell is invalid. Received: ", tag));
        return null;
      case 34:
        if ("layout/call_conference_grid_fragment_0".equals(tag)) {
          // Both the includes and the ids-table arguments are null here. Only slots 0 and 1 are
          // read: the root ConstraintLayout and the GridBoxLayout from this app's conference view
          // package.
          Object[] views = ViewDataBinding.mapBindings(view, 2, null, null);
          ConstraintLayout layout = (ConstraintLayout) views[0];
          GridBoxLayout layout1 = (GridBoxLayout) views[1];
          CallConferenceGridFragmentBinding binding = new CallConferenceGridFragmentBinding(null, view, layout, layout1);
          binding.dirtyFlags = -1L;
          binding.rootLayout.setTag(null);
          binding.grid.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_grid_fragment is invalid. Received: ", tag));
        return null;
      case 35:
        if ("layout/call_conference_layout_bottom_sheet_0".equals(tag)) {
          return new CallConferenceLayoutBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_layout_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 36:
        if ("layout/call_conference_participant_list_cell_0".equals(tag)) {
          return new CallConferenceParticipantListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_participant_list_cell is invalid. Received: ", tag));
        return null;
      case 37:
        if ("layout/call_conference_participants_list_fragment_0".equals(tag)) {
          Object viewsWithIds = CallConferenceParticipantsListFragmentBinding.viewsWithIds;
          // Eight slots. The FloatingActionButton is at slot 4, ImageViews at 1 and 3, a
          // ConstraintLayout at 5, the RecyclerView at 6 and the texture view at 7.
          Object[] views = ViewDataBinding.mapBindings(view, 8, null, CallConferenceParticipantsListFragmentBinding.viewsWithIds);
          FloatingActionButton button = (FloatingActionButton) views[4];
          ImageView view1 = (ImageView) views[1];
          ConstraintLayout layout = (ConstraintLayout) views[5];
          RoundCornersTextureView view2 = (RoundCornersTextureView) views[7];
          RecyclerView view3 = (RecyclerView) views[6];
          ImageView view4 = (ImageView) views[3];
          AppCompatTextView view5 = (AppCompatTextView) views[2];
          // Argument order is slots 4, 1, 7, 6, 3 and 2. The RecyclerView and the texture view are
          // not the same type, so their positions are checked at compile time; the two ImageViews
          // are not.
          CallConferenceParticipantsListFragmentBinding binding = new CallConferenceParticipantsListFragmentBinding(null, view, button, view1, view2, view3, view4, view5);
          binding.dirtyFlags = -1L;
          binding.actionButton.setTag(null);
          binding.headerIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.optionsIcon.setTag(null);
          binding.titleText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_participants_list_fragment is invalid. Received: ", tag));
        return null;
      case 38:
        if ("layout/call_conference_participants_list_popup_menu_0".equals(tag)) {
          return new CallConferenceParticipantsListPopupMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_conference_participants_list_popup_menu is invalid. Received: ", tag));
        return null;
      case 39:
        // call_ended_actions, id 39, is built here when inflated alone. Its class is also the
        // child binding read from slot 6 of both call_ended_fragment branches.
        if ("layout/call_ended_actions_0".equals(tag)) {
          return new CallEndedActionsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_ended_actions is invalid. Received: ", tag));
        return null;
      case 40:
        if ("layout-land/call_ended_fragment_0".equals(tag)) {
          // Unlike most cases, this one passes an includes table, so some slots hold bindings of
          // included layouts instead of views. The landscape layout needs 8 slots against 7 for
          // the default one, because it adds a LinearLayout at slot 7.
          Object includes = CallEndedFragmentLandBinding.includes;
          Object[] views = ViewDataBinding.mapBindings(view, 8, CallEndedFragmentLandBinding.includes, CallEndedFragmentLandBinding.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          // Slots 5, 6 and 4 are child bindings of the same classes this mapper builds for ids
          // 105, 39 and 46. A cast here fails if an included layout's binding class changes.
          ContactAvatarHugeBinding avatar = (ContactAvatarHugeBinding) views[5];
          CallEndedActionsBinding actions = (CallEndedActionsBinding) views[6];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          CallMediaEncryptionInfoBinding encryptionInfo = (CallMediaEncryptionInfoBinding) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          LinearLayout layout = (LinearLayout) views[7];
          CallEndedFragmentLandBinding binding = new CallEndedFragmentLandBinding(null, view, 8, view1, avatar, actions, view2, encryptionInfo, view3);
          binding.dirtyFlags = -1L;
          binding.infoText.setTag(null);
          // Each child binding present in the array gets this parent stored in its i field. The
          // null test skips a missing child, so the assignment cannot throw.
          ViewDataBinding avatarBinding = binding.avatar;
          if (avatarBinding != null) {
            avatarBinding.i = binding;
          }
          ViewDataBinding actionsBinding = binding.actions;
          if (actionsBinding != null) {
            actionsBinding.i = binding;
          }
          binding.nameText.setTag(null);
          ViewDataBinding encryptionBinding = binding.encryptionInfo;
          if (encryptionBinding != null) {
            encryptionBinding.i = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.addressText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout/call_ended_fragment_0".equals(tag)) {
          Object includes = CallEndedFragmentBinding.includes;
          // The default layout passes includes but no ids table and reads slots 0 to 6. Slots 1 to
          // 6 hold the same views as in the landscape branch, so both constructors take the same
          // argument shape.
          Object[] views = ViewDataBinding.mapBindings(view, 7, CallEndedFragmentBinding.includes, null);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          ContactAvatarHugeBinding avatar = (ContactAvatarHugeBinding) views[5];
          CallEndedActionsBinding actions = (CallEndedActionsBinding) views[6];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          CallMediaEncryptionInfoBinding encryptionInfo = (CallMediaEncryptionInfoBinding) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          CallEndedFragmentBinding binding = new CallEndedFragmentBinding(null, view, 9, view1, avatar, actions, view2, encryptionInfo, view3);
          binding.dirtyFlags = -1L;
          binding.infoText.setTag(null);
          ViewDataBinding avatarBinding = binding.avatar;
          if (avatarBinding != null) {
            avatarBinding.i = binding;
          }
          ViewDataBinding actionsBinding = binding.actions;
          if (actionsBinding != null) {
            actionsBinding.i = binding;
          }
          binding.nameText.setTag(null);
          ViewDataBinding encryptionBinding = binding.encryptionInfo;
          if (encryptionBinding != null) {
            encryptionBinding.i = binding;
          }
          ((ConstraintLayout) views[0]).setTag(null);
          binding.addressText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_ended_fragment is invalid. Received: ", tag));
        return null;
      case 41:
        // call_incoming_actions, id 41, is built here when inflated alone. Its class is also the
        // child binding at slot 7 of both call_incoming_fragment branches.
        if ("layout/call_incoming_actions_0".equals(tag)) {
          return new CallIncomingActionsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_incoming_actions is invalid. Received: ", tag));
        return null;
      case 42:
        if ("layout/call_incoming_actions_screen_locked_0".equals(tag)) {
          return new CallIncomingActionsScreenLockedBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_incoming_actions_screen_locked is invalid. Received: ", tag));
        return null;
      case 43:
        if ("layout/call_incoming_actions_screen_unlocked_0".equals(tag)) {
          return new CallIncomingActionsScreenUnlockedBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_incoming_actions_screen_unlocked is invalid. Received: ", tag));
        return null;
      case 44:
        if ("layout/call_incoming_fragment_0".equals(tag)) {
          Object includes = CallIncomingFragmentBinding.includes;
          // Default incoming-call layout: 11 slots, with both includes and an ids table. The
          // progress indicator is slot 8, the texture view slot 9 and an ImageView slot 10.
          Object[] views = ViewDataBinding.mapBindings(view, 11, CallIncomingFragmentBinding.includes, CallIncomingFragmentBinding.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          ContactAvatarHugeBinding avatar = (ContactAvatarHugeBinding) views[6];
          CallIncomingActionsBinding actions = (CallIncomingActionsBinding) views[7];
          ImageView view2 = (ImageView) views[10];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          CircularProgressIndicator indicator = (CircularProgressIndicator) views[8];
          AppCompatTextView view6 = (AppCompatTextView) views[1];
          RoundCornersTextureView view7 = (RoundCornersTextureView) views[9];
          // The constructor takes slot 2, the two child bindings from slots 6 and 7, then slots 3,
          // 5, 4, 1 and 9.
          CallIncomingFragmentBinding binding = new CallIncomingFragmentBinding(null, view, 10, view1, avatar, actions, view3, view4, view5, view6, view7);
          binding.dirtyFlags = -1L;
          binding.addressText.setTag(null);
          ViewDataBinding avatarBinding = binding.avatar;
          if (avatarBinding != null) {
            avatarBinding.i = binding;
          }
          ViewDataBinding actionsBinding = binding.actions;
          if (actionsBinding != null) {
            actionsBinding.i = binding;
          }
          binding.statusText.setTag(null);
          binding.detailsText.setTag(null);
          binding.infoText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.nameText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        if ("layout-land/call_incoming_fragment_0".equals(tag)) {
          Object includes = CallIncomingFragmentLandBinding.includes;
          // The landscape layout adds a LinearLayout at slot 8. That pushes the indicator to 9,
          // the texture view to 10 and the ImageView to 11, so 12 slots are requested instead of
          // 11. Slots 0 to 7 match the default branch.
          Object[] views = ViewDataBinding.mapBindings(view, 12, CallIncomingFragmentLandBinding.includes, CallIncomingFragmentLandBinding.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[2];
          ContactAvatarHugeBinding avatar = (ContactAvatarHugeBinding) views[6];
          CallIncomingActionsBinding actions = (CallIncomingActionsBinding) views[7];
          ImageView view2 = (ImageView) views[11];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[5];
          AppCompatTextView view5 = (AppCompatTextView) views[4];
          CircularProgressIndicator indicator = (CircularProgressIndicator) views[9];
          AppCompatTextView view6 = (AppCompatTextView) views[1];
          LinearLayout layout = (LinearLayout) views[8];
          RoundCornersTextureView view7 = (RoundCornersTextureView) views[10];
          // Same argument shape as the default branch, except that the texture view comes from
          // slot 10.
          CallIncomingFragmentLandBinding binding = new CallIncomingFragmentLandBinding(null, view, 9, view1, avatar, actions, view3, view4, view5, view6, view7);
          binding.dirtyFlags = -1L;
          binding.addressText.setTag(null);
          ViewDataBinding avatarBinding = binding.avatar;
          if (avatarBinding != null) {
            avatarBinding.i = binding;
          }
          ViewDataBinding actionsBinding = binding.actions;
          if (actionsBinding != null) {
            actionsBinding.i = binding;
          }
          binding.statusText.setTag(null);
          binding.detailsText.setTag(null);
          binding.infoText.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.nameText.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_incoming_fragment is invalid. Received: ", tag));
        return null;
      case 45:
        if ("layout/call_list_cell_0".equals(tag)) {
          return new CallListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_list_cell is invalid. Received: ", tag));
        return null;
      case 46:
        // call_media_encryption_info, id 46, is built here when inflated alone. Inside
        // call_ended_fragment its class arrives instead as the child binding in slot 4.
        if ("layout/call_media_encryption_info_0".equals(tag)) {
          return new CallMediaEncryptionInfoBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_media_encryption_info is invalid. Received: ", tag));
        return null;
      case 47:
        // Landscape is tested first, then the default folder; each has its own class.
        if ("layout-land/call_media_encryption_stats_bottom_sheet_0".equals(tag)) {
          return new CallMediaEncryptionStatsBottomSheetLandBinding(view);
        }
        if ("layout/call_media_encryption_stats_bottom_sheet_0".equals(tag)) {
          return new CallMediaEncryptionStatsBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_media_encryption_stats_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 48:
        // Two variants of the numpad bottom sheet, landscape first. Either order matches the same
        // way.
        if ("layout-land/call_numpad_bottom_sheet_0".equals(tag)) {
          return new CallNumpadBottomSheetLandBinding(view);
        }
        if ("layout/call_numpad_bottom_sheet_0".equals(tag)) {
          return new CallNumpadBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_numpad_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 49:
        if ("layout/call_numpad_digit_0".equals(tag)) {
          return new CallNumpadDigitBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_numpad_digit is invalid. Received: ", tag));
        return null;
      case 50:
        if ("layout/call_numpad_digit_with_letters_0".equals(tag)) {
          return new CallNumpadDigitWithLettersBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_numpad_digit_with_letters is invalid. Received: ", tag));
        return null;
      // Every id from 1 to 50 has a case above. Default therefore runs only for an id this method
      // should not receive, and it returns null with no report.
      default:
        return null;
    }
  }

  /**
   * Same contract as getDataBinderUpTo50, for local ids 51 to 100. getDataBinder routes an id here only when
   * (id - 1) / 50 is 1.
   */
  public static ViewDataBinding getDataBinderUpTo100(int localizedLayoutId, View view, Object tag) {
    switch (localizedLayoutId) {
      // 51 is the lowest id here: (51 - 1) / 50 = 1.
      case 51:
        if ("layout/call_numpad_digit_with_plus_0".equals(tag)) {
          return new CallNumpadDigitWithPlusBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_numpad_digit_with_plus is invalid. Received: ", tag));
        return null;
      case 52:
        if ("layout/call_numpad_digit_with_voicemail_0".equals(tag)) {
          return new CallNumpadDigitWithVoicemailBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_numpad_digit_with_voicemail is invalid. Received: ", tag));
        return null;
      case 53:
        if ("layout/call_outgoing_actions_0".equals(tag)) {
          return new CallOutgoingActionsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_outgoing_actions is invalid. Received: ", tag));
        return null;
      case 54:
        // Two variants, landscape tested first. Either order gives the same result.
        if ("layout-land/call_outgoing_fragment_0".equals(tag)) {
          return new CallOutgoingFragmentLandBinding(view);
        }
        if ("layout/call_outgoing_fragment_0".equals(tag)) {
          return new CallOutgoingFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_outgoing_fragment is invalid. Received: ", tag));
        return null;
      case 55:
        // Default before landscape here, the reverse of id 54. The outcome is the same.
        if ("layout/call_stats_bottom_sheet_0".equals(tag)) {
          return new CallStatsBottomSheetBinding(view);
        }
        if ("layout-land/call_stats_bottom_sheet_0".equals(tag)) {
          return new CallStatsBottomSheetLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_stats_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 56:
        if ("layout/call_transfer_fragment_0".equals(tag)) {
          return new CallTransferFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for call_transfer_fragment is invalid. Received: ", tag));
        return null;
      case 57:
        if ("layout/calls_list_fragment_0".equals(tag)) {
          Object viewsWithIds = CallsListFragmentBinding.viewsWithIds;
          // Seven slots. The root is slot 0, another ConstraintLayout sits at slot 4 and the
          // RecyclerView at slot 5.
          Object[] views = ViewDataBinding.mapBindings(view, 7, null, CallsListFragmentBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          RecyclerView view2 = (RecyclerView) views[5];
          ConstraintLayout layout = (ConstraintLayout) views[4];
          RoundCornersTextureView view3 = (RoundCornersTextureView) views[6];
          ImageView view4 = (ImageView) views[2];
          AppCompatTextView view5 = (AppCompatTextView) views[3];
          // The constructor receives slots 1, 5, 6 and 2 in that order. headerIcon, optionsIcon
          // and the root then have their plain tags cleared.
          CallsListFragmentBinding binding = new CallsListFragmentBinding(null, view, view1, view2, view3, view4);
          binding.dirtyFlags = -1L;
          binding.headerIcon.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.optionsIcon.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for calls_list_fragment is invalid. Received: ", tag));
        return null;
      case 58:
        if ("layout/calls_list_long_press_menu_0".equals(tag)) {
          // A menu of three text items: no includes, no ids table, and four slots read from 0 to
          // 3. The constructor receives slots 3, 1 and 2 in that order, so array order is not item
          // order.
          Object[] views = ViewDataBinding.mapBindings(view, 4, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          CallsListLongPressMenuBinding binding = new CallsListLongPressMenuBinding(null, view, view1, view2, view3);
          binding.dirtyFlags = -1L;
          binding.thirdItem.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.firstItem.setTag(null);
          binding.secondItem.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for calls_list_long_press_menu is invalid. Received: ", tag));
        return null;
      case 59:
        if ("layout/chat_bubble_content_grid_cell_0".equals(tag)) {
          return new ChatBubbleContentGridCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_content_grid_cell is invalid. Received: ", tag));
        return null;
      // Ids 59 to 69, the chat bubble layouts, each accept one default-folder tag and use a
      // one-argument constructor.
      case 60:
        if ("layout/chat_bubble_emoji_picker_bottom_sheet_0".equals(tag)) {
          return new ChatBubbleEmojiPickerBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_emoji_picker_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 61:
        if ("layout/chat_bubble_file_grid_cell_0".equals(tag)) {
          return new ChatBubbleFileGridCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_file_grid_cell is invalid. Received: ", tag));
        return null;
      case 62:
        if ("layout/chat_bubble_incoming_0".equals(tag)) {
          return new ChatBubbleIncomingBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_incoming is invalid. Received: ", tag));
        return null;
      case 63:
        if ("layout/chat_bubble_long_press_menu_0".equals(tag)) {
          return new ChatBubbleLongPressMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_long_press_menu is invalid. Received: ", tag));
        return null;
      case 64:
        if ("layout/chat_bubble_media_grid_cell_0".equals(tag)) {
          return new ChatBubbleMediaGridCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_media_grid_cell is invalid. Received: ", tag));
        return null;
      case 65:
        if ("layout/chat_bubble_meeting_invite_content_0".equals(tag)) {
          return new ChatBubbleMeetingInviteContentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_meeting_invite_content is invalid. Received: ", tag));
        return null;
      case 66:
        if ("layout/chat_bubble_outgoing_0".equals(tag)) {
          return new ChatBubbleOutgoingBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_outgoing is invalid. Received: ", tag));
        return null;
      case 67:
        if ("layout/chat_bubble_single_file_content_0".equals(tag)) {
          return new ChatBubbleSingleFileContentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_single_file_content is invalid. Received: ", tag));
        return null;
      case 68:
        if ("layout/chat_bubble_single_media_content_0".equals(tag)) {
          return new ChatBubbleSingleMediaContentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_single_media_content is invalid. Received: ", tag));
        return null;
      case 69:
        if ("layout/chat_bubble_voice_record_content_0".equals(tag)) {
          return new ChatBubbleVoiceRecordContentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_bubble_voice_record_content is invalid. Received: ", tag));
        return null;
      case 70:
        if ("layout/chat_conversation_attachments_area_0".equals(tag)) {
          return new ChatConversationAttachmentsAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_attachments_area is invalid. Received: ", tag));
        return null;
      case 71:
        if ("layout/chat_conversation_attachments_area_cell_0".equals(tag)) {
          return new ChatConversationAttachmentsAreaCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_attachments_area_cell is invalid. Received: ", tag));
        return null;
      case 72:
        if ("layout/chat_conversation_e2e_encrypted_details_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = ChatConversationE2eEncryptedDetailsBottomSheetBinding.viewsWithIds;
          // Five slots with an ids table. This constructor takes 0, the root and null, and only
          // the root ConstraintLayout's plain tag is cleared.
          Object[] views = ViewDataBinding.mapBindings(view, 5, null, ChatConversationE2eEncryptedDetailsBottomSheetBinding.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[4];
          ImageView view2 = (ImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[3];
          AppCompatTextView view4 = (AppCompatTextView) views[1];
          ChatConversationE2eEncryptedDetailsBottomSheetBinding binding = new ChatConversationE2eEncryptedDetailsBottomSheetBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_e2e_encrypted_details_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 73:
        if ("layout/chat_conversation_e2e_encrypted_first_event_0".equals(tag)) {
          Object viewsWithIds = ChatConversationE2eEncryptedFirstEventBinding.viewsWithIds;
          // Same construction as id 72: five slots, a constructor given 0, the root and null, and
          // the root's tag cleared.
          Object[] views = ViewDataBinding.mapBindings(view, 5, null, ChatConversationE2eEncryptedFirstEventBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          ImageView view2 = (ImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[3];
          ChatConversationE2eEncryptedFirstEventBinding binding = new ChatConversationE2eEncryptedFirstEventBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_e2e_encrypted_first_event is invalid. Received: ", tag));
        return null;
      case 74:
        if ("layout/chat_conversation_edit_area_0".equals(tag)) {
          return new ChatConversationEditAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_edit_area is invalid. Received: ", tag));
        return null;
      case 75:
        if ("layout/chat_conversation_event_0".equals(tag)) {
          return new ChatConversationEventBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_event is invalid. Received: ", tag));
        return null;
      case 76:
        if ("layout/chat_conversation_file_pickers_0".equals(tag)) {
          return new ChatConversationFilePickersBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_file_pickers is invalid. Received: ", tag));
        return null;
      case 77:
        if ("layout/chat_conversation_fragment_0".equals(tag)) {
          return new ChatConversationFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_fragment is invalid. Received: ", tag));
        return null;
      case 78:
        if ("layout/chat_conversation_long_press_menu_0".equals(tag)) {
          // Five menu items in slots 1 to 5 plus the root at slot 0, so six slots. The constructor
          // order is slots 3, 4, 5, 1 and 2.
          Object[] views = ViewDataBinding.mapBindings(view, 6, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[4];
          AppCompatTextView view3 = (AppCompatTextView) views[5];
          AppCompatTextView view4 = (AppCompatTextView) views[1];
          AppCompatTextView view5 = (AppCompatTextView) views[2];
          ChatConversationLongPressMenuBinding binding = new ChatConversationLongPressMenuBinding(null, view, view1, view2, view3, view4, view5);
          binding.dirtyFlags = -1L;
          binding.thirdItem.setTag(null);
          binding.fourthItem.setTag(null);
          binding.fifthItem.setTag(null);
          binding.firstItem.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.secondItem.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_long_press_menu is invalid. Received: ", tag));
        return null;
      case 79:
        if ("layout/chat_conversation_participants_area_0".equals(tag)) {
          return new ChatConversationParticipantsAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_participants_area is invalid. Received: ", tag));
        return null;
      case 80:
        if ("layout/chat_conversation_popup_menu_0".equals(tag)) {
          return new ChatConversationPopupMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_popup_menu is invalid. Received: ", tag));
        return null;
      case 81:
        if ("layout/chat_conversation_record_voice_message_area_0".equals(tag)) {
          return new ChatConversationRecordVoiceMessageAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_record_voice_message_area is invalid. Received: ", tag));
        return null;
      case 82:
        if ("layout/chat_conversation_reply_area_0".equals(tag)) {
          return new ChatConversationReplyAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_reply_area is invalid. Received: ", tag));
        return null;
      case 83:
        if ("layout/chat_conversation_send_area_0".equals(tag)) {
          return new ChatConversationSendAreaBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_send_area is invalid. Received: ", tag));
        return null;
      case 84:
        if ("layout/chat_conversation_send_area_disabled_unsecured_warning_0".equals(tag)) {
          Object viewsWithIds = ChatConversationSendAreaDisabledUnsecuredWarningBinding.viewsWithIds;
          // Same shape as ids 72 and 73: five slots and a constructor given 0, the root and null.
          Object[] views = ViewDataBinding.mapBindings(view, 5, null, ChatConversationSendAreaDisabledUnsecuredWarningBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          ImageView view2 = (ImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[3];
          ChatConversationSendAreaDisabledUnsecuredWarningBinding binding = new ChatConversationSendAreaDisabledUnsecuredWarningBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_send_area_disabled_unsecured_warning is invalid. Received: ",
            tag));
        return null;
      case 85:
        if ("layout/chat_conversation_unsafe_disabled_details_bottom_sheet_0".equals(tag)) {
          Object viewsWithIds = ChatConversationUnsafeDisabledDetailsBottomSheetBinding.viewsWithIds;
          // Four slots. Slot 2 is read as an ImageView and slots 3 and 1 as text views, then the
          // binding is built with 0, the root and null.
          Object[] views = ViewDataBinding.mapBindings(view, 4, null, ChatConversationUnsafeDisabledDetailsBottomSheetBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[2];
          AppCompatTextView view2 = (AppCompatTextView) views[3];
          AppCompatTextView view3 = (AppCompatTextView) views[1];
          ChatConversationUnsafeDisabledDetailsBottomSheetBinding binding = new ChatConversationUnsafeDisabledDetailsBottomSheetBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_unsafe_disabled_details_bottom_sheet is invalid. Received: ",
            tag));
        return null;
      case 86:
        if ("layout/chat_conversation_unsafe_first_event_0".equals(tag)) {
          Object viewsWithIds = ChatConversationUnsafeFirstEventBinding.viewsWithIds;
          // Identical slot types and indices to id 73: ImageViews at 1 and 2, text views at 4 and
          // 3.
          Object[] views = ViewDataBinding.mapBindings(view, 5, null, ChatConversationUnsafeFirstEventBinding.viewsWithIds);
          ImageView view1 = (ImageView) views[1];
          ImageView view2 = (ImageView) views[2];
          AppCompatTextView view3 = (AppCompatTextView) views[4];
          AppCompatTextView view4 = (AppCompatTextView) views[3];
          ChatConversationUnsafeFirstEventBinding binding = new ChatConversationUnsafeFirstEventBinding(0, view, null);
          binding.dirtyFlags = -1L;
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_conversation_unsafe_first_event is invalid. Received: ", tag));
        return null;
      case 87:
        if ("layout/chat_documents_fragment_0".equals(tag)) {
          return new ChatDocumentsFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_documents_fragment is invalid. Received: ", tag));
        return null;
      case 88:
        if ("layout/chat_emoji_reaction_picker_0".equals(tag)) {
          return new ChatEmojiReactionPickerBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_emoji_reaction_picker is invalid. Received: ", tag));
        return null;
      case 89:
        if ("layout/chat_ephemeral_lifetime_fragment_0".equals(tag)) {
          return new ChatEphemeralLifetimeFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_ephemeral_lifetime_fragment is invalid. Received: ", tag));
        return null;
      case 90:
        if ("layout/chat_info_fragment_0".equals(tag)) {
          return new ChatInfoFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_info_fragment is invalid. Received: ", tag));
        return null;
      case 91:
        if ("layout/chat_list_cell_0".equals(tag)) {
          return new ChatListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_list_cell is invalid. Received: ", tag));
        return null;
      case 92:
        if ("layout/chat_list_contact_suggestion_cell_0".equals(tag)) {
          return new ChatListContactSuggestionCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_list_contact_suggestion_cell is invalid. Received: ", tag));
        return null;
      case 93:
        // Two variants: the default folder and layout-land.
        if ("layout/chat_list_fragment_0".equals(tag)) {
          return new ChatListFragmentBinding(view);
        }
        if ("layout-land/chat_list_fragment_0".equals(tag)) {
          return new ChatListFragmentLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_list_fragment is invalid. Received: ", tag));
        return null;
      case 94:
        if ("layout/chat_media_content_grid_cell_0".equals(tag)) {
          return new ChatMediaContentGridCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_media_content_grid_cell is invalid. Received: ", tag));
        return null;
      case 95:
        if ("layout/chat_media_fragment_0".equals(tag)) {
          return new ChatMediaFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_media_fragment is invalid. Received: ", tag));
        return null;
      case 96:
        if ("layout/chat_message_bottom_sheet_0".equals(tag)) {
          return new ChatMessageBottomSheetBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_message_bottom_sheet is invalid. Received: ", tag));
        return null;
      case 97:
        if ("layout/chat_message_bottom_sheet_list_cell_0".equals(tag)) {
          return new ChatMessageBottomSheetListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_message_bottom_sheet_list_cell is invalid. Received: ", tag));
        return null;
      case 98:
        if ("layout/chat_message_delete_menu_0".equals(tag)) {
          // Two menu items in slots 1 and 2 plus the root. There are no includes and no ids table.
          Object[] views = ViewDataBinding.mapBindings(view, 3, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ChatMessageDeleteMenuBinding binding = new ChatMessageDeleteMenuBinding(null, view, view1, view2);
          binding.dirtyFlags = -1L;
          binding.firstItem.setTag(null);
          binding.secondItem.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_message_delete_menu is invalid. Received: ", tag));
        return null;
      case 99:
        if ("layout/chat_message_forward_fragment_0".equals(tag)) {
          return new ChatMessageForwardFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_message_forward_fragment is invalid. Received: ", tag));
        return null;
      case 100:
        if ("layout/chat_participant_admin_popup_menu_0".equals(tag)) {
          return new ChatParticipantAdminPopupMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_participant_admin_popup_menu is invalid. Received: ", tag));
        return null;
      // Ids 51 to 100 all have cases, so default only meets an id routed here by mistake.
      default:
        return null;
    }
  }

  /**
   * Same contract, for local ids 101 to 150. Ids 151 and above are never routed here, because getDataBinder
   * handles them inline.
   */
  public static ViewDataBinding getDataBinderUpTo150(int localizedLayoutId, View view, Object tag) {
    switch (localizedLayoutId) {
      // (101 - 1) / 50 = 2, the first id routed here.
      case 101:
        if ("layout/chat_participant_list_cell_0".equals(tag)) {
          return new ChatParticipantListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_participant_list_cell is invalid. Received: ", tag));
        return null;
      case 102:
        if ("layout/chat_participant_popup_menu_0".equals(tag)) {
          return new ChatParticipantPopupMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for chat_participant_popup_menu is invalid. Received: ", tag));
        return null;
      // Ids 103 to 107 are five avatar layouts, each with its own binding class. The class for 105
      // also appears as an included child in the call-ended and incoming-call cases.
      case 103:
        if ("layout/contact_avatar_0".equals(tag)) {
          return new ContactAvatarBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_avatar is invalid. Received: ", tag));
        return null;
      case 104:
        if ("layout/contact_avatar_big_0".equals(tag)) {
          return new ContactAvatarBigBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_avatar_big is invalid. Received: ", tag));
        return null;
      case 105:
        if ("layout/contact_avatar_huge_0".equals(tag)) {
          return new ContactAvatarHugeBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_avatar_huge is invalid. Received: ", tag));
        return null;
      case 106:
        if ("layout/contact_avatar_medium_0".equals(tag)) {
          return new ContactAvatarMediumBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_avatar_medium is invalid. Received: ", tag));
        return null;
      case 107:
        if ("layout/contact_avatar_small_0".equals(tag)) {
          return new ContactAvatarSmallBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_avatar_small is invalid. Received: ", tag));
        return null;
      case 108:
        if ("layout/contact_device_trust_list_cell_0".equals(tag)) {
          return new ContactDeviceTrustListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_device_trust_list_cell is invalid. Received: ", tag));
        return null;
      case 109:
        if ("layout/contact_favourite_list_cell_0".equals(tag)) {
          return new ContactFavouriteListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_favourite_list_cell is invalid. Received: ", tag));
        return null;
      case 110:
        if ("layout/contact_fragment_0".equals(tag)) {
          return new ContactFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_fragment is invalid. Received: ", tag));
        return null;
      case 111:
        if ("layout/contact_list_cell_0".equals(tag)) {
          return new ContactListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_list_cell is invalid. Received: ", tag));
        return null;
      case 112:
        // Two variants, default then landscape.
        if ("layout/contact_new_or_edit_fragment_0".equals(tag)) {
          return new ContactNewOrEditFragmentBinding(view);
        }
        if ("layout-land/contact_new_or_edit_fragment_0".equals(tag)) {
          return new ContactNewOrEditFragmentLandBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_new_or_edit_fragment is invalid. Received: ", tag));
        return null;
      case 113:
        if ("layout/contact_new_or_edit_phone_number_cell_0".equals(tag)) {
          // Ids 113 and 114 share ContactNewOrEditCellBinding. The byte argument, 0 here and 1 in
          // case 114, is the only difference between the two constructions.
          return new ContactNewOrEditCellBinding(view, (byte) 0);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_new_or_edit_phone_number_cell is invalid. Received: ", tag));
        return null;
      case 114:
        if ("layout/contact_new_or_edit_sip_address_cell_0".equals(tag)) {
          return new ContactNewOrEditCellBinding(view, (byte) 1);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_new_or_edit_sip_address_cell is invalid. Received: ", tag));
        return null;
      case 115:
        if ("layout/contact_number_address_list_cell_0".equals(tag)) {
          return new ContactNumberAddressListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_number_address_list_cell is invalid. Received: ", tag));
        return null;
      case 116:
        if ("layout/contact_number_or_address_long_press_menu_0".equals(tag)) {
          // Same two-item menu shape as id 98: three slots, no includes, and the root
          // ConstraintLayout at slot 0.
          Object[] views = ViewDataBinding.mapBindings(view, 3, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[1];
          AppCompatTextView view2 = (AppCompatTextView) views[2];
          ContactNumberOrAddressLongPressMenuBinding binding = new ContactNumberOrAddressLongPressMenuBinding(null, view, view1, view2);
          binding.dirtyFlags = -1L;
          binding.firstItem.setTag(null);
          binding.secondItem.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contact_number_or_address_long_press_menu is invalid. Received: ", tag));
        return null;
      case 117:
        if ("layout/contacts_list_filter_popup_menu_0".equals(tag)) {
          return new ContactsListFilterPopupMenuBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contacts_list_filter_popup_menu is invalid. Received: ", tag));
        return null;
      case 118:
        // Landscape is tested before the default folder. Exact matches make the order irrelevant.
        if ("layout-land/contacts_list_fragment_0".equals(tag)) {
          return new ContactsListFragmentLandBinding(view);
        }
        if ("layout/contacts_list_fragment_0".equals(tag)) {
          return new ContactsListFragmentBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contacts_list_fragment is invalid. Received: ", tag));
        return null;
      case 119:
        if ("layout/contacts_list_long_press_menu_0".equals(tag)) {
          // Three menu items, with the constructor receiving slots 3, 1 and 2. This is the same
          // slot order as id 58.
          Object[] views = ViewDataBinding.mapBindings(view, 4, null, null);
          AppCompatTextView view1 = (AppCompatTextView) views[3];
          AppCompatTextView view2 = (AppCompatTextView) views[1];
          AppCompatTextView view3 = (AppCompatTextView) views[2];
          ContactsListLongPressMenuBinding binding = new ContactsListLongPressMenuBinding(null, view, view1, view2, view3);
          binding.dirtyFlags = -1L;
          binding.thirdItem.setTag(null);
          binding.firstItem.setTag(null);
          ((ConstraintLayout) views[0]).setTag(null);
          binding.secondItem.setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for contacts_list_long_press_menu is invalid. Received: ", tag));
        return null;
      case 120:
        if ("layout/dialog_assistant_accept_conditions_and_policy_0".equals(tag)) {
          // From here to id 153, every dialog layout accepts a single default-folder tag. The
          // dialogs with landscape variants are ids 154 and 155.
          return new DialogAssistantAcceptConditionsAndPolicyBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_assistant_accept_conditions_and_policy is invalid. Received: ", tag));
        return null;
      case 121:
        if ("layout/dialog_assistant_create_account_confirm_phone_number_0".equals(tag)) {
          return new DialogAssistantCreateAccountConfirmPhoneNumberBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_assistant_create_account_confirm_phone_number is invalid. Received: ", tag));
        return null;
      case 122:
        if ("layout/dialog_assistant_create_account_phone_number_validation_not_available_0".equals(tag)) {
          return new DialogAssistantCreateAccountPhoneNumberValidationNotAvailableBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_assistant_create_account_phone_number_validation_not_available is invalid. Received: ",
            tag));
        return null;
      case 123:
        if ("layout/dialog_call_confirm_transfer_0".equals(tag)) {
          return new DialogCallConfirmTransferBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_call_confirm_transfer is invalid. Received: ", tag));
        return null;
      case 124:
        if ("layout/dialog_cancel_contact_changes_0".equals(tag)) {
          return new DialogCancelContactChangesBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_cancel_contact_changes is invalid. Received: ", tag));
        return null;
      case 125:
        if ("layout/dialog_cancel_meeting_0".equals(tag)) {
          return new DialogCancelMeetingBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_cancel_meeting is invalid. Received: ", tag));
        return null;
      case 126:
        if ("layout/dialog_confirm_turning_on_vfs_0".equals(tag)) {
          return new DialogConfirmTurningOnVfsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_confirm_turning_on_vfs is invalid. Received: ", tag));
        return null;
      case 127:
        if ("layout/dialog_contact_confirm_trust_call_0".equals(tag)) {
          return new DialogContactConfirmTrustCallBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_contact_confirm_trust_call is invalid. Received: ", tag));
        return null;
      case 128:
        if ("layout/dialog_contact_trust_process_0".equals(tag)) {
          return new DialogContactTrustProcessBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_contact_trust_process is invalid. Received: ", tag));
        return null;
      case 129:
        if ("layout/dialog_delete_contact_0".equals(tag)) {
          return new DialogDeleteContactBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_delete_contact is invalid. Received: ", tag));
        return null;
      case 130:
        if ("layout/dialog_delete_meeting_0".equals(tag)) {
          return new DialogDeleteMeetingBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_delete_meeting is invalid. Received: ", tag));
        return null;
      case 131:
        if ("layout/dialog_kick_from_conference_0".equals(tag)) {
          return new DialogKickFromConferenceBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_kick_from_conference is invalid. Received: ", tag));
        return null;
      case 132:
        if ("layout/dialog_leave_group_conversation_0".equals(tag)) {
          return new DialogLeaveGroupConversationBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_leave_group_conversation is invalid. Received: ", tag));
        return null;
      case 133:
        if ("layout/dialog_manage_account_international_prefix_help_0".equals(tag)) {
          return new DialogManageAccountInternationalPrefixHelpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_manage_account_international_prefix_help is invalid. Received: ", tag));
        return null;
      case 134:
        if ("layout/dialog_manage_account_outbound_proxy_help_0".equals(tag)) {
          return new DialogManageAccountOutboundProxyHelpBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_manage_account_outbound_proxy_help is invalid. Received: ", tag));
        return null;
      case 135:
        if ("layout/dialog_merge_calls_into_conference_0".equals(tag)) {
          return new DialogMergeCallsIntoConferenceBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_merge_calls_into_conference is invalid. Received: ", tag));
        return null;
      case 136:
        if ("layout/dialog_number_address_list_cell_0".equals(tag)) {
          return new DialogNumberAddressListCellBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_number_address_list_cell is invalid. Received: ", tag));
        return null;
      case 137:
        if ("layout/dialog_open_export_file_0".equals(tag)) {
          return new DialogOpenExportFileBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_open_export_file is invalid. Received: ", tag));
        return null;
      case 138:
        if ("layout/dialog_open_plain_text_0".equals(tag)) {
          return new DialogOpenPlainTextBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_open_plain_text is invalid. Received: ", tag));
        return null;
      case 139:
        if ("layout/dialog_pick_number_or_address_0".equals(tag)) {
          return new DialogPickNumberOrAddressBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_pick_number_or_address is invalid. Received: ", tag));
        return null;
      case 140:
        if ("layout/dialog_pre_dial_edit_0".equals(tag)) {
          return new DialogPreDialEditBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_pre_dial_edit is invalid. Received: ", tag));
        return null;
      case 141:
        if ("layout/dialog_remove_account_0".equals(tag)) {
          return new DialogRemoveAccountBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_account is invalid. Received: ", tag));
        return null;
      case 142:
        if ("layout/dialog_remove_all_call_logs_0".equals(tag)) {
          return new DialogRemoveAllCallLogsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_all_call_logs is invalid. Received: ", tag));
        return null;
      case 143:
        if ("layout/dialog_remove_call_log_0".equals(tag)) {
          return new DialogRemoveCallLogBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_call_log is invalid. Received: ", tag));
        return null;
      case 144:
        if ("layout/dialog_remove_call_logs_0".equals(tag)) {
          return new DialogRemoveCallLogsBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_call_logs is invalid. Received: ", tag));
        return null;
      case 145:
        if ("layout/dialog_remove_conversation_0".equals(tag)) {
          return new DialogRemoveConversationBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_conversation is invalid. Received: ", tag));
        return null;
      case 146:
        if ("layout/dialog_remove_conversation_history_0".equals(tag)) {
          return new DialogRemoveConversationHistoryBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_conversation_history is invalid. Received: ", tag));
        return null;
      case 147:
        if ("layout/dialog_remove_participant_from_group_0".equals(tag)) {
          return new DialogRemoveParticipantFromGroupBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_remove_participant_from_group is invalid. Received: ", tag));
        return null;
      case 148:
        if ("layout/dialog_set_or_edit_group_subject_0".equals(tag)) {
          return new DialogSetOrEditGroupSubjectBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_set_or_edit_group_subject is invalid. Received: ", tag));
        return null;
      case 149:
        if ("layout/dialog_start_chat_0".equals(tag)) {
          Object viewsWithIds = DialogStartChatBinding.viewsWithIds;
          // The largest array in this file: 19 slots, read from 1 to 18 plus the root ScrollView
          // at 0. The ids table is passed, and includes is null.
          Object[] views = ViewDataBinding.mapBindings(view, 19, null, DialogStartChatBinding.viewsWithIds);
          AppCompatTextView view1 = (AppCompatTextView) views[17];
          AppCompatTextView view2 = (AppCompatTextView) views[18];
          AppCompatTextView view3 = (AppCompatTextView) views[14];
          AppCompatTextView view4 = (AppCompatTextView) views[4];
          AppCompatTextView view5 = (AppCompatTextView) views[5];
          AppCompatTextView view6 = (AppCompatTextView) views[6];
          AppCompatTextView view7 = (AppCompatTextView) views[7];
          AppCompatTextView view8 = (AppCompatTextView) views[8];
          AppCompatTextView view9 = (AppCompatTextView) views[9];
          AppCompatTextView view10 = (AppCompatTextView) views[10];
          AppCompatTextView view11 = (AppCompatTextView) views[11];
          AppCompatTextView view12 = (AppCompatTextView) views[12];
          AppCompatTextView view13 = (AppCompatTextView) views[16];
          AppCompatTextView view14 = (AppCompatTextView) views[15];
          AppCompatTextView view15 = (AppCompatTextView) views[13];
          // Slot 2 is an edit text and slot 1 a text view. The text views at slots 4 to 18 are all
          // cast before the constructor runs, so a type change at any of those slots fails here.
          AppCompatEditText text = (AppCompatEditText) views[2];
          // Written with its full name because GridLayout in this file already refers to the
          // imported androidx.gridlayout class. This layout's slot 3 holds the framework
          // android.widget.GridLayout, and the androidx cast would fail.
          android.widget.GridLayout layout = (android.widget.GridLayout) views[3];
          AppCompatTextView view16 = (AppCompatTextView) views[1];
          // The constructor takes slots 17, 18, 14, 16 and 2, in that order.
          DialogStartChatBinding binding = new DialogStartChatBinding(null, view, view1, view2, view3, view13, text);
          binding.dirtyFlags = -1L;
          ((ScrollView) views[0]).setTag(null);
          view.setTag(R.id.dataBinding, binding);
          binding.invalidateAll();
          return binding;
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_start_chat is invalid. Received: ", tag));
        return null;
      case 150:
        if ("layout/dialog_start_group_call_from_conversation_0".equals(tag)) {
          return new DialogStartGroupCallFromConversationBinding(view);
        }
        ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_start_group_call_from_conversation is invalid. Received: ", tag));
        return null;
      // Ids 101 to 150 all have cases; default returns null for anything else.
      default:
        return null;
    }
  }

  /**
   * Returns the one other mapper this one depends on: a new
   * androidx.databinding.library.baseAdapters.DataBinderMapperImpl, in an ArrayList sized for that
   * single entry. Each call makes a new list and a new mapper.
   */
  @Override
  public final List collectDependencies() {
    ArrayList result = new ArrayList<>(1);
    // Written with its full name because its simple name is the same as this class's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves the binding for one root view. It returns null when layoutId is not in layoutIds,
   * when the view has no tag and RuntimeFailures.fail returns, or when the local id has no case. A
   * case whose tag does not match reports through ErrorHelper and also returns null. Example:
   * local id 176 with tag layout/main_activity_0 falls in group (176 - 1) / 50 = 3 and is built by
   * the inline switch in the else branch.
   */
  @Override
  public final ViewDataBinding getDataBinder(View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an R.layout id absent from the
    // table reads as 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Testing for > 0 rejects the 0 of a missing key, which is why local ids start at 1.
    if (localizedLayoutId > 0) {
      // view.getTag() is the plain tag set on the root view. It carries the folder-qualified
      // layout name that selects a variant.
      Object tag = view.getTag();
      if (tag != null) {
        // Layout ids are handled in groups of 50
        int group = (localizedLayoutId - 1) / 50;
        // Groups 0 to 2 are delegated to the three static methods. Groups 3 and 4 are switched
        // below, in this method.
        if (group == 0) {
          return getDataBinderUpTo50(localizedLayoutId, view, tag);
        }
        if (group == 1) {
          // Ids 51 to 100. For example, 100 gives (100 - 1) / 50 = 1.
          return getDataBinderUpTo100(localizedLayoutId, view, tag);
        }
        if (group == 2) {
          // Ids 101 to 150. For example, 150 gives (150 - 1) / 50 = 2.
          return getDataBinderUpTo150(localizedLayoutId, view, tag);
        }
        // Group 3 takes the else branch. What remains here is group 4, switched below, or group 5
        // and above. Only an id above 250 could give group 5, and it skips to the final return
        // null.
        if (group != 3) {
          if (group == 4) {
            switch (localizedLayoutId) {
              // 201 is the first group 4 id: (201 - 1) / 50 = 4.
              case 201:
                if ("layout/settings_advanced_calls_fragment_0".equals(tag)) {
                  return new SettingsAdvancedCallsFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_advanced_calls_fragment is invalid. Received: ", tag));
                return null;
              case 202:
                if ("layout/settings_advanced_fragment_0".equals(tag)) {
                  return new SettingsAdvancedFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_advanced_fragment is invalid. Received: ", tag));
                return null;
              case 203:
                if ("layout/settings_calls_0".equals(tag)) {
                  return new SettingsCallsBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_calls is invalid. Received: ", tag));
                return null;
              case 204:
                if ("layout/settings_chat_0".equals(tag)) {
                  return new SettingsChatBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_chat is invalid. Received: ", tag));
                return null;
              case 205:
                if ("layout/settings_codec_list_cell_0".equals(tag)) {
                  return new SettingsCodecListCellBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_codec_list_cell is invalid. Received: ", tag));
                return null;
              case 206:
                if ("layout/settings_contacts_0".equals(tag)) {
                  return new SettingsContactsBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_contacts is invalid. Received: ", tag));
                return null;
              case 207:
                if ("layout/settings_contacts_carddav_0".equals(tag)) {
                  return new SettingsContactsCarddavBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_contacts_carddav is invalid. Received: ", tag));
                return null;
              case 208:
                if ("layout/settings_contacts_carddav_ldap_list_cell_0".equals(tag)) {
                  return new SettingsContactsCarddavLdapListCellBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_contacts_carddav_ldap_list_cell is invalid. Received: ",
                    tag));
                return null;
              case 209:
                if ("layout/settings_contacts_ldap_0".equals(tag)) {
                  return new SettingsContactsLdapBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_contacts_ldap is invalid. Received: ", tag));
                return null;
              case 210:
                if ("layout/settings_developer_fragment_0".equals(tag)) {
                  return new SettingsDeveloperFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_developer_fragment is invalid. Received: ", tag));
                return null;
              case 211:
                if ("layout/settings_fragment_0".equals(tag)) {
                  return new SettingsFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_fragment is invalid. Received: ", tag));
                return null;
              case 212:
                if ("layout/settings_meetings_0".equals(tag)) {
                  // settings_meetings is built as DialogViewModel, and that class is what the
                  // caller receives for this layout.
                  return new DialogViewModel(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_meetings is invalid. Received: ", tag));
                return null;
              case 213:
                if ("layout/settings_network_0".equals(tag)) {
                  return new SettingsNetworkBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_network is invalid. Received: ", tag));
                return null;
              case 214:
                if ("layout/settings_security_0".equals(tag)) {
                  return new SettingsSecurityBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_security is invalid. Received: ", tag));
                return null;
              case 215:
                if ("layout/settings_tunnel_0".equals(tag)) {
                  return new SettingsTunnelBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_tunnel is invalid. Received: ", tag));
                return null;
              case 216:
                if ("layout/settings_user_interface_0".equals(tag)) {
                  return new SettingsUserInterfaceBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_user_interface is invalid. Received: ", tag));
                return null;
              case 217:
                if ("layout/single_sign_on_activity_0".equals(tag)) {
                  return new SingleSignOnActivityBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for single_sign_on_activity is invalid. Received: ", tag));
                return null;
              case 218:
                if ("layout/start_call_fragment_0".equals(tag)) {
                  return new StartCallFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for start_call_fragment is invalid. Received: ", tag));
                return null;
              case 219:
                if ("layout/start_call_numpad_bottom_sheet_0".equals(tag)) {
                  return new StartCallNumpadBottomSheetBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for start_call_numpad_bottom_sheet is invalid. Received: ", tag));
                return null;
              case 220:
                if ("layout/start_chat_fragment_0".equals(tag)) {
                  return new StartChatFragmentBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for start_chat_fragment is invalid. Received: ", tag));
                return null;
              case 221:
                if ("layout/toast_0".equals(tag)) {
                  return new ToastBinding(view);
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for toast is invalid. Received: ", tag));
                return null;
              // 222 is built by hand in all three of its variants.
              case 222:
                if ("layout/welcome_activity_0".equals(tag)) {
                  Object viewsWithIds = WelcomeActivityBinding.viewsWithIds;
                  // Five slots in each of the three variants, with identical indices: the
                  // DotsIndicator at 4, text views at 2 and 1, the ViewPager2 at 3, and the root
                  // CoordinatorLayout at 0. The constructor takes slots 4, 2, 3 and 1, in that
                  // order.
                  Object[] views = ViewDataBinding.mapBindings(view, 5, null, WelcomeActivityBinding.viewsWithIds);
                  DotsIndicator indicator = (DotsIndicator) views[4];
                  AppCompatTextView view1 = (AppCompatTextView) views[2];
                  ViewPager2 pager = (ViewPager2) views[3];
                  AppCompatTextView view2 = (AppCompatTextView) views[1];
                  WelcomeActivityBinding binding = new WelcomeActivityBinding(null, view, indicator, view1, pager, view2);
                  binding.dirtyFlags = -1L;
                  ((CoordinatorLayout) views[0]).setTag(null);
                  binding.actionText.setTag(null);
                  binding.titleText.setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                // The landscape variant repeats the default branch with WelcomeActivityLandBinding
                // and that class's own ids table.
                if ("layout-land/welcome_activity_0".equals(tag)) {
                  Object viewsWithIds = WelcomeActivityLandBinding.viewsWithIds;
                  Object[] views = ViewDataBinding.mapBindings(view, 5, null, WelcomeActivityLandBinding.viewsWithIds);
                  DotsIndicator indicator = (DotsIndicator) views[4];
                  AppCompatTextView view1 = (AppCompatTextView) views[2];
                  ViewPager2 pager = (ViewPager2) views[3];
                  AppCompatTextView view2 = (AppCompatTextView) views[1];
                  WelcomeActivityLandBinding binding = new WelcomeActivityLandBinding(null, view, indicator, view1, pager, view2);
                  binding.dirtyFlags = -1L;
                  ((CoordinatorLayout) views[0]).setTag(null);
                  binding.actionText.setTag(null);
                  binding.titleText.setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                // The sw600dp variant repeats the same steps with WelcomeActivitySw600dpBinding. A
                // tag such as layout-sw600dp-land has no branch and is reported.
                if ("layout-sw600dp/welcome_activity_0".equals(tag)) {
                  Object viewsWithIds = WelcomeActivitySw600dpBinding.viewsWithIds;
                  Object[] views = ViewDataBinding.mapBindings(view, 5, null, WelcomeActivitySw600dpBinding.viewsWithIds);
                  DotsIndicator indicator = (DotsIndicator) views[4];
                  AppCompatTextView view1 = (AppCompatTextView) views[2];
                  ViewPager2 pager = (ViewPager2) views[3];
                  AppCompatTextView view2 = (AppCompatTextView) views[1];
                  WelcomeActivitySw600dpBinding binding = new WelcomeActivitySw600dpBinding(null, view, indicator, view1, pager, view2);
                  binding.dirtyFlags = -1L;
                  ((CoordinatorLayout) views[0]).setTag(null);
                  binding.actionText.setTag(null);
                  binding.titleText.setTag(null);
                  view.setTag(R.id.dataBinding, binding);
                  binding.invalidateAll();
                  return binding;
                }
                ErrorHelper.invalidArgument(TextUtil.concat("The tag for welcome_activity is invalid. Received: ", tag));
                return null;
              // break leaves the switch and both enclosing if blocks, so control falls through to
              // the method's final return null.
              default:
                break;
            }
          }
        } else {
          // Group 3: ids 151 to 200, which have no separate method and are switched here.
          switch (localizedLayoutId) {
            // (151 - 1) / 50 = 3, the first id of this switch.
            case 151:
              if ("layout/dialog_update_account_password_0".equals(tag)) {
                return new DialogUpdateAccountPasswordBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_update_account_password is invalid. Received: ", tag));
              return null;
            case 152:
              if ("layout/dialog_update_account_password_after_register_failure_0".equals(tag)) {
                return new DialogUpdateAccountPasswordAfterRegisterFailureBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_update_account_password_after_register_failure is invalid. Received: ",
                  tag));
              return null;
            case 153:
              if ("layout/dialog_update_available_0".equals(tag)) {
                return new DialogUpdateAvailableBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_update_available is invalid. Received: ", tag));
              return null;
            case 154:
              // Two variants, the default folder and landscape, each with its own class. Id 155
              // below follows the same pattern.
              if ("layout/dialog_zrtp_sas_validation_0".equals(tag)) {
                return new DialogZrtpSasValidationBinding(view);
              }
              if ("layout-land/dialog_zrtp_sas_validation_0".equals(tag)) {
                return new DialogZrtpSasValidationLandBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_zrtp_sas_validation is invalid. Received: ", tag));
              return null;
            case 155:
              if ("layout/dialog_zrtp_security_alert_0".equals(tag)) {
                return new DialogZrtpSecurityAlertBinding(view);
              }
              if ("layout-land/dialog_zrtp_security_alert_0".equals(tag)) {
                return new DialogZrtpSecurityAlertLandBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for dialog_zrtp_security_alert is invalid. Received: ", tag));
              return null;
            case 156:
              if ("layout/drawer_menu_0".equals(tag)) {
                return new DrawerMenuBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for drawer_menu is invalid. Received: ", tag));
              return null;
            case 157:
              if ("layout/drawer_shortcuts_list_cell_0".equals(tag)) {
                return new DrawerShortcutsListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for drawer_shortcuts_list_cell is invalid. Received: ", tag));
              return null;
            case 158:
              if ("layout/empty_fragment_0".equals(tag)) {
                // One slot: only the root is read. The binding gets 0, the root and null, and the
                // root ConstraintLayout's plain tag is cleared.
                Object[] views = ViewDataBinding.mapBindings(view, 1, null, null);
                EmptyFragmentBinding binding = new EmptyFragmentBinding(0, view, null);
                binding.dirtyFlags = -1L;
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for empty_fragment is invalid. Received: ", tag));
              return null;
            case 159:
              if ("layout/file_media_viewer_activity_0".equals(tag)) {
                return new FileMediaViewerActivityBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for file_media_viewer_activity is invalid. Received: ", tag));
              return null;
            case 160:
              if ("layout/file_media_viewer_child_fragment_0".equals(tag)) {
                return new FileMediaViewerChildFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for file_media_viewer_child_fragment is invalid. Received: ", tag));
              return null;
            case 161:
              if ("layout/file_viewer_activity_0".equals(tag)) {
                return new FileViewerActivityBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for file_viewer_activity is invalid. Received: ", tag));
              return null;
            case 162:
              if ("layout/generic_add_participants_fragment_0".equals(tag)) {
                return new GenericAddParticipantsFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for generic_add_participants_fragment is invalid. Received: ", tag));
              return null;
            case 163:
              if ("layout/generic_address_picker_contact_list_cell_0".equals(tag)) {
                return new GenericAddressPickerContactListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for generic_address_picker_contact_list_cell is invalid. Received: ",
                  tag));
              return null;
            case 164:
              if ("layout/generic_address_picker_conversation_list_cell_0".equals(tag)) {
                return new GenericAddressPickerConversationListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for generic_address_picker_conversation_list_cell is invalid. Received: ",
                  tag));
              return null;
            case 165:
              if ("layout/generic_address_picker_list_decoration_0".equals(tag)) {
                // Here the root is itself the label. One slot is requested, and slot 0, cast to
                // AppCompatTextView, is both the root and the label field whose tag is cleared.
                AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                GenericAddressPickerListDecorationBinding binding = new GenericAddressPickerListDecorationBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                binding.label.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for generic_address_picker_list_decoration is invalid. Received: ", tag));
              return null;
            case 166:
              if ("layout/generic_address_picker_suggestion_list_cell_0".equals(tag)) {
                return new GenericAddressPickerSuggestionListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for generic_address_picker_suggestion_list_cell is invalid. Received: ",
                  tag));
              return null;
            case 167:
              if ("layout/help_debug_fragment_0".equals(tag)) {
                return new HelpDebugFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for help_debug_fragment is invalid. Received: ", tag));
              return null;
            case 168:
              if ("layout/help_fragment_0".equals(tag)) {
                return new HelpFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for help_fragment is invalid. Received: ", tag));
              return null;
            case 169:
              if ("layout/history_call_list_cell_0".equals(tag)) {
                return new HistoryCallListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_call_list_cell is invalid. Received: ", tag));
              return null;
            case 170:
              if ("layout/history_fragment_0".equals(tag)) {
                return new HistoryFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_fragment is invalid. Received: ", tag));
              return null;
            case 171:
              if ("layout/history_list_cell_0".equals(tag)) {
                return new HistoryListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_list_cell is invalid. Received: ", tag));
              return null;
            case 172:
              if ("layout/history_list_contact_suggestion_cell_0".equals(tag)) {
                return new HistoryListContactSuggestionCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_list_contact_suggestion_cell is invalid. Received: ", tag));
              return null;
            case 173:
              // Two variants: default and landscape.
              if ("layout/history_list_fragment_0".equals(tag)) {
                return new HistoryListFragmentBinding(view);
              }
              if ("layout-land/history_list_fragment_0".equals(tag)) {
                return new HistoryListFragmentLandBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_list_fragment is invalid. Received: ", tag));
              return null;
            case 174:
              if ("layout/history_list_long_press_menu_0".equals(tag)) {
                // Four items at slots 1 to 4. The constructor order is slots 1, 4, 2 and 3.
                Object[] views = ViewDataBinding.mapBindings(view, 5, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                AppCompatTextView view2 = (AppCompatTextView) views[4];
                AppCompatTextView view3 = (AppCompatTextView) views[2];
                AppCompatTextView view4 = (AppCompatTextView) views[3];
                HistoryListLongPressMenuBinding binding = new HistoryListLongPressMenuBinding(null, view, view1, view2, view3, view4);
                binding.dirtyFlags = -1L;
                binding.firstItem.setTag(null);
                binding.fourthItem.setTag(null);
                binding.secondItem.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.thirdItem.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_list_long_press_menu is invalid. Received: ", tag));
              return null;
            case 175:
              if ("layout/history_popup_menu_0".equals(tag)) {
                return new HistoryPopupMenuBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for history_popup_menu is invalid. Received: ", tag));
              return null;
            case 176:
              // sw600dp-land variant of the main activity: 8 slots, with includes. The root
              // DrawerLayout is slot 0 and is also passed in as the drawerLayout field. Slots 2, 3
              // and 4 hold the alert, pending-sharing and in-call top-bar child bindings.
              if ("layout-sw600dp-land/main_activity_0".equals(tag)) {
                Object includes = MainActivitySw600dpLandBinding.includes;
                Object[] views = ViewDataBinding.mapBindings(view, 8, MainActivitySw600dpLandBinding.includes, MainActivitySw600dpLandBinding.viewsWithIds);
                MainActivityAlertTopBarBinding alertTopBar = (MainActivityAlertTopBarBinding) views[2];
                DrawerLayout layout = (DrawerLayout) views[0];
                FragmentContainerView view1 = (FragmentContainerView) views[7];
                MainActivityPendingSharingTopBarBinding pendingSharingTopBar = (MainActivityPendingSharingTopBarBinding) views[3];
                MainActivityInCallTopBarBinding inCallTopBar = (MainActivityInCallTopBarBinding) views[4];
                FragmentContainerView view2 = (FragmentContainerView) views[5];
                LinearLayout layout1 = (LinearLayout) views[1];
                LinearLayout layout2 = (LinearLayout) views[6];
                // The constructor argument order is slots 2, 0, 7, 3, 4, 5, 1 and 6.
                MainActivitySw600dpLandBinding binding = new MainActivitySw600dpLandBinding(null, view, 6, alertTopBar, layout, view1, pendingSharingTopBar, inCallTopBar, view2, layout1, layout2);
                binding.dirtyFlags = -1L;
                // The three child bindings are linked to this parent the same way as in the call
                // screens; a null child is skipped.
                ViewDataBinding alertBinding = binding.alertTopBar;
                if (alertBinding != null) {
                  alertBinding.i = binding;
                }
                // drawerLayout is slot 0, so this clears the root's plain tag. topBarsContainer is
                // cleared further down.
                binding.drawerLayout.setTag(null);
                ViewDataBinding sharingBinding = binding.pendingSharingTopBar;
                if (sharingBinding != null) {
                  sharingBinding.i = binding;
                }
                ViewDataBinding inCallBinding = binding.inCallTopBar;
                if (inCallBinding != null) {
                  inCallBinding.i = binding;
                }
                binding.topBarsContainer.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              // The default main activity repeats the same slot map and steps with
              // MainActivityBinding. Only the class and the constructor's third argument differ.
              if ("layout/main_activity_0".equals(tag)) {
                Object includes = MainActivityBinding.includes;
                Object[] views = ViewDataBinding.mapBindings(view, 8, MainActivityBinding.includes, MainActivityBinding.viewsWithIds);
                MainActivityAlertTopBarBinding alertTopBar = (MainActivityAlertTopBarBinding) views[2];
                DrawerLayout layout = (DrawerLayout) views[0];
                FragmentContainerView view1 = (FragmentContainerView) views[7];
                MainActivityPendingSharingTopBarBinding pendingSharingTopBar = (MainActivityPendingSharingTopBarBinding) views[3];
                MainActivityInCallTopBarBinding inCallTopBar = (MainActivityInCallTopBarBinding) views[4];
                FragmentContainerView view2 = (FragmentContainerView) views[5];
                LinearLayout layout1 = (LinearLayout) views[1];
                LinearLayout layout2 = (LinearLayout) views[6];
                MainActivityBinding binding = new MainActivityBinding(null, view, 7, alertTopBar, layout, view1, pendingSharingTopBar, inCallTopBar, view2, layout1, layout2);
                binding.dirtyFlags = -1L;
                ViewDataBinding alertBinding = binding.alertTopBar;
                if (alertBinding != null) {
                  alertBinding.i = binding;
                }
                binding.drawerLayout.setTag(null);
                ViewDataBinding sharingBinding = binding.pendingSharingTopBar;
                if (sharingBinding != null) {
                  sharingBinding.i = binding;
                }
                ViewDataBinding inCallBinding = binding.inCallTopBar;
                if (inCallBinding != null) {
                  inCallBinding.i = binding;
                }
                binding.topBarsContainer.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for main_activity is invalid. Received: ", tag));
              return null;
            case 177:
              // main_activity_alert_top_bar, id 177, is built here when inflated alone. Its class
              // is also the child binding at slot 2 of both main_activity branches, as ids 179 and
              // 178 are at slots 3 and 4.
              if ("layout/main_activity_alert_top_bar_0".equals(tag)) {
                return new MainActivityAlertTopBarBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for main_activity_alert_top_bar is invalid. Received: ", tag));
              return null;
            case 178:
              if ("layout/main_activity_in_call_top_bar_0".equals(tag)) {
                return new MainActivityInCallTopBarBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for main_activity_in_call_top_bar is invalid. Received: ", tag));
              return null;
            case 179:
              if ("layout/main_activity_pending_sharing_top_bar_0".equals(tag)) {
                return new MainActivityPendingSharingTopBarBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for main_activity_pending_sharing_top_bar is invalid. Received: ", tag));
              return null;
            case 180:
              // Three variants: default, landscape and sw600dp-land.
              if ("layout/main_activity_top_bar_0".equals(tag)) {
                return new MainActivityTopBarBinding(view);
              }
              if ("layout-land/main_activity_top_bar_0".equals(tag)) {
                return new MainActivityTopBarLandBinding(view);
              }
              if ("layout-sw600dp-land/main_activity_top_bar_0".equals(tag)) {
                return new MainActivityTopBarSw600dpLandBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for main_activity_top_bar is invalid. Received: ", tag));
              return null;
            case 181:
              if ("layout/meeting_edit_fragment_0".equals(tag)) {
                return new MeetingEditFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_edit_fragment is invalid. Received: ", tag));
              return null;
            case 182:
              if ("layout/meeting_fragment_0".equals(tag)) {
                return new MeetingFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_fragment is invalid. Received: ", tag));
              return null;
            case 183:
              if ("layout/meeting_list_cell_0".equals(tag)) {
                return new MeetingListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_list_cell is invalid. Received: ", tag));
              return null;
            case 184:
              if ("layout/meeting_list_today_indicator_0".equals(tag)) {
                return new MeetingListTodayIndicatorBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_list_today_indicator is invalid. Received: ", tag));
              return null;
            case 185:
              if ("layout/meeting_participant_list_cell_0".equals(tag)) {
                return new MeetingParticipantListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_participant_list_cell is invalid. Received: ", tag));
              return null;
            case 186:
              if ("layout/meeting_popup_menu_0".equals(tag)) {
                return new MeetingPopupMenuBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_popup_menu is invalid. Received: ", tag));
              return null;
            case 187:
              if ("layout/meeting_schedule_fragment_0".equals(tag)) {
                return new MeetingScheduleFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_schedule_fragment is invalid. Received: ", tag));
              return null;
            case 188:
              if ("layout/meeting_schedule_participant_list_cell_0".equals(tag)) {
                return new MeetingScheduleParticipantListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_schedule_participant_list_cell is invalid. Received: ", tag));
              return null;
            case 189:
              // Landscape is tested first, then the default folder.
              if ("layout-land/meeting_waiting_room_fragment_0".equals(tag)) {
                return new MeetingWaitingRoomFragmentLandBinding(view);
              }
              if ("layout/meeting_waiting_room_fragment_0".equals(tag)) {
                return new MeetingWaitingRoomFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meeting_waiting_room_fragment is invalid. Received: ", tag));
              return null;
            case 190:
              if ("layout/meetings_list_decoration_0".equals(tag)) {
                // Same one-slot construction as id 165: the root text view is the label.
                AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                MeetingsListDecorationBinding binding = new MeetingsListDecorationBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                binding.label.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meetings_list_decoration is invalid. Received: ", tag));
              return null;
            case 191:
              if ("layout/meetings_list_fragment_0".equals(tag)) {
                return new MeetingsListFragmentBinding(view);
              }
              if ("layout-land/meetings_list_fragment_0".equals(tag)) {
                return new MeetingsListFragmentLandBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meetings_list_fragment is invalid. Received: ", tag));
              return null;
            case 192:
              if ("layout/meetings_list_long_press_menu_0".equals(tag)) {
                // Two slots: the root at 0 and one text item at 1. This class names its flags
                // field mDirtyFlags, like the bindings for ids 6 and 32.
                Object[] views = ViewDataBinding.mapBindings(view, 2, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[1];
                MeetingsListLongPressMenuBinding binding = new MeetingsListLongPressMenuBinding(null, view, view1);
                binding.mDirtyFlags = -1L;
                binding.button.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for meetings_list_long_press_menu is invalid. Received: ", tag));
              return null;
            case 193:
              if ("layout/operation_in_progress_0".equals(tag)) {
                return new OperationInProgressBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for operation_in_progress is invalid. Received: ", tag));
              return null;
            case 194:
              if ("layout/recording_list_cell_0".equals(tag)) {
                return new RecordingListCellBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for recording_list_cell is invalid. Received: ", tag));
              return null;
            case 195:
              if ("layout/recording_player_fragment_0".equals(tag)) {
                return new RecordingPlayerFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for recording_player_fragment is invalid. Received: ", tag));
              return null;
            case 196:
              if ("layout/recordings_list_decoration_0".equals(tag)) {
                // Same one-slot label construction as ids 165 and 190.
                AppCompatTextView view1 = (AppCompatTextView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                RecordingsListDecorationBinding binding = new RecordingsListDecorationBinding(null, view, view1);
                binding.dirtyFlags = -1L;
                binding.label.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for recordings_list_decoration is invalid. Received: ", tag));
              return null;
            case 197:
              if ("layout/recordings_list_fragment_0".equals(tag)) {
                return new RecordingsListFragmentBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for recordings_list_fragment is invalid. Received: ", tag));
              return null;
            case 198:
              if ("layout/recordings_list_long_press_menu_0".equals(tag)) {
                // Three items. The constructor receives slots 3, 2 and 1, the reverse of slot
                // order.
                Object[] views = ViewDataBinding.mapBindings(view, 4, null, null);
                AppCompatTextView view1 = (AppCompatTextView) views[3];
                AppCompatTextView view2 = (AppCompatTextView) views[2];
                AppCompatTextView view3 = (AppCompatTextView) views[1];
                RecordingsListLongPressMenuBinding binding = new RecordingsListLongPressMenuBinding(null, view, view1, view2, view3);
                binding.dirtyFlags = -1L;
                binding.thirdItem.setTag(null);
                binding.secondItem.setTag(null);
                ((ConstraintLayout) views[0]).setTag(null);
                binding.firstItem.setTag(null);
                view.setTag(R.id.dataBinding, binding);
                binding.invalidateAll();
                return binding;
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for recordings_list_long_press_menu is invalid. Received: ", tag));
              return null;
            case 199:
              if ("layout/settings_advanced_calls_auto_answer_0".equals(tag)) {
                return new SettingsAdvancedCallsAutoAnswerBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_advanced_calls_auto_answer is invalid. Received: ", tag));
              return null;
            // 200 is the last id in group 3.
            case 200:
              if ("layout/settings_advanced_calls_early_media_0".equals(tag)) {
                return new SettingsAdvancedCallsEarlyMediaBinding(view);
              }
              ErrorHelper.invalidArgument(TextUtil.concat("The tag for settings_advanced_calls_early_media is invalid. Received: ", tag));
              return null;
            // Every id from 151 to 200 has a case, so this break is not reached through layoutIds.
            // It leads to the final return null.
            default:
              break;
          }
        }
      } else {
        // A known layout whose root has no tag cannot be matched to a variant, so
        // RuntimeFailures.fail is called. If that call returns, control reaches the final return
        // null.
        RuntimeFailures.fail("view must have a tag");
      }
    }
    // Shared exit for an unknown layout id, for a missing tag, and for an id with no case in
    // groups 3 and 4.
    return null;
  }

  /**
   * Array form of the lookup. It never builds a binding and always returns null; its only effect
   * is the missing-tag check on views[0]. An empty array skips the check, and a null array throws
   * NullPointerException on views.length.
   */
  @Override
  public final ViewDataBinding getDataBinder(View[] views, int layoutId) {
    // The three conditions run left to right with short-circuiting. views[0] is read only when the
    // array is non-empty and layoutId is in layoutIds.
    if (views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      RuntimeFailures.fail("view must have a tag");
    }
    return null;
  }

  /**
   * Returns the id recorded for a tag string in ViewIds.ids, or 0 when none is found.
   */
  @Override
  public final int getLayoutId(String tag) {
    // The lookup result is cast to Integer; a value of another type there would throw
    // ClassCastException.
    Integer tmpVal = (Integer) ViewIds.ids.get(tag);
    if (tmpVal == null) {
      return 0;
    }
    // Auto-unboxing turns the Integer into the int return value, and the null check above keeps
    // that from throwing NullPointerException.
    return tmpVal;
  }
}
