/*
 * Sealed root for unsigned values, serialized with UnsignedSerializer.
 */
package unnamed

@SerializableWith(with = UnsignedSerializer::class)
public sealed class UnsignedValue {
    public companion object
}
