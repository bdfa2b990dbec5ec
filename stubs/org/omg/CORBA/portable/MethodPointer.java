// Stand-in for the method table entry org.omg.CORBA.portable.MethodPointer of old-style skeletons:
// an operation name with the interface and method numbers that the skeleton's _execute switches on.
package org.omg.CORBA.portable;

public class MethodPointer
{
    public String method_name;
    public int interface_id;
    public int method_id;

    public MethodPointer(String method_name, int interface_id, int method_id)
    {
        this.method_name = method_name;
        this.interface_id = interface_id;
        this.method_id = method_id;
    }
}
