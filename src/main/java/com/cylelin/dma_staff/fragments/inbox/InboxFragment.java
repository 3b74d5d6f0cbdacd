/*
 * An empty BaseFragment subclass; it only inherits the attach-time fields.
 */
package com.cylelin.dma_staff.fragments.inbox;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class InboxFragment extends BaseFragment {
}
