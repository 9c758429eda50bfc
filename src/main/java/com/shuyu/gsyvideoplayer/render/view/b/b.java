/*
 * Declares one method taking a view, a string, an int and a surface flag.
 */
package com.shuyu.gsyvideoplayer.render.view.b;

public interface b {

    void a(d.y.a.p.c.a view, final String renderProxy, final int path, final boolean isSurface);
}
