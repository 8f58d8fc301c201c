// Stand-in for Baidu Mobstat's SendStrategyEnum (statistics SDK, not available): the strategies called.
package com.baidu.mobstat;

public enum SendStrategyEnum { APP_START }
