/*
 * Connects a DailySalahPlayerActivity to its layout. The constructor looks up each required view
 * by id in a source view, checks its type and stores it in the activity's fields, and unbind
 * clears them again. The one-argument constructor uses the activity window's decor view as the
 * source, so it must run after the content view is set. unbind may run once: it detaches the
 * target first, so a second call throws rather than clearing nothing.
 */
package com.al.haramain.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.al.haramain.R;

public class DailySalahPlayerActivity_ViewBinding implements Unbinder
{
    /**
     * Held only between binding and unbind; null marks the bindings as cleared.
     */
    private DailySalahPlayerActivity target;

    @UiThread
    public DailySalahPlayerActivity_ViewBinding(DailySalahPlayerActivity target)
    {
        // The decor view is the window's root, so every view added through setContentView can be
        // found beneath it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DailySalahPlayerActivity_ViewBinding(DailySalahPlayerActivity target, View source)
    {
        this.target = target;

        // Each lookup throws an exception naming the quoted field when the id is absent or the
        // view has another type, so a layout mismatch surfaces at bind time rather than as a later
        // null.
        target.tvShuyookTitle = Utils.findRequiredViewAsType(source, R.id.tv_daily_salah_title, "field 'tvShuyookTitle'", TextView.class);
        target.tvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'tvOne'", TextView.class);
        target.tvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'tvTwo'", TextView.class);
        target.tvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'tvThree'", TextView.class);
        target.tvShuyookBody = Utils.findRequiredViewAsType(source, R.id.tv_daily_salah_date, "field 'tvShuyookBody'", TextView.class);
        target.linerOne = Utils.findRequiredViewAsType(source, R.id.liner_one, "field 'linerOne'", LinearLayout.class);
        target.linerTwo = Utils.findRequiredViewAsType(source, R.id.liner_two, "field 'linerTwo'", LinearLayout.class);
        target.linerThree = Utils.findRequiredViewAsType(source, R.id.liner_three, "field 'linerThree'", LinearLayout.class);

        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.audio_player_loading, "field 'loadingBar'", ProgressBar.class);
        target.txtSongTitle = Utils.findRequiredViewAsType(source, R.id.txt_song_title, "field 'txtSongTitle'", TextView.class);
        target.currentPositionView = Utils.findRequiredViewAsType(source, R.id.audio_player_position, "field 'currentPositionView'", TextView.class);
        target.durationView = Utils.findRequiredViewAsType(source, R.id.audio_player_duration, "field 'durationView'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.audio_player_seek, "field 'seekBar'", SeekBar.class);
        target.previousButton = Utils.findRequiredViewAsType(source, R.id.audio_player_previous, "field 'previousButton'", ImageButton.class);
        target.playPauseButton = Utils.findRequiredViewAsType(source, R.id.audio_player_play_pause, "field 'playPauseButton'", ImageButton.class);
        target.nextButton = Utils.findRequiredViewAsType(source, R.id.audio_player_next, "field 'nextButton'", ImageButton.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        // Copied to a local so the field can be nulled before the view fields are cleared.
        DailySalahPlayerActivity target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;
        // After these assignments the activity holds no references to the bound views.
        target.tvShuyookTitle = null;
        target.tvOne = null;
        target.tvTwo = null;
        target.tvThree = null;
        target.tvShuyookBody = null;
        target.linerOne = null;
        target.linerTwo = null;
        target.linerThree = null;
        target.loadingBar = null;
        target.txtSongTitle = null;
        target.currentPositionView = null;
        target.durationView = null;
        target.seekBar = null;
        target.previousButton = null;
        target.playPauseButton = null;
        target.nextButton = null;
    }
}
