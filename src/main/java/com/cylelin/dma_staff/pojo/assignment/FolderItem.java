package com.cylelin.dma_staff.pojo.assignment;

/**
 * One image folder (or, in a folder's list, one image): its name, the path of the image shown for
 * it, and its id, the selection that picks its images.
 */
public class FolderItem {

    private final String folderName;
    private final String thumbnail;
    private final String folderId;

    public FolderItem(String folderName, String thumbnail, String folderId) {
        this.folderName = folderName;
        this.thumbnail = thumbnail;
        this.folderId = folderId;
    }

    public String getFolderName() {
        return folderName;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getFolderId() {
        return folderId;
    }
}
