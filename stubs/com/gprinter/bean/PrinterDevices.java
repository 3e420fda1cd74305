// Stand-in for the Gprinter SDK (vendor jar, not served): the description of a printer to
// connect to (how, where, which command language) and who hears its events.
package com.gprinter.bean;

import android.content.Context;

import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;

public class PrinterDevices {

    private Context context;
    private ConnMethod connMethod;
    private String macAddress;
    private Command command;
    private CallbackListener callbackListener;

    public Context getContext() {
        return context;
    }

    public ConnMethod getConnMethod() {
        return connMethod;
    }

    public String getMacAddress() {
        return macAddress;
    }

    public Command getCommand() {
        return command;
    }

    public CallbackListener getCallbackListener() {
        return callbackListener;
    }

    public static class Build {
        private final PrinterDevices devices = new PrinterDevices();

        public Build setContext(Context context) {
            devices.context = context;
            return this;
        }

        public Build setConnMethod(ConnMethod connMethod) {
            devices.connMethod = connMethod;
            return this;
        }

        public Build setMacAddress(String macAddress) {
            devices.macAddress = macAddress;
            return this;
        }

        public Build setCommand(Command command) {
            devices.command = command;
            return this;
        }

        public Build setCallbackListener(CallbackListener callbackListener) {
            devices.callbackListener = callbackListener;
            return this;
        }

        public PrinterDevices build() {
            return devices;
        }
    }
}
