/**
 * Stand-in for the face-verification SDK's verification state: the SDK mode the app asks for and the
 * step the record page is in.
 */
package com.webank.faceaction.ui;

public class FaceVerifyStatus {

    public enum Mode {
        MIDDLE
    }

    /** PREVIEW: waiting for the user; RECORD: taking the picture and video; UPLOAD: handed on. */
    public enum Status {
        PREVIEW, RECORD, UPLOAD
    }

    private Status status = Status.PREVIEW;

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }
}
