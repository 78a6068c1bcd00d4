/*
 * Contract for producing a byte array from a string, which may throw DecodeException, plus shared
 * constant adapter and factory instances.
 */
package security.codec;

import app.wallet.VersatileAdapter;

import decoding.DecodeException;

import app.util2.ListFactory;

public interface ByteLoader {
   VersatileAdapter loader = new VersatileAdapter(11);
   ListFactory factory = new ListFactory(12);
   VersatileAdapter thrift = new VersatileAdapter(12);

   byte[] load(String input) throws DecodeException;
}
