/*
 * Declares the inject method that the fragment component provides for KeyAreaClassifyFragment;
 * Hilt_KeyAreaClassifyFragment.inject() casts its component to this interface and calls it.
 */
package cn.zenmerio.jdwl.module.statistics;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KeyAreaClassifyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KeyAreaClassifyFragment_GeneratedInjector {
  void inject(KeyAreaClassifyFragment keyAreaClassifyFragment);
}
