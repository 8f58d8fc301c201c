// Stand-in for the LianLian pay SDK interface com.yintong.secure.c.j.
package com.yintong.secure.c;

public interface j {
    void a();

    void a(com.yintong.secure.e.a card);
}
