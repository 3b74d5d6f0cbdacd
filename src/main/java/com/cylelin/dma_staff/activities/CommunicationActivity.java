/*
 * Hosts one feature screen chosen by the integer "fragment_menu_id" in the launching intent's
 * extras. onCreate sets the content layout and toolbar, then loads the matching fragment into
 * fragment_content and passes it the whole extras bundle. Most fragments rely on the activity's
 * back behaviour for the toolbar's up arrow, but a fixed list of them handles that arrow itself.
 * After each back press, returning to the create-assignment screen clears that screen's stored
 * selections. It also relays the attendance bottom sheet's section choice to the attendance
 * fragment in the container.
 */
package com.cylelin.dma_staff.activities;

import android.app.ActivityManager;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.ApprovalsFragment;
import com.cylelin.dma_staff.fragments.ProfileFragment;
import com.cylelin.dma_staff.fragments.attendance.AttendanceHistoryByStudentFragment;
import com.cylelin.dma_staff.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.dma_staff.fragments.communication.LiveTrackFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentReceiverFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.CreateAssignmentFragment;
import com.cylelin.dma_staff.fragments.communication.attendance.AttendanceFragment;
import com.cylelin.dma_staff.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.dma_staff.fragments.communication.classnotes.ClassNotesFragment;
import com.cylelin.dma_staff.fragments.communication.events.CreateEventsFragment;
import com.cylelin.dma_staff.fragments.communication.events.EventsFragment;
import com.cylelin.dma_staff.fragments.communication.events.EventsReceiverFragment;
import com.cylelin.dma_staff.fragments.communication.exams.ExamHomeFragment;
import com.cylelin.dma_staff.fragments.communication.feedback.FeedbackFragment;
import com.cylelin.dma_staff.fragments.communication.fees.FeesFragment;
import com.cylelin.dma_staff.fragments.communication.gatepass.GatePassFragment;
import com.cylelin.dma_staff.fragments.communication.holiday.HolidayParentFragment;
import com.cylelin.dma_staff.fragments.communication.hostel.HostelFragment;
import com.cylelin.dma_staff.fragments.communication.leaverequest.LeaveRequestFragment;
import com.cylelin.dma_staff.fragments.communication.library.LibraryHomeFragment;
import com.cylelin.dma_staff.fragments.communication.notification.CreateNotificationFragment;
import com.cylelin.dma_staff.fragments.communication.notification.NotificationFragment;
import com.cylelin.dma_staff.fragments.communication.notification.NotificationReceiverFragment;
import com.cylelin.dma_staff.fragments.communication.portions.CreatePortionFragment;
import com.cylelin.dma_staff.fragments.communication.portions.PortionsHomeFragment;
import com.cylelin.dma_staff.fragments.communication.portions.PortionsReceiverFragment;
import com.cylelin.dma_staff.fragments.communication.results.ResultsFragment;
import com.cylelin.dma_staff.fragments.communication.timetable.TimeTableHomeFragment;
import com.cylelin.dma_staff.fragments.health.Temperature.UpdateTemperature;
import com.cylelin.dma_staff.fragments.health.healthinformation.HealthInformationSingleStudentHome;
import com.cylelin.dma_staff.fragments.health.healthinformation.HealthInformation_SelectStudent;
import com.cylelin.dma_staff.fragments.health.healthinformation.HealthInformation_SelectStudentEmergency;
import com.cylelin.dma_staff.fragments.health.healthinformation.dental.DentalListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.dental.Updatedental;
import com.cylelin.dma_staff.fragments.health.healthinformation.ears.EarsListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.ears.UpdateEars;
import com.cylelin.dma_staff.fragments.health.healthinformation.emergency.EmergencyListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.emergency.UpdateEmergency;
import com.cylelin.dma_staff.fragments.health.healthinformation.eyes.EyesListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.eyes.UpdateEyes;
import com.cylelin.dma_staff.fragments.health.healthinformation.general.General_HealthInfo;
import com.cylelin.dma_staff.fragments.health.healthinformation.general.UpdateGeneral;
import com.cylelin.dma_staff.fragments.health.healthinformation.general_checkup.GeneralCheckupListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.general_checkup.UpdateGeneralCheckup;
import com.cylelin.dma_staff.fragments.health.healthinformation.heightweight.HeightWeightListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.heightweight.UpdateHeight;
import com.cylelin.dma_staff.fragments.health.healthinformation.nose.NoseListFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.nose.UpdateNoseThroat;
import com.cylelin.dma_staff.fragments.health.healthnew.HealthHomeFragment;
import com.cylelin.dma_staff.fragments.health.temparaturenew.NewhistoryByStudentId;
import com.cylelin.dma_staff.fragments.inbox.InboxFragment;
import com.cylelin.dma_staff.fragments.more.AboutusFragment;
import com.cylelin.dma_staff.fragments.more.AlertsFragment;
import com.cylelin.dma_staff.fragments.more.ChangePasswordFragment;
import com.cylelin.dma_staff.fragments.more.SettingsFragment;
import com.cylelin.dma_staff.fragments.more.SupportFragment;
import com.cylelin.dma_staff.websiteActivities.gallery.GalleryFragment;

import java.util.List;

/**
 * The SectionCallBack implementation lets the attendance bottom sheet ask this activity to reload
 * the student list after a section is picked.
 */
public class CommunicationActivity extends BaseActivity implements BottomSheetAttendance.SectionCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This layout has to provide both the toolbar used by setBackButton and the
        // fragment_content container.
        setContentView(R.layout.activity_content);
        setBackButton();
        // Without extras, no fragment is loaded and the container stays empty.
        if (getIntent().getExtras() != null) {
            setCommunicationSubMenus();
        }
    }

    private void setCommunicationSubMenus() {
        // getInt returns 0 for a missing key, and an id with no case, such as 1, 5 or 23, also
        // leaves the container empty.
        switch (getIntent().getExtras().getInt("fragment_menu_id")) {
            case 31:
                // Every case passes false for isStack, so the name given here is never used. The
                // first fragment is not on the back stack, so back from it finishes the activity.
                setNewFragment(setBundle(new SupportFragment(), getIntent().getExtras()), "test", false);
                break;
            case 42:
                setNewFragment(setBundle(new LeaveRequestFragment(), getIntent().getExtras()), "test", false);
                break;
            case 46:
                setNewFragment(setBundle(new GatePassFragment(), getIntent().getExtras()), "test", false);
                break;
            case 20:
                // Same pattern as above: the fragment gets all the intent extras, so it can read
                // fragment_menu_id and anything else the caller added.
                setNewFragment(setBundle(new HostelFragment(), getIntent().getExtras()), "", false);
                break;
            case 44:
                setNewFragment(setBundle(new GalleryFragment(), getIntent().getExtras()), "test", false);
                break;
            case 45:
                setNewFragment(setBundle(new ClassNotesFragment(), getIntent().getExtras()), "test", false);
                break;
            case 34:
                setNewFragment(setBundle(new HealthHomeFragment(), getIntent().getExtras()), "", false);
                break;
            case 24:
                setNewFragment(setBundle(new FeedbackFragment(), getIntent().getExtras()), "", false);
                break;

            // Ids from 2 to 22 open general, inbox, communication and settings screens. Each case
            // differs only in the fragment class it creates.
            case 7:
                setNewFragment(setBundle(new InboxFragment(), getIntent().getExtras()), "test", false);
                break;
            case 8:
                setNewFragment(setBundle(new ApprovalsFragment(), getIntent().getExtras()), "test", false);
                break;
            case 2:
                setNewFragment(setBundle(new ProfileFragment(), getIntent().getExtras()), "test", false);
                break;
            case 3:
                setNewFragment(setBundle(new LiveTrackFragment(), getIntent().getExtras()), "test", false);
                break;
            case 4:
                setNewFragment(setBundle(new SettingsFragment(), getIntent().getExtras()), "test", false);
                break;
            case 21:
                setNewFragment(setBundle(new ChangePasswordFragment(), getIntent().getExtras()), "test", false);
                break;
            case 22:
                setNewFragment(setBundle(new AboutusFragment(), getIntent().getExtras()), "test", false);
                break;
            // Ids 9 to 19 map to the communication modules. Fees uses 19 and results uses 18, so
            // the case order does not follow the numbers.
            case 9:
                setNewFragment(setBundle(new AssignmentFragment(), getIntent().getExtras()), "", false);
                break;
            case 10:
                setNewFragment(setBundle(new EventsFragment(), getIntent().getExtras()), "", false);
                break;
            case 11:
                setNewFragment(setBundle(new AttendanceFragment(), getIntent().getExtras()), "", false);
                break;
            case 12:
                setNewFragment(setBundle(new ExamHomeFragment(), getIntent().getExtras()), "", false);
                break;
            case 13:
                setNewFragment(setBundle(new NotificationFragment(), getIntent().getExtras()), "", false);
                break;
            case 14:
                setNewFragment(setBundle(new HolidayParentFragment(), getIntent().getExtras()), "", false);
                break;
            case 15:
                setNewFragment(setBundle(new PortionsHomeFragment(), getIntent().getExtras()), "", false);
                break;
            case 16:
                setNewFragment(setBundle(new LibraryHomeFragment(), getIntent().getExtras()), "", false);
                break;
            case 17:
                setNewFragment(setBundle(new TimeTableHomeFragment(), getIntent().getExtras()), "", false);
                break;
            case 19:
                setNewFragment(setBundle(new FeesFragment(), getIntent().getExtras()), "", false);
                break;
            case 18:
                setNewFragment(setBundle(new ResultsFragment(), getIntent().getExtras()), "", false);
                break;
            case 6:
                setNewFragment(setBundle(new AlertsFragment(), getIntent().getExtras()), "", false);
                break;

        }

    }


    @Override
    public void callSectionService(String section) {
        // Logs the chosen section under the "Selected Section" tag. Appending an empty string lets
        // a null section be logged as "null".
        Log.e("Selected Section", section + "");
        // Assumes the fragment shown in fragment_content is the attendance screen that opened the
        // bottom sheet.
        AttendanceTodayAndHistoryFragment attendanceTodayAndHistoryFragment = (AttendanceTodayAndHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        try {
            // If the container is empty, the null reference throws here, and the exception is
            // caught and printed, so the section pick does nothing.
            attendanceTodayAndHistoryFragment.getStudentList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds no items of its own, so the menu comes only from the parent classes and from
        // fragments.
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The fragment now shown in the container decides whether the activity handles the
            // home arrow.
            Fragment f = getFragmentById();
            // These screens manage their own up navigation, for example stepping back through
            // selection or update steps.
            if (f instanceof AttendanceTodayAndHistoryFragment
                    || f instanceof AttendanceHistoryByStudentFragment
                    || f instanceof CreateAssignmentFragment
                    || f instanceof AssignmentReceiverFragment
                    || f instanceof CreateEventsFragment
                    || f instanceof EventsReceiverFragment
                    || f instanceof CreateNotificationFragment
                    || f instanceof NotificationReceiverFragment
                    || f instanceof CreatePortionFragment
                    || f instanceof PortionsReceiverFragment
                    || f instanceof HealthInformation_SelectStudent
                    || f instanceof HealthInformation_SelectStudentEmergency
                    || f instanceof HealthInformationSingleStudentHome
                    || f instanceof DentalListFragment
                    || f instanceof General_HealthInfo
                    || f instanceof EyesListFragment
                    || f instanceof GeneralCheckupListFragment
                    || f instanceof EarsListFragment
                    || f instanceof NoseListFragment
                    || f instanceof HeightWeightListFragment
                    || f instanceof EmergencyListFragment
                    || f instanceof Updatedental
                    || f instanceof UpdateEars
                    || f instanceof UpdateEyes
                    || f instanceof UpdateNoseThroat
                    || f instanceof UpdateHeight
                    || f instanceof UpdateEmergency
                    || f instanceof UpdateGeneral
                    || f instanceof UpdateGeneralCheckup
                    || f instanceof UpdateTemperature
                    || f instanceof NewhistoryByStudentId) {
                // Returning false lets the fragment manager offer the home item to the fragments'
                // onOptionsItemSelected, where the listed screens handle it.
                return false;
            } else {
                // For every other screen, home behaves like the back button and the event is
                // marked as handled.
                onBackPressed();
                return true;
            }
        }
        // Items other than home are left for fragments; the base class's version is not called.
        return false;
    }

    @Override
    public void onBackPressed() {
        // super runs first and pops the back stack, so getFragmentById below returns the screen
        // being returned to, not the one just left.
        super.onBackPressed();
        Fragment fragment = getFragmentById();
        try {
            // When the user lands back on the create-assignment screen, the selections saved by
            // the screens beyond it are dropped.
            if (fragment instanceof CreateAssignmentFragment) {
                // remove returns the helper, so the chain clears, one after another, the class,
                // section, group and filter flags and the saved staff, trans id, group, class,
                // section, student and board lists.
                prefHelper.remove(R.bool.pref_class_selected_status)
                        .remove(R.bool.pref_section_selected_status)
                        .remove(R.bool.pref_group_selected_status)
                        .remove(R.bool.pref_filter_selected_status)
                        .remove(R.string.pref_selected_staff_list)
                        .remove(R.string.pref_filter_selected_trans_id_list)
                        .remove(R.string.pref_selected_group_list)
                        .remove(R.string.pref_selected_class_list)
                        .remove(R.string.pref_selected_section_list)
                        .remove(R.string.pref_selected_student_list)
                        .remove(R.string.pref_selected_board_list);
            }
        } catch (Exception e) {
            // A failure while clearing is only printed; the back navigation has already happened.
            e.printStackTrace();
        }
    }

    public void sample() {
        // Checks whether this activity is alone in the front task and only logs the result.
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);

        // The first in the list of RunningTasks is always the foreground task.
        List<ActivityManager.RunningTaskInfo> runningTasks = am.getRunningTasks(3);

        // The message is logged only when the front task holds a single activity and that
        // activity's class name equals this class's name.
        if (runningTasks.get(0).numActivities == 1 &&
                runningTasks.get(0).topActivity.getClassName().equals(this.getClass().getName())) {
            Log.i("", "This is last activity in the stack");
        }
    }

    public Fragment getFragmentById() {
        // Returns null when nothing has been placed in fragment_content, so callers using
        // instanceof treat that as no match.
        return getSupportFragmentManager().findFragmentById(R.id.fragment_content);
    }
}
