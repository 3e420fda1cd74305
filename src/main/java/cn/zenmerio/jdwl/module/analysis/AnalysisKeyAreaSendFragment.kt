/*
 * An empty fragment that uses the case-period layout binding and adds no behavior of its own.
 */
package cn.zenmerio.jdwl.module.analysis

import cn.zenmerio.base.base.BaseBindingFragment
import cn.zenmerio.jdwl.databinding.FragmentAnalysisCasePeriodBinding

class AnalysisKeyAreaSendFragment : BaseBindingFragment<FragmentAnalysisCasePeriodBinding>()
