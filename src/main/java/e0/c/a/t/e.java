/*
 * Abstract e declares five queries keyed by an e0.c.a.d or e0.c.a.b. Nested e.a answers all of
 * them from one stored m and ignores the argument. In e.a, c returns a one-element list, b returns
 * null, d reports true, and e compares the given offset with the stored one.
 */
package e0.c.a.t;

import e0.c.a.m;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public abstract class e
{
	public static final class a extends e
	    implements Serializable
	{

	    public boolean d()
	    {
	        return true;
	    }

	    public m a(e0.c.a.b time)
	    {
	        return a_4;
	    }

	    public List<m> c(e0.c.a.d dateTime)
	    {
	        return Collections.singletonList(a_4);
	    }

	    public d b(e0.c.a.d dateTime)
	    {
	        // Returns null for every argument, so callers of this implementation must handle a
	        // null d.
	        return null;
	    }

	    public boolean e(e0.c.a.d dateTime, m offset)
	    {
	        return a_4.equals(offset);
	    }

	    public boolean equals(Object obj)
	    {
	        if (this == obj)
	            return true;
	        if (obj instanceof e.a)
	            return a_4.equals(((e.a)obj).a_4);
	        // An e.a also equals an instance of b whose d() is true and whose a(e0.c.a.b.c)
	        // returns an equal m.
	        if (obj instanceof b)
	        {
	            obj = (b)obj;
	            if (((b) (obj)).d() && a_4.equals(((b) (obj)).a(e0.c.a.b.c)))
	                return true;
	        }
	        return false;
	    }

	    public int hashCode()
	    {
	        int i = a_4.b;
	        // the two offset terms cancel out, leaving a constant
	        return i + 31 ^ (i + 31 ^ 1 ^ 1) ^ 1;
	    }

	    public String toString()
	    {
	        return new StringBuilder("FixedRules:").append(a_4).toString();
	    }

	    private static final long serialVersionUID = -8733721350312276297L;
	    public final m a_4;

	    public a(m offset)
	    {
	        a_4 = offset;
	    }
	}
    public abstract d b(e0.c.a.d dateTime);

    public abstract m a(e0.c.a.b time);

    public abstract List<m> c(e0.c.a.d dateTime);

    public abstract boolean d();

    public abstract boolean e(e0.c.a.d dateTime, m offset);

}
