// Stand-in for the LianLian pay SDK order state com.yintong.secure.e.d: holds what its callers set.
package com.yintong.secure.e;

public class d {
    private e input;
    private c card;
    private g query;
    private volatile f result;

    public void a(e in) { input = in; }
    public void a(c value) { card = value; }
    public void a(g value) { query = value; }
    public void a(f value) { result = value; }
    public e b() { return input; }
    public f c() { return result; }
    public e d() { return input; }
}
