/*
 * Hosts one content fragment chosen by an integer menu id passed in the launching intent's extras.
 * onCreate sets up the shared layout, toolbar and back button. Only when extras exist does it hand
 * off to navigateToFragment, which maps the id to a fragment, forwards the whole extras bundle to
 * most of them through setBundle, and installs the fragment with setNewFragment. Back presses go
 * through the framework's handling first, then one more fragment back-stack entry is popped if any
 * remain.
 */
package com.cylelin.dma_staff.activities;

import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentListEODFragment;
import com.cylelin.dma_staff.fragments.communication.asssignments.AssignmentListFragment;
import com.cylelin.dma_staff.fragments.communication.chat.ChatParticipantsListFragment;
import com.cylelin.dma_staff.fragments.communication.events.EventListFragment;
import com.cylelin.dma_staff.fragments.communication.fees.FeesFragment;
import com.cylelin.dma_staff.fragments.communication.holiday.HolidayListFragment;
import com.cylelin.dma_staff.fragments.communication.hostel.HostelFragment;
import com.cylelin.dma_staff.fragments.communication.leaverequest.LeaveRequestDescriptionFragment;
import com.cylelin.dma_staff.fragments.communication.leaverequest.LeaveRequestListFragment;
import com.cylelin.dma_staff.fragments.communication.notification.NotificationListFragment;
import com.cylelin.dma_staff.fragments.communication.portions.PortionsListFragment;
import com.cylelin.dma_staff.fragments.communication.results.ResultsFragment;
import com.cylelin.dma_staff.fragments.communication.timetable.MyTimeTableFragment;
import com.cylelin.dma_staff.fragments.health.heathCreateFragment.HealthStudentSelectionFragment;
import com.cylelin.dma_staff.fragments.more.AlertsFragment;

public class DetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setToolbar();
        setBackButton();

        // Any exception thrown while reading extras or building the fragment is caught and
        // printed, so the activity stays open with an empty content area.
        try {
            if (getIntent().getExtras() != null) {
                Log.e("Clicked id:", "" + getIntent().getExtras().getInt("fragment_menu_id"));
                navigateToFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToFragment() {
        // Bundle.getInt returns 0 when the key is absent, and 0 or any id without a case matches
        // nothing, so no fragment is added. Ids 6 and 28 both open the same alerts screen.
        switch (getIntent().getExtras().getInt("fragment_menu_id")) {

            case 9:
                // Id 9 picks its screen from a stored preference: true shows the EOD assignment
                // list, false the regular one, and both get the same extras.
                if (prefHelper.getBoolean(R.bool.pref_school_is_eod)) {
                    setNewFragment(setBundle(new AssignmentListEODFragment(), getIntent().getExtras()), "", false);
                } else
                    setNewFragment(setBundle(new AssignmentListFragment(), getIntent().getExtras()), "", false);
                break;
            case 10:
                setNewFragment(setBundle(new EventListFragment(), getIntent().getExtras()), "", false);
                break;
            case 13:
                setNewFragment(setBundle(new NotificationListFragment(), getIntent().getExtras()), "", false);
                break;
            case 14:
                setNewFragment(setBundle(new HolidayListFragment(), getIntent().getExtras()), "", false);
                break;
            case 15:
                setNewFragment(setBundle(new PortionsListFragment(), getIntent().getExtras()), "", false);
                break;
            case 17:
                // The timetable (17), fees (19) and hostel (20) screens are created without the
                // intent extras, so they receive no arguments from the caller.
                setNewFragment(new MyTimeTableFragment(), "", false);
                break;
            case 18:
                setNewFragment(setBundle(new ResultsFragment(), getIntent().getExtras()), "", false);
                break;
            case 43:
                setNewFragment(setBundle(new ChatParticipantsListFragment(), getIntent().getExtras()), "", false);
                break;
            case 19:
                setNewFragment(new FeesFragment(), "", false);
                break;
            case 6:
                setNewFragment(setBundle(new AlertsFragment(), getIntent().getExtras()), "", false);
                break;
            case 20:
                setNewFragment(new HostelFragment(), "", false);
                break;
            case 99:
                setNewFragment(setBundle(new LeaveRequestDescriptionFragment(), getIntent().getExtras()), "", false);
                break;
            case 28:
                setNewFragment(setBundle(new AlertsFragment(), getIntent().getExtras()), "", false);
                break;
            case 42:
                setNewFragment(setBundle(new LeaveRequestListFragment(), getIntent().getExtras()), "", false);
                break;
            case 34:
                setNewFragment(setBundle(new HealthStudentSelectionFragment(), getIntent().getExtras()), "", false);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning false consumes nothing here and skips the base class's handler, so the
        // framework keeps dispatching the item, for example to fragments.
        return false;
    }

    @Override
    public void onBackPressed() {
        // The default handling runs first. The check below then sees the back stack as that
        // handling left it, and removes one more entry asynchronously through popBackStack when
        // any remain.
        super.onBackPressed();
        try {
            if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
                Log.e("pop count:", "" + getSupportFragmentManager().getBackStackEntryCount());
                getSupportFragmentManager().popBackStack();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
