package unnamed;

import java.util.Arrays;
import java.util.List;

import kotlin.text.Regex;

/**
 * What gets hidden in log text: the password of credentials written in a URI (user:password@
 * after the scheme's ":" or "//"; two groups: the user and the password) and the value of secret
 * key=value pairs (one group: the key).
 */
public final class LogRedactor {
    public static final List<Regex> PATTERNS = Arrays.asList(
            new Regex("(?<=[:/])([^\\s:@/]+):([^\\s:@/]+)@"),
            new Regex("(?i)\\b(password|passwd|pwd|ha1|secret|[a-z_]*token)=[^\\s&;,]+"));

    private LogRedactor() {
    }
}
