// Stand-in for another vendor's ORB class, com.visigenic.vbroker.orb.ORB. The project only casts
// to it when it runs in an applet; the served ORB is never one, so nothing implements it here.
package com.visigenic.vbroker.orb;

import java.util.Properties;

public abstract class ORB extends org.omg.CORBA.ORB
{
    public abstract BOA BOA_init(String name, Properties props);
}
