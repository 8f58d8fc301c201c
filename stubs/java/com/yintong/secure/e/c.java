// Stand-in for the LianLian pay SDK class com.yintong.secure.e.c.
package com.yintong.secure.e;

public class c {
    public String a;
}
