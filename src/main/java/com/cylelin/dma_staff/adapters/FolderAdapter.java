/*
 * Binds a list of FolderItem to cells inflated from item_folder. Each cell shows the item's folder
 * name and loads its thumbnail from a local file path. setFolderItemList replaces the whole list
 * and redraws every cell. A tap reports the bound item to the ClickManager given at construction.
 */
package com.cylelin.dma_staff.adapters;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cylelin.dma_staff.R;
import com.cylelin.dma_staff.pojo.assignment.FolderItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One cell a folder, with its name and thumbnail; a tap is handed to the ClickManager.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderAdapter.ViewHolder> {

    /**
     * Implemented by the screen that owns the grid, such as ImageListActivity.
     */
    public interface ClickManager {
        void onItemClick(FolderItem folderItem);
    }

    private final Context context;
    private final ClickManager clickManager;
    /**
     * Starts empty, so getItemCount is 0 until a list is set.
     */
    private List<FolderItem> folderItemList = new ArrayList<>();

    public FolderAdapter(Context context, ClickManager clickManager) {
        this.context = context;
        this.clickManager = clickManager;
    }

    /**
     * Keeps the given list itself, not a copy; notifyDataSetChanged then rebinds all visible
     * cells.
     */
    public void setFolderItemList(List<FolderItem> folderItemList) {
        this.folderItemList = folderItemList;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_folder, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Final so the click listener reports the item bound at this position when the view was
        // bound.
        final FolderItem folderItem = folderItemList.get(position);
        holder.folderName.setText(folderItem.getFolderName());
        // getThumbnail must be a non-null path, because new File throws on null.
        holder.thumbnail.setImageURI(Uri.fromFile(new File(folderItem.getThumbnail())));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickManager.onItemClick(folderItem);
            }
        });
    }

    @Override
    public int getItemCount() {
        return folderItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView thumbnail;
        final TextView folderName;

        ViewHolder(View itemView) {
            super(itemView);
            thumbnail = itemView.findViewById(R.id.folder_thumbnail);
            folderName = itemView.findViewById(R.id.folder_name);
        }
    }
}
