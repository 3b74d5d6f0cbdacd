/*
 * Checks the screens that host fragments, and BaseActivity's shared helpers. Most tests start a
 * screen through TestSupport.start with an id extra; shown then fetches the fragment in
 * fragment_content and checks that the extras reached it as arguments. Other tests cover the image
 * viewer's bitmap list, the up button, clearing stored assignment choices on back, hiding the
 * keyboard on an outside tap, and the params, Base64 and stored-staff helpers. Robolectric gives
 * each test a fresh application, so settings written in one test are gone in the next.
 */
package com.cylelin.dma_staff.activities;

import android.content.Intent;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentListEODFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentListFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentReceiverFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.CreateAssignmentFragment;
import com.cylelin.dma_staff.fragments.communication.feedback.FeedbackDescriptionFragment;
import com.cylelin.dma_staff.fragments.communication.gallery.GalleryGridDetailFragment;
import com.cylelin.dma_staff.fragments.communication.timetable.TimeTableHomeFragment;
import com.cylelin.dma_staff.fragments.health.Temperature.TemperatureFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.HealthInformation_SelectStudent;
import com.cylelin.dma_staff.util.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

import java.util.ArrayList;
import java.util.HashMap;

import static com.cylelin.dma_staff.TestSupport.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HostingActivitiesTest {

    private final PreferenceHelper preferences = PreferenceHelper.getInstance();

    /**
     * The fragment in fragment_content, checked to have the intent's extras as its arguments.
     */
    private Fragment shown(BaseActivity activity) {
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        // The note extra is set by TestSupport.start, so finding it among the arguments shows the
        // screen passed its extras on.
        assertEquals("kept", fragment.getArguments().getString("note"));
        return fragment;
    }

    @Test
    public void communicationShowsTheFragmentOfItsId() {
        // Menu id 17 shows the timetable home.
        assertTrue(shown(start(CommunicationActivity.class, "fragment_menu_id", 17)) instanceof TimeTableHomeFragment);
    }

    @Test
    public void detailsShowsTheEodListOnlyForAnEodSchool() {
        assertTrue(shown(start(DetailsActivity.class, "fragment_menu_id", 9)) instanceof AssignmentListFragment);
        // Written under the raw key name, since PreferenceHelper stores each setting under its
        // resource entry name. Without this flag, id 9 gives the plain assignment list; with it
        // true, the EOD list.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("pref_school_is_eod", true).commit();
        assertTrue(shown(start(DetailsActivity.class, "fragment_menu_id", 9)) instanceof AssignmentListEODFragment);
    }

    @Test
    public void feedbackHealthAndGalleryShowTheirFragments() {
        // Each screen reads its id under its own extra key. GalleryDetailActivity shows its grid
        // fragment whatever id it is given.
        assertTrue(shown(start(FeedbackActivity.class, "INBOX_LIST", 24)) instanceof FeedbackDescriptionFragment);
        assertTrue(shown(start(HealthDetailActivity.class, "health fragment id", 30)) instanceof HealthInformation_SelectStudent);
        // Ids 30 and 34 on the health screen pick the student chooser and the temperature screen.
        assertTrue(shown(start(HealthDetailActivity.class, "health fragment id", 34)) instanceof TemperatureFragment);
        assertTrue(shown(start(GalleryDetailActivity.class, "any", 0)) instanceof GalleryGridDetailFragment);
    }

    @Test
    public void theImageViewerReadsEachGivenBitmapOnce() {
        ArrayList<Bitmap> images = new ArrayList<>();
        images.add(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888));
        images.add(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GalleryImageViwerActivity.class)
                .putParcelableArrayListExtra("GALLERYDETAILGRID", images);
        // Two bitmaps passed in the GALLERYDETAILGRID extra give a list of exactly two.
        assertEquals(2, Robolectric.buildActivity(GalleryImageViwerActivity.class, intent).setup().get().imageList.size());
    }

    @Test
    public void upIsBackExceptOnTheListedScreens() {
        CommunicationActivity attendance = start(CommunicationActivity.class, "fragment_menu_id", 11);
        // On the screen of id 11, up returns false and leaves the screen open. On the timetable,
        // id 17, up is handled and finishes the screen.
        assertFalse(attendance.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertFalse(attendance.isFinishing());

        CommunicationActivity timetable = start(CommunicationActivity.class, "fragment_menu_id", 17);
        assertTrue(timetable.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(timetable.isFinishing());
    }

    @Test
    public void backOntoCreateAssignmentClearsTheStoredChoices() {
        CommunicationActivity activity = start(CommunicationActivity.class, "fragment_menu_id", 9);
        // Three fragments are pushed in turn: the create screen, then two receiver screens.
        activity.setNewFragment(new CreateAssignmentFragment(), "create", true);
        activity.setNewFragment(new AssignmentReceiverFragment(), "receivers", true);
        activity.setNewFragment(new AssignmentReceiverFragment(), "receivers", true);
        // Runs the pending transactions now, so the stack is in place before back is pressed.
        activity.getSupportFragmentManager().executePendingTransactions();
        // Four selection flags plus the seven lists below make eleven stored values.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("pref_class_selected_status", true)
                .putBoolean("pref_section_selected_status", true).putBoolean("pref_group_selected_status", true)
                .putBoolean("pref_filter_selected_status", true).commit();
        int[] lists = {R.string.pref_selected_staff_list, R.string.pref_filter_selected_trans_id_list, R.string.pref_selected_group_list,
                R.string.pref_selected_class_list, R.string.pref_selected_section_list, R.string.pref_selected_student_list,
                R.string.pref_selected_board_list};
        for (int list : lists) {
            preferences.putString(list, "[1]");
        }

        activity.onBackPressed();
        // Back from the second receiver screen onto the first keeps all eleven values.
        assertEquals(11, PreferenceManager.getDefaultSharedPreferences(activity).getAll().size());

        // Back onto CreateAssignmentFragment removes every stored value.
        activity.onBackPressed();
        assertTrue(activity.getFragmentById() instanceof CreateAssignmentFragment);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getAll().isEmpty());
    }

    @Test
    public void aTapOutsideTheFocusedFieldHidesTheKeyboard() {
        BaseActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
        EditText field = activity.findViewById(R.id.forgot_password_email_id);
        field.requestFocus();
        // The shadow is told of the focus as well, so the activity reports this field as its
        // current focus.
        shadowOf(activity).setCurrentFocus(field);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(BaseActivity.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(field, 0);
        int[] at = new int[2];
        // These are the screen coordinates of the field's top-left corner. The taps below aim at
        // the field's centre, and then at 300 px below its bottom edge.
        field.getLocationOnScreen(at);

        tap(activity, at[0] + field.getWidth() / 2, at[1] + field.getHeight() / 2);
        // A tap inside the field keeps the keyboard up, and a tap outside hides it.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
        tap(activity, at[0] + field.getWidth() / 2, at[1] + field.getHeight() + 300);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
    }

    private void tap(BaseActivity activity, float x, float y) {
        // A down and an up at the same point make one tap. Both go through the activity's
        // dispatchTouchEvent, which sees them before any view.
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        activity.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void helpersBuildParamsDecodeAndReadTheStoredStaff() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();

        // Arguments are key and value pairs, and a repeated key keeps its last value. So a=1, b=2,
        // a=3 gives two entries, with a mapped to 3.
        HashMap<String, String> params = activity.setParams("a", "1", "b", "2", "a", "3");
        assertEquals(2, params.size());
        assertEquals("3", params.get("a"));
        try {
            // Three arguments leave the last key without a value, so reading past the end of the
            // array throws.
            activity.setParams("a", "1", "b");
            fail("an odd count has no value for its last key");
        } catch (ArrayIndexOutOfBoundsException expected) {
        }

        assertEquals("hello staff", activity.decodeString("aGVsbG8gc3RhZmY="));
        try {
            // Five characters cannot form valid Base64, so abcde is refused with
            // IllegalArgumentException.
            activity.decodeString("abcde");
            fail("not Base64");
        } catch (IllegalArgumentException expected) {
        }

        // The stored user holds three of the five fields. getStaffObject gives each as a string,
        // with DeviceType 1 as "1", and null for the missing InchargeClassTransID.
        preferences.putString(R.string.pref_user_details, "{\"TransID\":\"t1\",\"DeviceType\":1,\"DeviceToken\":\"d1\"}");
        HashMap<String, String> staff = activity.getStaffObject();
        assertEquals("t1", staff.get("TransID"));
        assertEquals("1", staff.get("DeviceType"));
        assertEquals("d1", staff.get("DeviceToken"));
        assertNull(staff.get("InchargeClassTransID"));
    }
}
