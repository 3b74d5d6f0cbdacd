/*
 * Adds nothing to BaseFragment; it has only the inherited attach-time fields.
 */
package com.cylelin.dma_staff.fragments.communication.holiday;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class HolidayParentFragment extends BaseFragment {
}
