/*
 * Event posted on the IBus bus that carries one Boolean flag; every instance reports tag 0, and
 * the flag can be changed through its setter.
 */
package cn.bradelin.gzdeliverylogistics.modules.check.event;

import cn.zenmerio.mvplibrary.event.IBus;

public class RefreshEvent extends IBus.AbsEvent{
    private Boolean isRefresh;

    public RefreshEvent(Boolean isRefresh) {

        this.isRefresh = isRefresh;

        
    }

    @Override
    public int getTag() {
        return 0;
    }

    public Boolean getRefresh() {
        return isRefresh;
    }

    public void setRefresh(Boolean refresh) {
        isRefresh = refresh;
    }
}
