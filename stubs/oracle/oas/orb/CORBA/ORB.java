// Stand-in for the class of another ORB, oracle.oas.orb.CORBA.ORB. The project uses it only
// when the ORB in use is one; the served ORB is not, so nothing implements it here.
package oracle.oas.orb.CORBA;

public abstract class ORB extends org.omg.CORBA.ORB
{
    public abstract void connect(org.omg.CORBA.Object obj, int minThreads, int keepThreads,
                                 int maxThreads, int policy);
}
