/*
 * Hilt entry point installed in the fragment component; the generated component implements inject
 * to fill the dependencies of a SmsjWlListFragment.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjWlListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmsjWlListFragment_GeneratedInjector {
  void inject(SmsjWlListFragment smsjWlListFragment);
}
