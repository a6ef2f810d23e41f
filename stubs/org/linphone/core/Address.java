// Stands in for the native VoIP SDK (org.linphone.core), which is not served as a library: it keeps
// its state in memory and speaks no SIP.
package org.linphone.core;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

/**
 * A SIP address: an optional display name and a sip: or sips: URI
 * (scheme:user@host:port;param=value?headers).
 */
public final class Address implements Cloneable {
    private String displayName;
    private String scheme;
    private String username;
    private String domain;
    private int port;
    private LinkedHashMap<String, String> uriParams = new LinkedHashMap<>();
    private String headers;

    private Address() {
    }

    /**
     * Parses "sip:user@host:port;params", "Name <sip:...>" or "\"Name\" <sip:...>"; null when the
     * text is no SIP address.
     */
    static Address parse(String text) {
        if (text == null) {
            return null;
        }
        String rest = text.trim();
        Address address = new Address();
        int open = rest.indexOf('<');
        if (open >= 0) {
            int close = rest.lastIndexOf('>');
            if (close < open) {
                return null;
            }
            String name = rest.substring(0, open).trim();
            if (name.length() >= 2 && name.startsWith("\"") && name.endsWith("\"")) {
                name = name.substring(1, name.length() - 1);
            }
            address.displayName = name.isEmpty() ? null : name;
            rest = rest.substring(open + 1, close).trim();
        }
        int colon = rest.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        String scheme = rest.substring(0, colon).toLowerCase(Locale.ROOT);
        if (!scheme.equals("sip") && !scheme.equals("sips")) {
            return null;
        }
        address.scheme = scheme;
        rest = rest.substring(colon + 1);
        int question = rest.indexOf('?');
        if (question >= 0) {
            // The headers stay as raw text and are written back unchanged by asStringUriOnly; the
            // SDK's Address parses them into names and values read one by one with getHeader.
            address.headers = rest.substring(question + 1);
            rest = rest.substring(0, question);
        }
        String[] parts = rest.split(";", -1);
        String hostPart = parts[0];
        for (int i = 1; i < parts.length; i++) {
            if (parts[i].isEmpty()) {
                continue;
            }
            int equals = parts[i].indexOf('=');
            if (equals >= 0) {
                address.uriParams.put(parts[i].substring(0, equals), parts[i].substring(equals + 1));
            } else {
                address.uriParams.put(parts[i], null);
            }
        }
        int at = hostPart.lastIndexOf('@');
        if (at >= 0) {
            String user = hostPart.substring(0, at);
            // A password after the colon in the user part is dropped here; the SDK's Address keeps
            // it and returns it from getPassword.
            int passwordColon = user.indexOf(':');
            address.username = passwordColon >= 0 ? user.substring(0, passwordColon) : user;
            if (address.username.isEmpty()) {
                return null;
            }
            hostPart = hostPart.substring(at + 1);
        }
        String portText = null;
        if (hostPart.startsWith("[")) {
            int bracket = hostPart.indexOf(']');
            if (bracket < 0) {
                return null;
            }
            address.domain = hostPart.substring(1, bracket);
            String after = hostPart.substring(bracket + 1);
            if (after.startsWith(":")) {
                portText = after.substring(1);
            } else if (!after.isEmpty()) {
                return null;
            }
        } else {
            int portColon = hostPart.indexOf(':');
            if (portColon >= 0) {
                portText = hostPart.substring(portColon + 1);
                hostPart = hostPart.substring(0, portColon);
            }
            address.domain = hostPart;
        }
        if (address.domain.isEmpty() || address.domain.contains(" ")) {
            return null;
        }
        if (portText != null) {
            try {
                address.port = Integer.parseInt(portText);
            } catch (NumberFormatException e) {
                return null;
            }
            if (address.port < 0 || address.port > 65535) {
                return null;
            }
        }
        return address;
    }

    public String getScheme() {
        return scheme;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int setDisplayName(String displayName) {
        this.displayName = displayName == null || displayName.isEmpty() ? null : displayName;
        return 0;
    }

    public String getUsername() {
        return username;
    }

    public int setUsername(String username) {
        this.username = username == null || username.isEmpty() ? null : username;
        return 0;
    }

    public String getDomain() {
        return domain;
    }

    /** Returns -1 and keeps the old domain when the new one is empty. */
    public int setDomain(String domain) {
        if (domain == null || domain.isEmpty()) {
            return -1;
        }
        this.domain = domain;
        return 0;
    }

    /** The port, 0 when the URI names none. */
    public int getPort() {
        return port;
    }

    public int setPort(int port) {
        if (port < 0 || port > 65535) {
            return -1;
        }
        this.port = port;
        return 0;
    }

    /** The transport the "transport" URI parameter names; UDP when there is none. */
    public TransportType getTransport() {
        String transport = getUriParam("transport");
        if (transport != null) {
            if (transport.equalsIgnoreCase("tcp")) {
                return TransportType.Tcp;
            }
            if (transport.equalsIgnoreCase("tls")) {
                return TransportType.Tls;
            }
        }
        return TransportType.Udp;
    }

    /** UDP, the default, drops the "transport" parameter; the others set it. */
    public int setTransport(TransportType transport) {
        removeUriParam("transport");
        if (transport != null && transport != TransportType.Udp) {
            uriParams.put("transport", transport.name().toLowerCase(Locale.ROOT));
        }
        return 0;
    }

    public String getUriParam(String name) {
        for (Map.Entry<String, String> param : uriParams.entrySet()) {
            if (param.getKey().equalsIgnoreCase(name)) {
                return param.getValue();
            }
        }
        return null;
    }

    public void setUriParam(String name, String value) {
        removeUriParam(name);
        uriParams.put(name, value);
    }

    public void removeUriParam(String name) {
        uriParams.keySet().removeIf(key -> key.equalsIgnoreCase(name));
    }

    /** Same user, domain and port, whatever the display name, scheme and parameters. */
    public boolean weakEqual(Address other) {
        return other != null && equalText(username, other.username, false)
            && equalText(domain, other.domain, true) && port == other.port;
    }

    private static boolean equalText(String a, String b, boolean ignoreCase) {
        if (a == null || b == null) {
            return a == b;
        }
        return ignoreCase ? a.equalsIgnoreCase(b) : a.equals(b);
    }

    /** The URI alone, without display name. */
    public String asStringUriOnly() {
        StringBuilder text = new StringBuilder(scheme).append(':');
        if (username != null) {
            text.append(username).append('@');
        }
        text.append(domain.indexOf(':') >= 0 ? "[" + domain + "]" : domain);
        if (port > 0) {
            text.append(':').append(port);
        }
        for (Map.Entry<String, String> param : uriParams.entrySet()) {
            text.append(';').append(param.getKey());
            if (param.getValue() != null) {
                text.append('=').append(param.getValue());
            }
        }
        if (headers != null) {
            text.append('?').append(headers);
        }
        return text.toString();
    }

    /** The display name, quoted, before the URI in angle brackets, or the URI alone. */
    public String asString() {
        if (displayName == null) {
            return asStringUriOnly();
        }
        return "\"" + displayName + "\" <" + asStringUriOnly() + ">";
    }

    @Override
    public Address clone() {
        try {
            Address copy = (Address) super.clone();
            copy.uriParams = new LinkedHashMap<>(uriParams);
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        return asString();
    }
}
