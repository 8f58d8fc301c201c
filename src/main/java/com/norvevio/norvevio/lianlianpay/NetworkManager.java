package com.norvevio.norvevio.lianlianpay;

/**
 * 连连支付网络访问；unnamed.PayHostnameVerifier 是它的主机名校验
 */
public class NetworkManager {
}
