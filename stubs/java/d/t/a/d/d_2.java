// Stand-in for OkGo's callback.StringCallback: the body as a string.
package d.t.a.d;

public abstract class d_2 extends a<String> {
    @Override
    public String convertResponse(okhttp3.Response response) throws Exception {
        return response.body().string();
    }
}
