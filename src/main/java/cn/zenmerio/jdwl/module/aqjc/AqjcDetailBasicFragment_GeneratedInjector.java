/*
 * Entry point on the fragment component; calling its inject method fills AqjcDetailBasicFragment's
 * fields through that component.
 */
package cn.zenmerio.jdwl.module.aqjc;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AqjcDetailBasicFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AqjcDetailBasicFragment_GeneratedInjector {
  void inject(AqjcDetailBasicFragment aqjcDetailBasicFragment);
}
