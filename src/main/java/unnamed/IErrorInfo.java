package unnamed;

/** An ad error: its category, code, domain, description and arguments. */
public interface IErrorInfo {
    Enum<?> getErrorCategory();

    int getCode();

    String getDomain();

    String getDescription();

    Object[] getErrorArguments();
}
