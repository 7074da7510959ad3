package com.al.haramain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuView;
import androidx.drawerlayout.widget.DrawerLayout;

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
 * "--ei key 3", one word a line; "--tap step" acts once the screen settles, see tap()), follows the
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
        // A device has an id (the user token of favourites); Robolectric's has none.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "start-device");
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name.contains(".") ? name : "com.al.haramain.activity." + name);
        }
        String[] extras = System.getProperty("start.extras", "").split("\n");
        List<String> taps = new ArrayList<>();
        for (int i = 0; i + 1 < extras.length; i += 3) {
            String key = extras[i + 1], value = extras[Math.min(i + 2, extras.length - 1)];
            switch (extras[i]) {
                case "--tap": taps.add(key); i--; break;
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
        long end = System.currentTimeMillis() + Long.getLong("start.seconds", 8) * 1000;
        String last = "";
        long stableSince = System.currentTimeMillis(), changed = stableSince;
        while (System.currentTimeMillis() < end) {
            // The app's clock runs with the wall clock, as on a device.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(100);
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("started: " + next);
                // Only the app's own screens are opened; any other intent is printed.
                if (next.getComponent() == null || !next.getComponent().getPackageName().equals("com.al.haramain")) continue;
                activity = launch(next);
                stableSince = changed = System.currentTimeMillis();
                continue;
            }
            String now = texts(activity);
            long time = System.currentTimeMillis();
            if (!now.equals(last)) {
                last = now;
                stableSince = time;
            }
            boolean settled = time - stableSince > 1500;
            if (settled && taps.isEmpty()) break;
            // A step waits for the screen to settle, or at most 3 s when a text on it keeps changing (a running clock).
            if (!taps.isEmpty() && (settled || time - changed > 3000)) {
                activity = tap(activity, taps.remove(0));
                last = "";
                stableSince = changed = System.currentTimeMillis();
                end = stableSince + 8000;
            }
        }
        if (!taps.isEmpty()) System.out.println("steps not taken: " + String.join(" ", taps));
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

    /**
     * --tap: "id" clicks the view or menu item (drawer entry) with this id name, in a showing dialog or the screen;
     * "id@N" taps row N of that list as a finger would; "id=text" types the text into that field; "+pkg.Class" shows
     * that dialog fragment; ">Name" opens a screen. A view that is not shown is refused, as a finger could not reach it.
     */
    private static Activity tap(Activity activity, String step) throws Exception {
        System.out.println("tap: " + step);
        if (step.startsWith(">")) {
            return launch(new Intent().setClassName(activity, "com.al.haramain.activity." + step.substring(1)));
        }
        if (step.startsWith("+")) {
            ((androidx.fragment.app.DialogFragment) Class.forName(step.substring(1)).getDeclaredConstructor().newInstance())
                    .show(((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager(), step);
            return activity;
        }
        String[] idText = step.split("=", 2), idRow = idText[0].split("@");
        int id = activity.getResources().getIdentifier(idRow[0], "id", activity.getPackageName());
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? find(dialog.getWindow().getDecorView(), id) : null;
        if (view == null) view = find(activity.getWindow().getDecorView(), id);
        if (view == null) throw new IllegalArgumentException("no view " + idRow[0] + " on " + activity.getLocalClassName());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            // A closed drawer is hidden; its items are tapped as if it were opened first.
            if (v.getVisibility() != View.VISIBLE && !(v.getParent() instanceof DrawerLayout)) {
                System.out.println("refused: " + idRow[0] + " is not shown");
                return activity;
            }
        }
        if (idText.length == 2) {
            if (!(view instanceof EditText)) throw new IllegalArgumentException(idRow[0] + " is not a text field");
            view.requestFocus();
            ((EditText) view).setText(idText[1]);
        } else if (idRow.length == 1) {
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

    private static View find(View view, int id) {
        if (view.getId() == id || view instanceof MenuView.ItemView && ((MenuView.ItemView) view).getItemData().getItemId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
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
