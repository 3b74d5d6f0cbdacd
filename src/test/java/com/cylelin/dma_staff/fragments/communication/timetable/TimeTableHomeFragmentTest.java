/*
 * Robolectric tests of the timetable home screen's "my timetable" and "my class" entries, reached
 * through CommunicationActivity with menu id 17. Each test writes a board list and user details to
 * preferences, starts the activity, taps an entry and reads the next started intent. My timetable
 * opens menu id 1, my class opens 2, and -1 means nothing started. With one or no boards the tap
 * opens at once; with two a radio sheet lists them, and a click stores the chosen board's name and
 * id before opening.
 */
package com.cylelin.dma_staff.fragments.communication.timetable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.activities.CommunicationActivity;
import com.cylelin.dma_staff.activities.TimeTableActivity;
import com.cylelin.dma_staff.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.cylelin.dma_staff.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TimeTableHomeFragmentTest {

    private static final String CBSE = "{\"BoardName\":\"CBSE\",\"BoardTransID\":\"b1\"}";
    private static final String STATE = "{\"BoardName\":\"State\",\"BoardTransID\":\"b2\"}";
    private static final String ZEROS = "00000000-0000-0000-0000-000000000000";

    private final PreferenceHelper preferences = PreferenceHelper.getInstance();
    private CommunicationActivity activity;

    /**
     * Preferences are written before start so the new activity reads these values; calling open
     * again replaces the activity field with a fresh one.
     */
    private void open(String boards, String classTransID) {
        preferences.putString(R.string.pref_board_list, boards);
        preferences.putString(R.string.pref_user_details,
                "{\"InchargeClassTransID\":\"" + classTransID + "\",\"InchargeSecTransID\":\"" + ZEROS + "\"}");
        activity = start(CommunicationActivity.class, "fragment_menu_id", 17);
    }

    /**
     * Taps the entry and returns the menu id of the TimeTableActivity it opened, or -1 for none.
     */
    private int tap(int entry) {
        activity.findViewById(entry).performClick();
        // Runs queued main-looper work so a started activity or shown dialog is recorded before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        return menuIdOpened();
    }

    private int menuIdOpened() {
        // getNextStartedActivity removes the intent from the queue, so a later call sees the next
        // one or null.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        if (opened == null) {
            return -1;
        }
        // Any activity started here must be TimeTableActivity, or the test fails.
        assertEquals(TimeTableActivity.class.getName(), opened.getComponent().getClassName());
        return opened.getIntExtra("fragment_timetable_menu_id", -1);
    }

    private RadioGroup sheet() {
        // Reads the latest dialog, so it must follow the tap that shows the board sheet.
        return ShadowDialog.getLatestDialog().findViewById(R.id.radio_group_timetable_board);
    }

    @Test
    public void withOneBoardMyTimetableStoresItAndOpens() {
        open("[" + CBSE + "]", ZEROS);
        assertEquals(1, tap(R.id.time_table_my_timetable));
        assertEquals("CBSE", preferences.getString(R.string.pref_selected_timetable_board_name, null));
        assertEquals("b1", preferences.getString(R.string.pref_selected_timetable_board_transid, null));
        // With one board the my class entry also opens at once, with menu id 2.
        assertEquals(2, tap(R.id.time_table_my_class));
    }

    @Test
    public void withNoBoardMyTimetableOpensAndStoresNothing() {
        open("[]", ZEROS);
        assertEquals(1, tap(R.id.time_table_my_timetable));
        assertNull(preferences.getString(R.string.pref_selected_timetable_board_name, null));
    }

    @Test
    public void withTwoBoardsTheSheetStoresTheChosenOne() {
        open("[" + CBSE + "," + STATE + "]", ZEROS);
        // With two boards the tap shows the sheet instead of starting anything, hence -1.
        assertEquals(-1, tap(R.id.time_table_my_timetable));
        RadioGroup boards = sheet();
        assertEquals(2, boards.getChildCount());
        assertEquals("CBSE", ((RadioButton) boards.getChildAt(0)).getText().toString());
        // The first board starts checked and the second does not.
        assertTrue(((RadioButton) boards.getChildAt(0)).isChecked());
        assertFalse(((RadioButton) boards.getChildAt(1)).isChecked());

        Dialog dialog = ShadowDialog.getLatestDialog();
        boards.getChildAt(1).performClick();
        assertEquals("State", preferences.getString(R.string.pref_selected_timetable_board_name, null));
        assertEquals("b2", preferences.getString(R.string.pref_selected_timetable_board_transid, null));
        // Peeking leaves the intent queued, so menuIdOpened below still consumes it, while this
        // copy is reused to build the timetable screen.
        Intent opened = shadowOf(activity).peekNextStartedActivity();
        assertEquals(1, menuIdOpened());
        assertFalse(dialog.isShowing());

        // Starting TimeTableActivity with the same intent checks that menu id 1 reaches the
        // fragment shown in fragment_content as its argument.
        TimeTableActivity timetable = Robolectric.buildActivity(TimeTableActivity.class, opened).setup().get();
        Fragment shown = timetable.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        assertTrue(shown instanceof MyTimeTableFragment);
        assertEquals(1, shown.getArguments().getInt("fragment_timetable_menu_id"));
    }

    @Test
    public void myClassNeedsAnAssignedClass() {
        open("[" + CBSE + "," + STATE + "]", ZEROS);
        tap(R.id.time_table_my_class);
        sheet().getChildAt(0).performClick();
        // With ZEROS as the class id, choosing a board starts nothing and an alert shows this
        // message instead.
        assertEquals(-1, menuIdOpened());
        assertEquals("You don't have any assigned class", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // A second open with another class id starts a new activity; choosing the second board now
        // opens menu id 2 and stores that board.
        open("[" + CBSE + "," + STATE + "]", "cccccccc-0000-0000-0000-000000000001");
        tap(R.id.time_table_my_class);
        sheet().getChildAt(1).performClick();
        assertEquals(2, menuIdOpened());
        assertEquals("State", preferences.getString(R.string.pref_selected_timetable_board_name, null));
        assertEquals("b2", preferences.getString(R.string.pref_selected_timetable_board_transid, null));
    }
}
