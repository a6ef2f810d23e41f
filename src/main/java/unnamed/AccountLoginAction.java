/*
 * Builds a SIP account on a Core for one login request and starts its registration. The
 * constructor captures the request id, the owning view model and the typed server, port,
 * transport, user, country prefix and password. invoke then drops stale requests and loads the
 * default config. It checks the server address and port, derives an identity address and rejects
 * an identity already in the core's account list. It then stores auth info and the new account on
 * the view model, adds the core listener and account, and posts a timeout. Validation failures and
 * exceptions are reported through onAccountFailed with the request id.
 */
package unnamed;

import java.util.regex.Pattern;

import kotlin.Unit;
import kotlin.text.StringsKt;

import one.mytel.softphone.R;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.TransportType;
import org.linphone.core.tools.Log;

public final class AccountLoginAction implements Consumer3 {
  /**
   * Id of this login attempt, checked against the view model's holder and passed to every failure
   * report and to the timeout task.
   */
  public final long $requestId;
  public final AccountViewModel this$0;
  public final String $host;
  public final String $username;
  public final String $countryPrefix;
  public final String $isoCountryCode;
  public final String $password;
  public final String $port;
  public final TransportType $transport;

  public AccountLoginAction(
      AccountViewModel this_, long requestId, String host, String port, TransportType transport, String username, String countryPrefix, String isoCountryCode, String password) {
    this.this$0 = this_;
    this.$requestId = requestId;
    this.$host = host;
    this.$port = port;
    this.$transport = transport;
    this.$username = username;
    this.$countryPrefix = countryPrefix;
    this.$isoCountryCode = isoCountryCode;
    this.$password = password;
  }

  @Override
  public final Object invoke(Object obj) {
    final String host = this.$host;
    final String port = this.$port;
    final TransportType transport = this.$transport;
    final String username = this.$username;
    final String countryPrefix = this.$countryPrefix;
    final String isoCountryCode = this.$isoCountryCode;
    final String password = this.$password;

    Core core = (Core)obj;
    AccountViewModel viewModel = this.this$0;
    // If a newer login has started, this id is no longer current and the action returns without
    // touching the core, so an older request cannot add an account.
    if (!viewModel.accountIdHolder.isCurrent(this.$requestId)) {
      return Unit.INSTANCE;
    }
    try {
      String path = EventBus.preferences().defaultValuesPath();
      core.loadConfigFromXml(path);

      String serverUri = host;
      // The scheme check ignores case, so "example.org" becomes "sip:example.org" while
      // "SIPS:example.org" is kept as typed.
      if (!StringMatch.startsWith(serverUri, "sip:", true) && !StringMatch.startsWith(serverUri, "sips:", true)) {
        serverUri = "sip:" + serverUri;
      }

      Factory factory = Factory.instance();
      Address address = factory.createAddress(serverUri);
      // toIntOrNull gives null for an empty or non-numeric port, for example "" or "abc", and 5060
      // for "5060".
      Integer portNum = StringsKt.toIntOrNull(port, 10);
      boolean addressOk = address != null;
      if (addressOk) {
        String domain = address.getDomain();
        if (domain == null || StringOps.isBlank(domain)) {
          addressOk = false;
        }
        else if (port.length() > 0) {
          if (portNum == null) {
            addressOk = false;
          } else {
            int p = portNum;
            if (1 > p || p >= 65536) {
              addressOk = false;
            } else {
              addressOk = true;
            }
          }
        } else {
          addressOk = true;
        }
      }

      if (!addressOk) {
        String msg = EventBus.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
        viewModel.onAccountFailed(core, this.$requestId, msg);
      } else {
        // A non-null port here always passed the range check above, since a non-empty unparsable
        // or out-of-range port already failed.
        if (portNum != null) {
          address.setPort(portNum.intValue());
        }
        address.setTransport(transport);

        // Removes one leading "sip:" or "sips:" regardless of case, so "SIP:alice" becomes
        // "alice".
        Pattern pattern = Pattern.compile("(?i)^sips?:");
        String bareUsername = pattern.matcher(username).replaceFirst("");
        String identityUri = null;
        if (StringsKt.contains(bareUsername, "@", false)) {
          identityUri = "sip:" + bareUsername;
        } else {
          String dom = address.getDomain();
          identityUri = "sip:" + bareUsername + "@" + dom;
        }

        Factory fact2 = Factory.instance();
        Address identity = fact2.createAddress(identityUri);
        boolean identityOk = identity != null;
        String identityUsername = null;
        if (identityOk) {
          identityUsername = identity.getUsername();
          // An identity with a null or blank user part cannot be used for authentication and is
          // rejected.
          if (identityUsername == null || StringOps.isBlank(identityUsername)) {
            identityOk = false;
          }
        }

        if (!identityOk) {
          String msg = EventBus.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
          viewModel.onAccountFailed(core, this.$requestId, msg);
        } else {
          Account[] accounts = core.getAccountList();
          boolean alreadySet = false;
          // Any existing account whose identity matches by weakEqual stops the login with the
          // already-connected message.
          for (Account a : accounts) {
            Address ia = a.getParams().getIdentityAddress();
            if (ia != null && ia.weakEqual(identity)) {
              alreadySet = true;
              break;
            }
          }

          if (alreadySet) {
            String msg = EventBus.coreContext().context.getString(R.string.assistant_account_login_already_connected_error);
            viewModel.onAccountFailed(core, this.$requestId, msg);
          } else {
            AccountParams params = core.createAccountParams();
            params.setIdentityAddress(identity);
            params.setServerAddress(address);
            if (countryPrefix.length() > 0) {
              // The prefix arrives without its leading "+".
              params.setInternationalPrefix(countryPrefix);
              params.setInternationalPrefixIsoCountryCode(isoCountryCode);
            }

            // Auth uses the identity's user and domain; user id, ha1 and realm are left null.
            AuthInfo info = Factory.instance().createAuthInfo(
                identityUsername, null, password, null, null, identity.getDomain());
            // The view model gets the auth info, account and request id before the listener is
            // added and the account is added to the core.
            viewModel.authInfo = info;
            viewModel.account = core.createAccount(params);
            viewModel.accountId = this.$requestId;
            core.addListener(viewModel.coreListener);
            if (info != null) {
              core.addAuthInfo(info);
            }
            Account a = viewModel.account;
            if (a != null) {
              core.addAccount(a);
            }

            // The timeout task fires after 20000 ms and carries the request id.
            EventBus.coreContext().postDelayed(new AccountLoginTimeoutTask(viewModel, this.$requestId, (byte)0x0), 20000L);
          }
        }
      }
    } catch (Exception e) {
      // Only the exception's class name is logged; the user sees the generic setup-failed message.
      Object[] logArgs = new Object[1];
      String name = e.getClass().getSimpleName();
      logArgs[0] = MessageFormatter.concat("[Account Login ViewModel] Login setup failed (", name, ")");
      Log.e(logArgs);
      String msg = EventBus.coreContext().context.getString(R.string.mytel_login_setup_failed);
      viewModel.onAccountFailed(core, this.$requestId, msg);
    }
    return Unit.INSTANCE;
  }
}
