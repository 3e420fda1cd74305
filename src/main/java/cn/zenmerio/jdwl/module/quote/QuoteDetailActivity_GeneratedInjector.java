/*
 * Entry point, installed in ActivityComponent, through which QuoteDetailActivity's members are
 * injected.
 */
package cn.zenmerio.jdwl.module.quote;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = QuoteDetailActivity.class
)
@InstallIn(ActivityComponent.class)
@GeneratedEntryPoint
public interface QuoteDetailActivity_GeneratedInjector {
  void inject(QuoteDetailActivity quoteDetailActivity);
}
