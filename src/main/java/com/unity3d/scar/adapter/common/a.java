package com.unity3d.scar.adapter.common;

import unnamed.IErrorInfo;

/**
 * A general implementation of IErrorInfo holding arbitrary error data.
 *
 */
public class a implements IErrorInfo {

    /**
     * The _errorCategory of the error.
     */
    private Enum _errorCategory;

    /**
     * Description of the error.
     */
    protected String _description;

    /**
     * Additional arguments of the error.
     */
    protected Object[] _errorArguments;

    /**
     * Constructor. Stores error information.
     *
     * @param errorCategory  The _errorCategory of the error.
     * @param description    A description of the error.
     * @param errorArguments A variable-sized array of additional arguments of the error.
     */
    public a(Enum<?> errorCategory, String description, Object... errorArguments) {
        _errorCategory = errorCategory;
        _description = description;
        // The array reference is kept as passed, not copied. A call with no extra arguments gives
        // an empty array, not null.
        _errorArguments = errorArguments;
    }

    /**
     * Interface getter.
     *
     * @return ErrorCategory of the IErrorInfo.
     */
    public Enum<?> getErrorCategory() {
        return _errorCategory;
    }

    /**
     * Interface getter.
     *
     * @return The numeric code of the IErrorInfo.
     */
    public int getCode() {
        // No numeric code is carried; every instance reports -1.
        return -1;
    }

    /**
     * Interface getter.
     *
     * @return The domain of the IErrorInfo.
     */
    public String getDomain() {
        // The domain is always null for this type.
        return null;
    }

    /**
     * Interface getter.
     *
     * @return The description of the IErrorInfo.
     */
    public String getDescription() {
        return _description;
    }

    /**
     * Interface getter.
     *
     * @return the errorArguments of the IErrorInfo.
     */
    public Object[] getErrorArguments() {
        return _errorArguments;
    }
}
