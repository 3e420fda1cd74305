/*
 * An entry point installed in the fragment component. Its one method lets that component inject
 * the fields of a RegisterCompanyPropertyFragment handed to it.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCompanyPropertyFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterCompanyPropertyFragment_GeneratedInjector {
  void injectRegisterCompanyPropertyFragment(RegisterCompanyPropertyFragment registerCompanyPropertyFragment);
}
