package com.tordabex.home.t0;

/**
 * 从系统设置返回后定位服务已开启
 */
public class PermissionGrantedEvent {
}
