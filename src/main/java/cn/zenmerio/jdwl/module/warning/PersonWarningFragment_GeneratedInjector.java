/*
 * Declares the entry point that FragmentComponent implements so the fragment component can inject
 * PersonWarningFragment.
 */
package cn.zenmerio.jdwl.module.warning;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PersonWarningFragment.class
)
@InstallIn({
    FragmentComponent.class
})
@GeneratedEntryPoint
public interface PersonWarningFragment_GeneratedInjector {
  void inject(PersonWarningFragment personWarningFragment);
}
