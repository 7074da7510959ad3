/*
 * Counts the seven rounds of a tawaf, timing each round and the whole walk. Each tap on the count
 * button adds a row with the round label and round time, advances counter, scrolls to the new row
 * and restarts the round chronometer. On the seventh tap, both chronometers stop and the button
 * hides. Before each tap, tawafList holds counter minus one rows. The reset button restores the
 * starting state and restarts both timers.
 */
package com.al.haramain.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;
import com.al.haramain.adapter.TawafAdapter;
import com.al.haramain.common.Logg;
import com.al.haramain.model.TawafModel;

import java.util.ArrayList;
import java.util.List;

import com.al.haramain.databinding.ActivityTawafCounterBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class TawafCounterActivity extends BaseActivity {
    private final Lazy bindingLazy = LazyKt.lazy(() -> DataBindingUtil.setContentView(this, R.layout.activity_tawaf_counter));
    /**
     * Rows shown by TawafAdapter. The list's size picks the next label from the tawaf_rounds
     * array, so that array needs at least seven entries.
     */
    private final List<TawafModel> tawafList = new ArrayList<>();

    /**
     * The round now being walked, shown in counterText; it runs from 1 to 7 and goes back to 1 on
     * reset.
     */
    private int counter = 1;

    private ActivityTawafCounterBinding getBinding() {
        return (ActivityTawafCounterBinding) bindingLazy.getValue();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().setLifecycleOwner(this);
        Logg.e("Tawaaf Counter Screen Visit", mSessionManager.getString(getString(R.string.event_param_key), ""));

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        getBinding().rcvTawaf.setLayoutManager(linearLayoutManager);
        getBinding().rcvTawaf.setHasFixedSize(true);
        getBinding().rcvTawaf.setItemAnimator(new DefaultItemAnimator());

        TawafAdapter tawafAdapter = new TawafAdapter(tawafList);
        getBinding().rcvTawaf.setAdapter(tawafAdapter);

        // Indexed by tawafList.size() at each tap, so the first tap uses entry 0 and the seventh
        // uses entry 6.
        final String[] counterArray = getResources().getStringArray(R.array.tawaf_rounds);
        Intrinsics.checkNotNullExpressionValue(counterArray, "getStringArray(...)");

        getBinding().counterText.setText(String.valueOf(counter));

        getBinding().backButton.setOnClickListener(v -> {
            finish();
        });
        getBinding().closeButton.setOnClickListener(v -> finish());

        getBinding().countButton.setOnClickListener(v -> {
            // The seventh round ends the tawaf: the count button hides and both timers stop
            if (counter == 7) {
                getBinding().countButton.setVisibility(View.GONE);
                getBinding().counterText.setText("0");
                // Six rows exist at this point, so this takes label index 6 for the final row.
                String countMessage = counterArray[tawafList.size()];
                Intrinsics.checkNotNullExpressionValue(countMessage, "get(...)");
                // The chronometer text carries the prefix set by setFormat below. Removing the
                // round label followed by space, dash and space leaves only the elapsed time, for
                // example 01:23. The label must match the one passed to setFormat.
                String time = StringsKt.replace(getBinding().roundChronometer.getText().toString(), getString(R.string.round_time_label) + " - ", "", false);
                TawafModel model = new TawafModel(countMessage, time);
                tawafList.add(model);
                tawafAdapter.notifyDataSetChanged();
                getBinding().countButton.setText(getString(R.string.last_round_label));

                RecyclerView.LayoutManager layoutManager = getBinding().rcvTawaf.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                layoutManager.smoothScrollToPosition(getBinding().rcvTawaf, null, tawafList.size()-1);

                // setBase redraws the round chronometer from the new base, so it is left reading
                // 00:00, while the total chronometer stops on the full walking time.
                getBinding().roundChronometer.setBase(SystemClock.elapsedRealtime());
                getBinding().roundChronometer.stop();
                getBinding().totalChronometer.stop();

            } else if (counter == 6) {
                // On the sixth tap, counter moves to 7 and the button text changes to mark the
                // last round, while the round timer restarts for round seven.
                counter += 1;
                getBinding().counterText.setText(String.valueOf(counter));
                String countMessage = counterArray[tawafList.size()];
                Intrinsics.checkNotNullExpressionValue(countMessage, "get(...)");
                String time = StringsKt.replace(getBinding().roundChronometer.getText().toString(), getString(R.string.round_time_label) + " - ", "", false);
                TawafModel model = new TawafModel(countMessage, time);
                tawafList.add(model);
                tawafAdapter.notifyDataSetChanged();
                getBinding().countButton.setText(getString(R.string.last_round_label));

                RecyclerView.LayoutManager layoutManager = getBinding().rcvTawaf.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                layoutManager.smoothScrollToPosition(getBinding().rcvTawaf, null, tawafList.size()-1);

                getBinding().roundChronometer.setBase(SystemClock.elapsedRealtime());
                getBinding().roundChronometer.start();

            } else {
                // Taps on rounds 1 to 5 land here. For example, at counter 3 the list has two
                // rows, label index 2 is recorded and counter becomes 4.
                counter += 1;
                getBinding().counterText.setText(String.valueOf(counter));
                String countMessage = counterArray[tawafList.size()];
                Intrinsics.checkNotNullExpressionValue(countMessage, "get(...)");
                String time = StringsKt.replace(getBinding().roundChronometer.getText().toString(), getString(R.string.round_time_label)+ " - ", "", false);
                TawafModel model = new TawafModel(countMessage, time);
                tawafList.add(model);
                tawafAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManager = getBinding().rcvTawaf.getLayoutManager();
                Intrinsics.checkNotNull(layoutManager);
                layoutManager.smoothScrollToPosition(getBinding().rcvTawaf, null, tawafList.size()-1);

                getBinding().roundChronometer.setBase(SystemClock.elapsedRealtime());
                getBinding().roundChronometer.start();

            }
        });

        getBinding().resetButton.setOnClickListener(v -> {
            // Shows the count button again after the seventh tap hid it, and restarts both timers
            // from now so a new tawaf starts from zero.
            getBinding().countButton.setVisibility(View.VISIBLE);
            tawafList.clear();
            tawafAdapter.notifyDataSetChanged();
            counter = 1;
            getBinding().counterText.setText(String.valueOf(counter));
            getBinding().countButton.setText(getString(R.string.count_label));

            getBinding().roundChronometer.setBase(SystemClock.elapsedRealtime());
            getBinding().roundChronometer.start();

            getBinding().totalChronometer.setBase(SystemClock.elapsedRealtime());
            getBinding().totalChronometer.start();

        });

        // Both chronometers start as soon as the screen opens; the formats make each read as its
        // label, a dash and the time.
        getBinding().roundChronometer.start();
        getBinding().roundChronometer.setFormat(getString(R.string.round_time_label)+" - %s");
        getBinding().totalChronometer.start();
        getBinding().totalChronometer.setFormat(getString(R.string.total_time_label)+ " - %s");
    }


}
