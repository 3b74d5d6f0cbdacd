/*
 * Adds nothing to BaseFragment; it has only the inherited attach-time fields.
 */
package com.cylelin.dma_staff.fragments.health.healthnew;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class HealthHomeFragment extends BaseFragment {
}
