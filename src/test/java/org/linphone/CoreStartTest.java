package org.linphone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.linphone.core.Account;
import org.linphone.core.AccountParams;
import org.linphone.core.Core;
import org.linphone.ui.main.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The core's start as the app runs it: the Application's onCreate makes the core context, whose
 * core thread creates the core from the config file and starts it (MultiTaskRunnable kind 7).
 */
@RunWith(RobolectricTestRunner.class)
public class CoreStartTest {
    /** The app, started on a config file holding two accounts and linphone.org's injected values. */
    public static class InjectedApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            writeConfig(this, "[app]\nfirst_6.0_launch=0\n"
                + "[misc]\nversion_check_url_root=https://www.linphone.org/releases\n"
                + "[sip]\nrls_uri=sips:rls@sip.linphone.org\n"
                + "[ui]\ncontacts_filter=sip.linphone.org\n"
                + "[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n"
                + "conference_factory_uri=\"Conf\" <sip:conference-factory@sip.linphone.org>\n"
                + "audio_video_conference_factory_uri=sip:videoconference-factory@sip.linphone.org\n"
                + "lime_server_url=https://lime.linphone.org/lime-server/lime-server.php\n"
                + "cpim_in_basic_chat_rooms_enabled=1\n"
                + "[proxy_1]\nreg_identity=sip:bob@pbx.example.org\n"
                + "conference_factory_uri=sip:conference@pbx.example.org\n"
                + "lime_server_url=https://lime.example.org\n");
            super.onCreate();
        }
    }

    /** The app, started on a config with a default account and values of its own. */
    public static class OwnValuesApp extends LinphoneApplication {
        @Override
        public void onCreate() {
            writeConfig(this, "[sip]\ndefault_proxy=1\nrls_uri=sip:rls@sip.linphone.org\n"
                + "[ui]\ncontacts_filter=pbx.example.org\n"
                + "[proxy_0]\nreg_identity=sip:alice@pbx.example.org\n"
                + "[proxy_1]\nreg_identity=sip:bob@pbx.example.org\n");
            super.onCreate();
        }
    }

    private static void writeConfig(LinphoneApplication app, String text) {
        try (FileWriter writer = new FileWriter(new File(app.getFilesDir(), ".linphonerc"))) {
            writer.write(text);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The core, once the core thread has done what it was given so far (the start first). */
    private static Core startedCore() throws InterruptedException {
        return CoreThread.run(c -> c);
    }

    private static String identity(Account account) {
        return account.getParams().getIdentityAddress().asStringUriOnly();
    }

    @Test
    @Config(application = InjectedApp.class)
    public void startMakesTheFirstAccountDefaultRemovesInjectedValuesAndKeepsTheMainScreen() throws Exception {
        Core core = startedCore();
        assertTrue(core.isStarted());
        assertEquals("sip:alice@pbx.example.org", identity(core.getDefaultAccount()));

        org.linphone.core.Config config = core.getConfig();
        assertEquals("", config.getString("misc", "version_check_url_root", null));
        assertEquals("", config.getString("sip", "rls_uri", null));
        assertEquals("", config.getString("ui", "contacts_filter", null));
        assertTrue(config.getBool("ui", "only_display_sip_uri_username", false));
        assertTrue(config.getBool("ui", "hide_sip_addresses", false));

        // The first account's linphone.org chat defaults are gone; the second keeps its own servers.
        AccountParams first = core.getAccountList()[0].getParams();
        assertNull(first.getConferenceFactoryUri());
        assertNull(first.getAudioVideoConferenceFactoryAddress());
        assertEquals("", first.getLimeServerUrl());
        assertFalse(first.isCpimInBasicChatRoomEnabled());
        AccountParams second = core.getAccountList()[1].getParams();
        assertEquals("sip:conference@pbx.example.org", second.getConferenceFactoryUri());
        assertEquals("https://lime.example.org", second.getLimeServerUrl());

        // The cleaned values are in the config file for the next start.
        String saved = new String(java.nio.file.Files.readAllBytes(
            new File(RuntimeEnvironment.getApplication().getFilesDir(), ".linphonerc").toPath()));
        assertTrue(saved.contains("rls_uri=\n"));

        // With an account and the first launch behind, the main screen stays after the intro (and,
        // notifications allowed, asks for no permission).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS");
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
            startedCore();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    @Config(application = OwnValuesApp.class)
    public void startKeepsTheChosenDefaultAndValuesOfOtherServers() throws Exception {
        Core core = startedCore();
        assertEquals("sip:bob@pbx.example.org", identity(core.getDefaultAccount()));
        // Only the sips: and sip: forms of linphone.org's RLS URI are removed, and only its filter.
        assertEquals("", core.getConfig().getString("sip", "rls_uri", null));
        assertEquals("pbx.example.org", core.getConfig().getString("ui", "contacts_filter", null));
    }
}
