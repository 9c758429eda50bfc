// Stand-in for the virtual engine: the outcome of an install.
package com.app.remote;

public class InstallResult {
    public boolean isSuccess;
    public String error;
}
