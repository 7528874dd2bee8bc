package unnamed;

import com.facebook.crypto.exception.KeyChainException;

/** Gives the IV and the key for one encryption. */
public interface KeyProvider {
    byte[] getIv() throws KeyChainException;

    byte[] getKey() throws KeyChainException;
}
