// Stand-in for the LianLian pay SDK class com.yintong.secure.e.g.
package com.yintong.secure.e;

public class g {
    public String d;
}
