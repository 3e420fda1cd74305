/*
 * An entry point installed in the fragment component. Its one method lets that component inject
 * the fields of a RegisterCompanyTypeFragment handed to it.
 */
package cn.zenmerio.jdwl.module.register;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = RegisterCompanyTypeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface RegisterCompanyTypeFragment_GeneratedInjector {
  void injectRegisterCompanyTypeFragment(RegisterCompanyTypeFragment registerCompanyTypeFragment);
}
