/*
 * Runs one of about thirty small callbacks, chosen by the byte code given at construction. invoke
 * casts its argument to the type that code expects. Most codes then act on the core, the shared
 * core context or the preferences and return Unit; the rest return a value: a base context, a
 * Boolean, a new set, a filtered node or a redacted string. Codes 6, 17 and 23 pass a new
 * dispatcher (codes 7, 16 and 25) to a consumable event. Any code not listed, negative bytes
 * included, falls to the default camera switch.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.text.MatchResult;
import kotlin.text.Regex;

import org.linphone.core.Address;
import org.linphone.core.Core;
import org.linphone.core.tools.Log;

public final class ActionDispatcher implements Consumer3 {
    /**
     * Selects the branch of invoke; fixed for the life of the object.
     */
    public final byte actionId;

    /**
     * The counter argument is not used; this always builds code 14, the preference pruning branch.
     */
    public ActionDispatcher(UsageCounter counter) {
        this((byte) 14);
    }

    @Override
    public final Object invoke(Object it) {
        // Side-effect branches return Unit, so callers always get a non-null result from them.
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                Core core = (Core) it;
                // The getClass() calls throughout act only as null checks: a null argument throws
                // NullPointerException before any work is done.
                core.getClass();
                core.refreshRegisters();
                return unit;
            case 1:
                Context context = (Context) it;
                context.getClass();
                // Unwraps only one level; a context that is not a ContextWrapper gives null.
                if (context instanceof ContextWrapper) {
                    return ((ContextWrapper) context).getBaseContext();
                }
                return null;
            case 2:
                Core core2 = (Core) it;
                core2.getClass();
                Log.i("[Call Activity] Clearing native video window ID");
                core2.setNativeVideoWindowId(null);
                return unit;
            case 3:
                Resources resources = (Resources) it;
                resources.getClass();
                return Boolean.TRUE;
            case 4:
                Boolean bool = (Boolean) it;
                // Unboxing makes a null Boolean throw here, before the proximity sensor call.
                Log.i(MessageFormatter.concat("[Call Activity] ", bool.booleanValue() ? "Enabling" : "Disabling", " proximity sensor"));
                EventBus.coreContext().enableProximitySensor(bool);
                return unit;
            case 5:
                ((Integer) it).getClass();
                // The Integer is only null-checked; each call returns a fresh empty set that keeps
                // insertion order.
                return new LinkedHashSet();
            case 6:
                ((ConsumableEvent) it).consume(new ActionDispatcher((byte) 7));
                return unit;
            case 7:
                EventPayload event = (EventPayload) it;
                event.getClass();
                // The payload is handled inside a task posted to the core thread, not on the
                // calling thread.
                EventBus.coreContext().postOnCoreThread(new EventPayloadTask(event, (byte) 1));
                return unit;
            case 8:
                ListNode node = (ListNode) it;
                // Acts as a filter cast: only DataNode instances come back, and any other node
                // gives null.
                if (node instanceof DataNode) {
                    return (DataNode) node;
                }
                return null;
            case 9:
                ((Core) it).getClass();
                Log.i("[Current Call ViewModel] Switching camera");
                EventBus.coreContext().switchCamera();
                return unit;
            case 10:
                Core core3 = (Core) it;
                core3.getClass();
                Log.i("[Drawer Menu Fragment] Stopping Core Context");
                EventBus.coreContext().quitSafely();
                return unit;
            case 11:
                ((EventSignal) it).getClass();
                return unit;
            case 12:
                AudioDevice audioDevice = (AudioDevice) it;
                audioDevice.getClass();
                // True only for an audio device whose type field is 1.
                return Boolean.valueOf(audioDevice.type == 1);
            case 13:
                ((FactoryInput) it).getClass();
                return new SharedModels.Default();
            case 14:
                // Keeps only today's usage entries: a Set-valued entry is removed if it lacks
                // today's date key, and is otherwise replaced by a set holding just that key.
                // COUNT_KEY then stores how many entries were kept. Example: three Set entries,
                // two holding today's key, end as two one-element sets, with COUNT_KEY set to 2.
                PreferenceStore preferences = (PreferenceStore) it;
                CacheKey key = UsageCounter.COUNT_KEY;
                Map allEntries = preferences.asMap();
                Map map = preferences.entries;
                long count = 0;
                for (Map.Entry entry : (Set<Map.Entry>) allEntries.entrySet()) {
                    // Entries whose value is not a Set, COUNT_KEY's own Long included, are left
                    // untouched.
                    if (!(entry.getValue() instanceof Set)) {
                        continue;
                    }
                    CacheKey entryKey = (CacheKey) entry.getKey();
                    Set entryValue = (Set) entry.getValue();
                    // The date key is worked out again from the current time for each entry.
                    String value = UsageCounter.dateKey(System.currentTimeMillis());
                    if (!entryValue.contains(value)) {
                        entryKey.getClass();
                        preferences.checkMutable();
                        // Removal goes straight to the backing entries map, after the mutability
                        // check.
                        map.remove(entryKey);
                        continue;
                    }
                    Object[] values = {value};
                    HashSet set = new HashSet(1);
                    Object element = values[0];
                    Objects.requireNonNull(element);
                    // The set is new and gets a single element, so add returns true and the
                    // failure branch is not taken.
                    if (!set.add(element)) {
                        CoroutineErrors.fail("duplicate element: " + element);
                        return null;
                    }
                    preferences.set(entryKey, Collections.unmodifiableSet(set));
                    count++;
                }
                // With nothing kept, COUNT_KEY is removed rather than stored as 0.
                if (count == 0) {
                    key.getClass();
                    preferences.checkMutable();
                    map.remove(key);
                    return null;
                }
                preferences.set(key, Long.valueOf(count));
                return null;
            case 15:
                // Runs the text through each redaction pattern in turn. The output of one pattern
                // is the input to the next, and the result is returned.
                String text = (String) it;
                List patterns = LogRedactor.PATTERNS;
                text.getClass();
                Iterator patternIterator = LogRedactor.PATTERNS.iterator();
                while (patternIterator.hasNext()) {
                    Regex pattern = (Regex) patternIterator.next();
                    pattern.getClass();
                    text.getClass();
                    // Searches from the start; when nothing matches, the text passes through
                    // unchanged.
                    MatchResult match = pattern.find(text, 0);
                    if (match == null) {
                        text = text.toString();
                    } else {
                        int length = text.length();
                        StringBuilder sb = new StringBuilder(length);
                        int position = 0;
                        do {
                            // Copies the unmatched text between the previous match and this one.
                            sb.append(text, position, match.getRange().getFirst());
                            // credentials in a URI keep only the user part, key=value pairs keep only the key
                            if (match.getGroups().size() > 2) {
                                sb.append((CharSequence) ("" + match.getGroups().get(1).getValue() + ":***@"));
                            } else {
                                sb.append((CharSequence) (match.getGroups().get(1).getValue() + "=REDACTED"));
                            }
                            // The match range is inclusive, so scanning resumes one past its last
                            // index.
                            position = match.getRange().getLast() + 1;
                            match = match.next();
                            if (position >= length) {
                                break;
                            }
                        } while (match != null);
                        // Appends whatever follows the last match.
                        if (position < length) {
                            sb.append(text, position, length);
                        }
                        text = sb.toString();
                    }
                }
                return text;
            case 16:
                Address address = (Address) it;
                address.getClass();
                EventBus.coreContext().postOnCoreThread(new AddressTask(address, (byte) 0));
                return unit;
            case 17:
                ((ConsumableEvent) it).consume(new ActionDispatcher((byte) 16));
                return unit;
            case 18:
                ((Core) it).getClass();
                // Stores the terms-and-privacy acceptance as true in the "app" section; the Core
                // argument is only null-checked.
                MessageDraftStore.setBool("app", "read_and_agree_terms_and_privacy", true);
                return unit;
            case 19:
                Resources resources2 = (Resources) it;
                resources2.getClass();
                return Boolean.TRUE;
            case 20:
                Core core4 = (Core) it;
                core4.getClass();
                // Codes 20, 22, 24 and 26 do the same thing: they mark the first start as done.
                EventBus.getCorePreferences().setFirstStart(false);
                return unit;
            case 21:
                Integer num = (Integer) it;
                // Maps the car connection state to a label: 0 gives NOT CONNECTED, 1 NATIVE, 2
                // PROJECTION, and null or any other value "UNEXPECTED (n)".
                String state = num == null || num.intValue() != 0
                        ? num == null || num.intValue() != 2
                        ? num == null || num.intValue() != 1 ? "UNEXPECTED (" + num + ")" : "NATIVE"
                        : "PROJECTION" : "NOT CONNECTED";
                Log.i(MessageFormatter.concat("[Main Activity] Car connection is [", state, "]"));
                // Only state 2 turns projection on. Example: 1 logs NATIVE and sets carProjection
                // to false.
                boolean projection = num != null && num.intValue() == 2;
                EventBus.coreContext().carProjection = projection;
                return unit;
            case 22:
                Core core5 = (Core) it;
                core5.getClass();
                EventBus.getCorePreferences().setFirstStart(false);
                return unit;
            case 23:
                ((ConsumableEvent) it).consume(new ActionDispatcher((byte) 25));
                return unit;
            case 24:
                Core core6 = (Core) it;
                core6.getClass();
                EventBus.getCorePreferences().setFirstStart(false);
                return unit;
            case 25:
                ((Boolean) it).getClass();
                EventBus.coreContext().updateState();
                return unit;
            case 26:
                Core core7 = (Core) it;
                core7.getClass();
                EventBus.getCorePreferences().setFirstStart(false);
                return unit;
            case 27:
                Core core8 = (Core) it;
                core8.getClass();
                // Drops everything queued in the core context's pendingList.
                EventBus.coreContext().pendingList.clear();
                return unit;
            case 28:
                Core core9 = (Core) it;
                core9.getClass();
                // The preview window ID is cleared first, then the preview itself is disabled.
                core9.setNativePreviewWindowId(null);
                core9.setVideoPreviewEnabled(false);
                return unit;
            default:
                ((Core) it).getClass();
                Log.i("[Meeting Waiting Room ViewModel] Switching camera");
                EventBus.coreContext().switchCamera();
                return unit;
        }
    }

    /**
     * Takes the code that invoke switches on.
     */
    public ActionDispatcher(byte b2) {
        this.actionId = b2;
    }
}
