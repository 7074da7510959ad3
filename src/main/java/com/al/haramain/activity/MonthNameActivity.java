/*
 * Shows the month_names array one name per row and turns a tapped position back into its name; the
 * only state kept is that array.
 */
package com.al.haramain.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.al.haramain.R;

/**
 * The months of the year chosen on PreviousFridayTranslationActivity. Tapping one opens
 * PreviousFridayLangActivity with the sub category, the year and the month's name.
 */
public class MonthNameActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {

    private String[] months;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_month);
        // Kept so onItemClick can index it with pos: the adapter shows the names in array order.
        months = getResources().getStringArray(R.array.month_names);
        ListView lvMonth = findViewById(R.id.lv_month);
        lvMonth.setAdapter(new ArrayAdapter<>(this, R.layout.row_imaam_data, R.id.tv_name, months));
        lvMonth.setOnItemClickListener(this);
        findViewById(R.id.img_month_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the back image is registered with this listener, so any click here closes the
        // screen.
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        // Both ids are passed on as received; one missing from this screen's intent arrives there
        // as null.
        startActivity(new Intent(this, PreviousFridayLangActivity.class)
                .putExtra("sub_category_id", getIntent().getStringExtra("sub_category_id"))
                .putExtra("year_id", getIntent().getStringExtra("year_id"))
                .putExtra("month_name", months[pos]));
    }
}
