// Stand-in for JsBridge's CallBackFunction (com.github.lzyzsd:jsbridge, not served): delivers an
// answer to the page's JavaScript callback.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {

    void onCallBack(String data);
}
