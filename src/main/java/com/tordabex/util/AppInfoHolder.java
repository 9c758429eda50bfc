/*
 * Lazily creates one shared AppDataInfoBean. The synchronized getter makes concurrent first calls
 * receive the same instance.
 */
package com.tordabex.util;

import com.tordabex.bean.AppDataInfoBean;

public class AppInfoHolder {
  private static AppDataInfoBean dataInfoBean;

  public static synchronized AppDataInfoBean getInstance() {
    if (dataInfoBean == null) {
      dataInfoBean = new AppDataInfoBean();
    }
    return dataInfoBean;
  }
}
