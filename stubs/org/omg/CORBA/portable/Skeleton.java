// Stand-in for the old-style server base org.omg.CORBA.portable.Skeleton, which no served CORBA jar
// carries. Connected to an ORB (ORB.connect), it looks up each request's operation among the
// subclass's _methods() and hands the request and reply streams to its _execute.
package org.omg.CORBA.portable;

import org.omg.CORBA.BAD_OPERATION;

public abstract class Skeleton extends ObjectImpl implements InvokeHandler
{
    protected Skeleton()
    {
    }

    // The connecting ORB gives the object its own key, so the name is not used.
    protected Skeleton(String objectName)
    {
    }

    public abstract MethodPointer[] _methods();

    public abstract boolean _execute(MethodPointer method, InputStream input, OutputStream output);

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
        MethodPointer[] methods = _methods();
        for (int i = 0; i < methods.length; i++)
        {
            if (methods[i].method_name.equals(op))
            {
                OutputStream out = rh.createReply();
                _execute(methods[i], in, out);
                return out;
            }
        }
        throw new BAD_OPERATION(op);
    }
}
