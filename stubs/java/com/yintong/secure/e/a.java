// Stand-in for the LianLian pay SDK card entry com.yintong.secure.e.a.
package com.yintong.secure.e;

import java.io.Serializable;

public class a implements Serializable {
    public String a, b, c;
}
