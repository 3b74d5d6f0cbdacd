/*
 * An empty BaseFragment subclass; it only inherits the attach-time fields.
 */
package com.cylelin.dma_staff.fragments.communication.exams;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class ExamHomeFragment extends BaseFragment {
}
