// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

/**
 * The SIP transport protocols.
 */
public enum TransportType {
    Udp,
    Tcp,
    Tls
}
