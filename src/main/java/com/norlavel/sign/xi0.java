package com.norlavel.sign;

abstract class xi0 implements xw1 {
    final dj0 c;
    protected final c80 a;
    protected boolean b;

    xi0(dj0 stream) {
        c = stream;
        a = new c80(c.c.timeout());
    }

    @Override public p62 timeout() {
        return a;
    }

    /**
     * Moves the stream from state 5 to state 6 and reports the end to c.b.
     */
    protected final void c(boolean reuseConnection) {
        if (c.e == 6) return;
        if (c.e != 5) {
            throw new IllegalStateException("state: " + c.e);
        }

        c.m(a);
        c.e = 6;
        if (c.b != null) {
            // c.b receives the negation of reuseConnection.
            c.b.o(!reuseConnection, c);
        }
    }
}
