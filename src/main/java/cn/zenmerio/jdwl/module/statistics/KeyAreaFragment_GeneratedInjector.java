/*
 * Declares the inject method that the fragment component provides for KeyAreaFragment;
 * Hilt_KeyAreaFragment.inject() casts its component to this interface.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyAreaFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeyAreaFragment_GeneratedInjector {
  void inject(KeyAreaFragment keyAreaFragment);
}
