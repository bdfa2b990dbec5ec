/*
 * Encrypts and decrypts data with a VxxdDES engine, 8 bytes at a time. Data and password are
 * padded with spaces to a multiple of 8, and the key is the first 8 password bytes. The String
 * entry points convert to bytes and hand off to the byte[] methods. Those methods set the engine
 * keys, pass each block through a DataHolder in order, then clear the keys. Decryption strips
 * trailing spaces, and the single shared engine is why the byte[] methods are synchronized.
 */
package oracle.sysman.vxx.vxxd;

import java.nio.charset.StandardCharsets;

public class VxxdCrypt {
	
	//class used to hold data that needs to be encrypted.
	//data is taken from original byte array in sets
	//of 8. After encryption they are returned to
	//the result array in the same order.
	class DataHolder
	{
		private int datalength;
		/**
		 * Read and write cursors into the two arrays: getSet advances nextGet by 8, and putSet
		 * advances nextPut by the block's length.
		 */
		private int nextGet;
		private int nextPut;
		private byte[] initialData;
		private byte[] resultantData;
		private byte[] dataBlock;
		
		public DataHolder( byte[] initialdata )
		{
			datalength = initialdata.length;
			initialData = initialdata;
			resultantData = new byte[datalength];
		}
		public byte[] getSet()
		{
			if(nextGet > datalength)
				return null;
			
			dataBlock = new byte[8];
			
			// Expects 8 unread bytes; callers pad to a multiple of 8 and call once per 8 bytes, so
			// 16 bytes gives two blocks.
			for(int i=0; i< 8; i++){
				dataBlock[i] = initialData[nextGet++];
			}
			
			return dataBlock;
		}
		public void putSet( byte[] inputSet )
		{
			for(int i=0; i< inputSet.length; i++){
				// Blocks are written at the running offset, so results keep the order in which
				// they were read.
				resultantData[nextPut++] = inputSet[i];
			}
		}
		public byte[] getResult()
		{
			return resultantData;
		}
	}
	
	private VxxdDES desEngine = new VxxdDES();
	
	
	public String encrypt( String data, String password )
	{
		// Empty input is returned unchanged without touching the engine.
		if(data.length() <= 0)
			return data;

		// ISO-8859-1 maps each byte to one char, so cipher bytes survive in the String; decrypt
		// reads them back with the same charset.
		return new String(encryptAsByteArray(data,password), StandardCharsets.ISO_8859_1);
	}
	
	public byte[] encryptAsByteArray(String data,String password)
	{
		if(data.length() <= 0)
			return data.getBytes();
		
		//pad the strings to a multiple of 8 characters.
		data = padString(data);
		// Ensures the password has at least 8 characters, so "abc" becomes "abc" plus five spaces.
		password = padString(password);
		
		return encryptAsByteArray(data.getBytes(),password.getBytes());
	}
	
	public synchronized byte[] encryptAsByteArray(byte[] databytes,byte[] passwordbytes)
	{	
		if(databytes.length <= 0)
			return databytes;

		
		// padString counts chars, not bytes; multi-byte characters can leave a byte length off a
		// multiple of 8, so padding is applied again here.
		databytes = padBytes(databytes);
		passwordbytes = padBytes(passwordbytes);
		
		int datalength = databytes.length;
		byte[] keybytes = new byte[8];
		
		// Only the first 8 password bytes form the key; any further bytes are ignored.
		for(int i=0; i< 8; i++){
			keybytes[i] = passwordbytes[i];
		}

		desEngine.setKeys(keybytes);
		
		DataHolder dataHolder = new DataHolder(databytes);
		
		byte[] encryptedData;

		for(int i=0; i< datalength; i+=8){
			encryptedData = dataHolder.getSet();
			try{
				desEngine.desEncryption( encryptedData, 1 );
			}catch( CryptException ce ){
				System.out.println("Caught cryptException");
			}
			dataHolder.putSet(encryptedData);
		}
		
		
		// Clears keys after each call so they are not held by the shared engine between calls.
		desEngine.nullKeys();
		return (dataHolder.getResult());
	}
	
	public synchronized String decrypt( String data, String password )
	{
		if(data.length() <= 0)
			return data;

		
		return new String(decryptAsByteArray(data.getBytes(StandardCharsets.ISO_8859_1),password.getBytes()));
		
	}
	
	public synchronized byte[] decryptAsByteArray( byte[] databytes, byte[] passwordbytes )
	{	
		if(databytes.length <= 0)
			return databytes;
		
		
		// Data is not padded here, so ciphertext is expected to be a multiple of 8 bytes.
		passwordbytes = padBytes(passwordbytes);
		
		int datalength = databytes.length;
		byte[] keybytes = new byte[8];
		
		for(int i=0; i< 8; i++){
			keybytes[i] = passwordbytes[i];
		}
		
		desEngine.setKeys(keybytes);
		
		DataHolder dataHolder = new DataHolder(databytes);

		byte[] decryptedData;
		
		for(int i=0; i< datalength; i+=8){
			decryptedData = dataHolder.getSet();
			try{
				desEngine.desDecryption( decryptedData, 1 );
			}catch( CryptException ce ){
				System.out.println("Caught cryptException");
			}
			dataHolder.putSet(decryptedData);
		}

		desEngine.nullKeys();	
		// Removing trailing 0x20 bytes drops the padding, and also any trailing spaces that were
		// in the original data.
		return stripSpaceBytes(dataHolder.getResult());
	}
	
	public void close()
	{
		desEngine.nullKeys();
		// After close the engine is null, so later encrypt or decrypt calls on this instance throw
		// NullPointerException.
		desEngine = null;
	}
	
	private byte[] stripSpaceBytes(byte[] databytes)
	{
		// Find last non-space byte.
		int endOfArray = 0;
		
		for(int i=databytes.length-1; i>=0; i--){
			if(databytes[i] != 0x20){
				endOfArray = i+1;
				// Setting i to -1 ends the scan at the first non-space byte found from the end.
				i=-1;
			}
		}
		
		// If the array comprises of all spaces, 
		// return an empty array.
		if(endOfArray == 0){
			// For an all-space input such as three spaces, endOfArray stays 0 and an empty array
			// is returned.
			return (new byte[endOfArray]);
			
		}
		
		// Copy byte array without whitespace at end.
		byte[] rArray = new byte[endOfArray];
		System.arraycopy(databytes, 0, rArray, 0, endOfArray);
		
		return(rArray);
	}
	
	private byte[] padBytes( byte[] databytes )
	{
		byte[] outputBytes = null;
		
		int padlength=0;
		int modulo=0;
		int datalength = databytes.length;
		
		// Pad examples: length 3 gets 5, length 8 gets 0, length 13 gets 3, and length 0 gets 8.
		if( datalength < 8 ) {
			padlength = 8 - datalength;
		}else{
			modulo = datalength % 8;
			if( modulo > 0)
			padlength = 8 - modulo;
		}
		
		if(padlength == 0) {
			return databytes;
		}else{
			byte spaceByte = 0x20;
			
			outputBytes = new byte[datalength+padlength];
			
			// Copy input byte array to output byte array.
			for(int i=0; i<datalength; i++){
				outputBytes[i] = databytes[i];
			}
			
			// continue until the end of the byte array, padding with
			// spaces as we go - ' '(0x20).
			int totallength = datalength+padlength;
			for(int i=datalength; i < totallength; i++) {
				outputBytes[i] = spaceByte;
			}
		}
		return outputBytes;
	}
	
	private String padString( String inputString )
	{
		int 	padlength=0;
		int     	modulo=0;
		int     	datalength = inputString.length();
		
		
		if( datalength < 8 ) {
			padlength = 8 - datalength;
		}else{
			modulo = datalength % 8;
			if( modulo > 0)
			padlength = 8 - modulo;
		}
		
		if(padlength == 0) {
			return inputString;
		}else{
			char[] pad = new char[padlength];
			for(int i=0; i<padlength; i++) pad[i]=' ';
			String padString = new String(pad);
			inputString = inputString.concat(padString);
			return inputString;
		}
	}
}
