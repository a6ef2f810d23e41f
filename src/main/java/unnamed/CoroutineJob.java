package unnamed;

import java.util.concurrent.CancellationException;

public interface CoroutineJob extends bn3 {
  /**
   * A single shared key constant, the same INSTANCE for every implementation.
   */
  CoroutineJobKey KEY = CoroutineJobKey.INSTANCE;

  public void cancel(CancellationException cause);

  public JobChildIterator iterator();
}
