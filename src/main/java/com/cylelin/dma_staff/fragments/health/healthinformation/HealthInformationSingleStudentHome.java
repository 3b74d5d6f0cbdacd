/*
 * Adds nothing to BaseFragment; it has only the inherited attach-time fields.
 */
package com.cylelin.dma_staff.fragments.health.healthinformation;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class HealthInformationSingleStudentHome extends BaseFragment {
}
