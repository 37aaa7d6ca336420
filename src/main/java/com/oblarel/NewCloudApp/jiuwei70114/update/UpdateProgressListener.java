/*
 * Declares four callbacks a progress reporter calls: start, update with an int, error and success.
 */
package com.oblarel.NewCloudApp.jiuwei70114.update;

public interface UpdateProgressListener{
    public void start();

    public void update(int i);

    public void error();

    public void success();
}
