/*
 * Robolectric tests of the attendance section picker, opened from two screens. Before each test a
 * school service process is started, and a user record and three sections are written to
 * preferences; after each test the process is destroyed. The pick helper taps the selector, clicks
 * a sheet item by position, waits for the student list adapter and collects each item's text, so
 * tests compare names per section.
 */
package com.cylelin.dma_staff.fragments.attendance;

import android.os.Looper;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TestSupport;
import com.cylelin.dma_staff.activities.BaseActivity;
import com.cylelin.dma_staff.activities.CommunicationActivity;
import com.cylelin.dma_staff.activities.HealthDetailActivity;
import com.cylelin.dma_staff.util.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.cylelin.dma_staff.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AttendanceTodayAndHistoryFragmentTest {

    private final PreferenceHelper preferences = PreferenceHelper.getInstance();
    /**
     * Handle from TestSupport.startSchoolService, kept so stopSchoolService can destroy it after
     * each test.
     */
    private Process schoolService;

    @Before
    public void storeStaffAndSections() throws Exception {
        schoolService = TestSupport.startSchoolService();
        preferences.putString(R.string.pref_user_details, "{\"TransID\":\"t1\",\"DeviceType\":1,\"DeviceToken\":\"d1\"}");
        // The position given to pick indexes this list in order, so 0 is "5 A", 1 is "5 B" and 2
        // is "5 C".
        preferences.putString(R.string.pref_section_list, "[{\"SectionName\":\"5 A\",\"SectionTransID\":\"11111111-1111-1111-1111-111111111111\"},"
                + "{\"SectionName\":\"5 B\",\"SectionTransID\":\"22222222-2222-2222-2222-222222222222\"},"
                + "{\"SectionName\":\"5 C\",\"SectionTransID\":\"33333333-3333-3333-3333-333333333333\"}]");
    }

    @After
    public void stopSchoolService() {
        schoolService.destroy();
    }

    /**
     * Opens the sheet on the screen, picks the section at that place and returns the names shown.
     */
    private List<String> pick(BaseActivity activity, int section) throws Exception {
        activity.findViewById(R.id.attendance_select_section).performClick();
        // Runs the click's queued main-looper work so the dialog exists before
        // getLatestAlertDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(section);
        ListView students = activity.findViewById(R.id.attendance_student_list);
        // The adapter is not there right after the item click, so this polls until it is non-null;
        // an empty section passes only once an adapter with no items is set.
        TestSupport.waitFor(() -> students.getAdapter() != null);
        ListAdapter names = students.getAdapter();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < names.getCount(); i++) {
            shown.add(names.getItem(i).toString());
        }
        return shown;
    }

    @Test
    public void aPickedSectionShowsItsStudents() throws Exception {
        CommunicationActivity activity = start(CommunicationActivity.class, "fragment_menu_id", 11);
        assertEquals(Arrays.asList("Asha Rao", "Vikram Nair", "Meera Iyer"), pick(activity, 0));
        // Picking position 0 also stores that section's id under pref_attendance_section_transid.
        assertEquals("11111111-1111-1111-1111-111111111111", preferences.getString(R.string.pref_attendance_section_transid, null));
    }

    @Test
    public void healthTemperatureShowsThePickedSection() throws Exception {
        HealthDetailActivity activity = start(HealthDetailActivity.class, "health fragment id", 34);
        // The same picker reached from the health screen (extra 34) shows the second section's
        // students.
        assertEquals(Arrays.asList("Kiran Das", "Rohan Shah"), pick(activity, 1));
    }

    @Test
    public void aSectionWithNoStudentsShowsAnEmptyList() throws Exception {
        CommunicationActivity activity = start(CommunicationActivity.class, "fragment_menu_id", 11);
        // The third section yields an adapter with zero items, so pick returns an empty list.
        assertEquals(new ArrayList<String>(), pick(activity, 2));
    }
}
