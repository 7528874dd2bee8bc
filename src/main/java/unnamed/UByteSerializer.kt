/*
 * Serializes UByte as an inline Byte, keeping its bits through toByte. For example, 200 is stored
 * as -56 and read back as 200.
 */
package unnamed

object UByteSerializer: ValueSerializer<UByte> {
    override val descriptor: ValueDescriptor =
        InlineDescriptors.create("kotlin.UByte", BuiltinSerializers.serializer(Byte.Companion))
    override fun serialize(
        encoder: NestedEncoder,
        value: UByte
    ) = encoder.encodeInline(descriptor).encodeByte(value.toByte())
    override fun deserialize(
        decoder: NestedDecoder
    ) = decoder.decodeInline(descriptor).decodeByte().toUByte()
}
