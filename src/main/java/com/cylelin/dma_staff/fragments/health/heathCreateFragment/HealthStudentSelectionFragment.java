/*
 * An empty BaseFragment subclass; it only inherits the attach-time fields.
 */
package com.cylelin.dma_staff.fragments.health.heathCreateFragment;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class HealthStudentSelectionFragment extends BaseFragment {
}
