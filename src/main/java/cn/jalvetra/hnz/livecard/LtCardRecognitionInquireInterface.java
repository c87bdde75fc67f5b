/*
 * Listener for the authentication query: it gets a MsgCodeModel on success and an error message
 * otherwise.
 */
package cn.jalvetra.hnz.livecard;

import cn.jalvetra.hnz.model.MsgCodeModel;

public interface LtCardRecognitionInquireInterface {
    public void SuccessCRI(MsgCodeModel model);
    public void SuccessCRIError(String msg);
}
