// Stand-in for the LianLian pay SDK interface com.yintong.secure.c.p.
package com.yintong.secure.c;

public interface p {
    void a(int year, int month);
}
