// Stand-in for OkGo 3.x's com.lzy.okgo.model.Progress: download fraction 0..1.
package com.lzy.okgo.model;

public class Progress {
    public final float fraction;

    public Progress(float fraction) {
        this.fraction = fraction;
    }
}
