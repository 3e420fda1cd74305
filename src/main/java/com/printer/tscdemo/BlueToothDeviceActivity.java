/*
 * Lists Bluetooth devices for the user to pick from. Paired devices are shown once the needed
 * permissions are granted and the adapter is on; the search button starts discovery, and the
 * receiver adds each unpaired device it finds and resets the button when discovery ends. All rows
 * live in one list of maps with the keys "name", "mac" and "info", and no MAC appears twice.
 * Tapping a row cancels discovery and finishes with RESULT_OK and that row's MAC under
 * EXTRA_DEVICE_ADDRESS.
 */
package com.printer.tscdemo;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Lists the paired Bluetooth devices and, after a search, the ones found nearby. The one tapped
 * is returned under "address" (its MAC address).
 */
public class BlueToothDeviceActivity extends AppCompatActivity {

    public static final String EXTRA_DEVICE_ADDRESS = "address";
    private static final int REQUEST_PERMISSIONS = 1;

    private BluetoothAdapter bluetoothAdapter;
    /**
     * Backs the SimpleAdapter; any change to it must be followed by notifyDataSetChanged.
     */
    private final List<Map<String, String>> devices = new ArrayList<>();
    private SimpleAdapter devicesAdapter;
    private Button searchButton;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (BluetoothDevice.ACTION_FOUND.equals(intent.getAction())) {
                BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                // Bonded devices are skipped here because showPairedDevices already lists them as
                // paired.
                if (device != null && device.getBondState() != BluetoothDevice.BOND_BONDED) {
                    addDevice(device, getString(R.string.unpaired));
                }
            } else if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(intent.getAction())) {
                // Discovery has ended, so the button is enabled for another search.
                searchButton.setEnabled(true);
                searchButton.setText(R.string.search_bt);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blue_tooth_device_list);
        setTitle(R.string.scan_connect);
        ListView list = findViewById(R.id.lv_devices);
        // The map keys line up in order with the three text views of each row.
        devicesAdapter = new SimpleAdapter(this, devices, R.layout.bluetooth_list_item,
                new String[]{"name", "mac", "info"}, new int[]{R.id.b_name, R.id.b_mac, R.id.b_info});
        list.setAdapter(devicesAdapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Discovery is cancelled only when the permissions are held, since cancelDiscovery
                // needs them.
                if (hasPermissions()) {
                    bluetoothAdapter.cancelDiscovery();
                }
                setResult(RESULT_OK, new Intent().putExtra(EXTRA_DEVICE_ADDRESS, devices.get(position).get("mac")));
                finish();
            }
        });
        searchButton = findViewById(R.id.btn_search);
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discovery();
            }
        });

        IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        // Registered before the adapter check, so onDestroy can always unregister, even when the
        // activity finishes early here.
        registerReceiver(receiver, filter);

        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // A device with no Bluetooth adapter closes the screen at once.
        if (bluetoothAdapter == null) {
            Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
            finish();
        } else if (hasPermissions()) {
            showPairedDevices();
        } else {
            // The paired list is filled later, in onRequestPermissionsResult, if the user grants
            // the permissions.
            ActivityCompat.requestPermissions(this, permissions(), REQUEST_PERMISSIONS);
        }
    }

    @Override
    protected void onDestroy() {
        unregisterReceiver(receiver);
        if (bluetoothAdapter != null && hasPermissions()) {
            bluetoothAdapter.cancelDiscovery();
        }
        super.onDestroy();
    }

    private static String[] permissions() {
        // Android 12 (API 31) and later need the connect and scan permissions; older versions need
        // fine location to get discovery results.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    private boolean hasPermissions() {
        for (String permission : permissions()) {
            // Every permission must be granted; one missing permission is enough to return false.
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_PERMISSIONS) {
            // Checks the actual grant state rather than grantResults, so a partial grant still
            // counts as refused.
            if (hasPermissions()) {
                showPairedDevices();
            } else {
                Toast.makeText(this, R.string.no_permission, Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void showPairedDevices() {
        // When Bluetooth is off, the user is asked to turn it on, and the paired list is not
        // filled on this call.
        if (!bluetoothAdapter.isEnabled()) {
            Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE));
            return;
        }
        for (BluetoothDevice device : bluetoothAdapter.getBondedDevices()) {
            addDevice(device, getString(R.string.paired));
        }
    }

    private void discovery() {
        if (!hasPermissions()) {
            ActivityCompat.requestPermissions(this, permissions(), REQUEST_PERMISSIONS);
            return;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Toast.makeText(this, R.string.bluetooth_is_not_enabled, Toast.LENGTH_SHORT).show();
            return;
        }
        // Any discovery still running is cancelled before a new one starts.
        bluetoothAdapter.cancelDiscovery();
        // The button is locked only if discovery really started, so a failed start leaves it
        // usable.
        if (bluetoothAdapter.startDiscovery()) {
            searchButton.setEnabled(false);
            searchButton.setText(R.string.searching);
        }
    }

    private void addDevice(BluetoothDevice device, String info) {
        String mac = device.getAddress();
        // A linear scan by MAC keeps each device to one row. A paired device found again during
        // discovery keeps its "paired" label.
        for (Map<String, String> row : devices) {
            if (mac.equals(row.get("mac"))) {
                return;
            }
        }
        Map<String, String> row = new HashMap<>();
        // A device with no name is shown under its MAC address.
        row.put("name", device.getName() == null ? mac : device.getName());
        row.put("mac", mac);
        row.put("info", info);
        devices.add(row);
        devicesAdapter.notifyDataSetChanged();
    }
}
