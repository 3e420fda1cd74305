/*
 * Holds attachment entries by reference; currentPosition starts at 0 until assigned.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

import java.util.List;

public class AnnexListItem {
    public List<AnnexItem> annexList;
    public int currentPosition;

    public AnnexListItem(List<AnnexItem> annexList) {
        this.annexList = annexList;
    }
}
