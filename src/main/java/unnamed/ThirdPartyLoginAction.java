/*
 * Sets up a third-party SIP account on a Core for one login request. invoke drops stale requests
 * and loads a third-party defaults XML from the app's files directory. It parses the typed domain
 * with buildSipAddress and builds the identity by overwriting a template address's domain and
 * user. If no account already matches that identity, it creates auth info, an optional outbound
 * route, the registration server and an optional international prefix, then creates the account
 * and adds the core listener. When auth info exists it attaches an AuthInfoInterceptorChain. With
 * a client identity it checks eligibility and installs it first, then adds the account and posts a
 * timeout. Failures are reported through onRegistrationError.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.Unit;
import kotlin.text.StringsKt;

import one.mytel.softphone.R;

import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Address;
import org.linphone.core.AuthInfo;
import org.linphone.core.Core;
import org.linphone.core.Factory;
import org.linphone.core.tools.Log;

public final class ThirdPartyLoginAction implements Consumer3 {
  public final long $requestId;
  public final ThirdPartySipLoginViewModel this$0;
  public final String $username;
  public final String $fallbackUserId;
  public final String $display;
  public final String $proxyAddr;
  public final String $typedDomain;
  public final String $countryPrefix;
  public final String $isoCountryCode;
  public final String $password;
  public final String $serverAddr;
  public final String $typedTransport;
  public final List $typedAddresses;
  public final LoginInput $loginInput;

  public ThirdPartyLoginAction(
      ThirdPartySipLoginViewModel this_, long requestId, String typedDomain, String typedTransport, List typedAddresses, String username, String fallbackUserId, String password, String display, String proxyAddr, String serverAddr, String countryPrefix, String isoCountryCode, LoginInput loginInput) {
    this.this$0 = this_;
    this.$requestId = requestId;
    this.$typedTransport = typedTransport;
    this.$typedAddresses = typedAddresses;
    this.$typedDomain = typedDomain;
    this.$username = username;
    this.$fallbackUserId = fallbackUserId;
    this.$password = password;
    this.$display = display;
    this.$proxyAddr = proxyAddr;
    this.$serverAddr = serverAddr;
    this.$countryPrefix = countryPrefix;
    this.$isoCountryCode = isoCountryCode;
    this.$loginInput = loginInput;
  }

  @Override
  public final Object invoke(Object obj) {
    final String typedTransport = this.$typedTransport;
    final List typedAddresses = this.$typedAddresses;
    final String typedDomain = this.$typedDomain;
    final String username = this.$username;
    final String fallbackUserId = this.$fallbackUserId;
    final String password = this.$password;
    final String display = this.$display;
    final String proxyAddr = this.$proxyAddr;
    final String serverAddr = this.$serverAddr;
    final String countryPrefix = this.$countryPrefix;
    final String isoCountryCode = this.$isoCountryCode;
    final LoginInput input = this.$loginInput;

    Core core = (Core)obj;
    ThirdPartySipLoginViewModel viewModel = this.this$0;
    // A request that is no longer current returns without changes, so an older attempt cannot add
    // an account after a newer one started.
    if (!viewModel.requestTracker.isCurrent(this.$requestId)) {
      return Unit.INSTANCE;
    }
    try {
      Context context = (Context)EventBus.preferences().context;
      String path = context.getFilesDir().getAbsolutePath() + "/assistant_third_party_default_values";
      core.loadConfigFromXml(path);

      Address parsedAddress = ThirdPartySipLoginViewModel.buildSipAddress(typedDomain, typedTransport, typedAddresses);
      String parsedDomain;
      // The domain is assigned inside the condition, and short-circuiting ensures getDomain is
      // only called on a non-null address; a null address or a null or blank domain is reported as
      // unparsable.
      if (parsedAddress == null || (parsedDomain = parsedAddress.getDomain()) == null || StringOps.isBlank(parsedDomain)) {
        String s0 = EventBus.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
        viewModel.onRegistrationError(core, this.$requestId, s0);
      } else {
        // The identity below takes only the domain, so a typed port can still reach the core only
        // when the parsed domain address becomes the registration server.
        if (parsedAddress.getPort() > 0) {
          Log.i("[Third Party SIP Account Login ViewModel] Server port is retained on the registration route only");
        }
        String domain = parsedAddress.getDomain();
        if (domain == null) domain = "";

        String identityUsername = username;
        // "sips:" does not start with "sip:", so each scheme is stripped by its own branch:
        // "SIP:bob" and "sips:bob" both become "bob".
        boolean startsWithSip = StringMatch.startsWith(identityUsername, "sip:", true);
        if (startsWithSip) {
          identityUsername = identityUsername.substring(4);
        } else if (StringMatch.startsWith(identityUsername, "sips:", true)) {
          identityUsername = identityUsername.substring(5);
        }
        if (StringsKt.contains(identityUsername, "@", false)) {
          List parts = StringsKt.split(identityUsername, new String[]{"@"}, false, 0);
          identityUsername = (String)parts.get(0);
        }

        Factory factory = Factory.instance();
        // The template's user and domain are overwritten; a non-zero return from either setter
        // means the value was rejected and the login stops.
        Address identityAddress = factory.createAddress("sip:placeholder@identity.invalid");
        boolean identityReady = identityAddress != null;
        if (identityReady && identityAddress.setDomain(domain) != 0) {
          identityReady = false;
        }
        if (identityReady && identityAddress.setUsername(identityUsername) != 0) {
          identityReady = false;
        }

        if (!identityReady) {
          Log.e("[Third Party SIP Account Login ViewModel] Can't construct SIP identity");
          String s2 = EventBus.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
          viewModel.onRegistrationError(core, this.$requestId, s2);
        } else {
          Log.i("[Third Party SIP Account Login ViewModel] SIP identity constructed");
          Account[] accounts = core.getAccountList();
          Account foundAccount = null;
          // The first existing account whose identity matches by weakEqual blocks the login with
          // the already-connected message.
          for (Account a : accounts) {
            Address ia = a.getParams().getIdentityAddress();
            if (ia != null && ia.weakEqual(identityAddress)) {
              foundAccount = a;
              break;
            }
          }
          if (foundAccount != null) {
            Log.w("[Third Party SIP Account Login ViewModel] An account with the same SIP identity already exists");
            String s3 = EventBus.coreContext().context.getString(R.string.assistant_account_login_already_connected_error);
            viewModel.onRegistrationError(core, this.$requestId, s3);
          } else {
            Factory factory2 = Factory.instance();
            String authDomain = parsedAddress.getDomain();
            String authDomain2 = (authDomain == null) ? typedDomain : authDomain;
            // fallbackUserId becomes the auth user id, with ha1 and realm null and the parsed
            // domain as auth domain.
            viewModel.authInfo = factory2.createAuthInfo(identityUsername, fallbackUserId, password, null, null, authDomain2);

            AccountParams params = core.createAccountParams();
            // The display name is set on the identity before it is handed to the params, and only
            // when one was typed.
            if (display.length() > 0) {
              identityAddress.setDisplayName(display);
            }
            params.setIdentityAddress(identityAddress);

            Address proxyParsed = null;
            // The proxy is parsed only when typed, with the same transport and address list as the
            // domain.
            if (proxyAddr.length() > 0) {
              proxyParsed = ThirdPartySipLoginViewModel.buildSipAddress(proxyAddr, typedTransport, typedAddresses);
            }
            if (proxyParsed != null) {
              Log.i("[Third Party SIP Account Login ViewModel] Outbound proxy address constructed");
              params.setRoutesAddresses(new Address[]{ proxyParsed });
            }

            // Without a server or proxy address, the parsed domain address is the registration server
            Address regParsed = parsedAddress;
            // A typed server wins over a proxy; with server "" and proxy "p.example.org" the proxy
            // address becomes the registration server.
            if (serverAddr.length() > 0) {
              regParsed = ThirdPartySipLoginViewModel.buildSipAddress(serverAddr, typedTransport, typedAddresses);
            } else if (proxyParsed != null) {
              regParsed = proxyParsed;
            }

            boolean proxyOk = true;
            // proxyOk fails only when proxy text was typed but could not be parsed; an empty proxy
            // field passes.
            if (!(proxyAddr.length() > 0) || proxyParsed != null) {
              // continue
            } else proxyOk = false;

            // An unparsable server address also ends here; authInfo is cleared so no credentials
            // from this attempt stay on the view model.
            if (!proxyOk || regParsed == null) {
              viewModel.authInfo = null;
              String s5 = EventBus.coreContext().context.getString(R.string.assistant_login_cant_parse_address_toast);
              viewModel.onRegistrationError(core, this.$requestId, s5);
            } else {
              Log.i("[Third Party SIP Account Login ViewModel] Registration server address constructed");
              params.setServerAddress(regParsed);
              boolean outboundEnabled = params.isOutboundProxyEnabled();
              Object[] logArgs = new Object[1];
              logArgs[0] = "[Third Party SIP Account Login ViewModel] Is outbound proxy enabled ? [" + outboundEnabled + "]";
              Log.i(logArgs);

              if (countryPrefix.length() > 0) {
                // One leading "+" is removed, so "+95" becomes "95"; a lone "+" becomes empty and
                // no prefix is set.
                String pref = countryPrefix;
                if (pref.startsWith("+")) {
                  pref = pref.substring(1);
                }
                if (pref.length() > 0) {
                  Object[] logArgs2 = new Object[1];
                  logArgs2[0] = "[Third Party SIP Account Login ViewModel] Setting international prefix [" + pref + "](" + isoCountryCode + ") in account params";
                  Log.i(logArgs2);
                  params.setInternationalPrefix(pref);
                  params.setInternationalPrefixIsoCountryCode(isoCountryCode);
                }
              }

              // The account is created from the finished params but added to the core only after
              // the eligibility checks below.
              viewModel.account = core.createAccount(params);
              viewModel.pendingAccountId = this.$requestId;
              core.addListener(viewModel.coreListener);
              AuthInfo pendingAuth = viewModel.authInfo;
              // The interceptor chain is built only when auth info exists; it is wired with its
              // callbacks and PendingLoginState.DEFAULT, attached to the pending auth info and
              // kept on the view model.
              if (pendingAuth != null) {
                CoreAuthCallback authFunc = new CoreAuthCallback(core, (byte)0xa);
                CoreRegistrationCallback regStateFunc1 = new CoreRegistrationCallback(core, (byte)0x0);
                CoreRegistrationCallback regStateFunc2 = new CoreRegistrationCallback(core, (byte)0x1);
                CoreLogCallback logCallback = new CoreLogCallback((byte)0x1a);
                CoreProxyCallback proxyCallback = new CoreProxyCallback((byte)0x6);
                AuthInfoInterceptorChain interceptor = new AuthInfoInterceptorChain();
                interceptor.authCallback = authFunc;
                interceptor.firstRegistrationCallback = regStateFunc1;
                interceptor.secondRegistrationCallback = regStateFunc2;
                interceptor.logCallback = logCallback;
                interceptor.proxyCallback = proxyCallback;
                interceptor.defaults = PendingLoginState.DEFAULT;
                interceptor.attach(pendingAuth);
                viewModel.loginCallback = interceptor;
              }

              Account a = viewModel.account;
              // A null account throws here and is caught below, where it is reported as a setup
              // failure.
              if (a == null) {
                throw new IllegalArgumentException("Required value was null.");
              } else {
                // With a client identity, an ineligible account is reported and never added;
                // otherwise the identity is installed and certificateStored set before the account
                // is added.
                if (input.clientIdentity != null) {
                  ClientIdentityRepository repo = EventBus.coreContext().clientIdentityRepository;
                  boolean allowed = repo.checkEligibility(core, a).eligible;
                  if (!allowed) {
                    String s8 = EventBus.coreContext().context.getString(R.string.mytel_client_certificate_ineligible);
                    viewModel.onRegistrationError(core, this.$requestId, s8);
                  } else {
                    ClientIdentityRepository repo2 = EventBus.coreContext().clientIdentityRepository;
                    repo2.installClientIdentity(core, a, input.clientIdentity);
                    viewModel.certificateStored = true;
                    core.addAccount(a);
                    // The timeout task fires after 20000 ms for this request id, on both the
                    // certificate and plain paths.
                    EventBus.coreContext().postDelayed(new ThirdPartyTimeoutTask(viewModel, this.$requestId, (byte)0x2), 20000L);
                  }
                } else {
                  core.addAccount(a);
                  EventBus.coreContext().postDelayed(new ThirdPartyTimeoutTask(viewModel, this.$requestId, (byte)0x2), 20000L);
                }
              }
            }
          }
        }
      }
    } catch (Exception e) {
      // Only the exception's class name is logged, and the user sees the generic setup-failed
      // message.
      Object[] logArgs = new Object[1];
      String name = e.getClass().getSimpleName();
      logArgs[0] = MessageFormatter.concat("[Third Party SIP Account Login ViewModel] Login setup failed (", name, ")");
      Log.e(logArgs);
      String msg = EventBus.coreContext().context.getString(R.string.mytel_login_setup_failed);
      viewModel.onRegistrationError(core, this.$requestId, msg);
    }
    // Every path, including early return and failure, yields Unit.INSTANCE.
    return Unit.INSTANCE;
  }
}
