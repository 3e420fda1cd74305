// Stand-in for the Gprinter SDK's Bluetooth port and the label printer behind it (a device):
// it opens for any valid Bluetooth address, accepts and keeps every byte it is sent, and answers
// a TSC status query (ESC ! ?) with 0x00, the status of a ready printer.
package com.gprinter.io;

import android.bluetooth.BluetoothAdapter;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.utils.Command;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;

public class BluetoothPort extends PortManager {

    private static final byte[] TSC_STATUS_QUERY = {0x1B, 0x21, 0x3F};

    private final PrinterDevices devices;
    private final ByteArrayOutputStream received = new ByteArrayOutputStream();
    private final ArrayDeque<Byte> answers = new ArrayDeque<>();
    private boolean open;

    public BluetoothPort(PrinterDevices devices) {
        this.devices = devices;
    }

    @Override
    public synchronized boolean openPort() {
        open = BluetoothAdapter.checkBluetoothAddress(devices.getMacAddress());
        return open;
    }

    @Override
    public synchronized void closePort() {
        open = false;
    }

    @Override
    public Command getCommand() {
        return devices.getCommand();
    }

    @Override
    public synchronized boolean writeDataImmediately(byte[] data) throws IOException {
        if (!open) {
            throw new IOException("port is closed");
        }
        received.write(data, 0, data.length);
        if (Arrays.equals(data, TSC_STATUS_QUERY)) {
            answers.add((byte) 0x00);
        }
        return true;
    }

    @Override
    public synchronized int readData(byte[] buffer, long timeoutMillis) throws IOException {
        if (!open) {
            throw new IOException("port is closed");
        }
        int n = 0;
        while (n < buffer.length && !answers.isEmpty()) {
            buffer[n++] = answers.poll();
        }
        return n > 0 ? n : -1;
    }

    /**
     * Everything the printer has been sent since it was connected.
     */
    public synchronized byte[] getReceivedData() {
        return received.toByteArray();
    }
}
