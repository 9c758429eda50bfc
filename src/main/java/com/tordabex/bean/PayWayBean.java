package com.tordabex.bean;

import com.tordabex.net.BaseBean;

/**
 * 支付方式
 */
public class PayWayBean extends BaseBean {
}
