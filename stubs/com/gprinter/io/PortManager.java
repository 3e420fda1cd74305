// Stand-in for the Gprinter SDK (vendor jar, not served): an open connection to a printer.
package com.gprinter.io;

import com.gprinter.utils.Command;

import java.io.IOException;

public abstract class PortManager {

    public abstract boolean openPort();

    public abstract void closePort();

    public abstract Command getCommand();

    public abstract boolean writeDataImmediately(byte[] data) throws IOException;

    /**
     * Reads what the printer answered, waiting up to timeoutMillis; -1 when nothing came.
     */
    public abstract int readData(byte[] buffer, long timeoutMillis) throws IOException;
}
