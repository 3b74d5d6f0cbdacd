/*
 * Adds nothing to AttendanceTodayAndHistoryFragment, so it behaves as that same section student
 * list.
 */
package com.cylelin.dma_staff.fragments.health.healthinformation;

import com.cylelin.dma_staff.fragments.attendance.AttendanceTodayAndHistoryFragment;

public class HealthInformation_SelectStudent extends AttendanceTodayAndHistoryFragment {
}
