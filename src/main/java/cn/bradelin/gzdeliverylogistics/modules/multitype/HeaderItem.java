/*
 * Holds a single header text shown by HeaderViewBinder.
 */
package cn.bradelin.gzdeliverylogistics.modules.multitype;

public class HeaderItem {
    public String header;

    public HeaderItem(String header) {
        this.header = header;
    }
}
