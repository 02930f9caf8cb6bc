/*
 * Carries one upload step's status, its upload id and an optional server item id inside a
 * broadcast Intent. The sender fills it through the setters and sends the result of toIntent; the
 * receiver gets it back through CREATOR, whose constructor reads the fields in the order
 * writeToParcel wrote them.
 */
package app.uploadserciveapplication.aws.upload_service.uploadFiles;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One step of an AWS upload (URL retrieved, uploaded, confirmed), sent by the upload task as a
 * broadcast and read by UploadFilesBroadcastReceiver.
 */
public class AWSBroadcastData implements Parcelable {

    public static final String ACTION = "aws_broadcast_action";
    public static final String PARAM_DATA = "aws_broadcast_param_data";

    public enum AWSBroadcastDataStatus {
        NONE,
        START_UPLOADING,
        UPLOAD_URL_SUCCESS,
        UPLOAD_URL_ERROR,
        UPLOAD_FINISH_SUCCESS,
        UPLOAD_FINISH_ERROR,
        CANCELLED
    }

    private AWSBroadcastDataStatus status = AWSBroadcastDataStatus.NONE;
    private String uploadId;
    private Integer metaItemId;

    public AWSBroadcastData() {
    }

    protected AWSBroadcastData(Parcel in) {
        // The status travels as its ordinal, so reordering or inserting constants changes what a
        // parcel written by the other side decodes to; ordinal 2 reads back as UPLOAD_URL_SUCCESS
        // only while the declared order holds.
        status = AWSBroadcastDataStatus.values()[in.readInt()];
        uploadId = in.readString();
        // A presence flag comes first: 0 means null and no value follows, anything else means the
        // next int is the id.
        metaItemId = in.readInt() != 0 ? in.readInt() : null;
    }

    public Intent toIntent() {
        Intent intent = new Intent(ACTION);
        intent.putExtra(PARAM_DATA, this);
        return intent;
    }

    public AWSBroadcastDataStatus getStatus() {
        return status;
    }

    public AWSBroadcastData setStatus(AWSBroadcastDataStatus status) {
        this.status = status;
        return this;
    }

    public String getUploadId() {
        return uploadId;
    }

    public AWSBroadcastData setUploadId(String uploadId) {
        this.uploadId = uploadId;
        return this;
    }

    public Integer getMetaItemId() {
        return metaItemId;
    }

    /**
     * Returns nothing, unlike the other setters, so it cannot end a setter chain.
     */
    public void setMetaItemId(Integer metaItemId) {
        this.metaItemId = metaItemId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the Parcel constructor exactly, or later fields are read
        // from the wrong place.
        dest.writeInt(status.ordinal());
        dest.writeString(uploadId);
        if (metaItemId != null) {
            dest.writeInt(1);
            dest.writeInt(metaItemId);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AWSBroadcastData> CREATOR = new Creator<AWSBroadcastData>() {
        @Override
        public AWSBroadcastData createFromParcel(Parcel in) {
            return new AWSBroadcastData(in);
        }

        @Override
        public AWSBroadcastData[] newArray(int size) {
            return new AWSBroadcastData[size];
        }
    };
}
