// Stand-in for OkGo's model.Progress: download fraction 0..1.
package d.t.a.k;

public class c {
    public final float f;

    public c(float fraction) {
        this.f = fraction;
    }
}
