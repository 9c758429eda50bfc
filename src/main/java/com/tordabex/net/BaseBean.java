/*
 * Holds one decoded server reply: an error code, a message and a data string, which callers parse
 * again as JSON into a more specific bean.
 */
package com.tordabex.net;

public class BaseBean extends BaseModel2 {
    private String data;
    private int error;
    private String message;

    public String getData() {
        return this.data;
    }

    public int getError() {
        return this.error;
    }

    public String getMessage() {
        return this.message;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The error code is labelled d in this text.
        return "BaseBean{d=" + this.error + ", message='" + this.message + "', data='" + this.data + "'}";
    }
}
