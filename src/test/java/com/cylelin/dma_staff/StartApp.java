/*
 * Drives one app session under Robolectric. start seeds the stored settings, builds the launch
 * intent, opens the screen and replays the steps in order. It then draws the final screen, and any
 * dialog still showing, into one bitmap. open and settle serve both the first screen and every
 * screen a step starts, so each gets its looper run before the next step looks at its views.
 * withText and printTexts walk view trees depth first: the first finds a step's target, the second
 * prints the texts.
 */
package com.cylelin.dma_staff;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app under Robolectric, as the README shows: not a test, and run only when named
 * (-Dtest=StartApp). System properties: activity (a class of .activities, LoginActivity by default),
 * extras (key=value,... ; a whole number is an int extra), prefs (a properties file of pref_ keys
 * and their stored JSON), steps (an id to tap, id=text to type, or the text of a dialog's item to
 * pick, ... ; a screen that a tap starts is followed). It prints the texts on the screen and writes target/screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (System.getProperty("prefs") != null) {
            Properties stored = new Properties();
            stored.load(new FileInputStream(System.getProperty("prefs")));
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
            for (String key : stored.stringPropertyNames()) {
                editor.putString(key, stored.getProperty(key));
            }
            // commit writes at once, so the stored values are in place before the first screen is
            // built and reads them.
            editor.commit();
        }
        // The activity property is a simple class name under the activities package. An unknown
        // name fails later, in open, when Class.forName cannot load it.
        Intent intent = new Intent().setClassName(app, "com.cylelin.dma_staff.activities." + System.getProperty("activity", "LoginActivity"));
        for (String extra : System.getProperty("extras", "").split(",")) {
            String[] pair = extra.split("=", 2);
            // An empty extras property splits into one empty string, which has no '=' and is
            // skipped here, as is any entry without a value.
            if (pair.length < 2) {
                continue;
            }
            // Example: id=17 becomes the int extra 17, while note=kept or id=1.5 stay string
            // extras.
            if (pair[1].matches("-?\\d+")) {
                intent.putExtra(pair[0], Integer.parseInt(pair[1]));
            } else {
                intent.putExtra(pair[0], pair[1]);
            }
        }
        Activity activity = open(intent);
        for (String step : System.getProperty("steps", "").split(",")) {
            // An empty steps property, or a doubled comma, gives empty steps that do nothing.
            if (step.isEmpty()) {
                continue;
            }
            String[] pair = step.split("=", 2);
            // getIdentifier returns 0 for a name that is not a view id in the app's resources.
            // Such a name is taken as the text of an item in the latest dialog instead of as a
            // view on the current screen.
            int id = app.getResources().getIdentifier(pair[0], "id", app.getPackageName());
            View view = id != 0 ? activity.findViewById(id) : withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), pair[0]);
            // A row inside a ListView is picked through performItemClick with its position, so the
            // list's item-click listener runs. This check comes first, so id=text on a row still
            // picks the row.
            if (view.getParent() instanceof ListView) {
                ListView list = (ListView) view.getParent();
                list.performItemClick(view, list.getPositionForView(view), 0);
            } else if (pair.length == 2) {
                ((EditText) view).setText(pair[1]);
            } else {
                // A bare name taps the view.
                view.performClick();
            }
            // The looper runs before checking for a started screen, so the handlers and replies
            // the step set off have landed.
            settle();
            // getNextStartedActivity consumes the intent, so each started screen is followed once.
            // Later steps go to the new screen only.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = open(next);
            }
        }

        View screen = activity.getWindow().getDecorView();
        // The screen qualifiers on the class make this about 720 by 1280 pixels: 360 by 640 dp at
        // xhdpi's factor of 2.
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        System.out.println("== " + activity.getClass().getSimpleName());
        printTexts(screen);
        // Only the latest dialog is drawn, and only while it is still showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View sheet = dialog.getWindow().getDecorView();
            // A bottom-gravity dialog is drawn against the bottom edge, and any other is centred.
            // Example: a 720 by 1280 screen and a 600 by 400 dialog give offsets 60 and 440 when
            // centred, or 60 and 880 at the bottom.
            boolean bottom = (dialog.getWindow().getAttributes().gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM;
            canvas.translate((screen.getWidth() - sheet.getWidth()) / 2f, bottom ? screen.getHeight() - sheet.getHeight() : (screen.getHeight() - sheet.getHeight()) / 2f);
            sheet.draw(canvas);
            System.out.println("== dialog");
            printTexts(sheet);
        }
        // The target directory must already exist, since FileOutputStream does not create it.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/screen.png");
    }

    private static Activity open(Intent intent) throws Exception {
        // The class comes from the intent's component, so a screen started by a tap is built with
        // its own intent and extras.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /**
     * Runs the main looper for a while, so that replies from the school service show.
     */
    private static void settle() throws InterruptedException {
        // Forty rounds of idling with 25 ms sleeps give background work about a second to post its
        // results. A reply slower than that is not shown.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * The view in the tree that shows this text: a step names a dialog's item by its text.
     */
    private static View withText(View view, String text) {
        // The search is depth first with children in order, so the first match wins. It returns
        // null when no view shows exactly this text.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void printTexts(View view) {
        // Hidden or gone views are skipped, together with their whole subtrees.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof EditText) {
            // An empty field prints its hint in brackets, so a screen of blank inputs still shows
            // what each one expects.
            System.out.println("[" + (((EditText) view).getText().length() > 0 ? ((EditText) view).getText() : ((EditText) view).getHint()) + "]");
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
