/*
 * Lets staff pick a section and then lists its students by name. Tapping the select-section view
 * opens BottomSheetAttendance, which stores the chosen section's trans id in preferences.
 * getStudentList reads that stored id, adds it to the staff parameters from the host activity, and
 * requests the section's students from the school service. The reply fills the list view with
 * student names, and a failed call shows a toast instead.
 */
package com.cylelin.dma_staff.fragments.attendance;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.TrackidonStaffApplication;
import com.cylelin.dma_staff.baseclass.BaseFragment;
import com.cylelin.dma_staff.fragments.communication.attendance.BottomSheetAttendance;
import com.cylelin.dma_staff.parser.attendance.Student;
import com.cylelin.dma_staff.parser.attendance.StudentListParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The students of the section picked in BottomSheetAttendance.
 */
public class AttendanceTodayAndHistoryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Set in onCreateView; the reply callback later sets its adapter.
     */
    private ListView mStudentListView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_attendance, container, false);
        mainView.findViewById(R.id.attendance_select_section).setOnClickListener(this);
        mStudentListView = mainView.findViewById(R.id.attendance_student_list);
        return mainView;
    }

    @Override
    public void onClick(View v) {
        // The sheet reports the pick to the host activity, not to this fragment.
        new BottomSheetAttendance().show(getFragmentManager(), "section");
    }

    /**
     * Asks the school service for the students of the section that the sheet stored.
     */
    public void getStudentList() {
        HashMap<String, String> params = mActivity.getStaffObject();
        // An empty string is sent when no section has been picked yet.
        params.put("SectionTransID", preferences.getString(R.string.pref_attendance_section_transid, ""));

        TrackidonStaffApplication.getInstance().getDynamicService().getStudentList(params).enqueue(new Callback<StudentListParser>() {
            @Override
            public void onResponse(Call<StudentListParser> call, Response<StudentListParser> response) {
                List<String> names = new ArrayList<>();
                // A missing body or result is caught here. names stays empty or partly filled, and
                // the list is still reset below.
                try {
                    for (Student student : response.body().getStudentListResult().getStudentList()) {
                        names.add(student.getStudentName());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mStudentListView.setAdapter(new ArrayAdapter<>(mActivity, android.R.layout.simple_list_item_1, names));
            }

            @Override
            public void onFailure(Call<StudentListParser> call, Throwable t) {
                mActivity.showToast("Failed to connect server");
            }
        });
    }
}
