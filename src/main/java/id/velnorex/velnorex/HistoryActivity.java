/*
 * Lets the user choose a start and end date for an object's history and passes them on through the
 * session, not through intent extras. Both calendars start at today. Tapping either label opens a
 * date picker that moves that calendar and relabels it. The show button writes both dates to the
 * session before starting HistoryDetail, so they are stored by the time it opens.
 */
package id.velnorex.velnorex;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import id.velnorex.velnorex.Helper.SessionManager;
import id.velnorex.velnorex.View.HistoryDetail;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Picks the from and to dates of an object's history, keeps them in the session as
 * "yyyy-MM-dd HH:mm:ss" (start of the first day, end of the last day), then opens HistoryDetail
 * for the session's imei.
 */
public class HistoryActivity extends AppCompatActivity {

    TextView dateFrom, dateTo;
    SessionManager session;
    /**
     * Each Calendar also keeps the current time of day, but only its date reaches the labels and
     * the session.
     */
    Calendar calendarFrom = Calendar.getInstance();
    Calendar calendarTo = Calendar.getInstance();
    /**
     * Locale.US keeps digits and separators the same on every device. The pattern has only a date,
     * so the time of day is appended by hand when saving.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        session = new SessionManager(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("Riwayat Object");
        // The subtitle is the object name last stored in the session.
        toolbar.setSubtitle(session.getObjectName());
        setSupportActionBar(toolbar);
        // Not null here, because setSupportActionBar ran just before.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dateFrom = findViewById(R.id.historyDateFrom);
        dateTo = findViewById(R.id.historyDateTo);
        dateFrom.setText(sdf.format(calendarFrom.getTime()));
        dateTo.setText(sdf.format(calendarTo.getTime()));

        dateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(calendarFrom, dateFrom);
            }
        });
        dateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickDate(calendarTo, dateTo);
            }
        });
        findViewById(R.id.btnShowHistory).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The range covers whole days at both ends: the first day from 00:00:00 and the
                // last day up to 23:59:59.
                session.setStartDate(sdf.format(calendarFrom.getTime()) + " 00:00:00");
                session.setEndDate(sdf.format(calendarTo.getTime()) + " 23:59:59");
                startActivity(new Intent(HistoryActivity.this, HistoryDetail.class));
            }
        });
    }

    /**
     * Shared by both labels. The picker opens on the calendar's current date, and on confirm only
     * year, month and day change.
     */
    private void pickDate(final Calendar calendar, final TextView label) {
        new DatePickerDialog(HistoryActivity.this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is 0-based like Calendar.MONTH, so it passes straight through. For
                // example, 2 means March and is formatted as 03.
                calendar.set(year, monthOfYear, dayOfMonth);
                label.setText(sdf.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow acts as back and returns to the screen that opened this one.
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
