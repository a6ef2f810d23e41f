/*
 * Immutable value bundling an image loader's application context, default request options, three
 * lazy holders and component registry. equals compares the context through ObjectEquality and the
 * defaults with equals, but the lazy holders and registry by reference. hashCode and toString also
 * mix in EventListenerDefaults.DEFAULT, a constant that is not a field, and toString prints a null
 * logger.
 */
package unnamed;

import android.content.Context;

public final class ImageLoaderOptions {
  public final ComponentRegistry componentRegistry;
  public final Context application;
  public final DefaultRequestOptions defaults;
  public final SafeLazy diskCacheLazy;
  public final SafeLazy mainCoroutineContextLazy;
  public final SafeLazy memoryCacheLazy;

  public ImageLoaderOptions(
      Context application,
      DefaultRequestOptions defaults,
      SafeLazy mainCoroutineContextLazy,
      SafeLazy memoryCacheLazy,
      SafeLazy diskCacheLazy,
      ComponentRegistry componentRegistry
  ) {
    this.application = application;
    this.defaults = defaults;
    this.mainCoroutineContextLazy = mainCoroutineContextLazy;
    this.memoryCacheLazy = memoryCacheLazy;
    this.diskCacheLazy = diskCacheLazy;
    this.componentRegistry = componentRegistry;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (!(obj instanceof ImageLoaderOptions)) return false;

    ImageLoaderOptions other = (ImageLoaderOptions)obj;
    if (!ObjectEquality.areEqual(this.application, other.application)) {
      return false;
    }
    if (!this.defaults.equals(other.defaults)) {
      return false;
    }
    // Reference comparison: two options built with separate but equivalent lazy holders are not
    // equal.
    if (this.mainCoroutineContextLazy != other.mainCoroutineContextLazy) {
      return false;
    }
    if (this.memoryCacheLazy != other.memoryCacheLazy) {
      return false;
    }
    if (this.diskCacheLazy != other.diskCacheLazy) {
      return false;
    }
    if (this.componentRegistry != other.componentRegistry) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Every field is dereferenced, so a null field throws NullPointerException here even though
    // equals tolerates a null application.
    int result = this.application.hashCode();
    result = result * 31 + this.defaults.hashCode();
    // Reference-compared fields are hashed with their own hashCode, which stays consistent with
    // equals because the same reference gives the same hash.
    result = result * 31 + this.mainCoroutineContextLazy.hashCode();
    result = result * 31 + this.memoryCacheLazy.hashCode();
    result = result * 31 + this.diskCacheLazy.hashCode();
    // The constant contributes the same term for every instance, so it never separates two
    // options.
    result = result * 31 + EventListenerDefaults.DEFAULT.hashCode();
    result = result * 31 + this.componentRegistry.hashCode();
    // The final multiply adds a zero term after the registry; the result is the whole 31-based
    // fold times 31.
    result = result * 31;
    return result;
  }

  @Override
  public String toString() {
    return "Options(" +
        "application=" + this.application + ", " +
        "defaults=" + this.defaults + ", " +
        "mainCoroutineContextLazy=" + this.mainCoroutineContextLazy + ", " +
        "memoryCacheLazy=" + this.memoryCacheLazy + ", " +
        "diskCacheLazy=" + this.diskCacheLazy + ", " +
        "eventListenerFactory=" + EventListenerDefaults.DEFAULT + ", " +
        "componentRegistry=" + this.componentRegistry + ", " +
        "logger=" + null +
        ')';
  }
}
