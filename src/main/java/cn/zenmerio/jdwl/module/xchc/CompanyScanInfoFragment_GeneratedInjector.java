/*
 * Entry-point interface installed in the fragment component, through which a
 * CompanyScanInfoFragment gets injected.
 */
package cn.zenmerio.jdwl.module.xchc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = CompanyScanInfoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface CompanyScanInfoFragment_GeneratedInjector {
  /**
   * Called by the fragment's injecting base class, at most once per instance.
   */
  void inject(CompanyScanInfoFragment companyScanInfoFragment);
}
