/*
 * IBus event carrying one boolean flag, read with isLegalPerson; getTag returns 0, and
 * setLegalPerson can change the flag afterward.
 */
package cn.bradelin.gzdeliverylogistics.modules.register.event;

import cn.zenmerio.mvplibrary.event.IBus;

public class RegisterLegalPersonEvent extends IBus.AbsEvent {
	private boolean isLegalPerson;

	public RegisterLegalPersonEvent(boolean isLegalPerson) {
		this.isLegalPerson = isLegalPerson;
	}

	@Override
	public int getTag() {
		return 0;
	}

	public boolean isLegalPerson() {
		return isLegalPerson;
	}

	public void setLegalPerson(boolean legalPerson) {
		isLegalPerson = legalPerson;
	}
}
