package oracle.sysman.vxx.vxxx;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;

/**
 * The utility class contains methods for converting Strings to ByteArrays and 
 * vice-versa 
 */
public class VxxxString
{


  /**
   * Private internal method for converting the low nibble of a byte to its hex character 
   * representation.
   * @param b - byte to be converted
   * @return Character - hexadecimal representation of low nibble of the byte
   */  
  private static char byteToAsciiLN(byte b)
  {
    // Digits above 9 are lowercase, so 0xA3 gives '3' here and "a3" overall.
    return (java.lang.Character.forDigit((b & 0x0F), 16));
  }

  /**
   * Private internal method for converting the high nibble of a byte to its hex character 
   * representation.
   * @param b - byte to be converted
   * @return Character - hexadecimal representation of high nibble of the byte
   */
  private static char byteToAsciiHN(byte b)
  {
    // The byte is sign-extended to int before the shift, so the mask is needed: -93 is 0xFFFFFFA3,
    // shifted gives 0x0FFFFFFA, and masked gives 0xA, printed as 'a'.
    return (java.lang.Character.forDigit(((b >>> 4) & 0x0F), 16));
  }

  /**
   * Internal method to convert two characters to a single byte characters must be 
   * valid hexadecimal digits
   * @param hiNibble - char  
   * @param loNibble - char  
   * @return byte - the converted byte 
   */
  private static byte nibblesToByte(char hiNibble, char loNibble)
  {
    // Both characters must be hex digits, in either case. The high digit is moved into bits 4-7
    // and the cast keeps 8 bits, so 'a','3' gives 0xA3, which is -93.
    return (byte) ( (((byte) (java.lang.Character.digit(hiNibble, 16))) << 4) | (((byte) (java.lang.Character.digit(loNibble, 16))) & 0x0F) );
  }

  
  /**
   * Method to convert an ascii string representing a byte array to byte array,
   * such that, the byte array represents the ascii string. If the input string has an odd number
   * of characters the input string will be treated as if it contained an even number of characters 
   * by affixing a "0" character to the front of the string.
   * @param str - the string containing the hex representation of the byte array 
   * @return byte[] - the converted byte array
   */  
  public static byte[] asciiStringToByteArray(String str)
  {
    if( (str.length()%2) != 0 )
    {
      // "abc" becomes "0abc", which gives {0x0a, 0xbc}. An empty string gives an empty array.
      str = new StringBuffer("0").append(str).toString();
    }
    
    char[] tmpCharArray;
    byte[] result;
    int i, len, alen;
    
    len =  str.length();
    alen = len / 2;
    result = new byte[alen];
    tmpCharArray = new char[len];
    
    str.getChars(0, len, tmpCharArray, 0);
    
    for ( i=0; i < alen; i++)   
    {
      result[i] = nibblesToByte(tmpCharArray[i*2], tmpCharArray[(i*2)+1]);
    }
    
    return result;
  }

  
  /**
   * This method accepts as input a byte array, converts each byte in the array to its 
   * hex equivalent character, and returns the resultant string.
   * @param res - the byte array to be converted
   * @return String - the string representation of the byte array
   */
  public static String byteArrayToAsciiString(byte[] res)
  {
    StringBuffer result;
    
    // Each byte always becomes two characters, so the result has even length and converts back
    // without padding.
    result = new StringBuffer(res.length*2);
    for (int i=0; i< res.length; i++)
    {
      result.append (byteToAsciiHN(res[i]));
      result.append (byteToAsciiLN(res[i]));
    }
    
    return result.toString();
  }
  
  /**
   * This method converts a java string to byte array via serialization.
   * @param inString - the java string to be converted to byte array (via serialization).
   * @return bytes - the byte array result. An ObjectOutputStream.writeObject method is issued to
   * write the string out to a byte array.
   */
  public static byte[] getBytes(String inString) throws java.io.IOException
  {
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    ObjectOutputStream oos = new ObjectOutputStream( baos );
    oos.writeObject( inString );
    // The result includes the stream header, unlike String.getBytes, and only toString here reads
    // it back.
    return( baos.toByteArray() );

  }

/**
   * This method accepts byte array and deserializes it into a java string.
   * @param bytes - the byte array to be converted and deserialized into a java.String.
   * @return String - String representation of the byte array
   */
  public static String toString(byte[] bytes)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    ByteArrayInputStream  byteArrayInputStream = new ByteArrayInputStream(bytes);
    // Bytes that do not start with the serialization stream header fail here with an IOException,
    // before any object is read.
    ObjectInputStream     objectInputStream    = new ObjectInputStream(byteArrayInputStream)
    {
      protected Class resolveClass(ObjectStreamClass desc)
        throws IOException, ClassNotFoundException
      {
        // A String is read from the stream without a class descriptor, so any descriptor that
        // reaches this check belongs to some other type and is refused before it is loaded.
        if (!String.class.getName().equals(desc.getName()))
        {
          throw new InvalidClassException(desc.getName(), "only java.lang.String is expected");
        }
        return super.resolveClass(desc);
      }

      protected Class resolveProxyClass(String[] interfaces)
        throws IOException, ClassNotFoundException
      {
        // Proxy descriptors are always refused, since only a String may come out of the stream.
        throw new InvalidClassException("proxy", "only java.lang.String is expected");
      }
    };
    // A serialized null comes back as null.
    return((String)objectInputStream.readObject());    
  }

  public static void main(String[] args)
  {
    byte[] arr;
    arr= new byte[]{1, 25, -93, 4, -45, -76, -12, 101};
    System.out.println("Initial ByteArray of length " + arr.length);

    String str = VxxxString.byteArrayToAsciiString(arr);
    System.out.println("String from byte array: " + str);

    arr = VxxxString.asciiStringToByteArray(str);
    System.out.println("Length of new byte array " + arr.length);
    for(int k= 0; k< arr.length; k++)
    {
      System.out.print(arr[k]+" ");
    }
	System.out.println("");

	System.out.println(" Performing String to Byte to String Conversions : ");
	try
	{	 
	  byte[] tmpSerialized    = VxxxString.getBytes("TEST");
      	  System.out.println(" Converted String : TEST to byte array : " + tmpSerialized);
   	  byte[] tmpJavaString    = "TEST".getBytes();
   	  System.out.println(" String.getBytes for TEST returns      : " + tmpJavaString);
  	  System.out.println(" Converted Bytes : " + tmpSerialized + " to String : " + VxxxString.toString(tmpSerialized));
  	  System.out.println(" Converting java string bytes back to string [expect exception] : ");
  	  // These raw bytes lack the stream header, so an exception is expected.
  	  System.out.println(" Converted Bytes : " + tmpJavaString + " to String : " + VxxxString.toString(tmpJavaString));
 	}
 	catch(Exception e1)
 	{
 	  e1.printStackTrace();
 	}
  }
}
