// Stand-in for Umeng push's UMessage (push SDK, not available): a pushed message.
package com.umeng.message.entity;

public class UMessage {
}
