// Stand-in for the LianLian pay SDK interface com.yintong.secure.c.d.
package com.yintong.secure.c;

public interface d {
    void a(com.yintong.secure.e.b bankItem);
}
