/*
 * Declares the Hilt entry point, installed in the fragment component, that injects a
 * BusinessFragment's fields.
 */
package cn.zenmerio.jdwl.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = BusinessFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BusinessFragment_GeneratedInjector {
  void injectBusinessFragment(BusinessFragment businessFragment);
}
