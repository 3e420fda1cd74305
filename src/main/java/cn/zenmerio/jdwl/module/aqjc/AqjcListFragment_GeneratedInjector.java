/*
 * Entry point on the fragment component; its inject method fills AqjcListFragment's fields when
 * the component is cast to this type.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcListFragment_GeneratedInjector {
  void inject(AqjcListFragment aqjcListFragment);
}
