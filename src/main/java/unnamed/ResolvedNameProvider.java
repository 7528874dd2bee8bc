/*
 * Returns the name from ResolvedNameSource after checking it with
 * ProvisionPreconditions.checkProvided.
 */
package unnamed;

public final class ResolvedNameProvider implements ValueFactory {
    public static String getResolvedName() {
        return ProvisionPreconditions.checkProvided( ResolvedNameSource.getName());
    }
}
