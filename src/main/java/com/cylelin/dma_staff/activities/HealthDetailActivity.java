/*
 * Hosts one health screen chosen by the health fragment id extra, and receives section choices
 * from the attendance bottom sheet through callSectionService.
 */
package com.cylelin.dma_staff.activities;

import android.os.Bundle;
import android.util.Log;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.attendance.AttendanceTodayAndHistoryFragment;
import com.cylelin.dma_staff.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.dma_staff.fragments.health.Temperature.TemperatureFragment;
import com.cylelin.dma_staff.fragments.health.healthinformation.HealthInformation_SelectStudent;

public class HealthDetailActivity extends BaseActivity implements BottomSheetAttendance.SectionCallBack {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        setToolbar();
        setBackButton();

        try {
            if (getIntent().getExtras() != null) {
                Log.e("Clicked id:", "" + getIntent().getExtras().getInt("health fragment id"));
                navigateToFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void navigateToFragment() {
        // Id 30 opens student selection for health information and 34 opens the temperature
        // screen. Any other id, or 0 when the key is missing, adds nothing.
        switch (getIntent().getExtras().getInt("health fragment id")) {

            case 30:
                setNewFragment(setBundle(new HealthInformation_SelectStudent(), getIntent().getExtras()), "", false);
                break;
            case 34:
                setNewFragment(setBundle(new TemperatureFragment(), getIntent().getExtras()), "", false);
                break;
        }
    }

    @Override
    public void callSectionService(String selectedSectionId) {
        Log.e("Selected Section", "" + selectedSectionId);
        // The current fragment in fragment_content is cast to the attendance fragment and asked to
        // reload its student list; the section id itself is only logged. A null result passes the
        // cast and then fails inside the try, where the exception is printed.
        AttendanceTodayAndHistoryFragment fragment = (AttendanceTodayAndHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_content);
        try {
            fragment.getStudentList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
