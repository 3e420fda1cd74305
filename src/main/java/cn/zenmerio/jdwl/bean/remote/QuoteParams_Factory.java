/*
 * Dagger factory for QuoteParams. Every get() returns a newly constructed instance, with nothing
 * cached between calls.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuoteParams_Factory implements Factory<QuoteParams> {
  @Override
  public QuoteParams get() {
    return newInstance();
  }

  public static QuoteParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static QuoteParams newInstance() {
    return new QuoteParams();
  }

  /**
   * The holder defers creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final QuoteParams_Factory INSTANCE = new QuoteParams_Factory();
  }
}
