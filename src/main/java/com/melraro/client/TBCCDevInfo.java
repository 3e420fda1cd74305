package com.melraro.client;

/**
 * A unit found by the LAN broadcast search (BCC); the native search fills the fields, and
 * setConfig sends them back.
 */
public class TBCCDevInfo {
    public String szMAC;
    public int bDHCP;
    public String szIP;
    public String szMask;
    public String szOEMData;
}
