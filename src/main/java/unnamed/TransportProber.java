/*
 * Sends one SIP OPTIONS request and judges the server by the first line of the reply. TCP and TLS
 * open a stream with connect, and TLS layers an SSL socket over it; exchange then writes the
 * request and reads one line. UDP sends one datagram and reads one back. Each path builds the
 * request with options, passing its own local address for Via, and hands that line to result.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

import org.linphone.core.TransportType;

/**
 * Probes a SIP server over TLS, TCP and UDP (ShareIntentHandler.probeTransports): each probe sends
 * an OPTIONS request to host:port and succeeds when a SIP status line comes back within the
 * timeout. A refused connection, a failed TLS handshake or a timeout throws; the probe's caller
 * (TransportProbe) turns that into a failed result.
 */
public final class TransportProber {
    /**
     * Bounds the TCP connect, each blocking read and the UDP receive, so a silent server ends the
     * probe with a timeout exception.
     */
    static final int TIMEOUT_MS = 3000;

    public static ProbeResult probeTls(int port, String host) throws IOException {
        try (Socket plain = connect(host, port);
             SSLSocket socket = (SSLSocket) ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(plain, host, port, true)) {
            // Handshakes before anything is written, so a TLS failure is thrown here; with
            // autoClose true, closing the SSL socket closes plain too.
            socket.startHandshake();
            return exchange(socket, TransportType.Tls, host, port);
        }
    }

    public static ProbeResult probeTcp(int port, String host) throws IOException {
        try (Socket socket = connect(host, port)) {
            return exchange(socket, TransportType.Tcp, host, port);
        }
    }

    public static ProbeResult probeUdp(int port, String host) throws IOException {
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT_MS);
            // Connecting fixes the peer, so send needs no address and receive accepts only that
            // peer's datagrams.
            socket.connect(new InetSocketAddress(host, port));
            byte[] request = options(TransportType.Udp, host, port, socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort()).getBytes(StandardCharsets.UTF_8);
            socket.send(new DatagramPacket(request, request.length));
            byte[] buffer = new byte[4096];
            DatagramPacket answer = new DatagramPacket(buffer, buffer.length);
            socket.receive(answer);
            String text = new String(answer.getData(), 0, answer.getLength(), StandardCharsets.UTF_8);
            // A reply "SIP/2.0 200 OK" CRLF "Via: ..." gives "SIP/2.0 200 OK"; a bare LF splits
            // too.
            return result(TransportType.Udp, port, text.split("\r?\n", 2)[0]);
        }
    }

    private static Socket connect(String host, int port) throws IOException {
        Socket socket = new Socket();
        try {
            // On failure the socket is closed before the exception is rethrown, so it does not
            // leak.
            socket.connect(new InetSocketAddress(host, port), TIMEOUT_MS);
            socket.setSoTimeout(TIMEOUT_MS);
        } catch (IOException e) {
            socket.close();
            throw e;
        }
        return socket;
    }

    private static ProbeResult exchange(Socket socket, TransportType transport, String host, int port) throws IOException {
        OutputStream out = socket.getOutputStream();
        out.write(options(transport, host, port, socket.getLocalAddress().getHostAddress() + ":" + socket.getLocalPort()).getBytes(StandardCharsets.UTF_8));
        out.flush();
        BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8));
        // readLine returns null if the server closes without sending a line, which result reports
        // as no answer.
        return result(transport, port, reader.readLine());
    }

    /** Any SIP status line is an answer, an error status included: the server is there. */
    private static ProbeResult result(TransportType transport, int port, String statusLine) {
        // The prefix includes the space, so "HTTP/1.1 400 Bad Request" or a bare "SIP/2.0" is not
        // an answer.
        if (statusLine == null || !statusLine.startsWith("SIP/2.0 ")) {
            return new ProbeResult(transport, port, statusLine, false, 0L, statusLine == null ? "No answer" : "Not a SIP answer");
        }
        return new ProbeResult(transport, port, statusLine, true, 0L, null);
    }

    private static String options(TransportType transport, String host, int port, String local) {
        // The branch takes the UUID's first group after the z9hG4bK cookie, the From tag takes its
        // second group, and Call-ID takes all of it.
        String id = UUID.randomUUID().toString();
        String target = host + ":" + port;
        // Tls at port 5061 gives "sip:h:5061;transport=tls" and "SIP/2.0/TLS"; the blank line ends
        // the message on stream transports.
        return "OPTIONS sip:" + target + ";transport=" + transport.name().toLowerCase() + " SIP/2.0\r\n"
                + "Via: SIP/2.0/" + transport.name().toUpperCase() + " " + local + ";branch=z9hG4bK" + id.substring(0, 8) + "\r\n"
                + "Max-Forwards: 70\r\n"
                + "From: <sip:probe@" + target + ">;tag=" + id.substring(9, 13) + "\r\n"
                + "To: <sip:" + target + ">\r\n"
                + "Call-ID: " + id + "\r\n"
                + "CSeq: 1 OPTIONS\r\n"
                + "Content-Length: 0\r\n\r\n";
    }
}
