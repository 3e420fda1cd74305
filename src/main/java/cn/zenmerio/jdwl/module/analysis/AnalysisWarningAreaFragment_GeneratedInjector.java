/*
 * Hilt entry point installed in the fragment component; the component implements injectFragment to
 * fill in the members of the AnalysisWarningAreaFragment instance passed to it.
 */
package cn.zenmerio.jdwl.module.analysis;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = AnalysisWarningAreaFragment.class
)
public interface AnalysisWarningAreaFragment_GeneratedInjector {
  void injectFragment(AnalysisWarningAreaFragment analysisWarningAreaFragment);
}
