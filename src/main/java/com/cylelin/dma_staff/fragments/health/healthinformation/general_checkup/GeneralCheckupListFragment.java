/*
 * Adds nothing to BaseFragment; it has only the inherited attach-time fields.
 */
package com.cylelin.dma_staff.fragments.health.healthinformation.general_checkup;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class GeneralCheckupListFragment extends BaseFragment {
}
