/*
 * An empty BaseFragment subclass; it only inherits the attach-time fields.
 */
package com.cylelin.dma_staff.fragments.communication.chat;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class ChatParticipantsListFragment extends BaseFragment {
}
