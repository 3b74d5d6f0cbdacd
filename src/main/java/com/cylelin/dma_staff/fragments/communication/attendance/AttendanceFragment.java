/*
 * Adds nothing to AttendanceTodayAndHistoryFragment, so it shows the same section student list.
 */
package com.cylelin.dma_staff.fragments.communication.attendance;

import com.cylelin.dma_staff.fragments.attendance.AttendanceTodayAndHistoryFragment;

public class AttendanceFragment extends AttendanceTodayAndHistoryFragment {
}
