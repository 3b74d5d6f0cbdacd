/*
 * Landing screen for timetables, offering two entries that each open TimeTableActivity with a
 * "fragment_timetable_menu_id" extra of 1 or 2. The boards list is read once in onCreate into
 * mList, and onClick branches on its size. With at most one board the activity is started
 * directly. With more, a bottom-sheet dialog lists one radio button per board, and a tap writes
 * the chosen board's name and trans ID to preferences, starts the activity and dismisses the
 * dialog. Entry 2 first checks the user's incharge class and section IDs before storing anything.
 */
package com.cylelin.dma_staff.fragments.communication.timetable;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.activities.TimeTableActivity;
import com.cylelin.dma_staff.baseclass.BaseFragment;
import com.cylelin.dma_staff.model.UserDetailsModel;
import com.cylelin.dma_staff.model.communication.board.BoardModel;
import com.cylelin.dma_staff.utils.PopUp;

import java.util.ArrayList;
import java.util.List;

public class TimeTableHomeFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Starts as an empty list, so the size checks in onClick still work if loading in onCreate
     * throws.
     */
    List<BoardModel> mList = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {

        try {
            // Any exception is only printed, leaving the empty list, which sends both entries down
            // the direct-launch path.
            mList = BoardModel.getBoardsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onCreate(savedInstanceState);


    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View mainView = inflater.inflate(R.layout.fragment_timetable_home, container, false);


        mainView.findViewById(R.id.time_table_my_timetable).setOnClickListener(this);
        mainView.findViewById(R.id.time_table_my_class).setOnClickListener(this);


        return mainView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity().setTitle("TimeTable");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.time_table_my_timetable:

                // With 0 boards the activity starts and nothing is stored. With 1 board it starts
                // and board 0 is stored. With 3 boards the picker sheet opens instead.
                if (mList.size() <= 1) {
                    Intent intent = new Intent(getActivity(), TimeTableActivity.class);
                    intent.putExtra("fragment_timetable_menu_id", 1);
                    startActivity(intent);

                    if (!mList.isEmpty()) {
                        // Index 0 is read only after the emptiness check, because get(0) on an
                        // empty list would throw.
                        preferences.putString(R.string.pref_selected_timetable_board_name, mList.get(0).getBoardName());
                        preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(0).getBoardTransID());
                    }
                } else {
                    openMyBottomSheet();

                }
                break;
            case R.id.time_table_my_class:
                // No preference is written on this direct path, so the activity reads whatever
                // board values preferences already hold.
                if (mList.size() <= 1) {
                    Intent intent = new Intent(getActivity(), TimeTableActivity.class);
                    intent.putExtra("fragment_timetable_menu_id", 2);
                    startActivity(intent);
                } else {
                    openClassBottomSheet();
                }

                break;
        }
    }


    /**
     * Builds and shows the picker dialog first, then fills its RadioGroup. Picking a board stores
     * it and opens the activity with menu id 1.
     */
    public void openMyBottomSheet() {
        View contentView = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group_timetable_board);

        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.setCancelable(true);
        // Full width and a fixed height of 500 pixels, pinned to the bottom of the screen by the
        // next line.
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        // Clears any children inflated with the layout so the group holds only the buttons added
        // below.
        radioGroup.removeAllViews();

        for (int i = 0; i < mList.size(); i++) {

            final RadioButton radioButton = new RadioButton(getActivity());

            // Copied into a final local so the anonymous listener can read this loop's index.
            final int position = i;
            // The view ID equals the list index, so ID 0 is the first board.
            radioButton.setId(i);
            // The label comes from a fresh BoardModel.getBoardsList() call, while the stored
            // values in the listener come from mList.
            radioButton.setText(BoardModel.getBoardsList().get(i).getBoardName());

            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            radioButton.setPadding(10, 10, 10, 10);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));

            // A button starts checked when its name equals board 0's name. For names A, B, A, the
            // first and third buttons are checked.
            if (BoardModel.getBoardsList().get(i).getBoardName().equals(BoardModel.getBoardsList().get(0).getBoardName())) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

            radioButton.setBackgroundResource(android.R.color.white);
            // Removes the standard radio circle, leaving the right-hand compound drawable set
            // above as the visual marker.
            radioButton.setButtonDrawable(null);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((RadioGroup) view.getParent()).check(view.getId());

                    preferences.putString(R.string.pref_selected_timetable_board_name, mList.get(position).getBoardName());
                    preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(position).getBoardTransID());

                    Intent intent = new Intent(mActivity, TimeTableActivity.class);
                    intent.putExtra("fragment_timetable_menu_id", 1);
                    startActivity(intent);

                    mBottomSheetDialog.dismiss();
                }
            });
            radioGroup.addView(radioButton);

        }
    }

    /**
     * Same dialog and button layout as openMyBottomSheet, but a tap leads to menu id 2 and is
     * first gated on the user's incharge IDs.
     */
    public void openClassBottomSheet() {
        View contentView = layoutInflater.inflate(R.layout.fragment_timetable_board_bottomsheet, null);
        RadioGroup radioGroup = contentView.findViewById(R.id.radio_group_timetable_board);

        final Dialog mBottomSheetDialog = new Dialog(getActivity(), R.style.MaterialDialogSheet);
        mBottomSheetDialog.setContentView(contentView);
        mBottomSheetDialog.setCancelable(true);
        mBottomSheetDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, 500);
        mBottomSheetDialog.getWindow().setGravity(Gravity.BOTTOM);
        mBottomSheetDialog.show();

        radioGroup.removeAllViews();

        for (int i = 0; i < mList.size(); i++) {

            final RadioButton radioButton = new RadioButton(getActivity());

            // The listener below uses this ID, not a captured position, to index mList.
            radioButton.setId(i);
            radioButton.setText(BoardModel.getBoardsList().get(i).getBoardName());

            radioButton.setGravity(Gravity.CENTER_VERTICAL);
            radioButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.bg_radio_btn_list, 0);
            radioButton.setPadding(10, 10, 10, 10);
            radioButton.setLayoutParams(new RadioGroup.LayoutParams(
                    RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f));

            if (BoardModel.getBoardsList().get(i).getBoardName().equals(BoardModel.getBoardsList().get(0).getBoardName())) {
                radioButton.setChecked(true);
            } else {
                radioButton.setChecked(false);
            }

            radioButton.setBackgroundResource(android.R.color.white);
            radioButton.setButtonDrawable(null);
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((RadioGroup) view.getParent()).check(view.getId());


                    // When both the incharge class and section IDs equal this literal, a popup is
                    // shown and no preference is stored.
                    if (UserDetailsModel.getUser().getInchargeClassTransID().equals("00000000-0000-0000-0000-000000000000")
                            && UserDetailsModel.getUser().getInchargeSecTransID().equals("00000000-0000-0000-0000-000000000000")) {

                        PopUp.messageBtn(getActivity(), "You don't have any assigned class");
                    } else {
                        // view.getId() is the loop index assigned when the button was built, so it
                        // selects the matching mList entry.
                        preferences.putString(R.string.pref_selected_timetable_board_name, mList.get(view.getId()).getBoardName());
                        preferences.putString(R.string.pref_selected_timetable_board_transid, mList.get(view.getId()).getBoardTransID());
                        startActivity(new Intent(getActivity(), TimeTableActivity.class)
                                .putExtra("fragment_timetable_menu_id", 2));
                    }
                    // Runs on both branches, so the sheet closes whether or not the activity was
                    // started.
                    mBottomSheetDialog.dismiss();
                }
            });
            radioGroup.addView(radioButton);
        }
    }

}
