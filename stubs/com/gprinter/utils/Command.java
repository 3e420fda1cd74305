// Stand-in for the Gprinter SDK (vendor jar, not served): the command language a printer speaks.
package com.gprinter.utils;

public enum Command {
    ESC, TSC, CPCL
}
