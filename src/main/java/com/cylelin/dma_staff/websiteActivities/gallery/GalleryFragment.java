/*
 * Adds no members, so it behaves as its BaseFragment parent.
 */
package com.cylelin.dma_staff.websiteActivities.gallery;

import com.cylelin.dma_staff.baseclass.BaseFragment;

public class GalleryFragment extends BaseFragment {
}
