/*
 * IBus event carrying a business type string; getTag always returns 0, and the setter can replace
 * the value after construction.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.event;

import cn.zenmerio.mvplibrary.event.IBus;

public class RegisterBusinessTypeEvent extends IBus.AbsEvent {
	private String businessType;

	public RegisterBusinessTypeEvent(String businessType) {
		this.businessType = businessType;
	}

	@Override
	public int getTag() {
		return 0;
	}

	public String getBusinessType() {
		return businessType;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}
}
