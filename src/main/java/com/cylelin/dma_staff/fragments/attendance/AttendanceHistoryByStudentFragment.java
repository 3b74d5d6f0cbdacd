/*
 * Adds nothing to BaseFragment; it has only the inherited attach-time fields.
 */
package com.cylelin.dma_staff.fragments.attendance;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class AttendanceHistoryByStudentFragment extends BaseFragment {
}
