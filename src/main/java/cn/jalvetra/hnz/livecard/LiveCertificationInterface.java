/*
 * Listener for a certification request: it gets the parsed model on success and an error message
 * otherwise.
 */
package cn.jalvetra.hnz.livecard;

import cn.jalvetra.hnz.model.LiveCertificationModel;

public interface LiveCertificationInterface {
    public void SuccessCF(LiveCertificationModel cModel);
    public void SuccessCFError(String msg);
}
