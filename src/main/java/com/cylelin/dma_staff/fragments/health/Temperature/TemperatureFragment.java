/*
 * Adds nothing to AttendanceTodayAndHistoryFragment, so it shows the same section student list.
 */
package com.cylelin.dma_staff.fragments.health.Temperature;

import com.cylelin.dma_staff.fragments.attendance.AttendanceTodayAndHistoryFragment;

public class TemperatureFragment extends AttendanceTodayAndHistoryFragment {
}
