package com.al.haramain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command's host part (README): starts the API stand-in, opens the launcher activity, or the one named in
 * -Dstart.activity with am-style extras in -Dstart.extras (am-style "--es key value", "--ez key true",
 * "--ei key 3", one word a line), follows the
 * screens it starts until the screen settles, prints the visible texts and writes a PNG (-Dstart.png).
 * Not part of the test run: surefire runs it only when named with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class Start {

    @Test
    public void start() throws Exception {
        Host.standIn();
        android.content.Context app = RuntimeEnvironment.getApplication();
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name.contains(".") ? name : "com.al.haramain.activity." + name);
        }
        String[] extras = System.getProperty("start.extras", "").split("\n");
        for (int i = 0; i + 2 < extras.length; i += 3) {
            String key = extras[i + 1], value = extras[i + 2];
            switch (extras[i]) {
                case "--ez": intent.putExtra(key, Boolean.parseBoolean(value)); break;
                case "--ei": intent.putExtra(key, Integer.parseInt(value)); break;
                default: intent.putExtra(key, value);
            }
        }
        if (!name.isEmpty() && BroadcastReceiver.class.isAssignableFrom(Class.forName(intent.getComponent().getClassName()))) {
            // A receiver named there gets the intent as a broadcast (am broadcast -n); its log lines are printed.
            ShadowLog.stream = System.out;
            app.sendBroadcast(intent);
            Host.idleUntil(() -> false, 500);
            return;
        }
        Activity activity = launch(intent);
        // Taps, one after each settled screen (-Dstart.click, README): "id" clicks that view, "id@N" taps row N of
        // that list as a finger would, "+pkg.Class" shows that dialog fragment over the screen, ">Name" opens a screen.
        java.util.ArrayDeque<String> clicks = new java.util.ArrayDeque<>(java.util.Arrays.asList(
                System.getProperty("start.click", "").trim().split("\\s+")));
        clicks.remove("");
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 8) * 1000;
        String last = "";
        long stableSince = System.currentTimeMillis();
        while (System.currentTimeMillis() < end) {
            Host.idleUntil(() -> false, 100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("started: " + next);
                ResolvedActivity target = resolve(next);
                if (target == null) continue;
                activity = launch(next);
                stableSince = System.currentTimeMillis();
                continue;
            }
            String now = texts(activity);
            if (!now.equals(last)) {
                last = now;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince > 1500) {
                if (clicks.isEmpty()) break;
                String step = clicks.poll();
                System.out.println("click: " + step);
                activity = click(activity, step);
                last = "";
                end = Math.max(end, System.currentTimeMillis() + 4000);
            }
        }
        System.out.println("== screen: " + activity.getClass().getName() + (activity.isFinishing() ? " (finishing)" : ""));
        System.out.print(texts(activity));
        if (ShadowToast.getLatestToast() != null) System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
        View root = activity.getWindow().getDecorView();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) root = dialog.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        String png = System.getProperty("start.png", "target/screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
    }

    private static Activity click(Activity activity, String step) throws Exception {
        if (step.startsWith(">")) {
            return launch(new Intent().setClassName(activity, "com.al.haramain.activity." + step.substring(1)));
        }
        if (step.startsWith("+")) {
            ((androidx.fragment.app.DialogFragment) Class.forName(step.substring(1)).getDeclaredConstructor().newInstance())
                    .show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), step);
            return activity;
        }
        String[] idRow = step.split("@");
        int id = activity.getResources().getIdentifier(idRow[0], "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        if (view == null) view = activity.findViewById(id);
        if (idRow.length == 1) {
            view.performClick();
        } else {
            View row = ((ViewGroup) view).getChildAt(Integer.parseInt(idRow[1]));
            float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
            long now = android.os.SystemClock.uptimeMillis();
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
            view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        }
        return activity;
    }

    private static final class ResolvedActivity { }

    /** Only the app's own screens are opened; any other intent is printed. */
    private static ResolvedActivity resolve(Intent intent) {
        ComponentName component = intent.getComponent();
        if (component == null || !component.getPackageName().equals("com.al.haramain")) return null;
        return new ResolvedActivity();
    }

    @SuppressWarnings("unchecked")
    private static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The visible texts of the activity's window and of a showing dialog, one a line. */
    static String texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            out.add("-- dialog:");
            collect(dialog.getWindow().getDecorView(), out);
        }
        StringBuilder b = new StringBuilder();
        for (String s : out) b.append(s).append('\n');
        return b.toString();
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), out);
        }
    }
}
