/*
 * Lists the recording dates passed in EXTRA_FILE_DATES and returns the tapped one to the caller.
 * Each row shows FileRecordDate.toString, the two-digit year-month-day form. A tap puts the chosen
 * FileRecordDate back as a Parcelable extra with RESULT_OK and finishes. Leaving through the home
 * button finishes without setting a result.
 */
package com.melraro.va.app;

import android.annotation.TargetApi;
import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.melraro.android.mcu.R;

import java.util.List;

public class RecordDateActivity extends ListActivity {

    /**
     * Both keys hold the same string, so the picked date is stored under the same name as the
     * incoming list.
     */
    public static final String EXTRA_FILE_DATE_PICKED = "extra-file-dates";
    public static final String EXTRA_FILE_DATES = "extra-file-dates";
    List<FileRecordDate> mDates;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_record_date);

        mDates = getIntent().getParcelableArrayListExtra(EXTRA_FILE_DATES);

        setListAdapter(new ArrayAdapter<FileRecordDate>(this, R.layout.file_date_list_item, mDates));


        ActionBar actionBar;
        // getActionBar exists only from Honeycomb on, so older versions get no up button.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB)
            actionBar = getActionBar();
        else {
            actionBar = null;
        }
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        Intent data = new Intent();
        data.putExtra(EXTRA_FILE_DATE_PICKED, (Parcelable) l.getItemAtPosition(position));
        setResult(RESULT_OK, data);
        finish();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
