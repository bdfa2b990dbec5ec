package oracle.sysman.vxx.vxxo;

//
// The ORB of a client of the management server: it finds
// the naming service through the boot host and port.
//
public class VxxoEMORB extends VxxoORB {
	public VxxoEMORB() throws VxxoNameServiceException {
		super(false);
	}
}
