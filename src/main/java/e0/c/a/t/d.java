/*
 * Immutable, serializable value that pairs a_4 with a before and an after m, printed as a Gap or
 * Overlap "Transition". c() reports Gap when after's b field exceeds before's, and a() passes the
 * difference between those fields to a_4.C. Instances are ordered by the e0.c.a.b that
 * a_4.n(before) returns.
 */
package e0.c.a.t;

import e0.c.a.m;

import java.io.Serializable;

import v.g.a.e.l.j;

public final  class d
    implements Comparable, Serializable
{

    public d(long seconds, m before, m after)
    {
        a_4 = e0.c.a.d.y(seconds, 0, before);
        b = before;
        c = after;
    }

    public d(e0.c.a.d dateTime, m before, m after)
    {
        a_4 = dateTime;
        b = before;
        c = after;
    }

    private Object writeReplace()
    {
        // Java serialization writes this a object, tagged with byte 2, in place of this instance.
        return new a( (byte)2, this);
    }

    public e0.c.a.d a()
    {
        // Example: before.b 3600 and after.b 7200 pass 3600; equal fields pass 0.
        return a_4.C(c.b - b.b);
    }

    public boolean c()
    {
        return c.b > b.b;
    }

    public int compareTo(Object obj)
    {
        obj = (d)obj;
        e0.c.a.b first = a_4.n(b);
        e0.c.a.b second = ((d) (obj)).a_4.n(((d) (obj)).b);
        int i = j.i0(first.a_4, second.a_4);
        if (i == 0)
            return first.b - second.b;
        else
            return i;
    }

    public boolean equals(Object obj)
    {
        if (obj == this)
            return true;
        if (obj instanceof d)
        {
            obj = (d)obj;
            if (a_4.equals(((d) (obj)).a_4) && b.equals(((d) (obj)).b) && c.equals(((d) (obj)).c))
                return true;
        }
        return false;
    }

    public int hashCode()
    {
        // Rotating after.b by 16 bits stops equal values from cancelling: with both b fields 5, a
        // plain XOR would reduce them to 0.
        return (a_4.hashCode() ^ b.b) ^ Integer.rotateLeft(c.b, 16);
    }

    public String toString()
    {
        StringBuilder stringbuilder = new StringBuilder("Transition[");
        String s;
        if (c())
            s = "Gap";
        else
            s = "Overlap";
        return stringbuilder.append(s).append(" at ").append(a_4).append(b).append(" to ").append(c).append(']').toString();
    }

    private static final long serialVersionUID = -6946044323557704546L;
    public final e0.c.a.d a_4;
    public final m b;
    public final m c;
}
