// Stand-in for the old-style CosNaming skeleton org.omg.CosNaming._NamingContextImplBase, which no
// served CORBA jar carries. Connected to an ORB (ORB.connect), it reads each NamingContext request
// with the CosNaming Helper classes, calls the servant's operation and writes the reply or the
// user exception.
package org.omg.CosNaming;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.CosNaming.NamingContextPackage.AlreadyBound;
import org.omg.CosNaming.NamingContextPackage.AlreadyBoundHelper;
import org.omg.CosNaming.NamingContextPackage.CannotProceed;
import org.omg.CosNaming.NamingContextPackage.CannotProceedHelper;
import org.omg.CosNaming.NamingContextPackage.InvalidName;
import org.omg.CosNaming.NamingContextPackage.InvalidNameHelper;
import org.omg.CosNaming.NamingContextPackage.NotEmpty;
import org.omg.CosNaming.NamingContextPackage.NotEmptyHelper;
import org.omg.CosNaming.NamingContextPackage.NotFound;
import org.omg.CosNaming.NamingContextPackage.NotFoundHelper;

public abstract class _NamingContextImplBase extends ObjectImpl implements NamingContext, InvokeHandler
{
    public String[] _ids()
    {
        return new String[] { NamingContextHelper.id() };
    }

    public OutputStream _invoke(String op, InputStream in, ResponseHandler rh)
    {
        OutputStream out;
        try
        {
            // An operation that none of these branches names ends in BAD_OPERATION carrying the
            // operation name as its message, with minor code 0 and status COMPLETED_NO, where the
            // JDK skeleton throws it with COMPLETED_MAYBE and no message.
            if (op.equals("bind"))
                bind(NameHelper.read(in), in.read_Object());
            else if (op.equals("rebind"))
                rebind(NameHelper.read(in), in.read_Object());
            else if (op.equals("bind_context"))
                bind_context(NameHelper.read(in), NamingContextHelper.read(in));
            else if (op.equals("rebind_context"))
                rebind_context(NameHelper.read(in), NamingContextHelper.read(in));
            else if (op.equals("resolve"))
            {
                org.omg.CORBA.Object obj = resolve(NameHelper.read(in));
                out = rh.createReply();
                out.write_Object(obj);
                return out;
            }
            else if (op.equals("unbind"))
                unbind(NameHelper.read(in));
            else if (op.equals("new_context"))
            {
                NamingContext nc = new_context();
                out = rh.createReply();
                NamingContextHelper.write(out, nc);
                return out;
            }
            else if (op.equals("bind_new_context"))
            {
                NamingContext nc = bind_new_context(NameHelper.read(in));
                out = rh.createReply();
                NamingContextHelper.write(out, nc);
                return out;
            }
            else if (op.equals("destroy"))
                destroy();
            else if (op.equals("list"))
            {
                BindingListHolder bl = new BindingListHolder();
                BindingIteratorHolder bi = new BindingIteratorHolder();
                list(in.read_ulong(), bl, bi);
                out = rh.createReply();
                BindingListHelper.write(out, bl.value);
                BindingIteratorHelper.write(out, bi.value);
                return out;
            }
            else
                throw new BAD_OPERATION(op);
            return rh.createReply();
        }
        catch (NotFound e)
        {
            out = rh.createExceptionReply();
            NotFoundHelper.write(out, e);
        }
        catch (CannotProceed e)
        {
            out = rh.createExceptionReply();
            CannotProceedHelper.write(out, e);
        }
        catch (InvalidName e)
        {
            out = rh.createExceptionReply();
            InvalidNameHelper.write(out, e);
        }
        catch (AlreadyBound e)
        {
            out = rh.createExceptionReply();
            AlreadyBoundHelper.write(out, e);
        }
        catch (NotEmpty e)
        {
            out = rh.createExceptionReply();
            NotEmptyHelper.write(out, e);
        }
        return out;
    }
}
