// Stand-in for the Gprinter SDK (vendor jar, not served): how the printer is reached.
package com.gprinter.utils;

public enum ConnMethod {
    BLUETOOTH, USB, WIFI, SERIALPORT
}
