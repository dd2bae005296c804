// Stand-in for NBZxing's camera scan result (com.github.ailiwean:NBZxing, JitPack only, not
// served): the text a live camera scan read. The stand-in scanner has no camera, so none is ever
// made by it.
package com.ailiwean.core;

public class Result {

    private final String text;

    public Result(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
