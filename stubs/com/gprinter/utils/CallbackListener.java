// Stand-in for the Gprinter SDK (vendor jar, not served): the connection events of a printer.
package com.gprinter.utils;

import com.gprinter.bean.PrinterDevices;

public interface CallbackListener {
    void onConnecting();

    void onCheckCommand();

    void onSuccess(PrinterDevices printerDevices);

    void onReceive(byte[] data);

    void onFailure();

    void onDisconnect();
}
