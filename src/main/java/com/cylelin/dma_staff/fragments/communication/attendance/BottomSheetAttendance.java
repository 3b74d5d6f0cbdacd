/*
 * Pins an AlertDialog to the bottom of its window. The dialog lists section names in the order
 * getSectionsList returns them, and the tapped index maps back into that same list.
 */
package com.cylelin.dma_staff.fragments.communication.attendance;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.model.attendance.SectionModel;
import com.cylelin.dma_staff.util.PreferenceHelper;

import java.util.List;

/**
 * A sheet of the staff member's stored sections. A pick stores that section and hands its trans id
 * to the hosting activity's callSectionService.
 */
public class BottomSheetAttendance extends DialogFragment {

    /**
     * The host activity must implement this, or the cast on a pick throws ClassCastException.
     */
    public interface SectionCallBack {
        void callSectionService(String section);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final List<SectionModel> sections = SectionModel.getSectionsList();
        String[] names = new String[sections.size()];
        // names[i] and sections.get(i) share an index, which is how the click's which finds the
        // section.
        for (int i = 0; i < names.length; i++) {
            names[i] = sections.get(i).getSectionName();
        }
        Dialog dialog = new AlertDialog.Builder(getActivity())
                .setTitle("Select Section")
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        String sectionTransID = sections.get(which).getSectionTransID();
                        // Saved before the callback, so code the callback runs can read the new id
                        // from preferences.
                        PreferenceHelper.getInstance().putString(R.string.pref_attendance_section_transid, sectionTransID);
                        ((SectionCallBack) getActivity()).callSectionService(sectionTransID);
                    }
                })
                .create();
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        return dialog;
    }
}
