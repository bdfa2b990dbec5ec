// Stand-in for the old-style CosNaming skeleton org.omg.CosNaming._BindingIteratorImplBase, which
// no served CORBA jar carries. Connected to an ORB (ORB.connect), it reads each BindingIterator
// request, calls the servant's operation and writes the reply with the CosNaming Helper classes.
package org.omg.CosNaming;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;

public abstract class _BindingIteratorImplBase extends ObjectImpl implements BindingIterator, InvokeHandler
{
    public String[] _ids()
    {
        return new String[] { BindingIteratorHelper.id() };
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        if (op.equals("next_one"))
        {
            BindingHolder b = new BindingHolder();
            boolean more = next_one(b);
            out = rh.createReply();
            out.write_boolean(more);
            // An out struct cannot travel as null: past the end an empty binding goes back.
            BindingHelper.write(out, b.value != null ? b.value
                                : new Binding(new NameComponent[0], BindingType.nobject));
        }
        else if (op.equals("next_n"))
        {
            BindingListHolder bl = new BindingListHolder();
            boolean more = next_n(in.read_ulong(), bl);
            out = rh.createReply();
            out.write_boolean(more);
            BindingListHelper.write(out, bl.value);
        }
        else if (op.equals("destroy"))
        {
            destroy();
            out = rh.createReply();
        }
        else
            throw new BAD_OPERATION(op);
        return out;
    }
}
