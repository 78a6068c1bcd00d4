/*
 * Contract for turning a byte array into text, with shared constant adapter and factory instances
 * built from fixed integer arguments.
 */
package security.codec;

import app.wallet.VersatileAdapter;

import app.util2.ListFactory;

public interface ByteDecoder {
   ListFactory factory = new ListFactory(13);
   VersatileAdapter loader = new VersatileAdapter(13);
   ListFactory protocol = new ListFactory(14);
   VersatileAdapter thrift = new VersatileAdapter(14);

   String decodeText(byte[] bytes);
}
