/*
 * Entry point installed in the fragment component with a single method that injects a
 * SmsjListFragment, used by Hilt_SmsjListFragment.
 */
package cn.zenmerio.jdwl.module.smsj;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SmsjListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SmsjListFragment_GeneratedInjector {
  void injectListFragment(SmsjListFragment smsjListFragment);
}
