/*
 * Gathers the layout's controls once, at construction: two buttons, a text view, two chronometers,
 * two more buttons and a RecyclerView.
 */
package com.al.haramain.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.al.haramain.R;

/** Binding of layout activity_tawaf_counter: the views its screen uses. */
public class ActivityTawafCounterBinding extends ViewDataBinding {
    /**
     * Unlike most bindings here, this layout has no toolbar binding. Its back and close controls
     * are plain Button fields.
     */
    public final Button backButton;
    public final Button closeButton;
    public final TextView counterText;
    /**
     * Two separate Chronometer views, each with its own base time, so starting or stopping one
     * does not affect the other.
     */
    public final Chronometer roundChronometer;
    public final Chronometer totalChronometer;
    public final Button countButton;
    public final Button resetButton;
    public final RecyclerView rcvTawaf;

    public ActivityTawafCounterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        backButton = root.findViewById(R.id.back_button);
        closeButton = root.findViewById(R.id.close_button);
        counterText = root.findViewById(R.id.counter_text);
        roundChronometer = root.findViewById(R.id.round_chronometer);
        totalChronometer = root.findViewById(R.id.total_chronometer);
        countButton = root.findViewById(R.id.count_button);
        resetButton = root.findViewById(R.id.reset_button);
        rcvTawaf = root.findViewById(R.id.rcv_tawaf);
    }
}
