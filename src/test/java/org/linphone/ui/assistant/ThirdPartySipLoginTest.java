/*
 * Drives the assistant's third-party SIP login screen end to end: each test opens the login
 * destination directly, types into its binding, and checks the accounts and auth infos the core
 * thread made, and the view model's loading and error state. The registrar's answer is faked by
 * setting an account's registration state on the core thread, and the login timeout by moving the
 * main looper's clock. The screen hands work to the core thread and back, so each action is
 * followed by settle, which alternates the two threads until both are idle.
 */
package org.linphone.ui.assistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.navigation.fragment.NavHostFragment;

import java.time.Duration;
import java.util.Collections;

import one.mytel.softphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.CoreThread;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.RegistrationState;
import org.linphone.core.TransportType;
import org.linphone.ui.assistant.fragment.ThirdPartySipAccountLoginFragment;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.ThirdPartySipLoginBinding;
import unnamed.ThirdPartySipLoginViewModel;

/** The third-party SIP login as a user runs it: the assistant's login screen, the core thread, the registration answer. */
@RunWith(RobolectricTestRunner.class)
public class ThirdPartySipLoginTest {
    private AssistantActivity activity;
    private ThirdPartySipAccountLoginFragment login;
    private ThirdPartySipLoginBinding form;
    private ThirdPartySipLoginViewModel viewModel;

    @Before
    public void openLogin() throws Exception {
        activity = Robolectric.buildActivity(AssistantActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.assistant_nav_container);
        // Navigates straight to the login screen, past the permissions and warning screens.
        host.getNavController().navigate(R.id.thirdPartySipAccountLoginFragment);
        settle();
        // The primary navigation fragment is the login screen just navigated to; its binding and
        // view model serve every test.
        login = (ThirdPartySipAccountLoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        form = login.binding;
        viewModel = login.getViewModel();
    }

    /** Lets the main thread and the core thread pass work to each other until both are idle. */
    private static void settle() throws InterruptedException {
        // Four rounds of main-looper idle followed by a core-thread round trip; work one side
        // posts for the other is picked up in the next round, so a longer chain of hand-offs would
        // be left unrun.
        for (int i = 0; i < 4; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // The empty step returns only once the core thread reaches it, after the work queued
            // ahead of it.
            onCore(core -> { });
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets a step return nothing, while CoreThread.run needs a Function1 with a result.
     */
    private interface CoreStep {
        void run(Core core);
    }

    private static Core onCore(CoreStep step) throws InterruptedException {
        return CoreThread.run(c -> {
            step.run(c);
            // Returns the core itself, so a test can keep it and check it after later steps.
            return c;
        });
    }

    /** Fills the three required fields, as typed, and presses connect. */
    private void submit(String username, String password, String domain) throws InterruptedException {
        form.usernameInput.setText(username);
        form.passwordInput.setText(password);
        form.domainInput.setText(domain);
        form.connectButton.performClick();
        settle();
    }

    private static String message(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    private static void advance(long ms) throws InterruptedException {
        // idleFor moves the looper's clock forward, firing delayed work such as the login timeout;
        // settle then runs what that work hands on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
        settle();
    }

    @Test
    public void formValuesMakeTheAccountAndRegistrationOkLeaves() throws Exception {
        form.advancedOptionsToggle.performClick();
        settle();
        form.displayNameInput.setText("Alice");
        form.authenticationIdInput.setText("alice-id");
        form.proxyInput.setText("registrar.example.org");
        form.outboundProxyInput.setText("proxy.example.org");
        // Position 2 yields TCP, as the transport=tcp on the server and route below shows.
        form.transportSpinner.setSelection(2);
        viewModel.prefix.setValue("+95");
        viewModel.prefixIso.setValue("MM");
        // The spaces around alice are dropped: the identity and auth username below hold alice
        // alone.
        submit(" alice ", "secret", "sip.example.org");

        Core core = onCore(c -> { });
        assertEquals(1, core.getAccountList().length);
        Account account = core.getAccountList()[0];
        AccountParams params = account.getParams();
        // The display name is quoted into the identity, whose host is the domain field, not the
        // proxy.
        assertEquals("\"Alice\" <sip:alice@sip.example.org>", params.getIdentityAddress().asString());
        assertEquals("sip:registrar.example.org;transport=tcp", params.getServerAddress().asStringUriOnly());
        assertEquals(TransportType.Tcp, params.getServerAddress().getTransport());
        assertEquals("sip:proxy.example.org;transport=tcp", params.getRoutesAddresses()[0].asStringUriOnly());
        // The prefix +95 is stored without its plus sign.
        assertEquals("95", params.getInternationalPrefix());
        assertEquals("MM", params.getInternationalPrefixIsoCountryCode());
        AuthInfo auth = core.getAuthInfoList()[0];
        assertEquals("alice", auth.getUsername());
        assertEquals("alice-id", auth.getUserid());
        assertEquals("secret", auth.getPassword());
        assertEquals("sip.example.org", auth.getDomain());
        assertEquals(Boolean.TRUE, viewModel.isLoading.getValue());
        // Until the registrar answers, the screen keeps loading and the activity stays.
        assertFalse(activity.isFinishing());

        // What the registrar's answer would cause.
        onCore(c -> account.setRegistrationState(RegistrationState.Ok, "Registration successful"));
        settle();
        // A registration reported Ok finishes the activity, ends loading and makes the new account
        // the default.
        assertTrue(activity.isFinishing());
        assertEquals(Boolean.FALSE, viewModel.isLoading.getValue());
        assertSame(account, core.getDefaultAccount());
        assertEquals(1, core.getAuthInfoList().length);
        // The answered login has no timeout left.
        advance(21000);
        // 21 s later the error message is still empty, so no timeout fired after the answer.
        assertEquals("", viewModel.errorMessage.getValue());
        assertEquals(1, core.getAccountList().length);
    }

    @Test
    public void requiredFieldsDuplicateIdentityAndLanAddress() throws Exception {
        // A domain of only a space counts as missing, the same as the empty password next.
        submit("alice", "secret", " ");
        assertEquals(message(R.string.mytel_ux_required_fields), viewModel.errorMessage.getValue());
        submit("alice", "", "sip.example.org");
        assertEquals(message(R.string.mytel_ux_required_fields), viewModel.errorMessage.getValue());
        Core core = onCore(c -> { });
        // Neither refused submit left an account behind.
        assertEquals(0, core.getAccountList().length);

        // Adds an account with the identity the next submit builds, to trigger the duplicate
        // check.
        onCore(c -> {
            AccountParams params = c.createAccountParams();
            params.setIdentityAddress(Factory.instance().createAddress("sip:alice@sip.example.org"));
            c.addAccount(c.createAccount(params));
        });
        submit("sip:alice@sip.example.org", "secret", "sip.example.org");
        assertEquals(message(R.string.assistant_account_login_already_connected_error), viewModel.errorMessage.getValue());
        assertEquals(1, core.getAccountList().length);
        // The duplicate is refused before any auth info is stored.
        assertEquals(0, core.getAuthInfoList().length);

        // A server on the local network needs the local-network permission, granted as such below API 37.
        submit("alice", "secret", "192.168.1.10");
        // The LAN login is made like any other: a second account whose identity host is the
        // address typed.
        assertEquals(2, core.getAccountList().length);
        assertEquals("sip:alice@192.168.1.10", core.getAccountList()[1].getParams().getIdentityAddress().asStringUriOnly());
        // No local-network permission request is left pending after this submit.
        assertNull(login.pendingLanRequest);
    }

    @Test
    public void cancelFailureAndTimeoutDropTheAccountWithTheirMessage() throws Exception {
        Core core = onCore(c -> { });
        submit("alice", "secret", "sip.example.org");
        // While connecting, back cancels the login and the screen stays.
        activity.getOnBackPressedDispatcher().onBackPressed();
        settle();
        // Cancelling sets its own message, keeps the login screen and removes the account and auth
        // info just made.
        assertEquals(message(R.string.mytel_ux_connection_cancelled), viewModel.errorMessage.getValue());
        assertEquals(R.id.thirdPartySipAccountLoginFragment, NavHostFragment.findNavController(login).getCurrentDestination().getId());
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);

        submit("alice", "secret", "sip.example.org");
        onCore(c -> c.getAccountList()[0].setRegistrationState(RegistrationState.Failed, "Forbidden"));
        settle();
        // The Failed state's reason text becomes the error message as given, and the account and
        // its auth info are removed.
        assertEquals("Forbidden", viewModel.errorMessage.getValue());
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
        // The failed login's timeout does not replace the server's answer.
        advance(21000);
        assertEquals("Forbidden", viewModel.errorMessage.getValue());

        submit("alice", "secret", "sip.example.org");
        advance(19000);
        // After 19 s the login is still waiting with its account; 2 s more, 21 s in all, passes
        // the timeout, so its limit lies in between.
        assertEquals(1, core.getAccountList().length);
        advance(2000);
        assertEquals(message(R.string.mytel_login_timeout), viewModel.errorMessage.getValue());
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void clientCertificateNeedsTls() throws Exception {
        form.certificateButton.performClick();
        // The certificate button opens the system document picker for a result.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        // The picker's answer is fed back as if the user chose a .p12 file.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/alice.p12")));
        settle();
        assertEquals(Boolean.TRUE, viewModel.clientCertificateSelected.getValue());

        Core core = onCore(c -> { });
        submit("alice", "secret", "sip.example.org");
        // sip.example.org alone resolves to UDP, so the certificate is refused and no account is
        // made.
        assertEquals(message(R.string.mytel_client_certificate_ineligible), viewModel.errorMessage.getValue());
        assertEquals(0, core.getAccountList().length);
        submit("alice", "secret", "sips:sip.example.org");
        // The sips: domain means TLS, so the account is made and the certificate is kept.
        assertEquals(1, core.getAccountList().length);
        assertTrue(viewModel.certificateStored);
    }

    @Test
    public void transportChoice() {
        // Chosen transport, else sips: (of this address or of another of the login) means TLS, else
        // the address's transport parameter, else port 5061 means TLS, else UDP.
        assertEquals(TransportType.Udp, ThirdPartySipLoginViewModel.buildSipAddress("sip.example.org", "", Collections.emptyList()).getTransport());
        assertEquals(TransportType.Tcp, ThirdPartySipLoginViewModel.buildSipAddress("sip.example.org;transport=tcp", "", Collections.emptyList()).getTransport());
        assertEquals(TransportType.Tls, ThirdPartySipLoginViewModel.buildSipAddress("sip.example.org:5061", "", Collections.emptyList()).getTransport());
        assertEquals(TransportType.Tls, ThirdPartySipLoginViewModel.buildSipAddress("sip.example.org", "tls", Collections.emptyList()).getTransport());
        // Here sips: gives TLS even with UDP passed as the chosen transport.
        assertEquals(TransportType.Tls, ThirdPartySipLoginViewModel.buildSipAddress("sips:sip.example.org", "UDP", Collections.emptyList()).getTransport());
        // A sips: proxy among the login's other addresses is enough for TLS.
        assertEquals(TransportType.Tls, ThirdPartySipLoginViewModel.buildSipAddress("sip.example.org", "", Collections.singletonList("sips:proxy.example.org")).getTransport());
        // An address with a user and no host gives null.
        assertNull(ThirdPartySipLoginViewModel.buildSipAddress("sip:alice@", "", Collections.emptyList()));
    }
}
