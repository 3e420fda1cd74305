package com.printer.tscdemo;

import android.os.Handler;
import android.os.Looper;

import com.gprinter.bean.PrinterDevices;
import com.gprinter.io.BluetoothPort;
import com.gprinter.io.PortManager;
import com.gprinter.utils.CallbackListener;
import com.gprinter.utils.Command;
import com.gprinter.utils.ConnMethod;

import java.io.IOException;

/**
 * The one connected printer of the app. Connecting runs on the ThreadPoolManager, and the
 * printer's events reach the device's CallbackListener on the main thread.
 */
public class Printer {

    /** TSC status query: ESC ! ? */
    private static final byte[] TSC_STATUS = {0x1B, 0x21, 0x3F};

    private static Printer printer;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private volatile PortManager portManager;
    private PrinterDevices devices;
    /** Counts the calls of close, so that a connect overtaken by a close drops its port. */
    private int generation;

    private Printer() {
    }

    public static synchronized Printer getInstance() {
        if (printer == null) {
            printer = new Printer();
        }
        return printer;
    }

    /**
     * Null until a connection has been set up (and again after close).
     */
    public PortManager getPortManager() {
        return portManager;
    }

    public void connect(final PrinterDevices devices) {
        ThreadPoolManager.getInstance().addTask(new Runnable() {
            @Override
            public void run() {
                close();
                final int gen;
                synchronized (Printer.this) {
                    gen = generation;
                }
                final CallbackListener listener = devices.getCallbackListener();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onConnecting();
                    }
                });
                PortManager port = devices.getConnMethod() == ConnMethod.BLUETOOTH ? new BluetoothPort(devices) : null;
                if (port == null || !port.openPort()) {
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure();
                        }
                    });
                    return;
                }
                final boolean current;
                synchronized (Printer.this) {
                    current = gen == generation;
                    if (current) {
                        portManager = port;
                        Printer.this.devices = devices;
                    }
                }
                if (!current) {
                    port.closePort();
                    post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onFailure();
                        }
                    });
                    return;
                }
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onCheckCommand();
                        listener.onSuccess(devices);
                    }
                });
            }
        });
    }

    public void close() {
        PortManager port;
        final PrinterDevices closed;
        synchronized (this) {
            port = portManager;
            closed = devices;
            portManager = null;
            devices = null;
            generation++;
        }
        if (port != null) {
            port.closePort();
            post(new Runnable() {
                @Override
                public void run() {
                    closed.getCallbackListener().onDisconnect();
                }
            });
        }
    }

    /**
     * Asks the printer for its status and waits up to timeoutMillis for the answer: 0 ready, -1 no
     * answer, -2 out of paper, -3 head open, 1 paper jam (feed needed), otherwise the TSC status
     * byte itself (ribbon out, paused ...). Only TSC printers are asked.
     */
    public int getPrinterState(Command command, long timeoutMillis) throws IOException {
        PortManager port = portManager;
        if (port == null || command != Command.TSC) {
            return -1;
        }
        port.writeDataImmediately(TSC_STATUS);
        byte[] answer = new byte[1];
        if (port.readData(answer, timeoutMillis) <= 0) {
            return -1;
        }
        int status = answer[0] & 0xFF;
        if (status == 0) {
            return 0;
        } else if ((status & 0x01) != 0) {
            return -3;
        } else if ((status & 0x04) != 0) {
            return -2;
        } else if ((status & 0x02) != 0) {
            return 1;
        }
        return status;
    }

    private void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
