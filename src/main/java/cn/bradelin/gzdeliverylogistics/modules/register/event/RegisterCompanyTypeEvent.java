/*
 * IBus event carrying an integer company type; getTag always returns 0, and the value stays
 * mutable through the setter.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.event;

import cn.zenmerio.mvplibrary.event.IBus;

public class RegisterCompanyTypeEvent extends IBus.AbsEvent {
	private int companyType;

	public RegisterCompanyTypeEvent(int companyType) {
		this.companyType = companyType;
	}

	@Override
	public int getTag() {
		return 0;
	}

	public int getCompanyType() {
		return companyType;
	}

	public void setCompanyType(int companyType) {
		this.companyType = companyType;
	}
}
