// Replacement for NineGridView's ImageInfo (com.lzy.widget:ninegridview, not served): one picture
// of a grid or of the preview screen, as a thumbnail URL and a full-size URL. Parcelable, as the
// callers put lists of it into a Bundle for ImagePreviewActivity. Written from its callers.
package com.lzy.ninegrid;

import android.os.Parcel;
import android.os.Parcelable;

public class ImageInfo implements Parcelable {

    private String thumbnailUrl;
    private String bigImageUrl;

    public ImageInfo() {
    }

    protected ImageInfo(Parcel in) {
        thumbnailUrl = in.readString();
        bigImageUrl = in.readString();
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getBigImageUrl() {
        return bigImageUrl;
    }

    public void setBigImageUrl(String bigImageUrl) {
        this.bigImageUrl = bigImageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(thumbnailUrl);
        dest.writeString(bigImageUrl);
    }

    public static final Creator<ImageInfo> CREATOR = new Creator<ImageInfo>() {
        @Override
        public ImageInfo createFromParcel(Parcel in) {
            return new ImageInfo(in);
        }

        @Override
        public ImageInfo[] newArray(int size) {
            return new ImageInfo[size];
        }
    };
}
