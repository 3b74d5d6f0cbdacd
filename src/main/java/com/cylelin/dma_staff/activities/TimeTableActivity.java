package com.cylelin.dma_staff.activities;

import android.os.Bundle;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.fragments.communication.timetable.MyTimeTableFragment;

/**
 * Shows MyTimeTableFragment with the extras, whose "fragment_timetable_menu_id" is 1 for the
 * staff member's own timetable and 2 for their class's.
 */
public class TimeTableActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);
        setToolbar();
        setNewFragment(setBundle(new MyTimeTableFragment(), getIntent().getExtras()), "", false);
    }
}
