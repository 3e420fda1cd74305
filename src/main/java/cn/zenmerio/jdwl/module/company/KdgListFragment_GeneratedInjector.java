/*
 * Hilt entry point in the fragment component; Hilt_KdgListFragment casts its component to this
 * type and calls inject.
 */
package cn.zenmerio.jdwl.module.company;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = KdgListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface KdgListFragment_GeneratedInjector {
  void inject(KdgListFragment kdglistfragment);
}
