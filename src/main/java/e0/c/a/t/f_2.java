/*
 * Abstract f_2 declares a single a() step. Nested f_2.a implements it by loading every provider of
 * g through ServiceLoader with g's own class loader and passing each to g.d. The static
 * initializer creates two shared holders: an AtomicBoolean starting false and an empty
 * AtomicReference.
 */
package e0.c.a.t;

import java.util.Iterator;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public abstract class f_2
{
    public static class a extends f_2
    {

        // registers every provider found by the ServiceLoader, skipping those refused for security reasons
        public void a()
        {
            ServiceLoader serviceloader = ServiceLoader.load(g.class, g.class.getClassLoader());
            Iterator iterator = serviceloader.iterator();
            do
            {
                if (!iterator.hasNext())
                    break;
                g service = (g)iterator.next();
                try
                {
                    g.d(service);
                }
                catch (ServiceConfigurationError serviceconfigurationerror)
                {
                    // Any other ServiceConfigurationError is rethrown, which ends the loop and
                    // leaves later providers unregistered.
                    if (!(serviceconfigurationerror.getCause() instanceof SecurityException))
                        throw serviceconfigurationerror;
                }
            } while (true);
        }

        public a()
        {
        }

    }


    public f_2()
    {
    }

    public abstract void a();

    static 
    {
        a = new AtomicBoolean(false);
        b = new AtomicReference<>();
    }

    public static final AtomicBoolean a;
    public static final AtomicReference<f_2> b;
}
