// Stand-in for another vendor's object adapter type, com.visigenic.vbroker.orb.BOA, which the
// project only holds.
package com.visigenic.vbroker.orb;

public interface BOA
{
}
