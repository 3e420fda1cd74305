/*
 * Gives the screens that extend it three shared helpers: a toolbar installed as the action bar
 * with an up arrow, starting another screen by its class, and a short toast.
 */
package com.melraro.android.mcu.activity;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melraro.android.mcu.R;

/**
 * Base of the client's settings screens: a toolbar (R.id.toolbar in the screen's layout) whose
 * up button closes the screen.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Call only after setContentView has set a layout holding R.id.toolbar; the toolbar must be
     * installed before the next line can reach the action bar.
     */
    protected void initToolbar(String title) {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(title);
    }

    protected void startAppActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the id of the up arrow that initToolbar turns on; every other item
        // goes to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
