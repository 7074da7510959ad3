/*
 * Keeps one Calendar as the shown date and one month of rows, labelled by monthKey (mosque, month
 * and year). Every change of mosque or date goes through showDate, which asks for a month only
 * when the key differs and then always fills the twelve time views from the rows held. Until the
 * answer arrives those views show NO_TIME; getApiResponse stores the rows and fills the views
 * again.
 */
package com.al.haramain.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.al.haramain.R;
import com.al.haramain.common.AppController;
import com.al.haramain.common.Toast;
import com.al.haramain.model.PrayerTimeModel;
import com.al.haramain.restapi.ApiRequest;
import com.al.haramain.restapi.ApiResponseInterface;
import com.al.haramain.restapi.ApiResponseManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/* Info:  PrayertimeActivity
    1- Shows the start and jamaah times of the six prayers of one mosque for the shown date, today at first.
    2- The spinner picks the mosque ("fromNabawi" preselects Masjid an-Nabawi); the arrows move the date by a day.
    3- The times come a month at a time from getPrayerTimes; another month is fetched when the date leaves the held one.
*/
public class PrayertimeActivity extends BaseActivity implements ApiResponseInterface, View.OnClickListener {

    /** category_id of the mosques in spinner order, as in the mosque list (Masjid al-Haram, Masjid an-Nabawi). */
    private static final String[] CATEGORY_IDS = {"1", "2"};
    /**
     * Shown for every time when the date has no row, including while its month is loading.
     */
    private static final String NO_TIME = "--";

    @BindView(R.id.tv_include_fajr_start)
    TextView tvIncludeFajrStart;
    @BindView(R.id.tv_include_sunrise_start)
    TextView tvIncludeSunriseStart;
    @BindView(R.id.tv_include_zuhr_start)
    TextView tvIncludeZuhrStart;
    @BindView(R.id.tv_include_asr_start)
    TextView tvIncludeAsrStart;
    @BindView(R.id.tv_include_maghrib_start)
    TextView tvIncludeMaghribStart;
    @BindView(R.id.tv_include_isha_start)
    TextView tvIncludeIshaStart;
    @BindView(R.id.tv_include_fajr_jamaah)
    TextView tvIncludeFajrJamaah;
    @BindView(R.id.tv_include_sunrise_jamaah)
    TextView tvIncludeSunriseJamaah;
    @BindView(R.id.tv_include_zuhr_jamaah)
    TextView tvIncludeZuhrJamaah;
    @BindView(R.id.tv_include_asr_jamaah)
    TextView tvIncludeAsrJamaah;
    @BindView(R.id.tv_include_maghrib_jamaah)
    TextView tvIncludeMaghribJamaah;
    @BindView(R.id.tv_include_isha_jamaah)
    TextView tvIncludeIshaJamaah;
    @BindView(R.id.sp_mosque)
    Spinner spMosque;
    @BindView(R.id.img_prayer_back)
    ImageView imgPrayerBack;
    @BindView(R.id.img_previous_date)
    ImageView imgPreviousDate;
    @BindView(R.id.tv_current_date)
    TextView tvCurrentDate;
    @BindView(R.id.img_next_date)
    ImageView imgNextDate;
    @BindView(R.id.parent_layout)
    View parentLayout;

    /**
     * Starts at the current date; the arrows move it a day at a time and the time of day plays no
     * part, as both formats drop it.
     */
    private final Calendar calendar = Calendar.getInstance();
    private final SimpleDateFormat shownFormat = new SimpleDateFormat("EEE, dd MMM yyyy", Locale.ENGLISH);
    /**
     * Must match the date strings in the rows, since showTimes compares by string equality; it
     * gives zero-padded year-month-day.
     */
    private final SimpleDateFormat rowFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /** The rows of the month last requested, keyed by monthKey; empty until its answer arrives. */
    private List<PrayerTimeModel.Datum> monthData = new ArrayList<>();
    /**
     * Month is 1-based and unpadded: mosque index 1 in March gives "2/3/" followed by the year.
     * Null until the first showDate, so the first call always requests.
     */
    private String monthKey;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prayer_time);
        ButterKnife.bind(this);

        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this, R.array.mosque_names, android.R.layout.simple_spinner_item);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spMosque.setAdapter(adapter);
        // Selected before the listener is set, and onCreate calls showDate itself; if the spinner
        // reports its first selection later, showDate finds the same key and sends nothing.
        spMosque.setSelection(getIntent().getBooleanExtra("fromNabawi", false) ? 1 : 0);
        spMosque.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showDate();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        imgPrayerBack.setOnClickListener(this);
        imgPreviousDate.setOnClickListener(this);
        imgNextDate.setOnClickListener(this);
        showDate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_prayer_back:
                finish();
                break;
            case R.id.img_previous_date:
                // Calendar.add carries over month and year ends, so stepping back from the first
                // of a month lands on the previous month's last day and a new key.
                calendar.add(Calendar.DAY_OF_MONTH, -1);
                showDate();
                break;
            case R.id.img_next_date:
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                showDate();
                break;
        }
    }

    /** Shows the date and its times; requests the month first when the mosque or the month is not the one held. */
    private void showDate() {
        tvCurrentDate.setText(shownFormat.format(calendar.getTime()));
        // A spinner position beyond CATEGORY_IDS would throw here.
        String categoryId = CATEGORY_IDS[spMosque.getSelectedItemPosition()];
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String key = categoryId + "/" + month + "/" + year;
        // A matching key means the month is held or already asked for, so no second request; a new
        // key drops the old rows at once, so the old month is not searched for the new date.
        if (!key.equals(monthKey)) {
            monthKey = key;
            monthData = new ArrayList<>();
            new ApiRequest<>(this, AppController.getApiInterface().getPrayerTimes(categoryId, month, year), 0, true, this);
        }
        showTimes();
    }

    private void showTimes() {
        String date = rowFormat.format(calendar.getTime());
        PrayerTimeModel.Datum day = null;
        // Scans the whole month; if two rows share the date the last one wins.
        for (PrayerTimeModel.Datum row : monthData) {
            if (date.equals(row.getDate())) {
                day = row;
            }
        }
        tvIncludeFajrStart.setText(day == null ? NO_TIME : day.getFajr());
        tvIncludeSunriseStart.setText(day == null ? NO_TIME : day.getSunrise());
        tvIncludeZuhrStart.setText(day == null ? NO_TIME : day.getDhuhar());
        tvIncludeAsrStart.setText(day == null ? NO_TIME : day.getAsr());
        tvIncludeMaghribStart.setText(day == null ? NO_TIME : day.getMaghrib());
        tvIncludeIshaStart.setText(day == null ? NO_TIME : day.getIsha());
        tvIncludeFajrJamaah.setText(day == null ? NO_TIME : day.getFajrJamma());
        tvIncludeSunriseJamaah.setText(day == null ? NO_TIME : day.getSunriseJamma());
        tvIncludeZuhrJamaah.setText(day == null ? NO_TIME : day.getDhuharJamma());
        tvIncludeAsrJamaah.setText(day == null ? NO_TIME : day.getAsrJamma());
        tvIncludeMaghribJamaah.setText(day == null ? NO_TIME : day.getMaghribJamma());
        tvIncludeIshaJamaah.setText(day == null ? NO_TIME : day.getIshaJamma());
    }

    @Override
    public void getApiResponse(ApiResponseManager apiResponse) {
        // Only type 0 is ever requested, in showDate.
        switch (apiResponse.type) {
            case 0:
                PrayerTimeModel model = (PrayerTimeModel) apiResponse.response;
                // A month with no times answers another status and no rows: its dates show NO_TIME.
                if (model.getStatusCode() == 200) {
                    // The whole list replaces monthData; showTimes below picks the shown date out
                    // of it.
                    monthData = model.getData();
                } else {
                    Toast.show(this, model.getMessage(), Toast.ToastType.ALERT);
                }
                // Runs on failure too, redrawing from monthData, which showDate emptied when it
                // sent the request.
                showTimes();
                break;
        }
    }
}
