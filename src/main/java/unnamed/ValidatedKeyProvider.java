/*
 * Wraps another KeyProvider and checks each IV and key it returns against the lengths in a
 * CryptoConfig, throwing IllegalStateException on a mismatch.
 */
package unnamed;

import com.facebook.crypto.CryptoConfig;
import com.facebook.crypto.exception.KeyChainException;

public class ValidatedKeyProvider implements KeyProvider {

  public final KeyProvider delegate;
  public final CryptoConfig config;

  public ValidatedKeyProvider(KeyProvider delegate, CryptoConfig config) {
    this.delegate = delegate;
    this.config = config;
  }

  @Override
  public byte[] getIv() throws KeyChainException {
    // The delegate is asked again on every call and nothing is cached.
    byte[] iv = delegate.getIv();

    checkLength(iv, config.ivLength, "IV");

    return iv;
  }

  @Override
  public byte[] getKey() throws KeyChainException {
    byte[] key = delegate.getKey();

    checkLength(key, config.keyLength, "Key");

    return key;
  }

  /**
   * For example, expecting 12 bytes but getting 16 gives "IV should be 12 bytes long but is 16"; a
   * null array fails on the length read.
   */
  public final void checkLength(byte[] array, int expectedLength, String type) {
    int length = array.length;
    if (length != expectedLength) {
      throw new IllegalStateException(
          type + " should be " + expectedLength + " bytes long but is " + length);
    }
  }
}
