/*
 * Dagger factory producing ReportParams. Each get() builds a new object through newInstance(), and
 * create() returns one lazily initialized shared factory.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ReportParams_Factory implements Factory<ReportParams> {
  @Override
  public ReportParams get() {
    return newInstance();
  }

  public static ReportParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ReportParams newInstance() {
    return new ReportParams();
  }

  private static final class InstanceHolder {
    private static final ReportParams_Factory INSTANCE = new ReportParams_Factory();
  }
}
