/*
 * Declares the Hilt entry point, installed in the fragment component, that injects an
 * AnalysisFragment's fields.
 */
package cn.zenmerio.jdwl.module.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = AnalysisFragment.class)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AnalysisFragment_GeneratedInjector {
  void injectAnalysisFragment(AnalysisFragment analysisFragment);
}
