/*
 * Robolectric tests of AccountViewModel's login flow against the core the app started, reached
 * through EventBus. idle drains the core-thread looper and then the main looper. answer feeds a
 * registration state to an account on the core thread, as the SDK would. form builds a view model
 * from the four inputs, and error reads the content of the pending login error event. The tests
 * cover the account and auth info that register creates, the outcomes of success, failure, timeout
 * and cancel, the form's validation and defaults, and the register layout's two-way binding.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;

import java.time.Duration;

import one.mytel.softphone.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.RegistrationState;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The account login view model's public calls on the started app, and the register form's inputs. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private Core core;

    @Before
    public void setUp() {
        idle();
        // The core is read only after idle, so the app's startup work on both threads has run.
        core = EventBus.get().getCore();
    }

    /** Runs what the core thread and then the main thread were given. */
    private static void idle() {
        // The core thread is drained first, so anything its work posts to the main thread is run
        // by the second call.
        shadowOf(EventBus.get().coreThread.getLooper()).idle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A server's registration answer, given on the core thread as the SDK gives it. */
    private void answer(Account account, RegistrationState state, String message) {
        // The posted task is a Kotlin function, so the Java lambda returns Unit.INSTANCE.
        EventBus.get().postOnCoreThread(c -> {
            account.setRegistrationState(state, message);
            return kotlin.Unit.INSTANCE;
        });
        // Draining both loopers lets the view model's registration listener and its main-thread
        // updates run before the caller asserts.
        idle();
    }

    private static AccountViewModel form(String username, String password, String host, String port) {
        AccountViewModel viewModel = new AccountViewModel();
        viewModel.usernameData.setValue(username);
        viewModel.passwordData.setValue(password);
        viewModel.domainData.setValue(host);
        viewModel.portData.setValue(port);
        return viewModel;
    }

    private static String error(AccountViewModel viewModel) {
        // loginErrorEvent holds an ObservableValue that wraps a ConsumableEvent. A null event
        // means no error was raised, so the helper returns null.
        ConsumableEvent event = (ConsumableEvent) ((ObservableValue) viewModel.loginErrorEvent.getValue()).getValue();
        return event == null ? null : (String) event.content;
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void registerCreatesTheAccountFromTheFormAndOkEndsTheLogin() {
        // The username " alice " becomes "alice" in the identity and auth info, and port 5070
        // follows the host in the server address. setTransport(1) adds transport=tcp. The prefix "
        // +33 " is stored as "33", without spaces or plus sign.
        AccountViewModel viewModel = form(" alice ", "secret", "pbx.example.org", "5070");
        viewModel.setTransport(1);
        viewModel.prefixData.setValue(" +33 ");
        viewModel.isoCountryCodeData.setValue("FR");
        assertTrue(viewModel.isInputValid());
        viewModel.register();
        idle();

        assertEquals(1, core.getAccountList().length);
        Account account = core.getAccountList()[0];
        AccountParams params = account.getParams();
        assertEquals("sip:alice@pbx.example.org", params.getIdentityAddress().asStringUriOnly());
        assertEquals("sip:pbx.example.org:5070;transport=tcp", params.getServerAddress().asStringUriOnly());
        assertEquals("33", params.getInternationalPrefix());
        assertEquals("FR", params.getInternationalPrefixIsoCountryCode());
        AuthInfo auth = core.getAuthInfoList()[0];
        assertEquals("alice", auth.getUsername());
        assertEquals("secret", auth.getPassword());
        assertEquals("pbx.example.org", auth.getDomain());
        // The view model stays in the registering state until the server's answer arrives.
        assertEquals(Boolean.TRUE, viewModel.isRegistering.getValue());

        answer(account, RegistrationState.Ok, "Registration successful");
        assertEquals(Boolean.TRUE, viewModel.success.getValue());
        assertEquals(Boolean.FALSE, viewModel.isRegistering.getValue());
        // The answered login's timeout changes nothing: the account stays.
        shadowOf(EventBus.get().coreThread.getLooper()).idleFor(Duration.ofSeconds(20));
        idle();
        assertSame(account, core.getAccountList()[0]);
        assertNull(error(viewModel));

        // The next login offers the default account's prefix and country.
        AccountViewModel next = new AccountViewModel();
        // A fresh view model gets its prefix and country through the core thread, so idle runs
        // before the fields are read.
        idle();
        assertEquals("33", next.prefixData.getValue());
        assertEquals("FR", next.isoCountryCodeData.getValue());
    }

    @Test
    public void formRulesAndDefaults() {
        // Only the username is trimmed: a blank one is refused, a password of a space is not.
        assertFalse(form("  ", "secret", "", "").isInputValid());
        // The password is not trimmed, so " " counts as filled while a blank username does not.
        assertTrue(form("alice", " ", "", "").isInputValid());

        // A blank host takes the configured domain; the default port and transport are 57306 and TLS.
        EventBus.getCorePreferences().getConfig().setString("assistant", "domain", "sip.example.org");
        // The port is never set here, and the host " " is blank after trimming. The server address
        // therefore takes assistant/domain, port 57306 and TLS.
        AccountViewModel defaults = new AccountViewModel();
        defaults.usernameData.setValue("bob");
        defaults.passwordData.setValue("pw");
        defaults.domainData.setValue(" ");
        defaults.register();
        idle();
        assertEquals("sip:sip.example.org:57306;transport=tls",
            core.getAccountList()[0].getParams().getServerAddress().asStringUriOnly());

        // A port out of range adds nothing and ends the login with its message.
        AccountViewModel badPort = form("carol", "pw", "pbx.example.org", "70000");
        // Port 70000 is beyond the highest TCP/UDP port, 65535. The login fails with the
        // cannot-parse-address message, and bob's account stays the only one.
        badPort.register();
        idle();
        assertEquals(1, core.getAccountList().length);
        assertEquals(text(R.string.assistant_login_cant_parse_address_toast), error(badPort));
        assertEquals(Boolean.FALSE, badPort.isRegistering.getValue());

        // An identity already configured is refused, and the existing account is kept.
        AccountViewModel duplicate = form("sip:bob", "other", "sip.example.org", "");
        // A username given with the sip: scheme and bob's domain maps to bob's identity, so the
        // duplicate check refuses it.
        duplicate.register();
        idle();
        assertEquals(1, core.getAccountList().length);
        // The refused login leaves the auth info count at 1, so no auth info was added for the
        // duplicate.
        assertEquals(1, core.getAuthInfoList().length);
        assertEquals(text(R.string.assistant_account_login_already_connected_error), error(duplicate));
    }

    @Test
    public void failureTimeoutAndCancelRemoveTheAccountAndAuth() {
        AccountViewModel failed = form("alice", "wrong", "pbx.example.org", "");
        failed.register();
        idle();
        // A Failed answer removes the account and its auth info. The server's reason phrase,
        // "Forbidden", becomes the error text.
        answer(core.getAccountList()[0], RegistrationState.Failed, "Forbidden");
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
        assertEquals("Forbidden", error(failed));
        assertEquals(Boolean.FALSE, failed.isRegistering.getValue());

        // No answer within 20 s.
        AccountViewModel silent = form("alice", "secret", "pbx.example.org", "");
        silent.register();
        idle();
        assertEquals(1, core.getAccountList().length);
        // With no answer, 20 seconds on the core looper fire the timeout. The timeout removes what
        // register added and raises the timeout message.
        shadowOf(EventBus.get().coreThread.getLooper()).idleFor(Duration.ofSeconds(20));
        idle();
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
        assertEquals(text(R.string.mytel_login_timeout), error(silent));

        // The user stops a login still awaited.
        AccountViewModel cancelled = form("alice", "secret", "pbx.example.org", "");
        cancelled.register();
        idle();
        // unregister before any answer removes the pending account and auth info and ends the
        // registering state.
        cancelled.unregister();
        idle();
        assertEquals(0, core.getAccountList().length);
        assertEquals(0, core.getAuthInfoList().length);
        assertEquals(Boolean.FALSE, cancelled.isRegistering.getValue());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void typedUsernameAndPhoneNumberReachTheRegisterViewModel() {
        LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        AssistantRegisterFragmentSw600dpBinding binding =
            BindingInflater.inflate(inflater, R.layout.assistant_register_fragment, null);
        RegisterFormViewModel viewModel = new RegisterFormViewModel();
        // Text typed into the inputs reaches the view model's values through the binding without
        // any looper idle, which the assertions below rely on.
        binding.viewModel = viewModel;
        binding.usernameInput.setText("alice");
        binding.phoneNumberInput.setText("+33612345678");
        assertEquals("alice", viewModel.username.getValue());
        assertEquals("+33612345678", viewModel.phoneNumber.getValue());
    }
}
