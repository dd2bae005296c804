// Stand-in for JsBridge's BridgeHandler (com.github.lzyzsd:jsbridge, not served): handles one
// message from the page; function sends the answer back to the page's callback.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {

    void handler(String data, CallBackFunction function);
}
