// Stand-in for the ID-card OCR module's CardInfo: the fields read from a card.
package com.idcard;

import java.io.Serializable;

public class CardInfo implements Serializable {
    public String name;
    public String sex;
    public String folk;
    /** As printed on the card, e.g. 1990年01月02日. */
    public String BirthDay;
    public String Address;
    public String CardNum;

    public String getCardNum() {
        return CardNum;
    }
}
