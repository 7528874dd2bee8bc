/*
 * Declares a per-field encoding contract in which every method receives a FieldDescriptor, and all
 * but endStruct also receive a field index. There is one method per primitive and String, two
 * generic methods that take a ValueSerializer, and beginNested and endStruct for nested encoders.
 */
package unnamed

interface FieldEncoder {
    /** Controls whether the field at `[index]` is encoded. */
    fun shouldEncode(descriptor: FieldDescriptor, index: Int): Boolean = true

    /**
     * Implementations must supply every encode method; only shouldEncode has a default, which
     * encodes every field.
     */
    fun encodeByte(descriptor: FieldDescriptor, index: Int, value: Byte)
    fun encodeShort(descriptor: FieldDescriptor, index: Int, value: Short)
    fun encodeInt(descriptor: FieldDescriptor, index: Int, value: Int)
    fun encodeLong(descriptor: FieldDescriptor, index: Int, value: Long)
    fun encodeFloat(descriptor: FieldDescriptor, index: Int, value: Float)
    fun encodeDouble(descriptor: FieldDescriptor, index: Int, value: Double)
    fun encodeBoolean(descriptor: FieldDescriptor, index: Int, value: Boolean)
    fun encodeChar(descriptor: FieldDescriptor, index: Int, value: Char)
    fun encodeString(descriptor: FieldDescriptor, index: Int, value: String)

    /**
     * The serializer parameter is contravariant, so a serializer for a supertype of T is accepted.
     */
    fun <T> encodeObject(descriptor: FieldDescriptor, index: Int, serializer: ValueSerializer<in T>, value: T)

    fun <T> encodeNested(descriptor: FieldDescriptor, index: Int, serializer: ValueSerializer<in T>, value: T)

    /**
     * Returns a NestedEncoder for the field at the given index, while endStruct takes only a
     * descriptor and no index.
     */
    fun beginNested(descriptor: FieldDescriptor, index: Int): NestedEncoder

    fun endStruct(descriptor: FieldDescriptor)
}
