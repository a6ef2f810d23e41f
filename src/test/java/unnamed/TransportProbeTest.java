/*
 * Starts a TCP and a UDP SIP responder on loopback ports, probes both ports over TLS, TCP and UDP,
 * and checks how the six results are ranked. The TCP server answers only text that begins as an
 * OPTIONS request and closes on anything else, so a TLS attempt fails. The UDP server answers its
 * first datagram only. Both run on daemon threads, and the try-with-resources closes their sockets
 * at the end.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;

/** SIP transport probes (ShareIntentHandler.probeTransports) against servers started here. */
public class TransportProbeTest {
    /**
     * A minimal SIP 200 answer with an empty body, sent by both servers.
     */
    private static final byte[] OK = "SIP/2.0 200 OK\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.UTF_8);

    /** Answers a SIP OPTIONS over TCP; closes on anything else (a TLS hello). */
    private static ServerSocket tcpServer() throws Exception {
        // Port 0 picks a free port; a backlog of 5 leaves room for several probes connecting close
        // together.
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket socket = server.accept()) {
                    // The one-second read timeout keeps a silent client from holding up the accept
                    // loop.
                    socket.setSoTimeout(1000);
                    InputStream in = socket.getInputStream();
                    byte[] buffer = new byte[4096];
                    int read = in.read(buffer);
                    // A single read is taken as the whole request; anything else, such as a TLS
                    // hello, gets no answer and the socket closes.
                    if (read > 0 && new String(buffer, 0, read, StandardCharsets.UTF_8).startsWith("OPTIONS sip:")) {
                        OutputStream out = socket.getOutputStream();
                        out.write(OK);
                        out.flush();
                    }
                } catch (Exception e) {
                    // the next connection
                }
            }
        });
        // Daemon so a thread still blocked in accept can't keep the JVM running.
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    private static DatagramSocket udpServer() throws Exception {
        DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(() -> {
            try {
                DatagramPacket packet = new DatagramPacket(new byte[4096], 4096);
                // Answers one datagram back to its sender; closing the socket ends a receive that
                // is still waiting.
                server.receive(packet);
                server.send(new DatagramPacket(OK, OK.length, packet.getSocketAddress()));
            } catch (Exception e) {
                // closed
            }
        });
        thread.setDaemon(true);
        thread.start();
        return server;
    }

    @Test
    public void eachPortIsProbedOverTheThreeTransportsAndAnsweredOnesComeFirst() throws Exception {
        try (ServerSocket tcp = tcpServer(); DatagramSocket udp = udpServer()) {
            int tcpPort = tcp.getLocalPort();
            int udpPort = udp.getLocalPort();
            // Insertion order keeps the two ports in a fixed order for the probe.
            LinkedHashSet<Integer> ports = new LinkedHashSet<>(Arrays.asList(tcpPort, udpPort));
            String host = InetAddress.getLoopbackAddress().getHostAddress();
            // runBlocking on the IO dispatcher drives the suspending probe call from this plain
            // test thread.
            List<?> results = (List<?>) BuildersKt.runBlocking(Dispatchers.getIO(),
                    (scope, continuation) -> new ShareIntentHandler().probeTransports(ports, new TransportProber(), host, scope, continuation));

            List<String> ranked = new ArrayList<>();
            for (Object result : results) {
                ProbeResult probe = (ProbeResult) result;
                // Each result is labelled with its transport, which server's port it hit, and
                // whether it succeeded.
                ranked.add(probe.transport + ":" + (probe.port == tcpPort ? "tcp" : "udp") + ":" + probe.success);
            }
            // Answered first (TCP before UDP), then the failures by transport: TLS (the TLS hello to
            // the plain server, and the refused port), TCP, UDP.
            assertEquals("Tcp:tcp:true", ranked.get(0));
            assertEquals("Udp:udp:true", ranked.get(1));
            // The two TLS results are compared by prefix only, so their order between the two
            // ports isn't checked.
            assertEquals(Arrays.asList("Tls", "Tls", "Tcp:udp:false", "Udp:tcp:false"),
                    Arrays.asList(ranked.get(2).substring(0, 3), ranked.get(3).substring(0, 3), ranked.get(4), ranked.get(5)));
            // The response keeps only the status line.
            assertEquals("SIP/2.0 200 OK", ((ProbeResult) results.get(0)).response);
            // The TCP probe to the UDP port fails with a recorded error.
            assertNotNull(((ProbeResult) results.get(4)).error);
        }
    }
}
