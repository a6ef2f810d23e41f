// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * Where an account's registration with its SIP server stands.
 */
public enum RegistrationState {
    None,
    Progress,
    Ok,
    Cleared,
    Failed
}
