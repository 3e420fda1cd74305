/*
 * Entry point installed in the fragment component, declaring the inject method that fills
 * AqjcChahuoFragment's fields through that component.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcChahuoFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcChahuoFragment_GeneratedInjector {
  void inject(AqjcChahuoFragment aqjcChahuoFragment);
}
