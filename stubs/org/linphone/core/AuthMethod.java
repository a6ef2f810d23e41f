// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/** How a server asks for credentials. */
public enum AuthMethod {
    HttpDigest,
    Tls,
    Bearer,
    Basic
}
