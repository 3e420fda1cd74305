/*
 * Dagger factory for CompanyStarListParams. get() calls newInstance(), which builds a new object
 * on every request, so callers never share one. create() returns a single factory instance that
 * the nested holder class initializes on first access.
 */
package cn.zenmerio.jdwl.bean.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CompanyStarListParams_Factory implements Factory<CompanyStarListParams> {
  @Override
  public CompanyStarListParams get() {
    return newInstance();
  }

  public static CompanyStarListParams_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CompanyStarListParams newInstance() {
    return new CompanyStarListParams();
  }

  private static final class InstanceHolder {
    private static final CompanyStarListParams_Factory INSTANCE = new CompanyStarListParams_Factory();
  }
}
