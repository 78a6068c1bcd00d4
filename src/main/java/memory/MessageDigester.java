/*
 * Pairs a MessageDigest with a Verifier that is created once in the constructor and returned by
 * every getVerifier call.
 */
package memory;

import java.security.MessageDigest;

import pool.Verifiable;
import pool.Verifier;

public final class MessageDigester implements Verifiable
{
    public final MessageDigest digest;
    public final Verifier outputBuffer;
    
    public MessageDigester(final MessageDigest digest) {
        this.digest = digest;
        this.outputBuffer = new Verifier();
    }
    
    @Override
    public final Verifier getVerifier() {
        return this.outputBuffer;
    }
}
