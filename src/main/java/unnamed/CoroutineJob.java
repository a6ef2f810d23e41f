/*
 * A coroutine context element keyed by CoroutineJobKey that can be cancelled with a cause and
 * yields a JobChildIterator.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineJob extends CoroutineContext.Element {
  CoroutineJobKey KEY = CoroutineJobKey.INSTANCE;

  public void cancel(CancellationException cause);

  public JobChildIterator iterator();
}
