/**
 * Stand-in for SenseTime's IDCardRecognizer: only its recognition mode, passed to IDCardActivity.
 */
package com.sensetime.idcard;

public class IDCardRecognizer {

    public enum Mode {
        FRONT
    }
}
