// Stand-in for JsBridge's DefaultHandler (com.github.lzyzsd:jsbridge, not served): takes the
// messages the page sends without a handler name and acknowledges each with an empty answer.
package com.github.lzyzsd.jsbridge;

public class DefaultHandler implements BridgeHandler {

    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
